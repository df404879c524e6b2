/*
 * Records price adjustments for spare-part document lines and, in the apply variants, also writes
 * each line's new price into a second data store. Header and detail rows go through DAOs bound to
 * a transaction from fabricaTransacciones, while the per-line price rows are built by
 * obtenerDpartQt or obtenerDpartNv and written through DAOs bound to a second transaction from
 * fabricaTransaccionesDbf. Each save, modify and query method gets a fresh transaction, starts it,
 * binds its DAOs, and on any exception logs, rolls back and rethrows the original exception.
 * fabricaTransaccionesDbf stays null until asignarArchivoConfiguracionDbf is called, so that call
 * must come before either apply method.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.TipoFabrica;
import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.fiprod.merefa.dao.DpartnvDao;
import com.lanvoria.fiprod.merefa.dao.DpartqtDao;
import com.lanvoria.fiprod.merefa.entity.Dpartnv;
import com.lanvoria.fiprod.merefa.entity.Dpartqt;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.AjustesPrecioRefaccionesDao;
import com.lanvoria.refacciones.dao.AjustesPrecioRefaccionesDetalleDao;
import com.lanvoria.refacciones.dto.AjustesPrecioRefaccionesDto;
import com.lanvoria.refacciones.dto.ConsultaAjustePreciosDto;
import com.lanvoria.refacciones.dto.ParametrosConsultaAjustePrecioDto;
import com.lanvoria.refacciones.entity.AjustesPrecioRefacciones;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesDetalle;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Holds no per-call state beyond the factories, so one instance can serve repeated calls once both
 * transaction factories are set.
 */
public class AjustesPrecioRefaccionesFacade {

	private static final Logger log = Logger.getLogger(AjustesPrecioRefaccionesFacade.class);

	/**
	 * Shared by all instances; SimpleDateFormat is not thread-safe, which is why every use below
	 * sits inside a synchronized block on this object.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("MM/dd/yy");
	/**
	 * Zero-pads the document folio to six digits, so folio 42 becomes "000042"; like the other
	 * formats it is not thread-safe and is locked on use.
	 */
	private static final DecimalFormat formatoFolio = new DecimalFormat("000000");
	/**
	 * Zero-pads line numbers to four digits, so 7 becomes "0007".
	 */
	private static final DecimalFormat formatoPartida = new DecimalFormat("0000");

	/**
	 * DAO factories for the two stores: fabricaDao serves the adjustment header and detail DAOs,
	 * fabricaDbfDao serves the Dpartqt and Dpartnv DAOs.
	 */
	private DaoFactory fabricaDao;
	private com.lanvoria.fiprod.persistencia.DaoFactory fabricaDbfDao;
	/**
	 * Main transactions come from the file given to the constructor; the second factory is only
	 * set by asignarArchivoConfiguracionDbf.
	 */
	private TransaccionFactory fabricaTransacciones = null;
	private TransaccionFactory fabricaTransaccionesDbf = null;

	/**
	 * Only the main transaction factory is configured here; callers that need the apply methods
	 * must also call asignarArchivoConfiguracionDbf.
	 */
	public AjustesPrecioRefaccionesFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaDbfDao = com.lanvoria.fiprod.persistencia.FactorySingleton.getDaoFactoryJdbc();
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Saves the header and its details, then writes each line's new price to the Dpartqt or
	 * Dpartnv table according to the document type. txDbf is committed before tx.
	 */
	public void guardarAplicarAjustesPrecioRefacciones(AjustesPrecioRefacciones ajustesPrecioRefacciones, List<AjustesPrecioRefaccionesDetalle> ajustesPrecioDetalles) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// With no prior asignarArchivoConfiguracionDbf call this dereferences a null factory and
		// throws before any transaction has begun.
		Transaccion txDbf = fabricaTransaccionesDbf.getTransaccion();
		AjustesPrecioRefaccionesDao ajustesPrecioRefaccionesDao = fabricaDao.getAjustesPrecioRefaccionesDao();
		AjustesPrecioRefaccionesDetalleDao ajustesPrecioRefaccionesDetalleDao = fabricaDao.getAjustesPrecioRefaccionesDetalleDao();
		try {
			tx.iniciar();
			// Both transactions are open before any write, so a failure at any later step reaches
			// the catch with both able to roll back.
			txDbf.iniciar();

			ajustesPrecioRefaccionesDao.setTransaccion(tx);
			ajustesPrecioRefaccionesDetalleDao.setTransaccion(tx);

			// The header is inserted first because the DAO hands back the generated id that every
			// detail key needs.
			int idAjustePrecio = ajustesPrecioRefaccionesDao.guardarObtenerConsecutivo(ajustesPrecioRefacciones);
			// Copies the id back onto the caller's header object, so the caller sees the assigned
			// id after a successful return.
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesKey().setIdAjustePrecio(idAjustePrecio);

			// Creator and folio are read once from the header and reused for every line's price
			// row.
			String usuario = ajustesPrecioRefacciones.getCreadoPor();
			Integer folio = ajustesPrecioRefacciones.getFolioDocumento();

			for (AjustesPrecioRefaccionesDetalle ajusteDetalle : ajustesPrecioDetalles) {
				// Each detail key is stamped with the new header id before saving; the caller's
				// detail objects are changed in place.
				ajusteDetalle.getAjustesPrecioRefaccionesDetalleKey().setIdAjustePrecio(idAjustePrecio);
				ajustesPrecioRefaccionesDetalleDao.guardar(ajusteDetalle);

				// "QT" in any letter case selects the Dpartqt table; every other value, including
				// an unrecognised type, falls to Dpartnv, and a null type throws and triggers the
				// rollback.
				if (ajustesPrecioRefacciones.getTipoDocumento().equalsIgnoreCase("QT")) {
					Dpartqt dpartqt = obtenerDpartQt(folio, ajusteDetalle, usuario);
					// A DAO is fetched and bound to txDbf on each iteration, so every line's write
					// joins the same second transaction.
					DpartqtDao dpartqtDao = fabricaDbfDao.getDpartqtDao();
					dpartqtDao.setTransaccion(txDbf);
					dpartqtDao.ajustarPrecioDpartqt(dpartqt);
				} else {
					Dpartnv dpartnv = obtenerDpartNv(folio, ajusteDetalle, usuario);
					DpartnvDao dpartnvDao = fabricaDbfDao.getDpartnvDao();
					dpartnvDao.setTransaccion(txDbf);
					dpartnvDao.ajustarPrecioDpartnv(dpartnv);
				}
			}

			// Commit order matters: the second store is finalised first, and the main transaction
			// only after it has succeeded.
			txDbf.finalizar();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Ajustes de precio a refacciones";
			log.error(mensajeError, e);

			// Each rollback has its own try so a failing rollback on one store is logged and does
			// not stop the other from being attempted.
			try {
				log.warn("Intentando hacer rollback al guardar el Ajustes de precio a refacciones");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al guardar el Ajustes de precio a refacciones", exRollback);
			}
			try {
				txDbf.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback de Dbf al guardar el Ajustes de precio a refacciones", exRollback);
			}

			// The original exception, not any rollback failure, is what the caller receives.
			throw e;
		}
	}

	/**
	 * Same header-then-details flow as the apply variant, but with one transaction only, no price
	 * rows, and no need for the second factory.
	 */
	public void guardarAjustesPrecioRefacciones(AjustesPrecioRefacciones ajustesPrecioRefacciones, List<AjustesPrecioRefaccionesDetalle> ajustesPrecioDetalles) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AjustesPrecioRefaccionesDao ajustesPrecioRefaccionesDao = fabricaDao.getAjustesPrecioRefaccionesDao();
		AjustesPrecioRefaccionesDetalleDao ajustesPrecioRefaccionesDetalleDao = fabricaDao.getAjustesPrecioRefaccionesDetalleDao();
		try {
			tx.iniciar();

			ajustesPrecioRefaccionesDao.setTransaccion(tx);
			ajustesPrecioRefaccionesDetalleDao.setTransaccion(tx);

			// The generated id from the header insert is propagated to the caller's header and to
			// every detail before it is saved.
			int idAjustePrecio = ajustesPrecioRefaccionesDao.guardarObtenerConsecutivo(ajustesPrecioRefacciones);
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesKey().setIdAjustePrecio(idAjustePrecio);

			for (AjustesPrecioRefaccionesDetalle ajusteDetalle : ajustesPrecioDetalles) {
				ajusteDetalle.getAjustesPrecioRefaccionesDetalleKey().setIdAjustePrecio(idAjustePrecio);
				ajustesPrecioRefaccionesDetalleDao.guardar(ajusteDetalle);
			}

			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Ajustes de precio a refacciones";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al guardar el Ajustes de precio a refacciones");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al guardar el Ajustes de precio a refacciones", exRollback);
			}

			throw e;
		}
	}

	/**
	 * Updates an existing header rather than inserting one, then saves each detail and writes its
	 * price row as in guardarAplicarAjustesPrecioRefacciones, with the same commit order and
	 * double rollback.
	 */
	public void modificarAplicarAjustesPrecioRefacciones(AjustesPrecioRefacciones ajustesPrecioRefacciones, List<AjustesPrecioRefaccionesDetalle> ajustesPrecioDetalles) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		Transaccion txDbf = fabricaTransaccionesDbf.getTransaccion();
		AjustesPrecioRefaccionesDao ajustesPrecioRefaccionesDao = fabricaDao.getAjustesPrecioRefaccionesDao();
		AjustesPrecioRefaccionesDetalleDao ajustesPrecioRefaccionesDetalleDao = fabricaDao.getAjustesPrecioRefaccionesDetalleDao();
		try {
			tx.iniciar();
			txDbf.iniciar();

			ajustesPrecioRefaccionesDao.setTransaccion(tx);
			ajustesPrecioRefaccionesDetalleDao.setTransaccion(tx);

			// No new id is generated here, so detail keys are saved with whatever id the caller
			// already put in them.
			ajustesPrecioRefaccionesDao.modificar(ajustesPrecioRefacciones);
			String usuario = ajustesPrecioRefacciones.getCreadoPor();
			Integer folio = ajustesPrecioRefacciones.getFolioDocumento();

			for (AjustesPrecioRefaccionesDetalle ajusteDetalle : ajustesPrecioDetalles) {
				ajustesPrecioRefaccionesDetalleDao.guardar(ajusteDetalle);
				// Same document-type switch as in the insert path: "QT" in any case goes to
				// Dpartqt, anything else to Dpartnv.
				if (ajustesPrecioRefacciones.getTipoDocumento().equalsIgnoreCase("QT")) {
					Dpartqt dpartqt = obtenerDpartQt(folio, ajusteDetalle, usuario);
					DpartqtDao dpartqtDao = fabricaDbfDao.getDpartqtDao();
					dpartqtDao.setTransaccion(txDbf);
					dpartqtDao.ajustarPrecioDpartqt(dpartqt);
				} else {
					Dpartnv dpartnv = obtenerDpartNv(folio, ajusteDetalle, usuario);
					DpartnvDao dpartnvDao = fabricaDbfDao.getDpartnvDao();
					dpartnvDao.setTransaccion(txDbf);
					dpartnvDao.ajustarPrecioDpartnv(dpartnv);
				}
			}

			txDbf.finalizar();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó el Ajustes de precio a refacciones";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al modificar el Ajustes de precio a refacciones");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al modificar el Ajustes de precio a refacciones", exRollback);
			}
			try {
				txDbf.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback de Dbf al modificar el Ajustes de precio a refacciones", exRollback);
			}

			throw e;
		}
	}

	/**
	 * Single-transaction update: modifies the header, then saves each detail under the keys the
	 * caller supplied, touching no price rows.
	 */
	public void modificarAjustesPrecioRefacciones(AjustesPrecioRefacciones ajustesPrecioRefacciones, List<AjustesPrecioRefaccionesDetalle> ajustesPrecioDetalles) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AjustesPrecioRefaccionesDao ajustesPrecioRefaccionesDao = fabricaDao.getAjustesPrecioRefaccionesDao();
		AjustesPrecioRefaccionesDetalleDao ajustesPrecioRefaccionesDetalleDao = fabricaDao.getAjustesPrecioRefaccionesDetalleDao();
		try {
			tx.iniciar();

			ajustesPrecioRefaccionesDao.setTransaccion(tx);
			ajustesPrecioRefaccionesDao.modificar(ajustesPrecioRefacciones);
			ajustesPrecioRefaccionesDetalleDao.setTransaccion(tx);

			for (AjustesPrecioRefaccionesDetalle ajusteDetalle : ajustesPrecioDetalles) {
				ajustesPrecioRefaccionesDetalleDao.guardar(ajusteDetalle);
			}

			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó el Ajustes de precio a refacciones";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al modificar el Ajustes de precio a refacciones");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al modificar el Ajustes de precio a refacciones", exRollback);
			}

			throw e;
		}
	}

	/**
	 * The query methods share one shape: start a transaction, bind the DAO, fetch, finalise, and
	 * on failure roll back, log and rethrow.
	 */
	public List<AjustesPrecioRefacciones> obtenerTodosAjustesPrecioRefacciones() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		List<AjustesPrecioRefacciones> resultado = new ArrayList<AjustesPrecioRefacciones>(0);
		AjustesPrecioRefaccionesDao ajustesPrecioRefaccionesDao = fabricaDao.getAjustesPrecioRefaccionesDao();
		try {
			tx.iniciar();
			ajustesPrecioRefaccionesDao.setTransaccion(tx);
			// The DAO's list replaces the empty initial list, so a null returned by the DAO would
			// reach the caller as null.
			resultado = ajustesPrecioRefaccionesDao.obtenerTodos();
			tx.finalizar();

		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "Error al obtener los ajustes de precio en refacciones";
			log.error(mensajeError, e);
			throw e;
		}

		return resultado;
	}

	/**
	 * Filters by a set of warehouse ids; what an empty or null array yields is decided by the DAO.
	 */
	public List<AjustesPrecioRefacciones> obtenerTodosAjustesPrecioRefaccionesPorAlmacenes(Integer[] almacenes) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		List<AjustesPrecioRefacciones> resultado = new ArrayList<AjustesPrecioRefacciones>(0);
		AjustesPrecioRefaccionesDao ajustesPrecioRefaccionesDao = fabricaDao.getAjustesPrecioRefaccionesDao();
		try {
			tx.iniciar();
			ajustesPrecioRefaccionesDao.setTransaccion(tx);
			resultado = ajustesPrecioRefaccionesDao.obtenerPorAlmacenes(almacenes);
			tx.finalizar();

		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "Error al obtener los ajustes de precio en refacciones";
			log.error(mensajeError, e);
			throw e;
		}

		return resultado;
	}

	/**
	 * Same warehouse filter as the previous method but returns the DAO's DTO projection instead of
	 * entities.
	 */
	public List<AjustesPrecioRefaccionesDto> obtenerTodosAjustesPrecioRefaccionesDtoPorAlmacenes(Integer[] almacenes) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		List<AjustesPrecioRefaccionesDto> resultado = new ArrayList<AjustesPrecioRefaccionesDto>(0);
		AjustesPrecioRefaccionesDao ajustesPrecioRefaccionesDao = fabricaDao.getAjustesPrecioRefaccionesDao();
		try {
			tx.iniciar();
			ajustesPrecioRefaccionesDao.setTransaccion(tx);
			resultado = ajustesPrecioRefaccionesDao.obtenerDtosPorAlmacenes(almacenes);
			tx.finalizar();

		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "Error al obtener los ajustes de precio en refacciones";
			log.error(mensajeError, e);
			throw e;
		}

		return resultado;
	}

	/**
	 * Single-warehouse variant taking a Short id.
	 */
	public List<AjustesPrecioRefacciones> obtenerTodosAjustesPrecioRefaccionesPorAlmacen(Short almacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		List<AjustesPrecioRefacciones> resultado = new ArrayList<AjustesPrecioRefacciones>(0);
		AjustesPrecioRefaccionesDao ajustesPrecioRefaccionesDao = fabricaDao.getAjustesPrecioRefaccionesDao();
		try {
			tx.iniciar();
			ajustesPrecioRefaccionesDao.setTransaccion(tx);
			resultado = ajustesPrecioRefaccionesDao.obtenerPorAlmacen(almacen);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "Error al obtener los ajustes de precio en refacciones";
			log.error(mensajeError, e);
			throw e;
		}

		return resultado;
	}

	/**
	 * Builds the Dpartqt row for one adjusted line: key from the padded folio and both line
	 * numbers, price fields from the detail with signs set by currency, and audit fields from the
	 * user and current date.
	 */
	private Dpartqt obtenerDpartQt(Integer folio, AjustesPrecioRefaccionesDetalle ajustesPrecioRefaccionesDetalle, String usuario) {

		Dpartqt dpartqt = new Dpartqt();

		// Each shared formatter is locked only around its own use, so concurrent callers wait only
		// on the formatter they need.
		synchronized (formatoFolio) {
			String folioQt = formatoFolio.format(folio);
			dpartqt.getDpartqtKey().setFolioQt(folioQt);
		}

		// Both line numbers are padded under one lock, so partidaA 3 and partidaB 12 become "0003"
		// and "0012".
		synchronized (formatoPartida) {
			String partidaA = formatoPartida.format(ajustesPrecioRefaccionesDetalle.getAjustesPrecioRefaccionesDetalleKey().getPartidaA());
			dpartqt.getDpartqtKey().setPartidaA(partidaA);

			String partidaB = formatoPartida.format(ajustesPrecioRefaccionesDetalle.getAjustesPrecioRefaccionesDetalleKey().getPartidaB());
			dpartqt.getDpartqtKey().setPartidaB(partidaB);
		}

		// Los importes en moneda distinta de DL se guardan con signo negativo
		boolean monedaDl = ajustesPrecioRefaccionesDetalle.getMoneda().getMoneda().equals("DL");
		// getPrecioNuevo is unboxed here, so a null new price throws a NullPointerException; the
		// "DL" match is case-sensitive, so "dl" is treated as another currency and negated.
		double precioNuevo = ajustesPrecioRefaccionesDetalle.getPrecioNuevo();
		precioNuevo = monedaDl ? precioNuevo : -precioNuevo;
		dpartqt.setPrecioUni(precioNuevo);

		// Every row written here is marked with option "AJ" and carries the user both as price
		// user and as the second user field.
		dpartqt.setOpcionPre("AJ");

		dpartqt.setUsuarioPr(usuario);
		dpartqt.setWsPrecio(usuario);

		// The date is the moment of the call, formatted as two-digit month, day and year.
		synchronized (formatoFecha) {
			String fechaPr = formatoFecha.format(new Date());
			dpartqt.setFechaPr(fechaPr);
		}

		String descripPa = ajustesPrecioRefaccionesDetalle.getDescripcionParte();
		dpartqt.setDescripPa(descripPa);
		
		// Missing BigDecimal amounts become zero, so a null discount is written as 0 rather than
		// failing.
		BigDecimal precioUnitarioBaseNuevo = ajustesPrecioRefaccionesDetalle.getPrecioUnitarioBaseNuevo() == null ? BigDecimal.ZERO : ajustesPrecioRefaccionesDetalle.getPrecioUnitarioBaseNuevo();
		BigDecimal descuentoPorcentaje = ajustesPrecioRefaccionesDetalle.getDescuentoPorcentaje() == null ? BigDecimal.ZERO : ajustesPrecioRefaccionesDetalle.getDescuentoPorcentaje();
		BigDecimal descuentoImporte = ajustesPrecioRefaccionesDetalle.getDescuentoImporte() == null ? BigDecimal.ZERO : ajustesPrecioRefaccionesDetalle.getDescuentoImporte();
		BigDecimal precioBaseProductoNuevo = ajustesPrecioRefaccionesDetalle.getPrecioBaseProductoNuevo() == null ? BigDecimal.ZERO : ajustesPrecioRefaccionesDetalle.getPrecioBaseProductoNuevo();
		BigDecimal precioBaseCascoNuevo = ajustesPrecioRefaccionesDetalle.getPrecioBaseCascoNuevo() == null ? BigDecimal.ZERO : ajustesPrecioRefaccionesDetalle.getPrecioBaseCascoNuevo();
		
		// The percentage is left out of the sign flip: only amounts are negated, while the
		// discount rate keeps its sign.
		double precioUnitarioBaseNuevoDouble = monedaDl ? precioUnitarioBaseNuevo.doubleValue() : -precioUnitarioBaseNuevo.doubleValue();
		double descuentoImporteDouble = monedaDl ? descuentoImporte.doubleValue() : -descuentoImporte.doubleValue();
		double precioBaseProductoNuevoDouble = monedaDl ? precioBaseProductoNuevo.doubleValue() : -precioBaseProductoNuevo.doubleValue();
		double precioBaseCascoNuevoDouble = monedaDl ? precioBaseCascoNuevo.doubleValue() : -precioBaseCascoNuevo.doubleValue();
		
		// Adding 0 turns a negative zero into positive zero, so a zero amount negated for a non-DL
		// currency is stored as 0.0, not -0.0.
		dpartqt.setPreUniBa(precioUnitarioBaseNuevoDouble + 0);
		dpartqt.setDctoPctje(descuentoPorcentaje.doubleValue() + 0);
		dpartqt.setDctoImpor(descuentoImporteDouble + 0);
		dpartqt.setPrBaProd(precioBaseProductoNuevoDouble + 0);
		dpartqt.setPrBaCasc(precioBaseCascoNuevoDouble + 0);

		// obtenerDouble maps null to 0.0 first, then the same currency rule negates each amount; a
		// non-DL import of 150.5 is stored as -150.5.
		double importeImpuesto = monedaDl ? obtenerDouble(ajustesPrecioRefaccionesDetalle.getImporteImpuesto()) : -obtenerDouble(ajustesPrecioRefaccionesDetalle.getImporteImpuesto());
		double importe = monedaDl ? obtenerDouble(ajustesPrecioRefaccionesDetalle.getImporte()) : -obtenerDouble(ajustesPrecioRefaccionesDetalle.getImporte());
		double descuentoGlobal = monedaDl ? obtenerDouble(ajustesPrecioRefaccionesDetalle.getDescuentoGlobal()) : -obtenerDouble(ajustesPrecioRefaccionesDetalle.getDescuentoGlobal());
		double precioUnitario33 = monedaDl ? obtenerDouble(ajustesPrecioRefaccionesDetalle.getPrecioUnitario33()) : -obtenerDouble(ajustesPrecioRefaccionesDetalle.getPrecioUnitario33());
		double descuentos = monedaDl ? obtenerDouble(ajustesPrecioRefaccionesDetalle.getDescuentos()) : -obtenerDouble(ajustesPrecioRefaccionesDetalle.getDescuentos());
				
		dpartqt.setImpImport(importeImpuesto + 0);
		// The tax rate, like the discount percentage, is never negated.
		dpartqt.setImpTasa(obtenerDouble(ajustesPrecioRefaccionesDetalle.getImpuestoTasa()) + 0);
		dpartqt.setImporte(importe + 0);
		dpartqt.setDctoImpgl(descuentoGlobal + 0);
		dpartqt.setPreUni33(precioUnitario33 + 0);
		dpartqt.setDescuentos(descuentos + 0);

		return dpartqt;
	}

	/**
	 * Same construction as obtenerDpartQt for the Dpartnv table, differing only in the key: the
	 * folio goes to FolioNv and only partidaA is used, stored as the movement.
	 */
	private Dpartnv obtenerDpartNv(Integer folio, AjustesPrecioRefaccionesDetalle ajustesPrecioRefaccionesDetalle, String usuario) {

		Dpartnv dpartnv = new Dpartnv();
		synchronized (formatoFolio) {
			String folioNv = formatoFolio.format(folio);
			dpartnv.getDpartnvKey().setFolioNv(folioNv);
		}
		synchronized (formatoPartida) {
			String partidaA = formatoPartida.format(ajustesPrecioRefaccionesDetalle.getAjustesPrecioRefaccionesDetalleKey().getPartidaA());
			// partidaB of the detail key plays no part in the Dpartnv key.
			dpartnv.getDpartnvKey().setMovimiento(partidaA);
		}
		// Los importes en moneda distinta de DL se guardan con signo negativo
		boolean monedaDl = ajustesPrecioRefaccionesDetalle.getMoneda().getMoneda().equals("DL");
		// Same currency rule as the quote path: a non-"DL" price of 200.0 is stored as -200.0, and
		// a null price throws on unboxing.
		double precioNuevo = ajustesPrecioRefaccionesDetalle.getPrecioNuevo();
		precioNuevo = monedaDl ? precioNuevo : -precioNuevo;
		dpartnv.setPrecioUni(precioNuevo);
		dpartnv.setOpcionPre("AJ");
		dpartnv.setUsuarioPr(usuario);
		dpartnv.setWsPrecio(usuario);
		synchronized (formatoFecha) {
			String fechaPr = formatoFecha.format(new Date());
			dpartnv.setFechaPr(fechaPr);
		}
		String descripPa = ajustesPrecioRefaccionesDetalle.getDescripcionParte();
		dpartnv.setDescripPa(descripPa);
		
		// Nulls default to zero exactly as in obtenerDpartQt, so both tables receive identical
		// amounts for the same detail.
		BigDecimal precioUnitarioBaseNuevo = ajustesPrecioRefaccionesDetalle.getPrecioUnitarioBaseNuevo() == null ? BigDecimal.ZERO : ajustesPrecioRefaccionesDetalle.getPrecioUnitarioBaseNuevo();
		BigDecimal descuentoPorcentaje = ajustesPrecioRefaccionesDetalle.getDescuentoPorcentaje() == null ? BigDecimal.ZERO : ajustesPrecioRefaccionesDetalle.getDescuentoPorcentaje();
		BigDecimal descuentoImporte = ajustesPrecioRefaccionesDetalle.getDescuentoImporte() == null ? BigDecimal.ZERO : ajustesPrecioRefaccionesDetalle.getDescuentoImporte();
		BigDecimal precioBaseProductoNuevo = ajustesPrecioRefaccionesDetalle.getPrecioBaseProductoNuevo() == null ? BigDecimal.ZERO : ajustesPrecioRefaccionesDetalle.getPrecioBaseProductoNuevo();
		BigDecimal precioBaseCascoNuevo = ajustesPrecioRefaccionesDetalle.getPrecioBaseCascoNuevo() == null ? BigDecimal.ZERO : ajustesPrecioRefaccionesDetalle.getPrecioBaseCascoNuevo();
		
		double precioUnitarioBaseNuevoDouble = monedaDl ? precioUnitarioBaseNuevo.doubleValue() : -precioUnitarioBaseNuevo.doubleValue();
		double descuentoImporteDouble = monedaDl ? descuentoImporte.doubleValue() : -descuentoImporte.doubleValue();
		double precioBaseProductoNuevoDouble = monedaDl ? precioBaseProductoNuevo.doubleValue() : -precioBaseProductoNuevo.doubleValue();
		double precioBaseCascoNuevoDouble = monedaDl ? precioBaseCascoNuevo.doubleValue() : -precioBaseCascoNuevo.doubleValue();
		
		// The same "+ 0" turns a negated zero into positive zero before it is stored.
		dpartnv.setPreUniBa(precioUnitarioBaseNuevoDouble + 0);
		dpartnv.setDctoPctje(descuentoPorcentaje.doubleValue() + 0);
		dpartnv.setDctoImpor(descuentoImporteDouble + 0);
		dpartnv.setPrBaProd(precioBaseProductoNuevoDouble + 0);
		dpartnv.setPrBaCasc(precioBaseCascoNuevoDouble + 0);
		
		// Import, tax, global discount, unit price and discounts use the same null-to-zero and
		// sign rule as the quote path.
		double importeImpuesto = monedaDl ? obtenerDouble(ajustesPrecioRefaccionesDetalle.getImporteImpuesto()) : -obtenerDouble(ajustesPrecioRefaccionesDetalle.getImporteImpuesto());
		double importe = monedaDl ? obtenerDouble(ajustesPrecioRefaccionesDetalle.getImporte()) : -obtenerDouble(ajustesPrecioRefaccionesDetalle.getImporte());
		double descuentoGlobal = monedaDl ? obtenerDouble(ajustesPrecioRefaccionesDetalle.getDescuentoGlobal()) : -obtenerDouble(ajustesPrecioRefaccionesDetalle.getDescuentoGlobal());
		double precioUnitario33 = monedaDl ? obtenerDouble(ajustesPrecioRefaccionesDetalle.getPrecioUnitario33()) : -obtenerDouble(ajustesPrecioRefaccionesDetalle.getPrecioUnitario33());
		double descuentos = monedaDl ? obtenerDouble(ajustesPrecioRefaccionesDetalle.getDescuentos()) : -obtenerDouble(ajustesPrecioRefaccionesDetalle.getDescuentos());
				
		dpartnv.setImpImport(importeImpuesto + 0);
		dpartnv.setImpTasa(obtenerDouble(ajustesPrecioRefaccionesDetalle.getImpuestoTasa()) + 0);
		dpartnv.setImporte(importe + 0);
		dpartnv.setDctoImpgl(descuentoGlobal + 0);
		dpartnv.setPreUni33(precioUnitario33 + 0);
		dpartnv.setDescuentos(descuentos + 0);

		return dpartnv;
	}

	/**
	 * Null becomes 0.0; otherwise doubleValue, which may lose precision beyond what a double can
	 * hold.
	 */
	private Double obtenerDouble(BigDecimal valorBigDecimal) {
		return valorBigDecimal == null ? 0 : valorBigDecimal.doubleValue();
	}

	/**
	 * Must run before either apply method; calling it again replaces the factory for later calls
	 * only.
	 */
	public void asignarArchivoConfiguracionDbf(String archivoConfiguracionDbf) {
		fabricaTransaccionesDbf = TransaccionFactory.crearFabrica(TipoFabrica.JDBC, archivoConfiguracionDbf);
	}
	
	/**
	 * Runs a parameterised query through the DAO inside a main-store transaction and returns its
	 * DTO list as given.
	 */
	public List<ConsultaAjustePreciosDto> obtenerConsultaAjustePreciosDto(ParametrosConsultaAjustePrecioDto parametros) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		List<ConsultaAjustePreciosDto> resultado = new ArrayList<ConsultaAjustePreciosDto>(0);
		AjustesPrecioRefaccionesDao ajustesPrecioRefaccionesDao = fabricaDao.getAjustesPrecioRefaccionesDao();
		
		try {
			tx.iniciar();
			ajustesPrecioRefaccionesDao.setTransaccion(tx);
			// The filtering rules for the parameters are applied by the DAO; null handling of
			// parameters depends on it.
			resultado = ajustesPrecioRefaccionesDao.obtenerConsultaAjustePrecio(parametros);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "Error al obtener los ajustes de precio en refacciones";
			log.error(mensajeError, e);
			throw e;
		}

		return resultado;
	}
}

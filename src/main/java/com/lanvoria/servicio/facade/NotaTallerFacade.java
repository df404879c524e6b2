/*
 * Records, cancels and reads workshop notes (NotaTaller), and turns a saved note into invoice
 * rows: a Factura header, its DetalleFactura lines, a Bitacorasefa log entry, a ContactoFactura
 * and, when indicadorCFDI33 is 1, DetalleCfdiRelacionados links to advances and replaced invoices.
 * Every public method follows one pattern: get a Transaccion, get DAOs from the inherited
 * factories, give each DAO the transaction before its first call, do the work, then call
 * finalizar. On any exception it logs the cause, tries tx.rollback(), and throws a new Exception
 * that carries only a Spanish message. The private convertir* methods only build entities in
 * memory; the two agregarNotaTaller methods and cancelarNotaTaller write them all under one
 * transaction.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.cfdi.dao.DetalleCfdiRelacionadosDao;
import com.lanvoria.cfdi.entity.Anticipo;
import com.lanvoria.cfdi.entity.DetalleCfdiRelacionados;
import com.lanvoria.ejes.dao.CodProdServSATSistemaAccionDao;
import com.lanvoria.ejes.dao.DireccionDao;
import com.lanvoria.ejes.dao.FormaPagoDao;
import com.lanvoria.ejes.dao.MetodoPagoDao;
import com.lanvoria.ejes.dao.ParidadDao;
import com.lanvoria.ejes.dao.UnidadesMedidasSATSistemaAccionDao;
import com.lanvoria.ejes.dao.UsoCFDIDao;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.CodProdServSATSistemaAccion;
import com.lanvoria.ejes.entity.Direccion;
import com.lanvoria.ejes.entity.FormaPago;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.MetodoPago;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.Paridad;
import com.lanvoria.ejes.entity.ParidadKey;
import com.lanvoria.ejes.entity.UnidadesMedidasSATSistemaAccion;
import com.lanvoria.ejes.entity.UsoCFDI;
import com.lanvoria.infa.dao.BitacorasefaDao;
import com.lanvoria.infa.dao.ContactoFacturaDao;
import com.lanvoria.infa.dao.DetalleFacturaInfaDao;
import com.lanvoria.infa.dao.FacturaInfaDao;
import com.lanvoria.infa.entity.Bitacorasefa;
import com.lanvoria.infa.entity.ContactoFactura;
import com.lanvoria.infa.entity.DetalleFactura;
import com.lanvoria.infa.entity.Factura;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.DetalleNotaTallerDao;
import com.lanvoria.servicio.dao.NotaTallerDao;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.DetalleNotaTaller;
import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.entity.NotaTallerKey;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Inherits fabricaTransacciones, fabricaDaoServicio, fabricaDaoLanvoria, fabricaDaoInfa and
 * obtenerTotal from GenericFacade; the only field declared here is the static logger.
 */
public class NotaTallerFacade extends GenericFacade  {

	private static final Logger log = Logger.getLogger(NotaTallerFacade.class);
	
	/**
	 * The transaction factory comes from the given configuration file. The DAO factories
	 * (fabricaDaoServicio, fabricaDaoLanvoria, fabricaDaoInfa) are inherited from GenericFacade.
	 */
	public NotaTallerFacade(String archivoConfiguracion) {
		super();
		// Every public method below calls getTransaccion on this factory at its start, so no
		// transaction is kept open between calls.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * On success the empty starting list is replaced by whatever obtenerTodos returns, so a DAO
	 * result of null reaches the caller as null; the empty list is returned only if that
	 * assignment never runs, which cannot happen without an exception.
	 */
	public List<NotaTaller> obtenerTodasNotaTaller() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		NotaTallerDao notaTallerDao = this.fabricaDaoServicio.getNotaTallerDao();
		List<NotaTaller> notasTaller = new ArrayList<NotaTaller>(0);
		
		try {
			tx.iniciar();
			notaTallerDao.setTransaccion(tx);
			
			notasTaller = notaTallerDao.obtenerTodos();
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Notas de Taller";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al obtener las Notas de Taller";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al obtener las Notas de Taller";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// The new Exception has no cause attached, so the caller sees only the message; the
			// stack trace of e exists only in the log entry written above.
			throw new Exception(mensajeError);
		}
		
		return notasTaller;
	}
	
	/**
	 * Same read pattern as obtenerTodasNotaTaller; idAlmacen goes to the DAO unchanged, including
	 * null, and filtering is entirely up to the DAO query.
	 */
	public List<NotaTaller> obtenerNotasTallerPorAlmacen(Short idAlmacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		NotaTallerDao notaTallerDao = this.fabricaDaoServicio.getNotaTallerDao();
		List<NotaTaller> notasTaller = new ArrayList<NotaTaller>(0);
		
		try {
			tx.iniciar();
			notaTallerDao.setTransaccion(tx);
			
			notasTaller = notaTallerDao.obtenerNotasTallerPorAlmacen(idAlmacen);
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Notas de Taller";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Notas de Taller");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Notas de Taller", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return notasTaller;
	}
	
	/**
	 * Returns the result of obtenerPorId as is; the NotaTaller created at the start is overwritten
	 * whenever the lookup runs without throwing, so a key with no row yields whatever the DAO
	 * returns for that case, not an empty note.
	 */
	public NotaTaller obtenerNotaTallerPorId(NotaTallerKey id) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		NotaTallerDao notaTallerDao = fabricaDaoServicio.getNotaTallerDao();
		NotaTaller notaTaller = new NotaTaller();
		
		try {
			tx.iniciar();
			notaTallerDao.setTransaccion(tx);
			
			notaTaller = notaTallerDao.obtenerPorId(id);
			
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la nota de taller";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Notas de Taller");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Notas de Taller", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return notaTaller;
	}
	
	/**
	 * Returns the repair orders that the DAO's obtenerOrdenesReparacionParaNotaTaller selects for
	 * idAlmacen, under the same transaction and error pattern as the note reads.
	 */
	public List<OrdenReparacion> obtenerOrdenesReparacionParaNotaTaller(Short idAlmacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<OrdenReparacion>(0);
		
		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionParaNotaTaller(idAlmacen);
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Ordenes de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Ordenes de Reparación", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return ordenes;
	}
	
	/**
	 * Starts from null rather than a new object, so a failed lookup inside the DAO that returns
	 * nothing reaches the caller as null.
	 */
	public Paridad obtenerParidadPorId(ParidadKey paridadKey) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ParidadDao paridadDao = fabricaDaoLanvoria.getParidadDao();
		Paridad paridad = null;
		
		try {
			tx.iniciar();
			paridadDao.setTransaccion(tx);
			
			paridad = paridadDao.obtenerPorId(paridadKey);
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Paridad";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Paridad");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Paridad", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return paridad;
	}
	
	/**
	 * creditoContado is passed to the DAO unchanged; convertirNotaTallerAFactura later compares a
	 * note's creditoContado with "CR" to pick the payment condition text.
	 */
	public List<MetodoPago> obtenerMetodosPagoPorTipoPago(String creditoContado) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MetodoPagoDao metodoPagoDao = fabricaDaoLanvoria.getMetodoPagoDao();
		List<MetodoPago> metodosPago = new ArrayList<MetodoPago>(0);
		
		try {
			tx.iniciar();
			metodoPagoDao.setTransaccion(tx);
			
			metodosPago = metodoPagoDao.obtenerMetodosPagoPorTipoPago(creditoContado);
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Métodos de pago";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Métodos de pago");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Métodos de pago", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return metodosPago;
	}
	
	/**
	 * Same selection key as obtenerMetodosPagoPorTipoPago, but for FormaPago rows.
	 */
	public List<FormaPago> obtenerFormasPagoPorTipoPago(String creditoContado) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		FormaPagoDao formaPagoDao = fabricaDaoLanvoria.getFormaPagoDao();
		List<FormaPago> formasPago = new ArrayList<FormaPago>(0);
		
		try {
			tx.iniciar();
			formaPagoDao.setTransaccion(tx);
			
			formasPago = formaPagoDao.obtenerFormasPagoPorTipoPago(creditoContado);
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Formas de pago";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Formas de pago");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Formas de pago", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return formasPago;
	}
	
	/**
	 * Loads every address of cliente inside the transaction, then picks the fiscal one after
	 * finalizar has run.
	 */
	public Direccion obtenerDireccionPorCliente(Cliente cliente) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DireccionDao direccionDao = fabricaDaoLanvoria.getDireccionDao();
		List<Direccion> direcciones = new ArrayList<Direccion>(0);
		
		try {
			tx.iniciar();
			direccionDao.setTransaccion(tx);
			
			direcciones = direccionDao.obtenerPorCliente(cliente);
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Dirección";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Dirección");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Dirección", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		// Stays null when the list is empty or no address has type "F", and that null is returned.
		Direccion direccionCliente = null;
		
		// Se toma la primera dirección de tipo fiscal ("F")
		if(direcciones.size() > 0) {
			// This scan runs after finalizar and outside the try, so a NullPointerException from
			// an address without a tipoDireccion, or from a null list, reaches the caller
			// unwrapped and without a rollback. Example: types "E", "F", "F" return the second
			// address, because the loop breaks at the first match.
			for (Direccion direccion : direcciones) {
				String tipoDireccion = direccion.getTipoDireccion().getTipoDireccion();
				
				if(tipoDireccion.equals("F")) {
					direccionCliente = direccion;
					break;
				}
			}
		}
		
		return direccionCliente;
	}
	
	/**
	 * Saves a note for one or more repair orders in a single transaction: the header, one
	 * DetalleNotaTaller per list entry, a link from each referenced OrdenReparacion back to the
	 * note, the invoice rows when the amount is positive, and the CFDI relation rows when
	 * indicadorCFDI33 is 1. detallesNotaTaller must be non-null and each entry must carry an
	 * OrdenReparacionKey; a null indicadorCFDI33 throws NullPointerException on unboxing, which
	 * the catch turns into the generic Exception.
	 */
	public void agregarNotaTaller(NotaTaller notaTaller, List<DetalleNotaTaller> detallesNotaTaller, String dvCodigoCliente, Integer indicadorCFDI33, Factura[] facturas, Anticipo[] anticipos) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		NotaTallerDao notaTallerDao = this.fabricaDaoServicio.getNotaTallerDao();
		DetalleNotaTallerDao detalleNotaTallerDao = this.fabricaDaoServicio.getDetalleNotaTallerDao();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		FacturaInfaDao facturaDao = this.fabricaDaoInfa.getFacturaInfaDao();
		DetalleFacturaInfaDao detalleFacturaDao = this.fabricaDaoInfa.getDetalleFacturaInfaDao();
		BitacorasefaDao bitacorasefaDao = this.fabricaDaoInfa.getBitacorasefaDao();
		ContactoFacturaDao contactoFacturaDao = this.fabricaDaoInfa.getContactoFacturaDao();
		DetalleCfdiRelacionadosDao detalleCfdiRelacionadoDao = fabricaDaoInfa.getDetalleCfdiRelacionadosDao();
		
		try {
			tx.iniciar();
			notaTallerDao.setTransaccion(tx);
			detalleNotaTallerDao.setTransaccion(tx);
			ordenReparacionDao.setTransaccion(tx);
			facturaDao.setTransaccion(tx);
			detalleFacturaDao.setTransaccion(tx);
			bitacorasefaDao.setTransaccion(tx);
			contactoFacturaDao.setTransaccion(tx);
			detalleCfdiRelacionadoDao.setTransaccion(tx);
			
			log.info("Agregar NT");
			// guardarObtenerConsecutivo inserts the header and returns its id; that id must be
			// copied into the key before obtenerPorId and before any detail key is built, because
			// both depend on it.
			Integer consecutivo = notaTallerDao.guardarObtenerConsecutivo(notaTaller);
			log.info("Se agregó la NT: " + consecutivo);
			
			notaTaller.getNotaTallerKey().setIdNotaTaller(consecutivo);
			NotaTallerKey notaTallerKey = notaTaller.getNotaTallerKey();
			log.info("Obtener NT: " + consecutivo);
			
			// The re-read record replaces the caller's notaTaller for the rest of the method, so
			// the amount test and every converter read stored values. notaTallerKey still refers
			// to the caller's key object, and that is the key the details receive.
			notaTaller = notaTallerDao.obtenerPorId(notaTallerKey);
			log.info("Se obtuvo el registro de la NT: " + consecutivo);
			
			// Details are numbered in list order in steps of ten, so three details get movimiento
			// 10, 20 and 30.
			Integer movimiento = 10;
			for (DetalleNotaTaller detalleNotaTaller : detallesNotaTaller) {
				detalleNotaTaller.getDetalleNotaTallerKey().setNotaTallerKey(notaTallerKey);
				detalleNotaTaller.getDetalleNotaTallerKey().setMovimiento(movimiento);
				
				log.info("Agregar Detalle NT Mov: " + movimiento);
				detalleNotaTallerDao.guardar(detalleNotaTaller);
				log.info("Se agregó Detalle NT: " + detalleNotaTaller.getDetalleNotaTallerKey().getNotaTallerKey().getIdNotaTaller());
				
				movimiento += 10;
				
				// Each detail's order is loaded, linked to the re-read note and stamped with the
				// current time as fechaFacturacion; cancelarNotaTaller with isLab false clears
				// exactly these two fields. If obtenerPorId returns null for a key, setNotaTaller
				// throws and everything written so far is rolled back.
				OrdenReparacionKey ordenReparacionKey = detalleNotaTaller.getOrdenReparacionKey();
				OrdenReparacion ordenReparacion = ordenReparacionDao.obtenerPorId(ordenReparacionKey);
				ordenReparacion.setNotaTaller(notaTaller);
				ordenReparacion.setFechaFacturacion(new Date());
				
				log.info("Modificar OR");
				ordenReparacionDao.modificar(ordenReparacion);
				log.info("Se modificó la OR: " + ordenReparacionKey.getFolioOR());
			}
			
			// Invoice rows are written only when importeNT is positive; a null, zero or negative
			// amount still saves the note, its details and the order links, but no Factura,
			// DetalleFactura, Bitacorasefa or ContactoFactura.
			if(notaTaller.getImporteNT() != null && notaTaller.getImporteNT() > 0) {
				Factura factura = convertirNotaTallerAFactura(notaTaller, dvCodigoCliente, false, indicadorCFDI33);
				
				log.info("Agregar Factura");
				facturaDao.guardar(factura);
				log.info("Se agregó la Factura Folio Control: " + factura.getFolioControl());
				
				Integer partida = 10;
				
				for (DetalleNotaTaller detalleNotaTaller : detallesNotaTaller) {
					DetalleFactura detalleFactura = convertirDetalleNotaTallerADetalleFactura(detalleNotaTaller, false, indicadorCFDI33);
					detalleFactura.getDetalleFacturaKey().setPartida(partida);
					
					log.info("Agregar Detalle Factura Part: " + partida);
					detalleFacturaDao.guardar(detalleFactura);
					log.info("Se agregó la Detalle Factura Folio Control: " + detalleFactura.getDetalleFacturaKey().getFolioControl());
					
					partida += 10;
				}
				
				// The log entry is tagged "FA" when the invoice is created; cancelarNotaTaller
				// writes another entry for the same note tagged "CA".
				Bitacorasefa bitacorasefa = convertirNotaTallerABitacorasefa(notaTaller, "FA", indicadorCFDI33);
				
				log.info("Agregar Bitacorasefa");
				bitacorasefaDao.guardar(bitacorasefa);
				log.info("Se agregó la Bitacora SEFA: " + bitacorasefa.getBitacorasefaKey().getFolioControl());
				
				ContactoFactura contactoFactura = convertirNotaTallerAContactoFactura(notaTaller);
				
				log.info("Agregar Contacto Factura");
				contactoFacturaDao.guardar(contactoFactura);
				log.info("Se agregó Contacto Factura: " + contactoFactura.getFolioControl());
			}
			
			// Relation rows depend only on indicadorCFDI33 being 1, not on the amount test above,
			// so they are written even when no Factura was created. Null or empty arrays write
			// nothing, and each row is keyed by the re-read note's folio.
			if(indicadorCFDI33 == 1) {
				if(anticipos != null && anticipos.length > 0) {
					for (Anticipo anticipo : anticipos) {
						DetalleCfdiRelacionados detalle = convertirAnticipoADetalleCfdiRelacionado(notaTaller.getNotaTallerKey().getFolioNT(), anticipo);
						detalleCfdiRelacionadoDao.guardar(detalle);
					}
				}
				
				if(facturas != null && facturas.length > 0) {
					for (Factura factura : facturas) {
						DetalleCfdiRelacionados detalle = convertirFacturaADetalleCfdiRelacionado(notaTaller.getNotaTallerKey().getFolioNT(), factura);
						detalleCfdiRelacionadoDao.guardar(detalle);
					}
				}
			}
			
			// The only commit point: it is reached only after every insert and update above has
			// succeeded.
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se agregó la Nota de taller";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Nota de taller");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Nota de taller", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Lab variant of agregarNotaTaller: saves a note with one detail built here instead of a list,
	 * touches no repair orders, and always passes isLab true to the converters. codProdServ and
	 * claveUnidad are used only when indicadorCFDI33 is 1; otherwise they may be null.
	 */
	public void agregarNotaTaller(NotaTaller notaTaller, String dvCodigoCliente, CodProdServSATSistemaAccion codProdServ,
			UnidadesMedidasSATSistemaAccion claveUnidad, Integer indicadorCFDI33, Factura[] facturas, Anticipo[] anticipos) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		NotaTallerDao notaTallerDao =  fabricaDaoServicio.getNotaTallerDao();
		FacturaInfaDao facturaDao = this.fabricaDaoInfa.getFacturaInfaDao();
		BitacorasefaDao bitacorasefaDao = this.fabricaDaoInfa.getBitacorasefaDao();
		ContactoFacturaDao contactoFacturaDao = this.fabricaDaoInfa.getContactoFacturaDao();
		DetalleNotaTallerDao detalleNotaTallerDao = fabricaDaoServicio.getDetalleNotaTallerDao();
		// The single detail is created before the transaction starts and filled once the note id
		// is known; it always gets movimiento 10.
		DetalleNotaTaller detalleNotaTaller = new DetalleNotaTaller();
		DetalleFacturaInfaDao detalleFacturaDao = this.fabricaDaoInfa.getDetalleFacturaInfaDao();
		DetalleCfdiRelacionadosDao detalleCfdiRelacionadoDao = fabricaDaoInfa.getDetalleCfdiRelacionadosDao();
		
		try {
			tx.iniciar();
			notaTallerDao.setTransaccion(tx);
			facturaDao.setTransaccion(tx);
			bitacorasefaDao.setTransaccion(tx);
			contactoFacturaDao.setTransaccion(tx);
			detalleNotaTallerDao.setTransaccion(tx);
			detalleFacturaDao.setTransaccion(tx);
			detalleCfdiRelacionadoDao.setTransaccion(tx);
			
			log.info("Agregar NT");
			// As in the other overload, the returned id has to be stored in the key before the
			// re-read and before the detail key is filled.
			Integer consecutivo = notaTallerDao.guardarObtenerConsecutivo(notaTaller);
			log.info("Se agregó la NT: " + consecutivo);
			
			notaTaller.getNotaTallerKey().setIdNotaTaller(consecutivo);
			NotaTallerKey notaTallerKey = notaTaller.getNotaTallerKey();
			log.info("Obtener NT: " + consecutivo);
			
			notaTaller = notaTallerDao.obtenerPorId(notaTallerKey);
			log.info("Se obtuvo el registro de la NT: " + consecutivo);
			
			Integer movimiento = 10;
			detalleNotaTaller.getDetalleNotaTallerKey().setNotaTallerKey(notaTallerKey);
			detalleNotaTaller.getDetalleNotaTallerKey().setMovimiento(movimiento);
			// The one detail carries the whole amount of the re-read note, so importeOR equals
			// importeNT.
			detalleNotaTaller.setImporteOR(notaTaller.getImporteNT());
			detalleNotaTaller.setCreadoPor(notaTaller.getCreadoPor());
			
			if(indicadorCFDI33 == 1){
				// Example: importeNT 1000.0 and tasaImpuesto 16.0 give impuestoImporte 1000.0 ×
				// 0.16 = 160.0 and impuestoTasaOCuota 0.16; the note keeps the rate as a
				// percentage, the detail keeps it as a fraction. A null importeNT or tasaImpuesto
				// throws NullPointerException on unboxing here.
				detalleNotaTaller.setImpuestoImporte(detalleNotaTaller.getImporteOR() * (notaTaller.getTasaImpuesto() / 100));
				detalleNotaTaller.setImpuestoTasaOCuota(notaTaller.getTasaImpuesto()/ 100);
				detalleNotaTaller.setCodProdServ(codProdServ);
				detalleNotaTaller.setUnidadMedida(claveUnidad);
				// extension is set to the same value as importeOR, since the detail stands for one
				// line holding the full amount.
				detalleNotaTaller.setExtension(detalleNotaTaller.getImporteOR());
				
				// In this overload the relation rows are written before the detail row, and only
				// inside the indicadorCFDI33 branch; the folio comes from the re-read note.
				if(anticipos != null && anticipos.length > 0) {
					for (Anticipo anticipo : anticipos) {
						DetalleCfdiRelacionados detalle = convertirAnticipoADetalleCfdiRelacionado(notaTaller.getNotaTallerKey().getFolioNT(), anticipo);
						detalleCfdiRelacionadoDao.guardar(detalle);
					}
				}
				
				if(facturas != null && facturas.length > 0) {
					for (Factura factura : facturas) {
						DetalleCfdiRelacionados detalle = convertirFacturaADetalleCfdiRelacionado(notaTaller.getNotaTallerKey().getFolioNT(), factura);
						detalleCfdiRelacionadoDao.guardar(detalle);
					}
				}
			}
			
			log.info("Agregar Detalle NT Mov: " + movimiento);
			// The detail is saved whatever the indicator; when indicadorCFDI33 is 0 it carries
			// only the key, amount and creadoPor, with no tax fields, product code or unit.
			detalleNotaTallerDao.guardar(detalleNotaTaller);
			log.info("Se agregó Detalle NT: " + detalleNotaTaller.getDetalleNotaTallerKey().getNotaTallerKey().getIdNotaTaller());
			
			// Same positive-amount rule as the other overload: without it the note and its detail
			// are saved with no invoice rows.
			if(notaTaller.getImporteNT() != null && notaTaller.getImporteNT() > 0) {
				Factura factura = convertirNotaTallerAFactura(notaTaller, dvCodigoCliente, true, indicadorCFDI33);
				
				log.info("Agregar Factura");
				facturaDao.guardar(factura);
				log.info("Se agregó la Factura Folio Control: " + factura.getFolioControl());
				
				Integer partida = 10;
			
				// With isLab true the converter leaves noIdentificacion and both descriptions
				// unset, so they are filled right after it with "LABORATORIO" and the note's
				// concepto.
				DetalleFactura detalleFactura = convertirDetalleNotaTallerADetalleFactura(detalleNotaTaller, true, indicadorCFDI33);
				detalleFactura.getDetalleFacturaKey().setPartida(partida);
				detalleFactura.setNoIdentificacion("LABORATORIO"); 
				detalleFactura.setDescripcionXml(notaTaller.getConcepto());
				detalleFactura.setDescripcion1(notaTaller.getConcepto());
				log.info("Agregar Detalle Factura Part: " + partida);
				detalleFacturaDao.guardar(detalleFactura);
				log.info("Se agregó la Detalle Factura Folio Control: " + detalleFactura.getDetalleFacturaKey().getFolioControl());
				
				Bitacorasefa bitacorasefa = convertirNotaTallerABitacorasefa(notaTaller, "FA", indicadorCFDI33);
				
				log.info("Agregar Bitacorasefa");
				bitacorasefaDao.guardar(bitacorasefa);
				log.info("Se agregó la Bitacora SEFA: " + bitacorasefa.getBitacorasefaKey().getFolioControl());
				
				ContactoFactura contactoFactura = convertirNotaTallerAContactoFactura(notaTaller);
				
				log.info("Agregar Contacto Factura");
				contactoFacturaDao.guardar(contactoFactura);
				log.info("Se agregó Contacto Factura: " + contactoFactura.getFolioControl());
			}
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se agregó la Nota de taller";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Nota de taller");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Nota de taller", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Reverses agregarNotaTaller in one transaction: cancels the header, unlinks repair orders
	 * unless isLab, and when the amount is positive cancels the Factura and logs a "CA" entry.
	 * With isLab false every detail must carry an OrdenReparacionKey; with isLab true
	 * detallesNotaTaller is never read and may be null.
	 */
	public void cancelarNotaTaller(NotaTaller notaTaller, List<DetalleNotaTaller> detallesNotaTaller, boolean isLab, 
			Integer indicadorCFDI33) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		NotaTallerDao notaTallerDao = this.fabricaDaoServicio.getNotaTallerDao();
		OrdenReparacionDao ordenReparacionDao = this.fabricaDaoServicio.getOrdenReparacionDao();
		FacturaInfaDao facturaDao = this.fabricaDaoInfa.getFacturaInfaDao();
		BitacorasefaDao bitacorasefaDao = this.fabricaDaoInfa.getBitacorasefaDao();
		
		try {
			tx.iniciar();
			
			notaTallerDao.setTransaccion(tx);
			ordenReparacionDao.setTransaccion(tx);
			facturaDao.setTransaccion(tx);
			bitacorasefaDao.setTransaccion(tx);
			
			// The header is cancelled first, so a later failure in the order updates or the
			// invoice cancellation rolls this back as well.
			notaTallerDao.cancelarNotaTaller(notaTaller);
			
			if(!isLab) {
				for (DetalleNotaTaller detalleNotaTaller : detallesNotaTaller) {
					OrdenReparacionKey ordenReparacionKey = detalleNotaTaller.getOrdenReparacionKey();
							
					OrdenReparacion ordenReparacion = ordenReparacionDao.obtenerPorId(ordenReparacionKey);
					// Clearing notaTaller and fechaFacturacion undoes exactly the two fields that
					// agregarNotaTaller set on each order.
					ordenReparacion.setNotaTaller(null);
					ordenReparacion.setFechaFacturacion(null);
					
					ordenReparacionDao.modificar(ordenReparacion);
				}
			}
			
			// Uses the caller's notaTaller, not a re-read one, so its importeNT and folio must
			// match the saved note. The folio is stripped of hyphens exactly as in
			// convertirNotaTallerAFactura ("NT-01-0012" becomes "NT010012"), so it reaches the
			// Factura saved under that folioControl.
			if(notaTaller.getImporteNT() != null && notaTaller.getImporteNT() > 0) {
				String folioControl = notaTaller.getNotaTallerKey().getFolioNT().replaceAll("-", "");
				Date fechaCancelacion = new Date();
				facturaDao.cancelarFactura(folioControl, fechaCancelacion);
				
				Bitacorasefa bitacorasefa = convertirNotaTallerABitacorasefa(notaTaller, "CA", indicadorCFDI33);
				
				bitacorasefaDao.guardar(bitacorasefa);
			}
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se canceló la Nota de taller";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al cancelar la Nota de taller");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al cancelar la Nota de taller", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Returns the DAO's list for the key; the empty starting list is replaced on success, so a
	 * null from the DAO reaches the caller as null.
	 */
	public List<DetalleNotaTaller> obtenerDetallesNotaTallerPorNotaTaller(NotaTallerKey notaTallerKey) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleNotaTallerDao detalleNotaTallerDao = this.fabricaDaoServicio.getDetalleNotaTallerDao();
		List<DetalleNotaTaller> detallesNotaTaller = new ArrayList<DetalleNotaTaller>(0);
		
		try {
			tx.iniciar();
			
			detalleNotaTallerDao.setTransaccion(tx);
			
			detallesNotaTaller = detalleNotaTallerDao.obtenerNotasTallerPorNotaTaller(notaTallerKey);
			
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó la Nota de taller";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al agregar la Nota de taller");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al agregar la Nota de taller", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return detallesNotaTaller;
	}
	
	/**
	 * Builds an unsaved Factura header from a note. The key fields are the hyphen-free folio and
	 * type "FA", the business area is "TA", the template and payment fields depend on
	 * indicadorCFDI33, and the amounts come straight from the note. A null FormaPago,
	 * creditoContado or Subtaller on the note throws NullPointerException.
	 */
	private Factura convertirNotaTallerAFactura(NotaTaller notaTaller, String dvCodigoCliente, boolean isLab, Integer indicadorCFDI33) {
		Factura factura = new Factura();
		
		// The pattern "-" has no regex meaning, so replaceAll just removes every hyphen; the same
		// transformation is used for detail lines, contact rows, relation rows and cancellation,
		// which keeps every row keyed alike.
		String folioControl = notaTaller.getNotaTallerKey().getFolioNT().replaceAll("-", "");
		factura.setFolioControl(folioControl);
		
		factura.setTipoFolio("FA");
		
		Almacen almacen = notaTaller.getNotaTallerKey().getAlmacen();
		factura.setAlmacen(almacen);
		
		Date fechaDocumento = notaTaller.getFechaHoraCreacion();
		factura.setFechaDocumento(fechaDocumento);
		
		factura.setAreaNegocio("TA");
		
		String plantilla = null;
		// Template choice: indicator 0 with isLab gives PlantillaNT_Lab_3.2.doc and without it
		// PlantillaNT_3.2.doc. Any other value, not just 1, gives the 3.3 pair, while the
		// indicator-1 block at the end runs only for exactly 1.
		if(indicadorCFDI33 == 0) {
			plantilla = isLab ? "E:\\Facturas\\Plantillas\\PlantillaNT_Lab_3.2.doc" : "E:\\Facturas\\Plantillas\\PlantillaNT_3.2.doc";
		} else {
			plantilla = isLab ? "E:\\Facturas\\Plantillas\\PlantillaNT_Lab_3.3.doc" : "E:\\Facturas\\Plantillas\\PlantillaNT_3.3.doc";
		}
		
		factura.setPlantilla(plantilla);
		
		// Indicator 0 stores a full sentence built from the payment description in formaPago. Any
		// other value stores the FormaPago id in formaPago and the description in
		// descripcionformaPago.
		if(indicadorCFDI33 == 0) {
			String formaPago = "EL IMPORTE DE ESTA FACTURA SERÁ CUBIERTO EN " + notaTaller.getFormaPago().getDescripcionFormaPago();
			factura.setFormaPago(formaPago);
		}else {
			String formaPago = notaTaller.getFormaPago().getIdFormaPago();
			String descripcionFormaPago = notaTaller.getFormaPago().getDescripcionFormaPago();
			factura.setFormaPago(formaPago);
			factura.setDescripcionformaPago(descripcionFormaPago);
		}
		
		// Only an exact "CR" gives "CR-Crédito"; any other non-null value, lowercase "cr"
		// included, gives "CT-Contado".
		String condicionPago = notaTaller.getCreditoContado().equals("CR") ? "CR-Crédito" : "CT-Contado";
		factura.setCondicionesPago(condicionPago);
		
		factura.setDvCodigoCliente(dvCodigoCliente);
		
		Cliente cliente = notaTaller.getCliente();
		factura.setCliente(cliente);
		
		// The receptor address comes from the copies held on the note, not from
		// obtenerDireccionPorCliente, so the invoice shows whatever address the note was saved
		// with.
		String calle = notaTaller.getCalle();
		factura.setReceptorCalle(calle);
		
		String noExterior = notaTaller.getNumeroExterior();
		factura.setReceptorNoExterior(noExterior);
		
		String noInterior = notaTaller.getNumeroInterior();
		factura.setReceptorNoInterior(noInterior);
		
		String colonia = notaTaller.getColonia();
		factura.setReceptorColonia(colonia);
		
		String localidad = notaTaller.getLocalidad();
		factura.setReceptorLocalidad(localidad);
		
		String municipio = notaTaller.getMunicipio();
		factura.setReceptorMunicipio(municipio);
		
		String estado = notaTaller.getEstado();
		factura.setReceptorEstado(estado);
		
		String pais = notaTaller.getPais();
		factura.setReceptorPais(pais);
		
		String codigoPostal = notaTaller.getCodigoPostal();
		factura.setReceptorCodigoPostal(codigoPostal);
		
		String referencia = notaTaller.getReferencia();
		factura.setReceptorReferencia(referencia);
		
		Moneda moneda = notaTaller.getMoneda();
		factura.setMoneda(moneda);
		
		Double tipoCambio = notaTaller.getTipoCambio();
		factura.setTipoCambio(tipoCambio);
		
		// ordenReparacion holds a marker text rather than a folio: "RELACIONADAS" for notes built
		// from repair orders and "LABORATORIO" for lab notes.
		if(!isLab) {
			factura.setOrdenReparacion("RELACIONADAS");
		} else {
			factura.setOrdenReparacion("LABORATORIO");
		}
		
		String concepto1 = notaTaller.getConcepto();
		factura.setConcepto1(concepto1);
		
		Marca marca = notaTaller.getMarca();
		factura.setMarca(marca);
		
		// importeNT is used as both subtotal and base1. The total comes from the inherited
		// obtenerTotal(importeNT, impuesto), and the tax amount and the percentage rate are copied
		// unchanged, unlike the fractional rate on the lab detail.
		Double importeNT = notaTaller.getImporteNT();
		factura.setSubtotal(importeNT);
		
		factura.setNombreImpuestoTraslado1("IVA");
		
		Double impuesto = notaTaller.getImpuesto();
		factura.setImporteImpuestoTraslado1(impuesto);
		
		Double tasaImpuesto = notaTaller.getTasaImpuesto();
		factura.setTasaImpuestoTraslado1(tasaImpuesto);
		
		Double total = obtenerTotal(importeNT, impuesto);
		factura.setTotal(total);
		
		factura.setBase1(importeNT);
		
		MetodoPago metodoPago = notaTaller.getMetodoPago();
		factura.setMetodoPago(metodoPago);
		
		String cuentaPago = notaTaller.getCuentaPago();
		factura.setCuentaPago(cuentaPago);
		
		String tipoMovimiento = "";
		// Subtaller id 9 maps to the fixed movement type "IL"; every other id uses
		// getIdSubtallerFormateado.
		if(notaTaller.getSubtaller().getIdSubtaller() == 9) {
			tipoMovimiento = "IL";
		} else {
			tipoMovimiento = notaTaller.getSubtaller().getIdSubtallerFormateado();
		}
		
		factura.setTipoMovimiento(tipoMovimiento);
		
		// Only indicator 1 adds the transferred-tax id "002", totalImpuestosTrasladados (the same
		// value as the tax amount set above) and usoCFDI.
		if(indicadorCFDI33 == 1) {
			String idImpuestoTrasladado1 = "002";
			factura.setIdImpuestoTrasladado1(idImpuestoTrasladado1);
			
			Double totalImpuestosTrasladados = notaTaller.getImpuesto();
			factura.setTotalImpuestosTrasladados(totalImpuestosTrasladados);
			
			UsoCFDI usoCFDI = notaTaller.getUsoCFDI();
			factura.setUsoCFDI(usoCFDI);
		}
		
		return factura;
	}
	
	/**
	 * Builds one invoice line from a note detail with quantity 1 and unit "Servicio", so the unit
	 * value and the amount are both importeOR. The key folio is the hyphen-free folio of the
	 * detail's note key.
	 */
	private DetalleFactura convertirDetalleNotaTallerADetalleFactura(DetalleNotaTaller detalleNotaTaller, boolean isLab, Integer indicadorCFDI33) {
		DetalleFactura detalleFactura = new DetalleFactura();
		
		String folioControl = detalleNotaTaller.getDetalleNotaTallerKey().getNotaTallerKey().getFolioNT().replaceAll("-", "");
		detalleFactura.getDetalleFacturaKey().setFolioControl(folioControl);
		
		detalleFactura.getDetalleFacturaKey().setTipoFolio("FA");
		
		// partida is copied from movimiento here, but both callers overwrite it right after with
		// their own counter.
		Integer partida = detalleNotaTaller.getDetalleNotaTallerKey().getMovimiento();
		detalleFactura.getDetalleFacturaKey().setPartida(partida);
		
		detalleFactura.setCantidad(1);
		
		detalleFactura.setUnidad("Servicio");
		
		// For non-lab lines the order folio without hyphens becomes the identifier, so "OR-0045"
		// gives "OR0045"; lab lines leave the identifier and descriptions for the caller to fill.
		// A null OrdenReparacionKey throws here when isLab is false.
		if(!isLab) {
			String folioOR = detalleNotaTaller.getOrdenReparacionKey().getFolioOR();
			folioOR = folioOR.replace("-", "");
			detalleFactura.setNoIdentificacion(folioOR);
			detalleFactura.setDescripcionXml("Orden de Reparación");
			detalleFactura.setDescripcion1("Orden de Reparación");
		}
		
		Double importeOR = detalleNotaTaller.getImporteOR();
		detalleFactura.setValorUnitario(importeOR);
		detalleFactura.setImporte(importeOR);
		
		// Only for indicator 1: copies the detail's tax fields, and dereferences codProdServ and
		// unidadMedida, so both must be non-null. importeSat, precioUnitarioBase and importeFinal
		// all equal importeOR, since the quantity is fixed at 1.
		if(indicadorCFDI33 == 1) {
			Double impuestoImporte = detalleNotaTaller.getImpuestoImporte();
			detalleFactura.setImpuestoImporte(impuestoImporte);
			
			Double impuestoTasaOCuota = detalleNotaTaller.getImpuestoTasaOCuota();
			detalleFactura.setImpuestoTasaoCuota(impuestoTasaOCuota);
			
			CodProdServSATSistemaAccion codProdServ = detalleNotaTaller.getCodProdServ();
			detalleFactura.setCodProdServ(codProdServ.getCodProdServ());
			
			UnidadesMedidasSATSistemaAccion claveUnidad = detalleNotaTaller.getUnidadMedida();
			detalleFactura.setClaveUnidad(claveUnidad.getClaveUnidad());
			
			detalleFactura.setImporteSat(importeOR);
			detalleFactura.setPrecioUnitarioBase(importeOR);
			detalleFactura.setImporteFinal(importeOR);
		}
		
		return detalleFactura;
	}
	
	/**
	 * Passes fecha and idAlmacen to the DAO unchanged; how the date is matched is decided by the
	 * DAO query.
	 */
	public List<NotaTaller> obtenerNotasTallerPorDiarioAlmacen(Date fecha, Short idAlmacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		NotaTallerDao notaTallerDao = this.fabricaDaoServicio.getNotaTallerDao();
		List<NotaTaller> notasTaller = new ArrayList<NotaTaller>(0);
		
		try {
			tx.iniciar();
			notaTallerDao.setTransaccion(tx);
			
			notasTaller = notaTallerDao.obtenerNotasTallerPorDiarioAlmacen(fecha, idAlmacen);
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Notas de Taller";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Notas de Taller");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Notas de Taller", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return notasTaller;
	}
	
	/**
	 * Takes a primitive short, so unlike the other almacen filters it cannot receive null; a null
	 * Short from a caller would fail on unboxing before this method runs.
	 */
	public List<NotaTaller> obtenerNotasTallerNoCanceladasPorAlmacen(short idAlmacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		NotaTallerDao notaTallerDao = this.fabricaDaoServicio.getNotaTallerDao();
		List<NotaTaller> notasTaller = new ArrayList<NotaTaller>(0);
		
		try {
			tx.iniciar();
			notaTallerDao.setTransaccion(tx);
			
			notasTaller = notaTallerDao.obtenerNotasTallerNoCanceladasPorAlmacen(idAlmacen);
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Notas de Taller";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Notas de Taller");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Notas de Taller", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return notasTaller;
	}

	/**
	 * Builds the contact row for the invoice from the note's contact fields, keyed by the same
	 * hyphen-free folio and area "TA" as the Factura header, so both can be matched by
	 * folioControl.
	 */
	private ContactoFactura convertirNotaTallerAContactoFactura(NotaTaller notaTaller) {
		ContactoFactura contactoFactura = new ContactoFactura();
		
		String folioControl = notaTaller.getNotaTallerKey().getFolioNT().replaceAll("-", "");
		contactoFactura.setFolioControl(folioControl);
		
		contactoFactura.setAreaNegocio("TA");
		
		String nombreContacto = notaTaller.getNombreContacto();
		contactoFactura.setNombreContacto(nombreContacto);
		
		String puestoContacto = notaTaller.getPuestoContacto();
		contactoFactura.setPuestoContacto(puestoContacto);
		
		String telefonoFijo = notaTaller.getTelefonoFijo();
		contactoFactura.setTelefonoFijo(telefonoFijo);
		
		String telefonoMovil = notaTaller.getTelefonoMovil();
		contactoFactura.setTelefonoMovil(telefonoMovil);
		
		String correoElectronico = notaTaller.getCorreoElectronico();
		contactoFactura.setCorreoElectronico(correoElectronico);
		
		return contactoFactura;
	}
	
	/**
	 * Returns the DAO's list of active CFDI uses under the standard read pattern;
	 * convertirNotaTallerAFactura copies the note's usoCFDI onto the invoice only when
	 * indicadorCFDI33 is 1.
	 */
	public List<UsoCFDI> obtenerUsosCFDIACtivos() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		UsoCFDIDao usoCFDIDao = this.fabricaDaoLanvoria.getUsoCFDIDao();
		List<UsoCFDI> usosCFDI = new ArrayList<UsoCFDI>(0);
		
		try {
			tx.iniciar();
			usoCFDIDao.setTransaccion(tx);
			
			usosCFDI = usoCFDIDao.obtenerUsosCFDIActivos();
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Usos CFDI";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Usos CFDI");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Usos CFDI", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return usosCFDI;
	}
	
	/**
	 * Uses the fixed arguments ("SERV", "SERV"), the same pair obtenerUnidadMedidaSistemaAccion
	 * passes, and returns the element type the lab agregarNotaTaller takes as codProdServ.
	 */
	public List<CodProdServSATSistemaAccion> obtenerCodProdSistemaAccion() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CodProdServSATSistemaAccionDao codProdServSATSistemaAccionDao = this.fabricaDaoLanvoria.getCodProdServSATSistemaAccionDao();      
		List<CodProdServSATSistemaAccion> codProdServSATSistemaAccion = new ArrayList<CodProdServSATSistemaAccion>(0); 
		
		try {
			tx.iniciar();
			codProdServSATSistemaAccionDao.setTransaccion(tx);
			
			codProdServSATSistemaAccion = codProdServSATSistemaAccionDao.obtenerCodProdServPorSisemaAccion("SERV", "SERV");		
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los códigos de producto servicio";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los códigos de producto servicio");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los códigos de producto servicio", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return codProdServSATSistemaAccion;
	}
	
	/**
	 * Same fixed ("SERV", "SERV") filter as the product-code lookup; its element type matches the
	 * claveUnidad parameter of the lab agregarNotaTaller.
	 */
	public List<UnidadesMedidasSATSistemaAccion> obtenerUnidadMedidaSistemaAccion() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		UnidadesMedidasSATSistemaAccionDao unidadesMedidasSATSistemaAccionDao = this.fabricaDaoLanvoria.getUnidadesMedidasSATSistemaAccionDao();
		List<UnidadesMedidasSATSistemaAccion> unidadesMedidasSATSistemaAccion = new ArrayList<UnidadesMedidasSATSistemaAccion>(0); 
		
		try {
			tx.iniciar();
			unidadesMedidasSATSistemaAccionDao.setTransaccion(tx);
			
			unidadesMedidasSATSistemaAccion = unidadesMedidasSATSistemaAccionDao.obtenerUnidadMedidaPorSisemaAccion("SERV", "SERV");		
			
			tx.finalizar();
			
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las unidades de medida";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las unidades de medida");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las unidades de medida", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return unidadesMedidasSATSistemaAccion;
	}
	
	/**
	 * Links the note to one advance: the key folio is the note folio and the related folio is the
	 * advance's folioControl, both with hyphens removed ("NT-5" and "AN-9" give "NT5" and "AN9"),
	 * and the relation code is "07" paired with its description text. A null folio on either side
	 * throws NullPointerException.
	 */
	private DetalleCfdiRelacionados convertirAnticipoADetalleCfdiRelacionado(String folioNT, Anticipo anticipo){
		DetalleCfdiRelacionados detalle = new DetalleCfdiRelacionados();
		detalle.getDetalleKey().setFolioControl(folioNT.replace("-", ""));
		detalle.setFolioControlRelacionado(anticipo.getFolioControl().replace("-", ""));
		detalle.setTipoRelacion("07");
		detalle.setDescripcionRelacion("CFDI por aplicación de anticipo");
		
		return detalle;
	}

	/**
	 * Same shape as the advance relation, but the related folio comes from a Factura, and the code
	 * "04" is paired with its own description text.
	 */
	private DetalleCfdiRelacionados convertirFacturaADetalleCfdiRelacionado(String folioNT, Factura factura){
		DetalleCfdiRelacionados detalle = new DetalleCfdiRelacionados();
		detalle.getDetalleKey().setFolioControl(folioNT.replace("-", ""));
		detalle.setFolioControlRelacionado(factura.getFolioControl().replace("-", ""));
		detalle.setTipoRelacion("04");
		detalle.setDescripcionRelacion("Sustitución de CFDI previos");
		
		return detalle;
	}
	
}

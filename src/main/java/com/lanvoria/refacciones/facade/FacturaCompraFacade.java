/*
 * Runs purchase-invoice lookups and saves through the DAO layer, each inside its own database
 * transaction. Every public method gets a new transaction from the transaction factory, starts it,
 * binds the DAO or DAOs it needs to it, makes the DAO calls and finalizes it. On any exception the
 * method logs the error with whatever context it has, attempts a rollback and then rethrows the
 * original exception. A rollback failure is only logged, so callers always see the first failure.
 * The two factories set in the constructor and the two static date formatters are the only state
 * shared between calls.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.FacturaCompraDao;
import com.lanvoria.refacciones.dao.NotaCreditoProveedorDao;
import com.lanvoria.refacciones.dto.FacturaCompraDto;
import com.lanvoria.refacciones.dto.FacturaPartesCatDto;
import com.lanvoria.refacciones.dto.ParametrosBusquedaFacturaDto;
import com.lanvoria.refacciones.dto.ResumenFacturasCatDto;
import com.lanvoria.refacciones.entity.FacturaCompra;
import com.lanvoria.refacciones.entity.FacturaCompraKey;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class FacturaCompraFacade {
	private static final Logger log = Logger.getLogger(FacturaCompraFacade.class);
	/**
	 * Static and shared by every instance, so it is used only inside a synchronized block, since
	 * SimpleDateFormat keeps mutable state. No locale is given, so the month abbreviation follows
	 * the default locale; in English a date of 5 March 2024 becomes "05Mar24", which the caller
	 * upper-cases to "05MAR24".
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("ddMMMyy");
	/**
	 * Used only to format the period dates in the log messages of the summary query, and it is
	 * locked the same way as the formatter above it.
	 */
	private static final SimpleDateFormat formatoFechaLog = new SimpleDateFormat("dd/MMM/yyyy");
	
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	/**
	 * Constructor que regresa un objeto FacturaCompraFacade, y recibe por 
	 * parametro la liga a conexion a la base de datos.
	 * 
	 * @param archivoConfiguracion String con la ruta para realizar la conexion a la base de datos.
	 */
	public FacturaCompraFacade(String archivoConfiguracion) {
		super();
		fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		// The configuration path reaches only the transaction factory; the DAO factory is the JDBC
		// one and takes no arguments here.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Passes periodoFacturas straight to the DAO and returns whatever list the DAO builds.
	 */
	public List<FacturaCompra> obtenerFacturasPendientesPorImprimir(int periodoFacturas) throws Exception {
		List<FacturaCompra> facturasPendientes = new ArrayList<FacturaCompra>(0);

		Transaccion tx = fabricaTransacciones.getTransaccion();

		FacturaCompraDao facturaCompraDao = fabricaDao.getFacturaCompraDao();

		try {
			tx.iniciar();
			// Binding the DAO to tx before it is called makes its statements run inside the
			// transaction that is later finalized or rolled back.
			facturaCompraDao.setTransaccion(tx);
			facturasPendientes = facturaCompraDao.obtenerFacturasPendientes(periodoFacturas);
			// Sits inside the try, so a failure while finalizing also goes through the rollback
			// path.
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Facturas de Compra";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Facturas de Compra");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Facturas de Compra", exRollback);
			}
			// The original exception is rethrown after the rollback attempt, whether or not that
			// attempt succeeded.
			throw e;
		}
		return facturasPendientes;
	}
	
	/**
	 * Saves the invoice passed in inside one transaction; on failure the log names the invoice by
	 * prefix, id and date.
	 */
	public void guardarFacturaImpresa(FacturaCompra facturaCompra) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();

		FacturaCompraDao facturaCompraDao = fabricaDao.getFacturaCompraDao();

		try {
			tx.iniciar();
			facturaCompraDao.setTransaccion(tx);
			facturaCompraDao.guardarFacturaImpresa(facturaCompra);
			tx.finalizar();
		} catch (Exception e) {
			// The invoice fields are read only on failure, to build a readable identifier for the
			// error log.
			String invoicePrefix = facturaCompra.getInvoicePrefix();
			String idFactura = facturaCompra.getFacturaCompraKey().getIdFactura();
			Date fechaFactura = facturaCompra.getFacturaCompraKey().getFechaFactura();
			String fechaFacturaFormateada;
			// The formatter is shared, so it is locked for the format call.
			synchronized (formatoFecha) {
				fechaFacturaFormateada = formatoFecha.format(fechaFactura).toUpperCase();
			}
			// Concatenates prefix, id, a space and the formatted date: prefix "A", id "123" and 5
			// March 2024 give "A123 05MAR24". String.valueOf turns a null prefix into the text
			// "null".
			String idFacturaCompra = new StringBuilder(String.valueOf(invoicePrefix)).append(idFactura).append(" ").append(fechaFacturaFormateada).toString();
			String mensajeError = new StringBuilder("No se guardó la Factura de Compra '").append(idFacturaCompra).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al guardar la Factura de Compra");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al guardar la Factura de Compra", exRollback);
			}
			throw e;
		}
	}
	
	/**
	 * Returns the entity the DAO loads for the key; the instance created on the next line is
	 * replaced by the DAO result whenever the method returns normally.
	 */
	public FacturaCompra obtenerFacturaPorId(FacturaCompraKey id) throws Exception {
		FacturaCompra facturaCompra = new FacturaCompra();
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		FacturaCompraDao facturaCompraDao = fabricaDao.getFacturaCompraDao();
		
		try {
			tx.iniciar();
			facturaCompraDao.setTransaccion(tx);
			facturaCompra = facturaCompraDao.obtenerPorId(id);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Factura de Compra ''";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Factura de Compra ''");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Factura de Compra ''", exRollback);
			}
			throw e;
		}
		
		return facturaCompra;
	}

	/**
	 * The branch codes travel to the DAO as one string and are repeated unchanged in each log
	 * message.
	 */
	public List<FacturaPartesCatDto> obtenerTodasFacturasPartesCat(String branchCodes) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		List<FacturaPartesCatDto> facturaPartesCat = new ArrayList<FacturaPartesCatDto>(0);
		FacturaCompraDao facturaCompraDao = fabricaDao.getFacturaCompraDao();
		try {
			tx.iniciar();
			facturaCompraDao.setTransaccion(tx);
			facturaPartesCat = facturaCompraDao.obtenerFacturasPartesCat(branchCodes);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder("Error al obtener las Facturas de Partes CAT con los Dealer Branch Codes: '")
					.append(branchCodes).append("'").toString();
			log.error(mensajeError, e);
			try {
				String mensajeWarn = new StringBuilder("Intentando hacer rollback al obtener las Facturas de Partes CAT con los Dealer Branch Codes: '")
						.append(branchCodes).append("'").toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al obtener las Facturas de Partes CAT con los Dealer Branch Codes: '")
						.append(branchCodes).append("'").toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw e;
		}
		return facturaPartesCat;
	}

	/**
	 * Same transaction handling as the branch-code lookup, but the DAO gets the whole parameter
	 * object, and every filter value is logged before the query and again on failure.
	 */
	public List<FacturaPartesCatDto> obtenerFacturasPartesCat(ParametrosBusquedaFacturaDto parametrosBusquedaFacturaDto) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		List<FacturaPartesCatDto> facturaPartesCat = new ArrayList<FacturaPartesCatDto>(0);
		FacturaCompraDao facturaCompraDao = fabricaDao.getFacturaCompraDao();
		try {
			tx.iniciar();
			facturaCompraDao.setTransaccion(tx);
			// The dates are appended through their toString form, which differs from the
			// formatters used elsewhere in this class.
			String mensajeInfo = new StringBuilder("Obteniendo Facturas de Partes CAT con los Dealer Branch Codes: '")
					.append(parametrosBusquedaFacturaDto.getBranchCodes()).append("', Invoice: '")
					.append(parametrosBusquedaFacturaDto.getInvoice()).append("', Customer Reference: '")
					.append(parametrosBusquedaFacturaDto.getCustomerReference()).append("', Fecha Inicial: '")
					.append(parametrosBusquedaFacturaDto.getFechaInicial()).append("', Fecha Final: '")
					.append(parametrosBusquedaFacturaDto.getFechaFinal()).append("'").toString();
			log.info(mensajeInfo);
			facturaPartesCat = facturaCompraDao.obtenerFacturasPartesCat(parametrosBusquedaFacturaDto);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder("Error al obtener las Facturas de Partes CAT con los Dealer Branch Codes: '")
					.append(parametrosBusquedaFacturaDto.getBranchCodes()).append("', Invoice: '")
					.append(parametrosBusquedaFacturaDto.getInvoice()).append("', Customer Reference: '")
					.append(parametrosBusquedaFacturaDto.getCustomerReference()).append("', Fecha Inicial: '")
					.append(parametrosBusquedaFacturaDto.getFechaInicial()).append("', Fecha Final: '")
					.append(parametrosBusquedaFacturaDto.getFechaFinal()).append("'").toString();
			log.error(mensajeError, e);
			try {
				String mensajeWarn = new StringBuilder("Intentando hacer rollback al obtener las Facturas de Partes CAT con los Dealer Branch Codes: '")
						.append(parametrosBusquedaFacturaDto.getBranchCodes()).append("', Invoice: '")
						.append(parametrosBusquedaFacturaDto.getInvoice()).append("', Customer Reference: '")
						.append(parametrosBusquedaFacturaDto.getCustomerReference()).append("', Fecha Inicial: '")
						.append(parametrosBusquedaFacturaDto.getFechaInicial()).append("', Fecha Final: '")
						.append(parametrosBusquedaFacturaDto.getFechaFinal()).append("'").toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al obtener las Facturas de Partes CAT con los Dealer Branch Codes: '")
						.append(parametrosBusquedaFacturaDto.getBranchCodes()).append("', Invoice: '")
						.append(parametrosBusquedaFacturaDto.getInvoice()).append("', Customer Reference: '")
						.append(parametrosBusquedaFacturaDto.getCustomerReference()).append("', Fecha Inicial: '")
						.append(parametrosBusquedaFacturaDto.getFechaInicial()).append("', Fecha Final: '")
						.append(parametrosBusquedaFacturaDto.getFechaFinal()).append("'").toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw e;
		}
		return facturaPartesCat;
	}

	/**
	 * Método para obtener todas las Facturas por agregar a MFACTUR de la Interfaz IREFA.
	 * 
	 * @return Lista de objetos con el resultado de la consulta.
	 * @throws Exception devuelve las excepciones generadas por el método.
	 */
	public List<FacturaCompraDto> obtenerFacturasPendientesPorSincronizarIrefa() throws Exception {
		
		List<FacturaCompraDto> facturasPendientes = new ArrayList<FacturaCompraDto>(0);

		Transaccion tx = fabricaTransacciones.getTransaccion();
		FacturaCompraDao facturaCompraDao = fabricaDao.getFacturaCompraDao();

		try {
			tx.iniciar();
			facturaCompraDao.setTransaccion(tx);
			// The DAO decides which invoices count as still pending; this method only wraps the
			// call in a transaction.
			facturasPendientes = facturaCompraDao.obtenerFacturasPendientesPorAgregarMfactur();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Facturas de Compra pendientes de sincronizar a IREFA";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Facturas de Compra pendientes de sincronizar a IREFA");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Facturas de Compra pendientes de sincronizar a IREFA", exRollback);
			}
			throw e;
		}
		return facturasPendientes;
	}

	/**
	 * Obtiene el resumen de Facturas CAT del periodo: clave 0 las facturas,
	 * clave 1 las misceláneas y clave 2 las notas de crédito.
	 */
	public Map<Integer, List<ResumenFacturasCatDto>> obtenerResumenFacturasCatPorPeriodo(ParametrosBusquedaFacturaDto parametrosBusquedaFacturaDto) throws Exception {
		List<ResumenFacturasCatDto> facturas = new ArrayList<ResumenFacturasCatDto>(0);
		
		// LinkedHashMap keeps insertion order, so iterating the result yields the keys 0, 1 and 2
		// in the order they are put below.
		Map<Integer, List<ResumenFacturasCatDto>> consulta = new LinkedHashMap<>(0);

		Transaccion tx = fabricaTransacciones.getTransaccion();

		FacturaCompraDao facturaCompraDao = fabricaDao.getFacturaCompraDao();
		NotaCreditoProveedorDao notaCreditoProveedorDao = fabricaDao.getNotaCreditoProveedorDao();
		
		try {
			tx.iniciar();
			
			facturaCompraDao.setTransaccion(tx);
			// Both DAOs are bound to the same transaction, so all three queries run in one unit
			// and a failure in any of them rolls back the whole unit.
			notaCreditoProveedorDao.setTransaccion(tx);

			// The three results are stored one after another under their keys. The list variable
			// is only reused; each put keeps the list returned by its own call.
			facturas = facturaCompraDao.obtenerResumenFacturasCatPorPeriodo(parametrosBusquedaFacturaDto);
			consulta.put(0, facturas);
			facturas = facturaCompraDao.obtenerResumenFacturasCatMiscelaneasPorPeriodo(parametrosBusquedaFacturaDto);
			consulta.put(1, facturas);
			// Credit notes come from the supplier credit-note DAO rather than the invoice DAO, but
			// they share the same search parameters.
			facturas = notaCreditoProveedorDao.obtenerResumenFacturasCatNotasCreditoPorPeriodo(parametrosBusquedaFacturaDto);
			consulta.put(2, facturas);
			
			// Reached only after all three lists have been stored, so a normal return always holds
			// keys 0, 1 and 2.
			tx.finalizar();
		} catch (Exception e) {
			// The period bounds are read from the search parameters only for the error message.
			// Both are formatted inside one lock, giving for example "05/Mar/2024 al 31/Mar/2024"
			// in an English locale.
			Date fechaInicio = parametrosBusquedaFacturaDto.getFechaInicial();
			Date fechaFin = parametrosBusquedaFacturaDto.getFechaFinal();
			String fechaInicioFormateada;
			String fechaFinFormateada;
			synchronized (formatoFechaLog) {
				fechaInicioFormateada = formatoFechaLog.format(fechaInicio);
				fechaFinFormateada = formatoFechaLog.format(fechaFin);
			}
			
			String mensajeError = new StringBuilder("No se obtuvieron las Facturas de Compra del periodo: ")
					.append(fechaInicioFormateada).append(" al ").append(fechaFinFormateada).toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener las Facturas de Compra del periodo: ")
						.append(fechaInicioFormateada).append(" al ").append(fechaFinFormateada).toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener las Facturas de Compra del periodo: ")
						.append(fechaInicioFormateada).append(" al ").append(fechaFinFormateada).toString(), exRollback);
			}
			// The map built so far is discarded; callers get only the original exception.
			throw e;
		}
		return consulta;
	}
}

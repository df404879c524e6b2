/*
 * Wraps single DAO operations on quote part detail rows, repair orders, currencies and
 * exchange-rate records, each in its own JDBC transaction. Every public method takes a fresh
 * transaction from fabricaTransacciones, gets a DAO from the inherited fabricaDaoServicio or
 * fabricaDaoLanvoria factory, binds the DAO to the transaction, makes one DAO call and then calls
 * finalizar. On any exception it logs the cause, tries a rollback and throws a new Exception that
 * carries only a Spanish message. The constructor must run first, because it is the only place
 * that assigns fabricaTransacciones.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.ejes.dao.MonedaDao;
import com.lanvoria.ejes.dao.ParidadDao;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.Paridad;
import com.lanvoria.ejes.entity.ParidadKey;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.DetalleCotizacionRefaccionesDao;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.DetalleCotizacionRefacciones;
import com.lanvoria.servicio.entity.DetalleCotizacionRefaccionesKey;
import com.lanvoria.servicio.entity.OrdenReparacion;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The DAO factories used below are not assigned in this class; they come from GenericFacade.
 */
public class DetalleCotizacionRefaccionesFacade extends GenericFacade{

	/**
	 * One logger is shared by all instances; the original exceptions are recorded only here.
	 */
	private static final Logger log = Logger.getLogger(DetalleCotizacionRefaccionesFacade.class);
	
	public DetalleCotizacionRefaccionesFacade(String archivoConfiguracion){		
		// Builds the JDBC transaction factory from the configuration file path given by the
		// caller.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);		
	}
	
	/**
	 * Persists a new detail row and commits it at once, so a failure in a later call cannot undo
	 * it.
	 */
	public void agregarDetalleCotizacionRefacciones(DetalleCotizacionRefacciones detalleCotizacionRefacciones) throws Exception {
		// Each call gets its own transaction, so calling agregar and then modificar gives two
		// separate commits, not one atomic unit.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleCotizacionRefaccionesDao detalleCotizacionRefaccionesDao = fabricaDaoServicio.getDetalleCortizacionRefaccionesDao();
		try {
			tx.iniciar();
			// Binding must come before guardar so that the DAO writes inside tx and not outside
			// it.
			detalleCotizacionRefaccionesDao.setTransaccion(tx);
			detalleCotizacionRefaccionesDao.guardar(detalleCotizacionRefacciones);
			tx.finalizar();
		}catch (Exception e){
			String mensajeError = "No se agregó el Detalle Cotización Refacciones";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Detalle Cotización Refacciones";
				log.warn(mensajeWarn);
				// A rollback failure is logged and swallowed, so the caller always gets the
				// Exception from the throw below rather than the rollback error.
				tx.rollback();
			}catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Detalle Cotización Refacciones";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// Only the message is passed on; to see the SQL or driver error, read the log entry
			// written above.
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Same transaction and rollback sequence as agregar, but the DAO updates an existing row
	 * instead of inserting one.
	 */
	public void modificarDetalleCotizacionRefacciones(DetalleCotizacionRefacciones detalleCotizacionRefacciones) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleCotizacionRefaccionesDao detalleCotizacionRefaccionesDao = fabricaDaoServicio.getDetalleCortizacionRefaccionesDao();
		try {
			tx.iniciar();
			detalleCotizacionRefaccionesDao.setTransaccion(tx);
			detalleCotizacionRefaccionesDao.modificar(detalleCotizacionRefacciones);
			tx.finalizar();
		}catch (Exception e){
			String mensajeError = "No se modificó el Detalle Cotización Refacciones";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Detalle Cotización Refacciones";
				log.warn(mensajeWarn);
				tx.rollback();
			}catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Detalle Cotización Refacciones";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Updates a repair order through OrdenReparacionDao in a transaction of its own, separate from
	 * any detail-row change.
	 */
	public void modificarOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenReparacionDao.modificar(ordenReparacion);
			tx.finalizar();
		}catch (Exception e){
			String mensajeError = "No se modificó la Orden de Reparación";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			}catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Deletes the given detail row; what identifies the row is left to the DAO's eliminar.
	 */
	public void eliminarDetalleCotizacionRefacciones(DetalleCotizacionRefacciones detalleCotizacionRefacciones) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleCotizacionRefaccionesDao detalleCotizacionRefaccionesDao = fabricaDaoServicio.getDetalleCortizacionRefaccionesDao();
		try {
			tx.iniciar();
			detalleCotizacionRefaccionesDao.setTransaccion(tx);
			detalleCotizacionRefaccionesDao.eliminar(detalleCotizacionRefacciones);
			tx.finalizar();
		}catch (Exception e){
			String mensajeError = "No se eliminó el Detalle Cotización Refacciones";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al eliminar el Detalle Cotización Refacciones";
				log.warn(mensajeWarn);
				tx.rollback();
			}catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al eliminar el Detalle Cotización Refacciones";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	
	/**
	 * Returns whatever obtenerPorId yields, so the result can be null if the DAO reports no match.
	 */
	public DetalleCotizacionRefacciones obtenerDetalleCotizacionRefaccionesPorId(DetalleCotizacionRefaccionesKey detalleCotizacionRefaccionesKey) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleCotizacionRefaccionesDao detalleCotizacionRefaccionesDao = fabricaDaoServicio.getDetalleCortizacionRefaccionesDao();
		DetalleCotizacionRefacciones detalleCotizacionRefacciones = null;
		try {
			tx.iniciar();
			detalleCotizacionRefaccionesDao.setTransaccion(tx);
			detalleCotizacionRefacciones = detalleCotizacionRefaccionesDao.obtenerPorId(detalleCotizacionRefaccionesKey);
			tx.finalizar();
		} catch (Exception e) {
			// The formatted folio from the key is added to the error text so that failing lookups
			// can be told apart in the log.
			String mensajeError = new StringBuilder("No se obtuvo el Detalle Cotización Refacciones: ").append(detalleCotizacionRefaccionesKey.getFolioQTFormateado()).toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener el Detalle Cotización Refacciones: ").append(detalleCotizacionRefaccionesKey.getFolioQTFormateado()).toString());
				tx.rollback();
			}catch (Exception exRollback){
				log.error(new StringBuilder("Falló al hacer rollback al obtener el Detalle Cotización Refacciones: ").append(detalleCotizacionRefaccionesKey.getFolioQTFormateado()).toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
		return detalleCotizacionRefacciones;
	}
	
	/**
	 * Returns the DAO's list for one repair order, or throws if the query fails.
	 */
	public List<DetalleCotizacionRefacciones> obtenerDetalleCotizacionRefaccionesPorOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleCotizacionRefaccionesDao detalleCotizacionRefaccionesDao = fabricaDaoServicio.getDetalleCortizacionRefaccionesDao();
		// This empty list is returned only if the DAO call assigns nothing else; on failure the
		// method throws instead.
		List<DetalleCotizacionRefacciones> detalleCotizacionRefacciones = new ArrayList<DetalleCotizacionRefacciones>(0);
		// The warehouse and order ids are read before the try block, so a null order or key fails
		// here, before any transaction starts and without the logging below.
		Short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();
		Integer idOrdenReparacion = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();
		
		try {
			tx.iniciar();
			detalleCotizacionRefaccionesDao.setTransaccion(tx);
			// The DAO filters by the warehouse code and the order number taken from the order's
			// composite key.
			detalleCotizacionRefacciones = detalleCotizacionRefaccionesDao.obtenerDetalleCotizacionPorOrden(idAlmacen, idOrdenReparacion);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Detalles Cotización Refacciones";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Detalles Cotización Refacciones");
				tx.rollback();
			}catch (Exception exRollback){
				log.error("Falló al hacer rollback al obtener los Detalles Cotización Refacciones", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return detalleCotizacionRefacciones;
	}

	/**
	 * Overrides the GenericFacade version. It reads through fabricaDaoLanvoria rather than
	 * fabricaDaoServicio.
	 */
	@Override
	public List<Moneda> obtenerTodasMonedas() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MonedaDao monedaDao = fabricaDaoLanvoria.getMonedaDao();
		List<Moneda> monedas = new ArrayList<Moneda>(0);
		try {
			tx.iniciar();
			monedaDao.setTransaccion(tx);
			// Lists currencies through the Lanvoria DAO factory inside the same transaction
			// pattern as the other reads.
			monedas = monedaDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Monedas";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Monedas");
				tx.rollback();
			}catch (Exception exRollback){
				log.error("Falló al hacer rollback al obtener las Monedas", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return monedas;
	}
	
	/**
	 * Looks up one exchange-rate record by its ParidadKey and returns the DAO's result unchanged.
	 */
	public Paridad obtenerParidadPorFecha(ParidadKey id) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ParidadDao paridadDao = fabricaDaoLanvoria.getParidadDao();
		// This placeholder is overwritten by the DAO result, so a missing record comes back as
		// whatever obtenerPorId returns, not as an empty Paridad.
		Paridad paridad = new Paridad();
		try {
			tx.iniciar();
			paridadDao.setTransaccion(tx);
			paridad = paridadDao.obtenerPorId(id);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Paridad";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Paridad");
				tx.rollback();
			}catch (Exception exRollback){
				log.error("Falló al hacer rollback al obtener la Paridad", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return paridad;
	}
	
	/**
	 * Returns every exchange-rate record from the Lanvoria DAO.
	 */
	public List<Paridad> obtenerTodasParidades() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ParidadDao paridadDao = fabricaDaoLanvoria.getParidadDao();
		List <Paridad> paridad = new ArrayList<Paridad>(0);
		try {
			tx.iniciar();
			paridadDao.setTransaccion(tx);
			paridad = paridadDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			// The message is the same text used by obtenerParidadPorFecha, so only the logged
			// stack trace shows which of the two methods failed.
			String mensajeError = "No se obtuvo la Paridad";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Paridad");
				tx.rollback();
			}catch (Exception exRollback){
				log.error("Falló al hacer rollback al obtener la Paridad", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return paridad;
	}

}

/*
 * Adds, modifies, deletes and queries SolicitudCancelacion records through a JDBC DAO, each public
 * method in its own transaction from a factory built from a configuration file. Every method
 * follows the same order: get a transaction and a DAO from the factories, start the transaction,
 * pass it to the DAO, run one DAO call, call finalizar, then return. Failures follow one pattern:
 * build a message naming the folio, Sucursal or key, and log it. A rollback is then attempted, and
 * if it fails that failure is only logged. Finally a new Exception wrapping the original is
 * thrown. The only state kept between calls is the two factories.
 */
package com.lanvoria.cfdi.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.cfdi.dao.SolicitudCancelacionDao;
import com.lanvoria.cfdi.entity.SolicitudCancelacion;
import com.lanvoria.cfdi.entity.SolicitudCancelacionKey;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SolicitudCancelacionFacade {

	private static final Logger log = Logger.getLogger(SolicitudCancelacionFacade.class);
	
	private TransaccionFactory fabricaTransacciones;
	private DaoFactory fabricaDaoLanvoria;

	/**
	 * Only the transaction factory depends on archivoConfiguracion; the DAO factory is taken from
	 * the singleton as is.
	 */
	public SolicitudCancelacionFacade(String archivoConfiguracion) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
        this.fabricaDaoLanvoria = FactorySingleton.getDaoFactoryJdbc();
	}

	/**
	 * Returns the consecutivo that the DAO's save call gives back, obtained within the same
	 * transaction as the save.
	 */
	public Integer agregarSolicitudCancelacion(SolicitudCancelacion solicitudCancelacion) throws Exception {
		Integer consecutivo = null;
		SolicitudCancelacionDao solicitudCancelacionDao;
    	// The transaction and the DAO are obtained before the try, so a failure in either factory
    	// call propagates as is, without the logging and rollback below.
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	solicitudCancelacionDao = fabricaDaoLanvoria.getSolicitudCancelacionDao();
    	//Al agregar una solicitud de cancelacion
        try {
            tx.iniciar();
            // The transaction is started before it is handed to the DAO, so the save runs on the
            // started transaction that finalizar or rollback later acts on.
            solicitudCancelacionDao.setTransaccion(tx);

            consecutivo = solicitudCancelacionDao.guardarSolicitudCancelacionYObtenerConsecutivo(solicitudCancelacion);
            tx.finalizar();
            return consecutivo;
        } catch (Exception e) {
        	String mensajeError;
        	// The default message names the folio being cancelled; it is replaced below for the
        	// already-exists case.
        	mensajeError = new StringBuilder(
        			"No se agregó la Solicitud de Cancelación para el documento: '")
        			.append(solicitudCancelacion.getFolioControlACancelar()).append("'").toString();
        	
        	// The cast is guarded by instanceof, so only an SQLException that reaches this catch
        	// directly can switch the message. With vendor error code 1, both the log and the
        	// thrown exception say the request already exists instead of saying it was not added.
        	if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1) {
        		mensajeError = new StringBuilder("La Solicitud de Cancelación para el documento: '")
    					.append(solicitudCancelacion.getFolioControlACancelar()).append("' ya existe")
    					.toString();
        	}
        	
        	log.error(mensajeError, e);
            // The rollback sits in its own try, so a failing rollback is logged and the caller
            // receives the original error, not the rollback error.
            try {
            	log.warn(new StringBuilder(
            			"Intentando hacer rollback al agregar la Solicitud de Cancelación para el documento: '")
            			.append(solicitudCancelacion.getFolioControlACancelar()).append("'").toString());
            	tx.rollback();
            } catch (Exception exRollback) {
            	log.error(new StringBuilder(
            			"Falló al hacer rollback al agregar la Solicitud de Cancelación para el documento: '")
            			.append(solicitudCancelacion.getFolioControlACancelar()).append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
	}

	/**
	 * Changes a request through the DAO's modificar; the method returns nothing, so success is
	 * signalled only by the absence of an exception.
	 */
	public void modificarSolicitudCancelacion(SolicitudCancelacion solicitudCancelacion) throws Exception {
		SolicitudCancelacionDao solicitudCancelacionDao;
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	solicitudCancelacionDao = fabricaDaoLanvoria.getSolicitudCancelacionDao();
        try {
            tx.iniciar();
            solicitudCancelacionDao.setTransaccion(tx);
            solicitudCancelacionDao.modificar(solicitudCancelacion);
            tx.finalizar();
        } catch (Exception e) {
        	String mensajeError;
        	mensajeError = new StringBuilder(
        			"No se modificó la Solicitud de Cancelación para el documento: '")
        			.append(solicitudCancelacion.getFolioControlACancelar()).append("'").toString();
        	
        	log.error(mensajeError, e);
            try {
            	log.warn(new StringBuilder(
            			"Intentando hacer rollback al modificar la Solicitud de Cancelación para el documento: '")
            			.append(solicitudCancelacion.getFolioControlACancelar()).append("'").toString());
            	tx.rollback();
            } catch (Exception exRollback) {
            	log.error(new StringBuilder(
            			"Falló al hacer rollback al modificar la Solicitud de Cancelación para el documento: '")
            			.append(solicitudCancelacion.getFolioControlACancelar()).append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
		
	}
	
	/**
	 * Removes the request through the DAO's eliminar, using the same start, finalizar and rollback
	 * sequence as the other writes.
	 */
	public void eliminarSolicitudCancelacion(SolicitudCancelacion solicitudCancelacion) throws Exception {
		SolicitudCancelacionDao solicitudCancelacionDao;
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	solicitudCancelacionDao = fabricaDaoLanvoria.getSolicitudCancelacionDao();
        try {
            tx.iniciar();
            solicitudCancelacionDao.setTransaccion(tx);
            solicitudCancelacionDao.eliminar(solicitudCancelacion);
            tx.finalizar();
        } catch (Exception e) {
        	String mensajeError;
        	mensajeError = new StringBuilder(
        			"No se eliminó la Solicitud de Cancelación para el documento: '")
        			.append(solicitudCancelacion.getFolioControlACancelar()).append("'")
        			.toString();
        	
        	log.error(mensajeError, e);
            try {
            	log.warn(new StringBuilder(
            			"Intentando hacer rollback al eliminar la Solicitud de Cancelación para el documento: '")
            			.append(solicitudCancelacion.getFolioControlACancelar()).append("'").toString());
            	tx.rollback();
            } catch (Exception exRollback) {
            	log.error(new StringBuilder(
            			"Falló al hacer rollback al eliminar la Solicitud de Cancelación para el documento: '")
            			.append(solicitudCancelacion.getFolioControlACancelar()).append("'")
            			.toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
	}

	/**
	 * Looks a request up by its key and returns whatever obtenerPorId gives. The error messages
	 * identify the key by its consecutivo and by the Sucursal's getSucursalFormateado value.
	 */
	public SolicitudCancelacion obtenerSolicitudCancelacionPorId(SolicitudCancelacionKey solicitudCancelacionKey) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SolicitudCancelacionDao solicitudCancelacionDao = fabricaDaoLanvoria.getSolicitudCancelacionDao();
		SolicitudCancelacion solicitudCancelacion = null;
        try {
            tx.iniciar();
            solicitudCancelacionDao.setTransaccion(tx);
            solicitudCancelacion = solicitudCancelacionDao.obtenerPorId(solicitudCancelacionKey);
            tx.finalizar();
            
            return solicitudCancelacion;
        } catch (Exception e) {
        	String mensajeError;
        	mensajeError = new StringBuilder(
        			"No se obtuvo la Solicitud de Cancelación: '")
        			.append(solicitudCancelacionKey.getConsecutivo()).append("' de la Sucursal: '")
        			.append(solicitudCancelacionKey.getSucursal().getSucursalFormateado()).append("'")
        			.toString();
        	
        	log.error(mensajeError, e);
            try {
            	log.warn(new StringBuilder(
            			"Intentando hacer rollback al obtener la Solicitud de Cancelación: '")
            			.append(solicitudCancelacionKey.getConsecutivo()).append("' de la Sucursal: '")
            			.append(solicitudCancelacionKey.getSucursal().getSucursalFormateado())
            			.append("'").toString());
            	tx.rollback();
            } catch (Exception exRollback) {
            	log.error(new StringBuilder(
            			"Falló al hacer rollback al obtener la Solicitud de Cancelación: '")
            			.append(solicitudCancelacionKey.getConsecutivo()).append("' de la Sucursal: '")
            			.append(solicitudCancelacionKey.getSucursal().getSucursalFormateado())
            			.append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
	}

	/**
	 * Lists the requests of one Sucursal; the empty list created first is only a default, replaced
	 * by the DAO's list once the query succeeds.
	 */
	public List<SolicitudCancelacion> obtenerSolicitudesCancelacionPorSucursal(Sucursal sucursal) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
    	SolicitudCancelacionDao solicitudCancelacionDao = fabricaDaoLanvoria.getSolicitudCancelacionDao();
    	List<SolicitudCancelacion> solicitudesCancelacion = new ArrayList<>();
        try {
            tx.iniciar();
            solicitudCancelacionDao.setTransaccion(tx);
            solicitudesCancelacion = solicitudCancelacionDao.obtenerSolicitudesCancelacionPorSucursal(sucursal);
            tx.finalizar();
            
            return solicitudesCancelacion;
        } catch (Exception e) {
        	String mensajeError;
        	mensajeError = new StringBuilder(
        			"No se obtuvieron las Solicitudes de Cancelación de la Sucursal: '")
        			.append(sucursal.getSucursalFormateado()).append("'")
        			.toString();
        	
        	log.error(mensajeError, e);
            try {
            	log.warn(new StringBuilder(
            			"Intentando hacer rollback al obtener las Solicitudes de Cancelación de la Sucursal: '")
            			.append(sucursal.getSucursalFormateado()).append("'").toString());
            	tx.rollback();
            } catch (Exception exRollback) {
            	log.error(new StringBuilder(
            			"Falló al hacer rollback al obtener las Solicitudes de Cancelación de la Sucursal: '")
            			.append(sucursal.getSucursalFormateado()).append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
	}
	
	/**
	 * Fetches one request matching a folio to cancel and an estatus id; it returns a single
	 * SolicitudCancelacion exactly as the DAO gives it.
	 */
	public SolicitudCancelacion obtenerSolicitudesCancelacionPorFolioEstatus(String folioCancelar, int idEstatus) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
    	SolicitudCancelacionDao solicitudCancelacionDao = fabricaDaoLanvoria.getSolicitudCancelacionDao();
        try {
            tx.iniciar();
            solicitudCancelacionDao.setTransaccion(tx);
            SolicitudCancelacion  solicitudCancelacion = null;
			// The estatus id is a primitive int and is passed straight through to the DAO together
			// with the folio.
			solicitudCancelacion = solicitudCancelacionDao.obtenerPorFolioCancelarEstatus(folioCancelar, idEstatus);
            tx.finalizar();
            
            return solicitudCancelacion;
        } catch (Exception e) {
        	String mensajeError;
			mensajeError = new StringBuilder(
					"No se obtuvo la soliciotud de cancelacion del folio y estatus: ")
        			.append(folioCancelar).append(", ")
        			.append(idEstatus)
        			.toString();
        	
        	log.error(mensajeError, e);
            try {
            	log.warn(new StringBuilder(
            			"Intentando hacer rollback al obtener la solicitud de cancelacion del folio y estatus: ")
            			.append(folioCancelar).append(", ").append(idEstatus).toString());
            	tx.rollback();
            } catch (Exception exRollback) {
            	log.error(new StringBuilder(
            			"Falló al hacer rollback al obtener la solicitud de cancelacion del folio y estatus: ")
            			.append(folioCancelar).append(", ").append(idEstatus).toString(), exRollback);
            }
            // Unlike the other methods, the thrown exception wraps only the cause, so its message
            // is the cause's toString() and the text built above appears only in the log.
            throw new Exception(e);
        }
	}
	

}

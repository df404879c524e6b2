/*
 * Service layer for authorization types. Each public method opens one transaction from the
 * configured factory, binds it to TipoAutorizacionDao, makes a single DAO call and ends the
 * transaction. On any failure it logs the cause and attempts a rollback, whose own failure is only
 * logged. It then throws a new Exception with a fixed Spanish message, so callers never receive
 * the original exception. No state is kept between calls apart from the factories.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.TipoAutorizacionDao;
import com.lanvoria.servicio.entity.TipoAutorizacion;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TipoAutorizacionFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(TipoAutorizacionFacade.class);

	/**
	 * Only the transaction factory is assigned here; fabricaDaoServicio is used as the parent
	 * class leaves it.
	 */
	public TipoAutorizacionFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Returns the consecutive id the DAO generates on save and also writes it into the passed
	 * object. That write happens before finalizar, so if ending the transaction fails, the object
	 * keeps an id even though the method rolls back and throws.
	 */
	public Integer agregarTipoAutorizacion(TipoAutorizacion tipoAutorizacion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		TipoAutorizacionDao tipoAutorizacionDao = fabricaDaoServicio.getTipoAutorizacionDao();

		Integer consecutivo = null;
		
		try {
			tx.iniciar();
			tipoAutorizacionDao.setTransaccion(tx);
			consecutivo = tipoAutorizacionDao.guardarObtenerConsecutivo(tipoAutorizacion);
			tipoAutorizacion.setIdTipoAutorizacion(consecutivo);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Tipo Autorización";
			log.error(mensajeError, e);

			try { 
				String mensajeWarn = "Intentando hacer rollback al agregar el Tipo Autorización"; 
				log.warn(mensajeWarn); 
				tx.rollback(); 
			} catch (Exception exRollback) { 
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Tipo Autorización";
				log.error(mensajeErrorRollBack, exRollback); 
			}
			// The new Exception carries no cause, so the stack of the original failure survives
			// only in the log entry written above.
			throw new Exception(mensajeError);
		}
		
		return consecutivo;

	}
 
	/**
	 * Passes the object unchanged to the DAO's modificar inside one transaction.
	 */
	public void modificarTipoAutorizacion(TipoAutorizacion tipoAutorizacion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TipoAutorizacionDao tipoAutorizacionDao = fabricaDaoServicio.getTipoAutorizacionDao();

		try {
			tx.iniciar();
			tipoAutorizacionDao.setTransaccion(tx);
			tipoAutorizacionDao.modificar(tipoAutorizacion);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó el Tipo Autorización";
			log.error(mensajeError, e);
			try { 
				String mensajeWarn = "Intentando hacer rollback al modificar el Tipo Autorización"; 
				log.warn(mensajeWarn); 
				tx.rollback(); 
			} catch (Exception exRollback) { 
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Tipo Autorización";
				log.error(mensajeErrorRollBack, exRollback); 
			}
			throw new Exception(mensajeError);
		}

	}

	/**
	 * Hands removal to the DAO's darDeBaja; whether that deletes the row or flags it is decided
	 * there.
	 */
	public void darBajaTipoAutorizacion(TipoAutorizacion tipoAutorizacion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TipoAutorizacionDao tipoAutorizacionDao = fabricaDaoServicio.getTipoAutorizacionDao();

		try {
			tx.iniciar();
			tipoAutorizacionDao.setTransaccion(tx);
			tipoAutorizacionDao.darDeBaja(tipoAutorizacion);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se dió de baja el Tipo Autorización";
			log.error(mensajeError, e);
			try { 
				String mensajeWarn = "Intentando hacer rollback al dar de baja el Tipo Autorización"; 
				log.warn(mensajeWarn); 
				tx.rollback(); 
			} catch (Exception exRollback) { 
				String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Tipo Autorización";
				log.error(mensajeErrorRollBack, exRollback); 
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Returns every type given by obtenerTodos, while the method below uses
	 * obtenerRegistrosActivos instead. Both use the same error and rollback messages.
	 */
	public List<TipoAutorizacion> obtenerTodosTiposAutorizacion() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TipoAutorizacionDao tipoAutorizacionDao = fabricaDaoServicio.getTipoAutorizacionDao();
		List<TipoAutorizacion> tiposAutorizacion = new ArrayList<TipoAutorizacion>(0);

		try {
			tx.iniciar();
			tipoAutorizacionDao.setTransaccion(tx);
			tiposAutorizacion = tipoAutorizacionDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Tipos de Autorización";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Tipos de Autorización");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Tipos de Autorización", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return tiposAutorizacion;

	}
	
	public List<TipoAutorizacion> obtenerTodosTiposAutorizacionActivos() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TipoAutorizacionDao tipoAutorizacionDao = fabricaDaoServicio.getTipoAutorizacionDao();
		List<TipoAutorizacion> tiposAutorizacion = new ArrayList<TipoAutorizacion>(0);

		try {
			tx.iniciar();
			tipoAutorizacionDao.setTransaccion(tx);
			tiposAutorizacion = tipoAutorizacionDao.obtenerRegistrosActivos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Tipos de Autorización";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Tipos de Autorización");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Tipos de Autorización", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return tiposAutorizacion;

	}
	

	/**
	 * The fresh TipoAutorizacion is overwritten by the DAO result. If the DAO returns null, this
	 * method returns null rather than the empty object.
	 */
	public TipoAutorizacion obtenerPorId(Integer idTipoAutorizacion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TipoAutorizacionDao tipoAutorizacionDao = fabricaDaoServicio.getTipoAutorizacionDao();
		TipoAutorizacion tipoAutorizacion = new TipoAutorizacion();

		try {
			tx.iniciar();
			tipoAutorizacionDao.setTransaccion(tx);
			tipoAutorizacion = tipoAutorizacionDao.obtenerPorId(idTipoAutorizacion);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Tipo Autorización";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Tipo Autorización");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener el Tipo Autorización", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return tipoAutorizacion;

	}
}

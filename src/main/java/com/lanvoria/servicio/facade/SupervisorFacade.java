/*
 * Wraps each supervisor operation (insert, update, deactivation and three kinds of listing) in its
 * own transaction. Each method takes a Transaccion from the factory set in the constructor and a
 * DAO from the inherited fabricaDaoServicio, starts the transaction, attaches it to the DAO, makes
 * one DAO call and then calls finalizar. Any exception leads to a log entry, a rollback attempt
 * whose own failure is only logged, and a new Exception carrying only a message. Nothing is cached
 * between calls apart from the two factory fields.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.SupervisorDao;
import com.lanvoria.servicio.entity.Supervisor;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SupervisorFacade extends GenericFacade {

	/**
	 * Assigns the JDBC transaction factory for the given configuration file; all methods read
	 * fabricaTransacciones, so they rely on this assignment.
	 */
	public SupervisorFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Being static, the logger is initialised when the class loads, before any constructor runs,
	 * even though it is declared after the constructor.
	 */
	private static final Logger log = Logger.getLogger(SupervisorFacade.class);

	/**
	 * Unlike the segment and subtaller inserts, this uses guardar and returns nothing; no
	 * generated id is read back or written into the supervisor.
	 */
	public void agregarSupervisor(Supervisor supervisor) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SupervisorDao supervisorDao = fabricaDaoServicio.getSupervisorDao();
		
		try {
			tx.iniciar();
			// The DAO gets the transaction only after iniciar, so the insert runs inside the
			// transaction just started.
			supervisorDao.setTransaccion(tx);
			supervisorDao.guardar(supervisor);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se agregó el Supervisor";
			log.error(mensajeError, e);
			
			try {
				final String mensajeWarn = "Intentando hacer rollback al agregar el Supervisor";
				log.warn(mensajeWarn);
				// Runs even when iniciar was what failed; a rollback error is logged and swallowed
				// so the caller still gets the message below.
				tx.rollback();
			} catch (Exception e2) {
				final String mensajeErrorRollBack = "Falló al hacer rollback el Supervisor";
				log.error(mensajeErrorRollBack, e2);
			}
			
			// The caught exception is not chained, so the cause must be read from the log entry
			// written above.
			throw new Exception(mensajeError);
		}
	}
	
	public void modificarSupervisor(Supervisor supervisor) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SupervisorDao supervisorDao = fabricaDaoServicio.getSupervisorDao(); 
		try {
			tx.iniciar();
			supervisorDao.setTransaccion(tx);
			supervisorDao.modificar(supervisor);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se modificó el Supervisor";
			log.error(mensajeError, e);
			
			try {
				final String mensajeWarn = "Intentando hacer rollback al modificar el Supervisor";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception e2) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Supervisor";
				log.error(mensajeErrorRollBack, e2);
			}
			
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Deactivation is left entirely to darDeBaja; this method adds only the transaction boundaries
	 * and the error handling.
	 */
	public void darBajaSupervisor(Supervisor supervisor) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SupervisorDao supervisorDao = fabricaDaoServicio.getSupervisorDao(); 
		try {
			tx.iniciar();
			supervisorDao.setTransaccion(tx);
			supervisorDao.darDeBaja(supervisor);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se dió de baja el Supervisor";
			log.error(mensajeError, e);
			
			try {
				final String mensajeWarn = "Intentando hacer rollback al dar de baja el Supervisor";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception e2) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Supervisor";
				log.error(mensajeErrorRollBack, e2);
			}
			
			throw new Exception(mensajeError);
		}
	}
	
	public List<Supervisor> obtenerTodosSupervisores() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SupervisorDao supervisorDao = fabricaDaoServicio.getSupervisorDao();
		List<Supervisor> supervisores = new ArrayList<Supervisor>(0);
		try {
			tx.iniciar();
			supervisorDao.setTransaccion(tx);
			// obtenerTodos returns every supervisor, while obtenerRegistrosActivosSupervisor below
			// calls obtenerRegistrosActivos instead.
			supervisores = supervisorDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se obtuvieron los Supervisores";				
			log.error(mensajeError, e);
			
			try { 
				log.warn("Intentando hacer rollback al obtener los Supervisores");
				tx.rollback();
			} catch (Exception e2) {
				log.error("Falló al hacer rollback al obtener los Supervisores", e2);
			}
			
			throw new Exception(mensajeError);
		}
		return supervisores;
	}
	
	public List<Supervisor> obtenerRegistrosActivosSupervisor() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SupervisorDao supervisorDao = fabricaDaoServicio.getSupervisorDao();
		List<Supervisor> supervisores = new ArrayList<Supervisor>(0);
		try {
			tx.iniciar();
			supervisorDao.setTransaccion(tx);
			supervisores = supervisorDao.obtenerRegistrosActivos();
			tx.finalizar();
		} catch (Exception e) {
			// This message matches the other two listing methods, so which listing failed shows
			// only in the logged stack trace of e.
			final String mensajeError = "No se obtuvieron los Supervisores";				
			log.error(mensajeError, e);
			
			try { 
				log.warn("Intentando hacer rollback al obtener los Supervisores");
				tx.rollback();
			} catch (Exception e2) {
				log.error("Falló al hacer rollback al obtener los Supervisores", e2);
			}
			
			throw new Exception(mensajeError);
		}
		return supervisores;
	}
	
	/**
	 * The warehouse key is passed to obtenerPorAlmacen exactly as given; the matching is done by
	 * that DAO.
	 */
	public List<Supervisor> obtenerSupervisoresPorAlmacen(Short almacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SupervisorDao supervisorDao = fabricaDaoServicio.getSupervisorDao();
		List<Supervisor> supervisores = new ArrayList<Supervisor>(0);
		try {
			tx.iniciar();
			supervisorDao.setTransaccion(tx);
			supervisores = supervisorDao.obtenerPorAlmacen(almacen);
			// Even this read ends with finalizar, so a failure while closing the transaction is
			// reported the same way as a failed query.
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se obtuvieron los Supervisores";				
			log.error(mensajeError, e);
			
			try { 
				log.warn("Intentando hacer rollback al obtener los Supervisores");
				tx.rollback();
			} catch (Exception e2) {
				log.error("Falló al hacer rollback al obtener los Supervisores", e2);
			}
			
			throw new Exception(mensajeError);
		}
		return supervisores;
	}
	
}

/*
 * Runs each add, update, deactivate and read of miscellaneous records in its own JDBC transaction,
 * with the DAO from the inherited service DAO factory doing the work. Each method takes a
 * transaction from the factory made in the constructor, starts it, binds it to the DAO, makes one
 * DAO call and finishes it. On failure it logs the error, warns and attempts a rollback, logs a
 * failed rollback without rethrowing it, and throws a new Exception with a fixed message. Adding
 * differs from the rest by returning the DAO-assigned number and writing it back into the entity.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.MiscelaneoDao;
import com.lanvoria.servicio.entity.Miscelaneo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase de acceso a los miscelaneos
 */
public class MiscelaneoFacade extends GenericFacade {
	private static final Logger log = Logger.getLogger(MiscelaneoFacade.class);
	
	/**
	 * Constructor MiscelaneoFacade
	 */
	public MiscelaneoFacade(String archivoConfiguracion) {
		// Must be set before any method runs, since each one draws its transaction from this
		// factory.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
		
	/**
	 * Método que agrega un nuevo Miscelaneo
	 * @param miscelaneo
	 * @return consecutivo asignado al Miscelaneo
	 * @throws Exception 
	 */
	public Integer agregarMiscelaneo(Miscelaneo miscelaneo) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MiscelaneoDao miscelaneoDao = fabricaDaoServicio.getMiscelaneoDao();
		Integer consecutivo = null; 
		
		try {
			tx.iniciar();
			miscelaneoDao.setTransaccion(tx);
			// guardarObtenerConsecutivo both saves the record and returns the number assigned to
			// it, within the same transaction.
			consecutivo = miscelaneoDao.guardarObtenerConsecutivo(miscelaneo);
			// The number is written into the caller's object before finalizar; if finalizar then
			// fails, the object keeps that id although the insert is rolled back.
			miscelaneo.setIdMiscelaneo(consecutivo);
			tx.finalizar();
			// The method exits here on success; the catch always ends by throwing, so the null
			// start value of consecutivo is never returned after a failure.
			return consecutivo;
		} catch (Exception e) {
			String mensajeError = "No se agregó el Misceláneo"; 
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Misceláneo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Misceláneo";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// The original exception e is only logged; the thrown Exception holds just the
			// message.
			throw new Exception(mensajeError);
		}		
	}
	
	
	/**
	 * Método que Modifica el Miscelaneo
	 * @param miscelaneo
	 * @throws Exception 
	 */
	public void modificarMiscelaneo(Miscelaneo miscelaneo) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MiscelaneoDao miscelaneoDao = fabricaDaoServicio.getMiscelaneoDao();
		try {
			tx.iniciar();
			miscelaneoDao.setTransaccion(tx);
			// Same start, bind, finish sequence as agregarMiscelaneo, with modificar as the single
			// DAO call.
			miscelaneoDao.modificar(miscelaneo);	
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó el Misceláneo"; 
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Misceláneo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Misceláneo";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}		
	}
	
	/**
	 * Método que da de baja un Miscelaneo
	 * @param miscelaneo
	 * @throws Exception 
	 */
	public void darDeBajaMiscelaneo(Miscelaneo miscelaneo) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MiscelaneoDao miscelaneoDao = fabricaDaoServicio.getMiscelaneoDao();
		try {
			tx.iniciar();
			miscelaneoDao.setTransaccion(tx);
			// What deactivation changes in storage is decided by the DAO; this method only frames
			// it in a transaction.
			miscelaneoDao.darDeBaja(miscelaneo);	
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se dió de baja el Misceláneo"; 
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al dar de baja el Misceláneo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Misceláneo";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}	
	}
	
	
	/**
	 * Método que obtiene todos los Miscelaneos
	 * @return Lista de Miscelaneos
	 * @throws Exception 
	 */
	public List<Miscelaneo> obtenerTodosMiscelaneo() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MiscelaneoDao miscelaneoDao = fabricaDaoServicio.getMiscelaneoDao();
		// The empty list is replaced by the DAO result on success and is never returned on
		// failure, because the catch always throws.
		List<Miscelaneo> miscelaneo = new ArrayList<Miscelaneo>(0);
		try {
			tx.iniciar();
			miscelaneoDao.setTransaccion(tx);
			miscelaneo = miscelaneoDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Misceláneos";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Misceláneos");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Misceláneos", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return miscelaneo;
	}
	
	/**
	 * Método que obtiene un Miscelaneo por su identificador
	 * @param idMiscelaneo
	 * @return Miscelaneo encontrado
	 * @throws Exception
	 */
	public Miscelaneo obtenerMiscelaneoPorId(Integer idMiscelaneo)throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MiscelaneoDao miscelaneoDao = fabricaDaoServicio.getMiscelaneoDao();
		Miscelaneo miscelaneo = null;
		try {
			tx.iniciar();
			miscelaneoDao.setTransaccion(tx);
			miscelaneo = miscelaneoDao.obtenerPorId(idMiscelaneo);
			tx.finalizar();
		} catch (Exception e) {
			// The message carries the requested id, so id 15 gives "No se obtuvo el Misceláneo:
			// 15"; the same id is appended to the warning and rollback-failure logs.
			String mensajeError = new StringBuilder("No se obtuvo el Misceláneo: ").append(idMiscelaneo).toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener el Misceláneo: ").append(idMiscelaneo).toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener el Misceláneo: ").append(idMiscelaneo).toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
		return miscelaneo;
	}
	
	
}

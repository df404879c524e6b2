/*
 * Reads repair-scheduling receptors (ReceptorProgramacionReparacion) through their DAO, with each
 * lookup wrapped in its own transaction from the configured factory. Both methods start the
 * transaction, bind the DAO, make one query and finalize. On failure they attempt a rollback, log
 * a descriptive message, and throw a new Exception that wraps the original.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.ReceptorProgramacionReparacionDao;
import com.lanvoria.servicio.entity.ReceptorProgramacionReparacion;
import com.lanvoria.servicio.entity.Taller;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ReceptorProgramacionReparacionFacade extends GenericFacade {
	
	private static final Logger log = Logger.getLogger(ReceptorProgramacionReparacionFacade.class);
	
	public ReceptorProgramacionReparacionFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Returns the receptors for the given workshop and action string. Both arguments go unchanged
	 * to obtenerReceptoresPorTaller.
	 */
	public List<ReceptorProgramacionReparacion> obtenerTodosReceptores(Taller taller, String accion)
			throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ReceptorProgramacionReparacionDao receptorProgramacionReparacionDao = fabricaDaoServicio.getReceptorProgramacionReparacionDao();
		List<ReceptorProgramacionReparacion> receptoresProgramacionReparacion = new ArrayList<ReceptorProgramacionReparacion>(0);
		try {
			tx.iniciar();
			receptorProgramacionReparacionDao.setTransaccion(tx);
			receptoresProgramacionReparacion = receptorProgramacionReparacionDao.obtenerReceptoresPorTaller(taller, accion);
			tx.finalizar();
			return receptoresProgramacionReparacion;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// The workshop id is read only to build the log message. It plays no part in the query
			// itself.
			Integer idTaller = taller.getIdTaller();
			String mensajeError = new StringBuilder()
					.append("No se obtuvieron todos los Receptores del Taller: '")
					.append(idTaller).append("'")
					.toString();
			log.error(mensajeError, e);
			// The descriptive message is only logged. The thrown exception is built from the
			// cause, so its message is the cause's toString().
			throw new Exception(e);
			
		}
		
	}
	
	/**
	 * The lookup key is a user name string, not a number. Whatever obtenerPorId returns, including
	 * null, goes to the caller unchanged.
	 */
	public ReceptorProgramacionReparacion obtenerPorId(String usuario) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ReceptorProgramacionReparacionDao receptorProgramacionReparacionDao = fabricaDaoServicio.getReceptorProgramacionReparacionDao();
		ReceptorProgramacionReparacion receptorProgramacionReparacion = null;
		try {
			tx.iniciar();
			receptorProgramacionReparacionDao.setTransaccion(tx);
			receptorProgramacionReparacion = receptorProgramacionReparacionDao.obtenerPorId(usuario);
			tx.finalizar();
			return receptorProgramacionReparacion;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder()
					.append("No se obtuvo la información del usuario: ")
					.append(usuario)
					.toString();
			log.error(mensajeError, e);
			// As in obtenerTodosReceptores, the message naming the user goes only to the log, and
			// the caller gets the wrapped original exception.
			throw new Exception(e);
			
		}
		
	}

}

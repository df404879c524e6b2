/*
 * Wraps each subtaller operation (insert, update, deactivation, listing and lookup by id) in its
 * own transaction. Each method takes a Transaccion from the factory set by the constructor and a
 * DAO from the inherited fabricaDaoServicio, starts the transaction, attaches it to the DAO, makes
 * one DAO call and then calls finalizar. On any exception it logs, tries a rollback whose own
 * failure is only logged, and throws a new Exception holding just the message, so the original
 * cause is available only in the log.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.SubtallerDao;
import com.lanvoria.servicio.entity.Subtaller;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SubtallerFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(SubtallerFacade.class);

	/**
	 * Stores the JDBC transaction factory for the given configuration file; every method depends
	 * on this field being set.
	 */
	public SubtallerFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton
				.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public Integer agregarSubtaller(Subtaller subtaller) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SubtallerDao subtallerDao = fabricaDaoServicio.getSubtallerDao();
		Integer consecutivo = null;
		try {
			tx.iniciar();
			// The DAO must hold the transaction before it is called so its work falls inside the
			// transaction started above.
			subtallerDao.setTransaccion(tx);
			// Stores the subtaller and returns its consecutive number, which is written into the
			// entity and returned.
			consecutivo = subtallerDao.guardarObtenerConsecutivo(subtaller);
			// Set before finalizar, so the caller's object keeps this id even if finalizar fails
			// and an exception follows.
			subtaller.setIdSubtaller(consecutivo);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se agregó el Subtaller";
			log.error(mensajeError, e);

			try {
				final String mensajeWarn = "Intentando hacer rollback al agregar el Subtaller";
				log.warn(mensajeWarn);
				// Attempted even if iniciar was what failed; a rollback error is logged and
				// swallowed so the message below is what the caller sees.
				tx.rollback();
			} catch (Exception e2) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Subtaller";
				log.error(mensajeErrorRollBack, e2);
			}

			// The caught exception is not chained, so only the log shows why the operation failed.
			throw new Exception(mensajeError);
		}
		return consecutivo;
	}

	public void modificarSubtaller(Subtaller subtaller) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SubtallerDao subtallerDao = fabricaDaoServicio.getSubtallerDao();
		try {
			tx.iniciar();
			subtallerDao.setTransaccion(tx);
			subtallerDao.modificar(subtaller);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se modificó el Subtaller";
			log.error(mensajeError, e);
			
			try {
				final String mensajeWarn = "Intentando hacer rollback al modificar el Subtaller";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception e2) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Subtaller";
				log.error(mensajeErrorRollBack, e2);
			}
			
			throw new Exception(mensajeError);
		}
	}

	public void darDeBajaSubtaller(Subtaller subtaller) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SubtallerDao subtallerDao = fabricaDaoServicio.getSubtallerDao();
		try {
			tx.iniciar();
			subtallerDao.setTransaccion(tx);
			// Deactivation is delegated entirely to darDeBaja; this method only adds the
			// transaction boundaries and the error handling.
			subtallerDao.darDeBaja(subtaller);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se dió de baja el Subtaller";
			log.error(mensajeError, e);
			
			try {
				final String mensajeWarn = "Intentando hacer rollback al dar de baja el Subtaller";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception e2) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Subtaller";
				log.error(mensajeErrorRollBack, e2);
			}
			
			throw new Exception(mensajeError);
		}
	}

	public List<Subtaller> obtenerTodosSubtalleres() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SubtallerDao subtallerDao = fabricaDaoServicio.getSubtallerDao();
		List<Subtaller> subtaller = new ArrayList<Subtaller>(0);
		try {
			tx.iniciar();
			subtallerDao.setTransaccion(tx);
			subtaller = subtallerDao.obtenerTodos();
			// Even this read ends with finalizar, so a failure while closing the transaction
			// surfaces as "No se obtuvieron los Subtalleres".
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se obtuvieron los Subtalleres";
			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al obtener los Subtalleres");
				tx.rollback();
			} catch (Exception e2) {
				log.error("Falló al hacer rollback al obtener los Subtalleres", e2);
			}
			
			throw new Exception(mensajeError);
		}
		return subtaller;
	}
	
	public Subtaller obtenerSubtallerPorId(Integer idSubtaller) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SubtallerDao subtallerDao = fabricaDaoServicio.getSubtallerDao();
		Subtaller subtaller = null;
		try {
			tx.iniciar();
			subtallerDao.setTransaccion(tx);
			subtaller = subtallerDao.obtenerPorId(idSubtaller);
			tx.finalizar();
		} catch (Exception e) {
			// The id is included in all three log texts so the failing lookup can be traced.
			final String mensajeError = "No se obtuvo el Subtaller: " + idSubtaller;
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Subtaller: " + idSubtaller);
				tx.rollback();
			} catch (Exception e2) {
				log.error("Falló al hacer rollback al obtener el Subtaller: " + idSubtaller, e2);
			}

			throw new Exception(mensajeError);
		}
		return subtaller;
	}

}

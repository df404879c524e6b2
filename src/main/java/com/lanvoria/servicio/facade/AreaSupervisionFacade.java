/*
 * Wraps AreaSupervision persistence in per-call transactions: add, modify and retire writes, plus
 * two reads, one of all records and one of the records the DAO treats as active. Each method takes
 * a new Transaccion and AreaSupervisionDao, starts the transaction, passes it to the DAO before
 * the single DAO call, and closes with finalizar. Any exception in that block is logged and
 * followed by a rollback attempt whose own failure is only logged. The caller then receives a new
 * Exception with a fixed message and no cause.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.AreaSupervisionDao;
import com.lanvoria.servicio.entity.AreaSupervision;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AreaSupervisionFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(AreaSupervisionFacade.class);

	/**
	 * Transactions come from the JDBC factory chosen by this configuration path, and DAOs come
	 * from the inherited fabricaDaoServicio.
	 */
	public AreaSupervisionFacade(final String archivoConfiguracion) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public void agregarAreaSupervision(final AreaSupervision areaSupervision) throws Exception {
		// These two lookups sit outside the try, so their failures skip logging and rollback and
		// reach the caller as thrown.
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AreaSupervisionDao areaSupervisionDao = this.fabricaDaoServicio.getAreaSupervisionDao();
		try {
			tx.iniciar();
			// Setting the transaction after iniciar ties the save to the same transaction that the
			// catch block rolls back.
			areaSupervisionDao.setTransaccion(tx);
			areaSupervisionDao.guardar(areaSupervision);
			tx.finalizar();
		} catch (final Exception e) {
			final String mensajeError = "No se agregó el Area Supervisión";
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = "Intentando hacer rollback al agregar el Area Supervisión";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeErrorRollBack = "Falló al hacer rollback el Area Supervisión";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	public void modificarAreaSupervision(final AreaSupervision areaSupervision) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AreaSupervisionDao areaSupervisionDao = this.fabricaDaoServicio.getAreaSupervisionDao();
		try {
			tx.iniciar();
			areaSupervisionDao.setTransaccion(tx);
			areaSupervisionDao.modificar(areaSupervision);
			tx.finalizar();
		} catch (final Exception e) {
			final String mensajeError = "No se modificó el Area Supervisión";
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = "Intentando hacer rollback al modificar el Area Supervisión";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Area Supervisión";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}

	}

	public void darBajaAreaSupervision(final AreaSupervision areaSupervision) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AreaSupervisionDao areaSupervisionDao = this.fabricaDaoServicio.getAreaSupervisionDao();
		try {
			tx.iniciar();
			areaSupervisionDao.setTransaccion(tx);
			// Retirement goes through darDeBaja on the DAO rather than a delete, and its exact
			// effect lives in the DAO.
			areaSupervisionDao.darDeBaja(areaSupervision);
			tx.finalizar();
		} catch (final Exception e) {
			final String mensajeError = "No se dió de baja el Area Supervisión";
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = "Intentando hacer rollback al dar de baja el Area Supervisión";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Area Supervisión";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}

	}

	public List<AreaSupervision> obtenerTodosAreaSupervision() throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AreaSupervisionDao areaSupervisionDao = this.fabricaDaoServicio.getAreaSupervisionDao();
		List<AreaSupervision> areasSupervision = new ArrayList<AreaSupervision>(0);
		try {
			tx.iniciar();
			areaSupervisionDao.setTransaccion(tx);
			areasSupervision = areaSupervisionDao.obtenerTodos();
			// finalizar runs before the return, so the list is handed back only after the
			// transaction ended without error.
			tx.finalizar();
			return areasSupervision;
		} catch (final Exception e) {
			final String mensajeError = "No se obtuvieron las Area Supervisión";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Area Supervisión");
				tx.rollback();
			} catch (final Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Area Supervisión", exRollback);
			}
			// Only the fixed text reaches the caller, and the underlying exception stays in the
			// log.
			throw new Exception(mensajeError);
		}
	}

	public List<AreaSupervision> obtenerRegistrosActivosAreaSupervision() throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AreaSupervisionDao areaSupervisionDao = this.fabricaDaoServicio.getAreaSupervisionDao();
		List<AreaSupervision> areasSupervision = new ArrayList<AreaSupervision>(0);
		try {
			tx.iniciar();
			areaSupervisionDao.setTransaccion(tx);
			// Differs from obtenerTodosAreaSupervision only in the DAO query, and which records
			// count as active is decided by obtenerRegistrosActivos.
			areasSupervision = areaSupervisionDao.obtenerRegistrosActivos();
			tx.finalizar();
			return areasSupervision;
		} catch (final Exception e) {
			// Shares the error and log texts of the full listing, so the log lines alone do not
			// tell which of the two reads failed.
			final String mensajeError = "No se obtuvieron las Area Supervisión";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Area Supervisión");
				tx.rollback();
			} catch (final Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Area Supervisión", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

}

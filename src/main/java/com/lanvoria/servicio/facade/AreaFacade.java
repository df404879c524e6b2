/*
 * Adds, modifies, retires and lists Area records, each call in its own transaction taken from the
 * JDBC factory that the constructor builds from the configuration file path. Every method starts
 * the transaction, hands it to the AreaDao, makes one DAO call and ends with finalizar. On failure
 * it logs, tries a rollback and throws. The thrown Exception carries only a fixed message, so the
 * root cause shows in the log but not to the caller.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.AreaDao;
import com.lanvoria.servicio.entity.Area;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AreaFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(AreaFacade.class);

	public AreaFacade(final String archivoConfiguracion) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Returns the consecutive number the DAO generates on save, and also stores it in the given
	 * area through setIdArea.
	 */
	public Integer agregarArea(final Area area) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AreaDao areaDao = this.fabricaDaoServicio.getAreaDao();
		Integer consecutivo = null;
		try {
			tx.iniciar();
			areaDao.setTransaccion(tx);
			consecutivo = areaDao.guardarObtenerConsecutivo(area);
			// The id is written before finalizar, so if finalizar throws, the caller's area still
			// holds the number even though the method fails.
			area.setIdArea(consecutivo);
			tx.finalizar();
			return consecutivo;
		} catch (final Exception e) {
			final String mensajeError = "No se agregó el Área";
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = "Intentando hacer rollback al agregar el Área";
				log.warn(mensajeWarn);
				// Rollback errors are logged and swallowed, so the fixed message below is what the
				// caller sees.
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Área";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// new Exception(mensajeError) drops e as the cause, so callers cannot tell from the
			// exception which step failed.
			throw new Exception(mensajeError);
		}
	}

	public void modificarArea(final Area area) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AreaDao areaDao = this.fabricaDaoServicio.getAreaDao();
		try {
			tx.iniciar();
			areaDao.setTransaccion(tx);
			areaDao.modificar(area);
			tx.finalizar();
		} catch (final Exception e) {
			final String mensajeError = "No se modificó el Área";
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = "Intentando hacer rollback al modificar el Área";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Área";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}

	}

	public void darBajaArea(final Area area) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AreaDao areaDao = this.fabricaDaoServicio.getAreaDao();
		try {
			tx.iniciar();
			areaDao.setTransaccion(tx);
			// darDeBaja is called instead of a delete, and what it changes is decided inside the
			// DAO.
			areaDao.darDeBaja(area);
			tx.finalizar();
		} catch (final Exception e) {
			final String mensajeError = "No se dió de baja el Área";
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = "Intentando hacer rollback al dar de baja el Área";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Área";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}

	}

	public List<Area> obtenerTodasAreas() throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AreaDao areaDao = this.fabricaDaoServicio.getAreaDao();
		List<Area> areas = new ArrayList<Area>(0);
		try {
			tx.iniciar();
			areaDao.setTransaccion(tx);
			areas = areaDao.obtenerTodos();
			tx.finalizar();

		} catch (final Exception e) {
			final String mensajeError = "No se obtuvieron las Areas";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Áreas");
				tx.rollback();
			} catch (final Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Áreas", exRollback);
			}
			throw new Exception(mensajeError);
		}

		// Returned after the try, so it is reached only when finalizar succeeded.
		return areas;
	}
}

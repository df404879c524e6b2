/*
 * Runs each read or write of AbreviacionComponente records inside its own transaction. A method
 * takes a fresh Transaccion from the factory built in the constructor and the DAO from the
 * inherited fabricaDaoServicio, starts the transaction, hands it to the DAO, makes one DAO call
 * and ends with finalizar. On any exception inside that block it tries a rollback and logs the
 * failure with the key it was working on. It then throws a new Exception wrapping the original, so
 * callers can reach the root cause through getCause.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.AbreviacionComponenteDao;
import com.lanvoria.servicio.entity.AbreviacionComponente;
import com.lanvoria.servicio.entity.CodigoComponente;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AbreviacionComponenteFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(AbreviacionComponenteFacade.class);

	/**
	 * The configuration file path selects the JDBC transaction factory from FactorySingleton, and
	 * every method here draws its transactions from it.
	 */
	public AbreviacionComponenteFacade(final String archivoConfiguracion) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public AbreviacionComponente obtenerAbreviacionComponentesPorId(final String abreviacionComponente) throws Exception {
		// Getting the transaction and the DAO happens before the try, so a failure at this point
		// propagates unchanged, with no rollback or logging.
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AbreviacionComponenteDao abreviacionComponenteDao = this.fabricaDaoServicio.getAbreviacionComponenteDao();
		try {
			tx.iniciar();
			// The DAO must receive the transaction after iniciar and before its query, so the read
			// runs on this started transaction.
			abreviacionComponenteDao.setTransaccion(tx);
			final AbreviacionComponente abreviacionComponenteObtenida = abreviacionComponenteDao.obtenerPorId(abreviacionComponente);
			tx.finalizar();
			return abreviacionComponenteObtenida;
		} catch (final Exception e) {
			try {
				// A failing rollback is logged and swallowed, so the exception thrown below is
				// still the original failure and not the rollback error.
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			final String mensajeError = new StringBuilder("No se obtuvo la Abreviación Componente con el id: '").append(abreviacionComponente).append("'")
					.toString();
			log.error(mensajeError, e);
			// Wrapping e keeps it as the cause, while the message built above goes only to the log
			// and is not part of the thrown exception.
			throw new Exception(e);
		}
	}

	public List<AbreviacionComponente> obtenerAbreviacionesComponentePorCodigoComponente(final CodigoComponente codigoComponente) throws Exception {
		List<AbreviacionComponente> abreviacionesComponentes = new ArrayList<AbreviacionComponente>(0);
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AbreviacionComponenteDao abreviacionComponenteDao = this.fabricaDaoServicio.getAbreviacionComponenteDao();
		try {
			tx.iniciar();
			abreviacionComponenteDao.setTransaccion(tx);
			// The lookup key is the whole CodigoComponente object, and the error message below
			// reads its getCodigoComponente value.
			abreviacionesComponentes = abreviacionComponenteDao.obtenerAbreviacionesPorCodigoComponente(codigoComponente);
			tx.finalizar();
			return abreviacionesComponentes;
		} catch (final Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			final String mensajeError = new StringBuilder("No se obtuvieron las Abreviaciones de Componentes con el Código Componente: '")
					.append(codigoComponente.getCodigoComponente()).append("'").toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}

	}

	public List<AbreviacionComponente> obtenerTodasAbreviacionesComponentes() throws Exception {
		List<AbreviacionComponente> abreviacionesComponentes = new ArrayList<AbreviacionComponente>(0);
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AbreviacionComponenteDao abreviacionComponenteDao = this.fabricaDaoServicio.getAbreviacionComponenteDao();
		try {
			tx.iniciar();
			abreviacionComponenteDao.setTransaccion(tx);
			// Reads every record with no filter in one call, then ends the transaction before
			// returning the list.
			abreviacionesComponentes = abreviacionComponenteDao.obtenerTodos();
			tx.finalizar();
			return abreviacionesComponentes;
		} catch (final Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			final String mensajeError = "No se obtuvieron todas las Abreviaciones de Componentes";
			log.error(mensajeError, e);
			throw new Exception(e);
		}

	}

	public void agregarAbreviacionComponente(final AbreviacionComponente abreviacionComponente) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AbreviacionComponenteDao abreviacionComponenteDao = this.fabricaDaoServicio.getAbreviacionComponenteDao();
		try {
			tx.iniciar();
			abreviacionComponenteDao.setTransaccion(tx);
			abreviacionComponenteDao.guardar(abreviacionComponente);
			tx.finalizar();
		} catch (final Exception e) {
			// In the write methods the error is logged first and a warning precedes the rollback
			// attempt, so the log shows the failure before the rollback outcome.
			final String idAbreviacionComponente = abreviacionComponente.getAbreviacionComponente();
			final String mensajeError = new StringBuilder("No se agregó la Abreviación Componente: '").append(idAbreviacionComponente).append("'").toString();
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = new StringBuilder("Intentando hacer rollback al agregar Abreviación Componente: '")
						.append(idAbreviacionComponente).append("'").toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeRollback = new StringBuilder("Falló al hacer rollback al agregar Abreviación Componente: '")
						.append(idAbreviacionComponente).append("'").toString();
				log.error(mensajeRollback, exRollback);
			}
			throw new Exception(e);
		}

	}

	public void modificarAbreviacionComponente(final AbreviacionComponente abreviacionComponente) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AbreviacionComponenteDao abreviacionComponenteDao = this.fabricaDaoServicio.getAbreviacionComponenteDao();
		try {
			tx.iniciar();
			abreviacionComponenteDao.setTransaccion(tx);
			// Uses the same transaction sequence as the add method and differs only in the DAO
			// operation, so a change to the error handling has to be repeated in all three write
			// methods.
			abreviacionComponenteDao.modificar(abreviacionComponente);
			tx.finalizar();
		} catch (final Exception e) {
			final String idAbreviacionComponente = abreviacionComponente.getAbreviacionComponente();
			final String mensajeError = new StringBuilder("No se modificó la Abreviación Componente: '").append(idAbreviacionComponente).append("'")
					.toString();
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = new StringBuilder("Intentando hacer rollback al modificar Abreviación Componente: '")
						.append(idAbreviacionComponente).append("'").toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeRollback = new StringBuilder("Falló al hacer rollback al modificar Abreviación Componente: '")
						.append(idAbreviacionComponente).append("'").toString();
				log.error(mensajeRollback, exRollback);
			}
			throw new Exception(e);
		}

	}

	public void eliminarAbreviacionComponente(final AbreviacionComponente abreviacionComponente) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final AbreviacionComponenteDao abreviacionComponenteDao = this.fabricaDaoServicio.getAbreviacionComponenteDao();
		try {
			tx.iniciar();
			abreviacionComponenteDao.setTransaccion(tx);
			// eliminar receives the whole object, not only its key.
			abreviacionComponenteDao.eliminar(abreviacionComponente);
			tx.finalizar();
		} catch (final Exception e) {
			final String idAbreviacionComponente = abreviacionComponente.getAbreviacionComponente();
			final String mensajeError = new StringBuilder("No se eliminó la Abreviación Componente: '").append(idAbreviacionComponente).append("'")
					.toString();
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = new StringBuilder("Intentando hacer rollback al eliminar Abreviación Componente: '")
						.append(idAbreviacionComponente).append("'").toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeRollback = new StringBuilder("Falló al hacer rollback al eliminar Abreviación Componente: '")
						.append(idAbreviacionComponente).append("'").toString();
				log.error(mensajeRollback, exRollback);
			}
			// As in the other methods, the caller gets the original exception as the cause, while
			// the abbreviation key appears only in the log.
			throw new Exception(e);
		}

	}
}

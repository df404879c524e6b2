/*
 * Runs each fiscal trial-balance status operation inside its own transaction: add, modify,
 * reactivate, the lookups by key and by process month and send type, the current process month,
 * and a list by process date. Each method fetches a transaction from the factory built with the
 * constructor's configuration file and a DAO from the shared JDBC DAO factory. It then starts the
 * transaction, attaches it to the DAO, makes a single DAO call and calls finalizar. On any
 * exception it attempts a rollback, logs, and throws a new Exception holding only a Spanish
 * message, so the underlying cause reaches callers only through the log.
 */
package com.lanvoria.finanzas.contabilidadelectronica.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.finanzas.contabilidadelectronica.dao.EstatusBalanzaFiscalDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscal;
import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscalKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class EstatusBalanzaFiscalFacade {

	private static final Logger log = Logger.getLogger(EstatusBalanzaFiscalFacade.class);

	/**
	 * Obtained when the object is created; a DAO is requested from it on every call rather than
	 * stored.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;

	public EstatusBalanzaFiscalFacade(final String archivoConfiguracion) {
		// Every method uses transactions from this factory, so the configuration file given here
		// decides where all of them run.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public void agregarEstatusBalanzaFiscal(final EstatusBalanzaFiscal estatusBalanzaFiscal) throws Exception{

		final Transaccion tx = fabricaTransacciones.getTransaccion();
		final EstatusBalanzaFiscalDao estatusBalanzaFiscalDao = fabricaDao.getEstatusBalanzaFiscalDao();

		try {
			tx.iniciar();
			// Attaching the transaction before guardar makes the insert part of the transaction
			// just started.
			estatusBalanzaFiscalDao.setTransaccion(tx);
			estatusBalanzaFiscalDao.guardar(estatusBalanzaFiscal);
			// Reached only if guardar succeeded; a failure in finalizar also goes to the rollback
			// branch.
			tx.finalizar();
		}catch (final Exception e) {
			final String mensajeError = "No se agregó el estatus Balanza Fiscal";
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = "Intentando hacer rollback al agregar el estatus Balanza Fiscal";
				log.warn(mensajeWarn);
				// A failed rollback is only logged, so the caller receives the add-failure message
				// and not the rollback error.
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al agregar el estatus Balanza Fiscal";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	public void modificarEstatusBalanzaFiscal(final EstatusBalanzaFiscal estatusBalanzaFiscal) throws Exception{

		final Transaccion tx = fabricaTransacciones.getTransaccion();
		final EstatusBalanzaFiscalDao estatusBalanzaFiscalDao = fabricaDao.getEstatusBalanzaFiscalDao();

		try {
			tx.iniciar();
			estatusBalanzaFiscalDao.setTransaccion(tx);
			// Same order as the add path: start, attach, modificar, finalizar, with matching
			// failure messages.
			estatusBalanzaFiscalDao.modificar(estatusBalanzaFiscal);
			tx.finalizar();
		}catch (final Exception e) {
			final String mensajeError = "No se modificó el estatus Balanza Fiscal";
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = "Intentando hacer rollback al modificar el estatus Balanza Fiscal";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al modificar el estatus Balanza Fiscal";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	public EstatusBalanzaFiscal obtenerEstatusBalanzaFiscalPorId(final EstatusBalanzaFiscalKey id) throws Exception{
		EstatusBalanzaFiscal estatusBalanzaFiscal = null;
		final Transaccion tx = fabricaTransacciones.getTransaccion();
		final EstatusBalanzaFiscalDao estatusBalanzaFiscalDao = fabricaDao.getEstatusBalanzaFiscalDao();

		try {
			tx.iniciar();
			estatusBalanzaFiscalDao.setTransaccion(tx);
			// Null from the DAO passes straight through as the method result.
			estatusBalanzaFiscal = estatusBalanzaFiscalDao.obtenerPorId(id);
			tx.finalizar();
		}catch (final Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// A null key is appended as the text "null"; the rollback is attempted before this
			// message is logged.
			final String mensajeError = new StringBuilder("No se obtuvo el Estatus Balanza Fiscal: ").append(id).toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return estatusBalanzaFiscal;
	}

	/**
	 * Takes the same key type as the by-id lookup but calls obtenerEstatusPorMesProcesoTipoEnvio,
	 * so which key fields are used is decided in the DAO.
	 */
	public EstatusBalanzaFiscal obtenerEstatusBalanzaPorMesProcesoTipoEnvio(final EstatusBalanzaFiscalKey id) throws Exception{
		EstatusBalanzaFiscal estatusBalanzaFiscal = null;
		final Transaccion tx = fabricaTransacciones.getTransaccion();
		final EstatusBalanzaFiscalDao estatusBalanzaFiscalDao = fabricaDao.getEstatusBalanzaFiscalDao();

		try {
			tx.iniciar();
			estatusBalanzaFiscalDao.setTransaccion(tx);
			estatusBalanzaFiscal = estatusBalanzaFiscalDao.obtenerEstatusPorMesProcesoTipoEnvio(id);
			tx.finalizar();
		}catch (final Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// Uses the same failure message as the by-id lookup, so the message text alone does
			// not tell the two lookups apart; the logged exception does.
			final String mensajeError = new StringBuilder("No se obtuvo el Estatus Balanza Fiscal: ").append(id).toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return estatusBalanzaFiscal;
	}

	public EstatusBalanzaFiscal obtenerMesProceso() throws Exception {
		EstatusBalanzaFiscal mesProceso = null;
		final Transaccion tx = fabricaTransacciones.getTransaccion();
		final EstatusBalanzaFiscalDao estatusBalanzaFiscalDao = fabricaDao.getEstatusBalanzaFiscalDao();

		try {
			tx.iniciar();
			estatusBalanzaFiscalDao.setTransaccion(tx);
			// Takes no input, and the DAO decides which record counts as the process month;
			// whatever it returns, including null, is passed back.
			mesProceso = estatusBalanzaFiscalDao.obtenerMesProceso();
			tx.finalizar();
		}catch (final Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			final String mensajeError = "No se obtuvo el mes de proceso";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return mesProceso;
	}

	public List<EstatusBalanzaFiscal> obtenerEstatusBalanzaPorFechaProceso(final Date mesAnoProceso, final String tipoFecha) throws Exception{
		List<EstatusBalanzaFiscal> estatusBalanzaFiscal = new ArrayList<EstatusBalanzaFiscal>(0);
		final Transaccion tx = fabricaTransacciones.getTransaccion();
		final EstatusBalanzaFiscalDao estatusBalanzaFiscalDao = fabricaDao.getEstatusBalanzaFiscalDao();

		try {
			tx.iniciar();
			estatusBalanzaFiscalDao.setTransaccion(tx);
			// The date and tipoFecha go to the DAO unchanged, and the list it builds replaces the
			// empty list created above.
			estatusBalanzaFiscal = estatusBalanzaFiscalDao.obtenerEstatusBalanzaFiscalPorMesANoProceso(mesAnoProceso, tipoFecha);
			tx.finalizar();
			}catch (final Exception e) {
				try {
					tx.rollback();
				} catch (Exception e1) {
					log.error("Imposible hacer rollback", e1);
				}
				final String mensajeError = "No se obtuvieron los Estatus Balanza Fiscal";
				log.error(mensajeError, e);
				throw new Exception(mensajeError);
			}
			return estatusBalanzaFiscal;
	}

	public void reactivarEstatusBalanzaFiscal(final EstatusBalanzaFiscal estatusBalanzaFiscal) throws Exception{
		final Transaccion tx = fabricaTransacciones.getTransaccion();
		final EstatusBalanzaFiscalDao estatusBalanzaFiscalDao = fabricaDao.getEstatusBalanzaFiscalDao();

			try {
				tx.iniciar();
				estatusBalanzaFiscalDao.setTransaccion(tx);
				// Reactivation is left entirely to the DAO; this method adds only the transaction
				// and the error handling.
				estatusBalanzaFiscalDao.reactivarEstatusBalanzaFiscal(estatusBalanzaFiscal);
				tx.finalizar();
				}catch (final Exception e) {
					try {
						tx.rollback();
					} catch (Exception e1) {
						log.error("Imposible hacer rollback", e1);
					}
					final String mensajeError = "No se reactivo los Estatus Balanza Fiscal";
					log.error(mensajeError, e);
					throw new Exception(mensajeError);
				}
	}

}

/*
 * Saves one Bitacora de Lista de Partes record in its own transaction, taken from the factory
 * built for the configuration file given to the constructor. The method starts the transaction,
 * binds the DAO, saves and calls finalizar. On failure it logs, attempts a rollback and rethrows.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.BitacoraListaPartesDao;
import com.lanvoria.refacciones.entity.BitacoraListaPartes;

import org.apache.log4j.Logger;

public class BitacoraListaPartesFacade {

	private static final Logger log = Logger.getLogger(BitacoraListaPartesFacade.class);
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;

	public BitacoraListaPartesFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public void guardarBitacoraListaPartes(BitacoraListaPartes bitacoraListaPartes) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		BitacoraListaPartesDao bitacoraListaPartesDao = fabricaDao.getBitacoraListaPartesDao();
		try {
			tx.iniciar();
			bitacoraListaPartesDao.setTransaccion(tx);
			bitacoraListaPartesDao.guardar(bitacoraListaPartes);
			tx.finalizar();
			return;
		} catch (Exception e) {
			String mensajeError = new StringBuilder()
					.append("No se agregó el registro a la ")
					.append("Bitacora de Lista de Partes")
					.toString();
			log.error(mensajeError, e);
			// The message is captured before the rollback attempt, so it is still available to
			// rethrow even if the rollback fails.
			String eMessage = e.getMessage();
			try {
				String mensajeWarn = new StringBuilder()
						.append("Intentando hacer rollback al guardar el registro a la ")
						.append("Bitacora de Lista de Partes")
						.toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = new StringBuilder()
						.append("Falló al hacer rollback al guardar el registro a la ")
						.append("Bitacora de Lista de Partes")
						.toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			// Unlike the other facades, this throws a new plain Exception that carries only the
			// message, so callers lose the original exception type and stack trace; a null message
			// stays null.
			throw new Exception(eMessage);
		}
	}
}

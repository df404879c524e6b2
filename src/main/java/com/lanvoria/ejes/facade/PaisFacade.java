/*
 * Reads Pais records through a PaisDao, with one transaction per call taken from the factory built
 * from the configuration file. Each method starts the transaction, binds it to the DAO, runs one
 * query and finalizes. Any exception is logged and followed by a logged rollback attempt, whose
 * failure cannot replace the original error. The error is then rethrown wrapped in an Exception
 * with a descriptive message.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.PaisDao;
import com.lanvoria.ejes.entity.Pais;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PaisFacade {

	private static final Logger log = Logger.getLogger(PaisFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	public PaisFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Returns the result of the DAO's obtenerPorId for the raw id string; the id is embedded
	 * verbatim in every message.
	 */
	public Pais obtenerPaisPorId(String idPais) throws Exception {
		// Crear la transacción
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		PaisDao paisDao = this.fabricaDao.getPaisDao();
		Pais pais = null;
		String mensajeError = null;
		try {
			tx.iniciar();
			paisDao.setTransaccion(tx);
			pais = paisDao.obtenerPorId(idPais);
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = new StringBuilder("No se obtuvo el Pais: '").append(idPais).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener el Pais: '").append(idPais).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener el Pais: '").append(idPais).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return pais;
	}

	/**
	 * Delegates to obtenerRegistrosActivos rather than a plain obtenerTodos, so the list holds
	 * exactly what that DAO method selects.
	 */
	public List<Pais> obtenerTodosPaises() throws Exception {
		// Crear la transacción
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		PaisDao paisDao = this.fabricaDao.getPaisDao();
		List<Pais> paises = new ArrayList<Pais>(0);
		String mensajeError = null;
		try {
			tx.iniciar();
			paisDao.setTransaccion(tx);
			paises = paisDao.obtenerRegistrosActivos();
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = "No se obtuvieron los Países";
			// Logged before the rollback so the cause survives even a failing rollback.
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Países");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Países", exRollback);
			}
			// Callers get the fixed message, with the original failure available through getCause.
			throw new Exception(mensajeError, e);
		}
		return paises;
	}
}

/*
 * Looks up the states of a country with one read through EstadoDao inside a transaction from the
 * JDBC transaction factory. On failure it logs the error and requests a rollback, logging any
 * rollback error only. It then throws a new Exception that names the country from the key and
 * wraps the original error.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.EstadoDao;
import com.lanvoria.ejes.entity.Estado;
import com.lanvoria.ejes.entity.EstadoKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class EstadoFacade {

	private static final Logger	log = Logger.getLogger(EstadoFacade.class);
	private DaoFactory			fabricaDao;
	private TransaccionFactory	fabricaTransacciones;

	public EstadoFacade(String archivoConfiguracion) {

		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);

	}

	/**
	 * The DAO gets the whole EstadoKey, while the failure messages read only getPais, so a null
	 * key makes the catch block throw NullPointerException before the rollback.
	 */
	public List<Estado> obtenerEstadosPorPais(EstadoKey estadoKey) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		EstadoDao estadoDao = this.fabricaDao.getEstadoDao();
		List<Estado> estados = new ArrayList<Estado>(0);

		try {

			tx.iniciar();

			// The DAO must be bound to tx after iniciar so the query runs on the started
			// transaction.
			estadoDao.setTransaccion(tx);
			estados = estadoDao.obtenerPorPais(estadoKey);

			tx.finalizar();
		} catch (Exception e) {

			String mensajeError = new StringBuilder().append("No se obtuvieron los Estados del País: '").append(estadoKey.getPais()).append("'").toString();
			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder().append("Intentando hacer rollback al obtener los Estados del País: '").append(estadoKey.getPais()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder().append("Falló al hacer rollback al obtener los Estados del País: '").append(estadoKey.getPais()).append("'").toString(), exRollback);
			}

			// The caller gets a plain Exception, and the DAO's error stays reachable through
			// getCause.
			throw new Exception(mensajeError, e);
		}

		return estados;

	}

}

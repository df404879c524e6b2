/*
 * Reads Moneda records through a MonedaDao, each read inside its own transaction from the JDBC
 * transaction factory. Both methods start the transaction, bind it to the DAO, run the query and
 * finalize. On any exception they first try a rollback, and a failed rollback is only logged. They
 * then log the error and rethrow it wrapped in an Exception with a Spanish message.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.MonedaDao;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MonedaFacade {

	private static final Logger log = Logger.getLogger(MonedaFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	public MonedaFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Returns the result of the DAO's obtenerTodos; on failure an exception is thrown, so the
	 * empty initial list is never handed back.
	 */
	public List<Moneda> obtenerTodasMonedas() throws Exception {
		// Crear la transacción
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		MonedaDao monedaDao = this.fabricaDao.getMonedaDao();
		List<Moneda> monedas = new ArrayList<Moneda>(0);
		String mensajeError = null;
		try {
			tx.iniciar();
			monedaDao.setTransaccion(tx);
			monedas = monedaDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			// Here the rollback is attempted before the original error is logged, and no warning
			// is written before it; the rollback failure message does not name the operation.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			mensajeError = "No se obtuvieron las Monedas";
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
		return monedas;
	}

	/**
	 * The id is appended as given, so a null id appears as the text null in the message.
	 */
	public Moneda obtenerMonedaPorId(String id) throws Exception {
		// Crear la transacción
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		MonedaDao monedaDao = this.fabricaDao.getMonedaDao();
		Moneda moneda = null;
		String mensajeError = null;
		try {
			tx.iniciar();
			monedaDao.setTransaccion(tx);
			// The DAO receives the transaction before this call so the lookup runs inside it.
			moneda = monedaDao.obtenerPorId(id);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			mensajeError = new StringBuilder("No se obtuvo la moneda con ID: ").append(id).toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
		return moneda;
	}
}

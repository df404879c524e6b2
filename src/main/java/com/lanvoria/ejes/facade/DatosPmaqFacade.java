/*
 * Reads one PMAQ data record by its client and consecutive key inside a transaction taken from the
 * JDBC transaction factory. The DAO is bound to that transaction before the read. On any failure
 * the method logs the error, requests a rollback whose own failure is only logged, and throws a
 * new Exception that names the client and consecutive and keeps the original error as its cause.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.DatosPmaqDao;
import com.lanvoria.ejes.entity.DatosPmaq;
import com.lanvoria.ejes.entity.DatosPmaqKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class DatosPmaqFacade {

	private static final Logger log = Logger.getLogger(DatosPmaqFacade.class);
	private DaoFactory          fabricaDao;
	private TransaccionFactory  fabricaTransacciones;

	/**
	 * Both factories come from FactorySingleton, and the configuration file name is passed only to
	 * the transaction factory.
	 */
	public DatosPmaqFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Obtiene todos los Datos PMAQ
	 * 
	 * @return lista de Datos PMAQ
	 * @throws Exception
	 */
	public List<DatosPmaq> obtenerTodosDatosPMAQ() throws Exception {
		return null;
	}

	/**
	 * Obtiene un Datos PMAQ
	 * 
	 * @param datosPMAQKey
	 * @return Datos PMAQ
	 * @throws Exception
	 */
	public DatosPmaq obtenerDatosPmaqPorId(DatosPmaqKey datosPMAQKey) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DatosPmaqDao datosPmaqDao = this.fabricaDao.getDatosPMAQDao();
		DatosPmaq datosPmaq = null;

		try {

			tx.iniciar();

			// The DAO gets the transaction after iniciar and before the query, so the read runs on
			// the transaction that was just started.
			datosPmaqDao.setTransaccion(tx);
			datosPmaq = datosPmaqDao.obtenerPorId(datosPMAQKey);

			tx.finalizar();

		} catch (Exception e) {

			// The message reads the key's client and consecutive, so datosPMAQKey must be
			// non-null, or the catch block itself throws NullPointerException before the rollback.
			String mensajeError = new StringBuilder().append("No se obtuvieron los Datos PMAQ del Cliente: '")
					.append(datosPMAQKey.getCliente()).append("' con el consecutivo: '").append(datosPMAQKey.getConsecutivo())
					.append("'").toString();
			log.error(mensajeError, e);
			try {

				log.warn(new StringBuilder().append("Intentando hacer rollback al obtener los Datos PMAQ del Cliente: '")
						.append(datosPMAQKey.getCliente()).append("' con el consecutivo: '").append(datosPMAQKey.getConsecutivo())
						.append("'").toString());
				tx.rollback();

			} catch (Exception exRollback) {

				log.error(new StringBuilder().append("Falló al hacer rollback al obtener los Datos PMAQ del Cliente: '")
						.append(datosPMAQKey.getCliente()).append("' con el consecutivo: '").append(datosPMAQKey.getConsecutivo())
						.append("'").toString(), exRollback);

			}
			throw new Exception(mensajeError, e);

		}

		return datosPmaq;
	}

}

/*
 * Fetches the municipalities for one state using a MunicipioDao within a single transaction. The
 * call starts the transaction, hands it to the DAO, queries by key and finalizes. On failure it
 * logs the error and attempts a logged rollback, whose own failure is only logged. It then
 * rethrows the error wrapped in an Exception.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.MunicipioDao;
import com.lanvoria.ejes.entity.Municipio;
import com.lanvoria.ejes.entity.MunicipioKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MunicipioFacade {

	private static final Logger log = Logger.getLogger(MunicipioFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	public MunicipioFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Only the key is passed to obtenerPorEstado; every message reads the state through getEstado,
	 * so logs identify the state that was queried.
	 */
	public List<Municipio> obtenerMunicipiosPorEstado(MunicipioKey municipioKey) throws Exception {
		// Crear la transacción
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		MunicipioDao municipioDao = this.fabricaDao.getMunicipioDao();
		List<Municipio> municipios = new ArrayList<Municipio>(0);
		String mensajeError = null;
		try {
			// Iniciar la transacción
			tx.iniciar();
			// The DAO must receive the started transaction before the query runs.
			municipioDao.setTransaccion(tx);
			municipios = municipioDao.obtenerPorEstado(municipioKey);
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = new StringBuilder("No se obtuvieron los Municipios del Estado: '").append(municipioKey.getEstado()).append("'").toString();
			// Logged before the rollback so that the cause is recorded even when the rollback
			// fails.
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Municipios del Estado: '").append(municipioKey.getEstado()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener los Municipios del Estado: '").append(municipioKey.getEstado()).append("'").toString(), exRollback);
			}
			// The caller sees mensajeError, with the DAO or transaction failure as its cause.
			throw new Exception(mensajeError, e);
		}
		return municipios;
	}
}

/*
 * Lists all operation types through the operation type DAO inside one transaction, obtained from a
 * factory set up by the constructor from a configuration file. The method starts the transaction,
 * binds it to the DAO, queries, and ends it. On failure it rolls back, logs, and throws an
 * Exception wrapping the original error.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.TipoOperacionDao;
import com.lanvoria.crm.entity.TipoOperacion;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class TipoOperacionFacade {

	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	private static final Logger log = Logger.getLogger(TipoOperacionFacade.class);

	public TipoOperacionFacade(String archivoConfig) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	/**
	 * Obtiene todos los registros TipoOperacion
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<TipoOperacion> obtenerTodasTiposOperacion() throws Exception {
		List<TipoOperacion> tiposOperacion;
		// Obtained outside the try, so a failure here propagates directly, with no rollback and no
		// log entry.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TipoOperacionDao tipoOperacionDao = fabricaDao.getTipoOperacionDao();

		try {
			tx.iniciar();
			tipoOperacionDao.setTransaccion(tx);
			tiposOperacion = tipoOperacionDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			try {
				// Rollback failure is logged only; the thrown exception still wraps the query
				// error, not the rollback error.
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener listado de tipos opertación", e);
			throw new Exception(e);
		}

		return tiposOperacion;
	}

}

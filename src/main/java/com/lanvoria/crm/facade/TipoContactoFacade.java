/*
 * Lists all contact types through the contact type DAO within a single transaction, taken from a
 * factory configured by the constructor's file argument. The transaction is started, passed to the
 * DAO, and ended once the query returns. Any failure leads to rollback, logging, and a new
 * Exception wrapping the original.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.TipoContactoDao;
import com.lanvoria.ejes.entity.TipoContacto;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class TipoContactoFacade {

	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	private static final Logger log = Logger.getLogger(TipoContactoFacade.class);

	public TipoContactoFacade(String archivoConfig) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	/**
	 * Obtiene todos los registros TipoContacto
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<TipoContacto> obtenerTodosTiposContacto() throws Exception {
		List<TipoContacto> tiposContacto;
		// Both are fetched before the try, so failures getting them bypass the rollback and
		// logging below.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TipoContactoDao tipoContactoDao = fabricaDao.getTipoContactoDao();

		try {
			tx.iniciar();
			tipoContactoDao.setTransaccion(tx);
			tiposContacto = tipoContactoDao.obtenerTodos();
			// Ending the transaction here is the success path; the catch uses rollback instead.
			tx.finalizar();
		} catch (Exception ex) {
			try {
				// A rollback error is logged and swallowed, so the query failure remains the
				// thrown cause.
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener listado de tipos de contacto", ex);
			throw new Exception(ex);
		}

		return tiposContacto;
	}

}

package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.TipoVisitaDao;
import com.lanvoria.crm.entity.TipoVisita;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class TipoVisitaFacade {

	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	private static final Logger log = Logger.getLogger(TipoVisitaFacade.class);

	public TipoVisitaFacade(String archivoConfig) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	/**
	 * Obtiene todos los registros TipoVisita
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<TipoVisita> obtenerTodosTiposVisita() throws Exception {
		List<TipoVisita> tiposVisita;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TipoVisitaDao tipoVisitaDao = fabricaDao.getTipoVisitaDao();

		try {
			tx.iniciar();
			tipoVisitaDao.setTransaccion(tx);
			tiposVisita = tipoVisitaDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception ex) {
			// Ends the transaction before the failure is reported, without rollback. If that also
			// fails, both the query error and the close error are logged and the query error is
			// thrown as the cause.
			try {
				tx.finalizar();
			} catch (Exception e) {
				log.error("Imposible obtener listado de tipos visita", ex);
				log.error("Imposible cerrar transacción", e);
				throw new Exception(ex);
			}

			log.error("Imposible obtener listado de tipos visita", ex);
			throw new Exception(ex);
		}

		return tiposVisita;
	}

}

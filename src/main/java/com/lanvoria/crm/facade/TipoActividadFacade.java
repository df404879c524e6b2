package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.TipoActividadDao;
import com.lanvoria.crm.entity.TipoActividad;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class TipoActividadFacade {

	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	private static final Logger log = Logger.getLogger(TipoActividadFacade.class);

	public TipoActividadFacade(String archivoConfig) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	/**
	 * Obtiene todos los registros de TipoActividad
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<TipoActividad> obtenerTodosTiposActividad() throws Exception {
		List<TipoActividad> tiposActividad;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TipoActividadDao tipoActividadDao = fabricaDao.getTipoActividadDao();

		try {
			tx.iniciar();
			tipoActividadDao.setTransaccion(tx);
			tiposActividad = tipoActividadDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception ex) {
			// Ends the transaction before reporting the query failure; no rollback is attempted.
			// If ending it fails, both the query error and the close error are logged and the
			// query error is thrown as the cause.
			try {
				tx.finalizar();
			} catch (Exception e) {
				log.error("Imposible obtener listado de tipos opertación", ex);
				log.error("Imposible cerrar transacción", e);
				throw new Exception(ex);
			}

			log.error("Imposible obtener listado de tipos opertación", ex);
			throw new Exception(ex);
		}

		return tiposActividad;
	}

}

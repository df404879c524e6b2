package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.MotivoCierreDao;
import com.lanvoria.crm.entity.MotivoCierre;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase Facade del Objeto MotivoCierre
 */
public class MotivoCierreFacade {

	/**
	 * Fabrica de Daos.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	
	/**
	 * Fabrica de Transacciones.
	 */
	private TransaccionFactory fabricaTransacciones;
	
	/**
	 * Logger
	 */
	private static final Logger log = Logger.getLogger(MotivoCierreFacade.class);
	
	/**
	 * Pasa el archivo de configuracion al constructor de la Fabrica.
	 * 
	 * @param archivoConfig Nombre del archivo de configuracion. 
	 * 
	 */
	public MotivoCierreFacade(String archivoConfig) {
		// Every facade instance gets the transaction factory built from its own configuration
		// file.
		this.fabricaTransacciones =	FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	/**
	 * Obtiene todos los motivos de cierre
	 * 
	 * @return					Lista de motivos de cierre
	 * @throws Exception		Error al obtener la lista
	 */
	public List<MotivoCierre> obtenerTodosMotivosCierre() throws Exception{
		// Each call takes a fresh transaction and DAO, so calls share nothing beyond the two
		// factories.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MotivoCierreDao motivoCierreDao = fabricaDao.getMotivoCierreDao();
		try {
			tx.iniciar();
			motivoCierreDao.setTransaccion(tx);
			List<MotivoCierre> motivosCierre = motivoCierreDao.obtenerTodos();
			tx.finalizar();
			return motivosCierre;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
		log.error("Imposible obtener listado de motivos cierre", e);
			throw new Exception(e);
		}
	}
}

package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.OrigenDao;
import com.lanvoria.crm.entity.Origen;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase Facade del Objeto Origen
 */
public class OrigenFacade {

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
	private static final Logger log = Logger.getLogger(OrigenFacade.class);
	
	/**
	 * Pasa el archivo de configuracion al constructor de la Fabrica.
	 * 
	 * @param archivoConfig Nombre del archivo de configuracion. 
	 * 
	 */
	public OrigenFacade(String archivoConfig) {
		// Every facade instance gets the transaction factory built from its own configuration
		// file.
		this.fabricaTransacciones =	FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}
	
	/**
	 * Obtiene todos los origenes
	 * 
	 * @return					Lista de origenes
	 * @throws Exception		Error al obtener la lista
	 */
	public List<Origen> obtenerTodasOrigenes() throws Exception{
		// Each call takes a fresh transaction and DAO. The list is returned only after finalizar
		// succeeds.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrigenDao origenDao = fabricaDao.getOrigenDao();
		try {
			tx.iniciar();
			origenDao.setTransaccion(tx);
			List<Origen> origenes = origenDao.obtenerTodos();
			tx.finalizar();
			return origenes;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
		log.error("Imposible obtener listado de origenes", e);
			throw new Exception(e);
		}
	}
	
}

package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.RazonVisitaDao;
import com.lanvoria.crm.entity.RazonVisita;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase Facade del Objeto RazonVisita
 */
public class RazonVisitaFacade {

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
	private static final Logger log = Logger.getLogger(RazonVisitaFacade.class);
	
	/**
	 * Pasa el archivo de configuracion al constructor de la Fabrica.
	 * 
	 * @param archivoConfig Nombre del archivo de configuracion. 
	 * 
	 */
	public RazonVisitaFacade(String archivoConfig) {
		// Every facade instance gets the transaction factory built from its own configuration
		// file.
		this.fabricaTransacciones =	FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	/**
	 * Obtiene todas las razones de visita
	 * 
	 * @return					Lista de razones de visita
	 * @throws Exception		Error al obtener la lista
	 */
	public List<RazonVisita> obtenerTodosRazonVisita () throws Exception{
		// Each call takes a fresh transaction and DAO. The list is returned only after finalizar
		// succeeds.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		RazonVisitaDao razonVisitaDao = fabricaDao.getRazonVisitaDao();
		try {
			tx.iniciar();
			razonVisitaDao.setTransaccion(tx);
			List<RazonVisita> razonVisita = razonVisitaDao.obtenerTodos();
			tx.finalizar();
			return razonVisita;
		} catch (Exception ex) {
			// On failure, finalizar is called again before rethrowing. If that call also fails,
			// the inner catch throws first, after logging both errors.
			try {
				tx.finalizar();
			} catch (Exception e) {
				log.error("Imposible obtener listado de razones visita", ex);
				log.error("Imposible cerrar transacción", e);
				throw new Exception(ex);
			}
			log.error("Imposible obtener listado de razones visita", ex);
			throw new Exception(ex);
		}
	}
}

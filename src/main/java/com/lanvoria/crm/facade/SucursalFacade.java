/*
 * Loads branch lists, either all of them or those tied to a supervisor name, through the branch
 * DAO. Each method takes a transaction from the factory built in the constructor from the
 * configuration file, starts it, hands it to the DAO, queries, and ends it. On failure it rolls
 * back, logs, and throws a new Exception wrapping the original.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.SucursalDao;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class SucursalFacade {

	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	private static final Logger log = Logger.getLogger(SucursalFacade.class);

	public SucursalFacade(String archivoConfig) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	/**
	 * Obtiene todos los registros Sucursal
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<Sucursal> obtenerTodasSucursales() throws Exception {
		List<Sucursal> sucursales;
		// Obtained before the try, so a failure getting the transaction or DAO skips both rollback
		// and logging.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SucursalDao sucursalDao = fabricaDao.getSucursalDao();

		try {
			tx.iniciar();
			sucursalDao.setTransaccion(tx);
			sucursales = sucursalDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			// Rollback errors are only logged, so the thrown exception always carries the query
			// failure as its cause.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener listado de Sucursales", e);
			// Wrapping means callers see a plain Exception and must read getCause to reach the DAO
			// error.
			throw new Exception(e);
		}

		return sucursales;
	}
	
	/**
	 * Obtiene las sucursales asignadas a un supervisor
	 * 
	 * @param nombreSupervisor
	 * @return
	 * @throws Exception
	 */
	public List<Sucursal> obtenerSucursalesPorSupervisor(String nombreSupervisor) throws Exception {
		List<Sucursal> sucursales;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SucursalDao sucursalDao = fabricaDao.getSucursalDao();

		try {
			tx.iniciar();
			sucursalDao.setTransaccion(tx);
			// The name is passed straight to the DAO with no check here, so null or empty names
			// are handled, if at all, by the DAO.
			sucursales = sucursalDao.obtenerPorSupervisor(nombreSupervisor);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// The message omits the supervisor name and matches the full listing's message.
			log.error("Imposible obtener listado de Sucursales", e);
			throw new Exception(e);
		}

		return sucursales;
	}
}

/*
 * Lists all supervisors through the CRM supervisor DAO inside one transaction from a factory
 * configured by the constructor argument. The transaction is started, attached to the DAO, and
 * ended after the query; on failure it is rolled back, the error logged, and a wrapping Exception
 * thrown.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.SupervisorCrmDao;
import com.lanvoria.crm.entity.Supervisor;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class SupervisorFacade {

	private static final Logger log = Logger.getLogger(SupervisorFacade.class);
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;

	public SupervisorFacade(String archivoConfig) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	/**
	 * Obtiene todos los supervisores
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<Supervisor> obtenerTodosSupervisores() throws Exception {
		List<Supervisor> supervisores;
		// Taken outside the try, so errors getting the transaction or DAO escape without rollback
		// or logging.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		SupervisorCrmDao supervisorDao = this.fabricaDao.getSupervisorCrmDao();

		try {
			tx.iniciar();
			supervisorDao.setTransaccion(tx);
			supervisores = supervisorDao.obtenerSupervisores();
			tx.finalizar();

		} catch (Exception e) {
			// If the rollback itself fails that error is logged and dropped, and the query error
			// is still thrown.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener listado de supervisores", e);
			// Callers get a generic Exception whose cause is the DAO failure.
			throw new Exception(e);
		}

		return supervisores;
	}

}

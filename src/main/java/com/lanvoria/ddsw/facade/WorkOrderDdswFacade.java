/*
 * Wraps each procedure method of WorkOrderDdswDao in its own transaction. The constructor takes a
 * JDBC DAO factory and a transaction factory built from the given configuration file. Every public
 * method gets a fresh transaction and DAO, starts the transaction and hands it to the DAO. It then
 * runs the one DAO call and ends the transaction with finalizar, or rolls it back and rethrows on
 * failure.
 */
package com.lanvoria.ddsw.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ddsw.dao.WorkOrderDdswDao;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

public class WorkOrderDdswFacade {
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
	
	public WorkOrderDdswFacade(String archivoConfiguracion) {
		fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Each method ends its own transaction, so a failed import does not undo earlier imports or a
	 * preceding limpiarTablasTemp. Callers that chain these calls must handle the partial results.
	 */
	public void importarMordrep() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		WorkOrderDdswDao workOrderDdswDao = fabricaDao.getWorkOrderDdswDao();
		
		tx.iniciar();
		workOrderDdswDao.setTransaccion(tx);
		
		try {
			workOrderDdswDao.importarMordrep();
		} catch (Exception e) {
			// Rollback happens before the rethrow, so the caller gets the original exception;
			// finalizar runs only when the DAO call succeeded.
			tx.rollback();
			throw e;
		}

		tx.finalizar();
	}
	
	public void importarDhordia() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		WorkOrderDdswDao workOrderDdswDao = fabricaDao.getWorkOrderDdswDao();
		
		tx.iniciar();
		workOrderDdswDao.setTransaccion(tx);
		
		try {
			workOrderDdswDao.importarDhordia();
		} catch (Exception e) {
			tx.rollback();
			throw e;
		}

		tx.finalizar();
	}
	
	public void importarDgastos() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		WorkOrderDdswDao workOrderDdswDao = fabricaDao.getWorkOrderDdswDao();
		
		tx.iniciar();
		workOrderDdswDao.setTransaccion(tx);
		
		try {
			workOrderDdswDao.importarDgastos();
		} catch (Exception e) {
			tx.rollback();
			throw e;
		}

		tx.finalizar();
	}
	
	public void importarKserv046() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		WorkOrderDdswDao workOrderDdswDao = fabricaDao.getWorkOrderDdswDao();
		
		tx.iniciar();
		workOrderDdswDao.setTransaccion(tx);
		
		try {
			workOrderDdswDao.importarKserv046();
		} catch (Exception e) {
			tx.rollback();
			throw e;
		}

		tx.finalizar();
	}
	
	public void limpiarTablasTemp() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		WorkOrderDdswDao workOrderDdswDao = fabricaDao.getWorkOrderDdswDao();
		
		tx.iniciar();
		workOrderDdswDao.setTransaccion(tx);
		
		try {
			workOrderDdswDao.limpiarTablasTemp();
		} catch (Exception e) {
			tx.rollback();
			throw e;
		}

		tx.finalizar();
	}
}

/*
 * Provides add, delete, update and lookup operations for CIC records, each run inside its own
 * Transaccion with a CicDao bound to it. Every method follows the same sequence: iniciar,
 * setTransaccion, a single DAO call, then finalizar. On any exception it logs the error, attempts
 * a rollback whose failure is only logged, and rethrows a plain Exception carrying a message and
 * the original cause. Apart from the logger, the DAO factory and the transaction factory fields
 * are the only state shared between calls.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.CicDao;
import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CicFacade {

	private static final Logger				log					= Logger.getLogger(CicFacade.class);
	/**
	 * Initialized at its declaration, before the constructor body runs, so it is ready even though
	 * the constructor only sets up the transaction factory.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory	fabricaTransacciones;

	public CicFacade(String archivoConfiguracion) {
		fabricaTransacciones= FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Inserts a CIC. If an exception reaches the catch block while cic is null, cic.getCic()
	 * throws a NullPointerException that replaces the original error and skips the rollback.
	 */
	public void agregarCic(Cic cic) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CicDao cicDao = fabricaDao.getCicDao();
		try {
			tx.iniciar();
			cicDao.setTransaccion(tx);
			cicDao.guardar(cic);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se agregó el CIC: '").append(cic.getCic()).append("'").toString();
			// Vendor error code 1 on a SQLException selects the "ya existe" message; the check
			// looks only at the caught exception itself, never at its causes.
			if(e instanceof SQLException && ((SQLException)e).getErrorCode()==1){
				mensajeError = new StringBuilder("El CIC: '").append(cic.getCic()).append("' ya existe").toString();
			}
			log.error(mensajeError, e);
			// A failing rollback is logged and swallowed, so the exception thrown below still
			// carries the original error as its cause.
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al agregar el CIC: '").append(cic.getCic()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al agregar el CIC: '").append(cic.getCic()).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Calls the DAO's eliminar for the given cic; its messages use the "dar de baja" wording, and
	 * no duplicate-key case is checked.
	 */
	public void eliminarCic(Cic cic) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CicDao cicDao = fabricaDao.getCicDao();
		try {
			tx.iniciar();
			cicDao.setTransaccion(tx);
			cicDao.eliminar(cic);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se dio de baja el CIC: '").append(cic.getCic()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al dar de baja el CIC: '").append(cic.getCic()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al dar de baja el CIC: '").append(cic.getCic()).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Uses the same transaction and error pattern as eliminarCic, with modificar as the single DAO
	 * call.
	 */
	public void modificarCic(Cic cic) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CicDao cicDao = fabricaDao.getCicDao();
		try {
			tx.iniciar();
			cicDao.setTransaccion(tx);
			cicDao.modificar(cic);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se modificó el CIC: '").append(cic.getCic()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al modificar el CIC: '").append(cic.getCic()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al modificar el CIC: '").append(cic.getCic()).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Looks up a CIC by its string id and returns whatever obtenerPorId yields. The catch block
	 * uses idCic rather than a Cic object, so a null id only appears as null in the messages.
	 */
	public Cic obtenerCicPorId(String idCic) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CicDao cicDao = fabricaDao.getCicDao();
		Cic cic = null;
		try {
			tx.iniciar();
			cicDao.setTransaccion(tx);
			cic = cicDao.obtenerPorId(idCic);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se obtuvo el CIC: '").append(idCic).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener el CIC: '").append(idCic).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener el CIC: '").append(idCic).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return cic;
	}

	/**
	 * Returns the full list from the DAO's obtenerTodos; failures carry a fixed message because
	 * there is no argument to report.
	 */
	public List<Cic> obtenerTodosCics() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CicDao cicDao = fabricaDao.getCicDao();
		List<Cic> cics = new ArrayList<>(0);
		try {
			tx.iniciar();
			cicDao.setTransaccion(tx);
			cics = cicDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los CIC";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los CIC");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los CIC", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return cics;
	}

	/**
	 * Obtiene la lista de los CICs de una Industria.
	 * @param industriaCat Industria a la que pertenecen los CICs.
	 * @return Lista de los CICs de la Industria.
	 * @throws Exception Si se presenta algún error en la ejecución.
	 */
	public List<Cic> obtenerCicsPorIndustria(IndustriaCat industriaCat) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CicDao cicDao = fabricaDao.getCicDao();
		List<Cic> cics = new ArrayList<>(0);
		try {
			tx.iniciar();
			cicDao.setTransaccion(tx);
			cics = cicDao.obtenerPorIndustria(industriaCat);
			tx.finalizar();
		} catch (Exception e) {
			// Uses the same null guard as the sucursal lookup in AlmacenFacade, so a null
			// industriaCat puts null into the message instead of raising a second exception.
			String idIndustriaCat = industriaCat == null ? null :industriaCat.getIndustriaCat();
			String mensajeError = new StringBuilder("No se obtuvieron los CIC de la Industria CAT: '")
					.append(idIndustriaCat).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los CIC de la Industria CAT: '")
						.append(idIndustriaCat).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener los CIC de la Industria CAT: '")
						.append(idIndustriaCat).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return cics;
	}
}

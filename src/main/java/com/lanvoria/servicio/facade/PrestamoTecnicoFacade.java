/*
 * Wraps the technician-loan (PrestamoTecnico) DAO calls so that each operation runs in its own
 * transaction from the configured factory. Every method starts the transaction, binds the DAO,
 * makes one DAO call and then finalizes. On failure it logs, attempts a rollback that may itself
 * fail without being rethrown, and throws a new Exception. The three write methods throw it
 * without the cause. The query method chains the cause and names the payroll key in the message.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.PrestamoTecnicoDao;
import com.lanvoria.servicio.entity.PrestamoTecnico;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PrestamoTecnicoFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(PrestamoTecnicoFacade.class);

	public PrestamoTecnicoFacade(String archivoConfiguracion) {
		// Like the other facades, each instance gets its transaction factory from the given
		// configuration file. It relies on GenericFacade for the DAO factory.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Stores a new loan with one guardar call inside a fresh transaction. There is no return
	 * value, so success is shown only by the absence of an exception.
	 */
	public void agregarPrestamoTecnico(PrestamoTecnico prestamoTecnico) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PrestamoTecnicoDao prestamoTecnicoDao = fabricaDaoServicio.getPrestamoTecnicoDao();

		try {
			tx.iniciar();
			prestamoTecnicoDao.setTransaccion(tx);
			prestamoTecnicoDao.guardar(prestamoTecnico);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Préstamo del Técnico";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Préstamo del Técnico";
				log.warn(mensajeWarn);
				// A rollback failure is logged and dropped. The caller always receives the
				// exception built from mensajeError.
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Préstamo del Técnico";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Updates an existing loan through modificar. The error handling is copied from
	 * agregarPrestamoTecnico, including its log and exception texts.
	 */
	public void modificarPrestamoTecnico(PrestamoTecnico prestamoTecnico) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PrestamoTecnicoDao prestamoTecnicoDao = fabricaDaoServicio.getPrestamoTecnicoDao();

		try {
			tx.iniciar();
			prestamoTecnicoDao.setTransaccion(tx);
			prestamoTecnicoDao.modificar(prestamoTecnico);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Préstamo del Técnico";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Préstamo del Técnico";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Préstamo del Técnico";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Ends a loan by calling the DAO's darDeBaja, in the same single-call transaction pattern as
	 * the other write methods.
	 */
	public void finalizarPrestamoTecnico(PrestamoTecnico prestamoTecnico) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PrestamoTecnicoDao prestamoTecnicoDao = fabricaDaoServicio.getPrestamoTecnicoDao();

		try {
			tx.iniciar();
			prestamoTecnicoDao.setTransaccion(tx);
			prestamoTecnicoDao.darDeBaja(prestamoTecnico);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Préstamo del Técnico";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Préstamo del Técnico";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Préstamo del Técnico";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * The payroll key is passed to obtenerPrestamosPorTecnico. The starting empty list is never
	 * returned, because the method either returns the DAO result or throws.
	 */
	public List<PrestamoTecnico> obtenerPrestamosPorClaveNomina(Integer claveNomina) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PrestamoTecnicoDao prestamoTecnicoDao = fabricaDaoServicio.getPrestamoTecnicoDao();
		List<PrestamoTecnico> prestamosTecnico = new ArrayList<PrestamoTecnico>(0);
		try {
			tx.iniciar();
			prestamoTecnicoDao.setTransaccion(tx);
			prestamosTecnico = prestamoTecnicoDao.obtenerPrestamosPorTecnico(claveNomina);
			tx.finalizar();
			return prestamosTecnico;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// Appending the key gives, for 1042, the message "No se obtuvieron los préstamos del
			// técnico con clave: 1042". The exception thrown below also keeps the original cause.
			String mensajeError = new StringBuilder().append("No se obtuvieron los préstamos del técnico con clave: ")
					.append(claveNomina).toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
}

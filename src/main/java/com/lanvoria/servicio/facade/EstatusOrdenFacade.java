/*
 * Adds, updates, deactivates and reads EstatusOrden records, each call wrapped in its own JDBC
 * transaction. The constructor creates the transaction factory from a configuration path, and the
 * DAO comes from the inherited DAO factory. Every method follows the same order: get a transaction
 * and a DAO, start the transaction, bind it to the DAO, make one DAO call, and finish. Any failure
 * is logged and a rollback is attempted. The method then throws a new Exception with a fixed
 * message, without the original cause.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.EstatusOrdenDao;
import com.lanvoria.servicio.entity.EstatusOrden;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class EstatusOrdenFacade extends GenericFacade {
	// Obtenemos el Log
	private static final Logger log = Logger.getLogger(EstatusOrdenFacade.class);

	/**
	 * Facade para realizar las operaciones básicas de EstatusOrden.
	 * 
	 * @param archivoConfiguracion
	 *            Contiene el Path del archivo de configuración.
	 */
	public EstatusOrdenFacade(String archivoConfiguracion) {
		// fabricaDaoServicio is not assigned here; the methods depend on GenericFacade having set
		// it.
		this.fabricaTransacciones = FactorySingleton
				.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Agregar Estatus de la Orden.
	 * 
	 * @param estatusOrden
	 *            Entity EstatusOrden.
	 */
	public void agregarEstatusOrden(EstatusOrden estatusOrden) throws Exception {
		// A new transaction and DAO are taken on every call, so no transaction state is shared
		// between calls to this facade.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstatusOrdenDao estatusOrdenDao = fabricaDaoServicio.getEstatusOrdenDao();
		try {
			tx.iniciar();
			// Binding must happen after iniciar and before guardar, so that the save runs inside
			// the transaction that has just started.
			estatusOrdenDao.setTransaccion(tx);
			estatusOrdenDao.guardar(estatusOrden);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Estatus Orden";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Estatus Orden";
				log.warn(mensajeWarn);
				// If the rollback itself fails, that error is only logged and the method still
				// throws the "No se agregó" message below.
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Estatus Orden";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// The DAO exception is not attached as the cause; its details are only in the log
			// entry written above.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Modificar Estatus de la Orden.
	 * 
	 * @param estatusOrden
	 *            Entity EstatusOrden.
	 */
	public void modificarEstatusOrden(EstatusOrden estatusOrden) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstatusOrdenDao estatusOrdenDao = fabricaDaoServicio.getEstatusOrdenDao();
		try {
			tx.iniciar();
			estatusOrdenDao.setTransaccion(tx);
			// modificar takes the whole entity; which fields identify the record to update is
			// decided in the DAO.
			estatusOrdenDao.modificar(estatusOrden);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó el Estatus Orden";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Estatus Orden";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Estatus Orden";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Dar de Baja a Estatus de la Orden.
	 * 
	 * @param estatusOrden
	 *            Entity EstatusOrden.
	 */
	public void darDeBajaEstatusOrden(EstatusOrden estatusOrden) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstatusOrdenDao estatusOrdenDao = fabricaDaoServicio.getEstatusOrdenDao();
		try {
			tx.iniciar();
			estatusOrdenDao.setTransaccion(tx);
			// Deactivation runs through the same transaction steps as a save or update; only the
			// DAO operation differs.
			estatusOrdenDao.darDeBaja(estatusOrden);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se dió de baja el Estatus Orden";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al dar de baja el Estatus Orden";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Estatus Orden";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtener todos los Estatus de la Orden.
	 * 
	 * @return Regresa una lista de EstatusOrden.
	 */
	public List<EstatusOrden> obtenerTodosEstatusOrden() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstatusOrdenDao estatusOrdenDao = fabricaDaoServicio.getEstatusOrdenDao();
		// The initial empty list is replaced on success; on failure the method throws, so the
		// caller never gets this placeholder.
		List<EstatusOrden> estatus = new ArrayList<EstatusOrden>(0);
		try {
			tx.iniciar();
			estatusOrdenDao.setTransaccion(tx);
			estatus = estatusOrdenDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Estatus Orden";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Estatus Orden");
				// The rollback is also attempted for read-only queries and for failures in
				// iniciar, where no changes were made.
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Estatus Orden", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return estatus;
	}

	/**
	 * Obtener el Estatus de la Orden por ID.
	 * 
	 * @param idEstatusOrden
	 *            Contiene el ID del EstatusOrden.
	 * @return Regresa un objeto EstatusOrden con los datos relacionados al ID.
	 */
	public EstatusOrden obtenerEstatusOrdenPorId(String idEstatusOrden)
			throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstatusOrdenDao estatusOrdenDao = fabricaDaoServicio.getEstatusOrdenDao();
		EstatusOrden estatusOrden = null;
		try {
			tx.iniciar();
			estatusOrdenDao.setTransaccion(tx);
			// The ID is a String key passed to the DAO unchanged; it is also added to each log and
			// exception message, for example "No se obtuvo el Estatus Orden: X".
			estatusOrden = estatusOrdenDao.obtenerPorId(idEstatusOrden);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Estatus Orden: " + idEstatusOrden;
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener el Estatus Orden: " + idEstatusOrden);
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener el Estatus Orden: " + idEstatusOrden, exRollback);
			}
			throw new Exception(mensajeError);
		}
		// When no record matches, the DAO's result is returned as it is, with no check for a
		// missing record at this level.
		return estatusOrden;
	}
}

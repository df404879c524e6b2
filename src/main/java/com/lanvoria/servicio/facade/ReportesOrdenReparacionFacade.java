/*
 * Updates and reads repair orders (OrdenReparacion) through the order DAO, with each call in its
 * own transaction from the configured factory. Both methods start the transaction, bind the DAO,
 * make one DAO call and finalize. On failure they log, attempt a rollback whose own failure is
 * only logged, and throw a new Exception carrying only a fixed message.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import org.apache.log4j.Logger;

public class ReportesOrdenReparacionFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(ReportesOrdenReparacionFacade.class);

	public ReportesOrdenReparacionFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}


	/**
	 * Writes the changed order with one modificar call. A failure anywhere before finalizar leads
	 * to a rollback attempt and a message-only exception.
	 */
	public void modificarOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenReparacionDao.modificar(ordenReparacion);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó la Orden de Reparación";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * This method overrides a method declared in GenericFacade, so callers holding a GenericFacade
	 * reach this transactional lookup.
	 */
	@Override
	public OrdenReparacion obtenerOrdenReparacionPorId(OrdenReparacionKey ordenReparacionKey) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		// The new instance is overwritten by the DAO result before any return. If obtenerPorId
		// returns null, null is what the caller gets.
		OrdenReparacion ordenReparacion = new OrdenReparacion();
		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenReparacion = ordenReparacionDao.obtenerPorId(ordenReparacionKey);
			tx.finalizar();
			return ordenReparacion;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Orden de Reparación";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Orden de Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Orden de Reparación", exRollback);
			}
			// The cause is not chained. The composite key and the original error appear only in
			// the log entry written above.
			throw new Exception(mensajeError);
		}
	}

}

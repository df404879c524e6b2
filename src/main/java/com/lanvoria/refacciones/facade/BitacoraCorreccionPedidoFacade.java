/*
 * Saves, lists and deletes order-correction log entries, each in its own transaction. Every method
 * takes a transaction from the factory built from the configuration file, starts it, binds it to a
 * new DAO from the JDBC DAO factory, calls the DAO and finalizes. On any exception it logs the
 * cause, tries a rollback whose own failure is only logged, and rethrows the original exception to
 * the caller.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.BitacoraCorreccionPedidoDao;
import com.lanvoria.refacciones.entity.BitacoraCorreccionPedido;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BitacoraCorreccionPedidoFacade {

	private static final Logger log = Logger.getLogger(BitacoraCorreccionPedidoFacade.class);

	/**
	 * Each method asks this factory for a new DAO, so the DAOs never share a transaction across
	 * calls.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;

	public BitacoraCorreccionPedidoFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * The DAO must be bound to the transaction before guardar so the insert belongs to it; a
	 * failure in finalizar also triggers the rollback.
	 */
	public void guardarBitacoraCorreccionPedido(BitacoraCorreccionPedido bitacoraCorreccionPedido) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		BitacoraCorreccionPedidoDao bitacoraCorreccionPedidoDao = fabricaDao.getBitacoraCorreccionPedidoDao();
		try {
			tx.iniciar();
			bitacoraCorreccionPedidoDao.setTransaccion(tx);
			bitacoraCorreccionPedidoDao.guardar(bitacoraCorreccionPedido);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el registro a la Bitacora de Corrección de Pedido";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al guardar el registro a la Bitacora de Corrección de Pedido");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al guardar el registro a la Bitacora de Corrección de Pedido",
						exRollback);
			}
			throw e;
		}
	}

	public List<BitacoraCorreccionPedido> obtenerTodosBitacoraCorreccionPedido() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Overwritten with the DAO's list on success; a failure rethrows, so callers never get
		// this empty default after an error.
		List<BitacoraCorreccionPedido> resultado = new ArrayList<BitacoraCorreccionPedido>(0);
		BitacoraCorreccionPedidoDao bitacoraCorreccionPedidoDao = fabricaDao.getBitacoraCorreccionPedidoDao();
		try {
			tx.iniciar();
			bitacoraCorreccionPedidoDao.setTransaccion(tx);
			// Even this read is wrapped in iniciar, finalizar and a rollback on failure, following
			// the same sequence as the writes.
			resultado = bitacoraCorreccionPedidoDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "Error al obtener los registros de la Bitacora de Corrección de Pedidos";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al obtener los registros de la Bitacora de Corrección de Pedidos";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al obtener los registros de la Bitacora de Corrección de Pedidos";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// Rethrows the query's exception, not the rollback's, which is only logged above.
			throw e;
		}
		return resultado;
	}

	/**
	 * Same sequence as the save, calling eliminar; the rollback runs only when an exception
	 * occurs.
	 */
	public void eliminarBitacoraCorreccionPedido(BitacoraCorreccionPedido bitacoraCorreccionPedido) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		BitacoraCorreccionPedidoDao bitacoraCorreccionPedidoDao = fabricaDao.getBitacoraCorreccionPedidoDao();
		try {
			tx.iniciar();
			bitacoraCorreccionPedidoDao.setTransaccion(tx);
			bitacoraCorreccionPedidoDao.eliminar(bitacoraCorreccionPedido);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se eliminó el registro de Bitacora de Corrección de Pedido";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al eliminar el registro de Bitacora de Corrección de Pedido");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al eliminar el registro de Bitacora de Corrección de Pedido",
						exRollback);
			}
			throw e;
		}
	}

}

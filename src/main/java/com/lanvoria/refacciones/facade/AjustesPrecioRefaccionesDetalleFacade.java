/*
 * Runs each price-adjustment-detail operation in its own transaction. Every method gets a
 * transaction from the factory built from the configuration file and a DAO from the JDBC DAO
 * factory, starts the transaction, binds it to the DAO, calls the DAO, then finalizes. On any
 * exception it logs, tries a rollback whose own failure is only logged, and rethrows the original
 * exception. Since each call opens a separate transaction, two calls are not atomic together.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.AjustesPrecioRefaccionesDetalleDao;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesDetalle;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesKey;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AjustesPrecioRefaccionesDetalleFacade {

	private static final Logger log = Logger.getLogger(AjustesPrecioRefaccionesDetalleFacade.class);

	/**
	 * Taken from FactorySingleton at construction; each method asks it for a new DAO instance, so
	 * no DAO is shared between calls.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;

	/**
	 * The configuration file path chooses the transaction factory used by every method of this
	 * instance.
	 */
	public AjustesPrecioRefaccionesDetalleFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * The DAO receives the transaction only after iniciar, so the save runs inside it; if
	 * finalizar itself throws, the same rollback path runs.
	 */
	public void guardarAjustesPrecioRefaccionesDetalle(
			AjustesPrecioRefaccionesDetalle ajustesPrecioRefaccionesDetalle) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AjustesPrecioRefaccionesDetalleDao ajustesPrecioRefaccionesDetalleDao = fabricaDao
				.getAjustesPrecioRefaccionesDetalleDao();
		try {
			tx.iniciar();
			ajustesPrecioRefaccionesDetalleDao.setTransaccion(tx);
			ajustesPrecioRefaccionesDetalleDao.guardar(ajustesPrecioRefaccionesDetalle);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Ajustes de precio a refacciones";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al guardar el Ajustes de precio a refacciones");
				// A rollback failure is logged separately and swallowed so that the exception
				// rethrown below is the one that caused the failure.
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al guardar el Ajustes de precio a refacciones", exRollback);
			}
			throw e;
		}
	}

	/**
	 * Same transaction and rollback sequence as the save, calling eliminar instead.
	 */
	public void eliminarAjustesPrecioRefaccionesDetalle(
			AjustesPrecioRefaccionesDetalle ajustesPrecioRefaccionesDetalle) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AjustesPrecioRefaccionesDetalleDao ajustesPrecioRefaccionesDetalleDao = fabricaDao
				.getAjustesPrecioRefaccionesDetalleDao();
		try {
			tx.iniciar();
			ajustesPrecioRefaccionesDetalleDao.setTransaccion(tx);
			ajustesPrecioRefaccionesDetalleDao.eliminar(ajustesPrecioRefaccionesDetalle);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se eliminó el Ajustes de precio a refacciones";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al eliminar el Ajustes de precio a refacciones");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al eliminar el Ajustes de precio a refacciones", exRollback);
			}
			throw e;
		}
	}

	/**
	 * Returns the DAO's list for the key. A failure here is logged and rethrown.
	 */
	public List<AjustesPrecioRefaccionesDetalle> obtenerAjustesPrecioDetallePorAjustePrecio(
			AjustesPrecioRefaccionesKey id) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Replaced by the DAO's list on success; a failure throws, so this empty default is never
		// returned from a failed query.
		List<AjustesPrecioRefaccionesDetalle> resultado = new ArrayList<AjustesPrecioRefaccionesDetalle>(0);
		AjustesPrecioRefaccionesDetalleDao ajustesPrecioRefaccionesDetalleDao = fabricaDao
				.getAjustesPrecioRefaccionesDetalleDao();
		try {
			tx.iniciar();
			ajustesPrecioRefaccionesDetalleDao.setTransaccion(tx);
			resultado = ajustesPrecioRefaccionesDetalleDao.obtenerAjustesPrecioDetallePorAjustePrecio(id);
			tx.finalizar();
		} catch (Exception e) {
			// Unlike the save and delete methods, the rollback is attempted before the cause is
			// logged, so a rollback error appears in the log first.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "Error al obtener los ajustes de precio en refacciones";
			log.error(mensajeError, e);
			throw e;
		}
		return resultado;
	}

}

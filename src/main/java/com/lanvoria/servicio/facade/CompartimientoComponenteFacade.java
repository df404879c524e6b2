/*
 * Adds, deletes and looks up compartment-component links, each call inside its own transaction
 * from the JDBC transaction factory configured by the constructor. Each method gets a transaction
 * and the link DAO, starts the transaction, passes it to the DAO, makes a single DAO call and ends
 * the transaction. On any exception in that sequence the method logs, attempts a rollback whose
 * own failure is only logged, and rethrows the original wrapped in a plain Exception. Writes name
 * the link by its compartment and component code in the log text, while reads log a fixed message.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CompartimientoComponenteDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.CompartimientoComponente;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CompartimientoComponenteFacade extends GenericFacade{

	
	private static final Logger log = Logger.getLogger(CompartimientoComponenteFacade.class);
	
	/**
	 * Constructor.
	 * 
	 * @param archivoConfiguracion
	 */
	public CompartimientoComponenteFacade(String archivoConfiguracion) {
		// Only the transaction factory is assigned; the DAO factory is inherited and is not set
		// here.
		this.fabricaTransacciones = FactorySingleton
				.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Agrega un Compartimiento Componente.
	 * 
	 * @param compartimientoComponente
	 * @throws Exception
	 */
	public void agregarCompartimientoComponente(
			CompartimientoComponente compartimientoComponente) throws Exception {

		// A failure while obtaining the transaction happens outside the try, so it propagates
		// without logging, rollback or wrapping.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();

		CompartimientoComponenteDao compartimientoComponenteDao = this.fabricaDaoServicio
				.getCompartimientoComponenteDao();

		try {

			// The start must come before setTransaccion and the DAO call so the save runs in this
			// transaction. Ending it inside the try means a failure while ending also triggers
			// rollback.
			tx.iniciar();
			compartimientoComponenteDao.setTransaccion(tx);
			compartimientoComponenteDao.guardar(compartimientoComponente);
			tx.finalizar();

		} catch (Exception e) {

			// Builds a label from both parts of the composite key, so compartment 3 and code 12
			// give "Compartimiento:3, Código Componente:12". The key, its compartment and its
			// component code must be non-null, because this runs before the rollback.
			String idCompartimientoComponente = new StringBuilder("Compartimiento:").append(compartimientoComponente.getCompartimientoComponenteKey().getCompartimiento().getCompartimiento())
					.append(", Código Componente:").append(compartimientoComponente.getCompartimientoComponenteKey().getCodigoComponente().getCodigoComponente())
					.toString();
			
			String mensajeError = new StringBuilder(
					"No se agregó el Compartimiento Componente: '").append(
							idCompartimientoComponente).append("'").toString();

			log.error(mensajeError, e);

			try {

				String mensajeWarn = new StringBuilder(
						"Intentando hacer rollback al agregar el Compartimiento Componente: '").append(
								idCompartimientoComponente).append("'").toString();

				log.warn(mensajeWarn);

				// If this rollback throws, the failure is only logged, and the original exception
				// is still the one rethrown below.
				tx.rollback();

			} catch (Exception exRollback) {

				String mensajeRollback = new StringBuilder(
						"Falló al hacer rollback al agregar el Compartimiento Componente: '").append(
								idCompartimientoComponente).append("'").toString();

				log.error(mensajeRollback, exRollback);
			}

			// The original exception becomes the cause of the thrown Exception, so callers can
			// reach it through getCause().
			throw new Exception(e);
		}
	}
	
	/**
	 * Elimina un Compartimiento Componente.
	 * 
	 * @param compartimientoComponente
	 * @throws Exception
	 */
	public void eliminarCompartimientoComponente(
			CompartimientoComponente compartimientoComponente) throws Exception{
		
		Transaccion tx = this.fabricaTransacciones.getTransaccion();

		CompartimientoComponenteDao compartimientoComponenteDao = this.fabricaDaoServicio
				.getCompartimientoComponenteDao();

		try {

			tx.iniciar();
			compartimientoComponenteDao.setTransaccion(tx);
			// This follows the same lifecycle as agregarCompartimientoComponente, with eliminar in
			// place of guardar.
			compartimientoComponenteDao.eliminar(compartimientoComponente);
			tx.finalizar();

		} catch (Exception e) {

			
			
			// The same non-null key chain is required here for the rollback below to be attempted.
			String idCompartimientoComponente = new StringBuilder("Compartimiento:").append(compartimientoComponente.getCompartimientoComponenteKey().getCompartimiento().getCompartimiento())
					.append(", Código Componente:").append(compartimientoComponente.getCompartimientoComponenteKey().getCodigoComponente().getCodigoComponente())
					.toString();
			
			String mensajeError = new StringBuilder(
					"No se eliminó el Compartimiento Componente: '").append(
							idCompartimientoComponente).append("'").toString();

			log.error(mensajeError, e);

			try {

				String mensajeWarn = new StringBuilder(
						"Intentando hacer rollback al eliminar el Compartimiento Componente: '").append(idCompartimientoComponente).append("'").toString();

				log.warn(mensajeWarn);

				tx.rollback();

			} catch (Exception exRollback) {

				String mensajeRollback = new StringBuilder(
						"Falló al hacer rollback al eliminar el Compartimiento Componente: '").append(idCompartimientoComponente).append("'").toString();

				log.error(mensajeRollback, exRollback);
			}

			throw new Exception(e);
		}
	}
	
	/**
	 * Obtiene todas los Compartimientos Componente.
	 * 
	 * @return List<CompartimientoComponente>
	 * @throws Exception
	 */
	public List<CompartimientoComponente> obtenerTodosCompartimientosComponente()
			throws Exception{
		
		// On success this is replaced by the DAO's list; on failure the method throws instead of
		// returning.
		List<CompartimientoComponente> compartimientosComponente = new ArrayList<CompartimientoComponente>(0);

		Transaccion tx = this.fabricaTransacciones.getTransaccion();

		CompartimientoComponenteDao compartimientoComponenteDao = this.fabricaDaoServicio
				.getCompartimientoComponenteDao();

		try {
			tx.iniciar();

			compartimientoComponenteDao.setTransaccion(tx);

			compartimientosComponente = compartimientoComponenteDao
					.obtenerTodos();

			tx.finalizar();

		} catch (Exception e) {
			try {
				// Rollback is attempted first, and only then is the fixed message logged and the
				// exception wrapped.
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// The failure is logged and rethrown wrapped.
			String mensajeError = "No se obtuvieron todos los Compartimientos";

			log.error(mensajeError, e);

			throw new Exception(e);
		}

		return compartimientosComponente;
		
	}
	
	/**
	 * Método para obtener un Compartimiento por el código de un Componente.
	 * 
	 * @param codigoComponente
	 * @return
	 * @throws Exception
	 */
	public CompartimientoComponente obtenerCompartimientoComponentePorCodigoComponente(
			CodigoComponente codigoComponente) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();

		CompartimientoComponenteDao compartimientoComponenteDao = this.fabricaDaoServicio
				.getCompartimientoComponenteDao();

		try {

			tx.iniciar();

			compartimientoComponenteDao.setTransaccion(tx);
			// The link is looked up by component code alone, and the DAO's result is returned
			// unchanged.
			CompartimientoComponente compartimientoComponente = compartimientoComponenteDao
					.obtenerCompartimientoPorCodigo(codigoComponente);
			tx.finalizar();

			// The return comes only after the transaction is ended, so a failure while ending is
			// caught below and nothing is returned.
			return compartimientoComponente;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo el Compartimiento Componente";

			log.error(mensajeError, e);

			throw new Exception(e);
		}
	}

}

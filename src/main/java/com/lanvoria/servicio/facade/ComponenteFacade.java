/*
 * Adds, modifies, deletes and looks up components, each call in its own transaction from the JDBC
 * transaction factory configured by the constructor. Every method takes a transaction and the
 * component DAO, starts the transaction, passes it to the DAO, makes one DAO call and ends the
 * transaction. Write methods name the component by its series in the log text and attempt rollback
 * after logging. Read methods attempt rollback first and log a fixed message. In every case a
 * failed rollback is only logged, and the original exception is rethrown as the cause of a plain
 * Exception.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.ComponenteDao;
import com.lanvoria.servicio.entity.Componente;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ComponenteFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(ComponenteFacade.class);

	/**
	 * Constructor.
	 * 
	 * @param archivoConfiguracion
	 */
	public ComponenteFacade(String archivoConfiguracion) {
		// Only the transaction factory is assigned; the component DAO is obtained from the
		// inherited DAO factory in each method.
		this.fabricaTransacciones = FactorySingleton
				.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Agrega un Componente.
	 * 
	 * @param componente
	 * @throws Exception
	 */
	public void agregarComponente(Componente componente) throws Exception {

		// This call sits outside the try, so a failure to obtain a transaction skips logging,
		// rollback and wrapping.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();

		ComponenteDao componenteDao = this.fabricaDaoServicio
				.getComponenteDao();

		try {

			// The transaction is started before it is given to the DAO, so the save runs inside
			// it. Ending it inside the try lets a failure while ending reach the rollback.
			tx.iniciar();

			componenteDao.setTransaccion(tx);

			componenteDao.guardar(componente);

			tx.finalizar();

		} catch (Exception e) {

			// The series is read only for the log text. componente must be non-null for the
			// rollback below to be attempted, while a null series simply appears as null in the
			// messages.
			String idComponente = componente.getSerieComponente();

			String mensajeError = new StringBuilder("No se agregó el Componente: '")
					.append(idComponente).append("'").toString();

			log.error(mensajeError, e);

			try {

				String mensajeWarn = new StringBuilder("Intentando hacer rollback al agregar el Componente: '")
						.append(idComponente).append("'").toString();

				log.warn(mensajeWarn);

				// A rollback failure is only logged, so the caller still gets the original
				// exception rather than the rollback one.
				tx.rollback();

			} catch (Exception exRollback) {

				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al agregar el Componente: '")
						.append(idComponente).append("'").toString();

				log.error(mensajeErrorRollBack, exRollback);
			}

			// A DAO exception such as an SQLException reaches the caller as an Exception whose
			// getCause() returns it.
			throw new Exception(e);
		}
	}
	
	/**
	 * Modifica un Componente.
	 * 
	 * @param componente
	 * @throws Exception
	 */
	public void modificarComponente(Componente componente) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();

		ComponenteDao componenteDao = this.fabricaDaoServicio
				.getComponenteDao();

		try {

			tx.iniciar();

			componenteDao.setTransaccion(tx);

			// This follows the same lifecycle as agregarComponente, with modificar in place of
			// guardar.
			componenteDao.modificar(componente);

			tx.finalizar();

		} catch (Exception e) {

			String idComponente = componente.getSerieComponente();

			String mensajeError = new StringBuilder("No se modificó el Componente: '")
					.append(idComponente).append("'").toString();

			log.error(mensajeError, e);

			try {

				String mensajeWarn = new StringBuilder("Intentando hacer rollback al modificar el Componente: '")
						.append(idComponente).append("'").toString();

				log.warn(mensajeWarn);

				tx.rollback();

			} catch (Exception exRollback) {

				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al modificar el Componente: '")
						.append(idComponente).append("'").toString();

				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(e);
		}
	}
	
	/**
	 * Elimina un Componente.
	 * 
	 * @param componente
	 * @throws Exception
	 */
	public void eliminarComponente(Componente componente) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();

		ComponenteDao componenteDao = this.fabricaDaoServicio
				.getComponenteDao();

		try {

			tx.iniciar();

			componenteDao.setTransaccion(tx);

			// This follows the same lifecycle again, with eliminar in place of guardar.
			componenteDao.eliminar(componente);

			tx.finalizar();

		} catch (Exception e) {

			String idComponente = componente.getSerieComponente();

			String mensajeError = new StringBuilder("No se eliminó el Componente: '")
					.append(idComponente).append("'").toString();

			log.error(mensajeError, e);

			try {

				String mensajeWarn = new StringBuilder("Intentando hacer rollback al eliminar el Componente: '")
						.append(idComponente).append("'").toString();

				log.warn(mensajeWarn);

				tx.rollback();

			} catch (Exception exRollback) {

				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al eliminar el Componente: '")
						.append(idComponente).append("'").toString();

				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(e);
		}
	}

	/**
	 * Obtiene un Componente por serie componente.
	 * 
	 * @param serieComponente
	 * @return Componente
	 * @throws Exception
	 */
	public Componente obtenerComponentePorSerie(String serieComponente)
			throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();

		ComponenteDao componenteDao = this.fabricaDaoServicio
				.getComponenteDao();

		Componente componente = new Componente();

		try {

			tx.iniciar();
			
			componenteDao.setTransaccion(tx);
			
			// The series is used as the lookup key, and on success the Componente created above is
			// replaced by the DAO's result.
			componente = componenteDao.obtenerPorId(serieComponente);
			
			tx.finalizar();

		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			

			String mensajeError = "No se obtuvó el Componente";

			log.error(mensajeError, e);

			throw new Exception(e);
		}

		return componente;
	}
	
	/**
	 * Obtiene los componentes por serie componente.
	 * @param query
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<Componente> obtenerComponentesPorSerieComponente(String query) throws Exception {
		
		// The @Override marks this as implementing a method declared in a supertype, so calls
		// through that type land here.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		ComponenteDao componenteDao = fabricaDaoServicio.getComponenteDao();

		List<Componente> componentes = new ArrayList<Componente>(0);
		
		try {

			tx.iniciar();

			componenteDao.setTransaccion(tx);

			// The query string goes to the DAO unchanged, and on success its list replaces the
			// empty one created above.
			componentes = componenteDao.obtenerComponentesPorSerieComponente(query);

			tx.finalizar();

		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			
			String mensajeError = "No se obtuvieron los Componentes";

			log.error(mensajeError, e);
			
			throw new Exception(e);
		}

		return componentes;
	}
	
	/**Obtiene todos los componentes que están en la BD.
	 * 
	 * @return List<Componente>
	 * @throws Exception
	 */
	public List<Componente> obtenerTodosComponentes() throws Exception{
		
		Transaccion tx = this.fabricaTransacciones.getTransaccion();

		ComponenteDao componenteDao = this.fabricaDaoServicio
				.getComponenteDao();

		List<Componente> todosComponentes = new ArrayList<Componente>(0);

		try {

			tx.iniciar();
			
			componenteDao.setTransaccion(tx);
			
			// This is the same read lifecycle as the other lookups; a failure anywhere, including
			// while ending, rolls back and is rethrown wrapped.
			todosComponentes = componenteDao.obtenerTodos();
			
			tx.finalizar();

		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			

			String mensajeError = "No se obtuvieron los Componentes";

			log.error(mensajeError, e);

			throw new Exception(e);
		}

		return todosComponentes;
		
	}

}

/*
 * Wraps each activity query or change in its own transaction from the factory built with the given
 * configuration file, handing that transaction to a fresh activity DAO before any DAO call. The
 * read methods close the transaction with finalizar even on failure, while agregarActividad and
 * modificarActividad roll back instead. Each failure is logged and rethrown as a new Exception
 * wrapping the cause, except when closing or rolling back itself fails, in which case that second
 * error is rethrown unwrapped.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.ActividadDao;
import com.lanvoria.crm.entity.Actividad;
import com.lanvoria.ejes.entity.Vendedor;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class ActividadFacade {
	private static final Logger log = Logger.getLogger(ActividadFacade.class);
	/**
	 * The DAO factory is taken from FactorySingleton's JDBC getter at construction; only the
	 * transaction factory depends on the configuration file.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;

	public ActividadFacade(String archivoConfig) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}
	
	/**
	 * Regresa una lista con todas las actividades.
	 * @return List Actividades
	 */
	@SuppressWarnings("finally")
	public List<Actividad> obtenerActividadesCorporativo() throws Exception {
		
		// The transaction and the DAO are obtained outside the try, so a failure here reaches the
		// caller without logging or wrapping.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ActividadDao actividadDao = fabricaDao.getActividadDao();
		
	    try {
			tx.iniciar();
			actividadDao.setTransaccion(tx);
			
			List<Actividad> actividades = actividadDao.obtenerTodos();

			// On success the transaction is closed before the list is returned, and the list is
			// whatever the DAO produced.
			tx.finalizar();
			
			return actividades;
			
		}
		catch (Exception e) {
			try {
				// A failed read is closed with finalizar, not rollback; if closing throws, that
				// error is rethrown instead and the original failure is never logged.
				tx.finalizar();
			} catch(Exception ex) {
				log.error("Imposible cerrar transacción", ex);
				throw ex;
			}
			log.error("Imposible obtener listado de actividades", e);
			throw new Exception(e);
		}
	}
	
	/**
	 * Regresa una lista de actividades del supervisor.
	 * @param nombreSupervisor nombre de usuario del supervisor
	 * @return List Actividades
	 */	
	@SuppressWarnings("finally")
	public List<Actividad> obtenerActividadesSupervisor(String nombreSupervisor) throws Exception {
		
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ActividadDao actividadDao = fabricaDao.getActividadDao();
		
	    try {
			tx.iniciar();
			actividadDao.setTransaccion(tx);
			
			List<Actividad> actividades = actividadDao.obtenerPorSupervisor(nombreSupervisor);

			tx.finalizar();
			
			return actividades;
			
		}
		catch (Exception e) {
			try {
				tx.finalizar();
			} catch(Exception ex) {
				log.error("Imposible cerrar transacción", ex);
				throw ex;
			}
			log.error("Imposible obtener listado de actividades", e);
			throw new Exception(e);
		}
	}
	
	/**
	 * Agrega una actividad.
	 * @param actividad Actividad a agregar
	 */	
	@SuppressWarnings("finally")
	public void agregarActividad(Actividad actividad) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ActividadDao actividadDao = fabricaDao.getActividadDao();
		
		try {
			tx.iniciar();
			actividadDao.setTransaccion(tx);
			// Saving and committing share one try, so a failure in either leads to the rollback
			// below.
			actividadDao.guardar(actividad);
			tx.finalizar();
		}
		catch (Exception e) {
			try {
				tx.rollback();
			} 
			catch(Exception ex) {
				log.error("Imposible hacer rollback ", ex);
				throw ex;
			}
			log.error("Imposible dar de alta actividades", e);
			throw new Exception(e);
		}
	}
	
	/**
	 * Modifica una actividad.
	 * @param actividad Actividad a modificar
	 */	
	@SuppressWarnings("finally")
	public void modificarActividad(Actividad actividad) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ActividadDao actividadDao = fabricaDao.getActividadDao();
		
		try {
			tx.iniciar();
			actividadDao.setTransaccion(tx);
			// The update and the optional counter increment run in one transaction, so a failure
			// in the increment also rolls back the modification.
			actividadDao.modificar(actividad);
			
			// A null tipo or estatus throws here, inside the try, so the change is rolled back and
			// the error wrapped. Example: tipo id 1 with estatus id 2 saves the change but skips
			// the increment; only the pair 1 and 3 increments it.
			boolean esActividadVisita = actividad.getTipoActividad().getIdTipoActividad() == 1;
			boolean esActividadTerminada = actividad.getEstatusActividad().getIdEstatusActividad() == 3;
			if (esActividadVisita && esActividadTerminada) {
				actividadDao.incrementarContadorVisita(actividad);
			}
			
			tx.finalizar();
		}
		catch (Exception e) {
			try {
				tx.rollback();
			} 
			catch(Exception ex) {
				log.error("Imposible hacer rollback ", ex);
				throw ex;
			}
			log.error("Imposible modificar actividad #" + actividad.getIdActividad() + " ", e);
			throw new Exception(e);
		}
	}
	
	
	
	/**
	 * Same read pattern as the other queries; the date range and vendedor go to the DAO as given,
	 * with no checks here.
	 */
	public List<Actividad> obtenerActividadesPorVendedorFechas(Date fechaInicio, Date fechaFin, Vendedor vendedor) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ActividadDao actividadDao = fabricaDao.getActividadDao();
		
	    try {
			tx.iniciar();
			actividadDao.setTransaccion(tx);
			
			List<Actividad> actividades = actividadDao.obtenerActividadesPorVendedorFechas(fechaInicio, fechaFin, vendedor);

			tx.finalizar();
			
			return actividades;
			
		}
		catch (Exception e) {
			try {
				tx.finalizar();
			} catch(Exception ex) {
				log.error("Imposible cerrar transacción", ex);
				throw ex;
			}
			log.error("Imposible obtener listado de actividades por fechas y vendedor", e);
			throw new Exception(e);
		}
		
	}

}

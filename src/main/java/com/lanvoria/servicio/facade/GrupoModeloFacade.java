package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.GrupoModelosDao;
import com.lanvoria.servicio.entity.GrupoModelos;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase de acceso a los Grupos de Modelo
 */
public class GrupoModeloFacade extends GenericFacade {
	private static final Logger log = Logger.getLogger(GrupoModeloFacade.class);
	
	/**
	 * Constructor GrupoModeloFacade
	 */
	public GrupoModeloFacade(String archivoConfiguracion) {
		// Every method below takes its transaction from this JDBC factory, so each instance works
		// against the configuration file given here.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
		
	/**
	 * Método que agrega un nuevo Grupo de Modelo
	 * @param grupoModelo
	 * @throws Exception 
	 */
	public void agregarGrupoModelo(GrupoModelos grupoModelo) throws Exception{
		// The transaction is obtained outside the try, so a failure here reaches the caller
		// unwrapped, with no log entry and no rollback attempt.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoModelosDao grupoModelosDao = fabricaDaoServicio.getGrupoModelosDao();
		try {
			tx.iniciar();
			// The DAO comes from the factory on every call and is bound to this call's transaction
			// before any work is done with it.
			grupoModelosDao.setTransaccion(tx);
			grupoModelosDao.guardar(grupoModelo);	
			// Reached only when guardar did not throw; if finalizar itself throws, the catch below
			// still attempts the rollback.
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Grupo de Modelo"; 
			log.error(mensajeError, e);
			// A failed rollback is only logged, so the caller always gets the same message-only
			// exception; the original cause is kept only in the log.
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Grupo de Modelo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Grupo de Modelo";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}		
	}
	
	
	/**
	 * Método que Modifica el Grupo de Modelo
	 * @param grupoModelo
	 * @throws Exception 
	 */
	public void modificarGrupoModelo(GrupoModelos grupoModelo) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoModelosDao grupoModelosDao = fabricaDaoServicio.getGrupoModelosDao();
		try {
			tx.iniciar();
			grupoModelosDao.setTransaccion(tx);
			grupoModelosDao.modificar(grupoModelo);	
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó el Grupo de Modelo"; 
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Grupo de Modelo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Grupo de Modelo";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}		
	}
	
	/**
	 * Método que da de baja un Grupo de Modelo
	 * @param grupoModelo
	 * @throws Exception 
	 */
	public void darBajaGrupoModelo(GrupoModelos grupoModelo) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoModelosDao grupoModelosDao = fabricaDaoServicio.getGrupoModelosDao();
		try {
			tx.iniciar();
			grupoModelosDao.setTransaccion(tx);
			grupoModelosDao.darDeBaja(grupoModelo);	
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se dió de baja el Grupo de Modelo"; 
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al dar de baja el Grupo de Modelo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Grupo de Modelo";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}	
	}
	
	
	/**
	 * Método que obtiene todos los Grupos de Modelo
	 * @return Lista de Grupos de Modelo
	 * @throws Exception 
	 */
	public List<GrupoModelos> obtenerTodosGrupoModelos() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoModelosDao grupoModelosDao = fabricaDaoServicio.getGrupoModelosDao();
		// This empty list is either replaced by the DAO result or lost to the thrown exception, so
		// it is never what gets returned.
		List<GrupoModelos> grupoModelos = new ArrayList<GrupoModelos>(0);
		try {
			tx.iniciar();
			grupoModelosDao.setTransaccion(tx);
			grupoModelos = grupoModelosDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Grupos de Modelo";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return grupoModelos;
	}
	
	
	/**
	 * Método que obtiene y devuelve un grupo de modelos en base a su identificador
	 * @param idGrupoModelo
	 * @return GrupoModelo instancia de GrupoModelo
	 * @throws Exception
	 */
	public GrupoModelos obtenerGrupoModeloPorId(Integer idGrupoModelo)throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoModelosDao grupoModelosDao = fabricaDaoServicio.getGrupoModelosDao();
		GrupoModelos grupoModelo = null;
		try {
			tx.iniciar();
			grupoModelosDao.setTransaccion(tx);
			grupoModelo = grupoModelosDao.obtenerPorId(idGrupoModelo);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// StringBuilder appends a null id as the text "null".
			String mensajeError = new StringBuilder("No se obtuvo el Grupo de Modelo: ").append(idGrupoModelo).toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		// Whatever the DAO returned is passed through, null included.
		return grupoModelo;
	}
	
	/**
	 * Método que obtiene y devuelve un grupo de modelos al que pertenece el modelo.
	 * @param modelo Modelo a evaluar
	 * @param marca Marca del Modelo a evaluar
	 * @return el grupo de modelos al que pertenece el modelo, null en otro caso.
	 * @throws Exception
	 */
	public GrupoModelos obtenerGrupoModeloPorModelo(Modelo modelo, Marca marca)throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoModelosDao grupoModelosDao = fabricaDaoServicio.getGrupoModelosDao();
		GrupoModelos grupoModelo = null;
		try {
			tx.iniciar();
			grupoModelosDao.setTransaccion(tx);
			grupoModelo = grupoModelosDao.obtenerGrupoModeloPorModelo(modelo, marca);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo el Grupo de Modelo"; 
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return grupoModelo;
	}
	
}

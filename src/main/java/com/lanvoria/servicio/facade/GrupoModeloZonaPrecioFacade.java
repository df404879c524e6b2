/*
 * Runs each create, update, deactivate and read of price-zone model-group records in its own JDBC
 * transaction, with the actual persistence done by a DAO taken from the inherited service DAO
 * factory. Every method follows the same sequence: it takes a transaction from the factory set up
 * by the constructor, starts it, binds it to the DAO, makes one DAO call and then finishes it. Any
 * failure in that sequence is logged, a rollback is attempted, and a new Exception carrying only a
 * fixed message is thrown. No state is kept between calls beyond the inherited factories.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.GrupoModelosZonaPrecioDao;
import com.lanvoria.servicio.entity.GrupoModeloZonaPrecioKey;
import com.lanvoria.servicio.entity.GrupoModelos;
import com.lanvoria.servicio.entity.GrupoModelosZonaPrecio;
import com.lanvoria.servicio.entity.ZonaPrecio;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase de acceso a los Grupos de Modelo - Zona de Precio
 */
public class GrupoModeloZonaPrecioFacade extends GenericFacade {
	private static final Logger log = Logger.getLogger(GrupoModeloZonaPrecioFacade.class);
	
	/**
	 * Constructor GrupoModeloZonaPrecioFacade
	 */
	public GrupoModeloZonaPrecioFacade(String archivoConfiguracion) {
		// The transaction factory is built from the given configuration file; every method draws
		// its transaction from it, so it must be set before any call.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
		
	/**
	 * Método que agrega un nuevo Grupo de Modelo - Zona de Precio
	 * @param grupoModeloZonaPrecio
	 * @throws Exception 
	 */
	public void agregarGrupoModeloZonaPrecio(GrupoModelosZonaPrecio grupoModeloZonaPrecio) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoModelosZonaPrecioDao grupoModelosZonaPrecioDao = fabricaDaoServicio.getGrupoModelosZonaPrecioDao();
		try {
			tx.iniciar();
			// Binding the transaction to the DAO before guardar makes the insert run inside tx;
			// every method here keeps the order start, bind, operate, finish.
			grupoModelosZonaPrecioDao.setTransaccion(tx);
			grupoModelosZonaPrecioDao.guardar(grupoModeloZonaPrecio);	
			// If finalizar itself fails, that also lands in the catch below and triggers a
			// rollback.
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Grupo de Modelo"; 
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Grupo de Modelo";
				log.warn(mensajeWarn);
				// A rollback error is only logged, so the exception thrown afterwards is always
				// the fixed message, never the rollback failure.
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Grupo de Modelo";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// The cause e is logged above but not attached, so callers see only this message,
			// which uses the same wording as the plain model-group facade.
			throw new Exception(mensajeError);
		}		
	}
	
	
	/**
	 * Método que Modifica el Grupo de Modelo - Zona de Precio
	 * @param grupoModeloZonaPrecio
	 * @throws Exception 
	 */
	public void modificarGrupoModelo(GrupoModelosZonaPrecio grupoModeloZonaPrecio) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoModelosZonaPrecioDao grupoModelosZonaPrecioDao = fabricaDaoServicio.getGrupoModelosZonaPrecioDao();
		try {
			tx.iniciar();
			grupoModelosZonaPrecioDao.setTransaccion(tx);
			// Same transactional sequence as agregarGrupoModeloZonaPrecio, with modificar as the
			// single DAO call.
			grupoModelosZonaPrecioDao.modificar(grupoModeloZonaPrecio);	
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
	 * Método que da de baja un Grupo de Modelo - Zona de Precio
	 * @param grupoModeloZonaPrecio
	 * @throws Exception 
	 */
	public void darBajaGrupoModelo(GrupoModelosZonaPrecio grupoModeloZonaPrecio) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoModelosZonaPrecioDao grupoModelosZonaPrecioDao = fabricaDaoServicio.getGrupoModelosZonaPrecioDao();
		try {
			tx.iniciar();
			grupoModelosZonaPrecioDao.setTransaccion(tx);
			// Runs under the same start, bind, finish sequence; what deactivation changes in
			// storage is decided by the DAO.
			grupoModelosZonaPrecioDao.darDeBaja(grupoModeloZonaPrecio);	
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
	 * Método que obtiene todos los Grupos de Modelo - Zona de Precio
	 * @return Lista de Grupos de Modelo
	 * @throws Exception 
	 */
	public List<GrupoModelosZonaPrecio> obtenerTodosGrupoModelosZonaPrecio() throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoModelosZonaPrecioDao grupoModelosZonaPrecioDao = fabricaDaoServicio.getGrupoModelosZonaPrecioDao();
		// The empty list is replaced by the DAO result on success; on failure the method throws,
		// so this initial value is never returned.
		List<GrupoModelosZonaPrecio> grupoModelosZonaPrecios = new ArrayList<GrupoModelosZonaPrecio>(0);
		try {
			tx.iniciar();
			grupoModelosZonaPrecioDao.setTransaccion(tx);
			grupoModelosZonaPrecios = grupoModelosZonaPrecioDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			// In the read methods the rollback is attempted before the error is logged, whereas
			// the write methods log first.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Grupos de Modelo";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return grupoModelosZonaPrecios;
	}
	
	
	/**
	 * Método que obtiene y devuelve un grupo de modelo - zona de precio en base a su identificador
	 * @param grupoModelo
	 * @param zonaPrecio
	 * @return GrupoModelosZonaPrecio instancia de GrupoModelosZonaPrecio
	 * @throws Exception
	 */
	public GrupoModelosZonaPrecio obtenerGrupoModeloZonaPrecioPorId(GrupoModelos grupoModelo, ZonaPrecio zonaPrecio)throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoModelosZonaPrecioDao grupoModelosZonaPrecioDao = fabricaDaoServicio.getGrupoModelosZonaPrecioDao();
		GrupoModelosZonaPrecio grupoModeloZonaPrecio = null;
		// The composite key pairs the model group with the price zone and is built outside the
		// try, before any transaction starts.
		GrupoModeloZonaPrecioKey grupoModeloZonaPrecioKey = new GrupoModeloZonaPrecioKey();
		grupoModeloZonaPrecioKey.setGrupoModelo(grupoModelo);
		grupoModeloZonaPrecioKey.setZonaPrecio(zonaPrecio);
		try {
			tx.iniciar();
			grupoModelosZonaPrecioDao.setTransaccion(tx);
			grupoModeloZonaPrecio = grupoModelosZonaPrecioDao.obtenerPorId(grupoModeloZonaPrecioKey);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// The message names only the model group's formatted id, not the price zone, so failed
			// lookups for different zones of one group log the same text.
			String mensajeError = new StringBuilder("No se obtuvo el Grupo de Modelo: ").append(grupoModelo.getIdGrupoModeloFormateado()).toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return grupoModeloZonaPrecio;
	}
}

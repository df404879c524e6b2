/*
 * Saves a consignment's parts into a temporary placements table and then, in the same transaction,
 * queries the consignment part inventory of a warehouse. The two public entry points differ only
 * in how rows are saved: one DAO call per row, or one call for the whole list. Each step fetches
 * the DAO from the factory and hands it the transaction before use, so the saves and the query
 * share one unit of work. On any failure the step logs, attempts a rollback whose own failure is
 * only logged, and throws a new Exception carrying just the original message.
 */
package com.lanvoria.refacciones.portalrefacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.portalrefacciones.dao.TemporalColocacionesConsignacionesDao;
import com.lanvoria.refacciones.portalrefacciones.dto.InventarioPartesConsignacionDto;
import com.lanvoria.refacciones.portalrefacciones.entity.TemporalColocacionesConsignaciones;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TemporalColocacionesConsignacionesFacade {
	private static final Logger log = Logger.getLogger(TemporalColocacionesConsignacionesFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	/**
	 * The configuration file path is used only to build the transaction factory; the DAO factory
	 * is always the JDBC one.
	 */
	public TemporalColocacionesConsignacionesFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Guarda las partes de una consignacion, una por una, en las colocaciones temporales e inmediatamente <br/>
	 * obtiene el inventario de partes de la consignacion del almacen <br/>
	 * 
	 * @param partesConsignaciones
	 * @param almacen
	 * @param consignacion
	 * @return
	 * @throws Exception
	 */
	public List<InventarioPartesConsignacionDto> obtenerInventarioPartesConsignacion(List<TemporalColocacionesConsignaciones> partesConsignaciones, Almacen almacen, String consignacion) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		
		// Started before the first save so that every save and the later query run inside this one
		// transaction.
		tx.iniciar();

		// A failing row has already been rolled back by the helper, which then throws, so later
		// rows are skipped and finalizar is never reached; with an empty list no save runs and
		// only the query executes.
		for(TemporalColocacionesConsignaciones colocacionConsignacion : partesConsignaciones){
			this.guardarParteConsignacionTemporal(colocacionConsignacion, tx);
		}
		
		List<InventarioPartesConsignacionDto> inventarioPartes = this.obtenerInventarioPartesConsignacion(almacen, consignacion, tx);
		
		// Reached only when every step succeeded; each failure path rolls back on its own before
		// throwing.
		tx.finalizar();

		return inventarioPartes;		
	}
	
	/**
	 * Guarda la lista de partes de una consignacion en las colocaciones temporales e inmediatamente <br/>
	 * obtiene el inventario de partes de la consignacion del almacen <br/>
	 * (A diferencia de {@link #obtenerInventarioPartesConsignacion(List, Almacen, String)}, aquí la lista se guarda con una sola llamada al dao. En caso de fallo, se hace rollback.)
	 * 
	 * @param partesConsignaciones
	 * @param almacen
	 * @param consignacion
	 * @return
	 * @throws Exception
	 */
	public List<InventarioPartesConsignacionDto> obtenerInventarioPartesConsignacionGuardarLista(List<TemporalColocacionesConsignaciones> partesConsignaciones, Almacen almacen, String consignacion) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		TemporalColocacionesConsignacionesDao temporalColocacionesDao = this.fabricaDao.getTemporalColocacionesConsignacionesDao();
		
		tx.iniciar();
		
		// A failure anywhere in the list call rolls back the whole transaction, not just the
		// failing row.
		try{
			temporalColocacionesDao.setTransaccion(tx);
			temporalColocacionesDao.guardarLista(partesConsignaciones);
		}catch(Exception e){
			String mensajeError = "Error al guardar la lista de inventarion de consignaciones en tabla temporal";
			log.error(mensajeError, e);
			String eMessage = e.getMessage();
			try {
				log.warn("Intentando hacer rollback al guardar en tabla temporal de Colocaciones Consignaciones");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al guardar en tabla temporal de Colocaciones Consignaciones", exRollback);
			}
			// Only the message survives in the thrown exception; the original type and stack trace
			// remain only in the log entry above.
			throw new Exception(eMessage);
		}
		
		List<InventarioPartesConsignacionDto> inventarioPartes = this.obtenerInventarioPartesConsignacion(almacen, consignacion, tx);
		
		tx.finalizar();

		return inventarioPartes;		
	}

	/**
	 * Saves one row with the caller's transaction; on error the log message identifies the row by
	 * warehouse id, line, part number and consignment folio, all read from its key.
	 */
	private void guardarParteConsignacionTemporal(TemporalColocacionesConsignaciones colocacionConsignacion, Transaccion tx) throws Exception {
		TemporalColocacionesConsignacionesDao temporalColocacionesDao = this.fabricaDao.getTemporalColocacionesConsignacionesDao();
		
		try {
			temporalColocacionesDao.setTransaccion(tx);
			temporalColocacionesDao.guardar(colocacionConsignacion);
		} catch (Exception e) {
			String mensajeError =	new StringBuilder("Error Guardando en tabla temporal de Colocaciones Consignaciones")
									.append(", datos: ")
									.append("- idAlmacen: ").append(colocacionConsignacion.getTemporalColocacionesConsignacionesKey().getAlmacen().getAlmacen()).append(", ")
									.append("linea: ").append(colocacionConsignacion.getTemporalColocacionesConsignacionesKey().getLinea()).append(", ")
									.append("numero parte:").append(colocacionConsignacion.getTemporalColocacionesConsignacionesKey().getNumeroParte()).append(",")
									.append("folio consignacion: ").append(colocacionConsignacion.getTemporalColocacionesConsignacionesKey().getFolioConsignacion())
									.toString();
			log.error(mensajeError, e);
			String eMessage = e.getMessage();
			try {
				log.warn("Intentando hacer rollback al guardar en tabla temporal de Colocaciones Consignaciones");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al guardar en tabla temporal de Colocaciones Consignaciones", exRollback);
			}
			throw new Exception(eMessage);
		}
	}
	
	/**
	 * Private overload, told apart from the public method by its three-argument signature; it runs
	 * the inventory query on the caller's transaction.
	 */
	private List<InventarioPartesConsignacionDto> obtenerInventarioPartesConsignacion(Almacen almacen,String consignacion, Transaccion tx) throws Exception{
		TemporalColocacionesConsignacionesDao temporalColocacionesDao = this.fabricaDao.getTemporalColocacionesConsignacionesDao();
		// Replaced by the DAO result on success; the failure path throws, so this initial empty
		// list is never what gets returned.
		List<InventarioPartesConsignacionDto> inventarioPartes = new ArrayList<InventarioPartesConsignacionDto>(0);
		
		try {
			String logMensaje = new StringBuilder("Obteniendo el inventario de partes a consignacion del almacen: ").append(almacen.getAlmacen()).append(" y consignacion: ").append(consignacion).toString();
			log.info(logMensaje);
			temporalColocacionesDao.setTransaccion(tx);
			inventarioPartes = temporalColocacionesDao.obtenerInventarioPartesConsignacion(almacen, consignacion);
		} catch (Exception e) {
			String logMensajeError = new StringBuilder("Error al obtener el inventario de partes a consignacion del almacen: ").append(almacen.getAlmacen()).append(" y consignacion: ").append(consignacion).toString();
			log.info(logMensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al obtener el inventario de partes a consignacion");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener el inventario de partes a consignacion", exRollback);
			}
			
			// Read from the original exception after the rollback attempt, so a rollback failure
			// does not change the message callers see.
			String eMessage = e.getMessage();
			throw new Exception(eMessage);
		}
		
		return inventarioPartes;
	}
	
}

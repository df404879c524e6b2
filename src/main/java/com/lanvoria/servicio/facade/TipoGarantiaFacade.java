package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.TipoGarantiaDao;
import com.lanvoria.servicio.entity.TipoGarantia;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Facade que interactúa con {@link TipoGarantiaDao}
 */
public class TipoGarantiaFacade extends GenericFacade  {
	//Libreria de logs
	private static final Logger log = Logger.getLogger(TipoGarantiaFacade.class);

	/**
	 * Constructor
	 */
	public TipoGarantiaFacade(String archivoConfiguracion){
		// Every method takes its transactions from the JDBC factory built from this configuration
		// file, so the facade is bound to one data source.
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Agrega un nuevo Tipo Garantía 
	 * @param tipoGarantia con los datos del Tipo Garantia
	 * @return el id generado para el Tipo Garantía
	 * @throws Exception en caso de ocurrir algún error en la operación
	 */
	public Integer agregarTipoGarantia(TipoGarantia tipoGarantia) throws Exception{
		//Obtiene transacción
		Transaccion tx = fabricaTransacciones.getTransaccion();
		//Obtiene la fabrica de daos
		TipoGarantiaDao tipoGarantiaDao = fabricaDaoServicio.getTipoGarantiaDao();
		Integer consecutivo = null;
		try{
			// iniciar sits inside the try, so a failure while opening the transaction also goes
			// through the logging and rollback path.
			tx.iniciar();
			//Obtiene el Data Access Object con la transacción
			tipoGarantiaDao.setTransaccion(tx);
			//Se da de alta
			consecutivo = tipoGarantiaDao.guardarObtenerConsecutivo(tipoGarantia);
			//Asigna al objeto el id generado
			tipoGarantia.setIdTipoGarantia(consecutivo);
			// finalizar is inside the try: if it throws, the method fails and attempts a rollback,
			// yet the entity already holds the generated id.
			tx.finalizar();
		}catch(Exception e){
			//Mensaje de error
			String mensajeError = "No se agregó el Tipo Garantía";
			// The cause is logged only here; the thrown Exception carries just the message, so the
			// stack trace survives only in the log.
			log.error(mensajeError,e);
			// A rollback failure is logged and swallowed so the caller always receives the
			// original failure message.
			try {
				//Mensaje de advertencia
				String mensajeWarn= "Intentando hacer rollback al agregar el Tipo Garantía";
				log.warn(mensajeWarn);
				//Hace el rollback
				tx.rollback();
			} catch (Exception ex) {
				//Mensaje de error al hacer rollback
				String mensajeErrorRollBack= "Falló al hacer rollback al agregar el Tipo Garantía";
				log.error(mensajeErrorRollBack,ex);
			}
			//Lanza la excepcion
			throw new Exception(mensajeError);
		}
		// Reached only after finalizar returns normally; any failure throws instead of returning
		// null.
		return consecutivo;
	}

	/**
	 * Modifica un Tipo Garantía existente
	 * @param tipoGarantia con los datos del Tipo Garantía
	 * @throws Exception en caso de ocurrir algún error en la operación
	 */
	public void modificarTipoGarantia(TipoGarantia tipoGarantia) throws Exception{
		//Obtiene transacción
		Transaccion tx = fabricaTransacciones.getTransaccion();
		//Obtiene la fabrica de daos
		TipoGarantiaDao tipoGarantiaDao = fabricaDaoServicio.getTipoGarantiaDao();
		try{
			tx.iniciar();
			//Obtiene el Data Access Object con la transacción
			tipoGarantiaDao.setTransaccion(tx);
			//Se modifica en base de datos
			tipoGarantiaDao.modificar(tipoGarantia);
			// Same pattern as the insert: any failure, including in finalizar, is logged, rolled
			// back and rethrown with only the message.
			tx.finalizar();
		}catch(Exception e){
			//Mensaje de error
			String mensajeError = "No se modificó el Tipo Garantía";
			log.error(mensajeError,e);
			try {
				//Mensaje de advertencia
				String mensajeWarn= "Intentando hacer rollback al modificar el Tipo Garantía";
				log.warn(mensajeWarn);
				//Hace el rollback
				tx.rollback();
			} catch (Exception ex) {
				//Mensaje de error al hacer rollback
				String mensajeErrorRollBack= "Falló al hacer rollback al modificar el Tipo Garantía";
				log.error(mensajeErrorRollBack,ex);
			}
			//Lanza la excepcion
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Da de baja un tipo Garantía existente
	 * @param tipoGarantia con los datos de Tipo  Garantía existente
	 * @throws Exception en caso de ocurrir algún error en la operación
	 */
	public void darDeBajaTipoGarantia(TipoGarantia tipoGarantia) throws Exception{
		//Obtiene transacción
		Transaccion tx = fabricaTransacciones.getTransaccion();
		//Obtiene la fabrica de daos
		TipoGarantiaDao tipoGarantiaDao = fabricaDaoServicio.getTipoGarantiaDao();
		try{
			tx.iniciar();
			//Obtiene el Data Access Object con la transacción
			tipoGarantiaDao.setTransaccion(tx);
			// darDeBaja receives the whole entity, not only its id.
			tipoGarantiaDao.darDeBaja(tipoGarantia);
			tx.finalizar();
		}catch(Exception e){
			//Mensaje de error
			String mensajeError = "No se dió de baja el Tipo Garantía";
			log.error(mensajeError,e);
			try {
				//Mensaje de advertencia
				String mensajeWarn= "Intentando hacer rollback al dar de baja el Tipo Garantía";
				log.warn(mensajeWarn);
				//Hace el rollback
				tx.rollback();
			} catch (Exception ex) {
				//Mensaje de error al hacer rollback
				String mensajeErrorRollBack= "Falló al hacer rollback al dar de baja el Tipo Garantía";
				log.error(mensajeErrorRollBack,ex);
			}
			//Lanza la excepcion
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Obtiene la lista de todos los tipos Garantía registrados
	 * @throws Exception en caso de ocurrir algún error en la operación
	 * @return {@link List} con la lista de tipos Garantía
	 */
	public List<TipoGarantia> obtenerTodosTiposGarantia() throws Exception{
		//Obtiene transacción
		Transaccion tx = fabricaTransacciones.getTransaccion();
		//Obtiene la fábrica de daos
		TipoGarantiaDao tipoGarantiaDao = fabricaDaoServicio.getTipoGarantiaDao();
		//Inicializa la lista a devolver
		List<TipoGarantia> tipoGarantia = new ArrayList<TipoGarantia>(0);
		// Reads also run inside a transaction and get the same rollback handling on failure.
		try{
			tx.iniciar();
			//Obtiene el Data Access Object con la transacción
			tipoGarantiaDao.setTransaccion(tx);
			//Obtiene una lista de tipos Garantía
			tipoGarantia = tipoGarantiaDao.obtenerTodos();
			// On success the DAO's list is returned as is.
			tx.finalizar();
		}catch(Exception e){
			//Mensaje de error
			String mensajeError = "No se obtuvieron los Tipos Garantía";
			log.error(mensajeError,e);
			try {
				//Mensaje de advertencia
				log.warn("Intentando hacer rollback al obtener los Tipos Garantía");
				//Hace el rollback
				tx.rollback();
			} catch (Exception ex) {
				//Mensaje de error al hacer rollback
				log.error("Falló al hacer rollback al obtener los Tipos Garantía",ex);
			}
			//Lanza la excepcion
			throw new Exception(mensajeError);
		}
		//Devuelve la lista de tipos Garantía
		return tipoGarantia;
	}
	
	/**
	 * Obtiene el Tipo Garantía de acuerdo a su id
	 * @param idTipoGarantia id del Tipo Garantía  a buscar
	 * @throws Exception en caso de ocurrir algún error en la operación
	 * @return {@link TipoGarantia} con el Tipo Garantía encontrado
	 */
	public TipoGarantia obtenerTipoGarantiaPorId(Integer idTipoGarantia) throws Exception{
		//Obtiene transacción
		Transaccion tx = fabricaTransacciones.getTransaccion();
		//Obtiene la fabrica de daos
		TipoGarantiaDao tipoGarantiaDao = fabricaDaoServicio.getTipoGarantiaDao();
		//Incializa el Tipo Garantía  a retornar
		TipoGarantia tipoGarantia = null;
		// The id only goes to the DAO and into messages; a null id shows as "null" in the log
		// text.
		try{
			tx.iniciar();
			//Obtiene el Data Access Object con la transacción
			tipoGarantiaDao.setTransaccion(tx);
			//Obtiene el Tipo Garantía  por id
			tipoGarantia = tipoGarantiaDao.obtenerPorId(idTipoGarantia);
			// Whatever obtenerPorId returns, including null, is returned unchanged.
			tx.finalizar();
		}catch(Exception e){
			//Mensaje de error
			String mensajeError ="No se obtuvo el Tipo Garantía: "+idTipoGarantia;
			log.error(mensajeError,e);
			try {
				//Mensaje de advertencia
				log.warn("Intentando hacer rollback al obtener el Tipo Garantía: "+idTipoGarantia);
				//Hace rollback
				tx.rollback();
			} catch (Exception ex) {
				//Mensaje de error al hacer el rollback
				log.error("Falló al hacer rollback al obtener el Tipo Garantía: "+idTipoGarantia,ex);
			}
			//Lanza la excepcion
			throw new Exception(mensajeError);
		}
		//Devuelve el tipo Garantía
		return tipoGarantia;
	}

}

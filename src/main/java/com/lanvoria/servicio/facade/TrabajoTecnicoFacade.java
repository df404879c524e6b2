package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CodigoComponenteDao;
import com.lanvoria.servicio.dao.CodigoTrabajoDao;
import com.lanvoria.servicio.dao.DetalleSegmentosDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.CodigoTrabajo;
import com.lanvoria.servicio.entity.DetalleSegmentos;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase Facade que interactua con {@link CodigoTrabajoDao}, {@link CodigoComponenteDao} y {@link DetalleSegmentosDao}
 */
public class TrabajoTecnicoFacade extends GenericFacade{
	//Librería de logs
	private static final Logger log = Logger.getLogger(TrabajoTecnicoFacade.class);

	/**
	 * Constructor
	 */
	public TrabajoTecnicoFacade(String archivoConfiguracion){
		// Same configuration-bound JDBC transaction factory as the other facade; all three queries
		// use it.
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Obtiene los segmentos de una orden en base al indentificador de la orden
	 * @param ordenReparacionKey id de la orden a buscar
	 * @return la lista de segmentos
	 * @throws Exception
	 */
	public List<DetalleSegmentos> obtenerDetalleSegmentosPorOrdenReparacion(OrdenReparacionKey ordenReparacionKey)throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		//Obtiene la fábrica de daos
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
		//Incializa la lista de segmentos a devolver
		List<DetalleSegmentos> detalleSegmentos = new ArrayList<DetalleSegmentos>(0);
		//Obtiene el almacen de la orden
		Short idAlmacen = ordenReparacionKey.getAlmacen().getAlmacen();
		//Obtiene el consecutivo de la orden
		Integer idOrdenReparacion = ordenReparacionKey.getIdOrdenReparacion();
		// Almacen and order id are read before the try, so a null key or almacen throws
		// NullPointerException unlogged and before iniciar.
		try{
			tx.iniciar();
			//Obtiene el Data Access Object con la transacción
			detalleSegmentosDao.setTransaccion(tx);
			//Obtiene los segmentos de la orden
			detalleSegmentos = detalleSegmentosDao.obtenerDetalleSegmentoPorOrden(idAlmacen, idOrdenReparacion);
			// finalizar is inside the try, so its failure is also logged and rolled back.
			tx.finalizar();
		}catch(Exception e){
			//Mensaje de error
			String mensajeError = "No se obtuvieron los Segmento";
			log.error(mensajeError,e);
			try {
				//Mensaje de advertencia
				String mensajeWarn= "Intentando hacer rollback al obtener los Segmentos";
				log.warn(mensajeWarn);
				//Hace el rollback
				tx.rollback();
			} catch (Exception ex) {
				//Mensaje de error al hacer el rollback
				String mensajeErrorRollBack= "Falló al hacer rollback al obtener los Segmentos";
				log.error(mensajeErrorRollBack,ex);
			}
			//Lanza la excepcion
			throw new Exception(mensajeError);
		}
		return detalleSegmentos;
	}
	
	/**
	 * Obtiene una lista de todos los códigos de trabajo activos
	 * @return la lista de códigos de trabajo
	 * @throws Exception sí ocurre un error al obtener los datos 
	 */
	public List<CodigoTrabajo> obtenerTodosCodigoTrabajo()  throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		//Obtiene la fabrica de daos
		CodigoTrabajoDao codigoTrabajoDao = fabricaDaoServicio.getCodigoTrabajoDao();
		//Inicializa la lista a devolver
		List<CodigoTrabajo> codigoTrabajo = new ArrayList<CodigoTrabajo>(0);
		try{
			tx.iniciar();
			//Obtiene el Data Access Object con la transacción
			codigoTrabajoDao.setTransaccion(tx);
			//Obtiene los códigos de trabajo activos
			codigoTrabajo = codigoTrabajoDao.obtenerRegistrosActivos();
			tx.finalizar();
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// The error is logged and rethrown with only the message.
			String mensajeError = "No se obtuvieron los Códigos Trabajo";
			log.error(mensajeError,e);
			throw new Exception(mensajeError);
		}
		return codigoTrabajo;
	}
	
	/**
	 * Obtiene una lista de todos los Códigos Componente activos
	 * @return la lista de Códigos Componente activos
	 * @throws Exception
	 */
	public List<CodigoComponente> obtenerCodigosComponentesActivos() throws Exception{
		//Inicializa la lista a devolver
		List<CodigoComponente> codigosComponentesActivos = new ArrayList<CodigoComponente>(0);
		//Obtiene transacción
		Transaccion tx = fabricaTransacciones.getTransaccion();	
		//Obtiene la fabrica de daos
		CodigoComponenteDao codigoComponenteDao = fabricaDaoServicio.getCodigoComponenteDao();
		try{
			// A failure of iniciar here is logged and wrapped like any query error.
			tx.iniciar();
			//Obtiene el Data Access Object con la transacción
			codigoComponenteDao.setTransaccion(tx);
			//Obtiene los Códigos Componente activos
			codigosComponentesActivos = codigoComponenteDao.obtenerCodigoComponenteActivos();
			tx.finalizar();
		}catch(Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Código Componente activos";
			log.error(mensajeError,e);
			// Here the original exception is wrapped as the cause, so the caller sees the
			// underlying error rather than mensajeError.
			throw new Exception(e);
		}
		return codigosComponentesActivos;
	}
}

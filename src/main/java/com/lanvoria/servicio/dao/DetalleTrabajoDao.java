package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.DetalleTrabajo;
import com.lanvoria.servicio.entity.DetalleTrabajoKey;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Tecnico;

import java.util.Date;
import java.util.List;

/**
 * Two lookups take a Tecnico and a Date. The ...Almacen variant adds a primitive short almacen and
 * so always filters by warehouse. obtenerDetallesTrabajoPorConsDetalleSegmento uses a
 * DetalleTrabajo instance as the probe rather than separate arguments.
 * obtenerDetallesTrabajoPorOrdenReparacion takes the parent OrdenReparacionKey.
 */
public interface DetalleTrabajoDao extends GenericServicioDao<DetalleTrabajo, DetalleTrabajoKey> {

	/**
	 * Obtiene los detalles de trabajo por orden
	 * @param ordenReparacion
	 * @return
	 * @throws Exception
	 */
	List<DetalleTrabajo> obtenerDetallesTrabajoPorOrdenReparacion(OrdenReparacionKey ordenReparacion) throws Exception;

	/**
	 * Obtiene una lista de DetalleTrabajo dado el técnico y una fecha
	 * @param tecnico
	 * @param fecha
	 * @return
	 * @throws Exception 
	 */
	List<DetalleTrabajo> obtenerDetallesTrabajoPorClaveNominaFecha(Tecnico tecnico, Date fecha) throws Exception;
	
	/**
	 * Obtiene los detalles de trabajo por consecutivo
	 * @param detalleTrabajo
	 * @return
	 * @throws Exception
	 */
	List<DetalleTrabajo> obtenerDetallesTrabajoPorConsDetalleSegmento(DetalleTrabajo detalleTrabajo) throws Exception;
	
	/**
	 * Obtiene los detalles de trabjo por clave de nomina y fecha
	 * @param tecnico
	 * @param fecha
	 * @param almacen
	 * @return
	 * @throws Exception
	 */
	List<DetalleTrabajo> obtenerDetallesTrabajoPorClaveNominaFechaAlmacen(Tecnico tecnico, Date fecha, short almacen) throws Exception;
}

package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.dto.ParametrosConsultaRefaccionesPendientesPorSurtir;
import com.lanvoria.refacciones.dto.SuministroDto;
import com.lanvoria.refacciones.entity.DetalleSurtido;
import com.lanvoria.refacciones.entity.Suministro;
import com.lanvoria.refacciones.entity.SuministroKey;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.util.List;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad Suministro.
 */
public interface SuministroDao extends GenericRefaccionesDao<Suministro, SuministroKey>{
	/**
	 * Agrega un suministro a la DB, obteniendo el consecutivo asignado en la misma.
	 * 
	 * @param suministro Suministro otorgado por una OR.
	 * @return {@link Integer} con el consecutivo obtenido.
	 * @throws Exception En caso de algun error en las operaciones sobre la db.
	 */
	Integer agregarSuministroObteniendoConsecutivo(Suministro suministro) throws Exception;
	
	/**
	 * Obtiene todos los suministros que se encuentran activos.
	 * 
	 * @return {@link List} con los suministros obtenidos de la base de datos.
	 * @throws Exception En caso de algun error en las operaciones sobre la db.
	 */
	List<Suministro> obtenerSuministrosActivos() throws Exception;
	
	/**
	 * Obtiene todos los suministros que aun no han sido entregados.
	 * 
	 * @return {@link List} con los suministros no entregados obtenidos.
	 * @throws Exception En caso de algun error en las operaciones sobre la db.
	 */
	List<Suministro> obtenerSuministrosNoEntregados() throws Exception;
	
	/**
	 * Obtiene la lista de suministros de un rt.
	 * 
	 * @param rt Numero consecutivo del rt.
	 * @param anio Año de la consulta del or.
	 * @return {@link List<Suministro>} con la lista obtenida.
	 * @throws Exception
	 */
	List<Suministro> obtenerSuministroPorRt(Integer rt, Integer anio) throws Exception;
	
	/**
	 * Obtiene el id de un suministro que ya fue consultado previamente.
	 * 
	 * @param detalleSurtido Identificador del detalle de surtido.
	 * @return {@link Integer} con el id del suminsitro obtenido.
	 * @throws Exception
	 */
	Integer obtenerIdSuministroParaDetalleSurtido(DetalleSurtido detalleSurtido) throws Exception;
	
	/**
	 * Obtiene el suminsitro con los parametros pasados por el usuario.
	 * 
	 * @param parametros Parametros de consulta.
	 * @return {@link Suministro} obtenido de la busqueda.
	 * @throws Exception
	 */
	Suministro obtenerDatosSuministrosPorOR(ParametrosConsultaRefaccionesPendientesPorSurtir parametros) throws Exception;
	
	/**
	 * Obtiene todos los suministros para uno o varios almacenes.
	 * 
	 * @param almacenes Identificadores de los almacenes.
	 * @return {@link List<Suministro>} con los suministros obtenidos.
	 * @throws Exception
	 */
	List<Suministro> obtenerTodosSuministrosPorAlmacen(Integer[] almacenes) throws Exception;
	
	/**
	 * Obtiene todos los suministros no entregados para uno o varios almacenes.
	 * 
	 * @param almacenes Identificadores de los almacenes.
	 * @return {@link List<Suministro>} con los suministros obtenidos.
	 * @throws Exception
	 */
	List<Suministro> obtenerSuministrosNoEntregadosPorAlmacen(Integer[] almacenes) throws Exception;
	
	/**
	 * Obtiene los suministros de una orden de reparacion.
	 * 
	 * @param ordenReparacionKey Identificadores de la orden de reparacion.
	 * @return {@link List<SuministroDto>} con los suminsitros obtenidos.
	 * @throws Exception
	 */
	List<SuministroDto> obtenerSuministrosDtoPorOrdenReparacion(OrdenReparacionKey ordenReparacionKey) throws Exception;
}

package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.dto.DetalleSuministroDto;
import com.lanvoria.refacciones.dto.ParametrosConsultaRefaccionesPendientesPorSurtir;
import com.lanvoria.refacciones.entity.DetalleSuministro;
import com.lanvoria.refacciones.entity.DetalleSuministroKey;
import com.lanvoria.refacciones.entity.Suministro;

import java.util.List;

/**
 * Contiene metodos que representan operaciones basicas
 * (CRUD) sobre la entidad DetalleSuministro
 */
public interface DetalleSuministroDao extends GenericRefaccionesDao<DetalleSuministro, DetalleSuministroKey>{
	/**
	 * Obtiene el detalle de un suministro.
	 * 
	 * @param suministro Identificador del suministro del cual se obtendra
	 * la lista de detalles.
	 * @return {@link List<DetalleSuministro>} la lista de detalles obtenida.
	 * @throws Exception
	 */
	List<DetalleSuministro> obtenerDetalleSuministroPorSuministro(Suministro suministro) throws Exception;
	
	/**
	 * Obtiene el dto del detalle de un suministro.
	 * 
	 * @param suministro Identificador del suministro del cual se obtendran
	 * el detalle.
	 * @return {@link List<DetalleSuministroDto>} con el detalle del suministro obtenido.
	 * @throws Exception
	 */
	List<DetalleSuministroDto> obtenerTodosDetalleSuministroDtoPorSuministro(Suministro suministro) throws Exception;

	/**
	 * Obtiene el detalle de suministro de las partidas pendientes por surtir.
	 * 
	 * @param parametros Parametros correspondientes a la consulta de suminsitros.
	 * @return {@link List<DetalleSuministroDto>} con el detalle de las partidas encontradas.
	 * @throws Exception
	 */
	List<DetalleSuministroDto> obtenerPendientesPorSurtirPorOR(ParametrosConsultaRefaccionesPendientesPorSurtir parametros) throws Exception;
}

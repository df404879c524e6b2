package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.dto.BitacoraSincronizacionFcDto;
import com.lanvoria.refacciones.entity.BitacoraSincronizacionFc;

import java.util.List;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad BitacoraSincronizacionFC.
 */
public interface BitacoraSincronizacionFcDao extends GenericRefaccionesDao<BitacoraSincronizacionFc, String>{
	/**
	 * Obtiene la bitacora de sincronizacion en dto.
	 * 
	 * @return {@link List<BitacoraSincronizacionFcDto>} con la bitacora de sincronizacion.
	 * @throws Exception
	 */
	List<BitacoraSincronizacionFcDto> obtenerTodosBitacoraSincronizacionFcDto() throws Exception;
}

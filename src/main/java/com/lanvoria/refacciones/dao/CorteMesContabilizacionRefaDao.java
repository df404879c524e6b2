package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.entity.CorteMesContabilizacionRefa;

import java.util.Date;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad CorteMesContabilizacionRefa.
 */
public interface CorteMesContabilizacionRefaDao extends GenericRefaccionesDao<CorteMesContabilizacionRefa, Date>{
	/**
	 * Obtiene el registro de corte mes contabilizacion que se encuentra activo.
	 * 
	 * @return El registro de corte encontrado.
	 * @throws Exception En caso de algun error en las operaciones.
	 */
	CorteMesContabilizacionRefa obtenerMesContabilizacionActivo() throws Exception;
}

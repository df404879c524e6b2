package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.entity.MotivoAjustePrecioRefacciones;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad MotivoAjustePrecioRefacciones.
 */
public interface MotivosAjustePrecioRefaccionesDao extends GenericRefaccionesDao<MotivoAjustePrecioRefacciones, Integer>{
	
}

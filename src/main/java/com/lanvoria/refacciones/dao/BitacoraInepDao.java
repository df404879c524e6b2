package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.entity.BitacoraInep;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad BitacoraInep.
 */
public interface BitacoraInepDao extends GenericRefaccionesDao<BitacoraInep, String>{

}

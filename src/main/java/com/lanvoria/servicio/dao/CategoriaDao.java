/*
 * Categoria persistence keyed by Integer, plus a save returning the consecutive it assigns.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.Categoria;

public interface CategoriaDao extends GenericServicioDao<Categoria, Integer> {
    Integer guardarObtenerConsecutivo(Categoria categoria) throws Exception;
}

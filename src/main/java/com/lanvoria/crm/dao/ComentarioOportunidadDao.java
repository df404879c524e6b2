package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.ComentarioOportunidad;
import com.lanvoria.crm.entity.ComentarioOportunidadKey;
import com.lanvoria.crm.entity.OportunidadKey;

import java.util.List;

/**
 * Interfaz de la capa Dao para la entidad CRM ComentarioOportunidad.
 */
public interface ComentarioOportunidadDao extends GenericCrmDao<ComentarioOportunidad, ComentarioOportunidadKey> {

    /**
     * Obtiene todos los comentarios de una oportunidad ordenados por fecha
     *
     * @param oportunidad La oportunidad correspondiente a los comentarios
     * @return Lista de ComentarioOportunidad en orden descendente por fecha de creación.
     * @throws Exception
     */
    public List<ComentarioOportunidad> obtenerPorOportunidad(OportunidadKey oportunidad) throws Exception;

    /**
     * Agrega un comentario y un detalle de oportunidad a la base de datos, regresa el ídCreacion si se insertó
     * correctamente o 0 en caso contrario.
     *
     * @param comentario Comentario a la oportunidad
     * @return ID de creación del Comentario
     * @throws Exception
     */
    public Integer agregarComentarioOportunidad(ComentarioOportunidad comentario) throws Exception;
}

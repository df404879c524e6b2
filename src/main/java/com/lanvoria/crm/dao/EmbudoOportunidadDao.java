package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.EmbudoOportunidad;

/**
 * Interfaz de la capa Dao para la entidad CRM EmbudoOportunidad.
 */
public interface EmbudoOportunidadDao extends GenericCrmDao<EmbudoOportunidad, String> {

    /**
     * Obtiene el embudo con las etapas registradas en el catálogo ordenadas por Id
     *
     * @throws Exception
     */
    public EmbudoOportunidad obtenerEmbudoOportunidad() throws Exception;
}

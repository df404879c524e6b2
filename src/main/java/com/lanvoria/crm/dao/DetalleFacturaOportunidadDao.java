package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.DetalleFacturaOportunidad;
import com.lanvoria.crm.entity.DetalleFacturaOportunidadKey;
import com.lanvoria.crm.entity.Oportunidad;

import java.util.List;

/**
 * Interfaz de la capa Dao para la entidad CRM DetalleFacturaOportunidad.
 */
public interface DetalleFacturaOportunidadDao extends GenericCrmDao<DetalleFacturaOportunidad, DetalleFacturaOportunidadKey> {

    /**
     * Obtiene todas las facturas de una oportunidad
     *
     * @param oportunidad La oportunidad cuyas facturas se están obteniendo
     * @return Lista de DetalleFacturaOportunidad con las facturas que tiene una oportunidad
     * @throws Exception
     */
    public List<DetalleFacturaOportunidad> obtenerFacturasPorOportunidad(Oportunidad oportunidad) throws Exception;
}

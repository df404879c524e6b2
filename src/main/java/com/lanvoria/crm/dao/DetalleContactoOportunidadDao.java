package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.DetalleContactoOportunidad;
import com.lanvoria.crm.entity.DetalleContactoOportunidadKey;
import com.lanvoria.crm.entity.OportunidadKey;

import java.util.List;

/**
 * Interfaz de la capa Dao para la entidad CRM DetalleContactoOportunidad.
 */
public interface DetalleContactoOportunidadDao extends GenericCrmDao<DetalleContactoOportunidad, DetalleContactoOportunidadKey> {

    /**
     * Obtiene todos los detalles de contactos de una oportunidad
     *
     * @param oportunidad La oportunidad correspondiente a los contactos
     * @return Lista de DetalleContactoOportunidad de una oportunidad
     * @throws Exception
     */
    public List<DetalleContactoOportunidad> obtenerDetalleContactoOportunidad(OportunidadKey oportunidad) throws Exception;

    /**
     * Obtiene el contacto primario de la oportunidad
     *
     * @param oportunidad Oportunidad que se quiere para obtener el DetalleContactoOportunidad primario
     * @return contacto primario de una oportunidad
     * @throws Exception
     */
    public DetalleContactoOportunidad obtenerDetalleContactoOportunidadPrimario(OportunidadKey oportunidad) throws Exception;

    /**
     * Guarda el detalle contacto como contacto primario de la oportunidad
     *
     * @param detalleNuevo DetalleContactoOportunidad a establecer como primario
     * @throws Exception
     */
    public void establecerDetalleContactoOportunidadPrimario(DetalleContactoOportunidad detalleNuevo) throws Exception;
}

/*
 * Persistence contract for ControlAvance records under a composite key, adding lookups by
 * claveNomina, end date, warehouse, order and operation, plus a second modificar.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.ControlAvance;
import com.lanvoria.servicio.entity.ControlAvanceKey;

import java.util.Date;
import java.util.List;

/**
 * Warehouse is passed as Short and order as Integer. The modificar overload also receives the
 * id of the new repair order.
 */
public interface ControlAvanceDao extends GenericServicioDao<ControlAvance, ControlAvanceKey> {
    /**
     * The only lookup here that returns a single record rather than a list.
     */
    ControlAvance obtenerControlAvancePorClaveNomina(Integer claveNomina) throws Exception;
    List<ControlAvance> obtenerControlAvancePorFechaFin(Date fecha) throws Exception;
    List<ControlAvance> obtenerControlAvancePendientes(Short almacen) throws Exception;
    /**
     * Takes no arguments, unlike the other warehouse-related lookups.
     */
    List<ControlAvance> obtenerControlAvancePorAlmacenAreaSupervision() throws Exception;
    void modificar(ControlAvance controlAvance, Integer idOrdenReparacionNueva) throws Exception;
    List<ControlAvance> obtenerControlAvancePorOrdenReparacion(Short almacen, Integer ordenReparacion) throws Exception;
    /**
     * Narrows by four values in this order: warehouse, repair order, detail-segment consecutive
     * and operation.
     */
    List<ControlAvance> obtenerControlAvanceOperacionPendientes(Short almacen, Integer ordenReparacion, Integer consDetalleSegmento, Integer operacion) throws Exception;
    List<ControlAvance> obtenerControlAvanceCerradosPorFecha(Short almacen, Date fecha) throws Exception;
    List<ControlAvance> obtenerControlAvanceIniciados(Short almacen) throws Exception;
}

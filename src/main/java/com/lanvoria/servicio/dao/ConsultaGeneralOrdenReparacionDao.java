/*
 * Read contract for ConsultaGeneralOrdenReparacion records keyed by OrdenReparacionKey, adding two
 * list queries on top of the generic operations inherited from GenericServicioDao.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.servicio.entity.Area;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.ConsultaGeneralOrdenReparacion;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.util.Date;
import java.util.List;

/**
 * Both queries filter by warehouse, component code, status, client, date range and workshop
 * type. Only the first also filters by component and area.
 */
public interface ConsultaGeneralOrdenReparacionDao extends GenericServicioDao<ConsultaGeneralOrdenReparacion, OrdenReparacionKey> {
    /**
     * Takes nine arguments in a fixed positional order; the two Date arguments give the range as
     * start then end, and tipoTaller is a plain String rather than an entity.
     */
    List<ConsultaGeneralOrdenReparacion> obtenerOrdenesReparacion(Almacen almacen, CodigoComponente codigoComponente, EstatusOrden estatusOrden, Cliente cliente, Componente componente, Area area, Date fechaInicio, Date fechaFin, String tipoTaller) throws Exception;
    /**
     * Same positional order as the nine-argument query with the component and area arguments
     * removed, so callers switching between the two must drop exactly those.
     */
    List<ConsultaGeneralOrdenReparacion> obtenerOrdenesReparacionGral(Almacen almacen, CodigoComponente codigoComponente, EstatusOrden estatusOrden, Cliente cliente, Date fechaInicio, Date fechaFin, String tipoTaller) throws Exception;
}

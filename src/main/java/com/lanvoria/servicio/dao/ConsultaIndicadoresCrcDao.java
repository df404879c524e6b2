/*
 * Read contract for ConsultaIndicadoresCrc records keyed by OrdenReparacionKey, adding one list
 * query by component code, Modelo and a date range given as start then end.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.ConsultaIndicadoresCrc;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.util.Date;
import java.util.List;

public interface ConsultaIndicadoresCrcDao extends GenericServicioDao<ConsultaIndicadoresCrc, OrdenReparacionKey> {
    List<ConsultaIndicadoresCrc> obtenerIndicadoresCrc(CodigoComponente codigoComponente, Modelo modelo, Date fechaInicio, Date fechaFin) throws Exception;
}

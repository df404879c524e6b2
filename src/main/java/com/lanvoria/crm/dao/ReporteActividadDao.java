package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.ReporteActividad;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.Vendedor;

import java.util.Date;
import java.util.List;

/**
 * Interfaz de la capa Dao para la entidad CRM ReporteActividad.
 */
public interface ReporteActividadDao extends GenericCrmDao<ReporteActividad, Integer> {

    /**
     * Consulta el reporte de actividades de un vendedor en una sucursal entre la fecha de inicio y fin específicado
     * para el reporte.
     *
     * @param condVendedor         concepto de Condición del Vendedor, puede ser todos, vendedores o comisionista
     * @param sucursal             sucursal en la cual se quiere ver las actividades por vendedor/comisionista, si es null se selecciona todas las sucursales correspondientes al vendedor
     * @param vendedor             vendedor
     * @param industria            puede ser null, si no lo es entonces solo se obtendrán las actividades de las oportunidades que su industria sea igual a esta.
     * @param fechaInicial         fecha inicial (inclusive)
     * @param fechaFin             fecha de fin (inclusive)
     * @return Lista de todas las actividades correspondientes a ese vendedor
     * @throws Exception
     */
    public List<ReporteActividad> obtenerReporte(String condVendedor, Sucursal sucursal, Vendedor vendedor, IndustriaCat industria, Date fechaInicial, Date fechaFin) throws Exception;

    /**
     * Consulta el reporte de actividades de un vendedor en una sucursal entre la fecha de inicio y fin específicado
     * para el reporte. (Reporte Completo)
     *
     * @param condVendedor         concepto de Condición del Vendedor, puede ser todos, vendedores o comisionista
     * @param sucursal             sucursal en la cual se quiere ver las actividades por vendedor/comisionista, si es null se selecciona todas las sucursales correspondientes al vendedor
     * @param vendedor             vendedor
     * @param industria            puede ser null, si no lo es entonces solo se obtendrán las actividades de las oportunidades que su industria sea igual a esta.
     * @param fechaInicial         fecha inicial (inclusive)
     * @param fechaFin             fecha de fin (inclusive)
     * @return Lista de todas las actividades correspondientes a ese vendedor
     * @throws Exception
     */
    public List<ReporteActividad> obtenerReporteCompleto(String condVendedor, Sucursal sucursal, Vendedor vendedor, IndustriaCat industria, Date fechaInicial, Date fechaFin) throws Exception;
}

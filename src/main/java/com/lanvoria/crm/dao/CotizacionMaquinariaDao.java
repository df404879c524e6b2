package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.CotizacionMaquinaria;
import com.lanvoria.crm.entity.CotizacionMaquinariaKey;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Vendedor;

import java.util.Date;
import java.util.List;

/**
 * Interfaz de la capa Dao para la entidad CRM CotizacionMaquinaria.
 */
public interface CotizacionMaquinariaDao extends GenericCrmDao<CotizacionMaquinaria, CotizacionMaquinariaKey> {

    /**
     * Obtiene la lista de Cotizaciones por Vendedor
     *
     * @param vendedor - el Vendedor
     * @return - Lista de Cotizaciones
     * @throws Exception
     */
    public List<CotizacionMaquinaria> obtenerCotizacionesMaquinariaPorVendedor(Vendedor vendedor) throws Exception;

    /**
     * Recupera una lista con todas las cotizaciones de un sucursal.
     *
     * @param sucursal La sucursal de la cual se requieren sus cotizaciones.
     * @return Lista de todas las cotizaciones de la sucursal
     * @throws Exception
     */
    public List<CotizacionMaquinaria> obtenerCotizacionesMaquinariaPorAlmacen(Almacen sucursal) throws Exception;

    /**
     * Obtiene las cotizaciones por Supervisor
     *
     * @param idSupervisor - el supervisor
     * @return - Lista de Cotizaciones
     * @throws Exception
     */
    public List<CotizacionMaquinaria> obtenerCotizacionesMaquinariaPorSupervidor(String idSupervisor) throws Exception;

    /**
     * Guarda una cotizacion en la base e regresa el id correspondiente de la cotizacion.
     *
     * @param cotizacion - cotizacion a guardar
     * @return id con la cual se guardo la cotizacion di se guardo con exito y 0 si algo salio mal.
     * @throws Exception
     */
    public Integer guardarRegresarId(CotizacionMaquinaria cotizacion) throws Exception;

    /**
     * Guarda una cotizacion siendo el mayor consecutivo para la sucursal en cuestion.
     *
     * @param cotizacion - la cotizacion a guardar
     * @throws Exception
     */
    public void guardarNuevaVersion(CotizacionMaquinaria cotizacion) throws Exception;

    /**
     * Obtiene la ultima version de la cotizacion
     *
     * @param cotizacion - Cotizacion (almacen y consecutivo)
     * @return - Ultima version de la cotizacion
     * @throws Exception
     */
    public List<CotizacionMaquinaria> obtenerPorAlmCoti(CotizacionMaquinariaKey cotizacion) throws Exception;

    /**
     * Obtiene todas las cotizaciones cuya fecha se encuentre entre el rango fechas
     *
     * @param fechaInicio fecha de inicio
     * @param fechaFin    fecha de fin
     * @return lista de cotizaciones
     * @throws Exception
     */
    public List<CotizacionMaquinaria> obtenerTodasPorFecha(Date fechaInicio, Date fechaFin) throws Exception;
}

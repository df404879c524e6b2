package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.Actividad;
import com.lanvoria.ejes.entity.Vendedor;

import java.util.Date;
import java.util.List;

/**
 * Interfaz de la capa Dao para la entidad CRM Actividad.
 */
public interface ActividadDao extends GenericCrmDao<Actividad, Integer> {

    /**
     * Obtiene las actividades por Vendedor
     *
     * @param vendedor - el Vendedor
     * @return - Lista de actividades
     * @throws Exception
     */
    public List<Actividad> obtenerPorVendedor(Vendedor vendedor) throws Exception;

    /**
     * Obtiene todas las Actividades de los vendedores pertenecientes a un Supervisor
     *
     * @param idVendedores Lista de los vendedores
     * @return Lista de todas las Actividades del Supervisor
     * @throws Exception
     */
    public List<Actividad> obtenerPorVendedores(List<Vendedor> idVendedores) throws Exception;

    /**
     * Obtiene las actividades por Supervisor
     *
     * @param idSupervisor - el Supervisor
     * @return - Lista con todas las actividades de los vendedores del Supervisor.
     * @throws Exception
     */
    public List<Actividad> obtenerPorSupervisor(String idSupervisor) throws Exception;

    /**
     * Incrementar el contador y establece la siguiente visita para la actividad.
     *
     * @param actividad la actividad
     * @throws Exception
     */
    public void incrementarContadorVisita(Actividad actividad) throws Exception;

    /**
     * Obtiene todas las actividades de un vendedor de la sucursal
     *
     * @param fechaInicio fecha de inicio
     * @param fechaFin    fecha de fin
     * @param vendedor    vendedor
     * @return lista de actividades
     * @throws Exception
     */
    public List<Actividad> obtenerActividadesPorVendedorFechas(Date fechaInicio, Date fechaFin, Vendedor vendedor) throws Exception;
}

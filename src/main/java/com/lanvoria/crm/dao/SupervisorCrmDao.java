package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.Supervisor;
import com.lanvoria.crm.entity.TipoOperacion;
import com.lanvoria.ejes.entity.Familia;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Vendedor;

import java.util.List;

/**
 * Interfaz de la capa Dao para la entidad CRM Supervisor.
 */
public interface SupervisorCrmDao extends GenericCrmDao<Supervisor, String> {

    /**
     * Obtiene los vendedores de un supervisor
     *
     * @param idSupervisor Identificador del Supervisor
     * @return Lista de vendedores del Supervisor.
     * @throws Exception
     */
    public List<Vendedor> obtenerVendedoresPorSupervisor(String idSupervisor) throws Exception;

    /**
     * Obtiene la lista de todos los Supervisores
     *
     * @return - Lista de todos los Supervisores
     * @throws Exception
     */
    public List<Supervisor> obtenerSupervisores() throws Exception;

    /**
     * Obtiene las marcas que pertenecen al supervisor
     *
     * @param supervisor - el supervisor
     * @return lista de las marcas del supervisor
     * @throws Exception
     */
    public List<Marca> obtenerMarcasPorSupervisor(Supervisor supervisor) throws Exception;

    /**
     * Obtiene las familias que pertenecen al supervisor
     *
     * @param supervisor - el supervisor
     * @return lista de las familias del supervisor
     * @throws Exception
     */
    public List<Familia> obtenerFamiliasPorSupervisor(Supervisor supervisor) throws Exception;

    /**
     * Obtiene todos los tipos de operación de las familias del supervisor
     *
     * @param supervisor supervisor
     * @return lista de tipos de operación
     * @throws Exception
     */
    public List<TipoOperacion> obtenerTiposOperacionPorSupervisor(Supervisor supervisor) throws Exception;

}

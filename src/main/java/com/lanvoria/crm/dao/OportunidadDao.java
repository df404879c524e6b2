package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.Oportunidad;
import com.lanvoria.crm.entity.OportunidadKey;
import com.lanvoria.crm.entity.Supervisor;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Vendedor;

import java.util.Date;
import java.util.List;

/**
 * Interfaz de la capa Dao para la entidad CRM Oportunidad.
 */
public interface OportunidadDao extends GenericCrmDao<Oportunidad, OportunidadKey> {

    /**
     * Obtiene las oportunidades por vendedor.
     *
     * @param vendedor - el Vendedor
     * @return - Lista de oportunidades
     * @throws Exception
     */
    public List<Oportunidad> obtenerPorVendedor(Vendedor vendedor) throws Exception;

    /**
     * Obtiene las oportunidades por Supervisor
     *
     * @param idSupervisor - el Supervisor
     * @return - Lista de oportunidades
     * @throws Exception
     */
    public List<Oportunidad> obtenerPorSupervisor(String idSupervisor) throws Exception;

    /**
     * Obtener el número de actividades que se tienen registradas para la oportunidad,
     * la cantidad se calcula en base a los días transcurridos desde que se creó
     * la oportunidad a la fecha, entre los días en que el tipo de operación de la actividad se repite; p.e. si un tipo
     * de operación tiene repetición de actividades a intervalos de 7 días, seria (<días transcurridos> / 7) y se
     * redondea a entero para saber cuantas actividades debería tener, esta cantidad se compara con las actividades que
     * realmente se tienen registradas y si es mayor a este número es cuando se debe tomar en cuenta para el proceso.
     *
     * @param oportunidad La oportunidad sobre la cual se calcularán las actividades.
     * @return El numero de actividades NO registradas a X tiempo de acuerdo cuantos días tenga de creación la
     * oportunidad.
     * @throws Exception
     */
    public int obtenerNumeroActiviaddesPorOportunidad(Oportunidad oportunidad) throws Exception;

    /**
     * Obtiene una lista que contiene todos los idOportunidad de cada una de las oportunidades del cliente.
     *
     * @param cliente El cliente del cual se requieren las oportunidades
     * @return Lista de los idOportunidad de las oportunidades del cliente.
     * @throws Exception
     */
    public List<Integer> obtenerIdOportunidadPorcliente(Cliente cliente) throws Exception;

    /**
     * Obtiene una lista de oportunidades generadas a partir de una oportunidad (Proyecto Padre), es decir,
     * obtiene todas las oportunidades cuyo proyectoPadre sea igual a idOportunidad.
     *
     * @param idOportunidadPadre La oportunidad de la cual se requieren todas las oportunidades
     * @return Lista de las oportunidades que pertenecen al Proyecto Padre
     * @throws Exception
     */
    public List<Oportunidad> obtenerPorIdOportunidadPadre(OportunidadKey idOportunidadPadre) throws Exception;

    /**
     * Método que regresa verdadero si la oportunidad pertenece al supervisor, si no regresa falso.
     *
     * @param idSupervisor El supervisor que se quiere validar
     * @param oportunidad  la oportunidad que se verificará si pertence a dicho supervisor
     * @return verdadero si este registrada la oportunidad al supervisor es verdadero, falso en otro caso.
     * @throws Exception
     */
    public Boolean oportunidadPertenecienteSupervisor(String idSupervisor, Oportunidad oportunidad) throws Exception;

    /**
     * Obtiene la lista de oportunidades inactivas por "X" número de días (Configurado en la tabla MasterConfiguración
     * de Ejes) e inactivadas por Factura.
     *
     * @param diasInactividad Los días de inactividad por los cuales se debe obtener la lista.
     * @return Lista de Oportunidades con inactividad de "X" días inactivdas por Factura.
     * @throws Exception
     */
    public List<Oportunidad> obtenerOportunidadesInactivasConFactura(int diasInactividad) throws Exception;

    /**
     * Obtiene la lista de oportunidades inactivas por "X" número de días (Configurado en la tabla MasterConfiguración
     * de Ejes) que fueron inactivadas sin Factura.
     *
     * @param diasInactividad Los días de inactividad por los cuales se debe obtener la lista.
     * @return Lista de Oportunidades con inactividad de "X" días inactivdas sin Factura.
     * @throws Exception
     */
    public List<Oportunidad> obtenerOportunidadesInactivasSinFactura(int diasInactividad) throws Exception;

    /**
     * Obtiene la lista de oportunidades en etapa negociación y con fecha de cierre estimada igual a la actual o
     * anterior y cierra las oportunidades por inactividad.
     *
     * @return Lista de oportunidades obsoletas cerradas por inactividad.
     * @throws Exception
     */
    public List<Oportunidad> obtenerOportunidadesFechaCierreEstimadaObsoleta() throws Exception;

    /**
     * Regresa la lista de Supervisores asociados al Vendedor pasado como parametro
     *
     * @param idVendedor el id del vendedor a la cual se le quieren conocer los Supervisores.
     * @return lista de Supervidores asociados al Vendedor pasado como parametro.
     */
    public List<Supervisor> obtenerSupervisoresPorVendedor(Integer idVendedor) throws Exception;

    /**
     * Obtiene todas las Oportunidades cuya fecha se encuentre entre el rango de fecha y filtre por los demás
     * parametros de entrada
     *
     * @param vendedor           vendedor
     * @param fechaInicio        fecha de inicio
     * @param fechaFin           fecha de fin
     * @param fechaCierreInicio  fecha de cierre inicial
     * @param fechaCierreFin     fecha de cierre fin
     * @param fechaCreacionInicio fecha de creación inicio
     * @param fechaCreacionFin fecha de creación fin
     * @return Lista de todas las oportunidades
     * @throws Exception
     */
    public List<Oportunidad> obtenerPorVendedorFecha(Vendedor vendedor, Date fechaInicio, Date fechaFin, Date fechaCierreInicio, Date fechaCierreFin, Date fechaCreacionInicio, Date fechaCreacionFin) throws Exception;

    /**
     * Obtiene todas las Oportunidades cuya fecha se encuentre entre el rango de fecha y filtre por los demás
     * parametros de entrada
     *
     * @param supervisor         supervisor
     * @param fechaInicio        fecha de inicio
     * @param fechaFin           fecha de fin
     * @param fechaCierreInicio  fecha de cierre inicial
     * @param fechaCierreFin     fecha de cierre fin
     * @param fechaCreacionInicio fecha de creación inicio
     * @param fechaCreacionFin fecha de creación fin
     * @return Lista de todas las oportunidades
     * @throws Exception
     */
    public List<Oportunidad> obtenerPorSupervisorFecha(String supervisor, Date fechaInicio, Date fechaFin, Date fechaCierreInicio, Date fechaCierreFin, Date fechaCreacionInicio, Date fechaCreacionFin) throws Exception;

    /**
     * Obtiene todas las Oportunidades de todas las sucursales cuya fecha se encuentre entre el rango de fecha y filtre
     * por los demás parametros de entrada
     *
     * @param fechaInicio        fecha de inicio
     * @param fechaFin           fecha de fin
     * @param fechaCierreInicio  fecha de cierre inicial
     * @param fechaCierreFin     fecha de cierre fin
     * @param fechaCreacionInicio fecha de creación inicio
     * @param fechaCreacionFin fecha de creación fin
     * @return Lista de todas las oportunidades
     * @throws Exception
     */
    public List<Oportunidad> obtenerTodasPorFecha(Date fechaInicio, Date fechaFin, Date fechaCierreInicio, Date fechaCierreFin, Date fechaCreacionInicio, Date fechaCreacionFin) throws Exception;
}

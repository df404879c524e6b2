package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Factura;
import com.lanvoria.ejes.entity.Marca;

import java.util.List;

/**
 * Invoices are keyed by String. Both period queries take one ParametrosDescargaCFDLanvoria carrying
 * the client and the start and end dates; the second returns cash receipts typed as Factura.
 * obtenerMarcaMaquinaria resolves the brand when the given machine model is universal.
 */
public interface FacturaDao extends GenericEjesDao<Factura, String> {
    /**
     * Obtiene facturas por cliente y período para descargar
     * 
     * @param parametros Parámetros cliente, fecha inicial, fecha final
     * @return Lista de facturas
     * @throws Exception Error en la ejecución del método
     */
    public List<Factura> obtenerFacturasPorClientePeriodo(ParametrosDescargaCFDLanvoria parametros) throws Exception;

    /**
     * Obtiene recibos de caja de un cliente
     * 
     * @param parametros Parámetros cliente, fecha inicial, fecha final
     * @return Lista de facturas
     * @throws Exception Error en la ejecución del método
     */
    public List<Factura> obtenerRecibosDeCajaPorClientePeriodo(ParametrosDescargaCFDLanvoria parametros)
            throws Exception;

    /**
     * Obtiene factura de un cliente y con un modelo de máquina
     * 
     * @param cliente Cliente para filtrar las facturas
     * @param marcaModelo Modelo de máquina a buscar
     * @return Lista de facturas
     * @throws Exception Error en la ejecución del método
     */
    public List<Factura> obtenerFacturaPorClienteMarca(Cliente cliente, Marca marcaModelo) throws Exception;

    /**
     * Obtiene la marca en el caso de que el modelo de máquina sea universal
     * 
     * @param marca Modelo de máquina universal
     * @return Marca
     * @throws Exception Error en la ejecución del método
     */
    public Marca obtenerMarcaMaquinaria(Marca marca) throws Exception;
}

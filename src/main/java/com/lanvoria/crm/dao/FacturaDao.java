package com.lanvoria.crm.dao;

import com.lanvoria.crm.entity.Factura;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;

import java.util.List;

/**
 * Interfaz de la capa Dao para la entidad CRM Factura.
 */
public interface FacturaDao extends GenericCrmDao<Factura, String> {

    /**
     * Obtiene la lista de facturas por cliente y ordena de forma ascendente por folio y secuencia.
     *
     * @param cliente - el cliente
     * @param marca   - la marca del cliente
     * @return - Lista con las facturas del cliente ordenadas
     * @throws Exception
     */
    public List<Factura> obtenerFacturaPorClienteMarca(Cliente cliente, Marca marca) throws Exception;

    /**
     * Obtiene la marca de maquinaria a la cual pertenece otra marca cualquiera
     *
     * @param marcaMat marca de la cual se quiere saber a que marca de maquinaria pertenece
     * @return marca de maquinaria a la cual pertenece
     * @throws Exception
     */
    public Marca obtenerMarcaMaquinaria(Marca marcaMat) throws Exception;
}

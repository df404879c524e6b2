/*
 * Declares invoice data access keyed by a String, adding cancellation of an invoice at an
 * operation date and a lookup by an integer key.
 */
package com.lanvoria.infa.dao;

import com.lanvoria.infa.entity.Factura;

import java.util.Date;
import java.util.List;

/**
 * 
 * DAO de la entidad factura
 *
 */
public interface FacturaInfaDao extends GenericInfaDao<Factura, String>
{

	void cancelarFactura(String folioFactura, Date fechaOperacion) throws Exception;

	List<Factura> obtenerFacturasNTPorTaller(int clave) throws Exception;

}

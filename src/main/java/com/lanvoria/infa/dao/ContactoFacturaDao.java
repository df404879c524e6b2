package com.lanvoria.infa.dao;

import com.lanvoria.infa.entity.ContactoFactura;

/**
 * 
 * DAO de la entidad contactofactura
 *
 */
public interface ContactoFacturaDao extends GenericInfaDao<ContactoFactura, String>
{

}

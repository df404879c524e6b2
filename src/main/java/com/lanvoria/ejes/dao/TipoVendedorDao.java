package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.TipoVendedor;

/**
 * DAO for TipoVendedor keyed by String, with only GenericEjesDao operations.
 */
public interface TipoVendedorDao extends GenericEjesDao<TipoVendedor, String> {

}

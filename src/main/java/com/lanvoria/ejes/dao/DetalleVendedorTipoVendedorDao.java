/*
 * DAO for DetalleVendedorTipoVendedor keyed by DetalleVendedorTipoVendedorKey, declaring nothing
 * beyond the GenericEjesDao operations it inherits.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.DetalleVendedorTipoVendedor;
import com.lanvoria.ejes.entity.DetalleVendedorTipoVendedorKey;

public interface DetalleVendedorTipoVendedorDao
        extends GenericEjesDao<DetalleVendedorTipoVendedor, DetalleVendedorTipoVendedorKey> {

}

/*
 * DAO for VendedorClienteAlmacen keyed by VendedorClienteAlmacenKey, adding nothing to
 * GenericEjesDao.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.VendedorClienteAlmacen;
import com.lanvoria.ejes.entity.VendedorClienteAlmacenKey;

public interface VendedorClienteAlmacenDao
        extends GenericEjesDao<VendedorClienteAlmacen, VendedorClienteAlmacenKey> {

}

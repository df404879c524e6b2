/*
 * Provides the generic DAO operations for Proveedor records keyed by String.
 */
package com.lanvoria.ventasrefacciones.dao;

import com.lanvoria.ventasrefacciones.entity.Proveedor;

public interface ProveedorDao extends GenericVentasRefaccionesDao<Proveedor, String>{

}

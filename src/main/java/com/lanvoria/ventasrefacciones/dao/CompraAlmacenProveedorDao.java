/*
 * Declares data access for CompraAlmacenProveedor records with String keys, inheriting the generic
 * DAO operations.
 */
package com.lanvoria.ventasrefacciones.dao;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ventasrefacciones.entity.CompraAlmacenProveedor;
import com.lanvoria.ventasrefacciones.entity.Proveedor;

import java.util.Date;
import java.util.List;

public interface CompraAlmacenProveedorDao extends GenericVentasRefaccionesDao<CompraAlmacenProveedor, String>{
	
	/**
	 * Filters purchases by the fechaI to fechaF range, supplier, warehouse and a product string.
	 */
	public List<CompraAlmacenProveedor> obtenerComprasAlmacenProveedor(Date fechaI,Date fechaF,Proveedor proveedor,Almacen almacen,String cadenaProductos) throws Exception;
}

package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.entity.DetallePedidoEntradaProveedor;
import com.lanvoria.refacciones.entity.DetallePedidoEntradaProveedorKey;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad DetallePedidosEntradaProveedor.
 */
public interface DetallePedidosEntradaProveedorDao extends GenericRefaccionesDao<DetallePedidoEntradaProveedor, DetallePedidoEntradaProveedorKey>{
	
}

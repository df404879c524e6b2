/*
 * DAO for VentaCodigoProducto keyed by String, adding a list query that takes a
 * VentaCodigoProductoDto argument and returns VentaCodigoProducto rows.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.dto.VentaCodigoProductoDto;
import com.lanvoria.ptos.entity.VentaCodigoProducto;

import java.util.List;

public interface VentaCodigoProductoDao extends GenericPtosDao<VentaCodigoProducto, String> {
	List<VentaCodigoProducto> obtenerVentaCodigoProducto(VentaCodigoProductoDto ventaCodigoProductoDto) throws Exception;
}

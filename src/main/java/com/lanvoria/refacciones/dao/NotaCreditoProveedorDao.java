package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.dto.ParametrosBusquedaFacturaDto;
import com.lanvoria.refacciones.dto.ResumenFacturasCatDto;
import com.lanvoria.refacciones.entity.NotaCreditoProveedor;
import com.lanvoria.refacciones.entity.NotaCreditoProveedorKey;

import java.util.List;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad NotaCreditoProveedor.
 */
public interface NotaCreditoProveedorDao extends GenericRefaccionesDao<NotaCreditoProveedor, NotaCreditoProveedorKey>{
	/**
	 * Obtiene un resumen total de las notas de credito en un periodo de tiempo.
	 * 
	 * @param parametrosBusquedaFacturaDto Datos necesarios para la busqueda de facturas.
	 * @return {@link List<ResumenFacturasCatDto>} con la lista de facturas encontradas.
	 * @throws Exception
	 */
	List<ResumenFacturasCatDto> obtenerResumenFacturasCatNotasCreditoPorPeriodo(ParametrosBusquedaFacturaDto parametrosBusquedaFacturaDto) throws Exception;
}

package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesDetalle;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesDetalleKey;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesKey;

import java.util.List;

/**
 * Contiene metodos que representan operaciones basicas
 * (CRUD) sobre la entidad AjustesPrecioRefaccionesDetalle
 */
public interface AjustesPrecioRefaccionesDetalleDao extends GenericRefaccionesDao<AjustesPrecioRefaccionesDetalle, AjustesPrecioRefaccionesDetalleKey>{
	/**
	 * Obtiene toda la lista de detalles de ajustes de precios 
	 * de refacciones para un id de ajuste de precios pasado
	 * como parametro.
	 * 
	 * @param ajustePrecioKey Id del ajuste de precios, del cual se 
	 * obtendran todos sus elementos detalles.
	 * @return {@link List<AjustesPrecioRefaccionesDetalle>} con 
	 * la lista de ajustes de precios detalle, correspondientes al
	 * ajuste de precios indicado en el parametro.
	 * @throws Exception En caso de algun error en las 
	 * operaciones sobre la db.
	 */
	List<AjustesPrecioRefaccionesDetalle> obtenerAjustesPrecioDetallePorAjustePrecio(AjustesPrecioRefaccionesKey ajustePrecioKey) throws Exception;
}

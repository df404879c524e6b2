package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosValuacionPedidosSugeridosExistencia;
import com.lanvoria.refacciones.portalrefacciones.entity.ValuacionPedidosSugeridosExistencia;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para realizar operaciones 
 * con la información de las existencias de valuación de pedidos sugeridos.
 */
public interface ValuacionPedidosSugeridosExistenciaDao extends GenericRefaccionesDao<ValuacionPedidosSugeridosExistencia,String> {
	
	/**
	 * Se obtiene el inventario con su costo de las partes que serán parte del pedido sugerido.
	 * 
	 * @param parametros Parámetros que se necesitan para filtar la consulta.
	 * @return Listado de las existencias de los pedidos sugeridos.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener las existencias.
	 */
	public List<ValuacionPedidosSugeridosExistencia> obtenerValuacionPedidosSugeridosExistencia(ParametrosValuacionPedidosSugeridosExistencia parametros) throws Exception;
	
}

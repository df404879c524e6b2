package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.PedidoCPRO;
import com.lanvoria.servicio.entity.PedidoCPROKey;

import java.util.List;

/**
 * guardarObtenerConsecutivo returns a plain Integer even though the key is the composite
 * PedidoCPROKey. obtenerPedidosPorTaller takes a primitive int, so it cannot be called with null.
 */
public interface PedidoCPRODao extends GenericServicioDao<PedidoCPRO, PedidoCPROKey> {

	/**
	 * Obtiene el consecutivo del pedido de CPRO a registrar
	 * @param pedidoCPRO
	 * @return
	 * @throws Exception
	 */
	Integer guardarObtenerConsecutivo(PedidoCPRO pedidoCPRO) throws Exception;

	/**
	 * Obtiene una lista con los pedidos de CPRO de un taller
	 * @param taller
	 * @return
	 * @throws Exception
	 */
	List<PedidoCPRO> obtenerPedidosPorTaller(int taller) throws Exception;
	
}

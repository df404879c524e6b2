package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.MetodoPago;

import java.util.List;

/**
 * Payment methods keyed by String and filtered by a tipoPago code string.
 */
public interface MetodoPagoDao extends GenericEjesDao<MetodoPago, String> {
	/**
	 * Obtiene métodos de pago de un tipo de pago
	 * 
	 * @param tipoPago Tipo de pago al que están asignados los métodos
	 * @return Lista de métodos de pago
	 * @throws Exception Excepción de base de datos
	 */
	public List<MetodoPago> obtenerMetodosPagoPorTipoPago(String tipoPago) throws Exception;
}

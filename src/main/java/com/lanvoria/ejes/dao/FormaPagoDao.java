package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.FormaPago;

import java.util.List;

/**
 * Payment forms keyed by String and filtered by a tipoPago code string.
 */
public interface FormaPagoDao extends GenericEjesDao<FormaPago, String> {
	/**
	 * Obtiene formas de pago de un tipo de pago
	 * 
	 * @param tipoPago Tipo de pago al que están asignadas las formas
	 * @return Lista de formas de pago
	 * @throws Exception Excepción de base de datos
	 */
	public List<FormaPago> obtenerFormasPagoPorTipoPago(String tipoPago) throws Exception;
}

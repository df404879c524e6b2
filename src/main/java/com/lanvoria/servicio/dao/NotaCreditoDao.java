package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.NotaCredito;
import com.lanvoria.servicio.entity.NotaCreditoKey;

import java.util.List;

/**
 * Keyed by the composite NotaCreditoKey, yet guardarObtenerConsecutivo returns a plain Integer.
 * cancelarNotaCredito takes the whole entity. The listing by almacen takes a boxed Short.
 */
public interface NotaCreditoDao extends GenericServicioDao<NotaCredito, NotaCreditoKey> {
	/**
	 * Obtiene el consecutivo de la nueva nota de crédito a registrar
	 * @param notaCredito
	 * @return
	 * @throws Exception
	 */
	Integer guardarObtenerConsecutivo(NotaCredito notaCredito) throws Exception;

	/**
	 * Cancelar Nota Crédito
	 * @param notaCredito
	 * @throws Exception 
	 */
	void cancelarNotaCredito(NotaCredito notaCredito) throws Exception;

	/**
	 * Obtiene las notas de crédito por almacén
	 * @param almacen
	 * @return
	 * @throws Exception
	 */
	List<NotaCredito> obtenerNotasCreditoPorAlmacen(Short almacen) throws Exception;
}

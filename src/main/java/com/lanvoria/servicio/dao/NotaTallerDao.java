package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.entity.NotaTallerKey;

import java.util.Date;
import java.util.List;

/**
 * Keyed by NotaTallerKey, with guardarObtenerConsecutivo returning a plain Integer.
 * obtenerNotasTallerPorAlmacen and obtenerNotasTallerNoCanceladasPorAlmacen take the same Short
 * almacen. Only the second one's description restricts it to uncancelled notes. The daily lookup
 * takes the Date first and the Short warehouse code second.
 */
public interface NotaTallerDao extends GenericServicioDao<NotaTaller, NotaTallerKey> {
	/**
	 * Obtiene el consecutivo de la nueva nota de taller
	 * @param notaTaller
	 * @return
	 * @throws Exception
	 */
	Integer guardarObtenerConsecutivo(NotaTaller notaTaller) throws Exception;

	/**
	 * Cancela una nota de taller
	 * @param notaTaller
	 * @throws Exception 
	 */
	void cancelarNotaTaller(NotaTaller notaTaller) throws Exception;

	/**
	 * Obtiene las notas de taller por almacén
	 * @param almacen
	 * @return
	 * @throws Exception
	 */
	List<NotaTaller> obtenerNotasTallerPorAlmacen(Short almacen) throws Exception;

	/**
	 * Obtiene notas de taller del dia y del almacen seleccionado
	 * @param fecha
	 * @param codigoAlmacen
	 * @return
	 * @throws Exception
	 */
	List<NotaTaller> obtenerNotasTallerPorDiarioAlmacen(Date fecha, Short codigoAlmacen) throws Exception;

	/**
	 * Obtiene las notas de taller no canceladas por almacén
	 * @param almacen
	 * @return
	 * @throws Exception
	 */
	List<NotaTaller> obtenerNotasTallerNoCanceladasPorAlmacen(Short almacen) throws Exception;
}

package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.DetalleNotaTaller;
import com.lanvoria.servicio.entity.DetalleNotaTallerKey;
import com.lanvoria.servicio.entity.NotaTallerKey;

import java.util.List;

/**
 * The lookup takes the parent NotaTallerKey, not this DAO's own DetalleNotaTallerKey. It returns
 * every detail under that note.
 */
public interface DetalleNotaTallerDao extends GenericServicioDao<DetalleNotaTaller, DetalleNotaTallerKey> {

	/**
	 * Obtiene detalle de nota de taller por notaTaller
	 * @param notaTaller
	 * @return
	 * @throws Exception
	 */
	List<DetalleNotaTaller> obtenerNotasTallerPorNotaTaller(NotaTallerKey notaTaller) throws Exception;
	
}

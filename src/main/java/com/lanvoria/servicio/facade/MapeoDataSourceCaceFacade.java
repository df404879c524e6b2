package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.MapeoDataSourceCaceDao;
import com.lanvoria.servicio.entity.MapeoDataSourceCace;

import org.apache.log4j.Logger;

/**
 * Clase que se maneja como fabrica de las transacciones
 * para obtener sus respectivos objetos de acceso a datos DAO.<br>
 * <br>
 * Usa la persistencia de tipo JDBC.
 */

public class MapeoDataSourceCaceFacade extends GenericFacade{
	private static final Logger log = Logger.getLogger(MapeoDataSourceCaceFacade.class);
	
	public MapeoDataSourceCaceFacade(String archivoConfiguracion) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Método que obtiene y devuelve el Mapeo de DataSource de CACE el almacen
	 * @param idAlmacen
	 * @return MapeoDataSourceCace
	 * @throws Exception
	 */
	public MapeoDataSourceCace obtenerMapeoDataSourceCacePorId(String idAlmacen) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MapeoDataSourceCaceDao mapeoDataSourceCaceDao = fabricaDaoServicio.getMapeoDataSourceCaceDao();
		MapeoDataSourceCace mapeoDataSourceCace;
		
		try {
			tx.iniciar();
			mapeoDataSourceCaceDao.setTransaccion(tx);
			mapeoDataSourceCace = mapeoDataSourceCaceDao.obtenerPorId(idAlmacen);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder("No se obtuvo el Mapeo de DataSource de CACE el almacen: '")
											.append(idAlmacen)
											.append("'")
											.toString();
			log.error(mensajeError, e);
			// Here the original exception is kept as the cause, and the message built above goes
			// only to the log.
			throw new Exception(e);
		}
		return mapeoDataSourceCace;
	}	
}

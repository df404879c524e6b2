package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CartaPresupuestoDao;
import com.lanvoria.servicio.dto.CartaPresupuestoDto;
import com.lanvoria.servicio.dto.ParametrosCartaPresupuestoDto;

import org.apache.log4j.Logger;

/**
 * Clase para realizar operaciones referentes a la entidad {@link CartaPresupuesto}
 *
 */
public class CartaPresupuestoFacade extends GenericFacade {

	private final static Logger log = Logger.getLogger(CartaPresupuestoFacade.class);
	

	public CartaPresupuestoFacade(String archivoConfiguracion) {
		super();
		fabricaTransacciones=FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);	
	}
	
	/**
	 * Obtiene el objeto {@link CartaPresupuestoDto} con los datos mostrados
	 * en la carta presupuesto.
	 * @param parametros parámetros de la carta presupuesto
	 * @return objeto {@link CartaPresupuestoDto} con los datos para mostrar 
	 * en el reporte.
	 * @throws Exception en caso de error.
	 */
	public CartaPresupuestoDto obtenerCartaPresupuesto(ParametrosCartaPresupuestoDto parametros) throws Exception {
		// The report query runs in its own transaction, like the write operations, and is rolled
		// back on failure.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CartaPresupuestoDao cartaPresupuestoDao = fabricaDaoServicio.getCartaPresupuestoDao();
		CartaPresupuestoDto cartaPresupuesto = null;
		try {
			tx.iniciar();
			cartaPresupuestoDao.setTransaccion(tx);
			cartaPresupuesto = cartaPresupuestoDao.obtenerReporteCartaPresupuesto(parametros);
			tx.finalizar();
		}catch (Exception e) {
			String mensajeError = "No se obtuvo la carta presupuesto";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener carta presupuesto.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener carta presupuesto.", exRollback);
			}
			// The cause is attached here, unlike in the other facades, so callers can inspect the
			// original exception.
			throw new Exception(mensajeError, e);
		}
		return cartaPresupuesto;
	}
	
}

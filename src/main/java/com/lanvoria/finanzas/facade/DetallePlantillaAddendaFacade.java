/*
 * Reads the detail values of an addenda template for the tipoAddenda and Cliente in a
 * DetallePlantillaAddendaKey. The read runs inside a JDBC transaction from the factory set up by
 * the constructor's configuration file. The DAO is bound to the transaction before the query, and
 * the transaction is finalized after it. On failure the type and client number are logged, a
 * rollback is attempted and the original exception is rethrown.
 */
package com.lanvoria.finanzas.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.finanzas.dao.DetallePlantillaAddendaDao;
import com.lanvoria.finanzas.entity.DetallePlantillaAddenda;
import com.lanvoria.finanzas.entity.DetallePlantillaAddendaKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DetallePlantillaAddendaFacade {

	private static final Logger log = Logger.getLogger(DetallePlantillaAddendaFacade.class);
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	
	public DetallePlantillaAddendaFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public List<DetallePlantillaAddenda> obtenerDetallePlantillaAddendaPorPlantillaAddendaKey(DetallePlantillaAddendaKey detallePlantillaAddendaKey) throws Exception{
		List<DetallePlantillaAddenda> detallePlantillaAddendas = new ArrayList<DetallePlantillaAddenda>(0);
		// The transaction and DAO come from the factories before the try, so failures here skip
		// the logging and rollback below.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetallePlantillaAddendaDao detallePlantillaAddendaDao = fabricaDao.getDetallePlantillaAddendaDao();
		
    	try {
			//Iniciamos la transaccion
			tx.iniciar();
			//Establecemos la transaccion
			detallePlantillaAddendaDao.setTransaccion(tx);
			//Obtenemos el registro
			detallePlantillaAddendas = detallePlantillaAddendaDao.obtenerDetallePlantillaAddendaPorTipoAddendaCliente(detallePlantillaAddendaKey);
			//Finalizamos la transaccion
			tx.finalizar();
		} catch (Exception e) {
			String tipoAddenda = detallePlantillaAddendaKey.getTipoAddenda();
			// Reads the Integer client id from the key's Cliente to name the failing lookup in
			// each message.
			Integer cliente = detallePlantillaAddendaKey.getCliente().getCliente();
			String mensajeError = "No se obtuvieron los Detalle Plantilla Addenda con Tipo Addenda: '" + tipoAddenda + "', Cliente: '" + cliente + "'";
			log.error(mensajeError, e);
			// A rollback failure is logged and swallowed, so the query's exception is what the
			// caller receives.
			try {
				log.warn("Intentando hacer rollback al obtener los Detalle Plantilla Addenda con Tipo Addenda: '" + tipoAddenda + "', Cliente: '" + cliente + "'");
				tx.rollback();
			} catch (Exception ex) {
				log.error("Falló al hacer rollback al obtener los Detalle Plantilla Addenda con Tipo Addenda: '" + tipoAddenda + "', Cliente: '" + cliente + "'", ex);
			}
			throw e;	
		}
    	
    	return detallePlantillaAddendas;
	}
	
}

/*
 * Loads one PlantillaAddenda by its type-and-client key inside a JDBC transaction obtained from a
 * factory configured with the file passed to the constructor. The lookup follows the same sequence
 * of start, bind, query and finalize. On failure it logs the key, tries a rollback and rethrows.
 */
package com.lanvoria.finanzas.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.finanzas.dao.PlantillaAddendaDao;
import com.lanvoria.finanzas.entity.PlantillaAddenda;
import com.lanvoria.finanzas.entity.PlantillaAddendaKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import org.apache.log4j.Logger;

public class PlantillaAddendaFacade {

	private static final Logger log = Logger.getLogger(PlantillaAddendaFacade.class);
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	
	public PlantillaAddendaFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Returns the object produced by obtenerPorId; on any failure the exception is rethrown rather
	 * than a value returned.
	 */
	public PlantillaAddenda obtenerPlantillaAddendaPorId(PlantillaAddendaKey plantillaAddendaKey) throws Exception{		
		PlantillaAddenda plantillaAddenda = new PlantillaAddenda();
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PlantillaAddendaDao plantillaAddendaDao = fabricaDao.getPlantillaAddendaDao();
		
    	try {
			//Iniciamos la transaccion
			tx.iniciar();
			//Establecemos la transaccion
			plantillaAddendaDao.setTransaccion(tx);
			//Obtenemos el registro
			plantillaAddenda = plantillaAddendaDao.obtenerPorId(plantillaAddendaKey);
			//Finalizamos la transaccion
			tx.finalizar();
		} catch (Exception e) {
			String tipoAddenda = plantillaAddendaKey.getTipoAddenda();
			// The message identifies the template by tipoAddenda and by the Integer client number
			// from the key's Cliente.
			Integer cliente = plantillaAddendaKey.getCliente().getCliente();
			String mensajeError = "No se obtuvo la Plantilla Addenda con Tipo Addenda: '" + tipoAddenda + "', Cliente: '" + cliente + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Plantilla Addenda con Tipo Addenda: '" + tipoAddenda + "', Cliente: '" + cliente + "'");
				// Rollback errors are only logged, so the original exception from the lookup
				// reaches the caller.
				tx.rollback();
			} catch (Exception ex) {
				log.error("Falló al hacer rollback al obtener la Plantilla Addenda con Tipo Addenda: '" + tipoAddenda + "', Cliente: '" + cliente + "'", ex);
			}
			throw e;	
		}
    	
    	return plantillaAddenda;
	}	
	
}

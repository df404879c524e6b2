/*
 * Reads and updates system configuration through the configuration DAO, each call in its own
 * transaction from a factory built with the configuration file given to the constructor. The two
 * reads rethrow the original exception after rolling back and logging, while the update replaces
 * it with a message-only Exception.
 */
package com.lanvoria.finanzas.contabilidadelectronica.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.finanzas.contabilidadelectronica.dao.ConfiguracionDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.Configuracion;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ConfiguracionFacade {
	
	private static final Logger log = Logger.getLogger(ConfiguracionFacade.class);
	
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();

    private TransaccionFactory fabricaTransacciones;

    public ConfiguracionFacade(String archivoConfiguracion) {
        
    	fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }
    
    public Configuracion obtenerConfiguracionPorId(String id) throws Exception {

    	Transaccion tx = fabricaTransacciones.getTransaccion();

    	ConfiguracionDao configuracionDao = fabricaDao.getConfiguracionDao();

		// Stays null unless the DAO call succeeds, and a null from obtenerPorId would be returned
		// to the caller unchanged.
		Configuracion configuracion = null;

    	try {
    		
    		tx.iniciar();

    		configuracionDao.setTransaccion(tx);
    		
    		configuracion = configuracionDao.obtenerPorId(id);

    		tx.finalizar();

    	}
    	catch (Exception e) {
    		try {
    			tx.rollback();
    		} catch (Exception e1) {
    			log.error("Imposible hacer rollback", e1);
    		}

    		// The id is appended so the log shows which entry failed; for example, id "x" gives a
    		// message ending in ": x".
    		String mensajeError = new StringBuilder("No se obtuvo La configuraci\u00f3n del archivo: ").append(id).toString();
			log.error(mensajeError, e);
			
    		// This rethrows the original exception with its type intact.
    		throw e;
    	}

    	return configuracion;
    }
    
    public Map<String,String> obtenerConfiguracion () throws Exception {

    	// Replaced by the map from obtenerConfiguracion on success; the empty HashMap is never
    	// returned on failure.
    	Map<String,String> configuracion = new HashMap<String, String>(0);

    	Transaccion tx = fabricaTransacciones.getTransaccion();

    	ConfiguracionDao configuracionDao = fabricaDao.getConfiguracionDao();
		
    	try { 
    		tx.iniciar();

    		configuracionDao.setTransaccion(tx);
    		
    		configuracion = configuracionDao.obtenerConfiguracion();

    		tx.finalizar();

    	}
    	catch (Exception e) {
    		try {
    			tx.rollback();
    		} catch (Exception e1) {
    			log.error("Imposible hacer rollback", e1);
    		}

    		String mensajeError = "No se obtuvo La configuración del sistema";
			log.error(mensajeError, e);
			
    		// The message built above goes only to the log, and the caller receives the DAO's own
    		// exception.
    		throw e;
    	}

    	return configuracion;
    }
    
    
	/**
	 * Updates one configuration record. Failures are logged before rollback and reported as a new
	 * Exception with only the message, unlike the reads in this class.
	 */
	public void modificarConfiguracion( Configuracion configuracion ) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();

		ConfiguracionDao configuracionDao = fabricaDao.getConfiguracionDao();
		
		try {
			 
			tx.iniciar();
			
			configuracionDao.setTransaccion(tx);
		
			configuracionDao.modificar(configuracion);
			
			tx.finalizar();
		}
		catch (Exception e) {
			
			String mensajeError = "No se modificó la configuración";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar la configuración";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch( Exception exRollback ) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar la configuración";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
			
		}
	}

}

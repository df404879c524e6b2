/*
 * Loads the opportunity funnel in a single read transaction: a fresh Transaccion is started,
 * handed to the funnel DAO and closed with finalizar once the result is in hand. Any failure rolls
 * the transaction back, logs the error and rethrows it wrapped in a new Exception. A failing
 * rollback is only logged, so the original error still propagates.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.EmbudoOportunidadDao;
import com.lanvoria.crm.entity.EmbudoOportunidad;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import org.apache.log4j.Logger;

public class EmbudoOportunidadFacade {
    private DaoFactory fabricaDao;    
    private TransaccionFactory fabricaTransacciones;
    private static final Logger log = Logger.getLogger(EmbudoOportunidadFacade.class);
    
    public EmbudoOportunidadFacade(String archivoConfig) {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);           	
	}
	
    public EmbudoOportunidad obtenerEmbudoOportunidad() throws Exception {
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	EmbudoOportunidadDao embudoOportunidadDao = fabricaDao.getEmbudoOportunidadDao();
    	
    	try {
    		tx.iniciar();
    		embudoOportunidadDao.setTransaccion(tx);
    		// Returns whatever object the DAO builds, with no checks on it here.
    		EmbudoOportunidad embudoOportunidad = embudoOportunidadDao.obtenerEmbudoOportunidad();
    		tx.finalizar();
    		
			return embudoOportunidad;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener el embudo de oportunidades", e);
			throw new Exception(e);
		}
    }
}

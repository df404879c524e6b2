/*
 * Lists all IndustriaCat records through the DAO from the DAO factory inside one transaction:
 * iniciar, bind the transaction to the DAO, read, then finalizar. On failure the transaction is
 * rolled back, and a rollback error is logged without being thrown. The read error is then logged
 * and rethrown wrapped in a new Exception.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.IndustriaCatDao;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class IndustriaCatFacade {
    private DaoFactory fabricaDao;    
    private TransaccionFactory fabricaTransacciones;
    private static final Logger log = Logger.getLogger(IndustriaCatFacade.class);
    
    public IndustriaCatFacade(String archivoConfig) {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);           	
	}
	
    public List<IndustriaCat> obtenerTodasIndustriasCat() throws Exception {
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	IndustriaCatDao industriaCatDao = fabricaDao.getIndustriaCatDao();
    	
    	try {
    		tx.iniciar();
    		
    		industriaCatDao.setTransaccion(tx);
    		List<IndustriaCat> industriasCat = industriaCatDao.obtenerTodos();
			
			// finalizar runs only after the read succeeds; a read failure skips it and goes to
			// rollback instead.
			tx.finalizar();
			
			return industriasCat;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener listado de industrias cat", e);
			throw new Exception(e);
		}
    }
}

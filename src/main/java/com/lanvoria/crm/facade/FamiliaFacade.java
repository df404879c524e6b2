/*
 * Lists every Familia record through the family DAO from the ejes package, within one transaction
 * that is started before binding and ended with finalizar on success. Failures roll back, with a
 * rollback error only logged, and the read error is rethrown as the cause of a new Exception.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.FamiliaDao;
import com.lanvoria.ejes.entity.Familia;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class FamiliaFacade {
    private DaoFactory fabricaDao;    
    private TransaccionFactory fabricaTransacciones;
    private static final Logger log = Logger.getLogger(FamiliaFacade.class);
    
    public FamiliaFacade(String archivoConfig) {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);           	
	}
	
    public List<Familia> obtenerTodasFamilias() throws Exception {
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	FamiliaDao familiaDao = fabricaDao.getFamiliaDao();
    	
    	try {
    		tx.iniciar();
    		
    		familiaDao.setTransaccion(tx);
    		// The returned list comes straight from the DAO with no empty fallback, so whatever
    		// the DAO returns, null included, reaches the caller.
    		List<Familia> familias = familiaDao.obtenerTodos();
			
			tx.finalizar();
			
			return familias;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener listado de familias", e);
			throw new Exception(e);
		}
    }
}

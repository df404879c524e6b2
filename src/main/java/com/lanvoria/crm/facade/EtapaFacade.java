/*
 * Lists all stages through the stage DAO in one transaction: start, bind the transaction to the
 * DAO, read, then finalizar. A failure triggers a rollback whose own error is only logged. The
 * read error is then logged and rethrown as the cause of a new Exception.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.EtapaDao;
import com.lanvoria.crm.entity.Etapa;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class EtapaFacade {
    private DaoFactory fabricaDao;    
    private TransaccionFactory fabricaTransacciones;
    private static final Logger log = Logger.getLogger(EtapaFacade.class);
    
    public EtapaFacade(String archivoConfig) {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);           	
	}
    
    public List<Etapa> obtenerTodasEtapas() throws Exception {
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	EtapaDao etapaDao = fabricaDao.getEtapaDao();
    	
    	try {
    		tx.iniciar();
    		
    		// The DAO is bound after iniciar so that the query runs inside the started
    		// transaction.
    		etapaDao.setTransaccion(tx);
    		List<Etapa> etapas = etapaDao.obtenerTodos();
			
			tx.finalizar();
			
			return etapas;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener listado de etapas", e);
			throw new Exception(e);
		}
    }
}

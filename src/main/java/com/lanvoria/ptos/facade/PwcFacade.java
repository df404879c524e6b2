/*
 * Loads every PWC record in one transaction and returns them. obtenerTodos requests a transaction,
 * starts it, passes it to the DAO, reads, finalizes and returns the list. On failure it logs,
 * tries a rollback and rethrows under a fixed message with the original cause.
 */
package com.lanvoria.ptos.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.ptos.dao.PwcDao;
import com.lanvoria.ptos.entity.Pwc;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PwcFacade {
	
	private static final Logger log = Logger.getLogger(PwcFacade.class);
	
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
	
	public PwcFacade(String archivoConfiguracion){
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public List<Pwc> obtenerTodos() throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		List<Pwc> pwc = new ArrayList<Pwc>(0);
		
		PwcDao pwcDao = fabricaDao.getPwcDao();
		
		try {
			tx.iniciar();
			pwcDao.setTransaccion(tx);
			
			pwc = pwcDao.obtenerTodos();
			
			tx.finalizar();
			
			return pwc;
		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se obtuvieron los PWC")
				.toString();
		
			log.error(mensajeError, e);
		
			// The error is logged before the rollback is tried, and a rollback failure is only
			// logged, so the rethrown exception always carries the read failure as its cause.
			try {
				log.warn("Intentando hacer rollback al obtener los PWC");
				tx.rollback();
			}
			catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los PWC", exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
	}
}

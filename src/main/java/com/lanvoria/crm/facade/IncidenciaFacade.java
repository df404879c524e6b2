package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.IncidenciaDao;
import com.lanvoria.crm.entity.Incidencia;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import org.apache.log4j.Logger;

/**
 * Facade that stores incidents, with one transaction per insert.
 */
public class IncidenciaFacade {
    private static final Logger log = Logger.getLogger(IncidenciaFacade.class); 
    private DaoFactory fabricaDao;
    private TransaccionFactory fabricaTransacciones;
    
    public IncidenciaFacade(String archivoConfig) {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);   
    }
    
    public void agregarIncidencia(Incidencia incidencia) throws Exception {
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	IncidenciaDao incidenciaDao = fabricaDao.getIncidenciaDao();
    	
    	try {
    		tx.iniciar();
    		incidenciaDao.setTransaccion(tx);
    		incidenciaDao.guardar(incidencia);
			tx.finalizar();
		} catch (Exception e) {
			// A failed save is followed by finalizar, not rollback. If finalizar itself fails, its
			// exception is thrown and the save error is never logged. Otherwise a new Exception
			// with the save error as its cause is thrown.
			try {
				tx.finalizar();
			} catch (Exception ex) {
				log.error("Imposible cerrar transacci\u00f3n", ex);
				throw ex;
			}
			
			log.error("Imposible agregar Incidencia", e);
			throw new Exception(e);
		}
    }
}

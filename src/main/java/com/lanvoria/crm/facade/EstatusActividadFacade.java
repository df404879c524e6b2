/*
 * Lists every activity status through the status DAO inside one transaction, which is started
 * before the DAO gets it and ended with finalizar. On failure the transaction is also closed with
 * finalizar, and the error is logged and rethrown wrapped.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.EstatusActividadDao;
import com.lanvoria.crm.entity.EstatusActividad;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class EstatusActividadFacade {
    private DaoFactory fabricaDao;    
    private TransaccionFactory fabricaTransacciones;
    private static final Logger log = Logger.getLogger(EstatusActividadFacade.class);
    
    public EstatusActividadFacade(String archivoConfig) {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);           	
	}
    
    /**
     * The list is returned as the DAO gives it; nothing is filtered or copied here.
     */
    public List<EstatusActividad> obtenerTodosEstatusActividad() throws Exception {
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	EstatusActividadDao estatusActividadDao = fabricaDao.getEstatusActividadDao();
    	
    	try {
    		tx.iniciar();
    		estatusActividadDao.setTransaccion(tx);
    		List<EstatusActividad> estatusActividad = estatusActividadDao.obtenerTodos();
    		tx.finalizar();
    		
			return estatusActividad;
		} catch (Exception ex) {
			// After a failed read the transaction is closed with finalizar. Both failure paths
			// throw an Exception whose cause is the read error.
			try {
				tx.finalizar();
			} catch (Exception e) {
				// Logs the read error first and then the closing error, so the log shows both.
				log.error("Imposible obtener listado de estatus actividad", ex);
				log.error("Imposible cerrar transacci\u00f3n", e);
				throw new Exception(ex);
			}
			log.error("Imposible obtener listado de estatus actividad", ex);
			throw new Exception(ex);
		}
    }
}

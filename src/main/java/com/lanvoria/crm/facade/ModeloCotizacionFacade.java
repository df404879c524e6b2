/*
 * Lists all quotation models through their DAO inside one transaction, begun with iniciar before
 * the DAO receives it and ended with finalizar. A failure rolls the transaction back and only logs
 * a rollback error, so the read error, wrapped, is what reaches the caller.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.ModeloCotizacionDao;
import com.lanvoria.crm.entity.ModeloCotizacion;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ModeloCotizacionFacade {
    /**
     * The logger is an instance field, not static, yet every instance gets it for the same class
     * name.
     */
    private Logger log = Logger.getLogger(ModeloCotizacionFacade.class);
    private DaoFactory fabricaDao;
    private TransaccionFactory fabricaTransacciones;
    
    public ModeloCotizacionFacade(String archivoConfig) {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
    }
    
    public List<ModeloCotizacion> obtenerTodos() throws Exception {
    	// Set to an empty list, but replaced by the DAO result before any return.
    	List<ModeloCotizacion> modelosCotizacion = new ArrayList<>(0);
    	ModeloCotizacionDao modeloCotizacionDao = fabricaDao.getModeloCotizacionDao();
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	
    	try {
    		tx.iniciar();
    		modeloCotizacionDao.setTransaccion(tx);
    		modelosCotizacion = modeloCotizacionDao.obtenerTodos();
			tx.finalizar();
			return modelosCotizacion;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// Failures are logged and rethrown wrapped, with the original as the cause.
			String mensajeError = "No se obtuvieron los Modelos para Cotizaciones";
			log.error(mensajeError, e);
			throw new Exception(e);
		}
    }
}

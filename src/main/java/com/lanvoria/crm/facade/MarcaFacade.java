/*
 * Serves brand lookups, either the full list or a search by text, each in its own transaction
 * bound to the brand DAO between iniciar and finalizar. Both methods share one failure path: roll
 * back, log a rollback error without throwing it, log a message, and rethrow the original error
 * wrapped in a new Exception.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.MarcaDao;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MarcaFacade {
    private static final Logger log = Logger.getLogger(MarcaFacade.class);
    private DaoFactory fabricaDao;
    private TransaccionFactory fabricaTransacciones;
    
    public MarcaFacade(String archivoConfig) {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
    }
    
    public List<Marca> obtenerTodosMarcas() throws Exception {
    	// This empty list is overwritten by the DAO result before it is returned, so callers never
    	// see it.
    	List<Marca> marcas = new ArrayList<>(0);
    	MarcaDao marcaDao = fabricaDao.getMarcaDao();
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	
    	try {
    		tx.iniciar();
    		marcaDao.setTransaccion(tx);
    		marcas = marcaDao.obtenerTodos();
			tx.finalizar();
			return marcas;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron todas las Marcas";
			log.error(mensajeError, e);
			throw new Exception(e);
		}
    }
    
    /**
     * query is passed to the DAO unchanged, and how it matches an id or a description is up to the
     * DAO. A null query does not break the error message, which prints it as "null" between the
     * quotes.
     */
    public List<Marca> obtenerMarcasPorIdODescripcion(String query) throws Exception {
    	List<Marca> marcas = new ArrayList<>(0);
    	MarcaDao marcaDao = fabricaDao.getMarcaDao();
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	
    	try {
    		tx.iniciar();
    		marcaDao.setTransaccion(tx);
    		marcas = marcaDao.obtenerMarcasPorIdODescripcion(query);
			tx.finalizar();
			return marcas;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// Failures keep the original exception as the cause.
			StringBuilder mensajeError = new StringBuilder();
			mensajeError.append("No se obtuvieron Marcas con la cadena: '");
			mensajeError.append(query);
			mensajeError.append("'");
			log.error(mensajeError.toString(), e);
			throw new Exception(e);
		}
    }
}

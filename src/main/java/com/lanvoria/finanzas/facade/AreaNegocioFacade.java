/*
 * Reads every business area through an AreaNegocioDao taken from the getDaoFactoryConstant
 * factory, with no transaction and no configuration file, logging and rethrowing any failure.
 */
package com.lanvoria.finanzas.facade;

import com.lanvoria.finanzas.dao.AreaNegocioDao;
import com.lanvoria.finanzas.entity.AreaNegocio;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AreaNegocioFacade {

	private static final Logger log = Logger.getLogger(AreaNegocioFacade.class);
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryConstant();
	
	public AreaNegocioFacade(){}
	
	public List<AreaNegocio> obtenerTodosAreaNegocio() throws Exception{
		List<AreaNegocio> resultado = new ArrayList<AreaNegocio>(0);		
    	// Getting the DAO is inside the try, so a factory failure is logged too. On success the
    	// empty initial list is replaced by the DAO's result.
    	try {
    		AreaNegocioDao areaNegocioDao = fabricaDao.getAreaNegocioDao();
			resultado = areaNegocioDao.obtenerTodos();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Áreas de Negocio";
			log.error(mensajeError, e);
			throw e;
		}    	
		return resultado;		
	}
	
}

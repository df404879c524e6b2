/*
 * Reads every payment condition through a CondicionPagoDao from the getDaoFactoryConstant factory,
 * outside any transaction; failures are logged with a fixed message and rethrown unchanged.
 */
package com.lanvoria.finanzas.facade;

import com.lanvoria.finanzas.dao.CondicionPagoDao;
import com.lanvoria.finanzas.entity.CondicionPago;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CondicionPagoFacade {

	private static final Logger log = Logger.getLogger(CondicionPagoFacade.class);
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryConstant();
	
	public CondicionPagoFacade(){}
	
	public List<CondicionPago> obtenerTodosCondicionesPago() throws Exception{
		List<CondicionPago> resultado = new ArrayList<CondicionPago>(0);		
    	// The DAO lookup sits inside the try, so a failure to get the DAO is logged as well. On
    	// success the method returns the DAO's list as it is.
    	try {
    		CondicionPagoDao condicionPagoDao = fabricaDao.getCondicionPagoDao();
			resultado = condicionPagoDao.obtenerTodos();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Condiciones de Pago";
			log.error(mensajeError, e);
			throw e;
		}    	
		return resultado;		
	}
	
}

/*
 * Hands out shared factories: JDBC transaction factories cached per configuration file name, and
 * one lazily built DaoFactory for each TipoFabrica value. getTransaccionFactoryJdbc creates a
 * factory the first time a file name is seen and returns the cached one after that. The DAO
 * getters build their factory on the first call and return the same object on later calls.
 */
package com.lanvoria.persistencia;

import com.lanvoria.administradortransacciones.dao.TransaccionFactory;

import java.util.HashMap;
import java.util.Map;

public class FactorySingleton {
	private static TransaccionFactory transaccionFactory;	
	private static DaoFactory daoFactoryJdbc;
	private static DaoFactory daoFactoryConstant;
	/**
	 * Keyed by configuration file name, so TransaccionFactory.crearFabrica runs once per distinct
	 * name.
	 */
	private static Map<String, TransaccionFactory> fabricas = new HashMap<String, TransaccionFactory>(0);
	
	private FactorySingleton() {
	}
	
	public static  synchronized TransaccionFactory getTransaccionFactoryJdbc(String archivoConfig) {
		if(!fabricas.containsKey(archivoConfig)) {
			inicializarTransaccionFactory(archivoConfig);
			fabricas.put(archivoConfig, transaccionFactory);
		}
		transaccionFactory = fabricas.get(archivoConfig);
		return transaccionFactory;
	}	
	
	public static DaoFactory getDaoFactoryJdbc() {	
		inicializarDaoFactory(TipoFabrica.JDBC);
		return daoFactoryJdbc;
	}
	
	public static DaoFactory getDaoFactoryConstant() {	
		inicializarDaoFactory(TipoFabrica.CONSTANT);
		return daoFactoryConstant;
	}
	
	private static synchronized void inicializarTransaccionFactory(String archivoConfig) {
		transaccionFactory = TransaccionFactory.crearFabrica(com.lanvoria.administradortransacciones.dao.TipoFabrica.JDBC, archivoConfig);
	}
	
	
	private static synchronized void inicializarDaoFactory(TipoFabrica tipoFabrica) {
		switch(tipoFabrica) {
			case JDBC:
				if(daoFactoryJdbc == null)
					daoFactoryJdbc = DaoFactory.crearFabrica(tipoFabrica);
				break;
			case CONSTANT:
				if(daoFactoryConstant == null)
					daoFactoryConstant = DaoFactory.crearFabrica(tipoFabrica);
				break;
			default:
				break;
		}
	}	
	
}

/*
 * Sustituto de la biblioteca nomi del fabricante (nomina): entrega la fabrica de DAO.
 */
package com.lanvoria.nomi.persistencia;

public class FactorySingleton {
	private static final DaoFactory daoFactoryNomi = new DaoFactory();

	private FactorySingleton() {
	}

	public static DaoFactory getDaoFactoryNomi() {
		return daoFactoryNomi;
	}
}

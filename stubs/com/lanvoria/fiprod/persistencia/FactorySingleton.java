/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF): entrega la fabrica de DAO.
 */
package com.lanvoria.fiprod.persistencia;

public class FactorySingleton {
	private static final DaoFactory daoFactoryJdbc = new DaoFactory();

	private FactorySingleton() {
	}

	public static DaoFactory getDaoFactoryJdbc() {
		return daoFactoryJdbc;
	}
}

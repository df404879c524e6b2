/*
 * Chooses which DaoFactory FactorySingleton builds through DaoFactory.crearFabrica.
 */
package com.lanvoria.persistencia;

public enum TipoFabrica {
	JDBC, CONSTANT
}

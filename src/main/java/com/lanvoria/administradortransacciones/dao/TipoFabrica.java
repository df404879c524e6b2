package com.lanvoria.administradortransacciones.dao;

/**
 * Tipos de fabrica de transacciones que TransaccionFactory sabe crear.
 */
public enum TipoFabrica {
	JDBC
}

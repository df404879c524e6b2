package com.lanvoria.administradortransacciones.dao;

import com.lanvoria.administradortransacciones.dao.jdbc.TransaccionFactoryJdbc;

/**
 * Entrega una transaccion nueva en cada getTransaccion, sobre la configuracion con la que se creo.
 */
public abstract class TransaccionFactory {

	public static TransaccionFactory crearFabrica(TipoFabrica tipo, String archivoConfig) {
		switch (tipo) {
		case JDBC:
			return new TransaccionFactoryJdbc(archivoConfig);
		default:
			throw new RuntimeException("No se encontro la implementacion de la fabrica: " + tipo);
		}
	}

	public abstract Transaccion getTransaccion();
}

/*
 * Reads a properties file once when built and loads the driver class it names. Each getTransaccion
 * then returns a new, unopened TransaccionJdbc that carries the stored url, usuario and password.
 */
package com.lanvoria.administradortransacciones.dao.jdbc;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * Lee el archivo de configuracion (driver, url, usuario, password) y crea transacciones JDBC con el.
 */
public class TransaccionFactoryJdbc extends TransaccionFactory {
	private final Properties configuracion = new Properties();

	public TransaccionFactoryJdbc(String archivoConfig) {
		try (InputStream entrada = new FileInputStream(archivoConfig)) {
			configuracion.load(entrada);
			// A missing driver key or an unloadable class fails here and is wrapped below, instead
			// of failing later on the first connection.
			Class.forName(configuracion.getProperty("driver"));
		} catch (Exception e) {
			throw new RuntimeException("Imposible leer la configuracion: " + archivoConfig, e);
		}
	}

	@Override
	public Transaccion getTransaccion() {
		return new TransaccionJdbc(configuracion.getProperty("url"), configuracion.getProperty("usuario"),
				configuracion.getProperty("password"));
	}
}

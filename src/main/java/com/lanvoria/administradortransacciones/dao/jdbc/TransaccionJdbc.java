/*
 * Holds connection settings and opens its own connection only in iniciar, with auto-commit off.
 * Work done through getConexion is then committed by finalizar or undone by rollback, and both of
 * those close the connection.
 */
package com.lanvoria.administradortransacciones.dao.jdbc;

import com.lanvoria.administradortransacciones.dao.Transaccion;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Transaccion sobre una conexion JDBC propia, abierta en iniciar sin auto-commit y cerrada al
 * finalizar o al hacer rollback.
 */
public class TransaccionJdbc implements Transaccion {
	private final String url;
	private final String usuario;
	private final String password;
	/**
	 * Null until iniciar runs. finalizar and rollback dereference it, so one of them may be called
	 * only after iniciar.
	 */
	private Connection conexion;

	public TransaccionJdbc(String url, String usuario, String password) {
		this.url = url;
		this.usuario = usuario;
		this.password = password;
	}

	public Connection getConexion() {
		return conexion;
	}

	@Override
	public void iniciar() throws Exception {
		conexion = DriverManager.getConnection(url, usuario, password);
		conexion.setAutoCommit(false);
	}

	@Override
	public void finalizar() throws Exception {
		try {
			conexion.commit();
		} finally {
			conexion.close();
		}
	}

	@Override
	public void rollback() throws Exception {
		try {
			conexion.rollback();
		} finally {
			conexion.close();
		}
	}
}

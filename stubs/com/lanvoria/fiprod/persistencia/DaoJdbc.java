/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF): base de sus DAO. Ejecuta SQL simple
 * con parametros sobre la conexion de la TransaccionJdbc recibida.
 */
package com.lanvoria.fiprod.persistencia;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.jdbc.TransaccionJdbc;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class DaoJdbc {
	private TransaccionJdbc transaccion;

	/** Lee un registro del ResultSet. */
	protected interface Lector<T> {
		T leer(ResultSet registro) throws SQLException;
	}

	public void setTransaccion(Transaccion transaccion) {
		this.transaccion = (TransaccionJdbc) transaccion;
	}

	private PreparedStatement preparar(String sql, Object... valores) throws SQLException {
		PreparedStatement comando = transaccion.getConexion().prepareStatement(sql);
		for (int i = 0; i < valores.length; i++) {
			comando.setObject(i + 1, valores[i]);
		}
		return comando;
	}

	protected <T> List<T> consultar(String sql, Lector<T> lector, Object... valores) throws SQLException {
		List<T> resultado = new ArrayList<T>();
		try (PreparedStatement comando = preparar(sql, valores); ResultSet registros = comando.executeQuery()) {
			while (registros.next()) {
				resultado.add(lector.leer(registros));
			}
		}
		return resultado;
	}

	/** El primer registro de la consulta, o null si no hay ninguno. */
	protected <T> T consultarUno(String sql, Lector<T> lector, Object... valores) throws SQLException {
		List<T> resultado = consultar(sql, lector, valores);
		return resultado.isEmpty() ? null : resultado.get(0);
	}

	protected int ejecutar(String sql, Object... valores) throws SQLException {
		try (PreparedStatement comando = preparar(sql, valores)) {
			return comando.executeUpdate();
		}
	}

	/** Convierte una fecha dbf (yyyyMMdd) en fecha SQL. */
	protected static java.sql.Date fecha(String fechaDbf) throws ParseException {
		return new java.sql.Date(new SimpleDateFormat("yyyyMMdd").parse(fechaDbf).getTime());
	}
}

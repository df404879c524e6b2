/*
 * Maps rows from the moneda stored procedures into Moneda objects. Only listing all monedas and
 * fetching one by id are implemented, and every write or filter method throws an Exception at
 * once. Each query prepares a forward-only, read-only call on the connection from getConexion and
 * registers a cursor as out parameter 1 through registrarParametroSalida. It then binds any input
 * with asignar from index 2, executes, and reads the cursor back with getObject(1). The cursor and
 * the statement are closed in nested finally blocks, cursor first, so both are released even when
 * execute or a column read throws.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.MonedaDao;
import com.lanvoria.ejes.entity.Moneda;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Read-only access to monedas through stored procedures in LANVORIA.PCK_LANVORIA. Each query returns its
 * rows through an Oracle REF CURSOR registered as parameter 1.
 */
public class MonedaDaoJdbc extends GenericEjesDaoJdbc<Moneda, String> implements MonedaDao {

	/**
	 * Takes only the cursor out parameter, so this call binds no inputs.
	 */
	private static final String PRO_GET_ALL_MONEDAS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_MONEDAS(?)";
	/**
	 * Parameter 1 is the cursor and parameter 2 is the moneda id.
	 */
	private static final String PRO_GET_MON_BY_ID = "Call LANVORIA.PCK_LANVORIA.PRO_GET_MON_BY_ID(?,?)";

	/**
	 * Writes are not supported: the caller gets a checked Exception and the database is never
	 * called, as with the other methods that only throw.
	 */
	@Override
	public void guardar(Moneda instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Moneda instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Moneda instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(Moneda instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(String key, Moneda instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Builds one Moneda per cursor row, in the order the cursor gives them. An empty cursor gives
	 * an empty list, never null.
	 */
	@Override
	public List<Moneda> obtenerTodos() throws Exception {
		// Objetos a retornar
		List<Moneda> resultado = new ArrayList<Moneda>(0);
		Moneda moneda;
		String idMoneda;
		String descripcionMoneda;
		String abreviacionMoneda;
		String descripcionExtendida;
		String activoStr;
		Boolean activo;
		// Registros de salida de la consulta
		ResultSet registros;
		// Parámetros
		int indice = 1;
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_MONEDAS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Asignar parametros salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			moneda = new Moneda();
			idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			descripcionMoneda = registros.getString("descripcionMoneda");
			moneda.setDescripcionMoneda(descripcionMoneda);
			abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			descripcionExtendida = registros.getString("descripcionExtendida");
			moneda.setDescripcionExtendida(descripcionExtendida);
			activoStr = registros.getString("activo");
			// The result is true only for the exact text "Si"; "si", "No" or any other text gives
			// false. The column has to be non-null here, since equals is called on the value read.
			activo = activoStr.equals("Si");
			moneda.setActivo(activo);
			resultado.add(moneda);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	@Override
	public List<Moneda> obtenerPorEjemplo(Moneda instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Returns null when the cursor has no rows. When it has several, each row replaces moneda in
	 * turn and the last one is returned.
	 */
	@Override
	public Moneda obtenerPorId(String id) throws Exception {
		// Objeto a retornar
		Moneda moneda = null;
		String idMoneda;
		String descripcionMoneda;
		String abreviacionMoneda;
		String descripcionExtendida;
		String activoStr;
		Boolean activo;
		// Registros de salida de la consulta
		ResultSet registros;
		// Parámetros
		int indice = 1;
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_MON_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Asignar parametros salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// indice is 2 here after the increment above, so the id binds to the second placeholder,
		// right after the cursor.
		asignar(indice, comando, id);
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			moneda = new Moneda();
			idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			descripcionMoneda = registros.getString("descripcionMoneda");
			moneda.setDescripcionMoneda(descripcionMoneda);
			abreviacionMoneda = registros.getString("abreviacionMoneda");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			descripcionExtendida = registros.getString("descripcionExtendida");
			moneda.setDescripcionExtendida(descripcionExtendida);
			activoStr = registros.getString("activo");
			activo = activoStr.equals("Si");
			moneda.setActivo(activo);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return moneda;
	}

	@Override
	public List<Moneda> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

}

/*
 * Gives test classes static helpers over two in-memory H2 databases, one reached through the
 * jdbc:sustituto: URL and one opened by sqlDbf. In the first, each procedure is backed by a table
 * of the same name and a LLAMADAS table holds the arguments of each call. Tests seed a procedure's
 * table with tabla, run the code under test, then read the newest arguments with llamada or count
 * the calls with llamadas. Every helper opens and closes its own connection.
 */
package com.lanvoria;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

/**
 * Base de las pruebas: las tablas de los procedimientos y las llamadas registradas por el sustituto
 * de Oracle, y la base H2 de los datos Dbf.
 */
public abstract class PruebaOracle {
	protected static final String CONFIG = "src/test/resources/oracle.properties";
	protected static final String CONFIG_DBF = "src/test/resources/dbf.properties";
	/**
	 * DB_CLOSE_DELAY=-1 keeps each in-memory H2 database alive after its last connection closes;
	 * without it the seeded tables would vanish between helper calls.
	 */
	private static final String URL_ORACLE = "jdbc:sustituto:jdbc:h2:mem:oracle;DB_CLOSE_DELAY=-1";
	private static final String URL_DBF = "jdbc:h2:mem:dbf;DB_CLOSE_DELAY=-1";

	static {
		try {
			Class.forName("sustituto.oracle.ControladorSustituto");
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	protected static void tabla(String procedimiento, String columnas, String... filas) throws Exception {
		// The procedure name is upper-cased and quoted so its dots stay inside one identifier:
		// CFDI.PRO_GET_ALL_ESC becomes a single table of that name, not table PRO_GET_ALL_ESC in
		// schema CFDI.
		String tabla = "\"" + procedimiento.toUpperCase() + "\"";
		// Dropping first lets tests reseed the same table in the shared database; each fila is a
		// raw SQL values list spliced in as it is.
		sqlOracle("DROP TABLE IF EXISTS " + tabla, "CREATE TABLE " + tabla + " (" + columnas + ")");
		for (String fila : filas) {
			sqlOracle("INSERT INTO " + tabla + " VALUES (" + fila + ")");
		}
	}

	/**
	 * The newest row by ID holds the arguments of the latest call, and null is returned when the
	 * procedure was never called; copying into a String[] keeps null entries, and a non-string
	 * element would raise ArrayStoreException.
	 */
	protected static List<String> llamada(String procedimiento) throws Exception {
		try (Connection conexion = DriverManager.getConnection(URL_ORACLE, "sa", "");
				PreparedStatement consulta = conexion.prepareStatement(
						"SELECT VALORES FROM LLAMADAS WHERE PROCEDIMIENTO = ? ORDER BY ID DESC FETCH FIRST 1 ROW ONLY")) {
			consulta.setString(1, procedimiento);
			ResultSet registro = consulta.executeQuery();
			if (!registro.next()) {
				return null;
			}
			Object[] valores = (Object[]) registro.getArray(1).getArray();
			return Arrays.asList(Arrays.copyOf(valores, valores.length, String[].class));
		}
	}

	protected static int llamadas(String procedimiento) throws Exception {
		try (Connection conexion = DriverManager.getConnection(URL_ORACLE, "sa", "");
				PreparedStatement consulta = conexion.prepareStatement(
						"SELECT COUNT(*) FROM LLAMADAS WHERE PROCEDIMIENTO = ?")) {
			consulta.setString(1, procedimiento);
			ResultSet registro = consulta.executeQuery();
			registro.next();
			return registro.getInt(1);
		}
	}

	/** Conexiones abiertas a la base del sustituto, sin contar la de esta consulta. */
	protected static int conexionesAbiertas() throws Exception {
		try (Connection conexion = DriverManager.getConnection(URL_ORACLE, "sa", "");
				Statement sentencia = conexion.createStatement()) {
			ResultSet registro = sentencia.executeQuery("SELECT COUNT(*) - 1 FROM INFORMATION_SCHEMA.SESSIONS");
			registro.next();
			return registro.getInt(1);
		}
	}

	protected static void sqlOracle(String... sentencias) throws Exception {
		ejecutar(URL_ORACLE, sentencias);
	}

	protected static void sqlDbf(String... sentencias) throws Exception {
		ejecutar(URL_DBF, sentencias);
	}

	private static void ejecutar(String url, String... sentencias) throws Exception {
		// Statements run in order on one connection, which starts in auto-commit mode, so later
		// connections see their effects; the first failing statement stops the rest.
		try (Connection conexion = DriverManager.getConnection(url, "sa", ""); Statement sentencia = conexion.createStatement()) {
			for (String texto : sentencias) {
				sentencia.execute(texto);
			}
		}
	}
}

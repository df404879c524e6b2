/*
 * Sustituto del servidor Oracle: el CallableStatement de una llamada "CALL A.B.C(?,...)" o
 * "{? = call A.B.C(?,...)}". Al ejecutarse registra la llamada (nombre y valores de entrada) en la
 * tabla LLAMADAS de la transaccion de quien llama, y responde los parametros de salida con la tabla
 * H2 que lleva el nombre completo del procedimiento: un cursor con todas sus filas, los demas
 * parametros y el valor de una funcion con las columnas de su primera fila, en orden. Como el
 * servidor, rechaza la llamada que deja un parametro sin asignar.
 */
package sustituto.oracle;

import oracle.jdbc.OracleTypes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class LlamadaSustituta {
	static final Pattern LLAMADA = Pattern.compile(
			"\\s*\\{?\\s*(?:\\?\\s*=\\s*)?call\\s+([^\\s(){}]+)\\s*(?:\\(.*\\))?\\s*\\}?\\s*;?\\s*",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private final Connection conexion;
	private final Connection h2;
	private final String procedimiento;
	private final int parametros;
	private final Map<Integer, Object> entradas = new TreeMap<>();
	private final Map<Integer, Integer> salidas = new TreeMap<>();
	private final List<Map<Integer, Object>> lote = new ArrayList<>();
	private final Map<Integer, Object> cursores = new TreeMap<>();
	private final Map<Integer, Integer> columnas = new TreeMap<>();
	private ResultSet fila;
	private boolean nulo;

	private LlamadaSustituta(Connection conexion, Connection h2, String procedimiento, int parametros) {
		this.conexion = conexion;
		this.h2 = h2;
		this.procedimiento = procedimiento;
		this.parametros = parametros;
	}

	static CallableStatement crear(Connection conexion, Connection h2, Matcher llamada) {
		LlamadaSustituta estado = new LlamadaSustituta(conexion, h2, llamada.group(1),
				llamada.group().replaceAll("[^?]", "").length());
		return (CallableStatement) Proxy.newProxyInstance(CallableStatement.class.getClassLoader(),
				new Class<?>[] { CallableStatement.class }, (proxy, metodo, argumentos) -> estado.atender(metodo, argumentos));
	}

	private Object atender(Method metodo, Object[] argumentos) throws Throwable {
		String nombre = metodo.getName();
		if (nombre.equals("registerOutParameter")) {
			salidas.put((Integer) argumentos[0], (Integer) argumentos[1]);
		} else if (nombre.startsWith("set") && argumentos != null && argumentos.length >= 2 && argumentos[0] instanceof Integer) {
			entradas.put((Integer) argumentos[0], nombre.equals("setNull") ? null : argumentos[1]);
		} else if (nombre.equals("clearParameters")) {
			entradas.clear();
		} else if (nombre.equals("addBatch")) {
			lote.add(new TreeMap<>(entradas));
		} else if (nombre.equals("executeBatch")) {
			// Every count in the returned array stays 0 in this stub, whereas JDBC gives one
			// update count, or SUCCESS_NO_INFO, for each batched command.
			int[] resultados = new int[lote.size()];
			for (Map<Integer, Object> valores : lote) {
				registrar(valores);
			}
			lote.clear();
			return resultados;
		} else if (nombre.equals("execute") || nombre.equals("executeUpdate")) {
			ejecutar();
			return nombre.equals("execute") ? Boolean.FALSE : (Object) 0;
		} else if (nombre.equals("wasNull")) {
			return nulo;
		} else if (nombre.startsWith("get") && argumentos != null && argumentos.length >= 1 && argumentos[0] instanceof Integer) {
			return leer(metodo, argumentos);
		} else if (nombre.equals("getConnection")) {
			return conexion;
		} else if (nombre.equals("close")) {
			if (fila != null) {
				fila.close();
			}
		} else if (nombre.equals("isClosed")) {
			// This stub reports the statement as open even after close, unlike JDBC, where
			// isClosed gives true once close has run.
			return Boolean.FALSE;
		} else if (metodo.getReturnType() != void.class) {
			throw new SQLException("Operacion no soportada por el sustituto de Oracle: " + nombre);
		}
		// Void calls not matched above, such as setQueryTimeout or setFetchSize, are ignored here,
		// whereas a JDBC driver acts on them.
		return null;
	}

	private void registrar(Map<Integer, Object> valores) throws SQLException {
		String[] texto = new String[valores.size()];
		int i = 0;
		for (Object valor : valores.values()) {
			texto[i++] = valor == null ? null : String.valueOf(valor);
		}
		try (PreparedStatement insercion = h2.prepareStatement("INSERT INTO LLAMADAS (PROCEDIMIENTO, VALORES) VALUES (?, ?)")) {
			insercion.setString(1, procedimiento);
			insercion.setObject(2, texto);
			insercion.executeUpdate();
		}
	}

	private void ejecutar() throws SQLException {
		for (int indice = 1; indice <= parametros; indice++) {
			if (!entradas.containsKey(indice) && !salidas.containsKey(indice)) {
				throw new SQLException("Falta el parametro " + indice + " en la llamada a " + procedimiento);
			}
		}
		registrar(entradas);
		if (salidas.isEmpty()) {
			return;
		}
		String tabla = "\"" + procedimiento.toUpperCase() + "\"";
		try {
			int columna = 1;
			for (Map.Entry<Integer, Integer> salida : salidas.entrySet()) {
				if (salida.getValue() == OracleTypes.CURSOR) {
					cursores.put(salida.getKey(), consultar("SELECT * FROM " + tabla));
				} else {
					columnas.put(salida.getKey(), columna++);
				}
			}
			if (!columnas.isEmpty()) {
				// Una tabla vacia da una fila de nulos.
				fila = consultar("SELECT T.* FROM (VALUES 1) V LEFT JOIN " + tabla + " T ON TRUE FETCH FIRST 1 ROW ONLY");
				fila.next();
			}
		} catch (SQLException e) {
			throw new SQLException("No existe el procedimiento " + procedimiento, e);
		}
	}

	private ResultSet consultar(String consulta) throws SQLException {
		Statement sentencia = h2.createStatement();
		sentencia.closeOnCompletion();
		return sentencia.executeQuery(consulta);
	}

	private Object leer(Method metodo, Object[] argumentos) throws Throwable {
		Integer indice = (Integer) argumentos[0];
		if (cursores.containsKey(indice)) {
			nulo = false;
			return cursores.get(indice);
		}
		if (!columnas.containsKey(indice)) {
			throw new SQLException("El parametro " + indice + " no es de salida en " + procedimiento);
		}
		Object[] copia = argumentos.clone();
		copia[0] = columnas.get(indice);
		try {
			Object valor = ResultSet.class.getMethod(metodo.getName(), metodo.getParameterTypes()).invoke(fila, copia);
			nulo = fila.wasNull();
			return valor;
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}

package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.GrupoDao;
import com.lanvoria.ejes.entity.Grupo;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementaci&oacute;n JDBC de {@code GrupoDao}.
 *
 */
public class GrupoDaoJdbc extends GenericEjesDaoJdbc<Grupo, Integer> implements GrupoDao {

	/**
	 * Adding a group sends no identifier. It sends only nombreGrupo, creadoPor and modificadoPor,
	 * in this order.
	 */
	private static final String PRO_ADD_GRUPO = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_GRUPO(?, ?, ?)";
	/**
	 * This procedure backs darDeBaja. It takes the identifier followed by modificadoPor.
	 */
	private static final String PRO_DEL_GRUPO = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_GRUPO(?, ?)";
	private static final String PRO_EDIT_GRUPO = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_GRUPO(?, ?, ?)";
	/**
	 * obtenerTodos and obtenerRegistrosActivos share this call. The first ? is the out cursor and
	 * the second is a VARCHAR: the first method sets it to NULL and the second sets it to "Si".
	 */
	private static final String PRO_GET_GRUPOS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_GRUPOS(?, ?)";
	private static final String PRO_GET_GRUPO = "Call LANVORIA.PCK_LANVORIA.PRO_GET_GRUPO(?, ?)";

	@Override
	public void guardar(Grupo instancia) throws Exception {
		final CallableStatement comando = getConexion().prepareCall(PRO_ADD_GRUPO);
		try {
		int indice = 1;
		// Establece el parámetro in:
		String nombreGrupo = instancia.getNombreGrupo();
		asignar(indice++, comando, nombreGrupo);

		// Establece el parámetro in:
		String creadoPor = instancia.getCreadoPor();
		asignar(indice++, comando, creadoPor);

		// Establece el parámetro in:
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		// Ejecuta el procedimiento y cierra el comando:
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(Grupo instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Sends only the identifier and modificadoPor to PRO_DEL_GRUPO. No other field of the instance
	 * is read.
	 */
	@Override
	public void darDeBaja(Grupo instancia) throws Exception {
		final CallableStatement comando = getConexion().prepareCall(PRO_DEL_GRUPO);
		try {
		int indice = 1;
		// Establece el parámetro in:
		Integer idGrupo = instancia.getGrupo();
		asignar(indice++, comando, idGrupo);

		// Establece el parámetro in:
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		// Ejecuta el procedimiento y cierra el comando:
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Binds the numeric identifier, the name and modificadoPor in the order PRO_EDIT_GRUPO
	 * expects.
	 */
	@Override
	public void modificar(Grupo instancia) throws Exception {
		final CallableStatement comando = getConexion().prepareCall(PRO_EDIT_GRUPO);
		try {
		int indice = 1;
		// Establece el parámetro in:
		Integer idGrupo = instancia.getGrupo();
		asignar(indice++, comando, idGrupo);

		// Establece el parámetro in:
		String nombreGrupo = instancia.getNombreGrupo();
		asignar(indice++, comando, nombreGrupo);

		// Establece el parámetro in:
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		// Ejecuta el procedimiento y cierra el comando:
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Passes NULL as the second argument. Returns an empty list, never null, when the cursor has
	 * no rows.
	 */
	@Override
	public List<Grupo> obtenerTodos() throws Exception {
		// Inicializa la lista de resultado:
		final List<Grupo> resultado = new ArrayList<>(0);

		// Prepara el CallableStatement:
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_GRUPOS,
			ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Define cada uno de los par&aacute;metros out:
		int indice = 1;

		// Establece el cursor out:
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Establece el parámetro in:
		comando.setNull(indice++, OracleTypes.VARCHAR);

		// Ejecuta el procedimiento:
		comando.execute();

		// Recibe el ResultSet:
		final ResultSet registros = (ResultSet)comando.getObject(1);
		try {

		// Itera los resultados:
		while (registros.next()) {
			// Construye la entidad:
			final Grupo grupo = new Grupo();

			// getInt yields 0 for a NULL column. wasNull must be checked right after it, before
			// any other column is read, to tell a stored 0 from a missing value.
			Integer idGrupo = registros.getInt("grupo");
			// For example, a NULL grupo becomes null while a stored 0 stays 0.
			idGrupo = registros.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);

			String nombreGrupo = registros.getString("nombregrupo");
			grupo.setNombreGrupo(nombreGrupo);

			// Agrega el resultado:
			resultado.add(grupo);
		}

		// Cierra el ResultSet y el CallableStatement:
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Regresa el resultado:
		return resultado;
	}

	/**
	 * Returns null when no row comes back for the identifier. Only the first row of the cursor is
	 * read.
	 */
	@Override
	public Grupo obtenerPorId(Integer identificador) throws Exception {
		// Inicializa el resultado:
		Grupo resultado = null;

		// Prepara el CallableStatement:
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_GRUPO,
			ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Define cada uno de los par&aacute;metros:
		int indice = 1;
		// Establece el par&aacute;metro out:
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Establece el par&aacute;metro in:
		asignar(indice++, comando, identificador);

		// Ejecuta el procedimiento:
		comando.execute();

		// Recibe el ResultSet:
		final ResultSet registro = (ResultSet)comando.getObject(1);
		try {

		// Si el ResultSet tiene un elemento:
		if (registro.next()) {
			// Construye la entidad:
			resultado = new Grupo();

			Integer idGrupo = registro.getInt("grupo");
			idGrupo = registro.wasNull() ? null : idGrupo;
			resultado.setGrupo(idGrupo);

			String nombreGrupo = registro.getString("nombregrupo");
			resultado.setNombreGrupo(nombreGrupo);
		}

		// Cierra el ResultSet y el CallableStatement:
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}

		// Regresa el resultado:
		return resultado;
	}

	@Override
	public List<Grupo> obtenerPorEjemplo(Grupo instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Mapping matches obtenerTodos. The only difference is the "Si" passed as the second argument
	 * to the same procedure.
	 */
	@Override
	public List<Grupo> obtenerRegistrosActivos() throws Exception {
		// Inicializa la lista de resultado:
		final List<Grupo> resultado = new ArrayList<>(0);

		// Prepara el CallableStatement:
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_GRUPOS,
			ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Define cada uno de los par&aacute;metros out:
		int indice = 1;

		// Establece el cursor out:
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Establece el parámetro in:
		asignar(indice++, comando, "Si");

		// Ejecuta el procedimiento:
		comando.execute();

		// Recibe el ResultSet:
		final ResultSet registros = (ResultSet)comando.getObject(1);
		try {

		// Itera los resultados:
		while (registros.next()) {
			// Construye la entidad:
			final Grupo grupo = new Grupo();

			Integer idGrupo = registros.getInt("grupo");
			idGrupo = registros.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);

			String nombreGrupo = registros.getString("nombregrupo");
			grupo.setNombreGrupo(nombreGrupo);

			// Agrega el resultado:
			resultado.add(grupo);
		}

		// Cierra el ResultSet y el CallableStatement:
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Regresa el resultado:
		return resultado;
	}

	@Override
	public void modificar(Integer identificador, Grupo instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}

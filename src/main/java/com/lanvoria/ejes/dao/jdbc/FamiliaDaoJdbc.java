package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.FamiliaDao;
import com.lanvoria.ejes.entity.Familia;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementaci&oacute;n JDBC de {@code FamiliaDao}.
 *
 */
public class FamiliaDaoJdbc extends GenericEjesDaoJdbc<Familia, String> implements FamiliaDao {

	/**
	 * Each ? is bound by position, so guardar must assign familia, descripción, creadoPor and
	 * modificadoPor in exactly this order of four.
	 */
	private static final String PRO_ADD_FAMILIA = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_FAMILIA(?, ?, ?, ?)";
	private static final String PRO_DEL_FAMILIA = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_FAMILIA(?)";
	private static final String PRO_EDIT_FAMILIA = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_FAMILIA(?, ?, ?)";
	private static final String PRO_GET_FAMILIAS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_FAMILIAS(?)";
	/**
	 * The first ? is the out cursor and the second is the key. obtenerPorId registers them in that
	 * order and reads the cursor back from index 1.
	 */
	private static final String PRO_GET_FAMILIA = "Call LANVORIA.PCK_LANVORIA.PRO_GET_FAMILIA(?, ?)";

	/**
	 * Inserts a family. The caller supplies the identifier as the first argument.
	 */
	@Override
	public void guardar(Familia instancia) throws Exception {
		final CallableStatement comando = getConexion().prepareCall(PRO_ADD_FAMILIA);
		try {
		// The index advances once per bound value. Adding or removing a parameter shifts every
		// later position, so the call string must change with it.
		int indice = 1;
		// Establece el parámetro in:
		String idFamilia = instancia.getFamilia();
		asignar(indice++, comando, idFamilia);

		// Establece el parámetro in:
		String descripcion = instancia.getDescripcionFamilia();
		asignar(indice++, comando, descripcion);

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

	/**
	 * Deletes by identifier only. No other field of the instance is sent.
	 */
	@Override
	public void eliminar(Familia instancia) throws Exception {
		final CallableStatement comando = getConexion().prepareCall(PRO_DEL_FAMILIA);
		try {
		int indice = 1;
		// Establece el parámetro in:
		String idFamilia = instancia.getFamilia();
		asignar(indice++, comando, idFamilia);

		// Ejecuta el procedimiento y cierra el comando:
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void darDeBaja(Familia instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Sends the identifier, description and modificadoPor. creadoPor is not sent, so the procedure
	 * receives three values.
	 */
	@Override
	public void modificar(Familia instancia) throws Exception {
		final CallableStatement comando = getConexion().prepareCall(PRO_EDIT_FAMILIA);
		try {
		int indice = 1;
		// Establece el parámetro in:
		String idFamilia = instancia.getFamilia();
		asignar(indice++, comando, idFamilia);

		// Establece el parámetro in:
		String descripcion = instancia.getDescripcionFamilia();
		asignar(indice++, comando, descripcion);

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
	 * Returns an empty list, never null, when the cursor has no rows.
	 */
	@Override
	public List<Familia> obtenerTodos() throws Exception {
		// Inicializa la lista de resultado:
		final List<Familia> resultado = new ArrayList<>(0);

		// Prepara el CallableStatement:
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_FAMILIAS,
			ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Define cada uno de los par&aacute;metros out:
		int indice = 1;

		// Establece el cursor out:
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Ejecuta el procedimiento:
		comando.execute();

		// Recibe el ResultSet:
		final ResultSet registros = (ResultSet)comando.getObject(1);
		try {

		// Itera los resultados:
		while (registros.next()) {
			// Construye la entidad:
			final Familia familia = new Familia();

			// Only familia and descripcionfamilia are mapped. creadoPor and modificadoPor stay
			// unset on the returned entities.
			String idFamilia = registros.getString("familia");
			familia.setFamilia(idFamilia);

			String descripcionFamilia = registros.getString("descripcionfamilia");
			familia.setDescripcionFamilia(descripcionFamilia);

			// Agrega el resultado:
			resultado.add(familia);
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
	 * Returns null when no row comes back. If the cursor holds several rows, only the first is
	 * used.
	 */
	@Override
	public Familia obtenerPorId(String identificador) throws Exception {
		// Inicializa el resultado:
		Familia resultado = null;

		// Prepara el CallableStatement:
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_FAMILIA,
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
			resultado = new Familia();

			String idFamilia = registro.getString("familia");
			resultado.setFamilia(idFamilia);

			String descripcionFamilia = registro.getString("descripcionfamilia");
			resultado.setDescripcionFamilia(descripcionFamilia);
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
	public List<Familia> obtenerPorEjemplo(Familia instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Familia> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(String identificador, Familia instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}

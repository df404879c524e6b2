/*
 * Reads paises through stored procedures into Pais objects, copying six text columns per row.
 * Listing all, listing active ones and fetching by id are implemented. Listing all and listing
 * active share one procedure and differ only in its second argument, which is SQL NULL or the text
 * "Si". Every query registers a cursor as out parameter 1, binds inputs from index 2, executes and
 * reads the cursor from getObject(1), then closes the cursor and the statement in nested finally
 * blocks. The write and example-based methods throw an Exception without calling the database.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.PaisDao;
import com.lanvoria.ejes.entity.Pais;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Read access to paises through LANVORIA.PCK_LANVORIA. Results come back through a REF CURSOR registered
 * at parameter 1, with inputs from index 2.
 */
public class PaisDaoJdbc extends GenericEjesDaoJdbc<Pais, String> implements PaisDao {

	/**
	 * Cursor first, then the pais id.
	 */
	private static final String PRO_GET_PAIS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_PAIS(?, ?)";
	/**
	 * Cursor first, then one VARCHAR input, which obtenerTodos sets to NULL and
	 * obtenerRegistrosActivos sets to "Si".
	 */
	private static final String PRO_GET_ALL_PAISES = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_PAISES(?, ?)";

	@Override
	public void guardar(final Pais pais) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(final Pais pais) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(final Pais pais) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(final Pais pais) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Returns an empty list, not null, when the cursor has no rows.
	 */
	@Override
	public List<Pais> obtenerTodos() throws Exception {
		// Objetos a retornar
		List<Pais> resultado = new ArrayList<>(0);
		Pais pais;
		String idPais;
		String nombrePais;
		String tieneEstados;
		String nacionalidad;
		String abreviacionPais;
		String activo;
		// Registros de salida de la consulta
		ResultSet registros;
		// Parámetros
		int indice = 1;
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_PAISES,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Asignar parametros salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Asignar parametros de entrada
		comando.setNull(indice++, OracleTypes.VARCHAR);
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			pais = new Pais();
			idPais = registros.getString("pais");
			pais.setPais(idPais);
			nombrePais = registros.getString("nombrePais");
			pais.setNombrePais(nombrePais);
			tieneEstados = registros.getString("tieneEstados");
			pais.setTieneEstados(tieneEstados);
			nacionalidad = registros.getString("nacionalidad");
			pais.setNacionalidad(nacionalidad);
			abreviacionPais = registros.getString("abreviacionPais");
			pais.setAbreviacionPais(abreviacionPais);
			activo = registros.getString("activo");
			// activo keeps the raw column text; unlike the moneda mapping, it is not turned into a
			// boolean.
			pais.setActivo(activo);
			resultado.add(pais);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	/**
	 * Returns null when no row matches. The if reads only the first row when several come back.
	 */
	@Override
	public Pais obtenerPorId(final String id) throws Exception {
		// Objeto a retornar
		Pais pais = null;
		String idPais;
		String nombrePais;
		String tieneEstados;
		String nacionalidad;
		String abreviacionPais;
		String activo;
		// Registros de salida de la consulta
		ResultSet registro;
		// Parámetros
		int indice = 1;
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_PAIS,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Asignar parametros salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Asignar parametros de entrada
		asignar(indice++, comando, id);
		comando.execute();
		registro = (ResultSet) comando.getObject(1);
		try {
		if (registro.next()) {
			pais = new Pais();
			idPais = registro.getString("pais");
			pais.setPais(idPais);
			nombrePais = registro.getString("nombrePais");
			pais.setNombrePais(nombrePais);
			tieneEstados = registro.getString("tieneEstados");
			pais.setTieneEstados(tieneEstados);
			nacionalidad = registro.getString("nacionalidad");
			pais.setNacionalidad(nacionalidad);
			abreviacionPais = registro.getString("abreviacionPais");
			pais.setAbreviacionPais(abreviacionPais);
			activo = registro.getString("activo");
			pais.setActivo(activo);
		}
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		return pais;
	}

	@Override
	public List<Pais> obtenerPorEjemplo(final Pais instancia, final String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Uses the same row mapping as obtenerTodos; only the input at index 2 differs, "Si" instead
	 * of NULL.
	 */
	@Override
	public List<Pais> obtenerRegistrosActivos() throws Exception {
		// Objetos a retornar
		List<Pais> resultado = new ArrayList<>(0);
		Pais pais;
		String idPais;
		String nombrePais;
		String tieneEstados;
		String nacionalidad;
		String abreviacionPais;
		String activo;
		// Registros de salida de la consulta
		ResultSet registros;
		// Parámetros
		int indice = 1;
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_PAISES,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Asignar parametros salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Asignar parametros de entrada
		asignar(indice++, comando, "Si");
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			pais = new Pais();
			idPais = registros.getString("pais");
			pais.setPais(idPais);
			nombrePais = registros.getString("nombrePais");
			pais.setNombrePais(nombrePais);
			tieneEstados = registros.getString("tieneEstados");
			pais.setTieneEstados(tieneEstados);
			nacionalidad = registros.getString("nacionalidad");
			pais.setNacionalidad(nacionalidad);
			abreviacionPais = registros.getString("abreviacionPais");
			pais.setAbreviacionPais(abreviacionPais);
			activo = registros.getString("activo");
			pais.setActivo(activo);
			resultado.add(pais);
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
	public void modificar(final String key, final Pais instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}

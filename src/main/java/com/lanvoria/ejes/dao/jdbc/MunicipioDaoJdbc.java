/*
 * Reads municipios through stored procedures into Municipio objects, putting the pais, estado and
 * municipio parts into the MunicipioKey that getMunicipioKey returns. Three lookups are
 * implemented: one municipio by its full key, all municipios of a pais and estado, and the active
 * ones. The remaining methods throw an Exception without touching the database. Each lookup
 * registers a cursor as out parameter 1, binds its inputs from index 2 with asignar, executes,
 * then walks the cursor returned by getObject(1). The row-to-object mapping is repeated in all
 * three lookups, so a renamed column must be changed in each copy.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.MunicipioDao;
import com.lanvoria.ejes.entity.Municipio;
import com.lanvoria.ejes.entity.MunicipioKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Read access to municipios through LANVORIA.PCK_LANVORIA procedures. Each returns rows through a REF
 * CURSOR at parameter 1, and inputs follow from index 2 in the order the procedure declares them.
 */
public class MunicipioDaoJdbc extends GenericEjesDaoJdbc<Municipio, MunicipioKey>implements MunicipioDao {

	/**
	 * Cursor first, then pais, estado and municipio, bound in that order.
	 */
	private static final String PRO_GET_MUNICIPIO = "Call LANVORIA.PCK_LANVORIA.PRO_GET_MUNICIPIO(?, ?, ?, ?)";
	/**
	 * Cursor first, then one input; obtenerRegistrosActivos passes the text "Si".
	 */
	private static final String PRO_GET_MUNICIPIOS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_MUNICIPIOS(?, ?)";
	/**
	 * Cursor first, then pais and estado.
	 */
	private static final String PRO_GET_MUNICIPIO_ESTADO = "Call LANVORIA.PCK_LANVORIA.PRO_GET_MUNICIPIO_ESTADO(?, ?, ?)";

	@Override
	public void guardar(Municipio municipio) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Municipio municipio) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Municipio municipio) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(Municipio municipio) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Municipio> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Reads every key part, so id must be non-null. Returns null when the cursor is empty. Because
	 * the row check is an if, only the first row is read when several come back.
	 */
	@Override
	public Municipio obtenerPorId(MunicipioKey id) throws Exception {
		// Objetos a retornar
		Municipio municipio = null;
		String paisRS;
		String estadoRS;
		Integer municipioRS;
		String descripcion;
		String activo;
		// Registros de salida de la consulta
		ResultSet registro;
		// Parámetros
		int indice = 1;
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_MUNICIPIO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Asignar parametros salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Asignar parametros de entrada
		final String pais = id.getPais();
		asignar(indice++, comando, pais);
		final String estado = id.getEstado();
		asignar(indice++, comando, estado);
		final Integer idMunicipio = id.getMunicipio();
		asignar(indice++, comando, idMunicipio);
		comando.execute();
		registro = (ResultSet) comando.getObject(1);
		try {
		if (registro.next()) {
			municipio = new Municipio();
			paisRS = registro.getString("pais");
			// The key parts are set on the key already held by the new Municipio, so
			// getMunicipioKey has to return a non-null key there.
			municipio.getMunicipioKey().setPais(paisRS);
			estadoRS = registro.getString("estado");
			municipio.getMunicipioKey().setEstado(estadoRS);
			municipioRS = registro.getInt("municipio");
			// getInt yields 0 for SQL NULL, so wasNull is checked right after the read. A NULL
			// column leaves the key's municipio null, while a stored 0 stays 0.
			municipioRS = (registro.wasNull() ? null : municipioRS);
			municipio.getMunicipioKey().setMunicipio(municipioRS);
			descripcion = registro.getString("descripcion");
			municipio.setDescripcion(descripcion);
			activo = registro.getString("activo");
			municipio.setActivo(activo);
		}
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		return municipio;
	}

	/**
	 * Uses only the pais and estado of the key, and its municipio part is ignored. Returns an
	 * empty list when nothing matches.
	 */
	@Override
	public List<Municipio> obtenerPorEstado(MunicipioKey id) throws Exception {
		// Objetos a retornar
		List<Municipio> municipios = new ArrayList<Municipio>(0);
		Municipio municipio;
		String paisRS;
		String estadoRS;
		Integer municipioRS;
		String descripcion;
		String activo;
		// Registros de salida de la consulta
		ResultSet registros;
		// Parámetros
		int indice = 1;
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_MUNICIPIO_ESTADO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Asignar parametros salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Asignar parametros de entrada
		final String pais = id.getPais();
		asignar(indice++, comando, pais);
		final String estado = id.getEstado();
		asignar(indice++, comando, estado);
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			municipio = new Municipio();
			paisRS = registros.getString("pais");
			municipio.getMunicipioKey().setPais(paisRS);
			estadoRS = registros.getString("estado");
			municipio.getMunicipioKey().setEstado(estadoRS);
			municipioRS = registros.getInt("municipio");
			municipioRS = (registros.wasNull() ? null : municipioRS);
			municipio.getMunicipioKey().setMunicipio(municipioRS);
			descripcion = registros.getString("descripcion");
			municipio.setDescripcion(descripcion);
			activo = registros.getString("activo");
			municipio.setActivo(activo);
			municipios.add(municipio);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return municipios;
	}

	@Override
	public List<Municipio> obtenerPorEjemplo(Municipio instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Sends the literal "Si" as the only input and returns one Municipio per row, in cursor order.
	 * An empty cursor gives an empty list.
	 */
	@Override
	public List<Municipio> obtenerRegistrosActivos() throws Exception {
		// Objetos a retornar
		List<Municipio> resultado = new ArrayList<Municipio>(0);
		Municipio municipio;
		String paisRS;
		String estadoRS;
		Integer municipioRS;
		String descripcion;
		String activo;
		// Registros de salida de la consulta
		ResultSet registros;
		// Parámetros
		int indice = 1;
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_MUNICIPIOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Asignar parametros salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Asignar parametros de entrada
		asignar(indice++, comando, "Si");
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			municipio = new Municipio();
			paisRS = registros.getString("pais");
			municipio.getMunicipioKey().setPais(paisRS);
			estadoRS = registros.getString("estado");
			municipio.getMunicipioKey().setEstado(estadoRS);
			municipioRS = registros.getInt("municipio");
			municipioRS = (registros.wasNull() ? null : municipioRS);
			municipio.getMunicipioKey().setMunicipio(municipioRS);
			descripcion = registros.getString("descripcion");
			municipio.setDescripcion(descripcion);
			activo = registros.getString("activo");
			municipio.setActivo(activo);
			resultado.add(municipio);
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
	public void modificar(MunicipioKey key, Municipio instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}

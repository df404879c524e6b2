/*
 * Maps Colonia entities to calls on LANVORIA.PCK_LANVORIA, each prepared on the inherited
 * connection, bound by an incrementing index, executed and closed in a finally block. The insert,
 * edit, deactivate and insert-returning-a-number calls bind the key parts first and the data
 * fields after them. The reads register position 1 as an Oracle cursor, bind the key filters after
 * it, and copy each cursor row into a new Colonia, turning nullable numeric columns back into
 * null. The key has five parts, but both inserts bind only the first four, so the colonia number
 * itself is never sent on insert.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.ColoniaDao;
import com.lanvoria.ejes.entity.Colonia;
import com.lanvoria.ejes.entity.ColoniaKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO for Colonia rows. It works only through procedures and one function in LANVORIA.PCK_LANVORIA. All
 * parameters are bound by position, so in every method the order of binds must match the
 * placeholder order of its SQL string.
 */
public class ColoniaDaoJdbc extends GenericEjesDaoJdbc<Colonia, ColoniaKey> implements ColoniaDao {
	/**
	 * Five placeholders: four key parts without the colonia number, then the description.
	 */
	private static final String PRO_ADD_COLONIA = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_COLONIA(?, ?, ?, ?, ?)";
	/**
	 * Six placeholders: all five key parts, then the user recorded as modifier.
	 */
	private static final String PRO_DEL_COLONIA = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_COLONIA(?, ?, ?, ?, ?, ?)";
	/**
	 * Seven placeholders: five key parts, description, then modifier.
	 */
	private static final String PRO_EDIT_COLONIA = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_COLONIA(?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Position 1 is the returned cursor and positions 2 to 6 are the five key parts.
	 */
	private static final String PRO_GET_COLONIA = "Call LANVORIA.PCK_LANVORIA.PRO_GET_COLONIA(?, ?, ?, ?, ?, ?)";
	/**
	 * Cursor first, then only the four key parts above the colonia, so every colonia under one
	 * localidad can come back.
	 */
	private static final String PRO_GET_COLONIA_LOCALIDAD = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_COLONIAS_LOC(?, ?, ?, ?, ?)";
	/**
	 * Cursor first, four key parts, then the description filter as the sixth bind.
	 */
	private static final String PRO_GET_COLONIAS_POR_DESCRIPCION = "Call LANVORIA.PCK_LANVORIA.PRO_GET_COLONIAS_BY_DESC(?, ?, ?, ?, ?, ?)";
	/**
	 * JDBC escape syntax for a function call: the leading ? is the return value at index 1, so the
	 * seven arguments take indices 2 to 8.
	 */
	private static final String FUN_ADD_COLONIA_GET_CONSECUTIVO = "{? = call LANVORIA.PCK_LANVORIA.AgregarColonia(?, ?, ?, ?, ?, ?, ?)}";
	
	@Override
	public void guardar(Colonia colonia) throws Exception {
		// prepareCall sits outside the try, so if it fails there is no statement to close; once it
		// exists, the finally closes it even when a bind or execute throws.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_COLONIA);
		try {
		int indice = 1;
		// With no key the four key slots are still filled with typed nulls, so the description
		// keeps position 5; skipping them would shift it onto the wrong placeholder.
		if (colonia.getColoniaKey() == null) {
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			String pais = colonia.getColoniaKey().getPais();
			asignar(indice++, comando, pais);
			String estado = colonia.getColoniaKey().getEstado();
			asignar(indice++, comando, estado);
			Integer municipio = colonia.getColoniaKey().getMunicipio();
			asignar(indice++, comando, municipio);
			Integer localidad = colonia.getColoniaKey().getLocalidad();
			asignar(indice++, comando, localidad);
		}
		String descripcion = colonia.getDescripcion();
		// Position 5 in both branches, since each branch advances indice by exactly four.
		asignar(indice++, comando, descripcion);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(Colonia instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Colonia colonia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_COLONIA);
		try {
		int indice = 1;
		// Five typed nulls, matching the five key binds of the else branch, so modificadoPor
		// always lands at position 6.
		if (colonia.getColoniaKey() == null) {
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			String idPais = colonia.getColoniaKey().getPais();
			asignar(indice++, comando, idPais);
			String idEstado = colonia.getColoniaKey().getEstado();
			asignar(indice++, comando, idEstado);
			Integer idMunicipio = colonia.getColoniaKey().getMunicipio();
			asignar(indice++, comando, idMunicipio);
			Integer idLocalidad = colonia.getColoniaKey().getLocalidad();
			asignar(indice++, comando, idLocalidad);
			// Unlike the insert, deactivation sends the colonia number as the fifth key part.
			Integer idColonia = colonia.getColoniaKey().getColonia();
			asignar(indice++, comando, idColonia);
		}
		String modificadoPor = colonia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(Colonia colonia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_COLONIA);
		try {
		int indice = 1;
		// Typed nulls hold positions 1 to 5 so description and modifier stay at 6 and 7.
		if (colonia.getColoniaKey() == null) {
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			String pais = colonia.getColoniaKey().getPais();
			asignar(indice++, comando, pais);
			String estado = colonia.getColoniaKey().getEstado();
			asignar(indice++, comando, estado);
			Integer municipio = colonia.getColoniaKey().getMunicipio();
			asignar(indice++, comando, municipio);
			Integer localidad = colonia.getColoniaKey().getLocalidad();
			asignar(indice++, comando, localidad);
			Integer IdColonia = colonia.getColoniaKey().getColonia();
			asignar(indice++, comando, IdColonia);
		}
		String descripcion = colonia.getDescripcion();
		asignar(indice++, comando, descripcion);
		String modificadoPor = colonia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<Colonia> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public Colonia obtenerPorId(ColoniaKey id) throws Exception {
		Colonia colonia = null;
		// Requests a forward-only, read-only statement; the cursor below is read in a single
		// forward pass.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_COLONIA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The cursor is registered at index 1 before any input bind, which is why getObject(1)
		// later retrieves it and the key parts start at 2.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Each part of id is read without a check, so id itself must not be null.
		String idPais = id.getPais();
		asignar(indice++, comando, idPais);
		String idEstado = id.getEstado();
		asignar(indice++, comando, idEstado);
		Integer idMunicipio = id.getMunicipio();
		asignar(indice++, comando, idMunicipio);
		Integer idLocalidad = id.getLocalidad();
		asignar(indice++, comando, idLocalidad);
		Integer idColonia = id.getColonia();
		asignar(indice++, comando, idColonia);
		comando.execute();
		// The out cursor comes back as an Object and is cast to ResultSet; it is closed in the
		// inner finally, before the statement in the outer one.
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		// Only the first row is read; when the cursor is empty colonia stays null and null is
		// returned.
		if (registro.next()) {
			// Fields are set through getColoniaKey(), relying on the new Colonia already holding a
			// key object.
			colonia = new Colonia();
			String pais = registro.getString("pais");
			colonia.getColoniaKey().setPais(pais);
			String estado = registro.getString("estado");
			colonia.getColoniaKey().setEstado(estado);
			// getInt yields 0 for a SQL NULL, so wasNull must be checked right after it and before
			// the next getter; a NULL municipio thus becomes null rather than 0.
			Integer municipio = registro.getInt("municipio");
			municipio = registro.wasNull() ? null : municipio;
			colonia.getColoniaKey().setMunicipio(municipio);
			Integer localidad = registro.getInt("localidad");
			localidad = registro.wasNull() ? null : localidad;
			colonia.getColoniaKey().setLocalidad(localidad);
			Integer coloniaRS = registro.getInt("colonia");
			coloniaRS = registro.wasNull() ? null : coloniaRS;
			colonia.getColoniaKey().setColonia(coloniaRS);
			String descripcion = registro.getString("descripcion");
			colonia.setDescripcion(descripcion);
			String activo = registro.getString("activo");
			colonia.setActivo(activo);
		}
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		return colonia;
	}

	@Override
	public List<Colonia> obtenerColoniasPorLocalidad(ColoniaKey id) throws Exception {
		// Starts empty, so a cursor with no rows yields an empty list, never null.
		List<Colonia> colonias = new ArrayList<Colonia>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_COLONIA_LOCALIDAD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Cursor at index 1 again; this filter binds only four key parts, leaving the colonia
		// number out.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		String idPais = id.getPais();
		asignar(indice++, comando, idPais);
		String idEstado = id.getEstado();
		asignar(indice++, comando, idEstado);
		Integer idMunicipio = id.getMunicipio();
		asignar(indice++, comando, idMunicipio);
		Integer idLocalidad = id.getLocalidad();
		asignar(indice++, comando, idLocalidad);
		comando.execute();
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		// Each row yields a fresh Colonia added in cursor order, mapped column for column as in
		// obtenerPorId.
		while (registro.next()) {
			Colonia colonia = new Colonia();
			String pais = registro.getString("pais");
			colonia.getColoniaKey().setPais(pais);
			String estado = registro.getString("estado");
			colonia.getColoniaKey().setEstado(estado);
			Integer municipio = registro.getInt("municipio");
			municipio = registro.wasNull() ? null : municipio;
			colonia.getColoniaKey().setMunicipio(municipio);
			Integer localidad = registro.getInt("localidad");
			localidad = registro.wasNull() ? null : localidad;
			colonia.getColoniaKey().setLocalidad(localidad);
			Integer coloniaRS = registro.getInt("colonia");
			coloniaRS = registro.wasNull() ? null : coloniaRS;
			colonia.getColoniaKey().setColonia(coloniaRS);
			String descripcion = registro.getString("descripcion");
			colonia.setDescripcion(descripcion);
			String activo = registro.getString("activo");
			colonia.setActivo(activo);
			colonias.add(colonia);
		}
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		return colonias;
	}

	@Override
	public List<Colonia> obtenerPorEjemplo(Colonia instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Colonia> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(ColoniaKey key, Colonia instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Colonia> obtenerColoniasPorDescripcion(ColoniaKey key, String descripcion) throws Exception {
		List<Colonia> resultado = new ArrayList<Colonia>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_COLONIAS_POR_DESCRIPCION, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		String idPais = key.getPais();
		asignar(indice++, comando, idPais);
		String idEstado = key.getEstado();
		asignar(indice++, comando, idEstado);
		Integer idMunicipio = key.getMunicipio();
		asignar(indice++, comando, idMunicipio);
		Integer idLocalidad = key.getLocalidad();
		asignar(indice++, comando, idLocalidad);
		// The method argument, not a key field, fills the sixth placeholder after the four key
		// parts.
		asignar(indice++, comando, descripcion);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			Colonia colonia = new Colonia();
			String pais = registros.getString("pais");
			colonia.getColoniaKey().setPais(pais);
			String estado = registros.getString("estado");
			colonia.getColoniaKey().setEstado(estado);
			Integer municipio = registros.getInt("municipio");
			municipio = registros.wasNull() ? null : municipio;
			colonia.getColoniaKey().setMunicipio(municipio);
			Integer localidad = registros.getInt("localidad");
			localidad = registros.wasNull() ? null : localidad;
			colonia.getColoniaKey().setLocalidad(localidad);
			Integer coloniaRS = registros.getInt("colonia");
			coloniaRS = registros.wasNull() ? null : coloniaRS;
			colonia.getColoniaKey().setColonia(coloniaRS);
			// A separate name is needed because descripcion is already the method parameter bound
			// above.
			String descripcionRS = registros.getString("descripcion");
			colonia.setDescripcion(descripcionRS);
			String activo = registros.getString("activo");
			colonia.setActivo(activo);
			resultado.add(colonia);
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
	public int guardarYObtenerConsecutivo(Colonia colonia) throws Exception {
		// Stays 0 unless execute succeeds; getInt(1) below also gives 0 if the function returns
		// SQL NULL.
		int resultado = 0;
		CallableStatement comando = getConexion().prepareCall(FUN_ADD_COLONIA_GET_CONSECUTIVO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Index 1 is the function's NUMERIC return value, registered first so the arguments start
		// at index 2.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		// Four typed nulls fill indices 2 to 5, keeping descripcion at 6, creadoPor at 7 and
		// modificadoPor at 8.
		if (colonia.getColoniaKey() == null) {
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			String pais = colonia.getColoniaKey().getPais();
			asignar(indice++, comando, pais);
			String estado = colonia.getColoniaKey().getEstado();
			asignar(indice++, comando, estado);
			Integer municipio = colonia.getColoniaKey().getMunicipio();
			asignar(indice++, comando, municipio);
			Integer localidad = colonia.getColoniaKey().getLocalidad();
			asignar(indice++, comando, localidad);
		}
		String descripcion = colonia.getDescripcion();
		asignar(indice++, comando, descripcion);
		String creadoPor = colonia.getCreadoPor();
		asignar(indice++, comando, creadoPor);
		String modificadoPor = colonia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		comando.execute();
		// Read only after execute, from the same index 1 registered as the return value.
		resultado = comando.getInt(1);
		} finally {
			comando.close();
		}
		return resultado;
	}
}

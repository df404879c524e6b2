/*
 * Maps ModeloComponente entities to calls on stored procedures of the SERVICIO.PCK_SERVICIO
 * package over JDBC. Write methods bind the entity's fields by position into a CallableStatement
 * and execute it. Read methods register parameter 1 as an Oracle REF CURSOR, bind filters after
 * it, execute, then walk the returned cursor and build one ModeloComponente, with a nested
 * CodigoComponente, per row. Each method prepares its own statement from getConexion() and closes
 * the cursor and the statement in finally blocks. Binding order in each method must match the
 * placeholder order of its procedure string.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.ModeloComponenteDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.ModeloComponente;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * The String type argument matches the identifier type taken by obtenerPorId and read from
 * getModeloComponente().
 */
public class ModeloComponenteDaoJdbc extends GenericServicioDaoJdbc<ModeloComponente, String>
		implements ModeloComponenteDao {

	/**
	 * Each ? is filled by position in the matching method, so adding or reordering a procedure
	 * parameter means changing both this string and the binding sequence; ADD and EDIT both take
	 * id, component code, description and user, in that order.
	 */
	private static final String PRO_ADD_MODELOCOMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_MODELOCOMPONENTE(?, ?, ?, ?)";
	private static final String PRO_DEL_MODELOCOMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_MODELOCOMPONENTE(?)";
	private static final String PRO_EDIT_MODELOCOMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_MODELOCOMPONENTE(?, ?, ?, ?)";
	/**
	 * Shared by obtenerTodos and obtenerModeloComponenteActivos, which differ only in the value
	 * bound to the second placeholder.
	 */
	private static final String PRO_GET_ALL_MODELOCOMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_MODELOCOMPONENTE(?, ?)";
	private static final String PRO_GET_MODELOCOMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_GET_MODELOCOMPONENTE(?, ?)";
	private static final String PRO_GET_MODCOMP_BY_ID_OR_DESC = "Call SERVICIO.PCK_SERVICIO.PRO_GET_MODCOMP_BY_ID_OR_DESC(?, ?)";
	/**
	 * First placeholder is the cursor out-parameter, then the numeric component code, then the
	 * search text.
	 */
	private static final String PRO_GET_MODCOMP_BY_CODCOMP = "Call SERVICIO.PCK_SERVICIO.PRO_GET_MODCOMP_BY_CODCOMP(?, ?, ?)";

	/**
	 * Inserts through PRO_ADD_MODELOCOMPONENTE, binding positions 1 to 4 as id, component code,
	 * description and creadoPor; indice reaches 4 at the last field, which is why that bind uses
	 * indice without incrementing it.
	 */
	@Override
	public void guardar (ModeloComponente modeloComponente) throws Exception {

		// Prepared before the try so the finally block only closes a statement that exists; if
		// prepareCall throws, there is nothing to close.
		CallableStatement comando = this.getConexion().prepareCall(ModeloComponenteDaoJdbc.PRO_ADD_MODELOCOMPONENTE);
		try {

		int indice = 1;

		String idModeloComponente = modeloComponente.getModeloComponente();
		asignar(indice++, comando, idModeloComponente);

		// A missing CodigoComponente is bound as SQL NULL of NUMERIC type, which keeps position 2
		// filled so the description and user still land at positions 3 and 4.
		if (modeloComponente.getCodigoComponente() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else {
			Integer codigoComponente = modeloComponente.getCodigoComponente().getCodigoComponente();
			asignar(indice++, comando, codigoComponente);
		}

		String descripcionModeloComponente = modeloComponente.getDescripcionModeloComponente();

		asignar(indice++, comando, descripcionModeloComponente);

		String creadoPor = modeloComponente.getCreadoPor();
		asignar(indice, comando, creadoPor);

		comando.execute();
		} finally {
			// Closes only the statement; the connection obtained from getConexion() is not closed
			// by this method.
			comando.close();
		}
	}

	/**
	 * Deletes by identifier alone; only getModeloComponente() is read from the argument, so its
	 * other fields may be unset.
	 */
	@Override
	public void eliminar (ModeloComponente modeloComponente) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(ModeloComponenteDaoJdbc.PRO_DEL_MODELOCOMPONENTE);
		try {

		int indice = 1;

		String idModeloComponente = modeloComponente.getModeloComponente();
		asignar(indice, comando, idModeloComponente);

		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Same binding layout as guardar, except that position 4 carries modificadoPor instead of
	 * creadoPor.
	 */
	@Override
	public void modificar (ModeloComponente modeloComponente) throws Exception {

		CallableStatement comando = this.getConexion().prepareCall(ModeloComponenteDaoJdbc.PRO_EDIT_MODELOCOMPONENTE);
		try {

		int indice = 1;

		String idModeloComponente = modeloComponente.getModeloComponente();
		asignar(indice++, comando, idModeloComponente);

		if (modeloComponente.getCodigoComponente() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else {
			Integer codigoComponente = modeloComponente.getCodigoComponente().getCodigoComponente();
			asignar(indice++, comando, codigoComponente);
		}

		String descripcionModeloComponente = modeloComponente.getDescripcionModeloComponente();
		asignar(indice++, comando, descripcionModeloComponente);

		String modificaPor = modeloComponente.getModificadoPor();
		asignar(indice, comando, modificaPor);

		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Returns every row of the cursor as a new entity; an empty cursor yields an empty list, never
	 * null.
	 */
	@Override
	public List<ModeloComponente> obtenerTodos () throws Exception {
		List<ModeloComponente> resultado = new ArrayList<ModeloComponente>();
		// indice counts parameter positions from 1; after the cursor registration it is 2, the
		// position of the filter argument.
		int indice = 1;

		CallableStatement comando = this.getConexion().prepareCall(ModeloComponenteDaoJdbc.PRO_GET_ALL_MODELOCOMPONENTE,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Position 1 must be the cursor because the result is read back with getObject(1); moving
		// the out-parameter means changing that index too.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The filter argument is sent as SQL NULL of VARCHAR type, the only difference from
		// obtenerModeloComponenteActivos.
		comando.setNull(indice, Types.VARCHAR);

		comando.execute();
		// With the Oracle driver, a CURSOR out-parameter comes back as a ResultSet; it is
		// forward-only and read-only as requested in prepareCall, so rows are read once, in order.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);

			// A CodigoComponente is created for every row, even when its code column is NULL, so
			// getCodigoComponente() on each returned entity is never null.
			CodigoComponente codigoComponenteObtenido = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			// getInt returns 0 for SQL NULL, so wasNull is checked right after it: a NULL column
			// gives 0 and is turned into null, while a stored 0 stays 0.
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponenteObtenido.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteObtenido.setDescripcionCodigoComponente(descripcionCodigoComponente);

			modeloComponente.setCodigoComponente(codigoComponenteObtenido);

			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);

			java.sql.Timestamp fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			modeloComponente.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			modeloComponente.setCreadoPor(creadoPor);

			java.sql.Timestamp fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			modeloComponente.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("modificadoPor");
			modeloComponente.setModificadoPor(modificadoPor);

			java.sql.Timestamp fechaBaja = registros.getTimestamp("fechaBaja");
			modeloComponente.setFechaBaja(fechaBaja);

			resultado.add(modeloComponente);
		}

		} finally {
			// The inner finally closes the cursor before the outer finally closes the statement,
			// including when mapping a row throws.
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Reads with if rather than while, so only the first row is mapped and any further rows are
	 * ignored; returns null when the cursor is empty, so callers must check for null.
	 */
	@Override
	public ModeloComponente obtenerPorId (String id) throws Exception {
		ModeloComponente resultado = null;
		int indice = 1;

		CallableStatement comando = this.getConexion().prepareCall(ModeloComponenteDaoJdbc.PRO_GET_MODELOCOMPONENTE,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice, comando, id);

		comando.execute();
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		if (registro.next()) {
			resultado = new ModeloComponente();
			String idModeloComponente = registro.getString("modeloComponente");
			resultado.setModeloComponente(idModeloComponente);

			// Unlike the list methods, the nested CodigoComponente gets only its code here;
			// descripcionCodigoComponente is not read from this cursor.
			CodigoComponente codigoComponente = new CodigoComponente();
			Integer idCodigoComponente = registro.getInt("codigoComponente");
			idCodigoComponente = registro.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);
			resultado.setCodigoComponente(codigoComponente);

			String descripcionModeloComponente = registro.getString("descripcionModeloComponente");
			resultado.setDescripcionModeloComponente(descripcionModeloComponente);

			java.sql.Timestamp fechaHoraCreacion = registro.getTimestamp("fechaHoraCreacion");
			resultado.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registro.getString("creadoPor");
			resultado.setCreadoPor(creadoPor);

			java.sql.Timestamp fechaHoraModificacion = registro.getTimestamp("fechaHoraModificacion");
			resultado.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registro.getString("modificadoPor");
			resultado.setModificadoPor(modificadoPor);

			java.sql.Timestamp fechaBaja = registro.getTimestamp("fechaBaja");
			resultado.setFechaBaja(fechaBaja);
		}

		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Calls the same procedure as obtenerTodos with the literal "Si" as second argument instead of
	 * SQL NULL; the row mapping is the same.
	 */
	@Override
	public List<ModeloComponente> obtenerModeloComponenteActivos () throws Exception {
		List<ModeloComponente> resultado = new ArrayList<ModeloComponente>();
		int indice = 1;

		CallableStatement comando = this.getConexion().prepareCall(ModeloComponenteDaoJdbc.PRO_GET_ALL_MODELOCOMPONENTE,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The string must match what the procedure compares against exactly, so changing its
		// spelling or case changes which rows come back.
		asignar(indice, comando, "Si");

		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);

			CodigoComponente codigoComponenteObtenido = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponenteObtenido.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteObtenido.setDescripcionCodigoComponente(descripcionCodigoComponente);

			modeloComponente.setCodigoComponente(codigoComponenteObtenido);

			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);

			java.sql.Timestamp fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			modeloComponente.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			modeloComponente.setCreadoPor(creadoPor);

			java.sql.Timestamp fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			modeloComponente.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("modificadoPor");
			modeloComponente.setModificadoPor(modificadoPor);

			java.sql.Timestamp fechaBaja = registros.getTimestamp("fechaBaja");
			modeloComponente.setFechaBaja(fechaBaja);

			resultado.add(modeloComponente);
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
	 * Passes the single search string unchanged as the procedure's filter; how it is matched
	 * against id or description is decided inside the procedure.
	 */
	@Override
	public List<ModeloComponente> obtenerModeloComponentePorIdODescripcion (String modeloComponenteBuscar)
			throws Exception {
		List<ModeloComponente> resultado = new ArrayList<ModeloComponente>();
		int indice = 1;

		CallableStatement comando = this.getConexion()
				.prepareCall(ModeloComponenteDaoJdbc.PRO_GET_MODCOMP_BY_ID_OR_DESC, ResultSet.TYPE_FORWARD_ONLY,
						ResultSet.CONCUR_READ_ONLY);
		try {

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice, comando, modeloComponenteBuscar);

		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);

			CodigoComponente codigoComponenteObtenido = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponenteObtenido.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteObtenido.setDescripcionCodigoComponente(descripcionCodigoComponente);

			modeloComponente.setCodigoComponente(codigoComponenteObtenido);

			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);

			java.sql.Timestamp fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			modeloComponente.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			modeloComponente.setCreadoPor(creadoPor);

			java.sql.Timestamp fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			modeloComponente.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("modificadoPor");
			modeloComponente.setModificadoPor(modificadoPor);

			java.sql.Timestamp fechaBaja = registros.getTimestamp("fechaBaja");
			modeloComponente.setFechaBaja(fechaBaja);

			resultado.add(modeloComponente);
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
	 * codigoComponente must be non-null because its code is read without a check; binding order is
	 * cursor, code, then search text, matching PRO_GET_MODCOMP_BY_CODCOMP.
	 */
	@Override
	public List<ModeloComponente> obtenerModeloComponentePorCodigoComponente (CodigoComponente codigoComponente,
			String modeloComponenteBuscar) throws Exception {
		List<ModeloComponente> resultado = new ArrayList<ModeloComponente>();
		int indice = 1;

		CallableStatement comando = this.getConexion().prepareCall(ModeloComponenteDaoJdbc.PRO_GET_MODCOMP_BY_CODCOMP,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		Integer idCodigoComponenteBuscar = codigoComponente.getCodigoComponente();
		// The Integer code goes through asignar; unlike guardar, there is no explicit setNull
		// branch here.
		asignar(indice++, comando, idCodigoComponenteBuscar);
		asignar(indice, comando, modeloComponenteBuscar);

		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			ModeloComponente modeloComponente = new ModeloComponente();
			String idModeloComponente = registros.getString("modeloComponente");
			modeloComponente.setModeloComponente(idModeloComponente);

			// The row's component object is kept separate from the codigoComponente argument,
			// which serves only as the filter and is not modified.
			CodigoComponente codigoComponenteObtenido = new CodigoComponente();
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponenteObtenido.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponenteObtenido.setDescripcionCodigoComponente(descripcionCodigoComponente);

			modeloComponente.setCodigoComponente(codigoComponenteObtenido);

			String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
			modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);

			java.sql.Timestamp fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			modeloComponente.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			modeloComponente.setCreadoPor(creadoPor);

			java.sql.Timestamp fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			modeloComponente.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("modificadoPor");
			modeloComponente.setModificadoPor(modificadoPor);

			java.sql.Timestamp fechaBaja = registros.getTimestamp("fechaBaja");
			modeloComponente.setFechaBaja(fechaBaja);

			resultado.add(modeloComponente);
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
	public void darDeBaja(ModeloComponente instancia) throws Exception {
		throw new Exception("Método no implementado.");

	}

	@Override
	public List<ModeloComponente> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}
}

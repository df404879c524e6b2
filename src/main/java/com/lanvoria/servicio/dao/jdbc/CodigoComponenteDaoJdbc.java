/*
 * Maps component code records to and from stored procedure calls in the SERVICIO.PCK_SERVICIO
 * package through JDBC CallableStatements. guardar, modificar and eliminar bind entity fields in
 * the procedure's parameter order and execute. The five read methods register parameter 1 as an
 * Oracle cursor output and bind one input at parameter 2. They then walk the returned cursor and
 * copy the same seven columns into new CodigoComponente objects. Three of them call the same
 * procedure and differ only in that input. Every method that reaches the database prepares its own
 * statement and closes it, and any cursor, in finally blocks; the connection comes from the
 * inherited getConexion.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.CodigoComponenteDao;
import com.lanvoria.servicio.entity.CodigoComponente;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CodigoComponenteDaoJdbc extends GenericServicioDaoJdbc<CodigoComponente, Integer> implements CodigoComponenteDao{

	/**
	 * Each string holds one ? per procedure parameter, and the Java methods bind exactly that many
	 * positions, so a parameter added on the database side means changing both the string and the
	 * binding code.
	 */
	private static final String PRO_ADD_CODIGOCOMPONENTE 		 = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_CODIGOCOMPONENTE(?, ?, ?)";
	private static final String PRO_DEL_CODIGOCOMPONENTE 		 = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_CODIGOCOMPONENTE(?)";
	private static final String PRO_EDIT_CODIGOCOMPONENTE 		 = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_CODIGOCOMPONENTE(?, ?, ?)";
	private static final String PRO_GET_ALL_CODIGOCOMPONENTE 	 = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_CODIGOCOMPONENTE(?, ?)";
	private static final String PRO_GET_CODIGOCOMPONENTE 		 = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CODIGOCOMPONENTE(?, ?)";
	private static final String PRO_GET_CODIGOCOMP_BY_ID_DESC = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CODIGOCOMP_BY_ID_DESC(?, ?)";

	@Override
	public void guardar(CodigoComponente codigoComponente) throws Exception {

		// Id, description and creator go to positions 1, 2 and 3: the post-increments move indice
		// from 1 to 2 to 3, and the last call uses 3 without incrementing. Dates and modificadoPor
		// are not sent.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_CODIGOCOMPONENTE);
		try {
		int indice = 1;

		Integer idCodigoComponente = codigoComponente.getCodigoComponente();
		asignar(indice++, comando, idCodigoComponente);

		String descripcionCodigoComponente = codigoComponente.getDescripcionCodigoComponente();
		asignar(indice++, comando, descripcionCodigoComponente);

		String creadoPor = codigoComponente.getCreadoPor();
		asignar(indice, comando, creadoPor);

		comando.execute();
		} finally {
			// Closing in finally releases the statement even when execute throws; the connection
			// itself is not closed here.
			comando.close();
		}

	}

	@Override
	public void eliminar(CodigoComponente codigoComponente) throws Exception {

		// Only the identifier is sent, at position 1; the entity's other fields are ignored.
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_CODIGOCOMPONENTE);
		try {
		int indice = 1;

		Integer idCodigoComponente = codigoComponente.getCodigoComponente();
		asignar(indice, comando, idCodigoComponente);

		comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public void modificar(CodigoComponente codigoComponente) throws Exception {

		// Same order as guardar, but the third position carries modificadoPor instead of
		// creadoPor.
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_CODIGOCOMPONENTE);
		try {
		int indice = 1;

		Integer idCodigoComponente = codigoComponente.getCodigoComponente();
		asignar(indice++, comando, idCodigoComponente);

		String descripcionCodigoComponente = codigoComponente.getDescripcionCodigoComponente();
		asignar(indice++, comando, descripcionCodigoComponente);

		String modificadoPor = codigoComponente.getModificadoPor();
		asignar(indice, comando, modificadoPor);

		comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public List<CodigoComponente> obtenerTodos() throws Exception {
		// Initial capacity zero; this list is returned even when the cursor yields no rows, so
		// callers get an empty list rather than null.
		List<CodigoComponente> resultado = new ArrayList<CodigoComponente>(0);

		int indice = 1;
		// Forward-only, read-only statement: the cursor rows are read once, in order, with next().
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CODIGOCOMPONENTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Parameter 1 must be registered as an Oracle CURSOR output before execute and is read
		// back with getObject(1) afterwards; the filter goes in position 2.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// A SQL NULL VARCHAR is sent as the filter here, while obtenerRegistrosActivos sends "No"
		// and obtenerCodigoComponenteActivos sends "Si" to the same procedure.
		comando.setNull(indice, Types.VARCHAR);
		comando.execute();

		// The cursor arrives as a ResultSet and must be consumed before the outer finally closes
		// the statement.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			CodigoComponente codigoComponente = new CodigoComponente();

			Integer idCodigoComponente = registros.getInt("codigoComponente");
			// getInt returns 0 for a SQL NULL, so wasNull is checked right after it. For a NULL
			// key getInt gives 0 and wasNull is true, so null is stored instead of a misleading 0.
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);

			// getTimestamp keeps both date and time, and since a java.sql.Timestamp is a
			// java.util.Date it is stored directly; NULL columns yield null.
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			codigoComponente.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			codigoComponente.setCreadoPor(creadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			codigoComponente.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("modificadoPor");
			codigoComponente.setModificadoPor(modificadoPor);

			Date fechaBaja = registros.getTimestamp("fechaBaja");
			codigoComponente.setFechaBaja(fechaBaja);

			resultado.add(codigoComponente);
		}

		} finally {
			// The inner finally closes the cursor before the outer one closes the statement.
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;	}

	@Override
	public CodigoComponente obtenerPorId(Integer id) throws Exception {

		// Stays null when the cursor has no row, and that null is what callers receive for an
		// unknown id.
		CodigoComponente resultado = null;

		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CODIGOCOMPONENTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The id goes in position 2, after the cursor output at position 1.
		asignar(indice, comando, id);
		comando.execute();

		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		// Only the first row is read; any further rows the cursor returns are ignored.
		if(registro.next()){
			resultado = new CodigoComponente();

			Integer idCodigoComponente = registro.getInt("codigoComponente");
			idCodigoComponente = registro.wasNull() ? null : idCodigoComponente;
			resultado.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registro.getString("descripcionCodigoComponente");
			resultado.setDescripcionCodigoComponente(descripcionCodigoComponente);

			Date fechaHoraCreacion = registro.getTimestamp("fechaHoraCreacion");
			resultado.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registro.getString("creadoPor");
			resultado.setCreadoPor(creadoPor);

			Date fechaHoraModificacion = registro.getTimestamp("fechaHoraModificacion");
			resultado.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registro.getString("modificadoPor");
			resultado.setModificadoPor(modificadoPor);

			Date fechaBaja = registro.getTimestamp("fechaBaja");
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

	@Override
	public void darDeBaja(CodigoComponente instancia) throws Exception {
		// Always throws, without any database call.
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<CodigoComponente> obtenerRegistrosActivos() throws Exception {
		List<CodigoComponente> resultado = new ArrayList<CodigoComponente>(0);

		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CODIGOCOMPONENTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Same procedure and row mapping as obtenerTodos; only this filter value "No" differs.
		asignar(indice, comando, "No");
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			CodigoComponente codigoComponente = new CodigoComponente();

			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);

			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			codigoComponente.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			codigoComponente.setCreadoPor(creadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			codigoComponente.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("modificadoPor");
			codigoComponente.setModificadoPor(modificadoPor);

			Date fechaBaja = registros.getTimestamp("fechaBaja");
			codigoComponente.setFechaBaja(fechaBaja);

			resultado.add(codigoComponente);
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
	public List<CodigoComponente> obtenerCodigoComponenteActivos() throws Exception {
		List<CodigoComponente> resultado = new ArrayList<CodigoComponente>(0);

		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CODIGOCOMPONENTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Filter "Si" at position 2; otherwise identical to obtenerRegistrosActivos.
		asignar(indice, comando, "Si");
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			CodigoComponente codigoComponente = new CodigoComponente();

			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);

			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			codigoComponente.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			codigoComponente.setCreadoPor(creadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			codigoComponente.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("modificadoPor");
			codigoComponente.setModificadoPor(modificadoPor);

			Date fechaBaja = registros.getTimestamp("fechaBaja");
			codigoComponente.setFechaBaja(fechaBaja);

			resultado.add(codigoComponente);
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
	public List<CodigoComponente> obtenerCodigoComponentePorIdODescripcion(String codigoBuscar) throws Exception {
		List<CodigoComponente> resultado = new ArrayList<CodigoComponente>(0);

		int indice = 1;
		// Uses a separate procedure that takes the search text as its single input after the
		// cursor.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CODIGOCOMP_BY_ID_DESC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
	
		// The search string is passed unchanged at position 2; no trimming or wildcard is added
		// here.
		asignar(indice, comando, codigoBuscar);
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Zero, one or many rows may match, and each is mapped as in obtenerTodos.
		while (registros.next()) {
			CodigoComponente codigoComponente = new CodigoComponente();

			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			codigoComponente.setCodigoComponente(idCodigoComponente);

			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);

			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			codigoComponente.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			codigoComponente.setCreadoPor(creadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			codigoComponente.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("modificadoPor");
			codigoComponente.setModificadoPor(modificadoPor);

			Date fechaBaja = registros.getTimestamp("fechaBaja");
			codigoComponente.setFechaBaja(fechaBaja);

			resultado.add(codigoComponente);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;	
	}
}

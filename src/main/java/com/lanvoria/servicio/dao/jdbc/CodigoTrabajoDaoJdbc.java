/*
 * Maps work code records to and from stored procedure calls in SERVICIO.PCK_SERVICIO through JDBC
 * CallableStatements. guardar, modificar and darDeBaja bind entity fields in the procedure's
 * parameter order and execute. obtenerTodos, obtenerRegistrosActivos and obtenerPorId register
 * parameter 1 as an Oracle cursor and bind one input at parameter 2. They copy seven columns of
 * each returned row into new CodigoTrabajo objects. The two list methods call the same procedure
 * and differ only in the integer sent, 1 or 0. Every database call closes its cursor and statement
 * in finally blocks.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.CodigoTrabajoDao;
import com.lanvoria.servicio.entity.CodigoTrabajo;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CodigoTrabajoDaoJdbc extends GenericServicioDaoJdbc<CodigoTrabajo, Integer> implements CodigoTrabajoDao{

	private static final String PRO_GET_ALL_CODIGOTRABAJO 		= "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_CODIGOTRABAJO(?,?)";
	private static final String PRO_EDIT_CODIGOTRABAJO 			= "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_CODIGOTRABAJO(?, ?, ?)";
	private static final String PRO_DEL_CODIGOTRABAJO 			= "Call SERVICIO.PCK_SERVICIO.PRO_DEL_CODIGOTRABAJO(?, ?)";
	private static final String PRO_GET_CODIGOTRABAJO_BY_ID 	= "Call SERVICIO.PCK_SERVICIO.PRO_GET_CODIGOTRABAJO_BY_ID(?, ?)";
	/**
	 * Unlike the other call strings, this one is wrapped in JDBC escape braces; its three
	 * placeholders match the three values guardar binds.
	 */
	private static final String PRO_ADD_CODIGOTRABAJO			= "{Call SERVICIO.PCK_SERVICIO.PRO_ADD_CODIGOTRABAJO(?, ?,?)}";

	@Override
	public Integer guardarObtenerConsecutivo(CodigoTrabajo instancia) throws Exception {
		return null;
	}

	@Override
	public void guardar(CodigoTrabajo instancia) throws Exception {

		CallableStatement comando = getConexion().prepareCall(PRO_ADD_CODIGOTRABAJO);
		try {
		int indice = 1;

		// Positions 1, 2 and 3 receive id, description and creator; indice is 3 for the last bind.
		Integer	idCodigoTrabajo	= instancia.getIdCodigoTrabajo();
		asignar(indice++, comando, idCodigoTrabajo);

		String  descripcionCodigoTrabajo = instancia.getDescripcionCodigoTrabajo();
		asignar(indice++, comando, descripcionCodigoTrabajo);

		String	creadoPor	= instancia.getCreadoPor();
		asignar(indice, comando, creadoPor);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(CodigoTrabajo instancia) throws Exception {
		// Always throws without touching the database; darDeBaja is the method here that calls
		// PRO_DEL_CODIGOTRABAJO.
		throw new Exception("Método no implementado.");
		
	}

	@Override
	public void darDeBaja(CodigoTrabajo instancia) throws Exception {
		// Sends the id and modificadoPor at positions 1 and 2, the two placeholders of
		// PRO_DEL_CODIGOTRABAJO; the entity's other fields are not sent.
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_CODIGOTRABAJO);
		try {
		int indice = 1;

		Integer	idCodigoTrabajo	= instancia.getIdCodigoTrabajo();
		asignar(indice++, comando, idCodigoTrabajo);

		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(CodigoTrabajo instancia) throws Exception {

		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_CODIGOTRABAJO);
		try {
		int indice = 1;

		Integer idCodigoTrabajo = instancia.getIdCodigoTrabajo();
		// Same order as guardar, with modificadoPor in position 3 in place of creadoPor.
		asignar(indice++, comando, idCodigoTrabajo);

		String descripcionCodigoTrabajo = instancia.getDescripcionCodigoTrabajo();
		asignar(indice++, comando, descripcionCodigoTrabajo);

		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<CodigoTrabajo> obtenerTodos() throws Exception {
		// Starts empty with capacity zero, so a cursor without rows yields an empty list, never
		// null.
		java.util.List<CodigoTrabajo> codigosTrabajo = new ArrayList<CodigoTrabajo>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CODIGOTRABAJO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		// The cursor output must be registered at position 1 before execute; getObject(1) reads it
		// afterwards.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// The value 1 goes to position 2, while obtenerRegistrosActivos sends 0 to the same
		// procedure; which rows each value returns is decided by the procedure.
		Integer todos = 1;
		asignar(indice++, comando, todos);

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {

			CodigoTrabajo codigoTrabajo = new CodigoTrabajo();

			// Column labels are upper case here; JDBC matches column labels case-insensitively, so
			// the mixed-case "fechaBaja" below works the same way.
			Integer idCodigoTrabajo = registros.getInt("IDCODIGOTRABAJO");
			// getInt gives 0 for SQL NULL, and wasNull turns that 0 back into null.
			idCodigoTrabajo = registros.wasNull() ? null : idCodigoTrabajo;
			codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);

			String descripcionCodigoTrabajo = registros.getString("DESCRIPCIONCODIGOTRABAJO");
			codigoTrabajo.setDescripcionCodigoTrabajo(descripcionCodigoTrabajo);

			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			codigoTrabajo.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("CREADOPOR");
			codigoTrabajo.setCreadoPor(creadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			codigoTrabajo.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("MODIFICADOPOR");
			codigoTrabajo.setModificadoPor(modificadoPor);
			
			// getDate returns a java.sql.Date rather than the Timestamp used for the creation and
			// modification columns.
			Date fechaBaja = registros.getDate("fechaBaja");
			codigoTrabajo.setFechaBaja(fechaBaja);

			codigosTrabajo.add(codigoTrabajo);

		}

		} finally {
			// The cursor is closed before the statement, in nested finally blocks.
			registros.close();
		}
		} finally {
			comando.close();
		}

		return codigosTrabajo;
	}

	@Override
	public CodigoTrabajo obtenerPorId(Integer id) throws Exception {
		
		// Returned as null when the cursor has no row.
		CodigoTrabajo codigoTrabajo = null;

		CallableStatement comando = getConexion().prepareCall(PRO_GET_CODIGOTRABAJO_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, id);
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Only the first row is mapped.
		if(registros.next()){
			codigoTrabajo = new CodigoTrabajo();

			Integer idCodigoTrabajo = registros.getInt("IDCODIGOTRABAJO");
			idCodigoTrabajo = registros.wasNull() ? null : idCodigoTrabajo;
			codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);

			String descripcionCodigoTrabajo = registros.getString("DESCRIPCIONCODIGOTRABAJO");
			codigoTrabajo.setDescripcionCodigoTrabajo(descripcionCodigoTrabajo);

			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			codigoTrabajo.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("CREADOPOR");
			codigoTrabajo.setCreadoPor(creadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			codigoTrabajo.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("MODIFICADOPOR");
			codigoTrabajo.setModificadoPor(modificadoPor);
			
			Date fechaBaja = registros.getDate("fechaBaja");
			codigoTrabajo.setFechaBaja(fechaBaja);

		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return codigoTrabajo;
	}

	@Override
	public List<CodigoTrabajo> obtenerRegistrosActivos() throws Exception {
		java.util.List<CodigoTrabajo> codigosTrabajo = new ArrayList<CodigoTrabajo>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CODIGOTRABAJO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Sends 0 at position 2, where obtenerTodos sends 1; the row mapping below is the same.
		Integer activos = 0;
		asignar(indice++, comando, activos);

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {

			CodigoTrabajo codigoTrabajo = new CodigoTrabajo();

			Integer idCodigoTrabajo = registros.getInt("IDCODIGOTRABAJO");
			idCodigoTrabajo = registros.wasNull() ? null : idCodigoTrabajo;
			codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);

			String descripcionCodigoTrabajo = registros.getString("DESCRIPCIONCODIGOTRABAJO");
			codigoTrabajo.setDescripcionCodigoTrabajo(descripcionCodigoTrabajo);

			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			codigoTrabajo.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("CREADOPOR");
			codigoTrabajo.setCreadoPor(creadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			codigoTrabajo.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("MODIFICADOPOR");
			codigoTrabajo.setModificadoPor(modificadoPor);
			
			Date fechaBaja = registros.getDate("fechaBaja");
			codigoTrabajo.setFechaBaja(fechaBaja);

			codigosTrabajo.add(codigoTrabajo);

		}

		} finally {
			// Closed first, so the cursor is released even if mapping a row throws.
			registros.close();
		}
		} finally {
			comando.close();
		}

		return codigosTrabajo;	
		}
}

/*
 * Maps order-status records to and from stored procedures in SERVICIO.PCK_SERVICIO. Writes bind
 * entity fields to the call's placeholders in order and execute it. Reads register a cursor output
 * parameter at position 1, execute, and turn each cursor row into an EstatusOrden by reading
 * columns by name. Each method prepares its own CallableStatement on the connection from
 * getConexion and closes it, and any cursor, in finally blocks, so calls share no statement state.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.EstatusOrdenDao;
import com.lanvoria.servicio.entity.EstatusOrden;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementación JDBC de EstatusOrdenDao.
 * 
 */
public class EstatusOrdenDaoJdbc extends GenericServicioDaoJdbc<EstatusOrden, String> implements EstatusOrdenDao {

	/** Call de procedimiento para agregar un estatus de orden. */
	private static final String PRO_ADD_ESTATUSORDEN = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_ESTATUSORDEN(?, ?, ?)";
	/** Call de procedimiento para modificar un estatus de orden. */
	private static final String PRO_EDIT_ESTATUSORDEN = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_ESTATUSORDEN(?, ?, ?)";
	/** Call de procedimiento para eliminar estatus de orden. */
	private static final String PRO_DEL_ESTATUSORDEN = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_ESTATUSORDEN(?, ?)";
	/** Call de procedimiento para obtener todos los estatus de orden. (registros activos e inactivos) */
	private static final String PRO_GET_ALL_ESTATUSORDEN = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_ESTATUSORDEN(?, ?)";
	/** Call de procedimiento para obtenerPorId un estatus de orden por la key. */
	private static final String PRO_GET_ESTATUSORDEN_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ESTATUSORDEN_BY_ID(?, ?)";

	/**
	 * Metodo para guardar un EstatusOrden
	 * 
	 */
	@Override
	public void guardar(EstatusOrden estatusOrden) throws Exception {
		// The procedure takes three inputs and no output, so the statement is only executed and no
		// result is read.
		CallableStatement cmd = getConexion().prepareCall(PRO_ADD_ESTATUSORDEN,
							    ResultSet.TYPE_FORWARD_ONLY,
							    ResultSet.CONCUR_READ_ONLY);
		try {
		// i starts at 1 and is incremented after each bind, so the order of the asignar calls must
		// match the placeholders: status code to 1, description to 2, creadoPor to 3. Swapping two
		// pairs swaps the values the procedure receives.
		int i = 1;
		String estatusOrden_ = estatusOrden.getEstatusOrden();
		asignar(i++, cmd, estatusOrden_);
		String descripcionEstatusOrden_ = estatusOrden.getDescripcionEstatusOrden();
		asignar(i++, cmd, descripcionEstatusOrden_);
		String creadoPor_ = estatusOrden.getCreadoPor();
		asignar(i++, cmd, creadoPor_);

		cmd.execute();
		} finally {
			// Runs even if execute throws, so the statement is always released; only the statement
			// is closed here, not the connection from getConexion.
			cmd.close();
		}
	}

	/**
	 * Metodo para eliminar un registro EstatusOrden (no implementado)
	 * 
	 */
	@Override
	public void eliminar(EstatusOrden instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Metodo para dar de baja un estatusorden
	 * 
	 */
	@Override
	public void darDeBaja(EstatusOrden estatusOrden) throws Exception {
		// prepareCall without type arguments uses the JDBC defaults, which are also forward-only
		// and read-only.
		CallableStatement cmd = getConexion().prepareCall(PRO_DEL_ESTATUSORDEN);
		try {

		// Only the key and modificadoPor are sent: the status code at position 1 and the user at
		// position 2.
		int i = 1;
		String estatusOrden_ = estatusOrden.getEstatusOrden();
		asignar(i++, cmd, estatusOrden_);
		String modificadoPor_ = estatusOrden.getModificadoPor();
		asignar(i++, cmd, modificadoPor_);

		cmd.execute();
		} finally {
			cmd.close();
		}
	}

	/**
	 * Metodo para modificar un EstatusOrden (Solo se le permite modificar su descripcion)
	 * 
	 */
	@Override
	public void modificar(EstatusOrden estatusOrden) throws Exception {
		CallableStatement cmd = getConexion().prepareCall(PRO_EDIT_ESTATUSORDEN);
		try {

		// Sends the key, the new description and modificadoPor; creadoPor is not passed, so the
		// procedure cannot change it from here.
		int i = 1;
		String estatusOrden_ = estatusOrden.getEstatusOrden();
		asignar(i++, cmd, estatusOrden_);
		String descripcionEstatusOrden_ = estatusOrden.getDescripcionEstatusOrden();
		asignar(i++, cmd, descripcionEstatusOrden_);
		String modificadoPor_ = estatusOrden.getModificadoPor();
		asignar(i++, cmd, modificadoPor_);

		cmd.execute();
		} finally {
			cmd.close();
		}
	}

	/**
	 * Metodo para obtener todos los registros EstatusOrden
	 * 
	 */
	@Override
	public List<EstatusOrden> obtenerTodos() throws Exception {
		// The list is returned empty, never null, when the cursor has no rows.
		List<EstatusOrden> resultado = new ArrayList<EstatusOrden>(0);

		CallableStatement cmd = getConexion().prepareCall(PRO_GET_ALL_ESTATUSORDEN,
							    ResultSet.TYPE_FORWARD_ONLY,
							    ResultSet.CONCUR_READ_ONLY);
		try {

		int i = 1;
		// The cursor is registered at position 1 before any input is bound, so the flag lands at
		// position 2 and getObject(1) below reads the cursor back.
		registrarParametroSalida(i++, cmd, OracleTypes.CURSOR);
		// This method passes 1 and obtenerRegistrosActivos passes 0 to the same procedure; which
		// rows each value yields is decided inside the procedure.
		Integer esp = 1;
		asignar(i++, cmd, esp);

		cmd.execute();

		// The Oracle driver returns a CURSOR output parameter as a ResultSet, which is why this
		// cast works.
		ResultSet rs = (ResultSet) cmd.getObject(1);
		try {
		while (rs.next()) {
			EstatusOrden estatusOrden = new EstatusOrden();

			// Columns are read by name, so renaming a cursor column breaks the mapping at run
			// time. The three getTimestamp values are java.sql.Timestamp, a Date subclass, and are
			// null when the column is SQL NULL.
			String estatusOrden_ = rs.getString("estatusOrden");
			estatusOrden.setEstatusOrden(estatusOrden_);
			String descripcionEstatusOrden_ = rs.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden_);
			String creadoPor_ = rs.getString("creadoPor");
			estatusOrden.setCreadoPor(creadoPor_);
			Date fechaHoraCreacion_ = rs.getTimestamp("fechaHoraCreacion");
			estatusOrden.setFechaHoraCreacion(fechaHoraCreacion_);
			String modificadoPor_ = rs.getString("modificadoPor");
			estatusOrden.setModificadoPor(modificadoPor_);
			Date fechaHoraModificacion_ = rs.getTimestamp("fechaHoraModificacion");
			estatusOrden.setFechaHoraModificacion(fechaHoraModificacion_);
			Date fechaBaja_ = rs.getTimestamp("fechaBaja");
			estatusOrden.setFechaBaja(fechaBaja_);
			resultado.add(estatusOrden);
		}

		} finally {
			// The nesting closes the cursor first and the statement afterwards.
			rs.close();
		}
		} finally {
			cmd.close();
		}

		return resultado;
	}

	/**
	 * Metodo para obtener un registro EstatusOrden por Id
	 * 
	 */
	@Override
	public EstatusOrden obtenerPorId(String id) throws Exception {
		// Stays null when the id matches no row, so callers must check for null.
		EstatusOrden estatusOrden = null;

		CallableStatement cmd = getConexion().prepareCall(PRO_GET_ESTATUSORDEN_BY_ID,
							    ResultSet.TYPE_FORWARD_ONLY,
							    ResultSet.CONCUR_READ_ONLY);
		try {

		int i = 1;
		registrarParametroSalida(i++, cmd, OracleTypes.CURSOR);
		asignar(i++, cmd, id);

		cmd.execute();
		ResultSet rs = (ResultSet) cmd.getObject(1);
		try {
		
		// if rather than while: only the first row is mapped and any further rows are ignored.
		if (rs.next()) {
			estatusOrden = new EstatusOrden();
			String estatusOrden_ = rs.getString("estatusOrden");
			estatusOrden.setEstatusOrden(estatusOrden_);
			String descripcionEstatusOrden_ = rs.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden_);
			String creadoPor_ = rs.getString("creadoPor");
			estatusOrden.setCreadoPor(creadoPor_);
			Date fechaHoraCreacion_ = rs.getTimestamp("fechaHoraCreacion");
			estatusOrden.setFechaHoraCreacion(fechaHoraCreacion_);
			String modificadoPor_ = rs.getString("modificadoPor");
			estatusOrden.setModificadoPor(modificadoPor_);
			Date fechaHoraModificacion_ = rs.getTimestamp("fechaHoraModificacion");
			estatusOrden.setFechaHoraModificacion(fechaHoraModificacion_);
			Date fechaBaja_ = rs.getTimestamp("fechaBaja");
			estatusOrden.setFechaBaja(fechaBaja_);
		}
		
		} finally {
			rs.close();
		}
		} finally {
			cmd.close();
		}

		return estatusOrden;
	}
	
	/**
	 * Obtiene los registros en estado activos
	 */
	@Override
	public List<EstatusOrden> obtenerRegistrosActivos() throws Exception {
		List<EstatusOrden> resultado = new ArrayList<EstatusOrden>(0);

		CallableStatement cmd = getConexion().prepareCall(PRO_GET_ALL_ESTATUSORDEN,
							    ResultSet.TYPE_FORWARD_ONLY,
							    ResultSet.CONCUR_READ_ONLY);
		try {

		int i = 1;
		registrarParametroSalida(i++, cmd, OracleTypes.CURSOR);
		// Flag 0, compared with 1 in obtenerTodos; both call PRO_GET_ALL_ESTATUSORDEN.
		Integer esp = 0;
		asignar(i++, cmd, esp);

		cmd.execute();

		ResultSet rs = (ResultSet) cmd.getObject(1);
		try {
		
		while (rs.next()){
			EstatusOrden estatusOrden = new EstatusOrden();

			String estatusOrden_ = rs.getString("estatusOrden");
			estatusOrden.setEstatusOrden(estatusOrden_);
			String descripcionEstatusOrden_ = rs.getString("descripcionEstatusOrden");
			estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden_);
			String creadoPor_ = rs.getString("creadoPor");
			estatusOrden.setCreadoPor(creadoPor_);
			Date fechaHoraCreacion_ = rs.getTimestamp("fechaHoraCreacion");
			estatusOrden.setFechaHoraCreacion(fechaHoraCreacion_);
			String modificadoPor_ = rs.getString("modificadoPor");
			estatusOrden.setModificadoPor(modificadoPor_);
			Date fechaHoraModificacion_ = rs.getTimestamp("fechaHoraModificacion");
			estatusOrden.setFechaHoraModificacion(fechaHoraModificacion_);
			Date fechaBaja_ = rs.getTimestamp("fechaBaja");
			estatusOrden.setFechaBaja(fechaBaja_);
			resultado.add(estatusOrden);
		}

		} finally {
			rs.close();
		}
		} finally {
			cmd.close();
		}

		return resultado;
	}

}

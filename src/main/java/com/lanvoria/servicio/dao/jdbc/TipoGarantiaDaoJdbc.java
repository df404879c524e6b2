/*
 * Reads and writes guarantee types through stored routines in the SERVICIO.PCK_SERVICIO database
 * package, using JDBC callable statements on the connection that getConexion returns. Each method
 * binds parameters in placeholder order with an index that advances by one per bind through the
 * inherited asignar and registrarParametroSalida helpers, executes the call and closes the
 * statement in a finally block. Inserting calls a database function that returns the new
 * identifier. Updates and deactivations call procedures with no result. Reads take a ref cursor
 * from position 1 and map each row into a TipoGarantia, converting a NULL id to null instead of 0.
 * The full list and the active list call the same procedure with a different flag.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.TipoGarantiaDao;
import com.lanvoria.servicio.entity.TipoGarantia;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class TipoGarantiaDaoJdbc extends GenericServicioDaoJdbc<TipoGarantia, Integer> implements TipoGarantiaDao {

	private final static String PRO_GET_ALL_TIPOGARANTIA = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_TIPOGARANTIA(?,?)";
	private final static String PRO_EDIT_TIPOGARANTIA = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_TIPOGARANTIA (?, ?, ?)";
	private final static String PRO_DEL_TIPOGARANTIA = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_TIPOGARANTIA(?, ?)";
	private final static String PRO_GET_TIPOGARANTIA_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_TIPOGARANTIA_BY_ID(?, ?)";
	/**
	 * Despite the PRO prefix, this is a function call: placeholder 1 holds its return value and
	 * the two inputs take positions 2 and 3.
	 */
	private final static String PRO_ADD_TIPOGARANTIA = "{? = call SERVICIO.PCK_SERVICIO.AgregarTipoGarantia(?, ?)}";

	@Override
	public Integer guardarObtenerConsecutivo(TipoGarantia instancia) throws Exception { 
		Integer idTipoGarantia = null;
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_TIPOGARANTIA,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		// The numeric output at position 1 carries the new identifier, which getInt(1) reads once
		// the call has executed.
		this.registrarParametroSalida(indice++, comando, OracleTypes.NUMERIC);

		String descripcionTipoGarantia = instancia.getDescripcionTipoGarantia();
		this.asignar(indice++, comando, descripcionTipoGarantia);

		String creadoPor = instancia.getCreadoPor();
		this.asignar(indice++, comando, creadoPor);

		comando.execute();
		idTipoGarantia = comando.getInt(1);
		
		} finally {
			comando.close();
		}
		
		return idTipoGarantia;
	}

	@Override
	public void guardar(TipoGarantia instancia) throws Exception { 
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(TipoGarantia instancia) throws Exception { 
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(TipoGarantia instancia) throws Exception { 
		// Only the id and the modifier are sent, at positions 1 and 2. The procedure receives no
		// deactivation date from this method.
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_TIPOGARANTIA);
		try {

		int indice = 1;
		Integer idTipoGarantia = instancia.getIdTipoGarantia();
		this.asignar(indice++, comando, idTipoGarantia);

		String modificadoPor = instancia.getModificadoPor();
		this.asignar(indice++, comando, modificadoPor);

		comando.execute();

		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(TipoGarantia instancia) throws Exception { 
		// The id, description and modifier are bound to positions 1 to 3 in that order, so
		// reordering these calls would shift every value to the wrong placeholder.
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_TIPOGARANTIA);
		try {
		int indice = 1;

		Integer idTipoGarantia = instancia.getIdTipoGarantia();
		this.asignar(indice++, comando, idTipoGarantia);

		String descripcionTipoGarantia = instancia.getDescripcionTipoGarantia();
		this.asignar(indice++, comando, descripcionTipoGarantia);

		String modificadoPor = instancia.getModificadoPor();
		this.asignar(indice++, comando, modificadoPor);

		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<TipoGarantia> obtenerTodos() throws Exception { 
		List<TipoGarantia> tiposGarantia = new ArrayList<TipoGarantia>(0);
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_TIPOGARANTIA,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Flag 1 is sent here and flag 0 in obtenerRegistrosActivos. Both go to the same
		// procedure, which decides what each value selects.
		Integer todos = 1;
		this.asignar(indice++, comando, todos);

		comando.execute();

		// The cursor is closed in an inner finally before the statement, so both are released even
		// if reading a column throws.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		TipoGarantia tipoGarantia;
		Integer idTipoGarantia;
		while (registros.next()) {
			tipoGarantia = new TipoGarantia();

			idTipoGarantia = registros.getInt("IDTIPOGARANTIA");
			// getInt returns 0 for a SQL NULL. Checking wasNull right after it, before any other
			// getter, turns that case into null, so an absent id can be told apart from id 0.
			idTipoGarantia = registros.wasNull() ? null : idTipoGarantia;
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);

			// Column labels are matched without regard to case, so the upper-case names here and
			// the mixed-case "fechaBaja" below both resolve.
			String descripcionTipoGarantia = registros.getString("DESCRIPCIONTIPOGARANTIA");
			tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);

			String creadoPor = registros.getString("CREADOPOR");
			tipoGarantia.setCreadoPor(creadoPor);

			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			tipoGarantia.setFechaHoraCreacion(fechaHoraCreacion);

			String modificadoPor = registros.getString("MODIFICADOPOR");
			tipoGarantia.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			tipoGarantia.setFechaHoraModificacion(fechaHoraModificacion);

			// fechaBaja is read with getDate, while the other two dates use getTimestamp. The
			// java.sql.Date result is stored as a java.util.Date.
			Date fechaBaja = registros.getDate("fechaBaja");
			tipoGarantia.setFechaBaja(fechaBaja);

			tiposGarantia.add(tipoGarantia);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return tiposGarantia;
	}

	@Override
	public TipoGarantia obtenerPorId(Integer id) throws Exception { 
		TipoGarantia tipoGarantia = null;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_TIPOGARANTIA_BY_ID,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;

		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		this.asignar(indice++, comando, id);

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Only the first row is mapped. With no rows, tipoGarantia stays null and null is
		// returned.
		if (registros.next()) {
			tipoGarantia = new TipoGarantia();

			Integer idTipoGarantia = registros.getInt("IDTIPOGARANTIA");
			idTipoGarantia = registros.wasNull() ? null : idTipoGarantia;
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);

			String descripcionTipoGarantia = registros.getString("DESCRIPCIONTIPOGARANTIA");
			tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);

			String creadoPor = registros.getString("CREADOPOR");
			tipoGarantia.setCreadoPor(creadoPor);

			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			tipoGarantia.setFechaHoraCreacion(fechaHoraCreacion);

			String modificadoPor = registros.getString("MODIFICADOPOR");
			tipoGarantia.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			tipoGarantia.setFechaHoraModificacion(fechaHoraModificacion);

			Date fechaBaja = registros.getDate("fechaBaja");
			tipoGarantia.setFechaBaja(fechaBaja);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return tipoGarantia;
	}

	@Override
	public List<TipoGarantia> obtenerRegistrosActivos() throws Exception { 
		List<TipoGarantia> tiposGarantia = new ArrayList<TipoGarantia>(0);
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_TIPOGARANTIA,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// A flag of 0 selects the active-record variant of the same procedure used by
		// obtenerTodos. The mapping below repeats that method's column handling.
		Integer activos = 0;
		this.asignar(indice++, comando, activos);

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		TipoGarantia tipoGarantia;
		Integer idTipoGarantia;
		while (registros.next()) {
			tipoGarantia = new TipoGarantia();

			idTipoGarantia = registros.getInt("IDTIPOGARANTIA");
			idTipoGarantia = registros.wasNull() ? null : idTipoGarantia;
			tipoGarantia.setIdTipoGarantia(idTipoGarantia);

			String descripcionTipoGarantia = registros.getString("DESCRIPCIONTIPOGARANTIA");
			tipoGarantia.setDescripcionTipoGarantia(descripcionTipoGarantia);

			String creadoPor = registros.getString("CREADOPOR");
			tipoGarantia.setCreadoPor(creadoPor);

			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			tipoGarantia.setFechaHoraCreacion(fechaHoraCreacion);

			String modificadoPor = registros.getString("MODIFICADOPOR");
			tipoGarantia.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			tipoGarantia.setFechaHoraModificacion(fechaHoraModificacion);

			Date fechaBaja = registros.getDate("fechaBaja");
			tipoGarantia.setFechaBaja(fechaBaja);

			// A new object is added for each row, so an empty cursor yields an empty list, never
			// null.
			tiposGarantia.add(tipoGarantia);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return tiposGarantia;
	}

}

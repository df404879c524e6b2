/*
 * Reads and writes authorization types through stored routines in the SERVICIO.PCK_SERVICIO
 * database package, using JDBC callable statements on the connection that getConexion returns.
 * Each method prepares one call, binds its parameters in placeholder order through the inherited
 * asignar and registrarParametroSalida helpers with an index that advances by one per bind,
 * executes the call and closes the statement in a finally block. New records go through a database
 * function whose return value is the new identifier. Updates and deactivations are procedures with
 * no result. Reads receive a ref cursor in the first parameter and copy it column by column into
 * TipoAutorizacion objects. The two list reads share one procedure and differ only in the flag
 * passed as its second argument.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.TipoAutorizacionDao;
import com.lanvoria.servicio.entity.TipoAutorizacion;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class TipoAutorizacionDaoJdbc extends GenericServicioDaoJdbc<TipoAutorizacion, Integer> implements TipoAutorizacionDao {


	/**
	 * The "? =" function syntax makes placeholder 1 the return value, so the description and
	 * creator bind at positions 2 and 3.
	 */
	private final static String FUN_ADD_TAU = "{ ? = call SERVICIO.PCK_SERVICIO.FUN_ADD_TAU(?, ?)}";
	private final static String PRO_EDIT_TAU = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_TAU(?, ?, ?)";
	private final static String PRO_DEL_TAU = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_TAU(?, ?)";
	/**
	 * Shared by obtenerTodos and obtenerRegistrosActivos: placeholder 1 is the output cursor and
	 * placeholder 2 the flag that chooses which rows come back.
	 */
	private final static String PRO_GET_ALL_TAU = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_TAU(?, ?)";
	private final static String PRO_GET_TAU_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_TAU_BY_ID(?, ?)";

	@Override
	public void guardar(TipoAutorizacion instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(TipoAutorizacion instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(TipoAutorizacion instancia) throws Exception {
		// Deactivation sends only the id and the user recorded as modifier, so the fechaBaja field
		// of the instance is not passed to the procedure.
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_TAU);
		try {
		int indice = 1;

		Integer idTipoAutorizacion = instancia.getIdTipoAutorizacion();
		// The bind order must match the procedure's placeholders because indice advances once per
		// call: the id goes to 1 and the modifier to 2.
		this.asignar(indice++, comando, idTipoAutorizacion);

		String modificadoPor = instancia.getModificadoPor();
		this.asignar(indice++, comando, modificadoPor);

		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(TipoAutorizacion instancia) throws Exception {
		// Binds the id, description and modifier to positions 1, 2 and 3. creadoPor and the date
		// fields of the instance are not sent.
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_TAU);
		try {
		int indice = 1;

		Integer idTipoAutorizacion = instancia.getIdTipoAutorizacion();
		this.asignar(indice++, comando, idTipoAutorizacion);

		String descripcionTipoAutorizacion = instancia.getDescripcionTipoAutorizacion();
		this.asignar(indice++, comando, descripcionTipoAutorizacion);

		String modificadoPor = instancia.getModificadoPor();
		this.asignar(indice++, comando, modificadoPor);

		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<TipoAutorizacion> obtenerTodos() throws Exception {
		List<TipoAutorizacion> resultado = new ArrayList<TipoAutorizacion>(0);
		// The forward-only, read-only settings fit the single pass the loop below makes over the
		// rows.
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_TAU,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		// The cursor must be registered as an output before execute so the driver returns it. It
		// sits at position 1, which is why getObject(1) reads it below.
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Flag 1 is passed here, while obtenerRegistrosActivos passes 0 to the same procedure. The
		// procedure decides which rows each value selects.
		Integer todos = 1;
		this.asignar(indice++, comando, todos);

		comando.execute();

		// The cursor has its own finally, nested inside the statement's, so it is closed first and
		// both are released even if mapping a row throws.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		TipoAutorizacion tipoAutorizacion;
		while (registros.next()) {
			tipoAutorizacion = new TipoAutorizacion();

			Integer idTipoAutorizacion = registros.getInt("idTipoAutorizacion");
			tipoAutorizacion.setIdTipoAutorizacion(idTipoAutorizacion);

			String descripcionTipoAutorizacion = registros.getString("descripcionTipoAutorizacion");
			tipoAutorizacion.setDescripcionTipoAutorizacion(descripcionTipoAutorizacion);

			String creadoPor = registros.getString("creadoPor");
			tipoAutorizacion.setCreadoPor(creadoPor);

			// getTimestamp returns java.sql.Timestamp, which is a subclass of java.util.Date, so
			// it is stored directly with its time of day.
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			tipoAutorizacion.setFechaHoraCreacion(fechaHoraCreacion);

			String modificadoPor = registros.getString("modificadoPor");
			tipoAutorizacion.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			tipoAutorizacion.setFechaHoraModificacion(fechaHoraModificacion);

			Date fechaBaja = registros.getTimestamp("fechaBaja");
			tipoAutorizacion.setFechaBaja(fechaBaja);

			// Each row produces a new object. An empty cursor leaves the list empty, never null.
			resultado.add(tipoAutorizacion);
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
	public List<TipoAutorizacion> obtenerRegistrosActivos() throws Exception {
		List<TipoAutorizacion> resultado = new ArrayList<TipoAutorizacion>(0);
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_TAU,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Flag 0 asks the shared procedure for the active records. The row mapping below is
		// identical to the one in obtenerTodos.
		Integer todos = 0;
		this.asignar(indice++, comando, todos);

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		TipoAutorizacion tipoAutorizacion;
		while (registros.next()) {
			tipoAutorizacion = new TipoAutorizacion();

			Integer idTipoAutorizacion = registros.getInt("idTipoAutorizacion");
			tipoAutorizacion.setIdTipoAutorizacion(idTipoAutorizacion);

			String descripcionTipoAutorizacion = registros.getString("descripcionTipoAutorizacion");
			tipoAutorizacion.setDescripcionTipoAutorizacion(descripcionTipoAutorizacion);

			String creadoPor = registros.getString("creadoPor");
			tipoAutorizacion.setCreadoPor(creadoPor);

			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			tipoAutorizacion.setFechaHoraCreacion(fechaHoraCreacion);

			String modificadoPor = registros.getString("modificadoPor");
			tipoAutorizacion.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			tipoAutorizacion.setFechaHoraModificacion(fechaHoraModificacion);

			Date fechaBaja = registros.getTimestamp("fechaBaja");
			tipoAutorizacion.setFechaBaja(fechaBaja);

			resultado.add(tipoAutorizacion);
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
	public TipoAutorizacion obtenerPorId(Integer id) throws Exception {
		TipoAutorizacion tipoAutorizacion = null;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_TAU_BY_ID,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		this.asignar(indice++, comando, id);

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Only the first row is read. If the cursor is empty, tipoAutorizacion stays null and null
		// is returned to the caller.
		if (registros.next()) {
			tipoAutorizacion = new TipoAutorizacion();

			Integer idTipoAutorizacion = registros.getInt("idTipoAutorizacion");
			tipoAutorizacion.setIdTipoAutorizacion(idTipoAutorizacion);

			String descripcionTipoAutorizacion = registros.getString("descripcionTipoAutorizacion");
			tipoAutorizacion.setDescripcionTipoAutorizacion(descripcionTipoAutorizacion);

			String creadoPor = registros.getString("creadoPor");
			tipoAutorizacion.setCreadoPor(creadoPor);

			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			tipoAutorizacion.setFechaHoraCreacion(fechaHoraCreacion);

			String modificadoPor = registros.getString("modificadoPor");
			tipoAutorizacion.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			tipoAutorizacion.setFechaHoraModificacion(fechaHoraModificacion);

			Date fechaBaja = registros.getTimestamp("fechaBaja");
			tipoAutorizacion.setFechaBaja(fechaBaja);

		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return tipoAutorizacion;
	}

	@Override
	public Integer guardarObtenerConsecutivo(TipoAutorizacion tipoAutorizacion) throws Exception {
		Integer idTipoAutorizacion = null;
		CallableStatement comando = this.getConexion().prepareCall(FUN_ADD_TAU,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;

		// Position 1 receives the function's numeric return value and must be registered before
		// the inputs are executed.
		this.registrarParametroSalida(indice++, comando, OracleTypes.NUMERIC);

		String descripcionTipoAutorizacion = tipoAutorizacion.getDescripcionTipoAutorizacion();
		this.asignar(indice++, comando, descripcionTipoAutorizacion);

		String creadoPor = tipoAutorizacion.getCreadoPor();
		this.asignar(indice++, comando, creadoPor);

		comando.execute();
		// The identifier is read only after execute. The int from getInt is boxed into the Integer
		// that is returned.
		idTipoAutorizacion = comando.getInt(1);
		
		} finally {
			comando.close();
		}
		return idTipoAutorizacion;
	}

}

package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.DiaFestivoDao;
import com.lanvoria.servicio.entity.DiaFestivo;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each record is identified by its date alone. obtenerPorId, darDeBaja and modificar find it by
 * fecha, and only guardar sends creadoPor.
 */
public class DiaFestivoDaoJdbc extends GenericServicioDaoJdbc<DiaFestivo, Date>
		implements
			DiaFestivoDao {

	// Prefijo pack
	// pro => procedimiento
	// add => añadir
	private static final String PRO_GET_ALL_DIAFESTIVO = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_DIASFESTIVOS(?,?)";
	/**
	 * Parameters are bound by position, so each method must assign them in the same order the
	 * procedure declares them.
	 */
	private static final String PRO_EDIT_DIAFESTIVO = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_DIAFESTIVO(?, ?, ?)";
	private static final String PRO_DEL_DIAFESTIVO = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_DIAFESTIVO(?, ?)";
	private static final String PRO_GET_DIAFESTIVO_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DIAFESTIVO_BY_ID(?, ?)";
	private static final String PRO_ADD_DIAFESTIVO = "{Call SERVICIO.PCK_SERVICIO.PRO_ADD_DIAFESTIVO(?, ?, ?)}";
	/**
	 * The Ñ in the procedure name is written as a Unicode escape, so the call text does not depend
	 * on how the source file is encoded.
	 */
	private static final String PRO_GET_DFS_BY_AÑO = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DFS_BY_A\u00d1O(?, ?)";

	/**
	 * @description: Guarda un nuevo registro
	 * @param diaFestivo objeto DiaFestivo
	 * @throws Exception se lanza
	 */
	@Override
	public void guardar(DiaFestivo diaFestivo) throws Exception {
		// Se obtiene la conexion, se pasa la cadena, se crea con parametros
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_DIAFESTIVO);
		try {
		// Variable para el indice de los parametros
		int indice = 1;
		// Parametro: fecha
		final Date idFecha = diaFestivo.getFecha();
		// Se asigna el parametro
		asignar(indice++, comando, idFecha);
		// Parametro:indicadorMedioDia
		final Integer indicadorOperacionesPrevias = diaFestivo.getIndicadorMedioDia() ? 1 : 0;
		// The flag is sent as a number: true goes as 1 and false as 0. The read methods map 1 back
		// to true.
		asignar(indice++, comando, indicadorOperacionesPrevias);
		// Parametro: creadoPor
		final String creadoPor = diaFestivo.getCreadoPor();
		// This is the last parameter, so the index is not advanced.
		asignar(indice, comando, creadoPor);
		// Se invoca al comando
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * @description: Elimina la ocurrencia
	 * @param diaFestivo objeto del tipo de la entidad
	 * @throws Exception se lanza
	 */
	@Override
	public void eliminar(DiaFestivo diaFestivo) throws Exception {
		// This always throws. Records are retired through darDeBaja instead.
		throw new Exception("M\u00e9todo no implementado");
	}

	/**
	 * @description: Da de baja la ocurrencia
	 * @param diaFestivo objeto del tipo de la entidad
	 * @throws Exception se lanza
	 */
	@Override
	public void darDeBaja(DiaFestivo diaFestivo) throws Exception {
		// Se obtiene la conexion, se pasa la cadena de invocacion
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_DIAFESTIVO);
		try {
		// indice parametros
		int indice = 1;
		// Parametro: date idFecha
		final Date fecha = diaFestivo.getFecha();
		// Se asigna el parametro
		asignar(indice++, comando, fecha);
		// Parametro: modificado por varchar
		final String modificaPor = diaFestivo.getModificadoPor();
		// Se asigna el parametro
		asignar(indice++, comando, modificaPor);
		// Se invoca al comando
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * @description: Modificar un registro
	 * @param diaFestivo objeto del tipo de la entidad
	 * @throws Exception se lanza
	 */
	@Override
	public void modificar(DiaFestivo diaFestivo) throws Exception {
		// Se obtiene la conexion, se pasa la cadena de invocacion
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_DIAFESTIVO);
		try {
		// indice parametros
		int indice = 1;
		// Parametro: fecha
		final Date fecha = diaFestivo.getFecha();
		// Se asigna el parametro
		asignar(indice++, comando, fecha);
		// Parametro: indicadorMedioDia
		final Integer indicadorOperacionesPrevias = diaFestivo.getIndicadorMedioDia() ? 1 : 0;
		// This uses the same 1/0 encoding as guardar.
		asignar(indice++, comando, indicadorOperacionesPrevias);
		// Parametro: modificado Por
		final String modificaPor = diaFestivo.getModificadoPor();
		// modificar records modificadoPor and does not send creadoPor.
		asignar(indice++, comando, modificaPor);
		// Se invoca al comando
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * @description: Devuelve todos los datos guardados.
	 * @return lista de datos traidos de la bd
	 * @throws Exception se lanza
	 */
	@Override
	public List<DiaFestivo> obtenerTodos() throws Exception {
		// The list is never null. It is empty when the cursor has no rows.
		List<DiaFestivo> diasFestivos = new ArrayList<DiaFestivo>(0);
		// Se obtiene la conexion, se pasa la cadena de invocacion y parametros
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_DIAFESTIVO, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Parametro: cursor
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Parametro: indicador de todos los registros
		Integer todos = 1;
		// Se asigna el parametro
		asignar(indice++, comando, todos);
		comando.execute();
		// Obtener el cursor
		final ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			DiaFestivo diaFestivo = new DiaFestivo();
			// Columna fecha
			Date fecha = registros.getDate("fecha");
			fecha = registros.wasNull() ? null : fecha;
			diaFestivo.setFecha(fecha);
			// Columna indicadorMedioDia
			Integer indicadorMedioDia = registros.getInt("indicadorMedioDia");
			// getInt returns 0 for SQL NULL, so wasNull is checked right after it to keep a
			// missing flag as null. Only 1 maps to true; any other value maps to false.
			Boolean indicadorMedioDiaBoolean = registros.wasNull() ? null : indicadorMedioDia == 1;
			diaFestivo.setIndicadorMedioDia(indicadorMedioDiaBoolean);
			// Columna Creado por
			String creadoPor = registros.getString("CREADOPOR");
			diaFestivo.setCreadoPor(creadoPor);
			// Columna fechaHoraCreacion
			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			diaFestivo.setFechaHoraCreacion(fechaHoraCreacion);
			// Columna modificadoPor
			String modificadoPor = registros.getString("MODIFICADOPOR");
			diaFestivo.setModificadoPor(modificadoPor);
			// fecha que se modifico
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			diaFestivo.setFechaHoraModificacion(fechaHoraModificacion);
			// fecha de la baja
			Date fechaBaja = registros.getDate("fechaBaja");
			diaFestivo.setFechaBaja(fechaBaja);
			diasFestivos.add(diaFestivo);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return diasFestivos;
	}

	/**
	 * @description: Devuelve un dato por su id
	 * @param id tipo dato unico de la entidad
	 * @return objeto con los datos traidos de la bd
	 * @throws Exception se lanza
	 */
	@Override
	public DiaFestivo obtenerPorId(Date id) throws Exception {
		// This stays null when the cursor returns no row, so callers must check for null.
		DiaFestivo diaFestivo = null;
		// Se obtiene la conexion, se pasa la cadena de invocacion y parametros
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DIAFESTIVO_BY_ID, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Parametro: cursor
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The date itself is the key sent to the procedure.
		asignar(indice++, comando, id);
		comando.execute();
		// Obtener el cursor
		final ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Only the first row is read, and any further rows are ignored.
		if (registros.next()) {
			diaFestivo = new DiaFestivo();
			// Columna fecha
			Date fechaDia = registros.getDate("fecha");
			fechaDia = registros.wasNull() ? null : fechaDia;
			diaFestivo.setFecha(fechaDia);
			// Columna indicadorMedioDia
			Integer indicadorMedioDia = registros.getInt("indicadorMedioDia");
			Boolean indicadorMedioDiaBoolean = registros.wasNull() ? null : indicadorMedioDia == 1;
			diaFestivo.setIndicadorMedioDia(indicadorMedioDiaBoolean);
			// Columna Creado por
			String creadoPor = registros.getString("CREADOPOR");
			diaFestivo.setCreadoPor(creadoPor);
			// Columna fechaHoraCreacion
			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			diaFestivo.setFechaHoraCreacion(fechaHoraCreacion);
			// Columna modificadoPor
			String modificadoPor = registros.getString("MODIFICADOPOR");
			diaFestivo.setModificadoPor(modificadoPor);
			// fecha que se modifico
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			diaFestivo.setFechaHoraModificacion(fechaHoraModificacion);
			// fecha de la baja
			Date fechaBaja = registros.getDate("fechaBaja");
			diaFestivo.setFechaBaja(fechaBaja);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return diaFestivo;
	}

	/**
	 * @description: Devuelve todos los datos activos por el campo fechaBaja
	 * @return lista de datos traidos de la bd
	 * @throws Exception se lanza
	 */
	@Override
	public List<DiaFestivo> obtenerRegistrosActivos() throws Exception {
		// This uses the same procedure and column mapping as obtenerTodos. Only the flag value
		// differs.
		List<DiaFestivo> diasFestivos = new ArrayList<DiaFestivo>(0);
		// Se obtiene la conexion, se pasa la cadena de invocacion y parametros
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_DIAFESTIVO, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Parametro: cursor
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Parametro: indicador de todos los registros (0 = solo activos)
		Integer todos = 0;
		// Se asigna el parametro
		asignar(indice++, comando, todos);
		comando.execute();
		// Obtener el cursor
		final ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			DiaFestivo diaFestivo = new DiaFestivo();
			// Columna fecha
			Date fecha = registros.getDate("fecha");
			fecha = registros.wasNull() ? null : fecha;
			diaFestivo.setFecha(fecha);
			// Columna indicadorMedioDia
			Integer indicadorMedioDia = registros.getInt("indicadorMedioDia");
			Boolean indicadorMedioDiaBoolean = registros.wasNull() ? null : indicadorMedioDia == 1;
			diaFestivo.setIndicadorMedioDia(indicadorMedioDiaBoolean);
			// Columna Creado por
			String creadoPor = registros.getString("CREADOPOR");
			diaFestivo.setCreadoPor(creadoPor);
			// Columna fechaHoraCreacion
			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			diaFestivo.setFechaHoraCreacion(fechaHoraCreacion);
			// Columna modificadoPor
			String modificadoPor = registros.getString("MODIFICADOPOR");
			diaFestivo.setModificadoPor(modificadoPor);
			// fecha que se modifico
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			diaFestivo.setFechaHoraModificacion(fechaHoraModificacion);
			// fecha de la baja
			Date fechaBaja = registros.getDate("fechaBaja");
			diaFestivo.setFechaBaja(fechaBaja);
			diasFestivos.add(diaFestivo);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return diasFestivos;
	}

	/**
	 * @description: Devuelve todos los datos de un año
	 * @param ano String
	 * @return lista de datos traidos de la bd
	 * @throws Exception se lanza
	 */
	@Override
	public List<DiaFestivo> obtenerDiasFestivosPorAno(String ano) throws Exception {
		List<DiaFestivo> diasFestivos = new ArrayList<DiaFestivo>(0);
		// Se obtiene la conexion, se pasa la cadena de invocacion y parametros
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DFS_BY_AÑO, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		// The year is bound as a String, not as a number.
		int indice = 1;
		// Parametro: cursor
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Parametro: año
		asignar(indice++, comando, ano);
		comando.execute();
		// Obtener el cursor
		final ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			DiaFestivo diaFestivo = new DiaFestivo();
			// Columna fecha
			Date fecha = registros.getDate("fecha");
			fecha = registros.wasNull() ? null : fecha;
			diaFestivo.setFecha(fecha);
			// Columna indicadorMedioDia
			Integer indicadorMedioDia = registros.getInt("indicadorMedioDia");
			Boolean indicadorMedioDiaBoolean = registros.wasNull() ? null : indicadorMedioDia == 1;
			diaFestivo.setIndicadorMedioDia(indicadorMedioDiaBoolean);
			// Columna Creado por
			String creadoPor = registros.getString("CREADOPOR");
			diaFestivo.setCreadoPor(creadoPor);
			// Columna fechaHoraCreacion
			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			diaFestivo.setFechaHoraCreacion(fechaHoraCreacion);
			// Columna modificadoPor
			String modificadoPor = registros.getString("MODIFICADOPOR");
			diaFestivo.setModificadoPor(modificadoPor);
			// fecha que se modifico
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			diaFestivo.setFechaHoraModificacion(fechaHoraModificacion);
			// fecha de la baja
			Date fechaBaja = registros.getDate("fechaBaja");
			diaFestivo.setFechaBaja(fechaBaja);
			diasFestivos.add(diaFestivo);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return diasFestivos;
	}

}

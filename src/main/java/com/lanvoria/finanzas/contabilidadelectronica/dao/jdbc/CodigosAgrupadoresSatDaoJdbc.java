/*
 * Maps CodigosAgrupadoresSat records to and from stored procedures in the
 * PCK_CONTABILIDADELECTRONICA package through callable statements taken from the inherited
 * connection. Write methods pass entity fields positionally from index 1 and execute. Read methods
 * register an Oracle cursor as output parameter 1, pass any filter after it, and copy each cursor
 * row into a new entity by column name. Each method closes its result set and then its statement
 * in nested finally blocks, so a failure while binding, executing or reading still releases them.
 * The three read methods repeat the same row-to-entity mapping, so a column change must be made in
 * all three.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc;

import com.lanvoria.finanzas.contabilidadelectronica.dao.CodigosAgrupadoresSatDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.CodigosAgrupadoresSat;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class CodigosAgrupadoresSatDaoJdbc extends GenericContabilidadElectronicaDaoJdbc<CodigosAgrupadoresSat, String> implements CodigosAgrupadoresSatDao {

	/**
	 * Six placeholders, filled by guardar in this order: code, description, level 1 and level 2
	 * sequences, export flag as 0 or 1, and creator.
	 */
	private static final String PRO_ADD_CAS ="Call CONTABILIDADELECTRONICA."
			+ "PCK_CONTABILIDADELECTRONICA.PRO_ADD_CAS(?,?,?,?,?,?)";
	
	/**
	 * Same six positions as PRO_ADD_CAS, except that the last one carries the modifying user
	 * instead of the creator.
	 */
	private static final String PRO_EDIT_CAS ="Call CONTABILIDADELECTRONICA."
			+ "PCK_CONTABILIDADELECTRONICA.PRO_EDIT_CAS(?,?,?,?,?,?)";

	/**
	 * Takes only the code, so the row is identified by key alone and the other fields of the
	 * instance are not sent.
	 */
	private static final String PRO_DEL_CAS ="Call CONTABILIDADELECTRONICA."
			+ "PCK_CONTABILIDADELECTRONICA.PRO_DEL_CAS(?)";
	
	/**
	 * Position 1 is the output cursor and position 2 the code to look up; obtenerPorId registers
	 * them in that order.
	 */
	private static final String PRO_GET_CAS_BY_ID ="Call CONTABILIDADELECTRONICA."
			+ "PCK_CONTABILIDADELECTRONICA.PRO_GET_CAS_BY_ID(?,?)";

	/**
	 * Its single placeholder is the output cursor; no filter is passed, so the procedure alone
	 * decides which rows come back.
	 */
	private static final String PRO_GET_ALL_CAS ="Call CONTABILIDADELECTRONICA."
			+ "PCK_CONTABILIDADELECTRONICA.PRO_GET_ALL_CAS(?)";
	
	/**
	 * Same cursor-then-code layout as PRO_GET_CAS_BY_ID, but its caller reads every returned row
	 * instead of only the first.
	 */
	private static final String PRO_GET_CAS_BY_CODAGRUPADOR ="Call CONTABILIDADELECTRONICA."
			+ "PCK_CONTABILIDADELECTRONICA.PRO_GET_CAS_BY_CODAGRUPADOR(?,?)";
	
	@Override
	public void guardar(CodigosAgrupadoresSat instancia) throws Exception {
		// Prepared before the try, so if prepareCall throws there is no statement to close.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_CAS);
		try {
		// The index advances once per value in PRO_ADD_CAS order; reordering these calls would
		// shift every value into the wrong procedure parameter.
		int indice = 1;
		String codigoAgrupadorSat = instancia.getCodigoAgrupadorSat();
		asignar(indice++, comando, codigoAgrupadorSat);
		String descripcionCodigoAgrupadorSat = instancia.getDescripcionCodigoAgrupadorSat();
		asignar(indice++, comando, descripcionCodigoAgrupadorSat);
		Integer secuenciaNivel1 = instancia.getSecuenciaNivel1();
		asignar(indice++, comando, secuenciaNivel1);
		Integer secuenciaNivel2 = instancia.getSecuenciaNivel2();
		asignar(indice++, comando, secuenciaNivel2);
		// A null flag is sent as 0, the same as false; only a true value becomes 1.
		Integer indExportaXml = instancia.getIndExportaXml() != null && instancia.getIndExportaXml() ? 1: 0;
		asignar(indice++, comando, indExportaXml);
		String creadoPor = instancia.getCreadoPor();
		asignar(indice++, comando, creadoPor);
		comando.execute();
		} finally {
			comando.close();
		}
		
	}

	@Override
	public void eliminar(CodigosAgrupadoresSat instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_CAS);
		try {
		int indice = 1;
		// Only the code is read from the instance, so the instance must be non-null but may
		// otherwise be empty.
		String codigoAgrupadorSat = instancia.getCodigoAgrupadorSat();
		asignar(indice++, comando, codigoAgrupadorSat);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void darDeBaja(CodigosAgrupadoresSat instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(CodigosAgrupadoresSat instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_CAS);
		try {
		// Mirrors guardar's order but ends with getModificadoPor to match PRO_EDIT_CAS;
		// getCreadoPor is not sent on edit.
		int indice = 1;
		String codigoAgrupadorSat = instancia.getCodigoAgrupadorSat();
		asignar(indice++, comando, codigoAgrupadorSat);
		String descripcionCodigoAgrupadorSat = instancia.getDescripcionCodigoAgrupadorSat();
		asignar(indice++, comando, descripcionCodigoAgrupadorSat);
		Integer secuenciaNivel1 = instancia.getSecuenciaNivel1();
		asignar(indice++, comando, secuenciaNivel1);
		Integer secuenciaNivel2 = instancia.getSecuenciaNivel2();
		asignar(indice++, comando, secuenciaNivel2);
		// Same null-as-0 mapping as guardar, so an edit with a null flag stores 0.
		Integer indExportaXml = instancia.getIndExportaXml() != null && instancia.getIndExportaXml() ? 1: 0;
		asignar(indice++, comando, indExportaXml);
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<CodigosAgrupadoresSat> obtenerTodos() throws Exception {
		// Capacity 0 is only a starting size; the list grows as rows are added and is returned
		// empty, not null, when the cursor has no rows.
		List<CodigosAgrupadoresSat> codigosAgrupadoresSat =new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CAS, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The cursor must be registered at index 1, because getObject(1) below reads it back;
		// registering another parameter first would point that read at the wrong parameter.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			CodigosAgrupadoresSat codigoAgrupadorSat =new CodigosAgrupadoresSat();
			String idCodigoAgrupadorSat = registros.getString("codigoAgrupadorSat");
			codigoAgrupadorSat.setCodigoAgrupadorSat(idCodigoAgrupadorSat);
			String descripcionCodigoAgrupadorSat = registros.getString("descripcionCodigoAgrupadorSat");
			codigoAgrupadorSat.setDescripcionCodigoAgrupadorSat(descripcionCodigoAgrupadorSat);
			// getInt returns 0 for a SQL NULL, so a missing sequence arrives as 0 rather than
			// null.
			Integer secuenciaNivel1 = registros.getInt("secuenciaNivel1");
			codigoAgrupadorSat.setSecuenciaNivel1(secuenciaNivel1);
			Integer secuenciaNivel2 = registros.getInt("secuenciaNivel2");
			codigoAgrupadorSat.setSecuenciaNivel2(secuenciaNivel2);
			Integer indExportaXml = registros.getInt("indExportaXml");
			// Only the exact value 1 maps to true; 0, a NULL read as 0, or any other number such
			// as 2 becomes false.
			Boolean indExportaXmlBool = indExportaXml == 1;
			codigoAgrupadorSat.setIndExportaXml(indExportaXmlBool);
			// getTimestamp yields a java.sql.Timestamp, kept here as its superclass Date; a NULL
			// column stays null.
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			codigoAgrupadorSat.setFechaHoraCreacion(fechaHoraCreacion);
			String creadoPor = registros.getString("creadoPor");
			codigoAgrupadorSat.setCreadoPor(creadoPor);
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			codigoAgrupadorSat.setFechaHoraModificacion(fechaHoraModificacion);
			String modificadoPor = registros.getString("modificadoPor");
			codigoAgrupadorSat.setModificadoPor(modificadoPor);
			codigosAgrupadoresSat.add(codigoAgrupadorSat);
		}
		} finally {
			// Closed in the inner finally, so the cursor is released before its statement even
			// when a column read throws.
			registros.close();
		}
		} finally {
			comando.close();
		}
		return codigosAgrupadoresSat;
	}

	@Override
	public CodigosAgrupadoresSat obtenerPorId(String idCodigoAgrupadorSatParam) throws Exception {
		// Stays null when the cursor returns no row, so callers must check for null instead of
		// expecting an exception.
		CodigosAgrupadoresSat codigosAgrupadoresSat = null;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CAS_BY_ID, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Cursor first, then the id, matching PRO_GET_CAS_BY_ID; the lookup value therefore sits
		// at index 2.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idCodigoAgrupadorSatParam);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// An if, not a while: only the first row is mapped and any further rows are ignored.
		if (registros.next()) {
			codigosAgrupadoresSat = new CodigosAgrupadoresSat();
			String codigoAgrupadorSat = registros.getString("codigoAgrupadorSat");
			codigosAgrupadoresSat.setCodigoAgrupadorSat(codigoAgrupadorSat);
			String descripcionCodigoAgrupadorSat = registros.getString("descripcionCodigoAgrupadorSat");
			codigosAgrupadoresSat.setDescripcionCodigoAgrupadorSat(descripcionCodigoAgrupadorSat);
			Integer secuenciaNivel1 = registros.getInt("secuenciaNivel1");
			codigosAgrupadoresSat.setSecuenciaNivel1(secuenciaNivel1);
			Integer secuenciaNivel2 = registros.getInt("secuenciaNivel2");
			codigosAgrupadoresSat.setSecuenciaNivel2(secuenciaNivel2);
			Integer indExportaXml = registros.getInt("indExportaXml");
			Boolean indExportaXmlBool = indExportaXml == 1;
			codigosAgrupadoresSat.setIndExportaXml(indExportaXmlBool);
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			codigosAgrupadoresSat.setFechaHoraCreacion(fechaHoraCreacion);
			String creadoPor = registros.getString("creadoPor");
			codigosAgrupadoresSat.setCreadoPor(creadoPor);
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			codigosAgrupadoresSat.setFechaHoraModificacion(fechaHoraModificacion);
			String modificadoPor = registros.getString("modificadoPor");
			codigosAgrupadoresSat.setModificadoPor(modificadoPor);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return codigosAgrupadoresSat;
	}

	@Override
	public List<CodigosAgrupadoresSat> obtenerPorCodigoAgrupador(String idCodigoAgrupadorSatParam) throws Exception {
		// Returned empty, never null, when no row matches the code.
		List<CodigosAgrupadoresSat> codigosAgrupadoresSat = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CAS_BY_CODAGRUPADOR, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The filter goes to index 2 after the cursor, exactly as in obtenerPorId.
		asignar(indice++, comando, idCodigoAgrupadorSatParam);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Every matching row becomes its own entity, in the order the procedure returns them.
		while (registros.next()) {
			CodigosAgrupadoresSat codigoAgrupadorSat = new CodigosAgrupadoresSat();
			String idCodigoAgrupadorSat = registros.getString("codigoAgrupadorSat");
			codigoAgrupadorSat.setCodigoAgrupadorSat(idCodigoAgrupadorSat);
			String descripcionCodigoAgrupadorSat = registros.getString("descripcionCodigoAgrupadorSat");
			codigoAgrupadorSat.setDescripcionCodigoAgrupadorSat(descripcionCodigoAgrupadorSat);
			Integer secuenciaNivel1 = registros.getInt("secuenciaNivel1");
			codigoAgrupadorSat.setSecuenciaNivel1(secuenciaNivel1);
			Integer secuenciaNivel2 = registros.getInt("secuenciaNivel2");
			codigoAgrupadorSat.setSecuenciaNivel2(secuenciaNivel2);
			Integer indExportaXml = registros.getInt("indExportaXml");
			Boolean indExportaXmlBool = indExportaXml == 1;
			codigoAgrupadorSat.setIndExportaXml(indExportaXmlBool);
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			codigoAgrupadorSat.setFechaHoraCreacion(fechaHoraCreacion);
			String creadoPor = registros.getString("creadoPor");
			codigoAgrupadorSat.setCreadoPor(creadoPor);
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			codigoAgrupadorSat.setFechaHoraModificacion(fechaHoraModificacion);
			String modificadoPor = registros.getString("modificadoPor");
			codigoAgrupadorSat.setModificadoPor(modificadoPor);
			codigosAgrupadoresSat.add(codigoAgrupadorSat);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return codigosAgrupadoresSat;
	}

	@Override
	public List<CodigosAgrupadoresSat> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

}

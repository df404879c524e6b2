/*
 * Maintains segments of a parts list through stored procedures in the REFACCIONES schema. It
 * creates a segment and returns its generated id, edits and deletes segments, and lists the
 * segments of one parts list that match a search text. A segment is identified by the pair of its
 * own id and its ListaPartes id, so edit and delete send both. The two list queries share the same
 * row-to-entity mapping and differ in the procedure called and the order of its two inputs. Each
 * method that reaches the database binds positions through indice in procedure order and closes
 * its statement and any cursor in finally blocks.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.refacciones.dao.SegmentoListaPartesDao;
import com.lanvoria.refacciones.entity.ListaPartes;
import com.lanvoria.refacciones.entity.SegmentoListaPartes;
import com.lanvoria.refacciones.entity.SegmentoListaPartesKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class SegmentoListaPartesDaoJdbc extends GenericRefaccionesDaoJdbc<SegmentoListaPartes, SegmentoListaPartesKey> implements SegmentoListaPartesDao {

	/**
	 * JDBC escape syntax for a function call: placeholder 1 is the function's return value,
	 * registered as output, and the four after it are inputs.
	 */
	private static final String FUN_ADD_SLP = "{ ? = call REFACCIONES.PCK_LISTAPARTE.FUN_ADD_SLP(?,?,?,?) }";
	private static final String PRO_EDIT_SLP = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_EDIT_SLP(?,?,?,?,?)";
	/**
	 * Placeholders are cursor, search text and list id, in that order.
	 */
	private static final String PRO_GET_SLP = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_GET_SLP(?, ?,?)";
	/**
	 * Unlike PRO_GET_SLP, the inputs come list id first and search text second, and the caller
	 * binds them in that order.
	 */
	private static final String PRO_GET_SLP_BY_IDLISTAPARTE = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_GET_SLP_BY_IDLISTAPARTE(?, ?,?)";
	private static final String PRO_DEL_SLP = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_DEL_SLP(?,?)";

	@Override
	public void guardar(SegmentoListaPartes instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(SegmentoListaPartes instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_SLP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Segment id and list id together locate the row. If the key's ListaPartes is null, the
		// next getter throws NullPointerException before execute, and finally still closes the
		// statement.
		Integer idSegmentoListaPartes = instancia.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
		asignar(indice++, comando, idSegmentoListaPartes);
		ListaPartes listaPartes = instancia.getSegmentoListaPartesKey().getListaPartes();
		Integer idListaPartes = listaPartes.getIdListaPartes();
		asignar(indice++, comando, idListaPartes);
		// Positions 3 to 5 carry the description, modificadoPor and segment code, matching the
		// procedure's parameter sequence.
		String descripcionSegmentoListaPartes = instancia.getDescripcionSegmentoListaPartes();
		asignar(indice++, comando, descripcionSegmentoListaPartes);
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		String codigoSegmento = instancia.getCodigoSegmento();
		asignar(indice++, comando, codigoSegmento);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(SegmentoListaPartes instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_SLP);
		try {
		int indice = 1;
		// Deletion needs both parts of the key, segment id first and list id second.
		Integer idSegmentoListaPartes = instancia.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
		asignar(indice++, comando, idSegmentoListaPartes);
		Integer idListaPartes = instancia.getSegmentoListaPartesKey().getListaPartes().getIdListaPartes();
		asignar(indice++, comando, idListaPartes);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<SegmentoListaPartes> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public SegmentoListaPartes obtenerPorId(SegmentoListaPartesKey id) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public Integer guardarObtenerId(SegmentoListaPartes instancia) throws Exception {
		// The initial null only satisfies definite assignment. If execute or getInt throws, the
		// exception leaves the method and nothing is returned.
		Integer idSegmentoListaPartes = null;
		CallableStatement comando = getConexion().prepareCall(FUN_ADD_SLP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The NUMERIC output at position 1 receives the function's result, which is read back as
		// the new segment id.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		// No segment id is sent because the function produces it. creadoPor is passed here, while
		// modificar passes modificadoPor.
		ListaPartes listaPartes = instancia.getSegmentoListaPartesKey().getListaPartes();
		Integer idListaPartes = listaPartes.getIdListaPartes();
		asignar(indice++, comando, idListaPartes);
		String descripcionSegmentoListaPartes = instancia.getDescripcionSegmentoListaPartes();
		asignar(indice++, comando, descripcionSegmentoListaPartes);
		String creadoPor = instancia.getCreadoPor();
		asignar(indice++, comando, creadoPor);
		String codigoSegmento = instancia.getCodigoSegmento();
		asignar(indice++, comando, codigoSegmento);
		comando.execute();
		// getInt returns 0 when the function yields SQL NULL, so a missing id shows up as zero
		// rather than null.
		idSegmentoListaPartes = comando.getInt(1);
		} finally {
			comando.close();
		}
		return idSegmentoListaPartes;
	}

	@Override
	public List<SegmentoListaPartes> obtenerSegmentosListaPartesPorIdODescripcionPorListaPartes(String query, Integer idListaPartes) throws Exception {
		List<SegmentoListaPartes> resultado = new ArrayList<>();
		CallableStatement comando = getConexion().prepareCall(PRO_GET_SLP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Search text goes before the list id for this procedure; swapping the two lines would
		// bind each value to the other parameter.
		asignar(indice++, comando, query);
		asignar(indice++, comando, idListaPartes);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			SegmentoListaPartes segmentoListaPartes = new SegmentoListaPartes();
			// The key is taken from the new entity, filled in place, and then set back on the
			// entity after the segment code is read.
			SegmentoListaPartesKey segmentoListaPartesKey = segmentoListaPartes.getSegmentoListaPartesKey();
			// getInt yields 0 for a NULL id column.
			Integer idSegmentoListaPartes = registros.getInt("idSegmentoListaParte");
			segmentoListaPartesKey.setIdSegmentoListaPartes(idSegmentoListaPartes);
			// The ListaPartes attached to each row is built from the idListaPartes argument rather
			// than read from the cursor, so only its id is set.
			ListaPartes listaPartes = new ListaPartes();
			listaPartes.setIdListaPartes(idListaPartes);
			segmentoListaPartesKey.setListaPartes(listaPartes);
			
			String codigoSegmento = registros.getString("codigoSegmento");
			segmentoListaPartes.setCodigoSegmento(codigoSegmento);
			
			segmentoListaPartes.setSegmentoListaPartesKey(segmentoListaPartesKey);
			String descripcionSegmentoListaPartes = registros.getString("descripcionSegmentoListaParte");
			segmentoListaPartes.setDescripcionSegmentoListaPartes(descripcionSegmentoListaPartes);
			String creadoPor = registros.getString("creadoPor");
			segmentoListaPartes.setCreadoPor(creadoPor);
			String modificadoPor = registros.getString("modificadoPor");
			segmentoListaPartes.setModificadoPor(modificadoPor);
			// getTimestamp keeps the time of day, unlike getDate, and the java.sql.Timestamp is
			// stored as a java.util.Date.
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			segmentoListaPartes.setFechaHoraCreacion(fechaHoraCreacion);
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			segmentoListaPartes.setFechaHoraModificacion(fechaHoraModificacion);
			resultado.add(segmentoListaPartes);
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
	public List<SegmentoListaPartes> obtenerSegmentosListaPartesAEliminarPorIdListaPartes(String query, Integer idListaPartes) throws Exception {
		List<SegmentoListaPartes> resultado = new ArrayList<>();
		CallableStatement comando = getConexion().prepareCall(PRO_GET_SLP_BY_IDLISTAPARTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// List id goes before the search text, the reverse of the other query, as
		// PRO_GET_SLP_BY_IDLISTAPARTE expects.
		asignar(indice++, comando, idListaPartes);
		asignar(indice++, comando, query);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			// Uses the same mapping as the search query, so this procedure's cursor must expose
			// the same column labels; otherwise getInt or getString throws SQLException.
			SegmentoListaPartes segmentoListaPartes = new SegmentoListaPartes();
			SegmentoListaPartesKey segmentoListaPartesKey = segmentoListaPartes.getSegmentoListaPartesKey();
			Integer idSegmentoListaPartes = registros.getInt("idSegmentoListaParte");
			segmentoListaPartesKey.setIdSegmentoListaPartes(idSegmentoListaPartes);
			ListaPartes listaPartes = new ListaPartes();
			listaPartes.setIdListaPartes(idListaPartes);
			segmentoListaPartesKey.setListaPartes(listaPartes);
			
			String codigoSegmento = registros.getString("codigoSegmento");
			segmentoListaPartes.setCodigoSegmento(codigoSegmento);
			
			segmentoListaPartes.setSegmentoListaPartesKey(segmentoListaPartesKey);
			String descripcionSegmentoListaPartes = registros.getString("descripcionSegmentoListaParte");
			segmentoListaPartes.setDescripcionSegmentoListaPartes(descripcionSegmentoListaPartes);
			String creadoPor = registros.getString("creadoPor");
			segmentoListaPartes.setCreadoPor(creadoPor);
			String modificadoPor = registros.getString("modificadoPor");
			segmentoListaPartes.setModificadoPor(modificadoPor);
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			segmentoListaPartes.setFechaHoraCreacion(fechaHoraCreacion);
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			segmentoListaPartes.setFechaHoraModificacion(fechaHoraModificacion);
			resultado.add(segmentoListaPartes);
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
	public List<SegmentoListaPartes> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(SegmentoListaPartes instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}

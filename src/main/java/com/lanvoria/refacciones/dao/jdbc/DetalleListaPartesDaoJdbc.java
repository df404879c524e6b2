/*
 * Calls stored procedures in REFACCIONES.PCK_LISTAPARTE over JDBC callable statements to read and
 * write parts-list detail rows. Insert, edit, delete and renumbering each flatten the composite
 * key (segment id, list id, partida) and the row's fields into positional parameters through the
 * inherited asignar helper. Each uses a running index that must follow the placeholder order of
 * the matching SQL constant. The read path registers an Oracle cursor as output, walks it, and
 * rebuilds for each row a DTO holding a nested entity and key. Every statement, and the cursor, is
 * closed in a finally block, while the connection from getConexion is not closed here.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.refacciones.dao.DetalleListaPartesDao;
import com.lanvoria.refacciones.dto.DetalleListaPartesDto;
import com.lanvoria.refacciones.entity.DetalleListaPartes;
import com.lanvoria.refacciones.entity.DetalleListaPartesKey;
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

public class DetalleListaPartesDaoJdbc extends GenericRefaccionesDaoJdbc<DetalleListaPartes, DetalleListaPartesKey> implements DetalleListaPartesDao 
{
	/**
	 * The first placeholder is the output cursor and the second the list id, matching the binding
	 * order in obtenerDetallesListaPartesDtoPorIdListaPartes.
	 */
	private static final String PRO_GET_DLP_BY_LSP = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_GET_DLP_BY_LSP(?, ?)";
	/**
	 * Eight inputs in binding order: segment id, list id, tipo, noParte, descripcionParte,
	 * cantidad, porcentajeUso, creadoPor; partida is not among them.
	 */
	private static final String PRO_ADD_DLP = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_ADD_DLP(?,?,?,?,?,?,?,?)";
	/**
	 * Three inputs, the full composite key: segment id, list id, partida.
	 */
	private static final String PRO_DEL_DLP = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_DEL_DLP(?,?,?)";
	/**
	 * Nine inputs: the three key fields including partida, the same five data fields as the
	 * insert, then modificadoPor in place of creadoPor.
	 */
	private static final String PRO_EDIT_DLP = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_EDIT_DLP(?,?,?,?,?,?,?,?,?)";
	/**
	 * JDBC escape syntax for a function call; the return value takes placeholder 1, so the part
	 * number is bound at 2.
	 */
	private static final String FUN_GET_DESCRIPCIONPARTE = "{ ? = call REFACCIONES.PCK_LISTAPARTE.FUN_GET_DESCRIPCIONPARTE(?) }";
	/**
	 * Takes the same three key values, in the same order, as the delete call.
	 */
	private static final String PRO_DLP_UPDATE_PARTIDA = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_DLP_UPDATE_PARTIDA(?,?,?)";
	@Override
	public void guardar(DetalleListaPartes instancia) throws Exception 
	{
		// The statement is created before the try, so a failing prepareCall propagates with
		// nothing to close; once created, the finally block closes it even if binding or execute
		// throws.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_DLP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		DetalleListaPartesKey detalleListaPartesKey = instancia.getDetalleListaPartesKey();
		
		// The segment and list are reached through the key, so a key missing either nested object
		// fails with a NullPointerException before execute.
		SegmentoListaPartes segmentoListaPartes = detalleListaPartesKey.getSegmentoListaPartes();
		Integer idSegmentoListaPartes = segmentoListaPartes.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
		asignar(indice++, comando, idSegmentoListaPartes);
		
		ListaPartes listaPartes = detalleListaPartesKey.getListaPartes();
		Integer idListaPartes = listaPartes.getIdListaPartes();
		asignar(indice++, comando, idListaPartes);
		
		String tipo = instancia.getTipo();
		asignar(indice++, comando, tipo);
		
		String noParte = instancia.getNoParte();
		asignar(indice++, comando, noParte);
		
		String descripcionParte = instancia.getDescripcionParte();
		asignar(indice++, comando, descripcionParte);
		
		Integer cantidad = instancia.getCantidad();
		asignar(indice++, comando, cantidad);
		
		Integer porcentajeUso = instancia.getPorcentajeUso();
		asignar(indice++, comando, porcentajeUso);
		
		// Only the creator is sent on insert; modificar sends modificadoPor instead.
		String creadoPor = instancia.getCreadoPor();
		asignar(indice++, comando, creadoPor);
		
		comando.execute();
		} finally {
			comando.close();
		}
		
	}

	@Override
	public void modificar(DetalleListaPartes instancia) throws Exception 
	{
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_DLP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		DetalleListaPartesKey detalleListaPartesKey = instancia.getDetalleListaPartesKey();
		
		SegmentoListaPartes segmentoListaPartes = detalleListaPartesKey.getSegmentoListaPartes();
		Integer idSegmentoListaPartes = segmentoListaPartes.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
		asignar(indice++, comando, idSegmentoListaPartes);
		
		ListaPartes listaPartes = detalleListaPartesKey.getListaPartes();
		Integer idListaPartes = listaPartes.getIdListaPartes();
		asignar(indice++, comando, idListaPartes);
		
		// Unlike guardar, the partida is bound here as the third parameter, so every later field
		// sits one position further along and the sequence runs 1 to 9.
		Integer partida = detalleListaPartesKey.getPartida();
		asignar(indice++, comando, partida);
		
		String tipo = instancia.getTipo();
		asignar(indice++, comando, tipo);
		
		String noParte = instancia.getNoParte();
		asignar(indice++, comando, noParte);
		
		String descripcionParte = instancia.getDescripcionParte();
		asignar(indice++, comando, descripcionParte);
		
		Integer cantidad = instancia.getCantidad();
		asignar(indice++, comando, cantidad);
		
		Integer porcentajeUso = instancia.getPorcentajeUso();
		asignar(indice++, comando, porcentajeUso);
		
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		comando.execute();
		} finally {
			comando.close();
		}
		
	}

	@Override
	public void eliminar(DetalleListaPartes instancia) throws Exception 
	{
		// Prepared with the driver's default result set type and concurrency, unlike the other
		// calls; only the three key values are bound.
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_DLP);
		try {
		int indice = 1;
		DetalleListaPartesKey detalleListaPartesKey = instancia.getDetalleListaPartesKey();
		
		SegmentoListaPartes segmentoListaPartes = detalleListaPartesKey.getSegmentoListaPartes();
		Integer idSegmentoListaPartes = segmentoListaPartes.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
		asignar(indice++, comando, idSegmentoListaPartes);
		
		ListaPartes listaPartes = detalleListaPartesKey.getListaPartes();
		Integer idListaPartes = listaPartes.getIdListaPartes();
		asignar(indice++, comando, idListaPartes);
		
		Integer partida = detalleListaPartesKey.getPartida();
		asignar(indice++, comando, partida);
		
		comando.execute();
		} finally {
			comando.close();
		}
		
	}

	@Override
	public List<DetalleListaPartes> obtenerRegistrosActivos()throws Exception 
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(DetalleListaPartes instancia) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<DetalleListaPartes> obtenerTodos() throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public DetalleListaPartes obtenerPorId(DetalleListaPartesKey id) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public List<DetalleListaPartesDto> obtenerDetallesListaPartesDtoPorIdListaPartes(Integer idListaPartes) throws Exception 
	{
		List<DetalleListaPartesDto> resultado = new ArrayList<DetalleListaPartesDto>();
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DLP_BY_LSP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The output cursor must be registered at index 1 because getObject(1) reads it after
		// execute; the list id goes to index 2.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		asignar(indice++, comando, idListaPartes);
		
		comando.execute();
		// The cursor comes back as a ResultSet object; the inner finally closes it before the
		// outer one closes the statement.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while(registros.next())
		{
			DetalleListaPartesDto detalleListaPartesDto = new DetalleListaPartesDto();
			DetalleListaPartes detalleListaPartes = new DetalleListaPartes();
			DetalleListaPartesKey detalleListaPartesKey = new DetalleListaPartesKey();
			
			SegmentoListaPartes segmentoListaPartes = new SegmentoListaPartes();
			// Relies on a new SegmentoListaPartes already holding a key object; its id is set in
			// place and the same object is then set back on the segment.
			SegmentoListaPartesKey segmentoListaPartesKey = segmentoListaPartes.getSegmentoListaPartesKey();
			// getInt yields 0 for SQL NULL, so a missing segment id, partida or cantidad becomes 0
			// rather than null.
			Integer idSegmentoListaPartes = registros.getInt("idSegmentoListaParte");
			segmentoListaPartesKey.setIdSegmentoListaPartes(idSegmentoListaPartes);
			segmentoListaPartes.setSegmentoListaPartesKey(segmentoListaPartesKey);
			
			String descripcionSegmentoListaPartes = registros.getString("descripcionSegmentoListaParte");
			segmentoListaPartes.setDescripcionSegmentoListaPartes(descripcionSegmentoListaPartes);
			
			String codigoSegmento = registros.getString("codigoSegmento");
			segmentoListaPartes.setCodigoSegmento(codigoSegmento);
			detalleListaPartesKey.setSegmentoListaPartes(segmentoListaPartes);
			
			ListaPartes listaPartes = new ListaPartes();
			// The list is rebuilt from the method argument, not from the row, and carries only its
			// id.
			listaPartes.setIdListaPartes(idListaPartes);
			detalleListaPartesKey.setListaPartes(listaPartes);
			

			Integer partida = registros.getInt("partida");
			detalleListaPartesKey.setPartida(partida);
			
			detalleListaPartes.setDetalleListaPartesKey(detalleListaPartesKey);
			
			String tipo = registros.getString("tipo");
			detalleListaPartes.setTipo(tipo);
			
			String noParte = registros.getString("noParte");
			detalleListaPartes.setNoParte(noParte);
			
			String descripcionParte = registros.getString("descripcionParte");
			detalleListaPartes.setDescripcionParte(descripcionParte);
			
			Integer cantidad = registros.getInt("cantidad");
			detalleListaPartes.setCantidad(cantidad);
			
			Integer porcentajeUso = registros.getInt("porcentajeUso");
			// wasNull refers to the last column read, so it must follow this getInt directly; an
			// absent percentage stays null instead of becoming 0.
			porcentajeUso = registros.wasNull() ? null : porcentajeUso;
			detalleListaPartes.setPorcentajeUso(porcentajeUso);
			
			String creadoPor = registros.getString("creadoPor");
			detalleListaPartes.setCreadoPor(creadoPor);
			
			String modificadoPor = registros.getString("modificadoPor");
			detalleListaPartes.setModificadoPor(modificadoPor);
			
			// getTimestamp returns java.sql.Timestamp, a subclass of java.util.Date, so it is
			// stored without conversion; SQL NULL gives null.
			java.util.Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			detalleListaPartes.setFechaHoraCreacion(fechaHoraCreacion);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			detalleListaPartes.setFechaHoraModificacion(fechaHoraModificacion);
			
			detalleListaPartesDto.setDetalleListaPartes(detalleListaPartes);
			Integer indicadorReemplazo = registros.getInt("replace_in"); 
			// A NULL replace_in leaves indicadorReemplazo unset and puts "-" in
			// indicadorReemplazoNulo; a value such as 1 goes into indicadorReemplazo with the
			// marker cleared to null.
			if(registros.wasNull())
			{
				indicadorReemplazo = null;
				detalleListaPartesDto.setIndicadorReemplazoNulo("-");
			}
			else
			{
				detalleListaPartesDto.setIndicadorReemplazo(indicadorReemplazo);
				detalleListaPartesDto.setIndicadorReemplazoNulo(null);
			}
			resultado.add(detalleListaPartesDto);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		// An empty cursor yields an empty list, never null.
		return resultado;
	}

	@Override
	public String obtenerDescripcionParte(String noParte) throws Exception 
	{
		String descripcionParte = null;
		CallableStatement comando = getConexion().prepareCall(FUN_GET_DESCRIPCIONPARTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The function's return value is registered as VARCHAR output at index 1 before the part
		// number is bound at 2.
		registrarParametroSalida(indice++, comando, Types.VARCHAR);
		
		asignar(indice++, comando, noParte);
		
		comando.execute();
		// getString returns null when the function returns SQL NULL, so callers must handle a null
		// description.
		descripcionParte = comando.getString(1);
		} finally {
			comando.close();
		}
		
		return descripcionParte;
	}

	@Override
	public void actualizarNumeracionPartidas(DetalleListaPartes detalleListaPartes) throws Exception 
	{
		// Sends the same three key values as eliminar, in the same order, to the renumbering
		// procedure; the entity's other fields are not read.
		CallableStatement comando = getConexion().prepareCall(PRO_DLP_UPDATE_PARTIDA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		DetalleListaPartesKey detalleListaPartesKey = detalleListaPartes.getDetalleListaPartesKey();
		
		SegmentoListaPartes segmentoListaPartes = detalleListaPartesKey.getSegmentoListaPartes();
		Integer idSegmentoListaPartes = segmentoListaPartes.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
		asignar(indice++, comando, idSegmentoListaPartes);
		
		ListaPartes listaPartes = detalleListaPartesKey.getListaPartes();
		Integer idListaPartes = listaPartes.getIdListaPartes();
		asignar(indice++, comando, idListaPartes);
		
		Integer partida = detalleListaPartesKey.getPartida();
		asignar(indice++, comando, partida);
		
		comando.execute();
		} finally {
			comando.close();
		}
		
	}
	
	
}

/*
 * Records history entries for a ListaPartes through procedures of REFACCIONES.PCK_LISTAPARTE.
 * Inserts send the parent list id, version, user and comment. Updates also send the entry's own id
 * and its date, so the two calls bind different numbers of parameters. Reading by parent id
 * registers a cursor as the first parameter and the id as the second, then builds one entry per
 * row. Each method prepares, executes and closes its own CallableStatement.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.refacciones.dao.BitacoraListaPartesDao;
import com.lanvoria.refacciones.entity.BitacoraListaPartes;
import com.lanvoria.refacciones.entity.ListaPartes;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * Implementación de {@link BitacoraListaPartesDao}.
 *
 */
public class BitacoraListaPartesDaoJdbc
	extends GenericRefaccionesDaoJdbc<BitacoraListaPartes, Integer>
	implements BitacoraListaPartesDao {

	// SentenciasSQL de BitacoraListaPartes
	private static final String PRO_ADD_BLP = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_ADD_BLP(?,?,?,?)";
	/**
	 * Six placeholders in the order idBitacoraListaPartes, idListaPartes, fecha, version, usuario,
	 * comentario, matching the binding sequence in modificar.
	 */
	private static final String PRO_EDIT_BLP = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_EDIT_BLP(?,?,?,?,?,?)";
	private static final String PRO_GET_BLP_BY_ID_FECHAACTUAL = "CALL REFACCIONES.PCK_LISTAPARTE.PRO_GET_BLP_BY_ID_FECHAACTUAL(?, ?)";

	@Override
	public void guardar(BitacoraListaPartes instancia) throws Exception {
		// The insert sends no entry id and no date; only the four values below are bound.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_BLP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;

		// getListaPartes() must be non-null because its id is read directly; a null parent throws
		// NullPointerException before the call runs.
		ListaPartes listaPartes = instancia.getListaPartes();
		Integer idListaPartes = listaPartes.getIdListaPartes();
		asignar(indice++, comando, idListaPartes);
		Double version = instancia.getVersion();
		asignar(indice++, comando, version);
		String usuario = instancia.getUsuario();
		asignar(indice++, comando, usuario);
		String comentario = instancia.getComentario();
		asignar(indice++, comando, comentario);

		comando.execute();

		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(BitacoraListaPartes instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_BLP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;

		Integer idBitacoraListaPartes = instancia.getIdBitacoraListaPartes();
		asignar(indice++, comando, idBitacoraListaPartes);
		ListaPartes listaPartes = instancia.getListaPartes();
		Integer idListaPartes = listaPartes.getIdListaPartes();
		asignar(indice++, comando, idListaPartes);
		Date fecha = instancia.getFecha();
		asignar(indice++, comando, fecha);
		Double version = instancia.getVersion();
		asignar(indice++, comando, version);
		String usuario = instancia.getUsuario();
		asignar(indice++, comando, usuario);
		String comentario = instancia.getComentario();
		asignar(indice++, comando, comentario);

		comando.execute();

		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(BitacoraListaPartes instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public BitacoraListaPartes obtenerPorId(Integer id) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<BitacoraListaPartes> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}
	
	@Override
	public List<BitacoraListaPartes> obtenerBitacoraListaPartesPorIdListaPartes(Integer idListaPartes) throws Exception {
		List<BitacoraListaPartes> resultado = new ArrayList<>(0);
		// Parameter 1 is the out cursor and parameter 2 is the list id, matching the two
		// placeholders; registering the cursor first keeps the index sequence at 1, then 2.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_BLP_BY_ID_FECHAACTUAL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idListaPartes);
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			BitacoraListaPartes bitacoraListaPartes = new BitacoraListaPartes();
			
			// getInt returns 0 for an SQL NULL, so a missing id arrives as 0 rather than null
			// after autoboxing; getDouble does the same for version below.
			Integer idBitacoraListaPartes = registros.getInt("idBitacoraListaParte");
			bitacoraListaPartes.setIdBitacoraListaPartes(idBitacoraListaPartes);
			
			// The parent is not read from the row. Every entry gets a fresh ListaPartes that holds
			// only the id passed to the method, so its other fields stay unset.
			ListaPartes listaPartes = new ListaPartes();
			listaPartes.setIdListaPartes(idListaPartes);			
			bitacoraListaPartes.setListaPartes(listaPartes);
			
			// getDate yields a java.sql.Date, a subclass of java.util.Date, so it can be assigned
			// directly; an SQL NULL gives null here.
			Date fecha = registros.getDate("fecha");
			bitacoraListaPartes.setFecha(fecha);
			
			Double version = registros.getDouble("version");
			bitacoraListaPartes.setVersion(version);
			
			String usuario = registros.getString("usuario");
			bitacoraListaPartes.setUsuario(usuario);
			
			String comentario = registros.getString("comentario");
			bitacoraListaPartes.setComentario(comentario);
			
			resultado.add(bitacoraListaPartes);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		// Returns an empty list, never null, when the cursor has no rows.
		return resultado;
	}

	@Override
	public List<BitacoraListaPartes> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(BitacoraListaPartes instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}

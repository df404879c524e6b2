/*
 * Fetches all market segments by calling one Oracle stored procedure whose only parameter is an
 * out cursor, then maps each row's idsegmentomercado and descripcion columns into a new
 * SegmentoMercado appended to a list. The connection comes from the inherited getConexion, and the
 * out parameter is registered through the inherited registrarParametroSalida. The cursor and the
 * statement each close in their own finally block, the cursor first.
 */
package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ptos.dao.SegmentoMercadoDao;
import com.lanvoria.ptos.entity.SegmentoMercado;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementa los métodos de la clase <code>SegmentoMercadoDao</code>.
 */
public class SegmentoMercadoDaoJdbc extends GenericPtosDaoJdbc<SegmentoMercado, String> implements SegmentoMercadoDao{
	
	/**
	 * The single placeholder is the out cursor, so position 1 is the only bind.
	 */
	private static final String PRO_GET_ALL_SEGMENTOMERCADO = "Call PTOS.PCK_PTOS.PRO_GET_ALL_SEGMENTOMERCADO(?)";
	
	/**
	 * Obtiene una lista con todas los segmento de mercado.
	 * 
	 * @return Lista de segmento de mercado.
	 * @throws Exception Excepción general.
	 */
	@Override
	public List<SegmentoMercado> obtenerTodos() throws Exception {
		List<SegmentoMercado> resultado = new ArrayList<SegmentoMercado>();
		// Forward-only and read-only options fit the single pass made over the rows below.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_SEGMENTOMERCADO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// JDBC positions start at 1; the index is not advanced because only one parameter exists.
		int indice = 1;
		// Parametro de salida de tipo cursor.
		registrarParametroSalida(indice, comando, OracleTypes.CURSOR); 
		comando.execute();
		// Read back from the same position registered above and only after execute, then cast to
		// ResultSet.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// An empty cursor skips the loop and yields an empty list, not null.
		while (registros.next()) {
			SegmentoMercado segmentoMercado = new SegmentoMercado();
			String idSegmentoMercado = registros.getString("idsegmentomercado");
			segmentoMercado.setIdSegmentoMercado(idSegmentoMercado);
			String descripcion = registros.getString("descripcion");
			segmentoMercado.setDescripcion(descripcion);
			resultado.add(segmentoMercado);
		}
		} finally {
			// Closing here runs even when mapping a row throws, and happens before the outer
			// finally closes the statement.
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}	


	@Override
	public void guardar(SegmentoMercado instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public void eliminar(SegmentoMercado instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public void modificar(SegmentoMercado instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public SegmentoMercado obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public List<SegmentoMercado> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(SegmentoMercado instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}

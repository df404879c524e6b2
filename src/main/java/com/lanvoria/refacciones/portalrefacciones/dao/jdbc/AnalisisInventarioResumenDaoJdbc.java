/*
 * Fetches an inventory-analysis summary from
 * REFACCIONES.PCK_PORTALREFASUC.PRO_GET_ANALISIS_INV_RESUM and maps each cursor row into an
 * AnalisisInventarioResumen. The query method binds a cursor OUT parameter plus linea, almacen and
 * tipoCambio from the parameter DTO, then executes the call. It converts every row into one entity
 * holding the almacen and linea keys and five integer counts. The cursor and the statement are
 * closed in nested finally blocks before the list is returned.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.AnalisisInventarioResumenDao;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosAnalisisInventarioResumenDto;
import com.lanvoria.refacciones.portalrefacciones.entity.AnalisisInventarioResumen;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class AnalisisInventarioResumenDaoJdbc extends GenericPortalRefaccionesDaoJdbc<AnalisisInventarioResumen, String> implements AnalisisInventarioResumenDao {
	
	/**
	 * Four placeholders: the cursor at 1, then linea, almacen and tipoCambio at 2 to 4, matching
	 * the bind order below.
	 */
	private static final String PRO_GET_ANALISIS_INV_RESUM = "CALL REFACCIONES.PCK_PORTALREFASUC.PRO_GET_ANALISIS_INV_RESUM(?,?,?,?)";
	
	@Override
	public List<AnalisisInventarioResumen> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public List<AnalisisInventarioResumen> obtenerAnalisisInventarioResumen(ParametrosAnalisisInventarioResumenDto parametros) throws Exception {
		final List<AnalisisInventarioResumen> resultado = new ArrayList<AnalisisInventarioResumen>(0);
		final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ANALISIS_INV_RESUM);
		try {

		// The counter is post-incremented, so the calls below place the cursor at 1 and the three
		// filters at 2, 3 and 4, in the order written.
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		String pLinea = parametros.getLinea();
		asignar(indice++, comando, pLinea);
		
		String pAlmacen = parametros.getAlmacen();
		asignar(indice++, comando, pAlmacen);
		
		Double pTipoCambio = parametros.getTipoCambio();
		asignar(indice++, comando, pTipoCambio);
		
		comando.execute();

		// The cursor registered at position 1 is read back as a ResultSet, and both indices have
		// to stay in step.
		final ResultSet rows = (ResultSet) comando.getObject(1);
		try {

		while (rows.next()) {
			final AnalisisInventarioResumen analisisInventarioResumen = new AnalisisInventarioResumen();

			String almacen = rows.getString("ALMACEN");
			analisisInventarioResumen.setAlmacen(almacen);
			
			String nombreAlmacen = rows.getString("NOMBREALMACEN");
			analisisInventarioResumen.setNombreAlmacen(nombreAlmacen);
			
			String linea = rows.getString("LINEA");
			analisisInventarioResumen.setLinea(linea);
			
			// getInt maps SQL NULL to 0, so each of these five counts is 0, never null, when the
			// procedure returns no value for it.
			Integer ceroLlamadasLanvoria = rows.getInt("CERO_LLAMADAS_LANVORIA");
			analisisInventarioResumen.setCeroLlamadasLanvoria(ceroLlamadasLanvoria);
			
			Integer llamadasLanvoria = rows.getInt("LLAMADAS_LANVORIA");
			analisisInventarioResumen.setLlamadasLanvoria(llamadasLanvoria);
			
			Integer lentoMovimiento = rows.getInt("LENTO");
			analisisInventarioResumen.setLentoMovimiento(lentoMovimiento);
			
			Integer medianoMovimiento = rows.getInt("MEDIANO");
			analisisInventarioResumen.setMedianoMovimiento(medianoMovimiento);
			
			Integer altoMovimiento = rows.getInt("ALTO");
			analisisInventarioResumen.setAltoMovimiento(altoMovimiento);
			
			resultado.add(analisisInventarioResumen);
		}

		} finally {
			// Closed before the statement, even when a row fails to map.
			rows.close();
		}
		} finally {
			comando.close();
		}
		// Empty when the cursor has no rows. An exception propagates instead of returning a
		// partial list.
		return resultado;
	}

	@Override
	public void guardar(AnalisisInventarioResumen instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(AnalisisInventarioResumen instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(AnalisisInventarioResumen instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public AnalisisInventarioResumen obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<AnalisisInventarioResumen> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(AnalisisInventarioResumen instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}

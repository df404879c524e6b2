/*
 * Loads inventory-analysis detail rows from stored procedures in the REFACCIONES.PCK_PORTALREFASUC
 * package and maps each row into an AnalisisInventarioDetalle. Each of the three query methods
 * follows the same steps. It prepares a call on the inherited connection, registers a cursor OUT
 * parameter at position 1 and binds the filter values from a
 * ParametrosAnalisisInventarioDetalleDto in the order the placeholders expect. It then executes
 * the call and walks the returned cursor. All three share one row-to-entity mapping and differ
 * only in the procedure called and whether a category is bound. The cursor and the statement are
 * closed in nested finally blocks before the list is returned.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.AnalisisInventarioDetalleDao;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosAnalisisInventarioDetalleDto;
import com.lanvoria.refacciones.portalrefacciones.entity.AnalisisInventarioDetalle;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class AnalisisInventarioDetalleDaoJdbc extends GenericPortalRefaccionesDaoJdbc<AnalisisInventarioDetalle, String> implements AnalisisInventarioDetalleDao {

	/**
	 * Each placeholder count equals one cursor slot plus the bound filters. That is four here
	 * (cursor, linea, almacen, tipoCambio) and five in the two _CAT calls below, which add
	 * categoria.
	 */
	private static final String PRO_GET_DAI_BY_LINEA_ALM = "CALL REFACCIONES.PCK_PORTALREFASUC.PRO_GET_DAI_BY_LINEA_ALM(?, ?,?,?)";
	private static final String PRO_GET_DAI_BY_LINEA_ALM_CAT = "CALL REFACCIONES.PCK_PORTALREFASUC.PRO_GET_DAI_BY_LINEA_ALM_CAT(?, ?,?,?,?)";
	private static final String PRO_GET_DAI_BY_LINEA_CAT = "CALL REFACCIONES.PCK_PORTALREFASUC.PRO_GET_DAI_BY_LINEA_CAT(?, ?,?,?,?)";
	
	@Override
	public List<AnalisisInventarioDetalle> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public List<AnalisisInventarioDetalle> obtenerDetallesAnalisisInventarioPorAlmacen(ParametrosAnalisisInventarioDetalleDto parametros) throws Exception {
		// Starts empty with zero capacity, so a cursor with no rows yields an empty list, never
		// null.
		final List<AnalisisInventarioDetalle> resultado = new ArrayList<AnalisisInventarioDetalle>(0);
		// The connection is obtained from the base class and is not closed here; only the
		// statement and cursor opened by this method are released.
		final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_DAI_BY_LINEA_ALM);
		try {

		// The counter is post-incremented on each bind, so the order of the following calls fixes
		// each value's placeholder: cursor 1, linea 2, almacen 3, tipoCambio 4. Reordering these
		// lines without changing the procedure signature sends values to the wrong parameters.
		int indice = 1;
		// The cursor has to be registered before execute so the driver can hand it back, and
		// position 1 is where getObject reads it below.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		String pLinea = parametros.getLinea();
		asignar(indice++, comando, pLinea);
		
		String pAlmacen = parametros.getAlmacen();
		asignar(indice++, comando, pAlmacen);
		
		Double pTipoCambio = parametros.getTipoCambio();
		asignar(indice++, comando, pTipoCambio);
		
		// If binding or execution throws, the outer finally still closes the statement.
		comando.execute();

		// With the Oracle driver, a CURSOR OUT parameter comes back from getObject as a ResultSet,
		// hence the cast. Index 1 has to match the registration above.
		final ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		// Builds one entity per cursor row. Columns are read by label, so their order in the
		// procedure's result does not matter, but every label has to exist or the getter throws an
		// SQLException.
		while (registros.next()) {
			final AnalisisInventarioDetalle analisisInventarioDetalle = new AnalisisInventarioDetalle();

			String linea = registros.getString("LINEA");
			analisisInventarioDetalle.setLinea(linea);

			String marca = registros.getString("MARCA");
			analisisInventarioDetalle.setMarca(marca);

			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			analisisInventarioDetalle.setDescripcionMarca(descripcionMarca);

			String almacen = registros.getString("ALMACEN");
			analisisInventarioDetalle.setAlmacen(almacen);

			String nombreAlmacen = registros.getString("NOMBREALMACEN");
			analisisInventarioDetalle.setNombreAlmacen(nombreAlmacen);

			String noParte = registros.getString("NO_PARTE");
			analisisInventarioDetalle.setNoParte(noParte);

			String descripcionPart = registros.getString("DESCRIPCION_PART");
			analisisInventarioDetalle.setDescripcionPart(descripcionPart);

			// getDouble and getInt return 0 for SQL NULL, so a null cost, balance or count is
			// stored as 0.0 or 0 in the boxed field rather than as null.
			Double costoUltEnt = registros.getDouble("CUE_USD");
			analisisInventarioDetalle.setCostoUltEnt(costoUltEnt);

			Integer saldoAlmacen = registros.getInt("SALDO_ALMACEN");
			analisisInventarioDetalle.setSaldoAlmacen(saldoAlmacen);

			Double costoExt = registros.getDouble("EXT_USD");
			analisisInventarioDetalle.setCostoExt(costoExt);

			String fechaUltMov = registros.getString("FECHA_ULT_MOV");
			analisisInventarioDetalle.setFechaUltMov(fechaUltMov);

			String nonRetIn = registros.getString("NON_RET_IN");
			analisisInventarioDetalle.setNonRetIn(nonRetIn);

			String replaceIn = registros.getString("REPLACE_IN");
			analisisInventarioDetalle.setReplaceIn(replaceIn);

			// The AÑO and AÑO_LANVORIA counts are read as separate columns. Each pair fills its own
			// setter and no value is derived here.
			Integer solUltAño = registros.getInt("SOL_ULT_AÑO");
			analisisInventarioDetalle.setSolUltAño(solUltAño);

			Integer demUltAño = registros.getInt("DEM_ULT_AÑO");
			analisisInventarioDetalle.setDemUltAño(demUltAño);

			Integer solUltAñoLanvoria = registros.getInt("SOL_ULT_AÑO_LANVORIA");
			analisisInventarioDetalle.setSolUltAñoLanvoria(solUltAñoLanvoria);

			Integer demUltAñoLanvoria = registros.getInt("DEM_ULT_AÑO_LANVORIA");
			analisisInventarioDetalle.setDemUltAñoLanvoria(demUltAñoLanvoria);

			String indProteccion = registros.getString("CVE_MIN_MAX_PROT");
			analisisInventarioDetalle.setIndProteccion(indProteccion);
			
			resultado.add(analisisInventarioDetalle);
		}

		} finally {
			// The cursor is closed in its own finally, before the statement, even when mapping a
			// row throws.
			registros.close();
		}
		} finally {
			// Runs on both success and failure, so every call releases its statement.
			comando.close();
		}
		// Reached only after both resources are closed. Any exception propagates instead, and no
		// partial list is returned.
		return resultado;
	}
	
	@Override
	public List<AnalisisInventarioDetalle> obtenerDetallesAnalisisInventarioPorAlmacenCategoria(ParametrosAnalisisInventarioDetalleDto parametros) throws Exception {
		final List<AnalisisInventarioDetalle> resultado = new ArrayList<AnalisisInventarioDetalle>(0);
		// Same flow as the per-almacen query, with one extra placeholder for categoria.
		final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_DAI_BY_LINEA_ALM_CAT);
		try {

		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		String pLinea = parametros.getLinea();
		asignar(indice++, comando, pLinea);
		
		String pAlmacen = parametros.getAlmacen();
		asignar(indice++, comando, pAlmacen);
		
		Double pTipoCambio = parametros.getTipoCambio();
		asignar(indice++, comando, pTipoCambio);
		
		String pCategoria = parametros.getCategoria();
		// categoria is bound last, at position 5, after tipoCambio, matching the fifth placeholder
		// of PRO_GET_DAI_BY_LINEA_ALM_CAT.
		asignar(indice++, comando, pCategoria);
		
		comando.execute();

		// The mapping below is identical to the per-almacen method. A column added to one of the
		// three loops has to be added to the others for the queries to return alike entities.
		final ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			final AnalisisInventarioDetalle analisisInventarioDetalle = new AnalisisInventarioDetalle();

			String linea = registros.getString("LINEA");
			analisisInventarioDetalle.setLinea(linea);

			String marca = registros.getString("MARCA");
			analisisInventarioDetalle.setMarca(marca);

			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			analisisInventarioDetalle.setDescripcionMarca(descripcionMarca);

			String almacen = registros.getString("ALMACEN");
			analisisInventarioDetalle.setAlmacen(almacen);

			String nombreAlmacen = registros.getString("NOMBREALMACEN");
			analisisInventarioDetalle.setNombreAlmacen(nombreAlmacen);

			String noParte = registros.getString("NO_PARTE");
			analisisInventarioDetalle.setNoParte(noParte);

			String descripcionPart = registros.getString("DESCRIPCION_PART");
			analisisInventarioDetalle.setDescripcionPart(descripcionPart);

			Double costoUltEnt = registros.getDouble("CUE_USD");
			analisisInventarioDetalle.setCostoUltEnt(costoUltEnt);

			Integer saldoAlmacen = registros.getInt("SALDO_ALMACEN");
			analisisInventarioDetalle.setSaldoAlmacen(saldoAlmacen);

			Double costoExt = registros.getDouble("EXT_USD");
			analisisInventarioDetalle.setCostoExt(costoExt);

			String fechaUltMov = registros.getString("FECHA_ULT_MOV");
			analisisInventarioDetalle.setFechaUltMov(fechaUltMov);

			String nonRetIn = registros.getString("NON_RET_IN");
			analisisInventarioDetalle.setNonRetIn(nonRetIn);

			String replaceIn = registros.getString("REPLACE_IN");
			analisisInventarioDetalle.setReplaceIn(replaceIn);

			Integer solUltAño = registros.getInt("SOL_ULT_AÑO");
			analisisInventarioDetalle.setSolUltAño(solUltAño);

			Integer demUltAño = registros.getInt("DEM_ULT_AÑO");
			analisisInventarioDetalle.setDemUltAño(demUltAño);

			Integer solUltAñoLanvoria = registros.getInt("SOL_ULT_AÑO_LANVORIA");
			analisisInventarioDetalle.setSolUltAñoLanvoria(solUltAñoLanvoria);

			Integer demUltAñoLanvoria = registros.getInt("DEM_ULT_AÑO_LANVORIA");
			analisisInventarioDetalle.setDemUltAñoLanvoria(demUltAñoLanvoria);

			String indProteccion = registros.getString("CVE_MIN_MAX_PROT");
			analisisInventarioDetalle.setIndProteccion(indProteccion);
			
			resultado.add(analisisInventarioDetalle);
		}

		} finally {
			// Cursor first, then the statement in the outer finally, as in the other two methods.
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}
	
	@Override
	public List<AnalisisInventarioDetalle> obtenerDetallesAnalisisInventarioTodosAlmacenesPorCategoria(ParametrosAnalisisInventarioDetalleDto parametros) throws Exception {
		final List<AnalisisInventarioDetalle> resultado = new ArrayList<AnalisisInventarioDetalle>(0);
		// Binds exactly the same five values in the same order as the _ALM_CAT call, almacen
		// included. The only difference from that method is the procedure invoked.
		final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_DAI_BY_LINEA_CAT);
		try {

		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		String pLinea = parametros.getLinea();
		asignar(indice++, comando, pLinea);
		
		String pAlmacen = parametros.getAlmacen();
		asignar(indice++, comando, pAlmacen);
		
		Double pTipoCambio = parametros.getTipoCambio();
		asignar(indice++, comando, pTipoCambio);
		
		String pCategoria = parametros.getCategoria();
		asignar(indice++, comando, pCategoria);
		
		comando.execute();

		// Same cursor read-back and row mapping as the two methods above.
		final ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			final AnalisisInventarioDetalle analisisInventarioDetalle = new AnalisisInventarioDetalle();

			String linea = registros.getString("LINEA");
			analisisInventarioDetalle.setLinea(linea);

			String marca = registros.getString("MARCA");
			analisisInventarioDetalle.setMarca(marca);

			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			analisisInventarioDetalle.setDescripcionMarca(descripcionMarca);

			String almacen = registros.getString("ALMACEN");
			analisisInventarioDetalle.setAlmacen(almacen);

			String nombreAlmacen = registros.getString("NOMBREALMACEN");
			analisisInventarioDetalle.setNombreAlmacen(nombreAlmacen);

			String noParte = registros.getString("NO_PARTE");
			analisisInventarioDetalle.setNoParte(noParte);

			String descripcionPart = registros.getString("DESCRIPCION_PART");
			analisisInventarioDetalle.setDescripcionPart(descripcionPart);

			Double costoUltEnt = registros.getDouble("CUE_USD");
			analisisInventarioDetalle.setCostoUltEnt(costoUltEnt);

			Integer saldoAlmacen = registros.getInt("SALDO_ALMACEN");
			analisisInventarioDetalle.setSaldoAlmacen(saldoAlmacen);

			Double costoExt = registros.getDouble("EXT_USD");
			analisisInventarioDetalle.setCostoExt(costoExt);

			String fechaUltMov = registros.getString("FECHA_ULT_MOV");
			analisisInventarioDetalle.setFechaUltMov(fechaUltMov);

			String nonRetIn = registros.getString("NON_RET_IN");
			analisisInventarioDetalle.setNonRetIn(nonRetIn);

			String replaceIn = registros.getString("REPLACE_IN");
			analisisInventarioDetalle.setReplaceIn(replaceIn);

			Integer solUltAño = registros.getInt("SOL_ULT_AÑO");
			analisisInventarioDetalle.setSolUltAño(solUltAño);

			Integer demUltAño = registros.getInt("DEM_ULT_AÑO");
			analisisInventarioDetalle.setDemUltAño(demUltAño);

			Integer solUltAñoLanvoria = registros.getInt("SOL_ULT_AÑO_LANVORIA");
			analisisInventarioDetalle.setSolUltAñoLanvoria(solUltAñoLanvoria);

			Integer demUltAñoLanvoria = registros.getInt("DEM_ULT_AÑO_LANVORIA");
			analisisInventarioDetalle.setDemUltAñoLanvoria(demUltAñoLanvoria);

			String indProteccion = registros.getString("CVE_MIN_MAX_PROT");
			analisisInventarioDetalle.setIndProteccion(indProteccion);
			
			resultado.add(analisisInventarioDetalle);
		}

		} finally {
			// The cursor is released before the statement, even when a row fails to map.
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	@Override
	public void guardar(AnalisisInventarioDetalle instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(AnalisisInventarioDetalle instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(AnalisisInventarioDetalle instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public AnalisisInventarioDetalle obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<AnalisisInventarioDetalle> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(AnalisisInventarioDetalle instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}

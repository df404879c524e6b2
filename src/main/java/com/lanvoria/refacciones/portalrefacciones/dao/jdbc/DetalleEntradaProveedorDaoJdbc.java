/*
 * Runs one stored procedure and copies each cursor row into a DetalleEntradaProveedor. A row
 * carries a part's line, number and description, stock keys and flags, an entry folio and date,
 * the received quantity, supplier references and four amounts. obtenerDetalleEntradaProveedor
 * registers the output cursor at position 1. It then binds two optional dates and three text
 * filters from ParametrosDetalleEntradaProveedor in the procedure's declared order, executes, and
 * walks the cursor read back from position 1. The statement, the bindings and the output
 * registration come from getConexion, asignar and registrarParametroSalida in
 * GenericPortalRefaccionesDaoJdbc. Every other DAO operation here throws an Exception.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.DetalleEntradaProveedorDao;
import com.lanvoria.refacciones.portalrefacciones.entity.DetalleEntradaProveedor;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosDetalleEntradaProveedor;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class DetalleEntradaProveedorDaoJdbc extends GenericPortalRefaccionesDaoJdbc<DetalleEntradaProveedor,String>implements DetalleEntradaProveedorDao {

	/**
	 * There are six placeholders, with the output cursor first and five inputs after it. Their
	 * order must match the bind sequence in obtenerDetalleEntradaProveedor.
	 */
	private static final String PRO_GET_DETALLEEP = "Call IREFA.PCK_EstudiosRefacciones.PRO_GET_DETALLEEP(?, ?, ?, ?, ?, ?)";
	
	@Override
	public List<DetalleEntradaProveedor> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public List<DetalleEntradaProveedor> obtenerDetalleEntradaProveedor(ParametrosDetalleEntradaProveedor parametros) throws Exception {
		// An empty cursor leaves this list empty, and the empty list is what gets returned.
		List<DetalleEntradaProveedor> entradas = new ArrayList<DetalleEntradaProveedor>(0);
			
		// The statement is prepared outside the try, so a failure in prepareCall leaves nothing
		// open. After that, the outer finally always closes it.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DETALLEEP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);		
		try {
		//Agregar los parametros al query en orden de definicion
		//PRO_GET_DETALLEEP(
		//p_Cursor OUT REFCURSOR,
		//p_FechaInicio IN DATE,
		//p_FechaFin IN DATE,
		//p_Clave IN CHAR,
		//p_Proveedor IN CHAR,
		//p_Linea IN CHAR)
		
		//Parametro: p_Cursor (OUT REFCURSOR) 
		int indice = 1;
		// Position 1 is reserved for the cursor because the result is fetched with getObject(1).
		// indice then advances once per bind, which puts the five inputs at positions 2 to 6.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			
		//Parametro: p_FechaInicio (IN DATE)
		if (parametros.getFechaInicio() == null) {
			// A null date is bound as a typed SQL NULL, so that bound reaches the procedure as
			// NULL.
			comando.setNull(indice++, Types.DATE);
		} 
		else {
			Date fechaInicio = parametros.getFechaInicio();
			asignar(indice++, comando, fechaInicio);
		}
		
		//Parametro: p_FechaFin (IN DATE)
		if (parametros.getFechaFin() == null) {
			comando.setNull(indice++, Types.DATE);
		} 
		else {
			Date fechaFin = parametros.getFechaFin();
			asignar(indice++, comando, fechaFin);
		}		
			
		//Parametro: p_Clave (IN CHAR)
		String clave = parametros.getClave();
		// The key, supplier and line filters are handed to asignar as they are, with no null
		// check. Their order (key, then supplier, then line) follows the procedure's parameters.
		asignar(indice++, comando, clave);
		
		//Parametro: p_Proveedor (IN CHAR)
		String idProveedor = parametros.getProveedor();
		asignar(indice++, comando, idProveedor);

		//Parametro: p_Linea (IN CHAR)
		String linea = parametros.getLinea();
		asignar(indice++, comando, linea);
		
		//Ejecutar el query
		comando.execute();
		//Obtener y leer el resultado
		ResultSet resultado = (ResultSet) comando.getObject(1);
		// The inner finally closes the cursor before the outer one closes the statement that
		// produced it.
		try {
		while (resultado.next()) {	
			DetalleEntradaProveedor entrada = new DetalleEntradaProveedor();
			
			// getString returns null for a SQL NULL, so every text column keeps its missing values
			// as null.
			String lineaRS = resultado.getString("LINEA");
			entrada.setLinea(lineaRS);
			String noParte = resultado.getString("NO_PARTE");
			entrada.setNoParte(noParte);
			
			String descripcion = resultado.getString("DESCRIPCION");
			entrada.setDescripcion(descripcion);

			String almacen = resultado.getString("ALMACEN");
			entrada.setAlmacen(almacen);
			
			// Column labels, including those containing Ñ, must match the cursor's column names.
			// JDBC ignores case when matching labels, but any other difference makes the read
			// throw an SQLException.
			String solUtlAño = resultado.getString("SOL_ULT_AÑO");
			entrada.setSolUtlAño(solUtlAño);

			String demUtlAño = resultado.getString("DEM_ULT_AÑO");
			entrada.setDemUtlAño(demUtlAño);
			
			String solUltAñoLanvoria = resultado.getString("SOL_ULT_AÑO_LANVORIA");
			entrada.setSolUltAñoLanvoria(solUltAñoLanvoria);

			String demUltAñoLanvoria = resultado.getString("DEM_ULT_AÑO_LANVORIA");
			entrada.setDemUltAñoLanvoria(demUltAñoLanvoria);
			
			String claveRS = resultado.getString("CLAVE_STOCK");
			entrada.setClaveStock(claveRS);
			
			String cveMinMaxProt = resultado.getString("CVE_MIN_MAX_PROT");
			entrada.setCveMinMaxProt(cveMinMaxProt);			
			
			String nonRetIn = resultado.getString("NON_RET_IN");
			entrada.setNonRetIn(nonRetIn);

			String replaceIn = resultado.getString("REPLACE_IN");
			entrada.setReplaceIn(replaceIn);
			
			String type = resultado.getString("TYPE");
			entrada.setType(type);

			// getTimestamp keeps the time of day and returns null for a SQL NULL. The resulting
			// Timestamp is stored as a plain Date.
			Date fechaEP = resultado.getTimestamp("FECHA_EP");
			entrada.setFechaEP(fechaEP);
			
			String folioEP = resultado.getString("FOLIO_EP");
			entrada.setFolioEP(folioEP);
			
			// getInt has no wasNull check here, so a missing received quantity is stored as 0.
			Integer cantidadRecibida = resultado.getInt("CANTIDAD_RECIBIDA");
			entrada.setCantidadRecibida(cantidadRecibida);
			
			String pedimento = resultado.getString("PEDIMENTO");
			entrada.setPedimento(pedimento);
			
			String factura = resultado.getString("FACTURA");
			entrada.setFactura(factura);
			
			String proveedor = resultado.getString("PROVEEDOR");
			entrada.setProveedor(proveedor);
			
			String pedido = resultado.getString("PEDIDO");
			entrada.setPedido(pedido);
			
			// Each of the four getDouble reads turns a SQL NULL into 0.0, so a missing amount is
			// stored as zero.
			Double costoParte = resultado.getDouble("COSTO_PARTE");
			entrada.setCostoParte(costoParte);
			
			Double coreCharge = resultado.getDouble("CORE_CHARGE");
			entrada.setCoreCharge(coreCharge);
			
			Double costoUnitUsd = resultado.getDouble("COSTO_UNIT_USD");
			entrada.setCostoUnitUsd(costoUnitUsd);
			
			Double extensionUsd = resultado.getDouble("EXTENSION_USD");
			entrada.setExtensionUsd(extensionUsd);
			
			entradas.add(entrada);
		}
		
		} finally {
			resultado.close();
		}
		} finally {
			comando.close();
		}
		
		return entradas;
	}

	@Override
	public void guardar(DetalleEntradaProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(DetalleEntradaProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(DetalleEntradaProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public DetalleEntradaProveedor obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<DetalleEntradaProveedor> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(DetalleEntradaProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}

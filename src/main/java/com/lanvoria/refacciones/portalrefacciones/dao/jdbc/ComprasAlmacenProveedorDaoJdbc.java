/*
 * Runs one stored procedure and turns each row of the cursor it returns into a
 * ComprasAlmacenProveedor holding a warehouse, a supplier, a key and three amounts.
 * obtenerComprasAlmacenProveedor first registers the output cursor at position 1. It then binds
 * the five filters from ParametrosComprasAlmacenProveedor in the order the procedure declares
 * them, executes, and reads the cursor back from position 1. Creating the statement, binding
 * values and registering the output go through getConexion, asignar and registrarParametroSalida,
 * which it inherits from GenericPortalRefaccionesDaoJdbc. Every other DAO operation here throws an
 * Exception without touching the database.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.ComprasAlmacenProveedorDao;
import com.lanvoria.refacciones.portalrefacciones.entity.ComprasAlmacenProveedor;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosComprasAlmacenProveedor;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class ComprasAlmacenProveedorDaoJdbc extends GenericPortalRefaccionesDaoJdbc<ComprasAlmacenProveedor,String>implements ComprasAlmacenProveedorDao {

	/**
	 * The JDBC call escape has six placeholders, and each bind below moves one position forward.
	 * Changing the procedure's signature therefore means changing both this count and the order of
	 * the binds.
	 */
	public static final String QUERY_COMPRAS_ALM_PROV = "{ call BI.PCK_BI.PRO_GET_COMPRAS_ALM_PROV(?, ?, ?, ?, ?, ?) }";

	@Override
	public List<ComprasAlmacenProveedor> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<ComprasAlmacenProveedor> obtenerComprasAlmacenProveedor(ParametrosComprasAlmacenProveedor parametros) throws Exception {
		// The list starts empty, so a cursor with no rows yields an empty list, not null.
		List<ComprasAlmacenProveedor> compras = new ArrayList<ComprasAlmacenProveedor>(0);
			
		// The statement is prepared before the try, so if prepareCall fails there is nothing to
		// close. Once it exists, the outer finally closes it even if binding, executing or reading
		// throws.
		CallableStatement comando = getConexion().prepareCall(QUERY_COMPRAS_ALM_PROV, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);		
		try {
		//Agregar los parametros al query en orden de definicion
		//PRO_GET_COMPRAS_ALM_PROV(
		//p_Cursor OUT REFCURSOR,
		//p_FechaInicial IN DATE,
		//p_FechaFinal IN DATE,
		//p_Proveedor IN CHAR,
		//p_Almacen IN NUMBER,
		//p_Tipo IN char)
		
		//Parametro: p_Cursor (OUT REFCURSOR) 
		int indice = 1;
		// The cursor must stay at position 1 because getObject(1) reads it back after execute.
		// indice then advances after every bind, so the inputs fill positions 2 to 6.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			
		//Parametro: p_FechaInicial (IN DATE)
		if (parametros.getFechaInicio() == null) {
			// A missing date is bound as a typed SQL NULL rather than passed on, so the procedure
			// receives NULL for that bound.
			comando.setNull(indice++, Types.DATE);
		} 
		else {
			Date fechaInicio = parametros.getFechaInicio();
			asignar(indice++, comando, fechaInicio);
		}
		
		//Parametro: p_FechaFinal (IN DATE)
		if (parametros.getFechaFin() == null) {
			comando.setNull(indice++, Types.DATE);
		} 
		else {
			Date fechaFin = parametros.getFechaFin();
			asignar(indice++, comando, fechaFin);
		}		
			
		//Parametro: p_Proveedor (IN CHAR)
		String idProveedor = parametros.getProveedor();
		// Supplier, warehouse and key go to asignar without the null check that the two dates get.
		asignar(indice++, comando, idProveedor);
		
		//Parametro: p_Almacen (IN NUMBER)
		Integer idAlmacen = parametros.getIdAlmacen();
		asignar(indice++, comando, idAlmacen);

		//Parametro: p_Tipo (IN CHAR)
		String clave = parametros.getClaveEmergenciaStock();
		asignar(indice++, comando, clave);

		//Ejecutar el query
		comando.execute();
		//Obtener y leer el resultado
		ResultSet resultado = (ResultSet) comando.getObject(1);
		// The cursor only exists after execute. This inner finally closes it before the outer one
		// closes the statement.
		try {
		while (resultado.next()) {	
			ComprasAlmacenProveedor compraProveedorAlmacen = new ComprasAlmacenProveedor();
			
			Integer almacen = resultado.getInt("ALMACEN"); 
			// getInt returns 0 for a SQL NULL. The wasNull check turns that 0 back into null, so a
			// missing warehouse is not mistaken for warehouse 0.
			almacen = resultado.wasNull() ? null : almacen;
			compraProveedorAlmacen.setIdAlmacen(almacen);

			String proveedor = resultado.getString("PROVEEDOR");
			compraProveedorAlmacen.setProveedor(proveedor);
			
			String claveEmergenciaStock = resultado.getString("CLAVEEMERGENCIASTOCK");
			compraProveedorAlmacen.setClaveEmergenciaStock(claveEmergenciaStock);

			// These getDouble reads have no wasNull check, so a NULL amount in EXTENSION_FC,
			// EXTENSION_PD or TOTAL is stored as 0.0.
			Double extensionFc = resultado.getDouble("EXTENSION_FC");
			compraProveedorAlmacen.setFacturaCompra(extensionFc);

			Double extensionPd = resultado.getDouble("EXTENSION_PD");
			compraProveedorAlmacen.setPedimentos(extensionPd);

			Double ventasTotales = resultado.getDouble("TOTAL");
			compraProveedorAlmacen.setTotal(ventasTotales);
			
			compras.add(compraProveedorAlmacen);
		}
		} finally {
			resultado.close();
		}
		} finally {
			comando.close();
		}
			
		return compras;
	}

	@Override
	public void guardar(ComprasAlmacenProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(ComprasAlmacenProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(ComprasAlmacenProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public ComprasAlmacenProveedor obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<ComprasAlmacenProveedor> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(ComprasAlmacenProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}

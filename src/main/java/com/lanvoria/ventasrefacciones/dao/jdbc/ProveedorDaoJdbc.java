/*
 * Lists parts suppliers by calling one stored procedure that returns a cursor and turning each row
 * into a Proveedor holding its source of supply and its name. It follows the same prepare,
 * register cursor, execute and read sequence as the other DAOs in this package, closing the result
 * set and then the statement in nested finally blocks.
 */
package com.lanvoria.ventasrefacciones.dao.jdbc;

import com.lanvoria.ventasrefacciones.dao.ProveedorDao;
import com.lanvoria.ventasrefacciones.entity.Proveedor;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class ProveedorDaoJdbc extends GenericVentasRefaccionesDaoJdbc<Proveedor, String> implements ProveedorDao {

	/**
	 * The single placeholder is the output cursor, and the procedure takes no filters.
	 */
	public static final String PRO_GET_PROVEEDORES = "{ call BI.PCK_BI.PRO_GET_PROVEEDORES_REFA(?) }";

	@Override
	public List<Proveedor> obtenerTodos() throws Exception {
		List<Proveedor> proveedores = new ArrayList<>();

		CallableStatement comando = getConexion().prepareCall(PRO_GET_PROVEEDORES, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;

		// indice stays at 1 because this is the only parameter, and it has to match the
		// getObject(1) call below.
		registrarParametroSalida(indice, comando, OracleTypes.CURSOR);

		comando.execute();

		ResultSet resultado = (ResultSet) comando.getObject(1);
		try {

		// Each row becomes one Proveedor, and a cursor with no rows gives an empty list.
		while (resultado.next()) {
			Proveedor proveedor = new Proveedor();

			String sourceOfSupply = resultado.getString("SOURCEOFSUPPLY");
			proveedor.setSourceOfSupply(sourceOfSupply);

			String nombreProveedor = resultado.getString("NOMBREPROVEEDOR");
			proveedor.setNombreProveedor(nombreProveedor);

			proveedores.add(proveedor);
		}

		} finally {
			resultado.close();
		}
		} finally {
			comando.close();
		}

		return proveedores;
	}

	@Override
	public void guardar(Proveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Proveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(Proveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public Proveedor obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Proveedor> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Proveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}

/*
 * Reads ClaveIvaSucursal rows, keyed by a sucursal and clave IVA pair, through two
 * LANVORIA.PCK_LANVORIA procedures that each return an Oracle cursor at position 1. obtenerPorId
 * binds both parts of the key, while obtenerClavesIvaPorSucursal binds only the sucursal id. Both
 * map rows the same way: they fill the key object the new entity already holds, then set
 * descripcion, tasaIva and activo. Result sets and statements are closed in finally blocks.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.ClaveIvaSucursalDao;
import com.lanvoria.ejes.entity.ClaveIvaSucursal;
import com.lanvoria.ejes.entity.ClaveIvaSucursalKey;
import com.lanvoria.ejes.entity.Sucursal;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class ClaveIvaDaoJdbc extends GenericEjesDaoJdbc<ClaveIvaSucursal, ClaveIvaSucursalKey>
		implements ClaveIvaSucursalDao {

	/**
	 * Cursor at 1, sucursal id at 2.
	 */
	private static final String PRO_GET_CLAVESIVA_POR_SUCURSAL = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CLAVESIVA_BY_SUC(?, ?)";
	/**
	 * Cursor at 1, sucursal at 2, clave IVA at 3.
	 */
	private static final String PRO_GET_CIS_BY_ID = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CIS_BY_ID(?, ?, ?)";

	@Override
	public void guardar(ClaveIvaSucursal object) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(ClaveIvaSucursal object) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(ClaveIvaSucursal object) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(ClaveIvaSucursal object) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<ClaveIvaSucursal> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<ClaveIvaSucursal> obtenerPorEjemplo(ClaveIvaSucursal object, String[] strings) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public ClaveIvaSucursal obtenerPorId(ClaveIvaSucursalKey id) throws Exception {
		ClaveIvaSucursal _claveIva = null;
		CallableStatement callableStatement = super.getConexion().prepareCall(PRO_GET_CIS_BY_ID,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet resultSet = null;
		try {

		int iParametro = 1;

		registrarParametroSalida(iParametro++, callableStatement, OracleTypes.CURSOR);

		// Sucursal
		Short idSucursal = id.getSucursal();
		// Sucursal goes to position 2 and claveIva to 3. Swapping these two binds would swap the
		// key parts sent to the procedure.
		asignar(iParametro++, callableStatement, idSucursal);
		// Clave Iva
		Integer claveIva = id.getClaveIva();
		asignar(iParametro++, callableStatement, claveIva);

		callableStatement.execute();

		resultSet = (ResultSet) callableStatement.getObject(1);

		// This is a while loop, not an if, so each row replaces _claveIva. With several rows the
		// last one is returned; with none the result stays null.
		while (resultSet.next()) {
			_claveIva = new ClaveIvaSucursal();

			// id
			// claveIva
			Integer idClaveIva = resultSet.getInt("claveIva");
			idClaveIva = resultSet.wasNull() ? null : idClaveIva;
			// The key is obtained from the new entity and filled in place, which relies on
			// getClaveIvaSucursalKey returning a non-null object on a fresh instance.
			_claveIva.getClaveIvaSucursalKey().setClaveIva(idClaveIva);

			// sucursal
			Short idSucursalRS = resultSet.getShort("sucursal");
			// Same wasNull pattern as the clave above: getShort returns 0 for an SQL NULL, so the
			// check keeps that case null.
			idSucursalRS = resultSet.wasNull() ? null : idSucursalRS;
			_claveIva.getClaveIvaSucursalKey().setSucursal(idSucursalRS);

			// descripcion
			String descripcion = resultSet.getString("descripcion");
			_claveIva.setDescripcion(descripcion);

			// tasaIva
			Double tasaIva = resultSet.getDouble("tasaIva");
			// getDouble returns 0.0 for an SQL NULL and no wasNull check follows, so a missing
			// rate arrives as 0.0 rather than null.
			_claveIva.setTasaIva(tasaIva);

			// activo
			String activo = resultSet.getString("activo");
			_claveIva.setActivo(activo);
		}

		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
			callableStatement.close();
		}

		return _claveIva;
	}

	@Override
	public List<ClaveIvaSucursal> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(ClaveIvaSucursalKey key, ClaveIvaSucursal object) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<ClaveIvaSucursal> obtenerClavesIvaPorSucursal(Sucursal sucursal) throws Exception {
		List<ClaveIvaSucursal> clavesIva = new ArrayList<ClaveIvaSucursal>(0);
		CallableStatement callableStatement = super.getConexion().prepareCall(PRO_GET_CLAVESIVA_POR_SUCURSAL,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet resultSet = null;
		try {

		int iParametro = 1;

		registrarParametroSalida(iParametro++, callableStatement, OracleTypes.CURSOR);

		// Sucursal
		Short idSucursal = sucursal.getSucursal();
		// A null sucursal throws NullPointerException here, before execute; the finally still
		// closes the statement. Its id fills position 2.
		asignar(iParametro++, callableStatement, idSucursal);

		callableStatement.execute();

		resultSet = (ResultSet) callableStatement.getObject(1);

		while (resultSet.next()) {
			ClaveIvaSucursal claveIva = new ClaveIvaSucursal();

			// id
			// claveIva
			Integer idClaveIva = resultSet.getInt("claveIva");
			// Calling wasNull right after getInt keeps a NULL clave as null instead of 0; the same
			// is done for sucursal below.
			idClaveIva = resultSet.wasNull() ? null : idClaveIva;
			claveIva.getClaveIvaSucursalKey().setClaveIva(idClaveIva);

			// sucursal
			Short idSucursalRS = resultSet.getShort("sucursal");
			idSucursalRS = resultSet.wasNull() ? null : idSucursalRS;
			claveIva.getClaveIvaSucursalKey().setSucursal(idSucursalRS);

			// descripcion
			String descripcion = resultSet.getString("descripcion");
			claveIva.setDescripcion(descripcion);

			// tasaIva
			Double tasaIva = resultSet.getDouble("tasaIva");
			claveIva.setTasaIva(tasaIva);

			// activo
			String activo = resultSet.getString("activo");
			claveIva.setActivo(activo);

			// Every row is added, so an empty cursor returns an empty list.
			clavesIva.add(claveIva);
		}

		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
			callableStatement.close();
		}

		return clavesIva;
	}

}

/*
 * Lists CodProdServSATSistemaAccion rows for a given sistema and accion by calling a LANVORIA
 * procedure that returns an Oracle cursor at position 1. obtenerCodProdServPorSisemaAccion is the
 * only method that queries the database. It binds the two inputs after registering the cursor and
 * copies each row's columns into a new object. It then closes the result set and the statement in
 * nested finally blocks. The other methods return null or return without doing anything.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.CodProdServSATSistemaAccionDao;
import com.lanvoria.ejes.entity.CodProdServSATSistemaAccion;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CodProdServSATSistemaAccionDaoJdbc
		extends GenericEjesDaoJdbc<CodProdServSATSistemaAccion, String> implements CodProdServSATSistemaAccionDao {
	/**
	 * A standalone procedure in the LANVORIA schema, not part of PCK_LANVORIA. Output cursor at 1,
	 * sistema at 2, accion at 3.
	 */
	private static final String PRO_GET_CPS_PRED_BY_SIST_ACCI = "Call LANVORIA.PRO_GET_CPS_PRED_BY_SIST_ACCI(?, ?,?)";

	@Override
	public List<CodProdServSATSistemaAccion> obtenerCodProdServPorSisemaAccion(String sistema, String accion) throws Exception {
		// The list starts empty, so an empty cursor gives an empty list.
		List<CodProdServSATSistemaAccion> lista = new ArrayList<CodProdServSATSistemaAccion>(0);
		CallableStatement callableStatement = super.getConexion().prepareCall(PRO_GET_CPS_PRED_BY_SIST_ACCI,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// The cursor must be registered first, because getObject(1) below reads index 1; sistema
		// and accion then take 2 and 3.
		int indice = 1;
		// Cursor de salida
		registrarParametroSalida(indice++, callableStatement, OracleTypes.CURSOR);
		// Sistema
		asignar(indice++, callableStatement, sistema);
		// Accion
		asignar(indice++, callableStatement, accion);
		callableStatement.execute();
		// The result set is obtained inside the outer try. The inner finally closes it, and the
		// outer finally still closes the statement if execute or getObject throws.
		ResultSet resultSet = (ResultSet) callableStatement.getObject(1);
		try {
		while (resultSet.next()) {
			CodProdServSATSistemaAccion poco = new CodProdServSATSistemaAccion();
			// CodProdServ
			String codProdServ = resultSet.getString("codProdServ");
			poco.setCodProdServ(codProdServ);
			// DescripcionCodProdServ
			String descripcionCodProdServ = resultSet.getString("descripcionCodProdServ");
			poco.setDescripcionCodProdServ(descripcionCodProdServ);
			// Sistema
			String sistemaCU = resultSet.getString("sistema");
			poco.setSistema(sistemaCU);
			// Accion
			String accionCU = resultSet.getString("accion");
			poco.setAccion(accionCU);
			// Predefinido
			Integer predefinido = resultSet.getInt("predefinido");
			// getInt gives 0 for a NULL predefinido and no wasNull check follows, so 0 and NULL
			// are not told apart.
			poco.setPredefinido(predefinido);
			// FechaBaja
			Date fechaBaja = resultSet.getTimestamp("fechaBaja");
			// getTimestamp returns null for a NULL fechaBaja; the Timestamp is stored through its
			// java.util.Date supertype.
			poco.setFechaBaja(fechaBaja);
			lista.add(poco);
		}
		} finally {
			resultSet.close();
		}
		} finally {
			callableStatement.close();
		}
		return lista;
	}

	@Override
	public List<CodProdServSATSistemaAccion> obtenerPorEjemplo(CodProdServSATSistemaAccion instancia, String[] propiedadesExcluidas)
			throws Exception {
		return null;
	}

	@Override
	public void modificar(String key, CodProdServSATSistemaAccion instancia) throws Exception {
	}

	@Override
	public void guardar(CodProdServSATSistemaAccion instancia) throws Exception {
	}

	@Override
	public void eliminar(CodProdServSATSistemaAccion instancia) throws Exception {
	}

	@Override
	public void modificar(CodProdServSATSistemaAccion instancia) throws Exception {
	}

	@Override
	public List<CodProdServSATSistemaAccion> obtenerTodos() throws Exception {
		return null;
	}

	@Override
	public CodProdServSATSistemaAccion obtenerPorId(String id) throws Exception {
		return null;
	}


	@Override
	public List<CodProdServSATSistemaAccion> obtenerRegistrosActivos() throws Exception {
		return null;
	}

	@Override
	public void darDeBaja(CodProdServSATSistemaAccion instancia) throws Exception {
	}
}

/*
 * Reads anticipos over JDBC through two stored procedures, each returning an output cursor at
 * parameter 1. obtenerPorId maps a full Anticipo, including sucursal, cliente, RFC, razón social
 * and UUID. obtenerAnticiposPorSucursalRfc builds lighter Anticipo objects holding only folio,
 * fecha, saldo and moneda. The remaining generic operations throw an exception. Both queries close
 * the cursor, then the statement, in nested finally blocks, so the statement is released even if
 * closing the cursor fails.
 */
package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.cfdi.dao.AnticipoDao;
import com.lanvoria.cfdi.entity.Anticipo;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnticipoDaoJdbc extends GenericCfdiDaoJdbc<Anticipo, String> implements AnticipoDao {

	/**
	 * Three placeholders: output cursor, sucursal id, RFC.
	 */
	private static final String PRO_GET_ANT_BY_SUC_RFC = "Call LANVORIA.PCK_INFA.PRO_GET_ANT_BY_SUC_RFC(?,?,?)";
	/**
	 * Two placeholders: output cursor, then the id.
	 */
	private static final String PRO_GET_ANT_BY_ID = "call CFDI.PRO_GET_ANT_BY_ID(?,?)";

	@Override
	public void guardar(Anticipo instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(Anticipo instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(Anticipo instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<Anticipo> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public Anticipo obtenerPorId(String id) throws Exception {
		Anticipo resultado = null;

		CallableStatement comando = getConexion().prepareCall(PRO_GET_ANT_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {

		int indice = 0;

		registrarParametroSalida(++indice, comando, OracleTypes.CURSOR);
		asignar(++indice, comando, id);

		comando.execute();

		registros = (ResultSet) comando.getObject(1);

		// Each row replaces resultado, so if several rows come back the last one wins. With no
		// rows, the method returns null.
		while (registros.next()) {

			resultado = new Anticipo();

			String folioControl = registros.getString("FOLIOCONTROL");
			resultado.setFolioControl(folioControl);

			Integer idSucursal = registros.getInt("IDSUCURSAL");
			idSucursal = registros.wasNull() ? null : idSucursal;
			resultado.setIdSucursal(idSucursal);

			Timestamp fechaDocumento = registros.getTimestamp("FECHADOCUMENTO");
			resultado.setFechaDocumento(fechaDocumento);

			String cliente = registros.getString("CLIENTE");
			resultado.setCliente(cliente);

			String rfc = registros.getString("RFC");
			resultado.setRfc(rfc);

			String razonSocial = registros.getString("RAZONSOCIAL");
			resultado.setRazonSocial(razonSocial);

			String moneda = registros.getString("MONEDA");
			resultado.setMoneda(moneda);

			Double importeSaldo = registros.getDouble("IMPORTESALDO");
			// wasNull keeps a NULL saldo as null here, instead of the 0.0 that getDouble returns.
			importeSaldo = registros.wasNull() ? null : importeSaldo;
			resultado.setImporteSaldo(importeSaldo);

			String uuid = registros.getString("UUID");
			resultado.setUuid(uuid);
		}

		} finally {
			try {
				if (registros != null) {
					registros.close();
				}
			} finally {
				comando.close();
			}
		}

		return resultado;
	}

	@Override
	public List<Anticipo> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(Anticipo instancia) throws Exception {
		throw new Exception("Método no implementado");
	}
	

	@Override
	public List<Anticipo> obtenerAnticiposPorSucursalRfc(int idSucursal, String rfc) throws Exception {
		List<Anticipo> resultado = new ArrayList<>();

		// The cursor takes index 1, the sucursal 2 and the RFC 3.
		int indice = 0;

		CallableStatement comando = getConexion().prepareCall(PRO_GET_ANT_BY_SUC_RFC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {

		registrarParametroSalida(++indice, comando, OracleTypes.CURSOR);
		asignar(++indice, comando, Integer.valueOf(idSucursal));
		asignar(++indice, comando, rfc);
		
		comando.execute();

		registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			Anticipo anticipo = new Anticipo();
			
			// Column labels here are lower-case. JDBC matches column names without regard to case,
			// so they resolve the same as upper-case names.
			String folioControl = registros.getString("folioControl");
			anticipo.setFolioControl(folioControl);
			
			Date fechaDocumento = registros.getTimestamp("fechaDocumento");
			anticipo.setFechaDocumento(fechaDocumento);
			
			// With no wasNull check, a NULL saldo becomes 0.0 in this list, unlike in
			// obtenerPorId.
			Double importeSaldo = registros.getDouble("importeSaldo");
			anticipo.setImporteSaldo(importeSaldo);
			
			String idMoneda = registros.getString("moneda");
			anticipo.setMoneda(idMoneda);
			
			resultado.add(anticipo);
		}

		} finally {
			try {
				if (registros != null) {
					registros.close();
				}
			} finally {
				comando.close();
			}
		}

		return resultado;
	}

}

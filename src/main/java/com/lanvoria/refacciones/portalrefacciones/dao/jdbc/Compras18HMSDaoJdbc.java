/*
 * Reads purchase summary rows for a date range through the
 * PCK_EstudiosRefacciones.PRO_GET_COMPRAS_HMS procedure and maps each row into a Compras18HMS. The
 * query binds a cursor OUT parameter and the two dates from ParametrosCompras18HMS, then executes
 * the call. It turns every cursor row into one entity with año, mes, marca, tipo, partidas and
 * extension, then closes the cursor and the statement in nested finally blocks.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.Compras18HMSDao;
import com.lanvoria.refacciones.portalrefacciones.entity.Compras18HMS;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosCompras18HMS;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Compras18HMSDaoJdbc extends GenericPortalRefaccionesDaoJdbc<Compras18HMS, String> implements Compras18HMSDao {

	/**
	 * Three placeholders: cursor, start date, end date. No schema prefix is given, unlike the
	 * REFACCIONES calls, so Oracle resolves the package by the connection's name resolution.
	 */
	private static final String PRO_GET_DETALLEFACTURASPARTES = "CALL PCK_EstudiosRefacciones.PRO_GET_COMPRAS_HMS(?, ?,?)";
	
	@Override
	public List<Compras18HMS> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	@Override
	public List<Compras18HMS> obtenerCompras18HMSPorFechas(ParametrosCompras18HMS parametros) throws Exception {
		final List<Compras18HMS> resultado = new ArrayList<Compras18HMS>(0);
		final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_DETALLEFACTURASPARTES);
		try {

		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// A missing date is sent as a typed SQL NULL instead of going through asignar. Either date
		// may be null on its own. indice still advances in both branches, so the end date always
		// lands at position 3.
		if (parametros.getFechaInicio() == null) {
			comando.setNull(indice++, Types.DATE);
		} else {
			Date fechaInicio = parametros.getFechaInicio();
			asignar(indice++, comando, fechaInicio);
		}
		
		if (parametros.getFechaFin() == null) {
			comando.setNull(indice++, Types.DATE);
		} else {
			Date fechaFin = parametros.getFechaFin();
			asignar(indice++, comando, fechaFin);
		}
		
		comando.execute();

		// The cursor registered at position 1 comes back as a ResultSet.
		final ResultSet rows = (ResultSet) comando.getObject(1);
		try {

		while (rows.next()) {
			final Compras18HMS compras18HMS = new Compras18HMS();

			// getInt and getDouble turn SQL NULL into 0, so a null year, month, partidas or
			// extension is stored as 0.
			Integer año = rows.getInt("año");
			compras18HMS.setAño(año);
			
			Integer mes = rows.getInt("mes");
			compras18HMS.setMes(mes);
			
			String marca = rows.getString("marca");
			compras18HMS.setMarca(marca);
			
			String tipo = rows.getString("tipo");
			compras18HMS.setTipo(tipo);
			
			Integer partidas = rows.getInt("partidas");
			compras18HMS.setPartidas(partidas);
			
			Double extension = rows.getDouble("extension");
			compras18HMS.setExtension(extension);
			
			resultado.add(compras18HMS);
		}

		} finally {
			// The cursor is closed before the statement, even when a row fails to map.
			rows.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}
	
	@Override
	public void guardar(Compras18HMS instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Compras18HMS instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(Compras18HMS instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public Compras18HMS obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Compras18HMS> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Compras18HMS instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}

/*
 * Loads all funnel stages from a stored procedure that returns a cursor, mapping each row's id and
 * description into an Etapa. The statement and the result set each get their own try/finally. The
 * result set is closed first, and the statement is closed afterward even if reading rows fails.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.EtapaDao;
import com.lanvoria.crm.entity.Etapa;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class EtapaDaoJdbc extends GenericCrmDaoJdbc<Etapa, String> implements EtapaDao
{
	private static final String PRO_GET_ALL_ETAPA = "CALL CRM.PCK_CRM.PRO_GET_ALL_ETAPA(?)";
	
	@Override
	public void guardar(Etapa instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(Etapa instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(Etapa instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public List<Etapa> obtenerTodos() throws Exception 
	{
		// A cursor with no rows leaves this list empty; null is never returned.
		List<Etapa> etapas = new ArrayList<>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_ETAPA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		// Position 1 is the cursor output, read back by getObject(1) after execute.
		registrarParametroSalida(indice, comando, OracleTypes.CURSOR);
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next())
		{
			Etapa etapa = new Etapa();
			
			// Stage ids are read as text, matching the String key type this DAO is declared with.
			String idEtapa = registros.getString("IDETAPA");
			
			etapa.setIdEtapa(idEtapa);
			
			String descripcionEtapa = registros.getString("DESCRIPCIONETAPA");
			
			etapa.setDescripcionEtapa(descripcionEtapa);
			
			etapas.add(etapa);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return etapas;
	}

	@Override
	public Etapa obtenerPorId(String id) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public List<Etapa> obtenerRegistrosActivos() throws Exception 
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Etapa instancia) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}
}

/*
 * Loads the full catalogue of activity statuses through a stored procedure that returns a cursor.
 * obtenerTodos registers position 1 as the cursor output and executes the call. It then walks the
 * returned result set and builds one EstatusActividad per row, keeping the id nullable and the
 * description as read. The result set and then the statement are closed in the finally block after
 * the list is built.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.EstatusActividadDao;
import com.lanvoria.crm.entity.EstatusActividad;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class EstatusActividadDaoJdbc extends GenericCrmDaoJdbc<EstatusActividad, Integer> implements EstatusActividadDao
{
	private static final String PRO_GET_ALL_ESTATUSACTIVIDAD = "CALL CRM.PCK_CRM.PRO_GET_ALL_ESTATUSACTIVIDAD(?)";
	
	@Override
	public void guardar(EstatusActividad instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(EstatusActividad instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(EstatusActividad instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public List<EstatusActividad> obtenerTodos() throws Exception 
	{
		// Starts empty, so a cursor with no rows gives back an empty list, never null.
		List<EstatusActividad> estatusActividadList = new ArrayList<>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_ESTATUSACTIVIDAD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		ResultSet registros = null;
		
		try
		{
		
		int indice = 1;
		
		// Registered at position 1 because getObject(1) reads the cursor back after execute.
		registrarParametroSalida(indice, comando, OracleTypes.CURSOR);
		
		comando.execute();
		
		registros = (ResultSet) comando.getObject(1);
		
		while(registros.next())
		{
			EstatusActividad estatusActividad = new EstatusActividad();
			
			// getInt yields 0 for a NULL column; the wasNull check right after turns that case
			// back into null, so a missing id is not mistaken for id 0.
			Integer idEstatusActividad = registros.getInt("IDESTATUSACTIVIDAD");
			
			if (registros.wasNull())
			{
				idEstatusActividad = null;
			}
			
			estatusActividad.setIdEstatusActividad(idEstatusActividad);
			
			String descripcionEstatusActividad = registros.getString("DESCRIPCIONESTATUSACTIVIDAD");
			
			estatusActividad.setDescripcionEstatusActividad(descripcionEstatusActividad);
			
			estatusActividadList.add(estatusActividad);
		}
		
		// The list is complete before the finally block runs, so closing never cuts the row loop
		// short.
		return estatusActividadList;
		}
		finally
		{
			// registros is still null if the failure happened before the cursor was read, hence
			// the guard.
			if (registros != null)
			{
				registros.close();
			}
			
			comando.close();
		}
	}

	@Override
	public EstatusActividad obtenerPorId(Integer id) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public List<EstatusActividad> obtenerRegistrosActivos() throws Exception 
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(EstatusActividad instancia) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}
}

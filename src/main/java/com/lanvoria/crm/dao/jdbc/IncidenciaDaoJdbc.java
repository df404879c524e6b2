/*
 * Inserts an incident record into the CRM database through a stored procedure that takes seven
 * positional inputs. guardar flattens the composite key and the incident's own fields into those
 * positions and executes the call. The statement is closed in a finally block even if binding or
 * execution fails.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.IncidenciaDao;
import com.lanvoria.crm.entity.Incidencia;
import com.lanvoria.crm.entity.IncidenciaKey;

import java.sql.CallableStatement;
import java.util.Date;
import java.util.List;

public class IncidenciaDaoJdbc extends GenericCrmDaoJdbc<Incidencia, IncidenciaKey> implements IncidenciaDao
{
	/**
	 * Seven inputs and no output, so the call is prepared without the result-set options the
	 * cursor queries use.
	 */
	private static final String PRO_ADD_INC = "CALL CRM.PCK_CRM.PRO_ADD_INC(?,?,?,?,?,?,?)";
	
	//NOTA: SE INSERTA LA INCIDENCIA A LA BASE DE CRM.
	@Override
	public void guardar(Incidencia incidencia) throws Exception 
	{
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_INC);
		try
		{
		
		int indice = 1;
		
		// Defaults of null let an incident without a key still fill all three key positions, with
		// null values.
		Date fechaIncidencia = null;
		Integer idTipoIncidencia = null;
		Integer idVendedor = null;
		
		// incidencia itself must be non-null, since its getters are called unguarded; only its key
		// is checked.
		if(incidencia.getIncidenciaKey() != null)
		{	
    		fechaIncidencia = incidencia.getIncidenciaKey().getFechaIncidencia();
    		idTipoIncidencia = incidencia.getIncidenciaKey().getIdTipoIncidencia();
    		idVendedor = incidencia.getIncidenciaKey().getIdVendedor();
		}
		
		// The binding order is fixed by the procedure: date, incident type, seller id, seller
		// name, year, week and process date, at positions 1 to 7.
		asignar(indice++, comando, fechaIncidencia);
		asignar(indice++, comando, idTipoIncidencia);
		asignar(indice++, comando, idVendedor);
		asignar(indice++, comando, incidencia.getNombreVendedor());
		asignar(indice++, comando, incidencia.getAnio());
		asignar(indice++, comando, incidencia.getSemana());
		asignar(indice++, comando, incidencia.getFechaProceso());
		
		comando.execute();
		}
		finally
		{
			comando.close();
		}
	}

	@Override
	public void eliminar(Incidencia instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(Incidencia instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public List<Incidencia> obtenerTodos() throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public Incidencia obtenerPorId(IncidenciaKey id) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public List<Incidencia> obtenerRegistrosActivos() throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(Incidencia instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}
}

/*
 * Reads opportunity counts per funnel stage from one stored-procedure call and packs them into a
 * single EmbudoOportunidad. obtenerEmbudoOportunidad prepares the call on the inherited connection
 * and registers its only parameter as a cursor output. It then executes the call, reads the cursor
 * back as a result set and maps the first row onto the eight stage fields. The result set and the
 * statement are both closed before the method returns or throws.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.EmbudoOportunidadDao;
import com.lanvoria.crm.entity.EmbudoOportunidad;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.List;

public class EmbudoOportunidadDaoJdbc extends GenericCrmDaoJdbc<EmbudoOportunidad, String> implements EmbudoOportunidadDao
{
	/**
	 * The single placeholder is the cursor output; the procedure receives no inputs from this
	 * class.
	 */
	public static final String POR_GET_NUMOPO_ETAPA = "CALL CRM.PCK_CRM.POR_GET_NUMOPO_ETAPA(?)";
	
	@Override
	public void guardar(EmbudoOportunidad instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(EmbudoOportunidad instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(EmbudoOportunidad instancia) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public List<EmbudoOportunidad> obtenerTodos() throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public EmbudoOportunidad obtenerPorId(String id) throws Exception 
	{
		throw new Exception("Método no implementado");
	}

	@Override
	public EmbudoOportunidad obtenerEmbudoOportunidad() throws Exception 
	{
		// Created before the call so that a cursor with no rows still yields an object, just with
		// no stage set.
		EmbudoOportunidad embudoOportunidad = new EmbudoOportunidad();

		CallableStatement comando = getConexion().prepareCall(POR_GET_NUMOPO_ETAPA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		ResultSet registro = null;

		try
		{
			int indice = 1;

			// Position 1 has to be the registered cursor output, because getObject(1) below reads
			// it back as a result set.
			registrarParametroSalida(indice, comando, OracleTypes.CURSOR);

			comando.execute();

			registro = (ResultSet) comando.getObject(1);

			// Only the first row is read; any further rows the cursor holds are ignored.
			if (registro.next()) 
			{
				// getInt returns 0 for a NULL column and no wasNull check follows, so a missing
				// stage count arrives as 0 rather than null; the same holds for every stage below.
				Integer etapaUno = registro.getInt("ETAPA1");
				embudoOportunidad.setEtapaUno(etapaUno);
				
				Integer etapaDos = registro.getInt("ETAPA2");
				embudoOportunidad.setEtapaDos(etapaDos);
				
				Integer etapaTres = registro.getInt("ETAPA3");
				embudoOportunidad.setEtapaTres(etapaTres);
				
				Integer etapaCuatro = registro.getInt("ETAPA4");
				embudoOportunidad.setEtapaCuatro(etapaCuatro);
				
				Integer etapaCinco = registro.getInt("ETAPA5");
				embudoOportunidad.setEtapaCinco(etapaCinco);
				
				Integer etapaSeisA = registro.getInt("ETAPA6A");
				embudoOportunidad.setEtapaSeisA(etapaSeisA);
				
				Integer etapaSeisB = registro.getInt("ETAPA6B");
				embudoOportunidad.setEtapaSeisB(etapaSeisB);
				
				Integer etapaSeisC = registro.getInt("ETAPA6C");
				embudoOportunidad.setEtapaSeisC(etapaSeisC);
			}
		}
		finally
		{
			// The nested finally closes the statement even when closing the result set throws.
			try
			{
				if (registro != null)
				{
					registro.close();
				}
			}
			finally
			{
				comando.close();
			}
		}

		return embudoOportunidad;
	}

	@Override
	public List<EmbudoOportunidad> obtenerRegistrosActivos() throws Exception 
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(EmbudoOportunidad instancia) throws Exception 
	{
		throw new Exception("Método no implementado.");
	}
}

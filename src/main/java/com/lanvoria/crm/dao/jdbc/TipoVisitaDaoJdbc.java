package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.TipoVisitaDao;
import com.lanvoria.crm.entity.TipoVisita;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Only obtenerTodos reaches the database. It reads the whole catalogue through a single output
 * cursor.
 */
public class TipoVisitaDaoJdbc extends GenericCrmDaoJdbc<TipoVisita, Integer> implements TipoVisitaDao
{
	// Queries, comandos, etc.
	private static final String PRO_GET_ALL_TIPOVISITA = "CALL CRM.PCK_CRM.PRO_GET_ALL_TIPOVISITA(?)";

	@Override
	public void guardar(TipoVisita instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(TipoVisita instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(TipoVisita instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	/**
	 * Calls PRO_GET_ALL_TIPOVISITA with the cursor as its only placeholder, at position 1. The
	 * same indice registers it and reads it back. No rows gives an empty list.
	 */
	@Override
	public List<TipoVisita> obtenerTodos() throws Exception
	{
		// Crea la coleción que se va a retornar
		List<TipoVisita> tiposVisita = new ArrayList<>(0);

		// Obtiene el comando
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_TIPOVISITA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;

		try
		{
			// Posición del parámetro
			int indice = 1;

			// Registra el cursor
			registrarParametroSalida(indice, comando, OracleTypes.CURSOR);

			// Ejecuta el procedure
			comando.execute();

			// Obtiene los datos del cursor
			registros = (ResultSet) comando.getObject(indice);

			// Mientras existan registros
			while (registros.next())
			{
				// Crea un tipo de visita
				TipoVisita tipoVisita = new TipoVisita();

				// Obtiene el id tipo visita
				Integer idTipoVisita = registros.getInt("IDTIPOVISITA");

				// Si fue nulo
				if (registros.wasNull())
				{
					// getInt yields 0 for NULL. This keeps a missing IDTIPOVISITA as null rather than
					// id 0.
					idTipoVisita = null;
				}

				// Asigna el id tipo visita
				tipoVisita.setIdTipoVisita(idTipoVisita);

				// Obtiene la descripción tipovisita
				String descripcionTipoVisita = registros.getString("DESCRIPCIONTIPOVISITA");

				// Asigna la descripción tipovisita
				tipoVisita.setDescripcionTipoVisita(descripcionTipoVisita);

				// Agrega el tipo de visita a la colección
				tiposVisita.add(tipoVisita);
			}

			// Retorna la colección de tipos de visita
			return tiposVisita;
		}
		finally
		{
			try
			{
				if (registros != null)
				{
					registros.close();
				}
			}
			finally
			{
				comando.close();
			}
		}
	}

	@Override
	public TipoVisita obtenerPorId(Integer id) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public List<TipoVisita> obtenerRegistrosActivos() throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(TipoVisita instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}
}

package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.TipoOperacionDao;
import com.lanvoria.crm.entity.TipoOperacion;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Only obtenerTodos reaches the database. It reads the whole catalogue through a single output
 * cursor.
 */
public class TipoOperacionDaoJdbc extends GenericCrmDaoJdbc<TipoOperacion, Integer> implements TipoOperacionDao
{
	// Queries, comandos, etc.
	private static final String PRO_GET_ALL_TIPOOPERACION = "CALL CRM.PCK_CRM.PRO_GET_ALL_TIPOOPERACION(?)";

	@Override
	public void guardar(TipoOperacion instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(TipoOperacion instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(TipoOperacion instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	/**
	 * Calls PRO_GET_ALL_TIPOOPERACION, whose only placeholder is the cursor at position 1. indice
	 * is not incremented, so registration and getObject use the same index. No rows gives an empty
	 * list, never null.
	 */
	@Override
	public List<TipoOperacion> obtenerTodos() throws Exception
	{
		// Crea la coleción que se va a retornar
		List<TipoOperacion> tiposOperacion = new ArrayList<>(0);

		// Obtiene el comando
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_TIPOOPERACION, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try
		{

		// Posición del parámetro
		int indice = 1;

		// Registra el cursor
		registrarParametroSalida(indice, comando, OracleTypes.CURSOR);

		// Ejecuta el procedure
		comando.execute();

		// Obtiene los datos del cursor
		ResultSet registros = (ResultSet) comando.getObject(indice);
		try
		{

		// Mientras existan registros
		while (registros.next())
		{
			// Crea un tipo de operacion
			TipoOperacion tipoOperacion = new TipoOperacion();

			// Obtiene el id tipo operacion
			Integer idTipoOperacion = registros.getInt("IDTIPOOPERACION");

			// Si fue nulo
			if (registros.wasNull())
			{
				// getInt yields 0 for NULL. Without wasNull, a missing IDTIPOOPERACION would read
				// as id 0.
				idTipoOperacion = null;
			}

			// Asigna el id tipo operacion
			tipoOperacion.setIdTipoOperacion(idTipoOperacion);

			// Obtiene la descripcion tipooperacion
			String descripcionTipoOperacion = registros.getString("DESCRIPCIONTIPOOPERACION");

			// Asigna la descripcion tipooperacion
			tipoOperacion.setDescripcionTipoOperacion(descripcionTipoOperacion);

			// Agrega el tipo de operacion a la colección
			tiposOperacion.add(tipoOperacion);
		}
		}
		finally
		{
			registros.close();
		}
		}
		finally
		{
			comando.close();
		}

		// Retorna la colección de tipos de operacion
		return tiposOperacion;
	}

	@Override
	public TipoOperacion obtenerPorId(Integer id) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public List<TipoOperacion> obtenerRegistrosActivos() throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(TipoOperacion instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}
}

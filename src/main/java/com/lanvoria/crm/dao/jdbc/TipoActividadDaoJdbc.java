package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.TipoActividadDao;
import com.lanvoria.crm.entity.TipoActividad;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO->	Tipo SQL->	Procedure.
 *			Descripción->	Tipos de actividad.
 */

public class TipoActividadDaoJdbc extends GenericCrmDaoJdbc<TipoActividad, Integer> implements TipoActividadDao
{
	// Queries, comandos, etc.
	private static final String PRO_GET_ALL_TIPOACTIVIDAD = "CALL CRM.PCK_CRM.PRO_GET_ALL_TIPOACTIVIDAD(?)";

	@Override
	public void guardar(TipoActividad instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(TipoActividad instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(TipoActividad instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	/**
	 * Reads every row from PRO_GET_ALL_TIPOACTIVIDAD. indice stays 1 because the cursor is the
	 * only placeholder, and that same index registers it and then reads it back. An empty cursor
	 * returns an empty list, never null.
	 */
	@Override
	public List<TipoActividad> obtenerTodos() throws Exception
	{
		// Crea la coleción que se va a retornar
		List<TipoActividad> tiposActividad = new ArrayList<>(0);

		// Obtiene el comando
		try (CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_TIPOACTIVIDAD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY))
		{

		// Posición del parámetro
		int indice = 1;

		// Registra el cursor
		registrarParametroSalida(indice, comando, OracleTypes.CURSOR);

		// Ejecuta el procedure
		comando.execute();

		// Obtiene los datos del cursor
		try (ResultSet registros = (ResultSet) comando.getObject(indice))
		{

		// Mientras existan registros
		while (registros.next())
		{
			// Crea un tipo de actividad
			TipoActividad tipoActividad = new TipoActividad();

			// Obtiene el id tipo actividad
			Integer idTipoActividad = registros.getInt("IDTIPOACTIVIDAD");

			// Si fue nulo
			if (registros.wasNull())
			{
				// getInt returns 0 for a SQL NULL. This keeps a missing IDTIPOACTIVIDAD as null
				// instead of turning it into id 0. DESCRIPCIONTIPOACTIVIDAD is read as a string,
				// so a NULL there is already null.
				idTipoActividad = null;
			}

			// Asigna el id tipo actividad
			tipoActividad.setIdTipoActividad(idTipoActividad);

			// Obtiene la descripción tipoactividad
			String descripcionTipoActividad = registros.getString("DESCRIPCIONTIPOACTIVIDAD");

			// Asigna la descripciontipoactividad
			tipoActividad.setDescripcionTipoActividad(descripcionTipoActividad);

			// Agrega el tipo de actividad a la colección
			tiposActividad.add(tipoActividad);
		}
		}
		}

		// Retorna la colección de tipos de actividad
		return tiposActividad;
	}

	@Override
	public TipoActividad obtenerPorId(Integer id) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public List<TipoActividad> obtenerRegistrosActivos() throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(TipoActividad instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}
}

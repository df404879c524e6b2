/*
 * Loads the catalogue of price-adjustment reasons for spare parts by calling one stored procedure
 * that returns a cursor. obtenerTodos registers that cursor as parameter 1, executes, and turns
 * each row into a MotivoAjustePrecioRefacciones carrying its id and description. The cursor and
 * the statement are both closed in finally blocks, so they are released even when the call or the
 * mapping fails.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.refacciones.dao.MotivosAjustePrecioRefaccionesDao;
import com.lanvoria.refacciones.entity.MotivoAjustePrecioRefacciones;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementación Jdbc de operaciones de persistencia para {@link MotivoAjustePrecioRefacciones}
*/
public class MotivosAjustePrecioRefaccionesDaoJdbc extends GenericRefaccionesDaoJdbc<MotivoAjustePrecioRefacciones, Integer> implements
		MotivosAjustePrecioRefaccionesDao
{
	/**
	 * Its only placeholder is the cursor output, read back at position 1 after execution.
	 */
	private static final String PRO_GET_ALL_MAP = "Call REFACCIONES.PCK_AJUSTESPRECIOSREFA.PRO_GET_ALL_MAP(?)";


	/**
	 * Constructor por omisión.
	 */
	public MotivosAjustePrecioRefaccionesDaoJdbc()
	{
	}


	@Override
	public void guardar(MotivoAjustePrecioRefacciones instancia) throws Exception
	{
		throw new Exception("Método no implementado");
	}


	@Override
	public void eliminar(MotivoAjustePrecioRefacciones instancia) throws Exception
	{
		throw new Exception("Método no implementado");
	}


	@Override
	public void modificar(MotivoAjustePrecioRefacciones instancia) throws Exception
	{
		throw new Exception("Método no implementado");
	}


	@Override
	public List<MotivoAjustePrecioRefacciones> obtenerTodos() throws Exception
	{
		// Starts empty with capacity 0, and stays empty rather than null when the procedure
		// returns no rows.
		List<MotivoAjustePrecioRefacciones> resultado = new ArrayList<MotivoAjustePrecioRefacciones>(0);

		// Crear la invocación al SP
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_MAP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Ir asignando los parámetros
		int indice = 1;

		// Asignación del parámetro de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Ejecutar el comando
		comando.execute();

		// Obtener y evaluar los datos
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		// Rows map one to one onto new entities, appended in cursor order.
		while (registros.next())
		{
			// Motivo de ajuste
			MotivoAjustePrecioRefacciones motivoAjustePrecioRefacciones = new MotivoAjustePrecioRefacciones();

			// ID Motivo de Ajuste
			Integer idMotivoAjustePrecio = registros.getInt("idMotivoAjustePrecio");
			// No wasNull check is made here, so a NULL idMotivoAjustePrecio arrives as 0 from
			// getInt.
			motivoAjustePrecioRefacciones.setIdMotivoAjustePrecio(idMotivoAjustePrecio);

			// Descripcion Motivo de Ajuste
			String descripcionAjustePrecio = registros.getString("descripcionAjustePrecio");
			motivoAjustePrecioRefacciones.setDescripcionAjustePrecio(descripcionAjustePrecio);

			resultado.add(motivoAjustePrecioRefacciones);
		}

		} finally {
			// Cerrar recursos
			registros.close();
		}
		} finally {
			// Closed after the cursor's own finally, so both are released even if reading a row
			// fails.
			comando.close();
		}

		return resultado;
	}


	@Override
	public MotivoAjustePrecioRefacciones obtenerPorId(Integer id) throws Exception
	{
		throw new Exception("Método no implementado");
	}


	@Override
	public List<MotivoAjustePrecioRefacciones> obtenerRegistrosActivos() throws Exception
	{
		throw new Exception("Método no implementado");
	}


	@Override
	public void darDeBaja(MotivoAjustePrecioRefacciones instancia) throws Exception
	{
		throw new Exception("Método no implementado");
	}

}

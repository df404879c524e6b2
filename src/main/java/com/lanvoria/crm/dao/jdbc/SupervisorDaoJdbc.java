package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.SupervisorDao;
import com.lanvoria.crm.entity.Supervisor;
import com.lanvoria.crm.entity.TipoOperacion;
import com.lanvoria.ejes.entity.Familia;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.Vendedor;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO->	Tipo SQL->	Procedure.
 *			Descripción-> Supervisor.
 */

public class SupervisorDaoJdbc extends GenericCrmDaoJdbc<Supervisor, String> implements SupervisorDao
{
	// Queries, comandos, etc.
	private static final String PRO_GET_SUPERVISOR_VENDEDOR = "call CRM.PCK_CRM.PRO_GET_SUPERVISOR_VENDEDOR(?,?)";
	/**
	 * The only placeholder in this call is the output cursor, so it takes no filter and returns
	 * every row the procedure gives.
	 */
	private static final String PRO_GET_SUPERVISORES = "call CRM.PCK_CRM.PRO_GET_SUPERVISORES(?)";

	@Override
	public void guardar(Supervisor instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(Supervisor instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(Supervisor instancia) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public List<Supervisor> obtenerTodos() throws Exception
	{
        throw new Exception("Método no implementado");
	}

	@Override
	public Supervisor obtenerPorId(String id) throws Exception
	{
        throw new Exception("Método no implementado");
	}

	/**
	 * Runs PRO_GET_SUPERVISOR_VENDEDOR with the cursor at placeholder 1 and nombreSupervisor at
	 * placeholder 2. This binding order must match the procedure's parameter order. Each cursor
	 * row is mapped to a Vendedor.
	 */
	@Override
	public List<Vendedor> obtenerVendedoresPorSupervisor(String nombreSupervisor) throws Exception
	{
		// Starts empty, so a supervisor with no rows gives an empty list, never null.
		List<Vendedor> vendedores = new ArrayList<>(0);

		// Prepara el comando
		CallableStatement comando = getConexion().prepareCall(PRO_GET_SUPERVISOR_VENDEDOR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try
		{

		// REGISTRA EL PRIMER PARAMETRO FORZOSAMENTE COMO CURSOR
		int indice = 1;
		// The post-increment leaves indice at 2, so nombreSupervisor binds to the second
		// placeholder. getObject(1) below reads the cursor back from the first.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Asigna nombreSupervisor
		asignar(indice, comando, nombreSupervisor);

		// Ejecuta el comando
		comando.execute();

		// Obtiene los registros del cursor
		registros = (ResultSet) comando.getObject(1);
		// The statement was prepared forward-only and read-only, so the rows are read once, in
		// order, with no updates.
		while (registros.next())
		{
			// Crea un vendedor
			Vendedor vendedor = new Vendedor();

			// Obtiene el valor de la columna VENDEDOR
			Integer idVendedor = registros.getInt("VENDEDOR");

			// Si fue nulo asigna null
			if (registros.wasNull())
			{
				// getInt returns 0 for a SQL NULL. Without this check, a missing VENDEDOR would
				// become id 0, which could not be told apart from a real 0.
				idVendedor = null;
			}

			// Asigna el valor de la columna VENDEDOR
			vendedor.setVendedor(idVendedor);

			// Obtiene el valor de la columna NOMBREVENDEDOR
			String nombreVendedor = registros.getString("NOMBREVENDEDOR");

			// Asigna el valor de la columna NOMBREVENDEDOR
			vendedor.setNombreVendedor(nombreVendedor);

			// Obtiene el valor de la columna ACTIVO
			String activo = registros.getString("ACTIVO");

			// Asigna el valor de la columna ACTIVO
			vendedor.setActivo(activo);

			// Obtiene el valor de la columna SUCURSAL
			Short idSucursal = registros.getShort("SUCURSAL");

			// Si fue nulo asigna null
			if (registros.wasNull())
			{
				// getShort also returns 0 for NULL. A Sucursal is created for every row, so the
				// vendedor's sucursal is never null here, even when its id is.
				idSucursal = null;
			}

			// Crea sucursal del vendedor
			Sucursal sucursal = new Sucursal();

			// Asigna el valor de sucursal
			sucursal.setSucursal(idSucursal);

			// Asigna al vendedor su respectiva sucursal
			vendedor.setSucursal(sucursal);

			// Obtiene el valor de la columna CORREOELECTRONICO
			String correoElectronico = registros.getString("CORREOELECTRONICO");

			// Asigna el valor de la columna CORREOELECTRONICO
			vendedor.setCorreoElectronico(correoElectronico);

			// Obtiene el valor de la columna CREADOPOR
			String creadoPor = registros.getString("CREADOPOR");

			// Asigna el valor de la columna CREADOPOR
			vendedor.setCreadoPor(creadoPor);

			// Obtiene el valor de la columna MODIFICADOPOR
			String modificadoPor = registros.getString("MODIFICADOPOR");

			// Asigna el valor de la columna MODIFICADOPOR
			vendedor.setModificadoPor(modificadoPor);

			// Agrega vendedor a la lista de vendedores
			vendedores.add(vendedor);
		}

		}
		finally
		{
			try
			{
				// Cierra recursos
				if (registros != null)
				{
					registros.close();
				}
			}
			finally
			{
				// The cursor's ResultSet is closed before the statement that produced it.
				comando.close();
			}
		}

		// Retorna lista de vendedores
		return vendedores;
	}

	/**
	 * Runs PRO_GET_SUPERVISORES and maps NOMBREUSUARIOSUPERVISOR, NOMBRESUPERVISOR and
	 * CORREOELECTRONICO into each Supervisor. All three are read as strings, and a SQL NULL comes
	 * back as null, so no wasNull check is needed.
	 */
	@Override
	public List<Supervisor> obtenerSupervisores() throws Exception
	{
		// An empty cursor gives an empty list, never null.
		List<Supervisor> supervisores = new ArrayList<>(0);

		// Obtiene el comando
		CallableStatement comando = getConexion().prepareCall(PRO_GET_SUPERVISORES, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try
		{

		// Contador para utilizar después al asignar valores
		int indice = 1;

		// REGISTRA EL PRIMER PARAMETRO FORZOSAMENTE COMO CURSOR
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Ejecuta
		comando.execute();

		// Obtenemos los registros del cursor
		registros = (ResultSet) comando.getObject(1);

		// Mientras que existan registros
		while (registros.next())
		{
			// Crea un nuevo supervisor
			Supervisor supervisor = new Supervisor();

			// Obtiene el valor de la columna NOMBREUSUARIOSUPERVISOR
			String nombreUsuarioSupervisor = registros.getString("NOMBREUSUARIOSUPERVISOR");

			// Asigna el valor de la columna NOMBREUSUARIOSUPERVISOR
			supervisor.setNombreUsuarioSupervisor(nombreUsuarioSupervisor);

			// Obtiene el valor de la columna NOMBRESUPERVISOR
			String nombreSupervisor = registros.getString("NOMBRESUPERVISOR");

			// Asigna el valor de la columna NOMBRESUPERVISOR
			supervisor.setNombreSupervisor(nombreSupervisor);

			// Obtiene el valor de la columna CORREOELECTRONICO
			String correoElectronico = registros.getString("CORREOELECTRONICO");

			// Asigna el valor de la columna CORREOELECTRONICO
			supervisor.setCorreoElectronico(correoElectronico);

			// Agrega supervisor a la lista de supervisores
			supervisores.add(supervisor);
		}

		}
		finally
		{
			try
			{
				// Cierra registros
				if (registros != null)
				{
					registros.close();
				}
			}
			finally
			{
				// Cierra comando
				comando.close();
			}
		}

		// Retorna lista de supervisores
		return supervisores;
	}

	@Override
	public List<Marca> obtenerMarcasPorSupervisor(Supervisor supervisor) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Familia> obtenerFamiliasPorSupervisor(Supervisor supervisor) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<TipoOperacion> obtenerTiposOperacionPorSupervisor(Supervisor supervisor) throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Supervisor> obtenerRegistrosActivos() throws Exception
	{
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Supervisor instancia) throws Exception
	{
		throw new Exception("Método no implementado.");
	}
}

package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.SupervisorCrmDao;
import com.lanvoria.crm.entity.Supervisor;
import com.lanvoria.crm.entity.TipoOperacion;
import com.lanvoria.ejes.entity.Familia;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.Vendedor;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Clase para el acceso a datos de supervisiones, se obtiene la informacion de los vendedores asignados a cada supervisor 
 * mediante stored procedures para una DB en Oracle SQL
 */
public class SupervisorCrmDaoJdbc extends GenericCrmDaoJdbc<Supervisor, String> implements SupervisorCrmDao {
	
	/*
	 * SP que obtiene vendedores por supervisor.
	 */
	private static final String PRO_GET_SUPERVISOR_VENDEDOR = "call CRM.PCK_CRM.PRO_GET_SUPERVISOR_VENDEDOR(?,?)";
	/*
	 * SP que obtiene la lista de Supervisores.
	 */
	private static final String PRO_GET_SUPERVISORES = "call CRM.PCK_CRM.PRO_GET_SUPERVISORES(?)";

	@Override
	public void guardar(Supervisor instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(Supervisor instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(Supervisor instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<Supervisor> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public Supervisor obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Lists the sellers assigned to the supervisor whose name is passed in, one Vendedor per
	 * cursor row. Returns an empty list, never null, when the procedure returns no rows.
	 */
	@Override
	public List<Vendedor> obtenerVendedoresPorSupervisor(
			String nombreSupervisor) throws Exception {
		// Lista de resultado obtenidos de la DB
		List<Vendedor> vendedores = new ArrayList<>(0);
		// Comando para la ejecución del store procedure
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_SUPERVISOR_VENDEDOR, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		int indice = 1;
		// The cursor takes position 1 and the supervisor name position 2, matching the two
		// placeholders of PRO_GET_SUPERVISOR_VENDEDOR.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice, comando, nombreSupervisor);
		comando.execute();
		// Se itera el resultado del SP 
		registros = (ResultSet) comando.getObject(1);
		while (registros.next()) {
			Vendedor vendedor = new Vendedor();
			// set id de vendedor
			Integer idVendedor = registros.getInt("VENDEDOR");
			if (registros.wasNull()) {
				idVendedor = null;
			}
			vendedor.setVendedor(idVendedor);
			// set nombre del vendedor
			String nombreVendedor = registros.getString("NOMBREVENDEDOR");
			vendedor.setNombreVendedor(nombreVendedor);
			// set activo
			String activo = registros.getString("ACTIVO");
			vendedor.setActivo(activo);
			// set sucursal vendedor
			Short idSucursal = registros.getShort("SUCURSAL");
			if (registros.wasNull()) {
				idSucursal = null;
			}
			// A Sucursal is always created and attached, even when its id is null. Every Vendedor
			// built here therefore carries a non-null Sucursal object.
			Sucursal sucursal = new Sucursal();
			sucursal.setSucursal(idSucursal);
			vendedor.setSucursal(sucursal);
			// set correo electronico
			String correoElectronico = registros.getString("CORREOELECTRONICO");
			vendedor.setCorreoElectronico(correoElectronico);
			// set creado por
			String creadoPor = registros.getString("CREADOPOR");
			vendedor.setCreadoPor(creadoPor);
			// set modificado por
			String modificadoPor = registros.getString("MODIFICADOPOR");
			vendedor.setModificadoPor(modificadoPor);
			vendedores.add(vendedor);
		}
		} finally {
			// Se cierran el resultado y el comando una vez obtenida la consulta
			try {
				if (registros != null) {
					registros.close();
				}
			} finally {
				comando.close();
			}
		}
		return vendedores;
	}

	/**
	 * Lists all supervisors; the procedure takes only the output cursor. Only the user name,
	 * display name and e-mail are filled in, and an empty cursor gives an empty list.
	 */
	@Override
	public List<Supervisor> obtenerSupervisores() throws Exception {
		// Lista de datos a mostrar en la capa de presentación
		List<Supervisor> supervisores = new ArrayList<>(0);
		/*
		 * Se ejecuta el SP para obtener los supervisores
		 */
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_SUPERVISORES, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		ResultSet registros = null;
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		// Se itera el objeto resultset para obtener la informacion de cada supervisor registrado en la DB.
		registros = (ResultSet) comando.getObject(1);
		// Each cursor row yields one Supervisor, kept in the order the procedure returns them.
		while (registros.next()) {
			Supervisor supervisor = new Supervisor();
			// set nombre usuario del supervisor
			String nombreUsuarioSupervisor = registros.getString("NOMBREUSUARIOSUPERVISOR");
			supervisor.setNombreUsuarioSupervisor(nombreUsuarioSupervisor);
			// set nombre del supervisor
			String nombreSupervisor = registros.getString("NOMBRESUPERVISOR");
			supervisor.setNombreSupervisor(nombreSupervisor);
			// set correo electronico del supervisor
			String correoElectronico = registros.getString("CORREOELECTRONICO");
			supervisor.setCorreoElectronico(correoElectronico);
			supervisores.add(supervisor);
		}
		} finally {
			// Cierre del resultado y del comando
			try {
				if (registros != null) {
					registros.close();
				}
			} finally {
				comando.close();
			}
		}
		return supervisores;
	}

	@Override
	public List<Marca> obtenerMarcasPorSupervisor(Supervisor supervisor)
			throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Familia> obtenerFamiliasPorSupervisor(Supervisor supervisor)
			throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<TipoOperacion> obtenerTiposOperacionPorSupervisor(
			Supervisor supervisor) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<Supervisor> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Supervisor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}

package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.EstatusDao;
import com.lanvoria.servicio.entity.Estatus;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * obtenerTodos is the only operation here that does not throw. Every other method always raises an
 * Exception.
 */
public class EstatusDaoJdbc extends GenericServicioDaoJdbc<Estatus, Integer> implements EstatusDao {

	// Prefijo pack
	// pro => procedimiento
	// get => obtener
	private static final String PRO_GET_ALL_ESTATUS = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_ESTATUS(?)";

	/**
	 * @description: Metodo que desactiva la opcion guardar
	 * @param obj objeto Estatus
	 * @throws Exception
	 */
	@Override
	public void guardar(Estatus obj) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: Metodo que desactiva la opcion eliminar
	 * @param obj objeto Estatus
	 * @throws Exception
	 */
	@Override
	public void eliminar(Estatus obj) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: Metodo que desactiva la opcion modificar
	 * @param obj objeto Estatus
	 * @throws Exception
	 */
	@Override
	public void modificar(Estatus obj) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: Metodo que obtiene todos los estatus
	 * @return List<Estatus>
	 * @throws Exception
	 */
	@Override
	public List<Estatus> obtenerTodos() throws Exception {
		// The list is empty, never null, when the cursor has no rows.
		List<Estatus> resultado = new ArrayList<Estatus>();
		// indice de las variables
		int indice = 1;
		// Se obtiene la conexion, se pasa la cadena de invocacion
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_ESTATUS, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		// Parametro 1: cursor
		registrarParametroSalida(indice, comando, OracleTypes.CURSOR);
		// Se invoca al comando
		comando.execute();
		// Obtener el cursor
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Recorriendo el cursor
		while (registros.next()) {
			// Entity
			Estatus estatus = new Estatus();
			// Columna idEstatus
			Integer idEstatus = registros.getInt("idEstatus");
			// getInt returns 0 for SQL NULL. wasNull turns that back into null, so a real id of 0
			// stays distinct from a missing one.
			idEstatus = registros.wasNull() ? null : idEstatus;
			estatus.setIdEstatus(idEstatus);
			// Columna descripcionEstatus
			String descripcionEstatus = registros.getString("descripcionEstatus");
			estatus.setDescripcionEstatus(descripcionEstatus);
			// Columna fechaHoraCreacion
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			estatus.setFechaHoraCreacion(fechaHoraCreacion);
			// Columna creadoPor
			String creadoPor = registros.getString("creadoPor");
			estatus.setCreadoPor(creadoPor);
			// Columna fechaHoraModificacion
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			estatus.setFechaHoraModificacion(fechaHoraModificacion);
			// Columna modificadoPor
			String modificadoPor = registros.getString("modificadoPor");
			estatus.setModificadoPor(modificadoPor);
			// Agregando al resultado
			resultado.add(estatus);
		}
		// The result set is closed before the statement that produced it.
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	/**
	 * @description: Metodo que desactiva la opcion por id
	 * @param id id del estatus
	 * @throws Exception
	 */
	@Override
	public Estatus obtenerPorId(Integer id) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: Metodo que desactiva la opcion dar de baja al estatus
	 * @param obj objeto Estatus
	 * @throws Exception
	 */
	@Override
	public void darDeBaja(Estatus obj) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * @description: Metodo que desactiva la opcion registros activos
	 * @return List<Estatus>
	 * @throws Exception
	 */
	@Override
	public List<Estatus> obtenerRegistrosActivos() throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

}

/*
 * Loads the whole catalogue of cancellation-request statuses by calling CFDI.PRO_GET_ALL_ESC,
 * whose single parameter is an output cursor, and maps each row to an EstatusSolicitudCancelacion
 * with its id and description.
 */
package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.cfdi.dao.EstatusSolicitudCancelacionDao;
import com.lanvoria.cfdi.entity.EstatusSolicitudCancelacion;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class EstatusSolicitudCancelacionDaoJdbc extends GenericCfdiDaoJdbc<EstatusSolicitudCancelacion, Integer>
		implements EstatusSolicitudCancelacionDao {

	/* Constantes para realizar el llamado a las funciones PL/SQL de la base de
	 * datos.
	 */
	private static final String PRO_GET_ALL_ESC = "call CFDI.PRO_GET_ALL_ESC(?)";

	@Override
	public void guardar(EstatusSolicitudCancelacion instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(EstatusSolicitudCancelacion instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(EstatusSolicitudCancelacion instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Returns a new list on each call, and the list is empty when the procedure's cursor has no
	 * rows.
	 */
	@Override
	public List<EstatusSolicitudCancelacion> obtenerTodos() throws Exception {
		List<EstatusSolicitudCancelacion> resultado = new ArrayList<EstatusSolicitudCancelacion>();
		
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_ESC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The single placeholder is registered as a cursor and read back from that same index 1
		// after execution.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		// The inner try closes the cursor first; the outer finally then closes the statement even
		// if reading rows or closing the cursor fails.
		try {
		
		while (registros.next()) {
			EstatusSolicitudCancelacion estatusSolicitudCancelacion = new EstatusSolicitudCancelacion();
			Integer idEstatusSolicitudCancelacion = registros.getInt("IDESTATUSSOLICITUDCANCELACION");
			// getInt returns 0 for SQL NULL, so wasNull is checked to keep a missing id as null
			// instead of a misleading id of 0.
			idEstatusSolicitudCancelacion = registros.wasNull() ? null : idEstatusSolicitudCancelacion;
			estatusSolicitudCancelacion.setIdEstatusSolicitudCancelacion(idEstatusSolicitudCancelacion);
			
			String descripcion = registros.getString("DESCRIPCION");
			estatusSolicitudCancelacion.setDescripcion(descripcion);
			
			resultado.add(estatusSolicitudCancelacion);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	@Override
	public EstatusSolicitudCancelacion obtenerPorId(Integer id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<EstatusSolicitudCancelacion> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(EstatusSolicitudCancelacion instancia) throws Exception {
		throw new Exception("Método no implementado.");	
	}

}

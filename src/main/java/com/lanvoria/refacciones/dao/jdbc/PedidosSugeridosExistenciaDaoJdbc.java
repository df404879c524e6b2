/*
 * Inserts a suggested-order stock record by passing the six fields of its composite key to a
 * stored procedure in the IREFA schema. Only guardar reaches the database; the rest of the DAO
 * contract does not.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.persistencia.GenericDaoJdbc;
import com.lanvoria.refacciones.dao.PedidosSugeridosExistenciaDao;
import com.lanvoria.refacciones.entity.PedidoSugeridoExistenciaKey;
import com.lanvoria.refacciones.entity.PedidosSugeridosExistencia;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;

public class PedidosSugeridosExistenciaDaoJdbc extends GenericDaoJdbc<PedidosSugeridosExistencia, PedidoSugeridoExistenciaKey> implements PedidosSugeridosExistenciaDao {

	/**
	 * Six input placeholders and no output, so nothing is read back after the call.
	 */
	private static final String PRO_ADD_PSE = "CALL IREFA.PCK_ESTUDIOSREFACCIONES.PRO_ADD_PSE(?, ?, ?, ?, ?, ?)";

	@Override
	public void guardar(PedidosSugeridosExistencia instancia) throws Exception {
		// The forward-only, read-only options apply to result sets from this statement; the
		// procedure call itself yields none that is read here.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_PSE,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Only the key is sent; other values held in the entity are not passed. A null key makes
		// the next getter throw NullPointerException before execute, and the finally still closes
		// the statement.
		PedidoSugeridoExistenciaKey pedidoSugeridoExistenciaKey = instancia.getPedidoSugeridosExistenciaKey();
		String tipo = pedidoSugeridoExistenciaKey.getTipo();
		// The bind order tipo, linea, proveedor, almacen, consecutivo, fechaCreacion must match
		// the procedure's parameters, since positions 1 to 6 come from indice in that sequence.
		asignar(indice++, comando, tipo);
		String linea = pedidoSugeridoExistenciaKey.getLinea();
		asignar(indice++, comando, linea);
		String proveedor = pedidoSugeridoExistenciaKey.getProveedor();
		asignar(indice++, comando, proveedor);
		String almacen = pedidoSugeridoExistenciaKey.getAlmacen();
		asignar(indice++, comando, almacen);
		String consecutivo = pedidoSugeridoExistenciaKey.getConsecutivo();
		asignar(indice++, comando, consecutivo);
		Date fechaCreacion = pedidoSugeridoExistenciaKey.getFechaCreacion();
		asignar(indice++, comando, fechaCreacion);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(PedidosSugeridosExistencia instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(PedidosSugeridosExistencia instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<PedidosSugeridosExistencia> obtenerTodos() throws Exception {
		return null;
	}

	@Override
	public PedidosSugeridosExistencia obtenerPorId(PedidoSugeridoExistenciaKey id) throws Exception {
		return null;
	}

	@Override
	public List<PedidosSugeridosExistencia> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(PedidosSugeridosExistencia instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}

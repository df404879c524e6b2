/*
 * Looks up the cancellation record linked to a successor repair order through a single stored
 * procedure; every other data-access operation in this class throws an exception instead. The
 * lookup registers a cursor output first, then binds the store id and the successor's repair-order
 * id. It then builds one OrdenesCanceladas from the first row, holding both the cancelled key and
 * the successor key.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.servicio.dao.OrdenesCanceladasDao;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.OrdenesCanceladas;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class OrdenesCanceladasDaoJdbc extends
		GenericServicioDaoJdbc<OrdenesCanceladas, OrdenReparacionKey> 
		implements OrdenesCanceladasDao {

	/**
	 * Cursor output at position 1, then the store id and the repair-order id.
	 */
	private static final String PRO_GET_ORC_BY_ORDNSUCESOR = "Call "
			+ "SERVICIO.PCK_SERVICIO.PRO_GET_ORC_BY_ORDNSUCESOR" + "(?,?,?)";

	@Override
	public void guardar(OrdenesCanceladas instancia) throws Exception {
		throw new Exception("M\u00e9todo no implementado");

	}

	@Override
	public void eliminar(OrdenesCanceladas instancia) throws Exception {
		throw new Exception("M\u00e9todo no implementado");

	}

	@Override
	public void darDeBaja(OrdenesCanceladas instancia) throws Exception {
		throw new Exception("M\u00e9todo no implementado");

	}

	@Override
	public void modificar(OrdenesCanceladas instancia) throws Exception {
		throw new Exception("M\u00e9todo no implementado");

	}

	@Override
	public List<OrdenesCanceladas> obtenerTodos() throws Exception {
		throw new Exception("M\u00e9todo no implementado");
	}

	@Override
	public List<OrdenesCanceladas> obtenerRegistrosActivos() throws Exception {
		throw new Exception("M\u00e9todo no implementado");
	}

	@Override
	public OrdenesCanceladas obtenerPorId(OrdenReparacionKey id)
			throws Exception {
		throw new Exception("M\u00e9todo no implementado");
	}

	@Override
	public OrdenesCanceladas obtenerOrdenCanceladaPorOrdenSucesora(OrdenReparacionKey id) throws Exception {
		OrdenesCanceladas orden = null;
		// Forward-only, read-only statement, closed in the outer finally even when execution
		// fails.
		CallableStatement comando = this.getConexion()
				.prepareCall(PRO_GET_ORC_BY_ORDNSUCESOR,
						ResultSet.TYPE_FORWARD_ONLY,
						ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// A key without a store sends NULL; the repair-order id is bound as it is, so id itself
		// must not be null.
		if (id.getAlmacen() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else
			this.asignar(indice++, comando, id.getAlmacen().getAlmacen());
		this.asignar(indice++, comando, id.getIdOrdenReparacion());
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Only the first row is read; with no rows, the method returns null.
		if (registros.next()) {
			orden = new OrdenesCanceladas();
			// A single Almacen object is shared by both keys below, so changing the store through
			// one key also changes it for the other.
			Almacen almacen = new Almacen();
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
			OrdenReparacionKey ordenReparacionKeyCancelada = new OrdenReparacionKey();
			ordenReparacionKeyCancelada.setAlmacen(almacen);
			orden.setOrdenReparacionKeyCancelada(ordenReparacionKeyCancelada);
			OrdenReparacionKey ordenReparacionKeySucesora = new OrdenReparacionKey();
			ordenReparacionKeySucesora.setAlmacen(almacen);
			orden.setOrdenReparacionKeySucesora(ordenReparacionKeySucesora);
			Integer idOrdenReparacionCancelada = registros.getInt("idOrdenReparacionCancelada");
			// getInt gives 0 for SQL NULL, and wasNull restores null, so a missing id stays null
			// instead of becoming order 0.
			idOrdenReparacionCancelada = registros.wasNull() ? null : idOrdenReparacionCancelada;
			orden.getOrdenReparacionKeyCancelada().setIdOrdenReparacion(idOrdenReparacionCancelada);
			Integer idOrdenReparacionSucesora = registros.getInt("idOrdenReparacionSucesora");
			idOrdenReparacionSucesora = registros.wasNull()? null : idOrdenReparacionSucesora;
			orden.getOrdenReparacionKeySucesora().setIdOrdenReparacion(idOrdenReparacionSucesora);
			// Read as a timestamp so that the time of cancellation is kept, not just the date.
			Date fechaHoraCancelacion = registros.getTimestamp("fechaHoraCancelacion");
			orden.setFechaHoraCancelacion(fechaHoraCancelacion);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return orden;
	}

}

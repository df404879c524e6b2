/*
 * Reads and writes CPRO order records through stored routines of SERVICIO.PCK_SERVICIO, using the
 * connection supplied by the generic base class. An insert goes through a database function whose
 * numeric return value is the new consecutive. An update passes the full key plus every data
 * field. Lookups by key or by idTaller receive an Oracle cursor as OUT parameter 1 and map each
 * row into a PedidoCPRO. Each method prepares its own CallableStatement and closes it, and any
 * cursor it opened, in finally blocks, so no statement state is shared between calls.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.PedidoCPRODao;
import com.lanvoria.servicio.entity.PedidoCPRO;
import com.lanvoria.servicio.entity.PedidoCPROKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PedidoCPRODaoJdbc extends GenericServicioDaoJdbc<PedidoCPRO, PedidoCPROKey> implements PedidoCPRODao {

	/**
	 * The leading ? is the function's return value, so it takes index 1 and the seven inputs
	 * follow from index 2.
	 */
	private static final String FUN_ADD_CPRO = "{? = call SERVICIO.PCK_SERVICIO.FUN_ADD_CPRO(?,?,?,?,?,?,?)}";
	private static final String PRO_EDIT_CPRO = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_CPRO(?,?,?,?,?,?,?,?)";
	/**
	 * In both lookup calls the first placeholder is the OUT cursor and the remaining ones are the
	 * key inputs.
	 */
	private static final String PRO_GET_CPRO_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CPRO_BY_ID(?,?,?)";
	private static final String PRO_GET_CPRO_BY_IDTALLER = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CPRO_BY_IDTALLER(?,?)";

	@Override
	public void guardar(PedidoCPRO instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(PedidoCPRO instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(PedidoCPRO instancia) throws Exception {
		// The statement is prepared before the try, so a failing prepareCall leaves nothing to
		// close.
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_CPRO);
		try {
		// Positions follow the increments of indice, so the getters must stay in the procedure's
		// parameter order: idTaller, CPRO id, then the six data fields, eight in all.
		int indice = 1;
		Integer idTaller = instancia.getPedidoCPROKey().getIdTaller();
		asignar(indice++, comando, idTaller);
		Integer idPedidoCpro = instancia.getPedidoCPROKey().getIdCPRO();
		asignar(indice++, comando, idPedidoCpro);
		Date fechaPedidoCpro = instancia.getFechaPedidoCPRO();
		asignar(indice++, comando, fechaPedidoCpro);
		Integer folioPso = instancia.getFolioPSO();
		asignar(indice++, comando, folioPso);
		Date fechaPedidoPso = instancia.getFechaPedidoPSO();
		asignar(indice++, comando, fechaPedidoPso);
		Date fechaEstimadaEntrega = instancia.getFechaEstimadaEntrega();
		asignar(indice++, comando, fechaEstimadaEntrega);
		Date fechaEntrega = instancia.getFechaEntrega();
		asignar(indice++, comando, fechaEntrega);
		String comentario = instancia.getComentario();
		asignar(indice++, comando, comentario);
		comando.execute();
		} finally {
			// Runs even when binding or execute throws, so the statement is released on every
			// path.
			comando.close();
		}
	}

	@Override
	public List<PedidoCPRO> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public PedidoCPRO obtenerPorId(PedidoCPROKey id) throws Exception {
		// Stays null when the cursor yields no rows, which is how a missing key is reported.
		PedidoCPRO resultado = null;
		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CPRO_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// The cursor is registered at index 1 before binding, so idTaller lands on 2 and the CPRO
		// id on 3.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, id.getIdTaller());
		asignar(indice++, comando, id.getIdCPRO());
		comando.execute();
		// The driver returns the Oracle cursor OUT parameter as a ResultSet.
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		// Each row builds a new object that replaces the previous one, so if several rows came
		// back the last one is returned.
		while (registro.next()) {
			resultado = new PedidoCPRO();
			// getInt yields 0 for a NULL column; of the integer columns only folioPSO is checked
			// with wasNull.
			Integer idTaller = registro.getInt("idTaller");
			resultado.getPedidoCPROKey().setIdTaller(idTaller);
			Integer idPedidoCpro = registro.getInt("idPedidoCpro");
			resultado.getPedidoCPROKey().setIdCPRO(idPedidoCpro);
			// getTimestamp keeps the time of day and returns null for a NULL column.
			Date fechaPedidoCPRO = registro.getTimestamp("fechaPedidoCPRO");
			resultado.setFechaPedidoCPRO(fechaPedidoCPRO);
			Integer folioPSO = registro.getInt("folioPSO");
			// wasNull refers to the getInt just before it, so it keeps a NULL folio as null
			// instead of 0: a NULL row value gives null, and 42 gives 42.
			folioPSO = registro.wasNull() ? null : folioPSO;
			resultado.setFolioPSO(folioPSO);
			Date fechaPedidoPSO = registro.getTimestamp("fechaPedidoPSO");
			resultado.setFechaPedidoPSO(fechaPedidoPSO);
			Date fechaEstimadaEntrega = registro.getTimestamp("fechaEstimadaEntrega");
			resultado.setFechaEstimadaEntrega(fechaEstimadaEntrega);
			Date fechaEntrega = registro.getTimestamp("fechaEntrega");
			resultado.setFechaEntrega(fechaEntrega);
			String comentario = registro.getString("comentario");
			resultado.setComentario(comentario);
		}
		} finally {
			// The cursor is closed in its own finally before the statement's outer finally runs.
			registro.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	@Override
	public List<PedidoCPRO> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(PedidoCPRO instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<PedidoCPRO> obtenerPedidosPorTaller(int pIdTaller) throws Exception {
		// An idTaller with no rows gives an empty list, never null.
		List<PedidoCPRO> resultado = new ArrayList<PedidoCPRO>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CPRO_BY_IDTALLER, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, pIdTaller);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// The mapping matches obtenerPorId, but every row is appended in cursor order instead of
		// being replaced.
		while (registros.next()) {
			PedidoCPRO pedido = new PedidoCPRO();
			Integer idTaller = registros.getInt("idTaller");
			pedido.getPedidoCPROKey().setIdTaller(idTaller);
			Integer idPedidoCpro = registros.getInt("idPedidoCpro");
			pedido.getPedidoCPROKey().setIdCPRO(idPedidoCpro);
			Date fechaPedidoCPRO = registros.getTimestamp("fechaPedidoCPRO");
			pedido.setFechaPedidoCPRO(fechaPedidoCPRO);
			Integer folioPSO = registros.getInt("folioPSO");
			folioPSO = registros.wasNull() ? null : folioPSO;
			pedido.setFolioPSO(folioPSO);
			Date fechaPedidoPSO = registros.getTimestamp("fechaPedidoPSO");
			pedido.setFechaPedidoPSO(fechaPedidoPSO);
			Date fechaEstimadaEntrega = registros.getTimestamp("fechaEstimadaEntrega");
			pedido.setFechaEstimadaEntrega(fechaEstimadaEntrega);
			Date fechaEntrega = registros.getTimestamp("fechaEntrega");
			pedido.setFechaEntrega(fechaEntrega);
			String comentario = registros.getString("comentario");
			pedido.setComentario(comentario);
			resultado.add(pedido);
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
	public Integer guardarObtenerConsecutivo(PedidoCPRO pedidoCPRO) throws Exception {
		Integer consecutivo = null;

		CallableStatement comando = getConexion().prepareCall(FUN_ADD_CPRO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The function's return slot is registered as NUMERIC at index 1. The CPRO id is not sent,
		// and the value read back afterwards serves as the consecutive.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		Integer idTaller = pedidoCPRO.getPedidoCPROKey().getIdTaller();
		asignar(indice++, comando, idTaller);
		Date fechaPedidoCpro = pedidoCPRO.getFechaPedidoCPRO();
		asignar(indice++, comando, fechaPedidoCpro);
		Integer folioPso = pedidoCPRO.getFolioPSO();
		asignar(indice++, comando, folioPso);
		Date fechaPedidoPso = pedidoCPRO.getFechaPedidoPSO();
		asignar(indice++, comando, fechaPedidoPso);
		Date fechaEstimadaEntrega = pedidoCPRO.getFechaEstimadaEntrega();
		asignar(indice++, comando, fechaEstimadaEntrega);
		Date fechaEntrega = pedidoCPRO.getFechaEntrega();
		asignar(indice++, comando, fechaEntrega);
		String comentario = pedidoCPRO.getComentario();
		asignar(indice++, comando, comentario);

		comando.execute();

		// getInt turns a NULL return into 0, so in that case the method returns 0, not null. The
		// key inside pedidoCPRO is not updated here.
		consecutivo = comando.getInt(1);

		} finally {
			comando.close();
		}

		return consecutivo;
	}
}

/*
 * Stores and removes BitacoraSincronizacionFc records and lists synchronization rows through
 * procedures of REFACCIONES.PCK_SINCRONIZAFC. Writes take the folioEp and partida key from the
 * entity, and inserts add invoice, order, part number and two dates. The listing returns
 * BitacoraSincronizacionFcDto objects rather than entities. They are filled from a cursor whose
 * columns include facturaMov and tipoPartida, the same names BitacoraInepDaoJdbc reads. Each
 * method owns one CallableStatement and closes it in a finally block.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.refacciones.dao.BitacoraSincronizacionFcDao;
import com.lanvoria.refacciones.dto.BitacoraSincronizacionFcDto;
import com.lanvoria.refacciones.entity.BitacoraSincronizacionFc;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * Implementación de {@link BitacoraSincronizacionFcDao}.
 *
 */
public class BitacoraSincronizacionFcDaoJdbc
	extends GenericRefaccionesDaoJdbc<BitacoraSincronizacionFc, String>
	implements BitacoraSincronizacionFcDao {

	// SentenciasSQL de BitacoraSincronizacionFc
	private static final String PRO_GET_ALL_BSF_BEP = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_GET_ALL_BSF_BEP(?)";
	private static final String PRO_DEL_BSF = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_DEL_BSF(?,?)";
	/**
	 * Seven placeholders, bound in guardar as folioEp, partida, factura, pedido, noParte,
	 * fechaAplicacion, fechaEp.
	 */
	private static final String PRO_ADD_BSF = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_ADD_BSF(?,?,?,?,?,?,?)";

	@Override
	public void guardar(BitacoraSincronizacionFc instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_BSF);
		try {

		int indice = 1;

		// The key object must be present; a null key throws NullPointerException before any value
		// is bound.
		String folioEp = instancia.getBitacoraSincronizacionFcKey().getFolioEp();
		asignar(indice++, comando, folioEp);
		String partida = instancia.getBitacoraSincronizacionFcKey().getPartida();
		asignar(indice++, comando, partida);
		String factura = instancia.getFactura();
		asignar(indice++, comando, factura);
		String pedido = instancia.getPedido();
		asignar(indice++, comando, pedido);
		String noParte = instancia.getNoParte();
		asignar(indice++, comando, noParte);
		// fechaAplicacion is a Date, while fechaEp below is a String, so the two dates reach the
		// procedure with different types.
		Date fechaAplicacion = instancia.getFechaAplicacion();
		asignar(indice++, comando, fechaAplicacion);
		String fechaEp = instancia.getFechaEp();
		asignar(indice++, comando, fechaEp);

		comando.execute();

		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(BitacoraSincronizacionFc instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(BitacoraSincronizacionFc instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_BSF);
		try {

		int indice = 1;

		// Only the key pair is sent, so deletion selects records by folioEp and partida alone.
		String folioEp = instancia.getBitacoraSincronizacionFcKey().getFolioEp();
		asignar(indice++, comando, folioEp);
		String partida = instancia.getBitacoraSincronizacionFcKey().getPartida();
		asignar(indice++, comando, partida);

		comando.execute();

		} finally {
			comando.close();
		}
	}

	@Override
	public BitacoraSincronizacionFc obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<BitacoraSincronizacionFc> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<BitacoraSincronizacionFcDto> obtenerTodosBitacoraSincronizacionFcDto() throws Exception {
		List<BitacoraSincronizacionFcDto> resultado = new ArrayList<>();

		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_BSF_BEP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The cursor is the only parameter; it must be registered as an out parameter before
		// execute for getObject(1) to return it.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();

		// The cursor is closed in its own finally block before the statement, even if mapping a
		// row throws.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		// Each row becomes a new DTO; an empty cursor yields an empty list.
		while (registros.next()) {
			BitacoraSincronizacionFcDto bitacoraSincronizacionFcDto = new BitacoraSincronizacionFcDto();

			String folioEp = registros.getString("folioEp");
			bitacoraSincronizacionFcDto.setFolioEp(folioEp);
			String partida = registros.getString("partida");
			bitacoraSincronizacionFcDto.setPartida(partida);
			String fechaEp = registros.getString("fechaEp");
			bitacoraSincronizacionFcDto.setFechaEp(fechaEp);
			String facturaMov = registros.getString("facturaMov");
			bitacoraSincronizacionFcDto.setFacturaMov(facturaMov);
			String tipoPartida = registros.getString("tipoPartida");
			bitacoraSincronizacionFcDto.setTipoPartida(tipoPartida);

			resultado.add(bitacoraSincronizacionFcDto);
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
	public List<BitacoraSincronizacionFc> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(BitacoraSincronizacionFc instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}

/*
 * Persists and reads BitacoraInep records through stored procedures of
 * REFACCIONES.PCK_SINCRONIZAFC, using the connection from GenericRefaccionesDaoJdbc. Writes bind
 * the folioEp and partida key into the call placeholders in order, and inserts also bind
 * facturaMov and tipoPartida. Reads register an Oracle cursor as the only out parameter and map
 * each row into a new entity. Each call prepares its own CallableStatement and closes it in a
 * finally block, so no statement is shared between methods.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.refacciones.dao.BitacoraInepDao;
import com.lanvoria.refacciones.entity.BitacoraInep;
import com.lanvoria.refacciones.entity.BitacoraInepKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * Implementación de {@link BitacoraInepDao}.
 *
 */
public class BitacoraInepDaoJdbc
	extends GenericRefaccionesDaoJdbc<BitacoraInep, String>
	implements BitacoraInepDao {

	// SentenciasSQL de BitacoraInep
	private static final String PRO_GET_ALL_BEP = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_GET_ALL_BEP(?)";
	private static final String PRO_DEL_BEP = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_DEL_BEP(?,?)";
	/**
	 * Four placeholders, filled in guardar as folioEp, partida, facturaMov, tipoPartida; changing
	 * the procedure's parameter order means changing the binding order to match.
	 */
	private static final String PRO_ADD_BEP = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_ADD_BEP(?,?,?,?)";


	@Override
	public void guardar(BitacoraInep instancia) throws Exception {
		// The statement is prepared before the try, so the finally only runs once a statement
		// exists; if prepareCall fails there is nothing to close.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_BEP);
		try {

		// Each asignar call receives the next index, starting at 1, so the order of the calls
		// below decides which placeholder each value fills.
		int indice = 1;

		String folioEp = instancia.getBitacoraInepKey().getFolioEp();
		asignar(indice++, comando, folioEp);
		String partida = instancia.getBitacoraInepKey().getPartida();
		asignar(indice++, comando, partida);
		String facturaMov = instancia.getFacturaMov();
		asignar(indice++, comando, facturaMov);
		String tipoPartida = instancia.getTipoPartida();
		asignar(indice++, comando, tipoPartida);

		comando.execute();

		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(BitacoraInep instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(BitacoraInep instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_BEP);
		try {

		// Deletion sends only the two key fields; facturaMov and tipoPartida of the instance are
		// not passed.
		int indice = 1;

		String folioEp = instancia.getBitacoraInepKey().getFolioEp();
		asignar(indice++, comando, folioEp);
		String partida = instancia.getBitacoraInepKey().getPartida();
		asignar(indice++, comando, partida);

		comando.execute();

		} finally {
			comando.close();
		}
	}

	@Override
	public BitacoraInep obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<BitacoraInep> obtenerTodos() throws Exception {
		List<BitacoraInep> resultado = new ArrayList<>();

		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_BEP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The single placeholder is an out parameter of cursor type; it must be registered before
		// execute so the cursor can be read back with getObject(1).
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();

		// Nested finally blocks close the cursor before the statement; an empty cursor leaves
		// resultado as an empty list, never null.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			BitacoraInep bitacoraInep = new BitacoraInep();

			BitacoraInepKey bitacoraInepKey = new BitacoraInepKey();
			String folioEp = registros.getString("folioEp");
			bitacoraInepKey.setFolioEp(folioEp);
			String partida = registros.getString("partida");
			bitacoraInepKey.setPartida(partida);
			bitacoraInep.setBitacoraInepKey(bitacoraInepKey);
			String facturaMov = registros.getString("facturaMov");
			bitacoraInep.setFacturaMov(facturaMov);
			String tipoPartida = registros.getString("tipoPartida");
			bitacoraInep.setTipoPartida(tipoPartida);

			resultado.add(bitacoraInep);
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
	public List<BitacoraInep> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(BitacoraInep instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}

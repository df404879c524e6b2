/*
 * Reads one CorteMesContabilizacionRefa record through
 * REFACCIONES.PCK_SINCRONIZAFC.PRO_GET_CMC_ACTIVO. That procedure returns a cursor in its only
 * parameter. The lookup maps at most the first row into an entity, then closes the cursor and the
 * statement in nested finally blocks.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.refacciones.dao.CorteMesContabilizacionRefaDao;
import com.lanvoria.refacciones.entity.CorteMesContabilizacionRefa;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;

/**
 *
 * Implementación de {@link CorteMesContabilizacionRefaDao}.
 *
 */
public class CorteMesContabilizacionRefaDaoJdbc
	extends GenericRefaccionesDaoJdbc<CorteMesContabilizacionRefa, Date>
	implements CorteMesContabilizacionRefaDao {

	// SentenciasSQL de CorteMesContabilizacionRefa
	private static final String PRO_GET_CMC_ACTIVO = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_GET_CMC_ACTIVO(?)";

	@Override
	public void guardar(CorteMesContabilizacionRefa instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(CorteMesContabilizacionRefa instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(CorteMesContabilizacionRefa instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<CorteMesContabilizacionRefa> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public CorteMesContabilizacionRefa obtenerPorId(Date id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public CorteMesContabilizacionRefa obtenerMesContabilizacionActivo() throws Exception {
		CorteMesContabilizacionRefa corteMesContabilizacionRefa = null;

		CallableStatement comando = getConexion().prepareCall(PRO_GET_CMC_ACTIVO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Registering the cursor as out parameter 1 before execute is what lets getObject(1)
		// return it as a ResultSet.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();

		ResultSet registro = (ResultSet) comando.getObject(1);
		try {

		// Only the first row is read: with no rows the method returns null, and with several rows
		// the rest are ignored.
		if (registro.next()) {
			corteMesContabilizacionRefa = new CorteMesContabilizacionRefa();

			// getDate returns null for an SQL NULL, so an empty column leaves mesContabilizacion
			// null.
			Date mesContabilizacion = registro.getDate("mesContabilizacion");
			corteMesContabilizacionRefa.setMesContabilizacion(mesContabilizacion);
			Date fechaCorte = registro.getDate("fechaCorte");
			corteMesContabilizacionRefa.setFechaCorte(fechaCorte);
			// getInt turns an SQL NULL into 0, so after this assignment a null flag looks the same
			// as 0.
			Integer indicadorActivo = registro.getInt("indicadorActivo");
			corteMesContabilizacionRefa.setIndicadorActivo(indicadorActivo);
		}

		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}

		// Callers must handle a null result when the cursor was empty.
		return corteMesContabilizacionRefa;
	}

	@Override
	public List<CorteMesContabilizacionRefa> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(CorteMesContabilizacionRefa instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}

/*
 * Reads and writes paridades. The key of a paridad is a Moneda plus a date, and its values are two
 * nullable Double rates. Inserts and updates bind the moneda id, the date, the contable rate and
 * the venta rate at indices 1 to 4, with no cursor. The three queries register a cursor at index
 * 1, bind the moneda id and date at 2 and 3 where they need them, and read the cursor from
 * getObject(1). Query results carry a Moneda that holds only its id, plus its abreviacion in
 * obtenerTodos. Delete, keyed update, example search and active-record listing throw an Exception
 * without calling the database.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.ParidadDao;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.Paridad;
import com.lanvoria.ejes.entity.ParidadKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Reads and writes paridades through LANVORIA procedures. Query procedures return a REF CURSOR at
 * parameter 1. The add and edit procedures take no cursor, so their inputs start at index 1.
 */
public class ParidadDaoJdbc extends GenericEjesDaoJdbc<Paridad, ParidadKey> implements ParidadDao {

	/**
	 * Cursor first, then moneda id and date.
	 */
	private static final String PRO_GET_PARIDAD = "Call LANVORIA.PCK_LANVORIA.PRO_GET_PARIDAD(?, ?, ?)";
	/**
	 * Cursor first, then moneda id and date; used by obtenerParidadesApartirDeFecha.
	 */
	private static final String PRO_GET_PAR_BY_MONEDA_FECHA = "Call LANVORIA.PRO_GET_PAR_BY_MONEDA_FECHA(?, ?, ?)";
	/**
	 * Takes only the cursor out parameter.
	 */
	private static final String PRO_GET_PARIDADES = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_PARIDADES(?)";
	/**
	 * No cursor here: moneda id, date, contable rate and venta rate go at indices 1 to 4.
	 */
	private static final String PRO_ADD_PARIDAD = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_PARIDAD(?, ?, ?, ?)";
	/**
	 * Same four inputs, in the same order, as PRO_ADD_PARIDAD.
	 */
	private static final String PRO_EDIT_PARIDAD = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_PARIDAD(?, ?, ?, ?)";

	/**
	 * Binds the four inputs in order and executes. Nothing is read back, and only the statement is
	 * closed here.
	 */
	@Override
	public void guardar(final Paridad paridad) throws Exception {
		// Índice de parámetros
		int indice = 1;
		// Obtener comando
		final CallableStatement comando = getConexion().prepareCall(PRO_ADD_PARIDAD);
		try {
		// A null key still takes two positions with typed NULLs, so the rates always land at
		// indices 3 and 4. For example, a null key binds NULL, NULL, contable, venta.
		if (paridad.getParidadKey() == null) {
			comando.setNull(indice++, OracleTypes.VARCHAR);
			comando.setNull(indice++, OracleTypes.DATE);
		} else {
			// A key without a Moneda binds NULL for the id but still binds its fecha at index 2.
			if (paridad.getParidadKey().getMoneda() == null) {
				comando.setNull(indice++, OracleTypes.VARCHAR);
			} else {
				final String moneda = paridad.getParidadKey().getMoneda().getMoneda();
				asignar(indice++, comando, moneda);
			}
			final Date fecha = paridad.getParidadKey().getFecha();
			asignar(indice++, comando, fecha);
		}
		final Double paridadContable = paridad.getParidadContable();
		asignar(indice++, comando, paridadContable);
		final Double paridadVenta = paridad.getParidadVenta();
		asignar(indice++, comando, paridadVenta);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(final Paridad instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(final Paridad instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Binds exactly as guardar does but calls PRO_EDIT_PARIDAD, so a change to the parameter order
	 * has to be made in both methods.
	 */
	@Override
	public void modificar(final Paridad instancia) throws Exception {
		// Obtener comando
		final CallableStatement comando = getConexion().prepareCall(PRO_EDIT_PARIDAD);
		try {
		int indice = 1;
		if (instancia.getParidadKey() == null) {
			comando.setNull(indice++, OracleTypes.VARCHAR);
			comando.setNull(indice++, OracleTypes.DATE);
		} else {
			if (instancia.getParidadKey().getMoneda() == null) {
				comando.setNull(indice++, OracleTypes.VARCHAR);
			} else {
				final String moneda = instancia.getParidadKey().getMoneda().getMoneda();
				asignar(indice++, comando, moneda);
			}
			final Date fecha = instancia.getParidadKey().getFecha();
			asignar(indice++, comando, fecha);
		}
		final Double paridadContable = instancia.getParidadContable();
		asignar(indice++, comando, paridadContable);
		final Double paridadVenta = instancia.getParidadVenta();
		asignar(indice++, comando, paridadVenta);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(final ParidadKey key, final Paridad instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Each row gives a new Paridad and a new Moneda. Only the moneda id and abreviacion are
	 * filled, and the other Moneda fields keep their defaults.
	 */
	@Override
	public List<Paridad> obtenerTodos() throws Exception {
		// Objetos a retornar
		List<Paridad> resultado = new ArrayList<Paridad>(0);
		Paridad paridad;
		Moneda monedaRS;
		String idMoneda;
		String abreviacionmoneda;
		Date fechaRS;
		Double paridadcontable;
		Double paridadventa;
		// Registros de salida de la consulta
		ResultSet registros;
		// Parámetros
		int indice = 1;
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_PARIDADES, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Asignar parametros salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			paridad = new Paridad();
			monedaRS = new Moneda();
			// moneda
			idMoneda = registros.getString("moneda");
			monedaRS.setMoneda(idMoneda);
			// abreviacion moneda
			abreviacionmoneda = registros.getString("abreviacionMoneda");
			monedaRS.setAbreviacionMoneda(abreviacionmoneda);
			// The moneda and the fecha are set on the key already held by the new Paridad, so
			// getParidadKey has to return a non-null key there.
			paridad.getParidadKey().setMoneda(monedaRS);
			// fecha
			fechaRS = registros.getTimestamp("fecha");
			paridad.getParidadKey().setFecha(fechaRS);
			// paridad contable
			paridadcontable = registros.getDouble("paridadcontable");
			// getDouble yields 0.0 for SQL NULL, so wasNull is checked right after the read. A
			// NULL rate becomes null, while a stored 0.0 stays 0.0; the venta rate below works the
			// same way.
			paridadcontable = (registros.wasNull() ? null : paridadcontable);
			paridad.setParidadContable(paridadcontable);

			paridadventa = registros.getDouble("paridadventa");
			paridadventa = (registros.wasNull() ? null : paridadventa);
			paridad.setParidadVenta(paridadventa);
			resultado.add(paridad);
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
	public List<Paridad> obtenerPorEjemplo(final Paridad instancia, final String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * id and its Moneda must be non-null, unlike the write methods, which bind NULLs for missing
	 * parts. Returns null when the cursor is empty; with several rows, the while loop keeps the
	 * last one.
	 */
	@Override
	public Paridad obtenerPorId(final ParidadKey id) throws Exception {
		// Objetos a retornar
		Paridad paridad = null;
		Moneda monedaRS;
		String idMoneda;
		Date fechaRS;
		Double paridadcontable;
		Double paridadventa;
		// Registros de salida de la consulta
		ResultSet registro;
		// Parámetros
		int indice = 1;
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_PARIDAD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Asignar parametros salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Asignar parametros de entrada
		final String moneda = id.getMoneda().getMoneda();
		asignar(indice++, comando, moneda);
		final Date fecha = id.getFecha();
		asignar(indice++, comando, fecha);
		comando.execute();
		registro = (ResultSet) comando.getObject(1);
		try {
		while (registro.next()) {
			paridad = new Paridad();
			monedaRS = new Moneda();
			// moneda
			idMoneda = registro.getString("moneda");
			// Only the moneda id is filled here, not the abreviacion that obtenerTodos also reads.
			monedaRS.setMoneda(idMoneda);
			paridad.getParidadKey().setMoneda(monedaRS);
			// fecha
			fechaRS = registro.getTimestamp("fecha");
			paridad.getParidadKey().setFecha(fechaRS);
			// paridad contable
			paridadcontable = registro.getDouble("paridadcontable");
			paridadcontable = (registro.wasNull() ? null : paridadcontable);
			paridad.setParidadContable(paridadcontable);

			paridadventa = registro.getDouble("paridadventa");
			paridadventa = (registro.wasNull() ? null : paridadventa);
			paridad.setParidadVenta(paridadventa);
		}
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		return paridad;
	}

	@Override
	public List<Paridad> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Calls PRO_GET_PAR_BY_MONEDA_FECHA with the moneda id and date taken from id, which must
	 * therefore be non-null along with its Moneda. Returns one Paridad per row in cursor order,
	 * and an empty list when the cursor is empty. Which rows are returned depends on the
	 * procedure.
	 */
	@Override
	public List<Paridad> obtenerParidadesApartirDeFecha(final ParidadKey id) throws Exception {
		// Objetos a retornar
		final List<Paridad> paridades = new ArrayList<>();
		Paridad paridad;
		Moneda monedaRS;
		String idMoneda;
		Date fechaRS;
		Double paridadcontable;
		Double paridadventa;
		// Registros de salida de la consulta
		ResultSet registro;
		// Parámetros
		int indice = 1;
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_PAR_BY_MONEDA_FECHA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		// Asignar parametros salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Asignar parametros de entrada
		final String moneda = id.getMoneda().getMoneda();
		asignar(indice++, comando, moneda);
		final Date fecha = id.getFecha();
		asignar(indice++, comando, fecha);
		comando.execute();
		registro = (ResultSet) comando.getObject(1);
		try {
		while (registro.next()) {
			paridad = new Paridad();
			monedaRS = new Moneda();
			// moneda
			idMoneda = registro.getString("moneda");
			monedaRS.setMoneda(idMoneda);
			paridad.getParidadKey().setMoneda(monedaRS);
			// fecha
			fechaRS = registro.getTimestamp("fecha");
			paridad.getParidadKey().setFecha(fechaRS);
			// paridad contable
			paridadcontable = registro.getDouble("paridadcontable");
			paridadcontable = (registro.wasNull() ? null : paridadcontable);
			paridad.setParidadContable(paridadcontable);

			paridadventa = registro.getDouble("paridadventa");
			// As with the contable rate, wasNull keeps a NULL venta apart from a stored 0.0.
			paridadventa = (registro.wasNull() ? null : paridadventa);
			paridad.setParidadVenta(paridadventa);
			paridades.add(paridad);
		}
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		return paridades;
	}

}

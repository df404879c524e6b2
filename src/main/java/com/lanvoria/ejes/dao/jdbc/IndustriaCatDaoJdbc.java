package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.IndustriaCatDao;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ptos.entity.SegmentoMercado;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementaci&oacute;n JDBC de {@code IndustriaCatDao}.
 *
 */
public class IndustriaCatDaoJdbc extends GenericEjesDaoJdbc<IndustriaCat, String> implements IndustriaCatDao {

	/**
	 * Takes five inputs in order: identifier, description, segment identifier, creadoPor and
	 * modificadoPor.
	 */
	private static final String PRO_ADD_INDUSTRIA_CAT = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_INDUSTRIA_CAT(?, ?, ?, ?, ?)";
	private static final String PRO_DEL_INDUSTRIA_CAT = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_INDUSTRIA_CAT(?)";
	/**
	 * Takes four inputs in order: identifier, description, segment identifier and modificadoPor.
	 * creadoPor is not sent.
	 */
	private static final String PRO_EDIT_INDUSTRIA_CAT = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_INDUSTRIA_CAT(?, ?, ?, ?)";
	private static final String PRO_GET_INDUSTRIAS_CAT = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_INDUSTRIA_CAT(?)";
	private static final String PRO_GET_INDUSTRIA_CAT = "Call LANVORIA.PCK_LANVORIA.PRO_GET_INDUSTRIA_CAT(?, ?)";

	/**
	 * Inserts the row with the caller's identifier. A missing segment is sent as NULL instead of
	 * dereferencing a null reference.
	 */
	@Override
	public void guardar(IndustriaCat instancia) throws Exception {
		final CallableStatement comando = getConexion().prepareCall(PRO_ADD_INDUSTRIA_CAT);
		try {
		int indice = 1;
		// Establece el parámetro in:
		String idIndustriaCat = instancia.getIndustriaCat();
		asignar(indice++, comando, idIndustriaCat);

		// Establece el parámetro in:
		String descripcion = instancia.getDescripcion();
		asignar(indice++, comando, descripcion);

		// Establece el parámetro in:
		if (instancia.getSegmentoMercado() == null) {
			// Both branches advance the index exactly once. This keeps creadoPor at position 4 and
			// modificadoPor at position 5 whether or not a segment is present.
			comando.setNull(indice++, OracleTypes.VARCHAR);
		} else {
			// Only the segment identifier is sent. Other SegmentoMercado fields are not read.
			String segmentoMercado = instancia.getSegmentoMercado().getIdSegmentoMercado();
			asignar(indice++, comando, segmentoMercado);
		}

		// Establece el parámetro in:
		String creadoPor = instancia.getCreadoPor();
		asignar(indice++, comando, creadoPor);

		// Establece el parámetro in:
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		// Ejecuta el procedimiento y cierra el comando:
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Deletes by identifier only. No other field of the instance is sent.
	 */
	@Override
	public void eliminar(IndustriaCat instancia) throws Exception {
		final CallableStatement comando = getConexion().prepareCall(PRO_DEL_INDUSTRIA_CAT);
		try {
		int indice = 1;
		// Establece el parámetro in:
		String idIndustriaCat = instancia.getIndustriaCat();
		asignar(indice++, comando, idIndustriaCat);

		// Ejecuta el procedimiento y cierra el comando:
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void darDeBaja(IndustriaCat instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(IndustriaCat instancia) throws Exception {
		final CallableStatement comando = getConexion().prepareCall(PRO_EDIT_INDUSTRIA_CAT);
		try {
		int indice = 1;
		// Establece el parámetro in:
		String idIndustriaCat = instancia.getIndustriaCat();
		asignar(indice++, comando, idIndustriaCat);

		// Establece el parámetro in:
		String descripcion = instancia.getDescripcion();
		asignar(indice++, comando, descripcion);

		// Establece el parámetro in:
		if (instancia.getSegmentoMercado() == null) {
			// As in guardar, a missing segment becomes a VARCHAR NULL, so modificadoPor stays at
			// position 4.
			comando.setNull(indice++, OracleTypes.VARCHAR);
		} else {
			String segmentoMercado = instancia.getSegmentoMercado().getIdSegmentoMercado();
			asignar(indice++, comando, segmentoMercado);
		}

		// Establece el parámetro in:
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		// Ejecuta el procedimiento y cierra el comando:
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Returns an empty list, never null, when the cursor has no rows.
	 */
	@Override
	public List<IndustriaCat> obtenerTodos() throws Exception {
		// Inicializa la lista de resultado:
		final List<IndustriaCat> resultado = new ArrayList<>(0);

		// Prepara el CallableStatement:
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_INDUSTRIAS_CAT,
			ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Define cada uno de los par&aacute;metros out:
		int indice = 1;

		// Establece el cursor out:
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Ejecuta el procedimiento:
		comando.execute();

		// Recibe el ResultSet:
		final ResultSet registros = (ResultSet)comando.getObject(1);
		try {

		// Itera los resultados:
		while (registros.next()) {
			// Construye la entidad:
			final IndustriaCat industriaCat = new IndustriaCat();

			String idIndustriaCat = registros.getString("industriaCat");
			industriaCat.setIndustriaCat(idIndustriaCat);

			String descripcion = registros.getString("descripcion");
			industriaCat.setDescripcion(descripcion);

			// A SegmentoMercado is always attached, even when idSegmentoMercado is NULL. Callers
			// therefore get a segment whose identifier may be null, never a null segment.
			SegmentoMercado segmentoMercado = new SegmentoMercado();
			String idSegmentoMercado = registros.getString("idSegmentoMercado");
			segmentoMercado.setIdSegmentoMercado(idSegmentoMercado);
			industriaCat.setSegmentoMercado(segmentoMercado);
			// Agrega el resultado:
			resultado.add(industriaCat);
		}

		// Cierra el ResultSet y el CallableStatement:
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Regresa el resultado:
		return resultado;
	}

	/**
	 * Returns null when no row comes back. Only the first row is read, and the segment is built
	 * the same way as in obtenerTodos.
	 */
	@Override
	public IndustriaCat obtenerPorId(String identificador) throws Exception {
		// Inicializa el resultado:
		IndustriaCat resultado = null;

		// Prepara el CallableStatement:
		final CallableStatement comando = getConexion().prepareCall(PRO_GET_INDUSTRIA_CAT,
			ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Define cada uno de los par&aacute;metros:
		int indice = 1;
		// Establece el par&aacute;metro out:
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Establece el par&aacute;metro in:
		asignar(indice++, comando, identificador);

		// Ejecuta el procedimiento:
		comando.execute();

		// Recibe el ResultSet:
		final ResultSet registro = (ResultSet)comando.getObject(1);
		try {

		// Si el ResultSet tiene un elemento:
		if (registro.next()) {
			// Construye la entidad:
			resultado = new IndustriaCat();

			String idIndustriaCat = registro.getString("industriaCat");
			resultado.setIndustriaCat(idIndustriaCat);

			String descripcion = registro.getString("descripcion");
			resultado.setDescripcion(descripcion);

			SegmentoMercado segmentoMercado = new SegmentoMercado();
			String idSegmentoMercado = registro.getString("idSegmentoMercado");
			segmentoMercado.setIdSegmentoMercado(idSegmentoMercado);
			resultado.setSegmentoMercado(segmentoMercado);

		}

		// Cierra el ResultSet y el CallableStatement:
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}

		// Regresa el resultado:
		return resultado;
	}

	@Override
	public List<IndustriaCat> obtenerPorEjemplo(IndustriaCat instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<IndustriaCat> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(String identificador, IndustriaCat instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
}

/*
 * Reads and updates the mapping between accounting codes and grouping codes by calling stored
 * procedures and functions of the CONTABILIDADELECTRONICA package through Oracle JDBC. Each
 * implemented operation prepares a CallableStatement, binds parameters by position with a running
 * index, executes it, and then reads the result. The three list and lookup queries read an Oracle
 * cursor returned in OUT parameter 1 and turn each row into a MapeoCodigosAgrupadoresSat that
 * holds a nested Mcatalogo and CodigosAgrupadoresSat. The two validations read a numeric function
 * result from parameter 1. Cursors and statements are closed in nested finally blocks, the cursor
 * first and the statement last.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc;

import com.lanvoria.finanzas.contabilidadelectronica.dao.MapeoCodigosAgrupadoresSatDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.CodigosAgrupadoresSat;
import com.lanvoria.finanzas.contabilidadelectronica.entity.MapeoCodigosAgrupadoresSat;
import com.lanvoria.icont.entity.Mcatalogo;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;

/**
 * Clase con los métodos para la tabla MapeoCodigosAgrupadoresSat.
 * 
 * @category Data Access Object JDBC
 */
public class MapeoCodigosAgrupadoresSatDaoJdbc
		extends GenericContabilidadElectronicaDaoJdbc<MapeoCodigosAgrupadoresSat, String>
		implements MapeoCodigosAgrupadoresSatDao {

	/**
	 * Objeto para escribir bitácoras
	 */
	private static final Logger log = Logger.getLogger(MapeoCodigosAgrupadoresSatDaoJdbc.class);

	/**
	 * Nombre del método almacenado para actualizar un registro
	 */
	private static final String PRO_EDIT_MCA = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_EDIT_MCA(?,?,?,?)";

	/**
	 * Nombre del método almacenado para obtener un registro por id
	 */
	private static final String PRO_GET_MCA_BY_ID = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_GET_MCA_BY_ID(?,?)";

	/**
	 * Nombre del método almacenado para obtener todos
	 */
	private static final String PRO_GET_ALL_MCA = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_GET_ALL_MCA(?)";

	/**
	 * Nombre del método almacenado para obtener los registros no mapeados
	 */
	private static final String PRO_GET_MCA_CODCON_NO_MAP = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_GET_MCA_CODCON_NO_MAP(?)";

	/**
	 * Nombre del método almacenado para validar que no existan códigos contables no mapeados
	 */
	private static final String FUN_VAL_CODCONT_NO_MAP = "{? = call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.FUN_VAL_CODCONT_NO_MAP()}";

	/**
	 * Nombre del método almacenado para validar el último nivel, dado el código contable
	 */
	private static final String FUN_VAL_CODCONT_ULT_NIV = "{? = call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.FUN_VAL_CODCONT_ULT_NIV(?)}";
	
	/**
	 * Nombre del método almacenado para obtener el listado de cueta contables filtrado
	 */
	private static final String PRO_GET_MCA = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_GET_MCA(?,?)";

	/*
	 * Método para guardar un registro MapeoCodigosAgrupadoresSat (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#guardar(java.lang.Object)
	 */
	@Override
	public void guardar(MapeoCodigosAgrupadoresSat instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	/*
	 * Método para eliminar un registro de la tabla MapeoCodigosAgrupadoresSat (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#eliminar(java.lang.Object)
	 */
	@Override
	public void eliminar(MapeoCodigosAgrupadoresSat instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	/*
	 * Método para dar de baja un registro de la tabla MapeoCodigosAgrupadoresSat (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#darDeBaja(java.lang.Object)
	 */
	@Override
	public void darDeBaja(MapeoCodigosAgrupadoresSat instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	/*
	 * Método para modificar un registro MapeoCodigosAgrupadoresSat (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#modificar(java.lang.Object)
	 */
	@Override
	public void modificar(MapeoCodigosAgrupadoresSat instancia) throws Exception {
		// The guard means the StringBuilder and the instance's toString are built only when debug
		// logging is on.
		if (log.isDebugEnabled()) {
			log.debug(new StringBuilder("Modificando el POJO MapeoCodigosAgrupadoresSat: ").append(instancia).toString());
		}

		// The plain prepareCall is used because nothing is read back from this procedure. The
		// finally below closes the statement even when a getter or a binding throws.
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_MCA);
		try {
		int indice = 1;

		// instancia, its Mcatalogo and its CodigosAgrupadoresSat must all be non-null. Otherwise a
		// NullPointerException is thrown after the statement is prepared, and the finally still
		// closes it.
		String codigoContable = instancia.getMcatalogo().getCodigo();
		// The positions follow the four placeholders of PRO_EDIT_MCA: accounting code 1, grouping
		// code 2, nivel 3 and modificadoPor 4. Reordering these lines changes which value the
		// procedure receives in each slot.
		asignar(indice++, comando, codigoContable);

		String codigoAgrupadorSat = instancia.getCodigoAgrupadorSat().getCodigoAgrupadorSat();
		asignar(indice++, comando, codigoAgrupadorSat);

		Integer nivelPresentacionSat = instancia.getNivelPresentacionSat();
		asignar(indice++, comando, nivelPresentacionSat);

		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		// The boolean returned by execute is ignored. Failures reach the caller only as exceptions
		// thrown by the driver.
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Método para obtener todos registros de la tabla MapeoCodigosAgrupadoresSat
	 * 
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#obtenerTodos()
	 * 
	 * @return Lista de objetos MapeoCodigosAgrupadoresSat con los datos de la BD
	 * 
	 * @throws Exception En caso de que exista algún error en la base de datos
	 */
	@Override
	public List<MapeoCodigosAgrupadoresSat> obtenerTodos() throws Exception {
		// This list is returned as it is, empty rather than null, when the cursor yields no rows.
		List<MapeoCodigosAgrupadoresSat> resultado = new ArrayList<MapeoCodigosAgrupadoresSat>(0);

		// The cursor is forward-only and read-only because its rows are walked once, in order, and
		// never changed.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_MCA, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The only parameter is the OUT cursor at position 1. That is why getObject(1) below can
		// read it, and only after execute has run.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		// The inner try closes the cursor before the outer finally closes the statement. If
		// getObject throws, only the statement is closed.
		try {
		while (registros.next()) {
			MapeoCodigosAgrupadoresSat mapeoCodigosAgrupadoresSat = new MapeoCodigosAgrupadoresSat();

			// Each row gets new Mcatalogo and CodigosAgrupadoresSat objects. Only their code and
			// description are set here.
			Mcatalogo mcatalogo = new Mcatalogo();
			// The column labels must match the aliases in the cursor's query. A label that is not
			// present makes getString throw an SQLException.
			String codigoContable = registros.getString("codigoContable");
			mcatalogo.setCodigo(codigoContable);

			String descripcionCodigoContable = registros.getString("descripcionCodigoContable");
			mcatalogo.setDescripcion(descripcionCodigoContable);

			mapeoCodigosAgrupadoresSat.setMcatalogo(mcatalogo);

			CodigosAgrupadoresSat codigosAgrupadoresSat = new CodigosAgrupadoresSat();
			String codigoAgrupadorSat = registros.getString("codigoAgrupadorSat");
			codigosAgrupadoresSat.setCodigoAgrupadorSat(codigoAgrupadorSat);

			String descripcionCodigoAgrupadorSat = registros.getString("descripcionCodigoAgrupadorSat");
			codigosAgrupadoresSat.setDescripcionCodigoAgrupadorSat(descripcionCodigoAgrupadorSat);
			mapeoCodigosAgrupadoresSat.setCodigoAgrupadorSat(codigosAgrupadoresSat);

			// getInt returns 0 for SQL NULL, so a row with no nivel gives nivelPresentacionSat 0
			// instead of null.
			Integer nivelPresentacionSat = registros.getInt("nivelPresentacionSat");
			mapeoCodigosAgrupadoresSat.setNivelPresentacionSat(nivelPresentacionSat);

			// getTimestamp returns null for a NULL column. The java.sql.Timestamp is stored as a
			// java.util.Date.
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			mapeoCodigosAgrupadoresSat.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			mapeoCodigosAgrupadoresSat.setCreadoPor(creadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			mapeoCodigosAgrupadoresSat.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("modificadoPor");
			mapeoCodigosAgrupadoresSat.setModificadoPor(modificadoPor);

			// Rows are added in the order the procedure's cursor delivers them. No sorting is done
			// here.
			resultado.add(mapeoCodigosAgrupadoresSat);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/*
	 * Método para obtener un registro de la tabla MapeoCodigosAgrupadoresSat (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#obtenerPorId(java
	 * .lang.Object)
	 */
	@Override
	public MapeoCodigosAgrupadoresSat obtenerPorId(String id) throws Exception {
		// This stays null when the cursor is empty, so an unknown id gives the caller null rather
		// than an exception.
		MapeoCodigosAgrupadoresSat mapeoCodigosAgrupadoresSat = null;

		CallableStatement comando = getConexion().prepareCall(PRO_GET_MCA_BY_ID, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The OUT cursor is at 1 and the id is bound IN at 2, matching the two placeholders of
		// PRO_GET_MCA_BY_ID.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, id);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// An if is used rather than a while, so only the first row is mapped and any further rows
		// are ignored.
		if (registros.next()) {
			mapeoCodigosAgrupadoresSat = new MapeoCodigosAgrupadoresSat();

			Mcatalogo mcatalogo = new Mcatalogo();
			String codigoContable = registros.getString("codigoContable");
			mcatalogo.setCodigo(codigoContable);

			String descripcionCodigoContable = registros.getString("descripcionCodigoContable");
			mcatalogo.setDescripcion(descripcionCodigoContable);

			mapeoCodigosAgrupadoresSat.setMcatalogo(mcatalogo);

			CodigosAgrupadoresSat codigosAgrupadoresSat = new CodigosAgrupadoresSat();
			String codigoAgrupadorSat = registros.getString("codigoAgrupadorSat");
			codigosAgrupadoresSat.setCodigoAgrupadorSat(codigoAgrupadorSat);

			String descripcionCodigoAgrupadorSat = registros.getString("descripcionCodigoAgrupadorSat");
			codigosAgrupadoresSat.setDescripcionCodigoAgrupadorSat(descripcionCodigoAgrupadorSat);
			mapeoCodigosAgrupadoresSat.setCodigoAgrupadorSat(codigosAgrupadoresSat);

			// As in obtenerTodos, a NULL nivel is read as 0.
			Integer nivelPresentacionSat = registros.getInt("nivelPresentacionSat");
			mapeoCodigosAgrupadoresSat.setNivelPresentacionSat(nivelPresentacionSat);

			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			mapeoCodigosAgrupadoresSat.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			mapeoCodigosAgrupadoresSat.setCreadoPor(creadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			mapeoCodigosAgrupadoresSat.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("modificadoPor");
			mapeoCodigosAgrupadoresSat.setModificadoPor(modificadoPor);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// The log runs after the cursor and statement are closed, so a lookup with no match logs
		// the text "null".
		if (log.isDebugEnabled()) {
			log.debug(new StringBuilder("Se obtuvo el POJO MapeoCodigosAgrupadoresSat: ")
					.append(mapeoCodigosAgrupadoresSat).toString());
		}

		return mapeoCodigosAgrupadoresSat;
	}

	/*
	 * Método para obtener los registros de la tabla MapeoCodigosAgrupadoresSat (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#obtenerRegistrosActivos
	 * ()
	 */
	@Override
	public List<MapeoCodigosAgrupadoresSat> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	/*
	 * Método para obtener los códigos contables de la tabla MapeoCodigosAgrupadoresSat que no están mapeados
	 * (non-Javadoc)
	 * @see com.lanvoria.finanzas.contabilidadelectronica.dao.MapeoCodigosAgrupadoresSatDao#
	 * obtenerMapeoCodigosAgrupadoresSatNoMapeados()
	 */
	@Override
	public List<MapeoCodigosAgrupadoresSat> obtenerMapeoCodigosAgrupadoresSatNoMapeados() throws Exception {
		// The row mapping is the same as in obtenerTodos and obtenerPorId; only the procedure
		// differs. A change to the column mapping must be repeated in all three methods.
		List<MapeoCodigosAgrupadoresSat> resultado = new ArrayList<MapeoCodigosAgrupadoresSat>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_MCA_CODCON_NO_MAP,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The only parameter is the OUT cursor, read from position 1 after execute.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			MapeoCodigosAgrupadoresSat mapeoCodigosAgrupadoresSat = new MapeoCodigosAgrupadoresSat();

			Mcatalogo mcatalogo = new Mcatalogo();
			String codigoContable = registros.getString("codigoContable");
			mcatalogo.setCodigo(codigoContable);

			String descripcionCodigoContable = registros.getString("descripcionCodigoContable");
			mcatalogo.setDescripcion(descripcionCodigoContable);

			mapeoCodigosAgrupadoresSat.setMcatalogo(mcatalogo);

			CodigosAgrupadoresSat codigosAgrupadoresSat = new CodigosAgrupadoresSat();
			// A CodigosAgrupadoresSat object is created for every row even if its columns are
			// NULL. A row without a grouping code therefore holds an object whose code is null,
			// not a null reference.
			String codigoAgrupadorSat = registros.getString("codigoAgrupadorSat");
			codigosAgrupadoresSat.setCodigoAgrupadorSat(codigoAgrupadorSat);

			String descripcionCodigoAgrupadorSat = registros.getString("descripcionCodigoAgrupadorSat");
			codigosAgrupadoresSat.setDescripcionCodigoAgrupadorSat(descripcionCodigoAgrupadorSat);
			mapeoCodigosAgrupadoresSat.setCodigoAgrupadorSat(codigosAgrupadoresSat);

			Integer nivelPresentacionSat = registros.getInt("nivelPresentacionSat");
			mapeoCodigosAgrupadoresSat.setNivelPresentacionSat(nivelPresentacionSat);

			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			mapeoCodigosAgrupadoresSat.setFechaHoraCreacion(fechaHoraCreacion);

			String creadoPor = registros.getString("creadoPor");
			mapeoCodigosAgrupadoresSat.setCreadoPor(creadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			mapeoCodigosAgrupadoresSat.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("modificadoPor");
			mapeoCodigosAgrupadoresSat.setModificadoPor(modificadoPor);

			resultado.add(mapeoCodigosAgrupadoresSat);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/*
	 * Método para validar que no existan códigos contables no mapeados (non-Javadoc)
	 * @see com.lanvoria.finanzas.contabilidadelectronica.dao.MapeoCodigosAgrupadoresSatDao#
	 * validarCodigosContableNoMapeados()
	 */
	@Override
	public int validarCodigosContableNoMapeados() throws Exception {
		// The initial 0 is overwritten by the function result. If execution fails, an exception
		// propagates instead of returning 0.
		int existeCodigosNoMapeados = 0;

		// In the {? = call ...} escape syntax, the first ? receives the function's return value.
		// It must therefore be registered as OUT at index 1 before execute.
		CallableStatement comando = getConexion().prepareCall(FUN_VAL_CODCONT_NO_MAP, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		comando.execute();
		// getInt converts the NUMERIC result to int, and a NULL result reads as 0. What each value
		// means is decided by the database function and passed to the caller unchanged.
		existeCodigosNoMapeados = comando.getInt(1);
		} finally {
			comando.close();
		}

		return existeCodigosNoMapeados;
	}

	/*
	 * Método para validar último nivel por código contable (non-Javadoc)
	 * @see com.lanvoria.finanzas.contabilidadelectronica.dao.MapeoCodigosAgrupadoresSatDao#
	 * validarCodigoContableUltimoNivel(java.lang.String)
	 */
	@Override
	public int validarCodigoContableUltimoNivel(String codigoContable) throws Exception {
		// As in the previous method, 0 is replaced by the function result, or an exception
		// propagates.
		int esCodigoContableUltimoNivel = 0;

		CallableStatement comando = getConexion().prepareCall(FUN_VAL_CODCONT_ULT_NIV, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The return value takes index 1, so the function's single argument, the accounting code,
		// is bound at JDBC index 2.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		asignar(indice++, comando, codigoContable);
		comando.execute();
		esCodigoContableUltimoNivel = comando.getInt(1);
		} finally {
			comando.close();
		}

		return esCodigoContableUltimoNivel;
	}

	/**
	 * Returns the Mcatalogo entries that PRO_GET_MCA gives for codigoContable, with only code and
	 * description filled in. The filtering rule lives in the procedure, and an empty list, not
	 * null, comes back when nothing matches.
	 */
	@Override
	public List<Mcatalogo> obtenerMcatalogoPorCuentaContable(String codigoContable) throws Exception {
		List<Mcatalogo> resultado = new ArrayList<Mcatalogo>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_MCA, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The OUT cursor is at 1 and the code is bound at 2, matching PRO_GET_MCA(?,?).
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, codigoContable);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			Mcatalogo mcatalogo = new Mcatalogo();
			// The local variable has a different name from the parameter because Java does not
			// allow a local variable to reuse a parameter's name in the same method.
			String codigoContableRS = registros.getString("codigoContable");
			mcatalogo.setCodigo(codigoContableRS);

			String descripcionCodigoContable = registros.getString("descripcionCodigoContable");
			mcatalogo.setDescripcion(descripcionCodigoContable);

			resultado.add(mcatalogo);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}
}

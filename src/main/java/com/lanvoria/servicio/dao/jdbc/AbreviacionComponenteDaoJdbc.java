/*
 * Maps AbreviacionComponente records, keyed by a String, to and from stored procedures in
 * SERVICIO.PCK_SERVICIO through JDBC CallableStatements. Write methods pass their inputs by
 * position, in the order each procedure signature expects. Read methods register an Oracle cursor
 * as the first parameter, execute, and then walk that cursor, building one entity per row. Each
 * row gets a nested CodigoComponente holding the component code and description. Statements and
 * cursors are closed in finally blocks, the cursor before its statement. The connection from the
 * inherited getConexion is not closed here.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.AbreviacionComponenteDao;
import com.lanvoria.servicio.entity.AbreviacionComponente;
import com.lanvoria.servicio.entity.CodigoComponente;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AbreviacionComponenteDaoJdbc extends GenericServicioDaoJdbc<AbreviacionComponente, String> implements AbreviacionComponenteDao {
	
	/* Constantes procedimientos almacenados */
	
	private static final String PRO_ADD_ABREVIACION = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_ABREVIACION(?, ?, ?, ?)";	
	private static final String PRO_DEL_ABREVIACION = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_ABREVIACION(?)";	
	private static final String PRO_EDIT_ABREVIACION = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_ABREVIACION(?, ?, ?, ?)";
	/**
	 * PRO_GET_ABREVIACION and PRO_GET_ABREV_BY_CODIGOCOMP take the output cursor first and the
	 * search key second, while PRO_GET_ALL_ABREVIACION takes only the cursor.
	 */
	private static final String PRO_GET_ABREVIACION = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ABREVIACION(?, ?)";
	private static final String PRO_GET_ALL_ABREVIACION = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_ABREVIACION(?)";
	private static final String PRO_GET_ABREV_BY_CODIGOCOMP = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ABREV_BY_CODIGOCOMP(?, ?)";
	
	/* Métodos que se desean sobreescribir */
	
	@Override
	public void guardar(AbreviacionComponente abreviacionComponente) throws Exception {
		
		// The statement is prepared before the try, so a failing prepareCall leaves nothing to
		// close. Once it is prepared, finally closes it even when binding or execution throws.
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_ABREVIACION);
		try {
		
		// Positions run from 1 to 4 and match the four placeholders: abbreviation, description,
		// component code and creator.
		int indice = 1;
		
		String idAbreviacionComponente = abreviacionComponente.getAbreviacionComponente();
		asignar(indice++, comando, idAbreviacionComponente);
		
		String descripcionAbreviacion = abreviacionComponente.getDescripcionAbreviacion();
		asignar(indice++, comando, descripcionAbreviacion);

		// A missing CodigoComponente still takes position 3 as a NUMERIC NULL, so creadoPor stays
		// at position 4. A present CodigoComponente whose inner code is null is passed to asignar
		// as it is.
		if (abreviacionComponente.getCodigoComponente() == null ){
			comando.setNull(indice++, Types.NUMERIC);
		}else{

			Integer codigoComponente = abreviacionComponente.getCodigoComponente().getCodigoComponente();
			asignar(indice++, comando, codigoComponente);
		}
		
		String creadoPor = abreviacionComponente.getCreadoPor();
		// There is no increment here because this is the last placeholder.
		asignar(indice, comando, creadoPor);
		
		comando.execute();
		} finally {
			comando.close();
		}
		
	}
	
	@Override
	public void eliminar(AbreviacionComponente abreviacionComponente) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_ABREVIACION);
		try {
		
		int indice = 1;
		
		String idAbreviacionComponente = abreviacionComponente.getAbreviacionComponente();
		// The key is the only input to PRO_DEL_ABREVIACION.
		asignar(indice, comando, idAbreviacionComponente);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}
	
	@Override
	public void modificar(AbreviacionComponente abreviacionComponente) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_ABREVIACION);
		try {
		
		// This uses the same four-position layout as guardar, with modificadoPor at position 4 in
		// place of creadoPor.
		int indice = 1;
		
		String idAbreviacionComponente = abreviacionComponente.getAbreviacionComponente();
		asignar(indice++, comando, idAbreviacionComponente);
		
		String descripcionAbreviacion = abreviacionComponente.getDescripcionAbreviacion();
		asignar(indice++, comando, descripcionAbreviacion);

		// As in guardar, a null component keeps its slot through setNull, so later positions do
		// not shift.
		if (abreviacionComponente.getCodigoComponente() == null ){
			comando.setNull(indice++, Types.NUMERIC);
		}else{

			Integer codigoComponente = abreviacionComponente.getCodigoComponente().getCodigoComponente();
			asignar(indice++, comando, codigoComponente);
		}
		
		String modificadoPor = abreviacionComponente.getModificadoPor();
		asignar(indice, comando, modificadoPor);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}
	
	@Override
	public List<AbreviacionComponente> obtenerTodos() throws Exception {
		List<AbreviacionComponente> resultado = new ArrayList<AbreviacionComponente>();
		int indice = 1;

		// The cursor is forward-only and read-only because it is walked once, from start to end.
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_ABREVIACION, 
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		// The output cursor is the procedure's only parameter, so indice is not advanced.
		registrarParametroSalida(indice,comando,oracle.jdbc.OracleTypes.CURSOR);
		
		comando.execute();
		
		// The driver hands back the cursor as a ResultSet from position 1, and it can only be read
		// after execute.
		ResultSet registros = (ResultSet) comando.getObject(1);
		// This inner try closes the cursor before the outer finally closes the statement.
		try {
		
		while(registros.next()) {
			AbreviacionComponente abreviacionComponente = new AbreviacionComponente();
			
			String idAbreviacionComponente = registros.getString("abreviacionComponente");
			abreviacionComponente.setAbreviacionComponente(idAbreviacionComponente);
			
			String descripcionAbreviacion = registros.getString("descripcionAbreviacion");
			abreviacionComponente.setDescripcionAbreviacion(descripcionAbreviacion);
			
			
			// getInt yields 0 for SQL NULL, so wasNull turns that case back into null. Without it,
			// a row with no component would read as code 0.
			Integer idCodigoComponente = registros.getInt("codigoComponente");
			idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			
			// A CodigoComponente is attached to every row even when its code is null. Callers can
			// therefore call getCodigoComponente on results without a null check, though the inner
			// code may still be null.
			CodigoComponente codigoComponente = new CodigoComponente();	
			codigoComponente.setCodigoComponente(idCodigoComponente);
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			abreviacionComponente.setCodigoComponente(codigoComponente);
			
			// getTimestamp returns java.sql.Timestamp, a subclass of java.util.Date, so it is
			// stored without conversion. SQL NULL gives null.
			Date fechaBaja = registros.getTimestamp("fechaBaja");
			abreviacionComponente.setFechaBaja(fechaBaja);
			
			String creadoPor = registros.getString("creadoPor");
			abreviacionComponente.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			abreviacionComponente.setFechaHoraCreacion(fechaHoraCreacion);
		
			String modificadoPor = registros.getString("modificadoPor");
			abreviacionComponente.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			abreviacionComponente.setFechaHoraModificacion(fechaHoraModificacion);

			resultado.add(abreviacionComponente);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		// The result is an empty list, not null, when the cursor has no rows.
		return resultado;
	}
	
	@Override
	public AbreviacionComponente obtenerPorId(String id) throws Exception {
		// This stays null when the cursor returns no row.
		AbreviacionComponente resultado = null;
		
		int indice = 1;

		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ABREVIACION, 
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		// The cursor output is at position 1 and the id input at position 2, matching
		// PRO_GET_ABREVIACION.
		registrarParametroSalida(indice++,comando,oracle.jdbc.OracleTypes.CURSOR);
		
		asignar(indice,comando,id);
		
		comando.execute();
		
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		
		// Each row replaces resultado, so if the procedure returned several rows only the last
		// would be kept.
		while(registro.next()) {
			resultado = new AbreviacionComponente();
			
			String idAbreviacionComponente = registro.getString("abreviacionComponente");
			resultado.setAbreviacionComponente(idAbreviacionComponente);
			
			String descripcionAbreviacion = registro.getString("descripcionAbreviacion");
			resultado.setDescripcionAbreviacion(descripcionAbreviacion);
			
			Integer idCodigoComponente = registro.getInt("codigoComponente");
			idCodigoComponente = registro.wasNull() ? null : idCodigoComponente;
			String descripcionCodigoComponente = registro.getString("descripcionCodigoComponente");
			
			CodigoComponente codigoComponente = new CodigoComponente();
			
			codigoComponente.setCodigoComponente(idCodigoComponente);
			codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
			resultado.setCodigoComponente(codigoComponente);
			
			
			Date fechaBaja = registro.getTimestamp("fechaBaja");
			resultado.setFechaBaja(fechaBaja);
			
			String creadoPor = registro.getString("creadoPor");
			resultado.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registro.getTimestamp("fechaHoraCreacion");
			resultado.setFechaHoraCreacion(fechaHoraCreacion);
		
			String modificadoPor = registro.getString("modificadoPor");
			resultado.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registro.getTimestamp("fechaHoraModificacion");
			resultado.setFechaHoraModificacion(fechaHoraModificacion);
			
		}
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	@Override
	public List<AbreviacionComponente> obtenerAbreviacionesPorCodigoComponente(CodigoComponente codigoComponente)
			throws Exception {
		List<AbreviacionComponente> resultado = new ArrayList<AbreviacionComponente>();
		
		int indice = 1;

		
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ABREV_BY_CODIGOCOMP, 
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		registrarParametroSalida(indice++, comando, oracle.jdbc.OracleTypes.CURSOR);
		// codigoComponente must not be null. A null argument throws NullPointerException here,
		// after the statement is prepared but before execute, and finally still closes the
		// statement.
		Integer idCodigoComponente = codigoComponente.getCodigoComponente();
		asignar(indice, comando, idCodigoComponente);
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while(registros.next()) {
			AbreviacionComponente abreviacionComponente = new AbreviacionComponente();
			
			String idAbreviacionComponente = registros.getString("abreviacionComponente");
			abreviacionComponente.setAbreviacionComponente(idAbreviacionComponente);
			
			String descripcionAbreviacion = registros.getString("descripcionAbreviacion");
			abreviacionComponente.setDescripcionAbreviacion(descripcionAbreviacion);
			
			// The RS suffix keeps the row's code apart from the method argument. The wasNull check
			// works the same way as in obtenerTodos.
			Integer idCodigoComponenteRS = registros.getInt("codigoComponente");
			idCodigoComponenteRS = registros.wasNull() ? null : idCodigoComponenteRS;
			String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
			
			CodigoComponente codigoComponenteRS = new CodigoComponente();
			codigoComponenteRS.setCodigoComponente(idCodigoComponenteRS);
			codigoComponenteRS.setDescripcionCodigoComponente(descripcionCodigoComponente);
			abreviacionComponente.setCodigoComponente(codigoComponenteRS);
			
			Date fechaBaja = registros.getTimestamp("fechaBaja");
			abreviacionComponente.setFechaBaja(fechaBaja);
			
			String creadoPor = registros.getString("creadoPor");
			abreviacionComponente.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			abreviacionComponente.setFechaHoraCreacion(fechaHoraCreacion);
		
			String modificadoPor = registros.getString("modificadoPor");
			abreviacionComponente.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			abreviacionComponente.setFechaHoraModificacion(fechaHoraModificacion);

			resultado.add(abreviacionComponente);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		// The result is an empty list when no abbreviation matches the code.
		return resultado;
	}

	@Override
	public void darDeBaja(AbreviacionComponente instancia) throws Exception {
		throw new Exception("Método no implementado");
		
	}

	@Override
	public List<AbreviacionComponente> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}
}

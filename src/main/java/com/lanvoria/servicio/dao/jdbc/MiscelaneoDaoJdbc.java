/*
 * Maps the Miscelaneo entity onto stored procedures in SERVICIO.PCK_SERVICIO, with each operation
 * preparing its own CallableStatement on the connection from GenericServicioDaoJdbc and closing it
 * in a finally block. Inserts go through a database function whose return value is the new id.
 * Updates and logical deletes bind plain input values. Reads bind an Oracle cursor at index 1 and
 * copy its columns into Miscelaneo objects. obtenerTodos and obtenerRegistrosActivos call the same
 * procedure and differ only in the integer flag they bind.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.MiscelaneoDao;
import com.lanvoria.servicio.entity.Miscelaneo;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MiscelaneoDaoJdbc
	extends
		GenericServicioDaoJdbc<Miscelaneo, Integer> implements MiscelaneoDao {
	
	// Procedimientos
	private static final String PRO_GET_ALL_MISCELANEOS  = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_MISCELANEOS(?,?)"; 
	/**
	 * Parameter order is id, description, then modifying user, as bound in modificar.
	 */
	private static final String PRO_EDIT_MISCELANEOS     = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_MISCELANEO(?, ?, ?)"; 
	private static final String PRO_DEL_MISCELANEOS      = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_MISCELANEO(?, ?)";
	private static final String PRO_GET_MISCELANEOS_BY_ID= "Call SERVICIO.PCK_SERVICIO.PRO_GET_MISCELANEO_BY_ID(?, ?)";
	/**
	 * Uses the JDBC escape form for a function call, so index 1 is the returned value and the
	 * description and creator fill indexes 2 and 3.
	 */
	private static final String PRO_ADD_MISCELANEOS		 = "{? = call SERVICIO.PCK_SERVICIO.AgregarMiscelaneo(?, ?)}";
		
	@Override
	public Integer guardarObtenerConsecutivo(Miscelaneo instancia) throws Exception {
		Integer idMiscelaneo = null;

		CallableStatement comando = getConexion().prepareCall(
				PRO_ADD_MISCELANEOS, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		
		// The return slot must be registered before execution, or getInt(1) below has no value to
		// read.
		registrarParametroSalida (indice++, comando, Types.NUMERIC);
		
		String descripcionMiscelaneo = instancia.getDescripcionMiscelaneo();
		asignar(indice++, comando, descripcionMiscelaneo);

		String creadoPor = instancia.getCreadoPor();
		asignar(indice++, comando, creadoPor);

		comando.execute();
		
		// getInt returns 0 when the function returns NULL, so a caller gets 0 rather than null in
		// that case.
		idMiscelaneo = comando.getInt(1);
		
		} finally {
			comando.close();
		}

		return idMiscelaneo;
	}
	
	@Override
	public void guardar(Miscelaneo instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Miscelaneo instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Miscelaneo instancia) throws Exception {
		
		// No result set comes back, so the default prepareCall is used without the cursor type
		// options.
		CallableStatement comando = getConexion().prepareCall(
			PRO_DEL_MISCELANEOS);
		try {
		
		int indice = 1;
		
		// Only the id and the modifying user are sent; the rest of the instance is not read.
		Integer idMiscelaneo = instancia.getIdMiscelaneo();
		asignar(indice++, comando, idMiscelaneo);

		String modificaPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificaPor);
	
		comando.execute();
		
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(Miscelaneo instancia) throws Exception {
		// As in darDeBaja, there are only inputs, bound in the order the procedure string lists
		// them.
		CallableStatement comando = getConexion().prepareCall(
				PRO_EDIT_MISCELANEOS);
		try {

		int indice = 1;
		
		asignar(indice++, comando, instancia.getIdMiscelaneo());
		asignar(indice++, comando, instancia.getDescripcionMiscelaneo());
		asignar(indice++, comando, instancia.getModificadoPor());
		
		comando.execute();

		} finally {
			comando.close();
		}
	}

	@Override
	public List<Miscelaneo> obtenerTodos() throws Exception {
		// An empty list, not null, is returned when the cursor has no rows.
		List<Miscelaneo> resultado = new ArrayList<Miscelaneo>(0);

		CallableStatement comando = getConexion().prepareCall(
			PRO_GET_ALL_MISCELANEOS, ResultSet.TYPE_FORWARD_ONLY,
			ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++,comando, OracleTypes.CURSOR);
		
		// This flag is the only input that separates this call from obtenerRegistrosActivos, which
		// passes 0 to the same procedure.
		Integer todos = 1;  
		asignar(indice++, comando, todos);
		
		comando.execute();

		// The cursor bound at index 1 is read back as a ResultSet once the call has run.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			Miscelaneo miscelaneo = new Miscelaneo();
			
			// A NULL id is read as 0 by getInt and then boxed, so the object gets 0 rather than
			// null.
			Integer idMiscelaneo = registros.getInt("idMiscelaneo");
			miscelaneo.setIdMiscelaneo(idMiscelaneo);
			
			String descripcionMiscelaneo = registros.getString("descripcionMiscelaneo");
			miscelaneo.setDescripcionMiscelaneo(descripcionMiscelaneo);
			
			String creadoPor = registros.getString("creadoPor");
			miscelaneo.setCreadoPor(creadoPor);
			
			// getTimestamp returns null for a NULL column, so fechaBaja and the other dates stay
			// null on rows that lack them.
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			miscelaneo.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			miscelaneo.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			miscelaneo.setFechaHoraModificacion(fechaHoraModificacion);
			
			Date fechaBaja = registros.getTimestamp("fechaBaja");
			miscelaneo.setFechaBaja(fechaBaja);
			
			// Rows are appended in the order the cursor returns them; no sorting or duplicate
			// check happens here.
			resultado.add(miscelaneo);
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
	public Miscelaneo obtenerPorId(Integer id) throws Exception {
		// Stays null when the cursor is empty, so callers must handle a null result.
		Miscelaneo miscelaneo = null;
		
		CallableStatement comando = getConexion().prepareCall(
				PRO_GET_MISCELANEOS_BY_ID, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {

			int indice = 1;
			
			registrarParametroSalida(indice++,comando, OracleTypes.CURSOR);
		
			asignar(indice++, comando, id);

			comando.execute();
			
			ResultSet registros = (ResultSet) comando.getObject(1);
			try {
			
			// Only the first row is read; any further rows for the same id are ignored.
			if(registros.next()) {
				miscelaneo  = new Miscelaneo();
				
				
				Integer idMiscelaneo = registros.getInt("idMiscelaneo");
				miscelaneo.setIdMiscelaneo(idMiscelaneo);
				
				String descripcionMiscelaneo = registros.getString("descripcionMiscelaneo");
				miscelaneo.setDescripcionMiscelaneo(descripcionMiscelaneo);
				
				String creadoPor = registros.getString("creadoPor");
				miscelaneo.setCreadoPor(creadoPor);
				
				Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
				miscelaneo.setFechaHoraCreacion(fechaHoraCreacion);
				
				String modificadoPor = registros.getString("modificadoPor");
				miscelaneo.setModificadoPor(modificadoPor);
				
				Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
				miscelaneo.setFechaHoraModificacion(fechaHoraModificacion);
				
				Date fechaBaja = registros.getTimestamp("fechaBaja");
				miscelaneo.setFechaBaja(fechaBaja);
				
			}
			
			} finally {
				registros.close();
			}
		} finally {
			// The statement is closed only after the nested finally has closed the cursor, so both
			// are released on every path.
			comando.close();
		}
			
		return miscelaneo;
	}

	@Override
	public List<Miscelaneo> obtenerRegistrosActivos() throws Exception {
		// As in obtenerTodos, the empty list is the result when no rows match.
		List<Miscelaneo> resultado = new ArrayList<Miscelaneo>(0);

		CallableStatement comando = getConexion().prepareCall(
			PRO_GET_ALL_MISCELANEOS, ResultSet.TYPE_FORWARD_ONLY,
			ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++,comando, OracleTypes.CURSOR);
		
		// Passing 0 to PRO_GET_ALL_MISCELANEOS is what makes this call differ from obtenerTodos,
		// which passes 1.
		Integer activos = 0;
		asignar(indice++, comando, activos);
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		// The column mapping here is the same as in obtenerTodos and obtenerPorId, so a new column
		// must be added in all three methods.
		while (registros.next()) {
			Miscelaneo miscelaneo = new Miscelaneo();
			
				Integer idMiscelaneo = registros.getInt("idMiscelaneo");
				miscelaneo.setIdMiscelaneo(idMiscelaneo);
				
				String descripcionMiscelaneo = registros.getString("descripcionMiscelaneo");
				miscelaneo.setDescripcionMiscelaneo(descripcionMiscelaneo);
				
				String creadoPor = registros.getString("creadoPor");
				miscelaneo.setCreadoPor(creadoPor);
				
				Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
				miscelaneo.setFechaHoraCreacion(fechaHoraCreacion);
				
				String modificadoPor = registros.getString("modificadoPor");
				miscelaneo.setModificadoPor(modificadoPor);
				
				Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
				miscelaneo.setFechaHoraModificacion(fechaHoraModificacion);
				
				Date fechaBaja = registros.getTimestamp("fechaBaja");
				miscelaneo.setFechaBaja(fechaBaja);
			
			resultado.add(miscelaneo);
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

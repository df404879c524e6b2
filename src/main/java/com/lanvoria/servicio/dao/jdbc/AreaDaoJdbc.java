/*
 * Maps Area records, keyed by Integer, to stored procedures and a function in
 * SERVICIO.PCK_SERVICIO through JDBC CallableStatements. guardarObtenerConsecutivo inserts through
 * the function and reads back the Integer it returns. modificar and darDeBaja send the area id
 * together with the user name. obtenerTodos and obtenerRegistrosActivos call the same cursor
 * procedure and differ only in the flag they pass. Statements and cursors are closed in finally
 * blocks, and the connection from getConexion is not closed here.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.AreaDao;
import com.lanvoria.servicio.entity.Area;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AreaDaoJdbc extends GenericServicioDaoJdbc<Area, Integer> implements AreaDao {
	
	/**
	 * This is the JDBC escape syntax for a function call: the leading ? is the return value at
	 * position 1, followed by the description and creator inputs at positions 2 and 3.
	 */
	private static final String FUN_AgregarArea = "{ ? = call SERVICIO.PCK_SERVICIO.AgregarArea(?, ?)}"; //entrega el id de la nueva area//
	private static final String PRO_EDIT_AREA = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_AREA(?, ?, ?)";
	private static final String PRO_DEL_AREA = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_AREA(?, ?)";
	private static final String PRO_GET_ALL_AREA = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_AREA(?, ?)";
	
	@Override
	public void guardar(Area instancia) throws Exception {
		throw new Exception("Método no implementado");		
	}

	@Override
	public void eliminar(Area instancia) throws Exception {
		throw new Exception("Método no implementado");		
	}

	@Override
	public void darDeBaja(Area area) throws Exception {

		// The positions are the area id, then modificadoPor. Unlike modificar, no description is
		// sent.
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_AREA);
		try {
		
		int indice = 1;
		
		Integer idArea = area.getIdArea();
		asignar(indice++, comando, idArea);
		
		String modificadoPor = area.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		comando.execute();
		} finally {
			comando.close();
		}
		
	}

	@Override
	public void modificar(Area area) throws Exception {
		
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_AREA);
		try {
		
		// Positions 1 to 3 are the id, the new description and modificadoPor, in the order
		// PRO_EDIT_AREA expects.
		int indice = 1;
		
		Integer idArea = area.getIdArea();
		asignar(indice++, comando, idArea);
		
		String descripcionArea = area.getDescripcionArea();
		asignar(indice++, comando, descripcionArea);
		
		String modificadoPor = area.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		
		comando.execute();
		} finally {
			comando.close();
		}
		
	}

	@Override
	public List<Area> obtenerTodos() throws Exception {
		
		// The list starts with capacity 0, grows as rows arrive, and is returned empty rather than
		// null when there are none.
		List<Area> resultado = new ArrayList<Area>(0);
		
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_AREA, 
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, oracle.jdbc.OracleTypes.CURSOR);
		
		// The flag value 1 goes at position 2. obtenerRegistrosActivos calls the same procedure
		// with 0, and the procedure decides which rows each value selects.
		Integer todos = 1;
		asignar(indice++, comando, todos);
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while(registros.next()) {
			
			Area area = new Area();
			
			// There is no wasNull check here, so a NULL idArea would read as 0.
			Integer idArea = registros.getInt("idArea");
			area.setIdArea(idArea);
			
			String descripcionArea = registros.getString("descripcionArea");
			area.setDescripcionArea(descripcionArea);
			
			String creadoPor = registros.getString("creadoPor");
			area.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			area.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			area.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			area.setFechaHoraModificacion(fechaHoraModificacion);
			
			Date fechaBaja = registros.getTimestamp("fechaBaja");
			area.setFechaBaja(fechaBaja);
			
			resultado.add(area);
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
	public Area obtenerPorId(Integer id) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public Integer guardarObtenerConsecutivo(Area instancia) throws Exception {
		Integer idArea = null;
		
		CallableStatement comando = this.getConexion().prepareCall(FUN_AgregarArea, 
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;

		// The function's return value is registered as a NUMERIC output at position 1, before the
		// inputs at positions 2 and 3.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		
		String descripcionArea = instancia.getDescripcionArea();
		asignar(indice++, comando, descripcionArea);

		String creadoPor = instancia.getCreadoPor();
		asignar(indice++, comando, creadoPor);
		
		comando.execute();

		// The value is read only after execute. getInt gives 0 if the function returns NULL.
		idArea = comando.getInt(1);
		
		} finally {
			comando.close();
		}
		
		// The initial null is never returned, because any failure in prepare, bind or execute
		// throws before this line.
		return idArea;
		
	}

	@Override
	public List<Area> obtenerRegistrosActivos() throws Exception {
		List<Area> resultado = new ArrayList<Area>(0);
		
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_AREA, 
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, oracle.jdbc.OracleTypes.CURSOR);
		
		// The flag value 0 is the only difference from obtenerTodos; the row mapping below is the
		// same.
		Integer activos = 0;
		asignar(indice++, comando, activos);
		
		comando.execute();
		
		// The cursor is read from position 1 after execute and closed before the statement.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while(registros.next()) {
			
			Area area = new Area();
			
			Integer idArea = registros.getInt("idArea");
			area.setIdArea(idArea);
			
			String descripcionArea = registros.getString("descripcionArea");
			area.setDescripcionArea(descripcionArea);
			
			String creadoPor = registros.getString("creadoPor");
			area.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			area.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			area.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			area.setFechaHoraModificacion(fechaHoraModificacion);
			
			Date fechaBaja = registros.getTimestamp("fechaBaja");
			area.setFechaBaja(fechaBaja);
			
			resultado.add(area);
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

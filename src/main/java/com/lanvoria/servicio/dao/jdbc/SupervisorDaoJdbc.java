/*
 * Writes and reads Supervisor records through stored procedures in SERVICIO.PCK_SERVICIO, using
 * one JDBC CallableStatement per method that is closed in a finally block. Writes bind their
 * inputs by position with asignar and put a NUMERIC SQL NULL in place of the warehouse id when the
 * supervisor has no Almacen, so the parameter count stays fixed. Reads register an Oracle cursor
 * as output parameter 1 and turn each row into a Supervisor with nested AreaSupervision and
 * Almacen objects built from the row's columns. The full and active lists share PRO_GET_ALL_SPR
 * and differ only in the flag they pass, while obtenerPorId fills the nested objects with ids
 * only.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.servicio.dao.SupervisorDao;
import com.lanvoria.servicio.entity.AreaSupervision;
import com.lanvoria.servicio.entity.Supervisor;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SupervisorDaoJdbc extends GenericServicioDaoJdbc<Supervisor, Integer> implements SupervisorDao {
 
	/**
	 * Four inputs, in this order: name, warehouse id or NULL, area id, creator. There is no
	 * output, so guardar learns of a failure only by exception.
	 */
	private static final String PRO_ADD_SPR = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_SPR(?, ?, ?, ?)";
	/**
	 * Five inputs: the supervisor id comes first, followed by the same fields guardar sends, with
	 * the modifier in place of the creator.
	 */
	private static final String PRO_EDIT_SPR = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_SPR(?, ?, ?, ?, ?)";
	private static final String PRO_GET_ALL_SPR = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_SPR(?, ?)";
	private static final String PRO_GET_SPR_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_SPR_BY_ID(?, ?)";
	private static final String PRO_DEL_SPR = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_SPR(?,?)";
	/**
	 * The first placeholder is the cursor output and the second is the warehouse id used to
	 * filter.
	 */
	private static final String PRO_GET_SPR_BY_IDALMACEN = "Call SERVICIO.PCK_SERVICIO.PRO_GET_SPR_BY_IDALMACEN(?,?)";

	
	@Override
	public void guardar(Supervisor instancia) throws Exception 
	{
		CallableStatement comando = this.getConexion().prepareCall(SupervisorDaoJdbc.PRO_ADD_SPR);
		try {
		int indice = 1;
		String nombreSupervisor = instancia.getNombreSupervisor(); 
		this.asignar(indice++, comando, nombreSupervisor);
		// A missing Almacen still uses position 2 through setNull, so the area id and the creator
		// keep positions 3 and 4. Leaving the index unadvanced would shift both of them.
		if (instancia.getAlmacen() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else {
			// The Almacen's own getAlmacen value, a Short, is the id bound here.
			Short idAlmacen = instancia.getAlmacen().getAlmacen();
			this.asignar(indice++, comando, idAlmacen);
		}
		// The area has no null branch like the warehouse does. A supervisor without an
		// AreaSupervision throws NullPointerException here, before execute, and the finally still
		// closes the statement.
		Integer idAreaSupervision = instancia.getAreaSupervision().getIdAreaSupervision(); 
		this.asignar(indice++, comando, idAreaSupervision);
		String creadoPor = instancia.getCreadoPor(); 
		this.asignar(indice++, comando, creadoPor);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public Integer guardarObtenerConsecutivo(Supervisor supervisor) throws Exception {
		return null;
	}

	@Override
	public void eliminar(Supervisor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Supervisor supervisor) throws Exception {
		// Id then modifier, matching the two placeholders of PRO_DEL_SPR; nothing is read back.
		CallableStatement comando = this.getConexion().prepareCall(SupervisorDaoJdbc.PRO_DEL_SPR);
		try {
		int indice = 1;
		Integer idSupervisor = supervisor.getIdSupervisor();
		this.asignar(indice++, comando, idSupervisor);
		String modificadoPor = supervisor.getModificadoPor();
		this.asignar(indice++, comando, modificadoPor);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(Supervisor supervisor) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(SupervisorDaoJdbc.PRO_EDIT_SPR);
		try {
		int indice = 1;
		Integer idSupervisor = supervisor.getIdSupervisor();
		this.asignar(indice++, comando, idSupervisor);
		String nombreSupervisor = supervisor.getNombreSupervisor();
		this.asignar(indice++, comando, nombreSupervisor);
		// Same null handling as guardar, but at position 3 because the id takes position 1. For
		// example, a supervisor with no warehouse binds (id, name, NULL, area, modifier).
		if (supervisor.getAlmacen() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else {
			Short idAlmacen = supervisor.getAlmacen().getAlmacen();
			this.asignar(indice++, comando, idAlmacen);
		}
		Integer idAreaSupervision = supervisor.getAreaSupervision().getIdAreaSupervision();
		this.asignar(indice++, comando, idAreaSupervision);
		String modificadoPor = supervisor.getModificadoPor();
		this.asignar(indice++, comando, modificadoPor);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<Supervisor> obtenerTodos() throws Exception {
		// Starts empty, so no matching rows gives an empty list, never null.
		List<Supervisor> resultado = new ArrayList<>(0);
		CallableStatement comando = this.getConexion().prepareCall(SupervisorDaoJdbc.PRO_GET_ALL_SPR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1; 
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Flag 1 for this list; obtenerRegistrosActivos passes 0 to the same procedure.
		Integer todos = 1; 
		this.asignar(indice++, comando, todos);
		comando.execute(); 
		// The cursor is read from output index 1 and closed in the inner finally before the outer
		// finally closes the statement.
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		while(registros.next()) {
			Supervisor supervisor = new Supervisor();
			Integer idSupervisor = registros.getInt("idSupervisor");
			supervisor.setIdSupervisor(idSupervisor);
			String nombreSupervisor = registros.getString("nombreSupervisor");
			supervisor.setNombreSupervisor(nombreSupervisor);
			Date fechaBaja = registros.getTimestamp("fechaBaja");
			supervisor.setFechaBaja(fechaBaja);
			//Obtener Area de Supervision
			Integer idAreaSupervision = registros.getInt("idAreaSupervision");
			String descripcionAreaSupervision = registros.getString("descripcionAreaSupervision");
			// A new AreaSupervision is built for each row from the area columns. getInt gives 0
			// when the area id column is SQL NULL.
			AreaSupervision areaSupervision = new AreaSupervision();
			areaSupervision.setIdAreaSupervision(idAreaSupervision);
			areaSupervision.setDescripcionAreaSupervision(descripcionAreaSupervision);
			supervisor.setAreaSupervision(areaSupervision);
			//Obtener Almacen
			Short idAlmacen = registros.getShort("idAlmacen");
			String nombreAlmacen = registros.getString("nombreAlmacen");
			// Every supervisor gets an Almacen, even when the idAlmacen column is SQL NULL:
			// getShort then returns 0. Passing such an object back to modificar therefore binds 0
			// rather than NULL, because getAlmacen() is not null.
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacen);
			almacen.setNombreAlmacen(nombreAlmacen);
			supervisor.setAlmacen(almacen);
			String creadoPor = registros.getString("creadoPor");
			supervisor.setCreadoPor(creadoPor);
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			supervisor.setFechaHoraCreacion(fechaHoraCreacion);
			String modificadoPor = registros.getString("modificadoPor");
			supervisor.setModificadoPor(modificadoPor);
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			supervisor.setFechaHoraModificacion(fechaHoraModificacion);
			
			resultado.add(supervisor);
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
	public List<Supervisor> obtenerRegistrosActivos() throws Exception {
		List<Supervisor> resultado = new ArrayList<>(0);
		CallableStatement comando = this.getConexion().prepareCall(SupervisorDaoJdbc.PRO_GET_ALL_SPR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1; 
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Flag 0 selects this variant; the mapping below repeats obtenerTodos column for column.
		Integer todos = 0; 
		this.asignar(indice++, comando, todos);
		comando.execute(); 
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		while(registros.next()) {
			Supervisor supervisor = new Supervisor();
			Integer idSupervisor = registros.getInt("idSupervisor");
			supervisor.setIdSupervisor(idSupervisor);
			String nombreSupervisor = registros.getString("nombreSupervisor");
			supervisor.setNombreSupervisor(nombreSupervisor);
			Date fechaBaja = registros.getTimestamp("fechaBaja");
			supervisor.setFechaBaja(fechaBaja);
			//Obtener Area de Supervision
			Integer idAreaSupervision = registros.getInt("idAreaSupervision");
			String descripcionAreaSupervision = registros.getString("descripcionAreaSupervision");
			AreaSupervision areaSupervision = new AreaSupervision();
			areaSupervision.setIdAreaSupervision(idAreaSupervision);
			areaSupervision.setDescripcionAreaSupervision(descripcionAreaSupervision);
			supervisor.setAreaSupervision(areaSupervision);
			//Obtener Almacen
			Short idAlmacen = registros.getShort("idAlmacen");
			String nombreAlmacen = registros.getString("nombreAlmacen");
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacen);
			almacen.setNombreAlmacen(nombreAlmacen);
			supervisor.setAlmacen(almacen);
			String creadoPor = registros.getString("creadoPor");
			supervisor.setCreadoPor(creadoPor);
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			supervisor.setFechaHoraCreacion(fechaHoraCreacion);
			String modificadoPor = registros.getString("modificadoPor");
			supervisor.setModificadoPor(modificadoPor);
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			supervisor.setFechaHoraModificacion(fechaHoraModificacion);
			
			resultado.add(supervisor);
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
	public Supervisor obtenerPorId(Integer id) throws Exception {
		Supervisor supervisor = null;
		CallableStatement comando = this.getConexion().prepareCall(SupervisorDaoJdbc.PRO_GET_SPR_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1; 
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		this.asignar(indice++, comando, id);
		comando.execute(); 
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		// Only the first row is mapped. With no row the method returns null.
		if(registros.next()) {
			supervisor = new Supervisor();
			
			Integer idSupervisor = registros.getInt("idSupervisor");
			supervisor.setIdSupervisor(idSupervisor);
			String nombreSupervisor = registros.getString("nombreSupervisor");
			supervisor.setNombreSupervisor(nombreSupervisor);
			Date fechaBaja = registros.getTimestamp("fechaBaja");
			supervisor.setFechaBaja(fechaBaja);
			//Obtener Area de Supervision
			Integer idAreaSupervision = registros.getInt("idAreaSupervision");

			// Only the area id is read here, so descripcionAreaSupervision stays unset, unlike in
			// the list methods.
			AreaSupervision areaSupervision = new AreaSupervision();
			areaSupervision.setIdAreaSupervision(idAreaSupervision);

			supervisor.setAreaSupervision(areaSupervision);
			//Obtener Almacen
			Short idAlmacen = registros.getShort("idAlmacen");

			// Likewise only the warehouse id is set; nombreAlmacen is left unset on this Almacen.
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacen);
			supervisor.setAlmacen(almacen);
			String creadoPor = registros.getString("creadoPor");
			supervisor.setCreadoPor(creadoPor);
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			supervisor.setFechaHoraCreacion(fechaHoraCreacion);
			String modificadoPor = registros.getString("modificadoPor");
			supervisor.setModificadoPor(modificadoPor);
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			supervisor.setFechaHoraModificacion(fechaHoraModificacion);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return supervisor;
	}

	@Override
	public List<Supervisor> obtenerPorAlmacen(Short idAlmacen) throws Exception {
		List<Supervisor> resultado = new ArrayList<>(0);
		CallableStatement comando = this.getConexion().prepareCall(SupervisorDaoJdbc.PRO_GET_SPR_BY_IDALMACEN, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1; 
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The filter is bound before execute. Reusing the idAlmacen parameter for each row's value
		// further down therefore does not change the query.
		this.asignar(indice++, comando, idAlmacen);
		comando.execute(); 
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		while(registros.next()) {
			Supervisor supervisor = new Supervisor();
			Integer idSupervisor = registros.getInt("idSupervisor");
			supervisor.setIdSupervisor(idSupervisor);
			String nombreSupervisor = registros.getString("nombreSupervisor");
			supervisor.setNombreSupervisor(nombreSupervisor);
			Date fechaBaja = registros.getTimestamp("fechaBaja");
			supervisor.setFechaBaja(fechaBaja);
			//Obtener Area de Supervision
			Integer idAreaSupervision = registros.getInt("idAreaSupervision");
			String descripcionAreaSupervision = registros.getString("descripcionAreaSupervision");
			AreaSupervision areaSupervision = new AreaSupervision();
			areaSupervision.setIdAreaSupervision(idAreaSupervision);
			areaSupervision.setDescripcionAreaSupervision(descripcionAreaSupervision);
			supervisor.setAreaSupervision(areaSupervision);
			//Obtener Almacen
			idAlmacen = registros.getShort("idAlmacen");
			String nombreAlmacen = registros.getString("nombreAlmacen");
			// By this point idAlmacen holds the current row's value, which is overwritten on every
			// iteration, not the filter the caller passed.
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacen);
			almacen.setNombreAlmacen(nombreAlmacen);
			supervisor.setAlmacen(almacen);
			String creadoPor = registros.getString("creadoPor");
			supervisor.setCreadoPor(creadoPor);
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			supervisor.setFechaHoraCreacion(fechaHoraCreacion);
			String modificadoPor = registros.getString("modificadoPor");
			supervisor.setModificadoPor(modificadoPor);
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			supervisor.setFechaHoraModificacion(fechaHoraModificacion);
			
			resultado.add(supervisor);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		// Empty list, never null, when no supervisor belongs to the warehouse.
		return resultado;
	}

}

/*
 * Reads one model-group and price-zone pricing record through a stored procedure keyed by two ids.
 * obtenerPorId takes both ids from the composite key, registers a cursor at position 1, executes
 * the call and builds a GrupoModelosZonaPrecio from the cursor. The group and the zone in the
 * result are stub objects that hold only their ids, and the statement and cursor are closed in
 * finally blocks.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.GrupoModelosZonaPrecioDao;
import com.lanvoria.servicio.entity.GrupoModeloZonaPrecioKey;
import com.lanvoria.servicio.entity.GrupoModelos;
import com.lanvoria.servicio.entity.GrupoModelosZonaPrecio;
import com.lanvoria.servicio.entity.ZonaPrecio;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Clase para obtener y almacenar a la base de datos entidades GrupoModeloZonaPrecio
 * 
 */
public class GrupoModelosZonaPrecioDaoJdbc extends GenericServicioDaoJdbc<GrupoModelosZonaPrecio, GrupoModeloZonaPrecioKey> implements GrupoModelosZonaPrecioDao { 
	
	/** Constante para almacenar el procedimiento */
	private static final String PRO_GET_GMZ_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_GMZ_BY_ID(?, ?, ?)";
	/**
	 * Metodo para guardar un GrupoModelosZonaPrecio (no realiza ninguna operación)
	 * 
	 */
	@Override
	public void guardar(GrupoModelosZonaPrecio instancia) throws Exception {
	
	}

	/**
	 * Metodo para eliminar un registro GrupoModelosZonaPrecio (no realiza ninguna operación)
	 * 
	 */
	@Override
	public void eliminar(GrupoModelosZonaPrecio instancia) throws Exception {
		
	}

	/**
	 * Metodo para modificar un GrupoModelosZonaPrecio (no realiza ninguna operación)
	 * 
	 */
	@Override
	public void modificar(GrupoModelosZonaPrecio instancia) throws Exception {
		
	}

	/**
	 * Metodo para obtener todos los registros GrupoModelosZonaPrecio (siempre devuelve una lista vacía)
	 * 
	 */
	@Override
	public List<GrupoModelosZonaPrecio> obtenerTodos() throws Exception {
		return new ArrayList<GrupoModelosZonaPrecio>(0);
	}

	/**
	 * Metodo para obtener un registro GrupoModelosZonaPrecio por Id
	 * 
	 */
	@Override
	public GrupoModelosZonaPrecio obtenerPorId(GrupoModeloZonaPrecioKey key) throws Exception {
		GrupoModelosZonaPrecio resultado = null;
		CallableStatement cmd = getConexion().prepareCall(PRO_GET_GMZ_BY_ID,
				ResultSet.TYPE_FORWARD_ONLY,
			    ResultSet.CONCUR_READ_ONLY);
		try {
		int i = 1;
		// Placeholder order is cursor at 1, group id at 2, zone id at 3, which matches the order
		// of the statements below.
		registrarParametroSalida(i++, cmd, OracleTypes.CURSOR);
		// The key and both of its parts must be non-null; otherwise a NullPointerException is
		// thrown before execute, and the finally block still closes the statement.
		Integer idGrupoModelos = key.getGrupoModelo().getIdGrupoModelo();
		asignar(i++, cmd, idGrupoModelos);
		Integer idZonaXPrecio = key.getZonaPrecio().getIdZonaPrecio();
		asignar(i++, cmd, idZonaXPrecio);
		cmd.execute();
		ResultSet rs = (ResultSet) cmd.getObject(1);
		try {
		// while rather than if: each row overwrites resultado, so with several rows the last one
		// wins, and with none the method returns null.
		while (rs.next()){
			resultado = new GrupoModelosZonaPrecio();
			Integer idGrupoModelo = rs.getInt("idGrupoModelo");
			// Only the id is set on this stub; the description and other group fields stay unset.
			GrupoModelos grupoModelos = new GrupoModelos();
			grupoModelos.setIdGrupoModelo(idGrupoModelo);
			// Assumes a new GrupoModelosZonaPrecio already holds a key object; if
			// getGrupoModeloZonaPrecioKey returned null, this line would throw.
			resultado.getGrupoModeloZonaPrecioKey().setGrupoModelo(grupoModelos);
			Integer idZonaPrecio = rs.getInt("idZonaPrecio");
			ZonaPrecio zonaPrecio = new ZonaPrecio();
			zonaPrecio.setIdZonaPrecio(idZonaPrecio);
			resultado.getGrupoModeloZonaPrecioKey().setZonaPrecio(zonaPrecio);
			// getDouble returns 0.0 for SQL NULL, so a NULL cargoTaller is stored as 0.0 and never
			// as null. The same holds for the two getInt ids and for the campo charge and discount
			// below.
			Double cargoTaller = rs.getDouble("cargoTaller");
			resultado.setCargoTaller(cargoTaller);
			Double descuentoTaller = rs.getDouble("descuentoTaller");
			resultado.setDescuentoTaller(descuentoTaller);
			String creadoPor = rs.getString("creadoPor");
			resultado.setCreadoPor(creadoPor);
			Date fechaHoraCreacion = rs.getTimestamp("fechaHoraCreacion");
			resultado.setFechaHoraCreacion(fechaHoraCreacion);
			String modificadoPor = rs.getString("modificadoPor");
			resultado.setModificadoPor(modificadoPor);
			Date fechaHoraModificacion = rs.getTimestamp("fechaHoraModificacion");
			resultado.setFechaHoraModificacion(fechaHoraModificacion);
			Date fechaBaja = rs.getTimestamp("fechaBaja");
			resultado.setFechaBaja(fechaBaja);
			Double cargoCampo = rs.getDouble("cargoCampo");
			resultado.setCargoCampo(cargoCampo);
			Double descuentoCampo = rs.getDouble("descuentoCampo");
			resultado.setDescuentoCampo(descuentoCampo);
		}
		} finally {
			rs.close();
		}
		} finally {
			cmd.close();
		}
		// Null when no row matched the two ids.
		return resultado;
	}
	
	/**
	 * Metodo para obtener los registros activos (no implementado)
	 */
	@Override
	public List<GrupoModelosZonaPrecio> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(GrupoModelosZonaPrecio instancia) throws Exception {
		
		
	}
	
}

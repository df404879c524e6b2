package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.dao.GrupoModelosDao;
import com.lanvoria.servicio.entity.GrupoModelos;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Clase para obtener y almacenar a la base de datos entidades Grupo Modelo
 * 
 */
public class GrupoModelosDaoJdbc extends GenericServicioDaoJdbc<GrupoModelos, Integer> implements GrupoModelosDao { 
	
	/** Constante para nombrar y ejecutar el procedimiento para guardar. */
	private static final String PRO_ADD_GMO = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_GMO(?, ?, ?, ?)";
	/** Constante para nombrar y ejecutar el procedimiento para modificar. */
	private static final String PRO_EDIT_GMO = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_GMO(?, ?, ?, ?)";
	/** Constante para nombrar y ejecutar el procedimiento para eliminar. */
	private static final String PRO_DEL_GMO = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_GMO(?, ?)";
	/** Constante para nombrar y ejecutar el procedimiento para obtener todos. */
	private static final String PRO_GET_ALL_GMO = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_GMO(?)";
	/** Constante para nombrar y ejecutar el procedimiento para obtener por identificador. */
	private static final String PRO_GET_GMO_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_GMO_BY_ID(?, ?)";
	/** Constante para nombrar y ejecutar el procedimiento para obtener un grupo modelo por id de modelo. */
	private static final String PRO_GET_GMO_BY_MOD = "Call SERVICIO.PCK_SERVICIO.PRO_GET_GMO_BY_MOD(?, ?, ?)";

	/**
	 * Metodo para guardar un GrupoModelos
	 * 
	 */
	@Override
	public void guardar(GrupoModelos instancia) throws Exception {
		// The id is taken from the instance, so the caller supplies the key on insert. Values are
		// bound by position: id, description, comment, creator.
		CallableStatement cmd = getConexion().prepareCall(PRO_ADD_GMO);
		try {
		int i = 1;
		Integer idGrupoModelo = instancia.getIdGrupoModelo();
		asignar(i++, cmd, idGrupoModelo);
		String descripcion = instancia.getDescripcionGrupoModelo();
		asignar(i++, cmd, descripcion);
		String comentario = instancia.getComentario();
		asignar(i++, cmd, comentario);
		String creadoPor = instancia.getCreadoPor();
		asignar(i++, cmd, creadoPor);
		
		cmd.execute();
		} finally {
			cmd.close();
		}
	}

	/**
	 * Metodo para eliminar un registro GrupoModelos (no realiza ninguna operación)
	 * 
	 */
	@Override
	public void eliminar(GrupoModelos instancia) throws Exception {
		
	}

	/**
	 * Metodo para modificar un GrupoModelos
	 * 
	 */
	@Override
	public void modificar(GrupoModelos instancia) throws Exception {
		// The id is bound first and selects the row to change. modificadoPor takes the place that
		// creadoPor has on insert.
		CallableStatement cmd = getConexion().prepareCall(PRO_EDIT_GMO);
		try {
		int i = 1;
		Integer idGrupoModelo = instancia.getIdGrupoModelo();
		asignar(i++, cmd, idGrupoModelo);
		String descripcion = instancia.getDescripcionGrupoModelo();
		asignar(i++, cmd, descripcion);
		String comentario = instancia.getComentario();
		asignar(i++, cmd, comentario);
		String modificadoPor = instancia.getModificadoPor();
		asignar(i++, cmd, modificadoPor);
		
		cmd.execute();
		} finally {
			cmd.close();
		}
	}

	/**
	 * Metodo para obtener todos los registros GrupoModelos
	 * 
	 */
	@Override
	public List<GrupoModelos> obtenerTodos() throws Exception {
		// Starts empty and is returned empty, never null, when the cursor yields no rows.
		List<GrupoModelos> resultado = new ArrayList<GrupoModelos>(0);

		CallableStatement cmd = getConexion().prepareCall(PRO_GET_ALL_GMO, 
								ResultSet.TYPE_FORWARD_ONLY,
							    ResultSet.CONCUR_READ_ONLY);
		try {

		// The cursor is the only parameter, so this listing sends no filter flag.
		int i = 1;
		registrarParametroSalida(i++, cmd, OracleTypes.CURSOR);
		
		cmd.execute();

		ResultSet rs = (ResultSet) cmd.getObject(1);
		try {
		while (rs.next()) {
			GrupoModelos grupoModelo = new GrupoModelos();

			// getInt returns 0 for a NULL column, so a NULL id shows up as 0, not null.
			Integer idGrupoModelo = rs.getInt("idGrupoModelo");
			grupoModelo.setIdGrupoModelo(idGrupoModelo);
			String descripcionGrupoModelo = rs.getString("descripcionGrupoModelo");
			grupoModelo.setDescripcionGrupoModelo(descripcionGrupoModelo);
			String comentario = rs.getString("comentario");
			grupoModelo.setComentario(comentario);
			String creadoPor = rs.getString("creadoPor");
			grupoModelo.setCreadoPor(creadoPor);
			Date fechaHoraCreacion = rs.getTimestamp("fechaHoraCreacion");
			grupoModelo.setFechaHoraCreacion(fechaHoraCreacion);
			String modificadoPor = rs.getString("modificadoPor");
			grupoModelo.setModificadoPor(modificadoPor);
			Date fechaHoraModificacion = rs.getTimestamp("fechaHoraModificacion");
			grupoModelo.setFechaHoraModificacion(fechaHoraModificacion);
			Date fechaBaja = rs.getTimestamp("fechaBaja");
			grupoModelo.setFechaBaja(fechaBaja);
			resultado.add(grupoModelo);
		}

		// The result set is closed before its statement, because the cursor cannot be read once
		// the statement is closed.
		} finally {
			rs.close();
		}
		} finally {
			cmd.close();
		}

		return resultado;
	}

	/**
	 * Metodo para obtener un registro GrupoModelos por Id
	 * 
	 */
	@Override
	public GrupoModelos obtenerPorId(Integer id) throws Exception {
		// Stays null when no row matches the id.
		GrupoModelos resultado = null;

		CallableStatement cmd = getConexion().prepareCall(PRO_GET_GMO_BY_ID,
							    ResultSet.TYPE_FORWARD_ONLY,
							    ResultSet.CONCUR_READ_ONLY);
		try {

		int i = 1;
		registrarParametroSalida(i++, cmd, OracleTypes.CURSOR);
		asignar(i++, cmd, id);

		cmd.execute();
		ResultSet rs = (ResultSet) cmd.getObject(1);
		try {
		
		// Every row is read, so if the cursor returns several, the last one overwrites the earlier
		// ones.
		while (rs.next()) {
			resultado = new GrupoModelos();
			Integer idGrupoModelo = rs.getInt("idGrupoModelo");
			resultado.setIdGrupoModelo(idGrupoModelo);
			String descripcionGrupoModelo = rs.getString("descripcionGrupoModelo");
			resultado.setDescripcionGrupoModelo(descripcionGrupoModelo);
			String comentario = rs.getString("comentario");
			resultado.setComentario(comentario);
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
		}
		
		} finally {
			rs.close();
		}
		} finally {
			cmd.close();
		}

		return resultado;
	}
	
	/**
	 * Metodo para obtener los registros activos (no implementado)
	 */
	@Override
	public List<GrupoModelos> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Método para dar de baja un registro mediante su identificador.
	 * 
	 * @param instancia {@link GrupoModelos} Información necesaria para la operación.
	 */
	@Override
	public void darDeBaja(GrupoModelos instancia) throws Exception {
		// Key first, then modificadoPor. No other field of the instance is sent.
		CallableStatement cmd = getConexion().prepareCall(PRO_DEL_GMO);
		try {
		int i = 1;
		Integer idGrupoModelo = instancia.getIdGrupoModelo();
		asignar(i++, cmd, idGrupoModelo);
		String modificadoPor = instancia.getModificadoPor();
		asignar(i++, cmd, modificadoPor);
		
		cmd.execute();
		} finally {
			cmd.close();
		}
		
	}

	/**
	 * Método para obtener un grupo modelo por una entidad de modelo. 
	 * 
	 * @param modelo {@link Modelo} Entidad de modelo que concentra la información correspondiente 
	 * @param marca {@link Marca} Entidad de marca que concentra la información correspondiente
	 * @return {@link GrupoModelos} Resultado de la consulta
	 */
	@Override
	public GrupoModelos obtenerGrupoModeloPorModelo(Modelo modelo, Marca marca) throws Exception {
		// Stays null when no group matches the model and brand.
		GrupoModelos resultado = null;

		CallableStatement cmd = getConexion().prepareCall(PRO_GET_GMO_BY_MOD,
							    ResultSet.TYPE_FORWARD_ONLY,
							    ResultSet.CONCUR_READ_ONLY);
		try {

		// The cursor is parameter 1, then the model, then the brand. modelo, its key and marca
		// must be non-null, or a NullPointerException is thrown before execute.
		int i = 1;
		registrarParametroSalida(i++, cmd, OracleTypes.CURSOR);
		asignar(i++, cmd, modelo.getModeloKey().getModelo());
		asignar(i++, cmd, marca.getMarca());

		cmd.execute();
		ResultSet rs = (ResultSet) cmd.getObject(1);
		try {
		
		// If several groups match, the last row read is the one returned.
		while (rs.next()) {
			resultado = new GrupoModelos();
			Integer idGrupoModelo = rs.getInt("idGrupoModelo");
			resultado.setIdGrupoModelo(idGrupoModelo);
			String descripcionGrupoModelo = rs.getString("descripcionGrupoModelo");
			resultado.setDescripcionGrupoModelo(descripcionGrupoModelo);
			String comentario = rs.getString("comentario");
			resultado.setComentario(comentario);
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
		}
		
		} finally {
			rs.close();
		}
		} finally {
			cmd.close();
		}

		return resultado;
	}
	
	
}

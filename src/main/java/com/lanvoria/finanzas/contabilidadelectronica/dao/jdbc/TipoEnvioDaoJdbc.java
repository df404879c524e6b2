package com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc;

import com.lanvoria.finanzas.contabilidadelectronica.dao.TipoEnvioDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.TipoEnvio;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Clase con los métodos para la tabla TipoEnvio.
 * 
 * @category Data Access Object JDBC
 */
public class TipoEnvioDaoJdbc extends GenericContabilidadElectronicaDaoJdbc<TipoEnvio, String> implements
		TipoEnvioDao {
	/**
	 * Nombre del método almacenado para obtener todos
	 */
	private static final String PRO_GET_ALL_TEN = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_GET_ALL_TEN(?)";

	/*
	 * Método para guardar un registro de la tabla TipoEnvio (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#guardar(java.
	 * lang.Object)
	 */
	@Override
	public void guardar(TipoEnvio instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/*
	 * Método para eliminar un registro de la tabla TipoEnvio (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#eliminar(java.
	 * lang.Object)
	 */
	@Override
	public void eliminar(TipoEnvio instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/*
	 * Método para dar de baja un registro de la tabla TipoEnvio (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#darDeBaja(java
	 * .lang.Object)
	 */
	@Override
	public void darDeBaja(TipoEnvio instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/*
	 * Método para modificar un registro de la tabla TipoEnvio (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#modificar(java.
	 * lang.Object)
	 */
	@Override
	public void modificar(TipoEnvio instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/*
	 * Método para obtener todos los registros de la tabla TipoEnvio (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#obtenerTodos()
	 */
	@Override
	public List<TipoEnvio> obtenerTodos() throws Exception {
		// Stays empty, never null, when PRO_GET_ALL_TEN returns no rows.
		List<TipoEnvio> resultado = new ArrayList<TipoEnvio>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_TEN, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The cursor is the procedure's only parameter, so it sits at position 1 and is read back
		// with getObject(1).
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		// The cursor comes back as a forward-only ResultSet. It is walked once and closed before
		// the statement that produced it.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			TipoEnvio tipoEnvio = new TipoEnvio();
			// Only the id and the description are filled. The cursor must expose columns named
			// idTipoEnvio and descripcionTipoEnvio, or getString throws an SQLException.
			String idTipoEnvio = registros.getString("idTipoEnvio");
			tipoEnvio.setIdTipoEnvio(idTipoEnvio);

			String descripcionTipoEnvio = registros.getString("descripcionTipoEnvio");
			tipoEnvio.setDescripcionTipoEnvio(descripcionTipoEnvio);

			resultado.add(tipoEnvio);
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
	 * Método para obtener un registro de la tabla TipoEnvio (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#obtenerPorId(java
	 * .lang.Object)
	 */
	@Override
	public TipoEnvio obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/*
	 * Método para obtener los registros de la tabla TipoEnvio (non-Javadoc)
	 * @see
	 * com.lanvoria.finanzas.contabilidadelectronica.dao.GenericContabilidadElectronicaDao#obtenerRegistrosActivos
	 * ()
	 */
	@Override
	public List<TipoEnvio> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}
}

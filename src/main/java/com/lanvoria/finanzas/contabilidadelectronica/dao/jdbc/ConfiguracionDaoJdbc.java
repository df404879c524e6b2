/*
 * Reads and updates key/value configuration rows through PCK_CONTABILIDADELECTRONICA stored
 * procedures. modificar sends a campo/valor pair, obtenerPorId fetches one entry by campo through
 * an output cursor, and obtenerConfiguracion loads every entry into a map keyed by campo.
 * Statements and cursors are closed in nested finally blocks, so they are released even when
 * execution or reading fails.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc;

import com.lanvoria.finanzas.contabilidadelectronica.dao.ConfiguracionDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.Configuracion;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleTypes;

public class ConfiguracionDaoJdbc extends GenericContabilidadElectronicaDaoJdbc<Configuracion, String> implements ConfiguracionDao {
	/**
	 * Cursor output at position 1, the campo to look up at position 2.
	 */
	private static final String PRO_GET_CFG_BY_CAMPO = 
			"Call CONTABILIDADELECTRONICA."
			+ "PCK_CONTABILIDADELECTRONICA.PRO_GET_CFG_BY_CAMPO(?,?)";
	private static final String PRO_GET_ALL_CFG = 
			"Call CONTABILIDADELECTRONICA."
			+ "PCK_CONTABILIDADELECTRONICA.PRO_GET_ALL_CFG(?)";
	/**
	 * Takes campo then valor, the order in which modificar passes them.
	 */
	private static final String PRO_EDIT_CFG =  
			"Call CONTABILIDADELECTRONICA."
			+ "PCK_CONTABILIDADELECTRONICA.PRO_EDIT_CFG(?,?)";
	@Override
	public void guardar(Configuracion instancia) throws Exception {
		throw new Exception("Método no implementado.");		
	}

	@Override
	public void eliminar(Configuracion instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(Configuracion instancia) throws Exception {
		// The row is chosen by campo; only campo and valor are read from the instance.
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_CFG);
		try {
		int indice = 1;
		String campo = instancia.getCampo();
		asignar(indice++, comando, campo);
		String valor = instancia.getValor();
		asignar(indice++, comando, valor);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public Configuracion obtenerPorId(String id) throws Exception {
		Configuracion configuracion = null;

		CallableStatement comando = getConexion().prepareCall(PRO_GET_CFG_BY_CAMPO, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Registered at index 1 so that getObject(1) below returns the cursor; the id therefore
		// goes to index 2.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, id);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// A while, so if the cursor returns several rows the last one wins; with no rows the
		// method returns null.
		while (registros.next()) {
			configuracion = new Configuracion();
			String campo = registros.getString("campo");
			configuracion.setCampo(campo);
			String valor = registros.getString("valor");
			configuracion.setValor(valor);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return configuracion;
	}

	@Override
	public List<Configuracion> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Configuracion instancia) throws Exception {
		throw new Exception("Método no implementado.");
		
	}

	@Override
	public List<Configuracion> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public Map<String, String> obtenerConfiguracion() throws Exception {
		// A HashMap does not keep row order, and a campo repeated in the cursor keeps only its
		// last valor.
		Map<String,String> resultado = new HashMap<String, String>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CFG, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Registered at index 1 to match the getObject(1) read below; this procedure takes no
		// input.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			String campo = registros.getString("campo");
			String valor = registros.getString("valor");
			resultado.put(campo, valor);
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

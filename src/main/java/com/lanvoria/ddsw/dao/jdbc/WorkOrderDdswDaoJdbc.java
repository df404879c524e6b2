/*
 * Runs five stored procedures in the MESERV package through JDBC, none of which takes parameters.
 * Four of them add data to temporary tables and one truncates those tables. Each method prepares a
 * CallableStatement on the connection from getConexion, executes it and closes it. It never
 * commits or rolls back; that is left to whoever set the transaction. The inherited CRUD
 * operations are not supported here and throw a plain Exception.
 */
package com.lanvoria.ddsw.dao.jdbc;

import com.lanvoria.ddsw.dao.WorkOrderDdswDao;

import java.sql.CallableStatement;
import java.util.List;

public class WorkOrderDdswDaoJdbc extends GenericDdswDaoJdbc<String, String> implements WorkOrderDdswDao {
	/**
	 * These call strings go unchanged to prepareCall; no code here binds arguments or reads
	 * results from them.
	 */
	private static final String PRO_ADD_MORDREP = "Call MESERV.PCK_MESERV.PRO_ADD_MORDREP()";
	private static final String PRO_ADD_DHORDIA = "Call MESERV.PCK_MESERV.PRO_ADD_DHORDIA()";
	private static final String PRO_ADD_DGASTOS = "Call MESERV.PCK_MESERV.PRO_ADD_DGASTOS()";
	private static final String PRO_ADD_KSERV046 = "Call MESERV.PCK_MESERV.PRO_ADD_KSERV046()";
	private static final String PRO_TRUNC_TEMPTABLES = "Call MESERV.PCK_MESERV.PRO_TRUNC_TEMPTABLES()";
	
	/**
	 * Each generic CRUD override here throws, so this DAO is usable only through its five
	 * procedure methods.
	 */
	@Override
	public void guardar(String instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(String instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(String instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public String obtenerPorId(String id) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<String> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Closing in finally frees the statement even when execute throws, and that exception still
	 * reaches the caller. If prepareCall itself fails, no statement exists and nothing is closed.
	 * The other procedure methods follow the same pattern.
	 */
	@Override
	public void importarMordrep() throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_MORDREP);
        
		try {
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void importarDhordia() throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_DHORDIA);
        
		try {
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void importarDgastos() throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_DGASTOS);
        
		try {
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void importarKserv046() throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_KSERV046);
        
		try {
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void limpiarTablasTemp() throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_TRUNC_TEMPTABLES);
        
		try {
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<String> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(String instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

}

/*
 * Fetches text lines from the A0PSC stored procedures of PCK_PTOS and wraps the first column of
 * every cursor row in a NonDbsFiles object. The public obtener methods differ only in the call
 * string they hand to one of two private helpers: one for procedures whose single parameter is the
 * output cursor, and one that also binds a start and an end date. Both helpers register the cursor
 * at position 1, execute, copy the rows into a new list, and close the result set and then the
 * statement in nested finally blocks.
 */
package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ptos.dao.NonDbsFilesDao;
import com.lanvoria.ptos.entity.NonDbsFiles;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class NonDbsFilesDaoJdbc extends GenericPtosDaoJdbc<NonDbsFiles, String> implements NonDbsFilesDao {
	
	/**
	 * The first three calls have one placeholder, for the cursor; the last three have three and
	 * must go through the date-taking obtenerA0PSC overload.
	 */
	private static final String SP_CUST = "call PCK_PTOS.PRO_GET_A0PSCCUST(?)";
	private static final String SP_DIVF = "call PCK_PTOS.PRO_GET_A0PSCDIVF(?)";
	private static final String SP_EQPT = "call PCK_PTOS.PRO_GET_A0PSCEQPT(?)";
	private static final String SP_IHDR = "call PCK_PTOS.PRO_GET_A0PSCIHDR(?, ?, ?)";
	private static final String SP_ISEG = "call PCK_PTOS.PRO_GET_A0PSCISEG(?, ?, ?)";
	private static final String SP_IDTL = "call PCK_PTOS.PRO_GET_A0PSCIDTL(?, ?, ?)";

	@Override
	public List<NonDbsFiles> obtenerTodos() throws Exception {
		throw new Exception("Metodo no implementado");
	}
	
	/**
	 * Overload for cursor-only procedures: it binds nothing beyond position 1, so the call string
	 * passed in must have exactly one placeholder.
	 */
	private List<NonDbsFiles> obtenerA0PSC(String query) throws Exception {
		List<NonDbsFiles> resultados = new ArrayList<NonDbsFiles>();
		CallableStatement command = getConexion().prepareCall(query);
		try {
		int paramIndex = 1;
		registrarParametroSalida(paramIndex++, command, OracleTypes.CURSOR);
		
		command.execute();
        ResultSet rows = (ResultSet) command.getObject(1);
        try {
        //Se convierten los registros obtenidos en objetos del tipo NonDbsFiles para ser enviados
        while (rows.next()) {
        	// Column 1 is the only column read, so each row becomes one text line handed to the
        	// NonDbsFiles constructor; any further columns are not looked at.
        	String linea = rows.getString(1);
        	NonDbsFiles registro = new NonDbsFiles(linea);
        	resultados.add(registro);
        }
        
        } finally {
        	rows.close();
        }
        } finally {
        	command.close();
        }
        
        return resultados;
	}
	
	/**
	 * Overload for date-ranged procedures: the cursor stays at position 1, the start date goes to
	 * 2 and the end date to 3, so swapping the arguments swaps the bounds the procedure receives.
	 */
	private List<NonDbsFiles> obtenerA0PSC(String query, Date fechaInicial, Date fechaFinal) throws Exception {
		List<NonDbsFiles> resultados = new ArrayList<NonDbsFiles>();
		CallableStatement command = getConexion().prepareCall(query);
		try {
		int paramIndex = 1;
		registrarParametroSalida(paramIndex++, command, OracleTypes.CURSOR);
		
		// FECHA INICIAL
		asignar(paramIndex++, command, fechaInicial);
		
		// FECHA FINAL
		asignar(paramIndex++, command, fechaFinal);
		
		command.execute();
        // getObject(1) reads back the cursor registered first; an empty cursor yields an empty
        // list.
        ResultSet rows = (ResultSet) command.getObject(1);
        try {
        //Se convierten los registros obtenidos en objetos del tipo NonDbsFiles para ser enviados
        while (rows.next()) {
        	String linea = rows.getString(1);
        	NonDbsFiles registro = new NonDbsFiles(linea);
        	resultados.add(registro);
        }
        
        } finally {
        	rows.close();
        }
        } finally {
        	command.close();
        }
        
        return resultados;
	}

	@Override
	public List<NonDbsFiles> obtenerCUST() throws Exception {
		List<NonDbsFiles> resultado = obtenerA0PSC(SP_CUST);
		return resultado;
	}

	@Override
	public List<NonDbsFiles> obtenerDIVF() throws Exception {
		List<NonDbsFiles> resultado = obtenerA0PSC(SP_DIVF);
		return resultado;
	}

	@Override
	public List<NonDbsFiles> obtenerEQPT() throws Exception {
		List<NonDbsFiles> resultado = obtenerA0PSC(SP_EQPT);
		return resultado;
	}

	@Override
	public List<NonDbsFiles> obtenerIHDR(Date fechaInicial, Date fechaFinal) throws Exception {
		// The range is passed straight through; no check is made here that either date is non-null
		// or that fechaInicial comes before fechaFinal.
		List<NonDbsFiles> resultado = obtenerA0PSC(SP_IHDR, fechaInicial, fechaFinal);
		return resultado;
	}

	@Override
	public List<NonDbsFiles> obtenerISEG(Date fechaInicial, Date fechaFinal) throws Exception {
		List<NonDbsFiles> resultado = obtenerA0PSC(SP_ISEG, fechaInicial, fechaFinal);
		return resultado;
	}

	@Override
	public List<NonDbsFiles> obtenerIDTL(Date fechaInicial, Date fechaFinal) throws Exception {
		List<NonDbsFiles> resultado = obtenerA0PSC(SP_IDTL, fechaInicial, fechaFinal);
		return resultado;
	}
	
	@Override
	public void guardar(NonDbsFiles instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(NonDbsFiles instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(NonDbsFiles instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public NonDbsFiles obtenerPorId(String Id) throws Exception {
	    throw new Exception("Método no implementado.");
	}

	@Override
	public List<NonDbsFiles> obtenerRegistrosActivos() throws Exception {
	    throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(NonDbsFiles instancia) throws Exception {
	    throw new Exception("Método no implementado.");
	}
	
}

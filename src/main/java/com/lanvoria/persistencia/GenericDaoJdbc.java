/*
 * Base class for JDBC DAOs that run callable statements on the connection of the transaction given
 * to setTransaccion. Subclasses bind stored-procedure arguments through the overloaded asignar
 * methods. Each overload sends SQL NULL for null input and the value otherwise. Integer arrays are
 * sent as Oracle ARRAY objects built from a named collection type descriptor.
 */
package com.lanvoria.persistencia;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.jdbc.TransaccionJdbc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

public abstract class GenericDaoJdbc<T, ID extends Serializable> implements GenericDao<T, ID> {
	
	/**
	 * Must be set before getConexion is called. setTransaccion casts its argument, so any
	 * Transaccion that is not a TransaccionJdbc throws ClassCastException.
	 */
	private TransaccionJdbc transaccion;
	
	public GenericDaoJdbc() {
	}
	
	protected Connection getConexion() {
		return transaccion.getConexion();
	}
	
	@Override
	public void setTransaccion(Transaccion transaccion) {
		this.transaccion = (TransaccionJdbc) transaccion;
		
	}

	@Override
	public Transaccion getTransaccion() {
		return transaccion;
	}
	
	// Crea un ARRAY de Oracle con el tipo indicado y los elementos dados
	private Array obtenerArray(String arrayDescriptorName, CallableStatement statement, Object elements) throws SQLException
	{
		// The descriptor and the array are built from the statement's own connection, so they
		// belong to the same session that runs the call.
		Connection connection = statement.getConnection();
		
		ArrayDescriptor arrayDescriptor = ArrayDescriptor.createDescriptor(
			  arrayDescriptorName, connection );
		
		ARRAY array = new ARRAY( arrayDescriptor, connection, elements );
		
		return array;
	}
	
	protected void asignar(int indice, CallableStatement comando, Integer[] dato) throws SQLException {
		// This overload uses a fixed Oracle collection type name. The four-argument overload takes
		// the type name from the caller.
		String arrayDescriptor = "REFACCIONES.ARRAY_NUMBER";
	    // Null and empty arrays both bind SQL NULL of the named collection type instead of an
	    // empty collection.
	    if(dato == null || dato.length == 0) {
	    	comando.setNull(indice, Types.ARRAY, arrayDescriptor);
	    }else {
	    	Array array_number = obtenerArray(arrayDescriptor,comando,dato);
	    	comando.setArray(indice, array_number);	    
	    }
		
	}
	
	protected void asignar(int indice, CallableStatement comando, Integer[] dato,String arrayDescriptor) throws SQLException {
		
	    if(dato == null || dato.length == 0) {
	    	comando.setNull(indice, Types.ARRAY, arrayDescriptor);
	    }else {
	    	Array array_number = obtenerArray(arrayDescriptor,comando,dato);
	    	comando.setArray(indice, array_number);	    
	    }
		
	}	
	
	protected void asignar(int indice, CallableStatement comando, String dato) throws SQLException {
		// Blank strings are sent as NULL rather than as text. For example, "   " trims to "" and
		// binds NULL.
		if(dato == null || dato.trim().equals("")) {
			comando.setNull(indice, Types.VARCHAR);
		}
		else {
			comando.setString(indice, dato);
		}
	}
	
	protected void asignar(int indice, CallableStatement comando, Date dato) throws SQLException {
		if(dato == null) {
			comando.setNull(indice, Types.DATE);
		}
		else {
			// Copies the epoch milliseconds into a java.sql.Date, which setDate requires.
			java.sql.Date fecha = new java.sql.Date(dato.getTime());
			comando.setDate(indice, fecha);
		}
	}
	
	protected void asignar(int indice, CallableStatement comando, Byte dato) throws SQLException {
		if(dato == null) {
			comando.setNull(indice, Types.NUMERIC);
		}
		else {
			// The byte is widened to int and bound with setInt, so Byte -3 binds as -3.
			comando.setInt(indice, dato.byteValue());
		}
	}
	
	protected void asignar(int indice, CallableStatement comando, Integer dato) throws SQLException {
		if(dato == null) {
			comando.setNull(indice, Types.NUMERIC);
		}
		else {
			comando.setInt(indice, dato.intValue());
		}
	}
	
	protected void asignar(int indice, CallableStatement comando, Short dato) throws SQLException {
		if(dato == null) {
			comando.setNull(indice, Types.NUMERIC);
		}
		else {
			comando.setShort(indice, dato.shortValue());
		}
	}
	
	protected void asignar(int indice, CallableStatement comando, Double dato) throws SQLException {
		if(dato == null) {
			comando.setNull(indice, Types.DOUBLE);
		}
		else {
			comando.setDouble(indice, dato.doubleValue());
		}
	}
	
	protected void asignar(int indice, CallableStatement comando, BigDecimal dato) throws SQLException {
		if(dato == null) {
			comando.setNull(indice, Types.DECIMAL);
		}
		else {
			comando.setBigDecimal(indice, dato);
		}
	}
	
	protected void asignar(int indice, CallableStatement comando, Timestamp dato) throws SQLException {
		if(dato == null) {
			comando.setNull(indice, Types.TIMESTAMP);
		}
		else {
			comando.setTimestamp(indice, dato);
		}
	}
	
	/**
	 * Thin wrapper over registerOutParameter so subclasses can declare OUT parameters with a
	 * java.sql.Types code such as Types.NUMERIC.
	 */
	protected void registrarParametroSalida(int indice, CallableStatement comando, int tipoDato) throws SQLException {
		comando.registerOutParameter(indice, tipoDato);
	}

}

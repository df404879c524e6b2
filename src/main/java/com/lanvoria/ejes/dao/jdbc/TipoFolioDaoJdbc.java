/*
 * Lists folio types (TipoFolio) from a LANVORIA.PCK_LANVORIA stored procedure whose only parameter
 * is an Oracle ref cursor. obtenerTodos registers the cursor at index 1 and executes. It maps each
 * row, including its audit columns, into a TipoFolio, then closes the cursor and the statement in
 * nested finally blocks.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.TipoFolioDao;
import com.lanvoria.ejes.entity.TipoFolio;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 *  <p>Proyecto LANVORIA</p>
 *  <p>Nombre: TipoFolioDaoJdbc.java</p>
 *  <p>Descripción: Clase para el manejo de consultas a la BD que tengan que ver con la entidad TipoFolio</p>
 *
 */
public class TipoFolioDaoJdbc 
	extends GenericEjesDaoJdbc<TipoFolio, String> implements TipoFolioDao {

    private static final String PRO_GET_ALL_TIPOFOLIO = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_TIPOFOLIO(?)";
	
    @Override
    public void guardar(TipoFolio instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
		
    }

    @Override
    public void eliminar(TipoFolio instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");		
    }

    @Override
    public void darDeBaja(TipoFolio instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");		
    }

    @Override
    public void modificar(TipoFolio instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");

    }

    @Override
    public void modificar(String key, TipoFolio instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");

    }

    @Override
    public List<TipoFolio> obtenerTodos() throws Exception {
	// Variable de almacenamiento de resultado.
	List<TipoFolio> resultado = new ArrayList<TipoFolio>();
		
	// The only placeholder is the cursor, so registering output parameter 1 is the only step
	// before execute.
	CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_TIPOFOLIO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	try {
	int indice = 1;
		
	// Ref cursor
	registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
	// Ejecutar el comando
	comando.execute();
		
	// getObject(1) returns the cursor registered before execute. The result list stays empty, not
	// null, when the cursor has no rows.
	ResultSet registros = (ResultSet)comando.getObject(1);
	try {
		
	while (registros.next()) {
	    // Tipo Folio.
	    TipoFolio tipoFolio = new TipoFolio();
			
	    // String - idTipoFolio
	    String idTipoFolio = registros.getString("idTipoFolio");
	    tipoFolio.setIdTipoFolio(idTipoFolio);
			
	    // String - descripcionTipoFolio
	    String descripcionTipoFolio = registros.getString("descripcionTipoFolio");
	    tipoFolio.setDescripcionTipoFolio(descripcionTipoFolio);
		
	    // String - creadoPor
	    String creadoPor = registros.getString("creadoPor");
	    tipoFolio.setCreadoPor(creadoPor);
			
	    // Date - fechaHoraCaptura
	    Date fechaHoraCaptura = registros.getTimestamp("fechaHoraCaptura");
	    // getTimestamp returns a java.sql.Timestamp, a subclass of java.util.Date, so it is stored
	    // without conversion and keeps the time of day. A SQL NULL gives null.
	    tipoFolio.setFechaHoraCaptura(fechaHoraCaptura);
		
	    // String - modificadoPor
	    String modificadoPor = registros.getString("modificadoPor");
	    tipoFolio.setModificadoPor(modificadoPor);
			
	    // Date - fechaHoraActualizacion
	    Date fechaHoraActualizacion = registros.getTimestamp("fechaHoraActualizacion");
	    tipoFolio.setFechaHoraActualizacion(fechaHoraActualizacion);
	    // Each row is added only after all six fields are set, in the order the cursor returns the
	    // rows.
	    resultado.add(tipoFolio);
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
    public List<TipoFolio> obtenerPorEjemplo(TipoFolio instancia, String[] propiedadesExcluidas) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }

    @Override
    public TipoFolio obtenerPorId(String id) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }

    @Override
    public List<TipoFolio> obtenerRegistrosActivos() throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }
}

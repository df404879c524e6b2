/*
 * Lists address types (TipoDireccion) through one LANVORIA.PCK_LANVORIA stored procedure whose
 * only parameter is an Oracle ref cursor. obtenerTodos registers that cursor as output parameter 1
 * and executes. It copies the tipodireccion and descripcion columns of each row into a new
 * TipoDireccion and returns them in cursor order, closing the cursor and then the statement.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.TipoDireccionDao;
import com.lanvoria.ejes.entity.TipoDireccion;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *  <p>Proyecto LANVORIA - LANVORIA</p>
 *  <p>Nombre: TipoDireccionDaoJdbc</p>
 *  <p>Descripción: Clase para el manejo de consultas a la BD que tengan que ver con la entidad TipoDireccion.</p>
 *
 */
public class TipoDireccionDaoJdbc 
	extends GenericEjesDaoJdbc<TipoDireccion, String> implements TipoDireccionDao {

    /**
     * The single placeholder is the output cursor, so obtenerTodos binds no input values. Because
     * the constant is public, other classes can refer to the same call string.
     */
    public static final String PRO_GET_ALL_TIPODIRECCION = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_TIPODIRECCION(?)";
	 
    @Override
    public void guardar(TipoDireccion instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");		
    }

    @Override
    public void eliminar(TipoDireccion instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }

    @Override
    public void darDeBaja(TipoDireccion instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");

    }

    @Override
    public void modificar(TipoDireccion instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }

    @Override
    public void modificar(String key, TipoDireccion instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }

    @Override
    public List<TipoDireccion> obtenerTodos() throws Exception {
	// Variable de almacenamiento de resultado.
	List<TipoDireccion> resultado = new ArrayList<TipoDireccion>(0);
		
	// Forward-only, read-only options are enough because rows are read once in order and never
	// written back.
	CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_TIPODIRECCION, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	try {
	int indice = 1;
		
	// Ref cursor
	registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
	// Ejecutar el comando
	comando.execute();
		
	// Index 1 holds the cursor because it was registered there before execute.
	ResultSet registros = (ResultSet)comando.getObject(1);
	try {
		
	while (registros.next()) {
	    // TipoDireccion.
	    TipoDireccion tipoDireccion = new TipoDireccion();
			
	    // String - tipoDireccion
	    String idTipoDireccion = registros.getString("tipodireccion");
	    // The tipodireccion column is kept as a String, which matches this DAO's String key type.
	    tipoDireccion.setTipoDireccion(idTipoDireccion);
			
	    // String - descripcion
	    String descripcion = registros.getString("descripcion");
	    tipoDireccion.setDescripcion(descripcion);
	    
	    // Agregar elemento a la lista de resultados.
	    resultado.add(tipoDireccion);
	}
	} finally {
	    // The cursor is closed in this inner finally before the outer finally closes the
	    // statement, even if reading a column throws.
	    registros.close();
	}
		
	} finally {
	    comando.close();
	}
		
	return resultado;
    }    

    @Override
    public List<TipoDireccion> obtenerPorEjemplo(TipoDireccion instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
    }

    @Override
    public TipoDireccion obtenerPorId(String id) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }

    @Override
    public List<TipoDireccion> obtenerRegistrosActivos() throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }
}

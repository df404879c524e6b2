/*
 * Reads brand cross-reference rows into RosettaMarca objects through two LANVORIA.PCK_LANVORIA
 * stored procedures, each returning an Oracle ref cursor. Both lookups register the cursor as
 * output parameter 1, bind a String key at position 2, execute, and map at most one row. They
 * close the cursor and then the statement in nested finally blocks. obtenerPorId copies the five
 * id columns, while obtenerRosettaMarcaPorMarcaRefa copies only idMarca and descripcionMarca.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.RosettaMarcaDao;
import com.lanvoria.ejes.entity.RosettaMarca;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.List;

/**
 * 
 *  <p>Proyecto LANVORIA - LANVORIA</p>
 *  <p>Nombre: RosettaMarcaDaoJdbc</p>
 *  <p>Descripción: Clase para el manejo de consultas a la BD que tengan que ver con la entidad RosettaMarca</p>
 *
 */
public class RosettaMarcaDaoJdbc 
	extends GenericEjesDaoJdbc<RosettaMarca, String> implements RosettaMarcaDao {

	/**
	 * Both call strings take the output cursor first and the lookup key second, matching the bind
	 * order in the methods below.
	 */
	private static final String PRO_GET_RSM_BY_ID = "Call LANVORIA.PCK_LANVORIA.PRO_GET_RSM_BY_ID(?, ?)";
      private static final String PRO_GET_MARCA_BY_IDMARCAREFA = "Call LANVORIA.PCK_LANVORIA.PRO_GET_MARCA_BY_IDMARCAREFA(?, ?)";
	
	@Override
	public List<RosettaMarca> obtenerPorEjemplo(RosettaMarca instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	@Override
	public void modificar(String key, RosettaMarca instancia) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	@Override
	public void guardar(RosettaMarca instancia) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	@Override
	public void eliminar(RosettaMarca instancia) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}
	
	@Override
	public void modificar(RosettaMarca instancia) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}
	
	@Override
	public List<RosettaMarca> obtenerTodos() throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	/**
	 * {@inheritDoc }
	 */
	@Override
	public RosettaMarca obtenerPorId(String id) throws Exception {
		RosettaMarca rosettaMarca = null;
		
		// The key is bound at position 2 only after the cursor is registered at 1. Reversing these
		// steps would mean getObject(1) no longer returns the cursor.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_RSM_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		
		// Ref cursor
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// String - idMarca
		asignar(indice++, comando, id);
		
		comando.execute();
		
		ResultSet registro = (ResultSet)comando.getObject(1);
		try {
		
		// Only the first row is mapped, and an empty cursor leaves rosettaMarca null for the
		// caller. Columns are read by label, so their order in the cursor does not matter.
		if (registro.next()) {
			rosettaMarca = new RosettaMarca();
			
			// String - idMarca
			String idMarca = registro.getString("idMarca");
			rosettaMarca.setIdMarca(idMarca);
			
			// String - idMarcaRefa
			String idMarcaRefa = registro.getString("idMarcaRefa");
			rosettaMarca.setIdMarcaRefa(idMarcaRefa);
			
			// String - idMarcaPmaq
			String idMarcaPmaq = registro.getString("idMarcaPmaq");
			rosettaMarca.setIdMarcaPmaq(idMarcaPmaq);
			
			// String - idMarcaServ
			String idMarcaServ = registro.getString("idMarcaServ");
			rosettaMarca.setIdMarcaServ(idMarcaServ);
			
			// String - idMarcaMr
			String idMarcaMr = registro.getString("idMarcaMr");
			rosettaMarca.setIdMarcaMr(idMarcaMr);
		}
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		
		return rosettaMarca;
	}

	@Override
	public List<RosettaMarca> obtenerRegistrosActivos() throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	@Override
	public void darDeBaja(RosettaMarca instancia) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}
        
       @Override
       public RosettaMarca obtenerRosettaMarcaPorMarcaRefa(String linea) throws Exception {
            RosettaMarca rosettaMarca = null;

            // The linea argument is sent as the idMarcaRefa key at position 2. The method returns
            // null when the procedure yields no row.
            CallableStatement comando = getConexion().prepareCall(PRO_GET_MARCA_BY_IDMARCAREFA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            try {
            int indice = 1;

            // Ref cursor
            registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

            // String - idMarcaRefa
            asignar(indice++, comando, linea);
            
            comando.execute();

            ResultSet registro = (ResultSet) comando.getObject(1);
            try {

            if (registro.next()) {
                // Only idMarca and descripcionMarca are set here, so the id fields that
                // obtenerPorId fills keep the values a new RosettaMarca starts with.
                rosettaMarca = new RosettaMarca();

                // String - idMarca
                String idMarca = registro.getString("idMarca");
                rosettaMarca.setIdMarca(idMarca);
                
                // String - descripcionMarca
                String descripcionMarca = registro.getString("descripcionMarca");
                rosettaMarca.setDescripcionMarca(descripcionMarca);
            }
            } finally {
                registro.close();
            }
            } finally {
                comando.close();
            }

            return rosettaMarca;
       }
}

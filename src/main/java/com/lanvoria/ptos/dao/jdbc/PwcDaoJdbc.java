/*
 * Loads the Pwc rows by calling PTOS.PCK_PTOS.PRO_GET_ALL_PWC, whose single parameter is an output
 * cursor, and copies the pwc and descripcion columns of every row into new Pwc objects. The cursor
 * is closed before the statement through nested finally blocks.
 */
package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ptos.dao.PwcDao;
import com.lanvoria.ptos.entity.Pwc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class PwcDaoJdbc extends GenericPtosDaoJdbc <Pwc, java.lang.String> implements PwcDao {

	private static final String PRO_GET_ALL_PWC = "Call PTOS.PCK_PTOS.PRO_GET_ALL_PWC(?)";
	
	@Override
	public List<Pwc> obtenerTodos() throws Exception {
		List<Pwc> result = new ArrayList<Pwc>();
		CallableStatement command = getConexion().prepareCall(PRO_GET_ALL_PWC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int paramIndex = 1;

		// The cursor is registered at position 1 to match getObject(1) below; an empty cursor
		// returns an empty list.
		registrarParametroSalida(paramIndex++, command, OracleTypes.CURSOR);

		command.execute();
		
		ResultSet rs = (ResultSet) command.getObject(1);
		try {

		while (rs.next()) {
		    Pwc pwc = new Pwc();
            
		    // getString returns null for SQL NULL, so a missing pwc or descripcion value is stored
		    // on the entity as null.
		    String idPwc = rs.getString("pwc");
            pwc.setPwc(idPwc);
            
		    String descripcion = rs.getString("descripcion");
		    pwc.setDescripcion(descripcion);

		    result.add(pwc);
		}

		} finally {
			rs.close();
		}
		} finally {
			command.close();
		}

		return result;
	}
	
	@Override
	public void guardar(Pwc instancia) throws Exception {
	    throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(Pwc instancia) throws Exception {
	    throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(Pwc instancia) throws Exception {
	    throw new Exception("Método no implementado.");
	}

	@Override
	public Pwc obtenerPorId(String Id) throws Exception {
	    throw new Exception("Método no implementado.");
	}

	@Override
	public List<Pwc> obtenerRegistrosActivos() throws Exception {
	    throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(Pwc instancia) throws Exception {
	    throw new Exception("Método no implementado.");
	}

}

/*
 * Maps contact types (TipoContacto, keyed by a Byte) to LANVORIA.PCK_LANVORIA stored procedures.
 * Insert, delete and edit send entity fields as positional parameters and only execute.
 * obtenerTodos reads every row of an Oracle ref cursor into a list. Each method that prepares a
 * call closes its statement in a finally block, and the read closes its cursor first in a nested
 * finally.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.TipoContactoDao;
import com.lanvoria.ejes.entity.TipoContacto;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *  <p>Proyecto LANVORIA </p>
 *  <p>Nombre: TipoContactoDaoJdbc</p>
 *  <p>Descripción: Clase para el manejo de consultas a la BD que tengan que ver con la entidad TipoContacto</p>
 *
 */
public class TipoContactoDaoJdbc 
	extends GenericEjesDaoJdbc<TipoContacto, Byte> implements TipoContactoDao {

    /**
     * Placeholder counts must match the binds: four for insert, one for delete and three for edit.
     * The list call has one placeholder, which is only the output cursor.
     */
    private static final String PRO_ADD_TIPOCONTACTO = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_TIPOCONTACTO(?, ?, ?, ?)";
    private static final String PRO_DEL_TIPOCONTACTO = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_TIPOCONTACTO(?)";
    private static final String PRO_EDIT_TIPOCONTACTO = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_TIPOCONTACTO(?, ?, ?)";
    private static final String PRO_GET_TIPOCONTACTOS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_TIPOCONTACTO(?)";

    /**
     * {@inheritDoc }
     */
    @Override
    public void guardar(TipoContacto tipoContacto) throws Exception {
	// The caller supplies the Byte id itself. It is bound at 1, descripcionContacto at 2,
	// creadoPor at 3 and modificadoPor at 4, so both audit fields are sent on insert.
	CallableStatement comando = getConexion().prepareCall(PRO_ADD_TIPOCONTACTO);
	try {
	int indice = 1;
		
	// Byte
	Byte idTipoContacto = tipoContacto.getTipoContacto();
	asignar(indice++, comando, idTipoContacto);
		
	// String
	String descripcionContacto = tipoContacto.getDescripcionContacto();
	asignar(indice++, comando, descripcionContacto);
		
	// String
	String creadoPor = tipoContacto.getCreadoPor();
	asignar(indice++, comando, creadoPor);
		
	// String
	String modificadoPor = tipoContacto.getModificadoPor();
	asignar(indice++, comando, modificadoPor);
		
	comando.execute();
	} finally {
		comando.close();
	}
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void eliminar(TipoContacto tipoContacto) throws Exception {
	// Only the Byte id is bound; no other field of tipoContacto is sent to PRO_DEL_TIPOCONTACTO.
	CallableStatement comando = getConexion().prepareCall(PRO_DEL_TIPOCONTACTO);
	try {
	int indice = 1;
		
	// Byte
	Byte idTipoContacto = tipoContacto.getTipoContacto();
	asignar(indice++, comando, idTipoContacto);
		
	comando.execute();
	} finally {
		comando.close();
	}
    }

    /**
     * Este método no se utiliza.
     */
    @Override
    public void darDeBaja(TipoContacto instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void modificar(TipoContacto tipoContacto) throws Exception {
	// Binds the id at 1, the description at 2 and modificadoPor at 3. creadoPor is not sent on
	// edit.
	CallableStatement comando = getConexion().prepareCall(PRO_EDIT_TIPOCONTACTO);
	try {
	int indice = 1;
		
	// Byte
	Byte idTipoContacto = tipoContacto.getTipoContacto();
	asignar(indice++, comando, idTipoContacto);
		
	// String
	String descripcionContacto = tipoContacto.getDescripcionContacto();
	asignar(indice++, comando, descripcionContacto);
		
	// String
	String modificadoPor = tipoContacto.getModificadoPor();
	asignar(indice++, comando, modificadoPor);
		
	comando.execute();
	} finally {
		comando.close();
	}
    }

    @Override
    public List<TipoContacto> obtenerTodos() throws Exception {
	List<TipoContacto> resultado = new ArrayList<TipoContacto>(0);
		
	// The call takes no input values; its only placeholder is the cursor, registered at index 1
	// and read back with getObject(1) after execute.
	CallableStatement comando = getConexion().prepareCall(PRO_GET_TIPOCONTACTOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	try {
	int indice = 1;
		
	// Ref cursor
	registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
	comando.execute();
		
	ResultSet registros = (ResultSet) comando.getObject(1);
	try {
		
	while (registros.next()) {
	    TipoContacto tipoContacto = new TipoContacto();
			
	    // Byte
	    Byte idTipoContacto = registros.getByte("tipocontacto");
	    // getByte returns 0 for a SQL NULL, so wasNull restores null. A NULL tipocontacto gives a
	    // null id rather than 0.
	    idTipoContacto = registros.wasNull() ? null : idTipoContacto;
	    tipoContacto.setTipoContacto(idTipoContacto);
			
	    // String
	    String descripcionContacto = registros.getString("descripcioncontacto");
	    tipoContacto.setDescripcionContacto(descripcionContacto);
			
	    // Rows are added in cursor order. When there are no rows, the list (created with capacity
	    // 0) is returned empty rather than null.
	    resultado.add(tipoContacto);
	}
		
	} finally {
		registros.close();
	}
	} finally {
		comando.close();
	}
		
	return resultado;
    }

    /**
     * Este método no se utiliza.
     */
    @Override
    public void modificar(Byte key, TipoContacto instancia) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }

    /**
     * Este método no se utiliza.
     */
    @Override
    public TipoContacto obtenerPorId(Byte id) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }

    /**
     * Este método no se utiliza.
     */
    @Override
    public List<TipoContacto> obtenerPorEjemplo(TipoContacto instancia, String[] propiedadesExcluidas) throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }

    /**
     * Este método no se utiliza.
     */
    @Override
    public List<TipoContacto> obtenerRegistrosActivos() throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }
}

/*
 * Records a connection log entry by calling CRM.PCK_CRM.PRO_ADD_BITACORA with the user's name as
 * its single parameter. The statement is opened on the inherited connection and closed after the
 * call.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.BitacoraConexionDao;
import com.lanvoria.crm.entity.BitacoraConexion;

import java.sql.CallableStatement;
import java.util.List;

public class BitacoraConexionDaoJdbc extends GenericCrmDaoJdbc<BitacoraConexion, Integer>
        implements BitacoraConexionDao {

    /**
     * One placeholder, the user name; no time or other detail is sent from Java.
     */
    private static final String PRO_ADD_BITACORACONEXION = "call CRM.PCK_CRM.PRO_ADD_BITACORA(?)";

    @Override
    public void guardar(BitacoraConexion bitacoraConexion) throws Exception {
        CallableStatement comando = getConexion( ).
                prepareCall(PRO_ADD_BITACORACONEXION);
        // Binding sits inside the try, so the statement is closed even if setting the parameter
        // fails.
        try {
            int indice = 1;
            // getNombreUsuario is the only value read from the entity.
            asignar(indice++, comando, bitacoraConexion.getNombreUsuario( ));
            // Execute.
            comando.execute( );
        } finally {
            comando.close( );
        }
    }

    @Override
    public void eliminar(BitacoraConexion instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public void modificar(BitacoraConexion instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<BitacoraConexion> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public BitacoraConexion obtenerPorId(Integer id) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<BitacoraConexion> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(BitacoraConexion instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}

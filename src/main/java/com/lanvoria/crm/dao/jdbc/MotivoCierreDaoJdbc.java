/*
 * Loads every closing reason from a stored procedure that returns an Oracle ref cursor, and maps
 * each row to a MotivoCierre with its id, description and closing type. Only obtenerTodos reads
 * data; the other DAO methods throw a checked Exception immediately. The statement and the cursor
 * are both opened in try-with-resources, so they close in reverse order, cursor first, even when
 * mapping fails.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.MotivoCierreDao;
import com.lanvoria.crm.entity.MotivoCierre;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementación de la interface que da acceso a la capa de datos para la tabla MOTIVOCIERRE
 */
public class MotivoCierreDaoJdbc extends GenericCrmDaoJdbc<MotivoCierre, Integer> implements MotivoCierreDao {

    private static final String PRO_GET_ALL_MOTIVOCIERRE = "CALL CRM.PCK_CRM.PRO_GET_ALL_MOTIVOCIERRE(?)";

    @Override
    public void guardar(MotivoCierre instancia) throws Exception {

        // Throws on every call; nothing is inserted.
        throw new Exception("Método no implementado");
    }

    @Override
    public void eliminar(MotivoCierre instancia) throws Exception {

        throw new Exception("Método no implementado");
    }

    @Override
    public void modificar(MotivoCierre instancia) throws Exception {

        throw new Exception("Método no implementado");
    }

    @Override
    public List<MotivoCierre> obtenerTodos() throws Exception {

        List<MotivoCierre> motivosCierre = new ArrayList<>(0);

        try (CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_MOTIVOCIERRE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {

            int indice = 1;
            // Position 1 is registered as the cursor output, matching the getObject(1) read after
            // execution.
            this.registrarParametroSalida(indice, comando, OracleTypes.CURSOR);

            comando.execute();

            // An empty cursor skips the loop, and the method returns an empty list rather than
            // null.
            try (ResultSet registros = (ResultSet)comando.getObject(1)) {
                while (registros.next()) {

                    MotivoCierre motivoCierre = new MotivoCierre();

                    // getInt returns 0 for a SQL NULL, so wasNull turns that case into a null id
                    // while a real 0 stays 0.
                    Integer idMotivoCierre = registros.getInt("IDMOTIVOCIERRE");
                    if (registros.wasNull()) {
                        idMotivoCierre = null;
                    }
                    motivoCierre.setIdMotivoCierre(idMotivoCierre);

                    String descripcionMotivoCierre = registros.getString("DESCRIPCIONMOTIVOCIERRE");
                    motivoCierre.setDescripcionMotivoCierre(descripcionMotivoCierre);

                    String tipoCierre = registros.getString("TIPOCIERRE");
                    // The closing type is copied as the raw TIPOCIERRE string, with no check on
                    // its value.
                    motivoCierre.setTipocierre(tipoCierre);

                    motivosCierre.add(motivoCierre);
                }
            }
        }

        return motivosCierre;
    }

    @Override
    public MotivoCierre obtenerPorId(Integer id) throws Exception {

        throw new Exception("Método no implementado");
    }

    @Override
    public List<MotivoCierre> obtenerRegistrosActivos() throws Exception {

        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(MotivoCierre instancia) throws Exception {

        throw new Exception("Método no implementado.");
    }
}

/*
 * Lists all origins by calling a stored procedure that returns an Oracle ref cursor, turning each
 * row into an Origen with its id and description. Only obtenerTodos reads data; the remaining DAO
 * methods throw a checked Exception immediately. The statement is held in try-with-resources, and
 * the list is returned from inside that block, so the statement closes once the loop finishes or
 * fails.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.OrigenDao;
import com.lanvoria.crm.entity.Origen;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementación de la interface que da acceso a la capa de datos para la tabla ORIGENES.
 */
public class OrigenDaoJdbc extends GenericCrmDaoJdbc<Origen, Integer> implements OrigenDao {

    private static final String PRO_GET_ALL_ORIGENES = "CALL CRM.PCK_CRM.PRO_GET_ALL_ORIGENES(?)";

    @Override
    public void guardar(Origen instancia) throws Exception {

        // Throws on every call; nothing is inserted.
        throw new Exception("Método no implementado");
    }

    @Override
    public void eliminar(Origen instancia) throws Exception {

        throw new Exception("Método no implementado");
    }

    @Override
    public void modificar(Origen instancia) throws Exception {

        throw new Exception("Método no implementado");
    }

    @Override
    public List<Origen> obtenerTodos() throws Exception {

        List<Origen> origenes = new ArrayList<>(0);

        try (CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_ORIGENES, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {

        int indice = 1;
        // The cursor is registered as output position 1, the same index read back with getObject
        // after execute.
        this.registrarParametroSalida(indice, comando, OracleTypes.CURSOR);

        comando.execute();

        ResultSet registros = (ResultSet)comando.getObject(1);
        while (registros.next()) {

            Origen origen = new Origen();

            // getInt yields 0 for a SQL NULL; the wasNull check maps that to a null id, so a real
            // id of 0 is not mistaken for a missing one.
            Integer idOrigen = registros.getInt("IDORIGEN");
            if (registros.wasNull()) {
                idOrigen = null;
            }
            origen.setIdOrigen(idOrigen);

            String descripcionOrigen = registros.getString("DESCRIPCIONORIGEN");
            origen.setDescripcionOrigen(descripcionOrigen);

            origenes.add(origen);
        }

        // With no rows, the loop never runs and an empty list is returned.
        return origenes;
        }
    }

    @Override
    public Origen obtenerPorId(Integer id) throws Exception {

        throw new Exception("Método no implementado");
    }

    @Override
    public List<Origen> obtenerRegistrosActivos() throws Exception {

        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(Origen instancia) throws Exception {

        throw new Exception("Método no implementado.");
    }
}

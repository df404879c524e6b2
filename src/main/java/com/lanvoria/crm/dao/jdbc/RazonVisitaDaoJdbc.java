/*
 * Lists all visit reasons by calling a stored procedure that returns an Oracle ref cursor,
 * building a RazonVisita with id and description for each row. Only obtenerTodos reads data; the
 * other DAO methods throw a checked Exception as soon as they are called. The statement lives in
 * try-with-resources, so it is closed whether the read loop completes or a column read throws.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.RazonVisitaDao;
import com.lanvoria.crm.entity.RazonVisita;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementación de la interface que da acceso a la capa de datos para la tabla RAZONVISITA.
 */
public class RazonVisitaDaoJdbc extends GenericCrmDaoJdbc<RazonVisita, Integer> implements RazonVisitaDao {

    private static final String PRO_GET_ALL_RAZONVISITA = "CALL CRM.PCK_CRM.PRO_GET_ALL_RAZONVISITA(?)";

    @Override
    public void guardar(RazonVisita instancia) throws Exception {

        // Throws on every call; nothing is inserted.
        throw new Exception("Método no implementado");
    }

    @Override
    public void eliminar(RazonVisita instancia) throws Exception {

        throw new Exception("Método no implementado");
    }

    @Override
    public void modificar(RazonVisita instancia) throws Exception {

        throw new Exception("Método no implementado");
    }

    @Override
    public List<RazonVisita> obtenerTodos() throws Exception {

        List<RazonVisita> razonesVisita = new ArrayList<>(0);

        try (CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_RAZONVISITA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {

        int indice = 1;
        // Position 1 is the cursor output, the same index that getObject reads after execute.
        this.registrarParametroSalida(indice, comando, OracleTypes.CURSOR);

        comando.execute();

        ResultSet registros = (ResultSet)comando.getObject(1);
        while (registros.next()) {

            RazonVisita razonVisita = new RazonVisita();

            // getInt returns 0 for a SQL NULL, so wasNull maps that case to a null id and keeps a
            // genuine 0 as 0.
            Integer idRazonVisita = registros.getInt("IDRAZONVISITA");
            if (registros.wasNull()) {
                idRazonVisita = null;
            }
            razonVisita.setIdRazonVisita(idRazonVisita);

            String descripcionRazonVisita = registros.getString("DESCRIPCIONRAZONVISITA");
            razonVisita.setDescripcionRazonVisita(descripcionRazonVisita);

            razonesVisita.add(razonVisita);
        }

        // Returning inside the try-with-resources still closes the statement before the list
        // reaches the caller; an empty cursor gives an empty list.
        return razonesVisita;
        }
    }

    @Override
    public RazonVisita obtenerPorId(Integer id) throws Exception {

        throw new Exception("Método no implementado");
    }

    @Override
    public List<RazonVisita> obtenerRegistrosActivos() throws Exception {

        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(RazonVisita instancia) throws Exception {

        throw new Exception("Método no implementado.");
    }
}

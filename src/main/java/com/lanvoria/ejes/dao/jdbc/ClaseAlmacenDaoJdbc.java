/*
 * Maps ClaseAlmacen objects to calls on LANVORIA.PCK_LANVORIA procedures over JDBC
 * CallableStatements from the inherited getConexion. guardar and modificar send the entity's
 * fields in positional order, and darDeBaja sends only the id and modificadoPor. The reads
 * register position 1 as an Oracle cursor and turn each row into a ClaseAlmacen with id, nombre
 * and activo. obtenerTodos and obtenerRegistrosActivos call the same procedure and differ only in
 * the value bound at its second position.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.ClaseAlmacenDao;
import com.lanvoria.ejes.entity.ClaseAlmacen;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO for ClaseAlmacen rows keyed by an Integer id, backed by LANVORIA.PCK_LANVORIA procedures with
 * positional parameters.
 */
public class ClaseAlmacenDaoJdbc extends GenericEjesDaoJdbc<ClaseAlmacen, Integer> implements ClaseAlmacenDao {

    /**
     * Three placeholders: nombre, creadoPor, modificadoPor. No id is sent on insert.
     */
    private static final String PRO_ADD_CLASE_ALMACEN =
            "Call LANVORIA.PCK_LANVORIA.PRO_ADD_CLASE_ALMACEN(?, ?, ?)";
    /**
     * Two placeholders, id and modificadoPor, filled by darDeBaja rather than eliminar.
     */
    private static final String PRO_DEL_CLASE_ALMACEN =
            "Call LANVORIA.PCK_LANVORIA.PRO_DEL_CLASE_ALMACEN(?, ?)";
    /**
     * Three placeholders: id, nombre, modificadoPor.
     */
    private static final String PRO_EDIT_CLASE_ALMACEN =
            "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_CLASE_ALMACEN(?, ?, ?)";
    /**
     * Cursor at 1, id at 2.
     */
    private static final String PRO_GET_CLASE_ALMACEN =
            "Call LANVORIA.PCK_LANVORIA.PRO_GET_CLASEALMACEN(?, ?)";
    /**
     * Cursor at 1, plus a second input that obtenerTodos binds as null and obtenerRegistrosActivos
     * binds as "Si".
     */
    private static final String PRO_GET_CLASE_ALMACENES =
            "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_CLASEALMACEN(?, ?)";

    @Override
    public void guardar(ClaseAlmacen object) throws Exception {
        CallableStatement callableStatement = getConexion()
                .prepareCall(PRO_ADD_CLASE_ALMACEN);
        // The statement is closed in the finally whether binding or execute succeeds or throws.
        try {

        // The binds fall on 1, 2 and 3 in the order nombre, creadoPor, modificadoPor.
        int iParametro = 1;

        String nombre = object.getNombre();
        asignar(iParametro++, callableStatement, nombre);

        String creadoPor = object.getCreadoPor();
        asignar(iParametro++, callableStatement, creadoPor);

        String modificadoPor = object.getModificadoPor();
        asignar(iParametro++, callableStatement, modificadoPor);

        callableStatement.execute();
        } finally {
            callableStatement.close();
        }
    }

    @Override
    public void eliminar(ClaseAlmacen object) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja (ClaseAlmacen object) throws Exception {
        // The id is read before the statement is prepared. It goes to position 1 and modificadoPor
        // to position 2.
        Integer id = object.getClaseAlmacen();

        CallableStatement callableStatement = getConexion()
                .prepareCall(PRO_DEL_CLASE_ALMACEN);
        try {

        int iParametro = 1;

        asignar(iParametro++, callableStatement, id);

        String modificadoPor = object.getModificadoPor();
        asignar(iParametro++, callableStatement, modificadoPor);

        callableStatement.execute();
        } finally {
            callableStatement.close();
        }
    }

    @Override
    public void modificar(ClaseAlmacen object) throws Exception {
        CallableStatement callableStatement = getConexion()
                .prepareCall(PRO_EDIT_CLASE_ALMACEN);
        try {

        int iParametro = 1;

        // The id is bound first so it lands on position 1, followed by nombre at 2 and
        // modificadoPor at 3.
        Integer idClaseAlmacen = object.getClaseAlmacen();
        asignar(iParametro++, callableStatement, idClaseAlmacen);

        String nombre = object.getNombre();
        asignar(iParametro++, callableStatement, nombre);

        String modificadoPor = object.getModificadoPor();
        asignar(iParametro++, callableStatement, modificadoPor);

        callableStatement.execute();
        } finally {
            callableStatement.close();
        }
    }

    @Override
    public List<ClaseAlmacen> obtenerTodos() throws Exception {
        List<ClaseAlmacen> lista = new ArrayList<ClaseAlmacen>(0);

        CallableStatement callableStatement = getConexion()
                .prepareCall(PRO_GET_CLASE_ALMACENES
                        , ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        ResultSet resultSet = null;
        try {

        int iParametro = 1;

        registrarParametroSalida(iParametro++, callableStatement, OracleTypes.CURSOR);

        // Position 2 still needs a value, so it gets a VARCHAR SQL null. This bind is the only
        // difference from obtenerRegistrosActivos.
        callableStatement.setNull(iParametro++, Types.VARCHAR);

        callableStatement.execute();

        resultSet = (ResultSet) callableStatement.getObject(1);

        while (resultSet.next()) {
            ClaseAlmacen claseAlmacen = new ClaseAlmacen();

            // id
            Integer idClaseAlmacen = resultSet.getInt("claseAlmacen");
            // getInt returns 0 for an SQL NULL, so wasNull must be checked right after it. That
            // turns a NULL id into null instead of 0.
            idClaseAlmacen = resultSet.wasNull() ? null : idClaseAlmacen;
            claseAlmacen.setClaseAlmacen(idClaseAlmacen);

            // nombre
            String nombre = resultSet.getString("nombre");
            claseAlmacen.setNombre(nombre);

            // activo
            String activo = resultSet.getString("activo");
            claseAlmacen.setActivo(activo);

            lista.add(claseAlmacen);
        }

        } finally {
            // The nested try closes the statement even if closing the result set throws.
            try {
                if (resultSet != null) resultSet.close();
            } finally {
                callableStatement.close();
            }
        }

        return lista;
    }

    @Override
    public ClaseAlmacen obtenerPorId(Integer id) throws Exception {
        // Returned as null when the cursor has no row.
        ClaseAlmacen claseAlmacen = null;

        CallableStatement callableStatement = getConexion()
                .prepareCall(PRO_GET_CLASE_ALMACEN
                        , ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        ResultSet resultSet = null;
        try {

        int iParametro = 1;

        registrarParametroSalida(iParametro++, callableStatement, OracleTypes.CURSOR);

        // id is bound after the cursor registration, at position 2.
        asignar(iParametro++, callableStatement, id);

        callableStatement.execute();

        resultSet = (ResultSet) callableStatement.getObject(1);

        // Only the first row is mapped.
        if (resultSet.next()) {
            claseAlmacen = new ClaseAlmacen();

            // id
            Integer idClaseAlmacen = resultSet.getInt("claseAlmacen");
            idClaseAlmacen = resultSet.wasNull() ? null : idClaseAlmacen;
            claseAlmacen.setClaseAlmacen(idClaseAlmacen);

            // nombre
            String nombre = resultSet.getString("nombre");
            claseAlmacen.setNombre(nombre);

            // activo
            String activo = resultSet.getString("activo");
            claseAlmacen.setActivo(activo);
        }

        } finally {
            try {
                if (resultSet != null) resultSet.close();
            } finally {
                callableStatement.close();
            }
        }

        return claseAlmacen;

    }

    @Override
    public List<ClaseAlmacen> obtenerPorEjemplo(ClaseAlmacen object, String[] strings) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<ClaseAlmacen> obtenerRegistrosActivos() throws Exception {
        List<ClaseAlmacen> lista = new ArrayList<ClaseAlmacen>(0);

        CallableStatement callableStatement = getConexion()
                .prepareCall(PRO_GET_CLASE_ALMACENES
                        , ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        ResultSet resultSet = null;
        try {

        int iParametro = 1;

        registrarParametroSalida(iParametro++, callableStatement, OracleTypes.CURSOR);

        // This literal, bound at position 2, is the only difference from obtenerTodos. The same
        // procedure runs and each row is mapped the same way.
        String activoStr = "Si";
        asignar(iParametro++, callableStatement, activoStr);

        callableStatement.execute();

        resultSet = (ResultSet) callableStatement.getObject(1);

        while (resultSet.next()) {
            ClaseAlmacen claseAlmacen = new ClaseAlmacen();

            // id
            Integer idClaseAlmacen = resultSet.getInt("claseAlmacen");
            // Same wasNull check as in obtenerTodos, which keeps a NULL id from becoming 0.
            idClaseAlmacen = resultSet.wasNull() ? null : idClaseAlmacen;
            claseAlmacen.setClaseAlmacen(idClaseAlmacen);

            // nombre
            String nombre = resultSet.getString("nombre");
            claseAlmacen.setNombre(nombre);

            // activo
            String activo = resultSet.getString("activo");
            claseAlmacen.setActivo(activo);

            lista.add(claseAlmacen);
        }

        } finally {
            try {
                if (resultSet != null) resultSet.close();
            } finally {
                callableStatement.close();
            }
        }

        return lista;
    }

    @Override
    public void modificar(Integer key, ClaseAlmacen object) throws Exception {
        throw new Exception("Método no implementado.");
    }
}

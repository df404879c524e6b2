/*
 * Maps Cic objects to and from calls on LANVORIA.PCK_LANVORIA procedures through JDBC
 * CallableStatements prepared on the inherited getConexion. guardar, modificar and eliminar bind
 * the entity's fields in a fixed order with the inherited asignar and then execute with no result.
 * The reads register position 1 as an Oracle cursor output, bind any inputs after it, and walk the
 * returned ResultSet into new Cic objects. Each of those objects gets a fresh IndustriaCat that
 * holds only its code. Each method prepares and closes its own statement, so calls share nothing
 * but the inherited connection.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.CicDao;
import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.IndustriaCat;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO for Cic rows backed by LANVORIA.PCK_LANVORIA stored procedures. Every call binds parameters by
 * position, so the order of the bind calls must match the procedure's parameter list.
 */
public class CicDaoJdbc extends GenericEjesDaoJdbc<Cic, String> implements CicDao {

    /**
     * Five placeholders, which guardar fills in this order: cic, industria cat code, descripcion,
     * creadoPor, modificadoPor.
     */
    private static final String PRO_ADD_CIC =
            "Call LANVORIA.PCK_LANVORIA.PRO_ADD_CIC(?, ?, ?, ?, ?)";
    /**
     * One placeholder, the cic key, bound by eliminar.
     */
    private static final String PRO_DEL_CIC =
            "Call LANVORIA.PCK_LANVORIA.PRO_DEL_CIC(?)";
    /**
     * Four placeholders, which modificar fills as cic, industria cat code, descripcion,
     * modificadoPor; unlike the add call it has no creadoPor slot.
     */
    private static final String PRO_EDIT_CIC =
            "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_CIC(?, ?, ?, ?)";
    /**
     * Its only placeholder is the output cursor that obtenerTodos reads.
     */
    private static final String PRO_GET_CICS =
            "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_CIC(?)";
    /**
     * Output cursor at position 1, cic key at position 2.
     */
    private static final String PRO_GET_CIC =
            "Call LANVORIA.PCK_LANVORIA.PRO_GET_CIC(?, ?)";
    /**
     * Output cursor at position 1, industria cat code at position 2.
     */
    private static final String PRO_GET_CICS_INDUSTRIA =
            "Call LANVORIA.PCK_LANVORIA.PRO_GET_CIC_INDUSTRIA_CAT(?,?)";

    @Override
    public void guardar(Cic object) throws Exception {
        CallableStatement callableStatement = getConexion()
                .prepareCall(PRO_ADD_CIC);

        // Post-increment makes each bind use the current index before moving on, so the five binds
        // below land on 1, 2, 3, 4 and 5, matching the five placeholders of PRO_ADD_CIC.
        int iParametro = 1;

        // CIC
        String cicStr = object.getCic();
        asignar(iParametro++, callableStatement, cicStr);

        // Industria Cat
        if (object.getIndustriaCat() == null) {
            // A missing IndustriaCat is still sent, as a VARCHAR SQL null, so that iParametro
            // advances and descripcion, creadoPor and modificadoPor stay at 3, 4 and 5. Skipping
            // this bind would shift each of them one position down.
            callableStatement.setNull(iParametro++, Types.VARCHAR);
        } else {
            String indCatStr = object.getIndustriaCat().getIndustriaCat();
            asignar(iParametro++, callableStatement, indCatStr);
        }

        // Descripción
        String descripcion = object.getDescripcion();
        asignar(iParametro++, callableStatement, descripcion);

        // Creado por
        String creadoPor = object.getCreadoPor();
        asignar(iParametro++, callableStatement, creadoPor);

        // Modificado por
        String modificadoPor = object.getModificadoPor();
        asignar(iParametro++, callableStatement, modificadoPor);


        // The finally closes the statement whether execute succeeds or throws.
        try {
            callableStatement.execute();
        } finally {
            callableStatement.close();
        }
    }

    @Override
    public void eliminar(Cic object) throws Exception {
        CallableStatement callableStatement = getConexion()
                .prepareCall(PRO_DEL_CIC);

        int iParametro = 1;

        // CIC
        String id = object.getCic();
        // Only the cic key is sent; no other field of the object is read.
        asignar(iParametro++, callableStatement, id);

        try {
            callableStatement.execute();
        } finally {
            callableStatement.close();
        }
    }

    @Override
    public void darDeBaja (Cic object) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(Cic object) throws Exception {
        CallableStatement callableStatement = getConexion()
                .prepareCall(PRO_EDIT_CIC);

        // Binds run from 1 to 4 here: cic, industria cat, descripcion, modificadoPor.
        int iParametro = 1;

        // CIC
        String cicStr = object.getCic();
        asignar(iParametro++, callableStatement, cicStr);

        // Industria Cat
        if (object.getIndustriaCat() == null) {
            // Same null handling as in guardar, which keeps descripcion at 3 and modificadoPor at
            // 4.
            callableStatement.setNull(iParametro++, Types.VARCHAR);
        } else {
            String indCatStr = object.getIndustriaCat().getIndustriaCat();
            asignar(iParametro++, callableStatement, indCatStr);
        }

        // Descripción
        String descripcion = object.getDescripcion();
        asignar(iParametro++, callableStatement, descripcion);

        // Modificado por
        String modificadoPor = object.getModificadoPor();
        asignar(iParametro++, callableStatement, modificadoPor);


        try {
            callableStatement.execute();
        } finally {
            callableStatement.close();
        }
    }

    @Override
    public List<Cic> obtenerTodos() throws Exception {
        // The list starts empty, so a cursor with no rows yields an empty list rather than null.
        List<Cic> lista = new ArrayList<Cic>(0);

        CallableStatement callableStatement = super.getConexion()
                .prepareCall(PRO_GET_CICS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int iParametro = 1;

        // Position 1 is the procedure's only parameter. Registering it as an Oracle cursor is what
        // lets getObject(1) return the rows as a ResultSet after execute.
        registrarParametroSalida(iParametro++, callableStatement, OracleTypes.CURSOR);

        ResultSet resultSet = null;
        try {
            callableStatement.execute();

            // Index 1 is hard-coded and must match the cursor registration above.
            resultSet = (ResultSet) callableStatement.getObject(1);

            while (resultSet.next()) {
                // A new Cic is built per row, so the list entries share no objects.
                Cic _cic = new Cic();

                // CIC
                String cicStr = resultSet.getString("cic");
                _cic.setCic(cicStr);

                // Industria Cat
                IndustriaCat _indCat = new IndustriaCat();
                // An IndustriaCat is created for every row, even when the column is null, so
                // callers always get a non-null holder whose code may be null. creadoPor and
                // modificadoPor are not read back.
                String indCat = resultSet.getString("industriacat");
                _indCat.setIndustriaCat(indCat);
                _cic.setIndustriaCat(_indCat);

                // Descripcion
                String descripcion = resultSet.getString("descripcion");
                _cic.setDescripcion(descripcion);

                lista.add(_cic);
            }
        } finally {
            // resultSet is still null if execute or getObject threw, hence the check; the cursor
            // is closed before the statement.
            if (resultSet != null) {
                resultSet.close();
            }
            callableStatement.close();
        }

        return lista;
    }

    @Override
    public Cic obtenerPorId(String id) throws Exception {
        // Stays null when the cursor has no row, which is how a missing key reaches the caller.
        Cic _cic = null;

        CallableStatement callableStatement = super.getConexion()
                .prepareCall(PRO_GET_CIC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int iParametro = 1;
        // The cursor is registered before the key is bound, giving the cursor position 1 and id
        // position 2 as PRO_GET_CIC expects.
        registrarParametroSalida(iParametro++, callableStatement, OracleTypes.CURSOR);
        asignar(iParametro++, callableStatement, id);

        ResultSet resultSet = null;
        try {
            callableStatement.execute();

            resultSet = (ResultSet) callableStatement.getObject(1);

            // Only the first row is mapped; any further rows are ignored.
            if (resultSet.next()) {
                _cic = new Cic();

                // CIC
                String cicStr = resultSet.getString("cic");
                _cic.setCic(cicStr);

                // Industria Cat
                IndustriaCat _indCat = new IndustriaCat();
                String indCat = resultSet.getString("industriacat");
                _indCat.setIndustriaCat(indCat);
                _cic.setIndustriaCat(_indCat);

                // Descripcion
                String descripcion = resultSet.getString("descripcion");
                _cic.setDescripcion(descripcion);
            }
        } finally {
            if (resultSet != null) {
                resultSet.close();
            }
            callableStatement.close();
        }

        return _cic;
    }

    @Override
    public List<Cic> obtenerPorIndustria(IndustriaCat industrialCat) throws Exception {
        List<Cic> lista = new ArrayList<Cic>(0);

        CallableStatement callableStatement = getConexion()
                .prepareCall(PRO_GET_CICS_INDUSTRIA
                        , ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int iParametro = 1;
        // Cursor at position 1; the industria cat code follows at position 2.
        registrarParametroSalida(iParametro++, callableStatement, OracleTypes.CURSOR);

        // Industria Cat
        if (industrialCat == null) {
            // A null argument is bound as an SQL null at position 2 instead of being dereferenced
            // through getIndustriaCat.
            callableStatement.setNull(iParametro++, Types.NULL);
        } else {
            String indCatStr = industrialCat.getIndustriaCat();
            asignar(iParametro++, callableStatement, indCatStr);
        }

        ResultSet resultSet = null;
        try {
            callableStatement.execute();

            resultSet = (ResultSet) callableStatement.getObject(1);

            while (resultSet.next()) {
                Cic _cic = new Cic();

                // CIC
                String cicStr = resultSet.getString("cic");
                _cic.setCic(cicStr);

                // Descripcion
                String descripcion = resultSet.getString("descripcion");
                _cic.setDescripcion(descripcion);

                // Industria Cat
                IndustriaCat _indCat = new IndustriaCat();
                String indCat = resultSet.getString("industriacat");
                _indCat.setIndustriaCat(indCat);
                _cic.setIndustriaCat(_indCat);

                // Every row is added, so an empty cursor returns an empty list.
                lista.add(_cic);
            }
        } finally {
            if (resultSet != null) {
                resultSet.close();
            }
            callableStatement.close();
        }

        return lista;
    }

    @Override
    public List<Cic> obtenerPorEjemplo(Cic example, String[] strings) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Cic> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(String key, Cic object) throws Exception {
        throw new Exception("Método no implementado.");
    }
}

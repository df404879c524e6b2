/*
 * Maps supervision areas to procedures of one database package through JDBC callable statements.
 * Writes bind the entity's fields in the order the procedure declares them, with the audit user
 * last. Reads register an Oracle cursor as output parameter 1, bind inputs from index 2, and copy
 * each cursor row into a new entity. Statements and cursors are closed in finally blocks, while
 * the connection comes from getConexion in the base class and is not closed here.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.AreaSupervisionDao;
import com.lanvoria.servicio.entity.AreaSupervision;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AreaSupervisionDaoJdbc extends GenericServicioDaoJdbc<AreaSupervision, Integer> implements AreaSupervisionDao {

    /**
     * The question marks in each call string count the parameters bound below, so adding a field
     * means changing both the placeholder count and the binding order.
     */
    private static final String PRO_ADD_ASU = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_ASU(?, ?)";
    private static final String PRO_EDIT_ASU = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_ASU(?, ?, ?)";
    private static final String PRO_GET_ALL_ASU = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_ASU(?, ?)";
    private static final String PRO_GET_ASU_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ASU_BY_ID(?, ?)";
    private static final String PRO_DEL_ASU = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_ASU(?, ?)";

    /**
     * Inserts a new area by binding the description at index 1 and the creating user at index 2.
     * No identifier is bound and nothing is read back, so the caller does not learn the new key
     * here.
     */
    @Override
    public void guardar(AreaSupervision instancia) throws Exception {

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_ADD_ASU);
        // The try opens right after prepareCall, so the statement is still closed if binding or
        // execute throws.
        try {

        int indice = 1;

        String descripcionAreaSupervision = instancia.getDescripcionAreaSupervision();
        this.asignar(indice++, comando, descripcionAreaSupervision);

        String creadoPor = instancia.getCreadoPor();
        this.asignar(indice++, comando, creadoPor);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(AreaSupervision instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Sends only the identifier and the modifying user to the removal procedure; the description
     * on the instance is ignored.
     */
    @Override
    public void darDeBaja(AreaSupervision instancia) throws Exception {

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_DEL_ASU);
        try {

        int indice = 1;

        Integer idAreaSupervision = instancia.getIdAreaSupervision();
        this.asignar(indice++, comando, idAreaSupervision);

        String modificadoPor = instancia.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Binds identifier, new description and modifying user at indices 1 to 3 to match the edit
     * call's three placeholders. Reordering these lines would send values to the wrong parameters.
     */
    @Override
    public void modificar(AreaSupervision instancia) throws Exception {

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_EDIT_ASU);
        try {

        int indice = 1;
        Integer idAreaSupervision = instancia.getIdAreaSupervision();
        this.asignar(indice++, comando, idAreaSupervision);

        String descripcionAreaSupervision = instancia.getDescripcionAreaSupervision();
        this.asignar(indice++, comando, descripcionAreaSupervision);

        String modificadoPor = instancia.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Returns a list with one entity per cursor row; the list is empty when there are no rows and
     * is never null.
     */
    @Override
    public List<AreaSupervision> obtenerTodos() throws Exception {

        List<AreaSupervision> resultado = new ArrayList<>(0);

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_ALL_ASU, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        // The cursor is registered first at index 1, which is why the flag goes to index 2 and the
        // rows are fetched with getObject(1) after execute.
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Passing 1 here and 0 in obtenerRegistrosActivos is the only difference between the two
        // calls, so the procedure alone decides which rows each call gets.
        Integer todos = 1;
        this.asignar(indice++, comando, todos);

        comando.execute();

        // The cursor is available only after execute. It is closed in the inner finally, before
        // the statement is closed in the outer one.
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {

            AreaSupervision areaSupervision = new AreaSupervision();

            // getInt yields 0 when the column is SQL NULL, so the identifier set here is never
            // null.
            Integer idAreaSupervision = registros.getInt("idAreaSupervision");
            areaSupervision.setIdAreaSupervision(idAreaSupervision);

            String descripcionAreaSupervision = registros.getString("descripcionAreaSupervision");
            areaSupervision.setDescripcionAreaSupervision(descripcionAreaSupervision);

            // getTimestamp returns a java.sql.Timestamp, which is a java.util.Date, or null for a
            // NULL column, so a row with no removal date leaves fechaBaja null.
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            areaSupervision.setFechaBaja(fechaBaja);

            String creadoPor = registros.getString("creadoPor");
            areaSupervision.setCreadoPor(creadoPor);

            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            areaSupervision.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("modificadoPor");
            areaSupervision.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            areaSupervision.setFechaHoraModificacion(fechaHoraModificacion);

            resultado.add(areaSupervision);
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
     * Repeats the obtenerTodos mapping column by column, so a new column must be added here, in
     * obtenerTodos and in obtenerPorId.
     */
    @Override
    public List<AreaSupervision> obtenerRegistrosActivos() throws Exception {

        List<AreaSupervision> resultado = new ArrayList<>(0);

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_ALL_ASU, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        Integer todos = 0;
        this.asignar(indice++, comando, todos);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {

            AreaSupervision areaSupervision = new AreaSupervision();

            Integer idAreaSupervision = registros.getInt("idAreaSupervision");
            areaSupervision.setIdAreaSupervision(idAreaSupervision);

            String descripcionAreaSupervision = registros.getString("descripcionAreaSupervision");
            areaSupervision.setDescripcionAreaSupervision(descripcionAreaSupervision);

            Date fechaBaja = registros.getTimestamp("fechaBaja");
            areaSupervision.setFechaBaja(fechaBaja);

            String creadoPor = registros.getString("creadoPor");
            areaSupervision.setCreadoPor(creadoPor);

            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            areaSupervision.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("modificadoPor");
            areaSupervision.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            areaSupervision.setFechaHoraModificacion(fechaHoraModificacion);

            resultado.add(areaSupervision);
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
     * The id is handed to asignar unchanged at index 2, after the cursor at index 1.
     */
    @Override
    public AreaSupervision obtenerPorId(Integer id) throws Exception {

        AreaSupervision areaSupervision = null;

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_ASU_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        this.asignar(indice++, comando, id);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // The if reads only the first row, and any further rows are ignored. With no row the
        // method returns null, so callers must check for it.
        if (registros.next()) {

            areaSupervision = new AreaSupervision();

            Integer idAreaSupervision = registros.getInt("idAreaSupervision");
            areaSupervision.setIdAreaSupervision(idAreaSupervision);

            String descripcionAreaSupervision = registros.getString("descripcionAreaSupervision");
            areaSupervision.setDescripcionAreaSupervision(descripcionAreaSupervision);

            Date fechaBaja = registros.getTimestamp("fechaBaja");
            areaSupervision.setFechaBaja(fechaBaja);

            String creadoPor = registros.getString("creadoPor");
            areaSupervision.setCreadoPor(creadoPor);

            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            areaSupervision.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("modificadoPor");
            areaSupervision.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            areaSupervision.setFechaHoraModificacion(fechaHoraModificacion);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return areaSupervision;
    }

    @Override
    public Integer guardarObtenerConsecutivo(AreaSupervision areaSupervision) throws Exception {
        //No implementar.
        return null;
    }
}

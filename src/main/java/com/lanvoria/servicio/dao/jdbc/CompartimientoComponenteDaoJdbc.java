/*
 * Maps links between compartments and component codes onto stored procedures in
 * SERVICIO.PCK_SERVICIO over JDBC. The write methods take the compartment id and component code
 * from the entity's composite key, and on insert they also send the creator. The read methods
 * register an Oracle ref cursor as output parameter 1, execute the call and build one entity per
 * cursor row, each holding nested Compartimiento and CodigoComponente objects. Each method
 * prepares its own CallableStatement from getConexion() and closes it in a finally block, so calls
 * share no statement state; the connection itself is not closed here.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.CompartimientoComponenteDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Compartimiento;
import com.lanvoria.servicio.entity.CompartimientoComponente;
import com.lanvoria.servicio.entity.CompartimientoComponenteKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompartimientoComponenteDaoJdbc extends GenericServicioDaoJdbc<CompartimientoComponente, CompartimientoComponenteKey> implements CompartimientoComponenteDao {

    /**
     * The three placeholders take, in this order, the compartment id, the component code and the
     * creator, which matches the order guardar passes them.
     */
    private static final String PRO_ADD_COMPARTIMIENTOCOMPONEN = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_COMPARTIMIENTOCOMPONEN(?, ?, ?)";

    /**
     * The two placeholders take the compartment id and then the component code.
     */
    private static final String PRO_DEL_COMPARTIMIENTOCOMPONEN = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_COMPARTIMIENTOCOMPONEN(?, ?)";

    /**
     * The only placeholder is the output ref cursor that holds the rows.
     */
    private static final String PRO_GET_ALL_COMPARTIMIENTOCOMP = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_COMPARTIMIENTOCOMP(?)";

    /**
     * Placeholder 1 is the output cursor and placeholder 2 is the component code to search for.
     */
    private static final String PRO_GET_COMPARTCOMP_BY_CODCOMP = "Call SERVICIO.PCK_SERVICIO.PRO_GET_COMPARTCOMP_BY_CODCOMP(?, ?)";

    /**
     * Inserts the link by passing positions 1, 2 and 3 to asignar in the same order as the
     * procedure's placeholders.
     */
    @Override
    public void guardar(CompartimientoComponente compartimientoComponente) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_COMPARTIMIENTOCOMPONEN);
        try {
        int indice = 1;
        // The key and both of its parts are dereferenced without null checks, so the entity must
        // carry a key with the compartment and the component set.
        Integer compartimiento = compartimientoComponente.getCompartimientoComponenteKey().getCompartimiento().getCompartimiento();
        asignar(indice++, comando, compartimiento);
        Integer codigoComponente = compartimientoComponente.getCompartimientoComponenteKey().getCodigoComponente().getCodigoComponente();
        asignar(indice++, comando, codigoComponente);
        String creadoPor = compartimientoComponente.getCreadoPor();
        asignar(indice, comando, creadoPor);
        comando.execute();
        } finally {
            // Closing in finally releases the statement even when execute throws.
            comando.close();
        }
    }

    /**
     * Deletes by composite key; only the two key ids are sent to the procedure.
     */
    @Override
    public void eliminar(CompartimientoComponente compartimientoComponente) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_COMPARTIMIENTOCOMPONEN);
        try {
        int indice = 1;
        // A missing key does not throw. Both parameters are sent as SQL NULL of type NUMERIC, and
        // the database procedure decides what a null key does.
        if (compartimientoComponente.getCompartimientoComponenteKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);
            comando.setNull(indice, Types.NUMERIC);
        } else {
            Integer compartimiento = compartimientoComponente.getCompartimientoComponenteKey().getCompartimiento().getCompartimiento();
            asignar(indice++, comando, compartimiento);
            Integer codigoComponente = compartimientoComponente.getCompartimientoComponenteKey().getCodigoComponente().getCodigoComponente();
            asignar(indice, comando, codigoComponente);
        }
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(CompartimientoComponente compartimientoComponente) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Returns one entity per cursor row, in cursor order. An empty cursor gives an empty list, not
     * null.
     */
    @Override
    public List<CompartimientoComponente> obtenerTodos() throws Exception {
        List<CompartimientoComponente> resultado = new ArrayList<CompartimientoComponente>();
        int indice = 1;
        // A forward-only, read-only statement is enough because the cursor is read once from start
        // to end.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_COMPARTIMIENTOCOMP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        registrarParametroSalida(indice, comando, OracleTypes.CURSOR);
        comando.execute();
        // The cursor registered at position 1 comes back as a ResultSet through getObject(1).
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            CompartimientoComponente compartimientoComponente = new CompartimientoComponente();
            Compartimiento compartimiento = new Compartimiento();
            // getInt returns 0 for SQL NULL and wasNull is not checked here, so a NULL id becomes
            // 0.
            Integer idCompartimiento = registros.getInt("idcompartimiento");
            compartimiento.setCompartimiento(idCompartimiento);
            String descripcionCompartimiento = registros.getString("descripcionCompartimiento");
            compartimiento.setDescripcionCompartimiento(descripcionCompartimiento);
            // This writes into the key object the new entity already holds, so it depends on the
            // constructor creating a non-null key.
            compartimientoComponente.getCompartimientoComponenteKey().setCompartimiento(compartimiento);
            CodigoComponente codigoComponente = new CodigoComponente();
            Integer idCodigoComponente = registros.getInt("codigoComponente");
            codigoComponente.setCodigoComponente(idCodigoComponente);
            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
            compartimientoComponente.getCompartimientoComponenteKey().setCodigoComponente(codigoComponente);
            String creadoPor = registros.getString("creadoPor");
            compartimientoComponente.setCreadoPor(creadoPor);
            // getTimestamp returns null for a NULL column. Timestamp extends java.util.Date, so it
            // goes to the setters unchanged.
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            compartimientoComponente.setFechaHoraCreacion(fechaHoraCreacion);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            compartimientoComponente.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("modificadoPor");
            compartimientoComponente.setModificadoPor(modificadoPor);
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            compartimientoComponente.setFechaBaja(fechaBaja);
            resultado.add(compartimientoComponente);
        }
        } finally {
            // The inner finally closes the cursor before the outer finally closes the statement
            // that produced it.
            registros.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }

    @Override
    public CompartimientoComponente obtenerPorId(CompartimientoComponenteKey id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Looks up the link for a component code. The procedure's cursor fills only the two ids and
     * the compartment description; the component description and the audit fields keep the
     * entity's defaults.
     */
    @Override
    public CompartimientoComponente obtenerCompartimientoPorCodigo(CodigoComponente codigoComponente) throws Exception {
        CompartimientoComponente resultado = null;
        int indice = 1;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_COMPARTCOMP_BY_CODCOMP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        // The cursor takes position 1, and indice++ leaves 2 for the component code.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // codigoComponente is dereferenced directly, so a null argument throws before the call
        // runs.
        Integer idCodigoComponente = codigoComponente.getCodigoComponente();
        asignar(indice, comando, idCodigoComponente);
        comando.execute();
        ResultSet registro = (ResultSet) comando.getObject(1);
        try {
        // Each row replaces resultado. With rows A then B, B is returned; with no rows, null is
        // returned.
        while (registro.next()) {
            resultado = new CompartimientoComponente();
            Compartimiento compartimiento = new Compartimiento();
            Integer idCompartimiento = registro.getInt("idcompartimiento");
            compartimiento.setCompartimiento(idCompartimiento);
            String descripcionCompartimiento = registro.getString("descripcionCompartimiento");
            compartimiento.setDescripcionCompartimiento(descripcionCompartimiento);
            resultado.getCompartimientoComponenteKey().setCompartimiento(compartimiento);
            Integer idCodigoComponenteRS = registro.getInt("codigoComponente");
            // wasNull turns a NULL code into null instead of getInt's 0. For example, a row with a
            // NULL codigoComponente gives a CodigoComponente whose code is null.
            idCodigoComponenteRS = registro.wasNull() ? null : idCodigoComponenteRS;
            CodigoComponente codigoComponenteRS = new CodigoComponente();
            codigoComponenteRS.setCodigoComponente(idCodigoComponenteRS);
            resultado.getCompartimientoComponenteKey().setCodigoComponente(codigoComponenteRS);
        }
        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }

    @Override
    public void darDeBaja(CompartimientoComponente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<CompartimientoComponente> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }
}

/*
 * Reads the component-condition catalogue through one Oracle stored procedure that returns a
 * cursor, and maps each row to a CondicionComponente. Every other DAO operation throws a checked
 * Exception without touching the database, so obtenerTodos is the only working path.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.CondicionComponenteDao;
import com.lanvoria.servicio.entity.CondicionComponente;
import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class CondicionComponenteDaoJdbc extends GenericServicioDaoJdbc<CondicionComponente,Integer> implements CondicionComponenteDao {
    /**
     * Its single placeholder is the output cursor; the call takes no inputs.
     */
    private static final String PRO_GET_ALL_CONDCOMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_CONDCOMPONENTE(?)";

    public CondicionComponenteDaoJdbc() {
    }

    @Override
    public void guardar(CondicionComponente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(CondicionComponente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(CondicionComponente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Returns every cursor row in the order the procedure yields them, or an empty list when there
     * are none. The cursor and statement are closed in nested finally blocks, cursor first, so
     * both are released even when mapping a row fails.
     */
    @Override
    public List<CondicionComponente> obtenerTodos() throws Exception {
        List<CondicionComponente> resultado = new ArrayList<>();
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_CONDCOMPONENTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        // Slot 1 has to be registered as a CURSOR output before execute; getObject(1) then returns
        // it as a ResultSet.
        this.registrarParametroSalida(1, comando, OracleTypes.CURSOR);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            CondicionComponente condicionComponente =  new CondicionComponente();
            // wasNull is checked right after getInt, before any other column is read, so a NULL id
            // stays null instead of becoming 0.
            Integer idCondicionComponente = registros.getInt("idCondicionComponente");
            idCondicionComponente = registros.wasNull() ? null : idCondicionComponente;
            condicionComponente.setIdCondicionComponente(idCondicionComponente);
            String descripcionCondicionComponente = registros.getString("descripcionCondicionComponente");
            condicionComponente.setDescripcionCondicionComponente(descripcionCondicionComponente);
            // Audit columns are copied as they are; NULL timestamps and strings simply stay null.
            Timestamp fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            condicionComponente.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("creadoPor");
            condicionComponente.setCreadoPor(creadoPor);
            Timestamp fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            condicionComponente.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("modificadoPor");
            condicionComponente.setModificadoPor(modificadoPor);
            resultado.add(condicionComponente);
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
     * No single-row lookup is available here; this throws on every call.
     */
    @Override
    public CondicionComponente obtenerPorId(Integer id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(CondicionComponente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<CondicionComponente> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }
}

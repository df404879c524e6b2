/*
 * Reads every compartment through a stored procedure whose only parameter is an output Oracle ref
 * cursor. obtenerTodos registers that cursor at position 1, executes the call and copies each
 * row's id, description and creation and modification audit columns into a new Compartimiento. It
 * then closes the cursor and the statement in nested finally blocks.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.CompartimientoDao;
import com.lanvoria.servicio.entity.Compartimiento;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompartimientoDaoJdbc extends GenericServicioDaoJdbc<Compartimiento, Integer> implements CompartimientoDao {

    /**
     * The single placeholder is the output cursor.
     */
    private static final String PRO_GET_ALL_COMPARTIMIENTO = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_COMPARTIMIENTO(?)";

    @Override
    public void guardar(Compartimiento instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(Compartimiento instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(Compartimiento instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Returns one Compartimiento per cursor row, in cursor order. An empty cursor yields an empty
     * list, not null.
     */
    @Override
    public List<Compartimiento> obtenerTodos() throws Exception {
        List<Compartimiento> resultado = new ArrayList<Compartimiento>();
        int indice = 1;
        // A forward-only, read-only statement fits because rows are read once in sequence.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_COMPARTIMIENTO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        registrarParametroSalida(indice, comando, OracleTypes.CURSOR);
        comando.execute();
        // The ref cursor bound at position 1 is read back as a ResultSet.
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            Compartimiento compartimiento = new Compartimiento();
            Integer idCompartimiento = registros.getInt("idcompartimiento");
            // Checking wasNull keeps a NULL id as null rather than the 0 that getInt returns.
            idCompartimiento = registros.wasNull() ? null : idCompartimiento;
            compartimiento.setCompartimiento(idCompartimiento);
            String descripcionCompartimiento = registros.getString("descripcionCompartimiento");
            compartimiento.setDescripcionCompartimiento(descripcionCompartimiento);
            // getTimestamp yields null for NULL columns, and the Timestamp value is stored as a
            // java.util.Date.
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            compartimiento.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("creadoPor");
            compartimiento.setCreadoPor(creadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            compartimiento.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("modificadoPor");
            compartimiento.setModificadoPor(modificadoPor);
            // No fechaBaja column is read for compartments, so that field is not set by this
            // method.
            resultado.add(compartimiento);
        }
        } finally {
            // The cursor is closed first, then the outer finally closes the statement, even if
            // mapping a row throws.
            registros.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }

    @Override
    public Compartimiento obtenerPorId(Integer id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(Compartimiento instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Compartimiento> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }
}

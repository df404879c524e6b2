/*
 * Reads workshop records through a stored procedure that returns an Oracle cursor, and maps each
 * row into a Taller whose nested Almacen carries only its id. obtenerTodos prepares a
 * forward-only, read-only call, registers the cursor at position 1, executes it and walks the rows
 * into a list. The cursor is closed before the statement, each in its own finally block, and the
 * connection from getConexion is not closed here.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.servicio.dao.TallerDao;
import com.lanvoria.servicio.entity.Taller;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Esta clase es para acceder al taller
 */
public class TallerDaoJdbc extends GenericServicioDaoJdbc<Taller, Integer> implements TallerDao {

    /**
     * The single placeholder is the OUT cursor; the procedure takes no inputs, so nothing else is
     * bound.
     */
    private static final String PRO_GET_ALL_TALLERES = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_TALLERES(?)";

    @Override
    public void guardar(Taller instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(Taller instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(Taller instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Taller> obtenerTodos() throws Exception {

        List<Taller> resultado = new ArrayList<>();
        // Stays 1 because the cursor is the only parameter; getObject(1) below must read the same
        // position.
        int indice = 1;

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_ALL_TALLERES,
                        ResultSet.TYPE_FORWARD_ONLY,
                        ResultSet.CONCUR_READ_ONLY);
        try {

        registrarParametroSalida(indice, comando, OracleTypes.CURSOR);

        comando.execute();

        // The cast to ResultSet relies on the cursor type registered above, and position 1 must
        // match indice.
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {

            Taller taller = new Taller();

            Integer idTaller = registros.getInt("idTaller");
            // getInt returns 0 for SQL NULL, so wasNull turns that 0 back into null; without this
            // a missing id would read as 0.
            idTaller = registros.wasNull() ? null : idTaller;
            taller.setIdTaller(idTaller);

            String descripcionTaller = registros.getString("descripcionTaller");
            taller.setDescripcionTaller(descripcionTaller);

            // An Almacen is attached on every row, even when idAlmacen is NULL, so callers get a
            // non-null almacen whose id may be null.
            Almacen almacen = new Almacen();
            Short idAlmacen = registros.getShort("idAlmacen");
            idAlmacen = registros.wasNull() ? null : idAlmacen;
            almacen.setAlmacen(idAlmacen);
            taller.setAlmacen(almacen);

            Timestamp fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            taller.setFechaHoraCreacion(fechaHoraCreacion);

            String creadoPor = registros.getString("creadoPor");
            taller.setCreadoPor(creadoPor);

            Timestamp fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            taller.setFechaHoraModificacion(fechaHoraModificacion);

            String modificadoPor = registros.getString("modificadoPor");
            taller.setModificadoPor(modificadoPor);

            resultado.add(taller);

        }

        } finally {
            // Closing the cursor in its own finally keeps it from staying open if mapping a row
            // throws, and runs before the statement is closed.
            registros.close();
        }
        } finally {
            comando.close();
        }

        return resultado;

    }

    @Override
    public Taller obtenerPorId(Integer id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(Taller instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Taller> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

}

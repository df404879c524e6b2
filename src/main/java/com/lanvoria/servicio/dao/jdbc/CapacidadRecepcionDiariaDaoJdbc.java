/*
 * Looks up the daily reception capacity for a workshop and component through a procedure that
 * returns an Oracle cursor. obtenerPorId is the only method here that calls the database. It binds
 * the two parts of the composite key after the cursor output parameter and maps at most one row.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.CapacidadRecepcionDiariaDao;
import com.lanvoria.servicio.entity.CapacidadRecepcionDiaria;
import com.lanvoria.servicio.entity.CapacidadRecepcionDiariaKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;

public class CapacidadRecepcionDiariaDaoJdbc extends GenericServicioDaoJdbc<CapacidadRecepcionDiaria, CapacidadRecepcionDiariaKey> implements CapacidadRecepcionDiariaDao {

    private static final String PRO_GET_CAPACIDADRECEPCION = "Call SERVICIO.PCK_SERVICIO.PRO_GET_CAPACIDADRECEPCION(?, ?, ?)";

    @Override
    public void guardar(CapacidadRecepcionDiaria instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(CapacidadRecepcionDiaria instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(CapacidadRecepcionDiaria instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<CapacidadRecepcionDiaria> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Returns null when the cursor is empty. Otherwise the result has only capacidad filled in,
     * and the key fields are not copied into it.
     */
    @Override
    public CapacidadRecepcionDiaria obtenerPorId(CapacidadRecepcionDiariaKey id) throws Exception {

        CapacidadRecepcionDiaria capacidadRecepcionDiaria = null;

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_CAPACIDADRECEPCION, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        // Index 1 holds the cursor, so the workshop goes to index 2 and the component to index 3.
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // A null key sends NUMERIC NULL for both the workshop and the component.
        if (id == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {

            Integer idTaller = id.getIdTaller();
            this.asignar(indice++, comando, idTaller);
        }

        if (id == null) {
            // indice is not incremented after this last binding, which stays at index 3.
            comando.setNull(indice, Types.NUMERIC);
        } else {

            Integer codigoComponente = id.getCodigoComponente();
            this.asignar(indice, comando, codigoComponente);
        }

        comando.execute();

        ResultSet registro = (ResultSet) comando.getObject(1);
        try {

        if (registro.next()) {

            capacidadRecepcionDiaria = new CapacidadRecepcionDiaria();

            // getInt returns 0 for SQL NULL, and wasNull tells the two apart. A NULL column gives
            // a null capacity, while a stored 0 stays 0.
            Integer capacidad = registro.getInt("capacidad");
            capacidad = registro.wasNull() ? null : capacidad;
            capacidadRecepcionDiaria.setCapacidad(capacidad);
        }

        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }

        return capacidadRecepcionDiaria;
    }

    @Override
    public void darDeBaja(CapacidadRecepcionDiaria instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<CapacidadRecepcionDiaria> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }
}

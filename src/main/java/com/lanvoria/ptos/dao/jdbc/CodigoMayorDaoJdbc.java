package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ptos.dao.CodigoMayorDao;
import com.lanvoria.ptos.entity.CodigoMayor;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementación JDBC de {@link CodigoMayorDao}.
 *
 */
public class CodigoMayorDaoJdbc extends GenericPtosDaoJdbc<CodigoMayor, String> implements CodigoMayorDao {

    /* Definición de constantes para invocación a rutinas almacenadas */
    private static final String PRO_GET_ALL_CODIGO_MAYOR = "call PTOS.PCK_PTOS.PRO_GET_ALL_CODIGOMAYOR(?)";

    /**
     * Obtiene una lista de instancias del tipo {@link CodigoMayor}.
     *
     * @return Lista de instancias del tipo {@link CodigoMayor}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<CodigoMayor> obtenerTodosCodigoMayor() throws Exception {

        // Created before the call. If the call fails, the exception propagates and this list is
        // never returned. A cursor with no rows gives an empty list.
        List<CodigoMayor> resultado = new ArrayList<>();

        /* Obtención del comando para ejecutar procedimiento almacenado */

        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CODIGO_MAYOR,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {

        // The only placeholder is the output cursor, so no input value is bound.
        int indice = 1;
        // The rows come back as an Oracle cursor in parameter 1. The getObject(1) call below
        // depends on this index.
        registrarParametroSalida(indice, comando, oracle.jdbc.OracleTypes.CURSOR);

        /* Ejecución del comando para ejecutar procedimiento almacenado */
        comando.execute();

        /* Obtiene el resultado del procedimiento almacenado */
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // One pass over a forward-only cursor. The result keeps the procedure's row order and any
        // duplicate rows it returns.
        while (registros.next()) {

            CodigoMayor codigoMayor = new CodigoMayor();

            // Labels "codigoMayor" and "descripcionCodigoMayor" must match the cursor's column
            // names. JDBC matches them without regard to case, and a missing column throws
            // SQLException.
            String idCodigoMayor = registros.getString("codigoMayor");
            codigoMayor.setCodigoMayor(idCodigoMayor);

            String descripcionCodigoMayor = registros.getString("descripcionCodigoMayor");
            codigoMayor.setDescripcionCodigoMayor(descripcionCodigoMayor);

            resultado.add(codigoMayor);

        }

        /* Liberamos los recursos de la consulta */
        } finally {
            registros.close();
        }

        /* Liberamos los recursos del comando */
        } finally {
            comando.close();
        }


        // Holds one CodigoMayor per cursor row, in cursor order.
        return resultado;
    }

    /**
     * Obtiene una lista de instancias del tipo {@link CodigoMayor}.
     *
     * @return Lista de instancias del tipo {@link CodigoMayor}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<CodigoMayor> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado");
    }

    /**
     * Persiste una instancia del tipo {@link CodigoMayor}.
     *
     * @param instancia objeto a persistir.
     * @throws Exception en caso de error.
     */
    @Override
    public void guardar(CodigoMayor instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Elimina una instancia del tipo {@link CodigoMayor}.
     *
     * @param instancia objeto a eliminar.
     * @throws Exception en caso de error.
     */
    @Override
    public void eliminar(CodigoMayor instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Actualiza una instancia del tipo {@link CodigoMayor}.
     *
     * @param instancia objeto a actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void modificar(CodigoMayor instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una instancia del tipo {@link CodigoMayor} que coincida
     * con el ID proporcionado.
     *
     * @param id id a coincidir.
     * @return Objeto una instancia del tipo {@link CodigoMayor} o null
     * en caso de que no exista.
     * @throws Exception en caso de error.
     */
    @Override
    public CodigoMayor obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una lista de instancias del tipo {@link CodigoMayor}
     * cuyo atributo bandera sea igual a activo.
     *
     * @return Lista de instancias del tipo {@link CodigoMayor}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<CodigoMayor> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Actualiza el atributo bandera de una instancia a baja.
     *
     * @param instancia Objeto del tipo {@link CodigoMayor} a
     *                  actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void darDeBaja(CodigoMayor instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }



}

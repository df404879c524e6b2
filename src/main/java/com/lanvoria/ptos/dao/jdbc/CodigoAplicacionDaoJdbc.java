package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ptos.dao.CodigoAplicacionDao;
import com.lanvoria.ptos.entity.CodigoAplicacion;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementación JDBC de {@link CodigoAplicacionDao}.
 *
 */
public class CodigoAplicacionDaoJdbc extends GenericPtosDaoJdbc<CodigoAplicacion, String> implements CodigoAplicacionDao {

    /* Definición de constantes para invocación a rutinas almacenadas */
    private static final String PRO_GET_CODIGOSAPLICACION = "Call PTOS.PCK_PTOS.PRO_GET_ALL_CODIGOSAPLICACION(?)";

    /**
     * Obtiene una lista de instancias del tipo {@link CodigoAplicacion}.
     *
     * @return Lista de instancias del tipo {@link CodigoAplicacion}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<CodigoAplicacion> obtenerTodos() throws Exception {

        // The list is created before the loop, so a cursor with no rows yields an empty list,
        // never null.
        List<CodigoAplicacion> resultado = new ArrayList<>();

        /* Obtención del comando para ejecutar procedimiento almacenado */
        CallableStatement comando = getConexion().prepareCall(PRO_GET_CODIGOSAPLICACION,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {

        // The only placeholder in PRO_GET_CODIGOSAPLICACION is an output, so no input value is
        // bound and indice is not advanced.
        int indice = 1;
        // The procedure returns its rows through an Oracle cursor out-parameter. getObject(1)
        // below reads the same index, so the two must stay in step if parameters are ever added.
        registrarParametroSalida(indice, comando, oracle.jdbc.OracleTypes.CURSOR);

        /* Ejecución del comando para ejecutar procedimiento almacenado */
        comando.execute();

        /* Obtiene el resultado del procedimiento alamcenado. */
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // The statement is forward-only and read-only, so the cursor is walked once from the
        // start. The list keeps the order in which the procedure returns the rows.
        while (registros.next()) {

            CodigoAplicacion codigoAplicacion = new CodigoAplicacion();

            // Columns are read by label, so "codigoaplicacion" and "descripcion" must match the
            // cursor's column names. JDBC matches labels without regard to case, and an unknown
            // label throws SQLException.
            String idCodigoAplicacion = registros.getString("codigoaplicacion");
            codigoAplicacion.setCodigoAplicacion(idCodigoAplicacion);

            String descripcion = registros.getString("descripcion");
            codigoAplicacion.setDescripcion(descripcion);

            // A new object is built for every row, so entries never share state. Duplicate rows
            // from the cursor are kept as separate entries.
            resultado.add(codigoAplicacion);

        }

        /* Liberamos los recursos de la consulta */
        } finally {
            registros.close();
        }

        /* Liberamos los recursos del comando */
        } finally {
            comando.close();
        }

        /* Regresamos el resultado de la consulta. */
        return resultado;

    }

    /**
     * Persiste una instancia del tipo {@link CodigoAplicacion}.
     *
     * @param instancia objeto a persistir.
     * @throws Exception en caso de error.
     */
    @Override
    public void guardar(CodigoAplicacion instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Elimina una instancia del tipo {@link CodigoAplicacion}.
     *
     * @param instancia objeto a eliminar.
     * @throws Exception en caso de error.
     */
    @Override
    public void eliminar(CodigoAplicacion instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Actualiza una instancia del tipo {@link CodigoAplicacion}.
     *
     * @param instancia objeto a actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void modificar(CodigoAplicacion instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una instancia del tipo {@link CodigoAplicacion} que coincida
     * con el ID proporcionado.
     *
     * @param id id a coincidir.
     * @return Objeto una instancia del tipo {@link CodigoAplicacion} o null
     * en caso de que no exista.
     * @throws Exception en caso de error.
     */
    @Override
    public CodigoAplicacion obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una lista de instancias del tipo {@link CodigoAplicacion}
     * cuyo atributo bandera sea igual a activo.
     *
     * @return Lista de instancias del tipo {@link CodigoAplicacion}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<CodigoAplicacion> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Actualiza el atributo bandera de una instancia a baja.
     *
     * @param instancia Objeto del tipo {@link CodigoAplicacion} a
     *                  actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void darDeBaja(CodigoAplicacion instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }


}

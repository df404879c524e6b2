package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.UnidadesMedidasSATSistemaAccionDao;
import com.lanvoria.ejes.entity.UnidadesMedidasSATSistemaAccion;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Clase <code>UnidadesMedidasSATSistemaAccionDaoJdbc</code> contiene los métodos
 * necesarios para la administración de los datos de la entidad
 * {@link UnidadesMedidasSATSistemaAccion}, que permiten realizar el acceso a
 * la base de datos mediante la extensión de la clase {@link GenericEjesDaoJdbc}.
 *
 *
 */
public class UnidadesMedidasSATSistemaAccionDaoJdbc extends GenericEjesDaoJdbc<UnidadesMedidasSATSistemaAccion, String> implements UnidadesMedidasSATSistemaAccionDao {

    /**
     * This procedure is called outside the PCK_LANVORIA package. Position 1 is the output cursor, 2
     * is sistema and 3 is accion.
     */
    private static final String PRO_GET_UMS_PRED_BY_SIST_ACCI = "Call LANVORIA.PRO_GET_UMS_PRED_BY_SIST_ACCI(?,?,?)";

    @Override
    public List<UnidadesMedidasSATSistemaAccion> obtenerTodos() throws Exception {
        return null;
    }

    @Override
    public void guardar(UnidadesMedidasSATSistemaAccion instancia) throws Exception {
    }

    @Override
    public void eliminar(UnidadesMedidasSATSistemaAccion instancia) throws Exception {
    }

    @Override
    public void darDeBaja(UnidadesMedidasSATSistemaAccion instancia) throws Exception {
    }

    @Override
    public void modificar(UnidadesMedidasSATSistemaAccion instancia) throws Exception {
    }

    @Override
    public UnidadesMedidasSATSistemaAccion obtenerPorId(String id) throws Exception {
        return null;
    }

    /**
     * Returns an empty list, never null, when the procedure yields no rows. sistema and accion are
     * bound exactly as given.
     */
    @Override
    public List<UnidadesMedidasSATSistemaAccion> obtenerUnidadMedidaPorSisemaAccion(String sistema, String accion) throws Exception {
        // Inicialización de variables
        ResultSet registros;
        // Starts empty so that a query with no rows still returns a list.
        List<UnidadesMedidasSATSistemaAccion> resultado = new ArrayList<>(0);

        // Preparación del comando
        CallableStatement comando = getConexion().prepareCall(PRO_GET_UMS_PRED_BY_SIST_ACCI,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        // Asignación de los valores a los parámetros
        int indice = 1;

        // Parámetro de salida para cursores
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Parámetros de entrada
        asignar(indice++, comando, sistema);
        // Positions are assigned by call order, so swapping these two calls would send sistema as
        // accion.
        asignar(indice++, comando, accion);

        // Ejecución del comando en la base de datos
        comando.execute();

        // Guarda el resultado obtenido de la consulta
        registros = (ResultSet) comando.getObject(1);
        try {

        // Se procesa el resultado obtenido de la base de datos
        while (registros.next()) {
            UnidadesMedidasSATSistemaAccion unidadMedida = new UnidadesMedidasSATSistemaAccion();

            // Asignación del valor de la propiedad claveUnidad
            String claveUnidad = registros.getString("claveUnidad");
            unidadMedida.setClaveUnidad(claveUnidad);

            // Asignación del valor de la propiedad descripcionUnidad
            String descripcionUnidad = registros.getString("descripcionUnidad");
            unidadMedida.setDescripcionUnidad(descripcionUnidad);

            // Asignación del valor de la propiedad sistema
            String sistemaCU = registros.getString("sistema");
            unidadMedida.setSistema(sistemaCU);

            // Asignación del valor de la propiedad accion
            String accionCU = registros.getString("accion");
            unidadMedida.setAccion(accionCU);

            // Asignación del valor de la propiedad predefinido
            Integer predefinido = registros.getInt("predefinido");
            // getInt maps a SQL NULL to 0 and no wasNull check follows, so a NULL predefinido is
            // stored as 0, not null.
            unidadMedida.setPredefinido(predefinido);

            // Asignación del valor de la propiedad fechaBaja
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            // getTimestamp returns a java.sql.Timestamp, which is a Date, or null when fechaBaja
            // is NULL.
            unidadMedida.setFechaBaja(fechaBaja);

            // Asignación del objeto en la lista de resultados
            resultado.add(unidadMedida);
        }

        // The cursor is closed before the statement that produced it.
        } finally {
            registros.close();
        }

        } finally {
            comando.close();
        }

        // Devolución del resultado
        return resultado;
    }

    @Override
    public List<UnidadesMedidasSATSistemaAccion> obtenerPorEjemplo(UnidadesMedidasSATSistemaAccion instancia, String[] propiedadesExcluidas) throws Exception {
        return null;
    }

    @Override
    public void modificar(String key, UnidadesMedidasSATSistemaAccion instancia) throws Exception {
    }

    @Override
    public List<UnidadesMedidasSATSistemaAccion> obtenerRegistrosActivos() throws Exception {
        return null;
    }

    public void guardar(UnidadesMedidasSATSistemaAccionDao instancia) throws Exception {
    }

    public void eliminar(UnidadesMedidasSATSistemaAccionDao instancia) throws Exception {
    }

    public void modificar(UnidadesMedidasSATSistemaAccionDao instancia) throws Exception {
    }

    public void darDeBaja(UnidadesMedidasSATSistemaAccionDao instancia) throws Exception {
    }

}

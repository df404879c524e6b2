package com.lanvoria.ptos.dao.jdbc;

import com.lanvoria.ptos.dao.CodigoProductoDao;
import com.lanvoria.ptos.entity.CodigoMayor;
import com.lanvoria.ptos.entity.CodigoProducto;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementación JDBC de {@link CodigoProductoDao}.
 *
 */
public class CodigoProductoDaoJdbc extends GenericPtosDaoJdbc<CodigoProducto, String> implements CodigoProductoDao {

    /* Definición de constantes para invocación a rutinas almacenadas */
    private static final String PRO_GET_CODIGOPRODUCTO_POR_CODIGOMAYOR = "call PTOS.PCK_PTOS.PRO_GET_CODPRODUCTO_BY_CODMAYO(?,?)";

    /**
     * Returns the product codes the procedure gives for the supplied CodigoMayor. Only its
     * codigoMayor field is sent. A null argument is still allowed and is sent as a SQL NULL.
     */
    @Override
    public List<CodigoProducto> obtenerCodigoProductoPorCodigoMayor(CodigoMayor codigoMayor) throws Exception {


        // Empty, not null, when the procedure returns no rows for the given code.
        List<CodigoProducto> resultado = new ArrayList<>();

        /* Obtención del comando para ejecutar procedimiento almacenado */
        CallableStatement comando = getConexion().prepareCall(PRO_GET_CODIGOPRODUCTO_POR_CODIGOMAYOR,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {

        // In this procedure the output cursor is the first placeholder and the filter is the
        // second, the reverse of the usual input-then-output layout.
        int indice = 1;
        // indice moves from 1 to 2 here, so the filter below lands in the second placeholder.
        // Swapping these two steps would bind the filter where the procedure expects the cursor.
        registrarParametroSalida(indice++, comando, oracle.jdbc.OracleTypes.CURSOR);

        /* Obtenemos el valor del codigoMayor de la entidad */
        if (codigoMayor == null) {
            // A null CodigoMayor is bound as an explicit VARCHAR NULL instead of being
            // dereferenced. A non-null CodigoMayor whose codigoMayor field is null takes the other
            // branch through asignar.
            comando.setNull(indice++, Types.VARCHAR);
        } else {
            String pCodigoMayor = codigoMayor.getCodigoMayor();
            /* Lo asignamos al comando para ejecutar procedimiento almacenado */
            asignar(indice++, comando, pCodigoMayor);
        }

        comando.execute();

        // Index 1 holds the cursor because it was registered before the filter was bound.
        ResultSet rows = (ResultSet) comando.getObject(1);
        try {

        while (rows.next()) {

            CodigoProducto codigoProducto = new CodigoProducto();

            // Labels "codigoProducto" and "descripcionCodigoProducto" must match the cursor's
            // columns. JDBC matches them without regard to case, and a mismatch throws
            // SQLException.
            String idCodigoProducto = rows.getString("codigoProducto");
            codigoProducto.setCodigoProducto(idCodigoProducto);

            String descripcionCodigoProducto = rows.getString("descripcionCodigoProducto");
            codigoProducto.setDescripcionCodigoProducto(descripcionCodigoProducto);

            // One new CodigoProducto per row, added in the order the cursor returns them.
            resultado.add(codigoProducto);

        }

        /* Liberamos los recursos de la consulta */
        } finally {
            rows.close();
        }

        /* Liberamos los recursos del comando */
        } finally {
            comando.close();
        }

        return resultado;

    }

    /**
     * Obtiene una lista de instancias del tipo {@link CodigoProducto}.
     *
     * @return Lista de instancias del tipo {@link CodigoProducto}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<CodigoProducto> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado");
    }

    /**
     * Persiste una instancia del tipo {@link CodigoProducto}.
     *
     * @param instancia objeto a persistir.
     * @throws Exception en caso de error.
     */
    @Override
    public void guardar(CodigoProducto instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Elimina una instancia del tipo {@link CodigoProducto}.
     *
     * @param instancia objeto a eliminar.
     * @throws Exception en caso de error.
     */
    @Override
    public void eliminar(CodigoProducto instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Actualiza una instancia del tipo {@link CodigoProducto}.
     *
     * @param instancia objeto a actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void modificar(CodigoProducto instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una instancia del tipo {@link CodigoProducto} que coincida
     * con el ID proporcionado.
     *
     * @param id id a coincidir.
     * @return Objeto una instancia del tipo {@link CodigoProducto} o null
     * en caso de que no exista.
     * @throws Exception en caso de error.
     */
    @Override
    public CodigoProducto obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Obtiene una lista de instancias del tipo {@link CodigoProducto}
     * cuyo atributo bandera sea igual a activo.
     *
     * @return Lista de instancias del tipo {@link CodigoProducto}.
     * @throws Exception en caso de error.
     */
    @Override
    public List<CodigoProducto> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Actualiza el atributo bandera de una instancia a baja.
     *
     * @param instancia Objeto del tipo {@link CodigoProducto} a
     *                  actualizar.
     * @throws Exception en caso de error.
     */
    @Override
    public void darDeBaja(CodigoProducto instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }
}

package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.TipoVendedorDao;
import com.lanvoria.ejes.entity.TipoVendedor;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 *
 * Clase <code>TipoVendedorDaoJdbc</code> define los métodos para la
 * administración de los datos de la entidad {@link TipoVendedor}, extendiendo
 * de la clase {@link GenericEjesDaoJdbc}.
 *
 *
 */
public class TipoVendedorDaoJdbc extends GenericEjesDaoJdbc<TipoVendedor, String> implements TipoVendedorDao {

    /**
     * Placeholder order is the procedure's parameter order. The methods below bind positions by
     * counting up from 1, so a reordered or added parameter here needs the same change in the
     * binding sequence.
     */
    private static final String PRO_ADD_TIPOVENDEDOR = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_TIPOVENDEDOR(?, ?, ?, ?)";
    private static final String PRO_DEL_TIPOVENDEDOR = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_TIPOVENDEDOR(?)";
    private static final String PRO_EDIT_TIPOVENDEDOR = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_TIPOVENDEDOR(?, ?, ?)";
    /**
     * Position 1 is the output cursor and position 2 the id, matching the order in which
     * obtenerPorId registers and binds them.
     */
    private static final String PRO_GET_TIPOVENDEDOR = "Call LANVORIA.PCK_LANVORIA.PRO_GET_TIPOVENDEDOR(?, ?)";

    /**
     * Sends id, description, creadoPor and modificadoPor as parameters 1 to 4, in that order.
     */
    @Override
    public void guardar(TipoVendedor tipoVendedor) throws Exception {
        // Inicialización de variables
        CallableStatement comando;
        // JDBC parameters are 1-based. Each asignar call post-increments indice, so the four
        // values land at positions 1, 2, 3 and 4.
        int indice;
        String idTipoVendedor;
        String descripcionTipoVendedor;
        String creadoPor;
        String modificadoPor;

        // Se prepara la llamada al procedimiento almacenado definido en la base de datos
        comando = getConexion().prepareCall(PRO_ADD_TIPOVENDEDOR);
        try {

        // Obtención de  valores
         indice = 1;
        // Obtención del valor de la propiedad idTipoVendedor
        idTipoVendedor = tipoVendedor.getTipoVendedor();

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, idTipoVendedor);

        // Obtención del valor de la propiedad descripcionTipoVendedor
        descripcionTipoVendedor = tipoVendedor.getDescripcionTipoVendedor();

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, descripcionTipoVendedor);

        // Obtención del valor de la propiedad creadoPor
        creadoPor = tipoVendedor.getCreadoPor();

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, creadoPor);

        // Obtención del valor de la propiedad modificadoPor
        modificadoPor = tipoVendedor.getModificadoPor();

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, modificadoPor);

        // Se ejecuta el comando
        comando.execute();

        } finally {
            comando.close();
        }
    }

    /**
     * Only the key is sent; no other property of the instance is read.
     */
    @Override
    public void eliminar(TipoVendedor tipoVendedor) throws Exception {
        // Inicialización de variables
        CallableStatement comando;
        int indice;
        String idTipoVendedor;

        // Se prepara la llamada al procedimiento almacenado definido en la base de datos
        comando = getConexion().prepareCall(PRO_DEL_TIPOVENDEDOR);
        try {

        // Obtención de  valores
         indice = 1;
        // Obtención del valor de la propiedad idTipoVendedor
        idTipoVendedor = tipoVendedor.getTipoVendedor();

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, idTipoVendedor);

        // Se ejecuta el comando
        comando.execute();

        } finally {
            comando.close();
        }
    }

    @Override
    public void darDeBaja(TipoVendedor instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Binds id, description and modificadoPor at positions 1, 2 and 3. This method never sends
     * creadoPor.
     */
    @Override
    public void modificar(TipoVendedor tipoVendedor) throws Exception {
        // Inicialización de variables
        CallableStatement comando;
        int indice;
        String idTipoVendedor;
        String descripcionTipoVendedor;
        String modificadoPor;

        // Se prepara la llamada al procedimiento almacenado definido en la base de datos
        comando = getConexion().prepareCall(PRO_EDIT_TIPOVENDEDOR);
        try {

        // Obtención de  valores
         indice = 1;
        // Obtención del valor de la propiedad idTipoVendedor
        idTipoVendedor = tipoVendedor.getTipoVendedor();

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, idTipoVendedor);

        // Obtención del valor de la propiedad descripcionTipoVendedor
        descripcionTipoVendedor = tipoVendedor.getDescripcionTipoVendedor();

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, descripcionTipoVendedor);

        // Obtención del valor de la propiedad modificadoPor
        modificadoPor = tipoVendedor.getModificadoPor();

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, modificadoPor);

        // Se ejecuta el comando
        comando.execute();

        } finally {
            comando.close();
        }
    }

    @Override
    public List<TipoVendedor> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Returns null when the cursor has no rows. The cursor has to be registered before execute,
     * and it is read back with getObject(1) because it is parameter 1.
     */
    @Override
    public TipoVendedor obtenerPorId(String id) throws Exception {
        // Inicialización de variables
        CallableStatement comando;
        ResultSet registro;
        int indice;
        // Stays null unless the cursor yields a row.
        TipoVendedor resultado = null;
        String idTipoVendedor;
        String descripcionTipoVendedor;

        // Se prepara la llamada al procedimiento almacenado definido en la base de datos
        comando = getConexion().prepareCall(PRO_GET_TIPOVENDEDOR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        // Obtención de  valores
         indice = 1;

        // Se define el parámetro de salida
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, id);

        // Ejecución del comando
        comando.execute();

        // Se procesa el resultado obtenido de la base de datos
        registro = (ResultSet) comando.getObject(1);
        try {

        // Only the first row is read, and any further rows in the cursor are ignored. Columns are
        // looked up by name, and getString yields null for a SQL NULL.
        if (registro.next()) {
            // Construcción de la instancia
            resultado = new TipoVendedor();

            // Obtención del valor para la propiedad idTipoVendedor
            idTipoVendedor = registro.getString("tipovendedor");

            // Inicialización de la propiedad
            resultado.setTipoVendedor(idTipoVendedor);

            // Obtención del valor para la propiedad descripcionTipoVendedor
            descripcionTipoVendedor = registro.getString("descripciontipovendedor");

            // Inicialización de la propiedad
            resultado.setDescripcionTipoVendedor(descripcionTipoVendedor);

        }

        // Se cierran los recursos
        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }

        // Se devuelve el resultado
        return resultado;
    }

    @Override
    public List<TipoVendedor> obtenerPorEjemplo(TipoVendedor instancia, String[] propiedadesExcluidas) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<TipoVendedor> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(String key, TipoVendedor instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}

package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.VendedorClienteAlmacenDao;
import com.lanvoria.ejes.entity.VendedorClienteAlmacen;
import com.lanvoria.ejes.entity.VendedorClienteAlmacenKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 *
 * Clase <code>VendedorClienteAlmacenDaoJdbc</code> define los métodos para la
 * administración de los datos de la entidad {@link VendedorClienteAlmacen},
 * extendiendo de la clase {@link GenericEjesDaoJdbc}.
 *
 *
 */
public class VendedorClienteAlmacenDaoJdbc extends GenericEjesDaoJdbc<VendedorClienteAlmacen, VendedorClienteAlmacenKey> implements VendedorClienteAlmacenDao {

    /**
     * ADD and DEL take the four key parts in the order vendedor, tipoVendedor, almacen, cliente.
     * GET_ALL takes the cursor and one text filter. GET takes the cursor followed by the four key
     * parts in that same order.
     */
    private static final String PRO_ADD_VENDEDOR_CLIENTE_ALMACEN = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_VENDEDORCLIENTEALMACEN(?, ?, ?, ?)";
    private static final String PRO_DEL_VENDEDOR_CLIENTE_ALMACEN = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_VENDEDORCLIENTEALMACEN(?, ?, ?, ?)";
    private static final String PRO_GET_VENDEDOR_CLIENTE_ALMACENES = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_VENDEDORCLIENTEALM(?, ?)";
    private static final String PRO_GET_VENDEDOR_CLIENTE_ALMACEN = "Call LANVORIA.PCK_LANVORIA.PRO_GET_VENDEDORCLIENTEALMACEN(?, ?, ?, ?, ?)";

    /**
     * Binds the four key parts at positions 1 to 4. Only the key is sent; fechaInicioRelacion,
     * fechaFinRelacion and activo are not passed.
     */
    @Override
    public void guardar(VendedorClienteAlmacen vendedorClienteAlmacen) throws Exception {
        // Inicialización de variables
        CallableStatement comando;
        int indice;
        Integer idVendedor;
        String tipoVendedor;
        Short idAlmacen;
        Integer idCliente;

        // Se prepara la llamada al procedimiento almacenado definido en la base de datos
        comando = getConexion().prepareCall(PRO_ADD_VENDEDOR_CLIENTE_ALMACEN);
        try {

        // Obtención de  valores
        indice = 1;
        // Obtención del valor de la propiedad vendedor
        if (vendedorClienteAlmacen.getVendedorClienteAlmacenKey() == null) {
            // With no key, all four positions still get a typed NULL so the call keeps its four
            // arguments. The SQL types follow the key fields: number, text, number, number.
            comando.setNull(indice++, java.sql.Types.NUMERIC);
            comando.setNull(indice++, java.sql.Types.VARCHAR);
            comando.setNull(indice++, java.sql.Types.NUMERIC);
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        } else {
            idVendedor = vendedorClienteAlmacen.getVendedorClienteAlmacenKey().getVendedor();

            // Se realiza la asignación del parámetro de entrada
            asignar(indice++, comando, idVendedor);

            // Obtención del valor de la propiedad tipoVendedor
            tipoVendedor = vendedorClienteAlmacen.getVendedorClienteAlmacenKey().getTipoVendedor();

            // Se realiza la asignación del parámetro de entrada
            asignar(indice++, comando, tipoVendedor);

            // Obtención del valor de la propiedad almacen
            idAlmacen = vendedorClienteAlmacen.getVendedorClienteAlmacenKey().getAlmacen();

            // Se realiza la asignación del parámetro de entrada
            asignar(indice++, comando, idAlmacen);

            // Obtención del valor de la propiedad cliente
            idCliente = vendedorClienteAlmacen.getVendedorClienteAlmacenKey().getCliente();

            // Se realiza la asignación del parámetro de entrada
            asignar(indice++, comando, idCliente);
        }

        // Se ejecuta el comando
        comando.execute();

        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(VendedorClienteAlmacen instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Calls the DEL procedure with the same four-position binding as guardar, including the
     * all-NULL case when the key is missing.
     */
    @Override
    public void darDeBaja(VendedorClienteAlmacen vendedorClienteAlmacen) throws Exception {
        // Inicialización de variables
        CallableStatement comando;
        int indice;
        Integer idVendedor;
        String tipoVendedor;
        Short idAlmacen;
        Integer idCliente;

        // Se prepara la llamada al procedimiento almacenado definido en la base de datos
        comando = getConexion().prepareCall(PRO_DEL_VENDEDOR_CLIENTE_ALMACEN);
        try {

        // Obtención de  valores
        indice = 1;
        // Obtención del valor de la propiedad vendedor
        if (vendedorClienteAlmacen.getVendedorClienteAlmacenKey() == null) {
            // Same typed NULLs as in guardar. The type at each position has to match the type of
            // that key field.
            comando.setNull(indice++, java.sql.Types.NUMERIC);
            comando.setNull(indice++, java.sql.Types.VARCHAR);
            comando.setNull(indice++, java.sql.Types.NUMERIC);
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        } else {
            idVendedor = vendedorClienteAlmacen.getVendedorClienteAlmacenKey().getVendedor();

            // Se realiza la asignación del parámetro de entrada
            asignar(indice++, comando, idVendedor);

            // Obtención del valor de la propiedad tipoVendedor
            tipoVendedor = vendedorClienteAlmacen.getVendedorClienteAlmacenKey().getTipoVendedor();

            // Se realiza la asignación del parámetro de entrada
            asignar(indice++, comando, tipoVendedor);

            // Obtención del valor de la propiedad almacen
            idAlmacen = vendedorClienteAlmacen.getVendedorClienteAlmacenKey().getAlmacen();

            // Se realiza la asignación del parámetro de entrada
            asignar(indice++, comando, idAlmacen);

            // Obtención del valor de la propiedad cliente
            idCliente = vendedorClienteAlmacen.getVendedorClienteAlmacenKey().getCliente();

            // Se realiza la asignación del parámetro de entrada
            asignar(indice++, comando, idCliente);
        }

        // Se ejecuta el comando
        comando.execute();

        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(VendedorClienteAlmacen vendedorClienteAlmacen) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Calls the same procedure as obtenerRegistrosActivos but passes NULL as its filter argument.
     * Key fields are written through getVendedorClienteAlmacenKey() on each new instance, so this
     * relies on the constructor supplying a non-null key.
     */
    @Override
    public List<VendedorClienteAlmacen> obtenerTodos() throws Exception {
        // Inicialización de variables
        CallableStatement comando;
        ResultSet registros;
        Date fechaFinRelacion;
        Date fechaInicioRelacion;
        Integer idVendedor;
        Integer idCliente;
        int indice;
        List<VendedorClienteAlmacen> resultado;
        Short idAlmacen;
        String activo;
        String idTipoVendedor;
        VendedorClienteAlmacen vendedorClienteAlmacen;

        // Inicialización de listas
        resultado = new ArrayList<>(0);

        // Se prepara la llamada al procedimiento almacenado definido en la base de datos
        comando = getConexion().prepareCall(PRO_GET_VENDEDOR_CLIENTE_ALMACENES, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        // Asignación de los valores a los parámetros
        indice = 1;

        // Parámetro de salida para cursores
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Parámetro de entrada
        comando.setNull(indice++, java.sql.Types.VARCHAR);

        // Ejecución del comando en la base de datos
        comando.execute();

        // Guarda el resultado obtenido de la consulta
        registros = (ResultSet) comando.getObject(1);
        try {

        // Se procesa el resultado obtenido de la base de datos
        while (registros.next()) {
            // Se construye la instancia de <code>VendedorClienteAlmacen</code>
            vendedorClienteAlmacen = new VendedorClienteAlmacen();

            // Obtención del valor de la propiedad vendedor
            idVendedor = registros.getInt("vendedor");
            // getInt returns 0 for a SQL NULL. wasNull has to be called right after that getter,
            // before any other column is read, to turn the value back into null so that a real 0
            // and a missing vendedor stay distinct.
            idVendedor = registros.wasNull() ? null : idVendedor;

            // Asignación del valor de la propiedad vendedor
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setVendedor(idVendedor);

            // Obtención del valor de la propiedad tipoVendedor
            idTipoVendedor = registros.getString("tipovendedor");

            // Asignación del valor de la propiedad tipoVendedor
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setTipoVendedor(idTipoVendedor);

            // Obtención del valor de la propiedad almacen
            idAlmacen = registros.getShort("almacen");
            // Same null restoration for almacen, which is read as a short.
            idAlmacen = registros.wasNull() ? null : idAlmacen;

            // Asignación del valor de la propiedad almacen
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setAlmacen(idAlmacen);

            // Obtención del valor de la propiedad cliente
            idCliente = registros.getInt("cliente");
            // Same restoration for cliente. tipovendedor needs no such check because getString
            // already returns null.
            idCliente = registros.wasNull() ? null : idCliente;

            // Asignación del valor de la propiedad cliente
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setCliente(idCliente);

            // Obtención del valor de la propiedad fechaInicioRelacion
            fechaInicioRelacion = registros.getTimestamp("fechainiciorelacion");

            // Asignación del valor de la propiedad fechaInicioRelacion
            vendedorClienteAlmacen.setFechaInicioRelacion(fechaInicioRelacion);

            // Obtención del valor de la propiedad fechaFinRelacion
            fechaFinRelacion = registros.getTimestamp("fechafinrelacion");

            // Asignación del valor de la propiedad fechaFinRelacion
            vendedorClienteAlmacen.setFechaFinRelacion(fechaFinRelacion);

            // Obtención del valor de la propiedad activo
            activo = registros.getString("activo");

            // Asignación del valor de la propiedad activo
            vendedorClienteAlmacen.setActivo(activo);

            // Rows are added in cursor order. A row whose key columns are all NULL still becomes
            // an entry.
            resultado.add(vendedorClienteAlmacen);

        }

        } finally {
            registros.close();
        }

        } finally {
            comando.close();
        }

        // Se devuelve el resultado
        return resultado;
    }

    /**
     * id must not be null, because its parts are read directly. Returns null when no row matches.
     * The locals used to bind the key are reused afterwards to hold the values read back from the
     * row.
     */
    @Override
    public VendedorClienteAlmacen obtenerPorId(VendedorClienteAlmacenKey id) throws Exception {
        // Inicialización de variables
        CallableStatement comando;
        Date fechaInicioRelacion;
        Date fechaFinRelacion;
        ResultSet registro;
        int indice;
        Integer cliente;
        Integer vendedor;
        Short almacen;
        String activo;
        String tipoVendedor;
        VendedorClienteAlmacen vendedorClienteAlmacen = null;

        // Se prepara la llamada al procedimiento almacenado definido en la base de datos
        comando = getConexion().prepareCall(PRO_GET_VENDEDOR_CLIENTE_ALMACEN, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        // Obtención de  valores
        indice = 1;

        // Se define el parámetro de salida
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Key parts go to positions 2 to 5, after the cursor at 1, in the order vendedor,
        // tipoVendedor, almacen, cliente.
        vendedor = id.getVendedor();
        
        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, vendedor);                

        tipoVendedor = id.getTipoVendedor();

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, tipoVendedor);

        almacen = id.getAlmacen();

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, almacen);

        cliente = id.getCliente();

        // Se realiza la asignación del parámetro de entrada
        asignar(indice++, comando, cliente);

        // Ejecución del comando
        comando.execute();

        // Se procesa el resultado obtenido de la base de datos
        registro = (ResultSet) comando.getObject(1);
        try {

        // Only the first row is used; further rows are ignored.
        if (registro.next()) {
            // Construcción de la instancia
            vendedorClienteAlmacen = new VendedorClienteAlmacen();

            // Obtención del valor para la propiedad vendedor
            vendedor = registro.getInt("vendedor");
            // wasNull has to follow getInt immediately to tell a NULL vendedor apart from 0.
            vendedor = registro.wasNull() ? null : vendedor;

            // Inicialización de la propiedad
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setVendedor(vendedor);

            // Obtención del valor para la propiedad tipoVendedor
            tipoVendedor = registro.getString("tipovendedor");

            // Inicialización de la propiedad
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setTipoVendedor(tipoVendedor);

            // Obtención del valor para la propiedad almacen
            almacen = registro.getShort("almacen");
            // Same null restoration for almacen after getShort.
            almacen = registro.wasNull() ? null : almacen;

            // Inicialización de la propiedad
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setAlmacen(almacen);
            
            // Obtención del valor para la propiedad cliente
            cliente = registro.getInt("cliente");
            // Same null restoration for cliente after getInt.
            cliente = registro.wasNull() ? null : cliente;

            // Inicialización de la propiedad
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setCliente(cliente);

            // Obtención del valor para la propiedad fechaInicioRelacion
            fechaInicioRelacion = registro.getTimestamp("fechainiciorelacion");

            // Inicialización de la propiedad
            vendedorClienteAlmacen.setFechaInicioRelacion(fechaInicioRelacion);

            // Obtención del valor para la propiedad fechaFinRelacion
            fechaFinRelacion = registro.getTimestamp("fechafinrelacion");

            // Inicialización de la propiedad
            vendedorClienteAlmacen.setFechaFinRelacion(fechaFinRelacion);

            // Obtención del valor para la propiedad activo
            activo = registro.getString("activo");

            // Inicialización de la propiedad
            vendedorClienteAlmacen.setActivo(activo);

        }

        // Se cierran los recursos
        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }

        // Se devuelve el resultado
        return vendedorClienteAlmacen;
    }

    @Override
    public List<VendedorClienteAlmacen> obtenerPorEjemplo(VendedorClienteAlmacen instancia, String[] propiedadesExcluidas) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Uses the same procedure and column mapping as obtenerTodos. The only difference is the
     * filter argument "Si", which is passed exactly as written, including its case. Returns an
     * empty list, never null, when no rows come back.
     */
    @Override
    public List<VendedorClienteAlmacen> obtenerRegistrosActivos() throws Exception {
        // Inicialización de variables
        CallableStatement comando;
        Date fechaFinRelacion;
        Date fechaInicioRelacion;
        Integer cliente;
        Integer vendedor;
        ResultSet registros;
        int indice;
        List<VendedorClienteAlmacen> resultado;
        Short almacen;
        String activo;
        String tipoVendedor;
        VendedorClienteAlmacen vendedorClienteAlmacen;

        // Inicialización de listas
        resultado = new ArrayList<>(0);

        // Se prepara la llamada al procedimiento almacenado definido en la base de datos
        comando = getConexion().prepareCall(PRO_GET_VENDEDOR_CLIENTE_ALMACENES, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        // Asignación de los valores a los parámetros
        indice = 1;

        // Parámetro de salida para cursores
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Parámetro de entrada
        asignar(indice++, comando, "Si");

        // Ejecución del comando en la base de datos
        comando.execute();

        // Guarda el resultado obtenido de la consulta
        registros = (ResultSet) comando.getObject(1);
        try {

        // Se procesa el resultado obtenido de la base de datos
        while (registros.next()) {
            // Se construye la instancia de <code>VendedorClienteAlmacen</code>
            vendedorClienteAlmacen = new VendedorClienteAlmacen();

            // Obtención del valor de la propiedad vendedor
            vendedor = registros.getInt("vendedor");
            // Restores null after getInt for a NULL vendedor, as in obtenerTodos; the same applies
            // to almacen and cliente below.
            vendedor = registros.wasNull() ? null : vendedor;

            // Asignación del valor de la propiedad vendedor
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setVendedor(vendedor);

            // Obtención del valor de la propiedad tipoVendedor
            tipoVendedor = registros.getString("tipovendedor");

            // Asignación del valor de la propiedad tipoVendedor
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setTipoVendedor(tipoVendedor);
            
            // Obtención del valor de la propiedad almacen
            almacen = registros.getShort("almacen");
            almacen = registros.wasNull() ? null : almacen;

            // Asignación del valor de la propiedad almacen
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setAlmacen(almacen);

            // Obtención del valor de la propiedad cliente
            cliente = registros.getInt("cliente");
            cliente = registros.wasNull() ? null : cliente;

            // Asignación del valor de la propiedad cliente
            vendedorClienteAlmacen.getVendedorClienteAlmacenKey().setCliente(cliente);

            // Obtención del valor de la propiedad fechaInicioRelacion
            fechaInicioRelacion = registros.getTimestamp("fechainiciorelacion");

            // Asignación del valor de la propiedad fechaInicioRelacion
            vendedorClienteAlmacen.setFechaInicioRelacion(fechaInicioRelacion);

            // Obtención del valor de la propiedad fechaFinRelacion
            fechaFinRelacion = registros.getTimestamp("fechafinrelacion");

            // Asignación del valor de la propiedad fechaFinRelacion
            vendedorClienteAlmacen.setFechaFinRelacion(fechaFinRelacion);

            // Obtención del valor de la propiedad activo
            activo = registros.getString("activo");

            // Asignación del valor de la propiedad activo
            vendedorClienteAlmacen.setActivo(activo);

            resultado.add(vendedorClienteAlmacen);

        }

        } finally {
            registros.close();
        }

        } finally {
            comando.close();
        }

        // Se devuelve el resultado
        return resultado;
    }

    @Override
    public void modificar(VendedorClienteAlmacenKey key, VendedorClienteAlmacen instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}

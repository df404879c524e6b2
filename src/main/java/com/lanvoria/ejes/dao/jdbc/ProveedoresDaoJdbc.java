/*
 * Maps supplier records between the Proveedores entity and stored procedures in the
 * LANVORIA.PCK_LANVORIA package, using the connection from getConexion(). Writes bind entity
 * fields to positional placeholders through asignar and then execute the call. Reads register an
 * Oracle ref cursor as output parameter 1, bind the search values after it, execute, and turn each
 * cursor row into a Proveedores. Each method that prepares a call closes its statement in a
 * finally block. Reads also close the cursor in a nested finally, so the cursor is released before
 * its statement. The connection itself is never closed here.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.ProveedoresDao;
import com.lanvoria.ejes.entity.Proveedores;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * <p>
 * Proyecto LANVORIA - LANVORIA</p>
 * <p>
 * Nombre: ProveedoresDaoJdbc</p>
 * <p>
 * Descripción: Clase para el manejo de consultas a la BD que tengan que ver con
 * la entidad Proveedores</p>
 *
 */
public class ProveedoresDaoJdbc extends GenericEjesDaoJdbc<Proveedores, Integer> implements ProveedoresDao {

    /**
     * Each call string's placeholders are filled by position, so the number and order of question
     * marks must match the indice sequence in the method that prepares it. In every reading call
     * the first placeholder is the output cursor.
     */
    private static final String PRO_ADD_PRO = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_PRO(?, ?, ?)";
    private static final String PRO_EDIT_PRO = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_PRO(?, ?, ?, ?)";
    private static final String PRO_GET_PRO_BY_ID = "Call LANVORIA.PCK_LANVORIA.PRO_GET_PRO_BY_ID(?, ?)";
    private static final String PRO_GET_ALL_PRO_BY_SCOPE = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_PRO_BY_SCOPE(?, ?)";
    private static final String PRO_GET_BY_SOURCESUPPLY = "Call LANVORIA.PCK_LANVORIA.PRO_GET_BY_SOURCESUPPLY(?, ?)";
    private static final String PRO_DEL_PRO = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_PRO(?)";
    private static final String PRO_GET_PROVEEDOR_SCOPE = "Call LANVORIA.PCK_LANVORIA.PRO_GET_PROVEEDOR_SCOPE(?, ? ,?)";

    /**
     * {@inheritDoc }
     */
    @Override
    public void guardar(Proveedores instancia) throws Exception {
        // No result-set options are passed because this call returns no cursor. If binding or
        // execute throws, the finally block still closes the statement and the exception reaches
        // the caller.
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_PRO);
        try {
        // indice advances after each bind, giving nombre position 1, sourceSupply 2 and creadoPor
        // 3, the three placeholders of PRO_ADD_PRO. Inserting a new field means shifting every
        // later position.
        int indice = 1;

        // String   
        String nombre = instancia.getNombreProveedor();
        asignar(indice++, comando, nombre);

        // String   
        String sourceSupply = instancia.getSourceOfSuply();
        asignar(indice++, comando, sourceSupply);
        
        // String   
        String creadoPor = instancia.getCreadoPor();
        asignar(indice++, comando, creadoPor);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void eliminar(Proveedores instancia) throws Exception {
        // The id is read before the statement is prepared, so a null instancia throws
        // NullPointerException without opening any statement. Only the id is sent to PRO_DEL_PRO.
        Integer id = instancia.getIdProveedor();

        CallableStatement comando = getConexion().prepareCall(PRO_DEL_PRO);
        try {
        int indice = 1;

        // Integer
        asignar(indice++, comando, id);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void darDeBaja(Proveedores instancia) throws Exception {
        throw new Exception("M\u00e9todo no implementado.");
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void modificar(Proveedores instancia) throws Exception {
        // Binds idProveedor to 1, nombre to 2, sourceSupply to 3 and modificadoPor to 4, matching
        // the four placeholders. Unlike guardar, it sends modificadoPor rather than creadoPor.
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_PRO);
        try {
        int indice = 1;

        // Integer
        Integer idProveedor = instancia.getIdProveedor();
        asignar(indice++, comando, idProveedor);

        // String
        String nombre = instancia.getNombreProveedor();
        asignar(indice++, comando, nombre);

        // String
        String sourceSupply = instancia.getSourceOfSuply();
        asignar(indice++, comando, sourceSupply);
        
        // String
        String modificadoPor = instancia.getModificadoPor();
        asignar(indice++, comando, modificadoPor);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public Proveedores obtenerProveedoresPorSourceSupply(String sourceofSupply) throws Exception {
        Proveedores proveedor = null;

        // Forward-only, read-only options fit because the rows are read once from start to end and
        // never updated.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_BY_SOURCESUPPLY, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        // ResultSet
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // String
        asignar(indice++, comando, sourceofSupply);

        // After execute, the cursor sits in output parameter 1 and the search value was bound at
        // position 2. Reading getObject(1) depends on the cursor having been registered first.
        comando.execute();

        // Proveedor
        ResultSet registro = (ResultSet) comando.getObject(1);
        try {

        // Only the first cursor row is read and any further rows are ignored. When the cursor is
        // empty the method returns null.
        if (registro.next()) {
            // Proveedor.
            proveedor = new Proveedores();

            // Integer
            Integer idProveedor = registro.getInt("idProveedor");
            // getInt returns 0 for a SQL NULL, so wasNull turns that case back into null. A row
            // with a NULL idProveedor sets a null id, while a real id of 0 stays 0.
            idProveedor = registro.wasNull() ? null : idProveedor;
            proveedor.setIdProveedor(idProveedor);

            // String
            String nombre = registro.getString("nombreProveedor");
            proveedor.setNombreProveedor(nombre);

            // String
            String sourceofSupplyRegistro = registro.getString("SOURCEOFSUPPLY");
            proveedor.setSourceOfSuply(sourceofSupplyRegistro);            
        }
        } finally {
            // This inner finally runs before the outer one, so the cursor is closed before the
            // statement that produced it, even when reading a column throws.
            registro.close();
        }
        } finally {
            comando.close();
        }

        return proveedor;
    }

    @Override
    public void modificar(Integer key, Proveedores instancia) throws Exception {
        throw new Exception("M\u00e9todo no implementado.");
    }

    @Override
    public List<Proveedores> obtenerTodos() throws Exception {
        throw new Exception("M\u00e9todo no implementado.");
    }

    @Override
    public List<Proveedores> obtenerPorEjemplo(Proveedores instancia, String[] propiedadesExcluidas) throws Exception {
        throw new Exception("M\u00e9todo no implementado.");
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public Proveedores obtenerPorId(Integer id) throws Exception {
        Proveedores proveedor = null;

        // Same flow as obtenerProveedoresPorSourceSupply, but the Integer id is bound at position
        // 2. It returns null when no row comes back.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_PRO_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;

        // ResultSet
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Integer
        asignar(indice++, comando, id);

        comando.execute();

        ResultSet registro = (ResultSet) comando.getObject(1);
        try {

        if (registro.next()) {
            // Proveedor.
            proveedor = new Proveedores();

            // Integer
            Integer idProveedor = registro.getInt("idProveedor");
            idProveedor = registro.wasNull() ? null : idProveedor;
            proveedor.setIdProveedor(idProveedor);

            // String
            String nombre = registro.getString("nombreProveedor");
            proveedor.setNombreProveedor(nombre);

            // String            
            String sourceofSupply = registro.getString("SOURCEOFSUPPLY");
            proveedor.setSourceOfSuply(sourceofSupply);                 
        }
        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }

        return proveedor;
    }

    @Override
    public List<Proveedores> obtenerRegistrosActivos() throws Exception {
        throw new Exception("M\u00e9todo no implementado.");
    }

    @Override
    public List<Proveedores> obtenerProveedoresPorScope(Integer idScope) throws Exception {
        // Starts empty with capacity 0, so a cursor with no rows yields an empty list rather than
        // null.
        List<Proveedores> resultado = new ArrayList<Proveedores>(0);

        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_PRO_BY_SCOPE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;

        // ResultSet
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Integer
        asignar(indice++, comando, idScope);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // Each row becomes a separate Proveedores, added in cursor order, with the same null-id
        // handling as the single-row reads.
        while (registros.next()) {
            // Proveedor.
            Proveedores proveedor = new Proveedores();

            // Integer
            Integer idProveedor = registros.getInt("idProveedor");
            idProveedor = registros.wasNull() ? null : idProveedor;
            proveedor.setIdProveedor(idProveedor);

            // String
            String nombre = registros.getString("nombreProveedor");
            proveedor.setNombreProveedor(nombre);

            // String            
            String sourceofSupply = registros.getString("SOURCEOFSUPPLY");
            proveedor.setSourceOfSuply(sourceofSupply); 
            
            resultado.add(proveedor);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return resultado;
    }
    @Override
    public List<Proveedores> obtenerProveedoresPorIdONombre(String proveedoresBuscar, Integer idScope) throws Exception {
        List<Proveedores> resultado = new ArrayList<Proveedores>(0);

        // The cursor takes position 1, idScope position 2 and the search text position 3. Scope is
        // bound before text even though the Java parameters come in the opposite order.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_PROVEEDOR_SCOPE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;

        // ResultSet
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Integer
        asignar(indice++, comando, idScope);

        // String
        asignar(indice++, comando, proveedoresBuscar);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {
            // Proveedor.
            Proveedores proveedor = new Proveedores();

            // Integer
            Integer idProveedor = registros.getInt("IDPROVEEDOR");

            // Upper-case labels still work because JDBC matches column labels without regard to
            // case. Only id and name are filled here, so sourceOfSuply keeps the value a new
            // Proveedores starts with.
            proveedor.setIdProveedor(idProveedor);

            // String
            String nombreProveedor = registros.getString("NOMBREPROVEEDOR");

            proveedor.setNombreProveedor(nombreProveedor);

            resultado.add(proveedor);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return resultado;
    }
}

/*
 * Maps Vendedor entities to Oracle stored procedures through JDBC CallableStatements obtained from
 * getConexion(). Write methods bind entity fields by position with a running index, so the binding
 * order must match each procedure's placeholder order. Read methods register an Oracle cursor as
 * output parameter 1, execute, fetch that cursor as a ResultSet and build one new Vendedor per
 * row. Every method prepares its own statement and closes it, and its cursor, in finally blocks,
 * so no statement or result state is shared between calls. The lookup by TipoVendedor fills only
 * the seller id; the other reads copy vendedor, nombreVendedor, sucursal, activo and
 * correoElectronico.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.VendedorDao;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.TipoVendedor;
import com.lanvoria.ejes.entity.Vendedor;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import static java.sql.ResultSet.CONCUR_READ_ONLY;
import static java.sql.ResultSet.TYPE_FORWARD_ONLY;
import static java.sql.Types.NUMERIC;
import static java.sql.Types.VARCHAR;

public class VendedorDaoJdbc extends GenericEjesDaoJdbc<Vendedor, Integer> implements VendedorDao
{
    // <editor-fold defaultstate="collapsed" desc="Constantes">
    private static final String PRO_ADD_VENDEDOR = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_VENDEDOR(?, ?, ?, ?, ?, ?)";
    /**
     * Two placeholders: the seller id, then modificadoPor, both bound by darDeBaja.
     */
    private static final String PRO_DEL_VENDEDOR = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_VENDEDOR(?, ?)";
    /**
     * Five placeholders, bound by modificar in the order id, name, sucursal, email, modificadoPor;
     * unlike the insert there is no creadoPor slot.
     */
    private static final String PRO_EDIT_VENDEDOR = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_VENDEDOR(?, ?, ?, ?, ?)";
    /**
     * Placeholder 1 is the output cursor and placeholder 2 the seller id, as bound in
     * obtenerPorId.
     */
    private static final String PRO_GET_VENDEDOR = "Call LANVORIA.PCK_LANVORIA.PRO_GET_VENDEDOR(?, ?)";
    /**
     * Shared by obtenerTodos and obtenerRegistrosActivos: placeholder 1 is the output cursor and
     * placeholder 2 the active filter, SQL NULL in the first and "Si" in the second.
     */
    private static final String PRO_GET_ALL_VENDEDORES = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_VENDEDORES(?, ?)";
    /**
     * This call lives in the CRM schema, unlike the LANVORIA calls above, and runs on the same
     * connection.
     */
    private static final String PRO_GET_VEN_BY_TIPOVENDEDOR = "Call CRM.PCK_CRM.PRO_GET_VEN_BY_TIPOVENDEDOR(?, ?)";
    /**
     * Placeholder 1 is the output cursor and placeholder 2 the Short branch id passed to
     * obtenerVendedoresPorSucursal.
     */
    private static final String PRO_GET_VENDEDOR_BY_SUCURSAL = "Call LANVORIA.PCK_LANVORIA.PRO_GET_VENDEDOR_BY_SUCURSAL(?, ?)";
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="CRUD">
    @Override
    public void guardar(Vendedor vendedor) throws Exception
    {
        // The statement is prepared outside the try, so if prepareCall throws there is nothing to
        // close; from here on the finally below releases it even when binding or execution fails.
        CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_VENDEDOR);
        try {
        // JDBC parameter positions start at 1; each bind post-increments indice, so the six binds
        // below fill positions 1 through 6 in order.
        int indice = 1;

        /* vendedor */
        Integer idVendedor = vendedor.getVendedor();
        // The id is sent as the entity holds it; guardar neither generates nor reads back an id.
        asignar(indice++, comando, idVendedor);

        /* nombreVendedor */
        String nombreVendedor = vendedor.getNombreVendedor();
        asignar(indice++, comando, nombreVendedor);

        /* sucursal */
        if (vendedor.getSucursal() == null)
        {
            // A missing Sucursal is bound as SQL NULL of NUMERIC type so its position is still
            // consumed and the email and audit fields after it keep their places.
            comando.setNull(indice++, NUMERIC);
        }
        else
        {
            Short sucursal = vendedor.getSucursal().getSucursal();
            // Only the Short id of the Sucursal is sent, not the rest of that object.
            asignar(indice++, comando, sucursal);
        }

        /* correoElectronico */
        String correoElectronico = vendedor.getCorreoElectronico();
        asignar(indice++, comando, correoElectronico);

        /* creadoPor */
        String creadoPor = vendedor.getCreadoPor();
        // creadoPor is sent only on insert; the edit procedure has no slot for it.
        asignar(indice++, comando, creadoPor);

        /* modificadoPor */
        String modificadoPor = vendedor.getModificadoPor();
        asignar(indice++, comando, modificadoPor);

        // Nothing is read back from the call; guardar returns once execute completes.
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(Vendedor instancia) throws Exception
    {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(Vendedor vendedor) throws Exception
    {
        // Only the id and modificadoPor are sent; every other field of the passed Vendedor is
        // ignored.
        CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_VENDEDOR);
        try {
        int indice = 1;

        /* vendedor */
        Integer id = vendedor.getVendedor();
        asignar(indice++, comando, id);

        /* modificadoPor */
        String modificadoPor = vendedor.getModificadoPor();
        asignar(indice++, comando, modificadoPor);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(Vendedor vendedor) throws Exception
    {
        // Same binding sequence as guardar minus creadoPor: positions 1 to 5 are id, name,
        // sucursal, email and modificadoPor.
        CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_VENDEDOR);
        try {
        int indice = 1;

        /* vendedor */
        Integer idVendedor = vendedor.getVendedor();
        asignar(indice++, comando, idVendedor);

        /* nombreVendedor */
        String nombreVendedor = vendedor.getNombreVendedor();
        asignar(indice++, comando, nombreVendedor);

        /* sucursal */
        if (vendedor.getSucursal() == null)
        {
            // Código a ejecutar si la variable es 'null'
            comando.setNull(indice++, NUMERIC);
        }
        else
        {
            Short sucursal = vendedor.getSucursal().getSucursal();
            asignar(indice++, comando, sucursal);
        }

        /* correoElectronico */
        String correoElectronico = vendedor.getCorreoElectronico();
        asignar(indice++, comando, correoElectronico);

        /* modificadoPor */
        String modificadoPor = vendedor.getModificadoPor();
        asignar(indice++, comando, modificadoPor);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public List<Vendedor> obtenerTodos() throws Exception
    {
        // An empty list, never null, is returned when the cursor yields no rows.
        List<Vendedor> resultado = new ArrayList<>(0);

        // A forward-only, read-only statement fits a cursor that is read once from top to bottom.
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_VENDEDORES, TYPE_FORWARD_ONLY, CONCUR_READ_ONLY);
        try {
        int indice = 1;

        /* c_vendedores (cursor de Oracle) */
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        /* filtro de activos */
        comando.setNull(indice++, VARCHAR);

        // Passing SQL NULL for the filter is the only difference from obtenerRegistrosActivos,
        // which passes "Si" to the same procedure.
        comando.execute();

        // Resultado --------------------------------------------------------------------------------------------------------
        ResultSet registros = (ResultSet) comando.getObject(1);
        // getObject(1) reads the cursor registered at position 1; this index has to follow the
        // registration order above.
        try {

        // Each row produces a fresh Vendedor; nothing is reused across iterations.
        while (registros.next())
        {
            Vendedor vendedor = new Vendedor();
            Integer idVendedor;

            /* vendedor */
            idVendedor = registros.getInt("vendedor");
            // getInt returns 0 for SQL NULL, so wasNull turns that back into null; otherwise a
            // missing id would look like seller 0.
            idVendedor = registros.wasNull() ? null : idVendedor;
            vendedor.setVendedor(idVendedor);

            /* nombreVendedor */
            String nombreVendedor = registros.getString("nombreVendedor");
            vendedor.setNombreVendedor(nombreVendedor);

            /* sucursal */
            Sucursal sucursal = new Sucursal();
            // A Sucursal is built for every row, so getSucursal() is never null on returned
            // sellers; only its id may be null, through the same wasNull check after getShort.
            Short idSucursal;

            idSucursal = registros.getShort("sucursal");
            idSucursal = registros.wasNull() ? null : idSucursal;
            sucursal.setSucursal(idSucursal);

            vendedor.setSucursal(sucursal);

            /* activo */
            String activo = registros.getString("activo");
            vendedor.setActivo(activo);

            /* correoElectronico */
            String correoElectronico = registros.getString("correoElectronico");
            vendedor.setCorreoElectronico(correoElectronico);

            // Agregar a la lista.
            resultado.add(vendedor);
        }

        } finally {
            // The ResultSet is closed in its own finally before the outer finally closes the
            // statement.
            registros.close();
        }
        } finally {
            comando.close();
        }

        return resultado;
    }

    @Override
    public Vendedor obtenerPorId(Integer id) throws Exception
    {
        // Stays null when the cursor has no row, which is how callers see an id with no match.
        Vendedor vendedor = null;
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_VENDEDOR, TYPE_FORWARD_ONLY, CONCUR_READ_ONLY);
        try {
        int indice = 1;

        // c_vendedor (cursor de Oracle)
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // pIdVendedor
        asignar(indice++, comando, id);

        comando.execute();

        // Resultado ---------------------------------------------------------------------------------------------------------
        ResultSet registro = (ResultSet) comando.getObject(1);
        try {

        // Only the first row is read; any further rows from the cursor are ignored.
        if (registro.next())
        {
            vendedor = new Vendedor();
            Integer idVendedor;

            /* vendedor */
            idVendedor = registro.getInt("vendedor");
            idVendedor = registro.wasNull() ? null : idVendedor;
            vendedor.setVendedor(idVendedor);

            /* nombreVendedor */
            String nombreVendedor = registro.getString("nombreVendedor");
            vendedor.setNombreVendedor(nombreVendedor);

            /* sucursal */
            Sucursal sucursal = new Sucursal();
            Short idSucursal;

            idSucursal = registro.getShort("sucursal");
            idSucursal = registro.wasNull() ? null : idSucursal;
            sucursal.setSucursal(idSucursal);

            vendedor.setSucursal(sucursal);

            /* activo */
            String activo = registro.getString("activo");
            vendedor.setActivo(activo);

            /* correoElectronico */
            String correoElectronico = registro.getString("correoElectronico");
            vendedor.setCorreoElectronico(correoElectronico);

        }
        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }

        return vendedor;
    }

    @Override
    public List<Vendedor> obtenerPorEjemplo(Vendedor instancia, String[] propiedadesExcluidas) throws Exception
    {
        throw new Exception("Método no implementado.");
    }
    // </editor-fold>

    @Override
    public List<Vendedor> obtenerRegistrosActivos() throws Exception
    {
        List<Vendedor> resultado = new ArrayList<>(0);

        // Same procedure and row mapping as obtenerTodos; only the filter argument differs.
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_VENDEDORES, TYPE_FORWARD_ONLY, CONCUR_READ_ONLY);
        try {
        int indice = 1;

        /* c_vendedores (cursor de Oracle) */
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        /* filtro de activos */
        asignar(indice++, comando, "Si");

        comando.execute();

        // Resultado ---------------------------------------------------------------------------------------------------
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next())
        {
            Vendedor vendedor = new Vendedor();
            Integer idVendedor;

            /* vendedor */
            idVendedor = registros.getInt("vendedor");
            idVendedor = registros.wasNull() ? null : idVendedor;
            vendedor.setVendedor(idVendedor);

            /* nombreVendedor */
            String nombreVendedor = registros.getString("nombreVendedor");
            vendedor.setNombreVendedor(nombreVendedor);

            /* sucursal */
            Sucursal sucursal = new Sucursal();
            Short idSucursal;

            idSucursal = registros.getShort("sucursal");
            idSucursal = registros.wasNull() ? null : idSucursal;
            sucursal.setSucursal(idSucursal);

            vendedor.setSucursal(sucursal);

            /* activo */
            String activo = registros.getString("activo");
            vendedor.setActivo(activo);

            /* correoElectronico */
            String correoElectronico = registros.getString("correoElectronico");
            vendedor.setCorreoElectronico(correoElectronico);

            // Agregar a la lista.
            resultado.add(vendedor);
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
    public void modificar(Integer key, Vendedor instancia) throws Exception
    {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Vendedor> obtenerVendedorPorTipoVendedor(TipoVendedor tipoVendedor) throws Exception
    {
        List<Vendedor> vendedores = new ArrayList<>(0);

        // Placeholder 1 is the output cursor and placeholder 2 the TipoVendedor key.
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_VEN_BY_TIPOVENDEDOR, TYPE_FORWARD_ONLY, CONCUR_READ_ONLY);
        try {
        int indice = 1;

        /* C_VENDEDORES (cursor de Oracle) */
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        /* pIdTipoVendedor */
        if (tipoVendedor == null)
        {
            // A null TipoVendedor is bound as a VARCHAR NULL instead of being dereferenced, which
            // keeps position 2 filled.
            comando.setNull(indice++, VARCHAR);
        }
        else
        {
            asignar(indice++, comando, tipoVendedor.getTipoVendedor());
        }

        comando.execute();

        // Resultado ----------------------------------------------------------------------------------
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next())
        {
            // Only the id is read from each row; name, sucursal, activo and email stay as a new
            // Vendedor leaves them.
            Vendedor vendedor = new Vendedor();
            Integer idVendedor;

            /* vendedor */
            idVendedor = registros.getInt("vendedor");
            idVendedor = registros.wasNull() ? null : idVendedor;
            vendedor.setVendedor(idVendedor);

            // Agregar a la lista.
            vendedores.add(vendedor);
        }
        } finally {
            registros.close();
        }

        } finally {
            comando.close();
        }

        return vendedores;
    }

    @Override
    public List<Vendedor> obtenerVendedoresPorSucursal(Short pIdSucursal) throws Exception
    {
        List<Vendedor> resultado = new ArrayList<>(0);

        // Mirrors obtenerTodos but passes the given branch id as the filter.
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_VENDEDOR_BY_SUCURSAL, TYPE_FORWARD_ONLY, CONCUR_READ_ONLY);
        try {
        int indice = 1;

        // c_vendedores (cursor de Oracle)
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // pIdSucursal
        asignar(indice++, comando, pIdSucursal);

        // Unlike tipoVendedor above, pIdSucursal goes straight to asignar with no null check here.
        comando.execute();

        // Resultado ---------------------------------------------------------------------------------------------------
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next())
        {
            Vendedor vendedor = new Vendedor();
            Integer idVendedor;

            /* vendedor */
            idVendedor = registros.getInt("vendedor");
            idVendedor = registros.wasNull() ? null : idVendedor;
            vendedor.setVendedor(idVendedor);

            /* nombreVendedor */
            String nombreVendedor = registros.getString("nombreVendedor");
            vendedor.setNombreVendedor(nombreVendedor);

            /* sucursal */
            Sucursal sucursal = new Sucursal();
            Short idSucursal;

            idSucursal = registros.getShort("sucursal");
            idSucursal = registros.wasNull() ? null : idSucursal;
            sucursal.setSucursal(idSucursal);

            // Every row again gets its own Sucursal, even when the branch column is NULL.
            vendedor.setSucursal(sucursal);

            /* activo */
            String activo = registros.getString("activo");
            vendedor.setActivo(activo);

            /* correoElectronico */
            String correoElectronico = registros.getString("correoElectronico");
            vendedor.setCorreoElectronico(correoElectronico);

            // Agregar a la lista
            resultado.add(vendedor);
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

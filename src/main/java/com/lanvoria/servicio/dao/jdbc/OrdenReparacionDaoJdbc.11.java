package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Lookups for service orders that call stored procedures and functions,
 * and map their result sets into order objects.
 */
public class OrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<OrdenReparacion, OrdenReparacionKey> implements OrdenReparacionDao {

    /**
     * Returns one order per cursor row with only its key filled in (almacén and order id); no
     * other columns are read. An empty cursor yields an empty list, never null.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionRelacionadasPendientesCerrar(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
        List<OrdenReparacion> resultado = null;

        resultado = new ArrayList<OrdenReparacion>(0);

        // The placeholders are, in order, the cursor out parameter, idAlmacen and
        // idOrdenReparacion. The indice++ sequence below must follow this order, or values bind to
        // the wrong position.
        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_ORPADRE_NO_CE_CA(?, ? , ?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // -10: Oracle cursor output parameter
        registrarParametroSalida(indice++, comando, -10);

        // Inputs start at index 2 because index 1 is taken by the cursor.
        asignar(indice++, comando, idAlmacen);
        asignar(indice++, comando, idOrdenReparacion);

        comando.execute();

        // Index 1 is the cursor registered above. It can only be read after execute().
        ResultSet registros = (ResultSet) comando.getObject(1);

        OrdenReparacion orden = null;

        // The cursor is forward-only and read-only, so it is walked once with next() and cannot be
        // rewound.
        while (registros.next()) {

            // Each row gets its own order, so list entries never share key, client or model
            // objects.
            orden = new OrdenReparacion();

            Almacen almacen = new Almacen();
            // getShort returns 0 for a NULL idAlmacen, and no wasNull check follows. Such a row
            // therefore carries warehouse 0, not null.
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            // The key is fetched, not assigned, so a new OrdenReparacion must already hold a
            // non-null key; otherwise this line throws NullPointerException.
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacionRS = registros.getInt("idOrdenReparacion");
            // getInt returns 0 for SQL NULL, and wasNull only reports on the last column read, so
            // it must come right after getInt. A NULL id turns into 0 and then into null, while a
            // stored 0 stays 0.
            idOrdenReparacionRS = registros.wasNull() ? null : idOrdenReparacionRS;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacionRS);

            resultado.add(orden);
        }

        // The cursor is closed before the statement that produced it.
        registros.close();

        comando.close();

        return resultado;
    }

    /**
     * Calls a database function that returns one VARCHAR and passes it back unchanged, so a NULL
     * from the function comes back as null.
     */
    @Override
    public String obtenerFoliosAnteriores(OrdenReparacionKey ordenReparacionKey) throws Exception {
        String foliosAnteriores = null;

        // In function escape syntax the leading ? is the return value and takes index 1. The two
        // inside the parentheses are idAlmacen and idOrdenReparacion.
        CallableStatement comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.FUN_GET_ORC_BY_ORDNSUCESOR(?,?)}", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        registrarParametroSalida(indice++, comando, Types.VARCHAR);

        // Both the key and its almacen must be non-null; if either is null, this throws
        // NullPointerException before anything is executed.
        Short idAlmacen = ordenReparacionKey.getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);
        Integer idOrdenReparacion = ordenReparacionKey.getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);

        comando.execute();

        // Index 1 is the function's return value, registered as VARCHAR above.
        foliosAnteriores = comando.getString(1);

        comando.close();

        return foliosAnteriores;
    }

    /**
     * Same call shape as obtenerFoliosAnteriores with a different function. The same non-null key
     * requirement applies, and a NULL result is returned as null.
     */
    @Override
    public String obtenerFoliosSucesores(OrdenReparacionKey ordenReparacionKey) throws Exception {
        String foliosSucesores = null;

        CallableStatement comando = getConexion().prepareCall("{? = call SERVICIO.PCK_SERVICIO.FUN_GET_ORC_BY_ORDNCANCEL(?,?)}", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        registrarParametroSalida(indice++, comando, Types.VARCHAR);

        Short idAlmacen = ordenReparacionKey.getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);
        Integer idOrdenReparacion = ordenReparacionKey.getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);

        comando.execute();

        foliosSucesores = comando.getString(1);

        comando.close();

        return foliosSucesores;
    }

    /**
     * Returns the orders of one warehouse with key, client, brand, equipment model, template model
     * and status taken from the cursor. An empty cursor gives an empty list.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenApertura(Short idAlmacen) throws Exception {
        List<OrdenReparacion> resultado = null;

        resultado = new ArrayList<OrdenReparacion>(0);

        // Two placeholders: the cursor out parameter at 1 and idAlmacen at 2.
        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_IDALM_ABIERTA(?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // -10: Oracle cursor output parameter
        registrarParametroSalida(indice++, comando, -10);

        asignar(indice++, comando, idAlmacen);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);

        OrdenReparacion orden = null;

        while (registros.next()) {

            orden = new OrdenReparacion();

            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            Cliente cliente = new Cliente();
            // The client id uses the same getInt/wasNull pair, so a NULL id stays null instead of
            // becoming 0.
            Integer idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            String razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            String rfc = registros.getString("rfc");
            cliente.setRfc(rfc);
            orden.setCliente(cliente);

            Marca marca = new Marca();
            // String columns need no wasNull check, because getString already returns null for SQL
            // NULL.
            String idMarca = registros.getString("marca");
            marca.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionMarca");
            marca.setDescripcionMarca(descripcionMarca);
            orden.setMarca(marca);

            Modelo modelo = new Modelo();
            // The equipment model comes from column modeloEquipo. Every label read here must match
            // an alias in the cursor, or the get call throws SQLException.
            String idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            String descripcionModelo = registros.getString("descripcionModelo");
            modelo.setDescripcionModelo(descripcionModelo);
            orden.setModelo(modelo);

            // A separate Modelo instance holds the template model, so it cannot overwrite the
            // equipment model set just above.
            Modelo modeloCatPlantilla = new Modelo();
            String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
            modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
            String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
            modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
            orden.setModeloCatPlantilla(modeloCatPlantilla);

            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
            estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
            orden.setEstatusOrden(estatusOrden);

            resultado.add(orden);
        }

        registros.close();

        comando.close();

        return resultado;
    }

    /**
     * Same mapping as obtenerOrdenesReparacionPorAlmacenApertura; only the procedure differs. Its
     * cursor must expose every column label read below.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenEstatusTTOCE(Short idAlmacen) throws Exception {
        List<OrdenReparacion> resultado = null;

        resultado = new ArrayList<OrdenReparacion>(0);

        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_BY_IDALM_EST_TT_CE(?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // -10: Oracle cursor output parameter
        registrarParametroSalida(indice++, comando, -10);

        asignar(indice++, comando, idAlmacen);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);

        OrdenReparacion orden = null;

        while (registros.next()) {

            orden = new OrdenReparacion();

            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            Cliente cliente = new Cliente();
            Integer idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            String razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            String rfc = registros.getString("rfc");
            cliente.setRfc(rfc);
            orden.setCliente(cliente);

            Marca marca = new Marca();
            String idMarca = registros.getString("marca");
            marca.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionMarca");
            marca.setDescripcionMarca(descripcionMarca);
            orden.setMarca(marca);

            Modelo modelo = new Modelo();
            String idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            String descripcionModelo = registros.getString("descripcionModelo");
            modelo.setDescripcionModelo(descripcionModelo);
            orden.setModelo(modelo);

            Modelo modeloCatPlantilla = new Modelo();
            String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
            modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
            String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
            modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
            orden.setModeloCatPlantilla(modeloCatPlantilla);

            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
            estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
            orden.setEstatusOrden(estatusOrden);

            resultado.add(orden);
        }

        registros.close();

        comando.close();

        return resultado;
    }

    /**
     * Same mapping as obtenerOrdenesReparacionPorAlmacenApertura with a different procedure. Its
     * cursor must return the same column labels.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenPrecierre(Short idAlmacen) throws Exception {
        List<OrdenReparacion> resultado = null;

        resultado = new ArrayList<OrdenReparacion>(0);

        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_TERMINADA_BY_IDALM(?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // -10: Oracle cursor output parameter
        registrarParametroSalida(indice++, comando, -10);

        asignar(indice++, comando, idAlmacen);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);

        OrdenReparacion orden = null;

        while (registros.next()) {

            orden = new OrdenReparacion();

            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            Cliente cliente = new Cliente();
            Integer idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            String razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            String rfc = registros.getString("rfc");
            cliente.setRfc(rfc);
            orden.setCliente(cliente);

            Marca marca = new Marca();
            String idMarca = registros.getString("marca");
            marca.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionMarca");
            marca.setDescripcionMarca(descripcionMarca);
            orden.setMarca(marca);

            Modelo modelo = new Modelo();
            String idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            String descripcionModelo = registros.getString("descripcionModelo");
            modelo.setDescripcionModelo(descripcionModelo);
            orden.setModelo(modelo);

            Modelo modeloCatPlantilla = new Modelo();
            String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
            modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
            String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
            modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
            orden.setModeloCatPlantilla(modeloCatPlantilla);

            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
            estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
            orden.setEstatusOrden(estatusOrden);

            resultado.add(orden);
        }

        registros.close();

        comando.close();

        return resultado;
    }

    /**
     * Same mapping as obtenerOrdenesReparacionPorAlmacenApertura with a different procedure. Its
     * cursor must return the same column labels, and an empty cursor gives an empty list.
     */
    @Override
    public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacenCierre(Short idAlmacen) throws Exception {
        List<OrdenReparacion> resultado = null;

        resultado = new ArrayList<OrdenReparacion>(0);

        CallableStatement comando = getConexion().prepareCall("Call SERVICIO.PCK_SERVICIO.PRO_GET_ORE_CE_CA_BY_IDALM(?,?)", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // -10: Oracle cursor output parameter
        registrarParametroSalida(indice++, comando, -10);

        asignar(indice++, comando, idAlmacen);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);

        OrdenReparacion orden = null;

        while (registros.next()) {

            orden = new OrdenReparacion();

            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            Cliente cliente = new Cliente();
            Integer idCliente = registros.getInt("idCliente");
            idCliente = registros.wasNull() ? null : idCliente;
            cliente.setCliente(idCliente);
            String razonSocial = registros.getString("razonSocial");
            cliente.setRazonSocial(razonSocial);
            String rfc = registros.getString("rfc");
            cliente.setRfc(rfc);
            orden.setCliente(cliente);

            Marca marca = new Marca();
            String idMarca = registros.getString("marca");
            marca.setMarca(idMarca);
            String descripcionMarca = registros.getString("descripcionMarca");
            marca.setDescripcionMarca(descripcionMarca);
            orden.setMarca(marca);

            Modelo modelo = new Modelo();
            String idModelo = registros.getString("modeloEquipo");
            modelo.getModeloKey().setModelo(idModelo);
            String descripcionModelo = registros.getString("descripcionModelo");
            modelo.setDescripcionModelo(descripcionModelo);
            orden.setModelo(modelo);

            Modelo modeloCatPlantilla = new Modelo();
            String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
            modeloCatPlantilla.getModeloKey().setModelo(idModeloCatPlantilla);
            String descripcionModeloCatPlantilla = registros.getString("descripcionModeloCatPlantilla");
            modeloCatPlantilla.setDescripcionModelo(descripcionModeloCatPlantilla);
            orden.setModeloCatPlantilla(modeloCatPlantilla);

            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            String descripcionEstatusOrden = registros.getString("descripcionEstatusOrden");
            estatusOrden.setDescripcionEstatusOrden(descripcionEstatusOrden);
            orden.setEstatusOrden(estatusOrden);

            resultado.add(orden);
        }

        registros.close();

        comando.close();

        return resultado;
    }
}

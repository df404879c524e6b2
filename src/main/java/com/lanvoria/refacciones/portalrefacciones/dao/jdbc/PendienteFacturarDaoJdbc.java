/*
 * Runs one of two stored procedures, each returning a cursor, and maps every row to
 * PendienteFacturar. Both query methods bind the same four filters from
 * ParametrosPendientesFacturarDto after registering the output cursor. They then execute and read
 * the cursor in one forward pass. They differ only in the procedure called and in the RT variant
 * filling five more fields. In both, the cursor and then the statement are closed in nested
 * finally blocks.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.PendienteFacturarDao;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosPendientesFacturarDto;
import com.lanvoria.refacciones.portalrefacciones.entity.PendienteFacturar;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PendienteFacturarDaoJdbc extends GenericPortalRefaccionesDaoJdbc<PendienteFacturar, String> implements PendienteFacturarDao {

    
    /**
     * Five placeholders: position 1 is the output cursor, and positions 2 to 5 are folio, cliente,
     * sucursal and almacen, in the order they are bound below; reordering the asignar calls sends
     * values to the wrong procedure parameters.
     */
    private final static String PRO_GET_NR_PDTEFACTURAR = "CALL REFACCIONES.PRO_GET_NR_PDTEFACTURAR(?,?,?,?,?)";
    /**
     * Same parameter layout as the NR call, so both methods share identical binding code and
     * differ only in the procedure named.
     */
    private final static String PRO_GET_RT_PDTEFACTURAR = "CALL REFACCIONES.PRO_GET_RT_PDTEFACTURAR(?,?,?,?,?)";

    public PendienteFacturarDaoJdbc() {
    }

    @Override
    public List<PendienteFacturar> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<PendienteFacturar> obtenerNRPendientesFacturar(ParametrosPendientesFacturarDto parametros) throws Exception {
        // Starts at capacity 0 and grows per row; it is returned empty, not null, when the cursor
        // has no rows.
        List<PendienteFacturar> pendienteFacturar = new ArrayList<PendienteFacturar>(0);
        // Plain prepareCall, so the statement uses the driver's default result-set type and
        // concurrency.
        CallableStatement procedure =  getConexion().prepareCall(PRO_GET_NR_PDTEFACTURAR);
        try {
        // Counter for one-based parameter positions; the cursor must stay first because the result
        // is read back with getObject(1).
        int posicion = 1;
        
        registrarParametroSalida(posicion++, procedure, OracleTypes.CURSOR);

        // parametros is dereferenced here with no check, so a null argument ends in
        // NullPointerException before anything executes.
        String pFolioConsignacion = parametros.getFolioConsignacionReparacion();
        // posicion is 2 here; the following calls use 3, 4 and 5, and the counter ends at 6, one
        // past the last placeholder.
        asignar(posicion++, procedure, pFolioConsignacion);
        
        String pCliente = parametros.getCliente();
        asignar(posicion++, procedure, pCliente);
        
        String pSucursal = parametros.getSucursal();
        asignar(posicion++, procedure, pSucursal);
        
        String pAlmacen = parametros.getAlmacen();
        asignar(posicion++, procedure, pAlmacen);
        
        procedure.execute();

        // The output cursor is only available after execute and comes back as a ResultSet through
        // getObject.
        ResultSet rows = (ResultSet) procedure.getObject(1);
        try {

        while (rows.next()) {
            PendienteFacturar pendiente = new PendienteFacturar();
            
            String folio = rows.getString("FOLIO");
            pendiente.setFolio(folio);
                
            String almacen = rows.getString("ALMACEN");
            pendiente.setAlmacen(almacen);
            
            String consignacionReparacion = rows.getString("FOLIO_CONSIGNACIONREPARACION");
            pendiente.setConsignacionReparacion(consignacionReparacion);

            // getDate reads FECHA as a java.sql.Date, a date-only JDBC type, and yields null for
            // SQL NULL.
            Date fecha = rows.getDate("FECHA");
            pendiente.setFecha(fecha);

            String marca = rows.getString("MARCA");
            pendiente.setMarca(marca);

            String descripcionMarca = rows.getString("DESCRIPCIONMARCA");
            pendiente.setDescripcionMarca(descripcionMarca);

            String codigoCliente = rows.getString("CLIENTE");
            pendiente.setCliente(codigoCliente);

            String razonSocial = rows.getString("RAZONSOCIAL");
            pendiente.setRazonSocial(razonSocial);

            String noParte = rows.getString("NO_PARTE");
            pendiente.setNoParte(noParte);

            String descripcionParte = rows.getString("DESCRIPCIONPARTE");
            pendiente.setDescripcionParte(descripcionParte);

            // getInt gives 0 for SQL NULL, so a missing quantity reads as zero.
            Integer cantidadPendienteFacturar = rows.getInt("PENDIENTE_FACTURAR");
            pendiente.setPendienteFacturar(cantidadPendienteFacturar);

            String moneda = rows.getString("MONEDA");
            pendiente.setMoneda(moneda);

            // getDouble gives 0.0 for SQL NULL; the same holds for both extension amounts below.
            Double costoUltimaEntrada = rows.getDouble("COSTO_ULT_ENT");
            pendiente.setCostoUltimaEntrada(costoUltimaEntrada);

            Double extensionMxn = rows.getDouble("EXTENSION_MXN");
            pendiente.setExtensionMxn(extensionMxn);

            Double extensionUsd = rows.getDouble("EXTENSION_USD");
            pendiente.setExtensionUsd(extensionUsd);

            pendienteFacturar.add((PendienteFacturar) pendiente);
        }

        } finally {
            // Closed first, even when a getter throws partway through a row.
            rows.close();
        }
        } finally {
            // Releases the statement even when binding or execute fails before the cursor is
            // obtained.
            procedure.close();
        }

        
        return pendienteFacturar;
    }
    
    
    @Override
    public List<PendienteFacturar> obtenerRTPendientesFacturar(ParametrosPendientesFacturarDto parametros) throws Exception {
        List<PendienteFacturar> pendienteFacturar = new ArrayList<PendienteFacturar>(0);
        CallableStatement procedure =  getConexion().prepareCall(PRO_GET_RT_PDTEFACTURAR);
        try {
        // Same one-based numbering as the NR method: cursor at 1, filters at 2 to 5.
        int posicion = 1;
        registrarParametroSalida(posicion++, procedure, OracleTypes.CURSOR);

        String pFolioConsignacion = parametros.getFolioConsignacionReparacion();
        asignar(posicion++, procedure, pFolioConsignacion);
        
        String pCliente = parametros.getCliente();
        asignar(posicion++, procedure, pCliente);
        
        String pSucursal = parametros.getSucursal();
        asignar(posicion++, procedure, pSucursal);
        
        String pAlmacen = parametros.getAlmacen();
        asignar(posicion++, procedure, pAlmacen);
        
        procedure.execute();

        ResultSet rows = (ResultSet) procedure.getObject(1);
        try {

        while (rows.next()) {
            PendienteFacturar pendiente = new PendienteFacturar();
                
            String folio = rows.getString("FOLIO");
            pendiente.setFolio(folio);
                
            String almacen = rows.getString("ALMACEN");
            pendiente.setAlmacen(almacen);
            
            String consignacionReparacion = rows.getString("FOLIO_CONSIGNACIONREPARACION");
            pendiente.setConsignacionReparacion(consignacionReparacion);

            Date fecha = rows.getDate("FECHA");
            pendiente.setFecha(fecha);

            String marca = rows.getString("MARCA");
            pendiente.setMarca(marca);

            String descripcionMarca = rows.getString("DESCRIPCIONMARCA");
            pendiente.setDescripcionMarca(descripcionMarca);

            String codigoCliente = rows.getString("CLIENTE");
            pendiente.setCliente(codigoCliente);

            String razonSocial = rows.getString("RAZONSOCIAL");
            pendiente.setRazonSocial(razonSocial);

            String noParte = rows.getString("NO_PARTE");
            pendiente.setNoParte(noParte);

            String descripcionParte = rows.getString("DESCRIPCIONPARTE");
            pendiente.setDescripcionParte(descripcionParte);

            Integer cantidadPendienteFacturar = rows.getInt("PENDIENTE_FACTURAR");
            pendiente.setPendienteFacturar(cantidadPendienteFacturar);

            String moneda = rows.getString("MONEDA");
            pendiente.setMoneda(moneda);

            Double costoUltimaEntrada = rows.getDouble("COSTO_ULT_ENT");
            pendiente.setCostoUltimaEntrada(costoUltimaEntrada);

            Double extensionMxn = rows.getDouble("EXTENSION_MXN");
            pendiente.setExtensionMxn(extensionMxn);

            Double extensionUsd = rows.getDouble("EXTENSION_USD");
            pendiente.setExtensionUsd(extensionUsd);
            
            // The five columns read from here on are mapped only in this method, so the RT
            // procedure's cursor must provide them as well as the fifteen shared ones.
            String nombre = rows.getString("NOMBRE");
            pendiente.setNombre(nombre);
            
            String departamento = rows.getString("DEPARTAMENTO");
            pendiente.setDepartamento(departamento);
            
            String descripcionDepartamento = rows.getString("DESCRIPCIONDEPARTAMENTO");
            pendiente.setDescripcionDepartamento(descripcionDepartamento);
            
            String estatusOrden = rows.getString("ESTATUSORDEN");
            pendiente.setEstatusOrden(estatusOrden);
            
            // Like FECHA, read with getDate; null when the order has no termination date.
            Date fechaTerminacion = rows.getDate("FECHATERMINACION");
            pendiente.setFechaTerminacion(fechaTerminacion);

            pendienteFacturar.add((PendienteFacturar) pendiente);
        }

        } finally {
            // Cursor is closed before the statement in the outer finally.
            rows.close();
        }
        } finally {
            procedure.close();
        }

        // Rows keep the order the procedure returned them in.
        return pendienteFacturar;
    }

    @Override
    public void guardar(PendienteFacturar instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(PendienteFacturar instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(PendienteFacturar instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public PendienteFacturar obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<PendienteFacturar> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(PendienteFacturar instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}

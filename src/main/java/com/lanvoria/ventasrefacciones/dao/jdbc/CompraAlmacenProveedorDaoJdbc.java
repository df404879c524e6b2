/*
 * Runs the Oracle stored procedure BI.PCK_BI.PRO_GET_COMPRAS_ALM_PROV and turns the cursor it
 * returns into a list of purchase rows by warehouse and supplier. The query method binds an output
 * cursor first, then five input filters in order, and executes the call. It maps each cursor row
 * into new Almacen, Proveedor and CompraAlmacenProveedor objects. Nested finally blocks close the
 * cursor and then the statement, and the connection comes from getConexion in the parent class.
 */
package com.lanvoria.ventasrefacciones.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ventasrefacciones.dao.CompraAlmacenProveedorDao;
import com.lanvoria.ventasrefacciones.entity.CompraAlmacenProveedor;
import com.lanvoria.ventasrefacciones.entity.Proveedor;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompraAlmacenProveedorDaoJdbc extends GenericVentasRefaccionesDaoJdbc<CompraAlmacenProveedor, String> implements CompraAlmacenProveedorDao {
        
    /**
     * The six placeholders map by position: 1 is the output cursor, 2 and 3 the start and end
     * dates, 4 the supplier, 5 the warehouse and 6 the key.
     */
    public final static String QUERY_COMPRAS_ALM_PROV =
            "{ call BI.PCK_BI.PRO_GET_COMPRAS_ALM_PROV(?, ?, ?, ?, ?, ?) }";
    
    @Override
    public List<CompraAlmacenProveedor> obtenerComprasAlmacenProveedor(Date fechaInicial, Date fechaFinal, Proveedor proveedor, Almacen almacen, String clave) throws Exception {
        List<CompraAlmacenProveedor> compras = new ArrayList<CompraAlmacenProveedor>();

        CallableStatement comando = getConexion().prepareCall(QUERY_COMPRAS_ALM_PROV,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        // indice is incremented after each bind so positions follow the placeholder order;
        // reordering the branches below would send values to the wrong parameters.
        int indice = 1;

	registrarParametroSalida(indice++, comando , OracleTypes.CURSOR);
        // A null filter is bound as a typed SQL NULL (DATE for dates, VARCHAR for supplier and
        // warehouse), so the call still receives all six parameters.
        if (fechaInicial == null) comando.setNull(indice++, Types.DATE);
        else asignar(indice++, comando, fechaInicial);
        
        if (fechaFinal == null) comando.setNull(indice++, Types.DATE);
        else asignar(indice++, comando, fechaFinal);
        
        if (proveedor == null) comando.setNull(indice++, Types.VARCHAR);
        else {
            // Only the supplier's source-of-supply code is sent to the procedure, not the rest of
            // the object.
            String pProveedor = proveedor.getSourceOfSupply();
            asignar(indice++ , comando, pProveedor);
        }
        
        if (almacen == null) comando.setNull(indice++, Types.VARCHAR);
        else {
            Short pAlmacen = almacen.getAlmacen();
            asignar(indice++ , comando, pAlmacen);
        }
        asignar(indice++ , comando, clave );
        comando.execute();

        // El primer parámetro contiene el cursor con los resultados.
        ResultSet resultado = (ResultSet) comando.getObject(1);
        try {
        while (resultado.next()) {
            CompraAlmacenProveedor compraProveedorAlmacen = new CompraAlmacenProveedor();
            
            Almacen almacenRS= new Almacen();
            Short idAlmacen = resultado.getShort("ALMACEN");
            // getShort returns 0 for a SQL NULL, so wasNull turns it back into null; without this
            // a missing warehouse would read as warehouse 0.
            idAlmacen = resultado.wasNull() ? null : idAlmacen;
            almacenRS.setAlmacen(idAlmacen);
            compraProveedorAlmacen.setAlmacen(almacenRS);
            
            Proveedor proveedorConsulta = new Proveedor();
            String sourceOfSupply = resultado.getString("PROVEEDOR");
            proveedorConsulta.setSourceOfSupply(sourceOfSupply);
            compraProveedorAlmacen.setProveedor(proveedorConsulta);
            
            String claveEmergenciaStock = resultado.getString("CLAVEEMERGENCIASTOCK");
            compraProveedorAlmacen.setClaveEmergenciaStock(claveEmergenciaStock);
            
            // getDouble has no wasNull check here, so a NULL in EXTENSION_FC, EXTENSION_PD or
            // TOTAL is stored as 0.0.
            Double extensionFc = resultado.getDouble("EXTENSION_FC");
            compraProveedorAlmacen.setExtencionFc(extensionFc);
            
            Double extensionPd = resultado.getDouble("EXTENSION_PD");
            compraProveedorAlmacen.setExtencionPd(extensionPd);

            Double ventasTotales = resultado.getDouble("TOTAL");
            compraProveedorAlmacen.setTotal(ventasTotales);

            compras.add(compraProveedorAlmacen);
        }
        
        } finally {
            // Closes the cursor even when mapping a row throws; the outer finally then closes the
            // statement.
            resultado.close();
        }
        } finally {
            comando.close();
        }
        
        // The list is empty when the cursor returns no rows.
        return compras;
    }
    
    @Override
    public List<CompraAlmacenProveedor> obtenerTodos() throws Exception {throw new Exception("Método no implementado.");}

    @Override
    public void guardar(CompraAlmacenProveedor instancia) throws Exception {throw new Exception("Método no implementado.");}

    @Override
    public void eliminar(CompraAlmacenProveedor instancia) throws Exception {throw new Exception("Método no implementado.");}

    @Override
    public void modificar(CompraAlmacenProveedor instancia) throws Exception {throw new Exception("Método no implementado.");}    

    @Override
    public CompraAlmacenProveedor obtenerPorId(String id) throws Exception {throw new Exception("Método no implementado.");}

    @Override
    public List<CompraAlmacenProveedor> obtenerRegistrosActivos() throws Exception {throw new Exception("Método no implementado.");}

    @Override
    public void darDeBaja(CompraAlmacenProveedor instancia) throws Exception {throw new Exception("Método no implementado.");}

}

/*
 * Fetches a cursor from a stored procedure that takes one Double argument and maps each row to
 * ReemplazoPartesLineaExtendida. obtenerReemplazosPartesLineaExtendida registers the cursor at
 * position 1 and binds tipoCambio at position 2. It then executes, reads the rows forward once and
 * closes the cursor and then the statement in nested finally blocks.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.ReemplazoPartesLineaExtendidaDao;
import com.lanvoria.refacciones.portalrefacciones.entity.ReemplazoPartesLineaExtendida;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class ReemplazoPartesLineaExtendidaDaoJdbc extends GenericPortalRefaccionesDaoJdbc<ReemplazoPartesLineaExtendida, String> implements ReemplazoPartesLineaExtendidaDao{

    /**
     * Two placeholders: the output cursor first, then tipoCambio, matching the binding order
     * below.
     */
    private String PRO_GET_REMP_PART_LINEA_EXT = "CALL PCK_PRECIOSBUCYRUS.PRO_GET_REMP_PART_LINEA_EXT(?, ?)";
    
    public ReemplazoPartesLineaExtendidaDaoJdbc() {
        
    }
    
    @Override
    public List<ReemplazoPartesLineaExtendida> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }
    
    @Override
    public List<ReemplazoPartesLineaExtendida> obtenerReemplazosPartesLineaExtendida(Double tipoCambio) throws Exception {
        // Returned empty, not null, when the cursor yields no rows.
        List<ReemplazoPartesLineaExtendida> reemplazosPartesLineaExtendida = new ArrayList<>(0);
        
        CallableStatement procedure = getConexion().prepareCall(PRO_GET_REMP_PART_LINEA_EXT);
        try {
        int posicion = 1;

        registrarParametroSalida(posicion++, procedure, OracleTypes.CURSOR);
        
        // posicion is 2 here after the cursor took position 1.
        asignar(posicion++, procedure, tipoCambio);
        
        procedure.execute();

        // Only readable after execute; the cursor must be cast from getObject to ResultSet.
        ResultSet registros = (ResultSet) procedure.getObject(1);
        try {

        while (registros.next()) {
            ReemplazoPartesLineaExtendida reemplazoPartesLineaExtendida = new ReemplazoPartesLineaExtendida();

            String linea = registros.getString("LINEA");
            reemplazoPartesLineaExtendida.setLinea(linea);

            String almacen = registros.getString("ALMACEN");
            reemplazoPartesLineaExtendida.setAlmacen(almacen);
            
            String nombreAlmacen = registros.getString("NOMBREALMACEN");
            reemplazoPartesLineaExtendida.setNombreAlmacen(nombreAlmacen);
            
            String noParte = registros.getString("NO_PARTE");
            reemplazoPartesLineaExtendida.setNoParte(noParte);

            String descripcionPart = registros.getString("DESCRIPCION_PART");
            reemplazoPartesLineaExtendida.setDescripcionParte(descripcionPart);

            // Read from the CUE_USD column, not COSTO_ULT_ENT as in the other cursors, and stored
            // via setCostoUltEnt.
            Double costoUltEnt = registros.getDouble("CUE_USD");
            reemplazoPartesLineaExtendida.setCostoUltEnt(costoUltEnt);

            // getInt yields 0 for SQL NULL, here and in the next three integer reads.
            Integer saldoAlmacen = registros.getInt("SALDO_ALMACEN");
            reemplazoPartesLineaExtendida.setSaldoAlmacen(saldoAlmacen);

            // Read with getString, so the field holds the driver's text form of the value instead
            // of a Date.
            String fechaUltMov = registros.getString("FECHA_ULT_MOV");
            reemplazoPartesLineaExtendida.setFechaUltMov(fechaUltMov);

            // The label contains Ñ; the source encoding must preserve it for the column lookup to
            // match.
            Integer solUltAño = registros.getInt("SOL_ULT_AÑO");
            reemplazoPartesLineaExtendida.setSolUltAño(solUltAño);

            Integer demUltAño = registros.getInt("DEM_ULT_AÑO");
            reemplazoPartesLineaExtendida.setDemUltAño(demUltAño);
            
            // Holds the VENTAS_EFECTIVAS_ULT_AÑO column, stored through setVentasEfectivasUltAño.
            Integer solUltAñoLanvoria = registros.getInt("VENTAS_EFECTIVAS_ULT_AÑO");
            reemplazoPartesLineaExtendida.setVentasEfectivasUltAño(solUltAñoLanvoria);

            // CVE_MIN_MAX_PROT is stored as indProteccion.
            String indProteccion = registros.getString("CVE_MIN_MAX_PROT");
            reemplazoPartesLineaExtendida.setIndProteccion(indProteccion);

            // REPLACINGPART and PARTTYPE are kept as strings, null when the column is SQL NULL.
            String reemplazo = registros.getString("REPLACINGPART");
            reemplazoPartesLineaExtendida.setReemplazo(reemplazo);

            String tipoReemplazo = registros.getString("PARTTYPE");
            reemplazoPartesLineaExtendida.setTipoReemplazo(tipoReemplazo);
            
            reemplazosPartesLineaExtendida.add(reemplazoPartesLineaExtendida);
        }

        } finally {
            // Runs even if a getter throws, before the statement is closed.
            registros.close();
        }
        } finally {
            // Releases the statement even when binding or execute fails.
            procedure.close();
        }
        
        return reemplazosPartesLineaExtendida;
    }

    @Override
    public void guardar(ReemplazoPartesLineaExtendida instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(ReemplazoPartesLineaExtendida instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(ReemplazoPartesLineaExtendida instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public ReemplazoPartesLineaExtendida obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<ReemplazoPartesLineaExtendida> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(ReemplazoPartesLineaExtendida instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}

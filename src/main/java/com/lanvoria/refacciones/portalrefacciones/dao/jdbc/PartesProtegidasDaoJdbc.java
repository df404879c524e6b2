/*
 * Reads every row of a stored-procedure cursor into PartesProtegidas objects. obtenerTodos
 * prepares the call and registers its only parameter as an output cursor. It then executes the
 * call and walks the cursor once, copying each named column into the matching setter. The objects
 * are collected in the order the procedure returns them. The cursor and the statement are closed
 * in nested finally blocks, inner first, so both are released whether binding, execution or row
 * mapping fails.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.PartesProtegidasDao;
import com.lanvoria.refacciones.portalrefacciones.entity.PartesProtegidas;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PartesProtegidasDaoJdbc extends GenericPortalRefaccionesDaoJdbc<PartesProtegidas,String> implements PartesProtegidasDao {

    /**
     * The single placeholder is the output cursor; the procedure takes no input values, so nothing
     * else is bound before execute.
     */
    public final static String PRO_GET_PARTESPROTEGIDAS = "Call PCK_ESTUDIOSREFACCIONES.PRO_GET_PARTES_PROTEGIDAS(?)";
    
    public PartesProtegidasDaoJdbc() {
    }

    @Override
    public List<PartesProtegidas> obtenerTodos() throws Exception {
                                        
        // Filled in cursor order; if the procedure yields no rows, an empty list is returned
        // rather than null.
        List<PartesProtegidas> partesProtegidas = new ArrayList<PartesProtegidas>();
                                        
        // The statement is requested forward-only and read-only; the loop below reads each row
        // once, in order, and never updates it.
        CallableStatement procedure 
                        = getConexion().prepareCall(PRO_GET_PARTESPROTEGIDAS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);        
        try {
        
        // JDBC parameters are one-based, so the cursor takes position 1, which is why getObject(1)
        // reads it back after execute.
        int posicion = 1;        
                
        registrarParametroSalida(posicion++, procedure, OracleTypes.CURSOR);

        // Output parameters can only be read after execute, so the cursor fetch must follow this
        // call.
        procedure.execute();
        
        ResultSet rows = (ResultSet)procedure.getObject(1);
        try {
        
        while(rows.next()){
            // A new object per row, so list entries never share state.
            PartesProtegidas partesProtegida = new PartesProtegidas();
            
            String idMarca = rows.getString("IDMARCA");
            partesProtegida.setIdMarca(idMarca);
            
            String descripcionMarca = rows.getString("DESCRIPCIONMARCA");
            partesProtegida.setDescripcionMarca(descripcionMarca);
            
            String noParte = rows.getString("NO_PARTE");
            partesProtegida.setNoParte(noParte);
            
            String descripcionPart = rows.getString("DESCRIPCION_PART");
            partesProtegida.setDescripcionPart(descripcionPart);
            
            String catPartN = rows.getString("CAT_PART_N");
            partesProtegida.setCatPartN(catPartN);
            
            String almacen = rows.getString("ALMACEN");
            partesProtegida.setAlmacen(almacen);
            
            String colocacion = rows.getString("COLOCACION");
            partesProtegida.setColocacion(colocacion);
            
            // getInt returns 0 for SQL NULL, so this value and the other getInt reads below are
            // never null despite the boxed type; a missing value looks the same as zero.
            Integer saldoAlmacen = rows.getInt("SALDO_ALMACEN");
            partesProtegida.setSaldoAlmacen(saldoAlmacen);
            
            // getDouble likewise yields 0.0 for SQL NULL.
            Double costoUltEnt = rows.getDouble("COSTO_ULT_ENT");
            partesProtegida.setCostoUltEnt(costoUltEnt);
            
            // getTimestamp keeps both date and time and returns null for SQL NULL; Timestamp
            // extends java.util.Date, so no conversion is needed.
            Date fechaUltMov = rows.getTimestamp("FECHA_ULT_MOV");
            partesProtegida.setFechaUltMov(fechaUltMov);
            
            String nonRetIn = rows.getString("NON_RET_IN");
            partesProtegida.setNonRetIn(nonRetIn);
            
            String replaceIn = rows.getString("REPLACE_IN");
            partesProtegida.setReplaceIn(replaceIn);
            
            Double dealNetP = rows.getDouble("DEAL_NET_P");
            partesProtegida.setDealNetP(dealNetP);
            
            String claveStock = rows.getString("CLAVE_STOCK");
            partesProtegida.setClaveStock(claveStock);
            
            String cveMinMaxProt = rows.getString("CVE_MIN_MAX_PROT");
            partesProtegida.setCveMinMaxProt(cveMinMaxProt);
            
            Date fechaFinProt = rows.getTimestamp("FECHA_FIN_PROT");
            partesProtegida.setFechaFinProt(fechaFinProt);
            
            Integer minimo = rows.getInt("MINIMO");
            partesProtegida.setMinimo(minimo);

            Integer maximo = rows.getInt("MAXIMO");
            partesProtegida.setMaximo(maximo);
            
            String modelo = rows.getString("MODELO");
            partesProtegida.setModelo(modelo);
            
            String serie = rows.getString("SERIE");
            partesProtegida.setSerie(serie);
            
            String comentario = rows.getString("COMENTARIO");
            partesProtegida.setComentario(comentario);
            
            // SOLICITUDES5 through SOLICITUDES9 and DEMANDAS5 through DEMANDAS9 map one-to-one
            // onto the numbered setters; a label that does not match the cursor's columns makes
            // the getter throw SQLException.
            Integer solicitudes5 = rows.getInt("SOLICITUDES5");
            partesProtegida.setSolicitudes5(solicitudes5);
            
            Integer solicitudes6 = rows.getInt("SOLICITUDES6");
            partesProtegida.setSolicitudes6(solicitudes6);
            
            Integer solicitudes7 = rows.getInt("SOLICITUDES7");
            partesProtegida.setSolicitudes7(solicitudes7);
            
            Integer solicitudes8 = rows.getInt("SOLICITUDES8");
            partesProtegida.setSolicitudes8(solicitudes8);
            
            Integer solicitudes9 = rows.getInt("SOLICITUDES9");
            partesProtegida.setSolicitudes9(solicitudes9);
            
            // The column label contains Ñ, so the source must be compiled with an encoding that
            // preserves it, or the lookup no longer matches.
            Integer solUltimoAño = rows.getInt("SOL_ULT_AÑO");
            partesProtegida.setSolUltimoAño(solUltimoAño);
            
            Integer demandas5 = rows.getInt("DEMANDAS5");
            partesProtegida.setDemandas5(demandas5);

            Integer demandas6 = rows.getInt("DEMANDAS6");
            partesProtegida.setDemandas6(demandas6);

            Integer demandas7 = rows.getInt("DEMANDAS7");
            partesProtegida.setDemandas7(demandas7);

            Integer demandas8 = rows.getInt("DEMANDAS8");
            partesProtegida.setDemandas8(demandas8);

            Integer demandas9 = rows.getInt("DEMANDAS9");
            partesProtegida.setDemandas9(demandas9);

            Integer demUltimoAño = rows.getInt("DEM_ULT_AÑO");
            partesProtegida.setDemUltimoAño(demUltimoAño);
            
            partesProtegidas.add(partesProtegida);        
        }

        } finally {
            // Runs even when a getter throws mid-row; the partly built list is then discarded
            // because the exception propagates.
            rows.close();
        }
        } finally {
            // Releases the statement even if registration, execute or getObject fails before any
            // cursor exists.
            procedure.close();
        }
        
        return partesProtegidas;
        
    }


    @Override
    public void guardar(PartesProtegidas instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(PartesProtegidas instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(PartesProtegidas instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public PartesProtegidas obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<PartesProtegidas> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(PartesProtegidas instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}

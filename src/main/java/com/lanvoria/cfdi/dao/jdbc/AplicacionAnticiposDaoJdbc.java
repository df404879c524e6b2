/*
 * Reads the applications of advances for one client and date range by calling a stored procedure
 * that returns a cursor. Each row becomes an AplicacionAnticipos with a nested TipoFolio and
 * Moneda. The procedure has eight positional parameters: the cursor out parameter first, then
 * client id, RFC, branch, warehouse, folio type, start date and end date. One running index binds
 * them, so the order of the binding steps must match the procedure signature. The cursor and the
 * statement are closed in a finally block whether or not the call succeeds.
 */
package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.cfdi.dao.AplicacionAnticiposDao;
import com.lanvoria.cfdi.entity.AplicacionAnticipos;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.TipoFolio;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AplicacionAnticiposDaoJdbc extends GenericCfdiDaoJdbc<AplicacionAnticipos, String> implements AplicacionAnticiposDao {

    /**
     * Eight placeholders: position 1 is the cursor out parameter and positions 2 to 8 are the
     * filter values, in the order they are bound below.
     */
    private static final String PRO_GET_AP_BY_CTE_FECHAS = "Call LANVORIA.PCK_DESCARGASCFDMATCO.PRO_GET_AP_BY_CTE_FECHAS(?, ?, ?, ?, ?, ?, ?, ?)";

    @Override
    public void guardar(AplicacionAnticipos instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(AplicacionAnticipos instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(AplicacionAnticipos instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<AplicacionAnticipos> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<AplicacionAnticipos> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(AplicacionAnticipos instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<AplicacionAnticipos> obtenerAplicacionesAnticiposPorClientePeriodo(ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria) throws Exception {
        List<AplicacionAnticipos> resultado = new ArrayList<>();

        // Forward-only and read-only, because the rows are read once in order and never updated.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_AP_BY_CTE_FECHAS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        // Starts as null so the finally block can tell whether the cursor was ever obtained; if
        // execute throws, only the statement is closed.
        ResultSet registros = null;
        try {
        // The index advances once per parameter, whether a value or a null is bound, so each
        // optional filter keeps its slot; for example, with no client, NULL goes to position 2 and
        // the RFC still goes to position 3.
        int indice = 1;

        // Registered before execute so that getObject(1) can return the cursor afterwards.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
 
        // With no client object, SQL NULL typed as NUMERIC is bound; otherwise the client's
        // Integer id is bound.
        if (parametrosDescargaCFDLanvoria.getCliente() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer idCliente = parametrosDescargaCFDLanvoria.getCliente().getCliente();
            asignar(indice++, comando, idCliente);
        }

        // The RFC is passed to asignar without a null check.
        asignar(indice++, comando, parametrosDescargaCFDLanvoria.getRfc());

        if (parametrosDescargaCFDLanvoria.getSucursal() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Short idSucursal = parametrosDescargaCFDLanvoria.getSucursal().getSucursal();
            asignar(indice++, comando, idSucursal);
        }
        
        if (parametrosDescargaCFDLanvoria.getAlmacen() == null) {
            // The warehouse is sent as its formatted text, so its null is typed as VARCHAR rather
            // than NUMERIC.
            comando.setNull(indice++, Types.VARCHAR);
        } else {
            String idAlmacen = parametrosDescargaCFDLanvoria.getAlmacen().getAlmacenFormateado();
            // An empty formatted warehouse string is replaced by null before it is handed to
            // asignar, so empty text is not used as a filter value.
            idAlmacen = idAlmacen.equals("") ? null : idAlmacen;
            asignar(indice++, comando, idAlmacen);
        }        

        if (parametrosDescargaCFDLanvoria.getTipoFolio() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            String idTipoFolio = parametrosDescargaCFDLanvoria.getTipoFolio().getIdTipoFolio();
            asignar(indice++, comando, idTipoFolio);
        }

        // The dates take the last two slots, positions 7 and 8.
        asignar(indice++, comando, parametrosDescargaCFDLanvoria.getFechaInicio());
        asignar(indice++, comando, parametrosDescargaCFDLanvoria.getFechaFin());
        
        comando.execute();
        // Index 1 is the out parameter registered above; the cursor comes back as a ResultSet.
        registros = (ResultSet) comando.getObject(1);

        while (registros.next()) {
            
            AplicacionAnticipos aplicacion = new AplicacionAnticipos();

            String folioControl = registros.getString("FOLIOCONTROL");
            aplicacion.setFolioControl(folioControl);

            String folioFiscal = registros.getString("FOLIOFISCAL");
            aplicacion.setFolioFiscal(folioFiscal);
            
            // Only the folio type id is filled in; the other TipoFolio fields stay at their
            // defaults.
            TipoFolio tipoFolio = new TipoFolio();
            String idTipoFolio = registros.getString("TIPOFOLIO");
            tipoFolio.setIdTipoFolio(idTipoFolio);
            aplicacion.setTipoFolio(tipoFolio);
            
            String receptorNombre = registros.getString("RECEPTORNOMBRE");
            aplicacion.setReceptorNombre(receptorNombre);
            
            String receptorCliente = registros.getString("RECEPTORCLIENTE");
            aplicacion.setReceptorCliente(receptorCliente);

            String receptorRfc = registros.getString("RECEPTORRFC");
            aplicacion.setReceptorRFC(receptorRfc);
            
            // getTimestamp keeps the time of day because Timestamp is a Date subclass, and it
            // returns null when the column is SQL NULL.
            Date fechaHoraExpedicion = registros.getTimestamp("FECHAHORAEXPEDICION");
            aplicacion.setFechaHoraExpedicion(fechaHoraExpedicion);
            
            Date fechaHoraCancelacionExpedicion = registros.getTimestamp("FECHAHORACANCELACIONEXPEDICION");
            aplicacion.setFechaHoraCancelacionExpedicion(fechaHoraCancelacionExpedicion);
            
            String areaNegocio = registros.getString("AREANEGOCIO");
            aplicacion.setAreaNegocio(areaNegocio);
            
            // getDouble returns 0 for SQL NULL, so a missing amount becomes 0.0 rather than null;
            // the same holds for the tax and total columns below.
            Double subtotal = registros.getDouble("SUBTOTAL");
            aplicacion.setSubTotal(subtotal);  
            
            Double importeImpuestoTrasladado1 = registros.getDouble("IMPORTEIMPUESTOTRASLADADO1");
            aplicacion.setImporteImpuestoTrasladado1(importeImpuestoTrasladado1);  
            
            Double importeImpuestoTrasladado2 = registros.getDouble("IMPORTEIMPUESTOTRASLADADO2");
            aplicacion.setImporteImpuestoTrasladado2(importeImpuestoTrasladado2);                          
            
            Double total = registros.getDouble("TOTAL");
            aplicacion.setTotal(total);
            
            // The Moneda carries only its id and abbreviation, both taken from this row.
            Moneda moneda = new Moneda();
            String idMoneda = registros.getString("MONEDA");
            moneda.setMoneda(idMoneda);
            String abreviacionMoneda = registros.getString("ABREVIACIONMONEDA");
            moneda.setAbreviacionMoneda(abreviacionMoneda);            
            aplicacion.setMoneda(moneda);
            
            // getInt returns 0 for SQL NULL, and only the value 1 maps to true; 0, NULL or, for
            // example, 2 all give false.
            Integer indicadorCancelacion = registros.getInt("INDICADORCANCELACION");
            boolean indicadorCancelacionBool = indicadorCancelacion == 1;
            aplicacion.setIndicadorCancelacion(indicadorCancelacionBool);
            
            String uuid = registros.getString("UUID");
            aplicacion.setUuid(uuid);

            resultado.add(aplicacion);            
        }

        } finally {
            // The cursor is closed before the statement that produced it.
            if (registros != null) {
                registros.close();
            }
            comando.close();
        }

        // The list is empty when the procedure returns no rows.
        return resultado;
    }

    @Override
    public AplicacionAnticipos obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }
}

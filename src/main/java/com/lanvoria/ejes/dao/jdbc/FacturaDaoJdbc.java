/*
 * Reads invoice and cash receipt data from Oracle stored procedures that each return a REF CURSOR.
 * Each row is mapped into a Factura whose Cliente, Moneda, Modelo, Marca, TipoFolio and Vendedor
 * parts are built only from that row's columns. Every query method follows the same order: it
 * prepares a forward-only, read-only call, registers parameter 1 as the output cursor, binds the
 * inputs by a running index in the procedure's order, executes, reads the cursor from
 * getObject(1), and closes the cursor and then the statement. The two period searches share one
 * filter object, ParametrosDescargaCFDLanvoria, and bind its optional parts as typed SQL nulls
 * when they are absent.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.FacturaDao;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Factura;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.TipoFolio;
import com.lanvoria.ejes.entity.Vendedor;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FacturaDaoJdbc extends GenericEjesDaoJdbc<Factura, String> implements FacturaDao {

    /**
     * Ten placeholders, in the order obtenerFacturasPorClientePeriodo binds them: output cursor,
     * client, RFC, branch, warehouse, folio type, start date, end date, business area, payment
     * terms.
     */
    private static final String PRO_GET_FACTURAS_BY_CLI = "Call LANVORIA.PCK_DESCARGASCFDMATCO.PRO_GET_FACTURA_BY_CTE_FECHAS(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Eight placeholders: the same as the invoice search up to the end date, without business area
     * and payment terms.
     */
    private static final String PRO_GET_RC_BY_CTE_FECHAS = "Call LANVORIA.PCK_DESCARGASCFDMATCO.PRO_GET_RC_BY_CTE_FECHAS(?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Three placeholders: output cursor, client id and brand.
     */
    public static final String PRO_GET_ALL_FACTURA_CLIENTE = "CALL CRM.PCK_CRM.PRO_GET_ALL_FACTURAMR_CLIENTE(?,?,?)";
    /**
     * Two placeholders: output cursor and brand.
     */
    public static final String PRO_GET_MARCA_EQUIV_MR = "CALL CRM.PCK_CRM.PRO_GET_MARCA_EQUIV_MR(?,?)";
    
    @Override
    public void guardar(Factura instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(Factura instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(Factura instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(Factura instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(String key, Factura instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Factura> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Factura> obtenerPorEjemplo(Factura instancia, String[] propiedadesExcluidas) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public Factura obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Factura> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Factura> obtenerFacturasPorClientePeriodo(ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria) throws Exception {
        // Stays empty when the cursor has no rows, so the caller never gets null.
        List<Factura> resultado = new ArrayList<Factura>(0);
       
        CallableStatement comando = getConexion().prepareCall(PRO_GET_FACTURAS_BY_CLI, 
                                                                ResultSet.TYPE_FORWARD_ONLY, 
                                                                ResultSet.CONCUR_READ_ONLY);
        try {
        
        // indice advances once per bind, so each optional filter fills exactly one position
        // whether it is bound as a value or as null; dropping one increment would shift every
        // later argument.
        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // A missing client is sent as a NUMERIC null; otherwise only its numeric id goes to
        // position 2, so a Cliente with id 42 binds 42.
        if (parametrosDescargaCFDLanvoria.getCliente()==null){
            comando.setNull(indice++, Types.NUMERIC);
        }
        else{
            Integer idCliente = parametrosDescargaCFDLanvoria.getCliente().getCliente();
            asignar(indice++, comando, idCliente);
        }
        
        // The RFC goes to position 3 with no null branch of its own, unlike the filters around it.
        asignar(indice++, comando, parametrosDescargaCFDLanvoria.getRfc());
        
        if (parametrosDescargaCFDLanvoria.getSucursal()==null){
            comando.setNull(indice++, Types.NUMERIC);
        }
        else{
            // Only the branch id is sent, as a Short, at position 4.
            Short idSucursal = parametrosDescargaCFDLanvoria.getSucursal().getSucursal(); 
            asignar(indice++, comando, idSucursal);
        }
        
        if (parametrosDescargaCFDLanvoria.getAlmacen()==null){
            comando.setNull(indice++, Types.VARCHAR);
        }
        else{
            // equals is called on the formatted value, so getAlmacenFormateado() must not return
            // null; an empty formatted warehouse is passed on to asignar as null.
            String idAlmacen = parametrosDescargaCFDLanvoria.getAlmacen().getAlmacenFormateado(); 
            idAlmacen = idAlmacen.equals("")? null:idAlmacen;
            asignar(indice++, comando, idAlmacen);
        }
        
        if (parametrosDescargaCFDLanvoria.getTipoFolio()==null){
            comando.setNull(indice++, Types.NUMERIC);
        }
        else{
            // Only the folio type id is sent, at position 6.
            String idTipoFolio = parametrosDescargaCFDLanvoria.getTipoFolio().getIdTipoFolio();
            asignar(indice++, comando, idTipoFolio);
        }
        
        // The start and end dates fill positions 7 and 8 and have no null branch.
        asignar(indice++, comando, parametrosDescargaCFDLanvoria.getFechaInicio());
        asignar(indice++, comando, parametrosDescargaCFDLanvoria.getFechaFin());
        
        // Business area and payment terms fill positions 9 and 10, the last two placeholders, so
        // nothing may be bound after them.
        if (parametrosDescargaCFDLanvoria.getAreaNegocio()==null){
            comando.setNull(indice++, Types.VARCHAR);
        }
        else{
            String idAreaNegocio = parametrosDescargaCFDLanvoria.getAreaNegocio().getAreaNegocio();
            asignar(indice++, comando, idAreaNegocio);
        }
        
        if (parametrosDescargaCFDLanvoria.getCondicionesPago()==null){
            comando.setNull(indice++, Types.VARCHAR);
        }
        else{
            String idCondicionesPago = parametrosDescargaCFDLanvoria.getCondicionesPago().getCondicionPago();
            asignar(indice++, comando, idCondicionesPago);
        }
        
        comando.execute();
        
        // The procedure's cursor is the value of output parameter 1 and is read once, forward
        // only.
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        
        while(registros.next()){
            Factura factura = new Factura();
            
            String folioControl = registros.getString("folioControl");
            factura.setFolioControl(folioControl);
           
            TipoFolio tipoFolioRS = new TipoFolio();
            // Only the folio type code is available from the row, so the TipoFolio carries just
            // its id.
            String idTipoFolio = registros.getString("tipoFolio");
            tipoFolioRS.setIdTipoFolio(idTipoFolio);
            factura.setTipoFolio(tipoFolioRS);
            
            // Codigo para obtener el cliente
            Cliente clienteFinal = new Cliente();
            String nombreClienteFinal = registros.getString("nombreClienteFinal");
            clienteFinal.setRazonSocial(nombreClienteFinal);
            // getInt gives 0 for SQL NULL and no wasNull check follows, so a row without a final
            // client id yields client 0.
            Integer idClienteFinal = registros.getInt("idClienteFinal");
            clienteFinal.setCliente(idClienteFinal);
            factura.setClienteFinal(clienteFinal);
            // Termina codigo para obtener el cliente
            
            String receptorCliente = registros.getString("receptorCliente");
            factura.setReceptorCliente(receptorCliente);
            
            String receptorNombre = registros.getString("receptorNombre");
            factura.setReceptorNombre(receptorNombre);
            
            String receptorRfc = registros.getString("receptorRfc");
            factura.setReceptorRFC(receptorRfc);
            
            String folioFiscal = registros.getString("folioFiscal");
            factura.setFolioFiscal(folioFiscal);
            
            Double subTotal = registros.getDouble("subTotal");
            // A NULL subtotal is stored as 0.0, so callers cannot tell a missing amount from zero;
            // the three tax amounts and the total below follow the same rule.
            subTotal = registros.wasNull() ? 0.0 : subTotal;
            factura.setSubTotal(subTotal);
            
            Moneda moneda = new Moneda(); 
            String idMoneda = registros.getString("moneda");
            moneda.setMoneda(idMoneda);
            // Unlike obtenerFacturaPorClienteMarca, this query supplies the currency abbreviation
            // as well as its code.
            String abreviacionMoneda = registros.getString("abreviacionMoneda");
            moneda.setAbreviacionMoneda(abreviacionMoneda);
            factura.setMoneda(moneda);
            
            // getTimestamp keeps the time of day, and the Timestamp is stored through its
            // java.util.Date supertype.
            Date fechaHoraExpedicion = registros.getTimestamp("fechaHoraExpedicion");
            factura.setFechaHoraExpedicion(fechaHoraExpedicion);
            
            // Stays null when the column is NULL, since getTimestamp returns null for SQL NULL.
            Date fechaHoraCancelacionExpedicion = registros.getTimestamp("fechaHoraCancelacionExpedicion");
            factura.setFechaHoraCancelacionExpedicion(fechaHoraCancelacionExpedicion);
            
            Double importeImpuestoTrasladado1 = registros.getDouble("importeImpuestoTrasladado1");
            importeImpuestoTrasladado1 = registros.wasNull() ? 0.0 : importeImpuestoTrasladado1;
            factura.setImporteImpuestoTrasladado1(importeImpuestoTrasladado1);
            
            Double importeImpuestoTrasladado2 = registros.getDouble("importeImpuestoTrasladado2");
            importeImpuestoTrasladado2 = registros.wasNull() ? 0.0 : importeImpuestoTrasladado2;
            factura.setImporteImpuestoTrasladado2(importeImpuestoTrasladado2);
            
            Double importeImpuestoTrasladado3 = registros.getDouble("importeImpuestoTrasladado3");
            importeImpuestoTrasladado3 = registros.wasNull() ? 0.0 : importeImpuestoTrasladado3;
            factura.setImporteImpuestoTrasladado3(importeImpuestoTrasladado3);
            
            Double total = registros.getDouble("total");
            total = registros.wasNull() ? 0.0 : total;
            factura.setTotal(total);
            
            // Codigo para traer la clave del modelo
            String idModelo = registros.getString("modelo");
            Modelo modelo = new Modelo();
            ModeloKey modeloKey = new ModeloKey();
            // Only the model code goes into the key and no brand is attached, unlike in
            // obtenerFacturaPorClienteMarca.
            modeloKey.setModelo(idModelo);
            modelo.setModeloKey(modeloKey);
            factura.setModelo(modelo);
            // Termina codigo para traer modelo
            
            String serieEquipo = registros.getString("serieEquipo");
            factura.setSerieEquipo(serieEquipo);
            
            String ordenReparacion = registros.getString("ordenReparacion");
            factura.setOrdenReparacion(ordenReparacion);
            
            Integer indicadorAddenda = registros.getInt("indicadorAddenda");
            // Only 1 maps to true; 0, NULL (read by getInt as 0) or any other number give false.
            boolean indicadorAddendaBoolean = indicadorAddenda.intValue()== 1;
            factura.setIndicadorAddenda(indicadorAddendaBoolean);
            
            Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
            // Kept as the raw number rather than a boolean, so NULL arrives as 0.
            factura.setIndicadorCancelacion(indicadorCancelacion);
            
            String idAreaNegocio = registros.getString("areaNegocio");
            factura.setAreaNegocio(idAreaNegocio);
            
            String condicionesDePago = registros.getString("condicionesDePago");
            factura.setCondicionesDePago(condicionesDePago);
            
            // JDBC matches column labels without regard to case, so these upper-case names are
            // looked up the same way as the mixed-case ones. The flag uses the same rule as
            // indicadorAddenda: it is true only for 1.
            Integer indicadorEnvioExitosoAddenda = registros.getInt("INDICADORENVIOEXITOSO");
            boolean indicadorEnvioExitosoAddendaBoolean = indicadorEnvioExitosoAddenda.intValue()==1;
            factura.setIndicadorEnvioExitosoAddenda(indicadorEnvioExitosoAddendaBoolean);
            
            // null when no send attempt time is stored in the row.
            Date fechaUltimoIntentoEnvioAddenda = registros.getTimestamp("FECHAHORAULTIMOINTENTO");
            factura.setFechaUltimoIntentoEnvioAddenda(fechaUltimoIntentoEnvioAddenda);
            
            String ultimoMensajeRecibidoEnvioAddenda = registros.getString("ULTIMOMENSAJERECIBIDO");
            factura.setUltimoMensajeRecibidoEnvioAddenda(ultimoMensajeRecibidoEnvioAddenda);
            
            String uuid = registros.getString("UUID");
            factura.setUuid(uuid);
            
            resultado.add(factura);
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
    public List<Factura> obtenerFacturaPorClienteMarca(Cliente cliente, Marca marca) throws Exception {
        
        // Empty list when the procedure returns no invoices for this client and brand.
        List<Factura> facturas = new ArrayList<Factura>(0);
        
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_FACTURA_CLIENTE,
                                                                ResultSet.TYPE_FORWARD_ONLY,
                                                                ResultSet.CONCUR_READ_ONLY);
        try {
        
        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // cliente and marca themselves must be non-null; only their ids may be null, in which case
        // a typed SQL null is bound.
        if (cliente.getCliente()==null){
            comando.setNull(indice++, Types.NUMERIC);
        } 
        else {
            asignar(indice++, comando, cliente.getCliente());
        }
        
        if (marca.getMarca()==null){
            // indice is not advanced after the brand because position 2 is the last placeholder of
            // this call.
            comando.setNull(indice, Types.VARCHAR);
        } else {
            asignar(indice, comando, marca.getMarca());
        }
        
        comando.execute();
        
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        
        while(registros.next()) {
            
            Factura factura = new Factura();
            
            String folioControl = registros.getString("FOLIOCONTROL");
            factura.setFolioControl(folioControl);
            
            // Read with getDate, unlike the getTimestamp reads in the period searches.
            Date fecha = registros.getDate("FECHADOCUMENTO");
            factura.setFechaDocumento(fecha);
            
            Vendedor vendedor = new Vendedor();
            String nombreVendedor = registros.getString("NOMBREVENDEDOR");
            vendedor.setNombreVendedor(nombreVendedor);
            factura.setVendedor(vendedor);
            
            Marca marcaRS = new Marca();
            String idMarca = registros.getString("MARCAMR");
            String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
            // The same Marca built from the row is set on the invoice and on its model key, so
            // both refer to one object.
            marcaRS.setMarca(idMarca);
            marcaRS.setDescripcionMarca(descripcionMarca);
            factura.setMarca(marcaRS);
            
            Modelo modelo = new Modelo();
            ModeloKey modeloKey = new ModeloKey();
            String idModelo = registros.getString("MODELO");
            modeloKey.setModelo(idModelo);
            modeloKey.setMarca(marcaRS);
            modelo.setModeloKey(modeloKey);
            factura.setModelo(modelo);
            
            String serieEquipo = registros.getString("SERIEEQUIPO");
            factura.setSerieEquipo(serieEquipo);
            
            Double total = registros.getDouble("TOTAL");
            // No wasNull check here; getDouble already returns 0.0 for SQL NULL, which gives the
            // same result as the explicit rule in the period searches.
            factura.setTotal(total);
            
            String monedaStr = registros.getString("MONEDA");
            Moneda moneda = new Moneda();
            // Only the currency code is filled; this query supplies no abbreviation.
            moneda.setMoneda(monedaStr);
            factura.setMoneda(moneda);
            
            facturas.add(factura);
        }
        
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        
        
        return facturas;
    }

    @Override
    public Marca obtenerMarcaMaquinaria(Marca marca) throws Exception {
        // Returned even when the cursor has no row, as a Marca with no brand set, so callers never
        // receive null.
        Marca marcaMaquinaria = new Marca();
        CallableStatement comando = getConexion().prepareCall(PRO_GET_MARCA_EQUIV_MR,
                                                                ResultSet.TYPE_FORWARD_ONLY,
                                                                ResultSet.CONCUR_READ_ONLY);
        try {
        
        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // marca must be non-null, and its brand id is bound at position 2, the last placeholder; a
        // null id is sent as a VARCHAR null.
        if (marca.getMarca()==null){
            comando.setNull(indice, Types.VARCHAR);
        } else {
            asignar(indice, comando, marca.getMarca());
        }
        
        comando.execute();
        
        ResultSet registro = (ResultSet)comando.getObject(1);
        try {
        
        // Only the first row is read, and any further rows are ignored.
        if(registro.next()) {
            String marcaMr = registro.getString("idMarcaMR");
            // Only the equivalent brand id is copied; the description stays unset.
            marcaMaquinaria.setMarca(marcaMr);
        }
        
        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }
        
        return marcaMaquinaria;
    }

    @Override
    public List<Factura> obtenerRecibosDeCajaPorClientePeriodo(ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria) throws Exception {
        // Empty list when no cash receipts match the filters.
        List<Factura> resultado = new ArrayList<Factura>(0);
       
        CallableStatement comando = getConexion().prepareCall(PRO_GET_RC_BY_CTE_FECHAS, 
                                                                ResultSet.TYPE_FORWARD_ONLY, 
                                                                ResultSet.CONCUR_READ_ONLY);
        try {
        
        // Binds the same first eight positions as obtenerFacturasPorClientePeriodo, from the
        // cursor to the end date. Business area and payment terms in the filter object are not
        // sent.
        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // A missing client becomes a NUMERIC null at position 2; otherwise its numeric id is sent.
        if (parametrosDescargaCFDLanvoria.getCliente()==null){
            comando.setNull(indice++, Types.NUMERIC);
        }
        else{
            Integer idCliente = parametrosDescargaCFDLanvoria.getCliente().getCliente();
            asignar(indice++, comando, idCliente);
        }
        
        asignar(indice++, comando, parametrosDescargaCFDLanvoria.getRfc());
        
        if (parametrosDescargaCFDLanvoria.getSucursal()==null){
            comando.setNull(indice++, Types.NUMERIC);
        }
        else{
            Short idSucursal = parametrosDescargaCFDLanvoria.getSucursal().getSucursal(); 
            asignar(indice++, comando, idSucursal);
        }
        
        if (parametrosDescargaCFDLanvoria.getAlmacen()==null){
            comando.setNull(indice++, Types.VARCHAR);
        }
        else{
            // As in the invoice search, an empty formatted warehouse is passed on as null, and
            // equals requires the formatted value to be non-null.
            String idAlmacen = parametrosDescargaCFDLanvoria.getAlmacen().getAlmacenFormateado(); 
            idAlmacen = idAlmacen.equals("")? null:idAlmacen;
            asignar(indice++, comando, idAlmacen);
        }
        
        if (parametrosDescargaCFDLanvoria.getTipoFolio()==null){
            comando.setNull(indice++, Types.NUMERIC);
        }
        else{
            String idTipoFolio = parametrosDescargaCFDLanvoria.getTipoFolio().getIdTipoFolio();
            asignar(indice++, comando, idTipoFolio);
        }
        
        // The start and end dates take positions 7 and 8, the last placeholders of this call.
        asignar(indice++, comando, parametrosDescargaCFDLanvoria.getFechaInicio());
        asignar(indice++, comando, parametrosDescargaCFDLanvoria.getFechaFin());
        
        comando.execute();
        
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        
        // Maps a subset of the invoice columns: the final client, model, equipment serial, repair
        // order and addenda fields are never set and stay as a new Factura leaves them.
        while(registros.next()){
            Factura factura = new Factura();
            
            String folioControl = registros.getString("folioControl");
            factura.setFolioControl(folioControl);
           
            TipoFolio tipoFolioRS = new TipoFolio();
            String idTipoFolio = registros.getString("tipoFolio");
            tipoFolioRS.setIdTipoFolio(idTipoFolio);
            factura.setTipoFolio(tipoFolioRS);
            
            String receptorCliente = registros.getString("receptorCliente");
            factura.setReceptorCliente(receptorCliente);
            
            String receptorNombre = registros.getString("receptorNombre");
            factura.setReceptorNombre(receptorNombre);
            
            String receptorRfc = registros.getString("receptorRfc");
            factura.setReceptorRFC(receptorRfc);
            
            String folioFiscal = registros.getString("folioFiscal");
            factura.setFolioFiscal(folioFiscal);
            
            Double subTotal = registros.getDouble("subTotal");
            // A NULL subtotal becomes 0.0, and the same rule applies to the tax amounts and the
            // total below.
            subTotal = registros.wasNull() ? 0.0 : subTotal;
            factura.setSubTotal(subTotal);
            
            Moneda moneda = new Moneda(); 
            String idMoneda = registros.getString("moneda");
            moneda.setMoneda(idMoneda);
            String abreviacionMoneda = registros.getString("abreviacionMoneda");
            moneda.setAbreviacionMoneda(abreviacionMoneda);
            factura.setMoneda(moneda);
            
            Date fechaHoraExpedicion = registros.getTimestamp("fechaHoraExpedicion");
            factura.setFechaHoraExpedicion(fechaHoraExpedicion);
            
            Date fechaHoraCancelacionExpedicion = registros.getTimestamp("fechaHoraCancelacionExpedicion");
            factura.setFechaHoraCancelacionExpedicion(fechaHoraCancelacionExpedicion);
            
            Double importeImpuestoTrasladado1 = registros.getDouble("importeImpuestoTrasladado1");
            importeImpuestoTrasladado1 = registros.wasNull() ? 0.0 : importeImpuestoTrasladado1;
            factura.setImporteImpuestoTrasladado1(importeImpuestoTrasladado1);
            
            Double importeImpuestoTrasladado2 = registros.getDouble("importeImpuestoTrasladado2");
            importeImpuestoTrasladado2 = registros.wasNull() ? 0.0 : importeImpuestoTrasladado2;
            factura.setImporteImpuestoTrasladado2(importeImpuestoTrasladado2);
            
            Double importeImpuestoTrasladado3 = registros.getDouble("importeImpuestoTrasladado3");
            importeImpuestoTrasladado3 = registros.wasNull() ? 0.0 : importeImpuestoTrasladado3;
            factura.setImporteImpuestoTrasladado3(importeImpuestoTrasladado3);
            
            Double total = registros.getDouble("total");
            total = registros.wasNull() ? 0.0 : total;
            factura.setTotal(total);
            
            Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
            // Stored as the raw number, so a NULL cancellation flag arrives as 0.
            factura.setIndicadorCancelacion(indicadorCancelacion);
            
            String idAreaNegocio = registros.getString("areaNegocio");
            factura.setAreaNegocio(idAreaNegocio);
            
            String condicionesDePago = registros.getString("condicionesDePago");
            factura.setCondicionesDePago(condicionesDePago);
            
            // Read by the upper-case label, which JDBC matches regardless of case.
            String uuid = registros.getString("UUID");
            factura.setUuid(uuid);
            
            resultado.add(factura);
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

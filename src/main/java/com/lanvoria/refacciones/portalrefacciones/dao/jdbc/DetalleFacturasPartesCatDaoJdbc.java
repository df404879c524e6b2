/*
 * Calls a stored procedure for a date range, reads back the cursor it returns and turns each row
 * into a DetalleFacturasPartesCat. The query opens a CallableStatement on the connection from the
 * inherited getConexion and registers the cursor as output parameter 1. It binds the start and end
 * dates as parameters 2 and 3, executes the call and then takes the cursor from parameter 1. Each
 * row is mapped column by column: a few invoice header fields first, then four values for each
 * warehouse code. The cursor and then the statement are closed in nested finally blocks before the
 * list is returned.
 */
package com.lanvoria.refacciones.portalrefacciones.dao.jdbc;

import com.lanvoria.refacciones.portalrefacciones.dao.DetalleFacturasPartesCatDao;
import com.lanvoria.refacciones.portalrefacciones.entity.DetalleFacturasPartesCat;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosDetalleFacturasPartesCat;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * JDBC access class for DetalleFacturasPartesCat, keyed by String. It builds on
 * GenericPortalRefaccionesDaoJdbc, whose inherited getConexion, registrarParametroSalida and
 * asignar helpers are the calls the query below uses to get a connection and set up parameters.
 */
public class DetalleFacturasPartesCatDaoJdbc extends GenericPortalRefaccionesDaoJdbc<DetalleFacturasPartesCat, String> implements DetalleFacturasPartesCatDao {

    /**
     * Call text for the procedure. Its three placeholders are, in order, the output cursor, the
     * start date and the end date. The binding code follows that order through a running index,
     * and the cursor is later read back by position 1. Adding or moving a placeholder therefore
     * means changing the binds and the getObject(1) read together.
     */
    private static final String PRO_GET_DETALLEFACTURASPARTES = "Call REFACCIONES.PCK_PORTALREFACORP.PRO_GET_DETALLEFACTURASPARTES(?, ?, ?)";

    @Override
    public List<DetalleFacturasPartesCat> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<DetalleFacturasPartesCat> obtenerDetalleFacturaPartesCatPorFechas(ParametrosDetalleFacturasPartesCat parametros) throws Exception {
        // Starts with capacity 0 and grows as rows are added, so a call that finds nothing costs
        // no backing array.
        List<DetalleFacturasPartesCat> resultado = new ArrayList<>(0);

        // Prepared outside the try because if prepareCall itself fails there is no statement to
        // close. Once it succeeds, the outer finally closes the statement whether binding,
        // execution or mapping ends normally or throws.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_DETALLEFACTURASPARTES);
        try {

        // Running 1-based parameter position. Each bind uses the current value and then advances
        // it, so the order of the three bind steps decides which placeholder each value lands in:
        // cursor at 1, start date at 2, end date at 3.
        int indice = 1;

        // Position 1 is registered as an Oracle REF CURSOR output. This has to happen before
        // execute, and it is why the rows are later fetched with getObject(1) rather than from
        // executeQuery.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // A missing start date is sent as an explicit SQL NULL of DATE type instead of being
        // skipped. That way indice still advances and the end date stays at position 3. Example:
        // start null and end set gives NULL at position 2 and the end date at position 3.
        if (parametros.getFechaInicio() == null) {
            comando.setNull(indice++, Types.DATE);
        } else {
            java.util.Date fechaInicio = parametros.getFechaInicio();
            // A non-null date goes to the inherited asignar helper with its position. The
            // post-increment passes the current value, 2, and leaves indice at 3 for the end date.
            asignar(indice++, comando, fechaInicio);
        }

        // The end date follows the same rule at position 3. With both dates null, the procedure is
        // still called, with NULL in both date positions.
        if (parametros.getFechaFin() == null) {
            comando.setNull(indice++, Types.DATE);
        } else {
            java.util.Date fechaFin = parametros.getFechaFin();
            asignar(indice++, comando, fechaFin);
        }

        // Runs the procedure. The output cursor can only be read after this returns.
        comando.execute();

        // Parameter 1 holds the cursor registered above, and the Oracle driver returns it as an
        // object that this code casts to ResultSet. It is closed in the inner finally, before the
        // statement that produced it.
        ResultSet rows = (ResultSet) comando.getObject(1);
        try {

        // Builds one entity per row. Columns are read by label, and JDBC matches labels without
        // regard to case. Mixed-case labels such as ALMACEN_NA_serviceCharge or
        // ALMACEN_10_ServiceCharge therefore find the same columns as upper-case ones. If the
        // cursor does not return a label, its getter throws SQLException and the whole call fails.
        while (rows.next()) {
            DetalleFacturasPartesCat detalleFacturasPartesCat = new DetalleFacturasPartesCat();

            // getString and getDate return null for SQL NULL on their own, so the text and date
            // header fields need no wasNull check.
            String dealerBranchCode = rows.getString("DEALERBRANCHCODE");
            detalleFacturasPartesCat.setDealerBranchCode(dealerBranchCode);

            String factura = rows.getString("FACTURA");
            detalleFacturasPartesCat.setFactura(factura);

            // getDate yields a java.sql.Date, which is a subclass of java.util.Date, so it fits
            // the variable and the setter as is.
            java.util.Date invoiceDate = rows.getDate("INVOICEDATE");
            detalleFacturasPartesCat.setInvoiceDate(invoiceDate);

            // getDouble returns 0.0 for SQL NULL, and wasNull reports only on the last column
            // read, so the wasNull call has to come directly after the getter. Example: a NULL
            // column gives 0.0 and wasNull true, so the entity gets null. A stored 0 gives 0.0 and
            // wasNull false, so it stays 0.0. Any other read placed between the two would make the
            // check test the wrong column.
            Double totalFacturaServiceCharge = rows.getDouble("TOTAL_FACTURA_SERVICE_CHARGE");
            // The variable is a boxed Double, so the conditional has type Double and the null
            // branch stays a null reference. With a primitive double variable, that null would be
            // unboxed and throw NullPointerException. The same reason holds for every Double and
            // Integer local below.
            totalFacturaServiceCharge = rows.wasNull() ? null : totalFacturaServiceCharge;
            detalleFacturasPartesCat.setTotalFacturaServiceCharge(totalFacturaServiceCharge);

            Double totalFacturaFlete = rows.getDouble("TOTAL_FACTURA_FLETE");
            totalFacturaFlete = rows.wasNull() ? null : totalFacturaFlete;
            detalleFacturasPartesCat.setTotalFacturaFlete(totalFacturaFlete);

            Double subtotal = rows.getDouble("SUBTOTAL");
            subtotal = rows.wasNull() ? null : subtotal;
            detalleFacturasPartesCat.setSubtotal(subtotal);

            Double totalFactura = rows.getDouble("TOTAL_FACTURA");
            totalFactura = rows.wasNull() ? null : totalFactura;
            detalleFacturasPartesCat.setTotalFactura(totalFactura);

            // Counts are read with getInt, which also returns 0 for NULL. The same wasNull step
            // turns a NULL count into a null Integer, while a real count of 0 stays 0.
            Integer totalFacturaCases = rows.getInt("TOTAL_FACTURA_CASES");
            totalFacturaCases = rows.wasNull() ? null : totalFacturaCases;
            detalleFacturasPartesCat.setTotalFacturaCases(totalFacturaCases);

            // Two more plain text fields end the header part. After them the columns come in fixed
            // warehouse groups.
            String shipFacility = rows.getString("SHIP_FACILITY");
            detalleFacturasPartesCat.setShipFacility(shipFacility);

            String orderClass = rows.getString("ORDERCLASS");
            detalleFacturasPartesCat.setOrderClass(orderClass);

            // The warehouse groups start here. Each group reads four labels built as ALMACEN_ plus
            // a code, followed by PARTIDAS as an Integer and EXTENSION, PESOKG and SERVICECHARGE
            // as Doubles. Each value gets its own wasNull step and is passed to its matching
            // setter. In reading order the codes are NA, 01 to 20, 22 to 25, 27, 28, 30, 56 and
            // 57. The cursor must supply all of these labels.
            Integer almacenNaPartidas = rows.getInt("ALMACEN_NA_PARTIDAS");
            almacenNaPartidas = rows.wasNull() ? null : almacenNaPartidas;
            detalleFacturasPartesCat.setAlmacenNaPartidas(almacenNaPartidas);

            // Extension and weight arrive as Java doubles. A value such as 12.5 comes through
            // unchanged, but values with many decimals are held at double precision, not as exact
            // decimals.
            Double almacenNaExtension = rows.getDouble("ALMACEN_NA_EXTENSION");
            almacenNaExtension = rows.wasNull() ? null : almacenNaExtension;
            detalleFacturasPartesCat.setAlmacenNaExtension(almacenNaExtension);

            Double almacenNaPesoKg = rows.getDouble("ALMACEN_NA_PESOKG");
            almacenNaPesoKg = rows.wasNull() ? null : almacenNaPesoKg;
            detalleFacturasPartesCat.setAlmacenNaPesoKg(almacenNaPesoKg);

            Double almacenNaServiceCharge = rows.getDouble("ALMACEN_NA_serviceCharge");
            almacenNaServiceCharge = rows.wasNull() ? null : almacenNaServiceCharge;
            detalleFacturasPartesCat.setAlmacenNaServiceCharge(almacenNaServiceCharge);

            // The numbered warehouses begin with 01. Adding a code means adding its four reads
            // here and matching setters on DetalleFacturasPartesCat. The local names mirror the
            // setters, and that pairing is the only link between a label and a field, so a label
            // wired to the wrong setter fills the wrong field without any error.
            Integer almacen01Partidas = rows.getInt("ALMACEN_01_PARTIDAS");
            almacen01Partidas = rows.wasNull() ? null : almacen01Partidas;
            detalleFacturasPartesCat.setAlmacen01Partidas(almacen01Partidas);

            Double almacen01Extension = rows.getDouble("ALMACEN_01_EXTENSION");
            almacen01Extension = rows.wasNull() ? null : almacen01Extension;
            detalleFacturasPartesCat.setAlmacen01Extension(almacen01Extension);

            Double almacen01PesoKg = rows.getDouble("ALMACEN_01_PESOKG");
            almacen01PesoKg = rows.wasNull() ? null : almacen01PesoKg;
            detalleFacturasPartesCat.setAlmacen01PesoKg(almacen01PesoKg);

            Double almacen01ServiceCharge = rows.getDouble("ALMACEN_01_SERVICECHARGE");
            almacen01ServiceCharge = rows.wasNull() ? null : almacen01ServiceCharge;
            detalleFacturasPartesCat.setAlmacen01ServiceCharge(almacen01ServiceCharge);

            // The groups do not depend on each other. Example: if ALMACEN_02_PARTIDAS is 3 and the
            // other three ALMACEN_02 columns are NULL, the entity ends up with 3 for partidas and
            // null for extension, weight and service charge. Each column has its own wasNull, so a
            // NULL in one never blanks another.
            Integer almacen02Partidas = rows.getInt("ALMACEN_02_PARTIDAS");
            almacen02Partidas = rows.wasNull() ? null : almacen02Partidas;
            detalleFacturasPartesCat.setAlmacen02Partidas(almacen02Partidas);

            Double almacen02Extension = rows.getDouble("ALMACEN_02_EXTENSION");
            almacen02Extension = rows.wasNull() ? null : almacen02Extension;
            detalleFacturasPartesCat.setAlmacen02Extension(almacen02Extension);

            Double almacen02PesoKg = rows.getDouble("ALMACEN_02_PESOKG");
            almacen02PesoKg = rows.wasNull() ? null : almacen02PesoKg;
            detalleFacturasPartesCat.setAlmacen02PesoKg(almacen02PesoKg);

            Double almacen02ServiceCharge = rows.getDouble("ALMACEN_02_SERVICECHARGE");
            almacen02ServiceCharge = rows.wasNull() ? null : almacen02ServiceCharge;
            detalleFacturasPartesCat.setAlmacen02ServiceCharge(almacen02ServiceCharge);

            Integer almacen03Partidas = rows.getInt("ALMACEN_03_PARTIDAS");
            almacen03Partidas = rows.wasNull() ? null : almacen03Partidas;
            detalleFacturasPartesCat.setAlmacen03Partidas(almacen03Partidas);

            Double almacen03Extension = rows.getDouble("ALMACEN_03_EXTENSION");
            almacen03Extension = rows.wasNull() ? null : almacen03Extension;
            detalleFacturasPartesCat.setAlmacen03Extension(almacen03Extension);

            Double almacen03PesoKg = rows.getDouble("ALMACEN_03_PESOKG");
            almacen03PesoKg = rows.wasNull() ? null : almacen03PesoKg;
            detalleFacturasPartesCat.setAlmacen03PesoKg(almacen03PesoKg);

            Double almacen03ServiceCharge = rows.getDouble("ALMACEN_03_SERVICECHARGE");
            almacen03ServiceCharge = rows.wasNull() ? null : almacen03ServiceCharge;
            detalleFacturasPartesCat.setAlmacen03ServiceCharge(almacen03ServiceCharge);

            Integer almacen04Partidas = rows.getInt("ALMACEN_04_PARTIDAS");
            almacen04Partidas = rows.wasNull() ? null : almacen04Partidas;
            detalleFacturasPartesCat.setAlmacen04Partidas(almacen04Partidas);

            Double almacen04Extension = rows.getDouble("ALMACEN_04_EXTENSION");
            almacen04Extension = rows.wasNull() ? null : almacen04Extension;
            detalleFacturasPartesCat.setAlmacen04Extension(almacen04Extension);

            Double almacen04PesoKg = rows.getDouble("ALMACEN_04_PESOKG");
            almacen04PesoKg = rows.wasNull() ? null : almacen04PesoKg;
            detalleFacturasPartesCat.setAlmacen04PesoKg(almacen04PesoKg);

            Double almacen04ServiceCharge = rows.getDouble("ALMACEN_04_SERVICECHARGE");
            almacen04ServiceCharge = rows.wasNull() ? null : almacen04ServiceCharge;
            detalleFacturasPartesCat.setAlmacen04ServiceCharge(almacen04ServiceCharge);

            Integer almacen05Partidas = rows.getInt("ALMACEN_05_PARTIDAS");
            almacen05Partidas = rows.wasNull() ? null : almacen05Partidas;
            detalleFacturasPartesCat.setAlmacen05Partidas(almacen05Partidas);

            Double almacen05Extension = rows.getDouble("ALMACEN_05_EXTENSION");
            almacen05Extension = rows.wasNull() ? null : almacen05Extension;
            detalleFacturasPartesCat.setAlmacen05Extension(almacen05Extension);

            Double almacen05PesoKg = rows.getDouble("ALMACEN_05_PESOKG");
            almacen05PesoKg = rows.wasNull() ? null : almacen05PesoKg;
            detalleFacturasPartesCat.setAlmacen05PesoKg(almacen05PesoKg);

            Double almacen05ServiceCharge = rows.getDouble("ALMACEN_05_SERVICECHARGE");
            almacen05ServiceCharge = rows.wasNull() ? null : almacen05ServiceCharge;
            detalleFacturasPartesCat.setAlmacen05ServiceCharge(almacen05ServiceCharge);

            Integer almacen06Partidas = rows.getInt("ALMACEN_06_PARTIDAS");
            almacen06Partidas = rows.wasNull() ? null : almacen06Partidas;
            detalleFacturasPartesCat.setAlmacen06Partidas(almacen06Partidas);

            Double almacen06Extension = rows.getDouble("ALMACEN_06_EXTENSION");
            almacen06Extension = rows.wasNull() ? null : almacen06Extension;
            detalleFacturasPartesCat.setAlmacen06Extension(almacen06Extension);

            Double almacen06PesoKg = rows.getDouble("ALMACEN_06_PESOKG");
            almacen06PesoKg = rows.wasNull() ? null : almacen06PesoKg;
            detalleFacturasPartesCat.setAlmacen06PesoKg(almacen06PesoKg);

            Double almacen06ServiceCharge = rows.getDouble("ALMACEN_06_SERVICECHARGE");
            almacen06ServiceCharge = rows.wasNull() ? null : almacen06ServiceCharge;
            detalleFacturasPartesCat.setAlmacen06ServiceCharge(almacen06ServiceCharge);

            // Group 07 is read in the same order as the others: partidas, extension, weight,
            // service charge. The order of reads within a row does not change the values, because
            // each getter names its own column.
            Integer almacen07Partidas = rows.getInt("ALMACEN_07_PARTIDAS");
            almacen07Partidas = rows.wasNull() ? null : almacen07Partidas;
            detalleFacturasPartesCat.setAlmacen07Partidas(almacen07Partidas);

            Double almacen07Extension = rows.getDouble("ALMACEN_07_EXTENSION");
            almacen07Extension = rows.wasNull() ? null : almacen07Extension;
            detalleFacturasPartesCat.setAlmacen07Extension(almacen07Extension);

            Double almacen07PesoKg = rows.getDouble("ALMACEN_07_PESOKG");
            almacen07PesoKg = rows.wasNull() ? null : almacen07PesoKg;
            detalleFacturasPartesCat.setAlmacen07PesoKg(almacen07PesoKg);

            Double almacen07ServiceCharge = rows.getDouble("ALMACEN_07_SERVICECHARGE");
            almacen07ServiceCharge = rows.wasNull() ? null : almacen07ServiceCharge;
            detalleFacturasPartesCat.setAlmacen07ServiceCharge(almacen07ServiceCharge);

            Integer almacen08Partidas = rows.getInt("ALMACEN_08_PARTIDAS");
            almacen08Partidas = rows.wasNull() ? null : almacen08Partidas;
            detalleFacturasPartesCat.setAlmacen08Partidas(almacen08Partidas);

            Double almacen08Extension = rows.getDouble("ALMACEN_08_EXTENSION");
            almacen08Extension = rows.wasNull() ? null : almacen08Extension;
            detalleFacturasPartesCat.setAlmacen08Extension(almacen08Extension);

            Double almacen08PesoKg = rows.getDouble("ALMACEN_08_PESOKG");
            almacen08PesoKg = rows.wasNull() ? null : almacen08PesoKg;
            detalleFacturasPartesCat.setAlmacen08PesoKg(almacen08PesoKg);

            Double almacen08ServiceCharge = rows.getDouble("ALMACEN_08_SERVICECHARGE");
            almacen08ServiceCharge = rows.wasNull() ? null : almacen08ServiceCharge;
            detalleFacturasPartesCat.setAlmacen08ServiceCharge(almacen08ServiceCharge);

            Integer almacen09Partidas = rows.getInt("ALMACEN_09_PARTIDAS");
            almacen09Partidas = rows.wasNull() ? null : almacen09Partidas;
            detalleFacturasPartesCat.setAlmacen09Partidas(almacen09Partidas);

            Double almacen09Extension = rows.getDouble("ALMACEN_09_EXTENSION");
            almacen09Extension = rows.wasNull() ? null : almacen09Extension;
            detalleFacturasPartesCat.setAlmacen09Extension(almacen09Extension);

            Double almacen09PesoKg = rows.getDouble("ALMACEN_09_PESOKG");
            almacen09PesoKg = rows.wasNull() ? null : almacen09PesoKg;
            detalleFacturasPartesCat.setAlmacen09PesoKg(almacen09PesoKg);

            Double almacen09ServiceCharge = rows.getDouble("ALMACEN_09_SERVICECHARGE");
            almacen09ServiceCharge = rows.wasNull() ? null : almacen09ServiceCharge;
            detalleFacturasPartesCat.setAlmacen09ServiceCharge(almacen09ServiceCharge);

            Integer almacen10Partidas = rows.getInt("ALMACEN_10_PARTIDAS");
            almacen10Partidas = rows.wasNull() ? null : almacen10Partidas;
            detalleFacturasPartesCat.setAlmacen10Partidas(almacen10Partidas);

            Double almacen10Extension = rows.getDouble("ALMACEN_10_EXTENSION");
            almacen10Extension = rows.wasNull() ? null : almacen10Extension;
            detalleFacturasPartesCat.setAlmacen10Extension(almacen10Extension);

            Double almacen10PesoKg = rows.getDouble("ALMACEN_10_PESOKG");
            almacen10PesoKg = rows.wasNull() ? null : almacen10PesoKg;
            detalleFacturasPartesCat.setAlmacen10PesoKg(almacen10PesoKg);

            // From code 10 onward, the service-charge labels are written ServiceCharge instead of
            // SERVICECHARGE. Because the lookup ignores case, they read the same columns an all
            // upper-case label would.
            Double almacen10ServiceCharge = rows.getDouble("ALMACEN_10_ServiceCharge");
            almacen10ServiceCharge = rows.wasNull() ? null : almacen10ServiceCharge;
            detalleFacturasPartesCat.setAlmacen10ServiceCharge(almacen10ServiceCharge);

            Integer almacen11Partidas = rows.getInt("ALMACEN_11_PARTIDAS");
            almacen11Partidas = rows.wasNull() ? null : almacen11Partidas;
            detalleFacturasPartesCat.setAlmacen11Partidas(almacen11Partidas);

            Double almacen11Extension = rows.getDouble("ALMACEN_11_EXTENSION");
            almacen11Extension = rows.wasNull() ? null : almacen11Extension;
            detalleFacturasPartesCat.setAlmacen11Extension(almacen11Extension);

            Double almacen11PesoKg = rows.getDouble("ALMACEN_11_PESOKG");
            almacen11PesoKg = rows.wasNull() ? null : almacen11PesoKg;
            detalleFacturasPartesCat.setAlmacen11PesoKg(almacen11PesoKg);

            Double almacen11ServiceCharge = rows.getDouble("ALMACEN_11_ServiceCharge");
            almacen11ServiceCharge = rows.wasNull() ? null : almacen11ServiceCharge;
            detalleFacturasPartesCat.setAlmacen11ServiceCharge(almacen11ServiceCharge);

            Integer almacen12Partidas = rows.getInt("ALMACEN_12_PARTIDAS");
            almacen12Partidas = rows.wasNull() ? null : almacen12Partidas;
            detalleFacturasPartesCat.setAlmacen12Partidas(almacen12Partidas);

            Double almacen12Extension = rows.getDouble("ALMACEN_12_EXTENSION");
            almacen12Extension = rows.wasNull() ? null : almacen12Extension;
            detalleFacturasPartesCat.setAlmacen12Extension(almacen12Extension);

            Double almacen12PesoKg = rows.getDouble("ALMACEN_12_PESOKG");
            almacen12PesoKg = rows.wasNull() ? null : almacen12PesoKg;
            detalleFacturasPartesCat.setAlmacen12PesoKg(almacen12PesoKg);

            Double almacen12ServiceCharge = rows.getDouble("ALMACEN_12_ServiceCharge");
            almacen12ServiceCharge = rows.wasNull() ? null : almacen12ServiceCharge;
            detalleFacturasPartesCat.setAlmacen12ServiceCharge(almacen12ServiceCharge);

            Integer almacen13Partidas = rows.getInt("ALMACEN_13_PARTIDAS");
            almacen13Partidas = rows.wasNull() ? null : almacen13Partidas;
            detalleFacturasPartesCat.setAlmacen13Partidas(almacen13Partidas);

            Double almacen13Extension = rows.getDouble("ALMACEN_13_EXTENSION");
            almacen13Extension = rows.wasNull() ? null : almacen13Extension;
            detalleFacturasPartesCat.setAlmacen13Extension(almacen13Extension);

            Double almacen13PesoKg = rows.getDouble("ALMACEN_13_PESOKG");
            almacen13PesoKg = rows.wasNull() ? null : almacen13PesoKg;
            detalleFacturasPartesCat.setAlmacen13PesoKg(almacen13PesoKg);

            Double almacen13ServiceCharge = rows.getDouble("ALMACEN_13_ServiceCharge");
            almacen13ServiceCharge = rows.wasNull() ? null : almacen13ServiceCharge;
            detalleFacturasPartesCat.setAlmacen13ServiceCharge(almacen13ServiceCharge);

            Integer almacen14Partidas = rows.getInt("ALMACEN_14_PARTIDAS");
            almacen14Partidas = rows.wasNull() ? null : almacen14Partidas;
            detalleFacturasPartesCat.setAlmacen14Partidas(almacen14Partidas);

            Double almacen14Extension = rows.getDouble("ALMACEN_14_EXTENSION");
            almacen14Extension = rows.wasNull() ? null : almacen14Extension;
            detalleFacturasPartesCat.setAlmacen14Extension(almacen14Extension);

            Double almacen14PesoKg = rows.getDouble("ALMACEN_14_PESOKG");
            almacen14PesoKg = rows.wasNull() ? null : almacen14PesoKg;
            detalleFacturasPartesCat.setAlmacen14PesoKg(almacen14PesoKg);

            Double almacen14ServiceCharge = rows.getDouble("ALMACEN_14_ServiceCharge");
            almacen14ServiceCharge = rows.wasNull() ? null : almacen14ServiceCharge;
            detalleFacturasPartesCat.setAlmacen14ServiceCharge(almacen14ServiceCharge);

            Integer almacen15Partidas = rows.getInt("ALMACEN_15_PARTIDAS");
            almacen15Partidas = rows.wasNull() ? null : almacen15Partidas;
            detalleFacturasPartesCat.setAlmacen15Partidas(almacen15Partidas);

            Double almacen15Extension = rows.getDouble("ALMACEN_15_EXTENSION");
            almacen15Extension = rows.wasNull() ? null : almacen15Extension;
            detalleFacturasPartesCat.setAlmacen15Extension(almacen15Extension);

            Double almacen15PesoKg = rows.getDouble("ALMACEN_15_PESOKG");
            almacen15PesoKg = rows.wasNull() ? null : almacen15PesoKg;
            detalleFacturasPartesCat.setAlmacen15PesoKg(almacen15PesoKg);

            Double almacen15ServiceCharge = rows.getDouble("ALMACEN_15_ServiceCharge");
            almacen15ServiceCharge = rows.wasNull() ? null : almacen15ServiceCharge;
            detalleFacturasPartesCat.setAlmacen15ServiceCharge(almacen15ServiceCharge);

            Integer almacen16Partidas = rows.getInt("ALMACEN_16_PARTIDAS");
            almacen16Partidas = rows.wasNull() ? null : almacen16Partidas;
            detalleFacturasPartesCat.setAlmacen16Partidas(almacen16Partidas);

            Double almacen16Extension = rows.getDouble("ALMACEN_16_EXTENSION");
            almacen16Extension = rows.wasNull() ? null : almacen16Extension;
            detalleFacturasPartesCat.setAlmacen16Extension(almacen16Extension);

            Double almacen16PesoKg = rows.getDouble("ALMACEN_16_PESOKG");
            almacen16PesoKg = rows.wasNull() ? null : almacen16PesoKg;
            detalleFacturasPartesCat.setAlmacen16PesoKg(almacen16PesoKg);

            Double almacen16ServiceCharge = rows.getDouble("ALMACEN_16_ServiceCharge");
            almacen16ServiceCharge = rows.wasNull() ? null : almacen16ServiceCharge;
            detalleFacturasPartesCat.setAlmacen16ServiceCharge(almacen16ServiceCharge);

            Integer almacen17Partidas = rows.getInt("ALMACEN_17_PARTIDAS");
            almacen17Partidas = rows.wasNull() ? null : almacen17Partidas;
            detalleFacturasPartesCat.setAlmacen17Partidas(almacen17Partidas);

            Double almacen17Extension = rows.getDouble("ALMACEN_17_EXTENSION");
            almacen17Extension = rows.wasNull() ? null : almacen17Extension;
            detalleFacturasPartesCat.setAlmacen17Extension(almacen17Extension);

            Double almacen17PesoKg = rows.getDouble("ALMACEN_17_PESOKG");
            almacen17PesoKg = rows.wasNull() ? null : almacen17PesoKg;
            detalleFacturasPartesCat.setAlmacen17PesoKg(almacen17PesoKg);

            Double almacen17ServiceCharge = rows.getDouble("ALMACEN_17_ServiceCharge");
            almacen17ServiceCharge = rows.wasNull() ? null : almacen17ServiceCharge;
            detalleFacturasPartesCat.setAlmacen17ServiceCharge(almacen17ServiceCharge);

            Integer almacen18Partidas = rows.getInt("ALMACEN_18_PARTIDAS");
            almacen18Partidas = rows.wasNull() ? null : almacen18Partidas;
            detalleFacturasPartesCat.setAlmacen18Partidas(almacen18Partidas);

            Double almacen18Extension = rows.getDouble("ALMACEN_18_EXTENSION");
            almacen18Extension = rows.wasNull() ? null : almacen18Extension;
            detalleFacturasPartesCat.setAlmacen18Extension(almacen18Extension);

            Double almacen18PesoKg = rows.getDouble("ALMACEN_18_PESOKG");
            almacen18PesoKg = rows.wasNull() ? null : almacen18PesoKg;
            detalleFacturasPartesCat.setAlmacen18PesoKg(almacen18PesoKg);

            Double almacen18ServiceCharge = rows.getDouble("ALMACEN_18_ServiceCharge");
            almacen18ServiceCharge = rows.wasNull() ? null : almacen18ServiceCharge;
            detalleFacturasPartesCat.setAlmacen18ServiceCharge(almacen18ServiceCharge);

            Integer almacen19Partidas = rows.getInt("ALMACEN_19_PARTIDAS");
            almacen19Partidas = rows.wasNull() ? null : almacen19Partidas;
            detalleFacturasPartesCat.setAlmacen19Partidas(almacen19Partidas);

            Double almacen19Extension = rows.getDouble("ALMACEN_19_EXTENSION");
            almacen19Extension = rows.wasNull() ? null : almacen19Extension;
            detalleFacturasPartesCat.setAlmacen19Extension(almacen19Extension);

            Double almacen19PesoKg = rows.getDouble("ALMACEN_19_PESOKG");
            almacen19PesoKg = rows.wasNull() ? null : almacen19PesoKg;
            detalleFacturasPartesCat.setAlmacen19PesoKg(almacen19PesoKg);

            Double almacen19ServiceCharge = rows.getDouble("ALMACEN_19_ServiceCharge");
            almacen19ServiceCharge = rows.wasNull() ? null : almacen19ServiceCharge;
            detalleFacturasPartesCat.setAlmacen19ServiceCharge(almacen19ServiceCharge);

            // Code 20 is the last code in the consecutive run that began at 01.
            Integer almacen20Partidas = rows.getInt("ALMACEN_20_PARTIDAS");
            almacen20Partidas = rows.wasNull() ? null : almacen20Partidas;
            detalleFacturasPartesCat.setAlmacen20Partidas(almacen20Partidas);

            Double almacen20Extension = rows.getDouble("ALMACEN_20_EXTENSION");
            almacen20Extension = rows.wasNull() ? null : almacen20Extension;
            detalleFacturasPartesCat.setAlmacen20Extension(almacen20Extension);

            Double almacen20PesoKg = rows.getDouble("ALMACEN_20_PESOKG");
            almacen20PesoKg = rows.wasNull() ? null : almacen20PesoKg;
            detalleFacturasPartesCat.setAlmacen20PesoKg(almacen20PesoKg);

            Double almacen20ServiceCharge = rows.getDouble("ALMACEN_20_ServiceCharge");
            almacen20ServiceCharge = rows.wasNull() ? null : almacen20ServiceCharge;
            detalleFacturasPartesCat.setAlmacen20ServiceCharge(almacen20ServiceCharge);

            // The sequence goes from 20 to 22, so code 21 is not read. If the cursor had columns
            // for it, they would simply be left unread, and no setter for them is called.
            Integer almacen22Partidas = rows.getInt("ALMACEN_22_PARTIDAS");
            almacen22Partidas = rows.wasNull() ? null : almacen22Partidas;
            detalleFacturasPartesCat.setAlmacen22Partidas(almacen22Partidas);

            Double almacen22Extension = rows.getDouble("ALMACEN_22_EXTENSION");
            almacen22Extension = rows.wasNull() ? null : almacen22Extension;
            detalleFacturasPartesCat.setAlmacen22Extension(almacen22Extension);

            Double almacen22PesoKg = rows.getDouble("ALMACEN_22_PESOKG");
            almacen22PesoKg = rows.wasNull() ? null : almacen22PesoKg;
            detalleFacturasPartesCat.setAlmacen22PesoKg(almacen22PesoKg);

            Double almacen22ServiceCharge = rows.getDouble("ALMACEN_22_ServiceCharge");
            almacen22ServiceCharge = rows.wasNull() ? null : almacen22ServiceCharge;
            detalleFacturasPartesCat.setAlmacen22ServiceCharge(almacen22ServiceCharge);

            Integer almacen23Partidas = rows.getInt("ALMACEN_23_PARTIDAS");
            almacen23Partidas = rows.wasNull() ? null : almacen23Partidas;
            detalleFacturasPartesCat.setAlmacen23Partidas(almacen23Partidas);

            Double almacen23Extension = rows.getDouble("ALMACEN_23_EXTENSION");
            almacen23Extension = rows.wasNull() ? null : almacen23Extension;
            detalleFacturasPartesCat.setAlmacen23Extension(almacen23Extension);

            Double almacen23PesoKg = rows.getDouble("ALMACEN_23_PESOKG");
            almacen23PesoKg = rows.wasNull() ? null : almacen23PesoKg;
            detalleFacturasPartesCat.setAlmacen23PesoKg(almacen23PesoKg);

            Double almacen23ServiceCharge = rows.getDouble("ALMACEN_23_ServiceCharge");
            almacen23ServiceCharge = rows.wasNull() ? null : almacen23ServiceCharge;
            detalleFacturasPartesCat.setAlmacen23ServiceCharge(almacen23ServiceCharge);

            Integer almacen24Partidas = rows.getInt("ALMACEN_24_PARTIDAS");
            almacen24Partidas = rows.wasNull() ? null : almacen24Partidas;
            detalleFacturasPartesCat.setAlmacen24Partidas(almacen24Partidas);

            Double almacen24Extension = rows.getDouble("ALMACEN_24_EXTENSION");
            almacen24Extension = rows.wasNull() ? null : almacen24Extension;
            detalleFacturasPartesCat.setAlmacen24Extension(almacen24Extension);

            Double almacen24PesoKg = rows.getDouble("ALMACEN_24_PESOKG");
            almacen24PesoKg = rows.wasNull() ? null : almacen24PesoKg;
            detalleFacturasPartesCat.setAlmacen24PesoKg(almacen24PesoKg);

            Double almacen24ServiceCharge = rows.getDouble("ALMACEN_24_ServiceCharge");
            almacen24ServiceCharge = rows.wasNull() ? null : almacen24ServiceCharge;
            detalleFacturasPartesCat.setAlmacen24ServiceCharge(almacen24ServiceCharge);

            Integer almacen25Partidas = rows.getInt("ALMACEN_25_PARTIDAS");
            almacen25Partidas = rows.wasNull() ? null : almacen25Partidas;
            detalleFacturasPartesCat.setAlmacen25Partidas(almacen25Partidas);

            Double almacen25Extension = rows.getDouble("ALMACEN_25_EXTENSION");
            almacen25Extension = rows.wasNull() ? null : almacen25Extension;
            detalleFacturasPartesCat.setAlmacen25Extension(almacen25Extension);

            Double almacen25PesoKg = rows.getDouble("ALMACEN_25_PESOKG");
            almacen25PesoKg = rows.wasNull() ? null : almacen25PesoKg;
            detalleFacturasPartesCat.setAlmacen25PesoKg(almacen25PesoKg);

            Double almacen25ServiceCharge = rows.getDouble("ALMACEN_25_ServiceCharge");
            almacen25ServiceCharge = rows.wasNull() ? null : almacen25ServiceCharge;
            detalleFacturasPartesCat.setAlmacen25ServiceCharge(almacen25ServiceCharge);

            // The codes go from 25 to 27 here. After 28 the next code read is 30, and after that
            // only 56 and 57.
            Integer almacen27Partidas = rows.getInt("ALMACEN_27_PARTIDAS");
            almacen27Partidas = rows.wasNull() ? null : almacen27Partidas;
            detalleFacturasPartesCat.setAlmacen27Partidas(almacen27Partidas);

            Double almacen27Extension = rows.getDouble("ALMACEN_27_EXTENSION");
            almacen27Extension = rows.wasNull() ? null : almacen27Extension;
            detalleFacturasPartesCat.setAlmacen27Extension(almacen27Extension);

            Double almacen27PesoKg = rows.getDouble("ALMACEN_27_PESOKG");
            almacen27PesoKg = rows.wasNull() ? null : almacen27PesoKg;
            detalleFacturasPartesCat.setAlmacen27PesoKg(almacen27PesoKg);

            Double almacen27ServiceCharge = rows.getDouble("ALMACEN_27_ServiceCharge");
            almacen27ServiceCharge = rows.wasNull() ? null : almacen27ServiceCharge;
            detalleFacturasPartesCat.setAlmacen27ServiceCharge(almacen27ServiceCharge);

            Integer almacen28Partidas = rows.getInt("ALMACEN_28_PARTIDAS");
            almacen28Partidas = rows.wasNull() ? null : almacen28Partidas;
            detalleFacturasPartesCat.setAlmacen28Partidas(almacen28Partidas);

            Double almacen28Extension = rows.getDouble("ALMACEN_28_EXTENSION");
            almacen28Extension = rows.wasNull() ? null : almacen28Extension;
            detalleFacturasPartesCat.setAlmacen28Extension(almacen28Extension);

            Double almacen28PesoKg = rows.getDouble("ALMACEN_28_PESOKG");
            almacen28PesoKg = rows.wasNull() ? null : almacen28PesoKg;
            detalleFacturasPartesCat.setAlmacen28PesoKg(almacen28PesoKg);

            Double almacen28ServiceCharge = rows.getDouble("ALMACEN_28_ServiceCharge");
            almacen28ServiceCharge = rows.wasNull() ? null : almacen28ServiceCharge;
            detalleFacturasPartesCat.setAlmacen28ServiceCharge(almacen28ServiceCharge);

            Integer almacen30Partidas = rows.getInt("ALMACEN_30_PARTIDAS");
            almacen30Partidas = rows.wasNull() ? null : almacen30Partidas;
            detalleFacturasPartesCat.setAlmacen30Partidas(almacen30Partidas);

            Double almacen30Extension = rows.getDouble("ALMACEN_30_EXTENSION");
            almacen30Extension = rows.wasNull() ? null : almacen30Extension;
            detalleFacturasPartesCat.setAlmacen30Extension(almacen30Extension);

            Double almacen30PesoKg = rows.getDouble("ALMACEN_30_PESOKG");
            almacen30PesoKg = rows.wasNull() ? null : almacen30PesoKg;
            detalleFacturasPartesCat.setAlmacen30PesoKg(almacen30PesoKg);

            Double almacen30ServiceCharge = rows.getDouble("ALMACEN_30_ServiceCharge");
            almacen30ServiceCharge = rows.wasNull() ? null : almacen30ServiceCharge;
            detalleFacturasPartesCat.setAlmacen30ServiceCharge(almacen30ServiceCharge);

            // 56 and 57 are the last two groups read, and they follow the same four-column pattern
            // and null handling as the groups above.
            Integer almacen56Partidas = rows.getInt("ALMACEN_56_PARTIDAS");
            almacen56Partidas = rows.wasNull() ? null : almacen56Partidas;
            detalleFacturasPartesCat.setAlmacen56Partidas(almacen56Partidas);

            Double almacen56Extension = rows.getDouble("ALMACEN_56_EXTENSION");
            almacen56Extension = rows.wasNull() ? null : almacen56Extension;
            detalleFacturasPartesCat.setAlmacen56Extension(almacen56Extension);

            Double almacen56PesoKg = rows.getDouble("ALMACEN_56_PESOKG");
            almacen56PesoKg = rows.wasNull() ? null : almacen56PesoKg;
            detalleFacturasPartesCat.setAlmacen56PesoKg(almacen56PesoKg);

            Double almacen56ServiceCharge = rows.getDouble("ALMACEN_56_ServiceCharge");
            almacen56ServiceCharge = rows.wasNull() ? null : almacen56ServiceCharge;
            detalleFacturasPartesCat.setAlmacen56ServiceCharge(almacen56ServiceCharge);

            Integer almacen57Partidas = rows.getInt("ALMACEN_57_PARTIDAS");
            almacen57Partidas = rows.wasNull() ? null : almacen57Partidas;
            detalleFacturasPartesCat.setAlmacen57Partidas(almacen57Partidas);

            Double almacen57Extension = rows.getDouble("ALMACEN_57_EXTENSION");
            almacen57Extension = rows.wasNull() ? null : almacen57Extension;
            detalleFacturasPartesCat.setAlmacen57Extension(almacen57Extension);

            Double almacen57PesoKg = rows.getDouble("ALMACEN_57_PESOKG");
            almacen57PesoKg = rows.wasNull() ? null : almacen57PesoKg;
            detalleFacturasPartesCat.setAlmacen57PesoKg(almacen57PesoKg);

            Double almacen57ServiceCharge = rows.getDouble("ALMACEN_57_ServiceCharge");
            almacen57ServiceCharge = rows.wasNull() ? null : almacen57ServiceCharge;
            detalleFacturasPartesCat.setAlmacen57ServiceCharge(almacen57ServiceCharge);

            // The entity is added only after all of its columns have been read. A failed read
            // therefore never leaves a half-filled entity in the list; the exception leaves the
            // loop before this line.
            resultado.add(detalleFacturasPartesCat);
        }
        } finally {
            // Closes the cursor whether mapping finished or threw. Because this finally is nested
            // inside the outer one, the cursor is released before the statement it came from.
            rows.close();
        }
        } finally {
            // Closes the statement on every path once prepareCall has succeeded, including
            // failures in binding, execute or mapping.
            comando.close();
        }
        // Reached only when the call and every row mapped without error. The caller receives the
        // ArrayList created at the start of this method.
        return resultado;
    }

    @Override
    public void guardar(DetalleFacturasPartesCat instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(DetalleFacturasPartesCat instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(DetalleFacturasPartesCat instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public DetalleFacturasPartesCat obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<DetalleFacturasPartesCat> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(DetalleFacturasPartesCat instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

}

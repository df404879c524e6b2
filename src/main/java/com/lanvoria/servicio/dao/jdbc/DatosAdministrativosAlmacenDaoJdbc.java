/*
 * Reads and updates per-warehouse administrative settings through Oracle stored procedures in the
 * SERVICIO schema. It uses the connection, parameter binding and output registration inherited
 * from GenericServicioDaoJdbc. Each reading method registers an Oracle REF CURSOR as output
 * parameter 1, binds any inputs after it, and executes. It then walks the cursor as a ResultSet,
 * mapping columns onto new DatosAdministrativosAlmacen objects whose Almacen and ZonaPrecio are
 * fresh objects holding only the fields the cursor supplies. The ResultSet is closed in an inner
 * finally before the CallableStatement's outer finally, and modificar is the one method here that
 * writes, sending five fields to PRO_EDIT_DAD.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.servicio.dao.DatosAdministrativosAlmacenDao;
import com.lanvoria.servicio.dto.DatosAdministrativosAlmacenDto;
import com.lanvoria.servicio.entity.DatosAdministrativosAlmacen;
import com.lanvoria.servicio.entity.ZonaPrecio;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The entity type doubles as the key type, so obtenerPorId would take a
 * DatosAdministrativosAlmacen rather than a plain id.
 */
public class DatosAdministrativosAlmacenDaoJdbc extends GenericServicioDaoJdbc<DatosAdministrativosAlmacen, DatosAdministrativosAlmacen> implements DatosAdministrativosAlmacenDao {

    /**
     * Position 1 is the output cursor and position 2 the warehouse id;
     * obtenerUltimaNominaAlmacenPorAlmacen and obtenerDatosPorZona both call it but map different
     * column sets from the same row.
     */
    private static final String PRO_GET_DAD_BY_ALMACEN = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DAD_BY_ALMACEN(?,?)";
    /**
     * Its single placeholder is the output cursor, so no filter is sent and the procedure alone
     * decides which rows come back.
     */
    private static final String PRO_GET_ALL_DAD = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_DAD(?)";
    /**
     * Five input placeholders, filled by modificar in the order almacen id,
     * fechaUltimaNominaAlmacen, porcentajeMaximo, diasMaximo, modificadoPor.
     */
    private static final String PRO_EDIT_DAD = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_DAD(?,?,?,?,?)";
    /**
     * Output cursor at position 1, workshop type at position 2.
     */
    private static final String PRO_GET_TAL_BY_TIPOTALLER = "Call SERVICIO.PRO_GET_TAL_BY_TIPOTALLER(?,?)";

    @Override
    public void guardar(DatosAdministrativosAlmacen instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(DatosAdministrativosAlmacen instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(DatosAdministrativosAlmacen instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Binds five values in the exact positional order PRO_EDIT_DAD expects, so reordering the
     * asignar calls would send values to the wrong procedure parameters. instancia must carry an
     * Almacen, because its id is read through getAlmacen() before anything is bound; fields such
     * as claveFinOperacion or tipoTaller are not sent.
     */
    @Override
    public void modificar(DatosAdministrativosAlmacen instancia) throws Exception {
        CallableStatement comando;
        // prepareCall sits outside the try, so if it throws there is no statement to close; once
        // it succeeds, the finally closes it even when binding or execute fails.
        comando = getConexion().prepareCall(PRO_EDIT_DAD);
        try {

        // indice++ passes the current position and then advances it, so the five calls bind
        // positions 1, 2, 3, 4 and 5 in turn.
        int indice = 1;
        Short idAlmacen = instancia.getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);
        Date fechaUltimaNomina = instancia.getFechaUltimaNominaAlmacen();
        asignar(indice++, comando, fechaUltimaNomina);
        Double porcentajeMaximo = instancia.getPorcentajeMaximo();
        asignar(indice++, comando, porcentajeMaximo);
        Integer diasMaximo = instancia.getDiasMaximo();
        asignar(indice++, comando, diasMaximo);
        String modificadoPor = instancia.getModificadoPor();
        asignar(indice++, comando, modificadoPor);

        // Nothing is read back from the call; a database error surfaces as an exception from
        // execute and still reaches the finally.
        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Returns one entity per cursor row, in the order the procedure yields them, and an empty
     * list, not null, when the cursor has no rows.
     */
    @Override
    public List<DatosAdministrativosAlmacen> obtenerTodos() throws Exception {
        List<DatosAdministrativosAlmacen> datosAdministrativosAlmacenList;
        datosAdministrativosAlmacenList = new ArrayList<>();
        DatosAdministrativosAlmacen datosAdministrativosAlmacen;
        ResultSet registros;
        CallableStatement comando;
        // Requests a forward-only, read-only statement, which matches the single pass the loop
        // below makes without updating any row.
        comando = getConexion().prepareCall(PRO_GET_ALL_DAD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // Position 1 is registered as an Oracle REF CURSOR before execute, and getObject(1)
        // afterwards hands it back as a ResultSet.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        comando.execute();
        registros = (ResultSet) comando.getObject(1);
        // The inner try closes the cursor before the outer finally closes the statement that
        // produced it.
        try {
        while (registros.next()) {
            datosAdministrativosAlmacen = new DatosAdministrativosAlmacen();
            // getShort, getInt and getDouble return 0 for SQL NULL, so a missing numeric value
            // arrives as 0, never null, in the boxed fields below.
            Short almacen = registros.getShort("IDALMACEN");
            // The Almacen is a new object carrying only its id; no other Almacen columns are read
            // here.
            Almacen almacenRS = new Almacen();
            almacenRS.setAlmacen(almacen);
            datosAdministrativosAlmacen.setAlmacen(almacenRS);
            // getTimestamp keeps the time of day and returns null for SQL NULL; fechaCFDI33
            // further down is read with getDate instead.
            Date fechaUltimaNominaAlmacen = registros.getTimestamp("FECHAULTIMANOMINAALMACEN");
            datosAdministrativosAlmacen.setFechaUltimaNominaAlmacen(fechaUltimaNominaAlmacen);
            // JDBC matches column labels case-insensitively, so these mixed-case names and the
            // upper-case ones above resolve alike.
            Double porcentajeMaximo = registros.getDouble("porcentajeMaximo");
            datosAdministrativosAlmacen.setPorcentajeMaximo(porcentajeMaximo);
            Integer diasMaximo = registros.getInt("diasMaximo");
            datosAdministrativosAlmacen.setDiasMaximo(diasMaximo);
            String claveFinOperacion = registros.getString("claveFinOperacion");
            datosAdministrativosAlmacen.setClaveFinOperacion(claveFinOperacion);
            String claveCancelacion = registros.getString("claveCancelacion");
            datosAdministrativosAlmacen.setClaveCancelacion(claveCancelacion);
            Integer indicadorSuministroRefacciones = registros.getInt("indicadorSuministroRefacciones");
            datosAdministrativosAlmacen.setIndicadorSuministroRefacciones(indicadorSuministroRefacciones);
            Integer indicadorCuentasporCobrar = registros.getInt("indicadorCuentasporCobrar");
            datosAdministrativosAlmacen.setIndicadorCuentasporCobrar(indicadorCuentasporCobrar);
            String tipoTaller = registros.getString("tipoTaller");
            datosAdministrativosAlmacen.setTipoTaller(tipoTaller);
            Integer diasMaximosSinLabor = registros.getInt("diasMaximosSinLabor");
            datosAdministrativosAlmacen.setDiasMaximosSinLabor(diasMaximosSinLabor);
            Integer idZonaPrecio = registros.getInt("IDZONAPRECIO");
            // This ZonaPrecio holds only its id; obtenerDatosPorZona is the method that also fills
            // its price values.
            ZonaPrecio zonaPrecio = new ZonaPrecio();
            zonaPrecio.setIdZonaPrecio(idZonaPrecio);
            datosAdministrativosAlmacen.setZonaPrecio(zonaPrecio);
            Integer indicadorCFDI33 = registros.getInt("indicadorCFDI33");
            datosAdministrativosAlmacen.setIndicadorCFDI33(indicadorCFDI33);
            // getDate yields a java.sql.Date, or null when the column is NULL.
            Date fechaCFDI33 = registros.getDate("fechaCFDI33");
            datosAdministrativosAlmacen.setFechaCFDI33(fechaCFDI33);
            datosAdministrativosAlmacenList.add(datosAdministrativosAlmacen);
        } // Fin del while
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return datosAdministrativosAlmacenList;
    }

    @Override
    public List<DatosAdministrativosAlmacen> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public DatosAdministrativosAlmacen obtenerPorId(DatosAdministrativosAlmacen id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Reads only the first cursor row for idAlmacen and maps the same columns as obtenerTodos.
     * Returns null when the cursor is empty, and any further rows are ignored.
     */
    @Override
    public DatosAdministrativosAlmacen obtenerUltimaNominaAlmacenPorAlmacen(Short idAlmacen) throws Exception {
        DatosAdministrativosAlmacen datosAdministrativosAlmacen;
        datosAdministrativosAlmacen = null;
        ResultSet registros;
        CallableStatement comando;

        comando = getConexion().prepareCall(PRO_GET_DAD_BY_ALMACEN, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // The cursor goes first because PRO_GET_DAD_BY_ALMACEN takes it at position 1, which
        // pushes the warehouse id to position 2.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, idAlmacen);
        comando.execute();
        registros = (ResultSet) comando.getObject(1);
        try {
        // if rather than while: at most one row is mapped, and an empty cursor leaves the result
        // at its initial null.
        if (registros.next()) {

            datosAdministrativosAlmacen = new DatosAdministrativosAlmacen();
            Short almacen = registros.getShort("IDALMACEN");
            Almacen almacenRS = new Almacen();
            almacenRS.setAlmacen(almacen);
            datosAdministrativosAlmacen.setAlmacen(almacenRS);
            Date fechaUltimaNominaAlmacen = registros.getTimestamp("FECHAULTIMANOMINAALMACEN");
            datosAdministrativosAlmacen.setFechaUltimaNominaAlmacen(fechaUltimaNominaAlmacen);
            Double porcentajeMaximo = registros.getDouble("porcentajeMaximo");
            datosAdministrativosAlmacen.setPorcentajeMaximo(porcentajeMaximo);
            Integer diasMaximo = registros.getInt("diasMaximo");
            datosAdministrativosAlmacen.setDiasMaximo(diasMaximo);
            String claveFinOperacion = registros.getString("claveFinOperacion");
            datosAdministrativosAlmacen.setClaveFinOperacion(claveFinOperacion);
            String claveCancelacion = registros.getString("claveCancelacion");
            datosAdministrativosAlmacen.setClaveCancelacion(claveCancelacion);
            Integer indicadorSuministroRefacciones = registros.getInt("indicadorSuministroRefacciones");
            datosAdministrativosAlmacen.setIndicadorSuministroRefacciones(indicadorSuministroRefacciones);
            Integer indicadorCuentasporCobrar = registros.getInt("indicadorCuentasporCobrar");
            datosAdministrativosAlmacen.setIndicadorCuentasporCobrar(indicadorCuentasporCobrar);
            String tipoTaller = registros.getString("tipoTaller");
            datosAdministrativosAlmacen.setTipoTaller(tipoTaller);
            Integer diasMaximosSinLabor = registros.getInt("diasMaximosSinLabor");
            datosAdministrativosAlmacen.setDiasMaximosSinLabor(diasMaximosSinLabor);
            Integer idZonaPrecio = registros.getInt("IDZONAPRECIO");
            ZonaPrecio zonaPrecio = new ZonaPrecio();
            zonaPrecio.setIdZonaPrecio(idZonaPrecio);
            datosAdministrativosAlmacen.setZonaPrecio(zonaPrecio);
            Integer indicadorCFDI33 = registros.getInt("indicadorCFDI33");
            datosAdministrativosAlmacen.setIndicadorCFDI33(indicadorCFDI33);
            Date fechaCFDI33 = registros.getDate("fechaCFDI33");
            datosAdministrativosAlmacen.setFechaCFDI33(fechaCFDI33);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return datosAdministrativosAlmacen;
    }

    /**
     * Calls the same procedure as obtenerUltimaNominaAlmacenPorAlmacen but also reads
     * factorPrecioMO and precioModeloAgricola, and wraps the entity and its ZonaPrecio in a DTO.
     * Returns null when no row comes back.
     */
    @Override
    public DatosAdministrativosAlmacenDto obtenerDatosPorZona(Short idAlmacen) throws Exception {

        DatosAdministrativosAlmacenDto datosAdministrativosAlmacenDto;
        datosAdministrativosAlmacenDto = null;
        ResultSet registros;
        CallableStatement comando;

        comando = getConexion().prepareCall(PRO_GET_DAD_BY_ALMACEN, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, idAlmacen);
        comando.execute();
        registros = (ResultSet) comando.getObject(1);
        try {
        if (registros.next()) {
            // The DTO is created only once a row exists, so an empty cursor returns the null set
            // above.
            datosAdministrativosAlmacenDto = new DatosAdministrativosAlmacenDto();
            DatosAdministrativosAlmacen datosAdministrativosAlmacen = new DatosAdministrativosAlmacen();
            Short almacen = registros.getShort("IDALMACEN");
            Almacen almacenRS = new Almacen();
            almacenRS.setAlmacen(almacen);
            datosAdministrativosAlmacen.setAlmacen(almacenRS);
            Date fechaUltimaNominaAlmacen = registros.getTimestamp("FECHAULTIMANOMINAALMACEN");
            datosAdministrativosAlmacen.setFechaUltimaNominaAlmacen(fechaUltimaNominaAlmacen);
            Double porcentajeMaximo = registros.getDouble("porcentajeMaximo");
            datosAdministrativosAlmacen.setPorcentajeMaximo(porcentajeMaximo);
            Integer diasMaximo = registros.getInt("diasMaximo");
            datosAdministrativosAlmacen.setDiasMaximo(diasMaximo);
            String claveFinOperacion = registros.getString("claveFinOperacion");
            datosAdministrativosAlmacen.setClaveFinOperacion(claveFinOperacion);
            String claveCancelacion = registros.getString("claveCancelacion");
            datosAdministrativosAlmacen.setClaveCancelacion(claveCancelacion);
            Integer indicadorSuministroRefacciones = registros.getInt("indicadorSuministroRefacciones");
            datosAdministrativosAlmacen.setIndicadorSuministroRefacciones(indicadorSuministroRefacciones);
            Integer indicadorCuentasporCobrar = registros.getInt("indicadorCuentasporCobrar");
            datosAdministrativosAlmacen.setIndicadorCuentasporCobrar(indicadorCuentasporCobrar);
            String tipoTaller = registros.getString("tipoTaller");
            datosAdministrativosAlmacen.setTipoTaller(tipoTaller);
            Integer diasMaximosSinLabor = registros.getInt("diasMaximosSinLabor");
            datosAdministrativosAlmacen.setDiasMaximosSinLabor(diasMaximosSinLabor);
            Integer idZonaPrecio = registros.getInt("IDZONAPRECIO");
            // Only this method reads these two columns; the other mapping methods leave them unset
            // on their ZonaPrecio objects. getDouble turns SQL NULL into 0.0.
            Double factorPrecioMO = registros.getDouble("factorPrecioMO");
            Double precioModeloAgricola = registros.getDouble("precioModeloAgricola");
            ZonaPrecio zonaPrecio = new ZonaPrecio();
            zonaPrecio.setIdZonaPrecio(idZonaPrecio);
            zonaPrecio.setFactorPrecioMO(factorPrecioMO);
            zonaPrecio.setPrecioModeloAgricola(precioModeloAgricola);
            datosAdministrativosAlmacen.setZonaPrecio(zonaPrecio);
            Integer indicadorCFDI33 = registros.getInt("indicadorCFDI33");
            datosAdministrativosAlmacen.setIndicadorCFDI33(indicadorCFDI33);
            Date fechaCFDI33 = registros.getDate("fechaCFDI33");
            datosAdministrativosAlmacen.setFechaCFDI33(fechaCFDI33);
            datosAdministrativosAlmacenDto.setDatosAdministrativosAlmacen(datosAdministrativosAlmacen);
            // The same ZonaPrecio instance is set on both the entity and the DTO, so a change made
            // through one is visible through the other.
            datosAdministrativosAlmacenDto.setZonaPrecio(zonaPrecio);

        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return datosAdministrativosAlmacenDto;
    }

    /**
     * Lists the rows returned for tipoTaller, filling only the Almacen id and name and the row's
     * own tipoTaller; every other field keeps whatever a new DatosAdministrativosAlmacen starts
     * with. Returns an empty list when nothing matches.
     */
    @Override
    public List<DatosAdministrativosAlmacen> obtenerPorTipoTaller(String tipoTaller) throws Exception {

        List<DatosAdministrativosAlmacen> datosAdministrativosAlmacenList;
        datosAdministrativosAlmacenList = new ArrayList<>();
        DatosAdministrativosAlmacen datosAdministrativosAlmacen;
        ResultSet registros;
        CallableStatement comando;
        comando = getConexion().prepareCall(PRO_GET_TAL_BY_TIPOTALLER, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // No increment because the workshop type is the last parameter, bound at position 2.
        asignar(indice, comando, tipoTaller);
        comando.execute();
        registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            datosAdministrativosAlmacen = new DatosAdministrativosAlmacen();
            // This procedure's cursor names the warehouse id column ALMACEN, not IDALMACEN as in
            // the cursors read above.
            Short almacen = registros.getShort("ALMACEN");
            Almacen almacenRS = new Almacen();
            almacenRS.setAlmacen(almacen);
            String nombreAlmacen = registros.getString("NOMBREALMACEN");
            almacenRS.setNombreAlmacen(nombreAlmacen);
            almacenRS.setAlmacen(almacen);
            datosAdministrativosAlmacen.setAlmacen(almacenRS);
            String tipoTallerRegistro = registros.getString("tipoTaller");
            datosAdministrativosAlmacen.setTipoTaller(tipoTallerRegistro);

            datosAdministrativosAlmacenList.add(datosAdministrativosAlmacen);
        } // Fin del while
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return datosAdministrativosAlmacenList;
    }

}

/*
 * Stores and reads fiscal trial-balance status records by calling stored procedures in an Oracle
 * package over JDBC CallableStatements taken from getConexion. Write methods bind entity fields by
 * position through the inherited asignar helpers, using a running index that must follow the
 * procedure's parameter order. Read methods register an Oracle cursor as output parameter 1, bind
 * the key inputs after it and execute. They then map each cursor row into a new
 * EstatusBalanzaFiscal and fill its composite key of process month-year, shipment type and
 * initialization timestamp. Each method opens and closes its own statement, and for reads the
 * cursor result set is closed before the statement.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao.jdbc;

import com.lanvoria.finanzas.contabilidadelectronica.dao.EstatusBalanzaFiscalDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscal;
import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscalKey;
import com.lanvoria.finanzas.contabilidadelectronica.entity.TipoEnvio;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * DAO for EstatusBalanzaFiscal keyed by EstatusBalanzaFiscalKey; the connection and the asignar
 * and registrarParametroSalida binders come from the generic base chain.
 */
public class EstatusBalanzaFiscalDaoJdbc
        extends GenericContabilidadElectronicaDaoJdbc<EstatusBalanzaFiscal, EstatusBalanzaFiscalKey>
        implements EstatusBalanzaFiscalDao {

    /**
     * Nine input placeholders, bound by guardar in this order: month-year, classification, balance
     * calculation, generation and download times, initializer, shipment type id, modification time
     * and initialization timestamp.
     */
    private static final String PRO_ADD_EBF = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_ADD_EBF(?,?,?,?,?,?,?,?,?)";
    /**
     * Nine input placeholders, bound by modificar; unlike the insert, positions 6 and 7 carry who
     * generated and who downloaded the balance, and no modification time is sent.
     */
    private static final String PRO_EDIT_EBF = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_EDIT_EBF(?,?,?,?,?,?,?,?,?)";
    /**
     * Output cursor at position 1, followed by month-year, shipment type id and initialization
     * timestamp.
     */
    private static final String PRO_GET_EBF_BY_ID = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_GET_EBF_BY_ID (?,?,?,?)";
    /**
     * Three placeholders: the output cursor, month-year and shipment type id, as bound by
     * obtenerEstatusPorMesProcesoTipoEnvio.
     */
    private static final String PRO_GET_EBF_BY_MES_TIPO = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_GET_EBF_BY_ID (?,?,?)";
    /**
     * Four inputs and no output: month-year, shipment type id, initialization timestamp and
     * initializer.
     */
    private static final String PRO_REACTIVE_EBF = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_REACTIVE_EBF(?,?,?,?)";
    /**
     * A single placeholder, the output cursor read by obtenerMesProceso.
     */
    private static final String PRO_GET_ULT_EBF = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_GET_ULT_EBF(?)";
    /**
     * Output cursor, then month-year and the tipoFecha string.
     */
    private static final String PRO_GET_EBF_BY_MESANOPROCESO = "Call CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.PRO_GET_EBF_BY_MESANOPROCESO(?,?,?)";

    /**
     * Inserts a status row through PRO_ADD_EBF. Most dates go to asignar as plain java.util.Date
     * values, and only the initialization value is converted to a Timestamp first. The key, its
     * TipoEnvio and the initialization date must be non-null because they are dereferenced before
     * execute. The statement is closed even when binding or execution throws.
     */
    @Override
    public void guardar(EstatusBalanzaFiscal instancia) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_EBF);
        try {
        // Starts at 1 and is post-incremented on every bind, so the order of the statements below
        // fixes each parameter's position; moving one line shifts every later position.
        int indice = 1;
        // Parametros de entrada Estatus Balanza Fiscal
        java.util.Date mesAnoProceso = instancia.getEstatusBalanzaFiscalKey().getMesAnoProceso();
        asignar(indice++, comando, mesAnoProceso);
        java.util.Date fechaClasificacion = instancia.getFechaHoraClasificacionCodigoAgrupador();
        asignar(indice++, comando, fechaClasificacion);
        java.util.Date fechaCalculoSaldos = instancia.getFechaHoraCalculoSaldos();
        asignar(indice++, comando, fechaCalculoSaldos);
        java.util.Date fechaGeneracionBalanza = instancia.getFechaHoraGeneracionBalanza();
        asignar(indice++, comando, fechaGeneracionBalanza);
        java.util.Date fechaDescargaBalanza = instancia.getFechaHoraDescargaBalanza();
        asignar(indice++, comando, fechaDescargaBalanza);
        String inicializadoPor = instancia.getInicializadoPor();
        asignar(indice++, comando, inicializadoPor);
        // Reaches through the key into its TipoEnvio; if either is null a NullPointerException is
        // thrown before execute.
        String idTipoEnvio = instancia.getEstatusBalanzaFiscalKey().getTipoEnvio().getIdTipoEnvio();
        asignar(indice++, comando, idTipoEnvio);
        java.util.Date fechaHoraModificacion = instancia.getFechaHoraModificacionBalanza();
        asignar(indice++, comando, fechaHoraModificacion);
        java.util.Date fechaHoraInicializacion = instancia.getEstatusBalanzaFiscalKey().getFechaHoraInicializacion();
        // Converting to Timestamp keeps the time of day; a null initialization date throws
        // NullPointerException here.
        Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
        asignar(indice++, comando, fechaHoraInicializacionTime);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(EstatusBalanzaFiscal instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(EstatusBalanzaFiscal instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Updates a status row through PRO_EDIT_EBF, sending every date as a Timestamp. The
     * classification, balance calculation, generation and initialization dates must be set,
     * because getTime is called on them directly. Only the download date may be null, and then a
     * null is bound in its place.
     */
    @Override
    public void modificar(EstatusBalanzaFiscal instancia) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_EBF);
        try {
        int indice = 1;
        // Parametros de entrada Estatus Balanza Fiscal
        java.util.Date mesAnoProceso = instancia.getEstatusBalanzaFiscalKey().getMesAnoProceso();
        asignar(indice++, comando, mesAnoProceso);
        java.util.Date fechaClasificacion = instancia.getFechaHoraClasificacionCodigoAgrupador();
        Timestamp fechaClasificacionTime = new Timestamp(fechaClasificacion.getTime());
        asignar(indice++, comando, fechaClasificacionTime);
        java.util.Date fechaCalculoSaldos = instancia.getFechaHoraCalculoSaldos();
        Timestamp fechaCalculoSaldosTime = new Timestamp(fechaCalculoSaldos.getTime());
        asignar(indice++, comando, fechaCalculoSaldosTime);
        java.util.Date fechaGeneracionBalanza = instancia.getFechaHoraGeneracionBalanza();
        Timestamp fechaGeneracionBalanzaTime = new Timestamp(fechaGeneracionBalanza.getTime());
        asignar(indice++, comando, fechaGeneracionBalanzaTime);
        java.util.Date fechaDescargaBalanza = instancia.getFechaHoraDescargaBalanza();
        // The download may not have happened yet, so a null passes through instead of failing.
        Timestamp fechaDescargaBalanzaTime = (fechaDescargaBalanza != null) ? new Timestamp(fechaDescargaBalanza.getTime()) : null;
        asignar(indice++, comando, fechaDescargaBalanzaTime);
        String balanzaGeneradaPor = instancia.getBalanzaGeneradaPor();
        asignar(indice++, comando, balanzaGeneradaPor);
        String balanzadescargadaPor = instancia.getBalanzaDescargadaPor();
        asignar(indice++, comando, balanzadescargadaPor);
        String idTipoEnvio = instancia.getEstatusBalanzaFiscalKey().getTipoEnvio().getIdTipoEnvio();
        asignar(indice++, comando, idTipoEnvio);
        java.util.Date fechaHoraInicializacion = instancia.getEstatusBalanzaFiscalKey().getFechaHoraInicializacion();
        Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
        asignar(indice++, comando, fechaHoraInicializacionTime);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public List<EstatusBalanzaFiscal> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Looks up one status by its full key and returns null when the cursor is empty. Only the
     * first row is mapped, so any further rows the procedure returns are ignored. All three key
     * parts must be non-null because each is dereferenced while binding.
     */
    @Override
    public EstatusBalanzaFiscal obtenerPorId(EstatusBalanzaFiscalKey id) throws Exception {
        EstatusBalanzaFiscal estatusBalanzaFiscal = null;
        // Forward-only and read-only are enough because the cursor is read once, from start to
        // end.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_EBF_BY_ID,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // Parametros de salida Estatus Fiscal
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // Parametros de entrada Estatus Fiscal
        java.util.Date mesAnoProceso = id.getMesAnoProceso();
        // Sent as a Timestamp, so the month-year value reaches the procedure with its time part
        // intact.
        Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
        asignar(indice++, comando, mesAnoProcesoTime);
        String idTipoEnvio = id.getTipoEnvio().getIdTipoEnvio();
        asignar(indice++, comando, idTipoEnvio);
        java.util.Date fechaHoraInicializacion = id.getFechaHoraInicializacion();
        Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
        asignar(indice++, comando, fechaHoraInicializacionTime);
        // Ejecuta el procedimiento
        comando.execute();
        // Recuperar Estatus Fiscal
        ResultSet registros = (ResultSet) comando.getObject(1);
        // The cursor comes back from output position 1 as a ResultSet; it is closed in this inner
        // finally before the statement is closed in the outer one.
        try {
        // An if rather than a while: at most one row becomes the result, and with no rows the
        // method returns null.
        if (registros.next()) {
            estatusBalanzaFiscal = new EstatusBalanzaFiscal();
            // getTimestamp gives null for a NULL column, and that null is stored as is.
            java.util.Date mesAnoProcesoRS = registros.getTimestamp("mesAnoProceso");
            // The key of the new entity is filled in place, so getEstatusBalanzaFiscalKey must
            // already return a non-null key on a fresh instance.
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setMesAnoProceso(mesAnoProcesoRS);
            java.util.Date fechaHoraCalculoSaldos = registros.getTimestamp("fechaHoraCalculoSaldos");
            estatusBalanzaFiscal.setFechaHoraCalculoSaldos(fechaHoraCalculoSaldos);
            java.util.Date fechaHoraGeneracionBalanza = registros.getTimestamp("fechaHoraGeneracionBalanza");
            estatusBalanzaFiscal.setFechaHoraGeneracionBalanza(fechaHoraGeneracionBalanza);
            java.util.Date fechaHoraDescargaBalanza = registros.getTimestamp("fechaHoraDescargaBalanza");
            estatusBalanzaFiscal.setFechaHoraDescargaBalanza(fechaHoraDescargaBalanza);
            java.util.Date fechaHoraClasificacionCodigo = registros.getTimestamp("fechaHoraClasificacionCodigo");
            estatusBalanzaFiscal.setFechaHoraClasificacionCodigoAgrupador(fechaHoraClasificacionCodigo);
            java.util.Date fechaHoraInicializacionRS = registros.getTimestamp("fechaHoraInicializacion");
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setFechaHoraInicializacion(fechaHoraInicializacionRS);
            String inicializadoPor = registros.getString("inicializadoPor");
            estatusBalanzaFiscal.setInicializadoPor(inicializadoPor);
            String balanzaGeneradaPor = registros.getString("balanzaGeneradaPor");
            estatusBalanzaFiscal.setBalanzaGeneradaPor(balanzaGeneradaPor);
            String balanzaDescargadaPor = registros.getString("balanzaDescargadaPor");
            estatusBalanzaFiscal.setBalanzaDescargadaPor(balanzaDescargadaPor);
            java.util.Date fechaHoraModificacionBalanza = registros.getTimestamp("fechaHoraModificacionBalanza");
            estatusBalanzaFiscal.setFechaHoraModificacionBalanza(fechaHoraModificacionBalanza);
            // The new TipoEnvio carries only the id; this mapping does not read a description.
            TipoEnvio tipoEnvio = new TipoEnvio();
            String idTipoEnvioRS = registros.getString("idTipoEnvio");
            tipoEnvio.setIdTipoEnvio(idTipoEnvioRS);
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setTipoEnvio(tipoEnvio);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        // Still null here when the cursor had no rows.
        return estatusBalanzaFiscal;
    }

    /**
     * Calls PRO_REACTIVE_EBF with the key and the initializer, and nothing is read back. The
     * month-year and initialization dates are converted to Timestamp, so both must be non-null, as
     * must the key's TipoEnvio.
     */
    @Override
    public void reactivarEstatusBalanzaFiscal(EstatusBalanzaFiscal instancia) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_REACTIVE_EBF);
        try {
        int indice = 1;
        // Parametros de entrada
        java.util.Date mesAnoProceso = instancia.getEstatusBalanzaFiscalKey().getMesAnoProceso();
        Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
        asignar(indice++, comando, mesAnoProcesoTime);
        String idTipoEnvio = instancia.getEstatusBalanzaFiscalKey().getTipoEnvio().getIdTipoEnvio();
        asignar(indice++, comando, idTipoEnvio);
        java.util.Date fechaHoraInicializacion = instancia.getEstatusBalanzaFiscalKey().getFechaHoraInicializacion();
        Timestamp fechaHoraInicializacionTime = new Timestamp(fechaHoraInicializacion.getTime());
        asignar(indice++, comando, fechaHoraInicializacionTime);
        String inicializadoPor = instancia.getInicializadoPor();
        asignar(indice++, comando, inicializadoPor);
        // Ejecuta el procedimiento
        comando.execute();
        } finally {
            comando.close();
        }

    }

    /**
     * Reads the status selected by PRO_GET_ULT_EBF, which takes no inputs; the cursor is its only
     * parameter. Returns null when the cursor is empty and otherwise maps only the first row,
     * using the same columns as obtenerPorId.
     */
    @Override
    public EstatusBalanzaFiscal obtenerMesProceso() throws Exception {
        EstatusBalanzaFiscal estatusBalanzaFiscal = null;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ULT_EBF,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {
        // Only position 1 is used, for the cursor; no input positions follow.
        int indice = 1;
        // Parametros de salida Estatus Fiscal
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // Ejecuta el procedimiento
        comando.execute();
        // Recuperar Estatus Balanza Fiscal
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        // Only the first row is used, even if the cursor holds more.
        if (registros.next()) {
            estatusBalanzaFiscal = new EstatusBalanzaFiscal();
            // mesAno de Proceso
            java.util.Date mesAnoProceso = registros.getTimestamp("mesAnoProceso");
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setMesAnoProceso(mesAnoProceso);
            //Fecha y hora de calculo de saldos
            java.util.Date fechaHoraCalculoSaldos = registros.getTimestamp("fechaHoraCalculoSaldos");
            estatusBalanzaFiscal.setFechaHoraCalculoSaldos(fechaHoraCalculoSaldos);
            //Fecha y hora de generacion de la balanza
            java.util.Date fechaHoraGeneracionBalanza = registros.getTimestamp("fechaHoraGeneracionBalanza");
            estatusBalanzaFiscal.setFechaHoraGeneracionBalanza(fechaHoraGeneracionBalanza);
            //Fecha y hora de descarga de balanza
            java.util.Date fechaHoraDescargaBalanza = registros.getTimestamp("fechaHoraDescargaBalanza");
            estatusBalanzaFiscal.setFechaHoraDescargaBalanza(fechaHoraDescargaBalanza);
            //Fecha y hora de asignación de códigos de agrupador
            java.util.Date fechaHoraClasificacionCodigo = registros.getTimestamp("fechaHoraClasificacionCodigo");
            estatusBalanzaFiscal.setFechaHoraClasificacionCodigoAgrupador(fechaHoraClasificacionCodigo);
            //Fecha y hora de Inicialización
            java.util.Date fechaHoraInicializacion = registros.getTimestamp("fechaHoraInicializacion");
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setFechaHoraInicializacion(fechaHoraInicializacion);
            //Inicializado por
            String inicializadoPor = registros.getString("inicializadoPor");
            estatusBalanzaFiscal.setInicializadoPor(inicializadoPor);
            //Generado por
            String balanzaGeneradaPor = registros.getString("balanzaGeneradaPor");
            estatusBalanzaFiscal.setBalanzaGeneradaPor(balanzaGeneradaPor);
            //Descargada por
            String balanzaDescargadaPor = registros.getString("balanzaDescargadaPor");
            estatusBalanzaFiscal.setBalanzaDescargadaPor(balanzaDescargadaPor);
            //Fecha y hora de modificación de la balanza
            java.util.Date fechaHoraModificacionBalanza = registros.getTimestamp("fechaHoraModificacionBalanza");
            estatusBalanzaFiscal.setFechaHoraModificacionBalanza(fechaHoraModificacionBalanza);
            TipoEnvio tipoEnvio = new TipoEnvio();
            String idTipoEnvioRS = registros.getString("idTipoEnvio");
            tipoEnvio.setIdTipoEnvio(idTipoEnvioRS);
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setTipoEnvio(tipoEnvio);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        // Null when the procedure returned no rows, so callers must handle the case where no
        // status exists.
        return estatusBalanzaFiscal;
    }

    @Override
    public List<EstatusBalanzaFiscal> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Lists the statuses for one month-year and passes tipoFecha to the procedure unchanged.
     * Returns an empty list, never null, when the cursor has no rows. mesAnoProceso must be
     * non-null because it is converted to a Timestamp.
     */
    @Override
    public List<EstatusBalanzaFiscal> obtenerEstatusBalanzaFiscalPorMesANoProceso(java.util.Date mesAnoProceso, String tipoFecha) throws Exception {
        // A capacity of 0 is only the initial size; the list grows as rows are added.
        List<EstatusBalanzaFiscal> resultado = new ArrayList<EstatusBalanzaFiscal>(0);
        CallableStatement comando = getConexion().prepareCall(PRO_GET_EBF_BY_MESANOPROCESO,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // Parametros de salida Estatus Fiscal
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // Parametros de entrada Estatus Fiscal
        Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
        asignar(indice++, comando, mesAnoProcesoTime);
        // Bound as received, right after the month-year.
        asignar(indice++, comando, tipoFecha);
        // Ejecuta el procedimiento
        comando.execute();
        // Recuperar Estatus Fiscal
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        // Each row becomes its own entity, added in cursor order.
        while (registros.next()) {
            EstatusBalanzaFiscal estatusBalanzaFiscal = new EstatusBalanzaFiscal();
            java.util.Date mesAnoProcesoRS = registros.getTimestamp("mesAnoProceso");
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setMesAnoProceso(mesAnoProcesoRS);
            java.util.Date fechaHoraCalculoSaldos = registros.getTimestamp("fechaHoraCalculoSaldos");
            estatusBalanzaFiscal.setFechaHoraCalculoSaldos(fechaHoraCalculoSaldos);
            java.util.Date fechaHoraGeneracionBalanza = registros.getTimestamp("fechaHoraGeneracionBalanza");
            estatusBalanzaFiscal.setFechaHoraGeneracionBalanza(fechaHoraGeneracionBalanza);
            java.util.Date fechaHoraDescargaBalanza = registros.getTimestamp("fechaHoraDescargaBalanza");
            estatusBalanzaFiscal.setFechaHoraDescargaBalanza(fechaHoraDescargaBalanza);
            java.util.Date fechaHoraClasificacionCodigo = registros.getTimestamp("fechaHoraClasificacionCodigo");
            estatusBalanzaFiscal.setFechaHoraClasificacionCodigoAgrupador(fechaHoraClasificacionCodigo);
            java.util.Date fechaHoraInicializacionRS = registros.getTimestamp("fechaHoraInicializacion");
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setFechaHoraInicializacion(fechaHoraInicializacionRS);
            String inicializadoPor = registros.getString("inicializadoPor");
            estatusBalanzaFiscal.setInicializadoPor(inicializadoPor);
            String balanzaGeneradaPor = registros.getString("balanzaGeneradaPor");
            estatusBalanzaFiscal.setBalanzaGeneradaPor(balanzaGeneradaPor);
            String balanzaDescargadaPor = registros.getString("balanzaDescargadaPor");
            estatusBalanzaFiscal.setBalanzaDescargadaPor(balanzaDescargadaPor);
            java.util.Date fechaHoraModificacionBalanza = registros.getTimestamp("fechaHoraModificacionBalanza");
            estatusBalanzaFiscal.setFechaHoraModificacionBalanza(fechaHoraModificacionBalanza);
            TipoEnvio tipoEnvio = new TipoEnvio();
            String idTipoEnvioRS = registros.getString("idTipoEnvio");
            tipoEnvio.setIdTipoEnvio(idTipoEnvioRS);
            // Unlike the single-row lookups, this mapping also fills the shipment type
            // description, so the cursor must include a descripcionTipoEnvio column.
            String descripcionTipoEnvio = registros.getString("descripcionTipoEnvio");
            tipoEnvio.setDescripcionTipoEnvio(descripcionTipoEnvio);
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setTipoEnvio(tipoEnvio);
            resultado.add(estatusBalanzaFiscal);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }

    /**
     * Finds a status by month-year and shipment type only, leaving the key's initialization
     * timestamp unused. Returns null on an empty cursor and maps only the first row, so when
     * several initializations exist for that pair, the procedure's row order decides which one is
     * returned.
     */
    @Override
    public EstatusBalanzaFiscal obtenerEstatusPorMesProcesoTipoEnvio(EstatusBalanzaFiscalKey id) throws Exception {
        EstatusBalanzaFiscal estatusBalanzaFiscal = null;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_EBF_BY_MES_TIPO,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // Parametros de salida Estatus Fiscal
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // Parametros de entrada Estatus Fiscal
        java.util.Date mesAnoProceso = id.getMesAnoProceso();
        Timestamp mesAnoProcesoTime = new Timestamp(mesAnoProceso.getTime());
        asignar(indice++, comando, mesAnoProcesoTime);
        String idTipoEnvio = id.getTipoEnvio().getIdTipoEnvio();
        asignar(indice++, comando, idTipoEnvio);
        // Ejecuta el procedimiento
        comando.execute();
        // Recuperar Estatus Fiscal
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        // The columns are mapped the same way as in obtenerPorId, again without the shipment type
        // description.
        if (registros.next()) {
            estatusBalanzaFiscal = new EstatusBalanzaFiscal();
            java.util.Date mesAnoProcesoRS = registros.getTimestamp("mesAnoProceso");
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setMesAnoProceso(mesAnoProcesoRS);
            java.util.Date fechaHoraCalculoSaldos = registros.getTimestamp("fechaHoraCalculoSaldos");
            estatusBalanzaFiscal.setFechaHoraCalculoSaldos(fechaHoraCalculoSaldos);
            java.util.Date fechaHoraGeneracionBalanza = registros.getTimestamp("fechaHoraGeneracionBalanza");
            estatusBalanzaFiscal.setFechaHoraGeneracionBalanza(fechaHoraGeneracionBalanza);
            java.util.Date fechaHoraDescargaBalanza = registros.getTimestamp("fechaHoraDescargaBalanza");
            estatusBalanzaFiscal.setFechaHoraDescargaBalanza(fechaHoraDescargaBalanza);
            java.util.Date fechaHoraClasificacionCodigo = registros.getTimestamp("fechaHoraClasificacionCodigo");
            estatusBalanzaFiscal.setFechaHoraClasificacionCodigoAgrupador(fechaHoraClasificacionCodigo);
            java.util.Date fechaHoraInicializacionRS = registros.getTimestamp("fechaHoraInicializacion");
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setFechaHoraInicializacion(fechaHoraInicializacionRS);
            String inicializadoPor = registros.getString("inicializadoPor");
            estatusBalanzaFiscal.setInicializadoPor(inicializadoPor);
            String balanzaGeneradaPor = registros.getString("balanzaGeneradaPor");
            estatusBalanzaFiscal.setBalanzaGeneradaPor(balanzaGeneradaPor);
            String balanzaDescargadaPor = registros.getString("balanzaDescargadaPor");
            estatusBalanzaFiscal.setBalanzaDescargadaPor(balanzaDescargadaPor);
            java.util.Date fechaHoraModificacionBalanza = registros.getTimestamp("fechaHoraModificacionBalanza");
            estatusBalanzaFiscal.setFechaHoraModificacionBalanza(fechaHoraModificacionBalanza);
            TipoEnvio tipoEnvio = new TipoEnvio();
            String idTipoEnvioRS = registros.getString("idTipoEnvio");
            tipoEnvio.setIdTipoEnvio(idTipoEnvioRS);
            estatusBalanzaFiscal.getEstatusBalanzaFiscalKey().setTipoEnvio(tipoEnvio);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return estatusBalanzaFiscal;
    }
}

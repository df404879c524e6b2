/*
 * Persists and reads spare-parts quotation detail rows through stored procedures in one Oracle
 * package. Each row is keyed by warehouse, repair order, quote folio and quote warehouse. The
 * write methods (guardar, modificar, eliminar) bind key fields and values by position with the
 * inherited asignar helper, then execute. The read methods register an Oracle cursor as output
 * parameter 1, bind their filters after it, and map each cursor row into a new entity graph. Each
 * method prepares its own CallableStatement on the connection from getConexion and closes it in a
 * finally block, but leaves the connection open.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.servicio.dao.DetalleCotizacionRefaccionesDao;
import com.lanvoria.servicio.entity.DetalleCotizacionRefacciones;
import com.lanvoria.servicio.entity.DetalleCotizacionRefaccionesKey;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class DetalleCotizacionRefaccionesDaoJdbc extends GenericServicioDaoJdbc<DetalleCotizacionRefacciones, DetalleCotizacionRefaccionesKey> implements DetalleCotizacionRefaccionesDao{
    /**
     * Three placeholders: the output cursor first, then warehouse id and repair order id, in the
     * order obtenerDetalleCotizacionPorOrden binds them.
     */
    private final static String PRO_GET_DCR_BY_OR = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DCR_BY_OR(?,?,?)";
    /**
     * Five placeholders: the output cursor plus the four key fields, bound by obtenerPorId.
     */
    private final static String PRO_GET_DCR_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DCR_BY_ID(?,?,?,?,?)";
    /**
     * Eleven placeholders matching the bind sequence in modificar; the last slot carries
     * modificadoPor where PRO_ADD_DCR carries creadoPor.
     */
    private final static String PRO_EDIT_DCR = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_DCR(?,?,?,?,?,?,?,?,?,?,?)";
    private final static String PRO_ADD_DCR = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_DCR(?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * Four placeholders, for the composite key only.
     */
    private final static String PRO_DEL_DCR = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_DCR(?,?,?,?)";

    /**
     * Inserts one row by calling PRO_ADD_DCR. The key, its almacen, its ordenReparacion and that
     * order's key, and moneda must all be non-null, because the getter chains dereference them. A
     * NullPointerException there is raised inside the try, so the statement is still closed.
     */
    @Override
    public void guardar(DetalleCotizacionRefacciones instancia) throws Exception {
        CallableStatement comando;
        // prepareCall sits before the try, so if it throws there is no statement to close.
        comando = getConexion().prepareCall(PRO_ADD_DCR);
        try {
        // indice is incremented after each bind, so the order of the lines alone decides each
        // placeholder. almacen goes to 1, idOrdenReparacion to 2, folioQT to 3, idAlmacenQT to 4
        // and fechaCotizacion to 5, continuing up to creadoPor at 11 to match the eleven
        // placeholders. Reordering or inserting a line shifts every later value.
        int indice = 1;
        Short almacen = instancia.getDetalleCotizacionRefaccionesKey().getAlmacen().getAlmacen();
        asignar(indice++, comando, almacen);
        Integer idOrdenReparacion = instancia.getDetalleCotizacionRefaccionesKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);
        Integer folioQT = instancia.getDetalleCotizacionRefaccionesKey().getFolioQT();
        asignar(indice++, comando, folioQT);
        Short idAlmacenQT = instancia.getDetalleCotizacionRefaccionesKey().getIdAlmacenQT();
        asignar(indice++, comando, idAlmacenQT);
        Date fechaCotizacion = instancia.getFechaCotizacion();
        asignar(indice++, comando, fechaCotizacion);
        // Only the currency id is sent; the abbreviation held on Moneda is not used on write.
        String moneda = instancia.getMoneda().getMoneda();
        asignar(indice++, comando, moneda);
        Double importeDL = instancia.getImporteDL();
        asignar(indice++, comando, importeDL);
        Double importeMN = instancia.getImporteMN();
        asignar(indice++, comando, importeMN);
        Double tipoCambio = instancia.getTipoCambio();
        asignar(indice++, comando, tipoCambio);
        String comentario = instancia.getComentario();
        asignar(indice++, comando, comentario);
        String creadoPor = instancia.getCreadoPor();
        asignar(indice++, comando, creadoPor);
        // No result is read back; a database error surfaces as an exception from execute.
        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Deletes by composite key only and reads no other field of instancia. The key chain must be
     * non-null, as in guardar.
     */
    @Override
    public void eliminar(DetalleCotizacionRefacciones instancia) throws Exception {
        CallableStatement comando;
        comando = getConexion().prepareCall(PRO_DEL_DCR);
        try {
        int indice = 1;
        Short almacen = instancia.getDetalleCotizacionRefaccionesKey().getAlmacen().getAlmacen();
        asignar(indice++, comando, almacen);
        Integer idOrdenReparacion = instancia.getDetalleCotizacionRefaccionesKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);
        Integer folioQT = instancia.getDetalleCotizacionRefaccionesKey().getFolioQT();
        asignar(indice++, comando, folioQT);
        Short idAlmacenQT = instancia.getDetalleCotizacionRefaccionesKey().getIdAlmacenQT();
        asignar(indice++, comando, idAlmacenQT);
        
        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Unsupported: every call throws a plain Exception.
     */
    @Override
    public void darDeBaja(DetalleCotizacionRefacciones instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Updates through PRO_EDIT_DCR using the same ten leading slots as guardar. Slot 11 is
     * modificadoPor instead of creadoPor, so creadoPor is not sent.
     */
    @Override
    public void modificar(DetalleCotizacionRefacciones instancia) throws Exception {
        CallableStatement comando;
        comando = getConexion().prepareCall(PRO_EDIT_DCR);
        try {
        int indice = 1;
        Short almacen = instancia.getDetalleCotizacionRefaccionesKey().getAlmacen().getAlmacen();
        asignar(indice++, comando, almacen);
        Integer idOrdenReparacion = instancia.getDetalleCotizacionRefaccionesKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);
        Integer folioQT = instancia.getDetalleCotizacionRefaccionesKey().getFolioQT();
        asignar(indice++, comando, folioQT);
        Short idAlmacenQT = instancia.getDetalleCotizacionRefaccionesKey().getIdAlmacenQT();
        asignar(indice++, comando, idAlmacenQT);
        Date fechaCotizacion = instancia.getFechaCotizacion();
        asignar(indice++, comando, fechaCotizacion);
        String moneda = instancia.getMoneda().getMoneda();
        asignar(indice++, comando, moneda);
        Double importeDL = instancia.getImporteDL();
        asignar(indice++, comando, importeDL);
        Double importeMN = instancia.getImporteMN();
        asignar(indice++, comando, importeMN);
        Double tipoCambio = instancia.getTipoCambio();
        asignar(indice++, comando, tipoCambio);
        String comentario = instancia.getComentario();
        asignar(indice++, comando, comentario);
        String modificadoPor = instancia.getModificadoPor();
        asignar(indice++, comando, modificadoPor);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Unsupported: it always throws instead of returning a list.
     */
    @Override
    public List<DetalleCotizacionRefacciones> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Lists every detail row for one warehouse and repair order. Returns an empty list, never
     * null, when the cursor has no rows.
     */
    @Override
    public List<DetalleCotizacionRefacciones> obtenerDetalleCotizacionPorOrden(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
        List<DetalleCotizacionRefacciones> resultado = new ArrayList<>(0);
        CallableStatement comando;
        // The forward-only, read-only options match the single pass over the cursor below.
        comando = getConexion().prepareCall(PRO_GET_DCR_BY_OR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // The cursor must be registered as parameter 1, ahead of the inputs, because getObject(1)
        // reads it back after execute.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, idAlmacen);
        asignar(indice++, comando, idOrdenReparacion);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        // Each row builds new Almacen, OrdenReparacion, OrdenReparacionKey and Moneda objects that
        // hold only their ids. Rows share no instances, and these nested objects are not fully
        // loaded.
        while (registros.next()) {
            DetalleCotizacionRefacciones detalleCotizacionRefacciones = new DetalleCotizacionRefacciones();
            DetalleCotizacionRefaccionesKey detalleCotizacionRefaccionesKey = new DetalleCotizacionRefaccionesKey();
            Almacen almacen = new Almacen();
            // getShort, getInt and getDouble return 0 for SQL NULL. A null column therefore
            // arrives as 0 rather than null, even though the fields are boxed types.
            Short idAlmacenRegistro = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRegistro);
            detalleCotizacionRefaccionesKey.setAlmacen(almacen);
            OrdenReparacion ordenReparacion = new OrdenReparacion();
            OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
            Integer idOrdenReparacionRegistro = registros.getInt("idOrdenReparacion");
            ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacionRegistro);
            ordenReparacion.setOrdenReparacionKey(ordenReparacionKey);
            detalleCotizacionRefaccionesKey.setOrdenReparacion(ordenReparacion);
            Integer folioQT = registros.getInt("folioQT");
            detalleCotizacionRefaccionesKey.setFolioQT(folioQT);
            Short idAlmacenQT = registros.getShort("idAlmacenQT");
            detalleCotizacionRefaccionesKey.setIdAlmacenQT(idAlmacenQT);
            detalleCotizacionRefacciones.setDetalleCotizacionRefaccionesKey(detalleCotizacionRefaccionesKey);
            // getDate keeps only the date part of fechaCotizacion, while the audit columns below
            // use getTimestamp to keep the time of day.
            Date fechaCotizacion = registros.getDate("fechaCotizacion");
            detalleCotizacionRefacciones.setFechaCotizacion(fechaCotizacion);
            Moneda moneda = new Moneda();
            String idMoneda = registros.getString("moneda");
            moneda.setMoneda(idMoneda);
            // Unlike obtenerPorId, this method also fills the currency abbreviation, so the cursor
            // needs an abreviacionMoneda column or getString throws.
            String abreviaturaMoneda = registros.getString("abreviacionMoneda");
            moneda.setAbreviacionMoneda(abreviaturaMoneda);
            detalleCotizacionRefacciones.setMoneda(moneda);
            Double importeDL = registros.getDouble("importeDL");
            detalleCotizacionRefacciones.setImporteDL(importeDL);
            Double importeMN = registros.getDouble("importeMN");
            detalleCotizacionRefacciones.setImporteMN(importeMN);
            Double tipoCambio = registros.getDouble("tipoCambio");
            detalleCotizacionRefacciones.setTipoCambio(tipoCambio);
            String comentario = registros.getString("comentario");
            detalleCotizacionRefacciones.setComentario(comentario);
            String creadoPor = registros.getString("creadoPor");
            detalleCotizacionRefacciones.setCreadoPor(creadoPor);
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            detalleCotizacionRefacciones.setFechaHoraCreacion(fechaHoraCreacion);
            String modificadoPor = registros.getString("modificadoPor");
            detalleCotizacionRefacciones.setModificadoPor(modificadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            detalleCotizacionRefacciones.setFechaHoraModificacion(fechaHoraModificacion);
            
            resultado.add(detalleCotizacionRefacciones);
        }
        } finally {
            // The inner finally closes the cursor before the outer one closes the statement, and
            // it runs even when mapping a row throws.
            registros.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }

    /**
     * Looks up one row by its four key fields. Returns null when the cursor is empty, and reads
     * only the first row if the cursor yields more.
     */
    @Override
    public DetalleCotizacionRefacciones obtenerPorId(DetalleCotizacionRefaccionesKey detalleCotizacionRefaccionesKey) throws Exception {
        DetalleCotizacionRefacciones detalleCotizacionRefacciones = null;
        CallableStatement comando;
        comando = getConexion().prepareCall(PRO_GET_DCR_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // The argument key and its almacen and ordenReparacion chain must be non-null; a null key
        // is dereferenced here, before execute.
        Short idAlmacen = detalleCotizacionRefaccionesKey.getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);
        Integer idOrdenReparacion = detalleCotizacionRefaccionesKey.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);
        Integer folioQT = detalleCotizacionRefaccionesKey.getFolioQT();
        asignar(indice++, comando, folioQT);
        Short idAlmacenQT = detalleCotizacionRefaccionesKey.getIdAlmacenQT();
        asignar(indice++, comando, idAlmacenQT);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        if (registros.next()) {
            detalleCotizacionRefacciones = new DetalleCotizacionRefacciones();
            // The returned key is a new object built from the row, not the key that was passed in.
            DetalleCotizacionRefaccionesKey detalleCotizacionRefaccionesKeyRegistro = new DetalleCotizacionRefaccionesKey();
            Almacen almacen = new Almacen();
            Short idAlmacenRegistro = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRegistro);
            detalleCotizacionRefaccionesKeyRegistro.setAlmacen(almacen);
            OrdenReparacion ordenReparacion = new OrdenReparacion();
            OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
            Integer idOrdenReparacionRegistro = registros.getInt("idOrdenReparacion");
            ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacionRegistro);
            ordenReparacion.setOrdenReparacionKey(ordenReparacionKey);
            detalleCotizacionRefaccionesKeyRegistro.setOrdenReparacion(ordenReparacion);
            Integer folioQTRegistro = registros.getInt("folioQT");
            detalleCotizacionRefaccionesKeyRegistro.setFolioQT(folioQTRegistro);
            Short idAlmacenQTRS = registros.getShort("idAlmacenQT");
            detalleCotizacionRefaccionesKeyRegistro.setIdAlmacenQT(idAlmacenQTRS);
            detalleCotizacionRefacciones.setDetalleCotizacionRefaccionesKey(detalleCotizacionRefaccionesKeyRegistro);
            Date fechaCotizacion = registros.getDate("fechaCotizacion");
            detalleCotizacionRefacciones.setFechaCotizacion(fechaCotizacion);
            Moneda moneda = new Moneda();
            // Only the currency id is mapped here; abreviacionMoneda is left unset on the result.
            String idMoneda = registros.getString("moneda");
            moneda.setMoneda(idMoneda);
            detalleCotizacionRefacciones.setMoneda(moneda);
            Double importeDL = registros.getDouble("importeDL");
            detalleCotizacionRefacciones.setImporteDL(importeDL);
            Double importeMN = registros.getDouble("importeMN");
            detalleCotizacionRefacciones.setImporteMN(importeMN);
            Double tipoCambio = registros.getDouble("tipoCambio");
            detalleCotizacionRefacciones.setTipoCambio(tipoCambio);
            String comentario = registros.getString("comentario");
            detalleCotizacionRefacciones.setComentario(comentario);
            String creadoPor = registros.getString("creadoPor");
            detalleCotizacionRefacciones.setCreadoPor(creadoPor);
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            detalleCotizacionRefacciones.setFechaHoraCreacion(fechaHoraCreacion);
            String modificadoPor = registros.getString("modificadoPor");
            detalleCotizacionRefacciones.setModificadoPor(modificadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            detalleCotizacionRefacciones.setFechaHoraModificacion(fechaHoraModificacion);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return detalleCotizacionRefacciones;
    }

    /**
     * Unsupported: it always throws.
     */
    @Override
    public List<DetalleCotizacionRefacciones> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }
}

/*
 * Reads and writes work-detail records through stored procedures of the SERVICIO.PCK_SERVICIO
 * package, using JDBC CallableStatements obtained from getConexion(). The write methods guardar,
 * modificar and eliminar bind entity fields by position with a running index and execute without
 * reading a result. The lookup methods register an Oracle cursor as output parameter 1, bind their
 * filters after it, execute, then walk the returned ResultSet and build a fresh DetalleTrabajo per
 * row with new nested order, warehouse, segment, technician and code objects. Parameter binding
 * goes through the base class helpers asignar and registrarParametroSalida, and each method closes
 * its own cursor and statement in finally blocks.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.servicio.dao.DetalleTrabajoDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.CodigoTrabajo;
import com.lanvoria.servicio.entity.DetalleSegmentos;
import com.lanvoria.servicio.entity.DetalleTrabajo;
import com.lanvoria.servicio.entity.DetalleTrabajoKey;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Tecnico;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Parameter order is the contract with the database: each method binds values in exactly the
 * sequence its procedure declares, so reordering a bind silently shifts every later value into the
 * wrong parameter.
 */
public class DetalleTrabajoDaoJdbc extends GenericServicioDaoJdbc<DetalleTrabajo, DetalleTrabajoKey> implements DetalleTrabajoDao {

    /**
     * Each constant carries one question mark per bound parameter: 12 for add, 13 for edit, 3 for
     * delete, and 3 or 4 for the lookups, where the first mark is the returned cursor. Adding a
     * procedure parameter means adding a mark here and a bind at the matching position in the
     * method that uses the constant.
     */
    private static final String PRO_ADD_DETALLETRABAJO = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_DETALLETRABAJO(?,?,?,?,?,?,?,?,?,?,?,?)";
    private static final String PRO_EDIT_DETALLETRABAJO = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_DETALLETRABAJO(?,?,?,?,?,?,?,?,?,?,?,?,?)";
    private static final String PRO_DEL_DETALLETRABAJO = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_DETALLETRABAJO(?,?,?)";
    private static final String PRO_GET_DETALLETRABAJO_BY_OR = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DETALLETRABAJO_BY_OR(?,?,?)";
    private static final String PRO_GET_DTR_CLAVENOM_FECHATRAB = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DTR_CLAVENOM_FECHATRAB(?,?,?)";
    private static final String PRO_GET_DTR_BY_OR_CONSDESEG = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DTR_BY_OR_CONSDESEG(?,?,?,?)";
    private static final String PRO_GET_DTR_CVENOM_FETRA_IDALM = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DTR_CVENOM_FETRA_IDALM(?,?,?,?)";

    /**
     * Inserts one work detail by binding 12 values: 1 warehouse id, 2 order id, 3 payroll key, 4
     * work code id, 5 component code, 6 overtime flag, 7 cost, 8 comments, 9 hours, 10 creator, 11
     * work date, 12 segment-detail consecutive. The detail's own consecutive is not sent.
     */
    @Override
    public void guardar(DetalleTrabajo detalleTrabajo) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_DETALLETRABAJO);
        // The finally block closes the statement even when a bind or execute throws, and the
        // exception still reaches the caller; only the statement is closed here, not the
        // connection from getConexion().
        try {

        // indice advances after every bind, so both sides of each if/else must consume the same
        // number of positions to keep later values aligned.
        int indice = 1;

        // With an order key present, its warehouse and order id fill positions 1 and 2; the key's
        // Almacen must be non-null or the getter chain throws NullPointerException.
        if (detalleTrabajo.getDetalleTrabajoKey() != null && detalleTrabajo.getOrdenReparacion() != null && detalleTrabajo.getOrdenReparacion().getOrdenReparacionKey() != null) {
            Short idAlmacen = detalleTrabajo.getOrdenReparacion().getOrdenReparacionKey().getAlmacen().getAlmacen();
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = detalleTrabajo.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);
        } else {
            // Two NULLs stand in for the warehouse and order id so the technician still lands on
            // position 3.
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
        }

        // The detail key must be non-null at this point; a null technician sends NULL at position
        // 3, otherwise only its payroll key is sent.
        if (detalleTrabajo.getDetalleTrabajoKey().getTecnico() == null) {
            comando.setNull(indice++, Types.NULL);
        } else {
            Integer claveNomina = detalleTrabajo.getDetalleTrabajoKey().getTecnico().getClaveNomina();
            asignar(indice++, comando, claveNomina);
        }

        // Catalog references are optional: null sends NULL in the slot, otherwise only the numeric
        // id is sent. For example a detail with no work code but component 5 binds NULL at 4 and 5
        // at position 5.
        if (detalleTrabajo.getCodigoTrabajo() == null) {
            comando.setNull(indice++, Types.NULL);
        } else {
            Integer idCodigoTrabajo = detalleTrabajo.getCodigoTrabajo().getIdCodigoTrabajo();
            asignar(indice++, comando, idCodigoTrabajo);
        }

        if (detalleTrabajo.getCodigoComponente() == null) {
            comando.setNull(indice++, Types.NULL);
        } else {
            Integer codigoComponente = detalleTrabajo.getCodigoComponente().getCodigoComponente();
            asignar(indice++, comando, codigoComponente);
        }

        // The boolean flag travels as a number, true as 1 and false as 0; the read methods map it
        // back by comparing with 1.
        Integer indTiempoExtra = detalleTrabajo.getIndTiempoExtra() ? 1 : 0;
        asignar(indice++, comando, indTiempoExtra);

        Double costo = detalleTrabajo.getCosto();
        asignar(indice++, comando, costo);

        String comentarios = detalleTrabajo.getComentarios();
        asignar(indice++, comando, comentarios);

        Double horas = detalleTrabajo.getHoras();
        asignar(indice++, comando, horas);

        String creadoPor = detalleTrabajo.getCreadoPor();
        asignar(indice++, comando, creadoPor);

        // The work date must be non-null. Wrapping its millisecond value in a Timestamp keeps the
        // time of day along with the date, so the same instant is stored that the lookups later
        // return through getTimestamp.
        Date fechaTrabajo = detalleTrabajo.getDetalleTrabajoKey().getFechaTrabajo();
        java.sql.Timestamp fechaTrabajoTime = new java.sql.Timestamp(fechaTrabajo.getTime());
        asignar(indice++, comando, fechaTrabajoTime);

        Integer consecutivoDetalleSegmento = detalleTrabajo.getConsecutivoDetalleSegmento();
        asignar(indice++, comando, consecutivoDetalleSegmento);

        // Runs the procedure; any database error propagates after the finally block closes the
        // statement.
        comando.execute();

        } finally {
            comando.close();
        }
    }

    /**
     * Deletes one detail identified by payroll key, work date and detail consecutive, bound at
     * positions 1 to 3; the order and warehouse are not sent. The key, its technician and its work
     * date must all be non-null.
     */
    @Override
    public void eliminar(DetalleTrabajo instancia) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_DETALLETRABAJO);
        try {

        int indice = 1;

        Integer claveNomina = instancia.getDetalleTrabajoKey().getTecnico().getClaveNomina();
        asignar(indice++, comando, claveNomina);

        Date fechaTrabajo = instancia.getDetalleTrabajoKey().getFechaTrabajo();
        // Converted to a Timestamp like in guardar, so the deletion matches on the full instant
        // including time of day.
        java.sql.Timestamp fechaTrabajoTime = new java.sql.Timestamp(fechaTrabajo.getTime());
        asignar(indice++, comando, fechaTrabajoTime);

        Integer consecutivoDetalleTrabajo = instancia.getDetalleTrabajoKey().getConsecutivoDetalleTrabajo();
        asignar(indice++, comando, consecutivoDetalleTrabajo);

        comando.execute();

        } finally {
            comando.close();
        }
    }

    @Override
    public void darDeBaja(DetalleTrabajo instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Updates one detail with 13 values. It matches guardar except that the detail consecutive is
     * inserted at position 3, shifting everything after it by one: technician 4, work code 5,
     * component 6, flag 7, cost 8, comments 9, hours 10, creator 11, work date 12, segment-detail
     * consecutive 13. The creator field is sent at 11; modificadoPor is not bound.
     */
    @Override
    public void modificar(DetalleTrabajo detalleTrabajo) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_DETALLETRABAJO);
        try {

        int indice = 1;

        // Warehouse, order id and detail consecutive are bound together or replaced together by
        // three NULLs, so the technician always lands on position 4.
        if (detalleTrabajo.getDetalleTrabajoKey() != null && detalleTrabajo.getOrdenReparacion() != null && detalleTrabajo.getOrdenReparacion().getOrdenReparacionKey() != null) {
            Short idAlmacen = detalleTrabajo.getOrdenReparacion().getOrdenReparacionKey().getAlmacen().getAlmacen();
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = detalleTrabajo.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);

            // The detail consecutive comes from the detail key, which the condition above has
            // checked for null.
            Integer consecutivo = detalleTrabajo.getDetalleTrabajoKey().getConsecutivoDetalleTrabajo();
            asignar(indice++, comando, consecutivo);
        } else {
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
        }

        // The key is dereferenced again here, so it must be non-null regardless of which branch
        // ran above.
        if (detalleTrabajo.getDetalleTrabajoKey().getTecnico() == null) {
            comando.setNull(indice++, Types.NULL);
        } else {
            Integer claveNomina = detalleTrabajo.getDetalleTrabajoKey().getTecnico().getClaveNomina();
            asignar(indice++, comando, claveNomina);
        }

        if (detalleTrabajo.getCodigoTrabajo() == null) {
            comando.setNull(indice++, Types.NULL);
        } else {
            Integer idCodigoTrabajo = detalleTrabajo.getCodigoTrabajo().getIdCodigoTrabajo();
            asignar(indice++, comando, idCodigoTrabajo);
        }

        if (detalleTrabajo.getCodigoComponente() == null) {
            comando.setNull(indice++, Types.NULL);
        } else {
            Integer codigoComponente = detalleTrabajo.getCodigoComponente().getCodigoComponente();
            asignar(indice++, comando, codigoComponente);
        }

        Integer indTiempoExtra = detalleTrabajo.getIndTiempoExtra() ? 1 : 0;
        asignar(indice++, comando, indTiempoExtra);

        Double costo = detalleTrabajo.getCosto();
        asignar(indice++, comando, costo);

        String comentarios = detalleTrabajo.getComentarios();
        asignar(indice++, comando, comentarios);

        Double horas = detalleTrabajo.getHoras();
        asignar(indice++, comando, horas);

        String creadoPor = detalleTrabajo.getCreadoPor();
        asignar(indice++, comando, creadoPor);

        // Position 12; the work date must be non-null for the Timestamp conversion.
        Date fechaTrabajo = detalleTrabajo.getDetalleTrabajoKey().getFechaTrabajo();
        java.sql.Timestamp fechaTrabajoTime = new java.sql.Timestamp(fechaTrabajo.getTime());
        asignar(indice++, comando, fechaTrabajoTime);

        Integer consecutivoDetalleSegmento = detalleTrabajo.getConsecutivoDetalleSegmento();
        asignar(indice++, comando, consecutivoDetalleSegmento);

        comando.execute();

        } finally {
            comando.close();
        }
    }

    @Override
    public List<DetalleTrabajo> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<DetalleTrabajo> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public DetalleTrabajo obtenerPorId(DetalleTrabajoKey id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Returns the details of one repair order, in the order the cursor delivers them; the list is
     * empty, never null, when the cursor has no rows. The key and its Almacen must be non-null.
     */
    @Override
    public List<DetalleTrabajo> obtenerDetallesTrabajoPorOrdenReparacion(OrdenReparacionKey ordenReparacionKey) throws Exception {
        List<DetalleTrabajo> resultado = new ArrayList<>();

        // A forward-only, read-only cursor is enough because the rows are read once from top to
        // bottom.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_DETALLETRABAJO_BY_OR, java.sql.ResultSet.TYPE_FORWARD_ONLY, java.sql.ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        // The cursor output must be registered at position 1 before execute, since getObject(1)
        // reads it afterward; input filters therefore start at position 2.
        registrarParametroSalida(indice++, comando, oracle.jdbc.OracleTypes.CURSOR);

        Short idAlmacen = ordenReparacionKey.getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);

        Integer idOrdenReparacion = ordenReparacionKey.getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);

        comando.execute();

        // The inner try closes the cursor before the outer finally closes the statement, and both
        // run even if mapping a row throws.
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            // Setters are called on getOrdenReparacionKey() and getDetalleTrabajoKey() without
            // creating those keys, so this relies on a newly constructed entity already holding
            // non-null key objects.
            DetalleTrabajo detalleTrabajo = new DetalleTrabajo();

            OrdenReparacion ordenReparacion = new OrdenReparacion();

            Almacen almacen = new Almacen();
            // getShort, getInt and getDouble return 0 for SQL NULL, so a NULL id, cost or hours
            // arrives as 0 rather than null; only the segment-detail consecutive below is checked
            // with wasNull.
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacionRS = registros.getInt("idOrdenReparacion");
            ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacionRS);
            detalleTrabajo.setOrdenReparacion(ordenReparacion);

            Integer consecutivoDetalleTrabajo = registros.getInt("consecutivoDetalleTrabajo");
            detalleTrabajo.getDetalleTrabajoKey().setConsecutivoDetalleTrabajo(consecutivoDetalleTrabajo);

            // This cursor names the segment description column descripcionSecuenciaSegmento, while
            // the technician-date lookups read descripcionSegmento; each name must match its own
            // procedure's cursor.
            DetalleSegmentos detalleSegmento = new DetalleSegmentos();

            Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
            detalleSegmento.setSecuenciaSegmento(secuenciaSegmento);

            String descripcionSecuenciaSegmento = registros.getString("descripcionSecuenciaSegmento");
            detalleSegmento.setDescripcionSegmento(descripcionSecuenciaSegmento);

            detalleTrabajo.setDetalleSegmento(detalleSegmento);

            // Only this lookup fills the technician name; the other lookups set the payroll key
            // alone.
            Tecnico tecnico = new Tecnico();

            Integer claveNomina = registros.getInt("claveNomina");
            tecnico.setClaveNomina(claveNomina);

            String nombreTecnico = registros.getString("nombreTecnico");
            tecnico.setNombre(nombreTecnico);

            detalleTrabajo.getDetalleTrabajoKey().setTecnico(tecnico);

            // Code and component objects are created for every row, so they are never null in
            // results. A row with NULL idCodigoTrabajo yields a CodigoTrabajo with id 0 and null
            // description, and passing that entity back to modificar binds 0 rather than NULL.
            CodigoTrabajo codigoTrabajo = new CodigoTrabajo();

            Integer idCodigoTrabajo = registros.getInt("idCodigoTrabajo");
            codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);

            String descripcionCodigoTrabajo = registros.getString("descripcionCodigoTrabajo");
            codigoTrabajo.setDescripcionCodigoTrabajo(descripcionCodigoTrabajo);

            detalleTrabajo.setCodigoTrabajo(codigoTrabajo);

            CodigoComponente codigoComponente = new CodigoComponente();

            Integer idCodigoComponente = registros.getInt("codigoComponente");
            codigoComponente.setCodigoComponente(idCodigoComponente);

            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);

            detalleTrabajo.setCodigoComponente(codigoComponente);

            // Only 1 maps to true; 0, NULL (read as 0) and any other number give false.
            Integer indTiempoExtraInt = registros.getInt("indTiempoExtra");
            Boolean indTiempoExtra = indTiempoExtraInt == 1;
            detalleTrabajo.setIndTiempoExtra(indTiempoExtra);

            Double costo = registros.getDouble("costo");
            detalleTrabajo.setCosto(costo);

            Double horas = registros.getDouble("horas");
            detalleTrabajo.setHoras(horas);

            String comentarios = registros.getString("comentarios");
            detalleTrabajo.setComentarios(comentarios);

            // getTimestamp keeps the time of day and returns null for a NULL column, so these
            // dates can be null while numeric fields cannot.
            Date fechaTrabajo = registros.getTimestamp("fechaTrabajo");
            detalleTrabajo.getDetalleTrabajoKey().setFechaTrabajo(fechaTrabajo);

            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            detalleTrabajo.setFechaHoraCreacion(fechaHoraCreacion);

            String creadoPor = registros.getString("creadoPor");
            detalleTrabajo.setCreadoPor(creadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            detalleTrabajo.setFechaHoraModificacion(fechaHoraModificacion);

            String modificadoPor = registros.getString("modificadoPor");
            detalleTrabajo.setModificadoPor(modificadoPor);

            // wasNull reports on the most recent getter, so it must follow this getInt directly. A
            // NULL column gives getInt 0 and wasNull true, so null is stored; a value of 7 stays
            // 7.
            Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
            consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
            detalleTrabajo.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);

            resultado.add(detalleTrabajo);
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
     * Returns the details a technician recorded for a work date: cursor at 1, payroll key at 2 and
     * the date at 3. The date is passed to asignar as the given Date, without the Timestamp
     * conversion the write methods apply. tecnico must be non-null.
     */
    @Override
    public List<DetalleTrabajo> obtenerDetallesTrabajoPorClaveNominaFecha(Tecnico tecnico, Date fechaTrabajo) throws Exception {
        List<DetalleTrabajo> resultado = new ArrayList<>();

        CallableStatement comando = getConexion().prepareCall(PRO_GET_DTR_CLAVENOM_FECHATRAB, java.sql.ResultSet.TYPE_FORWARD_ONLY, java.sql.ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, oracle.jdbc.OracleTypes.CURSOR);

        Integer claveNomina = tecnico.getClaveNomina();
        asignar(indice++, comando, claveNomina);

        asignar(indice++, comando, fechaTrabajo);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            DetalleTrabajo detalleTrabajo = new DetalleTrabajo();

            OrdenReparacion ordenReparacion = new OrdenReparacion();

            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacionRS = registros.getInt("idOrdenReparacion");
            ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacionRS);

            // Unlike the order lookup, this cursor also carries the order status, which is
            // attached to each row's OrdenReparacion.
            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            ordenReparacion.setEstatusOrden(estatusOrden);

            detalleTrabajo.setOrdenReparacion(ordenReparacion);

            Integer consecutivoDetalleTrabajo = registros.getInt("consecutivoDetalleTrabajo");
            detalleTrabajo.getDetalleTrabajoKey().setConsecutivoDetalleTrabajo(consecutivoDetalleTrabajo);

            Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
            DetalleSegmentos detalleSegmento = new DetalleSegmentos();
            detalleSegmento.setSecuenciaSegmento(secuenciaSegmento);

            String descripcionSecuenciaSegmento = registros.getString("descripcionSegmento");
            detalleSegmento.setDescripcionSegmento(descripcionSecuenciaSegmento);

            detalleTrabajo.setDetalleSegmento(detalleSegmento);

            // A new Tecnico holding only the payroll key read from the row; the argument object is
            // not reused or modified.
            Tecnico tecnicoRS = new Tecnico();

            Integer claveNominaRS = registros.getInt("claveNomina");
            tecnicoRS.setClaveNomina(claveNominaRS);

            detalleTrabajo.getDetalleTrabajoKey().setTecnico(tecnicoRS);

            CodigoTrabajo codigoTrabajo = new CodigoTrabajo();

            Integer idCodigoTrabajo = registros.getInt("idCodigoTrabajo");
            codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);

            String descripcionCodigoTrabajo = registros.getString("descripcionCodigoTrabajo");
            codigoTrabajo.setDescripcionCodigoTrabajo(descripcionCodigoTrabajo);

            detalleTrabajo.setCodigoTrabajo(codigoTrabajo);

            CodigoComponente codigoComponente = new CodigoComponente();

            Integer idCodigoComponente = registros.getInt("codigoComponente");
            codigoComponente.setCodigoComponente(idCodigoComponente);

            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);

            detalleTrabajo.setCodigoComponente(codigoComponente);

            Integer indTiempoExtraInt = registros.getInt("indTiempoExtra");
            Boolean indTiempoExtra = indTiempoExtraInt == 1;
            detalleTrabajo.setIndTiempoExtra(indTiempoExtra);

            Double costo = registros.getDouble("costo");
            detalleTrabajo.setCosto(costo);

            Double horas = registros.getDouble("horas");
            detalleTrabajo.setHoras(horas);

            String comentarios = registros.getString("comentarios");
            detalleTrabajo.setComentarios(comentarios);

            Date fechaTrabajoRS = registros.getTimestamp("fechaTrabajo");
            detalleTrabajo.getDetalleTrabajoKey().setFechaTrabajo(fechaTrabajoRS);

            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            detalleTrabajo.setFechaHoraCreacion(fechaHoraCreacion);

            String creadoPor = registros.getString("creadoPor");
            detalleTrabajo.setCreadoPor(creadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            detalleTrabajo.setFechaHoraModificacion(fechaHoraModificacion);

            String modificadoPor = registros.getString("modificadoPor");
            detalleTrabajo.setModificadoPor(modificadoPor);

            Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
            consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
            detalleTrabajo.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);

            resultado.add(detalleTrabajo);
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
     * Returns details matching the warehouse, order id and segment-detail consecutive taken from
     * instance, bound at positions 2, 3 and 4. The instance's order, its key and its Almacen must
     * be non-null.
     */
    @Override
    public List<DetalleTrabajo> obtenerDetallesTrabajoPorConsDetalleSegmento(DetalleTrabajo instancia) throws Exception {
        List<DetalleTrabajo> resultado = new ArrayList<>();

        CallableStatement comando = getConexion().prepareCall(PRO_GET_DTR_BY_OR_CONSDESEG, java.sql.ResultSet.TYPE_FORWARD_ONLY, java.sql.ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, oracle.jdbc.OracleTypes.CURSOR);

        Short idAlmacen = instancia.getOrdenReparacion().getOrdenReparacionKey().getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);

        Integer idOrdenReparacion = instancia.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);

        Integer consDetalleSegmento = instancia.getConsecutivoDetalleSegmento();
        asignar(indice++, comando, consDetalleSegmento);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            DetalleTrabajo detalleTrabajo = new DetalleTrabajo();

            OrdenReparacion ordenReparacion = new OrdenReparacion();

            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacionRS = registros.getInt("idOrdenReparacion");
            ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacionRS);
            detalleTrabajo.setOrdenReparacion(ordenReparacion);

            Integer consecutivoDetalleTrabajo = registros.getInt("consecutivoDetalleTrabajo");
            detalleTrabajo.getDetalleTrabajoKey().setConsecutivoDetalleTrabajo(consecutivoDetalleTrabajo);

            // This cursor supplies no descriptions: segment, work code and component carry ids
            // only, and no order status is set.
            Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
            DetalleSegmentos detalleSegmento = new DetalleSegmentos();
            detalleSegmento.setSecuenciaSegmento(secuenciaSegmento);
            detalleTrabajo.setDetalleSegmento(detalleSegmento);

            Tecnico tecnicoRS = new Tecnico();
            Integer claveNominaRS = registros.getInt("claveNomina");
            tecnicoRS.setClaveNomina(claveNominaRS);
            detalleTrabajo.getDetalleTrabajoKey().setTecnico(tecnicoRS);

            CodigoTrabajo codigoTrabajo = new CodigoTrabajo();
            Integer idCodigoTrabajo = registros.getInt("idCodigoTrabajo");
            codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);

            detalleTrabajo.setCodigoTrabajo(codigoTrabajo);

            CodigoComponente codigoComponente = new CodigoComponente();
            Integer idCodigoComponente = registros.getInt("codigoComponente");
            codigoComponente.setCodigoComponente(idCodigoComponente);

            detalleTrabajo.setCodigoComponente(codigoComponente);

            Integer indTiempoExtraInt = registros.getInt("indTiempoExtra");
            Boolean indTiempoExtra = indTiempoExtraInt == 1;
            detalleTrabajo.setIndTiempoExtra(indTiempoExtra);

            Double costo = registros.getDouble("costo");
            detalleTrabajo.setCosto(costo);

            Double horas = registros.getDouble("horas");
            detalleTrabajo.setHoras(horas);

            String comentarios = registros.getString("comentarios");
            detalleTrabajo.setComentarios(comentarios);

            Date fechaTrabajoRS = registros.getTimestamp("fechaTrabajo");
            detalleTrabajo.getDetalleTrabajoKey().setFechaTrabajo(fechaTrabajoRS);

            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            detalleTrabajo.setFechaHoraCreacion(fechaHoraCreacion);

            String creadoPor = registros.getString("creadoPor");
            detalleTrabajo.setCreadoPor(creadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            detalleTrabajo.setFechaHoraModificacion(fechaHoraModificacion);

            String modificadoPor = registros.getString("modificadoPor");
            detalleTrabajo.setModificadoPor(modificadoPor);

            Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
            consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
            detalleTrabajo.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);

            resultado.add(detalleTrabajo);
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
     * Same lookup as by payroll key and date with the warehouse added at position 4, giving 4
     * parameters in all. The primitive short is boxed with Short.valueOf before being handed to
     * asignar.
     */
    @Override
    public List<DetalleTrabajo> obtenerDetallesTrabajoPorClaveNominaFechaAlmacen(Tecnico tecnico, Date fechaTrabajo, short idAlmacen) throws Exception {
        List<DetalleTrabajo> resultado = new ArrayList<>();

        CallableStatement comando = getConexion().prepareCall(PRO_GET_DTR_CVENOM_FETRA_IDALM, java.sql.ResultSet.TYPE_FORWARD_ONLY, java.sql.ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, oracle.jdbc.OracleTypes.CURSOR);

        Integer claveNomina = tecnico.getClaveNomina();
        asignar(indice++, comando, claveNomina);

        asignar(indice++, comando, fechaTrabajo);

        asignar(indice++, comando, Short.valueOf(idAlmacen));

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            DetalleTrabajo detalleTrabajo = new DetalleTrabajo();

            OrdenReparacion ordenReparacion = new OrdenReparacion();

            Almacen almacen = new Almacen();
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacionRS = registros.getInt("idOrdenReparacion");
            ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacionRS);

            // Order status is read here as in the payroll-and-date lookup, so callers of either
            // method can inspect getEstatusOrden().
            EstatusOrden estatusOrden = new EstatusOrden();
            String idEstatusOrden = registros.getString("estatusOrden");
            estatusOrden.setEstatusOrden(idEstatusOrden);
            ordenReparacion.setEstatusOrden(estatusOrden);

            detalleTrabajo.setOrdenReparacion(ordenReparacion);

            Integer consecutivoDetalleTrabajo = registros.getInt("consecutivoDetalleTrabajo");
            detalleTrabajo.getDetalleTrabajoKey().setConsecutivoDetalleTrabajo(consecutivoDetalleTrabajo);

            Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
            DetalleSegmentos detalleSegmento = new DetalleSegmentos();
            detalleSegmento.setSecuenciaSegmento(secuenciaSegmento);

            String descripcionSecuenciaSegmento = registros.getString("descripcionSegmento");
            detalleSegmento.setDescripcionSegmento(descripcionSecuenciaSegmento);

            detalleTrabajo.setDetalleSegmento(detalleSegmento);

            Tecnico tecnicoRS = new Tecnico();

            Integer claveNominaRS = registros.getInt("claveNomina");
            tecnicoRS.setClaveNomina(claveNominaRS);

            detalleTrabajo.getDetalleTrabajoKey().setTecnico(tecnicoRS);

            CodigoTrabajo codigoTrabajo = new CodigoTrabajo();

            Integer idCodigoTrabajo = registros.getInt("idCodigoTrabajo");
            codigoTrabajo.setIdCodigoTrabajo(idCodigoTrabajo);

            String descripcionCodigoTrabajo = registros.getString("descripcionCodigoTrabajo");
            codigoTrabajo.setDescripcionCodigoTrabajo(descripcionCodigoTrabajo);

            detalleTrabajo.setCodigoTrabajo(codigoTrabajo);

            CodigoComponente codigoComponente = new CodigoComponente();

            Integer idCodigoComponente = registros.getInt("codigoComponente");
            codigoComponente.setCodigoComponente(idCodigoComponente);

            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);

            detalleTrabajo.setCodigoComponente(codigoComponente);

            Integer indTiempoExtraInt = registros.getInt("indTiempoExtra");
            Boolean indTiempoExtra = indTiempoExtraInt == 1;
            detalleTrabajo.setIndTiempoExtra(indTiempoExtra);

            Double costo = registros.getDouble("costo");
            detalleTrabajo.setCosto(costo);

            Double horas = registros.getDouble("horas");
            detalleTrabajo.setHoras(horas);

            String comentarios = registros.getString("comentarios");
            detalleTrabajo.setComentarios(comentarios);

            Date fechaTrabajoRS = registros.getTimestamp("fechaTrabajo");
            detalleTrabajo.getDetalleTrabajoKey().setFechaTrabajo(fechaTrabajoRS);

            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            detalleTrabajo.setFechaHoraCreacion(fechaHoraCreacion);

            String creadoPor = registros.getString("creadoPor");
            detalleTrabajo.setCreadoPor(creadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            detalleTrabajo.setFechaHoraModificacion(fechaHoraModificacion);

            String modificadoPor = registros.getString("modificadoPor");
            detalleTrabajo.setModificadoPor(modificadoPor);

            // Same wasNull rule: this check must stay directly after the getInt on this column.
            Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
            consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
            detalleTrabajo.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);

            resultado.add(detalleTrabajo);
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

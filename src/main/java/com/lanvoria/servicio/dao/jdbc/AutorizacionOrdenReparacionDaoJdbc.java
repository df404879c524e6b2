/*
 * Reads and writes repair-order authorizations through stored procedures in the
 * SERVICIO.PCK_SERVICIO package, using positional parameters. The write methods (guardar,
 * modificar, darDeBaja) flatten the composite key into the first three parameters: warehouse,
 * repair order and authorization type. The fields each procedure expects follow, with the key's
 * consecutivo last where it is sent. The read methods register an Oracle cursor as output
 * parameter 1, bind their filters after it, execute, then build a new entity graph from each
 * cursor row. Each call prepares and closes its own CallableStatement on the connection from
 * getConexion, so only that connection is shared between calls.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.servicio.dao.AutorizacionOrdenReparacionDao;
import com.lanvoria.servicio.entity.AutorizacionOrdenReparacion;
import com.lanvoria.servicio.entity.AutorizacionOrdenReparacionKey;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.TipoAutorizacion;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fixes the generic base to this entity and its composite key; getConexion, asignar and
 * registrarParametroSalida come from that base and are used here as the connection source, the
 * input binder and the output registrar.
 */
public class AutorizacionOrdenReparacionDaoJdbc extends
        GenericServicioDaoJdbc<AutorizacionOrdenReparacion, AutorizacionOrdenReparacionKey> implements
        AutorizacionOrdenReparacionDao {

    /**
     * Seven placeholders, bound in this order: warehouse, repair order, authorization type, fecha,
     * comentario, creadoPor, fechaVigencia; the key's consecutivo is not sent on insert.
     */
    private static final String PRO_ADD_AOR = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_AOR(?, ?, ?, ?, ?, ?, ?)";
    /**
     * Eight placeholders: the three key parts, then comentario, modificadoPor, fechaBaja,
     * fechaVigencia, and the key's consecutivo in position 8.
     */
    private static final String PRO_EDIT_AOR = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_AOR(?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Five placeholders: the three key parts, modificadoPor, then the key's consecutivo in
     * position 5.
     */
    private static final String PRO_DEL_AOR = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_AOR(?, ?, ?, ?, ?)";
    /**
     * Two placeholders: the output cursor at position 1 and the integer flag at position 2 that
     * obtenerTodos sets to 1 and obtenerRegistrosActivos sets to 0.
     */
    private static final String PRO_GET_ALL_AOR = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_AOR(?, ?)";
    /**
     * Five placeholders: the output cursor, then all four key parts, including consecutivo.
     */
    private static final String PRO_GET_AOR_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_AOR_BY_ID(?, ?, ?, ?, ?)";
    /**
     * Three placeholders: the output cursor, then the warehouse id and the repair order id.
     */
    private static final String PRO_GET_AOR_BY_OR = "Call SERVICIO.PCK_SERVICIO.PRO_GET_AOR_BY_OR(?, ?, ?)";
    /**
     * Four placeholders: the output cursor and three key parts; no consecutivo is bound, so any
     * consecutivo in the caller's key has no effect on this lookup.
     */
    private static final String PRO_GET_AOR_BY_OR_TIPOAUT_ACT = "Call SERVICIO.PCK_SERVICIO.PRO_GET_AOR_BY_OR_TIPOAUT_ACT(?, ?, ?, ?)";

    /**
     * Inserts one authorization through PRO_ADD_AOR; the placeholders are positional, so the order
     * of the asignar calls below must match the procedure's signature exactly.
     */
    @Override
    public void guardar(AutorizacionOrdenReparacion autorizacionOrdenReparacion) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_AOR);
        try {

        //Índice de la consulta
        int indice = 1;

        // Positions 1 to 3 take the key parts when a key is present; otherwise, three explicit
        // nulls keep the later fields at the same positions.
        if (autorizacionOrdenReparacion != null && autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey() != null) {
            // Each link of this chain (orden, its key, its Almacen) must be non-null once the key
            // is present; the final getAlmacen gives the Short warehouse id.
            Short idAlmacen = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getOrdenReparacion().getOrdenReparacionKey().getAlmacen()
                    .getAlmacen();
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getOrdenReparacion().getOrdenReparacionKey()
                    .getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);

            Integer idTipoAutorizacion = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getTipoAutorizacion().getIdTipoAutorizacion();
            asignar(indice++, comando, idTipoAutorizacion);
        }
        else {
            // Types.NULL is used because no concrete column type is known for the missing key
            // parts.
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
        }

        // From here on the fields come straight from the entity: fecha goes to position 4,
        // comentario to 5, creadoPor to 6 and fechaVigencia to 7, filling all seven placeholders.
        Date fecha = autorizacionOrdenReparacion.getFecha();
        asignar(indice++, comando, fecha);

        String comentario = autorizacionOrdenReparacion.getComentario();
        asignar(indice++, comando, comentario);

        String creadoPor = autorizacionOrdenReparacion.getCreadoPor();
        asignar(indice++, comando, creadoPor);
        
        Date fechaVigencia = autorizacionOrdenReparacion.getFechaVigencia();
        asignar(indice++, comando, fechaVigencia);

        // No result is read back; the procedure's effect is the only outcome, and any database
        // error surfaces as an exception to the caller.
        comando.execute();
        } finally {
            // Closing in finally releases the statement even when a binding or the execution
            // throws.
            comando.close();
        }
    }

    @Override
    public void eliminar(AutorizacionOrdenReparacion instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    /**
     * Sends a deactivation to PRO_DEL_AOR: the key parts identify the row, and only the user who
     * made the change travels with them; no dates are bound.
     */
    @Override
    public void darDeBaja(AutorizacionOrdenReparacion autorizacionOrdenReparacion) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_AOR);
        try {

        //Índice de la consulta
        int indice = 1;

        // Same key binding as in guardar, so positions 1 to 3 are always filled, either with
        // values or with nulls.
        if (autorizacionOrdenReparacion != null && autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey() != null) {
            Short idAlmacen = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getOrdenReparacion().getOrdenReparacionKey().getAlmacen()
                    .getAlmacen();
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getOrdenReparacion().getOrdenReparacionKey()
                    .getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);

            Integer idTipoAutorizacion = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getTipoAutorizacion().getIdTipoAutorizacion();
            asignar(indice++, comando, idTipoAutorizacion);
        }
        else {
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
        }

        // Position 4.
        String modificadoPor = autorizacionOrdenReparacion.getModificadoPor();
        asignar(indice++, comando, modificadoPor);
        
        // The consecutivo is read from the key again and bound last, at position 5, rather than
        // next to the other key parts. With the example key (warehouse 3, order 150, type 2,
        // consecutivo 1), the call receives (3, 150, 2, modificadoPor, 1).
        Integer consecutivo = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getConsecutivo();
        asignar(indice++, comando, consecutivo);

        // Runs the deactivation; nothing is returned to the caller.
        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Updates an existing authorization through PRO_EDIT_AOR; fecha and creadoPor are not sent, so
     * only the fields bound below reach the procedure.
     */
    @Override
    public void modificar(AutorizacionOrdenReparacion autorizacionOrdenReparacion) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_AOR);
        try {

        //Índice de la consulta
        int indice = 1;

        // Positions 1 to 3 again hold the key parts or three nulls, so the positions of the fields
        // that follow never shift.
        if (autorizacionOrdenReparacion != null && autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey() != null) {
            Short idAlmacen = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getOrdenReparacion().getOrdenReparacionKey().getAlmacen()
                    .getAlmacen();
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getOrdenReparacion().getOrdenReparacionKey()
                    .getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);

            Integer idTipoAutorizacion = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getTipoAutorizacion().getIdTipoAutorizacion();
            asignar(indice++, comando, idTipoAutorizacion);
        }
        else {
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
        }

        // The editable fields take positions 4 to 7: comentario, modificadoPor, fechaBaja,
        // fechaVigencia.
        String comentario = autorizacionOrdenReparacion.getComentario();
        asignar(indice++, comando, comentario);
        
        String modificadoPor = autorizacionOrdenReparacion.getModificadoPor();
        asignar(indice++, comando, modificadoPor);
        
        // fechaBaja is passed through as it stands on the entity; this method adds no rule on its
        // own about when it is set.
        Date fechaBaja = autorizacionOrdenReparacion.getFechaBaja();
        asignar(indice++, comando, fechaBaja);
        
        Date fechaVigencia = autorizacionOrdenReparacion.getFechaVigencia();
        asignar(indice++, comando, fechaVigencia);
        
        // Position 8, the last placeholder; the key's consecutivo together with the three key
        // parts identifies the row to update.
        Integer consecutivo = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getConsecutivo();
        asignar(indice++, comando, consecutivo);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Loads every authorization, active or not, by passing 1 as the procedure's flag; the row
     * mapping matches obtenerRegistrosActivos.
     */
    @Override
    public List<AutorizacionOrdenReparacion> obtenerTodos() throws Exception {
        // Starts empty and is returned even when the cursor has no rows, so callers get an empty
        // list rather than null.
        List<AutorizacionOrdenReparacion> resultado = new ArrayList<AutorizacionOrdenReparacion>(0);
        ResultSet registros = null;
        // Forward-only and read-only is enough because the rows are read once, in order, through
        // next().
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_AOR, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {
        //Índice de la consulta
        int indice = 1;

        //Cursor para los registros encontrados
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        
        //Parámetro que se utiliza para indicar si se cargan todos los registros o únicamente los activos
        Integer todos = 1;
        // 1 selects the full set; obtenerRegistrosActivos sends 0 through the same placeholder.
        asignar(indice++, comando, todos);

        // The cursor is only available after execution.
        comando.execute();

        // Index 1 is where the cursor was registered, since indice started at 1 and the cursor was
        // the first parameter.
        registros = (ResultSet) comando.getObject(1);
        // The inner try closes the cursor's ResultSet before the outer finally closes the
        // statement that owns it.
        try {
        // Each row yields a fresh entity with its own OrdenReparacion, Almacen and
        // TipoAutorizacion, so no objects are shared between list elements.
        while (registros.next()) {
            AutorizacionOrdenReparacion autorizacionOrdenReparacion = new AutorizacionOrdenReparacion();

            //Asignar llave de la orden de reparación
            OrdenReparacion orden = new OrdenReparacion();

            // getShort returns 0 for an SQL NULL, so a missing warehouse id shows up as 0, not
            // null.
            Short idAlmacen = registros.getShort("idAlmacen");
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);
            // The OrdenReparacion key is used right after construction, so this relies on a new
            // OrdenReparacion already holding a key object.
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            // The same applies to the authorization entity: its key is taken from the new instance
            // and filled in place.
            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setOrdenReparacion(orden);

            //Asignar llave del tipo de autorización
            Integer idTipoAutorizacion = registros.getInt("idTipoAutorizacion");

            TipoAutorizacion tipoAutorizacion = new TipoAutorizacion();
            tipoAutorizacion.setIdTipoAutorizacion(idTipoAutorizacion);
            
            // The list procedures also return the type's description, so the rebuilt
            // TipoAutorizacion carries both id and description.
            String descripcionTipoAutorizacion = registros.getString("descripcionTipoAutorizacion");
            tipoAutorizacion.setDescripcionTipoAutorizacion(descripcionTipoAutorizacion);

            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setTipoAutorizacion(tipoAutorizacion);
            
            //Asignar la fecha
            Date fecha = registros.getTimestamp("fecha");
            // getTimestamp keeps the time part; a java.sql.Timestamp is a java.util.Date, and an
            // SQL NULL stays null.
            autorizacionOrdenReparacion.setFecha(fecha);

            //Asignar el comentario
            String comentario = registros.getString("comentario");
            autorizacionOrdenReparacion.setComentario(comentario);

            //Asignar el usuario creador
            String creadoPor = registros.getString("creadoPor");
            autorizacionOrdenReparacion.setCreadoPor(creadoPor);

            //Asignar la fecha de creación
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            // The creation and modification audit fields are only read back here; none of the
            // write methods bind them.
            autorizacionOrdenReparacion.setFechaHoraCreacion(fechaHoraCreacion);

            //Asignar el último usuario que modificó el registro
            String modificadoPor = registros.getString("modificadoPor");
            autorizacionOrdenReparacion.setModificadoPor(modificadoPor);

            //Asignar la última fecha de modificación
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            autorizacionOrdenReparacion.setFechaHoraModificacion(fechaHoraModificacion);

            //Asignar la fecha de baja
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            autorizacionOrdenReparacion.setFechaBaja(fechaBaja);
            
            //Asignar la fecha de vigencia
            Date fechaVigencia = registros.getTimestamp("fechaVigencia");
            autorizacionOrdenReparacion.setFechaVigencia(fechaVigencia);
            
            //Asignar el consecutivo
            Integer consecutivo = registros.getInt("consecutivo");
            // getInt gives 0 for an SQL NULL, so a missing consecutivo becomes 0 in the key.
            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setConsecutivo(consecutivo);

            // Rows are appended in the order the cursor returns them; this method does no sorting.
            resultado.add(autorizacionOrdenReparacion);
        }

        } finally {
            // Runs whether or not the mapping of a row throws, so a failed column read does not
            // leave the cursor open.
            registros.close();
        }
        } finally {
            // The statement closes only after the cursor, because closing it first could
            // invalidate the open ResultSet.
            comando.close();
        }
        return resultado;
    }
    
    /**
     * Same as obtenerTodos except for the flag value; the mapping below must be kept in step with
     * that method.
     */
    @Override
    public List<AutorizacionOrdenReparacion> obtenerRegistrosActivos() throws Exception {
        List<AutorizacionOrdenReparacion> resultado = new ArrayList<AutorizacionOrdenReparacion>(0);
        ResultSet registros = null;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_AOR, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        // The statement is prepared before the try, so a failing prepareCall leaves nothing to
        // close.
        try {
        //Índice de la consulta
        int indice = 1;

        //Cursor para los registros encontrados
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        
        //Parámetro que se utiliza para indicar si se cargan todos los registros o únicamente los activos
        Integer todos = 0;
        // 0 asks the procedure for the active set, unlike the 1 sent by obtenerTodos.
        asignar(indice++, comando, todos);
        
        comando.execute();

        // The cursor is read from position 1, where it was registered.
        registros = (ResultSet) comando.getObject(1);
        try {
        // Each row becomes a fresh entity; an empty cursor leaves resultado empty.
        while (registros.next()) {
            AutorizacionOrdenReparacion autorizacionOrdenReparacion = new AutorizacionOrdenReparacion();

            //Asignar llave de la orden de reparación
            OrdenReparacion orden = new OrdenReparacion();

            // A SQL NULL warehouse id becomes 0 through getShort.
            Short idAlmacen = registros.getShort("idAlmacen");
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setOrdenReparacion(orden);
            
            //Asignar llave del tipo de autorización
            Integer idTipoAutorizacion = registros.getInt("idTipoAutorizacion");
            
            TipoAutorizacion tipoAutorizacion = new TipoAutorizacion();
            tipoAutorizacion.setIdTipoAutorizacion(idTipoAutorizacion);
            
            // The description is mapped here as in obtenerTodos.
            String descripcionTipoAutorizacion = registros.getString("descripcionTipoAutorizacion");
            tipoAutorizacion.setDescripcionTipoAutorizacion(descripcionTipoAutorizacion);

            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setTipoAutorizacion(tipoAutorizacion);
            
            //Asignar la fecha
            Date fecha = registros.getTimestamp("fecha");
            autorizacionOrdenReparacion.setFecha(fecha);

            //Asignar el comentario
            String comentario = registros.getString("comentario");
            autorizacionOrdenReparacion.setComentario(comentario);

            //Asignar el usuario creador
            String creadoPor = registros.getString("creadoPor");
            autorizacionOrdenReparacion.setCreadoPor(creadoPor);

            //Asignar la fecha de creación
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            autorizacionOrdenReparacion.setFechaHoraCreacion(fechaHoraCreacion);

            //Asignar el último usuario que modificó el registro
            String modificadoPor = registros.getString("modificadoPor");
            autorizacionOrdenReparacion.setModificadoPor(modificadoPor);

            //Asignar la última fecha de modificación
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            autorizacionOrdenReparacion.setFechaHoraModificacion(fechaHoraModificacion);

            //Asignar la fecha de baja
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            autorizacionOrdenReparacion.setFechaBaja(fechaBaja);
            
            //Asignar la fecha de vigencia
            Date fechaVigencia = registros.getTimestamp("fechaVigencia");
            autorizacionOrdenReparacion.setFechaVigencia(fechaVigencia);
            
            //Asignar el consecutivo
            Integer consecutivo = registros.getInt("consecutivo");
            // A SQL NULL consecutivo becomes 0 in the key.
            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setConsecutivo(consecutivo);

            resultado.add(autorizacionOrdenReparacion);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        // Never null; at worst an empty list.
        return resultado;
    }

    /**
     * Looks up a single authorization by all four key parts and returns null when the cursor
     * yields no row.
     */
    @Override
    public AutorizacionOrdenReparacion obtenerPorId(AutorizacionOrdenReparacionKey id) throws Exception {
        AutorizacionOrdenReparacion autorizacionOrdenReparacion = null;
        ResultSet registros = null;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_AOR_BY_ID, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {

        //Índice de la consulta
        int indice = 1;

        //Cursor para los registros encontrados
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // A null id still binds four nulls to positions 2 to 5, so every placeholder is set before
        // execute.
        if (id == null) {
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
        }
        else {
            // With an id, its OrdenReparacion, that order's key, its Almacen and its
            // TipoAutorizacion must all be non-null, or this chain throws before anything is
            // executed.
            Short idAlmacen = id.getOrdenReparacion().getOrdenReparacionKey().getAlmacen().getAlmacen();
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = id.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);

            Integer idTipoAutorizacion = id.getTipoAutorizacion().getIdTipoAutorizacion();
            asignar(indice++, comando, idTipoAutorizacion);
            
            // Position 5; for example, the key (warehouse 3, order 150, type 2, consecutivo 1) is
            // sent as (cursor, 3, 150, 2, 1).
            Integer consecutivo = id.getConsecutivo();
            asignar(indice++, comando, consecutivo);
        }

        comando.execute();

        // The cursor comes back at position 1, as in the list methods.
        registros = (ResultSet) comando.getObject(1);
        try {
        // Only the first row is mapped; any further rows the cursor might hold are ignored.
        if (registros.next()) {
            autorizacionOrdenReparacion = new AutorizacionOrdenReparacion();

            //Asignar llave de la orden de reparación
            OrdenReparacion orden = new OrdenReparacion();

            // A SQL NULL becomes 0 here, as in the list methods.
            Short idAlmacen = registros.getShort("idAlmacen");
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setOrdenReparacion(orden);
            
            //Asignar llave del tipo de autorización
            Integer idTipoAutorizacion = registros.getInt("idTipoAutorizacion");
            
            // Only the type id is set on this path; descripcionTipoAutorizacion is not read, so
            // the description stays unset on the returned object.
            TipoAutorizacion tipoAutorizacion = new TipoAutorizacion();
            tipoAutorizacion.setIdTipoAutorizacion(idTipoAutorizacion);

            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setTipoAutorizacion(tipoAutorizacion);
            
            //Asignar la fecha
            Date fecha = registros.getTimestamp("fecha");
            // Timestamps keep their time of day; a null column stays null.
            autorizacionOrdenReparacion.setFecha(fecha);

            //Asignar el comentario
            String comentario = registros.getString("comentario");
            autorizacionOrdenReparacion.setComentario(comentario);

            //Asignar el usuario creador
            String creadoPor = registros.getString("creadoPor");
            autorizacionOrdenReparacion.setCreadoPor(creadoPor);

            //Asignar la fecha de creación
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            autorizacionOrdenReparacion.setFechaHoraCreacion(fechaHoraCreacion);

            //Asignar el último usuario que modificó el registro
            String modificadoPor = registros.getString("modificadoPor");
            autorizacionOrdenReparacion.setModificadoPor(modificadoPor);

            //Asignar la última fecha de modificación
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            autorizacionOrdenReparacion.setFechaHoraModificacion(fechaHoraModificacion);

            //Asignar la fecha de baja
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            autorizacionOrdenReparacion.setFechaBaja(fechaBaja);
            
            //Asignar la fecha de vigencia
            Date fechaVigencia = registros.getTimestamp("fechaVigencia");
            autorizacionOrdenReparacion.setFechaVigencia(fechaVigencia);
            
            //Asignar el consecutivo
			Integer consecutivo = registros.getInt("consecutivo");
			// This closes the single-row mapping; the key now holds all four parts read from the
			// row.
			autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setConsecutivo(consecutivo);
        }

        } finally {
            // Closing the cursor here does not depend on whether a row was found.
            registros.close();
        }
        } finally {
            comando.close();
        }
        // Null when no row matched, including the case where a null id was bound as four nulls and
        // the procedure returned nothing.
        return autorizacionOrdenReparacion;
    }

    /**
     * Declared by the DAO interface and overridden here.
     */
    @Override
    public Integer guardarObtenerConsecutivo(AutorizacionOrdenReparacion obj) throws Exception {
        throw new Exception("Método no implementado");
    }

    /**
     * Lists all authorizations of one repair order, selected by its warehouse and order id.
     */
    @Override
    public List<AutorizacionOrdenReparacion> obtenerPorOrdenReparacion(OrdenReparacionKey ordenReparacionKey) throws Exception {
        // Default capacity, unlike the zero-capacity lists above; an empty result is still an
        // empty list, not null.
        List<AutorizacionOrdenReparacion> autorizacionesOrdenReparacion = new ArrayList<AutorizacionOrdenReparacion>();
        
        ResultSet registros = null;
        // Forward-only and read-only, matching the single sequential pass below.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_AOR_BY_OR, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {
        
        //Índice de la consulta
        int indice = 1;

        //Cursor para los registros encontrados
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        
        // Positions 2 and 3; there is no null branch here, so ordenReparacionKey and its Almacen
        // must be non-null.
        asignar(indice++, comando, ordenReparacionKey.getAlmacen().getAlmacen());
        asignar(indice++, comando, ordenReparacionKey.getIdOrdenReparacion());
        
        comando.execute();
        // Read right after execute from position 1, where the cursor was registered.
        registros = (ResultSet) comando.getObject(1);
        try {
        
        // Every row is mapped in full, including the type description, the same way as in
        // obtenerTodos.
        while (registros.next()) {
            AutorizacionOrdenReparacion autorizacionOrdenReparacion = new AutorizacionOrdenReparacion();

            //Asignar llave de la orden de reparación
            OrdenReparacion orden = new OrdenReparacion();

            // A SQL NULL warehouse id becomes 0.
            Short idAlmacen = registros.getShort("idAlmacen");
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);
            
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setOrdenReparacion(orden);
            
            //Asignar llave del tipo de autorización
            Integer idTipoAutorizacion = registros.getInt("idTipoAutorizacion");
            
            TipoAutorizacion tipoAutorizacion = new TipoAutorizacion();
            tipoAutorizacion.setIdTipoAutorizacion(idTipoAutorizacion);
            
            // The type description is mapped here, unlike in obtenerPorId.
            String descripcionTipoAutorizacion = registros.getString("descripcionTipoAutorizacion");
            tipoAutorizacion.setDescripcionTipoAutorizacion(descripcionTipoAutorizacion);

            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setTipoAutorizacion(tipoAutorizacion);
            
            //Asignar la fecha
            Date fecha = registros.getTimestamp("fecha");
            autorizacionOrdenReparacion.setFecha(fecha);

            //Asignar el comentario
            String comentario = registros.getString("comentario");
            autorizacionOrdenReparacion.setComentario(comentario);

            //Asignar el usuario creador
            String creadoPor = registros.getString("creadoPor");
            autorizacionOrdenReparacion.setCreadoPor(creadoPor);

            //Asignar la fecha de creación
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            autorizacionOrdenReparacion.setFechaHoraCreacion(fechaHoraCreacion);

            //Asignar el último usuario que modificó el registro
            String modificadoPor = registros.getString("modificadoPor");
            autorizacionOrdenReparacion.setModificadoPor(modificadoPor);

            //Asignar la última fecha de modificación
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            autorizacionOrdenReparacion.setFechaHoraModificacion(fechaHoraModificacion);

            //Asignar la fecha de baja
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            autorizacionOrdenReparacion.setFechaBaja(fechaBaja);
            
            //Asignar la fecha de vigencia
            Date fechaVigencia = registros.getTimestamp("fechaVigencia");
            autorizacionOrdenReparacion.setFechaVigencia(fechaVigencia);
            
            //Asignar el consecutivo
            Integer consecutivo = registros.getInt("consecutivo");
            // A SQL NULL consecutivo becomes 0.
            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setConsecutivo(consecutivo);
            
            // Cursor order is kept; no sorting is done here.
            autorizacionesOrdenReparacion.add(autorizacionOrdenReparacion);
        }
        
        } finally {
            // The cursor is closed before the statement, as in the other read methods.
            registros.close();
        }
        } finally {
            comando.close();
        }
        // An empty list when the order has no authorizations.
        return autorizacionesOrdenReparacion;
    }

    /**
     * Finds one authorization by repair order and authorization type, leaving the key's
     * consecutivo out of the lookup; returns null when no row comes back.
     */
    @Override
    public AutorizacionOrdenReparacion obtenerPorOrdenReparacionTipoAutorizacion(AutorizacionOrdenReparacionKey id) throws Exception {
        AutorizacionOrdenReparacion autorizacionOrdenReparacion = null;
        ResultSet registros = null;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_AOR_BY_OR_TIPOAUT_ACT, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {

        //Índice de la consulta
        int indice = 1;

        //Cursor para los registros encontrados
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // A null id binds three nulls to positions 2 to 4 so that the call can still execute.
        if (id == null) {
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
            comando.setNull(indice++, Types.NULL);
        }
        else {
            // These getters assume a complete key whenever id is non-null.
            Short idAlmacen = id.getOrdenReparacion().getOrdenReparacionKey().getAlmacen().getAlmacen();
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = id.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);

            // Position 4 is the last placeholder; the id's consecutivo is read nowhere in this
            // method.
            Integer idTipoAutorizacion = id.getTipoAutorizacion().getIdTipoAutorizacion();
            asignar(indice++, comando, idTipoAutorizacion);
        }

        comando.execute();

        // Position 1 holds the cursor, as in every read method here.
        registros = (ResultSet) comando.getObject(1);
        try {
        
        // Only the first row is taken, so if the procedure returns more than one row for the same
        // order and type, the rest are dropped.
        if (registros.next()) {
            autorizacionOrdenReparacion = new AutorizacionOrdenReparacion();

            //Asignar llave de la orden de reparación
            OrdenReparacion orden = new OrdenReparacion();

            // A SQL NULL warehouse id becomes 0.
            Short idAlmacen = registros.getShort("idAlmacen");
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);
            
            orden.getOrdenReparacionKey().setAlmacen(almacen);

            Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
            orden.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacion);

            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setOrdenReparacion(orden);
            
            //Asignar llave del tipo de autorización
            Integer idTipoAutorizacion = registros.getInt("idTipoAutorizacion");
            
            // As in obtenerPorId, only the type id is set; the description column is not read.
            TipoAutorizacion tipoAutorizacion = new TipoAutorizacion();
            tipoAutorizacion.setIdTipoAutorizacion(idTipoAutorizacion);

            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setTipoAutorizacion(tipoAutorizacion);
            
            //Asignar la fecha
            Date fecha = registros.getTimestamp("fecha");
            autorizacionOrdenReparacion.setFecha(fecha);

            //Asignar el comentario
            String comentario = registros.getString("comentario");
            autorizacionOrdenReparacion.setComentario(comentario);

            //Asignar el usuario creador
            String creadoPor = registros.getString("creadoPor");
            autorizacionOrdenReparacion.setCreadoPor(creadoPor);

            //Asignar la fecha de creación
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            autorizacionOrdenReparacion.setFechaHoraCreacion(fechaHoraCreacion);

            //Asignar el último usuario que modificó el registro
            String modificadoPor = registros.getString("modificadoPor");
            autorizacionOrdenReparacion.setModificadoPor(modificadoPor);

            //Asignar la última fecha de modificación
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            autorizacionOrdenReparacion.setFechaHoraModificacion(fechaHoraModificacion);

            //Asignar la fecha de baja
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            autorizacionOrdenReparacion.setFechaBaja(fechaBaja);
            
            //Asignar la fecha de vigencia
            Date fechaVigencia = registros.getTimestamp("fechaVigencia");
            autorizacionOrdenReparacion.setFechaVigencia(fechaVigencia);
            
            //Asignar el consecutivo
            Integer consecutivo = registros.getInt("consecutivo");
            // The consecutivo read from the row fills in the key part the caller did not supply.
            autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().setConsecutivo(consecutivo);
        }

        } finally {
            // Runs whether or not a row was found.
            registros.close();
        }
        } finally {
            comando.close();
        }
        // Null when nothing matched; otherwise an entity whose key carries the consecutivo found
        // in the database.
        return autorizacionOrdenReparacion;
    }
}

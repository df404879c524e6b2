/*
 * Maps repair-schedule comments to calls on stored procedures and one stored function in the
 * SERVICIO.PCK_SERVICIO package, using a connection from the inherited getConexion. The write
 * methods bind the comment's composite key first, then its text fields, in the order each
 * procedure's placeholder list expects. The key is the consecutive number, the schedule id and the
 * warehouse id, reached through nested key objects. The read methods register a cursor as the
 * first out parameter, bind the key inputs after it, and rebuild entities column by column from
 * that cursor. Each statement and cursor that is opened is closed in a finally block, so resources
 * are released even when execution throws.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.servicio.dao.ComentarioProgramacionRepDao;
import com.lanvoria.servicio.entity.ComentarioProgramacionRep;
import com.lanvoria.servicio.entity.ComentarioProgramacionRepKey;
import com.lanvoria.servicio.entity.ProgramacionReparacion;
import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Fixes the inherited generic DAO to the comment entity and its composite key type, so the
 * inherited asignar and registrarParametroSalida helpers are used with this pair.
 */
public class ComentarioProgramacionReparacionDaoJdbc extends GenericServicioDaoJdbc<ComentarioProgramacionRep, ComentarioProgramacionRepKey> implements ComentarioProgramacionRepDao {

    /**
     * Seven placeholders, filled by guardar in this order: consecutive, schedule id, warehouse id,
     * description, mail recipients, creator and origin.
     */
    private static final String PRO_ADD_COMENTARIOPROGREP = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_COMENTARIOPROGREP(?, ?, ?, ?, ?, ?, ?)";
    /**
     * Three placeholders holding only the composite key: consecutive, schedule id and warehouse
     * id.
     */
    private static final String PRO_DEL_COMENTARIOPROGREP = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_COMENTARIOPROGREP(?, ?, ?)";
    /**
     * Six placeholders: the three key values, then description, recipients and modifier; no
     * creator or origin is sent on edit.
     */
    private static final String PRO_EDIT_COMENTARIOPROGREP = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_COMENTARIOPROGREP(?, ?, ?, ?, ?, ?)";
    /**
     * The first placeholder is the out cursor and the remaining three are the key values.
     */
    private static final String PRO_GET_COMENTARIO = "Call SERVICIO.PCK_SERVICIO.PRO_GET_COMENTARIO(?, ?, ?, ?)";
    /**
     * The first placeholder is the out cursor; the other two identify the schedule by its id and
     * warehouse.
     */
    private static final String PRO_GET_COMENTARIO_BY_PROG = "Call SERVICIO.PCK_SERVICIO.PRO_GET_COMENTARIO_BY_PROG(?, ?, ?)";
    /**
     * Uses JDBC escape syntax for a function call, so the leading placeholder is the return value
     * and becomes parameter 1, ahead of the schedule id and warehouse id.
     */
    private static final String FUN_ObtenerComentarioConsecutivo = "{? = Call SERVICIO.PCK_SERVICIO.ObtenerComentarioConsecutivo(?, ?)}";

    @Override
    public void guardar(ComentarioProgramacionRep comentarioProgramacionRep) throws Exception {

        // The statement is prepared before the try, so if prepareCall throws there is nothing to
        // close; once it exists, the finally block closes it.
        CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_COMENTARIOPROGREP);
        try {
        // Running position counter; each bind post-increments it, so the order of the blocks below
        // must match the procedure's placeholder order.
        int indice = 1;

        // A missing key still takes its slot: binding SQL NULL keeps later parameters in place.
        // For example, with no key, positions 1 to 3 get a NULL NUMBER and the four strings land
        // on positions 4 to 7.
        if (comentarioProgramacionRep.getComentarioProgramacionRepKey() == null) {
            comando.setNull(indice++, OracleTypes.NUMBER);
        } else {
            Integer consecutivoComentario = comentarioProgramacionRep.getComentarioProgramacionRepKey().getConsecutivo();
            super.asignar(indice++, comando, consecutivoComentario);
        }

        // The chain is tested link by link so the getter chain in the else branch never meets a
        // null; any missing link sends NULL for the schedule id at position 2.
        if (comentarioProgramacionRep.getComentarioProgramacionRepKey() == null || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion() == null
                || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey() == null) {
            comando.setNull(indice++, OracleTypes.NUMBER);
        } else {
            Integer idProgramacionReparacion = comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey().getIdProgramacionReparacion();
            super.asignar(indice++, comando, idProgramacionReparacion);
        }

        // The same guard, taken one level further to the warehouse, whose Short id is bound at
        // position 3.
        if (comentarioProgramacionRep.getComentarioProgramacionRepKey() == null || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion() == null
                || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey() == null
                || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey().getAlmacen() == null) {
            comando.setNull(indice++, OracleTypes.NUMBER);
        } else {
            Short idAlmacen = comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey().getAlmacen().getAlmacen();
            super.asignar(indice++, comando, idAlmacen);
        }

        String descripcionComentario = comentarioProgramacionRep.getDescripcionComentario();
        super.asignar(indice++, comando, descripcionComentario);

        String receptoresCorreosComentario = comentarioProgramacionRep.getReceptoresCorreosComentario();
        super.asignar(indice++, comando, receptoresCorreosComentario);

        String creadoPor = comentarioProgramacionRep.getCreadoPor();
        super.asignar(indice++, comando, creadoPor);

        String origen = comentarioProgramacionRep.getOrigen();
        // This is the last parameter, so indice is not incremented; it ends at 7, the number of
        // placeholders.
        super.asignar(indice, comando, origen);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(ComentarioProgramacionRep comentarioProgramacionRep) throws Exception {

        CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_COMENTARIOPROGREP);
        try {

        int indice = 1;

        // Binds only the three key values that identify the row to delete, at the same positions
        // guardar uses for them.
        if (comentarioProgramacionRep.getComentarioProgramacionRepKey() == null) {
            comando.setNull(indice++, OracleTypes.NUMBER);
        } else {
            Integer consecutivoComentario = comentarioProgramacionRep.getComentarioProgramacionRepKey().getConsecutivo();
            super.asignar(indice++, comando, consecutivoComentario);
        }

        if (comentarioProgramacionRep.getComentarioProgramacionRepKey() == null || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion() == null) {
            comando.setNull(indice++, OracleTypes.NUMBER);
        } else {
            Integer idComponente = comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey().getIdProgramacionReparacion();
            super.asignar(indice++, comando, idComponente);
        }

        if (comentarioProgramacionRep.getComentarioProgramacionRepKey() == null || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion() == null
                || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey() == null
                || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey().getAlmacen() == null) {
            // This is the third and last placeholder, so indice stays at 3.
            comando.setNull(indice, OracleTypes.NUMBER);
        } else {
            Short idAlmacen = comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey().getAlmacen().getAlmacen();
            super.asignar(indice, comando, idAlmacen);
        }

        comando.execute();
        } finally {
            comando.close();
        }

    }

    @Override
    public void modificar(ComentarioProgramacionRep comentarioProgramacionRep) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_COMENTARIOPROGREP);
        try {

        int indice = 1;

        // Binds the key exactly as eliminar does at positions 1 to 3; the edit call then adds the
        // editable text fields.
        if (comentarioProgramacionRep.getComentarioProgramacionRepKey() == null) {
            comando.setNull(indice++, OracleTypes.NUMBER);
        } else {
            Integer consecutivoComentario = comentarioProgramacionRep.getComentarioProgramacionRepKey().getConsecutivo();
            super.asignar(indice++, comando, consecutivoComentario);
        }

        if (comentarioProgramacionRep.getComentarioProgramacionRepKey() == null || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion() == null) {
            comando.setNull(indice++, OracleTypes.NUMBER);
        } else {
            Integer idComponente = comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey().getIdProgramacionReparacion();
            super.asignar(indice++, comando, idComponente);
        }

        if (comentarioProgramacionRep.getComentarioProgramacionRepKey() == null || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion() == null
                || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey() == null
                || comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey().getAlmacen() == null) {
            comando.setNull(indice++, OracleTypes.NUMBER);
        } else {
            Short idAlmacen = comentarioProgramacionRep.getComentarioProgramacionRepKey().getProgramacionReparacion().getProgramacionReparacionKey().getAlmacen().getAlmacen();
            super.asignar(indice++, comando, idAlmacen);
        }

        String descripcionComentario = comentarioProgramacionRep.getDescripcionComentario();
        super.asignar(indice++, comando, descripcionComentario);

        String receptoresCorreosComentario = comentarioProgramacionRep.getReceptoresCorreosComentario();
        super.asignar(indice++, comando, receptoresCorreosComentario);

        // Only the modifier is sent, at position 6; the creator and origin stay out of this call.
        String modificadoPor = comentarioProgramacionRep.getModificadoPor();
        super.asignar(indice, comando, modificadoPor);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public List<ComentarioProgramacionRep> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public ComentarioProgramacionRep obtenerPorId(ComentarioProgramacionRepKey id) throws Exception {
        // Stays null when the cursor has no rows, which is how callers learn that no comment
        // matched.
        ComentarioProgramacionRep resultado = null;

        int indice = 1;

        // Forward-only and read-only, because the cursor is read once, in order.
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_COMENTARIO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        // The cursor is out parameter 1, so the key inputs start at position 2 and the cursor is
        // later fetched with getObject(1).
        super.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // The id, its schedule, the schedule key and its warehouse are dereferenced without
        // checks, so each must be non-null or a NullPointerException is thrown before execution.
        Integer consecutivoComentario = id.getConsecutivo();
        super.asignar(indice++, comando, consecutivoComentario);

        Integer idProgramacionReparacion = id.getProgramacionReparacion().getProgramacionReparacionKey().getIdProgramacionReparacion();
        super.asignar(indice++, comando, idProgramacionReparacion);

        Short idAlmacen = id.getProgramacionReparacion().getProgramacionReparacionKey().getAlmacen().getAlmacen();
        super.asignar(indice, comando, idAlmacen);

        comando.execute();

        // With the Oracle driver, an out CURSOR parameter is read back as a ResultSet; it needs
        // its own close, done in the inner finally before the statement's close.
        ResultSet registro = (ResultSet) comando.getObject(1);
        try {

        // Only the first row is mapped; any further rows are ignored.
        if (registro.next()) {
            resultado = new ComentarioProgramacionRep();

            // getInt returns 0 for SQL NULL, so the wasNull check that follows restores null
            // instead of leaving a consecutive of 0.
            Integer consecutivo = registro.getInt("consecutivo");
            consecutivo = registro.wasNull() ? null : consecutivo;
            // Writes into the key that a fresh instance's getter returns, so that getter must give
            // a non-null key on a new entity.
            resultado.getComentarioProgramacionRepKey().setConsecutivo(consecutivo);

            ProgramacionReparacion programacionReparacion = new ProgramacionReparacion();
            Integer idProgramacionReparacionRS = registro.getInt("idProgramacionReparacion");
            idProgramacionReparacionRS = registro.wasNull() ? null : idProgramacionReparacionRS;
            programacionReparacion.getProgramacionReparacionKey().setIdProgramacionReparacion(idProgramacionReparacionRS);

            Almacen almacen = new Almacen();
            // getShort yields 0 when the column is SQL NULL and no wasNull check follows, so a
            // NULL warehouse maps to an Almacen whose id is 0.
            Short idAlmacenRS = registro.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            programacionReparacion.getProgramacionReparacionKey().setAlmacen(almacen);

            resultado.getComentarioProgramacionRepKey().setProgramacionReparacion(programacionReparacion);

            String descripcionComentario = registro.getString("descripcionComentario");
            resultado.setDescripcionComentario(descripcionComentario);

            String receptoresCorreosComentario = registro.getString("receptoresCorreosComentario");
            resultado.setReceptoresCorreosComentario(receptoresCorreosComentario);

            Timestamp fechaHoraCreacion = registro.getTimestamp("fechaHoraCreacion");
            resultado.setFechaHoraCreacion(fechaHoraCreacion);

            String creadoPor = registro.getString("creadoPor");
            resultado.setCreadoPor(creadoPor);

            Timestamp fechaHoraModificacion = registro.getTimestamp("fechaHoraModificacion");
            resultado.setFechaHoraModificacion(fechaHoraModificacion);

            String modificadoPor = registro.getString("modificadoPor");
            resultado.setModificadoPor(modificadoPor);

            // The value comes from the origenComentario column and is stored in the entity's
            // origin field.
            String origen = registro.getString("origenComentario");
            resultado.setOrigen(origen);

        }

        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }

    @Override
    public List<ComentarioProgramacionRep> obtenerComentarioPorProgramacionReparacion(ProgramacionReparacion programacionReparacion) throws Exception {
        // Starts empty, so a schedule with no comments gives an empty list, never null.
        List<ComentarioProgramacionRep> resultado = new ArrayList<>();
        int indice = 1;

        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_COMENTARIO_BY_PROG, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        // Same layout as obtenerPorId: the cursor at 1, the schedule id at 2 and the warehouse at
        // 3.
        super.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // The schedule, its key and its warehouse are dereferenced without checks and must be
        // non-null.
        Integer idProgramacionReparacion = programacionReparacion.getProgramacionReparacionKey().getIdProgramacionReparacion();
        super.asignar(indice++, comando, idProgramacionReparacion);

        Short idAlmacen = programacionReparacion.getProgramacionReparacionKey().getAlmacen().getAlmacen();
        super.asignar(indice, comando, idAlmacen);

        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // Builds one new entity per row, mapped the same way obtenerPorId maps its single row, and
        // adds them in cursor order.
        while (registros.next()) {
            ComentarioProgramacionRep comentarioProgramacionRep = new ComentarioProgramacionRep();

            Integer consecutivo = registros.getInt("consecutivo");
            consecutivo = registros.wasNull() ? null : consecutivo;
            comentarioProgramacionRep.getComentarioProgramacionRepKey().setConsecutivo(consecutivo);

            // Each row gets its own schedule object, rebuilt from the columns rather than reusing
            // the argument.
            ProgramacionReparacion programacionReparacionRS = new ProgramacionReparacion();
            Integer idProgramacionReparacionRS = registros.getInt("idProgramacionReparacion");
            idProgramacionReparacionRS = registros.wasNull() ? null : idProgramacionReparacionRS;
            programacionReparacionRS.getProgramacionReparacionKey().setIdProgramacionReparacion(idProgramacionReparacionRS);

            Almacen almacen = new Almacen();
            // As in obtenerPorId, a SQL NULL here becomes warehouse id 0.
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            programacionReparacionRS.getProgramacionReparacionKey().setAlmacen(almacen);

            comentarioProgramacionRep.getComentarioProgramacionRepKey().setProgramacionReparacion(programacionReparacionRS);

            String descripcionComentario = registros.getString("descripcionComentario");
            comentarioProgramacionRep.setDescripcionComentario(descripcionComentario);

            String receptoresCorreosComentario = registros.getString("receptoresCorreosComentario");
            comentarioProgramacionRep.setReceptoresCorreosComentario(receptoresCorreosComentario);

            Timestamp fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            comentarioProgramacionRep.setFechaHoraCreacion(fechaHoraCreacion);

            String creadoPor = registros.getString("creadoPor");
            comentarioProgramacionRep.setCreadoPor(creadoPor);

            Timestamp fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            comentarioProgramacionRep.setFechaHoraModificacion(fechaHoraModificacion);

            String modificadoPor = registros.getString("modificadoPor");
            comentarioProgramacionRep.setModificadoPor(modificadoPor);

            String origen = registros.getString("origenComentario");
            comentarioProgramacionRep.setOrigen(origen);

            resultado.add(comentarioProgramacionRep);
        }

        } finally {
            // The cursor is closed before the statement, and both closes run even if mapping a row
            // throws.
            registros.close();
        }
        } finally {
            comando.close();
        }

        return resultado;
    }

    @Override
    public int obtenerComentarioConsecutivo(ProgramacionReparacion programacionReparacion) throws Exception {
        // Overwritten by the function's return value; 0 is returned only if that value is 0 or SQL
        // NULL.
        int resultado = 0;

        int indice = 1;

        CallableStatement comando = this.getConexion().prepareCall(FUN_ObtenerComentarioConsecutivo, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        
        // The return value is registered as NUMBER at position 1 before any input is bound,
        // matching the escape syntax.
        super.registrarParametroSalida(indice++, comando, OracleTypes.NUMBER);

        // Reads the schedule id and warehouse id through the argument's key, so the argument, its
        // key and its warehouse must be non-null.
        Integer idProgramacionReparacion = programacionReparacion.getProgramacionReparacionKey().getIdProgramacionReparacion();
        super.asignar(indice++, comando, idProgramacionReparacion);

        Short idAlmacen = programacionReparacion.getProgramacionReparacionKey().getAlmacen().getAlmacen();
        super.asignar(indice, comando, idAlmacen);

        comando.execute();

        // getInt maps a SQL NULL result to 0, so a NULL from the function cannot be told apart
        // from a real 0.
        resultado = comando.getInt(1);

        } finally {
            comando.close();
        }
        return resultado;
    }

    @Override
    public void darDeBaja(ComentarioProgramacionRep instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<ComentarioProgramacionRep> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

}

/*
 * Saves, edits, deletes and reads comments on repair orders by calling stored procedures through
 * JDBC CallableStatements. A comment is identified by a warehouse id, a repair order id and a
 * consecutive number, all reached through ComentarioOrdenRepKey and its OrdenReparacion. The write
 * methods bind inputs by position with a running index, sending SQL NULL when a link in that key
 * chain is missing. The read methods register an Oracle cursor as output parameter 1, run the call
 * and map each row back into new entity and key objects. Each method prepares its own statement
 * from getConexion() and closes it in a finally block.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.servicio.dao.ComentarioOrdenRepDao;
import com.lanvoria.servicio.entity.ComentarioOrdenRep;
import com.lanvoria.servicio.entity.ComentarioOrdenRepKey;
import com.lanvoria.servicio.entity.OrdenReparacion;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * The inherited getConexion, asignar and registrarParametroSalida are the only JDBC helpers used
 * here.
 */
public class ComentarioOrdenReparacionDaoJdbc extends GenericServicioDaoJdbc<ComentarioOrdenRep, ComentarioOrdenRepKey>
        implements ComentarioOrdenRepDao {

    /**
     * Four inputs, bound by guardar in this order: warehouse id, repair order id, comment text,
     * creator.
     */
    private static final String PRO_ADD_COR = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_COR(?, ?, ?, ?)";
    /**
     * Five inputs, bound by modificar: warehouse id, order id, consecutive, comment text,
     * modifier.
     */
    private static final String PRO_EDIT_COR = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_COR(?,?,?,?,?)";
    /**
     * Three inputs, bound by eliminar: warehouse id, order id, consecutive.
     */
    private static final String PRO_DEL_COR = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_COR(?, ?, ?)";
    /**
     * Placeholder 1 is the output cursor; the other three take the key's warehouse id, order id
     * and consecutive.
     */
    private static final String PRO_GET_COR_BY_ID = "Call SERVICIO.PRO_GET_COR_BY_ID(?,?,?,?)";
    /**
     * Placeholder 1 is the output cursor; the other two take the order's warehouse id and order
     * id.
     */
    private static final String PRO_GET_COR_BY_IDORDENREP = "Call SERVICIO.PCK_SERVICIO.PRO_GET_COR_BY_IDORDENREP(?,?,?)";

    @Override
    public void guardar(ComentarioOrdenRep comentarioOrdenRep) throws Exception {
        // The statement is prepared before the try, so the finally block only runs once there is a
        // statement to close.
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_COR);
        try {
        // Each bind uses indice and then increments it, so the binds must stay in the placeholder
        // order of PRO_ADD_COR; moving one shifts every later value to the wrong procedure
        // parameter.
        int indice = 1;

        // The warehouse id sits four links deep, so each link is checked before the getter chain
        // runs. For example, a key whose order key has no Almacen gets NULL at position 1 but
        // still sends its order id at position 2.
        if (comentarioOrdenRep.getComentarioOrdenRepKey() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey()
                        .getAlmacen() != null) {
            Short idAlmacen = comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey()
                    .getAlmacen().getAlmacen();
            asignar(indice++, comando, idAlmacen);
        } else {
            comando.setNull(indice++, Types.NUMERIC);
        }
        // This check stops one link earlier than the warehouse check, so the order id can be bound
        // even when the warehouse was sent as NULL.
        if (comentarioOrdenRep.getComentarioOrdenRepKey() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey() != null) {
            Integer idOrdenReparacion = comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion()
                    .getOrdenReparacionKey().getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);
        } else {
            comando.setNull(indice++, Types.NUMERIC);
        }

        // No consecutive number is sent on insert; PRO_ADD_COR has only four placeholders and the
        // text and creator close the list.
        String descripcionComentario = comentarioOrdenRep.getDescripcionComentario();
        asignar(indice++, comando, descripcionComentario);

        String creadoPor = comentarioOrdenRep.getCreadoPor();
        asignar(indice++, comando, creadoPor);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(ComentarioOrdenRep comentarioOrdenRep) throws Exception {
        // Positions 1 and 2 follow the same null rules as guardar, so a partially filled key
        // deletes with NULL inputs instead of throwing.
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_COR);
        try {
        int indice = 1;

        if (comentarioOrdenRep.getComentarioOrdenRepKey() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey()
                        .getAlmacen() != null) {
            Short idAlmacen = comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey()
                    .getAlmacen().getAlmacen();
            asignar(indice++, comando, idAlmacen);
        } else {
            comando.setNull(indice++, Types.NUMERIC);
        }

        if (comentarioOrdenRep.getComentarioOrdenRepKey() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey() != null) {
            Integer idOrdenReparacion = comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion()
                    .getOrdenReparacionKey().getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);
        } else {
            comando.setNull(indice++, Types.NUMERIC);
        }

        // Only the key itself is checked here, because the consecutive is read straight from it; a
        // key with a null consecutive passes that null Integer on to asignar.
        if (comentarioOrdenRep.getComentarioOrdenRepKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer consecutivoComentario = comentarioOrdenRep.getComentarioOrdenRepKey().getConsecutivo();
            asignar(indice++, comando, consecutivoComentario);
        }

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(ComentarioOrdenRep comentarioOrdenRep) throws Exception {
        // Positions 1 to 3 identify the comment exactly as in eliminar; positions 4 and 5 carry
        // the new text and modificadoPor, not creadoPor.
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_COR);
        try {
        int indice = 1;

        if (comentarioOrdenRep.getComentarioOrdenRepKey() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey()
                        .getAlmacen() != null) {
            Short idAlmacen = comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey()
                    .getAlmacen().getAlmacen();
            asignar(indice++, comando, idAlmacen);
        } else {
            comando.setNull(indice++, Types.NUMERIC);
        }

        if (comentarioOrdenRep.getComentarioOrdenRepKey() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion() != null
                && comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey() != null) {
            Integer idOrdenReparacion = comentarioOrdenRep.getComentarioOrdenRepKey().getOrdenReparacion()
                    .getOrdenReparacionKey().getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);
        } else {
            comando.setNull(indice++, Types.NUMERIC);
        }

        if (comentarioOrdenRep.getComentarioOrdenRepKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer consecutivoComentario = comentarioOrdenRep.getComentarioOrdenRepKey().getConsecutivo();
            asignar(indice++, comando, consecutivoComentario);
        }

        String descripcionComentario = comentarioOrdenRep.getDescripcionComentario();
        asignar(indice++, comando, descripcionComentario);

        String modificadoPor = comentarioOrdenRep.getModificadoPor();
        asignar(indice++, comando, modificadoPor);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public List<ComentarioOrdenRep> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public ComentarioOrdenRep obtenerPorId(ComentarioOrdenRepKey id) throws Exception {
        ComentarioOrdenRep resultado = null;
        int indice = 1;

        // Forward-only, read-only is enough because the cursor is read once, front to back.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_COR_BY_ID,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        // Registering the cursor first puts the three key inputs at positions 2 to 4 and lets
        // getObject(1) fetch the rows later.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Unlike the write methods, nothing here checks for null: id, its order, the order key and
        // its Almacen must all be present, or a NullPointerException is thrown before execute.
        Short idAlmacen = id.getOrdenReparacion().getOrdenReparacionKey().getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);

        Integer idOrdenReparacion = id.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);

        Integer consecutivoComentario = id.getConsecutivo();
        asignar(indice++, comando, consecutivoComentario);

        comando.execute();
        // The Oracle cursor output comes back as a ResultSet from getObject(1).
        ResultSet registro = (ResultSet) comando.getObject(1);
        try {
        // Only the first row is mapped; with no rows the method returns null.
        if (registro.next()) {
            resultado = new ComentarioOrdenRep();

            // getInt returns 0 for SQL NULL, so wasNull turns that 0 back into null; a NULL
            // consecutive therefore arrives as null, not 0.
            Integer consecutivo = registro.getInt("consecutivoComentarioOr");
            consecutivo = registro.wasNull() ? null : consecutivo;
            // The setters are called on the key of a newly built entity, so this depends on a new
            // ComentarioOrdenRep already holding a key object.
            resultado.getComentarioOrdenRepKey().setConsecutivo(consecutivo);

            OrdenReparacion ordenReparacion = new OrdenReparacion();
            Integer idOrdenReparacionRS = registro.getInt("idOrdenReparacion");
            idOrdenReparacionRS = registro.wasNull() ? null : idOrdenReparacionRS;
            ordenReparacion.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacionRS);

            Almacen almacen = new Almacen();
            // This column is read without a wasNull check, so an SQL NULL warehouse id arrives as
            // 0.
            Short idAlmacenRS = registro.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            ordenReparacion.getOrdenReparacionKey().setAlmacen(almacen);

            resultado.getComentarioOrdenRepKey().setOrdenReparacion(ordenReparacion);

            String descripcionComentario = registro.getString("descripcionComentarioOr");
            resultado.setDescripcionComentario(descripcionComentario);

            Timestamp fechaHoraCreacion = registro.getTimestamp("fechaHoraCreacion");
            resultado.setFechaHoraCreacion(fechaHoraCreacion);

            String creadoPor = registro.getString("creadoPor");
            resultado.setCreadoPor(creadoPor);

            Timestamp fechaHoraModificacion = registro.getTimestamp("fechaHoraModificacion");
            resultado.setFechaHoraModificacion(fechaHoraModificacion);

            String modificadoPor = registro.getString("modificadoPor");
            resultado.setModificadoPor(modificadoPor);
        }
        } finally {
            // The cursor is closed in its own finally, before the outer finally closes the
            // statement that produced it.
            registro.close();
        }
        } finally {
            comando.close();
        }

        return resultado;
    }

    @Override
    public List<ComentarioOrdenRep> obtenerComentarioPorOrdenReparacion(OrdenReparacion ordenReparacion)
            throws Exception {
        // With no matching rows the caller gets this empty list, never null.
        List<ComentarioOrdenRep> resultado = new ArrayList<ComentarioOrdenRep>();
        int indice = 1;

        CallableStatement comando = getConexion().prepareCall(PRO_GET_COR_BY_IDORDENREP,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        // Same layout as obtenerPorId: cursor at 1, then the two order key inputs.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // ordenReparacion, its key and its Almacen must all be non-null; none of them is checked.
        Short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);

        Integer idOrdenReparacion = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        // One entity is built per row and appended in the order the cursor returns rows.
        while (registros.next()) {
            ComentarioOrdenRep comentarioOrdenRep = new ComentarioOrdenRep();

            Integer consecutivo = registros.getInt("consecutivoComentarioOr");
            consecutivo = registros.wasNull() ? null : consecutivo;
            comentarioOrdenRep.getComentarioOrdenRepKey().setConsecutivo(consecutivo);

            // A new OrdenReparacion is built for each row instead of reusing the argument, so
            // every returned key carries the ids read from its own row.
            OrdenReparacion ordenReparacionRS = new OrdenReparacion();
            Integer idOrdenReparacionRS = registros.getInt("idOrdenReparacion");
            idOrdenReparacionRS = registros.wasNull() ? null : idOrdenReparacionRS;
            ordenReparacionRS.getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacionRS);

            Almacen almacen = new Almacen();
            // As in obtenerPorId, no wasNull check follows, so a NULL warehouse id is stored as 0.
            Short idAlmacenRS = registros.getShort("idAlmacen");
            almacen.setAlmacen(idAlmacenRS);
            ordenReparacionRS.getOrdenReparacionKey().setAlmacen(almacen);

            comentarioOrdenRep.getComentarioOrdenRepKey().setOrdenReparacion(ordenReparacionRS);

            String descripcionComentario = registros.getString("descripcionComentarioOr");
            comentarioOrdenRep.setDescripcionComentario(descripcionComentario);

            Timestamp fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            comentarioOrdenRep.setFechaHoraCreacion(fechaHoraCreacion);

            String creadoPor = registros.getString("creadoPor");
            comentarioOrdenRep.setCreadoPor(creadoPor);

            Timestamp fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            comentarioOrdenRep.setFechaHoraModificacion(fechaHoraModificacion);

            String modificadoPor = registros.getString("modificadoPor");
            comentarioOrdenRep.setModificadoPor(modificadoPor);

            resultado.add(comentarioOrdenRep);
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
    public void darDeBaja(ComentarioOrdenRep instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<ComentarioOrdenRep> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

}

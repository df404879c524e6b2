/*
 * Reads and writes cancellation requests by calling Oracle stored functions and procedures over
 * the connection that the GenericCfdiDaoJdbc base class supplies through getConexion(). Each
 * method that reaches the database follows one pattern. It prepares a forward-only, read-only
 * CallableStatement, binds arguments by position with asignar while post-incrementing indice, and
 * executes. Lookups then read a REF CURSOR registered as output parameter 1, and insertion reads a
 * numeric return value. Cursor rows are copied column by column into a new entity whose key holds
 * a bare Sucursal carrying only its id, plus a consecutivo. Statements and cursors are closed in
 * nested finally blocks, but the connection itself is not closed in this class.
 */
package com.lanvoria.cfdi.dao.jdbc;

import com.lanvoria.cfdi.dao.SolicitudCancelacionDao;
import com.lanvoria.cfdi.entity.SolicitudCancelacion;
import com.lanvoria.cfdi.entity.SolicitudCancelacionKey;
import com.lanvoria.ejes.entity.Sucursal;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Typed on the entity and its two-part key, sucursal plus consecutivo, so the generic base and the
 * SolicitudCancelacionDao contract share these types.
 */
public class SolicitudCancelacionDaoJdbc extends GenericCfdiDaoJdbc<SolicitudCancelacion, SolicitudCancelacionKey> implements SolicitudCancelacionDao {

    /**
     * In this function-call escape, placeholder 1 is the numeric return value and placeholders 2
     * to 9 are the eight inputs. No consecutivo is among the inputs, so the number read back comes
     * from the database side.
     */
    private static final String FUN_ADD_SCA = "{? = call CFDI.FUN_ADD_SCA(?,?,?,?,?,?,?,?)}";

    /**
     * Takes nine inputs and no output, in this order: sucursal, consecutivo, folio, status,
     * motivo, solicitante, correo, respondidoPor, comentario.
     */
    private static final String PRO_EDIT_SCA = "call CFDI.PRO_EDIT_SCA(?,?,?,?,?,?,?,?,?)";

    /**
     * Locates the row by the two key parts, sucursal id first, then consecutivo.
     */
    private static final String PRO_DEL_SCA = "call CFDI.PRO_DEL_SCA(?,?)";

    /**
     * Placeholder 1 is an output REF CURSOR, and placeholders 2 and 3 are the key parts.
     */
    private static final String PRO_GET_SCA_BY_ID = "call CFDI.PRO_GET_SCA_BY_ID(?,?,?)";

    /**
     * Placeholder 1 is an output cursor, and placeholder 2 is the sucursal id.
     */
    private static final String PRO_GET_SCA_BY_SUCURSAL = "call CFDI.PRO_GET_SCA_BY_SUCURSAL(?,?)";

    /**
     * This one lives in the LANVORIA.PCK_INFA package, not the CFDI schema.
     */
    private static final String PRO_GET_SCA_BY_FOLCANC_ESTSOL = "Call LANVORIA.PCK_INFA.PRO_GET_SCA_BY_FOLCANC_ESTSOL(?,?,?)";

    @Override
    public void guardar(SolicitudCancelacion instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(SolicitudCancelacion instancia) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_SCA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        // indice is post-incremented after each bind, so argument positions follow statement
        // order; reordering the asignar calls reorders the procedure arguments.
        int indice = 1;
        // A null key or Sucursal throws NullPointerException before execute, and the finally block
        // still closes the prepared statement.
        Short idSucursal = instancia.getSolicitudCancelacionKey().getSucursal().getSucursal();
        asignar(indice++, comando, idSucursal);
        Integer consecutivo = instancia.getSolicitudCancelacionKey().getConsecutivo();
        asignar(indice++, comando, consecutivo);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(SolicitudCancelacion solicitudCancelacion) throws Exception {
        // Sends both key parts plus seven data fields. creadoPor, fechaRespuesta and
        // fechaHoraCreacion are not passed, so editing those on the entity has no effect through
        // this call.
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_SCA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        Short idSucursal = solicitudCancelacion.getSolicitudCancelacionKey().getSucursal().getSucursal();
        asignar(indice++, comando, idSucursal);
        Integer consecutivo = solicitudCancelacion.getSolicitudCancelacionKey().getConsecutivo();
        asignar(indice++, comando, consecutivo);
        String folioControlACancelar = solicitudCancelacion.getFolioControlACancelar();
        asignar(indice++, comando, folioControlACancelar);
        Integer idEstatusSolicitudCancelacion = solicitudCancelacion.getIdEstatusSolicitudCancelacion();
        asignar(indice++, comando, idEstatusSolicitudCancelacion);
        String motivo = solicitudCancelacion.getMotivo();
        asignar(indice++, comando, motivo);
        String solicitante = solicitudCancelacion.getSolicitante();
        asignar(indice++, comando, solicitante);
        String correoSolicitante = solicitudCancelacion.getCorreoSolicitante();
        asignar(indice++, comando, correoSolicitante);
        String respondidoPor = solicitudCancelacion.getRespondidoPor();
        asignar(indice++, comando, respondidoPor);
        String comentario = solicitudCancelacion.getComentario();
        asignar(indice++, comando, comentario);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public List<SolicitudCancelacion> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public SolicitudCancelacion obtenerPorId(SolicitudCancelacionKey id) throws Exception {
        SolicitudCancelacion solicitudCancelacion = null;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_SCA_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // Cursor de salida
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // Because the cursor occupies index 1, the key parts are bound at positions 2 and 3.
        Short pIdSucursal = id.getSucursal().getSucursal();
        asignar(indice++, comando, pIdSucursal);
        Integer pConsecutivo = id.getConsecutivo();
        asignar(indice++, comando, pConsecutivo);
        comando.execute();
        // getObject(1) yields the cursor registered above as a ResultSet, and it can only be read
        // after execute has run.
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        // With several rows, each row replaces the previous object and the last one is returned;
        // with no rows the method returns null.
        while (registros.next()) {
            solicitudCancelacion = new SolicitudCancelacion();
            Short idSucursal = registros.getShort("IDSUCURSAL");
            // getShort returns 0 for SQL NULL, so wasNull restores null. For example, a NULL
            // IDSUCURSAL yields a Sucursal with a null id rather than id 0.
            idSucursal = registros.wasNull() ? null : idSucursal;
            Sucursal sucursal = new Sucursal();
            sucursal.setSucursal(idSucursal);
            solicitudCancelacion.getSolicitudCancelacionKey().setSucursal(sucursal);
            Integer consecutivo = registros.getInt("CONSECUTIVO");
            consecutivo = registros.wasNull() ? null : consecutivo;
            solicitudCancelacion.getSolicitudCancelacionKey().setConsecutivo(consecutivo);
            String folioControlACancelar = registros.getString("FOLIOCONTROLACANCELAR");
            solicitudCancelacion.setFolioControlACancelar(folioControlACancelar);
            // getTimestamp and getString already return null for SQL NULL, so these columns need
            // no wasNull check.
            Timestamp fechaRespuesta = registros.getTimestamp("FECHARESPUESTA");
            solicitudCancelacion.setFechaRespuesta(fechaRespuesta);
            String respondidoPor = registros.getString("RESPONDIDOPOR");
            solicitudCancelacion.setRespondidoPor(respondidoPor);
            Integer idEstatusSolicitudCancelacion = registros.getInt("IDESTATUSSOLICITUDCANCELACION");
            idEstatusSolicitudCancelacion = registros.wasNull() ? null : idEstatusSolicitudCancelacion;
            solicitudCancelacion.setIdEstatusSolicitudCancelacion(idEstatusSolicitudCancelacion);
            String motivo = registros.getString("MOTIVO");
            solicitudCancelacion.setMotivo(motivo);
            String solicitante = registros.getString("SOLICITANTE");
            solicitudCancelacion.setSolicitante(solicitante);
            String correoSolicitante = registros.getString("CORREOSOLICITANTE");
            solicitudCancelacion.setCorreoSolicitante(correoSolicitante);
            String creadoPor = registros.getString("CREADOPOR");
            solicitudCancelacion.setCreadoPor(creadoPor);
            Timestamp fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            solicitudCancelacion.setFechaHoraCreacion(fechaHoraCreacion);
            String comentario = registros.getString("COMENTARIO");
            solicitudCancelacion.setComentario(comentario);

        }
        } finally {
            // The inner finally closes the cursor even when mapping a column throws, and the outer
            // finally then closes the statement.
            registros.close();
        }
        } finally {
            comando.close();
        }
        return solicitudCancelacion;
    }

    @Override
    public List<SolicitudCancelacion> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(SolicitudCancelacion instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public Integer guardarSolicitudCancelacionYObtenerConsecutivo(SolicitudCancelacion solicitudCancelacion) throws Exception {
        Integer resultado = null;
        CallableStatement comando = this.getConexion().prepareCall(FUN_ADD_SCA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // Valor de retorno numérico
        registrarParametroSalida(indice++, comando, Types.NUMERIC);
        // Only the sucursal part of the key is sent; any consecutivo already set on the entity is
        // ignored by this insert.
        Short idSucursal = solicitudCancelacion.getSolicitudCancelacionKey().getSucursal().getSucursal();
        asignar(indice++, comando, idSucursal);
        String folioControlACancelar = solicitudCancelacion.getFolioControlACancelar();
        asignar(indice++, comando, folioControlACancelar);
        Integer idEstatusSolicitudCancelacion = solicitudCancelacion.getIdEstatusSolicitudCancelacion();
        asignar(indice++, comando, idEstatusSolicitudCancelacion);
        String motivo = solicitudCancelacion.getMotivo();
        asignar(indice++, comando, motivo);
        String solicitante = solicitudCancelacion.getSolicitante();
        asignar(indice++, comando, solicitante);
        String correoSolicitante = solicitudCancelacion.getCorreoSolicitante();
        asignar(indice++, comando, correoSolicitante);
        String creadoPor = solicitudCancelacion.getCreadoPor();
        asignar(indice++, comando, creadoPor);
        String comentario = solicitudCancelacion.getComentario();
        asignar(indice++, comando, comentario);
        // The function's return value is available only after execute, through the output
        // parameter registered at index 1.
        comando.execute();
        // getInt maps a SQL NULL return to 0, so in that case the caller receives 0 rather than
        // null.
        resultado = comando.getInt(1);
        } finally {
            comando.close();
        }
        return resultado;
    }

    @Override
    public List<SolicitudCancelacion> obtenerSolicitudesCancelacionPorSucursal(Sucursal sucursal) throws Exception {
        // Starts as an empty list, so a sucursal with no rows yields an empty list; the returned
        // value is never null.
        List<SolicitudCancelacion> resultado = new ArrayList<>();
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_SCA_BY_SUCURSAL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // Cursor de salida
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // A null sucursal argument throws NullPointerException here, after the statement is
        // prepared but before it executes.
        Short pIdSucursal = sucursal.getSucursal();
        asignar(indice++, comando, pIdSucursal);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            SolicitudCancelacion solicitudCancelacion = new SolicitudCancelacion();
            Short idSucursal = registros.getShort("IDSUCURSAL");
            idSucursal = registros.wasNull() ? null : idSucursal;
            // A fresh Sucursal is built per row from the id read in that row; the caller's
            // sucursal instance is not reused in the results.
            Sucursal sucursalResultSet = new Sucursal();
            sucursalResultSet.setSucursal(idSucursal);
            solicitudCancelacion.getSolicitudCancelacionKey().setSucursal(sucursalResultSet);
            Integer consecutivo = registros.getInt("CONSECUTIVO");
            consecutivo = registros.wasNull() ? null : consecutivo;
            solicitudCancelacion.getSolicitudCancelacionKey().setConsecutivo(consecutivo);
            String folioControlACancelar = registros.getString("FOLIOCONTROLACANCELAR");
            solicitudCancelacion.setFolioControlACancelar(folioControlACancelar);
            Timestamp fechaRespuesta = registros.getTimestamp("FECHARESPUESTA");
            solicitudCancelacion.setFechaRespuesta(fechaRespuesta);
            String respondidoPor = registros.getString("RESPONDIDOPOR");
            solicitudCancelacion.setRespondidoPor(respondidoPor);
            // The same wasNull step as for the key columns keeps a missing status as null instead
            // of 0.
            Integer idEstatusSolicitudCancelacion = registros.getInt("IDESTATUSSOLICITUDCANCELACION");
            idEstatusSolicitudCancelacion = registros.wasNull() ? null : idEstatusSolicitudCancelacion;
            solicitudCancelacion.setIdEstatusSolicitudCancelacion(idEstatusSolicitudCancelacion);
            String motivo = registros.getString("MOTIVO");
            solicitudCancelacion.setMotivo(motivo);
            String solicitante = registros.getString("SOLICITANTE");
            solicitudCancelacion.setSolicitante(solicitante);
            String correoSolicitante = registros.getString("CORREOSOLICITANTE");
            solicitudCancelacion.setCorreoSolicitante(correoSolicitante);
            String creadoPor = registros.getString("CREADOPOR");
            solicitudCancelacion.setCreadoPor(creadoPor);
            Timestamp fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            solicitudCancelacion.setFechaHoraCreacion(fechaHoraCreacion);
            String comentario = registros.getString("COMENTARIO");
            solicitudCancelacion.setComentario(comentario);
            // Rows are appended in the order the cursor returns them, with no further sorting
            // here.
            resultado.add(solicitudCancelacion);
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
    public SolicitudCancelacion obtenerPorFolioCancelarEstatus(String folioCancelar, int idEstatus) throws Exception {
        SolicitudCancelacion resultado = null;
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_SCA_BY_FOLCANC_ESTSOL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // Cursor de salida
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, folioCancelar);
        // The primitive status id is boxed to Integer before binding; unlike the nullable Integer
        // arguments bound in the other methods, it can never be null.
        asignar(indice++, comando, Integer.valueOf(idEstatus));
        comando.execute();
        ResultSet registro = (ResultSet) comando.getObject(1);
        try {
        // As in obtenerPorId, the last row wins and an empty cursor leaves the result null.
        while (registro.next()) {
            resultado = new SolicitudCancelacion();
            Sucursal sucursal = new Sucursal();
            // Unlike the other readers, these numeric columns have no wasNull check, so a NULL
            // idsucursal, consecutivo or status comes back as 0. The mixed-case labels still match
            // because JDBC column names are case-insensitive.
            Short idSucursal = registro.getShort("idsucursal");
            sucursal.setSucursal(idSucursal);
            resultado.getSolicitudCancelacionKey().setSucursal(sucursal);
            Integer consecutivo = registro.getInt("consecutivo");
            resultado.getSolicitudCancelacionKey().setConsecutivo(consecutivo);
            String folioControlACancelar = registro.getString("folioControlACancelar");
            resultado.setFolioControlACancelar(folioControlACancelar);
            // The value is held through a java.util.Date reference but is still a Timestamp
            // instance, or null when the column is NULL.
            Date fechaRespuesta = registro.getTimestamp("fechaRespuesta");
            resultado.setFechaRespuesta(fechaRespuesta);
            String respondidoPor = registro.getString("respondidoPor");
            resultado.setRespondidoPor(respondidoPor);
            Integer idEstatusSolicitudCancelacion = registro.getInt("idEstatusSolicitudCancelacion");
            resultado.setIdEstatusSolicitudCancelacion(idEstatusSolicitudCancelacion);
            String motivo = registro.getString("motivo");
            resultado.setMotivo(motivo);
            String solicitante = registro.getString("solicitante");
            resultado.setSolicitante(solicitante);
            String correoSolicitante = registro.getString("correoSolicitante");
            resultado.setCorreoSolicitante(correoSolicitante);
            String creadoPor = registro.getString("creadoPor");
            resultado.setCreadoPor(creadoPor);
            Date fechaHoraCreacion = registro.getTimestamp("fechaHoraCreacion");
            resultado.setFechaHoraCreacion(fechaHoraCreacion);
            String comentario = registro.getString("comentario");
            resultado.setComentario(comentario);
        }
        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }
}

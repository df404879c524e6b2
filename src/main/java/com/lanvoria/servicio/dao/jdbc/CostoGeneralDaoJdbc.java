/*
 * Stores and reads CostoGeneral records, each keyed by a Categoria and Departamento pair and
 * holding four hourly cost values, through stored procedures of the SERVICIO.PCK_SERVICIO package.
 * Every method prepares a CallableStatement from getConexion(), binds parameters by position
 * through the inherited asignar helper, executes it and closes the statement in a finally block.
 * The read methods register an Oracle cursor as parameter 1 and rebuild each cursor row into a new
 * CostoGeneral with freshly built key, Categoria and Departamento objects. obtenerTodos and
 * obtenerRegistrosActivos call the same procedure and differ only in the integer flag they pass.
 * Writes send the user name as their last parameter: creadoPor on insert, modificadoPor on edit
 * and on darDeBaja.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.CostoGeneralDao;
import com.lanvoria.servicio.entity.Categoria;
import com.lanvoria.servicio.entity.CostoGeneral;
import com.lanvoria.servicio.entity.CostoGeneralKey;
import com.lanvoria.servicio.entity.Departamento;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Binds the generic DAO to CostoGeneral entities whose identity is the composite CostoGeneralKey
 * (category id plus department id), so every procedure here takes or returns both ids together.
 */
public class CostoGeneralDaoJdbc extends
        GenericServicioDaoJdbc<CostoGeneral, CostoGeneralKey> implements
        CostoGeneralDao {

    /**
     * Each procedure string's placeholder count must equal the positions the matching method
     * binds: here 2, the cursor plus the inclusion flag, shared by obtenerTodos and
     * obtenerRegistrosActivos.
     */
    private static final String PRO_GET_ALL_COSTOSGENERALES = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_COSTOSGENERALES(?,?)";
    /**
     * Seven placeholders: two key ids, four costs and modificadoPor, bound in that order by
     * modificar.
     */
    private static final String PRO_EDIT_COSTOSGENERALES = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_COSTOSGENERALES(?,?,?,?,?,?,?)";
    /**
     * Three placeholders: the two key ids and modificadoPor, bound by darDeBaja.
     */
    private static final String PRO_DEL_COSTOSGENERALES = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_COSTOSGENERALES(?,?,?)";
    /**
     * Three placeholders: the output cursor followed by the category and department ids.
     */
    private static final String PRO_GET_COSTOSGENERALES_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_COSTOSGENERALES_BY_ID(?, ?, ?)";
    /**
     * Seven placeholders, the same layout as the edit call but ending with creadoPor instead of
     * modificadoPor.
     */
    private static final String PRO_ADD_COSTOSGENERALES = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_COSTOSGENERALES(?, ?, ?,?,?,?,?)";

    @Override
    public void guardar(CostoGeneral instancia) throws Exception {
        // prepareCall sits outside the try, so if it throws there is no statement to close;
        // everything after it runs inside the try, so the statement is closed even when a getter
        // below throws.
        CallableStatement comando = getConexion().prepareCall(
                PRO_ADD_COSTOSGENERALES);
        try {
        // indice is post-incremented on every bind, so the order of the asignar calls is the
        // parameter order: 1 category id, 2 department id, 3 to 6 the four costs, 7 creadoPor.
        int indice = 1;
        // The key and its Categoria and Departamento must be non-null here; a missing one throws
        // NullPointerException before execute, and the finally block still closes the statement.
        Integer idCategoria = instancia.getCostoGeneralKey().getCategoria()
                .getIdCategoria();
        asignar(indice++, comando, idCategoria);
        Integer idDepartamento = instancia.getCostoGeneralKey()
                .getDepartamento().getIdDepartamento();
        asignar(indice++, comando, idDepartamento);
        Double costoTallerHoraNormal = instancia.getCostoTallerHoraNormal();
        asignar(indice++, comando, costoTallerHoraNormal);
        Double costoTallerHoraExtra = instancia.getCostoTallerHoraExtra();
        asignar(indice++, comando, costoTallerHoraExtra);
        Double costoCampoHoraNormal = instancia.getCostoCampoHoraNormal();
        asignar(indice++, comando, costoCampoHoraNormal);
        Double costoCampoHoraExtra = instancia.getCostoCampoHoraExtra();
        asignar(indice++, comando, costoCampoHoraExtra);
        // Only the creator is sent on insert; creation and modification timestamps are not bound,
        // so any values for them come from the procedure side and are only read back by the query
        // methods.
        String creadoPor = instancia.getCreadoPor();
        asignar(indice++, comando, creadoPor);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(CostoGeneral instancia) throws Exception {
        throw new Exception("Método no implementado.");

    }

    @Override
    public void darDeBaja(CostoGeneral instancia) throws Exception {
        // Marks the record as deregistered through the DEL procedure rather than through eliminar,
        // which throws on every call.
        CallableStatement comando = getConexion().prepareCall(
                PRO_DEL_COSTOSGENERALES);
        try {
        int indice = 1;
        Integer idCategoria = instancia.getCostoGeneralKey().getCategoria()
                .getIdCategoria();
        asignar(indice++, comando, idCategoria);
        Integer idDepartamento = instancia.getCostoGeneralKey()
                .getDepartamento().getIdDepartamento();
        asignar(indice++, comando, idDepartamento);
        // modificadoPor is the only non-key value sent, so who performed the deregistration is
        // recorded while the cost fields are left untouched.
        String modificadoPor = instancia.getModificadoPor();
        asignar(indice++, comando, modificadoPor);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(CostoGeneral instancia) throws Exception {
        // Binds the same seven-position sequence as guardar; keep the two methods in step if the
        // cost columns change, swapping only the last parameter for modificadoPor.
        CallableStatement comando = getConexion().prepareCall(
                PRO_EDIT_COSTOSGENERALES);
        try {
        int indice = 1;
        Integer idCategoria = instancia.getCostoGeneralKey().getCategoria()
                .getIdCategoria();
        asignar(indice++, comando, idCategoria);
        Integer idDepartamento = instancia.getCostoGeneralKey()
                .getDepartamento().getIdDepartamento();
        asignar(indice++, comando, idDepartamento);
        Double costoTallerHoraNormal = instancia.getCostoTallerHoraNormal();
        asignar(indice++, comando, costoTallerHoraNormal);
        Double costoTallerHoraExtra = instancia.getCostoTallerHoraExtra();
        asignar(indice++, comando, costoTallerHoraExtra);
        Double costoCampoHoraNormal = instancia.getCostoCampoHoraNormal();
        asignar(indice++, comando, costoCampoHoraNormal);
        Double costoCampoHoraExtra = instancia.getCostoCampoHoraExtra();
        asignar(indice++, comando, costoCampoHoraExtra);
        String modificadoPor = instancia.getModificadoPor();
        asignar(indice++, comando, modificadoPor);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public List<CostoGeneral> obtenerTodos() throws Exception {
        // Starts with capacity 0 and grows as rows are added; with no rows the method returns this
        // empty list, never null.
        List<CostoGeneral> costosGenerales = new ArrayList<CostoGeneral>(0);
        // A forward-only, read-only result type is enough because the cursor is walked once with
        // next() and never updated.
        CallableStatement comando = getConexion().prepareCall(
                PRO_GET_ALL_COSTOSGENERALES,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // The cursor must be registered at position 1, because getObject(1) after execute reads it
        // from that index; moving it would mean changing both places.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // 1 = todos los registros, incluidos los dados de baja
        Integer todos = 1;
        asignar(indice++, comando, todos);
        comando.execute();
        // The Oracle cursor output comes back as an Object and is cast to a ResultSet for row
        // iteration.
        ResultSet registros = (ResultSet) comando.getObject(1);
        // The inner try closes the cursor result set before the outer finally closes the
        // statement, and still closes it if a row fails to map.
        try {
        while (registros.next()) {
            CostoGeneral costoGeneral = new CostoGeneral();
            CostoGeneralKey costoGeneralKey = new CostoGeneralKey();
            Categoria categoria = new Categoria();
            // getInt returns 0 for SQL NULL, so wasNull must be checked immediately after it and
            // before any other getter; for a NULL id the sequence yields null instead of 0.
            Integer idCategoria = registros.getInt("IDCATEGORIA");
            idCategoria = registros.wasNull()?null:idCategoria;
            // Column lookup by label is case-insensitive in JDBC, so mixed-case names such as
            // descripcionCategoria and upper-case names such as CREADOPOR both match the cursor's
            // columns.
            String descripcionCategoria = registros
                    .getString("descripcionCategoria");
            categoria.setDescripcionCategoria(descripcionCategoria);
            categoria.setIdCategoria(idCategoria);
            costoGeneralKey.setCategoria(categoria);
            Departamento departamento = new Departamento();
            Integer idDepartamento = registros.getInt("idDepartamento");
            idDepartamento = registros.wasNull()?null:idDepartamento;
            departamento.setIdDepartamento(idDepartamento);
            String descripcionDepartamento = registros
                    .getString("descripcionDepartamento");
            departamento.setDescripcionDepartamento(descripcionDepartamento);
            costoGeneralKey.setDepartamento(departamento);
            costoGeneral.setCostoGeneralKey(costoGeneralKey);
            // No wasNull check follows the cost getters, so a NULL cost column arrives as 0.0
            // autoboxed into the Double rather than as null.
            Double costoTallerHoraNormal = registros
                    .getDouble("costoTallerHoraNormal");
            costoGeneral.setCostoTallerHoraNormal(costoTallerHoraNormal);
            Double costoTallerHoraExtra = registros
                    .getDouble("costoTallerHoraExtra");
            costoGeneral.setCostoTallerHoraExtra(costoTallerHoraExtra);
            Double costoCampoHoraNormal = registros
                    .getDouble("costoCampoHoraNormal");
            costoGeneral.setCostoCampoHoraNormal(costoCampoHoraNormal);
            Double costoCampoHoraExtra = registros
                    .getDouble("costoCampoHoraExtra");
            costoGeneral.setCostoCampoHoraExtra(costoCampoHoraExtra);
            // getTimestamp keeps the time of day for the creation and modification stamps, while
            // fechaBaja below is read with getDate.
            Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            costoGeneral.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("CREADOPOR");
            costoGeneral.setCreadoPor(creadoPor);
            Date fechaHoraModificacion = registros
                    .getTimestamp("FECHAHORAMODIFICACION");
            costoGeneral.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("MODIFICADOPOR");
            costoGeneral.setModificadoPor(modificadoPor);
            Date fechaBaja = registros.getDate("fechaBaja");
            costoGeneral.setFechaBaja(fechaBaja);
            costosGenerales.add(costoGeneral);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return costosGenerales;
    }

    @Override
    public List<CostoGeneral> obtenerRegistrosActivos() throws Exception {
        List<CostoGeneral> costosGenerales = new ArrayList<CostoGeneral>(0);
        CallableStatement comando = getConexion().prepareCall(
                PRO_GET_ALL_COSTOSGENERALES,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // 0 = solo registros activos
        Integer activos = 0;
        asignar(indice++, comando, activos);
        comando.execute();
        // As in obtenerTodos, parameter 1 holds the cursor, so the input flag sits at position 2.
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            CostoGeneral costoGeneral = new CostoGeneral();
            CostoGeneralKey costoGeneralKey = new CostoGeneralKey();
            Categoria categoria = new Categoria();
            Integer idCategoria = registros.getInt("IDCATEGORIA");
            idCategoria = registros.wasNull()?null:idCategoria;
            String descripcionCategoria = registros
                    .getString("descripcionCategoria");
            categoria.setDescripcionCategoria(descripcionCategoria);
            categoria.setIdCategoria(idCategoria);
            costoGeneralKey.setCategoria(categoria);
            Departamento departamento = new Departamento();
            Integer idDepartamento = registros.getInt("idDepartamento");
            idDepartamento = registros.wasNull()?null:idDepartamento;
            departamento.setIdDepartamento(idDepartamento);
            String descripcionDepartamento = registros
                    .getString("descripcionDepartamento");
            departamento.setDescripcionDepartamento(descripcionDepartamento);
            costoGeneralKey.setDepartamento(departamento);
            costoGeneral.setCostoGeneralKey(costoGeneralKey);
            Double costoTallerHoraNormal = registros
                    .getDouble("costoTallerHoraNormal");
            costoGeneral.setCostoTallerHoraNormal(costoTallerHoraNormal);
            Double costoTallerHoraExtra = registros
                    .getDouble("costoTallerHoraExtra");
            costoGeneral.setCostoTallerHoraExtra(costoTallerHoraExtra);
            Double costoCampoHoraNormal = registros
                    .getDouble("costoCampoHoraNormal");
            costoGeneral.setCostoCampoHoraNormal(costoCampoHoraNormal);
            Double costoCampoHoraExtra = registros
                    .getDouble("costoCampoHoraExtra");
            costoGeneral.setCostoCampoHoraExtra(costoCampoHoraExtra);
            Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            costoGeneral.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("CREADOPOR");
            costoGeneral.setCreadoPor(creadoPor);
            Date fechaHoraModificacion = registros
                    .getTimestamp("FECHAHORAMODIFICACION");
            costoGeneral.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("MODIFICADOPOR");
            costoGeneral.setModificadoPor(modificadoPor);
            Date fechaBaja = registros.getDate("fechaBaja");
            costoGeneral.setFechaBaja(fechaBaja);
            costosGenerales.add(costoGeneral);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return costosGenerales;
    }

    @Override
    public CostoGeneral obtenerPorId(CostoGeneralKey costoGeneralKey)
            throws Exception {
        // Stays null unless the cursor yields a row, so callers must handle a null result for an
        // unknown key.
        CostoGeneral costoGeneral = null;
        CallableStatement comando = getConexion().prepareCall(
                PRO_GET_COSTOSGENERALES_BY_ID,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // Cursor at position 1, then the category id at 2 and the department id at 3, matching the
        // three placeholders of the by-id call.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // Both ids are read from the caller's key before binding; a key without Categoria or
        // Departamento throws NullPointerException inside the try.
        Integer idCategoria = costoGeneralKey.getCategoria().getIdCategoria();
        asignar(indice++, comando, idCategoria);
        Integer idDepartamento = costoGeneralKey.getDepartamento()
                .getIdDepartamento();
        asignar(indice++, comando, idDepartamento);
        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        // Uses if rather than while, so only the first row is mapped and any further rows in the
        // cursor are ignored.
        if (registros.next()) {
            costoGeneral = new CostoGeneral();
            // A new key is built from the row instead of reusing the argument, so the returned
            // entity carries the descriptions read from the cursor as well as the ids.
            CostoGeneralKey costoGeneralKeyRS = new CostoGeneralKey();
            Categoria categoria = new Categoria();
            Integer idCategoriaRS = registros.getInt("IDCATEGORIA");
            idCategoriaRS = registros.wasNull()?null:idCategoriaRS;

            String descripcionCategoria = registros
                    .getString("descripcionCategoria");
            categoria.setDescripcionCategoria(descripcionCategoria);
            categoria.setIdCategoria(idCategoriaRS);
            costoGeneralKeyRS.setCategoria(categoria);
            Departamento departamento = new Departamento();
            Integer idDepartamentoRS = registros.getInt("idDepartamento");
            idDepartamentoRS = registros.wasNull()?null:idDepartamentoRS;
            departamento.setIdDepartamento(idDepartamentoRS);
            String descripcionDepartamento = registros
                    .getString("descripcionDepartamento");
            departamento.setDescripcionDepartamento(descripcionDepartamento);
            costoGeneralKeyRS.setDepartamento(departamento);
            costoGeneral.setCostoGeneralKey(costoGeneralKeyRS);
            Double costoTallerHoraNormal = registros
                    .getDouble("costoTallerHoraNormal");
            costoGeneral.setCostoTallerHoraNormal(costoTallerHoraNormal);
            Double costoTallerHoraExtra = registros
                    .getDouble("costoTallerHoraExtra");
            costoGeneral.setCostoTallerHoraExtra(costoTallerHoraExtra);
            Double costoCampoHoraNormal = registros
                    .getDouble("costoCampoHoraNormal");
            costoGeneral.setCostoCampoHoraNormal(costoCampoHoraNormal);
            Double costoCampoHoraExtra = registros
                    .getDouble("costoCampoHoraExtra");
            costoGeneral.setCostoCampoHoraExtra(costoCampoHoraExtra);
            Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            costoGeneral.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("CREADOPOR");
            costoGeneral.setCreadoPor(creadoPor);
            Date fechaHoraModificacion = registros
                    .getTimestamp("FECHAHORAMODIFICACION");
            costoGeneral.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("MODIFICADOPOR");
            costoGeneral.setModificadoPor(modificadoPor);
            Date fechaBaja = registros.getDate("fechaBaja");
            costoGeneral.setFechaBaja(fechaBaja);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        // Returns the mapped entity, or null when the cursor had no rows for the given category
        // and department.
        return costoGeneral;
    }

}

/*
 * Maps Componente entities to and from Oracle stored procedures in SERVICIO.PCK_SERVICIO through
 * JDBC CallableStatements. Write operations bind the entity's fields by position and send typed
 * SQL NULLs when the nested model or code object is missing, then execute and close the statement.
 * Read operations register a cursor as output parameter 1 and bind a filter, id or search text as
 * parameter 2. Each cursor row becomes a new Componente with fresh ModeloComponente and
 * CodigoComponente objects. Each method gets its connection from the inherited getConexion and
 * closes what it opens in finally blocks, cursor before statement.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.ComponenteDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.ModeloComponente;
import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The identifier type is String. eliminar sends serieComponente as the only key, and obtenerPorId
 * passes its String id unchanged to the lookup procedure. Each method spells out its own binding
 * and row mapping, so a column change has to be repeated in each of them.
 */
public class ComponenteDaoJdbc extends GenericServicioDaoJdbc<Componente,String> implements ComponenteDao {
    /**
     * Eleven placeholders, filled by guardar in this order: serieComponente, horometroComponente,
     * model code, intercambioLanvoria, creadoPor, component code, origenSerie,
     * fechaHorometroComponente, descripcionComponente, consumoCombustible, totalCambios. Adding a
     * column means changing this count and the binding sequence together.
     */
    private static final String PRO_ADD_COMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_COMPONENTE(?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)";
    private static final String PRO_DEL_COMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_COMPONENTE(?)";
    /**
     * Same eleven-slot layout as the add call, except that slot 5 carries modificadoPor instead of
     * creadoPor.
     */
    private static final String PRO_EDIT_COMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_COMPONENTE(?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)";
    /**
     * Slot 1 is the output cursor and slot 2 a VARCHAR filter. obtenerTodos sends NULL there and
     * obtenerComponenteActivos sends "Si".
     */
    private static final String PRO_GET_ALL_COMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_COMPONENTE(?, ?)";
    /**
     * Used by the series search: slot 1 is the output cursor, slot 2 the search text.
     */
    private static final String PRO_GET_COMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_GET_COMPONENTE(?, ?)";
    /**
     * Slot 1 is the output cursor, slot 2 the id; the caller maps at most the first row.
     */
    private static final String PRO_GET_COMPONENTE_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_COMPONENTE_BY_ID(?, ?)";
    /**
     * Takes only the series and the new horometro value, so that reading can be updated without
     * sending the other nine fields.
     */
    private static final String PRO_EDIT_HOROMETROCOMPONENTE = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_HOROMETROCOMPONENTE(?, ?)";

    public ComponenteDaoJdbc() {
    }

    /**
     * Binds all eleven inputs in the procedure's order and executes the insert; nothing is read
     * back. indice is post-incremented after each bind, so positions stay right only if every
     * branch advances it by exactly one.
     */
    @Override
    public void guardar(Componente componente) throws Exception {
        // The statement is prepared before the try so the finally block can always close it; if
        // prepareCall itself throws, there is nothing to close.
        CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_COMPONENTE);
        try {
        int indice = 1;
        String serieComponente = componente.getSerieComponente();
        this.asignar(indice++, comando, serieComponente);
        Integer horometroComponente = componente.getHorometroComponente();
        this.asignar(indice++, comando, horometroComponente);
        // A null model object, a null code, or a code that is empty after trimming all send a
        // VARCHAR NULL. For example, a code of "   " trims to "" and takes the else branch.
        // Non-blank codes are sent untrimmed.
        if (componente.getModeloComponente() != null && componente.getModeloComponente().getModeloComponente() != null && !componente.getModeloComponente().getModeloComponente().trim().equals("")) {
            String modeloComponente = componente.getModeloComponente().getModeloComponente();
            this.asignar(indice++, comando, modeloComponente);
        } else {
            // setNull still uses slot 3, so the parameters that follow keep their positions.
            comando.setNull(indice++, java.sql.Types.VARCHAR);
        }
        // The boolean flag is stored as a number: true becomes 1 and false becomes 0, which
        // matches the ==1 test used when rows are read back.
        int intercambioLanvoria = componente.getIntercambioLanvoria() ? 1 : 0;
        this.asignar(indice++, comando, Integer.valueOf(intercambioLanvoria));
        String creadoPor = componente.getCreadoPor();
        this.asignar(indice++, comando, creadoPor);
        // Only the numeric id of the nested CodigoComponente is sent; its description is not part
        // of the call. When the object or its id is null, the slot is bound as NUMERIC NULL.
        if (componente.getCodigoComponente() != null && componente.getCodigoComponente().getCodigoComponente() != null) {
            int codigoComponente = componente.getCodigoComponente().getCodigoComponente();
            this.asignar(indice++, comando, Integer.valueOf(codigoComponente));
        } else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }
        String origenSerie = componente.getOrigenSerie();
        this.asignar(indice++, comando, origenSerie);
        Date fechaHorometroComponente = componente.getFechaHorometroComponente();
        this.asignar(indice++, comando, fechaHorometroComponente);
        String descripcionComponente = componente.getDescripcionComponente();
        this.asignar(indice++, comando, descripcionComponente);
        Integer consumoCombustible = componente.getConsumoCombustible();
        this.asignar(indice++, comando, consumoCombustible);
        Integer totalCambios = componente.getTotalCambios();
        // No increment here because this is the last slot: indice is 11 at this point, matching
        // the eleven placeholders.
        this.asignar(indice, comando, totalCambios);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Deletes by series alone; every other field of the entity is ignored, and the single slot is
     * bound at index 1.
     */
    @Override
    public void eliminar(Componente componente) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_COMPONENTE);
        try {
        int indice = 1;
        String serieComponente = componente.getSerieComponente();
        this.asignar(indice, comando, serieComponente);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Mirrors guardar slot for slot, so both procedures must keep the same parameter order. The
     * only difference is that slot 5 receives modificadoPor. The same blank-model and null-code
     * rules decide when NULLs are sent.
     */
    @Override
    public void modificar(Componente componente) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_COMPONENTE);
        try {
        int indice = 1;
        String serieComponente = componente.getSerieComponente();
        this.asignar(indice++, comando, serieComponente);
        Integer horometroComponente = componente.getHorometroComponente();
        this.asignar(indice++, comando, horometroComponente);
        if (componente.getModeloComponente() != null && componente.getModeloComponente().getModeloComponente() != null && !componente.getModeloComponente().getModeloComponente().trim().equals("")) {
            String modeloComponente = componente.getModeloComponente().getModeloComponente();
            this.asignar(indice++, comando, modeloComponente);
        } else {
            comando.setNull(indice++, java.sql.Types.VARCHAR);
        }
        int intercambioLanvoria = componente.getIntercambioLanvoria() ? 1 : 0;
        this.asignar(indice++, comando, Integer.valueOf(intercambioLanvoria));
        String modificadoPor = componente.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);
        if (componente.getCodigoComponente() != null && componente.getCodigoComponente().getCodigoComponente() != null) {
            int codigoComponente = componente.getCodigoComponente().getCodigoComponente();
            this.asignar(indice++, comando, Integer.valueOf(codigoComponente));
        } else {
            comando.setNull(indice++, java.sql.Types.NUMERIC);
        }
        String origenSerie = componente.getOrigenSerie();
        this.asignar(indice++, comando, origenSerie);
        Date fechaHorometroComponente = componente.getFechaHorometroComponente();
        this.asignar(indice++, comando, fechaHorometroComponente);
        String descripcionComponente = componente.getDescripcionComponente();
        this.asignar(indice++, comando, descripcionComponente);
        Integer consumoCombustible = componente.getConsumoCombustible();
        this.asignar(indice++, comando, consumoCombustible);
        Integer totalCambios = componente.getTotalCambios();
        this.asignar(indice, comando, totalCambios);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Runs the listing procedure with a NULL filter and returns one Componente per cursor row. An
     * empty cursor yields an empty list, not null.
     */
    @Override
    public List<Componente> obtenerTodos() throws Exception {
        List<Componente> resultado = new ArrayList<>();
        int indice = 1;
        // Forward-only, read-only is enough because the rows are read once, in order.
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_COMPONENTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        // The cursor has to be registered as an output parameter before execute. It sits in slot
        // 1, which is why getObject(1) fetches it below.
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // The filter slot is bound as NULL rather than a value; this is the only difference from
        // obtenerComponenteActivos.
        comando.setNull(indice, java.sql.Types.VARCHAR);
        comando.execute();
        // With the Oracle driver, an output parameter of type CURSOR comes back as a ResultSet,
        // hence the cast.
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            Componente componente =  new Componente();
            String serieComponente = registros.getString("serieComponente");
            componente.setSerieComponente(serieComponente);
            // getInt returns 0 for SQL NULL. wasNull must be checked right after this read, before
            // any other column is fetched, so that a missing reading stays null instead of
            // becoming 0.
            Integer horometroComponente = registros.getInt("horometroComponente");
            horometroComponente = registros.wasNull() ? null : horometroComponente;
            componente.setHorometroComponente(horometroComponente);
            // Fresh nested objects are built for every row; here the model carries both its code
            // and its description.
            ModeloComponente modeloComponente =  new ModeloComponente();
            String idModeloComponente = registros.getString("modeloComponente");
            modeloComponente.setModeloComponente(idModeloComponente);
            String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
            modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
            componente.setModeloComponente(modeloComponente);
            // Any value other than 1 maps to false, including 0 and a NULL column, which getInt
            // reads as 0.
            int intercambioLanvoria = registros.getInt("intercambioLanvoria");
            Boolean intercambioLanvoriaBoolean = intercambioLanvoria == 1;
            componente.setIntercambioLanvoria(intercambioLanvoriaBoolean);
            Timestamp fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            componente.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("creadoPor");
            componente.setCreadoPor(creadoPor);
            Timestamp fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            componente.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("modificadoPor");
            componente.setModificadoPor(modificadoPor);
            Timestamp fechaBaja = registros.getTimestamp("fechaBaja");
            componente.setFechaBaja(fechaBaja);
            // A CodigoComponente is always attached, even when the column is NULL; its id is then
            // null, so callers have to test the id rather than the object.
            CodigoComponente codigoComponente =  new CodigoComponente();
            Integer idCodigoComponente = registros.getInt("codigoComponente");
            idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
            codigoComponente.setCodigoComponente(idCodigoComponente);
            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
            componente.setCodigoComponente(codigoComponente);
            String origenSerie = registros.getString("origenSerie");
            componente.setOrigenSerie(origenSerie);
            Timestamp fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
            componente.setFechaHorometroComponente(fechaHorometroComponente);
            String descripcionComponente = registros.getString("descripcionComponente");
            componente.setDescripcionComponente(descripcionComponente);
            // These two columns are read with getInt and no wasNull check, so a NULL column
            // arrives as 0.
            Integer consumoCombustible = registros.getInt("consumoCombustible");
            componente.setConsumoCombustible(consumoCombustible);
            Integer totalCambios = registros.getInt("totalCambios");
            componente.setTotalCambios(totalCambios);
            resultado.add(componente);
        }

        } finally {
            // Closes the cursor even when mapping a row throws; the outer finally then closes the
            // statement.
            registros.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }

    /**
     * Looks up one component by id and returns null when the cursor has no rows.
     */
    @Override
    public Componente obtenerPorId(String id) throws Exception {
        Componente resultado = null;
        int indice = 1;
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_COMPONENTE_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        this.asignar(indice, comando, id);
        comando.execute();
        ResultSet registro = (ResultSet) comando.getObject(1);
        try {
        // Uses if instead of while, so at most one row becomes an entity and any later rows are
        // ignored.
        if (registro.next()) {
            resultado =  new Componente();
            String serieComponente = registro.getString("serieComponente");
            resultado.setSerieComponente(serieComponente);
            Integer horometroComponente = registro.getInt("horometroComponente");
            horometroComponente = registro.wasNull() ? null : horometroComponente;
            resultado.setHorometroComponente(horometroComponente);
            // Unlike the list methods, only the model code is copied here;
            // descripcionModeloComponente is never set on the returned model.
            ModeloComponente modeloComponente =  new ModeloComponente();
            String idModeloComponente = registro.getString("modeloComponente");
            modeloComponente.setModeloComponente(idModeloComponente);
            resultado.setModeloComponente(modeloComponente);
            int intercambioLanvoria = registro.getInt("intercambioLanvoria");
            Boolean intercambioLanvoriaBoolean=intercambioLanvoria==1;
            resultado.setIntercambioLanvoria(intercambioLanvoriaBoolean);
            Timestamp fechaHoraCreacion = registro.getTimestamp("fechaHoraCreacion");
            resultado.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registro.getString("creadoPor");
            resultado.setCreadoPor(creadoPor);
            Timestamp fechaHoraModificacion = registro.getTimestamp("fechaHoraModificacion");
            resultado.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registro.getString("modificadoPor");
            resultado.setModificadoPor(modificadoPor);
            Timestamp fechaBaja = registro.getTimestamp("fechaBaja");
            resultado.setFechaBaja(fechaBaja);
            CodigoComponente codigoComponente =  new CodigoComponente();
            Integer idCodigoComponente = registro.getInt("codigoComponente");
            // Same null handling as the list readers: a NULL code column gives a CodigoComponente
            // whose id is null.
            idCodigoComponente = registro.wasNull() ? null : idCodigoComponente;
            codigoComponente.setCodigoComponente(idCodigoComponente);
            String descripcionCodigoComponente = registro.getString("descripcionCodigoComponente");
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
            resultado.setCodigoComponente(codigoComponente);
            String origenSerie = registro.getString("origenSerie");
            resultado.setOrigenSerie(origenSerie);
            Timestamp fechaHorometroComponente = registro.getTimestamp("fechaHorometroComponente");
            resultado.setFechaHorometroComponente(fechaHorometroComponente);
            String descripcionComponente = registro.getString("descripcionComponente");
            resultado.setDescripcionComponente(descripcionComponente);
            Integer consumoCombustible = registro.getInt("consumoCombustible");
            resultado.setConsumoCombustible(consumoCombustible);
            Integer totalCambios = registro.getInt("totalCambios");
            resultado.setTotalCambios(totalCambios);
        }

        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }

    /**
     * Uses the same procedure and row mapping as obtenerTodos and differs only in the literal "Si"
     * bound to the filter slot. How that value narrows the rows is decided inside the procedure.
     */
    @Override
    public List<Componente> obtenerComponenteActivos() throws Exception {
        List<Componente> resultado = new ArrayList<>();
        int indice = 1;
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_COMPONENTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        this.asignar(indice, comando, "Si");
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        // This row mapping repeats obtenerTodos; a new column has to be added to all three list
        // readers and to obtenerPorId.
        while (registros.next()) {
            Componente componente =  new Componente();
            String serieComponente = registros.getString("serieComponente");
            componente.setSerieComponente(serieComponente);
            Integer horometroComponente = registros.getInt("horometroComponente");
            horometroComponente = registros.wasNull() ? null : horometroComponente;
            componente.setHorometroComponente(horometroComponente);
            ModeloComponente modeloComponente =  new ModeloComponente();
            String idModeloComponente = registros.getString("modeloComponente");
            modeloComponente.setModeloComponente(idModeloComponente);
            String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
            modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
            componente.setModeloComponente(modeloComponente);
            int intercambioLanvoria = registros.getInt("intercambioLanvoria");
            Boolean intercambioLanvoriaBoolean=intercambioLanvoria==1;
            componente.setIntercambioLanvoria(intercambioLanvoriaBoolean);
            Timestamp fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            componente.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("creadoPor");
            componente.setCreadoPor(creadoPor);
            Timestamp fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            componente.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("modificadoPor");
            componente.setModificadoPor(modificadoPor);
            Timestamp fechaBaja = registros.getTimestamp("fechaBaja");
            componente.setFechaBaja(fechaBaja);
            CodigoComponente codigoComponente =  new CodigoComponente();
            Integer idCodigoComponente = registros.getInt("codigoComponente");
            idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
            codigoComponente.setCodigoComponente(idCodigoComponente);
            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
            componente.setCodigoComponente(codigoComponente);
            String origenSerie = registros.getString("origenSerie");
            componente.setOrigenSerie(origenSerie);
            Timestamp fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
            componente.setFechaHorometroComponente(fechaHorometroComponente);
            String descripcionComponente = registros.getString("descripcionComponente");
            componente.setDescripcionComponente(descripcionComponente);
            Integer consumoCombustible = registros.getInt("consumoCombustible");
            componente.setConsumoCombustible(consumoCombustible);
            Integer totalCambios = registros.getInt("totalCambios");
            componente.setTotalCambios(totalCambios);
            resultado.add(componente);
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
     * Passes the search text unchanged to the series procedure and maps every row it returns, so
     * the result can hold zero, one or many components. Any matching rules live in the procedure.
     */
    @Override
    public List<Componente> obtenerComponentesPorSerieComponente(String componentesBuscar) throws Exception {
        List<Componente> resultado = new ArrayList<>();
        int indice = 1;
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_COMPONENTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        this.asignar(indice, comando, componentesBuscar);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            Componente componente =  new Componente();
            String serieComponente = registros.getString("serieComponente");
            componente.setSerieComponente(serieComponente);
            Integer horometroComponente = registros.getInt("horometroComponente");
            horometroComponente = registros.wasNull() ? null : horometroComponente;
            componente.setHorometroComponente(horometroComponente);
            ModeloComponente modeloComponente =  new ModeloComponente();
            String idModeloComponente = registros.getString("modeloComponente");
            modeloComponente.setModeloComponente(idModeloComponente);
            String descripcionModeloComponente = registros.getString("descripcionModeloComponente");
            modeloComponente.setDescripcionModeloComponente(descripcionModeloComponente);
            componente.setModeloComponente(modeloComponente);
            int intercambioLanvoria = registros.getInt("intercambioLanvoria");
            Boolean intercambioLanvoriaBoolean=intercambioLanvoria==1;
            componente.setIntercambioLanvoria(intercambioLanvoriaBoolean);
            Timestamp fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            componente.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("creadoPor");
            componente.setCreadoPor(creadoPor);
            Timestamp fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            componente.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("modificadoPor");
            componente.setModificadoPor(modificadoPor);
            Timestamp fechaBaja = registros.getTimestamp("fechaBaja");
            componente.setFechaBaja(fechaBaja);
            CodigoComponente codigoComponente =  new CodigoComponente();
            Integer idCodigoComponente = registros.getInt("codigoComponente");
            idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
            codigoComponente.setCodigoComponente(idCodigoComponente);
            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
            componente.setCodigoComponente(codigoComponente);
            String origenSerie = registros.getString("origenSerie");
            componente.setOrigenSerie(origenSerie);
            Timestamp fechaHorometroComponente = registros.getTimestamp("fechaHorometroComponente");
            componente.setFechaHorometroComponente(fechaHorometroComponente);
            String descripcionComponente = registros.getString("descripcionComponente");
            componente.setDescripcionComponente(descripcionComponente);
            Integer consumoCombustible = registros.getInt("consumoCombustible");
            componente.setConsumoCombustible(consumoCombustible);
            Integer totalCambios = registros.getInt("totalCambios");
            componente.setTotalCambios(totalCambios);
            resultado.add(componente);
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
     * Throws a checked Exception on every call, without touching the database.
     */
    @Override
    public void darDeBaja(Componente instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Throws a checked Exception on every call; obtenerComponenteActivos performs the active
     * listing instead.
     */
    @Override
    public List<Componente> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Updates only the horometro reading of one series. The value goes through the inherited
     * asignar as an Integer, so what happens with null depends on that helper.
     */
    @Override
    public void actualizarHorometroComponente(String serieComponente, Integer horometroComponente) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_HOROMETROCOMPONENTE);
        try {
        int indice = 1;
        this.asignar(indice++,comando,serieComponente);
        this.asignar(indice,comando,horometroComponente);
        comando.execute();
        } finally {
            comando.close();
        }

    }
}

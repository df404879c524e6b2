/*
 * Writes and reads technician records through Oracle stored procedures, each run as a
 * forward-only, read-only CallableStatement on the connection from getConexion. Writes bind the
 * technician's fields by position and send NUMERIC nulls for missing nested objects, so later
 * positions stay aligned. Reads register an Oracle cursor at position 1, bind their filters after
 * it, execute, and map each row into a Tecnico with nested Categoria, Almacen and AreaSupervision.
 * obtenerTodos, obtenerRegistrosActivos and obtenerPorAlmacen share the obtener mapper, which also
 * fills the loan branch, while obtenerPorId and the two search methods map inline with fewer
 * columns. Each method that prepares a call closes it in a finally block.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.servicio.dao.TecnicoDao;
import com.lanvoria.servicio.entity.AreaSupervision;
import com.lanvoria.servicio.entity.Categoria;
import com.lanvoria.servicio.entity.PrestamoTecnico;
import com.lanvoria.servicio.entity.Tecnico;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TecnicoDaoJdbc extends GenericServicioDaoJdbc<Tecnico, Integer> implements TecnicoDao {

    /**
     * Six inputs, which guardar binds in this order: claveNomina, nombre, category id, warehouse
     * id, creadoPor, supervision-area id.
     */
    private static final String PRO_ADD_TECNICO = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_TECNICO(?,?,?,?,?,?)";
    /**
     * Two inputs, which darDeBaja binds in this order: claveNomina, then modificadoPor.
     */
    private static final String PRO_DEL_TECNICO = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_TECNICO(?,?)";
    /**
     * Seven inputs for modificar: claveNomina, nombre, category id, warehouse id, modificadoPor,
     * fechaBaja, supervision-area id; creadoPor is not sent.
     */
    private static final String PRO_EDIT_TECNICO = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_TECNICO(?,?,?,?,?,?,?)";
    /**
     * The first placeholder is the OUT cursor and the second an integer flag; obtenerTodos sends 1
     * and obtenerRegistrosActivos sends 0.
     */
    private static final String PRO_GET_ALL_TECNICO = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_TECNICOS(?,?)";
    /**
     * The cursor goes at position 1 and the technician id at position 2.
     */
    private static final String PRO_GET_TECNICO_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_TECNICO_BY_ID(?,?)";

    /**
     * Takes the cursor plus a warehouse id; obtenerPorAlmacen reads its rows with the shared
     * obtener mapper.
     */
    private static final String PRO_GET_TEC_BY_IDALMACEN = "Call SERVICIO.PCK_SERVICIO.PRO_GET_TEC_BY_IDALMACEN(?,?)";
    /**
     * Takes the cursor, the search text and the warehouse id, in that order.
     */
    private static final String PRO_GET_TECNICOS_IDALM = "Call SERVICIO.PCK_SERVICIO.PRO_GET_TECNICOS_IDALM(?,?,?)";
    /**
     * Takes the cursor, the search text, the branch id and the loan indicator, in that order.
     */
    private static final String PRO_GET_TECNICOS_IDSUC = "Call SERVICIO.PCK_SERVICIO.PRO_GET_TECNICOS_IDSUC(?,?,?,?)";

    @Override
    public void guardar(Tecnico instancia) throws Exception {

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_ADD_TECNICO,
                        ResultSet.TYPE_FORWARD_ONLY,
                        ResultSet.CONCUR_READ_ONLY);
        try {
        // Each bind uses indice++, so every value lands one slot after the previous one, in the
        // order the procedure declares its parameters.
        int indice = 1;

        Integer claveNomina = instancia.getClaveNomina();
        this.asignar(indice++, comando, claveNomina);

        String nombre = instancia.getNombre();
        this.asignar(indice++, comando, nombre);

        // Both branches advance indice, so a missing category still fills slot 3 and the warehouse
        // stays at slot 4; a Categoria that is present but has a null id is passed to asignar as
        // null.
        if (instancia.getCategoria() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer idCategoria = instancia.getCategoria().getIdCategoria();
            this.asignar(indice++, comando, idCategoria);
        }

        if (instancia.getAlmacen() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Short idAlmacen = instancia.getAlmacen().getAlmacen();
            this.asignar(indice++, comando, idAlmacen);
        }
        String creadoPor = instancia.getCreadoPor();
        this.asignar(indice++, comando, creadoPor);

        // The supervision area is the last input, slot 6, and uses the same null-or-id pattern as
        // category and warehouse.
        if (instancia.getAreaSupervision() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer idAreaSupervision = instancia.getAreaSupervision().getIdAreaSupervision();
            this.asignar(indice++, comando, idAreaSupervision);
        }

        // No result is read; the procedure runs only for its effect on the database.
        comando.execute();

        } finally {
            // The statement is closed even when a bind or execute throws, and the exception still
            // reaches the caller.
            comando.close();
        }

    }

    @Override
    public void eliminar(Tecnico instancia) throws Exception {

        throw new Exception("Método no implementado.");

    }

    /**
     * Esta operación es equivalente a una baja de un técnico,
     * para el sistema.
     */
    @Override
    public void darDeBaja(Tecnico instancia) throws Exception {

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_DEL_TECNICO,
                        ResultSet.TYPE_FORWARD_ONLY,
                        ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;

        // Only claveNomina and modificadoPor are sent; every other field of instancia is ignored
        // by this call.
        Integer claveNomina = instancia.getClaveNomina();
        this.asignar(indice++, comando, claveNomina);

        String modificadoPor = instancia.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);

        comando.execute();

        } finally {
            comando.close();
        }

    }

    @Override
    public void modificar(Tecnico instancia) throws Exception {

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_EDIT_TECNICO,
                        ResultSet.TYPE_FORWARD_ONLY,
                        ResultSet.CONCUR_READ_ONLY);
        try {
        // The binding order differs from guardar: modificadoPor takes slot 5 where guardar sends
        // creadoPor, fechaBaja fills slot 6 and the supervision area moves to slot 7.
        int indice = 1;

        Integer claveNomina = instancia.getClaveNomina();
        this.asignar(indice++, comando, claveNomina);

        String nombre = instancia.getNombre();
        this.asignar(indice++, comando, nombre);

        if (instancia.getCategoria() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer idCategoria = instancia.getCategoria().getIdCategoria();
            this.asignar(indice++, comando, idCategoria);
        }

        if (instancia.getAlmacen() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Short idAlmacen = instancia.getAlmacen().getAlmacen();
            this.asignar(indice++, comando, idAlmacen);
        }

        String modificadoPor = instancia.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);

        // fechaBaja is a java.util.Date handed to the inherited asignar, which decides how it is
        // bound; the shown code adds no null check here.
        Date fechaBaja = instancia.getFechaBaja();
        this.asignar(indice++, comando, fechaBaja);

        if (instancia.getAreaSupervision() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer idAreaSupervision = instancia.getAreaSupervision().getIdAreaSupervision();
            this.asignar(indice++, comando, idAreaSupervision);
        }

        comando.execute();

        } finally {
            comando.close();
        }

    }

    @Override
    public List<Tecnico> obtenerTodos() throws Exception {

        int indice = 1;

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_ALL_TECNICO,
                        ResultSet.TYPE_FORWARD_ONLY,
                        ResultSet.CONCUR_READ_ONLY);
        List<Tecnico> tecnicos;
        try {

        // The cursor must sit at position 1 because obtener reads it with getObject(1).
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // This flag value is the only difference from obtenerRegistrosActivos, which sends 0 to
        // the same procedure.
        Integer todos = 1;
        this.asignar(indice++, comando, todos);

        // obtener always returns a list, possibly empty, so this method returns a list unless an
        // exception propagates.
        tecnicos = obtener(comando);
        } finally {
            comando.close();
        }

        return tecnicos;

    }

    @Override
    public Tecnico obtenerPorId(Integer id) throws Exception {

        // Stays null when the cursor has no rows, so callers must check for null rather than for
        // an empty result.
        Tecnico tecnico = null;

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_TECNICO_BY_ID,
                        ResultSet.TYPE_FORWARD_ONLY,
                        ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        this.asignar(indice++, comando, id);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // Uses if, not while, so only the first row is mapped and any further rows are ignored.
        if (registros.next()) {

            tecnico = new Tecnico();

            // getInt gives 0 for SQL NULL, so wasNull restores null and a missing claveNomina is
            // not read as 0.
            Integer claveNomina = registros.getInt("CLAVENOMINA");
            claveNomina = registros.wasNull() ? null : claveNomina;
            tecnico.setClaveNomina(claveNomina);

            String nombre = registros.getString("NOMBRE");
            tecnico.setNombre(nombre);

            Integer idCategoria = registros.getInt("IDCATEGORIA");
            idCategoria = registros.wasNull() ? null : idCategoria;
            // A Categoria is attached even when its id is null; unlike obtener, this mapper reads
            // neither the category description nor the warehouse name.
            Categoria categoria = new Categoria();
            categoria.setIdCategoria(idCategoria);
            tecnico.setCategoria(categoria);

            Short idAlmacenRS = registros.getShort("idAlmacen");
            idAlmacenRS = registros.wasNull() ? null : idAlmacenRS;
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacenRS);
            tecnico.setAlmacen(almacen);

            // fechaBaja is read with getDate while the audit columns use getTimestamp; both
            // results fit the java.util.Date fields because the JDBC date types extend it.
            Date fechaBaja = registros.getDate("fechaBaja");
            tecnico.setFechaBaja(fechaBaja);

            String creadoPor = registros.getString("CREADOPOR");
            tecnico.setCreadoPor(creadoPor);

            Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            tecnico.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("MODIFICADOPOR");
            tecnico.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
            tecnico.setFechaHoraModificacion(fechaHoraModificacion);

            // The supervision area is built on every row, with its id set to null when the column
            // is NULL and its description taken as returned.
            Integer idAreaSupervision = registros.getInt("idAreaSupervision");
            idAreaSupervision = registros.wasNull() ? null : idAreaSupervision;
            AreaSupervision areaSupervision = new AreaSupervision();
            areaSupervision.setIdAreaSupervision(idAreaSupervision);
            String descripcionAreaSupervision = registros.getString("descripcionAreaSupervision");
            areaSupervision.setDescripcionAreaSupervision(descripcionAreaSupervision);
            tecnico.setAreaSupervision(areaSupervision);

        }

        } finally {
            // The cursor is closed before the statement in the outer finally; if execute throws,
            // only the statement is closed, because no cursor was obtained.
            registros.close();
        }
        } finally {
            comando.close();
        }

        return tecnico;

    }

    @Override
    public List<Tecnico> obtenerRegistrosActivos() throws Exception {

        int indice = 1;
        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_ALL_TECNICO,
                        ResultSet.TYPE_FORWARD_ONLY,
                        ResultSet.CONCUR_READ_ONLY);
        List<Tecnico> tecnicos;
        try {

        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Sends 0 where obtenerTodos sends 1; which rows each value returns is decided inside the
        // procedure.
        Integer todos = 0;
        this.asignar(indice++, comando, todos);

        // The shared mapper executes the call, so both binds must be done before this line.
        tecnicos = obtener(comando);
        } finally {
            comando.close();
        }

        return tecnicos;

    }

    /**
     * Shared mapper for obtenerTodos, obtenerRegistrosActivos and obtenerPorAlmacen. It expects
     * the cursor already registered at position 1 and the inputs bound. It executes the call, then
     * closes the cursor; the caller closes the statement.
     * The cursor must also carry descripcionCategoria, nombreAlmacen, IDSUCURSALPRESTAMO and
     * NOMBRESUCURSAL, which the other mappers in this class do not read.
     */
    private List<Tecnico> obtener(CallableStatement comando) throws Exception {

        // Starts at capacity 0 and grows as rows are added; an empty cursor gives an empty list,
        // not null.
        ArrayList<Tecnico> tecnicos = new ArrayList<>(0);

        // Executing here means each caller must finish every bind before calling obtener.
        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {

            Tecnico tecnico = new Tecnico();

            Integer claveNomina = registros.getInt("CLAVENOMINA");
            claveNomina = registros.wasNull() ? null : claveNomina;
            tecnico.setClaveNomina(claveNomina);

            String nombre = registros.getString("NOMBRE");
            tecnico.setNombre(nombre);

            Integer idCategoria = registros.getInt("IDCATEGORIA");
            idCategoria = registros.wasNull() ? null : idCategoria;
            Categoria categoria = new Categoria();
            categoria.setIdCategoria(idCategoria);
            // The category description is filled only by this mapper; the other readers in this
            // class leave it unset.
            String descripcionCategoria = registros.getString("descripcionCategoria");
            categoria.setDescripcionCategoria(descripcionCategoria);
            tecnico.setCategoria(categoria);

            Short idAlmacen = registros.getShort("idAlmacen");
            idAlmacen = registros.wasNull() ? null : idAlmacen;
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);
            // The warehouse name is filled only here as well; elsewhere the Almacen carries only
            // its id.
            String nombreAlmacen = registros.getString("nombreAlmacen");
            almacen.setNombreAlmacen(nombreAlmacen);
            tecnico.setAlmacen(almacen);

            Date fechaBaja = registros.getDate("fechaBaja");
            tecnico.setFechaBaja(fechaBaja);

            String creadoPor = registros.getString("CREADOPOR");
            tecnico.setCreadoPor(creadoPor);

            Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            tecnico.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("MODIFICADOPOR");
            tecnico.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
            tecnico.setFechaHoraModificacion(fechaHoraModificacion);

            Integer idAreaSupervision = registros.getInt("idAreaSupervision");
            idAreaSupervision = registros.wasNull() ? null : idAreaSupervision;
            AreaSupervision areaSupervision = new AreaSupervision();
            areaSupervision.setIdAreaSupervision(idAreaSupervision);
            String descripcionAreaSupervision = registros.getString("descripcionAreaSupervision");
            areaSupervision.setDescripcionAreaSupervision(descripcionAreaSupervision);
            tecnico.setAreaSupervision(areaSupervision);

            // Sucursal a la que se presta el técnico
            PrestamoTecnico prestamo = new PrestamoTecnico();
            // A PrestamoTecnico and a Sucursal are built for every row, so getPrestamo is non-null
            // in these results; for example, a row with NULL in IDSUCURSALPRESTAMO gives a
            // prestamo whose sucursal id is null and whose name is whatever NOMBRESUCURSAL holds.
            Sucursal sucursal = new Sucursal();
            Short idSucursal = registros.getShort("IDSUCURSALPRESTAMO");
            // getShort returns 0 for SQL NULL, so wasNull is checked right after it, before the
            // next column is read.
            idSucursal = registros.wasNull() ? null : idSucursal;
            sucursal.setSucursal(idSucursal);
            String nombreSucursal = registros.getString("NOMBRESUCURSAL");
            sucursal.setNombreSucursal(nombreSucursal);
            prestamo.setSucursalPrestamo(sucursal);
            tecnico.setPrestamo(prestamo);

            tecnicos.add(tecnico);
        }

        } finally {
            registros.close();
        }

        return tecnicos;

    }

    @Override
    public List<Tecnico> obtenerPorAlmacen(Short idAlmacen) throws Exception {

        int indice = 1;
        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_TEC_BY_IDALMACEN,
                        ResultSet.TYPE_FORWARD_ONLY,
                        ResultSet.CONCUR_READ_ONLY);
        List<Tecnico> tecnicos;
        try {

        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // The Short warehouse id is bound at position 2, right after the cursor.
        this.asignar(indice++, comando, idAlmacen);

        // The statement stays open until this method's finally, after obtener has finished reading
        // and closing the cursor.
        tecnicos = obtener(comando);
        } finally {
            comando.close();
        }

        return tecnicos;

    }

    @Override
    public List<Tecnico> obtenerPorClaveNominaNombreAlmacen(String buscar, Integer idAlmacen) throws Exception {

        // Returned empty, never null, when no row matches.
        List<Tecnico> tecnicos = new ArrayList<>(0);

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_TECNICOS_IDALM,
                        ResultSet.TYPE_FORWARD_ONLY,
                        ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // The search text is sent as given; any matching against claveNomina or nombre happens
        // inside the procedure.
        this.asignar(indice++, comando, buscar);

        // The warehouse id here is an Integer, while obtenerPorAlmacen binds a Short; both go
        // through asignar at their own positions.
        this.asignar(indice++, comando, idAlmacen);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // Maps the same columns as obtenerPorId, but for every row, and without the category and
        // warehouse descriptions or the loan branch that obtener fills.
        while (registros.next()) {

            Tecnico tecnico = new Tecnico();

            Integer claveNomina = registros.getInt("CLAVENOMINA");
            claveNomina = registros.wasNull() ? null : claveNomina;
            tecnico.setClaveNomina(claveNomina);

            String nombre = registros.getString("NOMBRE");
            tecnico.setNombre(nombre);

            Integer idCategoria = registros.getInt("IDCATEGORIA");
            idCategoria = registros.wasNull() ? null : idCategoria;
            Categoria categoria = new Categoria();
            categoria.setIdCategoria(idCategoria);
            tecnico.setCategoria(categoria);

            Short idAlmacenRS = registros.getShort("idAlmacen");
            idAlmacenRS = registros.wasNull() ? null : idAlmacenRS;
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacenRS);
            tecnico.setAlmacen(almacen);

            Date fechaBaja = registros.getDate("fechaBaja");
            tecnico.setFechaBaja(fechaBaja);

            String creadoPor = registros.getString("CREADOPOR");
            tecnico.setCreadoPor(creadoPor);

            Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            tecnico.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("MODIFICADOPOR");
            tecnico.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
            tecnico.setFechaHoraModificacion(fechaHoraModificacion);

            Integer idAreaSupervision = registros.getInt("idAreaSupervision");
            idAreaSupervision = registros.wasNull() ? null : idAreaSupervision;
            AreaSupervision areaSupervision = new AreaSupervision();
            areaSupervision.setIdAreaSupervision(idAreaSupervision);
            String descripcionAreaSupervision = registros.getString("descripcionAreaSupervision");
            areaSupervision.setDescripcionAreaSupervision(descripcionAreaSupervision);
            tecnico.setAreaSupervision(areaSupervision);

            tecnicos.add(tecnico);

        }

        } finally {
            // The cursor is closed before the statement; if execute throws, only the statement
            // closes, because no cursor was obtained.
            registros.close();
        }
        } finally {
            comando.close();
        }

        return tecnicos;

    }

    @Override
    public List<Tecnico> obtenerPorClaveNominaNombreSucursal(String buscar, Integer idSucursal, int indPrestamo) throws Exception {

        // Returned empty, never null, when no row matches.
        List<Tecnico> tecnicos = new ArrayList<>(0);

        CallableStatement comando = this.getConexion()
                .prepareCall(PRO_GET_TECNICOS_IDSUC,
                        ResultSet.TYPE_FORWARD_ONLY,
                        ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        this.asignar(indice++, comando, buscar);

        this.asignar(indice++, comando, idSucursal);
        // The primitive indPrestamo is boxed with Integer.valueOf before binding at position 4;
        // how it is interpreted is up to the procedure.
        this.asignar(indice++, comando, Integer.valueOf(indPrestamo));

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // The row mapping is the same as in obtenerPorClaveNominaNombreAlmacen; no loan branch is
        // read, even though this query filters by branch and loan indicator.
        while (registros.next()) {

            Tecnico tecnico = new Tecnico();

            Integer claveNomina = registros.getInt("CLAVENOMINA");
            claveNomina = registros.wasNull() ? null : claveNomina;
            tecnico.setClaveNomina(claveNomina);

            String nombre = registros.getString("NOMBRE");
            tecnico.setNombre(nombre);

            Integer idCategoria = registros.getInt("IDCATEGORIA");
            idCategoria = registros.wasNull() ? null : idCategoria;
            Categoria categoria = new Categoria();
            categoria.setIdCategoria(idCategoria);
            tecnico.setCategoria(categoria);

            Short idAlmacenRS = registros.getShort("idAlmacen");
            idAlmacenRS = registros.wasNull() ? null : idAlmacenRS;
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacenRS);
            tecnico.setAlmacen(almacen);

            Date fechaBaja = registros.getDate("fechaBaja");
            tecnico.setFechaBaja(fechaBaja);

            String creadoPor = registros.getString("CREADOPOR");
            tecnico.setCreadoPor(creadoPor);

            Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            tecnico.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("MODIFICADOPOR");
            tecnico.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
            tecnico.setFechaHoraModificacion(fechaHoraModificacion);

            Integer idAreaSupervision = registros.getInt("idAreaSupervision");
            idAreaSupervision = registros.wasNull() ? null : idAreaSupervision;
            AreaSupervision areaSupervision = new AreaSupervision();
            areaSupervision.setIdAreaSupervision(idAreaSupervision);
            String descripcionAreaSupervision = registros.getString("descripcionAreaSupervision");
            areaSupervision.setDescripcionAreaSupervision(descripcionAreaSupervision);
            tecnico.setAreaSupervision(areaSupervision);

            tecnicos.add(tecnico);

        }

        } finally {
            // The cursor is closed before the statement in the outer finally, so neither stays
            // open if mapping a row throws.
            registros.close();
        }
        } finally {
            comando.close();
        }

        return tecnicos;

    }

}// TecnicoDaoJdbc

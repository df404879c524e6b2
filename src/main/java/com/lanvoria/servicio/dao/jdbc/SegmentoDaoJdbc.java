/*
 * Maps Segmento records to and from stored procedures in the SERVICIO.PCK_SERVICIO database
 * package through JDBC callable statements built on the inherited connection. Every query
 * registers an Oracle cursor as output parameter 1, binds its inputs from position 2 with the
 * inherited asignar helper, executes, and reads rows from the ResultSet that getObject(1) returns.
 * The list queries share obtener for row mapping, while the single-row lookups and two custom
 * mappings repeat it inline. The insert reads the generated key from the function result at
 * position 1, and every method closes the result set before the statement, both in finally blocks.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.SegmentoDao;
import com.lanvoria.servicio.dto.DetalleSegmentoDto;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Plantilla;
import com.lanvoria.servicio.entity.Segmento;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SegmentoDaoJdbc extends GenericServicioDaoJdbc<Segmento, Integer> implements SegmentoDao {

    /**
     * Call strings for the package routines. The number of placeholders in each must match the
     * positions its method binds, and in every cursor query the first placeholder is the output
     * cursor.
     */
    private final static String PRO_GET_SEG_BY_COD = "Call SERVICIO.PCK_SERVICIO.PRO_GET_SEG_BY_COD(?, ?)";
    private final static String PRO_GET_SEG_BYE_SECUENCIA_COD = "Call SERVICIO.PCK_SERVICIO.PRO_GET_SEG_BYE_SECUENCIA_COD(?,?,?)";
    private final static String PRO_GET_SEG_BY_SECUENCIASEG = "Call SERVICIO.PCK_SERVICIO.PRO_GET_SEG_BY_SECUENCIASEG(?,?)";
    private final static String PRO_GET_SEG_BY_IDPLANTILLA = "Call SERVICIO.PCK_SERVICIO.PRO_GET_SEG_BY_IDPLANTILLA(?, ?)";
    private final static String PRO_GET_SEG_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_SEG_BY_ID(?, ?)";
    /**
     * This is the only function call, written in JDBC escape syntax so the leading placeholder
     * receives the return value. Its four remaining placeholders are the inputs bound at positions
     * 2 to 5.
     */
    private final static String FUN_ADD_SEG = "{? = call SERVICIO.PCK_SERVICIO.FUN_ADD_SEG(?, ?, ?, ?)}";
    private final static String PRO_GET_ALL_SEG = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_SEG(?,?)";
    private final static String PRO_EDIT_SEG = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_SEG(?, ?, ?, ?, ?)";
    private final static String PRO_DEL_SEG = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_SEG(?,?)";
    private final static String PRO_GET_SEG_AUTOCOMPLETE = "Call SERVICIO.PCK_SERVICIO.PRO_GET_SEG_AUTOCOMPLETE(?, ?)";

    /**
     * Plain insert is refused with an exception on every call. The insert this class performs is
     * guardarObtenerConsecutivo, which also returns the new key.
     */
    @Override
    public void guardar(Segmento instancia) throws Exception {
        throw new Exception("Metodo no implementado");
    }

    /**
     * Always throws. The only removal this class performs is darDeBaja, which calls the delete
     * procedure with the id and the modifying user.
     */
    @Override
    public void eliminar(Segmento instancia) throws Exception {
        throw new Exception("Metodo no implementado");
    }

    @Override
    public void darDeBaja(Segmento instancia) throws Exception {

        // Prepared outside the try because nothing needs closing if prepareCall itself fails.
        // Forward-only and read-only match how every call here is consumed.
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_SEG, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        // indice advances once per bind, so the order of the asignar calls must follow the
        // procedure signature. Reordering them would send each value to the wrong parameter.
        int indice = 1;

        Integer idSegmento = instancia.getIdSegmento(); //1 //entrante
        asignar(indice++, comando, idSegmento);

        String modificadoPor = instancia.getModificadoPor(); //2 //entrante
        asignar(indice++, comando, modificadoPor);

        // No output parameter is registered. Any error the procedure raises surfaces as an
        // exception from execute, and the finally still closes the statement.
        comando.execute();

        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(Segmento instancia) throws Exception {

        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_SEG, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        Integer idSegmento = instancia.getIdSegmento(); //1 //entrante
        asignar(indice++, comando, idSegmento);

        Integer secuenciaSegmento = instancia.getSecuenciaSegmento(); //2 //entrante
        asignar(indice++, comando, secuenciaSegmento);

        String descripcionSegmento = instancia.getDescripcionSegmento(); //3 //entrante
        asignar(indice++, comando, descripcionSegmento);

        // A missing component object is sent as an explicit NUMERIC null instead of being
        // dereferenced. Both branches advance indice exactly once, so modificadoPor still lands at
        // position 5.
        if (instancia.getCodigoComponente() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer codigoComponente = instancia.getCodigoComponente().getCodigoComponente(); //4 //entrante
            asignar(indice++, comando, codigoComponente);            
        }

        String modificadoPor = instancia.getModificadoPor(); //5 //entrante
        asignar(indice++, comando, modificadoPor);

        comando.execute();

        } finally {
            comando.close();
        }
    }

    @Override
    public List<Segmento> obtenerTodos() throws Exception {
        int indice = 1;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_SEG, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        List<Segmento> segmentos;
        try {
        // The cursor must sit at position 1 because obtener reads the rows from getObject(1).
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // The flag sent here is 1. obtenerRegistrosActivos makes the identical call with 0, and
        // that value is the only difference between the two methods.
        Integer todos = 1; //entrante
        asignar(indice++, comando, todos);

        // obtener executes the call and closes the result set. The statement is closed here in the
        // finally.
        segmentos = obtener(comando);
        } finally {
            comando.close();
        }
        return segmentos;
    }

    @Override
    public List<Segmento> obtenerRegistrosActivos() throws Exception {
        int indice = 1;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_SEG, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        List<Segmento> segmentos;
        try {
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Same procedure as obtenerTodos, with the flag set to 0 instead of 1.
        Integer todos = 0; //entrante
        asignar(indice++, comando, todos);

        segmentos = obtener(comando);
        } finally {
            comando.close();
        }
        return segmentos;
    }

    @Override
    public Segmento obtenerPorId(Integer id) throws Exception {
        // Returned as null when the cursor has no rows.
        Segmento segmento = null;
        int indice = 1;

        CallableStatement comando = getConexion().prepareCall(PRO_GET_SEG_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, id);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // Only the first row is mapped. Any further rows the cursor returns are ignored.
        if (registros.next()) {
            segmento = new Segmento();
            
            Integer idSegmento = registros.getInt("idSegmento");
            // getInt yields 0 for SQL NULL, so wasNull, checked immediately after that read, turns
            // it back into null. Checking it after a later read would test the wrong column.
            idSegmento = registros.wasNull() ? null : idSegmento;
            segmento.setIdSegmento(idSegmento);            

            Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
            secuenciaSegmento = registros.wasNull() ? null : secuenciaSegmento;
            segmento.setSecuenciaSegmento(secuenciaSegmento);            

            String descripcionSegmento = registros.getString("descripcionSegmento");
            segmento.setDescripcionSegmento(descripcionSegmento);
            
            Integer idCodigoComponente = registros.getInt("codigoComponente");
            idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
            
            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            
            // A CodigoComponente is always attached, even when the code column is NULL. A missing
            // component therefore appears as an object whose code is null, not as a null
            // reference.
            CodigoComponente codigoComponente = new CodigoComponente();
            codigoComponente.setCodigoComponente(idCodigoComponente);
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
            
            segmento.setCodigoComponente(codigoComponente);
            
            // getTimestamp returns java.sql.Timestamp, a subclass of java.util.Date, so the value
            // is stored without conversion. A NULL column gives null.
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            segmento.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("creadoPor");
            segmento.setCreadoPor(creadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            segmento.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("modificadoPor");
            segmento.setModificadoPor(modificadoPor);
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            segmento.setFechaBaja(fechaBaja);

        }
        } finally {
            // The inner finally closes the result set before the outer one closes the statement
            // that produced it.
            registros.close();
        }
        } finally {
            comando.close();
        }

        return segmento;
    }

    @Override
    public Integer guardarObtenerConsecutivo(Segmento instancia) throws Exception {
        Integer IdSegmento = null;

        CallableStatement comando = getConexion().prepareCall(FUN_ADD_SEG, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        // Position 1 is the function's return value, registered as NUMERIC. The inputs therefore
        // occupy positions 2 to 5, and no id is sent because the function produces it.
        registrarParametroSalida(indice++, comando, Types.NUMERIC);

        // A null sequence is sent as a NUMERIC null instead of being passed to asignar. A missing
        // component is handled the same way below.
        if (instancia.getSecuenciaSegmento() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer secuenciaSegmento = instancia.getSecuenciaSegmento(); //2 //entrante
            asignar(indice++, comando, secuenciaSegmento);
        }

        asignar(indice++, comando, instancia.getDescripcionSegmento()); //3 //entrante

        // Each branch consumes one position, so creadoPor always binds at position 5 whether or
        // not a component is present.
        if (instancia.getCodigoComponente() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer codigoComponente = instancia.getCodigoComponente().getCodigoComponente(); //4 //entrante
            asignar(indice++, comando, codigoComponente);
        }
        
        asignar(indice++, comando, instancia.getCreadoPor()); //5 //entrante

        comando.execute();

        // Read only after execute, when the function result is available. getInt converts the
        // NUMERIC result to int, and it is boxed into the returned Integer.
        IdSegmento = comando.getInt(1);

        } finally {
            comando.close();
        }

        return IdSegmento;
    }

    /**
     * Shared mapping for queries whose cursor was registered at position 1 and whose inputs are
     * already bound. It executes the call, builds one Segmento per row and closes the result set;
     * the caller closes the statement. It returns an empty list, not null, when the cursor has no rows.
     */
    private List<Segmento> obtener(CallableStatement comando) throws Exception {
        List<Segmento> segmentos = new ArrayList<>();

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {
            Segmento segmento = new Segmento();
            // Columns are read by label, so the cursor must expose these names, in any order. The
            // same labels are used by every mapping in this class.
            Integer idSegmento = registros.getInt("idSegmento");
            idSegmento = registros.wasNull() ? null : idSegmento;
            segmento.setIdSegmento(idSegmento);
            Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
            secuenciaSegmento = registros.wasNull() ? null : secuenciaSegmento;
            segmento.setSecuenciaSegmento(secuenciaSegmento);

            String descripcionSegmento = registros.getString("descripcionSegmento");
            segmento.setDescripcionSegmento(descripcionSegmento);
            
            // Same null handling as the id. The component object is built from the code and its
            // description even when the code is NULL.
            Integer idCodigoComponente = registros.getInt("codigoComponente");
            idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;            
            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            
            CodigoComponente codigoComponente = new CodigoComponente();
            codigoComponente.setCodigoComponente(idCodigoComponente);
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
            
            segmento.setCodigoComponente(codigoComponente);
            
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            segmento.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("creadoPor");
            segmento.setCreadoPor(creadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            segmento.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("modificadoPor");
            segmento.setModificadoPor(modificadoPor);
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            segmento.setFechaBaja(fechaBaja);

            // Rows are appended in the order the cursor yields them, with no sorting here.
            segmentos.add(segmento);
        }

        } finally {
            registros.close();
        }

        return segmentos;
    }

    @Override
    public List<Segmento> obtenerSegmentosPorCodigoComponente(Integer codigoComponente) throws Exception {
        int indice = 1;

        CallableStatement comando = getConexion().prepareCall(PRO_GET_SEG_BY_COD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        List<Segmento> segmentos;
        try {
        // Cursor at 1 and component code at 2, which is the layout obtener expects.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, codigoComponente);

        segmentos = obtener(comando);
        } finally {
            comando.close();
        }
        return segmentos;
    }

    @Override
    public List<Segmento> obtenerSegmentosPorPlantilla(Plantilla plantilla) throws Exception {
        int indice = 1;

        CallableStatement comando = getConexion().prepareCall(PRO_GET_SEG_BY_IDPLANTILLA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        List<Segmento> segmentos;
        try {
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // A null plantilla throws NullPointerException here, after the statement is prepared. The
        // finally still closes the statement. Only the template id is sent.
        Integer idPlantilla = plantilla.getIdPlantilla();
        asignar(indice++, comando, idPlantilla);

        segmentos = obtener(comando);
        } finally {
            comando.close();
        }
        return segmentos;
    }

    @Override
    public Segmento obtenerSegmentosPorSecuenciaCodigoComponente(Integer secuenciaSegmento, Integer codigoComponente)throws Exception {
        Segmento segmento = null;
        int indice = 1;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_SEG_BYE_SECUENCIA_COD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // Sequence goes to position 2 and component code to position 3. Swapping these two lines
        // would search with the values reversed.
        asignar(indice++, comando, secuenciaSegmento);
        asignar(indice++, comando, codigoComponente);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // Only the first match is mapped. The method returns null when there is none.
        if (registros.next()) {
            segmento = new Segmento();

            Integer idSegmento = registros.getInt("idSegmento");
            idSegmento = registros.wasNull() ? null : idSegmento;
            segmento.setIdSegmento(idSegmento);            

            // The distinct local name leaves the parameter secuenciaSegmento untouched. The stored
            // value comes from the row, not from the argument.
            Integer secuenciaSegmentoRegistro = registros.getInt("secuenciaSegmento");
            secuenciaSegmentoRegistro = registros.wasNull() ? null : secuenciaSegmentoRegistro;
            segmento.setSecuenciaSegmento(secuenciaSegmentoRegistro);            

            String descripcionSegmento = registros.getString("descripcionSegmento");
            segmento.setDescripcionSegmento(descripcionSegmento);
            
            Integer idCodigoComponente = registros.getInt("codigoComponente");
            idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
            
            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            
            // As in the other mappings, the component object is attached even when its code column
            // is NULL.
            CodigoComponente codigoComponenteRegistro = new CodigoComponente();
            codigoComponenteRegistro.setCodigoComponente(idCodigoComponente);
            codigoComponenteRegistro.setDescripcionCodigoComponente(descripcionCodigoComponente);
            
            segmento.setCodigoComponente(codigoComponenteRegistro);
            
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            segmento.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("creadoPor");
            segmento.setCreadoPor(creadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            segmento.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("modificadoPor");
            segmento.setModificadoPor(modificadoPor);
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            segmento.setFechaBaja(fechaBaja);

        }
        } finally {
            // Closed before the statement, mirroring obtenerPorId.
            registros.close();
        }
        } finally {
            comando.close();
        }

        return segmento;
    }

    @Override
    public List<DetalleSegmentoDto> obtenerDetalleSegmentosDtoPorPlantilla(Plantilla plantilla) throws Exception {
        int indice = 1;
        // Same procedure as obtenerSegmentosPorPlantilla, but each row is wrapped in a
        // DetalleSegmentoDto together with that row's idPlantilla column.
        CallableStatement comando = getConexion().prepareCall(PRO_GET_SEG_BY_IDPLANTILLA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        // Created before the try, so an empty cursor yields an empty list rather than null.
        List<DetalleSegmentoDto> resultado = new ArrayList<>();
        try {
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        Integer pPlantilla = plantilla.getIdPlantilla(); // 2 Entrante
        asignar(indice++, comando, pPlantilla);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {
            DetalleSegmentoDto detalleSegmentoDto = new DetalleSegmentoDto();
            // This mapping never reads codigoComponente or fechaBaja, so those stay unset on the
            // Segmento inside the DTO.
            Segmento segmento = new Segmento();

            Integer idSegmento = registros.getInt("idSegmento");
            idSegmento = registros.wasNull() ? null : idSegmento;
            segmento.setIdSegmento(idSegmento);

            String descripcionSegmento = registros.getString("descripcionSegmento");
            segmento.setDescripcionSegmento(descripcionSegmento);
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            segmento.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("creadoPor");
            segmento.setCreadoPor(creadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            segmento.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("modificadoPor");
            segmento.setModificadoPor(modificadoPor);

            Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
            secuenciaSegmento = registros.wasNull() ? null : secuenciaSegmento;
            segmento.setSecuenciaSegmento(secuenciaSegmento);

            detalleSegmentoDto.setSegmento(segmento);

            // idPlantilla is read from each row rather than copied from the argument. A NULL
            // column becomes null through wasNull.
            Integer idPlantilla = registros.getInt("idPlantilla");
            idPlantilla = registros.wasNull() ? null : idPlantilla;
            detalleSegmentoDto.setIdPlantilla(idPlantilla);
            resultado.add(detalleSegmentoDto);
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
    public Segmento obtenerSegmentoPorSecuencia(Integer secuenciaSegmento) throws Exception {
        Segmento segmento = null;
        int indice = 1;

        CallableStatement comando = getConexion().prepareCall(PRO_GET_SEG_BY_SECUENCIASEG, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // Only the sequence is bound. Unlike obtenerSegmentosPorSecuenciaCodigoComponente, the
        // lookup is not narrowed by component, and if several rows come back only the first is
        // mapped.
        asignar(indice++, comando, secuenciaSegmento);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        if (registros.next()) {
            segmento = new Segmento();
            
            Integer idSegmento = registros.getInt("idSegmento");
            idSegmento = registros.wasNull() ? null : idSegmento;
            segmento.setIdSegmento(idSegmento);            

            // A separate local keeps the argument unchanged. The stored sequence is the one read
            // from the row.
            Integer secuenciaSegmentoRegistro = registros.getInt("secuenciaSegmento");
            secuenciaSegmentoRegistro = registros.wasNull() ? null : secuenciaSegmentoRegistro;
            segmento.setSecuenciaSegmento(secuenciaSegmentoRegistro);            

            String descripcionSegmento = registros.getString("descripcionSegmento");
            segmento.setDescripcionSegmento(descripcionSegmento);
            
            Integer idCodigoComponente = registros.getInt("codigoComponente");           
            idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;            
            
            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            
            CodigoComponente codigoComponenteRegistro = new CodigoComponente();
            codigoComponenteRegistro.setCodigoComponente(idCodigoComponente);
            codigoComponenteRegistro.setDescripcionCodigoComponente(descripcionCodigoComponente);
            
            segmento.setCodigoComponente(codigoComponenteRegistro);
            
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            segmento.setFechaHoraCreacion(fechaHoraCreacion);
            String creadoPor = registros.getString("creadoPor");
            segmento.setCreadoPor(creadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            segmento.setFechaHoraModificacion(fechaHoraModificacion);
            String modificadoPor = registros.getString("modificadoPor");
            segmento.setModificadoPor(modificadoPor);
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            segmento.setFechaBaja(fechaBaja);

        }
        } finally {
            // Closed in its own finally so an exception during mapping still releases the cursor
            // before the statement is closed.
            registros.close();
        }
        } finally {
            comando.close();
        }
        return segmento;
    }

    @Override
    public List<Segmento> obtenerSegmentos(String query) throws Exception {
        int indice = 1;
        // Created up front, so the method returns an empty list, not null, when nothing matches.
        List<Segmento> segmentos = new ArrayList<>();

        CallableStatement comando = getConexion().prepareCall(PRO_GET_SEG_AUTOCOMPLETE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // The search text is bound exactly as given, with no trimming or wildcards added here.
        // Matching is done entirely by the procedure.
        asignar(indice++, comando, query);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // The mapping is the same as in obtener, written inline because this method executes and
        // reads the cursor itself.
        while (registros.next()) {
            Segmento segmento = new Segmento();

            Integer idSegmento = registros.getInt("idSegmento");
            idSegmento = registros.wasNull() ? null : idSegmento;
            segmento.setIdSegmento(idSegmento);

            Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
            secuenciaSegmento = registros.wasNull() ? null : secuenciaSegmento;
            segmento.setSecuenciaSegmento(secuenciaSegmento);
            
            String descripcionSegmento = registros.getString("descripcionSegmento");
            segmento.setDescripcionSegmento(descripcionSegmento);
            
            Integer idCodigoComponente = registros.getInt("codigoComponente");
            idCodigoComponente = registros.wasNull() ? null : idCodigoComponente;
            
            String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
            CodigoComponente codigoComponente = new CodigoComponente();
            codigoComponente.setCodigoComponente(idCodigoComponente);
            codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
            segmento.setCodigoComponente(codigoComponente);
            
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            segmento.setFechaHoraCreacion(fechaHoraCreacion);
            
            String creadoPor = registros.getString("creadoPor");
            segmento.setCreadoPor(creadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            segmento.setFechaHoraModificacion(fechaHoraModificacion);
            
            String modificadoPor = registros.getString("modificadoPor");
            segmento.setModificadoPor(modificadoPor);

            // fechaBaja is mapped here, unlike in obtenerDetalleSegmentosDtoPorPlantilla. A NULL
            // column gives null.
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            segmento.setFechaBaja(fechaBaja);
            segmentos.add(segmento);
        }

        } finally {
            registros.close();
        }
        } finally {
            // The statement is closed last, after the result set in the inner finally, whether
            // mapping succeeded or threw.
            comando.close();
        }

        return segmentos;
    }
}

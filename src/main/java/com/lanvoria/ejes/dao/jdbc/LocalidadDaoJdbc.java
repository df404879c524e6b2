/*
 * Maps localidad rows, identified by a four-part key of pais, estado, municipio and localidad, to
 * and from stored routines in LANVORIA.PCK_LANVORIA. Each working method prepares a
 * CallableStatement on the inherited getConexion(), binds parameters by position with an indice
 * counter through the inherited asignar and registrarParametroSalida helpers, executes, and closes
 * the statement in a finally block while leaving the connection open. Reads take their rows from a
 * cursor bound as output parameter 1 and copy each column into a new Localidad and its key.
 * Inserts go through a function whose return value is the new consecutive number.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.LocalidadDao;
import com.lanvoria.ejes.entity.Localidad;
import com.lanvoria.ejes.entity.LocalidadKey;
import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase encargada de realizar las transacciones necesarias para Localidades
 */
public class LocalidadDaoJdbc extends GenericEjesDaoJdbc<Localidad, LocalidadKey> implements LocalidadDao {

    /**
     * Five placeholders: the four key parts followed by modificadoPor, in the order darDeBaja
     * binds them, so adding or reordering a placeholder means changing that binding order too.
     */
    private static final String PRO_DEL_LOCALIDAD = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_LOCALIDAD(?, ?, ?, ?, ?)";
    /**
     * Six placeholders: the four key parts, then the description and modificadoPor, matching the
     * binding order in modificar(Localidad).
     */
    private static final String PRO_EDIT_LOCALIDAD = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_LOCALIDAD(?, ?, ?, ?, ?, ?)";
    /**
     * Position 1 is the output cursor and positions 2 to 5 carry the four key parts, which is why
     * the rows are read back with getObject(1).
     */
    private static final String PRO_GET_LOCALIDAD = "Call LANVORIA.PCK_LANVORIA.PRO_GET_LOCALIDAD(?, ?, ?, ?, ?)";
    /**
     * Position 1 is the output cursor and positions 2 to 4 hold pais, estado and municipio; there
     * is no localidad part because every localidad of that municipio is requested.
     */
    private static final String PRO_GET_LOCALIDAD_MUNICIPIO = "Call LANVORIA.PCK_LANVORIA.PRO_GET_LOCALIDAD_MUNICIPIO(?, ?, ?, ?)";
    /**
     * Position 1 is the output cursor, then the three municipio key parts, with the description
     * filter last at position 5.
     */
    private static final String PRO_GET_LOCALIDADES_POR_DESCRIPCION = "Call LANVORIA.PCK_LANVORIA.PRO_GET_LOCALIDADES_BY_DESC(?, ?, ?, ?, ?)";
    /**
     * Function call in JDBC escape syntax: the leading ? is the numeric return value at position
     * 1, followed by three key parts, description, creadoPor and modificadoPor; no localidad
     * number is passed in because the function yields it.
     */
    private static final String FUN_ADD_LOCALIDAD_GET_CONSECUTIVO = "{? = call LANVORIA.PCK_LANVORIA.AgregarLocalidad(?, ?, ?, ?, ?, ?)}";

    @Override
    public void guardar(Localidad registro) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(Localidad localidad) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Método del Dao que sirve para Inactivar una localidad a partir de su clave compuesta
     *
     * @param localidad Una localidad que ENCAPSULA los datos
     * @throws Exception Cualquier error
     */
    @Override
    public void darDeBaja(Localidad localidad) throws Exception {
        // Prepared before the try so the finally block only closes a statement that exists; if
        // prepareCall throws, there is nothing to close.
        CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_LOCALIDAD);
        try {
        //Parametros
        int indice = 1;
        // With no key, the four key positions are still filled with typed SQL NULLs so
        // modificadoPor stays at position 5 and the placeholder count still matches.
        if (localidad.getLocalidadKey() == null) {
            comando.setNull(indice++, Types.VARCHAR);
            comando.setNull(indice++, Types.VARCHAR);
            comando.setNull(indice++, Types.NUMERIC);
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            //MapeoParametro de clave
            String idPais = localidad.getLocalidadKey().getPais();
            this.asignar(indice++, comando, idPais);
            //MapeoParametro de clave
            String idEstado = localidad.getLocalidadKey().getEstado();
            this.asignar(indice++, comando, idEstado);
            //MapeoParametro de clave
            Integer idMunicipio = localidad.getLocalidadKey().getMunicipio();

            this.asignar(indice++, comando, idMunicipio);
            //MapeoParametro de clave
            Integer idLocalidad = localidad.getLocalidadKey().getLocalidad();
            this.asignar(indice++, comando, idLocalidad);
        }
        // indice is 5 here on both branches, because positions 1 to 4 are taken by the key, so
        // modificadoPor always lands on the last placeholder.
        String modificadoPor = localidad.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);

        // The procedure gives nothing back to read; a database error surfaces as an exception from
        // execute and still passes through the finally.
        comando.execute();

        } finally {
            // Closing in finally releases the statement even when binding or execution throws.
            comando.close();
        }
    }

    /**
     *   Método del Dao que sirve para modificar una localidad
     *   con los datos que le informemos.
     * @param localidad Localidad que encapsulará los datos
     * @throws Exception Cualquier error
     */
    @Override
    public void modificar(Localidad localidad) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_LOCALIDAD);
        try {
        int indice = 1;
        // Same null-key handling as darDeBaja: typed NULLs keep the description at position 5 and
        // modificadoPor at position 6.
        if (localidad.getLocalidadKey() == null) {
            comando.setNull(indice++, Types.VARCHAR);
            comando.setNull(indice++, Types.VARCHAR);
            comando.setNull(indice++, Types.NUMERIC);
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            //MapeoParametro de clave
            String idPais = localidad.getLocalidadKey().getPais();
            this.asignar(indice++, comando, idPais);
            //MapeoParametro de clave
            String idEstado = localidad.getLocalidadKey().getEstado();
            this.asignar(indice++, comando, idEstado);
            //MapeoParametro de clave
            Integer idMunicipio = localidad.getLocalidadKey().getMunicipio();
            this.asignar(indice++, comando, idMunicipio);
            //MapeoParametro de clave
            Integer idLocalidad = localidad.getLocalidadKey().getLocalidad();
            this.asignar(indice++, comando, idLocalidad);
        }
        //MapeoParametro
        String descripcionLocalidad = localidad.getDescripcionLocalidad();
        this.asignar(indice++, comando, descripcionLocalidad);
        //MapeoParametro
        String modificadoPor = localidad.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);
        comando.execute();

        } finally {
            comando.close();
        }
    }

    @Override
    public List<Localidad> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     *
     * @param localidadKey LocalidadKey que contendrá los datos
     * @return Una Localidad
     * @throws Exception
     */
    @Override
    public Localidad obtenerPorId(LocalidadKey localidadKey) throws Exception {
        // Stays null when the cursor has no row, which is how callers learn that no localidad
        // matches the key.
        Localidad localidad = null;
        // Forward-only and read-only, since the cursor is walked once with next().
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_LOCALIDAD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        //Parametros
        int indice = 1;
        // The cursor is registered first so it occupies position 1, ahead of the four key inputs
        // at positions 2 to 5.
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        //MapeoParametro de clave
        String pais = localidadKey.getPais();
        // localidadKey must be non-null here, since its getters are called directly with no null
        // branch.
        this.asignar(indice++, comando, pais);
        //MapeoParametro de clave
        String estado = localidadKey.getEstado();
        this.asignar(indice++, comando, estado);
        //MapeoParametro de clave
        Integer municipio = localidadKey.getMunicipio();
        this.asignar(indice++, comando, municipio);
        //MapeoParametro de clave
        Integer idLocalidad = localidadKey.getLocalidad();
        this.asignar(indice++, comando, idLocalidad);

        comando.execute();

        // The output cursor is fetched as a ResultSet through getObject on position 1, which only
        // holds it after execute.
        ResultSet registro = (ResultSet) comando.getObject(1);
        try {
        // Only the first row is mapped; any further rows from the cursor are not read.
        if (registro.next()) {
            // The key setters below act on getLocalidadKey() of this fresh instance, so a newly
            // built Localidad has to carry a non-null key object.
            localidad = new Localidad();
            //MapeoAtributoLLave
            String paisRS = registro.getString("pais");
            localidad.getLocalidadKey().setPais(paisRS);
            //MapeoAtributo
            String estadoRS = registro.getString("estado");
            localidad.getLocalidadKey().setEstado(estadoRS);

            //MapeoAtributo
            Integer municipioRS = registro.getInt("municipio");
            // getInt gives 0 for SQL NULL, so wasNull is checked right after the read: a NULL
            // municipio becomes null, while a stored 0 stays 0.
            municipioRS = registro.wasNull() ? null : municipioRS;
            localidad.getLocalidadKey().setMunicipio(municipioRS);

            //MapeoAtributo
            Integer localidadRS = registro.getInt("localidad");
            // Same NULL handling for the localidad number; wasNull must follow its own getInt,
            // before any other column is read.
            localidadRS = registro.wasNull() ? null : localidadRS;
            localidad.getLocalidadKey().setLocalidad(localidadRS);

            //MapeoAtributo
            String descripcionLocalidad = registro.getString("descripcionLocalidad");
            localidad.setDescripcionLocalidad(descripcionLocalidad);

            //MapeoAtributo
            String activo = registro.getString("activo");
            localidad.setActivo(activo);

        }
        } finally {
            // The cursor is closed in its own inner finally, before the statement in the outer
            // one.
            registro.close();
        }
        } finally {
            comando.close();
        }
        return localidad;

    }

    /**
     *
     * @param localidad Un localidad que encapsula un municipio
     * @return Una Lista de Localidades pertenecientes según el municipio de la localidad que informemos
     * @throws Exception Cualquier error
     */
    @Override
    public List<Localidad> obtenerPorMunicipio(LocalidadKey localidad) throws Exception {
        // Returned empty, not null, when the municipio has no localidades.
        List<Localidad> localidades = new ArrayList<Localidad>(0);
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_LOCALIDAD_MUNICIPIO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        //Parametros
        int indice = 1;
        // Cursor again at position 1; the inputs pais, estado and municipio take positions 2 to 4.
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        //MapeoParametro de clave
        String pais = localidad.getPais();
        // The key argument must be non-null; only its first three parts are read and its localidad
        // part is ignored.
        this.asignar(indice++, comando, pais);
        //MapeoParametro de clave
        String estado = localidad.getEstado();
        this.asignar(indice++, comando, estado);
        //MapeoParametro de clave
        Integer municipio = localidad.getMunicipio();
        this.asignar(indice++, comando, municipio);


        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // Each cursor row becomes a new Localidad with its own key, mapped as in obtenerPorId, and
        // is appended in the order the cursor delivers it.
        while (registros.next()) {
            Localidad registroIterado = new Localidad();
            //MapeoAtributoLLave
            String paisRS = registros.getString("pais");
            registroIterado.getLocalidadKey().setPais(paisRS);

            //MapeoAtributoLLave
            String estadoRS = registros.getString("estado");
            registroIterado.getLocalidadKey().setEstado(estadoRS);

            //MapeoAtributoLLave
            Integer municipioRS = registros.getInt("municipio");
            // A NULL municipio column maps to null instead of the 0 that getInt reports.
            municipioRS = registros.wasNull() ? null : municipioRS;
            registroIterado.getLocalidadKey().setMunicipio(municipioRS);

            //MapeoAtributoLLave
            Integer localidadRS = registros.getInt("localidad");
            // Checked immediately after this getInt, before the next column read resets the
            // wasNull state.
            localidadRS = registros.wasNull() ? null : localidadRS;
            registroIterado.getLocalidadKey().setLocalidad(localidadRS);

            //MapeoAtributo
            String descripcionLocalidad = registros.getString("descripcionLocalidad");
            registroIterado.setDescripcionLocalidad(descripcionLocalidad);

            //MapeoAtributo
            String activo = registros.getString("activo");
            registroIterado.setActivo(activo);
            localidades.add(registroIterado);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return localidades;
    }

    @Override
    public List<Localidad> obtenerPorEjemplo(Localidad localidad, String[] strings) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Localidad> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(LocalidadKey key, Localidad localidad) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     *
     * @param municipio Un LocalidadKey que encapsula el municipio donde va a buscar la localidad
     * @param descripcionLocalidad Descripción por la que se buscarán las localidades
     * @return Una Lista de Localidades encontradas según la descripcion de la localidad informada
     * @throws Exception Cualquier error
     */
    @Override
    public List<Localidad> obtenerLocalidadesPorDescripcion(LocalidadKey municipio, String descripcionLocalidad) throws Exception {
        List<Localidad> localidades = new ArrayList<Localidad>(0);
        // Forward-only and read-only, matching the single pass of the while loop below.
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_LOCALIDADES_POR_DESCRIPCION, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        //Parametros
        int indice = 1;
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        //MapeoParametro de clave
        String pais = municipio.getPais();
        // Only pais, estado and municipio of the key argument are read; its localidad part takes
        // no part in the search.
        this.asignar(indice++, comando, pais);
        //MapeoParametro de clave
        String estado = municipio.getEstado();
        this.asignar(indice++, comando, estado);
        //MapeoParametro de clave
        Integer iMunicipio = municipio.getMunicipio();
        this.asignar(indice++, comando, iMunicipio);
        //Mapeo del parametro
        this.asignar(indice++, comando, descripcionLocalidad);

        // By now indice has reached 6: positions 1 to 5 are the cursor, the three key parts and
        // the description filter.
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {
        // Matching rows are mapped as in obtenerPorMunicipio; the description column is read into
        // descripcionLocalidadRS so the method's filter argument is left untouched.
        while (registros.next()) {
            Localidad localidadIterado = new Localidad();
            //MapeoAtributoLLave
            String paisRS = registros.getString("pais");
            localidadIterado.getLocalidadKey().setPais(paisRS);

            //MapeoAtributoLLave
            String estadoRS = registros.getString("estado");
            localidadIterado.getLocalidadKey().setEstado(estadoRS);

            //MapeoAtributoLLave
            Integer municipioRS = registros.getInt("municipio");
            // getInt yields 0 on SQL NULL, so wasNull turns a missing municipio into null.
            municipioRS = registros.wasNull() ? null : municipioRS;
            localidadIterado.getLocalidadKey().setMunicipio(municipioRS);

            //MapeoAtributoLLave
            Integer localidadRS = registros.getInt("localidad");
            localidadRS = registros.wasNull() ? null : localidadRS;
            localidadIterado.getLocalidadKey().setLocalidad(localidadRS);

            //MapeoAtributo
            String descripcionLocalidadRS = registros.getString("descripcionLocalidad");
            localidadIterado.setDescripcionLocalidad(descripcionLocalidadRS);

            //MapeoAtributo
            String activo = registros.getString("activo");
            localidadIterado.setActivo(activo);
            localidades.add(localidadIterado);
        }
        } finally {
            // Released before the statement so the cursor never outlives the call that produced
            // it.
            registros.close();
        }
        } finally {
            comando.close();
        }
        return localidades;
    }

    /**
     *
     * @param localidad Un Localidad que encapsulará los valores a ingresar
     * @return El ultimo Consecutivo de Localidad
     * @throws Exception Cualquier error
     */
    @Override
    public int guardarYObtenerConsecutivo(Localidad localidad)
            throws Exception {
        //Declaración de variables
        int resultado = 0;
        // Inicialización de objetos asociados a la conexión
        CallableStatement comando = this.getConexion().prepareCall(FUN_ADD_LOCALIDAD_GET_CONSECUTIVO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // The function result is registered as a NUMBER output at position 1, so the inputs start
        // at position 2.
        this.registrarParametroSalida(indice++, comando, OracleTypes.NUMBER);

        // A missing key binds three typed NULLs, not four, because this call takes no localidad
        // number; the description then stays at position 5.
        if (localidad.getLocalidadKey() == null) {
            comando.setNull(indice++, Types.VARCHAR);
            comando.setNull(indice++, Types.VARCHAR);
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            //MapeoParametro de clave
            String idPais = localidad.getLocalidadKey().getPais();
            this.asignar(indice++, comando, idPais);
            //MapeoParametro de clave
            String idEstado = localidad.getLocalidadKey().getEstado();
            this.asignar(indice++, comando, idEstado);
            //MapeoParametro de clave
            Integer idMunicipio = localidad.getLocalidadKey().getMunicipio();
            this.asignar(indice++, comando, idMunicipio);
        }
        //MapeoParametro
        String descripcionLocalidad = localidad.getDescripcionLocalidad();
        // After the key the positions run: description at 5, creadoPor at 6, modificadoPor at 7,
        // filling all seven placeholders.
        this.asignar(indice++, comando, descripcionLocalidad);
        //MapeoParametro
        String creadoPor = localidad.getCreadoPor();
        this.asignar(indice++, comando, creadoPor);
        //MapeoParametro
        String modificadoPor = localidad.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);

        // Once execute returns, the function result is read with getInt(1); a SQL NULL return
        // would come back as 0.
        comando.execute();
        //Extrayendo el parámetro de salida del comando
        resultado = comando.getInt(1);
        } finally {
            comando.close();
        }

        // Holds the consecutive number returned by the function; on failure the exception
        // propagates and the initial 0 is never returned.
        return resultado;
    }

}

/*
 * Maps Sucursal entities to and from Oracle stored procedures and one stored function, in the
 * LANVORIA.PCK_LANVORIA and CRM.PCK_CRM packages, through JDBC CallableStatement objects taken
 * from getConexion(). Write methods bind inputs by position with a running index, so the order of
 * the bind calls must match the order of the procedure's parameters. Read methods register an
 * Oracle REF CURSOR as parameter 1, run the call, fetch the cursor with getObject(1) and build one
 * Sucursal per row, rebuilding the pais, estado, municipio, localidad and colonia chain so that
 * each child key also carries its parents' ids. The statement and the cursor are closed in nested
 * finally blocks; the connection is not closed here.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.SucursalDao;
import com.lanvoria.ejes.entity.Colonia;
import com.lanvoria.ejes.entity.Estado;
import com.lanvoria.ejes.entity.Localidad;
import com.lanvoria.ejes.entity.Municipio;
import com.lanvoria.ejes.entity.Pais;
import com.lanvoria.ejes.entity.Sucursal;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Short is the key type for this DAO. It is the type obtenerPorId receives and the type of the id
 * that guardar, modificar and darDeBaja read from the entity.
 */
public class SucursalDaoJdbc extends GenericEjesDaoJdbc<Sucursal, Short> implements SucursalDao {

    /**
     * Insert call with 23 placeholders, filled by guardar in this order: 9 main fields, 5 address
     * relation ids, 7 secondary fields, then creadoPor and modificadoPor.
     */
    private static final String PRO_ADD_SUCURSAL                    = 
        "Call LANVORIA.PCK_LANVORIA.PRO_ADD_SUCURSAL(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Deactivation call with two inputs: the branch id, then modificadoPor.
     */
    private static final String PRO_DEL_SUCURSAL                    =
        "Call LANVORIA.PCK_LANVORIA.PRO_DEL_SUCURSAL(?, ?)";
    /**
     * Update call with 22 placeholders: the same order as the insert, minus creadoPor.
     */
    private static final String PRO_EDIT_SUCURSAL                   =
        "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_SUCURSAL(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Parameter 1 is the output cursor and parameter 2 is the branch id to look up.
     */
    private static final String PRO_GET_SUCURSAL                    = 
        "Call LANVORIA.PCK_LANVORIA.PRO_GET_SUCURSAL(?, ?)";
    /**
     * Parameter 1 is the output cursor. Parameter 2 is a VARCHAR filter, which is NULL in
     * obtenerTodos and "Si" in obtenerRegistrosActivos.
     */
    private static final String PRO_GET_SUCURSALES                  =
        "Call LANVORIA.PCK_LANVORIA.PRO_GET_SUCURSALES(?, ?)";
    /**
     * JDBC escape syntax for a function call: the leading ? is the return value and is parameter
     * 1.
     */
    private static final String FUN_GET_NEXT_IDSUCURSAL             =      
        "{? = call LANVORIA.PCK_LANVORIA.ObtenerSiguienteIdSucursal()}";
    /**
     * Lives in the CRM schema package, not in LANVORIA. Parameter 1 is the cursor and parameter 2
     * is the supervisor name.
     */
    private static final String PRO_GET_SUCURSALES_POR_SUPERVISOR   =
        "Call CRM.PCK_CRM.PRO_GET_SUC_SUPERVISOR_VEND(?, ?)";
    /**
     * Parameter 1 is the cursor and parameter 2 is the role name.
     */
    private static final String PRO_GET_SUCURSAL_BY_ROL             = 
        "Call LANVORIA.PCK_LANVORIA.PRO_GET_SUCURSAL_BY_ROL(?, ?)";    

    /**
     * Inserts a branch by binding all 23 inputs from the entity and running PRO_ADD_SUCURSAL. The
     * id is not generated here; it is taken from the entity as it stands, and nothing is returned.
     */
    @Override
    public void guardar(Sucursal sucursal) throws Exception {
        // The statement is prepared before the try, so if prepareCall throws, there is nothing to
        // close.
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_SUCURSAL);
        try {
        // indice goes up by one after every bind, including the setNull branches. Skipping or
        // reordering one bind would shift every later value into the wrong parameter.
        int indice = 1;
        
        // Parámetros entrada
        Short idSucursal = sucursal.getSucursal();
        asignar(indice++, comando, idSucursal);
        
        String nombreSucursal = sucursal.getNombreSucursal();
        asignar(indice++, comando, nombreSucursal);
        
        String abreviacionSucursal = sucursal.getAbreviacionSucursal();
        asignar(indice++,comando, abreviacionSucursal);
        
        Short almacenPredeterminado = sucursal.getAlmacenPredeterminado();
        asignar(indice++,comando, almacenPredeterminado);
        
        String email = sucursal.getEmail();
        asignar(indice++,comando, email);
        
        String calle = sucursal.getCalle();
        asignar(indice++,comando, calle);
        
        String numeroExt = sucursal.getNumeroExt();
        asignar(indice++,comando, numeroExt);
        
        String numeroInt = sucursal.getNumeroInt();
        asignar(indice++,comando, numeroInt);
        
        String codigoPostal = sucursal.getCodigoPostal();
        asignar(indice++,comando, codigoPostal);
        
        // Sección de relaciones
        if(sucursal.getPais() == null) {
            // An explicit VARCHAR null keeps position 10 taken when the entity has no Pais, so the
            // index still advances and the later binds stay aligned.
            comando.setNull(indice++, Types.VARCHAR);
        } else {
            String pais = sucursal.getPais().getPais();
            asignar(indice++, comando, pais);
        }
        
        // Both the Estado and its key must be present. If either one is missing, NULL is sent for
        // the estado code.
        if(sucursal.getEstado() == null || sucursal.getEstado().getEstadoKey() == null ){
            comando.setNull(indice++, Types.VARCHAR);
        } else{
            String estado = sucursal.getEstado().getEstadoKey().getEstado();
            asignar(indice++, comando, estado);
        }
        
        if(sucursal.getMunicipio() == null || sucursal.getMunicipio().getMunicipioKey() == null) {
            // Municipio, localidad and colonia ids are Integer values, so a missing relation is
            // bound as NUMERIC null, not VARCHAR.
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer municipio = sucursal.getMunicipio().getMunicipioKey().getMunicipio();
            asignar(indice++, comando, municipio);
        }
        
        // Only the localidad's own id is sent. Its parent ids inside LocalidadKey are not bound,
        // because the procedure takes each level as a separate parameter.
        if(sucursal.getLocalidad() == null || sucursal.getLocalidad().getLocalidadKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer localidad = sucursal.getLocalidad().getLocalidadKey().getLocalidad();
            asignar(indice++, comando, localidad);
        }
        
        // Colonia is the last relation, at position 14. The secondary fields start at position 15.
        if(sucursal.getColonia() == null || sucursal.getColonia().getColoniaKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer colonia = sucursal.getColonia().getColoniaKey().getColonia();
            asignar(indice++, comando, colonia);
        }
        
        String telefono = sucursal.getTelefono();
        asignar(indice++,comando, telefono);
        
        String cuentaPuente = sucursal.getCuentaPuente();
        asignar(indice++,comando, cuentaPuente);
        
        String rfc = sucursal.getRfc();
        asignar(indice++,comando, rfc);
        
        String referencia = sucursal.getReferencia();
        asignar(indice++,comando, referencia);
        
        String fax = sucursal.getFax();
        asignar(indice++,comando, fax);
        
        String telefono2 = sucursal.getTelefono2();
        asignar(indice++,comando, telefono2);
        
        String formatoCuentaContable = sucursal.getFormatoCuentaContable();
        asignar(indice++,comando, formatoCuentaContable);
        
        // creadoPor and modificadoPor are both sent on insert, as parameters 22 and 23.
        String creadoPor = sucursal.getCreadoPor();
        asignar(indice++,comando, creadoPor);
        
        String modificadoPor = sucursal.getModificadoPor();
        asignar(indice++,comando, modificadoPor);
        
        // The activo flag is never bound, so insert and update never set it from the entity.
        comando.execute();
        } finally {
            // The statement is closed whether execute succeeds or throws. The connection from
            // getConexion() stays open.
            comando.close();
        }
    }

    /**
     * Always throws, so callers that want to remove a branch must use darDeBaja.
     */
    @Override
    public void eliminar(Sucursal instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Calls PRO_DEL_SUCURSAL with only the id and modificadoPor. Every other field of the entity
     * is ignored.
     */
    @Override
    public void darDeBaja(Sucursal sucursal) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_SUCURSAL);
        try {
        int indice = 1;
        
        // Parámetros de entrada
        Short idSucursal = sucursal.getSucursal();
        // The id goes to parameter 1 and must match the procedure's first input.
        asignar(indice++, comando, idSucursal);
        
        String modificadoPor = sucursal.getModificadoPor();
        asignar(indice++,comando, modificadoPor);
        
        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Updates the branch whose id is in the entity by binding 22 inputs through PRO_EDIT_SUCURSAL.
     * The binding mirrors guardar step by step except that creadoPor is left out, so modificadoPor
     * becomes parameter 22.
     */
    @Override
    public void modificar(Sucursal sucursal) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_SUCURSAL);
        try {
        int indice = 1;
        
        // Parámetros entrada
        Short idSucursal = sucursal.getSucursal();
        // The id is both the row selector and the first input, so it must already be set on the
        // entity.
        asignar(indice++, comando, idSucursal);
        
        String nombreSucursal = sucursal.getNombreSucursal();
        asignar(indice++, comando, nombreSucursal);
        
        String abreviacionSucursal = sucursal.getAbreviacionSucursal();
        asignar(indice++,comando, abreviacionSucursal);
        
        Short almacenPredeterminado = sucursal.getAlmacenPredeterminado();
        asignar(indice++,comando, almacenPredeterminado);
        
        String email = sucursal.getEmail();
        asignar(indice++,comando, email);
        
        String calle = sucursal.getCalle();
        asignar(indice++,comando, calle);
        
        String numeroExt = sucursal.getNumeroExt();
        asignar(indice++,comando, numeroExt);
        
        String numeroInt = sucursal.getNumeroInt();
        asignar(indice++,comando, numeroInt);
        
        String codigoPostal = sucursal.getCodigoPostal();
        asignar(indice++,comando, codigoPostal);
        
        // Sección de relaciones
        if(sucursal.getPais() == null) {
            // As in guardar, a missing relation still takes its position through setNull, so
            // positions 10 to 14 stay aligned.
            comando.setNull(indice++, Types.VARCHAR);
        } else {
            String pais = sucursal.getPais().getPais();
            asignar(indice++, comando, pais);
        }
        
        if(sucursal.getEstado() == null || sucursal.getEstado().getEstadoKey() == null ){
            comando.setNull(indice++, Types.VARCHAR);
        } else{
            String estado = sucursal.getEstado().getEstadoKey().getEstado();
            asignar(indice++, comando, estado);
        }
        
        if(sucursal.getMunicipio() == null || sucursal.getMunicipio().getMunicipioKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer municipio = sucursal.getMunicipio().getMunicipioKey().getMunicipio();
            asignar(indice++, comando, municipio);
        }
        
        if(sucursal.getLocalidad() == null || sucursal.getLocalidad().getLocalidadKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer localidad = sucursal.getLocalidad().getLocalidadKey().getLocalidad();
            asignar(indice++, comando, localidad);
        }
        
        if(sucursal.getColonia() == null || sucursal.getColonia().getColoniaKey() == null) {
            comando.setNull(indice++, Types.NUMERIC);
        } else {
            Integer colonia = sucursal.getColonia().getColoniaKey().getColonia();
            asignar(indice++, comando, colonia);
        }
        
        String telefono = sucursal.getTelefono();
        asignar(indice++,comando, telefono);
        
        String cuentaPuente = sucursal.getCuentaPuente();
        asignar(indice++,comando, cuentaPuente);
        
        String rfc = sucursal.getRfc();
        asignar(indice++,comando, rfc);
        
        String referencia = sucursal.getReferencia();
        asignar(indice++,comando, referencia);
        
        String fax = sucursal.getFax();
        asignar(indice++,comando, fax);
        
        String telefono2 = sucursal.getTelefono2();
        asignar(indice++,comando, telefono2);
        
        String formatoCuentaContable = sucursal.getFormatoCuentaContable();
        asignar(indice++,comando, formatoCuentaContable);
        
        // The last input. Its position is 22 here but 23 in guardar, because creadoPor is absent.
        String modificadoPor = sucursal.getModificadoPor();
        asignar(indice++,comando, modificadoPor);
        
        // Runs the update. Nothing is read back, so the caller cannot tell from this method how
        // many rows changed.
        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Returns every branch the procedure yields for a NULL filter, fully mapped except for the
     * localidad and colonia descriptions. The list is empty, never null, when the cursor has no
     * rows.
     */
    @Override
    public List<Sucursal> obtenerTodos() throws Exception {
        // Initial capacity 0; the list grows as rows are added.
        List<Sucursal> resultado = new ArrayList<Sucursal>(0);
        
        // A forward-only, read-only cursor is enough, because each row is read once in order.
        CallableStatement comando = getConexion().prepareCall(
            PRO_GET_SUCURSALES,  
            ResultSet.TYPE_FORWARD_ONLY,
            ResultSet.CONCUR_READ_ONLY
        );
        try {
        
        int indice = 1;
        
        // The cursor must be parameter 1, because getObject(1) below reads it by that fixed index,
        // not through indice.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        
        // The second argument is NULL here, whereas obtenerRegistrosActivos passes "Si" to the
        // same procedure; that argument is the only difference between the two calls.
        comando.setNull(indice++, Types.VARCHAR);
        
        comando.execute();
        // The REF CURSOR comes back as a ResultSet only after execute has run.
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        
        while(registros.next()) {
            Sucursal sucursal = new Sucursal();
            
            // Datos Principales
            Short idSucursal = registros.getShort("sucursal");
            // getShort returns 0 for SQL NULL, so wasNull is checked right after it. A stored NULL
            // becomes null, while a stored 0 stays 0.
            idSucursal = registros.wasNull() ? null : idSucursal;
            sucursal.setSucursal(idSucursal);
            
            String nombreSucursal = registros.getString("nombreSucursal");
            sucursal.setNombreSucursal(nombreSucursal);
            
            String abreviacionSucursal = registros.getString("abreviacionSucursal");
            sucursal.setAbreviacionSucursal(abreviacionSucursal);
            
            Short almacenPredeterminado = registros.getShort("almacenPredeterminado");
            almacenPredeterminado = registros.wasNull() ? null : almacenPredeterminado;
            sucursal.setAlmacenPredeterminado(almacenPredeterminado);
            
            String email = registros.getString("email");
            sucursal.setEmail(email);
            
            String calle = registros.getString("calle");
            sucursal.setCalle(calle);
            
            String numeroExt = registros.getString("numeroExt");
            sucursal.setNumeroExt(numeroExt);
            
            String numeroInt = registros.getString("numeroInt");
            sucursal.setNumeroInt(numeroInt);
            
            String codigoPostal = registros.getString("codigoPostal");
            sucursal.setCodigoPostal(codigoPostal);
            
            // Registrar las Relaciones
            Pais pais = new Pais();
            // getString already returns null for SQL NULL, so the string columns need no wasNull
            // check.
            String idPais = registros.getString("pais");
            pais.setPais(idPais);
            sucursal.setPais(pais);
            
            Estado estado = new Estado();
            // Each child key copies its parents' ids read from this row. A row with pais P, estado
            // E and municipio 5 gives a MunicipioKey of (P, E, 5).
            estado.getEstadoKey().setPais(idPais);
            String idEstado = registros.getString("estado");
            estado.getEstadoKey().setEstado(idEstado);
            sucursal.setEstado(estado);
            
            Municipio municipio = new Municipio();
            municipio.getMunicipioKey().setPais(idPais);
            municipio.getMunicipioKey().setEstado(idEstado);
            Integer idMunicipio = registros.getInt("municipio");
            // The same wasNull rule as for the Short columns: a NULL municipio becomes null
            // instead of 0, and that null then flows into the localidad and colonia keys.
            idMunicipio = registros.wasNull() ? null : idMunicipio;
            municipio.getMunicipioKey().setMunicipio(idMunicipio);
            sucursal.setMunicipio(municipio);
            
            Localidad localidad = new Localidad();
            localidad.getLocalidadKey().setPais(idPais);
            localidad.getLocalidadKey().setEstado(idEstado);
            // Localidad is keyed by pais, estado and municipio, plus its own id.
            localidad.getLocalidadKey().setMunicipio(idMunicipio);
            Integer idLocalidad = registros.getInt("localidad");
            idLocalidad = registros.wasNull() ? null : idLocalidad;
            localidad.getLocalidadKey().setLocalidad(idLocalidad);
            sucursal.setLocalidad(localidad);
            
            // Colonia carries the deepest key: pais, estado, municipio, localidad and colonia.
            Colonia colonia = new Colonia();
            colonia.getColoniaKey().setPais(idPais);
            colonia.getColoniaKey().setEstado(idEstado);
            colonia.getColoniaKey().setMunicipio(idMunicipio);
            colonia.getColoniaKey().setLocalidad(idLocalidad);
            Integer idColonia = registros.getInt("colonia");
            idColonia = registros.wasNull() ? null : idColonia;
            // Unlike obtenerPorId and obtenerRegistrosActivos, this method reads no
            // descripcionlocalidad or descripcioncolonia column, so those description fields stay
            // unset.
            colonia.getColoniaKey().setColonia(idColonia);
            sucursal.setColonia(colonia);
            
            // Datos Secundarios
            String telefono = registros.getString("telefono");
            sucursal.setTelefono(telefono);
            
            String cuentaPuente = registros.getString("cuentaPuente");
            sucursal.setCuentaPuente(cuentaPuente);            
            
            // activo is read back here even though the write methods never send it.
            String activo = registros.getString("activo");
            sucursal.setActivo(activo);
            
            String rfc = registros.getString("rfc");
            sucursal.setRfc(rfc);
            
            String referencia = registros.getString("referencia");
            sucursal.setReferencia(referencia);
            
            String fax = registros.getString("fax");
            sucursal.setFax(fax);
            
            String telefono2 = registros.getString("telefono2");
            sucursal.setTelefono2(telefono2);
            
            String formatoCuentaContable = registros.getString("formatoCuentaContable");
            sucursal.setFormatoCuentaContable(formatoCuentaContable);
            
            // Rows are added in the order the cursor returns them; no sorting happens here.
            resultado.add(sucursal);
        }
        } finally {
            // The cursor is closed in an inner finally before the statement's outer finally, so
            // both are released on every path.
            registros.close();
        }
        } finally {
            comando.close();
        }
        
        return resultado;
    }

    /**
     * Fetches one branch by id, with the full address chain and the localidad and colonia
     * descriptions. Returns null when the cursor is empty.
     */
    @Override
    public Sucursal obtenerPorId(Short id) throws Exception {
        // Stays null unless a row is found, and that null is what the caller receives for an
        // unknown id.
        Sucursal sucursal = null;
        
        CallableStatement comando = getConexion().prepareCall(
            PRO_GET_SUCURSAL, 
            ResultSet.TYPE_FORWARD_ONLY,
            ResultSet.CONCUR_READ_ONLY
        );
        try {
        
        int indice = 1;
        
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        
        // The id fills parameter 2, after the cursor that takes parameter 1.
        asignar(indice++, comando, id); // Parámetro entrada: id de la sucursal
        
        comando.execute();
        
        ResultSet registro = (ResultSet)comando.getObject(1);
        try {
        
        // Only the first row is read with if, not while. Any further rows the procedure returns
        // are ignored.
        if(registro.next()) {
            sucursal = new Sucursal();
            
            // Datos Principales
            Short idSucursal = registro.getShort("sucursal");
            // A NULL id column becomes null, not 0, through the wasNull check that follows
            // getShort.
            idSucursal = registro.wasNull() ? null : idSucursal;
            sucursal.setSucursal(idSucursal);
            
            String nombreSucursal = registro.getString("nombreSucursal");
            sucursal.setNombreSucursal(nombreSucursal);
            
            String abreviacionSucursal = registro.getString("abreviacionSucursal");
            sucursal.setAbreviacionSucursal(abreviacionSucursal);
            
            Short almacenPredeterminado = registro.getShort("almacenPredeterminado");
            almacenPredeterminado = registro.wasNull() ? null : almacenPredeterminado;
            sucursal.setAlmacenPredeterminado(almacenPredeterminado);
            
            String email = registro.getString("email");
            sucursal.setEmail(email);
            
            String calle = registro.getString("calle");
            sucursal.setCalle(calle);
            
            String numeroExt = registro.getString("numeroExt");
            sucursal.setNumeroExt(numeroExt);
            
            String numeroInt = registro.getString("numeroInt");
            sucursal.setNumeroInt(numeroInt);
            
            String codigoPostal = registro.getString("codigoPostal");
            sucursal.setCodigoPostal(codigoPostal);
            
            // Registrar las Relaciones
            Pais pais = new Pais();
            String idPais = registro.getString("pais");
            pais.setPais(idPais);
            sucursal.setPais(pais);
            
            Estado estado = new Estado();
            estado.getEstadoKey().setPais(idPais);
            String idEstado = registro.getString("estado");
            estado.getEstadoKey().setEstado(idEstado);
            sucursal.setEstado(estado);
            
            Municipio municipio = new Municipio();
            municipio.getMunicipioKey().setPais(idPais);
            municipio.getMunicipioKey().setEstado(idEstado);
            Integer idMunicipio = registro.getInt("municipio");
            // A NULL municipio becomes null and is copied into the localidad and colonia keys
            // below.
            idMunicipio = registro.wasNull() ? null : idMunicipio;
            municipio.getMunicipioKey().setMunicipio(idMunicipio);
            sucursal.setMunicipio(municipio);
            
            Localidad localidad = new Localidad();
            localidad.getLocalidadKey().setPais(idPais);
            localidad.getLocalidadKey().setEstado(idEstado);
            localidad.getLocalidadKey().setMunicipio(idMunicipio);
            Integer idLocalidad = registro.getInt("localidad");
            idLocalidad = registro.wasNull() ? null : idLocalidad;
            localidad.getLocalidadKey().setLocalidad(idLocalidad);
            // JDBC matches column labels without regard to case, so the lowercase
            // "descripcionlocalidad" still finds the column.
            String descripcionLocalidad = registro.getString("descripcionlocalidad");
            localidad.setDescripcionLocalidad(descripcionLocalidad);
            sucursal.setLocalidad(localidad);
            
            Colonia colonia = new Colonia();
            colonia.getColoniaKey().setPais(idPais);
            colonia.getColoniaKey().setEstado(idEstado);
            colonia.getColoniaKey().setMunicipio(idMunicipio);
            colonia.getColoniaKey().setLocalidad(idLocalidad);
            Integer idColonia = registro.getInt("colonia");
            idColonia = registro.wasNull() ? null : idColonia;
            colonia.getColoniaKey().setColonia(idColonia);
            String descripcionColonia = registro.getString("descripcioncolonia");
            // The colonia description is set with setDescripcion, while Localidad uses
            // setDescripcionLocalidad above.
            colonia.setDescripcion(descripcionColonia);
            sucursal.setColonia(colonia);
            
            // Datos Secundarios
            String telefono = registro.getString("telefono");
            sucursal.setTelefono(telefono);
            
            String cuentaPuente = registro.getString("cuentaPuente");
            sucursal.setCuentaPuente(cuentaPuente);            
            
            String activo = registro.getString("activo");
            sucursal.setActivo(activo);
            
            String rfc = registro.getString("rfc");
            sucursal.setRfc(rfc);
            
            String referencia = registro.getString("referencia");
            sucursal.setReferencia(referencia);
            
            String fax = registro.getString("fax");
            sucursal.setFax(fax);
            
            String telefono2 = registro.getString("telefono2");
            sucursal.setTelefono2(telefono2);
            
            String formatoCuentaContable = registro.getString("formatoCuentaContable");
            sucursal.setFormatoCuentaContable(formatoCuentaContable);
        }
        
        } finally {
            // Closed even if a getter throws partway through the row.
            registro.close();
        }
        } finally {
            comando.close();
        }
        
        return sucursal;
    }

    @Override
    public List<Sucursal> obtenerPorEjemplo(Sucursal instancia, String[] propiedadesExcluidas) 
        throws Exception 
    {
        throw new Exception("Método no implementado.");
    }

    /**
     * Uses the same procedure and the same mapping as obtenerPorId, but with "Si" as the filter
     * and a loop over every row. Returns an empty list when nothing matches.
     */
    @Override
    public List<Sucursal> obtenerRegistrosActivos() throws Exception {
        List<Sucursal> resultado = new ArrayList<Sucursal>(0);
        
        CallableStatement comando = getConexion().prepareCall(
            PRO_GET_SUCURSALES, 
            ResultSet.TYPE_FORWARD_ONLY,  
            ResultSet.CONCUR_READ_ONLY
        );
        try {
        
        int indice = 1;
        
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // The literal "Si" is the only input that sets this apart from obtenerTodos, which passes
        // NULL in the same position.
        asignar(indice++, comando, "Si");
        
        comando.execute();
        
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        
        // Each row gives a new Sucursal, so no objects are shared between rows.
        while(registros.next()) {
            Sucursal sucursal = new Sucursal();
            
            // Datos Principales
            Short idSucursal = registros.getShort("sucursal");
            idSucursal = registros.wasNull() ? null : idSucursal;
            sucursal.setSucursal(idSucursal);
            
            String nombreSucursal = registros.getString("nombreSucursal");
            sucursal.setNombreSucursal(nombreSucursal);
            
            String abreviacionSucursal = registros.getString("abreviacionSucursal");
            sucursal.setAbreviacionSucursal(abreviacionSucursal);
            
            Short almacenPredeterminado = registros.getShort("almacenPredeterminado");
            almacenPredeterminado = registros.wasNull() ? null : almacenPredeterminado;
            sucursal.setAlmacenPredeterminado(almacenPredeterminado);
            
            String email = registros.getString("email");
            sucursal.setEmail(email);
            
            String calle = registros.getString("calle");
            sucursal.setCalle(calle);
            
            String numeroExt = registros.getString("numeroExt");
            sucursal.setNumeroExt(numeroExt);
            
            String numeroInt = registros.getString("numeroInt");
            sucursal.setNumeroInt(numeroInt);
            
            String codigoPostal = registros.getString("codigoPostal");
            sucursal.setCodigoPostal(codigoPostal);
            
            // Registrar las Relaciones
            Pais pais = new Pais();
            String idPais = registros.getString("pais");
            pais.setPais(idPais);
            sucursal.setPais(pais);
            
            Estado estado = new Estado();
            estado.getEstadoKey().setPais(idPais);
            String idEstado = registros.getString("estado");
            estado.getEstadoKey().setEstado(idEstado);
            sucursal.setEstado(estado);
            
            Municipio municipio = new Municipio();
            municipio.getMunicipioKey().setPais(idPais);
            municipio.getMunicipioKey().setEstado(idEstado);
            Integer idMunicipio = registros.getInt("municipio");
            // A NULL municipio becomes null, not 0, so keys below it are not filled with a false
            // 0.
            idMunicipio = registros.wasNull() ? null : idMunicipio;
            municipio.getMunicipioKey().setMunicipio(idMunicipio);
            sucursal.setMunicipio(municipio);
            
            Localidad localidad = new Localidad();
            localidad.getLocalidadKey().setPais(idPais);
            localidad.getLocalidadKey().setEstado(idEstado);
            localidad.getLocalidadKey().setMunicipio(idMunicipio);
            Integer idLocalidad = registros.getInt("localidad");
            idLocalidad = registros.wasNull() ? null : idLocalidad;
            localidad.getLocalidadKey().setLocalidad(idLocalidad);
            // Unlike obtenerTodos, this method also reads the localidad and colonia descriptions.
            String descripcionLocalidad = registros.getString("descripcionlocalidad");
            localidad.setDescripcionLocalidad(descripcionLocalidad);
            sucursal.setLocalidad(localidad);
            
            Colonia colonia = new Colonia();
            colonia.getColoniaKey().setPais(idPais);
            colonia.getColoniaKey().setEstado(idEstado);
            colonia.getColoniaKey().setMunicipio(idMunicipio);
            colonia.getColoniaKey().setLocalidad(idLocalidad);
            Integer idColonia = registros.getInt("colonia");
            idColonia = registros.wasNull() ? null : idColonia;
            colonia.getColoniaKey().setColonia(idColonia);
            String descripcionColonia = registros.getString("descripcioncolonia");
            colonia.setDescripcion(descripcionColonia);
            sucursal.setColonia(colonia);
            
            // Datos Secundarios
            String telefono = registros.getString("telefono");
            sucursal.setTelefono(telefono);
            
            String cuentaPuente = registros.getString("cuentaPuente");
            sucursal.setCuentaPuente(cuentaPuente);            
            
            String activo = registros.getString("activo");
            sucursal.setActivo(activo);
            
            String rfc = registros.getString("rfc");
            sucursal.setRfc(rfc);
            
            String referencia = registros.getString("referencia");
            sucursal.setReferencia(referencia);
            
            String fax = registros.getString("fax");
            sucursal.setFax(fax);
            
            String telefono2 = registros.getString("telefono2");
            sucursal.setTelefono2(telefono2);
            
            String formatoCuentaContable = registros.getString("formatoCuentaContable");
            sucursal.setFormatoCuentaContable(formatoCuentaContable);
            
            // Added in cursor order.
            resultado.add(sucursal);
        }
        } finally {
            // The cursor is closed before the statement, in the inner finally.
            registros.close();
        }
        } finally {
            comando.close();
        }
        
        return resultado;
    }

    /**
     * Calls the stored function that returns the next branch id and gives back its value as an
     * int.
     */
    @Override
    public int obtenerSiguienteIdSucursal() throws Exception {
        int resultado = 0;
        
        CallableStatement comando = getConexion().prepareCall(
            FUN_GET_NEXT_IDSUCURSAL, 
            ResultSet.TYPE_FORWARD_ONLY, 
            ResultSet.CONCUR_READ_ONLY
        );
        try {
        
        int indice = 1;
        
        // The function's return value is parameter 1 and is registered as NUMERIC.
        registrarParametroSalida(indice++, comando, Types.NUMERIC);
        
        comando.execute();
        
        // getInt yields 0 when the function returns SQL NULL, because wasNull is not checked here.
        resultado = comando.getInt(1);
        
        } finally {
            // Only the statement is opened here, since a function result needs no cursor.
            comando.close();
        }
        
        return resultado;
    }

    /**
     * Always throws. The key-plus-entity form is not supported, so updates go through
     * modificar(Sucursal).
     */
    @Override
    public void modificar(Short key, Sucursal instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Lists branches from the CRM procedure for one supervisor name. Only the id and the name are
     * filled in; every other field of each Sucursal stays at its default.
     */
    @Override
    public List<Sucursal> obtenerPorSupervisor(final String nombreSupervisor) throws Exception {
        List<Sucursal> resultado = new ArrayList<Sucursal>(0);
        
        CallableStatement comando = getConexion().prepareCall(
            PRO_GET_SUCURSALES_POR_SUPERVISOR,  
            ResultSet.TYPE_FORWARD_ONLY, 
            ResultSet.CONCUR_READ_ONLY
        );
        try {
        
        int indice = 1;
        
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        
        // A null supervisor name is bound as an explicit VARCHAR null, so parameter 2 is always
        // set.
        if(nombreSupervisor == null) {
            comando.setNull(indice++, Types.VARCHAR);
        } else {
            asignar(indice++, comando, nombreSupervisor);
        }
        
        comando.execute();
        
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        
        while(registros.next()) {
            Sucursal sucursal = new Sucursal();
            
            // Datos Principales
            Short idSucursal = registros.getShort("sucursal");
            // Same handling as the other readers: a NULL id becomes null instead of 0.
            idSucursal = registros.wasNull() ? null : idSucursal;
            sucursal.setSucursal(idSucursal);
            
            // The column label is lowercase here. It still matches, because JDBC column lookup
            // ignores case.
            String nombreSucursal = registros.getString("nombresucursal");
            sucursal.setNombreSucursal(nombreSucursal);
            
            // Address relations and secondary fields are not read from this cursor, so they stay
            // unset.
            resultado.add(sucursal);
        }
        } finally {
            // The cursor is closed before the statement on every path.
            registros.close();
        }
        } finally {
            comando.close();
        }
        
        return resultado;
    }

    /**
     * Lists branches for a role through PRO_GET_SUCURSAL_BY_ROL, filling in only the id and the
     * name, as obtenerPorSupervisor does.
     */
    @Override
    public List<Sucursal> obtenerPorRolUsuario(final String rol) throws Exception {
        List<Sucursal> resultado = new ArrayList<Sucursal>(0);
        
        CallableStatement comando = getConexion().prepareCall(
            PRO_GET_SUCURSAL_BY_ROL,  
            ResultSet.TYPE_FORWARD_ONLY, 
            ResultSet.CONCUR_READ_ONLY
        );
        try {
        
        int indice = 1;
        
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        
        if (rol == null) {
            // A null role is bound as an explicit VARCHAR null, so the procedure always receives
            // its second parameter.
            comando.setNull(indice++, Types.VARCHAR);
		} else {
            asignar(indice++, comando, rol);
		}
        
        comando.execute();
        
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        
        while(registros.next()) {
            Sucursal sucursal = new Sucursal();
            
            // Datos Principales
            Short idSucursal = registros.getShort("sucursal");
            // A NULL id becomes null instead of 0, through the wasNull check that follows
            // getShort.
            idSucursal = registros.wasNull() ? null : idSucursal;
            sucursal.setSucursal(idSucursal);
            
            String nombreSucursal = registros.getString("nombresucursal");
            sucursal.setNombreSucursal(nombreSucursal);
            
            // Returns an empty list, not null, when the role matches no rows.
            resultado.add(sucursal);
        }
        
        } finally {
            registros.close();
        }
        } finally {
            // Only the statement is closed here; the connection from getConexion() is left open.
            comando.close();
        }
        return resultado;
    }

}

/*
 * Maps Contacto records to and from stored procedures and one function in Oracle PL/SQL packages,
 * using JDBC CallableStatements. The write methods bind the entity's fields by position with a
 * running index, starting with the key, and then execute. The read methods register an Oracle REF
 * CURSOR as out-parameter 1, bind any inputs after it, execute, and walk the cursor to build one
 * Contacto per row. Each method that reaches the database opens its statement on the connection
 * from the base class and closes that statement in a finally block, closing the cursor's ResultSet
 * first; the connection itself is left open. Several interface methods are not supported and throw
 * on every call.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.ContactoDao;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Contacto;
import com.lanvoria.ejes.entity.ContactoKey;
import com.lanvoria.ejes.entity.TipoContacto;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Uses ContactoKey as the generic identifier type. Every database method relies on getConexion,
 * asignar and registrarParametroSalida from the base class.
 */
public class ContactoDaoJdbc extends GenericEjesDaoJdbc<Contacto, ContactoKey> implements ContactoDao
{
    /**
     * Call strings for the stored routines. Each ? is filled by position, so the order of bind
     * calls in the matching method must follow the routine's parameter list exactly, or values
     * land in the wrong columns.
     */
    private static final String PRO_ADD_CONTACTO;
    private static final String PRO_DEL_CONTACTO;
    private static final String PRO_EDIT_CONTACTO;
    private static final String PRO_GET_CONTACTOS;
    private static final String PRO_GET_CONTACTO;
    private static final String PRO_GET_CONTACTO_CLIENTE;
    private static final String FUN_ADD_CONTACTO;
    private static final String PRO_GET_CON_BY_CLIETE_NOMCTO;
    
    static {
        // guardar binds 22 values in order: the key pair, sixteen text fields, the type id,
        // comentarios and two audit names.
        PRO_ADD_CONTACTO = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_CONTACTO(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        
        
        // Takes only the key pair, which eliminar binds.
        PRO_DEL_CONTACTO = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_CONTACTO(?, ?)";
        
        
        // modificar binds 21 values: the same first 20 as the add call, then a single audit name.
        PRO_EDIT_CONTACTO = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_CONTACTO(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        
        
        // Its single parameter is the cursor that obtenerRegistrosActivos reads.
        PRO_GET_CONTACTOS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_CONTACTOS(?)";
        
        
        // Cursor out at 1, then client id at 2 and consecutivo at 3.
        PRO_GET_CONTACTO = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CONTACTO(?, ?, ?)";
        
        
        // Cursor out at 1, then client id at 2.
        PRO_GET_CONTACTO_CLIENTE = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CONTACTO_CLIENTE(?, ?)";
        
        
        // Uses JDBC function-escape syntax, where the leading ? is the return value.
        // obtenerConsecutivoContactoAgregar registers that return value as index 1, so every input
        // sits one position to the right of its place in the argument list.
        FUN_ADD_CONTACTO = "{? = call CRM.PCK_CRM.FUN_ADD_CONTACTO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
        
        // Cursor out at 1, client id at 2, search text at 3.
        PRO_GET_CON_BY_CLIETE_NOMCTO = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CON_BY_CLIETE_NOMCTO(?, ?, ?)";
    }

    /**
     * Inserts a contacto by binding the key first and then every field in the procedure's order.
     * Nothing is read back after execute.
     */
    @Override
    public void guardar(Contacto contacto) throws Exception
    {
        // Se define la sentencia para invocar al procedimiento almacenado
        final CallableStatement comando = getConexion().prepareCall(PRO_ADD_CONTACTO);
        // The try opens after prepareCall, so a failure while preparing leaves nothing to close,
        // while any failure after that still reaches close.
        try {

        // Se identifica con una variable la posición del parámetro en el PL/SQL
        int indice = 1;


        // Se asignan los parámetros a la sentencia
        if ( contacto.getContactoKey() == null ) {

            // With no key, both client and consecutivo go as NUMERIC NULL, so the fields that
            // follow still start at position 3.
            comando.setNull(indice++, Types.NUMERIC);
            comando.setNull(indice++, Types.NUMERIC);

        } else {

            // With a key, client id goes to 1 and consecutivo to 2. Either value may still be null
            // and is passed to asignar as it is.
            final Integer idCliente = contacto.getContactoKey().getCliente();
            super.asignar(indice++, comando, idCliente);

            final Short consecutivo = contacto.getContactoKey().getConsecutivo();
            super.asignar(indice++, comando, consecutivo);
        }


        // Positions 3 to 18 carry the sixteen text fields in this fixed order, from
        // apellidoPaterno through acreditadoCon.
        final String apellidoPaterno = contacto.getApellidoPaterno();
        super.asignar(indice++, comando, apellidoPaterno);

        final String apellidoMaterno = contacto.getApellidoMaterno();
        super.asignar(indice++, comando, apellidoMaterno);

        final String nombrePersona = contacto.getNombrePersona();
        super.asignar(indice++, comando, nombrePersona);

        final String sucursalCliente = contacto.getSucursalCliente();
        super.asignar(indice++, comando, sucursalCliente);

        final String departamento = contacto.getDepartamento();
        super.asignar(indice++, comando, departamento);

        final String puesto = contacto.getPuesto();
        super.asignar(indice++, comando, puesto);

        final String telefonoOficina = contacto.getTelefonoOficina();
        super.asignar(indice++, comando, telefonoOficina);

        final String extension = contacto.getExtension();
        super.asignar(indice++, comando, extension);

        final String fax = contacto.getFax();
        super.asignar(indice++, comando, fax);

        final String telefonoCasa = contacto.getTelefonoCasa();
        super.asignar(indice++, comando, telefonoCasa);

        final String telefonoCelular = contacto.getTelefonoCelular();
        super.asignar(indice++, comando, telefonoCelular);

        final String radio = contacto.getRadio();
        super.asignar(indice++, comando, radio);

        final String emailOficina = contacto.getEmailOficina();
        super.asignar(indice++, comando, emailOficina);

        final String emailPersonal = contacto.getEmailPersonal();
        super.asignar(indice++, comando, emailPersonal);

        final String esRepresentante = contacto.getEsRepresentante();
        super.asignar(indice++, comando, esRepresentante);

        final String acreditadoCon = contacto.getAcreditadoCon();
        super.asignar(indice++, comando, acreditadoCon);

        // A missing TipoContacto is sent as NUMERIC NULL. Otherwise its byte id is bound at
        // position 19.
        if ( contacto.getTipoContacto() == null ) {

            comando.setNull(indice++, Types.NUMERIC);

        } else {

            final Byte tipoContacto = contacto.getTipoContacto().getTipoContacto();
            super.asignar(indice++, comando, tipoContacto);
        }

        // comentarios fills position 20 and creadoPor fills position 21.
        final String comentarios = contacto.getComentarios();
        super.asignar(indice++, comando, comentarios);

        final String creadoPor = contacto.getCreadoPor();
        super.asignar(indice++, comando, creadoPor);

        // Position 22 is filled from getCreadoPor, so the value sent at 22 on insert is the
        // creator name.
        final String modificadoPor = contacto.getCreadoPor();
        super.asignar(indice++, comando, modificadoPor);


        // Se ejecuta la sentencia
        comando.execute();


        // Se cierran los objetos
        } finally {
            // Runs whether a bind or execute succeeds or throws, so the statement is released
            // either way. The connection is left for the base class to manage.
            comando.close();
        }
    }


    /**
     * Deletes by key alone; every other field of the contacto is ignored.
     */
    @Override
    public void eliminar(Contacto contacto) throws Exception
    {
        // Se define la sentencia para invocar al procedimiento almacenado
        final CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_CONTACTO);
        try {

        // Se identifica con una variable la posición del parámetro en el PL/SQL
        int indice = 1;


        // A null key sends NULL at both positions and the call is still executed.
        if ( contacto.getContactoKey() == null ) {

            comando.setNull(indice++, Types.NUMERIC);
            comando.setNull(indice++, Types.NUMERIC);

        } else {

            final Integer idCliente = contacto.getContactoKey().getCliente();
            super.asignar(indice++, comando, idCliente);

            final Short consecutivo = contacto.getContactoKey().getConsecutivo();
            super.asignar(indice++, comando, consecutivo);
        }

        // Se ejecuta la sentencia
        comando.execute();


        // Se cierran los objetos
        } finally {
            comando.close();
        }
    }

    /**
     * Not supported. Every call throws a plain checked Exception without touching the database.
     */
    @Override
    public void darDeBaja(Contacto instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Updates a contacto. Positions 1 to 20 are bound in the same order as in guardar, then
     * modificadoPor goes alone at 21.
     */
    @Override
    public void modificar(Contacto contacto) throws Exception
    {
        // Se define la sentencia para invocar al procedimiento almacenado
        final CallableStatement comando = getConexion().prepareCall(PRO_EDIT_CONTACTO);
        try {

        // Se identifica con una variable la posición del parámetro en el PL/SQL
        int indice = 1;


        // Se asignan los parámetros a la sentencia
        if ( contacto.getContactoKey() == null ) {

            comando.setNull(indice++, Types.NUMERIC);
            comando.setNull(indice++, Types.NUMERIC);

        } else {

            final Integer idCliente = contacto.getContactoKey().getCliente();
            super.asignar(indice++, comando, idCliente);

            final Short consecutivo = contacto.getContactoKey().getConsecutivo();
            super.asignar(indice++, comando, consecutivo);
        }


        final String apellidoPaterno = contacto.getApellidoPaterno();
        super.asignar(indice++, comando, apellidoPaterno);

        final String apellidoMaterno = contacto.getApellidoMaterno();
        super.asignar(indice++, comando, apellidoMaterno);

        final String nombrePersona = contacto.getNombrePersona();
        super.asignar(indice++, comando, nombrePersona);

        final String sucursalCliente = contacto.getSucursalCliente();
        super.asignar(indice++, comando, sucursalCliente);

        final String departamento = contacto.getDepartamento();
        super.asignar(indice++, comando, departamento);

        final String puesto = contacto.getPuesto();
        super.asignar(indice++, comando, puesto);

        final String telefonoOficina = contacto.getTelefonoOficina();
        super.asignar(indice++, comando, telefonoOficina);

        final String extension = contacto.getExtension();
        super.asignar(indice++, comando, extension);

        final String fax = contacto.getFax();
        super.asignar(indice++, comando, fax);

        final String telefonoCasa = contacto.getTelefonoCasa();
        super.asignar(indice++, comando, telefonoCasa);

        final String telefonoCelular = contacto.getTelefonoCelular();
        super.asignar(indice++, comando, telefonoCelular);

        final String radio = contacto.getRadio();
        super.asignar(indice++, comando, radio);

        final String emailOficina = contacto.getEmailOficina();
        super.asignar(indice++, comando, emailOficina);

        final String emailPersonal = contacto.getEmailPersonal();
        super.asignar(indice++, comando, emailPersonal);

        final String esRepresentante = contacto.getEsRepresentante();
        super.asignar(indice++, comando, esRepresentante);

        final String acreditadoCon = contacto.getAcreditadoCon();
        super.asignar(indice++, comando, acreditadoCon);

        // As on insert, a missing type is sent as NUMERIC NULL at position 19.
        if ( contacto.getTipoContacto() == null ) {

            comando.setNull(indice++, Types.NUMERIC);

        } else {

            final Byte tipoContacto = contacto.getTipoContacto().getTipoContacto();
            super.asignar(indice++, comando, tipoContacto);
        }

        final String comentarios = contacto.getComentarios();
        super.asignar(indice++, comando, comentarios);

        // Only modificadoPor goes at position 21; creadoPor is not part of the edit call.
        final String modificadoPor = contacto.getModificadoPor();
        super.asignar(indice++, comando, modificadoPor);



        // Se ejecuta la sentencia
        comando.execute();


        // Se cierran los objetos
        } finally {
            comando.close();
        }
    }

    /**
     * Not supported; every call throws.
     */
    @Override
    public List<Contacto> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Returns the contacto matching the key, or null when the cursor has no rows. id must be
     * non-null because its parts are read directly.
     */
    @Override
    public Contacto obtenerPorId(ContactoKey id) throws Exception
    {
        // Se define el objeto con que se obtendrá el resultado
        Contacto resultado = null;

        // Se define la sentencia para invocar al procedimiento almacenado
        final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_CONTACTO,
                                                                               ResultSet.TYPE_FORWARD_ONLY,
                                                                               ResultSet.CONCUR_READ_ONLY);
        // The cursor is registered at position 1 before the inputs are bound at 2 and 3, matching
        // PRO_GET_CONTACTO's order. getObject(1) reads the cursor back after execute.
        try {
        // Se identifica con una variable la posición del parámetro en el PL/SQL
        int indice = 1;


        // Se registran los parámetros de salida
        super.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);


        // Se asignan los parámetros de entrada.
        final Integer idCliente = id.getCliente();
        // Client id goes to 2 and consecutivo to 3, because the cursor holds position 1.
        super.asignar(indice++, comando, idCliente);

        final Short consecutivo = id.getConsecutivo();
        super.asignar(indice++, comando, consecutivo);


        // Se ejecuta la sentencia
        comando.execute();

        // Se obtiene el Result Set
        final ResultSet registro = (ResultSet)comando.getObject(1);
        // The nested try closes the cursor's ResultSet before the outer finally closes the
        // statement.
        try {


        // Only the first row is mapped; any further rows are left unread and discarded when the
        // ResultSet closes.
        if ( registro.next() ) {

            // The key is filled in place through the object that getContactoKey returns on the new
            // Contacto.
            resultado = new Contacto();

            // getInt yields 0 for SQL NULL, so the wasNull check that follows restores null. For
            // example, a NULL cliente reads as 0, wasNull is true, and the key gets null rather
            // than client 0.
            Integer cliente = registro.getInt("cliente");
            cliente = registro.wasNull() ? null : cliente;
            resultado.getContactoKey().setCliente(cliente);

            // getShort behaves the same way: a NULL consecutivo reads as 0 and wasNull turns it
            // back into null.
            Short consecutivoRS = registro.getShort("consecutivo");
            consecutivoRS = registro.wasNull() ? null : consecutivoRS;
            resultado.getContactoKey().setConsecutivo(consecutivoRS);

            String apellidoPaterno = registro.getString("apellidopaterno");
            resultado.setApellidoPaterno(apellidoPaterno);

            String apellidoMaterno = registro.getString("apellidomaterno");
            resultado.setApellidoMaterno(apellidoMaterno);

            String nombrePersona = registro.getString("nombrepersona");
            resultado.setNombrePersona(nombrePersona);

            String sucursalCliente = registro.getString("sucursalcliente");
            resultado.setSucursalCliente(sucursalCliente);

            String departamento = registro.getString("departamento");
            resultado.setDepartamento(departamento);

            String puesto = registro.getString("puesto");
            resultado.setPuesto(puesto);

            String telefonoOficina = registro.getString("telefonooficina");
            resultado.setTelefonoOficina(telefonoOficina);

            String extension = registro.getString("extension");
            resultado.setExtension(extension);

            String fax = registro.getString("fax");
            resultado.setFax(fax);

            String telefonoCasa = registro.getString("telefonocasa");
            resultado.setTelefonoCasa(telefonoCasa);

            String telefonoCelular = registro.getString("telefonocelular");
            resultado.setTelefonoCelular(telefonoCelular);

            String radio = registro.getString("radio");
            resultado.setRadio(radio);

            String emailOficina = registro.getString("emailoficina");
            resultado.setEmailOficina(emailOficina);

            String emailPersonal = registro.getString("emailpersonal");
            resultado.setEmailPersonal(emailPersonal);

            String esRepresentante = registro.getString("esrepresentante");
            resultado.setEsRepresentante(esRepresentante);

            String acreditadoCon = registro.getString("acreditadocon");
            resultado.setAcreditadoCon(acreditadoCon);

            // A TipoContacto is always attached. getByte returns 0 for SQL NULL and no wasNull
            // check follows, so a NULL column gives a type with id 0. Only the id is set; the
            // description stays unset in this read.
            final TipoContacto tipoContacto = new TipoContacto();
            Byte idTipoContacto = registro.getByte("tipocontacto");
            tipoContacto.setTipoContacto(idTipoContacto);
            resultado.setTipoContacto(tipoContacto);

            String comentarios = registro.getString("comentarios");
            resultado.setComentarios(comentarios);

            // activo is read here but is not among the values that guardar or modificar send.
            String activo = registro.getString("activo");
            resultado.setActivo(activo);

            String creadoPor = registro.getString("creadopor");
            resultado.setCreadoPor(creadoPor);

            String modificadoPor = registro.getString("modificadopor");
            resultado.setModificadoPor(modificadoPor);

            // getTimestamp returns a java.sql.Timestamp, which is stored through its
            // java.util.Date supertype; a NULL column stays null.
            Date fechaHoraCaptura = registro.getTimestamp("fechahoracaptura");
            resultado.setFechaHoraCaptura(fechaHoraCaptura);

            Date fechaHoraActualizacion = registro.getTimestamp("fechahoraactualizacion");
            resultado.setFechaHoraActualizacion(fechaHoraActualizacion);
        }


        // Se cierran los objetos
        } finally {
            registro.close();
        }
        } finally {
            comando.close();
        }


        // Se regresa el resultado
        return resultado;
    }


    /**
     * Lists every contacto that the procedure returns for one client. cliente must be non-null. An
     * empty cursor yields an empty list, never null.
     */
    @Override
    public List<Contacto> obtenerPorCliente(Cliente cliente) throws Exception
    {
        // Se define el resultado que se regresará
        final List<Contacto> resultado = new ArrayList<Contacto>(0);

        // Se define la sentencia para invocar al procedimiento almacenado
        final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_CONTACTO_CLIENTE,
                                                                               ResultSet.TYPE_FORWARD_ONLY,
                                                                               ResultSet.CONCUR_READ_ONLY);
        // The structure matches obtenerPorId: the cursor goes at 1, the client id at 2, and two
        // nested finally blocks handle closing.
        try {
        // Se identifica con una variable la posición del parámetro en el PL/SQL
        int indice = 1;


        // Se registran los parámetros de salida
        super.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);


        // Se asignan los parámetros de entrada
        final Integer idCliente = cliente.getCliente();
        super.asignar(indice++, comando, idCliente);


        // Se ejecuta la sentencia
        comando.execute();

        // Se obtiene el Result Set
        final ResultSet registros = (ResultSet)comando.getObject(1);
        try {


        // Each row becomes a new Contacto appended in cursor order; ordering is whatever the
        // procedure returns.
        while( registros.next() ) {

            final Contacto contacto = new Contacto();

            // The client id comes from the argument, not from the row. Each contacto receives the
            // result of cliente.clone() rather than the argument object itself.
            contacto.getContactoKey().setCliente(cliente.getCliente());
            contacto.getContactoKey().setClienteObj(cliente.clone());

            // A NULL consecutivo reads as 0 from getShort, and wasNull turns it back into null.
            Short consecutivo = registros.getShort("consecutivo");
            consecutivo = registros.wasNull() ? null : consecutivo;
            contacto.getContactoKey().setConsecutivo(consecutivo);

            String apellidoPaterno = registros.getString("apellidopaterno");
            contacto.setApellidoPaterno(apellidoPaterno);

            String apellidoMaterno = registros.getString("apellidomaterno");
            contacto.setApellidoMaterno(apellidoMaterno);

            String nombrePersona = registros.getString("nombrepersona");
            contacto.setNombrePersona(nombrePersona);

            String sucursalCliente = registros.getString("sucursalcliente");
            contacto.setSucursalCliente(sucursalCliente);

            String departamento = registros.getString("departamento");
            contacto.setDepartamento(departamento);

            String puesto = registros.getString("puesto");
            contacto.setPuesto(puesto);

            String telefonoOficina = registros.getString("telefonooficina");
            contacto.setTelefonoOficina(telefonoOficina);

            String extension = registros.getString("extension");
            contacto.setExtension(extension);

            String fax = registros.getString("fax");
            contacto.setFax(fax);

            String telefonoCasa = registros.getString("telefonocasa");
            contacto.setTelefonoCasa(telefonoCasa);

            String telefonoCelular = registros.getString("telefonocelular");
            contacto.setTelefonoCelular(telefonoCelular);

            String radio = registros.getString("radio");
            contacto.setRadio(radio);

            String emailOficina = registros.getString("emailoficina");
            contacto.setEmailOficina(emailOficina);

            String emailPersonal = registros.getString("emailpersonal");
            contacto.setEmailPersonal(emailPersonal);

            String esRepresentante = registros.getString("esrepresentante");
            contacto.setEsRepresentante(esRepresentante);

            String acreditadoCon = registros.getString("acreditadocon");
            contacto.setAcreditadoCon(acreditadoCon);

            // The type carries only its id here. A NULL column becomes id 0 because getByte has no
            // wasNull check after it.
            final TipoContacto tipoContacto = new TipoContacto();
            Byte idTipoContacto = registros.getByte("tipocontacto");
            tipoContacto.setTipoContacto(idTipoContacto);
            contacto.setTipoContacto(tipoContacto);

            String comentarios = registros.getString("comentarios");
            contacto.setComentarios(comentarios);

            String activo = registros.getString("activo");
            contacto.setActivo(activo);

            String creadoPor = registros.getString("creadopor");
            contacto.setCreadoPor(creadoPor);

            String modificadoPor = registros.getString("modificadopor");
            contacto.setModificadoPor(modificadoPor);

            Date fechaHoraCaptura = registros.getTimestamp("fechahoracaptura");
            contacto.setFechaHoraCaptura(fechaHoraCaptura);

            Date fechaHoraActualizacion = registros.getTimestamp("fechahoraactualizacion");
            contacto.setFechaHoraActualizacion(fechaHoraActualizacion);


            // Added only after every field is set, so a SQLException partway through a row leaves
            // that row out and propagates to the caller.
            resultado.add(contacto);
        }


        // Se cierran los objetos
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }


        // Se regresa el resultado
        return resultado;
    }

    /**
     * Not supported; every call throws.
     */
    @Override
    public List<Contacto> obtenerPorEjemplo(Contacto instancia, String[] propiedadesExcluidas) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Reads the full cursor of PRO_GET_ALL_CONTACTOS. It is the only read here that takes no
     * input, and the only one that also fills the client's name, the prospect flag and the type
     * description from extra columns.
     */
    @Override
    public List<Contacto> obtenerRegistrosActivos() throws Exception
    {
        // Se define el resultado que se regresará
        final List<Contacto> resultado = new ArrayList<Contacto>(0);

        // Se define la sentencia para invocar al procedimiento almacenado
        final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_CONTACTOS,
                                                                               ResultSet.TYPE_FORWARD_ONLY,
                                                                               ResultSet.CONCUR_READ_ONLY);
        // Only the cursor out-parameter is registered; no input is bound.
        try {
        // Se identifica con una variable la posición del parámetro en el PL/SQL
        int indice = 1;


        // Se registran los parámetros de salida
        super.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);


        // Se ejecuta la sentencia
        comando.execute();

        // Se obtiene el Result Set
        final ResultSet registros = (ResultSet)comando.getObject(1);
        try {


        while( registros.next() ) {

            final Contacto contacto = new Contacto();

            // The client id comes from the row, with 0-to-null restored by wasNull, because no
            // Cliente is passed in.
            Integer idCliente = registros.getInt("cliente");
            idCliente = registros.wasNull() ? null : idCliente;
            contacto.getContactoKey().setCliente(idCliente);

            // A new Cliente is built for each row from this row's columns, so two contactos of the
            // same client hold separate Cliente objects.
            final Cliente cliente = new Cliente();
            cliente.setCliente(idCliente);
            String razonSocial = registros.getString("RAZONSOCIAL");
            cliente.setRazonSocial(razonSocial);
            Integer prospectoInt = registros.getInt("PROSPECTO");
            prospectoInt = registros.wasNull() ? null : prospectoInt;
            // prospecto is true only when the column is exactly 1. For example, 1 gives true,
            // while 0, 2 or NULL (null after wasNull) give false.
            boolean prospecto = (prospectoInt != null && prospectoInt.intValue() == 1) ? true : false;
            cliente.setProspecto(prospecto);
            contacto.getContactoKey().setClienteObj(cliente);

            Short consecutivo = registros.getShort("consecutivo");
            consecutivo = registros.wasNull() ? null : consecutivo;
            contacto.getContactoKey().setConsecutivo(consecutivo);

            String apellidoPaterno = registros.getString("apellidopaterno");
            contacto.setApellidoPaterno(apellidoPaterno);

            String apellidoMaterno = registros.getString("apellidomaterno");
            contacto.setApellidoMaterno(apellidoMaterno);

            String nombrePersona = registros.getString("nombrepersona");
            contacto.setNombrePersona(nombrePersona);

            String sucursalCliente = registros.getString("sucursalcliente");
            contacto.setSucursalCliente(sucursalCliente);

            String departamento = registros.getString("departamento");
            contacto.setDepartamento(departamento);

            String puesto = registros.getString("puesto");
            contacto.setPuesto(puesto);

            String telefonoOficina = registros.getString("telefonooficina");
            contacto.setTelefonoOficina(telefonoOficina);

            String extension = registros.getString("extension");
            contacto.setExtension(extension);

            String fax = registros.getString("fax");
            contacto.setFax(fax);

            String telefonoCasa = registros.getString("telefonocasa");
            contacto.setTelefonoCasa(telefonoCasa);

            String telefonoCelular = registros.getString("telefonocelular");
            contacto.setTelefonoCelular(telefonoCelular);

            String radio = registros.getString("radio");
            contacto.setRadio(radio);

            String emailOficina = registros.getString("emailoficina");
            contacto.setEmailOficina(emailOficina);

            String emailPersonal = registros.getString("emailpersonal");
            contacto.setEmailPersonal(emailPersonal);

            String esRepresentante = registros.getString("esrepresentante");
            contacto.setEsRepresentante(esRepresentante);

            String acreditadoCon = registros.getString("acreditadocon");
            contacto.setAcreditadoCon(acreditadoCon);

            // Unlike the other reads, this one fills descripcionContacto from DESCRIPCIONCONTACTO.
            // The id still becomes 0 for a NULL column.
            final TipoContacto tipoContacto = new TipoContacto();
            Byte idTipoContacto = registros.getByte("tipocontacto");
            tipoContacto.setTipoContacto(idTipoContacto);
            String descripcionContacto = registros.getString("DESCRIPCIONCONTACTO");
            tipoContacto.setDescripcionContacto(descripcionContacto);
            contacto.setTipoContacto(tipoContacto);

            String comentarios = registros.getString("comentarios");
            contacto.setComentarios(comentarios);

            String activo = registros.getString("activo");
            contacto.setActivo(activo);

            String creadoPor = registros.getString("creadopor");
            contacto.setCreadoPor(creadoPor);

            String modificadoPor = registros.getString("modificadopor");
            contacto.setModificadoPor(modificadoPor);

            Date fechaHoraCaptura = registros.getTimestamp("fechahoracaptura");
            contacto.setFechaHoraCaptura(fechaHoraCaptura);

            Date fechaHoraActualizacion = registros.getTimestamp("fechahoraactualizacion");
            contacto.setFechaHoraActualizacion(fechaHoraActualizacion);


            // The list keeps cursor order, and an empty cursor returns an empty list.
            resultado.add(contacto);
        }


        // Se cierran los objetos
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }


        // Se regresa el resultado
        return resultado;
    }

    /**
     * Not supported; every call throws.
     */
    @Override
    public void modificar(ContactoKey key, Contacto instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Calls the add function and returns its numeric result read as a short. The contacto's own
     * consecutivo is never sent. If the function returns NULL, getShort gives 0 and that 0 is
     * returned. Any SQLException from execute or getShort propagates instead of a value.
     */
    @Override
    public Short obtenerConsecutivoContactoAgregar(Contacto contacto) throws Exception
    {
        // Se define el consecutivo que se regresará al invocador
        short resultado = 0;

        // Se definen y configuran los objetos para la ejecución de la función en la BD
        final CallableStatement comando = this.getConexion().prepareCall(FUN_ADD_CONTACTO,
                                                                               ResultSet.TYPE_FORWARD_ONLY,
                                                                               ResultSet.CONCUR_READ_ONLY);
        // The return value is registered as NUMERIC at index 1 before binding, so the inputs start
        // at 2.
        try {
        // Se identifica con una variable la posición del parámetro en el PL/SQL
        int indice = 1;

        // Se registran los parámetros de salida
        super.registrarParametroSalida(indice++, comando, Types.NUMERIC);

        // Only the client part of the key is sent. A null key sends NULL at position 2.
        if ( contacto.getContactoKey() == null ) {

            comando.setNull(indice++, Types.NUMERIC);

        } else {

            final Integer idCliente = contacto.getContactoKey().getCliente();
            super.asignar(indice++, comando, idCliente);
        }


        // Positions 3 to 18 carry the same sixteen text fields, in the same order as guardar.
        final String apellidoPaterno = contacto.getApellidoPaterno();
        super.asignar(indice++, comando, apellidoPaterno);

        final String apellidoMaterno = contacto.getApellidoMaterno();
        super.asignar(indice++, comando, apellidoMaterno);

        final String nombrePersona = contacto.getNombrePersona();
        super.asignar(indice++, comando, nombrePersona);

        final String sucursalCliente = contacto.getSucursalCliente();
        super.asignar(indice++, comando, sucursalCliente);

        final String departamento = contacto.getDepartamento();
        super.asignar(indice++, comando, departamento);

        final String puesto = contacto.getPuesto();
        super.asignar(indice++, comando, puesto);

        final String telefonoOficina = contacto.getTelefonoOficina();
        super.asignar(indice++, comando, telefonoOficina);

        final String extension = contacto.getExtension();
        super.asignar(indice++, comando, extension);

        final String fax = contacto.getFax();
        super.asignar(indice++, comando, fax);

        final String telefonoCasa = contacto.getTelefonoCasa();
        super.asignar(indice++, comando, telefonoCasa);

        final String telefonoCelular = contacto.getTelefonoCelular();
        super.asignar(indice++, comando, telefonoCelular);

        final String radio = contacto.getRadio();
        super.asignar(indice++, comando, radio);

        final String emailOficina = contacto.getEmailOficina();
        super.asignar(indice++, comando, emailOficina);

        final String emailPersonal = contacto.getEmailPersonal();
        super.asignar(indice++, comando, emailPersonal);

        final String esRepresentante = contacto.getEsRepresentante();
        super.asignar(indice++, comando, esRepresentante);

        final String acreditadoCon = contacto.getAcreditadoCon();
        super.asignar(indice++, comando, acreditadoCon);

        // The type id goes to position 19, or NUMERIC NULL when there is no TipoContacto.
        if ( contacto.getTipoContacto() == null ) {

            comando.setNull(indice++, Types.NUMERIC);

        } else {

            final Byte tipoContacto = contacto.getTipoContacto().getTipoContacto();
            super.asignar(indice++, comando, tipoContacto);
        }

        // comentarios fills position 20 and creadoPor fills position 21.
        final String comentarios = contacto.getComentarios();
        super.asignar(indice++, comando, comentarios);

        final String creadoPor = contacto.getCreadoPor();
        super.asignar(indice++, comando, creadoPor);

        // Position 22 also takes getCreadoPor, as it does in guardar.
        final String modificadoPor = contacto.getCreadoPor();
        super.asignar(indice++, comando, modificadoPor);



        // Se ejecuta la sentencia
        comando.execute();


        // Se obtiene el resultado
        resultado = comando.getShort(1);


        // Se cierran los elementos obtenidos
        } finally {
            comando.close();
        }


        // Se regresa el resultado invocador
        return resultado;
    }
    
    /**
     * Uses the same row mapping as obtenerPorCliente, but the procedure also receives
     * contactoBuscar. How the text is matched is decided in the database. cliente must be
     * non-null.
     */
    @Override
    public List<Contacto> obtenerPorClienteNombreContacto(String contactoBuscar, Cliente cliente) throws Exception
    {
        // Se define el resultado que se regresará
        final List<Contacto> resultado = new ArrayList<Contacto>(0);

        // Se define la sentencia para invocar al procedimiento almacenado
        final CallableStatement comando = this.getConexion().prepareCall(PRO_GET_CON_BY_CLIETE_NOMCTO,
                                                                               ResultSet.TYPE_FORWARD_ONLY,
                                                                               ResultSet.CONCUR_READ_ONLY);
        try {
        // Se identifica con una variable la posición del parámetro en el PL/SQL
        int indice = 1;


        // Se registran los parámetros de salida
        super.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);


        // Se asignan los parámetros de entrada
        final Integer idCliente = cliente.getCliente();
        // The client id goes to 2 and the search text to 3; the cursor already holds 1.
        super.asignar(indice++, comando, idCliente);
        // contactoBuscar is passed unchanged, including null, to asignar.
        super.asignar(indice++, comando, contactoBuscar);
        


        // Se ejecuta la sentencia
        comando.execute();

        // Se obtiene el Result Set
        final ResultSet registros = (ResultSet)comando.getObject(1);
        try {


        while( registros.next() ) {

            final Contacto contacto = new Contacto();

            // The client id and the cloned Cliente come from the argument for every row, not from
            // the cursor.
            contacto.getContactoKey().setCliente(cliente.getCliente());
            contacto.getContactoKey().setClienteObj(cliente.clone());

            // A NULL consecutivo is turned back into null through wasNull after getShort.
            Short consecutivo = registros.getShort("consecutivo");
            consecutivo = registros.wasNull() ? null : consecutivo;
            contacto.getContactoKey().setConsecutivo(consecutivo);

            String apellidoPaterno = registros.getString("apellidopaterno");
            contacto.setApellidoPaterno(apellidoPaterno);

            String apellidoMaterno = registros.getString("apellidomaterno");
            contacto.setApellidoMaterno(apellidoMaterno);

            String nombrePersona = registros.getString("nombrepersona");
            contacto.setNombrePersona(nombrePersona);

            String sucursalCliente = registros.getString("sucursalcliente");
            contacto.setSucursalCliente(sucursalCliente);

            String departamento = registros.getString("departamento");
            contacto.setDepartamento(departamento);

            String puesto = registros.getString("puesto");
            contacto.setPuesto(puesto);

            String telefonoOficina = registros.getString("telefonooficina");
            contacto.setTelefonoOficina(telefonoOficina);

            String extension = registros.getString("extension");
            contacto.setExtension(extension);

            String fax = registros.getString("fax");
            contacto.setFax(fax);

            String telefonoCasa = registros.getString("telefonocasa");
            contacto.setTelefonoCasa(telefonoCasa);

            String telefonoCelular = registros.getString("telefonocelular");
            contacto.setTelefonoCelular(telefonoCelular);

            String radio = registros.getString("radio");
            contacto.setRadio(radio);

            String emailOficina = registros.getString("emailoficina");
            contacto.setEmailOficina(emailOficina);

            String emailPersonal = registros.getString("emailpersonal");
            contacto.setEmailPersonal(emailPersonal);

            String esRepresentante = registros.getString("esrepresentante");
            contacto.setEsRepresentante(esRepresentante);

            String acreditadoCon = registros.getString("acreditadocon");
            contacto.setAcreditadoCon(acreditadoCon);

            // Only the type id is set, and a NULL column becomes 0.
            final TipoContacto tipoContacto = new TipoContacto();
            Byte idTipoContacto = registros.getByte("tipocontacto");
            tipoContacto.setTipoContacto(idTipoContacto);
            contacto.setTipoContacto(tipoContacto);

            String comentarios = registros.getString("comentarios");
            contacto.setComentarios(comentarios);

            String activo = registros.getString("activo");
            contacto.setActivo(activo);

            String creadoPor = registros.getString("creadopor");
            contacto.setCreadoPor(creadoPor);

            String modificadoPor = registros.getString("modificadopor");
            contacto.setModificadoPor(modificadoPor);

            Date fechaHoraCaptura = registros.getTimestamp("fechahoracaptura");
            contacto.setFechaHoraCaptura(fechaHoraCaptura);

            Date fechaHoraActualizacion = registros.getTimestamp("fechahoraactualizacion");
            contacto.setFechaHoraActualizacion(fechaHoraActualizacion);


            // Rows are appended in cursor order; no matches give an empty list.
            resultado.add(contacto);
        }


        // Se cierran los objetos
        } finally {
            // The ResultSet closes before the statement does in the outer finally.
            registros.close();
        }
        } finally {
            comando.close();
        }


        // Se regresa el resultado
        return resultado;
    }
}

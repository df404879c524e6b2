/*
 * Maps Subtaller entities to stored procedures in the SERVICIO.PCK_SERVICIO package through JDBC
 * CallableStatements. Each method prepares one call on the connection from getConexion, binds
 * parameters in the procedure's positional order with the inherited asignar and
 * registrarParametroSalida helpers, executes it, and closes the statement in a finally block.
 * Inserts go through a database function whose return slot carries the new id. Reads receive an
 * Oracle REF CURSOR in the first parameter and copy each row's columns into a new Subtaller. The
 * two list methods call the same procedure and differ only in the integer flag they bind second.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.SubtallerDao;
import com.lanvoria.servicio.entity.Subtaller;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubtallerDaoJdbc extends GenericServicioDaoJdbc<Subtaller, Integer> implements SubtallerDao
{
    /**
     * Shared by obtenerTodos and obtenerRegistrosActivos: the first placeholder is the cursor
     * output and the second is the integer flag that tells the two apart.
     */
    private static final String PRO_GET_ALL_SUBTALLERES = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_SUBTALLERES(?,?)";
    private static final String PRO_EDIT_SUBTALLERES = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_SUBTALLER(?, ?, ?)";
    private static final String PRO_DEL_SUBTALLERES = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_SUBTALLER(?, ?)";
    private static final String PRO_GET_SUBTALLERES_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_SUBTALLER_BY_ID(?, ?)";
    /**
     * Uses the {? = call ...} escape, so the first placeholder is the function's return value
     * rather than an argument, and the two real arguments sit at positions 2 and 3.
     */
    private static final String PRO_ADD_SUBTALLER = "{? = call SERVICIO.PCK_SERVICIO.AgregarSubtaller(?, ?)}";

    @Override
    public Integer guardarObtenerConsecutivo(Subtaller instancia) throws Exception
    {
        Integer idSubtaller = null;
        CallableStatement comando = this.getConexion().prepareCall(SubtallerDaoJdbc.PRO_ADD_SUBTALLER,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // The return slot must be registered before execute, and it takes index 1. That leaves the
        // description at 2 and the creator at 3; binding in another order would send values to the
        // wrong arguments.
        this.registrarParametroSalida(indice++, comando, Types.NUMERIC);
        String descripcionSubtaller = instancia.getDescripcionSubtaller();
        this.asignar(indice++, comando, descripcionSubtaller);
        String creadoPor = instancia.getCreadoPor();
        this.asignar(indice++, comando, creadoPor);
        comando.execute();
        // Reads the NUMERIC result as an int. A SQL NULL result comes back as 0, so the returned
        // Integer is 0, not null, in that case.
        idSubtaller = comando.getInt(1);
        } finally {
            // Only the statement is closed here; the connection from getConexion is not closed by
            // this method.
            comando.close();
        }
        return idSubtaller;
    }
    
    @Override
    public void guardar(Subtaller instancia) throws Exception
    {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(Subtaller instancia) throws Exception
    {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(Subtaller instancia) throws Exception
    {
        // Two positional inputs, the subtaller id and then the user stored as modifier. There is
        // no output parameter, so the caller learns of a failure only through the exception from
        // execute.
        CallableStatement comando = this.getConexion().prepareCall(SubtallerDaoJdbc.PRO_DEL_SUBTALLERES);
        try {
        int indice = 1;
        Integer idSubtaller = instancia.getIdSubtaller();
        this.asignar(indice++, comando, idSubtaller);
        String modificadoPor = instancia.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(Subtaller instancia) throws Exception
    {
        // Three positional inputs: the id first, then the new description, then the modifier.
        // Reordering these asignar calls would shift values into the wrong procedure parameters.
        CallableStatement comando = this.getConexion().prepareCall(SubtallerDaoJdbc.PRO_EDIT_SUBTALLERES);
        try {
        int indice = 1;
        Integer idSubtaller = instancia.getIdSubtaller();
        this.asignar(indice++, comando, idSubtaller);
        String descripcionSubtaller = instancia.getDescripcionSubtaller();
        this.asignar(indice++, comando, descripcionSubtaller);
        String modificadoPor = instancia.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public List<Subtaller> obtenerTodos() throws Exception
    {
        // Starts empty, so a cursor with no rows yields an empty list rather than null.
        List<Subtaller> resultado = new ArrayList<>(0);
        CallableStatement comando = this.getConexion().prepareCall(SubtallerDaoJdbc.PRO_GET_ALL_SUBTALLERES,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        // The cursor comes back through index 1, so it must be registered as OracleTypes.CURSOR
        // before execute and read with getObject(1) afterwards.
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // Flag value 1 here; obtenerRegistrosActivos calls the same procedure with 0.
        Integer todos = 1;
        this.asignar(indice++, comando, todos);
        comando.execute();
        // The cursor is closed in its own finally before the outer finally closes the statement,
        // so both are released even if reading a column throws.
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        while(registros.next()){
            Subtaller subtaller = new Subtaller();

            // getInt returns 0 for a SQL NULL id, while getTimestamp returns null, so any of the
            // three Date fields whose column is NULL stays null on the entity.
            Integer idSubtaller = registros.getInt("idSubtaller");
            subtaller.setIdSubtaller(idSubtaller);
            String descripcionSubtaller = registros.getString("descripcionSubtaller");
            subtaller.setDescripcionSubtaller(descripcionSubtaller);
            String creadoPor = registros.getString("creadoPor");
            subtaller.setCreadoPor(creadoPor);
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            subtaller.setFechaHoraCreacion(fechaHoraCreacion);
            String modificadoPor = registros.getString("modificadoPor");
            subtaller.setModificadoPor(modificadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            subtaller.setFechaHoraModificacion(fechaHoraModificacion);
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            subtaller.setFechaBaja(fechaBaja);
            
            resultado.add(subtaller);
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
    public Subtaller obtenerPorId(Integer id) throws Exception
    {
        Subtaller subtaller = null;
        CallableStatement comando = this.getConexion().prepareCall(SubtallerDaoJdbc.PRO_GET_SUBTALLERES_BY_ID,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        this.asignar(indice++, comando, id);
        comando.execute();
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        // Only the first row is mapped; any further rows are ignored.
        if(registros.next()){
            subtaller = new Subtaller();

            Integer idSubtaller = registros.getInt("idSubtaller");
            subtaller.setIdSubtaller(idSubtaller);
            String descripcionSubtaller = registros.getString("descripcionSubtaller");
            subtaller.setDescripcionSubtaller(descripcionSubtaller);
            String creadoPor = registros.getString("creadoPor");
            subtaller.setCreadoPor(creadoPor);
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            subtaller.setFechaHoraCreacion(fechaHoraCreacion);
            String modificadoPor = registros.getString("modificadoPor");
            subtaller.setModificadoPor(modificadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            subtaller.setFechaHoraModificacion(fechaHoraModificacion);
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            subtaller.setFechaBaja(fechaBaja);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        // Stays null when the cursor had no row for the id, so callers must check before use.
        return subtaller;
    }

    @Override
    public List<Subtaller> obtenerRegistrosActivos() throws Exception
    {
        List<Subtaller> resultado = new ArrayList<>(0);
        CallableStatement comando = this.getConexion().prepareCall(SubtallerDaoJdbc.PRO_GET_ALL_SUBTALLERES,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
        int indice = 1;
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // Flag 0 selects this variant. The row mapping below repeats obtenerTodos and obtenerPorId
        // column for column, so a column change in the cursor has to be made in all three readers.
        Integer activos = 0;
        this.asignar(indice++, comando, activos);
        comando.execute();
        ResultSet registros = (ResultSet)comando.getObject(1);
        try {
        while(registros.next()){
            Subtaller subtaller = new Subtaller();

            Integer idSubtaller = registros.getInt("idSubtaller");
            subtaller.setIdSubtaller(idSubtaller);
            String descripcionSubtaller = registros.getString("descripcionSubtaller");
            subtaller.setDescripcionSubtaller(descripcionSubtaller);
            String creadoPor = registros.getString("creadoPor");
            subtaller.setCreadoPor(creadoPor);
            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            subtaller.setFechaHoraCreacion(fechaHoraCreacion);
            String modificadoPor = registros.getString("modificadoPor");
            subtaller.setModificadoPor(modificadoPor);
            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            subtaller.setFechaHoraModificacion(fechaHoraModificacion);
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            subtaller.setFechaBaja(fechaBaja);
            
            resultado.add(subtaller);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return resultado;
    }
}

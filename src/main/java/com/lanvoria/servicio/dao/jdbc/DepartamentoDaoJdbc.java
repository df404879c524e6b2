/*
 * Creates, updates, removes and reads departments through stored procedures and one function in
 * the SERVICIO.PCK_SERVICIO package, using the binding helpers inherited from
 * GenericServicioDaoJdbc. Each call binds its parameters in strict positional order from 1. The
 * reading methods register an Oracle REF CURSOR at position 1 and map every row to a new
 * Departamento with the same eight columns. indicadorPrecioBase is written as 1 or 0 and read back
 * with getBoolean. obtenerTodos and obtenerRegistrosActivos share one procedure and differ only in
 * the flag they pass.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.DepartamentoDao;
import com.lanvoria.servicio.entity.Departamento;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Integer is the key type, used by obtenerPorId and returned by guardarObtenerConsecutivo.
 */
public class DepartamentoDaoJdbc extends GenericServicioDaoJdbc<Departamento, Integer> implements DepartamentoDao {

    /**
     * Output cursor at position 1 and a flag at position 2: obtenerTodos passes 1,
     * obtenerRegistrosActivos passes 0.
     */
    private static final String PRO_GET_ALL_DEPARTAMENTOS = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_DEPARTAMENTOS(?,?)";
    private static final String PRO_EDIT_DEPARTAMENTOS = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_DEPARTAMENTO(?, ?, ?, ?)";
    private static final String PRO_DEL_DEPARTAMENTOS = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_DEPARTAMENTO(?, ?)";
    private static final String PRO_GET_DEPARTAMENTOS_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DEPARTAMENTO_BY_ID(?, ?)";
    /**
     * JDBC escape syntax for a function call: the leading ? is the return value at position 1, so
     * the three inputs occupy positions 2 to 4.
     */
    private static final String PRO_ADD_DEPARTAMENTOS = "{? = call SERVICIO.PCK_SERVICIO.AgregarDepartamento(?, ?, ?)}";

    /**
     * Inserts through the AgregarDepartamento function and returns the number it yields, read with
     * getInt after execute.
     */
    @Override
    public Integer guardarObtenerConsecutivo(Departamento instancia) throws Exception {

        CallableStatement comando;
        Integer idDepartamento = null;

        comando = getConexion().prepareCall(PRO_ADD_DEPARTAMENTOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;
        // The return slot must be registered before execute, or getInt(1) below has no value to
        // read.
        registrarParametroSalida(indice++, comando, Types.NUMERIC);

        String descripcionDepartamento = instancia.getDescripcionDepartamento();
        asignar(indice++, comando, descripcionDepartamento);

        String creadoPor = instancia.getCreadoPor();
        asignar(indice++, comando, creadoPor);

        // true is bound as 1 and false as 0; the readers turn it back into a Boolean with
        // getBoolean.
        Integer indicadorPrecioBase = instancia.getIndicadorPrecioBase() == true ? 1 : 0;
        asignar(indice++, comando, indicadorPrecioBase);

        comando.execute();
        // getInt gives 0 if the function returns SQL NULL. Because any exception skips the return
        // statement, the method never returns the initial null.
        idDepartamento = comando.getInt(1);
        } finally {
            comando.close();
        }

        return idDepartamento;
    }

    @Override
    public void guardar(Departamento instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(Departamento instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Sends only the id and modificadoPor to PRO_DEL_DEPARTAMENTO; no other field of instancia is
     * read.
     */
    @Override
    public void darDeBaja(Departamento instancia) throws Exception {

        CallableStatement comando;
        comando = getConexion().prepareCall(PRO_DEL_DEPARTAMENTOS);
        try {

        int indice = 1;
        Integer idDepartamento = instancia.getIdDepartamento();
        asignar(indice++, comando, idDepartamento);

        String modificadoPor = instancia.getModificadoPor();
        asignar(indice++, comando, modificadoPor);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Binds id, description, modificadoPor and the 1/0 indicator at positions 1 to 4, in the order
     * PRO_EDIT_DEPARTAMENTO expects; creadoPor is not sent.
     */
    @Override
    public void modificar(Departamento instancia) throws Exception {

        CallableStatement comando;
        comando = getConexion().prepareCall(PRO_EDIT_DEPARTAMENTOS);
        try {

        int indice = 1;
        Integer idDepartamento = instancia.getIdDepartamento();
        asignar(indice++, comando, idDepartamento);

        String descripcionDepartamento = instancia.getDescripcionDepartamento();
        asignar(indice++, comando, descripcionDepartamento);

        String modificadoPor = instancia.getModificadoPor();
        asignar(indice++, comando, modificadoPor);

        Integer indicadorPrecioBase = instancia.getIndicadorPrecioBase() == true ? 1 : 0;
        asignar(indice++, comando, indicadorPrecioBase);

        comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Returns every cursor row as a new Departamento, or an empty list, not null, when there are
     * none.
     */
    @Override
    public List<Departamento> obtenerTodos() throws Exception {

        List<Departamento> resultado;
        // Capacity 0 only sizes the backing array; the list still grows on each add.
        resultado = new ArrayList<>(0);
        Departamento departamento;
        ResultSet registros;
        CallableStatement comando;

        comando = getConexion().prepareCall(PRO_GET_ALL_DEPARTAMENTOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Flag 1 is the only difference from obtenerRegistrosActivos, which sends 0; the procedure
        // decides how it filters on this value.
        Integer todos = 1;
        asignar(indice++, comando, todos);

        comando.execute();
        // The cursor can only be read after execute; position 1 is the output registered above.
        registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {

            departamento = new Departamento();

            // getInt yields 0 for SQL NULL, so idDepartamento is never null here.
            Integer idDepartamento = registros.getInt("idDepartamento");
            departamento.setIdDepartamento(idDepartamento);

            String descripcionDepartamento = registros.getString("descripcionDepartamento");
            departamento.setDescripcionDepartamento(descripcionDepartamento);

            String creadoPor = registros.getString("creadoPor");
            departamento.setCreadoPor(creadoPor);

            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            departamento.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("modificadoPor");
            departamento.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            departamento.setFechaHoraModificacion(fechaHoraModificacion);

            // getTimestamp returns null for SQL NULL, so a NULL fechaBaja column stays null on the
            // object.
            Date fechaBaja = registros.getTimestamp("fechaBaja");
            departamento.setFechaBaja(fechaBaja);
            
            // getBoolean returns false for 0 and for SQL NULL and true for 1, mirroring the 1/0
            // that guardarObtenerConsecutivo and modificar write.
            Boolean indicadorPrecioBase = registros.getBoolean("indicadorPrecioBase");
            departamento.setIndicadorPrecioBase(indicadorPrecioBase);
            
            resultado.add(departamento);
            
        } // Fin del while

        } finally {
            // Closed in its own finally before the outer finally closes the statement.
            registros.close();
        }
        } finally {
            comando.close();
        }

        return resultado;
    }

    /**
     * Maps only the first cursor row for id and returns null when the cursor is empty.
     */
    @Override
    public Departamento obtenerPorId(Integer id) throws Exception {

        Departamento departamento;
        departamento = null;
        ResultSet registros;
        CallableStatement comando;
        comando = getConexion().prepareCall(PRO_GET_DEPARTAMENTOS_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        asignar(indice++, comando, id);

        comando.execute();
        registros = (ResultSet) comando.getObject(1);
        try {
        // if rather than while: any rows after the first are ignored.
        if (registros.next()) {

            departamento = new Departamento();

            Integer idDepartamento = registros.getInt("idDepartamento");
            departamento.setIdDepartamento(idDepartamento);

            String descripcionDepartamento = registros.getString("descripcionDepartamento");
            departamento.setDescripcionDepartamento(descripcionDepartamento);

            String creadoPor = registros.getString("creadoPor");
            departamento.setCreadoPor(creadoPor);

            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            departamento.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("modificadoPor");
            departamento.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            departamento.setFechaHoraModificacion(fechaHoraModificacion);

            Date fechaBaja = registros.getTimestamp("fechaBaja");
            departamento.setFechaBaja(fechaBaja);
            
            Boolean indicadorPrecioBase = registros.getBoolean("indicadorPrecioBase");
            departamento.setIndicadorPrecioBase(indicadorPrecioBase);

        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return departamento;
    }

    /**
     * Same procedure and column mapping as obtenerTodos, but with flag 0 at position 2.
     */
    @Override
    public List<Departamento> obtenerRegistrosActivos() throws Exception {

        List<Departamento> resultado;
        resultado = new ArrayList<>(0);
        Departamento departamento;
        ResultSet registros;
        CallableStatement comando;

        comando = getConexion().prepareCall(PRO_GET_ALL_DEPARTAMENTOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // 0 here against 1 in obtenerTodos; the stored procedure alone gives the value its
        // meaning.
        Integer activos = 0;
        asignar(indice++, comando, activos);

        comando.execute();
        registros = (ResultSet) comando.getObject(1);
        try {
        while (registros.next()) {

            departamento = new Departamento();
            Integer idDepartamento = registros.getInt("idDepartamento");
            departamento.setIdDepartamento(idDepartamento);

            String descripcionDepartamento = registros.getString("descripcionDepartamento");
            departamento.setDescripcionDepartamento(descripcionDepartamento);

            String creadoPor = registros.getString("creadoPor");
            departamento.setCreadoPor(creadoPor);

            Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
            departamento.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("modificadoPor");
            departamento.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
            departamento.setFechaHoraModificacion(fechaHoraModificacion);

            Date fechaBaja = registros.getTimestamp("fechaBaja");
            departamento.setFechaBaja(fechaBaja);
            
            Boolean indicadorPrecioBase = registros.getBoolean("indicadorPrecioBase");
            departamento.setIndicadorPrecioBase(indicadorPrecioBase);

            resultado.add(departamento);
        } // Fin del while

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return resultado;
    }
      
}

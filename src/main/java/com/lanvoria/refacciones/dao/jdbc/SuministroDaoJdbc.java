/*
 * Moves Suministro records between Java objects and the stored routines of
 * REFACCIONES.PCK_SUMINISTROS, using one CallableStatement per call. Most methods follow the same
 * pattern: prepare a call from one of the string constants, bind values by position with an
 * incrementing index, then execute. After execution the method either reads a numeric return value
 * from position 1 or walks a cursor taken from output position 1, turning each row into a
 * Suministro with nested Almacen, Cliente, Modelo and Marca objects. The connection comes from the
 * inherited getConexion(), and binding goes through the inherited asignar and
 * registrarParametroSalida helpers. Every method that opens a cursor closes it in an inner finally
 * before the outer finally closes the statement.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.refacciones.dao.SuministroDao;
import com.lanvoria.refacciones.dto.ParametrosConsultaRefaccionesPendientesPorSurtir;
import com.lanvoria.refacciones.dto.SuministroDto;
import com.lanvoria.refacciones.entity.DetalleSurtido;
import com.lanvoria.refacciones.entity.Suministro;
import com.lanvoria.refacciones.entity.SuministroKey;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The base DAO is parameterised with Suministro and its composite SuministroKey (almacen plus
 * idSuministro). This class holds no instance fields, so each call depends only on its arguments
 * and on whatever connection getConexion() returns at that moment.
 */
public class SuministroDaoJdbc extends GenericRefaccionesDaoJdbc<Suministro, SuministroKey> implements SuministroDao 
{

    /**
     * In this function-call form the leading "? =" makes the routine's return value parameter 1,
     * so the fifteen input placeholders occupy positions 2 to 16.
     * agregarSuministroObteniendoConsecutivo binds exactly fifteen values after registering
     * position 1. Adding or removing a field means changing this string and that bind sequence
     * together, or every later value shifts to the wrong position.
     */
    private static final String FUN_ADD_SUM = "{ ? = call REFACCIONES.PCK_SUMINISTROS.FUN_ADD_SUM(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}";
    /**
     * Six input positions and no output. modificar fills them in this order: almacen,
     * idSuministro, estatus, fecha fin, fecha entregado, comentario. No other Suministro field is
     * sent through this call.
     */
    private static final String PRO_EDIT_SUM = "Call REFACCIONES.PCK_SUMINISTROS.PRO_EDIT_SUM(?, ?, ?, ?, ?, ?)";
    /**
     * Position 1 is the cursor output, as in every PRO_GET_* constant here; positions 2 and 3
     * receive the key's almacen and idSuministro.
     */
    private static final String PRO_GET_SUM_BY_ID = "Call REFACCIONES.PCK_SUMINISTROS.PRO_GET_SUM_BY_ID(?, ?, ?)";
    /**
     * Position 1 is the cursor output; positions 2 and 3 receive the almacenRtInicial and
     * rtInicial arguments of obtenerSuministroPorRt, in that order.
     */
    private static final String PRO_GET_SUM_BY_RT = "Call REFACCIONES.PCK_SUMINISTROS.PRO_GET_SUM_BY_RT(?, ?, ?)";
    /**
     * Two positions: the cursor output and one numeric flag. obtenerTodos sends 1 and
     * obtenerSuministrosActivos sends 0. That flag is the only input difference between the two
     * methods.
     */
    private static final String PRO_GET_ALL_SUM = "Call REFACCIONES.PCK_SUMINISTROS.PRO_GET_ALL_SUM(?, ?)";
    /**
     * Only the cursor output placeholder; obtenerSuministrosNoEntregados binds no input values.
     */
    private static final String PRO_GET_SUM_NOENTREGADOS = "Call REFACCIONES.PCK_SUMINISTROS.PRO_GET_SUM_NO_ENTREGADOS(?)";    
    /**
     * Return value at position 1, then five inputs. obtenerIdSuministroParaDetalleSurtido sends
     * the supply's almacen, the idAlmacenQt/idCotizacion pair and the
     * idAlmacenOr/idOrdenReparacion pair.
     */
    private static final String FUN_GET_IDSUMINISTRO_BY_QT_RT = "{ ? = call REFACCIONES.PCK_SUMINISTROS.FUN_GET_IDSUMINISTRO_BY_QT_RT(?, ?, ?, ?, ?)}";
    /**
     * Two inputs, the key's almacen and idSuministro, with no output; used by eliminar.
     */
    private static final String PRO_DEL_SUM_BY_ID = "Call REFACCIONES.PCK_SUMINISTROS.PRO_DEL_SUM_BY_ID(?, ?)";
    /**
     * Cursor output, then idAlmacenOr, idOrdenReparacion and an Integer[] of almacenes, bound in
     * that order by obtenerDatosSuministrosPorOR.
     */
    private static final String PRO_GET_SUM_RESUMPTE_BY_ALM_OR = "Call REFACCIONES.PCK_SUMINISTROS.PRO_GET_SUM_RESUMPTE_BY_ALM_OR(?, ?, ?, ?)";    
    /**
     * Cursor output, the numeric flag (sent as 1), then the Integer[] of almacenes; the flag must
     * come before the array to match this order.
     */
    private static final String PRO_GET_ALL_SUM_BY_ALM = "Call REFACCIONES.PCK_SUMINISTROS.PRO_GET_ALL_SUM_BY_ALM(?, ?, ?)";
    /**
     * Cursor output followed by one Integer[] of almacenes.
     */
    private static final String PRO_GET_SUM_NO_ENTREGADOS_ALM = "Call REFACCIONES.PCK_SUMINISTROS.PRO_GET_SUM_NO_ENTREGADOS_ALM(?, ?)";
    /**
     * Cursor output, then the OrdenReparacionKey's almacen (a Short) and its idOrdenReparacion.
     */
    private static final String PRO_GET_SUM_BY_OR = "Call REFACCIONES.PCK_SUMINISTROS.PRO_GET_SUM_BY_OR(?, ?, ?)";

    @Override
    public void guardar(Suministro instancia) throws Exception 
    {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(Suministro instancia) throws Exception 
    {
        // prepareCall runs outside the try, so if it throws there is no statement to close. Once
        // it succeeds, the finally below closes it on every path, including failures while
        // binding.
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_SUM, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        // asignar uses indice and then increments it, so the order of the calls below must match
        // the order of placeholders in PRO_EDIT_SUM. If two binds swap places, each value goes to
        // the other parameter, with no Java-side error when the types are compatible.
        int indice = 1;

        // The getter chain runs inside the try. A null key or null Almacen raises
        // NullPointerException before execute, and comando is still closed by the finally.
        Short idAlmacen = instancia.getSuministroKey().getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);

        Integer idSuministro = instancia.getSuministroKey().getIdSuministro();
        asignar(indice++, comando, idSuministro);

        // The value is passed exactly as held in the object. This method sends the status, both
        // end dates and the comentario. Cliente, modelo, pin, serie and the reference ids are not
        // part of this call, so changing them on the object and calling modificar does not send
        // them.
        String estatusSuministro = instancia.getEstatusSuministro();
        asignar(indice++, comando, estatusSuministro);

        Date fechaFinSuministro = instancia.getFechaFinSuministro();
        asignar(indice++, comando, fechaFinSuministro);

        Date fechaEntregado = instancia.getFechaEntregado();
        asignar(indice++, comando, fechaEntregado);

        String comentarioSuministro = instancia.getComentarioSuministro();
        asignar(indice++, comando, comentarioSuministro);

        // Nothing is read back after execution. The method returns normally unless the driver or
        // the procedure raises an error, so it gives the caller no count of affected rows.
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(Suministro instancia) throws Exception 
    {
        // Only the two key parts of instancia are read here. A Suministro whose key holds an
        // Almacen with its id and an idSuministro is enough for the call; its other fields are
        // ignored.
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_SUM_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        Short idAlmacen = instancia.getSuministroKey().getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);

        Integer idSuministro = instancia.getSuministroKey().getIdSuministro();
        asignar(indice++, comando, idSuministro);

        // A procedure call without output parameters. Any database error surfaces as an exception
        // from execute, and the finally still closes the statement.
        comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public List<Suministro> obtenerTodos() throws Exception 
    {
        // The list is created before the call. A cursor with no rows therefore yields an empty
        // list, never null, and callers can iterate the result without a null check.
        List<Suministro> suministros = new ArrayList<>();
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_SUM, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        // Registering position 1 as a cursor output before execute is what lets getObject(1) below
        // return the rows. The index here and the one passed to getObject must stay equal.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // The value 1 is the only input difference from obtenerSuministrosActivos, which calls the
        // same procedure with 0. The procedure decides which rows each value returns.
        int todos = 1;
        asignar(indice++, comando, Integer.valueOf(todos));

        comando.execute();
        // The Oracle driver returns a cursor output parameter from getObject as a ResultSet, hence
        // the cast. The cursor stays readable until it or the statement is closed, so it is
        // consumed fully inside this block.
        ResultSet registros = (ResultSet) comando.getObject(1);
        // The inner try starts only after the cursor has been obtained. If execute or getObject
        // throws, only comando needs closing; otherwise registros is closed first, then comando,
        // the reverse of the order they were opened.
        try {

        while (registros.next()) {
            Suministro suministro = new Suministro();

            // getShort returns 0 for SQL NULL. wasNull, called right after it and before any other
            // column is read, tells a real 0 from a missing value. Example: IDALMACEN NULL gives
            // 0, wasNull is true, and idAlmacen becomes null instead of 0.
            Short idAlmacen = registros.getShort("IDALMACEN");
            idAlmacen = registros.wasNull() ? null : idAlmacen;

            // A fresh Almacen is built for every row, so no two Suministro objects in the list
            // share the same key objects.
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);

            // The key is filled in place through getSuministroKey() rather than replaced, so the
            // Suministro created on the line above must already carry a key object for this to
            // work.
            suministro.getSuministroKey().setAlmacen(almacen);

            Integer idSuministro = registros.getInt("IDSUMINISTRO");
            idSuministro = registros.wasNull() ? null : idSuministro;

            suministro.getSuministroKey().setIdSuministro(idSuministro);

            // Each Cliente carries only IDCLIENTE and RAZONSOCIAL from the row; the cursor
            // supplies no other client field.
            Integer idCliente = registros.getInt("IDCLIENTE");
            idCliente = registros.wasNull() ? null : idCliente;
            Cliente cliente = new Cliente();
            cliente.setCliente(idCliente);

            // getString returns null for SQL NULL by itself, so text columns need no wasNull
            // check; the check is needed only for the primitive getters.
            String razonSocial = registros.getString("RAZONSOCIAL");
            cliente.setRazonSocial(razonSocial);

            suministro.setCliente(cliente);

            // The Marca is not attached to the Suministro directly. It hangs off the Modelo key,
            // so callers reach it through getModelo().getModeloKey().getMarca(). This cursor also
            // supplies the descriptions for both Marca and Modelo.
            String idMarca = registros.getString("MARCA");
            String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
            Marca marca = new Marca();
            marca.setMarca(idMarca);
            marca.setDescripcionMarca(descripcionMarca);

            String idModelo = registros.getString("MODELO");
            String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
            Modelo modelo = new Modelo();
            modelo.getModeloKey().setModelo(idModelo);
            modelo.setDescripcionModelo(descripcionModelo);
            modelo.getModeloKey().setMarca(marca);

            suministro.setModelo(modelo);

            String pin = registros.getString("PIN");
            suministro.setPin(pin);

            String serieCat = registros.getString("SERIECAT");
            suministro.setSerieCat(serieCat);

            // getTimestamp returns a java.sql.Timestamp, a subclass of java.util.Date, so the time
            // of day is kept. A NULL column comes back as null directly, without wasNull.
            Date fechaSuministro = registros.getTimestamp("FECHASUMINISTRO");
            suministro.setFechaSuministro(fechaSuministro);

            String estatusSuministro = registros.getString("ESTATUSSUMINISTRO");
            suministro.setEstatusSuministro(estatusSuministro);

            // The reference ids from here on are read as Integer, while the key's almacen above is
            // a Short. Each one goes through the same getInt and wasNull pair, so a NULL reference
            // becomes null rather than 0.
            Integer idAlmacenQt = registros.getInt("IDALMACENQT");
            idAlmacenQt = registros.wasNull() ? null : idAlmacenQt;
            suministro.setIdAlmacenQt(idAlmacenQt);

            Integer idCotizacion = registros.getInt("IDCOTIZACION");
            idCotizacion = registros.wasNull() ? null : idCotizacion;
            suministro.setIdCotizacion(idCotizacion);

            Integer idAlmacenRtInicial = registros.getInt("IDALMACENRTINICIAL");
            idAlmacenRtInicial = registros.wasNull() ? null : idAlmacenRtInicial;
            suministro.setIdAlmacenRtInicial(idAlmacenRtInicial);

            Integer idRtInicial = registros.getInt("IDRTINICIAL");
            idRtInicial = registros.wasNull() ? null : idRtInicial;
            suministro.setIdRtInicial(idRtInicial);

            Integer idAlmacenOr = registros.getInt("IDALMACENOR");
            idAlmacenOr = registros.wasNull() ? null : idAlmacenOr;
            suministro.setIdAlmacenOr(idAlmacenOr);

            Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            suministro.setIdOrdenReparacion(idOrdenReparacion);

            Date fechaFinSuministro = registros.getTimestamp("FECHAFINSUMINISTRO");
            suministro.setFechaFinSuministro(fechaFinSuministro);

            Date fechaEntregado = registros.getTimestamp("FECHAENTREGADO");
            suministro.setFechaEntregado(fechaEntregado);

            String comentarioSuministro = registros.getString("COMENTARIOSUMINISTRO");
            suministro.setComentarioSuministro(comentarioSuministro);
            
            // TOTALPARTIDAS and PARTIDASPENDIENTES are read only by the list methods that use the
            // ALL and NO_ENTREGADOS procedures. obtenerPorId and obtenerSuministroPorRt never set
            // them. When the column is NULL the value set is null, not 0.
            Integer totalPartidas = registros.getInt("TOTALPARTIDAS");
            totalPartidas = registros.wasNull() ? null : totalPartidas;            
            suministro.setTotalPartidas(totalPartidas);

            Integer partidasPendientes = registros.getInt("PARTIDASPENDIENTES");
            partidasPendientes = registros.wasNull() ? null : partidasPendientes;
            suministro.setPartidasPendientes(partidasPendientes);

            // Rows are appended in the order the cursor returns them; no sorting, filtering or
            // de-duplication happens on the Java side.
            suministros.add(suministro);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return suministros;
    }

    @Override
    public Suministro obtenerPorId(SuministroKey id) throws Exception 
    {
        // The result starts as null and is replaced only when the cursor has a row, so a key that
        // matches nothing produces null rather than an exception.
        Suministro suministro = null;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_SUM_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // The id argument and its Almacen must both be non-null; a missing link fails here, inside
        // the try, before any database work.
        Short pIdAlmacen = id.getAlmacen().getAlmacen();
        asignar(indice++, comando, pIdAlmacen);

        Integer pIdSuministro = id.getIdSuministro();
        asignar(indice++, comando, pIdSuministro);

        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // An if rather than a while: only the first row is mapped, and any further rows are left
        // unread when the cursor is closed.
        if (registros.next()) {
            suministro = new Suministro();

            Short idAlmacen = registros.getShort("IDALMACEN");
            idAlmacen = registros.wasNull() ? null : idAlmacen;

            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);

            suministro.getSuministroKey().setAlmacen(almacen);

            Integer idSuministro = registros.getInt("IDSUMINISTRO");
            idSuministro = registros.wasNull() ? null : idSuministro;

            suministro.getSuministroKey().setIdSuministro(idSuministro);

            Integer idCliente = registros.getInt("IDCLIENTE");
            idCliente = registros.wasNull() ? null : idCliente;
            Cliente cliente = new Cliente();
            cliente.setCliente(idCliente);

            String razonSocial = registros.getString("RAZONSOCIAL");
            cliente.setRazonSocial(razonSocial);

            suministro.setCliente(cliente);

            // Only the marca and modelo codes are read here, not their descriptions. TOTALPARTIDAS
            // and PARTIDASPENDIENTES are not read either, so this method never fills those four
            // values on the returned object.
            String idMarca = registros.getString("MARCA");
            Marca marca = new Marca();
            marca.setMarca(idMarca);

            String idModelo = registros.getString("MODELO");
            Modelo modelo = new Modelo();
            modelo.getModeloKey().setModelo(idModelo);
            modelo.getModeloKey().setMarca(marca);

            suministro.setModelo(modelo);

            String pin = registros.getString("PIN");
            suministro.setPin(pin);

            String serieCat = registros.getString("SERIECAT");
            suministro.setSerieCat(serieCat);

            Date fechaSuministro = registros.getTimestamp("FECHASUMINISTRO");
            suministro.setFechaSuministro(fechaSuministro);

            String estatusSuministro = registros.getString("ESTATUSSUMINISTRO");
            suministro.setEstatusSuministro(estatusSuministro);

            Integer idAlmacenQt = registros.getInt("IDALMACENQT");
            idAlmacenQt = registros.wasNull() ? null : idAlmacenQt;
            suministro.setIdAlmacenQt(idAlmacenQt);

            Integer idCotizacion = registros.getInt("IDCOTIZACION");
            idCotizacion = registros.wasNull() ? null : idCotizacion;
            suministro.setIdCotizacion(idCotizacion);

            Integer idAlmacenRtInicial = registros.getInt("IDALMACENRTINICIAL");
            idAlmacenRtInicial = registros.wasNull() ? null : idAlmacenRtInicial;
            suministro.setIdAlmacenRtInicial(idAlmacenRtInicial);

            Integer idRtInicial = registros.getInt("IDRTINICIAL");
            idRtInicial = registros.wasNull() ? null : idRtInicial;
            suministro.setIdRtInicial(idRtInicial);

            Integer idAlmacenOr = registros.getInt("IDALMACENOR");
            idAlmacenOr = registros.wasNull() ? null : idAlmacenOr;
            suministro.setIdAlmacenOr(idAlmacenOr);

            Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            suministro.setIdOrdenReparacion(idOrdenReparacion);

            Date fechaFinSuministro = registros.getTimestamp("FECHAFINSUMINISTRO");
            suministro.setFechaFinSuministro(fechaFinSuministro);

            Date fechaEntregado = registros.getTimestamp("FECHAENTREGADO");
            suministro.setFechaEntregado(fechaEntregado);

            String comentarioSuministro = registros.getString("COMENTARIOSUMINISTRO");
            suministro.setComentarioSuministro(comentarioSuministro);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return suministro;
    }

    @Override
    public Integer agregarSuministroObteniendoConsecutivo(Suministro suministro) throws Exception 
    {
        // Assigned only after execute succeeds; if anything throws first, the exception propagates
        // and no value is returned.
        Integer consecutivoSuministro;
        CallableStatement comando = getConexion().prepareCall(FUN_ADD_SUM, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        // The function's return value is registered at position 1 as a NUMBER, so the fifteen
        // inputs that follow start at index 2.
        registrarParametroSalida(indice++, comando, OracleTypes.NUMBER);

        // The caller must supply a key with an Almacen, a Cliente, and a Modelo whose key holds a
        // Marca; any null link throws NullPointerException here. The key's idSuministro and the
        // three dates are not sent: the number comes back from the function instead.
        Short idAlmacen = suministro.getSuministroKey().getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacen);

        Integer idCliente = suministro.getCliente().getCliente();
        asignar(indice++, comando, idCliente);

        String razonSocial = suministro.getCliente().getRazonSocial();
        asignar(indice++, comando, razonSocial);

        // The marca code is read through the Modelo key, mirroring how the read methods attach
        // Marca to Modelo rather than to Suministro.
        String marca = suministro.getModelo().getModeloKey().getMarca().getMarca();
        asignar(indice++, comando, marca);

        String modelo = suministro.getModelo().getModeloKey().getModelo();
        asignar(indice++, comando, modelo);

        String pin = suministro.getPin();
        asignar(indice++, comando, pin);

        String serieCat = suministro.getSerieCat();
        asignar(indice++, comando, serieCat);

        String estatusSuministro = suministro.getEstatusSuministro();
        asignar(indice++, comando, estatusSuministro);

        // The reference ids are passed as Integer objects, so a null is handed to asignar as null
        // rather than turned into 0 on the Java side.
        Integer idAlmacenQt = suministro.getIdAlmacenQt();
        asignar(indice++, comando, idAlmacenQt);

        Integer idCotizacion = suministro.getIdCotizacion();
        asignar(indice++, comando, idCotizacion);

        Integer idAlmacenRtInicial = suministro.getIdAlmacenRtInicial();
        asignar(indice++, comando, idAlmacenRtInicial);

        Integer idRtInicial = suministro.getIdRtInicial();
        asignar(indice++, comando, idRtInicial);

        Integer idAlmacenOr = suministro.getIdAlmacenOr();
        asignar(indice++, comando, idAlmacenOr);

        Integer idOrdenReparacion = suministro.getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);

        String comentarioSuministro = suministro.getComentarioSuministro();
        asignar(indice++, comando, comentarioSuministro);

        comando.execute();
        // getInt reads the function's return value. Without a wasNull check, a SQL NULL result
        // would come back as 0. The number is not written into suministro's key. Example: if the
        // function returns 57, the method returns 57 while
        // suministro.getSuministroKey().getIdSuministro() keeps whatever it held before.
        consecutivoSuministro = comando.getInt(1);
        } finally {
            comando.close();
        }

        return consecutivoSuministro;
    }

    @Override
    public List<Suministro> obtenerSuministroPorRt(Integer almacenRtInicial, Integer rtInicial) throws Exception 
    {
        // Same layout as obtenerTodos, but filtered by the two arguments and without descriptions
        // or partida counts in the mapping below.
        List<Suministro> suministros = new ArrayList<>();
        CallableStatement comando = getConexion().prepareCall(PRO_GET_SUM_BY_RT, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Both arguments are bound without any check, so a null argument reaches the procedure as
        // passed. The procedure expects them in this order: almacenRtInicial, then rtInicial.
        asignar(indice++, comando, almacenRtInicial);

        asignar(indice++, comando, rtInicial);

        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // A while loop, so any number of matching rows, including none, becomes a list of the same
        // size.
        while (registros.next()) {
            Suministro suministro = new Suministro();

            Short idAlmacen = registros.getShort("IDALMACEN");
            idAlmacen = registros.wasNull() ? null : idAlmacen;

            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);

            suministro.getSuministroKey().setAlmacen(almacen);

            Integer idSuministro = registros.getInt("IDSUMINISTRO");
            idSuministro = registros.wasNull() ? null : idSuministro;

            suministro.getSuministroKey().setIdSuministro(idSuministro);

            Integer idCliente = registros.getInt("IDCLIENTE");
            idCliente = registros.wasNull() ? null : idCliente;
            Cliente cliente = new Cliente();
            cliente.setCliente(idCliente);

            String razonSocial = registros.getString("RAZONSOCIAL");
            cliente.setRazonSocial(razonSocial);

            suministro.setCliente(cliente);

            // As in obtenerPorId, only the marca and modelo codes are set; DESCRIPCIONMARCA,
            // DESCRIPCIONMODELO, TOTALPARTIDAS and PARTIDASPENDIENTES are not read by this method.
            String idMarca = registros.getString("MARCA");
            Marca marca = new Marca();
            marca.setMarca(idMarca);

            String idModelo = registros.getString("MODELO");
            Modelo modelo = new Modelo();
            modelo.getModeloKey().setModelo(idModelo);
            modelo.getModeloKey().setMarca(marca);

            suministro.setModelo(modelo);

            String pin = registros.getString("PIN");
            suministro.setPin(pin);

            String serieCat = registros.getString("SERIECAT");
            suministro.setSerieCat(serieCat);

            Date fechaSuministro = registros.getTimestamp("FECHASUMINISTRO");
            suministro.setFechaSuministro(fechaSuministro);

            String estatusSuministro = registros.getString("ESTATUSSUMINISTRO");
            suministro.setEstatusSuministro(estatusSuministro);

            Integer idAlmacenQt = registros.getInt("IDALMACENQT");
            idAlmacenQt = registros.wasNull() ? null : idAlmacenQt;
            suministro.setIdAlmacenQt(idAlmacenQt);

            Integer idCotizacion = registros.getInt("IDCOTIZACION");
            idCotizacion = registros.wasNull() ? null : idCotizacion;
            suministro.setIdCotizacion(idCotizacion);

            Integer idAlmacenRtInicial = registros.getInt("IDALMACENRTINICIAL");
            idAlmacenRtInicial = registros.wasNull() ? null : idAlmacenRtInicial;
            suministro.setIdAlmacenRtInicial(idAlmacenRtInicial);

            Integer idRtInicial = registros.getInt("IDRTINICIAL");
            idRtInicial = registros.wasNull() ? null : idRtInicial;
            suministro.setIdRtInicial(idRtInicial);

            Integer idAlmacenOr = registros.getInt("IDALMACENOR");
            idAlmacenOr = registros.wasNull() ? null : idAlmacenOr;
            suministro.setIdAlmacenOr(idAlmacenOr);

            Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            suministro.setIdOrdenReparacion(idOrdenReparacion);

            Date fechaFinSuministro = registros.getTimestamp("FECHAFINSUMINISTRO");
            suministro.setFechaFinSuministro(fechaFinSuministro);

            Date fechaEntregado = registros.getTimestamp("FECHAENTREGADO");
            suministro.setFechaEntregado(fechaEntregado);

            String comentarioSuministro = registros.getString("COMENTARIOSUMINISTRO");
            suministro.setComentarioSuministro(comentarioSuministro);

            // Each row's Suministro is complete before it is added, so a failure part-way through
            // a row throws without adding a half-built object. The rows already collected are then
            // lost along with the list.
            suministros.add(suministro);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return suministros;
    }

    @Override
    public List<Suministro> obtenerSuministrosActivos() throws Exception 
    {
        // Same procedure and row mapping as obtenerTodos; the only difference is the flag value
        // sent below.
        List<Suministro> suministros = new ArrayList<>();
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_SUM, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // 0 here against 1 in obtenerTodos. Passing the wrong value silently changes which rows
        // come back.
        int todos = 0;
        asignar(indice++, comando, Integer.valueOf(todos));

        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {
            Suministro suministro = new Suministro();

            Short idAlmacen = registros.getShort("IDALMACEN");
            idAlmacen = registros.wasNull() ? null : idAlmacen;

            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);

            suministro.getSuministroKey().setAlmacen(almacen);

            Integer idSuministro = registros.getInt("IDSUMINISTRO");
            idSuministro = registros.wasNull() ? null : idSuministro;

            suministro.getSuministroKey().setIdSuministro(idSuministro);

            Integer idCliente = registros.getInt("IDCLIENTE");
            idCliente = registros.wasNull() ? null : idCliente;
            Cliente cliente = new Cliente();
            cliente.setCliente(idCliente);

            String razonSocial = registros.getString("RAZONSOCIAL");
            cliente.setRazonSocial(razonSocial);

            suministro.setCliente(cliente);

            String idMarca = registros.getString("MARCA");
            String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
            Marca marca = new Marca();
            marca.setMarca(idMarca);
            marca.setDescripcionMarca(descripcionMarca);

            String idModelo = registros.getString("MODELO");
            String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
            Modelo modelo = new Modelo();
            modelo.getModeloKey().setModelo(idModelo);
            modelo.setDescripcionModelo(descripcionModelo);
            modelo.getModeloKey().setMarca(marca);

            suministro.setModelo(modelo);

            String pin = registros.getString("PIN");
            suministro.setPin(pin);

            String serieCat = registros.getString("SERIECAT");
            suministro.setSerieCat(serieCat);

            Date fechaSuministro = registros.getTimestamp("FECHASUMINISTRO");
            suministro.setFechaSuministro(fechaSuministro);

            String estatusSuministro = registros.getString("ESTATUSSUMINISTRO");
            suministro.setEstatusSuministro(estatusSuministro);

            Integer idAlmacenQt = registros.getInt("IDALMACENQT");
            idAlmacenQt = registros.wasNull() ? null : idAlmacenQt;
            suministro.setIdAlmacenQt(idAlmacenQt);

            Integer idCotizacion = registros.getInt("IDCOTIZACION");
            idCotizacion = registros.wasNull() ? null : idCotizacion;
            suministro.setIdCotizacion(idCotizacion);

            Integer idAlmacenRtInicial = registros.getInt("IDALMACENRTINICIAL");
            idAlmacenRtInicial = registros.wasNull() ? null : idAlmacenRtInicial;
            suministro.setIdAlmacenRtInicial(idAlmacenRtInicial);

            Integer idRtInicial = registros.getInt("IDRTINICIAL");
            idRtInicial = registros.wasNull() ? null : idRtInicial;
            suministro.setIdRtInicial(idRtInicial);

            Integer idAlmacenOr = registros.getInt("IDALMACENOR");
            idAlmacenOr = registros.wasNull() ? null : idAlmacenOr;
            suministro.setIdAlmacenOr(idAlmacenOr);

            Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            suministro.setIdOrdenReparacion(idOrdenReparacion);

            Date fechaFinSuministro = registros.getTimestamp("FECHAFINSUMINISTRO");
            suministro.setFechaFinSuministro(fechaFinSuministro);

            Date fechaEntregado = registros.getTimestamp("FECHAENTREGADO");
            suministro.setFechaEntregado(fechaEntregado);

            String comentarioSuministro = registros.getString("COMENTARIOSUMINISTRO");
            suministro.setComentarioSuministro(comentarioSuministro);

            // The counts use the same NULL handling as the ids: a NULL count yields null rather
            // than 0, so callers must check for null before unboxing.
            Integer totalPartidas = registros.getInt("TOTALPARTIDAS");
            totalPartidas = registros.wasNull() ? null : totalPartidas;
            suministro.setTotalPartidas(totalPartidas);

            Integer partidasPendientes = registros.getInt("PARTIDASPENDIENTES");
            partidasPendientes = registros.wasNull() ? null : partidasPendientes;

            suministro.setPartidasPendientes(partidasPendientes);

            suministros.add(suministro);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return suministros;
    }

    @Override
    public List<Suministro> obtenerSuministrosNoEntregados() throws Exception 
    {
        // No input binding: the call carries only the cursor output, so the procedure alone
        // decides which rows count as not delivered.
        List<Suministro> suministros = new ArrayList<>();
        CallableStatement comando = getConexion().prepareCall(PRO_GET_SUM_NOENTREGADOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        // With a single registered output and no inputs, the index reaches 2 but is not used
        // again.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {
            Suministro suministro = new Suministro();

            Short idAlmacen = registros.getShort("IDALMACEN");
            idAlmacen = registros.wasNull() ? null : idAlmacen;

            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);

            suministro.getSuministroKey().setAlmacen(almacen);

            Integer idSuministro = registros.getInt("IDSUMINISTRO");
            idSuministro = registros.wasNull() ? null : idSuministro;

            suministro.getSuministroKey().setIdSuministro(idSuministro);

            Integer idCliente = registros.getInt("IDCLIENTE");
            idCliente = registros.wasNull() ? null : idCliente;
            Cliente cliente = new Cliente();
            cliente.setCliente(idCliente);

            String razonSocial = registros.getString("RAZONSOCIAL");
            cliente.setRazonSocial(razonSocial);

            suministro.setCliente(cliente);

            String idMarca = registros.getString("MARCA");
            String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
            Marca marca = new Marca();
            marca.setMarca(idMarca);
            marca.setDescripcionMarca(descripcionMarca);

            String idModelo = registros.getString("MODELO");
            String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
            Modelo modelo = new Modelo();
            modelo.getModeloKey().setModelo(idModelo);
            modelo.setDescripcionModelo(descripcionModelo);
            modelo.getModeloKey().setMarca(marca);

            suministro.setModelo(modelo);

            String pin = registros.getString("PIN");
            suministro.setPin(pin);

            String serieCat = registros.getString("SERIECAT");
            suministro.setSerieCat(serieCat);

            Date fechaSuministro = registros.getTimestamp("FECHASUMINISTRO");
            suministro.setFechaSuministro(fechaSuministro);

            String estatusSuministro = registros.getString("ESTATUSSUMINISTRO");
            suministro.setEstatusSuministro(estatusSuministro);

            Integer idAlmacenQt = registros.getInt("IDALMACENQT");
            idAlmacenQt = registros.wasNull() ? null : idAlmacenQt;
            suministro.setIdAlmacenQt(idAlmacenQt);

            Integer idCotizacion = registros.getInt("IDCOTIZACION");
            idCotizacion = registros.wasNull() ? null : idCotizacion;
            suministro.setIdCotizacion(idCotizacion);

            Integer idAlmacenRtInicial = registros.getInt("IDALMACENRTINICIAL");
            idAlmacenRtInicial = registros.wasNull() ? null : idAlmacenRtInicial;
            suministro.setIdAlmacenRtInicial(idAlmacenRtInicial);

            Integer idRtInicial = registros.getInt("IDRTINICIAL");
            idRtInicial = registros.wasNull() ? null : idRtInicial;
            suministro.setIdRtInicial(idRtInicial);

            Integer idAlmacenOr = registros.getInt("IDALMACENOR");
            idAlmacenOr = registros.wasNull() ? null : idAlmacenOr;
            suministro.setIdAlmacenOr(idAlmacenOr);

            Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            suministro.setIdOrdenReparacion(idOrdenReparacion);

            Date fechaFinSuministro = registros.getTimestamp("FECHAFINSUMINISTRO");
            suministro.setFechaFinSuministro(fechaFinSuministro);

            Date fechaEntregado = registros.getTimestamp("FECHAENTREGADO");
            suministro.setFechaEntregado(fechaEntregado);

            String comentarioSuministro = registros.getString("COMENTARIOSUMINISTRO");
            suministro.setComentarioSuministro(comentarioSuministro);

            Integer totalPartidas = registros.getInt("TOTALPARTIDAS");
            totalPartidas = registros.wasNull() ? null : totalPartidas;
            suministro.setTotalPartidas(totalPartidas);

            Integer partidasPendientes = registros.getInt("PARTIDASPENDIENTES");
            partidasPendientes = registros.wasNull() ? null : partidasPendientes;

            suministro.setPartidasPendientes(partidasPendientes);

            suministros.add(suministro);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return suministros;
    }

    @Override
    public Integer obtenerIdSuministroParaDetalleSurtido(DetalleSurtido detalleSurtido) throws Exception 
    {
        Integer consecutivoSuministro;
        // Resolves a supply number from the reference fields of the Suministro nested inside a
        // DetalleSurtido rather than from a SuministroKey.
        CallableStatement comando = getConexion().prepareCall(FUN_GET_IDSUMINISTRO_BY_QT_RT, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.NUMBER);

        // This chain needs the DetalleSurtido key, its DetalleSuministro, that object's key, the
        // Suministro, its key and its Almacen all to be non-null. The first null link throws
        // NullPointerException before execute, and the finally still closes comando.
        Short idAlmacenSuministro = detalleSurtido.getDetalleSurtidoKey().getDetalleSuministro().getDetalleSuministroKey().getSuministro().getSuministroKey().getAlmacen().getAlmacen();
        asignar(indice++, comando, idAlmacenSuministro);

        // The next four binds send the idAlmacenQt/idCotizacion pair and then the
        // idAlmacenOr/idOrdenReparacion pair. idAlmacenRtInicial and idRtInicial are not among the
        // values sent.
        Integer idAlmacenQt = detalleSurtido.getDetalleSurtidoKey().getDetalleSuministro().getDetalleSuministroKey().getSuministro().getIdAlmacenQt();
        asignar(indice++, comando, idAlmacenQt);

        Integer idCotizacion = detalleSurtido.getDetalleSurtidoKey().getDetalleSuministro().getDetalleSuministroKey().getSuministro().getIdCotizacion();
        asignar(indice++, comando, idCotizacion);

        Integer idAlmacenOr = detalleSurtido.getDetalleSurtidoKey().getDetalleSuministro().getDetalleSuministroKey().getSuministro().getIdAlmacenOr();
        asignar(indice++, comando, idAlmacenOr);

        Integer idOrdenReparacion = detalleSurtido.getDetalleSurtidoKey().getDetalleSuministro().getDetalleSuministroKey().getSuministro().getIdOrdenReparacion();
        asignar(indice++, comando, idOrdenReparacion);

        comando.execute();
        // The number is read from position 1 with getInt, so a NULL return would arrive as 0.
        // detalleSurtido is not modified; the caller receives the number only as the return value.
        consecutivoSuministro = comando.getInt(1);
        } finally {
            comando.close();
        }

        return consecutivoSuministro;
    }

    @Override
    public List<Suministro> obtenerRegistrosActivos() throws Exception 
    {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(Suministro instancia) throws Exception 
    {
        throw new Exception("Método no implementado.");
    }

    @Override
    public Suministro obtenerDatosSuministrosPorOR(ParametrosConsultaRefaccionesPendientesPorSurtir parametros) throws Exception {
        // Returns null when the cursor is empty. Otherwise it returns a Suministro that carries
        // only summary values, with no key, cliente or modelo.
        Suministro suministro = null;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_SUM_RESUMPTE_BY_ALM_OR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // The parameters object supplies all three inputs. The two Integer ids are bound at
        // positions 2 and 3, and the almacenes array is bound as a single value at position 4.
        Integer pIdAlmacenOr = parametros.getIdAlmacenOr();
        asignar(indice++, comando, pIdAlmacenOr);
        Integer pIdOrdenReparacion = parametros.getIdOrdenReparacion();
        asignar(indice++, comando, pIdOrdenReparacion);
        // The array is handed to asignar as one parameter. How its elements reach the procedure,
        // and what an empty array means there, is decided by that helper and the procedure.
        Integer[] almacenesUsuario = parametros.getAlmacenesUsuario();
        asignar(indice++, comando, almacenesUsuario);

        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        // Only the first row is read, and only four fields are set. This cursor names the counts
        // TOTAL_PARTIDAS and PARTIDAS_PENDIENTES, with underscores, unlike the TOTALPARTIDAS and
        // PARTIDASPENDIENTES columns read by the list methods.
        if (registros.next()) {
            suministro = new Suministro();

            Integer idAlmacenOr = registros.getInt("IDALMACENOR");
            idAlmacenOr = registros.wasNull() ? null : idAlmacenOr;
            suministro.setIdAlmacenOr(idAlmacenOr);

            Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            suministro.setIdOrdenReparacion(idOrdenReparacion);

            Integer totalPartidas = registros.getInt("TOTAL_PARTIDAS");
            totalPartidas = registros.wasNull() ? null : totalPartidas;
            suministro.setTotalPartidas(totalPartidas);

            Integer partidasPendientes = registros.getInt("PARTIDAS_PENDIENTES");
            partidasPendientes = registros.wasNull() ? null : partidasPendientes;
            suministro.setPartidasPendientes(partidasPendientes);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return suministro;
    }

    @Override
    public List<Suministro> obtenerTodosSuministrosPorAlmacen(Integer[] almacenes) throws Exception {
        // The same row mapping as obtenerTodos, including descriptions and partida counts, but
        // limited by the almacenes passed in.
        List<Suministro> suministros = new ArrayList<>();
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_SUM_BY_ALM, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // The flag is 1 here, matching obtenerTodos; it must be bound before the array because the
        // procedure's parameter order is cursor, flag, array.
        int todos = 1;
        asignar(indice++, comando, Integer.valueOf(todos));

        // The whole Integer[] goes in as one parameter at position 3. A null array is passed as
        // given, with no check here.
        asignar(indice++, comando, almacenes);

        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {
            Suministro suministro = new Suministro();

            Short idAlmacen = registros.getShort("IDALMACEN");
            idAlmacen = registros.wasNull() ? null : idAlmacen;

            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);

            suministro.getSuministroKey().setAlmacen(almacen);

            Integer idSuministro = registros.getInt("IDSUMINISTRO");
            idSuministro = registros.wasNull() ? null : idSuministro;

            suministro.getSuministroKey().setIdSuministro(idSuministro);

            Integer idCliente = registros.getInt("IDCLIENTE");
            idCliente = registros.wasNull() ? null : idCliente;
            Cliente cliente = new Cliente();
            cliente.setCliente(idCliente);

            String razonSocial = registros.getString("RAZONSOCIAL");
            cliente.setRazonSocial(razonSocial);

            suministro.setCliente(cliente);

            String idMarca = registros.getString("MARCA");
            String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
            Marca marca = new Marca();
            marca.setMarca(idMarca);
            marca.setDescripcionMarca(descripcionMarca);

            String idModelo = registros.getString("MODELO");
            String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
            Modelo modelo = new Modelo();
            modelo.getModeloKey().setModelo(idModelo);
            modelo.setDescripcionModelo(descripcionModelo);
            modelo.getModeloKey().setMarca(marca);

            suministro.setModelo(modelo);

            String pin = registros.getString("PIN");
            suministro.setPin(pin);

            String serieCat = registros.getString("SERIECAT");
            suministro.setSerieCat(serieCat);

            Date fechaSuministro = registros.getTimestamp("FECHASUMINISTRO");
            suministro.setFechaSuministro(fechaSuministro);

            String estatusSuministro = registros.getString("ESTATUSSUMINISTRO");
            suministro.setEstatusSuministro(estatusSuministro);

            Integer idAlmacenQt = registros.getInt("IDALMACENQT");
            idAlmacenQt = registros.wasNull() ? null : idAlmacenQt;
            suministro.setIdAlmacenQt(idAlmacenQt);

            Integer idCotizacion = registros.getInt("IDCOTIZACION");
            idCotizacion = registros.wasNull() ? null : idCotizacion;
            suministro.setIdCotizacion(idCotizacion);

            Integer idAlmacenRtInicial = registros.getInt("IDALMACENRTINICIAL");
            idAlmacenRtInicial = registros.wasNull() ? null : idAlmacenRtInicial;
            suministro.setIdAlmacenRtInicial(idAlmacenRtInicial);

            Integer idRtInicial = registros.getInt("IDRTINICIAL");
            idRtInicial = registros.wasNull() ? null : idRtInicial;
            suministro.setIdRtInicial(idRtInicial);

            Integer idAlmacenOr = registros.getInt("IDALMACENOR");
            idAlmacenOr = registros.wasNull() ? null : idAlmacenOr;
            suministro.setIdAlmacenOr(idAlmacenOr);

            Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            suministro.setIdOrdenReparacion(idOrdenReparacion);

            Date fechaFinSuministro = registros.getTimestamp("FECHAFINSUMINISTRO");
            suministro.setFechaFinSuministro(fechaFinSuministro);

            Date fechaEntregado = registros.getTimestamp("FECHAENTREGADO");
            suministro.setFechaEntregado(fechaEntregado);

            String comentarioSuministro = registros.getString("COMENTARIOSUMINISTRO");
            suministro.setComentarioSuministro(comentarioSuministro);

            Integer totalPartidas = registros.getInt("TOTALPARTIDAS");
            totalPartidas = registros.wasNull() ? null : totalPartidas;
            suministro.setTotalPartidas(totalPartidas);

            Integer partidasPendientes = registros.getInt("PARTIDASPENDIENTES");
            partidasPendientes = registros.wasNull() ? null : partidasPendientes;

            suministro.setPartidasPendientes(partidasPendientes);

            suministros.add(suministro);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return suministros;
    }

    @Override
    public List<Suministro> obtenerSuministrosNoEntregadosPorAlmacen(Integer[] almacenes) throws Exception {
        // Like obtenerSuministrosNoEntregados, but with the almacenes array as its only input.
        List<Suministro> suministros = new ArrayList<>();
        CallableStatement comando = getConexion().prepareCall(PRO_GET_SUM_NO_ENTREGADOS_ALM, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // The array is bound at position 2, right after the cursor. This procedure takes no flag,
        // unlike the all-records-by-almacen call.
        asignar(indice++, comando, almacenes);

        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {
            Suministro suministro = new Suministro();

            Short idAlmacen = registros.getShort("IDALMACEN");
            idAlmacen = registros.wasNull() ? null : idAlmacen;

            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlmacen);

            suministro.getSuministroKey().setAlmacen(almacen);

            Integer idSuministro = registros.getInt("IDSUMINISTRO");
            idSuministro = registros.wasNull() ? null : idSuministro;

            suministro.getSuministroKey().setIdSuministro(idSuministro);

            Integer idCliente = registros.getInt("IDCLIENTE");
            idCliente = registros.wasNull() ? null : idCliente;
            Cliente cliente = new Cliente();
            cliente.setCliente(idCliente);

            String razonSocial = registros.getString("RAZONSOCIAL");
            cliente.setRazonSocial(razonSocial);

            suministro.setCliente(cliente);

            String idMarca = registros.getString("MARCA");
            String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
            Marca marca = new Marca();
            marca.setMarca(idMarca);
            marca.setDescripcionMarca(descripcionMarca);

            String idModelo = registros.getString("MODELO");
            String descripcionModelo = registros.getString("DESCRIPCIONMODELO");
            Modelo modelo = new Modelo();
            modelo.getModeloKey().setModelo(idModelo);
            modelo.setDescripcionModelo(descripcionModelo);
            modelo.getModeloKey().setMarca(marca);

            suministro.setModelo(modelo);

            String pin = registros.getString("PIN");
            suministro.setPin(pin);

            String serieCat = registros.getString("SERIECAT");
            suministro.setSerieCat(serieCat);

            Date fechaSuministro = registros.getTimestamp("FECHASUMINISTRO");
            suministro.setFechaSuministro(fechaSuministro);

            String estatusSuministro = registros.getString("ESTATUSSUMINISTRO");
            suministro.setEstatusSuministro(estatusSuministro);

            Integer idAlmacenQt = registros.getInt("IDALMACENQT");
            idAlmacenQt = registros.wasNull() ? null : idAlmacenQt;
            suministro.setIdAlmacenQt(idAlmacenQt);

            Integer idCotizacion = registros.getInt("IDCOTIZACION");
            idCotizacion = registros.wasNull() ? null : idCotizacion;
            suministro.setIdCotizacion(idCotizacion);

            Integer idAlmacenRtInicial = registros.getInt("IDALMACENRTINICIAL");
            idAlmacenRtInicial = registros.wasNull() ? null : idAlmacenRtInicial;
            suministro.setIdAlmacenRtInicial(idAlmacenRtInicial);

            Integer idRtInicial = registros.getInt("IDRTINICIAL");
            idRtInicial = registros.wasNull() ? null : idRtInicial;
            suministro.setIdRtInicial(idRtInicial);

            Integer idAlmacenOr = registros.getInt("IDALMACENOR");
            idAlmacenOr = registros.wasNull() ? null : idAlmacenOr;
            suministro.setIdAlmacenOr(idAlmacenOr);

            Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
            idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
            suministro.setIdOrdenReparacion(idOrdenReparacion);

            Date fechaFinSuministro = registros.getTimestamp("FECHAFINSUMINISTRO");
            suministro.setFechaFinSuministro(fechaFinSuministro);

            Date fechaEntregado = registros.getTimestamp("FECHAENTREGADO");
            suministro.setFechaEntregado(fechaEntregado);

            String comentarioSuministro = registros.getString("COMENTARIOSUMINISTRO");
            suministro.setComentarioSuministro(comentarioSuministro);

            Integer totalPartidas = registros.getInt("TOTALPARTIDAS");
            totalPartidas = registros.wasNull() ? null : totalPartidas;
            suministro.setTotalPartidas(totalPartidas);

            Integer partidasPendientes = registros.getInt("PARTIDASPENDIENTES");
            partidasPendientes = registros.wasNull() ? null : partidasPendientes;

            suministro.setPartidasPendientes(partidasPendientes);

            suministros.add(suministro);
        }

        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        return suministros;
    }

    @Override
    public List<SuministroDto> obtenerSuministrosDtoPorOrdenReparacion(OrdenReparacionKey ordenReparacionKey) throws Exception 
    {
        // Builds DTOs rather than bare Suministro objects. Each row becomes one SuministroDto that
        // wraps a Suministro holding a reduced set of columns.
        List<SuministroDto> resultado = new ArrayList<>();
        CallableStatement comando = getConexion().prepareCall(PRO_GET_SUM_BY_OR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // The OrdenReparacionKey's almacen is a Short and its idOrdenReparacion an Integer. Both
        // must be present on the key, because the getter chain throws on a null Almacen.
        Short pIdAlmacenOr = ordenReparacionKey.getAlmacen().getAlmacen();
        asignar(indice++, comando, pIdAlmacenOr);

        Integer pIdOrdenReparacion = ordenReparacionKey.getIdOrdenReparacion();
        asignar(indice++, comando, pIdOrdenReparacion);

        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject(1);
        try {

        while (registros.next()) {
            SuministroDto suministroDto = new SuministroDto();

            // Only the key, the dates, the status and the QT and RT reference ids are set here.
            // Cliente, modelo, pin, serie, the OR ids, comentario and the partida counts are not
            // read from this cursor.
            Suministro suministro = new Suministro();

            Almacen almacenSU = new Almacen();

            Short idAlmacen = registros.getShort("IDALMACEN");
            idAlmacen = registros.wasNull() ? null : idAlmacen;
            almacenSU.setAlmacen(idAlmacen);
            suministro.getSuministroKey().setAlmacen(almacenSU);

            Integer idSuministro = registros.getInt("IDSUMINISTRO");
            idSuministro = registros.wasNull() ? null : idSuministro;
            suministro.getSuministroKey().setIdSuministro(idSuministro);

            Date fechaSuministro = registros.getTimestamp("FECHASUMINISTRO");
            suministro.setFechaSuministro(fechaSuministro);

            String estatusSuministro = registros.getString("ESTATUSSUMINISTRO");
            suministro.setEstatusSuministro(estatusSuministro);

            Integer idAlmacenQt = registros.getInt("IDALMACENQT");
            idAlmacenQt = registros.wasNull() ? null : idAlmacenQt;
            suministro.setIdAlmacenQt(idAlmacenQt);

            Integer idCotizacion = registros.getInt("IDCOTIZACION");
            idCotizacion = registros.wasNull() ? null : idCotizacion;
            suministro.setIdCotizacion(idCotizacion);

            Integer idAlmacenRtInicial = registros.getInt("IDALMACENRTINICIAL");
            idAlmacenRtInicial = registros.wasNull() ? null : idAlmacenRtInicial;
            suministro.setIdAlmacenRtInicial(idAlmacenRtInicial);

            Integer idRtInicial = registros.getInt("IDRTINICIAL");
            idRtInicial = registros.wasNull() ? null : idRtInicial;
            suministro.setIdRtInicial(idRtInicial);

            Date fechaFinSuministro = registros.getTimestamp("FECHAFINSUMINISTRO");
            suministro.setFechaFinSuministro(fechaFinSuministro);

            Date fechaEntregado = registros.getTimestamp("FECHAENTREGADO");
            suministro.setFechaEntregado(fechaEntregado);

            // The DTO receives the Suministro only after all its fields are set; no other DTO
            // field is filled by this method.
            suministroDto.setSuministro(suministro);

            resultado.add(suministroDto);
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }

        // An order with no supplies yields an empty list, never null.
        return resultado;
    }
}

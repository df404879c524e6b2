/*
 * Saves and reads sales activities through Oracle stored procedures in CRM.PCK_CRM, using one
 * CallableStatement per call. Writes turn an Actividad into positional parameters and send a
 * NUMERIC NULL for each related object that is missing. The insert and edit procedures take the
 * same fields, except that the edit adds the activity id first and leaves out the creator and
 * capture time. Reads register a REF CURSOR as parameter 1, execute the call, then walk the cursor
 * to build Actividad objects whose related entities are filled from id and description columns.
 * Statements and cursors are closed in finally blocks, and the connection comes from the inherited
 * getConexion.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.ActividadDao;
import com.lanvoria.crm.entity.Actividad;
import com.lanvoria.crm.entity.EstatusActividad;
import com.lanvoria.crm.entity.Oportunidad;
import com.lanvoria.crm.entity.OportunidadKey;
import com.lanvoria.crm.entity.RazonVisita;
import com.lanvoria.crm.entity.TipoActividad;
import com.lanvoria.crm.entity.TipoVisita;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.Vendedor;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Typed on Integer ids, matching the Integer idActividad that modificar binds first.
 */
public class ActividadDaoJdbc extends GenericCrmDaoJdbc<Actividad, Integer>
        implements ActividadDao {

    /**
     * Its only parameter is the output cursor, so no filter is sent from Java.
     */
    private static final String PRO_GET_ALL_ACTIVIDADES        = "CALL CRM.PCK_CRM.PRO_GET_ALL_ACTIVIDADES(?)";
    /**
     * Parameter 1 is the output cursor and parameter 2 is the supervisor name.
     */
    private static final String PRO_GET_ALL_ACTIVIDADES_BY_SUP = "CALL CRM.PCK_CRM.PRO_GET_ALL_ACTIVIDADES_BY_SUP(?,?)";
    /**
     * Eighteen placeholders, bound in guardar in this order: opportunity, activity type, visit
     * type, visit reason, receptor, start and end dates, status, client, comment, branch,
     * salesperson, creator, capture time, modifier, update time, title and razonSocial. Adding a
     * field means changing this count and the binding order together.
     */
    private static final String PRO_ADD_ACTIVIDAD              = "CALL CRM.PCK_CRM.PRO_ADD_ACTIVIDAD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * Seventeen placeholders: the activity id first, then the insert order minus creadoPor and
     * fechaHoraCaptura, so an edit sends no creator or capture time.
     */
    private static final String PRO_EDIT_ACTIVIDAD             = "CALL CRM.PCK_CRM.PRO_EDIT_ACTIVIDAD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * Two inputs, the opportunity id and the branch id, bound in incrementarContadorVisita.
     */
    private static final String PRO_INCREASE_CONTADORVISITA    = "CALL CRM.PCK_CRM.PRO_INCREASE_CONTADORVISITA(?,?)";
    /**
     * Output cursor first, then start date, end date and salesperson id.
     */
    private static final String PRO_GET_ACT_BY_IDVENDED_FECHAS = "CALL CRM.PCK_CRM.PRO_GET_ACT_BY_IDVENDED_FECHAS(?,?,?,?)";

    @Override
    public void guardar(Actividad actividad) throws Exception {
        CallableStatement comando = getConexion( ).
                prepareCall(PRO_ADD_ACTIVIDAD);
        // indice advances by one on every branch, setNull ones included, so each later value keeps
        // its fixed position whatever the activity holds. The opportunity is bound only when both
        // the Oportunidad and its key are present.
        int indice = 1;
        // Oportunidad.
        if( actividad.getOportunidad( ) != null && actividad.getOportunidad( ).getOportunidadKey( ) != null )
            asignar(indice++, comando, actividad.getOportunidad( ).getOportunidadKey( ).getIdOportunidad( ));
        else
            comando.setNull(indice++, Types.NUMERIC);
        // TipoActividad.
        if( actividad.getTipoActividad( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getTipoActividad( ).getIdTipoActividad( ));
        // TipoVisita.
        if( actividad.getTipoVisita( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getTipoVisita( ).getIdTipoVisita( ));
        // RazonVisita.
        if( actividad.getRazonVisita( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getRazonVisita( ).getIdRazonVisita( ));
        // Scalar fields go straight to asignar, which decides how a null is bound.
        asignar(indice++, comando, actividad.getReceptor( ));
        asignar(indice++, comando, actividad.getFechaInicio( ));
        asignar(indice++, comando, actividad.getFechaFin( ));
        // EstatusActividad.
        if( actividad.getEstatusActividad( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getEstatusActividad( ).getIdEstatusActividad( ));
        // Cliente.
        if( actividad.getCliente( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getCliente( ).getCliente( ));
        asignar(indice++, comando, actividad.getComentario( ));
        // Sucursal.
        if( actividad.getSucursal( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getSucursal( ).getSucursal( ));
        // Vendedor.
        if( actividad.getVendedor( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getVendedor( ).getVendedor( ));
        // Creator and capture time are sent only here, at positions 13 and 14; modificar leaves
        // them out.
        asignar(indice++, comando, actividad.getCreadoPor( ));
        asignar(indice++, comando, actividad.getFechaHoraCaptura( ));
        asignar(indice++, comando, actividad.getModificadoPor( ));
        asignar(indice++, comando, actividad.getFechaHoraActualizacion( ));
        asignar(indice++, comando, actividad.getTituloActividad( ));
        // Position 18, the last placeholder; razonSocial is sent separately from the client id at
        // position 9.
        asignar(indice++, comando, actividad.getRazonSocial( ));
        // Execute.
        try {
            comando.execute( );
        } finally {
            // The statement is closed whether or not execute succeeds.
            comando.close( );
        }
    }

    @Override
    public void eliminar(Actividad actividad) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public void modificar(Actividad actividad) throws Exception {
        CallableStatement comando = getConexion( ).
                prepareCall(PRO_EDIT_ACTIVIDAD);
        int indice = 1;
        // The activity id takes position 1, so every field shared with guardar sits one position
        // later here than in the insert.
        asignar(indice++, comando, actividad.getIdActividad( ));
        // Oportunidad.
        if( actividad.getOportunidad( ) != null && actividad.getOportunidad( ).getOportunidadKey( ) != null )
            asignar(indice++, comando, actividad.getOportunidad( ).getOportunidadKey( ).getIdOportunidad( ));
        else
            comando.setNull(indice++, Types.NUMERIC);
        // TipoActividad.
        if( actividad.getTipoActividad( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getTipoActividad( ).getIdTipoActividad( ));
        // TipoVisita.
        if( actividad.getTipoVisita( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getTipoVisita( ).getIdTipoVisita( ));
        // RazonVisita.
        if( actividad.getRazonVisita( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getRazonVisita( ).getIdRazonVisita( ));
        asignar(indice++, comando, actividad.getReceptor( ));
        asignar(indice++, comando, actividad.getFechaInicio( ));
        asignar(indice++, comando, actividad.getFechaFin( ));
        // EstatusActividad.
        if( actividad.getEstatusActividad( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getEstatusActividad( ).getIdEstatusActividad( ));
        // Cliente.
        if( actividad.getCliente( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getCliente( ).getCliente( ));
        asignar(indice++, comando, actividad.getComentario( ));
        // Sucursal.
        if( actividad.getSucursal( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getSucursal( ).getSucursal( ));
        // Vendedor.
        if( actividad.getVendedor( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getVendedor( ).getVendedor( ));
        // Only the modifier and update time are sent as audit data, at positions 14 and 15.
        asignar(indice++, comando, actividad.getModificadoPor( ));
        asignar(indice++, comando, actividad.getFechaHoraActualizacion( ));
        asignar(indice++, comando, actividad.getTituloActividad( ));
        // Position 17, the last placeholder.
        asignar(indice++, comando, actividad.getRazonSocial( ));
        // Execute.
        try {
            comando.execute( );
        } finally {
            comando.close( );
        }
    }

    @Override
    public List<Actividad> obtenerTodos() throws Exception {
        List<Actividad> actividades = new ArrayList<>(0);
        // Forward-only and read-only, because the cursor is read once from start to end.
        CallableStatement comando = getConexion( ).
                prepareCall(PRO_GET_ALL_ACTIVIDADES, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        // Registrar parámetro de salida.
        int indice = 1;
        // indice is not advanced because the cursor is the only parameter.
        registrarParametroSalida(indice, comando, OracleTypes.CURSOR);
        ResultSet registros = null;
        try {
            comando.execute( );
            // With the parameter registered as OracleTypes.CURSOR, the Oracle driver returns the
            // opened REF CURSOR as a ResultSet from getObject at the same position.
            registros = (ResultSet) comando.getObject(1);
            while( registros.next( ) ) {
                // Each row is mapped with the full column set, including descriptions, client and
                // salesperson.
                Actividad actividad = obtenerActividadResultSet(registros);
                actividades.add(actividad);
            }
        } finally {
            // registros stays null if execute or getObject throws, so this check keeps a
            // NullPointerException from skipping the statement close.
            if( registros != null )
                registros.close( );
            comando.close( );
        }
        // An empty list, not null, when the cursor has no rows.
        return actividades;
    }

    @Override
    public Actividad obtenerPorId(Integer id) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<Actividad> obtenerPorVendedor(Vendedor vendedor) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<Actividad> obtenerPorVendedores(List<Vendedor> vendedores) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<Actividad> obtenerPorSupervisor(String nombreSupervisor) throws Exception {
        List<Actividad> actividades = new ArrayList<>(0);
        CallableStatement comando = getConexion( ).
                prepareCall(PRO_GET_ALL_ACTIVIDADES_BY_SUP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        // Registrar parámetro de salida.
        int indice = 1;
        // The cursor takes position 1, so once indice advances the supervisor name is bound at 2.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // nombreSupervisor is passed as it is, with no trimming or null check here.
        asignar(indice, comando, nombreSupervisor);
        ResultSet registros = null;
        try {
            comando.execute( );
            // Reads the cursor from the fixed position 1, not from indice, which is 2 by now.
            registros = (ResultSet) comando.getObject(1);
            while( registros.next( ) ) {
                Actividad actividad = obtenerActividadResultSet(registros);
                actividades.add(actividad);
            }
        } finally {
            if( registros != null )
                registros.close( );
            comando.close( );
        }
        return actividades;
    }

    @Override
    public List<Actividad> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(Actividad instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void incrementarContadorVisita(Actividad actividad) throws Exception {
        CallableStatement comando = getConexion( ).
                prepareCall(PRO_INCREASE_CONTADORVISITA);
        // Only the opportunity id and the branch are sent; no other field of actividad is read.
        int indice = 1;
        // Oportunidad.
        if( actividad.getOportunidad( ) != null && actividad.getOportunidad( ).getOportunidadKey( ) != null )
            asignar(indice++, comando, actividad.getOportunidad( ).getOportunidadKey( ).getIdOportunidad( ));
        else
            comando.setNull(indice++, Types.NUMERIC);
        // The branch comes from the activity's own Sucursal, not from the opportunity key's.
        if( actividad.getSucursal( ) == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, actividad.getSucursal( ).getSucursal( ));
        // Execute.
        try {
            comando.execute( );
        } finally {
            comando.close( );
        }
    }

    /**
     * Builds one Actividad from the cursor's current row without moving the cursor, so callers
     * call next first. Every related entity object is created even when its id column is NULL, so
     * readers get objects with null ids instead of null references.
     */
    private Actividad obtenerActividadResultSet(ResultSet registros) throws Exception {
        Actividad actividad = new Actividad();
        // getInt returns 0 for SQL NULL, so wasNull, read right after each getter, turns that 0
        // into null. For example, a NULL IDACTIVIDAD becomes null instead of activity 0. No other
        // read may come between a getter and its wasNull.
        Integer idActividad = registros.getInt("IDACTIVIDAD");
        if( registros.wasNull( ) )
            idActividad = null;
        actividad.setIdActividad(idActividad);
        OportunidadKey oportunidadKey = new OportunidadKey();
        Oportunidad oportunidad = new Oportunidad();
        Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
        if( registros.wasNull( ) )
            idOportunidad = null;
        // Obtiene el id de la sucursal relacionada a la actividad.
        Short idSucursal = registros.getShort("IDSUCURSAL");
        if( registros.wasNull( ) )
            idSucursal = null;
        // The branch id goes into the opportunity key's Sucursal and, just below, into the
        // activity's own Sucursal. That second write needs a fresh Actividad to already hold a
        // Sucursal.
        oportunidadKey.setIdOportunidad(idOportunidad);
        Sucursal sucursal = new Sucursal();
        sucursal.setSucursal(idSucursal);
        oportunidadKey.setSucursal(sucursal);
        oportunidad.setOportunidadKey(oportunidadKey);
        actividad.setOportunidad(oportunidad);
        // Le asigna el id de la Sucursal:
        actividad.getSucursal( ).setSucursal(idSucursal);
        TipoActividad tipoActividad = new TipoActividad();
        Integer idTipoActividad = registros.getInt("IDTIPOACTIVIDAD");
        if( registros.wasNull( ) )
            idTipoActividad = null;
        // getString already returns null for a NULL column, so descriptions need no wasNull check.
        String descripcionTipoActividad = registros.getString("DESCRIPCIONTIPOACTIVIDAD");
        tipoActividad.setIdTipoActividad(idTipoActividad);
        tipoActividad.setDescripcionTipoActividad(descripcionTipoActividad);
        actividad.setTipoActividad(tipoActividad);
        TipoVisita tipoVisita = new TipoVisita();
        Integer idTipoVisita = registros.getInt("IDTIPOVISITA");
        if( registros.wasNull( ) )
            idTipoVisita = null;
        String descripcionTipoVisita = registros.getString("DESCRIPCIONTIPOVISITA");
        tipoVisita.setIdTipoVisita(idTipoVisita);
        tipoVisita.setDescripcionTipoVisita(descripcionTipoVisita);
        actividad.setTipoVisita(tipoVisita);
        RazonVisita razonVisita = new RazonVisita();
        Integer idRazonVisita = registros.getInt("IDRAZONVISITA");
        if( registros.wasNull( ) )
            idRazonVisita = null;
        String descripcionRazonVisita = registros.getString("DESCRIPCIONRAZONVISITA");
        razonVisita.setIdRazonVisita(idRazonVisita);
        razonVisita.setDescripcionRazonVisita(descripcionRazonVisita);
        actividad.setRazonVisita(razonVisita);
        String receptor = registros.getString("RECEPTOR");
        actividad.setReceptor(receptor);
        // getDate returns a java.sql.Date, which carries only the date part and is stored as a
        // java.util.Date.
        Date fechaInicio = registros.getDate("FECHAINICIO");
        actividad.setFechaInicio(fechaInicio);
        Date fechaFin = registros.getDate("FECHAFIN");
        actividad.setFechaFin(fechaFin);
        EstatusActividad estatusActividad = new EstatusActividad();
        Integer idEstatusActividad = registros.getInt("IDESTATUSACTIVIDAD");
        if( registros.wasNull( ) )
            idEstatusActividad = null;
        String descripcionEstatusActividad = registros.getString("DESCRIPCIONESTATUSACTIVIDAD");
        estatusActividad.setIdEstatusActividad(idEstatusActividad);
        estatusActividad.setDescripcionEstatusActividad(descripcionEstatusActividad);
        actividad.setEstatusActividad(estatusActividad);
        Cliente cliente = new Cliente();
        Integer idCliente = registros.getInt("IDCLIENTE");
        if( registros.wasNull( ) )
            idCliente = null;
        String razonSocial = registros.getString("RAZONSOCIAL");
        // A primitive int, so a NULL PROSPECTO reads as 0. Only the value 1 marks a prospect; 0,
        // NULL or 2 all give false.
        int prospecto = registros.getInt("PROSPECTO");
        cliente.setCliente(idCliente);
        cliente.setRazonSocial(razonSocial);
        if( prospecto == 1 )
            cliente.setProspecto(true);
        else
            cliente.setProspecto(false);
        actividad.setCliente(cliente);
        // The same RAZONSOCIAL value is stored on both the Cliente and the activity.
        actividad.setRazonSocial(razonSocial);
        String comentario = registros.getString("COMENTARIO");
        actividad.setComentario(comentario);
        Vendedor vendedor = new Vendedor();
        Integer idVendedor = registros.getInt("IDVENDEDOR");
        if( registros.wasNull( ) )
            idVendedor = null;
        String nombreVendedor = registros.getString("NOMBREVENDEDOR");
        vendedor.setVendedor(idVendedor);
        vendedor.setNombreVendedor(nombreVendedor);
        actividad.setVendedor(vendedor);
        String creadoPor = registros.getString("CREADOPOR");
        actividad.setCreadoPor(creadoPor);
        // getTimestamp keeps the time of day, unlike the getDate fields above.
        Date fechaHoraCaptura = registros.getTimestamp("FECHAHORACAPTURA");
        actividad.setFechaHoraCaptura(fechaHoraCaptura);
        String modificadoPor = registros.getString("MODIFICADOPOR");
        actividad.setModificadoPor(modificadoPor);
        Date fechaHoraActualizacion = registros.getTimestamp("FECHAHORAACTUALIZACION");
        actividad.setFechaHoraActualizacion(fechaHoraActualizacion);
        String tituloActividad = registros.getString("TITULOACTIVIDAD");
        actividad.setTituloActividad(tituloActividad);
        return actividad;
    }

    /**
     * Recupera las actividades de un vendedor entre dos fechas (fechaInicio-fechaFin).
     * Si el vendedor es null se envía un valor nulo al procedimiento.
     */
    @Override
    public List<Actividad> obtenerActividadesPorVendedorFechas(Date fechaInicio,
                                                               Date fechaFin,
                                                               Vendedor vendedor) throws Exception {
        List<Actividad> actividades = new ArrayList<>(0);
        CallableStatement comando = getConexion( ).
                prepareCall(PRO_GET_ACT_BY_IDVENDED_FECHAS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        // Registrar parámetro de salida.
        int indice = 1;
        // The cursor takes position 1, which puts the dates at 2 and 3 and the salesperson at 4.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        // Parámetros de entrada.
        asignar(indice++, comando, fechaInicio);
        asignar(indice++, comando, fechaFin);
        // Both branches advance indice, so exactly four parameters are always bound.
        if( vendedor == null )
            comando.setNull(indice++, Types.NUMERIC);
        else
            asignar(indice++, comando, vendedor.getVendedor( ));
        // Ejecutar.
        ResultSet registros = null;
        try {
            comando.execute( );
            // Reads the cursor from position 1 after execute; the inputs do not change that
            // position.
            registros = (ResultSet) comando.getObject(1);
        // Obtiene los datos.
        while( registros.next( ) ) {
            // Maps a smaller column set inline instead of calling obtenerActividadResultSet.
            // Related entities carry ids only, and client, salesperson, receptor, comment, visit
            // type and reason, and razonSocial are not filled from the row.
            Actividad actividad = new Actividad();
            Integer idActividad = registros.getInt("IDACTIVIDAD");
            if( registros.wasNull( ) )
                idActividad = null;
            actividad.setIdActividad(idActividad);
            OportunidadKey oportunidadKey = new OportunidadKey();
            Oportunidad oportunidad = new Oportunidad();
            Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
            if( registros.wasNull( ) )
                idOportunidad = null;
            // Obtiene el id de la sucursal relacionada a la actividad.
            Short idSucursal = registros.getShort("IDSUCURSAL");
            if( registros.wasNull( ) )
                idSucursal = null;
            oportunidadKey.setIdOportunidad(idOportunidad);
            Sucursal sucursal = new Sucursal();
            sucursal.setSucursal(idSucursal);
            oportunidadKey.setSucursal(sucursal);
            oportunidad.setOportunidadKey(oportunidadKey);
            actividad.setOportunidad(oportunidad);
            // Le asigna el id de la Sucursal:
            actividad.getSucursal( ).setSucursal(idSucursal);
            TipoActividad tipoActividad = new TipoActividad();
            Integer idTipoActividad = registros.getInt("IDTIPOACTIVIDAD");
            if( registros.wasNull( ) )
                idTipoActividad = null;
            tipoActividad.setIdTipoActividad(idTipoActividad);
            actividad.setTipoActividad(tipoActividad);
            // Named fechaInicioAct because a local called fechaInicio would clash with the method
            // parameter and not compile.
            Date fechaInicioAct = registros.getDate("FECHAINICIO");
            actividad.setFechaInicio(fechaInicioAct);
            Date fechaFinAct = registros.getDate("FECHAFIN");
            actividad.setFechaFin(fechaFinAct);
            EstatusActividad estatusActividad = new EstatusActividad();
            Integer idEstatusActividad = registros.getInt("IDESTATUSACTIVIDAD");
            if( registros.wasNull( ) )
                idEstatusActividad = null;
            estatusActividad.setIdEstatusActividad(idEstatusActividad);
            actividad.setEstatusActividad(estatusActividad);
            String creadoPor = registros.getString("CREADOPOR");
            actividad.setCreadoPor(creadoPor);
            Date fechaHoraCaptura = registros.getTimestamp("FECHAHORACAPTURA");
            actividad.setFechaHoraCaptura(fechaHoraCaptura);
            String modificadoPor = registros.getString("MODIFICADOPOR");
            actividad.setModificadoPor(modificadoPor);
            Date fechaHoraActualizacion = registros.getTimestamp("FECHAHORAACTUALIZACION");
            actividad.setFechaHoraActualizacion(fechaHoraActualizacion);
            String tituloActividad = registros.getString("TITULOACTIVIDAD");
            actividad.setTituloActividad(tituloActividad);
            actividades.add(actividad);
        }
        } finally {
            if( registros != null )
                registros.close( );
            comando.close( );
        }
        // An empty list when no activity falls in the range.
        return actividades;
    }

}

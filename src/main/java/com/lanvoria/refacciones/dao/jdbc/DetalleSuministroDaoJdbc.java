/*
 * Moves supply detail lines between Java objects and stored procedures in an Oracle package, using
 * one CallableStatement per call. Insert, update and delete bind the composite key (warehouse,
 * supply id, line number) and then the line's data, by position in the order of the procedure's
 * placeholders. Reads first register an Oracle cursor as output parameter 1, then execute, then
 * walk the returned ResultSet to build entities or DTOs. Reads rebuild the nested key objects from
 * each row and turn SQL NULL numbers into Java null with wasNull. Each method that reaches the
 * database closes its cursor and statement in finally blocks but leaves the connection from
 * getConexion open.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.refacciones.dao.DetalleSuministroDao;
import com.lanvoria.refacciones.dto.DetalleSuministroDto;
import com.lanvoria.refacciones.dto.ParametrosConsultaRefaccionesPendientesPorSurtir;
import com.lanvoria.refacciones.entity.DetalleSuministro;
import com.lanvoria.refacciones.entity.DetalleSuministroKey;
import com.lanvoria.refacciones.entity.Suministro;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The key type nests a Suministro whose own key holds an Almacen, so each key-based call walks
 * that chain; a null link anywhere throws NullPointerException before the database is reached.
 */
public class DetalleSuministroDaoJdbc extends GenericRefaccionesDaoJdbc<DetalleSuministro, DetalleSuministroKey> implements DetalleSuministroDao {
  
  //#region "Constantes"
  
  private static final String PRO_ADD_DSU =
    "CALL REFACCIONES.PCK_SUMINISTROS.PRO_ADD_DSU(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  
  /**
   * Four placeholders: the first is the output cursor, and the other three take warehouse, supply
   * id and line number in that order.
   */
  private static final String PRO_GET_DSU_BY_ID =
    "CALL REFACCIONES.PCK_SUMINISTROS.PRO_GET_DSU_BY_ID(?, ?, ?, ?)";
    
  /**
   * Three placeholders: the output cursor, then warehouse and supply id. Both
   * obtenerDetalleSuministroPorSuministro and obtenerTodosDetalleSuministroDtoPorSuministro call
   * it, so its cursor has to supply the columns either one reads, including CANTIDAD_PENDIENTE and
   * SURTIDOS.
   */
  private static final String PRO_GET_DSU_BY_SUM =
    "CALL REFACCIONES.PCK_SUMINISTROS.PRO_GET_DSU_BY_SUM(?, ?, ?)";
  
  /**
   * Eight placeholders against the insert's twelve: part number, description, quote fields and
   * unit price are not sent, while the cancellation date, which has no slot in the insert, is.
   */
  private static final String PRO_EDIT_DSU =
    "CALL REFACCIONES.PCK_SUMINISTROS.PRO_EDIT_DSU(?, ?, ?, ?, ?, ?, ?, ?)";
  
  /**
   * Takes only the three key values and registers no output cursor.
   */
  private static final String PRO_DEL_DSU_BY_ID =
      "Call REFACCIONES.PCK_SUMINISTROS.PRO_DEL_DSU_BY_ID(?, ?, ?)";
  
  /**
   * Output cursor, then repair-order warehouse, repair-order id and the user's warehouse array, in
   * that order.
   */
  private static final String PRO_GET_DSU_PTE_SUR_BY_ALM_OR =
      "Call REFACCIONES.PCK_SUMINISTROS.PRO_GET_DSU_PTE_SUR_BY_ALM_OR(?, ?, ?, ?)";
  
  //#endregion

  @Override
  public void guardar(DetalleSuministro instancia) throws Exception {
    // The statement is prepared before the try, so a failing prepareCall leaves nothing to close;
    // from the try on, the finally closes it even if a binding or execute throws.
    CallableStatement comando = getConexion().prepareCall(PRO_ADD_DSU,
        ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    try {

    // JDBC parameters are 1-based. Each asignar post-increments indice, so the order of these
    // calls decides which placeholder each value fills and must match the procedure exactly:
    // warehouse goes to 1, supply id to 2, line number to 3, and so on up to unit price at 12.
    int indice = 1;
    
    //IDALMACEN
    Short pIdAlmacen = instancia.getDetalleSuministroKey().getSuministro().getSuministroKey().getAlmacen().getAlmacen();
    // Which asignar overload runs depends on the static type of the value, here Short; the later
    // calls use the Integer, String, Date and Double overloads.
    asignar(indice++, comando, pIdAlmacen);
    
    //IDSUMINISTRO
    Integer pIdSuministro = instancia.getDetalleSuministroKey().getSuministro().getSuministroKey().getIdSuministro();
    asignar(indice++, comando, pIdSuministro);

    //PARTIDASUMINISTRO
    Integer pPartidaSuministro = instancia.getDetalleSuministroKey().getPartidaSuministro();
    asignar(indice++, comando, pPartidaSuministro);
    
    //NOPARTE
    String pNoParte = instancia.getNoParte();
    asignar(indice++, comando, pNoParte);
    
    //DESCRIPCIONPARTE
    String pDescripcionParte = instancia.getDescripcionParte();
    asignar(indice++, comando, pDescripcionParte);
    
    //CANTIDADSOLICITADA
    Integer pCantidadSolicitada = instancia.getCantidadSolicitada();
    asignar(indice++, comando, pCantidadSolicitada);
    
    //CANTIDADSURTIDA
    Integer pCantidadSurtida = instancia.getCantidadSurtida();
    asignar(indice++, comando, pCantidadSurtida);
    
    //COMENTARIOSURTIDO
    String pComentarioSurtido = instancia.getComentarioSurtido();
    asignar(indice++, comando, pComentarioSurtido);
    
    //FECHAESTIMADASURTIDO
    Date pFechaEstimadaSurtido = instancia.getFechaEstimadaSurtido();
    asignar(indice++, comando, pFechaEstimadaSurtido);
    
    //PARTIDAQTA
    String partidaQtA = instancia.getPartidaQtA();
    asignar(indice++, comando, partidaQtA);
    
    //PARTIDAQTB
    String partidaQtB = instancia.getPartidaQtB();
    asignar(indice++, comando, partidaQtB);
    
    //PRECIOUNITARIO
    Double precioUnitario = instancia.getPrecioUnitario();
    asignar(indice++, comando, precioUnitario);
    
    // No output parameter is registered, so nothing is read back after the insert runs.
    comando.execute();
    } finally {
      comando.close();
    }
  }

  /**
   * Same prepare-then-try pattern as guardar. The three key values pick the row, and the five
   * values after them are what the procedure receives to change.
   */
  @Override
  public void modificar(DetalleSuministro instancia) throws Exception {
    CallableStatement comando = getConexion().prepareCall(PRO_EDIT_DSU,
        ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    try {

    // Eight calls in procedure order: key at 1 to 3, requested quantity 4, supplied quantity 5,
    // comment 6, estimated date 7, cancellation date 8. Adding or reordering one call shifts every
    // placeholder after it.
    int indice = 1;
    
    //IDALMACEN
    Short pIdAlmacen = instancia.getDetalleSuministroKey().getSuministro().getSuministroKey().getAlmacen().getAlmacen();
    asignar(indice++, comando, pIdAlmacen);
    
    //IDSUMINISTRO
    Integer pIdSuministro = instancia.getDetalleSuministroKey().getSuministro().getSuministroKey().getIdSuministro();
    asignar(indice++, comando, pIdSuministro);

    //PARTIDASUMINISTRO
    Integer pPartidaSuministro = instancia.getDetalleSuministroKey().getPartidaSuministro();
    asignar(indice++, comando, pPartidaSuministro);
    
    //CANTIDADSOLICITADA
    Integer pCantidadSolicitada = instancia.getCantidadSolicitada();
    asignar(indice++, comando, pCantidadSolicitada);
    
    //CANTIDADSURTIDA
    Integer pCantidadSurtida = instancia.getCantidadSurtida();
    asignar(indice++, comando, pCantidadSurtida);
    
    //COMENTARIOSURTIDO
    String pComentarioSurtido = instancia.getComentarioSurtido();
    asignar(indice++, comando, pComentarioSurtido);
    
    //FECHAESTIMADASURTIDO
    Date pFechaEstimadaSurtido = instancia.getFechaEstimadaSurtido();
    asignar(indice++, comando, pFechaEstimadaSurtido);
    
    //FECHACANCELACIONSURTIDO
    Date pFechaCancelacionSurtido = instancia.getFechaCancelacionSurtido();
    // The cancellation date is sent only by this method; guardar has no placeholder for it.
    asignar(indice++, comando, pFechaCancelacionSurtido);

    comando.execute();
    } finally {
      comando.close();
    }
  }
  
  /**
   * Binds only the key, so the row affected is the one matching warehouse, supply id and line
   * number; the other fields of instancia are ignored.
   */
  @Override
  public void eliminar(DetalleSuministro instancia) throws Exception {
    CallableStatement comando = getConexion().prepareCall(PRO_DEL_DSU_BY_ID,
        ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    try {

    int indice = 1;
    
    //IDALMACEN
    Short pIdAlmacen = instancia.getDetalleSuministroKey().getSuministro().getSuministroKey().getAlmacen().getAlmacen();
    asignar(indice++, comando, pIdAlmacen);
    
    //IDSUMINISTRO
    Integer pIdSuministro = instancia.getDetalleSuministroKey().getSuministro().getSuministroKey().getIdSuministro();
    asignar(indice++, comando, pIdSuministro);

    //PARTIDASUMINISTRO
    Integer pPartidaSuministro = instancia.getDetalleSuministroKey().getPartidaSuministro();
    asignar(indice++, comando, pPartidaSuministro);

    comando.execute();
    } finally {
      comando.close();
    }
  }

  @Override
  public List<DetalleSuministro> obtenerTodos() throws Exception {
    throw new Exception("Método no implementado.");
  }
  
  /**
   * The result stays null unless the cursor yields a row, so a missing key gives callers null
   * rather than an exception.
   */
  @Override
  public DetalleSuministro obtenerPorId(DetalleSuministroKey id) throws Exception {
    DetalleSuministro detalleSuministro = null;
    CallableStatement comando = getConexion().prepareCall(PRO_GET_DSU_BY_ID,
        ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    try {
   
    // The cursor is registered at position 1 before any input, which moves the key values to
    // positions 2, 3 and 4 and lets getObject(1) fetch the cursor after execute.
    int indice = 1;

    //@CO (cursor de Oracle)
    registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
    
    //IDALMACEN
    Short pIdAlmacen = id.getSuministro().getSuministroKey().getAlmacen().getAlmacen();
    asignar(indice++, comando, pIdAlmacen);
    
    //IDSUMINISTRO
    Integer pIdSuministro = id.getSuministro().getSuministroKey().getIdSuministro();
    asignar(indice++, comando, pIdSuministro);

    //PARTIDASUMINISTRO
    Integer pPartidaSuministro = id.getPartidaSuministro();
    asignar(indice++, comando, pPartidaSuministro);
    
    comando.execute();

    // getObject(1) returns the cursor opened by the procedure; the cast to ResultSet depends on
    // position 1 having been registered as OracleTypes.CURSOR.
    ResultSet registros = (ResultSet) comando.getObject(1);
    // The inner finally closes the cursor before the outer one closes the statement, and it still
    // runs if reading a column throws.
    try {

    // Only the first row is read; any further rows are ignored.
    if (registros.next()) {
      detalleSuministro = new DetalleSuministro();
      
      //IDALMACEN, IDSUMINISTRO, PARTIDASUMINISTRO
      Short idAlmacen = registros.getShort("IDALMACEN");
      // getShort returns 0 for SQL NULL, so wasNull has to be checked right after that get and
      // before any other column is read. Example: a NULL IDALMACEN reads as 0, wasNull is true,
      // and idAlmacen becomes null instead of warehouse 0.
      idAlmacen = registros.wasNull() ? null : idAlmacen;
      // The key is rebuilt from the row, not copied from the argument id: a new Almacen goes into
      // a new Suministro's key, which goes into the detail's key. The code relies on new
      // Suministro and DetalleSuministro objects already holding key objects, because it calls
      // setters on getSuministroKey and getDetalleSuministroKey directly.
      Almacen almacen = new Almacen();
      almacen.setAlmacen(idAlmacen);
      
      Integer idSuministro = registros.getInt("IDSUMINISTRO");
      idSuministro = registros.wasNull() ? null : idSuministro;
      Suministro suministro = new Suministro();
      suministro.getSuministroKey().setIdSuministro(idSuministro);
      suministro.getSuministroKey().setAlmacen(almacen);
      detalleSuministro.getDetalleSuministroKey().setSuministro(suministro);
      
      Integer partidaSuministro = registros.getInt("PARTIDASUMINISTRO");
      partidaSuministro = registros.wasNull() ? null : partidaSuministro;
      detalleSuministro.getDetalleSuministroKey().setPartidaSuministro(partidaSuministro);
      
      //NOPARTE
      String noParte = registros.getString("NOPARTE");
      detalleSuministro.setNoParte(noParte);
      
      //DESCRIPCIONPARTE
      String descripcionParte = registros.getString("DESCRIPCIONPARTE");
      detalleSuministro.setDescripcionParte(descripcionParte);
      
      //CANTIDADSOLICITADA
      Integer cantidadSolicitada = registros.getInt("CANTIDADSOLICITADA");
      cantidadSolicitada = registros.wasNull() ? null : cantidadSolicitada;
      detalleSuministro.setCantidadSolicitada(cantidadSolicitada);
      
      //CANTIDADSURTIDA
      Integer cantidadSurtida = registros.getInt("CANTIDADSURTIDA");
      cantidadSurtida = registros.wasNull() ? null : cantidadSurtida;
      detalleSuministro.setCantidadSurtida(cantidadSurtida);
      
      //FECHAFINSURTIDO
      Date fechaFinSurtido = registros.getTimestamp("FECHAFINSURTIDO");
      // getTimestamp already returns null for SQL NULL, so the date columns need no wasNull check;
      // the Timestamp is stored as a java.util.Date, which it extends.
      detalleSuministro.setFechaFinSurtido(fechaFinSurtido);
      
      //FECHAESTIMADASURTIDO
      Date fechaEstimadaSurtido = registros.getTimestamp("FECHAESTIMADASURTIDO");
      detalleSuministro.setFechaEstimadaSurtido(fechaEstimadaSurtido);
      
      //COMENTARIOSURTIDO
      String comentarioSurtido = registros.getString("COMENTARIOSURTIDO");
      detalleSuministro.setComentarioSurtido(comentarioSurtido);
      
      //PARTIDAQTA
      String partidaQtA = registros.getString("PARTIDAQTA");
      detalleSuministro.setPartidaQtA(partidaQtA);
      
      //PARTIDAQTB
      String partidaQtB = registros.getString("PARTIDAQTB");
      detalleSuministro.setPartidaQtB(partidaQtB);
      
      //FECHACANCELACIONSURTIDO
      Date fechaCancelacionSurtido = registros.getTimestamp("FECHACANCELACIONSURTIDO");
      detalleSuministro.setFechaCancelacionSurtido(fechaCancelacionSurtido);
      
      //PRECIOUNITARIO
      Double precioUnitario = registros.getDouble("PRECIOUNITARIO");
      // getDouble returns 0.0 for SQL NULL and no wasNull check follows, so a NULL PRECIOUNITARIO
      // arrives as 0.0, not null.
      detalleSuministro.setPrecioUnitario(precioUnitario);
    }
    
    } finally {
      registros.close();
    }
    } finally {
      comando.close();
    }
    
    // Returned after both finally blocks have closed the cursor and the statement; the entity
    // holds plain values copied out of the row.
    return detalleSuministro;
  }
 
  /**
   * Returns an empty list, never null, when the supply has no lines. Rows are appended as read, so
   * the list keeps the cursor's order.
   */
  @Override
  public List<DetalleSuministro> obtenerDetalleSuministroPorSuministro(Suministro suministro) throws Exception {
    List<DetalleSuministro> detallesSuministro = new ArrayList<>();
    CallableStatement comando = getConexion().prepareCall(PRO_GET_DSU_BY_SUM,
        ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    try {

    // Cursor at 1, warehouse at 2, supply id at 3, matching the procedure's three placeholders.
    int indice = 1;

    //@CO (cursor de Oracle)
    registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

    //IDALMACEN
    Short pIdAlmacen = suministro.getSuministroKey().getAlmacen().getAlmacen();
    asignar(indice++, comando, pIdAlmacen);
    
    //IDSUMINISTRO
    Integer pIdSuministro = suministro.getSuministroKey().getIdSuministro();
    asignar(indice++, comando, pIdSuministro);
    
    comando.execute();
    
    ResultSet registros = (ResultSet) comando.getObject(1);
    try {
    
    // Each row gets its own new Suministro and Almacen, so two lines of the same supply share no
    // key objects with each other or with the argument suministro, which is used only for binding.
    while (registros.next()) {
      DetalleSuministro detalleSuministro = new DetalleSuministro();
      
      //IDALMACEN, IDSUMINISTRO, PARTIDASUMINISTRO
      Short idAlmacen = registros.getShort("IDALMACEN");
      idAlmacen = registros.wasNull() ? null : idAlmacen;
      Almacen almacen = new Almacen();
      almacen.setAlmacen(idAlmacen);
      
      Integer idSuministro = registros.getInt("IDSUMINISTRO");
      idSuministro = registros.wasNull() ? null : idSuministro;
      // Named suministroRegistro so it does not shadow the method parameter suministro.
      Suministro suministroRegistro = new Suministro();
      suministroRegistro.getSuministroKey().setIdSuministro(idSuministro);
      suministroRegistro.getSuministroKey().setAlmacen(almacen);
      detalleSuministro.getDetalleSuministroKey().setSuministro(suministroRegistro);
      
      Integer partidaSuministro = registros.getInt("PARTIDASUMINISTRO");
      partidaSuministro = registros.wasNull() ? null : partidaSuministro;
      detalleSuministro.getDetalleSuministroKey().setPartidaSuministro(partidaSuministro);
      
      //NOPARTE
      String noParte = registros.getString("NOPARTE");
      detalleSuministro.setNoParte(noParte);
      
      //DESCRIPCIONPARTE
      String descripcionParte = registros.getString("DESCRIPCIONPARTE");
      detalleSuministro.setDescripcionParte(descripcionParte);
      
      //CANTIDADSOLICITADA
      Integer cantidadSolicitada = registros.getInt("CANTIDADSOLICITADA");
      cantidadSolicitada = registros.wasNull() ? null : cantidadSolicitada;
      detalleSuministro.setCantidadSolicitada(cantidadSolicitada);
      
      //CANTIDADSURTIDA
      Integer cantidadSurtida = registros.getInt("CANTIDADSURTIDA");
      cantidadSurtida = registros.wasNull() ? null : cantidadSurtida;
      detalleSuministro.setCantidadSurtida(cantidadSurtida);
      
      //FECHAFINSURTIDO
      Date fechaFinSurtido = registros.getTimestamp("FECHAFINSURTIDO");
      detalleSuministro.setFechaFinSurtido(fechaFinSurtido);
      
      //FECHAESTIMADASURTIDO
      Date fechaEstimadaSurtido = registros.getTimestamp("FECHAESTIMADASURTIDO");
      detalleSuministro.setFechaEstimadaSurtido(fechaEstimadaSurtido);
      
      //COMENTARIOSURTIDO
      String comentarioSurtido = registros.getString("COMENTARIOSURTIDO");
      detalleSuministro.setComentarioSurtido(comentarioSurtido);
      
      //PARTIDAQTA
      String partidaQtA = registros.getString("PARTIDAQTA");
      detalleSuministro.setPartidaQtA(partidaQtA);
      
      //PARTIDAQTB
      String partidaQtB = registros.getString("PARTIDAQTB");
      detalleSuministro.setPartidaQtB(partidaQtB);
      
      //FECHACANCELACIONSURTIDO
      Date fechaCancelacionSurtido = registros.getTimestamp("FECHACANCELACIONSURTIDO");
      detalleSuministro.setFechaCancelacionSurtido(fechaCancelacionSurtido);
      
      //PRECIOUNITARIO
      Double precioUnitario = registros.getDouble("PRECIOUNITARIO");
      detalleSuministro.setPrecioUnitario(precioUnitario);
      
      // The add comes after every column is read, so a row that throws partway is never added and
      // the exception leaves the method after both closes.
      detallesSuministro.add(detalleSuministro);
    }
    
    } finally {
      registros.close();
    }
    } finally {
      comando.close();
    }
    
    return detallesSuministro;
  }
  
  /**
   * Same procedure and binding as obtenerDetalleSuministroPorSuministro, but each row yields a DTO
   * wrapping the entity plus per-row figures the entity has no field for.
   */
  @Override
  public List<DetalleSuministroDto> obtenerTodosDetalleSuministroDtoPorSuministro(Suministro suministro) throws Exception {
    List<DetalleSuministroDto> detallesSuministroDto = new ArrayList<>();
    CallableStatement comando = getConexion().prepareCall(PRO_GET_DSU_BY_SUM,
        ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    try {

    int indice = 1;

    //@CO (cursor de Oracle)
    registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

    //IDALMACEN
    Short pIdAlmacen = suministro.getSuministroKey().getAlmacen().getAlmacen();
    asignar(indice++, comando, pIdAlmacen);
    
    //IDSUMINISTRO
    Integer pIdSuministro = suministro.getSuministroKey().getIdSuministro();
    asignar(indice++, comando, pIdSuministro);
    
    comando.execute();
    
    ResultSet registros = (ResultSet) comando.getObject(1);
    try {
    
    // Each row creates a fresh DTO and a fresh entity, so list entries share no objects.
    while (registros.next()) {
      DetalleSuministroDto detalleSuministroDto = new DetalleSuministroDto();
      DetalleSuministro detalleSuministro = new DetalleSuministro();
      
      //IDALMACEN, IDSUMINISTRO, PARTIDASUMINISTRO detalleSuministro
      
      Short idAlmacen = registros.getShort("IDALMACEN");
      idAlmacen = registros.wasNull() ? null : idAlmacen;
      Almacen almacen = new Almacen();
      almacen.setAlmacen(idAlmacen);
      
      Integer idSuministro = registros.getInt("IDSUMINISTRO");
      idSuministro = registros.wasNull() ? null : idSuministro;
      Suministro suministroRegistro = new Suministro();
      suministroRegistro.getSuministroKey().setIdSuministro(idSuministro);
      suministroRegistro.getSuministroKey().setAlmacen(almacen);
      detalleSuministro.getDetalleSuministroKey().setSuministro(suministroRegistro);
      
      Integer partidaSuministro = registros.getInt("PARTIDASUMINISTRO");
      partidaSuministro = registros.wasNull() ? null : partidaSuministro;
      detalleSuministro.getDetalleSuministroKey().setPartidaSuministro(partidaSuministro);
      
      //NOPARTE
      String noParte = registros.getString("NOPARTE");
      detalleSuministro.setNoParte(noParte);
      
      //DESCRIPCIONPARTE
      String descripcionParte = registros.getString("DESCRIPCIONPARTE");
      detalleSuministro.setDescripcionParte(descripcionParte);
      
      //CANTIDADSOLICITADA
      Integer cantidadSolicitada = registros.getInt("CANTIDADSOLICITADA");
      cantidadSolicitada = registros.wasNull() ? null : cantidadSolicitada;
      detalleSuministro.setCantidadSolicitada(cantidadSolicitada);
      
      //CANTIDADSURTIDA
      Integer cantidadSurtida = registros.getInt("CANTIDADSURTIDA");
      cantidadSurtida = registros.wasNull() ? null : cantidadSurtida;
      detalleSuministro.setCantidadSurtida(cantidadSurtida);
      
      //FECHAFINSURTIDO
      Date fechaFinSurtido = registros.getTimestamp("FECHAFINSURTIDO");
      detalleSuministro.setFechaFinSurtido(fechaFinSurtido);
      
      //FECHAESTIMADASURTIDO
      Date fechaEstimadaSurtido = registros.getTimestamp("FECHAESTIMADASURTIDO");
      detalleSuministro.setFechaEstimadaSurtido(fechaEstimadaSurtido);
      
      //COMENTARIOSURTIDO
      String comentarioSurtido = registros.getString("COMENTARIOSURTIDO");
      detalleSuministro.setComentarioSurtido(comentarioSurtido);
      
      //CANTIDAD_PENDIENTE
      Integer cantidadPendiente = registros.getInt("CANTIDAD_PENDIENTE");
      cantidadPendiente = registros.wasNull() ? null : cantidadPendiente;
      // CANTIDAD_PENDIENTE and SURTIDOS go on the DTO, not the entity; the wasNull checks keep a
      // NULL as null instead of 0.
      detalleSuministroDto.setCantidadPendiente(cantidadPendiente);
      
      //PARTIDAQTA
      String partidaQtA = registros.getString("PARTIDAQTA");
      detalleSuministro.setPartidaQtA(partidaQtA);
      
      //PARTIDAQTB
      String partidaQtB = registros.getString("PARTIDAQTB");
      detalleSuministro.setPartidaQtB(partidaQtB);
      
      //FECHACANCELACIONSURTIDO
      Date fechaCancelacionSurtido = registros.getTimestamp("FECHACANCELACIONSURTIDO");
      detalleSuministro.setFechaCancelacionSurtido(fechaCancelacionSurtido);
      
      // The DTO stores the entity before PRECIOUNITARIO is read. Because it holds the same object,
      // the price set below still shows through the DTO.
      detalleSuministroDto.setDetalleSuministro(detalleSuministro);
      
      //SURTIDOS
      Integer surtidos = registros.getInt("SURTIDOS");
      surtidos = registros.wasNull() ? null : surtidos;
      detalleSuministroDto.setSurtidos(surtidos);
      
      
     //PRECIOUNITARIO
      Double precioUnitario = registros.getDouble("PRECIOUNITARIO");
      // Here the price goes on the entity, whereas obtenerPendientesPorSurtirPorOR puts it on the
      // DTO; a NULL still reads as 0.0.
      detalleSuministro.setPrecioUnitario(precioUnitario);
      
      detallesSuministroDto.add(detalleSuministroDto);
     
    }
    
    } finally {
      registros.close();
    }
    } finally {
      comando.close();
    }
    
    // Empty when the supply has no lines; otherwise one DTO per cursor row, in cursor order.
    return detallesSuministroDto;
  }
  

  @Override
  public List<DetalleSuministro> obtenerRegistrosActivos() throws Exception {
    throw new Exception("Método no implementado.");
  }

  @Override
  public void darDeBaja(DetalleSuministro instancia) throws Exception {
    throw new Exception("Método no implementado.");
  }
  
  /**
   * Filters lines by repair-order warehouse and id and by the warehouses the user may see. Each
   * row joins supply header data (supply date, quote and RT ids, client, model, repair order) with
   * line data and stock figures.
   */
  @Override
  public List<DetalleSuministroDto> obtenerPendientesPorSurtirPorOR(
      ParametrosConsultaRefaccionesPendientesPorSurtir parametros) throws Exception {

    List<DetalleSuministroDto> detallesSuministroDto = new ArrayList<>();
    CallableStatement comando = getConexion().prepareCall(PRO_GET_DSU_PTE_SUR_BY_ALM_OR,
        ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    try {

    // Binding: cursor 1, repair-order warehouse 2 as an Integer (supply warehouses elsewhere are
    // Short), repair-order id 3, user warehouse array 4. How a null or an array is bound is up to
    // the asignar overload chosen.
    int indice = 1;

    // @CO (cursor de Oracle)
    registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

    // PI_IDALMACENOR
    Integer pIdAlmacenOr = parametros.getIdAlmacenOr();
    asignar(indice++, comando, pIdAlmacenOr);
  
    // PI_IDORDENREPARACION
    Integer pIdOrdenReparacion = parametros.getIdOrdenReparacion();
    asignar(indice++, comando, pIdOrdenReparacion);
    
    //PI_ALMACEN
    Integer[] almacenesUsuario = parametros.getAlmacenesUsuario();
    asignar(indice++, comando, almacenesUsuario);

    comando.execute();

    ResultSet registros = (ResultSet) comando.getObject(1);
    try {

    // Each row builds its own Suministro, so header fields are repeated for each line and not
    // shared between lines of the same supply.
    while (registros.next()) {
      DetalleSuministroDto detalleSuministroDto = new DetalleSuministroDto();
      DetalleSuministro detalleSuministro = new DetalleSuministro();

      // IDALMACEN, IDSUMINISTRO, PARTIDASUMINISTRO detalleSuministro
      // IDALMACEN, IDSUMINISTRO, FECHASUMINISTRO suministro

      Short idAlmacen = registros.getShort("IDALMACEN");
      idAlmacen = registros.wasNull() ? null : idAlmacen;
      Almacen almacen = new Almacen();
      almacen.setAlmacen(idAlmacen);
      
      Integer idSuministro = registros.getInt("IDSUMINISTRO");
      idSuministro = registros.wasNull() ? null : idSuministro;
      // This Suministro takes its header columns first and its key afterwards; either order works
      // because it is attached to the detail key only after both are set.
      Suministro suministro = new Suministro();

      //FECHASUMINISTRO
      Date fechaSuministro = registros.getTimestamp("FECHASUMINISTRO");
      suministro.setFechaSuministro(fechaSuministro);
      
      //IDALMACENQT, IDCOTIZACION, IDALMACENRTINICIAL, IDRTINICIAL      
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
      
      suministro.getSuministroKey().setIdSuministro(idSuministro);
      suministro.getSuministroKey().setAlmacen(almacen);
      // From here detalleSuministro.getDetalleSuministroKey().getSuministro() is this same object,
      // which the IDALMACENOR and IDORDENREPARACION setters further down rely on; moved above this
      // line, they would act on a different object or none.
      detalleSuministro.getDetalleSuministroKey().setSuministro(suministro);

      Integer partidaSuministro = registros.getInt("PARTIDASUMINISTRO");
      partidaSuministro = registros.wasNull() ? null : partidaSuministro;
      detalleSuministro.getDetalleSuministroKey().setPartidaSuministro(partidaSuministro);

      // NOPARTE
      String noParte = registros.getString("NOPARTE");
      detalleSuministro.setNoParte(noParte);

      // DESCRIPCIONPARTE
      String descripcionParte = registros.getString("DESCRIPCIONPARTE");
      detalleSuministro.setDescripcionParte(descripcionParte);

      // CANTIDADSOLICITADA
      Integer cantidadSolicitada = registros.getInt("CANTIDADSOLICITADA");
      cantidadSolicitada = registros.wasNull() ? null : cantidadSolicitada;
      detalleSuministro.setCantidadSolicitada(cantidadSolicitada);

      // CANTIDADSURTIDA
      Integer cantidadSurtida = registros.getInt("CANTIDADSURTIDA");
      cantidadSurtida = registros.wasNull() ? null : cantidadSurtida;
      detalleSuministro.setCantidadSurtida(cantidadSurtida);
      
      // COMENTARIOSURTIDO
      String comentarioSurtido = registros.getString("COMENTARIOSURTIDO");
      detalleSuministro.setComentarioSurtido(comentarioSurtido);
      
      // The DTO holds the entity by reference, so fields set later on detalleSuministro or its
      // Suministro (estimated date, repair-order ids, quote fields) still show through it.
      detalleSuministroDto.setDetalleSuministro(detalleSuministro);
      
      //CANTIDAD_PENDIENTE detalleSuministroDto
      Integer cantidadPendiente = registros.getInt("CANTIDAD_PENDIENTE");
      cantidadPendiente = registros.wasNull() ? null : cantidadPendiente;
      detalleSuministroDto.setCantidadPendiente(cantidadPendiente);
      
      // IDCLIENTE, RAZONSOCIAL cliente
      Integer idCliente = registros.getInt("IDCLIENTE");
      idCliente = registros.wasNull() ? null : idCliente;
      Cliente cliente = new Cliente();
      // A NULL IDCLIENTE still produces a Cliente object, with a null id and whatever RAZONSOCIAL
      // holds.
      cliente.setCliente(idCliente);
      
      String razonSocial = registros.getString("RAZONSOCIAL");
      cliente.setRazonSocial(razonSocial);
      
      suministro.setCliente(cliente);


      // MARCA, DESCRIPCIONMARCA modelo
      String idMarca = registros.getString("MARCA");
      String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
      
      // Brand and model ids are read as strings. The Marca goes into the Modelo's key and the
      // Modelo onto the Suministro, so NULL columns still give non-null Marca and Modelo objects
      // with null fields.
      Marca marca = new Marca();      
      marca.setMarca(idMarca);
      marca.setDescripcionMarca(descripcionMarca);
      
      String idModelo = registros.getString("MODELO");      
      
      Modelo modelo = new Modelo();
      modelo.getModeloKey().setModelo(idModelo);
      modelo.getModeloKey().setMarca(marca);
      
      suministro.setModelo(modelo);


      // FECHAESTIMADASURTIDO detalleSuministro
      Date fechaEstimadaSurtido = registros.getTimestamp("FECHAESTIMADASURTIDO");
      // FECHAFINSURTIDO and FECHACANCELACIONSURTIDO are not read here, so this method does not
      // fill those entity fields.
      detalleSuministro.setFechaEstimadaSurtido(fechaEstimadaSurtido);


      
      // IDALMACENOR, IDORDENREPARACION detalleSuministro.DetalleSuministroKey.suministro
      Integer idAlmacenOr = registros.getInt("IDALMACENOR");
      idAlmacenOr = registros.wasNull() ? null : idAlmacenOr;
      // Reached through the detail's key, but this is the same Suministro built above.
      detalleSuministro.getDetalleSuministroKey().getSuministro().setIdAlmacenOr(idAlmacenOr);
            
      Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
      idOrdenReparacion = registros.wasNull() ? null : idOrdenReparacion;
      detalleSuministro.getDetalleSuministroKey().getSuministro().setIdOrdenReparacion(idOrdenReparacion);
      
      // PARTIDAQTA detalleSuministro
      String partidaQtA = registros.getString("PARTIDAQTA");
      detalleSuministro.setPartidaQtA(partidaQtA);
      
      // PARTIDAQTB detalleSuministro
      String partidaQtB = registros.getString("PARTIDAQTB");
      detalleSuministro.setPartidaQtB(partidaQtB);
      
      //NOSERIE detalleSuministroDto
      String serie = registros.getString("NOSERIE");
      detalleSuministroDto.setSerie(serie);
      
      //SALDOALMACEN detalleSuministroDto
      Integer saldoAlmacen = registros.getInt("SALDOALMACEN");
      // getInt gives 0 for SQL NULL and no wasNull check follows, so a NULL SALDOALMACEN shows as
      // a stock of 0.
      detalleSuministroDto.setSaldoAlmacen(saldoAlmacen);
      
      //PRECIOUNITARIO
      Double precioUnitario = registros.getDouble("PRECIOUNITARIO");
      // The price goes on the DTO, not the entity, so this method does not set detalleSuministro's
      // unit price.
      detalleSuministroDto.setPrecioUnitario(precioUnitario);

      detallesSuministroDto.add(detalleSuministroDto);
    }

    } finally {
      registros.close();
    }
    } finally {
      comando.close();
    }

    // Empty when nothing is pending for the given filters; otherwise one DTO per cursor row, in
    // cursor order.
    return detallesSuministroDto;
  }
}

/*
 * Reads and writes DetalleMiscelaneos records through stored routines in the SERVICIO.PCK_SERVICIO
 * Oracle package, with one routine per operation. Each operation prepares a CallableStatement from
 * the inherited connection, binds values by position with a running index, executes it and closes
 * the statement in a finally block. Writes take each field from the entity and its composite key
 * (Almacen, OrdenReparacion, consecutive). Adding a record goes through a function whose return
 * value, read from position 1, is handed back to the caller. Reads register a REF CURSOR output at
 * position 1, bind any filters after it, rebuild each cursor row into a new object graph, and
 * close the cursor before the statement.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Proveedores;
import com.lanvoria.servicio.dao.DetalleMiscelaneosDao;
import com.lanvoria.servicio.entity.DetalleMiscelaneos;
import com.lanvoria.servicio.entity.DetalleMiscelaneosKey;
import com.lanvoria.servicio.entity.DetalleSegmentos;
import com.lanvoria.servicio.entity.Miscelaneo;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for DetalleMiscelaneos keyed by DetalleMiscelaneosKey. getConexion, asignar and
 * registrarParametroSalida are inherited helpers, and every routine call here depends on their
 * positional binding matching the placeholder order in the SQL constants below.
 */
public class DetalleMiscelaneosDaoJdbc extends GenericServicioDaoJdbc<DetalleMiscelaneos, DetalleMiscelaneosKey> implements DetalleMiscelaneosDao
{
  
  /**
   * Takes a single output parameter, the cursor over all rows; no filter is sent.
   */
  private static final String PRO_GET_ALL_DETALLESMISCELANEOS = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_DETALLEMISCELANEOS(?)";
  /**
   * Position 1 is the output cursor, followed by almacen, OrdenReparacion id and
   * consecutivoMiscelaneo, the three parts of the composite key.
   */
  private static final String PRO_GET_DETALLEMISCELANE_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DETALLEMISCELANE_BY_ID(?,?,?,?)";
  /**
   * Twelve input positions and no output: the three key parts first, then the editable fields in
   * the order modificar binds them.
   */
  private static final String PRO_EDIT_DETALLEAMISCELANEOS = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_DETALLEAMISCELANEOS(?,?,?,?,?,?,?,?,?,?,?,?)";
  /**
   * Three inputs, the composite key, and no output.
   */
  private static final String PRO_DEL_DETALLEAMISCELANEOS = "Call SERVICIO.PCK_SERVICIO.PRO_DEL_DETALLEAMISCELANEOS(?,?,?)";
  /**
   * Output cursor at position 1, then almacen and OrdenReparacion id.
   */
  private static final String PRO_GET_DETMISCELAN_BY_ORDREP = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DETMISCELAN_BY_ORDREP(?,?,?)";
  /**
   * Output cursor at position 1, then almacen, OrdenReparacion id and the detail-segment
   * consecutive used as the filter.
   */
  private static final String PRO_GET_DMI_BY_CONSDETSEGMTO = "Call SERVICIO.PCK_SERVICIO.PRO_GET_DMI_BY_CONSDETSEGMTO(?,?,?,?)";
  /**
   * Uses JDBC escape syntax, so the function result occupies placeholder 1 and the eleven
   * arguments take 2 to 12. It is the only constant here with a return value rather than a cursor
   * or no output.
   */
  private static final String FUN_ADD_DMI = "{? = call SERVICIO.PCK_SERVICIO.FUN_ADD_DMI(?,?,?,?,?,?,?,?,?,?,?)}";
  
  /**
   * Inserts through FUN_ADD_DMI and returns the function's result as an Integer.
   * consecutivoMiscelaneo from the key is not bound here, unlike in modificar and eliminar; the
   * caller gets the function's return value instead. Every getter chain on the entity must
   * resolve: a null key, Almacen, OrdenReparacion, its key, Miscelaneo or proveedor throws
   * NullPointerException before execute, and the finally still closes the statement.
   */
  @Override
  public Integer guardarObtenerConsecutivo(final DetalleMiscelaneos instancia) throws Exception
  {
    // Stays null only until getInt runs; on any exception the method throws before reaching the
    // return.
    Integer consecutivoDetalleMiscelaneo = null;
    // Prepared before the try, so if prepareCall itself fails there is no statement to close.
    final CallableStatement comando = getConexion().prepareCall(DetalleMiscelaneosDaoJdbc.FUN_ADD_DMI);
    try {
    // Each asignar uses indice and then increments it, so the order of these calls alone fixes
    // which placeholder each value fills; inserting or moving one call shifts every later
    // position.
    int indice = 1;
    // The return slot must be registered at 1 before the arguments, which start at 2: almacen 2,
    // OrdenReparacion id 3, Miscelaneo id 4, tipoCambio 5, importe 6, comentario 7, creadoPor 8,
    // fechaMiscelaneo 9, proveedor id 10, facturaProveedor 11, consecutivoDetalleSegmento 12.
    registrarParametroSalida(indice++, comando, OracleTypes.NUMBER);
    final Short almacen = instancia.getDetalleMiscelaneosKey().getAlmacen().getAlmacen();
    asignar(indice++, comando, almacen);
    final Integer idOrdenReparacion = instancia.getDetalleMiscelaneosKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
    asignar(indice++, comando, idOrdenReparacion);
    final Integer idMiscelaneo = instancia.getMiscelaneo().getIdMiscelaneo();
    asignar(indice++, comando, idMiscelaneo);
    final Double tipoCambio = instancia.getTipoCambio();
    asignar(indice++, comando, tipoCambio);
    final Double importe = instancia.getImporte();
    asignar(indice++, comando, importe);
    final String comentario = instancia.getComentario();
    asignar(indice++, comando, comentario);
    final String creadoPor = instancia.getCreadoPor();
    asignar(indice++, comando, creadoPor);
    final Date fechaMiscelaneo = instancia.getFechaMiscelaneo();
    asignar(indice++, comando, fechaMiscelaneo);
    final Integer idProveedor = instancia.getProveedor().getIdProveedor();
    asignar(indice++, comando, idProveedor);
    final String facturaProveedor = instancia.getFacturaProveedor();
    asignar(indice++, comando, facturaProveedor);
    // The read methods set this to null when the column is SQL NULL, so the entity may carry null
    // here and it is bound as is.
    final Integer consecutivoDetalleSegmento = instancia.getConsecutivoDetalleSegmento();
    asignar(indice++, comando, consecutivoDetalleSegmento);
    comando.execute();
    // getInt reads the function result registered at position 1. A SQL NULL result arrives as 0
    // rather than null, as JDBC getInt defines.
    consecutivoDetalleMiscelaneo = comando.getInt(1);
    } finally {
        // Closing the statement also releases its output parameter, so the result must be read
        // before this runs, as it is inside the try.
        comando.close();
    }
    return consecutivoDetalleMiscelaneo;
  }
  
  @Override
  public void guardar(final DetalleMiscelaneos instancia) throws Exception
  {
    throw new Exception("Método no implementado.");
  }
  
  /**
   * Deletes the record addressed by the three key parts through PRO_DEL_DETALLEAMISCELANEOS. Only
   * the key is read from the entity, so its other fields may be empty. No output is registered, so
   * binding starts at position 1.
   */
  @Override
  public void eliminar(final DetalleMiscelaneos instancia) throws Exception
  {
    final CallableStatement comando = getConexion().prepareCall(DetalleMiscelaneosDaoJdbc.PRO_DEL_DETALLEAMISCELANEOS);
    try {
    int indice = 1;
    final Short almacen = instancia.getDetalleMiscelaneosKey().getAlmacen().getAlmacen();
    asignar(indice++, comando, almacen);
    final Integer idOrdenReparacion = instancia.getDetalleMiscelaneosKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
    asignar(indice++, comando, idOrdenReparacion);
    // Unlike the insert, the consecutive is bound here to address one record within the
    // OrdenReparacion.
    final Integer consecutivoMiscelaneo = instancia.getDetalleMiscelaneosKey().getConsecutivoMiscelaneo();
    asignar(indice++, comando, consecutivoMiscelaneo);
    // No result is read back after execution.
    comando.execute();
    } finally {
        comando.close();
    }
  }
  
  @Override
  public void darDeBaja(final DetalleMiscelaneos instancia) throws Exception
  {
    throw new Exception("Método no implementado.");
  }
  
  /**
   * Updates a record through PRO_EDIT_DETALLEAMISCELANEOS, binding twelve inputs from position 1
   * with no output: almacen 1, OrdenReparacion id 2, consecutivoMiscelaneo 3, Miscelaneo id 4,
   * tipoCambio 5, importe 6, comentario 7, modificadoPor 8, fechaMiscelaneo 9, proveedor id 10,
   * facturaProveedor 11, consecutivoDetalleSegmento 12. The same null-chain precondition as the
   * insert applies.
   */
  @Override
  public void modificar(final DetalleMiscelaneos instancia) throws Exception
  {
    
    // Declared outside the try, so a failed prepareCall leaves nothing to close; once the
    // statement exists, the finally below always closes it.
    final CallableStatement comando = getConexion().prepareCall(DetalleMiscelaneosDaoJdbc.PRO_EDIT_DETALLEAMISCELANEOS);
    try {
    int indice = 1;
    final Short almacen = instancia.getDetalleMiscelaneosKey().getAlmacen().getAlmacen();
    asignar(indice++, comando, almacen);
    final Integer idOrdenReparacion = instancia.getDetalleMiscelaneosKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
    asignar(indice++, comando, idOrdenReparacion);
    // The three key parts fill 1 to 3. In FUN_ADD_DMI the return slot and two key parts fill those
    // same positions, so from Miscelaneo id at 4 onward both calls bind identical positions.
    final Integer consecutivoMiscelaneo = instancia.getDetalleMiscelaneosKey().getConsecutivoMiscelaneo();
    asignar(indice++, comando, consecutivoMiscelaneo);
    final Integer idMiscelaneo = instancia.getMiscelaneo().getIdMiscelaneo();
    asignar(indice++, comando, idMiscelaneo);
    final Double tipoCambio = instancia.getTipoCambio();
    asignar(indice++, comando, tipoCambio);
    final Double importe = instancia.getImporte();
    asignar(indice++, comando, importe);
    final String comentario = instancia.getComentario();
    asignar(indice++, comando, comentario);
    // modificadoPor takes slot 8, where the insert sends creadoPor.
    final String modificadoPor = instancia.getModificadoPor();
    asignar(indice++, comando, modificadoPor);
    final Date fechaMiscelaneo = instancia.getFechaMiscelaneo();
    asignar(indice++, comando, fechaMiscelaneo);
    final Integer idProveedor = instancia.getProveedor().getIdProveedor();
    asignar(indice++, comando, idProveedor);
    final String facturaProveedor = instancia.getFacturaProveedor();
    asignar(indice++, comando, facturaProveedor);
    final Integer consecutivoDetalleSegmento = instancia.getConsecutivoDetalleSegmento();
    asignar(indice++, comando, consecutivoDetalleSegmento);
    comando.execute();
    } finally {
        comando.close();
    }
  }
  
  /**
   * Returns every row the procedure's cursor yields, one new DetalleMiscelaneos per row, in cursor
   * order. An empty cursor gives an empty list, never null.
   */
  @Override
  public List<DetalleMiscelaneos> obtenerTodos() throws Exception
  {
    final List<DetalleMiscelaneos> resultado = new ArrayList<DetalleMiscelaneos>(0);
    // The forward-only, read-only settings match the single pass made over the cursor below.
    final CallableStatement comando = getConexion().prepareCall(DetalleMiscelaneosDaoJdbc.PRO_GET_ALL_DETALLESMISCELANEOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    try {
    int indice = 1;
    // The cursor is the only parameter, so it is both registered and later fetched at position 1.
    registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
    comando.execute();
    // With the Oracle driver, a CURSOR output comes back from getObject as a ResultSet, hence the
    // cast. It is closed in its own finally before the statement.
    final ResultSet registros = (ResultSet) comando.getObject(1);
    try {
    while (registros.next())
    {
      // Each row gets fresh nested objects and none are shared between list entries, so changing
      // one entry's Almacen or Miscelaneo does not affect another.
      DetalleMiscelaneos detalleMiscelaneo = new DetalleMiscelaneos();
      DetalleMiscelaneosKey detalleMiscelaneosKey = new DetalleMiscelaneosKey();
      Almacen almacen = new Almacen();
      // getShort and getInt return primitives that are then boxed; a SQL NULL in these columns
      // becomes 0, not null.
      Short idAlmacen = registros.getShort("idAlmacen");
      almacen.setAlmacen(idAlmacen);
      detalleMiscelaneosKey.setAlmacen(almacen);
      OrdenReparacion ordenReparacion = new OrdenReparacion();
      OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
      Integer idOrdenReparacion = registros.getInt("idOrdenReparacion");
      ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacion);
      ordenReparacion.setOrdenReparacionKey(ordenReparacionKey);
      detalleMiscelaneosKey.setOrdenReparacion(ordenReparacion);
      Integer consecutivoMiscelaneo = registros.getInt("consecutivoMiscelaneo");
      detalleMiscelaneosKey.setConsecutivoMiscelaneo(consecutivoMiscelaneo);
      detalleMiscelaneo.setDetalleMiscelaneosKey(detalleMiscelaneosKey);
      // getDate returns a java.sql.Date, which is meant to hold a date without time of day. The
      // two audit columns below use getTimestamp to keep the time. Both are stored as
      // java.util.Date.
      Date fechaMiscelaneo = registros.getDate("fechaMiscelaneo");
      detalleMiscelaneo.setFechaMiscelaneo(fechaMiscelaneo);
      Miscelaneo miscelaneo = new Miscelaneo();
      Integer idMiscelaneo = registros.getInt("idMiscelaneo");
      miscelaneo.setIdMiscelaneo(idMiscelaneo);
      String descripcionMiscelaneo = registros.getString("descripcionMiscelaneo");
      miscelaneo.setDescripcionMiscelaneo(descripcionMiscelaneo);
      detalleMiscelaneo.setMiscelaneo(miscelaneo);
      // getDouble likewise yields 0.0 for a SQL NULL tipoCambio or importe.
      Double tipoCambio = registros.getDouble("tipoCambio");
      detalleMiscelaneo.setTipoCambio(tipoCambio);
      Double importe = registros.getDouble("importe");
      detalleMiscelaneo.setImporte(importe);
      String comentario = registros.getString("comentario");
      detalleMiscelaneo.setComentario(comentario);
      String creadoPor = registros.getString("creadoPor");
      detalleMiscelaneo.setCreadoPor(creadoPor);
      Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
      detalleMiscelaneo.setFechaHoraCreacion(fechaHoraCreacion);
      String modificadoPor = registros.getString("modificadoPor");
      detalleMiscelaneo.setModificadoPor(modificadoPor);
      Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
      detalleMiscelaneo.setFechaHoraModificacion(fechaHoraModificacion);
      // Only the proveedor id is filled here; obtenerDetalleMiscelaneoPorOrden also sets its name.
      Proveedores proveedor = new Proveedores();
      Integer idProveedor = registros.getInt("idProveedor");
      proveedor.setIdProveedor(idProveedor);
      detalleMiscelaneo.setProveedor(proveedor);
      String facturaProveedor = registros.getString("facturaProveedor");
      detalleMiscelaneo.setFacturaProveedor(facturaProveedor);
      Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
      // wasNull reports on the column read just before it, so it must directly follow that getInt.
      // It turns a SQL NULL into null instead of 0, which keeps a missing value distinct from a
      // real 0.
      consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
      detalleMiscelaneo.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);
      // A DetalleSegmentos is attached to every row, even when the consecutive above is null. Its
      // secuenciaSegmento has no wasNull check and reads 0 for SQL NULL.
      DetalleSegmentos detalleSegmento = new DetalleSegmentos();
      Integer secuenciaSegmentoRegistro = registros.getInt("secuenciaSegmento");
      detalleSegmento.setSecuenciaSegmento(secuenciaSegmentoRegistro);
      detalleMiscelaneo.setDetalleSegmento(detalleSegmento);
      resultado.add(detalleMiscelaneo);
    }
    } finally {
        // The cursor is closed before the statement in the outer finally, and this order holds
        // even when mapping a row throws.
        registros.close();
    }
    } finally {
        comando.close();
    }
    return resultado;
  }
  
  /**
   * Uses the same row mapping as obtenerTodos but filters by almacen, OrdenReparacion id and
   * detail-segment consecutive. These are bound at positions 2 to 4 after the output cursor at 1.
   * The returned rows carry the values read from the cursor, not the arguments.
   */
  @Override
  public List<DetalleMiscelaneos> obtenerDetalleMiscelaneoPorConsDetalleSegmento(final Short idAlmacen, final Integer idOrdenReparacion, final
  Integer consDetalleSegmento) throws Exception
  {
    final List<DetalleMiscelaneos> resultado = new ArrayList<DetalleMiscelaneos>(0);
    final CallableStatement comando = getConexion().prepareCall(DetalleMiscelaneosDaoJdbc.PRO_GET_DMI_BY_CONSDETSEGMTO, ResultSet
    .TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    try {
    int indice = 1;
    // Registering the output first keeps position 1 for the cursor, so the filters must start at 2
    // in the order the SQL constant lists them.
    registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
    asignar(indice++, comando, idAlmacen);
    asignar(indice++, comando, idOrdenReparacion);
    asignar(indice++, comando, consDetalleSegmento);
    comando.execute();
    final ResultSet registros = (ResultSet) comando.getObject(1);
    try {
    while (registros.next())
    {
      DetalleMiscelaneos detalleMiscelaneo = new DetalleMiscelaneos();
      DetalleMiscelaneosKey detalleMiscelaneosKey = new DetalleMiscelaneosKey();
      Almacen almacen = new Almacen();
      // Named with a Registro suffix because Java does not allow a local to reuse the parameter
      // name idAlmacen in the same method.
      Short idAlmacenRegistro = registros.getShort("idAlmacen");
      almacen.setAlmacen(idAlmacenRegistro);
      detalleMiscelaneosKey.setAlmacen(almacen);
      OrdenReparacion ordenReparacion = new OrdenReparacion();
      OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
      Integer idOrdenReparacionRegistro = registros.getInt("idOrdenReparacion");
      ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacionRegistro);
      ordenReparacion.setOrdenReparacionKey(ordenReparacionKey);
      detalleMiscelaneosKey.setOrdenReparacion(ordenReparacion);
      Integer consecutivoMiscelaneo = registros.getInt("consecutivoMiscelaneo");
      detalleMiscelaneosKey.setConsecutivoMiscelaneo(consecutivoMiscelaneo);
      detalleMiscelaneo.setDetalleMiscelaneosKey(detalleMiscelaneosKey);
      Date fechaMiscelaneo = registros.getDate("fechaMiscelaneo");
      detalleMiscelaneo.setFechaMiscelaneo(fechaMiscelaneo);
      Miscelaneo miscelaneo = new Miscelaneo();
      Integer idMiscelaneo = registros.getInt("idMiscelaneo");
      miscelaneo.setIdMiscelaneo(idMiscelaneo);
      String descripcionMiscelaneo = registros.getString("descripcionMiscelaneo");
      miscelaneo.setDescripcionMiscelaneo(descripcionMiscelaneo);
      detalleMiscelaneo.setMiscelaneo(miscelaneo);
      Double tipoCambio = registros.getDouble("tipoCambio");
      detalleMiscelaneo.setTipoCambio(tipoCambio);
      Double importe = registros.getDouble("importe");
      detalleMiscelaneo.setImporte(importe);
      String comentario = registros.getString("comentario");
      detalleMiscelaneo.setComentario(comentario);
      String creadoPor = registros.getString("creadoPor");
      detalleMiscelaneo.setCreadoPor(creadoPor);
      Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
      detalleMiscelaneo.setFechaHoraCreacion(fechaHoraCreacion);
      String modificadoPor = registros.getString("modificadoPor");
      detalleMiscelaneo.setModificadoPor(modificadoPor);
      Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
      detalleMiscelaneo.setFechaHoraModificacion(fechaHoraModificacion);
      Proveedores proveedor = new Proveedores();
      Integer idProveedor = registros.getInt("idProveedor");
      proveedor.setIdProveedor(idProveedor);
      detalleMiscelaneo.setProveedor(proveedor);
      String facturaProveedor = registros.getString("facturaProveedor");
      detalleMiscelaneo.setFacturaProveedor(facturaProveedor);
      Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
      consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
      detalleMiscelaneo.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);
      DetalleSegmentos detalleSegmento = new DetalleSegmentos();
      Integer secuenciaSegmentoRegistro = registros.getInt("secuenciaSegmento");
      detalleSegmento.setSecuenciaSegmento(secuenciaSegmentoRegistro);
      detalleMiscelaneo.setDetalleSegmento(detalleSegmento);
      resultado.add(detalleMiscelaneo);
    }
    } finally {
        registros.close();
    }
    } finally {
        comando.close();
    }
    return resultado;
  }
  
  /**
   * Lists every record of one OrdenReparacion, filtered by almacen and OrdenReparacion id at
   * positions 2 and 3. Its rows map two columns the other reads do not: descripcionProveedor and
   * descripcionSegmento.
   */
  @Override
  public List<DetalleMiscelaneos> obtenerDetalleMiscelaneoPorOrden(final Short idAlmacen, final Integer idOrdenReparacion) throws Exception
  {
    final List<DetalleMiscelaneos> resultado = new ArrayList<DetalleMiscelaneos>(0);
    final CallableStatement comando = getConexion().prepareCall(DetalleMiscelaneosDaoJdbc.PRO_GET_DETMISCELAN_BY_ORDREP, ResultSet
    .TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    try {
    int indice = 1;
    registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
    asignar(indice++, comando, idAlmacen);
    asignar(indice++, comando, idOrdenReparacion);
    comando.execute();
    final ResultSet registros = (ResultSet) comando.getObject(1);
    try {
    while (registros.next())
    {
      DetalleMiscelaneos detalleMiscelaneo = new DetalleMiscelaneos();
      DetalleMiscelaneosKey detalleMiscelaneosKey = new DetalleMiscelaneosKey();
      Almacen almacen = new Almacen();
      Short idAlmacenRegistro = registros.getShort("idAlmacen");
      almacen.setAlmacen(idAlmacenRegistro);
      detalleMiscelaneosKey.setAlmacen(almacen);
      OrdenReparacion ordenReparacion = new OrdenReparacion();
      OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
      Integer idOrdenReparacionRegistro = registros.getInt("idOrdenReparacion");
      ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacionRegistro);
      ordenReparacion.setOrdenReparacionKey(ordenReparacionKey);
      detalleMiscelaneosKey.setOrdenReparacion(ordenReparacion);
      Integer consecutivoMiscelaneo = registros.getInt("consecutivoMiscelaneo");
      detalleMiscelaneosKey.setConsecutivoMiscelaneo(consecutivoMiscelaneo);
      detalleMiscelaneo.setDetalleMiscelaneosKey(detalleMiscelaneosKey);
      Date fechaMiscelaneo = registros.getDate("fechaMiscelaneo");
      detalleMiscelaneo.setFechaMiscelaneo(fechaMiscelaneo);
      Miscelaneo miscelaneo = new Miscelaneo();
      Integer idMiscelaneo = registros.getInt("idMiscelaneo");
      miscelaneo.setIdMiscelaneo(idMiscelaneo);
      String descripcionMiscelaneo = registros.getString("descripcionMiscelaneo");
      miscelaneo.setDescripcionMiscelaneo(descripcionMiscelaneo);
      detalleMiscelaneo.setMiscelaneo(miscelaneo);
      Double tipoCambio = registros.getDouble("tipoCambio");
      detalleMiscelaneo.setTipoCambio(tipoCambio);
      Double importe = registros.getDouble("importe");
      detalleMiscelaneo.setImporte(importe);
      String comentario = registros.getString("comentario");
      detalleMiscelaneo.setComentario(comentario);
      String creadoPor = registros.getString("creadoPor");
      detalleMiscelaneo.setCreadoPor(creadoPor);
      Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
      detalleMiscelaneo.setFechaHoraCreacion(fechaHoraCreacion);
      String modificadoPor = registros.getString("modificadoPor");
      detalleMiscelaneo.setModificadoPor(modificadoPor);
      Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
      detalleMiscelaneo.setFechaHoraModificacion(fechaHoraModificacion);
      Proveedores proveedor = new Proveedores();
      Integer idProveedor = registros.getInt("idProveedor");
      proveedor.setIdProveedor(idProveedor);
      // The cursor column descripcionProveedor is stored as the Proveedores name; this is the only
      // read in the class that fills it.
      String nombreProveedor = registros.getString("descripcionProveedor");
      proveedor.setNombreProveedor(nombreProveedor);
      detalleMiscelaneo.setProveedor(proveedor);
      String facturaProveedor = registros.getString("facturaProveedor");
      detalleMiscelaneo.setFacturaProveedor(facturaProveedor);
      Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
      consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
      detalleMiscelaneo.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);
      // Same segment mapping as the other reads, plus the description taken from the
      // descripcionSegmento column.
      DetalleSegmentos detalleSegmento = new DetalleSegmentos();
      Integer secuenciaSegmento = registros.getInt("secuenciaSegmento");
      detalleSegmento.setSecuenciaSegmento(secuenciaSegmento);
      String descripcionSegmento = registros.getString("descripcionSegmento");
      descripcionSegmento = registros.wasNull() ? null : descripcionSegmento;
      detalleSegmento.setDescripcionSegmento(descripcionSegmento);
      detalleMiscelaneo.setDetalleSegmento(detalleSegmento);
      resultado.add(detalleMiscelaneo);
    }
    } finally {
        registros.close();
    }
    } finally {
        comando.close();
    }
    return resultado;
  }
  
  /**
   * Looks up one record by its full composite key and returns it, or null when the cursor is
   * empty. The key parts are bound at positions 2 to 4 after the output cursor. The key of the
   * returned object is rebuilt from the row, not taken from the argument.
   */
  @Override
  public DetalleMiscelaneos obtenerPorId(final DetalleMiscelaneosKey detalleMiscelaneoKey) throws Exception
  {
    // Remains null unless the cursor has a row, so callers must check for null.
    DetalleMiscelaneos detalleMiscelaneo = null;
    final CallableStatement comando = getConexion().prepareCall(DetalleMiscelaneosDaoJdbc.PRO_GET_DETALLEMISCELANE_BY_ID, ResultSet
    .TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    try {
    int indice = 1;
    registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
    Short idAlmacen = detalleMiscelaneoKey.getAlmacen().getAlmacen();
    asignar(indice++, comando, idAlmacen);
    Integer idOrdenReparacion = detalleMiscelaneoKey.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
    asignar(indice++, comando, idOrdenReparacion);
    Integer consecutivoMiscelaneo = detalleMiscelaneoKey.getConsecutivoMiscelaneo();
    asignar(indice++, comando, consecutivoMiscelaneo);
    comando.execute();
    final ResultSet registros = (ResultSet) comando.getObject(1);
    try {
    // Uses if rather than while, so only the first row is mapped; any further rows are left unread
    // when the cursor closes.
    if (registros.next())
    {
      detalleMiscelaneo = new DetalleMiscelaneos();
      // A new key object is built rather than reusing the argument, so the caller's key is never
      // modified by this lookup.
      DetalleMiscelaneosKey detalleMiscelaneosKeyRegistro = new DetalleMiscelaneosKey();
      Almacen almacen = new Almacen();
      Short idAlmacenRegistro = registros.getShort("idAlmacen");
      almacen.setAlmacen(idAlmacenRegistro);
      detalleMiscelaneosKeyRegistro.setAlmacen(almacen);
      OrdenReparacion ordenReparacion = new OrdenReparacion();
      OrdenReparacionKey ordenReparacionKey = new OrdenReparacionKey();
      Integer idOrdenReparacionRegistro = registros.getInt("idOrdenReparacion");
      ordenReparacionKey.setIdOrdenReparacion(idOrdenReparacionRegistro);
      ordenReparacion.setOrdenReparacionKey(ordenReparacionKey);
      detalleMiscelaneosKeyRegistro.setOrdenReparacion(ordenReparacion);
      Integer consecutivoMiscelaneoRegistro = registros.getInt("consecutivoMiscelaneo");
      detalleMiscelaneosKeyRegistro.setConsecutivoMiscelaneo(consecutivoMiscelaneoRegistro);
      detalleMiscelaneo.setDetalleMiscelaneosKey(detalleMiscelaneosKeyRegistro);
      Date fechaMiscelaneo = registros.getDate("fechaMiscelaneo");
      detalleMiscelaneo.setFechaMiscelaneo(fechaMiscelaneo);
      Miscelaneo miscelaneo = new Miscelaneo();
      Integer idMiscelaneo = registros.getInt("idMiscelaneo");
      miscelaneo.setIdMiscelaneo(idMiscelaneo);
      String descripcionMiscelaneo = registros.getString("descripcionMiscelaneo");
      miscelaneo.setDescripcionMiscelaneo(descripcionMiscelaneo);
      detalleMiscelaneo.setMiscelaneo(miscelaneo);
      Double tipoCambio = registros.getDouble("tipoCambio");
      detalleMiscelaneo.setTipoCambio(tipoCambio);
      Double importe = registros.getDouble("importe");
      detalleMiscelaneo.setImporte(importe);
      String comentario = registros.getString("comentario");
      detalleMiscelaneo.setComentario(comentario);
      String creadoPor = registros.getString("creadoPor");
      detalleMiscelaneo.setCreadoPor(creadoPor);
      Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
      detalleMiscelaneo.setFechaHoraCreacion(fechaHoraCreacion);
      String modificadoPor = registros.getString("modificadoPor");
      detalleMiscelaneo.setModificadoPor(modificadoPor);
      Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
      detalleMiscelaneo.setFechaHoraModificacion(fechaHoraModificacion);
      Proveedores proveedor = new Proveedores();
      Integer idProveedor = registros.getInt("idProveedor");
      proveedor.setIdProveedor(idProveedor);
      detalleMiscelaneo.setProveedor(proveedor);
      String facturaProveedor = registros.getString("facturaProveedor");
      detalleMiscelaneo.setFacturaProveedor(facturaProveedor);
      Integer consecutivoDetalleSegmento = registros.getInt("consecutivoDetalleSegmento");
      consecutivoDetalleSegmento = registros.wasNull() ? null : consecutivoDetalleSegmento;
      detalleMiscelaneo.setConsecutivoDetalleSegmento(consecutivoDetalleSegmento);
      DetalleSegmentos detalleSegmento = new DetalleSegmentos();
      Integer secuenciaSegmentoRegistro = registros.getInt("secuenciaSegmento");
      detalleSegmento.setSecuenciaSegmento(secuenciaSegmentoRegistro);
      detalleMiscelaneo.setDetalleSegmento(detalleSegmento);
    }
    } finally {
        registros.close();
    }
    } finally {
        comando.close();
    }
    // Returned after both finally blocks have closed the cursor and the statement; the object
    // holds no reference to either.
    return detalleMiscelaneo;
  }
  
  @Override
  public List<DetalleMiscelaneos> obtenerRegistrosActivos() throws Exception
  {
    throw new Exception("Método no implementado.");
  }
  
}

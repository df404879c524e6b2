/*
 * Reads and writes opportunity comments by calling stored routines in the CRM.PCK_CRM package over
 * JDBC, using the connection supplied by the inherited getConexion. Each method prepares a
 * CallableStatement, binds its parameters by position with a running index, executes it, and
 * closes the statement in a finally block. Nested key parts that are missing are bound as SQL NULL
 * instead of being dereferenced. obtenerPorOportunidad rebuilds entities from a cursor out
 * parameter, and agregarComentarioOportunidad binds the same inputs as guardar but through a
 * function whose return value it hands back.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.ComentarioOportunidadDao;
import com.lanvoria.crm.entity.ComentarioOportunidad;
import com.lanvoria.crm.entity.ComentarioOportunidadKey;
import com.lanvoria.crm.entity.OportunidadKey;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ComentarioOportunidadDaoJdbc extends GenericCrmDaoJdbc<ComentarioOportunidad, ComentarioOportunidadKey>
   implements ComentarioOportunidadDao
{
   /**
    * Position 1 is the cursor out parameter, followed by the opportunity id and the branch
    * filters.
    */
   private static final String PRO_GET_ALL_COMENTARIOSOPOROPORTUNIDAD = "CALL CRM.PCK_CRM.PRO_GET_ALL_COMENTARIO_OPO(?,?,?)";
   /**
    * The seven placeholders are filled in guardar's order: opportunity id, description, reference,
    * branch, creator, activity id and email recipients.
    */
   private static final String PRO_ADD_COMENTARIOOPOROPORTUNIDAD = "CALL CRM.PCK_CRM.PRO_ADD_COMENTARIO_OPO(?,?,?,?,?,?,?)";
   private static final String PRO_DEL_COMENTARIOOPOROPORTUNIDAD = "CALL CRM.PCK_CRM.PRO_DEL_COMENTARIO_OPO(?,?,?)";
   /**
    * The six placeholders are the three key parts (consecutivo, opportunity id, branch), followed
    * by description, modifier and recipients.
    */
   private static final String PRO_EDIT_COMENTARIOOPOROPORTUNIDAD = "CALL CRM.PCK_CRM.PRO_EDIT_COMENTARIO_OPO(?,?,?,?,?,?)";
   /**
    * This uses JDBC escape syntax, where the leading ? is the return value at index 1, so the
    * seven inputs sit at positions 2 to 8 in the same order as PRO_ADD_COMENTARIO_OPO.
    */
   private static final String FUN_ADD_COP = "{? = call CRM.PCK_CRM.FUN_ADD_COP(?,?,?,?,?,?,?)}";
   
   @Override
   public void guardar(ComentarioOportunidad comentarioOportunidad) throws Exception
   {
      // The statement is prepared before the try block, so if prepareCall itself fails there is
      // nothing to close.
      CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_COMENTARIOOPOROPORTUNIDAD);
      try {
      // The index advances on every bind, including the setNull branches, so each if/else must
      // consume exactly one position or every later parameter shifts.
      int indice = 1;
      // This walks key, then oportunidad, then oportunidadKey, checking each for null so that a
      // partly built entity binds NULL instead of throwing.
      if (comentarioOportunidad.getComentarioOportunidadKey() != null && comentarioOportunidad.getComentarioOportunidadKey().getOportunidad() != null && comentarioOportunidad.getComentarioOportunidadKey().getOportunidad().getOportunidadKey() != null)
         this.asignar(indice++, comando, comentarioOportunidad.getComentarioOportunidadKey().getOportunidad().getOportunidadKey().getIdOportunidad());
      else
         comando.setNull(indice++, Types.NUMERIC);
      this.asignar(indice++, comando, comentarioOportunidad.getDescripcioncomentario());
      this.asignar(indice++, comando, comentarioOportunidad.getReferencia());
      // The branch comes from the comment key's own sucursal, not from the opportunity key.
      if (comentarioOportunidad.getComentarioOportunidadKey() != null && comentarioOportunidad.getComentarioOportunidadKey().getSucursal() != null)
         this.asignar(indice++, comando, comentarioOportunidad.getComentarioOportunidadKey().getSucursal().getSucursal());
      else
         comando.setNull(indice++, Types.NUMERIC);
      this.asignar(indice++, comando, comentarioOportunidad.getCreadoPor());
      // Only the activity object is checked; when it is present, its idActividad is passed to
      // asignar as it stands.
      if (comentarioOportunidad.getActividad() == null)
         comando.setNull(indice++, Types.DATE);
      else
         this.asignar(indice++, comando, comentarioOportunidad.getActividad().getIdActividad());
      this.asignar(indice++, comando, comentarioOportunidad.getReceptoresCorreosComentario());
      comando.execute();
      } finally {
         // Closing in finally releases the statement even when execute throws; the connection
         // itself stays open.
         comando.close();
      }
   }
 
   @Override
   public void eliminar(ComentarioOportunidad comentarioOportunidad) throws Exception {
      CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_COMENTARIOOPOROPORTUNIDAD);
      try {
      int indice = 1;
      // With a null key, this check and the two below bind all three positions as NULL.
      if (comentarioOportunidad.getComentarioOportunidadKey() == null) 
    	 comando.setNull(indice++, Types.NUMERIC);
      else
    	 this.asignar(indice++, comando, comentarioOportunidad.getComentarioOportunidadKey().getConsecutivo());
      if (comentarioOportunidad.getComentarioOportunidadKey() != null && comentarioOportunidad.getComentarioOportunidadKey().getOportunidad() != null && comentarioOportunidad.getComentarioOportunidadKey().getOportunidad().getOportunidadKey() != null)
         this.asignar(indice++, comando, comentarioOportunidad.getComentarioOportunidadKey().getOportunidad().getOportunidadKey().getIdOportunidad());
      else
         comando.setNull(indice++, Types.NUMERIC);
      if (comentarioOportunidad.getComentarioOportunidadKey() != null && comentarioOportunidad.getComentarioOportunidadKey().getSucursal() != null)
         this.asignar(indice++, comando, comentarioOportunidad.getComentarioOportunidadKey().getSucursal().getSucursal());
      else
         comando.setNull(indice++, Types.NUMERIC);
      comando.execute();
      } finally {
         comando.close();
      }
   }
   
   @Override
   public void modificar(ComentarioOportunidad comentarioOportunidad) throws Exception {
      CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_COMENTARIOOPOROPORTUNIDAD);
      try {
      int indice = 1;
      if (comentarioOportunidad.getComentarioOportunidadKey() == null) 
    	 comando.setNull(indice++, Types.NUMERIC);
      else
         this.asignar(indice++, comando, comentarioOportunidad.getComentarioOportunidadKey().getConsecutivo());
      if (comentarioOportunidad.getComentarioOportunidadKey() != null && comentarioOportunidad.getComentarioOportunidadKey().getOportunidad() != null && comentarioOportunidad.getComentarioOportunidadKey().getOportunidad().getOportunidadKey() != null)
         this.asignar(indice++, comando, comentarioOportunidad.getComentarioOportunidadKey().getOportunidad().getOportunidadKey().getIdOportunidad());
      else
         comando.setNull(indice++, Types.NUMERIC);
      if (comentarioOportunidad.getComentarioOportunidadKey() != null && comentarioOportunidad.getComentarioOportunidadKey().getSucursal() != null)
         this.asignar(indice++, comando, comentarioOportunidad.getComentarioOportunidadKey().getSucursal().getSucursal());
      else
         comando.setNull(indice++, Types.NUMERIC);
      this.asignar(indice++, comando, comentarioOportunidad.getDescripcioncomentario());
      this.asignar(indice++, comando, comentarioOportunidad.getModificadoPor());
      this.asignar(indice++, comando, comentarioOportunidad.getReceptoresCorreosComentario());
       comando.execute();
      } finally {
         comando.close();
      }
   }

   @Override
   public List<ComentarioOportunidad> obtenerTodos() throws Exception
   {
      throw new Exception("Método no implementado");
   }

   @Override
   public ComentarioOportunidad obtenerPorId(ComentarioOportunidadKey id) throws Exception
   {
      throw new Exception("Método no implementado");
   }
   
   @Override
   public List<ComentarioOportunidad> obtenerPorOportunidad(OportunidadKey oportunidadKey) throws Exception
   {
      // When the cursor has no rows, the method returns this empty list rather than null.
      List<ComentarioOportunidad> comentariosOportunidad = new ArrayList<ComentarioOportunidad>(0);
      CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_COMENTARIOSOPOROPORTUNIDAD, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
      try {
      int indice = 1;
      // The cursor is registered at position 1 so that getObject(1) can read it after execute.
      this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
      // A null key sends NULL for both filters, and the procedure decides what that matches.
      if (oportunidadKey == null)
      {
         comando.setNull(indice++, Types.NUMERIC);
         // The index is not advanced here because this is the last parameter.
         comando.setNull(indice, Types.NUMERIC);
      }
      else
      {
         this.asignar(indice++, comando, oportunidadKey.getIdOportunidad());
         if (oportunidadKey.getSucursal() == null)
            comando.setNull(indice, Types.NUMERIC);
         else
            this.asignar(indice, comando, oportunidadKey.getSucursal().getSucursal());
      }
      comando.execute();
      // The cursor arrives as a ResultSet and is closed in the inner finally, before the statement
      // is closed in the outer one.
      ResultSet registros = (ResultSet) comando.getObject(1);
      try {
      while (registros.next())
      {
         // The chained getters below are called without null checks, so a freshly constructed
         // comment must already carry non-null key, opportunity, opportunity key, branch and
         // activity objects.
         ComentarioOportunidad comentarioOportunidad = new ComentarioOportunidad();
         // getInt returns 0 for SQL NULL, so wasNull is checked right after it; a NULL CONSECUTIVO
         // becomes null, not 0.
         Integer consecutivo = registros.getInt("CONSECUTIVO");
         if (registros.wasNull())
            consecutivo = null;
         comentarioOportunidad.getComentarioOportunidadKey().setConsecutivo(consecutivo);
         Integer idOportunidad = registros.getInt("IDOPORTUNIDAD");
         if (registros.wasNull())
           idOportunidad = null;
         comentarioOportunidad.getComentarioOportunidadKey().getOportunidad().getOportunidadKey().setIdOportunidad(idOportunidad);
         Short idSucursal = registros.getShort("IDSUCURSAL");
         if (registros.wasNull())
            idSucursal = null;
         // The single IDSUCURSAL value is written to both the opportunity key's branch and the
         // comment key's branch, keeping the two equal.
         comentarioOportunidad.getComentarioOportunidadKey().getOportunidad().getOportunidadKey().getSucursal().setSucursal(idSucursal);
         comentarioOportunidad.getComentarioOportunidadKey().getSucursal().setSucursal(idSucursal);
         String descripcionComentario = registros.getString("DESCRIPCIONCOMENTARIO");
         comentarioOportunidad.setDescripcioncomentario(descripcionComentario);
         // getDate yields a date-only value, while the two audit columns below use getTimestamp to
         // keep the time of day.
         Date fecha = registros.getDate("FECHA");
         comentarioOportunidad.setFecha(fecha);
         String referencia = registros.getString("REFERENCIA");
         comentarioOportunidad.setReferencia(referencia);
         String creadoPor = registros.getString("CREADORPOR");
         comentarioOportunidad.setCreadoPor(creadoPor);
         String modificadoPor = registros.getString("MODIFICADOPOR");
         comentarioOportunidad.setModificadoPor(modificadoPor);
         Date fechaHoraActualizacion = registros.getTimestamp("FECHAHORAACTUALIZACION");
         comentarioOportunidad.setFechaHoraActualizacion(fechaHoraActualizacion);
         Date fechaHoraCaptura = registros.getTimestamp("FECHAHORACAPTURA");
         comentarioOportunidad.setFechaHoraCaptura(fechaHoraCaptura);
         // As with CONSECUTIVO, this reads a NULL IDACTIVIDAD as null rather than 0.
         Integer idActividad = registros.getInt("IDACTIVIDAD");
         if (registros.wasNull())
            idActividad = null;
         comentarioOportunidad.getActividad().setIdActividad(idActividad);
         String receptoresCorreosComentario = registros.getString("RECEPTORESCORREOSCOMENTARIO");
         comentarioOportunidad.setReceptoresCorreosComentario(receptoresCorreosComentario);
         comentariosOportunidad.add(comentarioOportunidad);
      }
      } finally {
         registros.close();
      }
      } finally {
         comando.close();
      }
      return comentariosOportunidad;
   }

   @Override
   public Integer agregarComentarioOportunidad(ComentarioOportunidad comentarioOportunidad) throws Exception
   {
      CallableStatement comando = this.getConexion().prepareCall(FUN_ADD_COP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
      // The value is assigned only inside try, and any failure propagates, so the return statement
      // never sees an unassigned value.
      int idComentario;
      try {
      int indice = 1;
      comando.registerOutParameter(indice++, Types.NUMERIC);
      if (comentarioOportunidad.getComentarioOportunidadKey() != null && comentarioOportunidad.getComentarioOportunidadKey().getOportunidad() != null &&
          comentarioOportunidad.getComentarioOportunidadKey().getOportunidad().getOportunidadKey() != null)
    	  this.asignar(indice++, comando, comentarioOportunidad.getComentarioOportunidadKey().getOportunidad().getOportunidadKey().getIdOportunidad());
      else
         comando.setNull(indice++, Types.NUMERIC);
      this.asignar(indice++, comando, comentarioOportunidad.getDescripcioncomentario());
      this.asignar(indice++, comando, comentarioOportunidad.getReferencia());
      if (comentarioOportunidad.getComentarioOportunidadKey() != null && comentarioOportunidad.getComentarioOportunidadKey().getSucursal() != null)
         this.asignar(indice++, comando, comentarioOportunidad.getComentarioOportunidadKey().getSucursal().getSucursal());
      else
         comando.setNull(indice++, Types.NUMERIC);
      this.asignar(indice++, comando, comentarioOportunidad.getCreadoPor());
      // This is the same optional-activity handling as in guardar, at position 7 instead of 6.
      if (comentarioOportunidad.getActividad() == null)
         comando.setNull(indice++, Types.DATE);
      else
         this.asignar(indice++, comando, comentarioOportunidad.getActividad().getIdActividad());
      this.asignar(indice++, comando, comentarioOportunidad.getReceptoresCorreosComentario());
      comando.execute();
      // getInt reads the return value registered at index 1; a NULL result comes back as 0.
      idComentario = comando.getInt(1);
      } finally {
         comando.close();
      }
      return idComentario;
   }

   @Override
   public List<ComentarioOportunidad> obtenerRegistrosActivos() throws Exception
   {
      throw new Exception("Método no implementado.");
   }

   @Override
   public void darDeBaja(ComentarioOportunidad instancia) throws Exception
   {
      throw new Exception("Método no implementado.");
   }
}

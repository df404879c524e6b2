/*
 * Maps CausaGarantia records to and from stored routines in SERVICIO.PCK_SERVICIO, with the same
 * call shape as the other DAOs built on GenericServicioDaoJdbc. A write prepares a
 * CallableStatement, binds instance fields by position through asignar, executes and closes the
 * statement in finally. A read registers an Oracle cursor as parameter 1, binds its input at
 * parameter 2, and turns each cursor row into a CausaGarantia, closing cursor then statement. Only
 * guardarObtenerConsecutivo creates records; guardar and eliminar always throw.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.CausaGarantiaDao;
import com.lanvoria.servicio.entity.CausaGarantia;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CausaGarantiaDaoJdbc
        extends GenericServicioDaoJdbc<CausaGarantia, Integer>
        implements CausaGarantiaDao {
	
	
	/**
	 * Procedimiento para obtener el listado de todos los Causagarantias.
	 */
	private static final String PRO_GET_ALL_CAUSAGARANTIA = 
			"Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_CAUSAGARANTIA(?,?)";
	
	/**
	 * Procedimiento para la actualizacion de una Causagarantia se le 
	 * envia como parametro idCausaGarantia, DescripcionCausaGarantia, Modificado por.
	 */
	private static final String PRO_EDIT_CAUSAGARANTIA =
		"Call SERVICIO.PCK_SERVICIO.PRO_EDIT_CAUSAGARANTIA(?, ?, ?)";
	
	/**
	 * Procedimiento para (dar de baja) una Causagarantia se le 
	 * envia como parametro idCausaGarantia, Modificado por.
	 */
	private static final String PRO_DEL_CAUSAGARANTIA =
		"Call SERVICIO.PCK_SERVICIO.PRO_DEL_CAUSAGARANTIA(?, ?)";

	/**
	 * Procedimiento para obtener una Causagarantia por su identificador, se le 
	 * envia como parametro idCausaGarantia.
	 */
	private static final String PRO_GET_CAUSAGARANTIA_BY_ID =
		"Call SERVICIO.PCK_SERVICIO.PRO_GET_CAUSAGARANTIA_BY_ID(?, ?)";
	
	
	/**
	 * Procedimiento para agregar una Causagarantia, se le
	 * envía como parametro descripcion de la causagarantia, creado por.
	 */
	private static final String PRO_ADD_CAUSAGARANTIA =
		"{? = call SERVICIO.PCK_SERVICIO.AgregarCausaGarantia(?, ?)}";



	/**
	 * Creates a warranty cause and returns its new key; the {? = call ...} syntax makes
	 * placeholder 1 the function's return value, so description and creator are bound at 2 and 3.
	 */
	@Override
	public Integer guardarObtenerConsecutivo(CausaGarantia instancia)
			throws Exception {
		Integer idCausaGarantia = null;
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_CAUSAGARANTIA,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
        // Registered before any input so that indice moves from 1 to 2 for the description; the
        // return is read as NUMERIC.
        registrarParametroSalida(indice++,comando,Types.NUMERIC);

		String descripcionCausaGarantia = instancia.getDescripcionCausaGarantia();
        asignar(indice++,comando,descripcionCausaGarantia);

        String creadoPor = instancia.getCreadoPor();
        asignar(indice++,comando,creadoPor);

		comando.execute();
        // The result is fetched after execute; a SQL NULL return comes back from getInt as 0.
        idCausaGarantia = comando.getInt(1);
		} finally {
			comando.close();
		}
		return idCausaGarantia;
	}


    /**
     * Always throws; callers have to create records through guardarObtenerConsecutivo.
     */
    @Override
    public void guardar(CausaGarantia instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public void eliminar(CausaGarantia instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    /**
     * Marks a warranty cause as withdrawn, sending only the identifier and the modifier; the other
     * fields of the instance are not sent.
     */
    @Override
    public void darDeBaja(CausaGarantia instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_CAUSAGARANTIA);
		try {
		
		int indice = 1;
		
		Integer idCausaGarantia = instancia.getIdCausaGarantia();
		// Placeholder 1 takes the identifier and placeholder 2 the modifier, matching the
		// procedure's parameter order; swapping them would mismatch the types the procedure
		// expects.
		asignar(indice++,comando,idCausaGarantia);
		
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++,comando,modificadoPor);
		
		
		comando.execute();
		} finally {
			comando.close();
		}
    }

    /**
     * Rewrites the description; the three values go to placeholders 1 to 3 as identifier,
     * description, modifier, and no result is read back.
     */
    @Override
    public void modificar(CausaGarantia instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_CAUSAGARANTIA);
		try {
		
		int indice = 1;
		
		Integer idCausaGarantia = instancia.getIdCausaGarantia();
        asignar(indice++,comando,idCausaGarantia);
		
		String descripcionCausaGarantia = instancia.getDescripcionCausaGarantia();
        asignar(indice++,comando,descripcionCausaGarantia);

		String modificadoPor = instancia.getModificadoPor();
        asignar(indice++,comando,modificadoPor);

		comando.execute();
		} finally {
			comando.close();
		}
    }

    /**
     * Returns every row the procedure yields for flag 1, or an empty list when there are none;
     * obtenerRegistrosActivos differs only in sending 0.
     */
    @Override
    public List<CausaGarantia> obtenerTodos() throws Exception {
		List<CausaGarantia> causasGarantia = new ArrayList<CausaGarantia>( 0 );
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CAUSAGARANTIA,
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        Integer todos = 1;
		// The flag sits at index 2 because index 1 was just taken by the output cursor; its
		// meaning lies in the procedure.
		asignar(indice++, comando, todos);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject( 1 );
		try {
		while( registros.next() ){
			CausaGarantia causaGarantia = new CausaGarantia();
			
			 Integer idCausaGarantia = registros.getInt("IDCAUSAGARANTIA");
                // wasNull must come straight after getInt, since it reports on the most recent
                // column read; it turns a NULL key into null instead of the 0 that getInt returns.
                idCausaGarantia = registros.wasNull()?null:idCausaGarantia ;
			causaGarantia.setIdCausaGarantia(idCausaGarantia);
			
			 String descripcionCausaGarantia = registros.getString("DESCRIPCIONCAUSAGARANTIA");
			causaGarantia.setDescripcionCausaGarantia(descripcionCausaGarantia);
			
			 String creadoPor = registros.getString("CREADOPOR");
			causaGarantia.setCreadoPor(creadoPor);
			
			
			 Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			causaGarantia.setFechaHoraCreacion(fechaHoraCreacion);			
			
			
			 String modificadoPor = registros.getString("MODIFICADOPOR");
			causaGarantia.setModificadoPor(modificadoPor);
			
			 Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			causaGarantia.setFechaHoraModificacion(fechaHoraModificacion);
			
			 // getDate drops the time of day, whereas creation and modification keep it through
			 // getTimestamp.
			 Date fechaBaja = registros.getDate("fechaBaja");
			causaGarantia.setFechaBaja(fechaBaja);			
			
			causasGarantia.add( causaGarantia );
		}
		} finally {
			// The cursor is closed in its own finally so it is released before the statement even
			// if mapping a row fails.
			registros.close();
		}
		} finally {
			comando.close();
		}
		return causasGarantia;
    }

    /**
     * Fetches a single warranty cause; the identifier goes to parameter 2 and the matching row
     * comes back through the cursor at parameter 1.
     */
    @Override
    public CausaGarantia obtenerPorId(Integer id) throws Exception {
		CausaGarantia causaGarantia = null;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CAUSAGARANTIA_BY_ID,
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        asignar(indice++, comando, id);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject( 1 );
		try {
		// Reads at most one row: with no match causaGarantia stays null and null is returned;
		// extra rows are left unread.
		if( registros.next() ){
			causaGarantia = new CausaGarantia();
			
			 Integer idCausaGarantia = registros.getInt("IDCAUSAGARANTIA");
                idCausaGarantia = registros.wasNull()?null:idCausaGarantia ;
			causaGarantia.setIdCausaGarantia(idCausaGarantia);
			
			 String descripcionCausaGarantia = registros.getString("DESCRIPCIONCAUSAGARANTIA");
			causaGarantia.setDescripcionCausaGarantia(descripcionCausaGarantia);
			
			 String creadoPor = registros.getString("CREADOPOR");
			causaGarantia.setCreadoPor(creadoPor);
			
			
			 Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			causaGarantia.setFechaHoraCreacion(fechaHoraCreacion);			
			
			
			 String modificadoPor = registros.getString("MODIFICADOPOR");
			causaGarantia.setModificadoPor(modificadoPor);
			
			 Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			causaGarantia.setFechaHoraModificacion(fechaHoraModificacion);
			
			 Date fechaBaja = registros.getDate("fechaBaja");
			causaGarantia.setFechaBaja(fechaBaja);			
						
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return causaGarantia;
    }

    /**
     * Same call and mapping as obtenerTodos, but with flag 0, so the procedure chooses which
     * subset of rows to return.
     */
    @Override
    public List<CausaGarantia> obtenerRegistrosActivos() throws Exception {
		List<CausaGarantia> causasGarantia = new ArrayList<CausaGarantia>( 0 );
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CAUSAGARANTIA,
				ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		Integer activos = 0;
		asignar(indice++, comando, activos);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject( 1 );
		try {
		while( registros.next() ){
			CausaGarantia causaGarantia = new CausaGarantia();
			
			 Integer idCausaGarantia = registros.getInt("IDCAUSAGARANTIA");
                idCausaGarantia = registros.wasNull()?null:idCausaGarantia ;
			causaGarantia.setIdCausaGarantia(idCausaGarantia);
			
			 String descripcionCausaGarantia = registros.getString("DESCRIPCIONCAUSAGARANTIA");
			causaGarantia.setDescripcionCausaGarantia(descripcionCausaGarantia);
			
			 String creadoPor = registros.getString("CREADOPOR");
			causaGarantia.setCreadoPor(creadoPor);
			
			
			 Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			causaGarantia.setFechaHoraCreacion(fechaHoraCreacion);			
			
			 String modificadoPor = registros.getString("MODIFICADOPOR");
			causaGarantia.setModificadoPor(modificadoPor);
			
			 Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			causaGarantia.setFechaHoraModificacion(fechaHoraModificacion);
			
			 Date fechaBaja = registros.getDate("fechaBaja");
			causaGarantia.setFechaBaja(fechaBaja);			
			
			causasGarantia.add( causaGarantia );
		}
		} finally {
			// Cursor released first, then the statement in the outer finally, whether the loop
			// ends normally or by exception.
			registros.close();
		}
		} finally {
			comando.close();
		}
		return causasGarantia;
    }
}

/*
 * Reads and writes Categoria rows through stored routines of the SERVICIO.PCK_SERVICIO package: an
 * insert that returns the new key, an edit, a deactivation, a lookup by identifier and a
 * flag-driven listing. Each database method prepares a CallableStatement on the connection from
 * getConexion, binds positional values with asignar in placeholder order, executes, and closes the
 * statement in a finally block; the connection itself is not closed here. Query methods register
 * parameter 1 as an Oracle cursor, execute, then copy each cursor row into a new Categoria.
 * guardar and eliminar are unsupported and always throw.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.servicio.dao.CategoriaDao;
import com.lanvoria.servicio.entity.Categoria;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CategoriaDaoJdbc
        extends GenericServicioDaoJdbc<Categoria, Integer>
        implements CategoriaDao {
	
	
	/**
	 * Procedimiento para obtener el listado de todos las Categorias.
	 */
	private static final String PRO_GET_ALL_CATEGORIAS = 
			"Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_CATEGORIAS(?,?)";
	
	/**
	 * Procedimiento para la actualizacion de una Categoria se le 
	 * envia como parametro idCategoria, DescripcionCategoria, Modificado por.
	 */
	private static final String PRO_EDIT_CATEGORIA =
		"Call SERVICIO.PCK_SERVICIO.PRO_EDIT_CATEGORIA(?, ?, ?)";
	
	/**
	 * Procedimiento para (dar de baja) una Categoria se le 
	 * envia como parametro idCategoria, Modificado por.
	 */
	private static final String PRO_DEL_CATEGORIA =
		"Call SERVICIO.PCK_SERVICIO.PRO_DEL_CATEGORIA(?, ?)";
	

	
	/**
	 * Procedimiento para obtener una Categoria por su identificador, se le 
	 * envia como parametro idCategoría.
	 */
	private static final String PRO_GET_CATEGORIA_BY_ID =
		"Call SERVICIO.PCK_SERVICIO.PRO_GET_CATEGORIA_BY_ID(?, ?)";
	
	
	/**
	 * Procedimiento para agregar una Categoria, se le
	 * envía como parametro descripcion de la categoria, creado por.
	 */
	private static final String PRO_ADD_CATEGORIA =
		"{? = call SERVICIO.PCK_SERVICIO.AgregarCategoria(?, ?)}";


    /**
     * Inserts a category and returns the key the database function hands back. Because the SQL
     * uses the {? = call ...} form, placeholder 1 is the function result and description and
     * creator fill placeholders 2 and 3, so the output registration must come first for indice to
     * line up.
     */
    @Override
    public Integer guardarObtenerConsecutivo(Categoria instancia) throws Exception {
        Integer idCategoria = null;
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_CATEGORIA,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;
        registrarParametroSalida(indice++,comando,Types.NUMERIC);

		String descripcionCategoria = instancia.getDescripcionCategoria();
		asignar(indice++,comando,descripcionCategoria);
		
        String creadoPor = instancia.getCreadoPor();
        asignar(indice++,comando,creadoPor);
        comando.execute();
        // Read only after execute; getInt yields 0, not null, if the function returns SQL NULL, so
        // the caller would then receive 0.
        idCategoria = comando.getInt(1);
        } finally {
            // Runs on success and on failure alike, so a failed insert still releases the
            // statement while the exception from execute still reaches the caller.
            comando.close();
        }
        return idCategoria;
    }

    /**
     * Always throws; inserts go through guardarObtenerConsecutivo, which also returns the new key.
     */
    @Override
    public void guardar(Categoria instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(Categoria instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Deactivates a category by sending only its identifier and the user recorded as modifier;
     * description and dates on the instance are not used.
     */
    @Override
    public void darDeBaja(Categoria instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_CATEGORIA);
		try {
		
		int indice = 1;
		
		Integer idCategoria = instancia.getIdCategoria();
		// Binding order is the contract with the procedure: identifier at placeholder 1, modifier
		// at 2; swapping the steps would send each value to the other parameter.
		asignar(indice++,comando,idCategoria);
		
		String modificaPor = instancia.getModificadoPor();
		asignar(indice++,comando,modificaPor);
		
		
		comando.execute();
		} finally {
			comando.close();
		}
    }

    /**
     * Updates a category by binding identifier, new description and modifier to placeholders 1 to
     * 3 in that order; nothing is returned or checked after execute.
     */
    @Override
    public void modificar(Categoria instancia) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_CATEGORIA);
		try {
		
		int indice = 1;
		
		Integer idCategoria = instancia.getIdCategoria();
		asignar(indice++,comando,idCategoria);
		
		String descripcionCategoria = instancia.getDescripcionCategoria();
		asignar(indice++,comando,descripcionCategoria);
		
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++,comando,modificadoPor);
		
		comando.execute();
		} finally {
			comando.close();
		}
    }

    /**
     * Lists categories with flag 1; obtenerRegistrosActivos calls the same procedure with 0, and
     * which rows each flag selects is decided inside the procedure. An empty cursor yields an
     * empty list, never null.
     */
    @Override
    public List<Categoria> obtenerTodos() throws Exception {
		List<Categoria> categorias = new ArrayList<Categoria>(0);
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CATEGORIAS,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        // The cursor must be registered as output parameter 1 before execute so that getObject(1)
        // can later hand it back as a ResultSet; the flag then takes index 2.
        registrarParametroSalida( indice++, comando, OracleTypes.CURSOR );
        Integer todos = 1;
        asignar(indice++, comando, todos);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject( 1 );
        try {
        while( registros.next() ){
            Categoria categoria = new Categoria();

            // getInt returns 0 for a NULL IDCATEGORIA and no wasNull check follows, so such a row
            // would get identifier 0.
            Integer idCategoria = registros.getInt( "IDCATEGORIA" );
                categoria.setIdCategoria( idCategoria );

            String descripcionCategoria = registros.getString( "DESCRIPCIONCATEGORIA" );
                categoria.setDescripcionCategoria( descripcionCategoria );

            String creadoPor = registros.getString( "CREADOPOR" );
                categoria.setCreadoPor( creadoPor );

            Date fechaHoraCreacion = registros.getTimestamp( "FECHAHORACREACION" );
                categoria.setFechaHoraCreacion( fechaHoraCreacion );

            String modificadoPor = registros.getString( "MODIFICADOPOR" );
                categoria.setModificadoPor( modificadoPor );

            Date fechaHoraModificacion = registros.getTimestamp( "FECHAHORAMODIFICACION" );
                categoria.setFechaHoraModificacion( fechaHoraModificacion );

            // getDate keeps only the day part, unlike the two timestamps above; JDBC matches the
            // lower-case label against the column name without regard to case.
            Date fechaBaja = registros.getDate( "fechaBaja" );
                categoria.setFechaBaja( fechaBaja );
            
                categorias.add( categoria );
        }
        } finally {
            // Closes the cursor before the outer finally closes the statement, also when a column
            // read throws partway through the loop.
            registros.close();
        }
        } finally {
            comando.close();
        }
        return categorias;
    }

    /**
     * Looks up one category: the cursor output is parameter 1 and the requested identifier
     * parameter 2.
     */
    @Override
    public Categoria obtenerPorId(Integer id) throws Exception {
		Categoria categoria = null;
        CallableStatement comando = getConexion().prepareCall(PRO_GET_CATEGORIA_BY_ID,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida( indice++, comando, OracleTypes.CURSOR );

        asignar(indice++, comando, id);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject( 1 );
        try {
        // Only the first row is mapped; an empty cursor leaves categoria null, so null is
        // returned, and any further rows are ignored.
        if( registros.next() ){
            categoria = new Categoria();

            Integer idCategoria = registros.getInt( "IDCATEGORIA" );
                categoria.setIdCategoria( idCategoria );

            String descripcionCategoria = registros.getString( "DESCRIPCIONCATEGORIA" );
                categoria.setDescripcionCategoria( descripcionCategoria );

            String creadoPor = registros.getString( "CREADOPOR" );
                categoria.setCreadoPor( creadoPor );

            Date fechaHoraCreacion = registros.getTimestamp( "FECHAHORACREACION" );
                categoria.setFechaHoraCreacion( fechaHoraCreacion );

            String modificadoPor = registros.getString( "MODIFICADOPOR" );
                categoria.setModificadoPor( modificadoPor );

            Date fechaHoraModificacion = registros.getTimestamp( "FECHAHORAMODIFICACION" );
                categoria.setFechaHoraModificacion( fechaHoraModificacion );

            Date fechaBaja = registros.getDate( "fechaBaja" );
                categoria.setFechaBaja( fechaBaja );
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return categoria;
    }

    /**
     * Same procedure and row mapping as obtenerTodos; the only difference is the flag value 0
     * bound at index 2.
     */
    @Override
    public List<Categoria> obtenerRegistrosActivos() throws Exception {
		List<Categoria> categorias = new ArrayList<Categoria>(0);
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CATEGORIAS,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {

        int indice = 1;

        registrarParametroSalida( indice++, comando, OracleTypes.CURSOR );
        Integer activos = 0;
        asignar(indice++, comando, activos);
        comando.execute();
        ResultSet registros = (ResultSet) comando.getObject( 1 );
        try {
        while( registros.next() ){
            Categoria categoria = new Categoria();

            Integer idCategoria = registros.getInt( "IDCATEGORIA" );
                categoria.setIdCategoria( idCategoria );

            String descripcionCategoria = registros.getString( "DESCRIPCIONCATEGORIA" );
                categoria.setDescripcionCategoria( descripcionCategoria );

            String creadoPor = registros.getString( "CREADOPOR" );
                categoria.setCreadoPor( creadoPor );

            Date fechaHoraCreacion = registros.getTimestamp( "FECHAHORACREACION" );
                categoria.setFechaHoraCreacion( fechaHoraCreacion );

            String modificadoPor = registros.getString( "MODIFICADOPOR" );
                categoria.setModificadoPor( modificadoPor );

            Date fechaHoraModificacion = registros.getTimestamp( "FECHAHORAMODIFICACION" );
                categoria.setFechaHoraModificacion( fechaHoraModificacion );

            Date fechaBaja = registros.getDate( "fechaBaja" );
                categoria.setFechaBaja( fechaBaja );
            
                categorias.add( categoria );
        }
        } finally {
            registros.close();
        }
        } finally {
            comando.close();
        }
        return categorias;
    }
}

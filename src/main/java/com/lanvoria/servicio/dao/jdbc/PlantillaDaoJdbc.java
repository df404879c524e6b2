/*
 * Maps template records to and from stored procedures in the SERVICIO.PCK_SERVICIO Oracle package
 * over JDBC callable statements. Each working method prepares one call on the connection from
 * getConexion(), binds parameters by position through a running index with the inherited asignar
 * and registrarParametroSalida helpers, executes, and closes the statement in a finally block.
 * Reads register an Oracle ref cursor at position 1 and turn each row into a Plantilla with nested
 * Modelo, Marca and CodigoComponente objects; the two list loaders share the private obtener
 * mapper. Inserts return the new id from a stored function, and template-to-segment links are
 * added by a separate call.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.dao.PlantillaDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Plantilla;
import com.lanvoria.servicio.entity.PlantillaSegmento;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class PlantillaDaoJdbc extends GenericServicioDaoJdbc<Plantilla, Integer> implements PlantillaDao {

    /**
     * Both list loaders call this procedure; the second placeholder takes the integer flag they
     * bind, 1 from obtenerTodos and 0 from obtenerTodosActivos.
     */
    private static final String PRO_GET_ALL_PLA = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_PLA(?, ?)";
    /**
     * Cursor output first, then three inputs in this order: marca code, modelo code and component
     * code.
     */
    private static final String PRO_GET_PLA_BY_MAR_MOD_COD = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PLA_BY_MAR_MOD_COD(?, ?,?,?)";
    private static final String PRO_ADD_PSG = "Call SERVICIO.PCK_SERVICIO.PRO_ADD_PSG(?, ?)";
    /**
     * JDBC escape for a stored function: the leading ? is the return value at position 1, followed
     * by five inputs, so six positions are bound in all.
     */
    private static final String FUN_ADD_PLA = "{? = call SERVICIO.PCK_SERVICIO.FUN_ADD_PLA(?, ?, ?, ?, ?)}";
    private static final String PRO_DEL_PLA = "call SERVICIO.PCK_SERVICIO.PRO_DEL_PLA(?,?)";

    /**
     * Six inputs in order: id, description, marca, modelo, component code and the modifying user.
     */
    private static final String PRO_EDIT_PLA = "{Call SERVICIO.PCK_SERVICIO.PRO_EDIT_PLA(?, ?, ?, ?, ?, ?)}";

    private static final String PRO_GET_PLA_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_PLA_BY_ID(?, ?)";

    @Override
    public void guardar(Plantilla pPlantilla) throws Exception {
	throw new Exception("Metodo no implementado");
    }

    @Override
    public void eliminar(Plantilla pPlantilla) throws Exception {
	throw new Exception("Metodo no implementado");
    }

    @Override
    public void darDeBaja(Plantilla pPlantilla) throws Exception {
	// Only the id and the modifying user are sent to the two placeholders; the other fields of the
	// template are not read.
	CallableStatement comando = getConexion().prepareCall(PRO_DEL_PLA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	try {
	int indice = 1;

	Integer idPlantilla = pPlantilla.getIdPlantilla();
	asignar(indice++, comando, idPlantilla);
	String modificadoPor = pPlantilla.getModificadoPor();
	asignar(indice++, comando, modificadoPor);

	comando.execute();
	} finally {
		comando.close();
	}
    }

    @Override
    public void modificar(Plantilla pPlantilla) throws Exception {
	// Each branch below advances indice exactly once, whether it binds a value or a typed NULL, so
	// later positions stay aligned; for example, with no Marca the modelo still lands at position
	// 4 and the user at 6.
	CallableStatement comando = getConexion().prepareCall(PRO_EDIT_PLA, ResultSet.TYPE_FORWARD_ONLY,
		ResultSet.CONCUR_READ_ONLY);
	try {
	int indice = 1;

	Integer idPlantilla = pPlantilla.getIdPlantilla();
	asignar(indice++, comando, idPlantilla);
	String descripcionPlantilla = pPlantilla.getDescripcionPlantilla();
	asignar(indice++, comando, descripcionPlantilla);
	// A missing Marca is sent as a VARCHAR NULL instead of being dereferenced.
	if (pPlantilla.getMarca() == null) {
	    comando.setNull(indice++, Types.VARCHAR);
	} else {
	    String marca = pPlantilla.getMarca().getMarca();
	    asignar(indice++, comando, marca);
	}
	// Both the Modelo and its key must be present for the model code to be sent; otherwise
	// position 4 gets NULL.
	if (pPlantilla.getModelo() != null && pPlantilla.getModelo().getModeloKey() != null) {
	    String modelo = pPlantilla.getModelo().getModeloKey().getModelo();
	    asignar(indice++, comando, modelo);
	} else {
	    comando.setNull(indice++, Types.VARCHAR);
	}
	if (pPlantilla.getCodigoComponente() == null) {
	    // The component code is numeric, so its NULL is typed NUMERIC rather than VARCHAR.
	    comando.setNull(indice++, Types.NUMERIC);
	} else {
	    Integer codigoComponente = pPlantilla.getCodigoComponente().getCodigoComponente();
	    asignar(indice++, comando, codigoComponente);
	}

	String modificadoPor = pPlantilla.getModificadoPor();
	asignar(indice++, comando, modificadoPor);

	comando.execute();
	} finally {
		comando.close();
	}
    }

    @Override
    public List<Plantilla> obtenerTodos() throws Exception {
	int indice = 1;

	CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_PLA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	List<Plantilla> resultado;
	try {
	// The cursor must be registered as an output before execute, which obtener performs; obtener
	// then reads it back from position 1.
	registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

	// Flag value 1 goes to the procedure's second parameter; obtenerTodosActivos is identical
	// except it passes 0.
	Integer todos = 1;
	asignar(indice++, comando, todos);

	resultado = obtener(comando);
	} finally {
		comando.close();
	}
	return resultado;
    }

    public List<Plantilla> obtenerTodosActivos() throws Exception {
	int indice = 1;

	CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_PLA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	List<Plantilla> resultado;
	try {
	registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

	// Flag value 0; everything else matches obtenerTodos.
	Integer todos = 0;
	asignar(indice++, comando, todos);

	resultado = obtener(comando);
	} finally {
		comando.close();
	}
	return resultado;
    }

    @Override
    public Plantilla obtenerPorId(Integer id) throws Exception {
	// Stays null when the cursor has no rows, so callers receive null for an id the procedure does
	// not return.
	Plantilla plantilla = null;

	CallableStatement comando = getConexion().prepareCall(PRO_GET_PLA_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	try {
	int indice = 1;
	registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
	asignar(indice++, comando, id);
	comando.execute();
	ResultSet registros = (ResultSet) comando.getObject(1);
	try {
	// Only the first row is mapped; any further rows in the cursor are ignored.
	if (registros.next()) {
	    plantilla = new Plantilla();

	    // getInt returns 0 for SQL NULL, so wasNull must be checked immediately after the read to
	    // tell them apart: a NULL id becomes null, not 0.
	    Integer idPlantilla = registros.getInt("idPlantilla");
	    idPlantilla = (registros.wasNull()) ? null : idPlantilla;
	    plantilla.setIdPlantilla(idPlantilla);

	    String descripcionPlantilla = registros.getString("descripcionPlantilla");
	    plantilla.setDescripcionPlantilla(descripcionPlantilla);

	    // Unlike obtener, only the marca and modelo codes are read here; their descriptions are
	    // left unset.
	    String idModelo = registros.getString("modelo");
	    Modelo modelo = new Modelo();
	    // Relies on a freshly built Modelo already holding a non-null key, since setModelo is
	    // called on it directly.
	    modelo.getModeloKey().setModelo(idModelo);
	    String idMarca = registros.getString("marca");
	    Marca marca = new Marca(idMarca);
	    modelo.getModeloKey().setMarca(marca);
	    plantilla.setModelo(modelo);
	    // The same Marca instance is shared by the model key and the template.
	    plantilla.setMarca(marca);

	    Integer idCodigoComponente = registros.getInt("codigoComponente");
	    idCodigoComponente = (registros.wasNull()) ? null : idCodigoComponente;
	    String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
	    // A CodigoComponente is attached to every mapped template, even when the column is NULL,
	    // so callers see a non-null object whose code may be null.
	    CodigoComponente codigoComponente = new CodigoComponente();
	    codigoComponente.setCodigoComponente(idCodigoComponente);
	    codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
	    plantilla.setCodigoComponente(codigoComponente);

	    Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
	    plantilla.setFechaHoraCreacion(fechaHoraCreacion);

	    String creadoPor = registros.getString("creadoPor");
	    plantilla.setCreadoPor(creadoPor);

	    Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
	    plantilla.setFechaHoraModificacion(fechaHoraModificacion);

	    String modificadoPor = registros.getString("modificadoPor");
	    plantilla.setModificadoPor(modificadoPor);

	    Date fechaBaja = registros.getTimestamp("fechaBaja");
	    plantilla.setFechaBaja(fechaBaja);
	}
	} finally {
		// The cursor is closed in the inner finally, before the outer finally closes the
		// statement.
		registros.close();
	}
	} finally {
		comando.close();
	}
	return plantilla;
    }

    @Override
    public Integer guardarObtenerConsecutivo(Plantilla plantilla) throws Exception {
	int indice = 1;
	Integer idPlantilla = null;

	CallableStatement comando = getConexion().prepareCall(FUN_ADD_PLA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	try {
	// The function's return value is registered as NUMERIC at position 1; the inputs therefore
	// start at position 2.
	registrarParametroSalida(indice++, comando, Types.NUMERIC);
	asignar(indice++, comando, plantilla.getDescripcionPlantilla());
	if (plantilla.getMarca() == null) {
	    comando.setNull(indice++, Types.VARCHAR);
	} else {
	    String idMarca = plantilla.getMarca().getMarca();
	    asignar(indice++, comando, idMarca);
	}
	if (plantilla.getModelo() != null && plantilla.getModelo().getModeloKey() != null) {
	    String idModelo = plantilla.getModelo().getModeloKey().getModelo();
	    asignar(indice++, comando, idModelo);
	} else {
	    comando.setNull(indice++, Types.VARCHAR);
	}
	if (plantilla.getCodigoComponente() == null) {
	    comando.setNull(indice++, Types.NUMERIC);
	} else {
	    Integer codigoComponente = plantilla.getCodigoComponente().getCodigoComponente();
	    asignar(indice++, comando, codigoComponente);
	}
	// The creating user goes to the last position, 6, after the same marca, modelo and component
	// branches used by modificar.
	asignar(indice++, comando, plantilla.getCreadoPor());
	comando.execute();
	// getInt yields a primitive, so after a successful call the result is never null and a NULL
	// return would arrive as 0; if the function returns 57, this method returns 57.
	idPlantilla = comando.getInt(1);
	} finally {
		comando.close();
	}

	return idPlantilla;
    }

    @Override
    public void guardarPlantillaSegmento(PlantillaSegmento plantillaSegmento) throws Exception {
	int indice = 1;

	CallableStatement comando = getConexion().prepareCall(PRO_ADD_PSG, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	try {
	
	// With no key or no template in the key, the template id is sent as a NUMERIC NULL instead of
	// throwing.
	if(plantillaSegmento.getPlantillaSegmentoKey() != null && plantillaSegmento.getPlantillaSegmentoKey().getPlantilla() != null) {
	    Integer idPlantilla = plantillaSegmento.getPlantillaSegmentoKey().getPlantilla().getIdPlantilla();
	    asignar(indice++, comando, idPlantilla);
	} else {
	    comando.setNull(indice++, Types.NUMERIC);
	}
	
	// Same rule for the segment at position 2, checked independently of the template.
	if(plantillaSegmento.getPlantillaSegmentoKey() != null && plantillaSegmento.getPlantillaSegmentoKey().getSegmento() != null) {
	    Integer idSegmento = plantillaSegmento.getPlantillaSegmentoKey().getSegmento().getIdSegmento();
	    asignar(indice++, comando, idSegmento);
	} else {
	    comando.setNull(indice++, Types.NUMERIC);
	}
	
	comando.execute();
	} finally {
		comando.close();
	}

    }

    /**
     * Shared mapping for obtenerTodos and obtenerTodosActivos. It executes the given statement,
     * expects the cursor at position 1, and closes the result set; the caller closes the
     * statement. With no rows it returns an empty list.
     */
    private List<Plantilla> obtener(CallableStatement comando) throws Exception {
	List<Plantilla> resultado = new ArrayList<Plantilla>();
	comando.execute();
	ResultSet registros = (ResultSet) comando.getObject(1);
	try {
	while (registros.next()) {
	    Plantilla plantilla = new Plantilla();

	    Integer idPlantilla = registros.getInt("idPlantilla");
	    idPlantilla = (registros.wasNull()) ? null : idPlantilla;
	    plantilla.setIdPlantilla(idPlantilla);

	    String descripcionPlantilla = registros.getString("descripcionPlantilla");
	    plantilla.setDescripcionPlantilla(descripcionPlantilla);

	    String idModelo = registros.getString("modelo");
	    // This mapper also reads descripcionModelo and descripcionMarca, so the list procedure's
	    // cursor has to supply those columns.
	    String descripcionModelo = registros.getString("descripcionModelo");
	    Modelo modelo = new Modelo();
	    modelo.getModeloKey().setModelo(idModelo);
	    modelo.setDescripcionModelo(descripcionModelo);
	    String idMarca = registros.getString("marca");
	    String descripcionMarca = registros.getString("descripcionMarca");
	    Marca marca = new Marca(idMarca, descripcionMarca);
	    modelo.getModeloKey().setMarca(marca);
	    plantilla.setModelo(modelo);
	    plantilla.setMarca(marca);

	    Integer idCodigoComponente = registros.getInt("codigoComponente");
	    idCodigoComponente = (registros.wasNull()) ? null : idCodigoComponente;
	    String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
	    CodigoComponente codigoComponente = new CodigoComponente();
	    codigoComponente.setCodigoComponente(idCodigoComponente);
	    codigoComponente.setDescripcionCodigoComponente(descripcionCodigoComponente);
	    plantilla.setCodigoComponente(codigoComponente);

	    Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
	    plantilla.setFechaHoraCreacion(fechaHoraCreacion);

	    String creadoPor = registros.getString("creadoPor");
	    plantilla.setCreadoPor(creadoPor);

	    Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
	    plantilla.setFechaHoraModificacion(fechaHoraModificacion);

	    String modificadoPor = registros.getString("modificadoPor");
	    plantilla.setModificadoPor(modificadoPor);

	    Date fechaBaja = registros.getTimestamp("fechaBaja");
	    plantilla.setFechaBaja(fechaBaja);
	    // Rows are added in cursor order; no sorting or duplicate filtering is done here.
	    resultado.add(plantilla);
	}
	} finally {
		registros.close();
	}
	return resultado;
    }

    @Override
    public List<Plantilla> obtenerRegistrosActivos() throws Exception {
	throw new Exception("M\u00e9todo no implementado.");
    }

    @Override
    public List<Plantilla> obtenerPlantillasPorMarcaModeloComponente(Marca marca, Modelo modelo, CodigoComponente codigoComponente)
	    throws Exception {
	int indice = 1;
	List<Plantilla> resultado = new ArrayList<Plantilla>();
	CallableStatement comando = getConexion().prepareCall(PRO_GET_PLA_BY_MAR_MOD_COD, ResultSet.TYPE_FORWARD_ONLY,
		ResultSet.CONCUR_READ_ONLY);
	try {
	registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
	// marca, modelo and codigoComponente are dereferenced without null checks; a null argument
	// throws NullPointerException before execute, and the finally still closes the statement.
	asignar(indice++, comando, marca.getMarca());
	asignar(indice++, comando, modelo.getModeloKey().getModelo());
	asignar(indice++, comando, codigoComponente.getCodigoComponente());
	comando.execute();
	ResultSet registros = (ResultSet) comando.getObject(1);
	try {
	while (registros.next()) {
	    // Rows from this procedure carry no marca or modelo columns, so only the id, description,
	    // component and audit fields are mapped.
	    Plantilla plantilla = new Plantilla();

	    Integer idPlantilla = registros.getInt("idPlantilla");
	    idPlantilla = (registros.wasNull()) ? null : idPlantilla;
	    plantilla.setIdPlantilla(idPlantilla);

	    String descripcionPlantilla = registros.getString("descripcionPlantilla");
	    plantilla.setDescripcionPlantilla(descripcionPlantilla);

	    Integer idCodigoComponente = registros.getInt("codigoComponente");
	    idCodigoComponente = (registros.wasNull()) ? null : idCodigoComponente;
	    String descripcionCodigoComponente = registros.getString("descripcionCodigoComponente");
	    CodigoComponente codigoComponenteRegistro = new CodigoComponente();
	    codigoComponenteRegistro.setCodigoComponente(idCodigoComponente);
	    codigoComponenteRegistro.setDescripcionCodigoComponente(descripcionCodigoComponente);
	    plantilla.setCodigoComponente(codigoComponenteRegistro);

	    Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
	    plantilla.setFechaHoraCreacion(fechaHoraCreacion);

	    String creadoPor = registros.getString("creadoPor");
	    plantilla.setCreadoPor(creadoPor);

	    Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
	    plantilla.setFechaHoraModificacion(fechaHoraModificacion);

	    String modificadoPor = registros.getString("modificadoPor");
	    plantilla.setModificadoPor(modificadoPor);

	    Date fechaBaja = registros.getTimestamp("fechaBaja");
	    plantilla.setFechaBaja(fechaBaja);
	    resultado.add(plantilla);
	}
	} finally {
		// Closed before the statement, as in obtenerPorId.
		registros.close();
	}
	} finally {
		comando.close();
	}
	return resultado;
    }

}

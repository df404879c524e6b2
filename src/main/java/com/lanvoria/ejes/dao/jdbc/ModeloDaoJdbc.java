/*
 * Maps the Modelo entity to Oracle stored procedures through JDBC callable statements, with one
 * procedure per operation. Write operations fill positional parameters from the entity, using a
 * running index, and execute the call. Read operations register an Oracle cursor as output
 * parameter 1, execute the call, and walk the returned ResultSet to build Modelo objects together
 * with their Marca, Familia and GrupoModelos parts. Each method opens and closes its own
 * statement, and the connection comes from the inherited getConexion. Several interface operations
 * are declared but throw immediately.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.ModeloDao;
import com.lanvoria.ejes.dto.ModeloDto;
import com.lanvoria.ejes.entity.Familia;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;
import com.lanvoria.servicio.entity.GrupoModelos;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Works as the DAO for Modelo rows keyed by ModeloKey, which pairs a model id with a Marca.
 * Binding and output registration go through the inherited asignar and registrarParametroSalida
 * helpers, always addressed by 1-based parameter position.
 */
public class ModeloDaoJdbc extends GenericEjesDaoJdbc<Modelo, ModeloKey> implements ModeloDao{

	/**
	 * The number of question marks in each call string must match the parameters each method
	 * binds, in the same order. Add, edit and delete use eight, eight and two positions.
	 */
	private static final String PRO_ADD_MODELO = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_MODELO(?, ?, ?, ?, ?, ?, ?, ?)";
	private static final String PRO_DEL_MODELO = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_MODELO(?, ?)";
	private static final String PRO_EDIT_MODELO = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_MODELO(?, ?, ?, ?, ?, ?, ?, ?)"; 
	/**
	 * The group-assignment procedures live in a different package and schema from the others.
	 */
	private static final String PRO_EDIT_MGM = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_MGM(?, ?, ?, ?)";
	/**
	 * Three read procedures take only the cursor output: this one, the single-model lookup, and
	 * the model-group listing further down.
	 */
	private static final String PRO_GET_ALL_MODELOS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_MODELOS(?)";
	private static final String PRO_GET_MODELO = "Call LANVORIA.PCK_LANVORIA.PRO_GET_MODELO(?, ?, ?)";
	private static final String PRO_GET_MODELOS_BY_MARCA = "Call LANVORIA.PCK_LANVORIA.PRO_GET_MODELOS_BY_MARCA(?, ?)";
	private static final String PRO_GET_MODELO_BY_ID_OR_DESC = "Call LANVORIA.PCK_LANVORIA.PRO_GET_MODELO_BY_ID_OR_DESC(?, ?, ?)";
	private static final String PRO_GET_ALL_MGM = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_MGM(?)";

	/**
	 * Inserts a model by calling the add procedure with eight inputs: model id, description,
	 * family, brand, generic catalogue id, machine/engine indicator, creator and last modifier.
	 */
	@Override
	public void guardar(Modelo modelo) throws Exception {

		// The statement is prepared before the try, so a failed prepareCall leaves nothing to
		// close. Once it exists, the finally block closes it even when binding or execution
		// throws.
		CallableStatement comando  = this.getConexion().prepareCall(PRO_ADD_MODELO);
		try {

		// Every branch below increments indice exactly once, so each field keeps its fixed
		// position whether it is bound to a value or to NULL.
		int indice = 1;
		// A missing key is sent as SQL NULL instead of throwing. The brand check further down
		// repeats the key test because brand is read through the key.
		if(modelo.getModeloKey() == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idModelo = modelo.getModeloKey().getModelo();
			this.asignar(indice++, comando, idModelo);
		}

		String descripcionModelo = modelo.getDescripcionModelo();
		this.asignar(indice++, comando, descripcionModelo);

		if(modelo.getFamilia()  == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idFamilia= modelo.getFamilia().getFamilia();
			this.asignar(indice++, comando, idFamilia);
		}

		// Brand comes from the key, not from a separate field. A null key or a null Marca both
		// produce NULL at position 4.
		if(modelo.getModeloKey() == null || modelo.getModeloKey().getMarca() == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idMarca = modelo.getModeloKey().getMarca().getMarca();
			this.asignar(indice++, comando, idMarca);
		}

		String idModeloCatGenerico = modelo.getIdModeloCatGenerico();
		this.asignar(indice++, comando, idModeloCatGenerico);

		String indicadorMaquinaMotor = modelo.getIndicadorMaquinaMotor();
		this.asignar(indice++, comando, indicadorMaquinaMotor);

		String creadoPor = modelo.getCreadoPor();
		this.asignar(indice++, comando, creadoPor);

		String modificadoPor = modelo.getModificadoPor();
		this.asignar(indice++, comando, modificadoPor);

		// Any error raised by the procedure surfaces here as an exception, and no result is read
		// back.
		comando.execute();
		} finally {
			comando.close();
		}

	}

	/**
	 * Deletes by composite key: position 1 holds the model id and position 2 the brand id.
	 */
	@Override
	public void eliminar(Modelo modelo) throws Exception {

		CallableStatement comando  = this.getConexion().prepareCall(PRO_DEL_MODELO);
		try {
		int indice = 1;
		
		// Without a key, both positions are still filled with NULL so the two-parameter call stays
		// complete. The procedure then decides what a NULL key means.
		if(modelo.getModeloKey() == null){
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idModelo = modelo.getModeloKey().getModelo();
			this.asignar(indice++, comando, idModelo);
			
			if(modelo.getModeloKey().getMarca() == null){
				comando.setNull(indice++, Types.VARCHAR);
			}
			else{
				String idMarca = modelo.getModeloKey().getMarca().getMarca();
				this.asignar(indice++, comando, idMarca);
			}
		}

		comando.execute();
		} finally {
			comando.close();
		}

	}

	/**
	 * Not supported for models. Callers get a checked Exception on every call.
	 */
	@Override
	public void darDeBaja(Modelo instancia) throws Exception {
		throw new Exception("Método no implementado.");	
	}

	/**
	 * Updates a model through the eight-parameter edit procedure. The layout differs from guardar:
	 * there is no creator, and the brand id is sent a second time at position 8.
	 */
	@Override
	public void modificar(Modelo modelo) throws Exception {

		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_MODELO);
		try {

		int indice = 1;
		if(modelo.getModeloKey() == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idModelo = modelo.getModeloKey().getModelo();
			this.asignar(indice++, comando, idModelo);
		}

		String descripcionModelo = modelo.getDescripcionModelo();
		this.asignar(indice++, comando, descripcionModelo);

		if(modelo.getFamilia()  == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idFamilia = modelo.getFamilia().getFamilia();
			this.asignar(indice++, comando, idFamilia);
		}

		if(modelo.getModeloKey() == null || modelo.getModeloKey().getMarca() == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idMarca = modelo.getModeloKey().getMarca().getMarca();
			this.asignar(indice++, comando, idMarca);
		}
		
		String idModeloCatGenerico = modelo.getIdModeloCatGenerico();
		this.asignar(indice++, comando, idModeloCatGenerico);
		
		String indicadorMaquinaMotor = modelo.getIndicadorMaquinaMotor();
		this.asignar(indice++, comando, indicadorMaquinaMotor);

		// Only the modifier is sent here. The creator is left to whatever the row already holds.
		String modificadoPor = modelo.getModificadoPor();
		this.asignar(indice++, comando, modificadoPor);

		// Position 8 repeats the brand taken from the entity's own key. The two-argument overload
		// below fills this slot from a separate key instead.
		if(modelo.getModeloKey() == null || modelo.getModeloKey().getMarca() == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idMarca = modelo.getModeloKey().getMarca().getMarca();
			this.asignar(indice++, comando, idMarca);
		}

		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Returns every model from the cursor of the all-models procedure, with brand and family
	 * descriptions plus group id and group description filled in.
	 */
	@Override
	public List<Modelo> obtenerTodos() throws Exception {

		// The list starts empty and is returned as is when the cursor has no rows, so callers get
		// an empty list, not null.
		List<Modelo> resultado = new ArrayList<Modelo>(0);

		// A forward-only, read-only statement matches the single pass over the cursor made below.
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_MODELOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		// The cursor is output parameter 1, and it is read back from index 1 after execute.
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();

		// The OUT cursor comes back as a generic object and is cast to ResultSet. The inner try
		// closes it before the outer finally closes the statement.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while(registros.next()){

			Modelo modelo = new Modelo();

			String idModelo = registros.getString("modelo");
			// This line writes into the key of a freshly built Modelo without creating one, so it
			// depends on the Modelo constructor supplying a ModeloKey.
			modelo.getModeloKey().setModelo(idModelo);

			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registros.getString("descripcionmarca");
			marca.setDescripcionMarca(descripcionMarca);

			modelo.getModeloKey().setMarca(marca);

			String descripcionModelo = registros.getString("descripcionmodelo");
			modelo.setDescripcionModelo(descripcionModelo);

			Familia familia = new Familia();
			String idFamilia = registros.getString("familia");
			familia.setFamilia(idFamilia);
			
			String descripcionFamilia = registros.getString("descripcionfamilia");
			familia.setDescripcionFamilia(descripcionFamilia);

			modelo.setFamilia(familia);

			String idModeloCatGenerico = registros.getString("idmodelocatgenerico");
			modelo.setIdModeloCatGenerico(idModeloCatGenerico);
			
			String indicadorMaquinaMotor= registros.getString("indicadormaquinamotor");
			modelo.setIndicadorMaquinaMotor(indicadorMaquinaMotor);
			
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modelo.setIdModeloCatPlantilla(idModeloCatPlantilla);
			
			GrupoModelos grupoModelo = new GrupoModelos();
			Integer idGrupoModelo = registros.getInt("idGrupoModelo");
			// getInt returns 0 for a SQL NULL, so wasNull is checked right after the read. For
			// example, a NULL idGrupoModelo reads as 0, wasNull is true, and the group id becomes
			// null, which keeps it apart from a real group 0.
			idGrupoModelo = registros.wasNull()?null:idGrupoModelo;
			grupoModelo.setIdGrupoModelo(idGrupoModelo);
			
			String descripcionGrupoModelo = registros.getString("descripcionGrupoModelo");
			grupoModelo.setDescripcionGrupoModelo(descripcionGrupoModelo);
			
			modelo.setGrupoModelo(grupoModelo);

			resultado.add(modelo);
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
	 * Looks up one model by key. The cursor output comes first, then the model id at position 2
	 * and the brand id at position 3. Returns null when the procedure yields no row.
	 */
	@Override
	public Modelo obtenerPorId(ModeloKey id) throws Exception {

		Modelo modelo = null;

		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_MODELO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		String idModelo = id.getModelo();
		this.asignar(indice++, comando, idModelo);
		
		// The id and its Marca are dereferenced without checks, so a null key or a key without a
		// brand throws before the call runs.
		String idMarca = id.getMarca().getMarca();
		this.asignar(indice++, comando, idMarca);
		
		comando.execute();

		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		// Only the first row is mapped, and any further rows are ignored. This mapping also sets
		// fewer fields than the listing methods: no brand or family descriptions, and no group
		// description.
		if(registro.next()){
			
			modelo = new Modelo();

			String idModeloRS = registro.getString("modelo");
			modelo.getModeloKey().setModelo(idModeloRS);

			Marca marca = new Marca();
			String idMarcaRS = registro.getString("marca");
			marca.setMarca(idMarcaRS);

			modelo.getModeloKey().setMarca(marca);

			String descripcionModelo = registro.getString("descripcionmodelo");
			modelo.setDescripcionModelo(descripcionModelo);

			Familia familia = new Familia();
			String idFamilia = registro.getString("familia");
			familia.setFamilia(idFamilia);

			modelo.setFamilia(familia);

			String idModeloCatGenerico = registro.getString("idmodelocatgenerico");
			modelo.setIdModeloCatGenerico(idModeloCatGenerico);
			
			String indicadorMaquinaMotor= registro.getString("indicadormaquinamotor");
			modelo.setIndicadorMaquinaMotor(indicadorMaquinaMotor);
						
			String idModeloCatPlantilla = registro.getString("idModeloCatPlantilla");
			modelo.setIdModeloCatPlantilla(idModeloCatPlantilla);
			
			GrupoModelos grupoModelo = new GrupoModelos();
			Integer idGrupoModelo = registro.getInt("idGrupoModelo");
			idGrupoModelo = registro.wasNull()?null:idGrupoModelo;
			grupoModelo.setIdGrupoModelo(idGrupoModelo);
			
			modelo.setGrupoModelo(grupoModelo);
		}
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		return modelo;
	}

	/**
	 * Query by example is not supported here and always throws.
	 */
	@Override
	public List<Modelo> obtenerPorEjemplo(Modelo instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Filtering active records is not supported here and always throws.
	 */
	@Override
	public List<Modelo> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");	
	}

	/**
	 * Same eight-parameter edit call as modificar(Modelo). Positions 1 to 7 come from the entity,
	 * but position 8 takes the brand from the separate key argument.
	 */
	@Override
	public void modificar(ModeloKey key, Modelo modelo) throws Exception {

		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_MODELO);
		try {
		if(modelo.getModeloKey() == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idModelo = modelo.getModeloKey().getModelo();
			this.asignar(indice++, comando, idModelo);
		}

		String descripcionModelo = modelo.getDescripcionModelo();
		this.asignar(indice++, comando, descripcionModelo);

		if(modelo.getFamilia()  == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idFamilia = modelo.getFamilia().getFamilia();
			this.asignar(indice++, comando, idFamilia);
		}

		if(modelo.getModeloKey() == null || modelo.getModeloKey().getMarca() == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idMarca = modelo.getModeloKey().getMarca().getMarca();
			this.asignar(indice++, comando, idMarca);
		}
		
		String idModeloCatGenerico = modelo.getIdModeloCatGenerico();
		this.asignar(indice++, comando, idModeloCatGenerico);
		
		String indicadorMaquinaMotor = modelo.getIndicadorMaquinaMotor();
		this.asignar(indice++, comando, indicadorMaquinaMotor);

		String modificadoPor = modelo.getModificadoPor();
		this.asignar(indice++, comando, modificadoPor);

		// The key argument is dereferenced directly, so it must be non-null. Only its brand can be
		// missing, and a missing brand is sent as NULL.
		if(key.getMarca() == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idMarca = key.getMarca().getMarca();
			this.asignar(indice++, comando, idMarca);
		}

		comando.execute();
		} finally {
			comando.close();
		}

	}
	
	/**
	 * Lists the models the by-brand procedure returns for one brand id, mapped with the same
	 * columns as obtenerTodos except the group description.
	 */
	@Override
	public List<Modelo> obtenerModelosPorMarca(Marca marca) throws Exception {

		int indice = 1;

		List<Modelo> resultado = new ArrayList<Modelo>(0);

		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_MODELOS_BY_MARCA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The marca argument is dereferenced without a check, so a null brand throws here instead
		// of being sent as NULL.
		String idMarca = marca.getMarca();
		this.asignar(indice++, comando, idMarca);
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while(registros.next()){

			Modelo modelo = new Modelo();

			modelo.getModeloKey().setModelo(registros.getString("modelo"));

			Marca marcaRS = new Marca();
			String idMarcaRS = registros.getString("marca");
			marcaRS.setMarca(idMarcaRS);
			
			String descripcionMarca = registros.getString("descripcionmarca");
			marcaRS.setDescripcionMarca(descripcionMarca);

			modelo.getModeloKey().setMarca(marcaRS);

			String descripcionModelo = registros.getString("descripcionmodelo");
			modelo.setDescripcionModelo(descripcionModelo);

			Familia familia = new Familia();
			String idFamilia = registros.getString("familia");
			familia.setFamilia(idFamilia);
			
			String descripcionFamilia = registros.getString("descripcionfamilia");
			familia.setDescripcionFamilia(descripcionFamilia);

			modelo.setFamilia(familia);

			String idModeloCatGenerico = registros.getString("idmodelocatgenerico");
			modelo.setIdModeloCatGenerico(idModeloCatGenerico);
			
			String indicadorMaquinaMotor = registros.getString("indicadormaquinamotor");
			modelo.setIndicadorMaquinaMotor(indicadorMaquinaMotor);
			
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modelo.setIdModeloCatPlantilla(idModeloCatPlantilla);
			
			GrupoModelos grupoModelo = new GrupoModelos();
			Integer idGrupoModelo = registros.getInt("idGrupoModelo");
			idGrupoModelo = registros.wasNull()?null:idGrupoModelo;
			grupoModelo.setIdGrupoModelo(idGrupoModelo);
			
			modelo.setGrupoModelo(grupoModelo);

			resultado.add(modelo);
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
	 * Searches models using a text argument and an optional brand. The procedure receives the
	 * cursor at 1, the search text at 2 and the brand id at 3.
	 */
	@Override
	public List<Modelo> obtenerModelosPorIdODescripcion(Marca marca, String modelosBuscar) throws Exception {
		
		int indice = 1;

		List<Modelo> resultado = new ArrayList<Modelo>(0);

		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_MODELO_BY_ID_OR_DESC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// The search text is passed through unchanged. Whatever matching the procedure applies to
		// it happens on the database side.
		this.asignar(indice++, comando, modelosBuscar);
		
		// A null brand is sent as SQL NULL, so leaving out the brand is a supported input for this
		// search.
		if(marca == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idMarca = marca.getMarca();
			this.asignar(indice++, comando, idMarca);
		}

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while(registros.next()){

			Modelo modelo = new Modelo();

			String idModelo = registros.getString("modelo");
			modelo.getModeloKey().setModelo(idModelo);			

			Marca marcaRS = new Marca();
			String idMarca = registros.getString("marca");
			marcaRS.setMarca(idMarca);

			String descripcionMarca = registros.getString("descripcionmarca");
			marcaRS.setDescripcionMarca(descripcionMarca);

			modelo.getModeloKey().setMarca(marcaRS);

			String descripcionModelo = registros.getString("descripcionmodelo");
			modelo.setDescripcionModelo(descripcionModelo);

			Familia familia = new Familia();
			String idFamilia = registros.getString("familia");
			familia.setFamilia(idFamilia);
			
			String descripcionFamilia = registros.getString("descripcionfamilia");
			familia.setDescripcionFamilia(descripcionFamilia);

			modelo.setFamilia(familia);

			String idModeloCatGenerico = registros.getString("idmodelocatgenerico");
			modelo.setIdModeloCatGenerico(idModeloCatGenerico);
			
			String indicadorMaquinaMotor = registros.getString("indicadormaquinamotor");
			modelo.setIndicadorMaquinaMotor(indicadorMaquinaMotor);
			
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modelo.setIdModeloCatPlantilla(idModeloCatPlantilla);
			
			GrupoModelos grupoModelo = new GrupoModelos();
			Integer idGrupoModelo = registros.getInt("idGrupoModelo");
			idGrupoModelo = registros.wasNull()?null:idGrupoModelo;
			grupoModelo.setIdGrupoModelo(idGrupoModelo);
			
			modelo.setGrupoModelo(grupoModelo);

			resultado.add(modelo);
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
	 * Assigns a model to a model group through the group-edit procedure, using four positions:
	 * model id, brand id, group id and modifier.
	 */
	@Override
	public void modificarIdGrupoModelo(Modelo modelo) throws Exception {

		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_MGM);
		try {

		int indice = 1;
		if(modelo.getModeloKey() == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idModelo = modelo.getModeloKey().getModelo();
			this.asignar(indice++, comando, idModelo);
		}

		if(modelo.getModeloKey() == null || modelo.getModeloKey().getMarca() == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			String idMarca = modelo.getModeloKey().getMarca().getMarca();
			this.asignar(indice++, comando, idMarca);
		}
		
		// A missing GrupoModelos object is bound as a NULL VARCHAR. A present object passes its
		// Integer id, which may itself be null, to asignar.
		if(modelo.getGrupoModelo() == null){
			comando.setNull(indice++, Types.VARCHAR);
		}
		else{
			Integer idGrupoModelo = modelo.getGrupoModelo().getIdGrupoModelo();
			this.asignar(indice++, comando, idGrupoModelo);
		}		

		String modificadoPor = modelo.getModificadoPor();
		this.asignar(indice++, comando, modificadoPor);

		comando.execute();
		} finally {
			comando.close();
		}
	}
	
	/**
	 * Lists model-to-group assignments from the group listing procedure. Each row fills only the
	 * model id, the brand, the family and the group id.
	 */
	@Override
	public List<Modelo> obtenerModelosGrupoModelos() throws Exception {

		List<Modelo> resultado = new ArrayList<Modelo>(0);

		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_MGM, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while(registros.next()){

			Modelo modelo = new Modelo();

			// This cursor uses different column names from the other model cursors: idmodelo
			// instead of modelo, and idMarcaServ instead of marca.
			String idModelo = registros.getString("idmodelo");
			modelo.getModeloKey().setModelo(idModelo);

			Marca marcaServ = new Marca();			
			// The brand placed in the key is read from the idMarcaServ column, not from a marca
			// column.
			String idMarca = registros.getString("idMarcaServ");
			marcaServ.setMarca(idMarca);			
			modelo.getModeloKey().setMarca(marcaServ);
			
			Familia familia = new Familia();
			String idFamilia = registros.getString("familia");
			familia.setFamilia(idFamilia);
			modelo.setFamilia(familia);						
			
			GrupoModelos grupoModelo = new GrupoModelos();
			Integer idGrupoModelo = registros.getInt("idGrupoModelo");
			idGrupoModelo = registros.wasNull()?null:idGrupoModelo;
			grupoModelo.setIdGrupoModelo(idGrupoModelo);
			modelo.setGrupoModelo(grupoModelo);

			resultado.add(modelo);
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
	 * Runs the same all-models procedure as obtenerTodos and wraps each fully mapped Modelo in a
	 * ModeloDto that also carries the IDMARCASERV column.
	 */
	@Override
	public List<ModeloDto> obtenerTodosModeloDto() throws Exception {

		List<ModeloDto> resultado = new ArrayList<ModeloDto>(0);

		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_MODELOS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while(registros.next()){

			ModeloDto modeloDto = new ModeloDto();

			Modelo modelo = new Modelo();

			String idModelo = registros.getString("modelo");
			modelo.getModeloKey().setModelo(idModelo);

			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registros.getString("descripcionmarca");
			marca.setDescripcionMarca(descripcionMarca);

			modelo.getModeloKey().setMarca(marca);

			String descripcionModelo = registros.getString("descripcionmodelo");
			modelo.setDescripcionModelo(descripcionModelo);

			Familia familia = new Familia();
			String idFamilia = registros.getString("familia");
			familia.setFamilia(idFamilia);
			
			String descripcionFamilia = registros.getString("descripcionfamilia");
			familia.setDescripcionFamilia(descripcionFamilia);

			modelo.setFamilia(familia);

			String idModeloCatGenerico = registros.getString("idmodelocatgenerico");
			modelo.setIdModeloCatGenerico(idModeloCatGenerico);
			
			String indicadorMaquinaMotor= registros.getString("indicadormaquinamotor");
			modelo.setIndicadorMaquinaMotor(indicadorMaquinaMotor);
			
			String idModeloCatPlantilla = registros.getString("idModeloCatPlantilla");
			modelo.setIdModeloCatPlantilla(idModeloCatPlantilla);
			
			GrupoModelos grupoModelo = new GrupoModelos();
			Integer idGrupoModelo = registros.getInt("idGrupoModelo");
			idGrupoModelo = registros.wasNull()?null:idGrupoModelo;
			grupoModelo.setIdGrupoModelo(idGrupoModelo);
			
			String descripcionGrupoModelo = registros.getString("descripcionGrupoModelo");
			grupoModelo.setDescripcionGrupoModelo(descripcionGrupoModelo);
			
			modelo.setGrupoModelo(grupoModelo);
			
			modeloDto.setModelo(modelo);
			
			// The column label is uppercase here, while the other reads use lowercase or
			// mixed-case labels for columns of the same cursor.
			String idMarcaServ = registros.getString("IDMARCASERV");			
			modeloDto.setIdMarcaServ(idMarcaServ);
			
			resultado.add(modeloDto);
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

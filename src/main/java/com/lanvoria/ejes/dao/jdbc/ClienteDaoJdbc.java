/*
 * Converts Cliente and prospect records to and from database calls. Writes copy entity fields into
 * positional parameters and execute. Reads register a REF CURSOR as OUT parameter 1, bind any
 * inputs, execute, then walk the cursor and build one Cliente per row. Related lookups (Grupo,
 * IndustriaCat, Cic, Mercado, Sucursal) are rebuilt as new objects that hold only their key, and
 * in some reads a description. No state is kept between calls apart from the connection the base
 * class provides, and each method that prepares a statement closes it, and any cursor it opened,
 * in finally blocks.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.ClienteDao;
import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Grupo;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Mercado;
import com.lanvoria.ejes.entity.Sucursal;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Data access for Cliente records, including prospects. Every operation goes through a stored
 * procedure or function in LANVORIA.PCK_LANVORIA on the connection from getConexion(). Parameters are
 * bound by position, so each bind order below must match the declared parameter order of its
 * procedure.
 */
public class ClienteDaoJdbc extends GenericEjesDaoJdbc<Cliente, Integer>
	implements ClienteDao {
	
	/**
	 * Inserts a client by binding 20 values in the order PRO_ADD_CLIENTE expects. The id goes to 1
	 * and the personal fields fill 2 to 9, ending with tipoPersona. Then come group 10, operation
	 * key 11, industry 12, CIC 13, market 14, comments 15, the two names 16 and 17, creator 18,
	 * modifier 19 and default branch 20. Each field advances indice exactly once, whether a value
	 * or a typed NULL is bound, so every later field keeps its slot.
	 */
	@Override
	public void guardar(Cliente objeto) throws Exception {
		final String PRO_ADD_CLIENTE = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_CLIENTE(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		// The statement is prepared before the try, so if prepareCall fails there is nothing to
		// close. Once it is prepared, the finally block closes it even when a bind or execute
		// throws.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_CLIENTE);
		try {
		int indice = 1;
		
		// The id is sent exactly as the entity holds it; nothing in this method generates or
		// checks it.
		Integer idCliente = objeto.getCliente();
		asignar(indice++, comando, idCliente);
		
		String razonSocial = objeto.getRazonSocial();
		asignar(indice++, comando, razonSocial);
		
		String nombreComercial = objeto.getNombreComercial();
		asignar(indice++, comando, nombreComercial);
		
		String apellidoPaterno = objeto.getApellidoPaterno();
		asignar(indice++, comando, apellidoPaterno);
		
		String apellidoMaterno = objeto.getApellidoMaterno();
		asignar(indice++, comando, apellidoMaterno);
		
		String nombrePersona = objeto.getNombrePersona();
		asignar(indice++, comando, nombrePersona);
		
		String rfc = objeto.getRfc();
		asignar(indice++, comando, rfc);
		
		String curp = objeto.getCurp();
		asignar(indice++, comando, curp);
		
		String tipoPersona = objeto.getTipoPersona();
		asignar(indice++, comando, tipoPersona);
		
		// A missing Grupo object becomes a NUMERIC NULL. A Grupo that is present but has a null id
		// takes the else branch, and that null id is passed to asignar.
		if (objeto.getGrupo() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer grupo = objeto.getGrupo().getGrupo();
			asignar(indice++, comando, grupo);
		}
		
		String claveOperacion = objeto.getClaveOperacion();
		asignar(indice++, comando, claveOperacion);
		
		// The industry, CIC and market references are sent as their string keys. A null reference
		// becomes a VARCHAR NULL so that the position count stays intact.
		if (objeto.getIndustriaCat() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String industriaCat = objeto.getIndustriaCat().getIndustriaCat();
			asignar(indice++, comando, industriaCat);
		}
		
		if (objeto.getCic() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String cic = objeto.getCic().getCic();
			asignar(indice++, comando, cic);
		}
		
		if (objeto.getMercado() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String mercado = objeto.getMercado().getMercado();
			asignar(indice++, comando, mercado);
		}
		
		String comentarios = objeto.getComentarios();
		asignar(indice++, comando, comentarios);
		
		String nombrePmaq = objeto.getNombrePmaq();
		asignar(indice++, comando, nombrePmaq);
		
		String nombreMr = objeto.getNombreMr();
		asignar(indice++, comando, nombreMr);
		
		// Only the insert sends creadoPor. modificar leaves it out, which is why the modifier sits
		// at 18 there instead of 19.
		String creadoPor = objeto.getCreadoPor();
		asignar(indice++, comando, creadoPor);
		
		String modificadoPor = objeto.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		// Unlike the other references, the Sucursal object itself is dereferenced here with no
		// null check, so the entity must carry one. Only its inner id is tested, and a null id is
		// bound as a VARCHAR NULL in the last position.
		if (objeto.getSucursalPredeterminada().getSucursal() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Short sucursalPredeterminada = objeto.getSucursalPredeterminada().getSucursal();
			asignar(indice++, comando, sucursalPredeterminada);
		}
		
		// The boolean that execute returns is not used. An error raised by the procedure surfaces
		// as an SQLException, which reaches the caller after the finally block has closed the
		// statement.
		comando.execute();
		} finally {
			comando.close();
		}
		
	}

	/**
	 * This method always throws and never touches the database. darDeBaja and eliminarProspecto
	 * are the removal calls that reach it.
	 */
	@Override
	public void eliminar(Cliente instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}
	
	/**
	 * Retires a client through PRO_DEL_CLIENTE with three binds in order: the id, the reason from
	 * motivoBaja, and the modifying user. The entity is only read, so its fechaBaja and activo
	 * fields stay as they were until the record is loaded again.
	 */
	@Override
	public void darDeBaja(Cliente objeto) throws Exception {
		final String PRO_DEL_CLIENTE = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_CLIENTE(?, ?, ?)";
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_CLIENTE);
		try {
		int indice = 1;
		
		Integer idCliente = objeto.getCliente();
		asignar(indice++, comando, idCliente);
		
		String motivoBaja = objeto.getMotivoBaja();
		asignar(indice++, comando, motivoBaja);
		
		String modificadoPor = objeto.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		// Any row changes happen inside the procedure; this method neither reads an update count
		// nor commits. Transaction handling belongs to whoever owns the connection.
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Updates a client with the same sequence as guardar minus creadoPor, giving 19 binds.
	 * Positions 1 to 17 match the insert, the modifier moves to 18 and the default branch to 19. A
	 * new field has to go at the matching spot of PRO_EDIT_CLIENTE, and every bind after it shifts
	 * by one.
	 */
	@Override
	public void modificar(Cliente objeto) throws Exception {
		final String PRO_EDIT_CLIENTE = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_CLIENTE(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_CLIENTE);
		try {
		int indice = 1;
		
		Integer idCliente = objeto.getCliente();
		asignar(indice++, comando, idCliente);
		
		String razonSocial = objeto.getRazonSocial();
		asignar(indice++, comando, razonSocial);
		
		String nombreComercial = objeto.getNombreComercial();
		asignar(indice++, comando, nombreComercial);
		
		String apellidoPaterno = objeto.getApellidoPaterno();
		asignar(indice++, comando, apellidoPaterno);
		
		String apellidoMaterno = objeto.getApellidoMaterno();
		asignar(indice++, comando, apellidoMaterno);
		
		String nombrePersona = objeto.getNombrePersona();
		asignar(indice++, comando, nombrePersona);
		
		String rfc = objeto.getRfc();
		asignar(indice++, comando, rfc);
		
		String curp = objeto.getCurp();
		asignar(indice++, comando, curp);
		
		String tipoPersona = objeto.getTipoPersona();
		asignar(indice++, comando, tipoPersona);
		
		if (objeto.getGrupo() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer grupo = objeto.getGrupo().getGrupo();
			asignar(indice++, comando, grupo);
		}
		
		String claveOperacion = objeto.getClaveOperacion();
		asignar(indice++, comando, claveOperacion);
		
		if (objeto.getIndustriaCat() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String industriaCat = objeto.getIndustriaCat().getIndustriaCat();
			asignar(indice++, comando, industriaCat);
		}
		
		if (objeto.getCic() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String cic = objeto.getCic().getCic();
			asignar(indice++, comando, cic);
		}
		
		if (objeto.getMercado() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String mercado = objeto.getMercado().getMercado();
			asignar(indice++, comando, mercado);
		}
		
		String comentarios = objeto.getComentarios();
		asignar(indice++, comando, comentarios);
		
		String nombrePmaq = objeto.getNombrePmaq();
		asignar(indice++, comando, nombrePmaq);
		
		String nombreMr = objeto.getNombreMr();
		asignar(indice++, comando, nombreMr);
		
		String modificadoPor = objeto.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		// The same rule as the insert applies: the Sucursal object must be present, and only its
		// id may be null. Here the id lands at position 19.
		if (objeto.getSucursalPredeterminada().getSucursal() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Short sucursalPredeterminada = objeto.getSucursalPredeterminada().getSucursal();
			asignar(indice++, comando, sucursalPredeterminada);
		}
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Lists all clients from PRO_GET_ALL_CLI_DES_ICA_CIC, whose only parameter is the OUT cursor.
	 * It is one of two readers that fill fechaHoraActualizacion, and it also maps the industry and
	 * CIC descriptions and the default branch. An empty cursor yields an empty list, never null.
	 */
	@Override
	public List<Cliente> obtenerTodos() throws Exception {
		// The list starts with capacity 0 and grows one row at a time. The caller receives a new,
		// mutable ArrayList.
		List<Cliente> resultado = new ArrayList<Cliente>(0);
		final String PRO_GET_ALL_CLIENTES = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_CLI_DES_ICA_CIC(?)";
		// The forward-only, read-only options fit the single pass this method makes over the rows.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CLIENTES, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The cursor must be registered as OUT parameter 1 before execute. After execute,
		// getObject(1) returns it as a ResultSet, which the Oracle driver supports for
		// OracleTypes.CURSOR.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		// The nested try closes the cursor first, and the outer finally then closes the statement,
		// so both are released even if mapping a row throws. The connection itself is left open.
		try {
		
		while (registros.next()) {
			Cliente cliente = new Cliente();
			
			// getInt returns 0 for SQL NULL, so wasNull has to be called right after this read,
			// before any other getter, for a NULL id to become null instead of 0.
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSoial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSoial);
			
			String nombreComercial = registros.getString("nombrecomercial");
			cliente.setNombreComercial(nombreComercial);
			
			String apellidoPaterno = registros.getString("apellidopaterno");
			cliente.setApellidoPaterno(apellidoPaterno);
			
			String apellidoMaterno = registros.getString("apellidomaterno");
			cliente.setApellidoMaterno(apellidoMaterno);
			
			String nombrePersona = registros.getString("nombrepersona");
			cliente.setNombrePersona(nombrePersona);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			String curp = registros.getString("curp");
			cliente.setCurp(curp);
			
			String tipoPersona = registros.getString("tipopersona");
			cliente.setTipoPersona(tipoPersona);
			
			// A Grupo is attached to every row, even when the column is NULL, so getGrupo() on a
			// loaded client is never null. Saving such a client again takes the else branch in
			// guardar and passes the null id to asignar.
			Grupo grupo = new Grupo();
			Integer idGrupo = registros.getInt("grupo");
			idGrupo = registros.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);
			cliente.setGrupo(grupo);
			
			// getTimestamp keeps the time of day. The Timestamp it returns is stored through its
			// java.util.Date supertype.
			Date fechaAlta = registros.getTimestamp("fechaalta");
			cliente.setFechaAlta(fechaAlta);
			
			Date fechaBaja = registros.getTimestamp("fechabaja");
			cliente.setFechaBaja(fechaBaja);
			
			// Only this reader and obtenerClientesDuplicados read fechahoraactualizacion. The
			// other readers leave the field unset, so their procedures do not need to return the
			// column.
			Date fechaHoraActualizacion = registros.getTimestamp("fechahoraactualizacion");
			cliente.setFechaHoraActualizacion(fechaHoraActualizacion);
			
			String motivoBaja = registros.getString("motivobaja");
			cliente.setMotivoBaja(motivoBaja);
			
			String credito = registros.getString("credito");
			cliente.setCredito(credito);
			
			String situacionCrediticia = registros.getString("situacioncrediticia");
			cliente.setSituacionCrediticia(situacionCrediticia);
			
			Date ultimaActualizacionCrediticia = registros.getTimestamp("ultimaactualizacioncrediticia");
			cliente.setUltimaActualizacionCrediticia(ultimaActualizacionCrediticia);
			
			String claveOperacion = registros.getString("claveoperacion");
			cliente.setClaveOperacion(claveOperacion);
			
			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = registros.getString("industriacat");
			industriaCat.setIndustriaCat(idIndustriaCat);			
			// Description columns are read only in the readers whose cursors carry them. Reading a
			// column that a cursor lacks throws SQLException, so copying this line into another
			// reader requires that its procedure return the column.
			String industriaCatDescripcion = registros.getString("industriacat_descripcion");
			industriaCat.setDescripcion(industriaCatDescripcion);
			cliente.setIndustriaCat(industriaCat);
			
			Cic cic = new Cic();
			String idCic = registros.getString("cic");
			cic.setCic(idCic);
			
			String cicDescripcion = registros.getString("cic_descripcion");
			cic.setDescripcion(cicDescripcion);
			cliente.setCic(cic);
			
			// Only the market key is read. No reader in this class requests a market description.
			Mercado mercado = new Mercado();
			String idMercado = registros.getString("mercado");
			mercado.setMercado(idMercado);
			cliente.setMercado(mercado);
			
			String indicadorDuplicado = registros.getString("indicadorduplicado");
			// A NULL duplicate flag becomes "No", so callers always see a non-null value. Any
			// other text from the column passes through unchanged.
			indicadorDuplicado = indicadorDuplicado == null ? "No" : indicadorDuplicado;
			cliente.setIndicadorDuplicado(indicadorDuplicado);
			
			String expedienteCompleto = registros.getString("expedientecompleto");
			cliente.setExpedienteCompleto(expedienteCompleto);
			
			String comentarios = registros.getString("comentarios");
			cliente.setComentarios(comentarios);
			
			String nombrePmaq = registros.getString("nombre_pmaq");
			cliente.setNombrePmaq(nombrePmaq);
			
			String nombreMr = registros.getString("nombre_mr");
			cliente.setNombreMr(nombreMr);
			
			// The active flag is kept as the raw string from the column, with no conversion or
			// default.
			String activo = registros.getString("activo");
			cliente.setActivo(activo);
			
			// getInt gives 0 for a NULL prospect column, so only a stored 1 marks the row as a
			// prospect. For example, 1 becomes true, while 0, 2 or NULL all become false.
			Integer prospectoInt = registros.getInt("prospecto");
			boolean prospectoBoolean = prospectoInt.intValue() == 1;
			cliente.setProspecto(prospectoBoolean);
			
			Sucursal sucursalPredeterminada = new Sucursal();
			// getShort also returns 0 for SQL NULL, and no wasNull check follows. A row without a
			// default branch therefore yields a Sucursal whose id is 0, not null.
			Short idSucursalPredeterminada = registros.getShort("sucursalpredeterminada");
			sucursalPredeterminada.setSucursal(idSucursalPredeterminada);
			cliente.setSucursalPredeterminada(sucursalPredeterminada);
			
			resultado.add(cliente);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		// Rows appear in the order the cursor returned them; nothing here sorts or removes
		// duplicates.
		return resultado;
	}

	/**
	 * Loads one client from PRO_GET_CLIENTE_BY_ID, with the cursor at 1 and the id at 2. It
	 * returns null when the cursor is empty. The mapping is narrower than the list readers:
	 * fechaHoraActualizacion, the industry and CIC descriptions and the default branch stay unset
	 * on the result.
	 */
	@Override
	public Cliente obtenerPorId(Integer id) throws Exception {
		Cliente cliente = null;
		final String PRO_GET_CLIENTE_BY_ID = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CLIENTE_BY_ID(?,?)";
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CLIENTE_BY_ID, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, id);
		comando.execute();
		
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		
		// An if rather than a loop: only the first row is mapped, and any further rows are ignored
		// when the cursor closes.
		if (registro.next()) {
			cliente = new Cliente();
			
			Integer idCliente = registro.getInt("cliente");
			idCliente = registro.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSoial = registro.getString("razonsocial");
			cliente.setRazonSocial(razonSoial);
			
			String nombreComercial = registro.getString("nombrecomercial");
			cliente.setNombreComercial(nombreComercial);
			
			String apellidoPaterno = registro.getString("apellidopaterno");
			cliente.setApellidoPaterno(apellidoPaterno);
			
			String apellidoMaterno = registro.getString("apellidomaterno");
			cliente.setApellidoMaterno(apellidoMaterno);
			
			String nombrePersona = registro.getString("nombrepersona");
			cliente.setNombrePersona(nombrePersona);
			
			String rfc = registro.getString("rfc");
			cliente.setRfc(rfc);
			
			String curp = registro.getString("curp");
			cliente.setCurp(curp);
			
			String tipoPersona = registro.getString("tipopersona");
			cliente.setTipoPersona(tipoPersona);
			
			Grupo grupo = new Grupo();
			Integer idGrupo = registro.getInt("grupo");
			idGrupo = registro.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);
			cliente.setGrupo(grupo);
			
			Date fechaAlta = registro.getTimestamp("fechaalta");
			cliente.setFechaAlta(fechaAlta);
			
			Date fechaBaja = registro.getTimestamp("fechabaja");
			cliente.setFechaBaja(fechaBaja);
			
			String motivoBaja = registro.getString("motivobaja");
			cliente.setMotivoBaja(motivoBaja);
			
			String credito = registro.getString("credito");
			cliente.setCredito(credito);
			
			String situacionCrediticia = registro.getString("situacioncrediticia");
			cliente.setSituacionCrediticia(situacionCrediticia);
			
			Date ultimaActualizacionCrediticia = registro.getTimestamp("ultimaactualizacioncrediticia");
			cliente.setUltimaActualizacionCrediticia(ultimaActualizacionCrediticia);
			
			String claveOperacion = registro.getString("claveoperacion");
			cliente.setClaveOperacion(claveOperacion);
			
			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = registro.getString("industriacat");
			industriaCat.setIndustriaCat(idIndustriaCat);
			cliente.setIndustriaCat(industriaCat);
			
			Cic cic = new Cic();
			String idCic = registro.getString("cic");
			cic.setCic(idCic);
			cliente.setCic(cic);
			
			Mercado mercado = new Mercado();
			String idMercado = registro.getString("mercado");
			mercado.setMercado(idMercado);
			cliente.setMercado(mercado);
			
			String indicadorDuplicado = registro.getString("indicadorduplicado");
			indicadorDuplicado = indicadorDuplicado == null ? "No" : indicadorDuplicado;
			cliente.setIndicadorDuplicado(indicadorDuplicado);
			
			String expedienteCompleto = registro.getString("expedientecompleto");
			cliente.setExpedienteCompleto(expedienteCompleto);
			
			String comentarios = registro.getString("comentarios");
			cliente.setComentarios(comentarios);
			
			String nombrePmaq = registro.getString("nombre_pmaq");
			cliente.setNombrePmaq(nombrePmaq);
			
			String nombreMr = registro.getString("nombre_mr");
			cliente.setNombreMr(nombreMr);
			
			String activo = registro.getString("activo");
			cliente.setActivo(activo);
			
			Integer prospectoInt = registro.getInt("prospecto");
			boolean prospectoBoolean = prospectoInt.intValue() == 1;
			cliente.setProspecto(prospectoBoolean);
		}
		
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		
		// The result is still null when no row matched, so callers must handle a null return.
		return cliente;
	}

	/**
	 * Searches clients through PRO_GET_CLIENTES, passing the caller's text unchanged at position
	 * 2. How that text is matched is decided by the procedure. The mapping is the one in
	 * obtenerTodos except that fechaHoraActualizacion is not read.
	 */
	@Override
	public List<Cliente> obtenerClientesPorRazonSocialOId(String clienteBuscar) throws Exception {
		List<Cliente> resultado = new ArrayList<Cliente>(0);
		final String PRO_GET_CLIENTES = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CLIENTES(?,?)";
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CLIENTES, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The search text is bound after the cursor registration because the OUT cursor occupies
		// position 1 in the call string.
		asignar(indice++, comando , clienteBuscar);
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSoial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSoial);
			
			String nombreComercial = registros.getString("nombrecomercial");
			cliente.setNombreComercial(nombreComercial);
			
			String apellidoPaterno = registros.getString("apellidopaterno");
			cliente.setApellidoPaterno(apellidoPaterno);
			
			String apellidoMaterno = registros.getString("apellidomaterno");
			cliente.setApellidoMaterno(apellidoMaterno);
			
			String nombrePersona = registros.getString("nombrepersona");
			cliente.setNombrePersona(nombrePersona);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			String curp = registros.getString("curp");
			cliente.setCurp(curp);
			
			String tipoPersona = registros.getString("tipopersona");
			cliente.setTipoPersona(tipoPersona);
			
			Grupo grupo = new Grupo();
			Integer idGrupo = registros.getInt("grupo");
			idGrupo = registros.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);
			cliente.setGrupo(grupo);
			
			Date fechaAlta = registros.getTimestamp("fechaalta");
			cliente.setFechaAlta(fechaAlta);
			
			Date fechaBaja = registros.getTimestamp("fechabaja");
			cliente.setFechaBaja(fechaBaja);
			
			String motivoBaja = registros.getString("motivobaja");
			cliente.setMotivoBaja(motivoBaja);
			
			String credito = registros.getString("credito");
			cliente.setCredito(credito);
			
			String situacionCrediticia = registros.getString("situacioncrediticia");
			cliente.setSituacionCrediticia(situacionCrediticia);
			
			Date ultimaActualizacionCrediticia = registros.getTimestamp("ultimaactualizacioncrediticia");
			cliente.setUltimaActualizacionCrediticia(ultimaActualizacionCrediticia);
			
			String claveOperacion = registros.getString("claveoperacion");
			cliente.setClaveOperacion(claveOperacion);
			
			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = registros.getString("industriacat");
			industriaCat.setIndustriaCat(idIndustriaCat);			
			String industriaCatDescripcion = registros.getString("industriacat_descripcion");
			industriaCat.setDescripcion(industriaCatDescripcion);
			cliente.setIndustriaCat(industriaCat);
			
			Cic cic = new Cic();
			String idCic = registros.getString("cic");
			cic.setCic(idCic);
			
			String cicDescripcion = registros.getString("cic_descripcion");
			cic.setDescripcion(cicDescripcion);
			cliente.setCic(cic);
			
			Mercado mercado = new Mercado();
			String idMercado = registros.getString("mercado");
			mercado.setMercado(idMercado);
			cliente.setMercado(mercado);
			
			String indicadorDuplicado = registros.getString("indicadorduplicado");
			indicadorDuplicado = indicadorDuplicado == null ? "No" : indicadorDuplicado;
			cliente.setIndicadorDuplicado(indicadorDuplicado);
			
			String expedienteCompleto = registros.getString("expedientecompleto");
			cliente.setExpedienteCompleto(expedienteCompleto);
			
			String comentarios = registros.getString("comentarios");
			cliente.setComentarios(comentarios);
			
			String nombrePmaq = registros.getString("nombre_pmaq");
			cliente.setNombrePmaq(nombrePmaq);
			
			String nombreMr = registros.getString("nombre_mr");
			cliente.setNombreMr(nombreMr);
			
			String activo = registros.getString("activo");
			cliente.setActivo(activo);
			
			Integer prospectoInt = registros.getInt("prospecto");
			boolean prospectoBoolean = prospectoInt.intValue() == 1;
			cliente.setProspecto(prospectoBoolean);
			
			Sucursal sucursalPredeterminada = new Sucursal();
			Short idSucursalPredeterminada = registros.getShort("sucursalpredeterminada");
			sucursalPredeterminada.setSucursal(idSucursalPredeterminada);
			cliente.setSucursalPredeterminada(sucursalPredeterminada);
			
			resultado.add(cliente);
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
	 * Query by example is not supported: the call always throws, whatever the arguments.
	 */
	@Override
	public List<Cliente> obtenerPorEjemplo(Cliente instancia,
			String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Calls PRO_GET_CLIENTES again, this time with a NULL search term at position 2; which rows
	 * come back for NULL is decided by the procedure. Rows are mapped like the search but without
	 * the default branch, so this method never sets getSucursalPredeterminada() on its results.
	 */
	@Override
	public List<Cliente> obtenerRegistrosActivos() throws Exception {
		List<Cliente> resultado = new ArrayList<Cliente>(0);
		final String PRO_GET_CLIENTES = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CLIENTES(?,?)";
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CLIENTES, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The literal 2 matches indice at this point, but indice is not advanced here. A parameter
		// added after this one must use position 3.
		comando.setNull(2, Types.VARCHAR);
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSoial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSoial);
			
			String nombreComercial = registros.getString("nombrecomercial");
			cliente.setNombreComercial(nombreComercial);
			
			String apellidoPaterno = registros.getString("apellidopaterno");
			cliente.setApellidoPaterno(apellidoPaterno);
			
			String apellidoMaterno = registros.getString("apellidomaterno");
			cliente.setApellidoMaterno(apellidoMaterno);
			
			String nombrePersona = registros.getString("nombrepersona");
			cliente.setNombrePersona(nombrePersona);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			String curp = registros.getString("curp");
			cliente.setCurp(curp);
			
			String tipoPersona = registros.getString("tipopersona");
			cliente.setTipoPersona(tipoPersona);
			
			Grupo grupo = new Grupo();
			Integer idGrupo = registros.getInt("grupo");
			idGrupo = registros.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);
			cliente.setGrupo(grupo);
			
			Date fechaAlta = registros.getTimestamp("fechaalta");
			cliente.setFechaAlta(fechaAlta);
			
			Date fechaBaja = registros.getTimestamp("fechabaja");
			cliente.setFechaBaja(fechaBaja);
			
			String motivoBaja = registros.getString("motivobaja");
			cliente.setMotivoBaja(motivoBaja);
			
			String credito = registros.getString("credito");
			cliente.setCredito(credito);
			
			String situacionCrediticia = registros.getString("situacioncrediticia");
			cliente.setSituacionCrediticia(situacionCrediticia);
			
			Date ultimaActualizacionCrediticia = registros.getTimestamp("ultimaactualizacioncrediticia");
			cliente.setUltimaActualizacionCrediticia(ultimaActualizacionCrediticia);
			
			String claveOperacion = registros.getString("claveoperacion");
			cliente.setClaveOperacion(claveOperacion);
			
			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = registros.getString("industriacat");
			industriaCat.setIndustriaCat(idIndustriaCat);			
			String industriaCatDescripcion = registros.getString("industriacat_descripcion");
			industriaCat.setDescripcion(industriaCatDescripcion);
			cliente.setIndustriaCat(industriaCat);
			
			Cic cic = new Cic();
			String idCic = registros.getString("cic");
			cic.setCic(idCic);
			
			String cicDescripcion = registros.getString("cic_descripcion");
			cic.setDescripcion(cicDescripcion);
			cliente.setCic(cic);
			
			Mercado mercado = new Mercado();
			String idMercado = registros.getString("mercado");
			mercado.setMercado(idMercado);
			cliente.setMercado(mercado);
			
			String indicadorDuplicado = registros.getString("indicadorduplicado");
			indicadorDuplicado = indicadorDuplicado == null ? "No" : indicadorDuplicado;
			cliente.setIndicadorDuplicado(indicadorDuplicado);
			
			String expedienteCompleto = registros.getString("expedientecompleto");
			cliente.setExpedienteCompleto(expedienteCompleto);
			
			String comentarios = registros.getString("comentarios");
			cliente.setComentarios(comentarios);
			
			String nombrePmaq = registros.getString("nombre_pmaq");
			cliente.setNombrePmaq(nombrePmaq);
			
			String nombreMr = registros.getString("nombre_mr");
			cliente.setNombreMr(nombreMr);
			
			String activo = registros.getString("activo");
			cliente.setActivo(activo);
			
			Integer prospectoInt = registros.getInt("prospecto");
			boolean prospectoBoolean = prospectoInt.intValue() == 1;
			cliente.setProspecto(prospectoBoolean);
			
			resultado.add(cliente);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		// As with the other list readers, an empty cursor returns an empty list, not null.
		return resultado;
	}

	/**
	 * Keyed update is not supported and always throws. modificar(Cliente) is the update that runs,
	 * taking the id from the entity.
	 */
	@Override
	public void modificar(Integer key, Cliente instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Asks the ObtenerSiguienteIdCliente function for the next client id for a branch. The return
	 * value is OUT parameter 1 and the branch goes to input 2. A null Sucursal is sent as a
	 * VARCHAR NULL; otherwise its Short id, which may itself be null, is passed to asignar.
	 */
	@Override
	public int obtenerSiguienteIdCliente(Sucursal sucursal) throws Exception {
		int resultado = 0;
		// The braces use the JDBC escape syntax for a function call, with the leading ? receiving
		// the return value.
		final String FUN_GET_NEXT_IDCLIENTE = "{? = call LANVORIA.PCK_LANVORIA.ObtenerSiguienteIdCliente(?)}";
		CallableStatement comando = getConexion().prepareCall(FUN_GET_NEXT_IDCLIENTE, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The return value is registered as NUMERIC and read with getInt after execute. For
		// example, a returned 1042 becomes 1042, while a NULL result reads as 0.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		if (sucursal == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Short idSucursal = sucursal.getSucursal();
			asignar(indice++, comando, idSucursal);
		}				
		comando.execute();
		
		resultado = comando.getInt(1);
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	/**
	 * Sends the given code as the only input of ValidarClienteExistente and returns the function's
	 * number unchanged. What that number encodes is defined by the function.
	 */
	@Override
	public int verificarCodigoCliente(String id) throws Exception {
		int resultado = 0;
		final String FUN_VALIDAR_CLIENTE_EXISTENTE = "{? = call LANVORIA.PCK_LANVORIA.ValidarClienteExistente(?)}";
		CallableStatement comando = getConexion().prepareCall(FUN_VALIDAR_CLIENTE_EXISTENTE, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		
		asignar(indice++, comando, id);
		comando.execute();
		
		// getInt reads the value only after execute has filled the OUT slot; reading it earlier
		// would fail.
		resultado = comando.getInt(1);
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	/**
	 * Sends the RFC as the only input of ValidarClienteExistente and returns the number the
	 * function yields, read with getInt so that a NULL result comes back as 0.
	 */
	@Override
	public int verificarRFCCliente(String rfc) throws Exception {
		int resultado = 0;
		final String FUN_VALIDAR_CLIENTE_EXISTENTE = "{? = call LANVORIA.PCK_LANVORIA.ValidarClienteExistente(?)}";
		CallableStatement comando = getConexion().prepareCall(FUN_VALIDAR_CLIENTE_EXISTENTE, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		
		asignar(indice++, comando, rfc);
		comando.execute();
		
		resultado = comando.getInt(1);
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	/**
	 * Lists prospects from PRO_GET_ALL_PROSPECTOS, which, like obtenerTodos, takes only the OUT
	 * cursor. Its mapping includes the industry and CIC descriptions but neither
	 * fechaHoraActualizacion nor the default branch.
	 */
	@Override
	public List<Cliente> obtenerProspectos() throws Exception {
		List<Cliente> resultado = new ArrayList<Cliente>(0);
		final String PRO_GET_ALL_PROSPECTOS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_PROSPECTOS(?)";
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_PROSPECTOS, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSoial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSoial);
			
			String nombreComercial = registros.getString("nombrecomercial");
			cliente.setNombreComercial(nombreComercial);
			
			String apellidoPaterno = registros.getString("apellidopaterno");
			cliente.setApellidoPaterno(apellidoPaterno);
			
			String apellidoMaterno = registros.getString("apellidomaterno");
			cliente.setApellidoMaterno(apellidoMaterno);
			
			String nombrePersona = registros.getString("nombrepersona");
			cliente.setNombrePersona(nombrePersona);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			String curp = registros.getString("curp");
			cliente.setCurp(curp);
			
			String tipoPersona = registros.getString("tipopersona");
			cliente.setTipoPersona(tipoPersona);
			
			Grupo grupo = new Grupo();
			Integer idGrupo = registros.getInt("grupo");
			idGrupo = registros.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);
			cliente.setGrupo(grupo);
			
			Date fechaAlta = registros.getTimestamp("fechaalta");
			cliente.setFechaAlta(fechaAlta);
			
			Date fechaBaja = registros.getTimestamp("fechabaja");
			cliente.setFechaBaja(fechaBaja);
			
			String motivoBaja = registros.getString("motivobaja");
			cliente.setMotivoBaja(motivoBaja);
			
			String credito = registros.getString("credito");
			cliente.setCredito(credito);
			
			String situacionCrediticia = registros.getString("situacioncrediticia");
			cliente.setSituacionCrediticia(situacionCrediticia);
			
			Date ultimaActualizacionCrediticia = registros.getTimestamp("ultimaactualizacioncrediticia");
			cliente.setUltimaActualizacionCrediticia(ultimaActualizacionCrediticia);
			
			String claveOperacion = registros.getString("claveoperacion");
			cliente.setClaveOperacion(claveOperacion);
			
			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = registros.getString("industriacat");
			industriaCat.setIndustriaCat(idIndustriaCat);			
			String industriaCatDescripcion = registros.getString("industriacat_descripcion");
			industriaCat.setDescripcion(industriaCatDescripcion);
			cliente.setIndustriaCat(industriaCat);
			
			Cic cic = new Cic();
			String idCic = registros.getString("cic");
			cic.setCic(idCic);
			
			String cicDescripcion = registros.getString("cic_descripcion");
			cic.setDescripcion(cicDescripcion);
			cliente.setCic(cic);
			
			Mercado mercado = new Mercado();
			String idMercado = registros.getString("mercado");
			mercado.setMercado(idMercado);
			cliente.setMercado(mercado);
			
			String indicadorDuplicado = registros.getString("indicadorduplicado");
			indicadorDuplicado = indicadorDuplicado == null ? "No" : indicadorDuplicado;
			cliente.setIndicadorDuplicado(indicadorDuplicado);
			
			String expedienteCompleto = registros.getString("expedientecompleto");
			cliente.setExpedienteCompleto(expedienteCompleto);
			
			String comentarios = registros.getString("comentarios");
			cliente.setComentarios(comentarios);
			
			String nombrePmaq = registros.getString("nombre_pmaq");
			cliente.setNombrePmaq(nombrePmaq);
			
			String nombreMr = registros.getString("nombre_mr");
			cliente.setNombreMr(nombreMr);
			
			String activo = registros.getString("activo");
			cliente.setActivo(activo);
			
			// The flag is read from each row rather than forced to true, so each Cliente gets
			// whatever prospect value the procedure returns for it.
			Integer prospectoInt = registros.getInt("prospecto");
			boolean prospectoBoolean = prospectoInt.intValue() == 1;
			cliente.setProspecto(prospectoBoolean);
			
			resultado.add(cliente);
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
	 * Runs PRO_GET_CLI_PRO_RAZONSOC_EXIST with the business name at position 2. It returns every
	 * row the procedure yields, clients and prospects alike, each with its own prospect flag.
	 * Industry and CIC carry keys only, without descriptions, while the default branch is mapped.
	 */
	@Override
	public List<Cliente> verificarRazonSocialCliente(String razonSocial) throws Exception {
		List<Cliente> resultado = new ArrayList<Cliente>(0);
		final String PRO_GET_CLI_PRO_RAZONSOC_EXIST = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CLI_PRO_RAZONSOC_EXIST(?,?)"; 
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CLI_PRO_RAZONSOC_EXIST, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, razonSocial);
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSoial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSoial);
			
			String nombreComercial = registros.getString("nombrecomercial");
			cliente.setNombreComercial(nombreComercial);
			
			String apellidoPaterno = registros.getString("apellidopaterno");
			cliente.setApellidoPaterno(apellidoPaterno);
			
			String apellidoMaterno = registros.getString("apellidomaterno");
			cliente.setApellidoMaterno(apellidoMaterno);
			
			String nombrePersona = registros.getString("nombrepersona");
			cliente.setNombrePersona(nombrePersona);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			String curp = registros.getString("curp");
			cliente.setCurp(curp);
			
			String tipoPersona = registros.getString("tipopersona");
			cliente.setTipoPersona(tipoPersona);
			
			Grupo grupo = new Grupo();
			Integer idGrupo = registros.getInt("grupo");
			idGrupo = registros.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);
			cliente.setGrupo(grupo);
			
			Date fechaAlta = registros.getTimestamp("fechaalta");
			cliente.setFechaAlta(fechaAlta);
			
			Date fechaBaja = registros.getTimestamp("fechabaja");
			cliente.setFechaBaja(fechaBaja);
			
			String motivoBaja = registros.getString("motivobaja");
			cliente.setMotivoBaja(motivoBaja);
			
			String credito = registros.getString("credito");
			cliente.setCredito(credito);
			
			String situacionCrediticia = registros.getString("situacioncrediticia");
			cliente.setSituacionCrediticia(situacionCrediticia);
			
			Date ultimaActualizacionCrediticia = registros.getTimestamp("ultimaactualizacioncrediticia");
			cliente.setUltimaActualizacionCrediticia(ultimaActualizacionCrediticia);
			
			String claveOperacion = registros.getString("claveoperacion");
			cliente.setClaveOperacion(claveOperacion);
			
			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = registros.getString("industriacat");
			industriaCat.setIndustriaCat(idIndustriaCat);			
			// No description is read here; the IndustriaCat holds only its key.
			cliente.setIndustriaCat(industriaCat);
			
			Cic cic = new Cic();
			String idCic = registros.getString("cic");
			cic.setCic(idCic);
			
			cliente.setCic(cic);
			
			Mercado mercado = new Mercado();
			String idMercado = registros.getString("mercado");
			mercado.setMercado(idMercado);
			cliente.setMercado(mercado);
			
			String indicadorDuplicado = registros.getString("indicadorduplicado");
			indicadorDuplicado = indicadorDuplicado == null ? "No" : indicadorDuplicado;
			cliente.setIndicadorDuplicado(indicadorDuplicado);
			
			String expedienteCompleto = registros.getString("expedientecompleto");
			cliente.setExpedienteCompleto(expedienteCompleto);
			
			String comentarios = registros.getString("comentarios");
			cliente.setComentarios(comentarios);
			
			String nombrePmaq = registros.getString("nombre_pmaq");
			cliente.setNombrePmaq(nombrePmaq);
			
			String nombreMr = registros.getString("nombre_mr");
			cliente.setNombreMr(nombreMr);
			
			String activo = registros.getString("activo");
			cliente.setActivo(activo);
			
			Integer prospectoInt = registros.getInt("prospecto");
			boolean prospectoBoolean = prospectoInt.intValue() == 1;
			cliente.setProspecto(prospectoBoolean);
			
			Sucursal sucursalPredeterminada = new Sucursal();
			Short idSucursalPredeterminada = registros.getShort("sucursalpredeterminada");
			sucursalPredeterminada.setSucursal(idSucursalPredeterminada);
			cliente.setSucursalPredeterminada(sucursalPredeterminada);
			
			resultado.add(cliente);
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
	 * Runs PRO_GET_CTE_PROSPECTO with the search text at 2 and the prospect selector at 3. How
	 * that number narrows the rows is decided by the procedure. Rows carry keys without
	 * descriptions, plus the default branch.
	 */
	@Override
	public List<Cliente> obtenerClientesProspectoPorRazonSocialOId(String razonSocial,
			Integer prospecto) throws Exception {
		List<Cliente> resultado = new ArrayList<Cliente>(0);
		final String PRO_GET_CTE_PROSPECTO = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CTE_PROSPECTO(?,?,?)";
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CTE_PROSPECTO, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando , razonSocial);
		// The Integer selector is passed to asignar unchanged, so the caller picks the value the
		// procedure expects.
		asignar(indice++, comando, prospecto);
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSoial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSoial);
			
			String nombreComercial = registros.getString("nombrecomercial");
			cliente.setNombreComercial(nombreComercial);
			
			String apellidoPaterno = registros.getString("apellidopaterno");
			cliente.setApellidoPaterno(apellidoPaterno);
			
			String apellidoMaterno = registros.getString("apellidomaterno");
			cliente.setApellidoMaterno(apellidoMaterno);
			
			String nombrePersona = registros.getString("nombrepersona");
			cliente.setNombrePersona(nombrePersona);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			String curp = registros.getString("curp");
			cliente.setCurp(curp);
			
			String tipoPersona = registros.getString("tipopersona");
			cliente.setTipoPersona(tipoPersona);
			
			Grupo grupo = new Grupo();
			Integer idGrupo = registros.getInt("grupo");
			idGrupo = registros.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);
			cliente.setGrupo(grupo);
			
			Date fechaAlta = registros.getTimestamp("fechaalta");
			cliente.setFechaAlta(fechaAlta);
			
			Date fechaBaja = registros.getTimestamp("fechabaja");
			cliente.setFechaBaja(fechaBaja);
			
			String motivoBaja = registros.getString("motivobaja");
			cliente.setMotivoBaja(motivoBaja);
			
			String credito = registros.getString("credito");
			cliente.setCredito(credito);
			
			String situacionCrediticia = registros.getString("situacioncrediticia");
			cliente.setSituacionCrediticia(situacionCrediticia);
			
			Date ultimaActualizacionCrediticia = registros.getTimestamp("ultimaactualizacioncrediticia");
			cliente.setUltimaActualizacionCrediticia(ultimaActualizacionCrediticia);
			
			String claveOperacion = registros.getString("claveoperacion");
			cliente.setClaveOperacion(claveOperacion);
			
			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = registros.getString("industriacat");
			industriaCat.setIndustriaCat(idIndustriaCat);			
			cliente.setIndustriaCat(industriaCat);
			
			Cic cic = new Cic();
			String idCic = registros.getString("cic");
			cic.setCic(idCic);
			
			cliente.setCic(cic);
			
			Mercado mercado = new Mercado();
			String idMercado = registros.getString("mercado");
			mercado.setMercado(idMercado);
			cliente.setMercado(mercado);
			
			String indicadorDuplicado = registros.getString("indicadorduplicado");
			indicadorDuplicado = indicadorDuplicado == null ? "No" : indicadorDuplicado;
			cliente.setIndicadorDuplicado(indicadorDuplicado);
			
			String expedienteCompleto = registros.getString("expedientecompleto");
			cliente.setExpedienteCompleto(expedienteCompleto);
			
			String comentarios = registros.getString("comentarios");
			cliente.setComentarios(comentarios);
			
			String nombrePmaq = registros.getString("nombre_pmaq");
			cliente.setNombrePmaq(nombrePmaq);
			
			String nombreMr = registros.getString("nombre_mr");
			cliente.setNombreMr(nombreMr);
			
			String activo = registros.getString("activo");
			cliente.setActivo(activo);
			
			Integer prospectoInt = registros.getInt("prospecto");
			boolean prospectoBoolean = prospectoInt.intValue() == 1;
			cliente.setProspecto(prospectoBoolean);
			
			Sucursal sucursalPredeterminada = new Sucursal();
			Short idSucursalPredeterminada = registros.getShort("sucursalpredeterminada");
			sucursalPredeterminada.setSucursal(idSucursalPredeterminada);
			cliente.setSucursalPredeterminada(sucursalPredeterminada);
			
			resultado.add(cliente);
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
	 * Calls the same procedure as verificarRazonSocialCliente, with the same bind order and the
	 * same row mapping. Only the result variable name differs, so a change to one of the two
	 * mappings should be made in the other as well.
	 */
	@Override
	public List<Cliente> obtenerExistenciaExactaClientesProspectos(String razonSocial)
			throws Exception {
		List<Cliente> clientes = new ArrayList<Cliente>(0);		
		final String PRO_GET_CLI_PRO_RAZONSOC_EXIST = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CLI_PRO_RAZONSOC_EXIST(?, ?)";
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CLI_PRO_RAZONSOC_EXIST, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		asignar(indice++, comando, razonSocial);
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSoial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSoial);
			
			String nombreComercial = registros.getString("nombrecomercial");
			cliente.setNombreComercial(nombreComercial);
			
			String apellidoPaterno = registros.getString("apellidopaterno");
			cliente.setApellidoPaterno(apellidoPaterno);
			
			String apellidoMaterno = registros.getString("apellidomaterno");
			cliente.setApellidoMaterno(apellidoMaterno);
			
			String nombrePersona = registros.getString("nombrepersona");
			cliente.setNombrePersona(nombrePersona);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			String curp = registros.getString("curp");
			cliente.setCurp(curp);
			
			String tipoPersona = registros.getString("tipopersona");
			cliente.setTipoPersona(tipoPersona);
			
			Grupo grupo = new Grupo();
			Integer idGrupo = registros.getInt("grupo");
			idGrupo = registros.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);
			cliente.setGrupo(grupo);
			
			Date fechaAlta = registros.getTimestamp("fechaalta");
			cliente.setFechaAlta(fechaAlta);
			
			Date fechaBaja = registros.getTimestamp("fechabaja");
			cliente.setFechaBaja(fechaBaja);
			
			String motivoBaja = registros.getString("motivobaja");
			cliente.setMotivoBaja(motivoBaja);
			
			String credito = registros.getString("credito");
			cliente.setCredito(credito);
			
			String situacionCrediticia = registros.getString("situacioncrediticia");
			cliente.setSituacionCrediticia(situacionCrediticia);
			
			Date ultimaActualizacionCrediticia = registros.getTimestamp("ultimaactualizacioncrediticia");
			cliente.setUltimaActualizacionCrediticia(ultimaActualizacionCrediticia);
			
			String claveOperacion = registros.getString("claveoperacion");
			cliente.setClaveOperacion(claveOperacion);
			
			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = registros.getString("industriacat");
			industriaCat.setIndustriaCat(idIndustriaCat);			
			cliente.setIndustriaCat(industriaCat);
			
			Cic cic = new Cic();
			String idCic = registros.getString("cic");
			cic.setCic(idCic);
			
			cliente.setCic(cic);
			
			Mercado mercado = new Mercado();
			String idMercado = registros.getString("mercado");
			mercado.setMercado(idMercado);
			cliente.setMercado(mercado);
			
			String indicadorDuplicado = registros.getString("indicadorduplicado");
			indicadorDuplicado = indicadorDuplicado == null ? "No" : indicadorDuplicado;
			cliente.setIndicadorDuplicado(indicadorDuplicado);
			
			String expedienteCompleto = registros.getString("expedientecompleto");
			cliente.setExpedienteCompleto(expedienteCompleto);
			
			String comentarios = registros.getString("comentarios");
			cliente.setComentarios(comentarios);
			
			String nombrePmaq = registros.getString("nombre_pmaq");
			cliente.setNombrePmaq(nombrePmaq);
			
			String nombreMr = registros.getString("nombre_mr");
			cliente.setNombreMr(nombreMr);
			
			String activo = registros.getString("activo");
			cliente.setActivo(activo);
			
			Integer prospectoInt = registros.getInt("prospecto");
			boolean prospectoBoolean = prospectoInt.intValue() == 1;
			cliente.setProspecto(prospectoBoolean);
			
			Sucursal sucursalPredeterminada = new Sucursal();
			Short idSucursalPredeterminada = registros.getShort("sucursalpredeterminada");
			sucursalPredeterminada.setSucursal(idSucursalPredeterminada);
			cliente.setSucursalPredeterminada(sucursalPredeterminada);

			clientes.add(cliente);
		}
		
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		
		return clientes;
	}

	/**
	 * Creates a prospect through the AGREGARPROSPECTO function and returns the id it yields. The
	 * return value is at 1 and a constant at 2. Then come business name 3, trade name 4, the
	 * surnames 5 and 6, person name 7, RFC 8, person type 9, fechaAlta 10, industry 11, market 12
	 * and comments 13: the twelve inputs the call string declares. No id, CURP, group or CIC is
	 * sent.
	 */
	@Override
	public int agregarProspecto(Cliente cliente) throws Exception {
		int idProspecto = 0;
		final String FUN_ADD_PROSPECTO = "{? = call LANVORIA.PCK_LANVORIA.AGREGARPROSPECTO(?,?,?,?,?,?,?,?,?,?,?,?) }";
		CallableStatement comando = getConexion().prepareCall(FUN_ADD_PROSPECTO,
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		// The first function argument is always the constant 1, never a field of the prospect.
		asignar(indice++, comando, Integer.valueOf(1));
		
		String razonSocial = cliente.getRazonSocial();
		asignar(indice++, comando, razonSocial);
		
		String nombreComercial = cliente.getNombreComercial();
		asignar(indice++, comando, nombreComercial);
		
		String apellidoPaterno = cliente.getApellidoPaterno();
		asignar(indice++, comando, apellidoPaterno);
		
		String apellidoMaterno = cliente.getApellidoMaterno();
		asignar(indice++, comando, apellidoMaterno);
		
		String nombrePersona = cliente.getNombrePersona();
		asignar(indice++, comando, nombrePersona);
		
		String rfc = cliente.getRfc();
		asignar(indice++, comando, rfc);
		
		String tipoPersona = cliente.getTipoPersona();
		asignar(indice++, comando, tipoPersona);
		
		// Only the prospect insert sends fechaAlta from the entity; guardar has no slot for it.
		Date fechaAlta = cliente.getFechaAlta();
		asignar(indice++, comando, fechaAlta);
		
		if (cliente.getIndustriaCat() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String industriaCat = cliente.getIndustriaCat().getIndustriaCat();
			asignar(indice++, comando, industriaCat);
		}		
		
		if (cliente.getMercado() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String mercado = cliente.getMercado().getMercado();
			asignar(indice++, comando, mercado);
		}		
		
		String comentarios = cliente.getComentarios();
		asignar(indice++, comando, comentarios);		
		
		comando.execute();
		
		// The new id is read after execute. A NULL return reads as 0, the same value as the
		// initial idProspecto.
		idProspecto = comando.getInt(1);
		
		} finally {
			comando.close();
		}
		
		return idProspecto;
	}

	/**
	 * Updates a prospect with 11 binds: id at 1, the seven name and identity fields through person
	 * type at 8, industry 9, comments 10 and modifier 11. Market and fechaAlta, which
	 * agregarProspecto sends, are not part of this call.
	 */
	@Override
	public void modificarProspecto(Cliente cliente) throws Exception {
		final String PRO_EDIT_PROSPECTO = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_PROSPECTO(?,?,?,?,?,?,?,?,?,?,?)";
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_PROSPECTO);
		try {
		int indice = 1;
		
		Integer idCliente = cliente.getCliente();
		asignar(indice++, comando, idCliente);
		
		String razonSocial = cliente.getRazonSocial();
		asignar(indice++, comando, razonSocial);
		
		String nombreComercial = cliente.getNombreComercial();
		asignar(indice++, comando, nombreComercial);
		
		String apellidoPaterno = cliente.getApellidoPaterno();
		asignar(indice++, comando, apellidoPaterno);
		
		String apellidoMaterno = cliente.getApellidoMaterno();
		asignar(indice++, comando, apellidoMaterno);
		
		String nombrePersona = cliente.getNombrePersona();
		asignar(indice++, comando, nombrePersona);
		
		String rfc = cliente.getRfc();
		asignar(indice++, comando, rfc);
		
		String tipoPersona = cliente.getTipoPersona();
		asignar(indice++, comando, tipoPersona);
		
		// A missing industry becomes a VARCHAR NULL at 9, so comments and modifier keep their
		// slots at 10 and 11.
		if (cliente.getIndustriaCat() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String industriaCat = cliente.getIndustriaCat().getIndustriaCat();
			asignar(indice++, comando, industriaCat);
		}
		
		String comentarios = cliente.getComentarios();
		asignar(indice++, comando, comentarios);
		
		String modificadoPor = cliente.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Deletes a prospect through PRO_DEL_PROSPECTO, passing only its id.
	 */
	@Override
	public void eliminarProspecto(Cliente prospecto) throws Exception {
		final String PRO_DEL_PROSPECTO = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_PROSPECTO (?)";
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_PROSPECTO);
		try {
		int indice = 1;
		
		Integer idCliente = prospecto.getCliente();
		asignar(indice++, comando, idCliente);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Fetches, through PRO_GET_CLIENTE_VIGENTE, the client linked to the given duplicate id.
	 * Unlike obtenerPorId, it starts from an empty Cliente, so an empty cursor returns an object
	 * with unset fields instead of null. To tell a miss from a hit, a caller has to inspect a
	 * field such as getCliente(). The row mapping matches obtenerPorId.
	 */
	@Override
	public Cliente obtenerClienteVigente(Integer idClienteDuplicado) throws Exception {
		Cliente cliente = new Cliente();
		final String PRO_GET_CLIENTE_VIGENTE = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CLIENTE_VIGENTE(?,?)";		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CLIENTE_VIGENTE, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idClienteDuplicado);
		comando.execute();
		
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		
		if (registro.next()) {
			// A fresh instance replaces the placeholder only when a row exists. Only the first row
			// is used.
			cliente = new Cliente();
			
			Integer idCliente = registro.getInt("cliente");
			idCliente = registro.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSoial = registro.getString("razonsocial");
			cliente.setRazonSocial(razonSoial);
			
			String nombreComercial = registro.getString("nombrecomercial");
			cliente.setNombreComercial(nombreComercial);
			
			String apellidoPaterno = registro.getString("apellidopaterno");
			cliente.setApellidoPaterno(apellidoPaterno);
			
			String apellidoMaterno = registro.getString("apellidomaterno");
			cliente.setApellidoMaterno(apellidoMaterno);
			
			String nombrePersona = registro.getString("nombrepersona");
			cliente.setNombrePersona(nombrePersona);
			
			String rfc = registro.getString("rfc");
			cliente.setRfc(rfc);
			
			String curp = registro.getString("curp");
			cliente.setCurp(curp);
			
			String tipoPersona = registro.getString("tipopersona");
			cliente.setTipoPersona(tipoPersona);
			
			Grupo grupo = new Grupo();
			Integer idGrupo = registro.getInt("grupo");
			idGrupo = registro.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);
			cliente.setGrupo(grupo);
			
			Date fechaAlta = registro.getTimestamp("fechaalta");
			cliente.setFechaAlta(fechaAlta);
			
			Date fechaBaja = registro.getTimestamp("fechabaja");
			cliente.setFechaBaja(fechaBaja);
			
			String motivoBaja = registro.getString("motivobaja");
			cliente.setMotivoBaja(motivoBaja);
			
			String credito = registro.getString("credito");
			cliente.setCredito(credito);
			
			String situacionCrediticia = registro.getString("situacioncrediticia");
			cliente.setSituacionCrediticia(situacionCrediticia);
			
			Date ultimaActualizacionCrediticia = registro.getTimestamp("ultimaactualizacioncrediticia");
			cliente.setUltimaActualizacionCrediticia(ultimaActualizacionCrediticia);
			
			String claveOperacion = registro.getString("claveoperacion");
			cliente.setClaveOperacion(claveOperacion);
			
			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = registro.getString("industriacat");
			industriaCat.setIndustriaCat(idIndustriaCat);
			cliente.setIndustriaCat(industriaCat);
			
			Cic cic = new Cic();
			String idCic = registro.getString("cic");
			cic.setCic(idCic);
			cliente.setCic(cic);
			
			Mercado mercado = new Mercado();
			String idMercado = registro.getString("mercado");
			mercado.setMercado(idMercado);
			cliente.setMercado(mercado);
			
			String indicadorDuplicado = registro.getString("indicadorduplicado");
			indicadorDuplicado = indicadorDuplicado == null ? "No" : indicadorDuplicado;
			cliente.setIndicadorDuplicado(indicadorDuplicado);
			
			String expedienteCompleto = registro.getString("expedientecompleto");
			cliente.setExpedienteCompleto(expedienteCompleto);
			
			String comentarios = registro.getString("comentarios");
			cliente.setComentarios(comentarios);
			
			String nombrePmaq = registro.getString("nombre_pmaq");
			cliente.setNombrePmaq(nombrePmaq);
			
			String nombreMr = registro.getString("nombre_mr");
			cliente.setNombreMr(nombreMr);
			
			String activo = registro.getString("activo");
			cliente.setActivo(activo);
			
			Integer prospectoInt = registro.getInt("prospecto");
			boolean prospectoBoolean = prospectoInt.intValue() == 1;
			cliente.setProspecto(prospectoBoolean);
		}
		
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		
		return cliente;
	}

	/**
	 * Lists the duplicates of an active client by passing its id to PRO_GET_CLI_DUPLICADOS. This
	 * mapping includes fechaHoraActualizacion and the default branch, but only the keys for
	 * industry and CIC.
	 */
	@Override
	public List<Cliente> obtenerClientesDuplicados(Integer idClienteActivo)
			throws Exception {
		List<Cliente> resultado = new ArrayList<>(0);
		final String PRO_GET_CLI_DUPLICADOS = "Call LANVORIA.PCK_LANVORIA.PRO_GET_CLI_DUPLICADOS(?,?)";
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CLI_DUPLICADOS, 
				ResultSet.TYPE_FORWARD_ONLY, 
				ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The active client's id goes to position 2, after the OUT cursor, as the call string
		// requires.
		asignar(indice++, comando , idClienteActivo);
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			Cliente cliente = new Cliente();
			
			Integer idCliente = registros.getInt("cliente");
			idCliente = registros.wasNull() ? null : idCliente;
			cliente.setCliente(idCliente);
			
			String razonSoial = registros.getString("razonsocial");
			cliente.setRazonSocial(razonSoial);
			
			String nombreComercial = registros.getString("nombrecomercial");
			cliente.setNombreComercial(nombreComercial);
			
			String apellidoPaterno = registros.getString("apellidopaterno");
			cliente.setApellidoPaterno(apellidoPaterno);
			
			String apellidoMaterno = registros.getString("apellidomaterno");
			cliente.setApellidoMaterno(apellidoMaterno);
			
			String nombrePersona = registros.getString("nombrepersona");
			cliente.setNombrePersona(nombrePersona);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			String curp = registros.getString("curp");
			cliente.setCurp(curp);
			
			String tipoPersona = registros.getString("tipopersona");
			cliente.setTipoPersona(tipoPersona);
			
			Grupo grupo = new Grupo();
			Integer idGrupo = registros.getInt("grupo");
			idGrupo = registros.wasNull() ? null : idGrupo;
			grupo.setGrupo(idGrupo);
			cliente.setGrupo(grupo);
			
			Date fechaAlta = registros.getTimestamp("fechaalta");
			cliente.setFechaAlta(fechaAlta);
			
			Date fechaBaja = registros.getTimestamp("fechabaja");
			cliente.setFechaBaja(fechaBaja);
			
			Date fechaHoraActualizacion = registros.getTimestamp("fechahoraactualizacion");
			cliente.setFechaHoraActualizacion(fechaHoraActualizacion);
			
			String motivoBaja = registros.getString("motivobaja");
			cliente.setMotivoBaja(motivoBaja);
			
			String credito = registros.getString("credito");
			cliente.setCredito(credito);
			
			String situacionCrediticia = registros.getString("situacioncrediticia");
			cliente.setSituacionCrediticia(situacionCrediticia);
			
			Date ultimaActualizacionCrediticia = registros.getTimestamp("ultimaactualizacioncrediticia");
			cliente.setUltimaActualizacionCrediticia(ultimaActualizacionCrediticia);
			
			String claveOperacion = registros.getString("claveoperacion");
			cliente.setClaveOperacion(claveOperacion);
			
			IndustriaCat industriaCat = new IndustriaCat();
			String idIndustriaCat = registros.getString("industriacat");
			industriaCat.setIndustriaCat(idIndustriaCat);
			cliente.setIndustriaCat(industriaCat);
			
			Cic cic = new Cic();
			String idCic = registros.getString("cic");
			cic.setCic(idCic);
			cliente.setCic(cic);
			
			Mercado mercado = new Mercado();
			String idMercado = registros.getString("mercado");
			mercado.setMercado(idMercado);
			cliente.setMercado(mercado);
			
			String indicadorDuplicado = registros.getString("indicadorduplicado");
			indicadorDuplicado = indicadorDuplicado == null ? "No" : indicadorDuplicado;
			cliente.setIndicadorDuplicado(indicadorDuplicado);
			
			String expedienteCompleto = registros.getString("expedientecompleto");
			cliente.setExpedienteCompleto(expedienteCompleto);
			
			String comentarios = registros.getString("comentarios");
			cliente.setComentarios(comentarios);
			
			String nombrePmaq = registros.getString("nombre_pmaq");
			cliente.setNombrePmaq(nombrePmaq);
			
			String nombreMr = registros.getString("nombre_mr");
			cliente.setNombreMr(nombreMr);
			
			String activo = registros.getString("activo");
			cliente.setActivo(activo);
			
			Integer prospectoInt = registros.getInt("prospecto");
			boolean prospectoBoolean = prospectoInt.intValue() == 1;
			cliente.setProspecto(prospectoBoolean);
			
			Sucursal sucursalPredeterminada = new Sucursal();
			Short idSucursalPredeterminada = registros.getShort("sucursalpredeterminada");
			sucursalPredeterminada.setSucursal(idSucursalPredeterminada);
			cliente.setSucursalPredeterminada(sucursalPredeterminada);
			
			resultado.add(cliente);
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
	 * Reactivates a client through PRO_EDIT_REACTIVARCLIENTE with two binds: the id at 1 and the
	 * modifying user at 2. Like darDeBaja, it leaves the entity untouched, so the new state shows
	 * only after the record is loaded again.
	 */
	@Override
	public void reactivarCliente(Cliente cliente) throws Exception {
		final String PRO_EDIT_REACTIVARCLIENTE = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_REACTIVARCLIENTE(?,?)";
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_REACTIVARCLIENTE);
		try {
		int indice = 1;
		
		Integer idCliente = cliente.getCliente();
		asignar(indice++, comando, idCliente);
		
		String modificadoPor = cliente.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

}

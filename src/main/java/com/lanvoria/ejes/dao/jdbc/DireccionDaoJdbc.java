/*
 * Maps Direccion entities to stored-procedure calls in LANVORIA.PCK_LANVORIA and builds entities
 * back from the cursors those procedures return. Write operations bind every input by position
 * through a running index. Nested catalog references (Pais, Estado, Municipio, Localidad, Colonia,
 * TipoDireccion) are reduced to their own code or last key component, and a missing reference
 * becomes a typed SQL NULL. Read operations register an Oracle cursor as OUT parameter 1, run the
 * call and copy each row into a new Direccion. Each child catalog key is filled with the codes of
 * its parents from the same row. Each method prepares, uses and closes its own CallableStatement
 * on the connection from getConexion().
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.DireccionDao;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Colonia;
import com.lanvoria.ejes.entity.Direccion;
import com.lanvoria.ejes.entity.DireccionKey;
import com.lanvoria.ejes.entity.Estado;
import com.lanvoria.ejes.entity.Localidad;
import com.lanvoria.ejes.entity.Municipio;
import com.lanvoria.ejes.entity.Pais;
import com.lanvoria.ejes.entity.TipoDireccion;

import oracle.jdbc.OracleTypes;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Persists Direccion through stored procedures in LANVORIA.PCK_LANVORIA. Every operation maps to one
 * procedure call with positional parameters, and the key is the pair cliente and consecutivo.
 */
public class DireccionDaoJdbc extends GenericEjesDaoJdbc<Direccion, DireccionKey> implements DireccionDao {

	/**
	 * Nineteen placeholders, filled by guardar in this order: cliente, consecutivo,
	 * sucursalCliente, calle, noExterior, noInterior, codigoPostal, pais, estado, municipio,
	 * localidad, colonia, telefono, referencia, tipoDireccion, direccion, poblacion, creadoPor,
	 * modificadoPor.
	 */
	private static final String PRO_ADD_DIRECCION = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_DIRECCION(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Two placeholders, the two parts of the key: cliente, then consecutivo.
	 */
	private static final String PRO_DEL_DIRECCION = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_DIRECCION(?, ?)";
	/**
	 * Eighteen placeholders, the same order as PRO_ADD_DIRECCION with creadoPor left out, so
	 * modificadoPor sits at position 18 instead of 19.
	 */
	private static final String PRO_EDIT_DIRECCION = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_DIRECCION(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Position 1 is the OUT cursor; positions 2 and 3 are cliente and consecutivo.
	 */
	private static final String PRO_GET_DIRECCION = "Call LANVORIA.PCK_LANVORIA.PRO_GET_DIRECCION(?, ?, ?)";
	/**
	 * Position 1 is the OUT cursor; position 2 takes the string filter passed by
	 * obtenerRegistrosActivos.
	 */
	private static final String PRO_GET_DIRECCIONES = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALL_DIRECCIONES(?, ?)";
	/**
	 * Position 1 is the OUT cursor; position 2 takes the numeric cliente id.
	 */
	private static final String PRO_GET_DIRECCIONES_POR_CLIENTE = "Call LANVORIA.PCK_LANVORIA.PRO_GET_DIRECCION_CLIENTE(?, ?)";
	
	@Override
	public void guardar(Direccion entidad) throws Exception {
		// The statement is prepared before the try, so a failure in prepareCall leaves nothing to
		// close. Once it exists, the finally closes it even when a bind or execute throws.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_DIRECCION);
		try {
		// Each bind post-increments indice, so the order of the statements below is the parameter
		// order. Adding or moving a field needs the same change in PRO_ADD_DIRECCION, or every
		// later parameter shifts by one position.
		int indice = 1;
		// A null key still uses positions 1 and 2 as NUMERIC nulls, so sucursalCliente stays at
		// position 3 and the remaining parameters keep their places.
		if (entidad.getDireccionKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer cliente = entidad.getDireccionKey().getCliente();
			// Values are bound through the inherited asignar helper, given the position, the
			// statement and the value.
			asignar(indice++, comando, cliente);
			Short consecutivo = entidad.getDireccionKey().getConsecutivo();
			asignar(indice++, comando, consecutivo);
		}
		String sucursalCliente = entidad.getSucursalCliente();
		asignar(indice++, comando, sucursalCliente);
		String calle = entidad.getCalle();
		asignar(indice++, comando, calle);
		String noExterior = entidad.getNoExterior();
		asignar(indice++, comando, noExterior);
		String noInterior = entidad.getNoInterior();
		asignar(indice++, comando, noInterior);
		String codigoPostal = entidad.getCodigoPostal();
		asignar(indice++, comando, codigoPostal);
		// Pais is sent only by its code string. A null Pais still uses position 8 as a VARCHAR
		// null.
		if (entidad.getPais() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String pais = entidad.getPais().getPais();
			asignar(indice++, comando, pais);
		}
		// Both the Estado and its key are checked before the key is read. Only the estado
		// component of the key is sent; its pais part is not sent again because the country
		// already went at position 8.
		if (entidad.getEstado() == null || entidad.getEstado().getEstadoKey() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String estado = entidad.getEstado().getEstadoKey().getEstado();
			asignar(indice++, comando, estado);
		}
		// Only the municipio number is sent from the composite key. Its pais and estado parts
		// travel in positions 8 and 9, so the procedure receives the hierarchy as separate
		// columns.
		if (entidad.getMunicipio() == null || entidad.getMunicipio().getMunicipioKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer municipio = entidad.getMunicipio().getMunicipioKey().getMunicipio();
			asignar(indice++, comando, municipio);
		}
		// Same rule as municipio: only the localidad number is sent, and a missing Localidad or
		// key uses position 11 as a NUMERIC null.
		if (entidad.getLocalidad() == null || entidad.getLocalidad().getLocalidadKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer localidad = entidad.getLocalidad().getLocalidadKey().getLocalidad();
			asignar(indice++, comando, localidad);
		}
		// Only the colonia number is sent; its parent components already occupy positions 8 to 11.
		if (entidad.getColonia() == null || entidad.getColonia().getColoniaKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer colonia = entidad.getColonia().getColoniaKey().getColonia();
			asignar(indice++, comando, colonia);
		}		
		String telefono = entidad.getTelefono();
		asignar(indice++, comando, telefono);
		String referencia = entidad.getReferencia();
		asignar(indice++, comando, referencia);
		// TipoDireccion is sent by its code string only; its description is not written.
		if (entidad.getTipoDireccion() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String tipoDireccion = entidad.getTipoDireccion().getTipoDireccion();
			asignar(indice++, comando, tipoDireccion);
		}
		String direccion = entidad.getDireccion();
		asignar(indice++, comando, direccion);
		String poblacion = entidad.getPoblacion();
		asignar(indice++, comando, poblacion);
		// Both audit fields go in on insert, at positions 18 and 19. Activo is not bound at all.
		String creadoPor = entidad.getCreadoPor();
		asignar(indice++, comando, creadoPor);
		String modificadoPor = entidad.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		// No output parameter is registered, so nothing is read back after execute. Any generated
		// consecutivo stays on the database side.
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(Direccion entidad) throws Exception {
		// Only the key is bound. With a null key both positions get NUMERIC nulls, and the call is
		// still executed.
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_DIRECCION);
		try {
		int indice = 1;
		if (entidad.getDireccionKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer cliente = entidad.getDireccionKey().getCliente();
			asignar(indice++, comando, cliente);
			Short consecutivo = entidad.getDireccionKey().getConsecutivo();
			asignar(indice++, comando, consecutivo);
		}
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void darDeBaja(Direccion entidad) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");		
	}

	@Override
	public void modificar(Direccion entidad) throws Exception {
		// Same layout as guardar except that creadoPor is skipped. A field added to one method's
		// sequence must also be added to the other's, unless the procedures differ there as well.
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_DIRECCION);
		try {
		// Positions 1 and 2 carry the key that identifies the row to change; the rest follow
		// PRO_EDIT_DIRECCION order.
		int indice = 1;
		if (entidad.getDireccionKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer cliente = entidad.getDireccionKey().getCliente();
			asignar(indice++, comando, cliente);
			Short consecutivo = entidad.getDireccionKey().getConsecutivo();
			asignar(indice++, comando, consecutivo);
		}
		String sucursalCliente = entidad.getSucursalCliente();
		asignar(indice++, comando, sucursalCliente);
		String calle = entidad.getCalle();
		asignar(indice++, comando, calle);
		String noExterior = entidad.getNoExterior();
		asignar(indice++, comando, noExterior);
		String noInterior = entidad.getNoInterior();
		asignar(indice++, comando, noInterior);
		String codigoPostal = entidad.getCodigoPostal();
		asignar(indice++, comando, codigoPostal);
		if (entidad.getPais() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String pais = entidad.getPais().getPais();
			asignar(indice++, comando, pais);
		}
		if (entidad.getEstado() == null || entidad.getEstado().getEstadoKey() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String estado = entidad.getEstado().getEstadoKey().getEstado();
			asignar(indice++, comando, estado);
		}
		if (entidad.getMunicipio() == null || entidad.getMunicipio().getMunicipioKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer municipio = entidad.getMunicipio().getMunicipioKey().getMunicipio();
			asignar(indice++, comando, municipio);
		}
		if (entidad.getLocalidad() == null || entidad.getLocalidad().getLocalidadKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer localidad = entidad.getLocalidad().getLocalidadKey().getLocalidad();
			asignar(indice++, comando, localidad);
		}
		if (entidad.getColonia() == null || entidad.getColonia().getColoniaKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer colonia = entidad.getColonia().getColoniaKey().getColonia();
			asignar(indice++, comando, colonia);
		}		
		String telefono = entidad.getTelefono();
		asignar(indice++, comando, telefono);
		String referencia = entidad.getReferencia();
		asignar(indice++, comando, referencia);
		if (entidad.getTipoDireccion() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String tipoDireccion = entidad.getTipoDireccion().getTipoDireccion();
			asignar(indice++, comando, tipoDireccion);
		}
		String direccion = entidad.getDireccion();
		asignar(indice++, comando, direccion);
		String poblacion = entidad.getPoblacion();
		asignar(indice++, comando, poblacion);
		// Lands at position 18 because creadoPor is not part of this call.
		String modificadoPor = entidad.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<Direccion> obtenerTodos() throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	@Override
	public Direccion obtenerPorId(DireccionKey id) throws Exception {
		// Stays null when the cursor has no row, so callers get null, not an exception, for a key
		// that is not found.
		Direccion direccion = null;
		// Forward-only and read-only, since the cursor is read once from start to end.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DIRECCION, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The cursor is registered at position 1 before the inputs go to positions 2 and 3. The
		// later getObject(1) must use the same position.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The id is dereferenced without a check: a null id throws NullPointerException here, and
		// the finally still closes the statement.
		Integer cliente = id.getCliente();
		asignar(indice++, comando, cliente);
		Short consecutivo = id.getConsecutivo();
		asignar(indice++, comando, consecutivo);
		comando.execute();
		// The OUT cursor comes back as a ResultSet. It is closed in the inner finally, before the
		// statement is closed in the outer one.
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {
		// Only the first row is mapped; any further rows are ignored.
		if (registro.next()) {
			// The key setters below are called on getDireccionKey() directly, so this code needs a
			// new Direccion to already hold a key object.
			direccion = new Direccion();
			// getInt returns 0 for SQL NULL, so wasNull is checked right after it. A NULL cliente
			// becomes null, not 0, and a real 0 stays 0.
			Integer clienteRS = registro.getInt("cliente");
			clienteRS = registro.wasNull() ? null : clienteRS;
			direccion.getDireccionKey().setCliente(clienteRS);
			// Same NULL handling for the Short consecutivo: getShort gives 0 on NULL, and wasNull
			// turns that back into null.
			Short consecutivoRS = registro.getShort("consecutivo");
			consecutivoRS = registro.wasNull() ? null : consecutivoRS;
			direccion.getDireccionKey().setConsecutivo(consecutivoRS);
			String sucursalCliente = registro.getString("sucursalCliente");
			direccion.setSucursalCliente(sucursalCliente);
			String calle = registro.getString("calle");
			direccion.setCalle(calle);
			String noExterior = registro.getString("noExterior");
			direccion.setNoExterior(noExterior);
			String noInterior = registro.getString("noInterior");
			direccion.setNoInterior(noInterior);
			String codigoPostal = registro.getString("codigoPostal");
			direccion.setCodigoPostal(codigoPostal);
			// Pais is built from its code and name columns. A Pais object is set even when both
			// columns are NULL.
			Pais pais = new Pais();
			String idPais = registro.getString("pais");
			pais.setPais(idPais);
			String nombrePais = registro.getString("nombrepais");
			pais.setNombrePais(nombrePais);
			direccion.setPais(pais);
			// The estado key reuses idPais from the same row, so the child key always matches the
			// parent Pais set above.
			Estado estado = new Estado();
			estado.getEstadoKey().setPais(idPais);
			String idEstado = registro.getString("estado");
			estado.getEstadoKey().setEstado(idEstado);
			String nombreEstado = registro.getString("nombreestado");
			estado.setNombreEstado(nombreEstado);
			direccion.setEstado(estado);
			Municipio municipio = new Municipio();
			municipio.getMunicipioKey().setPais(idPais);
			municipio.getMunicipioKey().setEstado(idEstado);
			// A NULL municipio stays null, and that null is copied into the localidad and colonia
			// keys below. For example, municipio 12 gives localidad key (pais, estado, 12,
			// localidad).
			Integer idMunicipio = registro.getInt("municipio");
			idMunicipio = registro.wasNull() ? null : idMunicipio;
			municipio.getMunicipioKey().setMunicipio(idMunicipio);
			String nombreMunicipio = registro.getString("nombremunicipio");
			municipio.setDescripcion(nombreMunicipio);
			direccion.setMunicipio(municipio);
			Localidad localidad = new Localidad();
			localidad.getLocalidadKey().setPais(idPais);
			localidad.getLocalidadKey().setEstado(idEstado);
			// Each level's key repeats all of its parents' components, read once above, so the
			// four catalog keys built from one row stay consistent.
			localidad.getLocalidadKey().setMunicipio(idMunicipio);
			Integer idLocalidad = registro.getInt("localidad");
			idLocalidad = registro.wasNull() ? null : idLocalidad;
			localidad.getLocalidadKey().setLocalidad(idLocalidad);
			String nombreLocalidad = registro.getString("nombrelocalidad");
			localidad.setDescripcionLocalidad(nombreLocalidad);
			direccion.setLocalidad(localidad);
			// The colonia key gets all four parent components plus its own number read just below.
			Colonia colonia = new Colonia();
			colonia.getColoniaKey().setPais(idPais);
			colonia.getColoniaKey().setEstado(idEstado);
			colonia.getColoniaKey().setMunicipio(idMunicipio);
			colonia.getColoniaKey().setLocalidad(idLocalidad);
			Integer idColonia = registro.getInt("colonia");
			idColonia = registro.wasNull() ? null : idColonia;
			colonia.getColoniaKey().setColonia(idColonia);
			String nombreColonia = registro.getString("nombrecolonia");
			colonia.setDescripcion(nombreColonia);
			direccion.setColonia(colonia);
			String telefono = registro.getString("telefono");
			direccion.setTelefono(telefono);
			String referencia = registro.getString("referencia");
			direccion.setReferencia(referencia);
			// TipoDireccion is built with both its code and its description column.
			TipoDireccion tipoDireccion = new TipoDireccion();
			String idTipoDireccion = registro.getString("tipoDireccion");
			tipoDireccion.setTipoDireccion(idTipoDireccion);
			String descripcionTipoDireccion = registro.getString("descripciontipodireccion");
			tipoDireccion.setDescripcion(descripcionTipoDireccion);
			direccion.setTipoDireccion(tipoDireccion);
			String direccionStr = registro.getString("direccion");
			direccion.setDireccion(direccionStr);
			String poblacion = registro.getString("poblacion");
			direccion.setPoblacion(poblacion);
			// Activo is read here but not written by guardar or modificar.
			String activo = registro.getString("activo");
			direccion.setActivo(activo);
		}
		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		return direccion;
	}

	@Override
	public List<Direccion> obtenerPorEjemplo(Direccion entidad, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
	}

	@Override
	public List<Direccion> obtenerRegistrosActivos() throws Exception {
		// Starts empty, so a cursor with no rows returns an empty list, not null.
		List<Direccion> resultado = new ArrayList<Direccion>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DIRECCIONES, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The literal "Si" is the only input and goes to position 2. The rows returned are
		// whatever the procedure selects for that value.
		asignar(indice++, comando, "Si");
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Each row gets a new Direccion and the same column mapping as obtenerPorId, including the
		// wasNull checks and the parent codes copied into child keys.
		while (registros.next()) {
			Direccion direccion = new Direccion();
			Integer clienteRS = registros.getInt("cliente");
			clienteRS = registros.wasNull() ? null : clienteRS;
			direccion.getDireccionKey().setCliente(clienteRS);
			Short consecutivoRS = registros.getShort("consecutivo");
			consecutivoRS = registros.wasNull() ? null : consecutivoRS;
			direccion.getDireccionKey().setConsecutivo(consecutivoRS);
			String sucursalCliente = registros.getString("sucursalCliente");
			direccion.setSucursalCliente(sucursalCliente);
			String calle = registros.getString("calle");
			direccion.setCalle(calle);
			String noExterior = registros.getString("noExterior");
			direccion.setNoExterior(noExterior);
			String noInterior = registros.getString("noInterior");
			direccion.setNoInterior(noInterior);
			String codigoPostal = registros.getString("codigoPostal");
			direccion.setCodigoPostal(codigoPostal);
			Pais pais = new Pais();
			String idPais = registros.getString("pais");
			pais.setPais(idPais);
			String nombrePais = registros.getString("nombrepais");
			pais.setNombrePais(nombrePais);
			direccion.setPais(pais);
			Estado estado = new Estado();
			estado.getEstadoKey().setPais(idPais);
			String idEstado = registros.getString("estado");
			estado.getEstadoKey().setEstado(idEstado);
			String nombreEstado = registros.getString("nombreestado");
			estado.setNombreEstado(nombreEstado);
			direccion.setEstado(estado);
			Municipio municipio = new Municipio();
			municipio.getMunicipioKey().setPais(idPais);
			municipio.getMunicipioKey().setEstado(idEstado);
			Integer idMunicipio = registros.getInt("municipio");
			idMunicipio = registros.wasNull() ? null : idMunicipio;
			municipio.getMunicipioKey().setMunicipio(idMunicipio);
			String nombreMunicipio = registros.getString("nombremunicipio");
			municipio.setDescripcion(nombreMunicipio);
			direccion.setMunicipio(municipio);
			Localidad localidad = new Localidad();
			localidad.getLocalidadKey().setPais(idPais);
			localidad.getLocalidadKey().setEstado(idEstado);
			localidad.getLocalidadKey().setMunicipio(idMunicipio);
			Integer idLocalidad = registros.getInt("localidad");
			idLocalidad = registros.wasNull() ? null : idLocalidad;
			localidad.getLocalidadKey().setLocalidad(idLocalidad);
			String nombreLocalidad = registros.getString("nombrelocalidad");
			localidad.setDescripcionLocalidad(nombreLocalidad);
			direccion.setLocalidad(localidad);
			Colonia colonia = new Colonia();
			colonia.getColoniaKey().setPais(idPais);
			colonia.getColoniaKey().setEstado(idEstado);
			colonia.getColoniaKey().setMunicipio(idMunicipio);
			colonia.getColoniaKey().setLocalidad(idLocalidad);
			Integer idColonia = registros.getInt("colonia");
			idColonia = registros.wasNull() ? null : idColonia;
			colonia.getColoniaKey().setColonia(idColonia);
			String nombreColonia = registros.getString("nombrecolonia");
			colonia.setDescripcion(nombreColonia);
			direccion.setColonia(colonia);
			String telefono = registros.getString("telefono");
			direccion.setTelefono(telefono);
			String referencia = registros.getString("referencia");
			direccion.setReferencia(referencia);
			TipoDireccion tipoDireccion = new TipoDireccion();
			// Here TipoDireccion gets only its code; the description column is not read in this
			// method.
			String idTipoDireccion = registros.getString("tipoDireccion");
			tipoDireccion.setTipoDireccion(idTipoDireccion);
			direccion.setTipoDireccion(tipoDireccion);
			String direccionStr = registros.getString("direccion");
			direccion.setDireccion(direccionStr);
			String poblacion = registros.getString("poblacion");
			direccion.setPoblacion(poblacion);
			String activo = registros.getString("activo");
			direccion.setActivo(activo);
			// Rows are added in cursor order, so the list keeps whatever ordering the procedure
			// uses.
			resultado.add(direccion);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	@Override
	public List<Direccion> obtenerPorCliente(Cliente cliente) throws Exception {
		// Empty list when the customer has no addresses, or when the cursor returns no rows.
		List<Direccion> resultado = new ArrayList<Direccion>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DIRECCIONES_POR_CLIENTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The Cliente argument is dereferenced without a check. Only its id may be null, and then
		// the procedure gets a NUMERIC null at position 2.
		if (cliente.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			// Bound with setInt instead of asignar after the null check, because intValue on a
			// null Integer would throw.
			comando.setInt(indice++, cliente.getCliente().intValue());
		}		
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// The mapping per row matches obtenerPorId, so both the tipo code and its description are
		// filled.
		while (registros.next()) {
			Direccion direccion = new Direccion();
			Integer clienteRS = registros.getInt("cliente");
			clienteRS = registros.wasNull() ? null : clienteRS;
			direccion.getDireccionKey().setCliente(clienteRS);
			Short consecutivoRS = registros.getShort("consecutivo");
			consecutivoRS = registros.wasNull() ? null : consecutivoRS;
			direccion.getDireccionKey().setConsecutivo(consecutivoRS);
			String sucursalCliente = registros.getString("sucursalCliente");
			direccion.setSucursalCliente(sucursalCliente);
			String calle = registros.getString("calle");
			direccion.setCalle(calle);
			String noExterior = registros.getString("noExterior");
			direccion.setNoExterior(noExterior);
			String noInterior = registros.getString("noInterior");
			direccion.setNoInterior(noInterior);
			String codigoPostal = registros.getString("codigoPostal");
			direccion.setCodigoPostal(codigoPostal);
			Pais pais = new Pais();
			String idPais = registros.getString("pais");
			pais.setPais(idPais);
			String nombrePais = registros.getString("nombrepais");
			pais.setNombrePais(nombrePais);
			direccion.setPais(pais);
			Estado estado = new Estado();
			estado.getEstadoKey().setPais(idPais);
			String idEstado = registros.getString("estado");
			estado.getEstadoKey().setEstado(idEstado);
			String nombreEstado = registros.getString("nombreestado");
			estado.setNombreEstado(nombreEstado);
			direccion.setEstado(estado);
			Municipio municipio = new Municipio();
			municipio.getMunicipioKey().setPais(idPais);
			municipio.getMunicipioKey().setEstado(idEstado);
			Integer idMunicipio = registros.getInt("municipio");
			idMunicipio = registros.wasNull() ? null : idMunicipio;
			municipio.getMunicipioKey().setMunicipio(idMunicipio);
			String nombreMunicipio = registros.getString("nombremunicipio");
			municipio.setDescripcion(nombreMunicipio);
			direccion.setMunicipio(municipio);
			Localidad localidad = new Localidad();
			localidad.getLocalidadKey().setPais(idPais);
			localidad.getLocalidadKey().setEstado(idEstado);
			localidad.getLocalidadKey().setMunicipio(idMunicipio);
			Integer idLocalidad = registros.getInt("localidad");
			idLocalidad = registros.wasNull() ? null : idLocalidad;
			localidad.getLocalidadKey().setLocalidad(idLocalidad);
			String nombreLocalidad = registros.getString("nombrelocalidad");
			localidad.setDescripcionLocalidad(nombreLocalidad);
			direccion.setLocalidad(localidad);
			Colonia colonia = new Colonia();
			colonia.getColoniaKey().setPais(idPais);
			colonia.getColoniaKey().setEstado(idEstado);
			colonia.getColoniaKey().setMunicipio(idMunicipio);
			colonia.getColoniaKey().setLocalidad(idLocalidad);
			Integer idColonia = registros.getInt("colonia");
			idColonia = registros.wasNull() ? null : idColonia;
			colonia.getColoniaKey().setColonia(idColonia);
			String nombreColonia = registros.getString("nombrecolonia");
			colonia.setDescripcion(nombreColonia);
			direccion.setColonia(colonia);
			String telefono = registros.getString("telefono");
			direccion.setTelefono(telefono);
			String referencia = registros.getString("referencia");
			direccion.setReferencia(referencia);
			TipoDireccion tipoDireccion = new TipoDireccion();
			String idTipoDireccion = registros.getString("tipoDireccion");
			tipoDireccion.setTipoDireccion(idTipoDireccion);
			String descripcionTipoDireccion = registros.getString("descripciontipodireccion");
			tipoDireccion.setDescripcion(descripcionTipoDireccion);
			direccion.setTipoDireccion(tipoDireccion);
			String direccionStr = registros.getString("direccion");
			direccion.setDireccion(direccionStr);
			String poblacion = registros.getString("poblacion");
			direccion.setPoblacion(poblacion);
			// direc1, direc2 and cd_Edo_Cp are read only in this method. A Direccion from
			// obtenerPorId or obtenerRegistrosActivos leaves those three fields unset.
			String direc1 = registros.getString("direc1");
			direccion.setDirec1(direc1);
			String direc2 = registros.getString("direc2");
			direccion.setDirec2(direc2);
			String cdEdoCp = registros.getString("cd_Edo_Cp");
			direccion.setCdEdoCp(cdEdoCp);
			// Activo comes last; every row in the returned list carries its own value as read from
			// the cursor.
			String activo = registros.getString("activo");
			direccion.setActivo(activo);
			resultado.add(direccion);
		}
		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	@Override
	public void modificar(DireccionKey key, Direccion entidad) throws Exception {
		throw new Exception("M\u00e9todo no implementado.");
		
	}

}

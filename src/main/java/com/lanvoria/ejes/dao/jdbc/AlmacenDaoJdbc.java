/*
 * Maps Almacen entities to and from Oracle stored procedures, opening a new CallableStatement for
 * each method call on the connection from getConexion(), which these methods never close. The
 * write methods (guardar, modificar, darDeBaja) bind the entity's fields by position. Nested
 * references such as Sucursal, ClaseAlmacen or the location chain are reduced to their ids, and
 * NULL is sent where a reference or its key is missing. The read methods register a cursor as
 * output parameter 1, bind any filter after it, and execute. They then walk the returned ResultSet
 * and rebuild Almacen objects, nesting Pais, Estado, Municipio, Localidad and Colonia objects
 * whose keys repeat the ids of the levels above. Each statement and result set is closed in its
 * own finally block, the result set before the statement.
 */
package com.lanvoria.ejes.dao.jdbc;

import com.lanvoria.ejes.dao.AlmacenDao;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.ClaseAlmacen;
import com.lanvoria.ejes.entity.ClaveIvaSucursal;
import com.lanvoria.ejes.entity.Colonia;
import com.lanvoria.ejes.entity.Estado;
import com.lanvoria.ejes.entity.Localidad;
import com.lanvoria.ejes.entity.Municipio;
import com.lanvoria.ejes.entity.Pais;
import com.lanvoria.ejes.entity.Sucursal;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementación de la interfaz {@link AlmacenDao} para la entidad
 * {@link Almacen}.
 */
public class AlmacenDaoJdbc extends GenericEjesDaoJdbc<Almacen, Short> implements AlmacenDao {

	/**
	 * Constante para guardar el almacén.
	 */
	private static final String PRO_ADD_ALMACEN = "Call LANVORIA.PCK_LANVORIA.PRO_ADD_ALMACEN(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Constante para eliminar un almacén.
	 */
	private static final String PRO_DEL_ALMACEN = "Call LANVORIA.PCK_LANVORIA.PRO_DEL_ALMACEN(?, ?)";

	/**
	 * Constante para editar un almacén.
	 */
	private static final String PRO_EDIT_ALMACEN = "Call LANVORIA.PCK_LANVORIA.PRO_EDIT_ALMACEN(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Constante para obtener un almacén.
	 */
	private static final String PRO_GET_ALMACEN = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALMACEN(?, ?)";

	/**
	 * Constante para obtener todos los almacenes.
	 */
	private static final String PRO_GET_ALMACENES = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALMACENES(?, ?)";

	/**
	 * Constante para obtener los almacenes por sucursal.
	 */
	private static final String PRO_GET_ALMACENES_SUC = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALMACENES_SUC(?, ?)";

	/**
	 * Constante para obtener almacenes por usuario.
	 */
	private static final String PRO_GET_ALMACENES_BY_USUARIO = "Call LANVORIA.PCK_LANVORIA.PRO_GET_ALMACENES_BY_USUARIO(?, ?)";

	/**
	 * Constante para obtener el siguiente almacen.
	 */
	private static final String FUN_GET_NEXT_IDALMACEN = "{? = call LANVORIA.PCK_LANVORIA.ObtenerSiguienteIdAlmacen()}";

	/**
	 * Constante para obtener los almacenes por tipo de taller.
	 */
	private static final String PRO_GET_TAL_BY_TIPOTALLER = "Call SERVICIO.PRO_GET_TAL_BY_TIPOTALLER(?, ?)";

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#guardar(com.lanvoria.ejes.entity.Almacen)
	 */
	@Override
	public void guardar(Almacen almacen) throws Exception {

		/**
		 * Se obtiene el procedimiento a partir de la conexión abierta y se le pasa
		 * la sentencia con parámetros para ejecutarla.
		 */
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_ALMACEN);
		// Every step after prepareCall runs inside this try, so the statement is closed by the
		// finally even when a getter or a bind throws.
		try {

		//Se utiliza el indice para la posicion del parametro en el procedimiento
		int indice = 1;

		// Almacén
		Short idAlmacen = almacen.getAlmacen();
		// Parameters are bound strictly by position: indice grows by one after each bind, whether
		// a value or NULL is sent. The order of these blocks must therefore match the procedure's
		// parameter list, which has 20 placeholders in PRO_ADD_ALMACEN. The last one is regimen,
		// at position 20.
		asignar(indice++, comando, idAlmacen);

		// Sucursal
		if (almacen.getSucursal() == null) {
			// A missing Sucursal is sent as a NUMERIC NULL. The nested id is only read when the
			// object exists, so getSucursal().getSucursal() is never called on null.
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Short idSucursal = almacen.getSucursal().getSucursal();
			// Only the Sucursal id is sent; none of the other fields of the Sucursal object reach
			// the procedure.
			asignar(indice++, comando, idSucursal);
		}

		// Nombre del almacén
		String nombreAlmacen = almacen.getNombreAlmacen();
		asignar(indice++, comando, nombreAlmacen);

		// Abreviatura del almacén
		String abreviaturaAlmacen = almacen.getAbreviaturaAlmacen();
		asignar(indice++, comando, abreviaturaAlmacen);

		// Representante legal
		String representanteLegal = almacen.getRepresentanteLegal();
		asignar(indice++, comando, representanteLegal);

		// Acreditado con
		String acreditadoCon = almacen.getAcreditadoCon();
		asignar(indice++, comando, acreditadoCon);

		// Clase de almacén
		if (almacen.getClaseAlmacen() == null) {
			// A missing ClaseAlmacen takes the NULL branch, so its position is still consumed and
			// the parameters after it stay aligned.
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer claseAlmacen = almacen.getClaseAlmacen().getClaseAlmacen();
			asignar(indice++, comando, claseAlmacen);
		}

		// Calle
		String calle = almacen.getCalle();
		asignar(indice++, comando, calle);
		

		// Número exterior
		String numeroExt = almacen.getNumeroExt();
		asignar(indice++, comando, numeroExt);
		
		// Número interior
		String numeroInt = almacen.getNumeroInt();
		asignar(indice++, comando, numeroInt);

		// Código postal
		String codigoPostal = almacen.getCodigoPostal();
		asignar(indice++, comando, codigoPostal);

		// País
		if (almacen.getPais() == null) {
			// The country id is a String, so its NULL is typed VARCHAR, unlike the NUMERIC NULLs
			// used for the numeric ids.
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String pais = almacen.getPais().getPais();
			asignar(indice++, comando, pais);
		}

		// Estado
		if (almacen.getEstado() != null && almacen.getEstado().getEstadoKey() != null) {
			// Both the Estado and its key must be non-null. If either is missing, a VARCHAR NULL
			// is sent, so indice still advances by exactly one.
			String estado = almacen.getEstado().getEstadoKey().getEstado();
			asignar(indice++, comando, estado);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}

		// Municipio
		if (almacen.getMunicipio() != null && almacen.getMunicipio().getMunicipioKey() != null) {
			// Municipio, Localidad and Colonia follow the same object-and-key check. Only each
			// level's own numeric id is sent, not the parent ids its key also holds.
			Integer municipio = almacen.getMunicipio().getMunicipioKey().getMunicipio();
			asignar(indice++, comando, municipio);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		// Localidad
		if (almacen.getLocalidad() != null && almacen.getLocalidad().getLocalidadKey() != null) {
			Integer localidad = almacen.getLocalidad().getLocalidadKey().getLocalidad();
			asignar(indice++, comando, localidad);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		// Colonia
		if (almacen.getColonia() != null && almacen.getColonia().getColoniaKey() != null) {
			Integer colonia = almacen.getColonia().getColoniaKey().getColonia();
			asignar(indice++, comando, colonia);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		// ClaveIva
		if (almacen.getClaveIvaSucursal() != null && almacen.getClaveIvaSucursal().getClaveIvaSucursalKey() != null
				&& !Integer.valueOf(0).equals(almacen.getClaveIvaSucursal().getClaveIvaSucursalKey().getClaveIva())) {

			// A claveIva of 0 is treated like a missing key: a key holding 0 sends NULL, while a
			// key holding 5 sends 5. Because the comparison is written as
			// Integer.valueOf(0).equals(...), a null claveIva does not throw; it is not equal to
			// 0, so it goes to asignar.
			Integer claveIvaSucursal = almacen.getClaveIvaSucursal().getClaveIvaSucursalKey().getClaveIva();
			asignar(indice++, comando, claveIvaSucursal);

		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		// Creado por
		String creadoPor = almacen.getCreadoPor();
		// creadoPor is sent only on insert; PRO_EDIT_ALMACEN has no slot for it.
		asignar(indice++, comando, creadoPor);

		// Modificado por
		String modificadoPor = almacen.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		// Regimen
		String regimen = almacen.getRegimen();
		asignar(indice++, comando, regimen);

		// No output parameter is registered, so success is shown only by execute returning without
		// throwing an SQLException.
		comando.execute();
		} finally {
			// Releases the statement on both the success and the failure path.
			comando.close();
		}
	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#eliminar(com.lanvoria.ejes.entity.Almacen)
	 */
	@Override
	public void eliminar(Almacen instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#darDeBaja(com.lanvoria.ejes.entity.Almacen)
	 */
	@Override
	public void darDeBaja(Almacen instancia) throws Exception {

		// The id is later passed to setShort, which takes a primitive short, so the entity must
		// carry a non-null id.
		Short id = instancia.getAlmacen();

		// Codigo para el storeprocedure
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_ALMACEN);
		try {

		// Establecer indice de parametros
		int indice = 1;

		comando.setShort(indice++, id);

		// Modificado por
		if (instancia.getModificadoPor() == null || instancia.getModificadoPor().trim().equals("")) {
			// A null or whitespace-only modificadoPor, such as "  ", which trims to "", is sent as
			// VARCHAR NULL. Any other value is sent as given, without trimming.
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String modificadoPor = instancia.getModificadoPor();
			comando.setString(indice++, modificadoPor);
		}

		// PRO_DEL_ALMACEN receives exactly two inputs, the id and modificadoPor, so no other field
		// of the entity matters here.
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#modificar(com.lanvoria.ejes.entity.Almacen)
	 */
	@Override
	public void modificar(Almacen almacen) throws Exception {

		// Uses the same positional binding as guardar but against PRO_EDIT_ALMACEN's 19
		// placeholders. Positions 1 to 17 match guardar; since creadoPor is not sent,
		// modificadoPor and regimen fall at 18 and 19.
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_ALMACEN);
		try {

		// Se utiliza el índice para la posición del parámetro en el procedimiento
		int indice = 1;

		// Almacén
		Short idAlmacen = almacen.getAlmacen();
		// The id goes first, in the same slot it takes on insert.
		asignar(indice++, comando, idAlmacen);

		// Sucursal
		if (almacen.getSucursal() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Short idSucursal = almacen.getSucursal().getSucursal();
			asignar(indice++, comando, idSucursal);
		}

		// Nombre del almacén
		String nombreAlmacen = almacen.getNombreAlmacen();
		asignar(indice++, comando, nombreAlmacen);

		// Abreviatura del almacén
		String abreviaturaAlmacen = almacen.getAbreviaturaAlmacen();
		asignar(indice++, comando, abreviaturaAlmacen);

		// Representante legal
		String representanteLegal = almacen.getRepresentanteLegal();
		asignar(indice++, comando, representanteLegal);

		// Acreditado con
		String acreditadoCon = almacen.getAcreditadoCon();
		asignar(indice++, comando, acreditadoCon);

		// Clase de almacén
		if (almacen.getClaseAlmacen() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer claseAlmacen = almacen.getClaseAlmacen().getClaseAlmacen();
			asignar(indice++, comando, claseAlmacen);
		}

		// Calle
		String calle = almacen.getCalle();
		asignar(indice++, comando, calle);

		// Número exterior
		String numeroExt = almacen.getNumeroExt();
		asignar(indice++, comando, numeroExt);
				
		// Número interior
		String numeroInt = almacen.getNumeroInt();
		asignar(indice++, comando, numeroInt);

		// Código Postal
		String codigoPostal = almacen.getCodigoPostal();
		asignar(indice++, comando, codigoPostal);

		// País
		if (almacen.getPais() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String pais = almacen.getPais().getPais();
			asignar(indice++, comando, pais);
		}

		// Estado
		if (almacen.getEstado() != null && almacen.getEstado().getEstadoKey() != null) {
			String estado = almacen.getEstado().getEstadoKey().getEstado();
			asignar(indice++, comando, estado);
		} else {
			comando.setNull(indice++, Types.VARCHAR);
		}

		// Municipio
		if (almacen.getMunicipio() != null && almacen.getMunicipio().getMunicipioKey() != null) {
			Integer municipio = almacen.getMunicipio().getMunicipioKey().getMunicipio();
			asignar(indice++, comando, municipio);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		// Localidad
		if (almacen.getLocalidad() != null && almacen.getLocalidad().getLocalidadKey() != null) {
			Integer localidad = almacen.getLocalidad().getLocalidadKey().getLocalidad();
			asignar(indice++, comando, localidad);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		// Colonia
		if (almacen.getColonia() != null && almacen.getColonia().getColoniaKey() != null) {
			Integer colonia = almacen.getColonia().getColoniaKey().getColonia();
			asignar(indice++, comando, colonia);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		// ClaveIva
		if (almacen.getClaveIvaSucursal() != null && almacen.getClaveIvaSucursal().getClaveIvaSucursalKey() != null
				&& !Integer.valueOf(0).equals(almacen.getClaveIvaSucursal().getClaveIvaSucursalKey().getClaveIva())) {
			
				// Uses the same rule as on insert: a claveIva of 0 or a missing object or key is
				// sent as NUMERIC NULL.
				Integer claveIvaSucursal = almacen.getClaveIvaSucursal().getClaveIvaSucursalKey().getClaveIva();				
				asignar(indice++, comando, claveIvaSucursal);
			} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		// Modificado por
		String modificadoPor = almacen.getModificadoPor();
		// Only the modifier is sent; the creator recorded on insert is not passed here.
		asignar(indice++, comando, modificadoPor);

		// Régimen
		String regimen = almacen.getRegimen();
		asignar(indice++, comando, regimen);

		// Any SQLException from execute propagates after the finally closes the statement.
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#obtenerTodos()
	 */
	@Override
	public List<Almacen> obtenerTodos() throws Exception {

		// Starts empty, so a cursor with no rows yields an empty list, not null.
		List<Almacen> resultado = new ArrayList<Almacen>(0);

		// Asignación del Stored Procedure a una variable
		CallableStatement comando = this
				.getConexion()
				.prepareCall(PRO_GET_ALMACENES, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// The cursor is registered first, at position 1, which is why it is read back later with
		// getObject(1). Moving it would require changing that index too. The second parameter is
		// sent as VARCHAR NULL, while obtenerRegistrosActivos passes "Si" there.
		int indice = 1;

		// Registrar parámetro de salida para el procedimiento
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Parámetros para "PRO_GET_ALMACENES"
		comando.setNull(indice++, Types.VARCHAR);	// activo

		// Ejecución del procedimiento
		comando.execute();

		// Obtención de los datos del parametro de salida
		ResultSet registros = (ResultSet) comando.getObject(1);
		// The cursor has its own try/finally nested inside the statement's, so both are released
		// even if mapping a row throws.
		try {
		
		// Each row becomes a new Almacen. This reader also fills nombresucursal and
		// nombreclaseAlmacen, which obtenerPorId and obtenerPorSucursal do not read.
		while (registros.next()) {
			Almacen almacen = new Almacen();

			// Id del almacen
			Short idAlmacen = registros.getShort("almacen");
			// getShort returns 0 for an SQL NULL, so wasNull() is checked right after the read to
			// turn that case into null. A NULL column gives 0, wasNull is true, and the result is
			// null; a stored 0 stays 0. The check must come directly after its own getter, because
			// wasNull only reports on the last column read.
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);

			// Sucursal
			Sucursal sucursal = new Sucursal();
			Short idSucursal = registros.getShort("sucursal");
			idSucursal = registros.wasNull() ? null : idSucursal;
			// A Sucursal object is built for every row, even when the column is NULL, so only its
			// fields can be null.
			sucursal.setSucursal(idSucursal);
			String nombreSucursal = registros.getString("nombresucursal");
			sucursal.setNombreSucursal(nombreSucursal);
			almacen.setSucursal(sucursal);
			

			// Nombre del almacén
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);

			// Abreviatura del almacén
			String abreviaturaAlmacen = registros.getString("abreviaturaAlmacen");
			almacen.setAbreviaturaAlmacen(abreviaturaAlmacen);

			// Representante legal
			String representanteLegal = registros.getString("representanteLegal");
			almacen.setRepresentanteLegal(representanteLegal);

			// Acreditado con
			String acreditadoCon = registros.getString("acreditadoCon");
			almacen.setAcreditadoCon(acreditadoCon);

			// Clase de almacén
			ClaseAlmacen claseAlmacen = new ClaseAlmacen();
			Integer idClaseAlmacen = registros.getInt("claseAlmacen");
			// getInt has the same 0-for-NULL behaviour, handled with the same wasNull pattern.
			idClaseAlmacen = registros.wasNull() ? null : idClaseAlmacen;
			claseAlmacen.setClaseAlmacen(idClaseAlmacen);
			String nombreClaseAlmacen = registros.getString("nombreclaseAlmacen");
			claseAlmacen.setNombre(nombreClaseAlmacen);
			almacen.setClaseAlmacen(claseAlmacen);

			// Calle
			String calle = registros.getString("calle");
			almacen.setCalle(calle);

			// Número exterior
			String numeroExt = registros.getString("numeroExt");
			almacen.setNumeroExt(numeroExt);
			
			// Número interior
			String numeroInt = registros.getString("numeroInt");
			almacen.setNumeroInt(numeroInt);
			
			//Código postal
			String codigoPostal = registros.getString("codigoPostal");
			almacen.setCodigoPostal(codigoPostal);

			// País
			Pais pais = new Pais();
			// getString already returns null for an SQL NULL, so String columns need no wasNull
			// check.
			String idPais = registros.getString("pais");
			pais.setPais(idPais);
			almacen.setPais(pais);

			// Estado
			Estado estado = new Estado();
			// The Estado key receives the row's pais as well as its estado, so both parts of the
			// key come from the same row.
			estado.getEstadoKey().setPais(idPais);
			String idEstado = registros.getString("estado");
			estado.getEstadoKey().setEstado(idEstado);
			almacen.setEstado(estado);

			// Municipio
			Municipio municipio = new Municipio();
			// The Municipio key repeats pais and estado before adding its own id.
			municipio.getMunicipioKey().setPais(idPais);
			municipio.getMunicipioKey().setEstado(idEstado);
			Integer idMunicipio = registros.getInt("municipio");
			idMunicipio = registros.wasNull() ? null : idMunicipio;
			municipio.getMunicipioKey().setMunicipio(idMunicipio);
			almacen.setMunicipio(municipio);

			// Localidad
			Localidad localidad = new Localidad();
			localidad.getLocalidadKey().setPais(idPais);
			localidad.getLocalidadKey().setEstado(idEstado);
			// The Localidad key adds the municipio id on top of pais and estado. A null municipio
			// is copied into this key as null.
			localidad.getLocalidadKey().setMunicipio(idMunicipio);
			Integer idLocalidad = registros.getInt("localidad");
			idLocalidad = registros.wasNull() ? null : idLocalidad;
			localidad.getLocalidadKey().setLocalidad(idLocalidad);
			String descripcionLocalidad = registros.getString("descripcionlocalidad");
			localidad.setDescripcionLocalidad(descripcionLocalidad);
			almacen.setLocalidad(localidad);

			// Colonia
			Colonia colonia = new Colonia();
			// The Colonia key repeats all four parent ids. For a row with pais "A", estado "B",
			// municipio 3 and localidad 4, it holds A, B, 3 and 4 plus the colonia id.
			colonia.getColoniaKey().setPais(idPais);
			colonia.getColoniaKey().setEstado(idEstado);
			colonia.getColoniaKey().setMunicipio(idMunicipio);
			colonia.getColoniaKey().setLocalidad(idLocalidad);
			Integer idColonia = registros.getInt("colonia");
			idColonia = registros.wasNull() ? null : idColonia;
			colonia.getColoniaKey().setColonia(idColonia);
			String descripcionColonia = registros.getString("descripcioncolonia");
			colonia.setDescripcion(descripcionColonia);
			almacen.setColonia(colonia);

			// ClaveIva
			ClaveIvaSucursal cis = new ClaveIvaSucursal();
			Integer claveiva = registros.getInt("claveIva");
			claveiva = registros.wasNull() ? null : claveiva;
			cis.getClaveIvaSucursalKey().setClaveIva(claveiva);
			// The sucursal part of the ClaveIvaSucursal key is the id just read from this row,
			// possibly null.
			cis.getClaveIvaSucursalKey().setSucursal(sucursal.getSucursal());
			almacen.setClaveIvaSucursal(cis);

			// Activo
			String activo = registros.getString("activo");
			almacen.setActivo(activo);

			// Administrador convenios
			String administradorConvenios = registros.getString("administradorConvenios");
			almacen.setAdministradorConvenios(administradorConvenios);

			// Rows are added in cursor order; no sorting or de-duplication happens here.
			resultado.add(almacen);
		}

		} finally {
			// Cierre de recursos
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Both resources are closed by the time the list is returned.
		return resultado;
	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#obtenerPorId(java.lang.Short)
	 */
	@Override
	public Almacen obtenerPorId(Short id) throws Exception {

		// Stays null when the cursor has no rows, so an unknown id gives null rather than an
		// exception.
		Almacen almacen = null;

		// Codigo para el storeprocedure
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALMACEN,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// The cursor is at position 1 and the id at position 2, matching the two placeholders of
		// PRO_GET_ALMACEN.
		int indice = 1;

		// Parametro de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Parametro de entrada del procedimiento
		asignar(indice++, comando, id);

		comando.execute();

		// Obtener el cursor de salida
		ResultSet registro = (ResultSet) comando.getObject(1);
		try {

		// Only the first row is mapped; any further rows in the cursor are ignored.
		if (registro.next()) {
			almacen = new Almacen();

			// Id del almacén
			Short idAlmacen = registro.getShort("almacen");
			idAlmacen = registro.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);

			// Sucursal
			Sucursal sucursal = new Sucursal();
			Short idSucursal = registro.getShort("sucursal");
			idSucursal = registro.wasNull() ? null : idSucursal;
			// Only the sucursal id is read here; no name column is mapped for it in this method.
			sucursal.setSucursal(idSucursal);
			almacen.setSucursal(sucursal);

			// Nombre del almacén
			String nombreAlmacen = registro.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);

			// Abreviatura del almacén
			String abreviaturaAlmacen = registro.getString("abreviaturaAlmacen");
			almacen.setAbreviaturaAlmacen(abreviaturaAlmacen);

			// Representante legal
			String representanteLegal = registro.getString("representanteLegal");
			almacen.setRepresentanteLegal(representanteLegal);

			// Acreditado con
			String acreditadoCon = registro.getString("acreditadoCon");
			almacen.setAcreditadoCon(acreditadoCon);

			// Clase Almacén
			ClaseAlmacen claseAlmacen = new ClaseAlmacen();
			Integer idClaseAlmacen = registro.getInt("claseAlmacen");
			idClaseAlmacen = registro.wasNull() ? null : idClaseAlmacen;
			// As with Sucursal, only the id of the clase is set; its name is not read.
			claseAlmacen.setClaseAlmacen(idClaseAlmacen);
			almacen.setClaseAlmacen(claseAlmacen);

			// Calle
			String calle = registro.getString("calle");
			almacen.setCalle(calle);

			// Número exterior
			String numeroExt = registro.getString("numeroExt");
			almacen.setNumeroExt(numeroExt);

			// Número interior
			String numeroInt = registro.getString("numeroInt");
			almacen.setNumeroInt(numeroInt);
			
			// Código postal 
			String codigoPostal = registro.getString("codigoPostal");
			almacen.setCodigoPostal(codigoPostal);

			// País
			Pais pais = new Pais();
			String idPais = registro.getString("pais");
			pais.setPais(idPais);
			almacen.setPais(pais);

			// Estado
			Estado estado = new Estado();
			estado.getEstadoKey().setPais(idPais);
			String idEstado = registro.getString("estado");
			estado.getEstadoKey().setEstado(idEstado);
			almacen.setEstado(estado);

			// Municipio
			Municipio municipio = new Municipio();
			municipio.getMunicipioKey().setPais(idPais);
			municipio.getMunicipioKey().setEstado(idEstado);
			Integer idMunicipio = registro.getInt("municipio");
			idMunicipio = registro.wasNull() ? null : idMunicipio;
			municipio.getMunicipioKey().setMunicipio(idMunicipio);
			almacen.setMunicipio(municipio);

			// Localidad
			Localidad localidad = new Localidad();
			localidad.getLocalidadKey().setPais(idPais);
			localidad.getLocalidadKey().setEstado(idEstado);
			localidad.getLocalidadKey().setMunicipio(idMunicipio);
			Integer idLocalidad = registro.getInt("localidad");
			idLocalidad = registro.wasNull() ? null : idLocalidad;
			localidad.getLocalidadKey().setLocalidad(idLocalidad);
			// Unlike obtenerPorSucursal, this reader fills the localidad and colonia descriptions.
			String descripcionLocalidad = registro.getString("descripcionlocalidad");
			localidad.setDescripcionLocalidad(descripcionLocalidad);
			almacen.setLocalidad(localidad);

			// Colonia
			Colonia colonia = new Colonia();
			colonia.getColoniaKey().setPais(idPais);
			colonia.getColoniaKey().setEstado(idEstado);
			colonia.getColoniaKey().setMunicipio(idMunicipio);
			colonia.getColoniaKey().setLocalidad(idLocalidad);
			Integer idColonia = registro.getInt("colonia");
			idColonia = registro.wasNull() ? null : idColonia;
			colonia.getColoniaKey().setColonia(idColonia);
			String descripcionColonia = registro.getString("descripcioncolonia");
			colonia.setDescripcion(descripcionColonia);
			almacen.setColonia(colonia);

			// ClaveIva
			ClaveIvaSucursal cis = new ClaveIvaSucursal();
			Integer claveiva = registro.getInt("claveIva");
			claveiva = registro.wasNull() ? null : claveiva;
			cis.getClaveIvaSucursalKey().setClaveIva(claveiva);
			// The sucursal in the ClaveIvaSucursal key comes from the row's own sucursal column.
			cis.getClaveIvaSucursalKey().setSucursal(sucursal.getSucursal());
			almacen.setClaveIvaSucursal(cis);

			// Activo
			String activo = registro.getString("activo");
			almacen.setActivo(activo);

			// Administrador convenios
			String administradorConvenios = registro.getString("administradorConvenios");
			almacen.setAdministradorConvenios(administradorConvenios);

		}

		} finally {
			registro.close();
		}
		} finally {
			comando.close();
		}
		// Returns the mapped entity, or null when no row came back.
		return almacen;
	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#obtenerPorSucursal(com.lanvoria.ejes.entity.Sucursal)
	 */
	@Override
	public List<Almacen> obtenerPorSucursal(Sucursal sucursal) throws Exception {

		// An empty list is returned when the procedure yields no rows.
		List<Almacen> almacenes = new ArrayList<Almacen>(0);

		// Codigo para el storeprocedure
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALMACENES_SUC, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		try {

		// The cursor takes position 1 and the sucursal filter position 2.
		int indice = 1;

		// Parametro de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Parametro de entrada sucursal
		if (sucursal.getSucursal() == null) {
			// A Sucursal without an id sends NUMERIC NULL. Otherwise setInt receives the Short,
			// which is unboxed and widened to int. The Sucursal argument itself must be non-null,
			// since getSucursal() is called on it without a check.
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			comando.setInt(indice++, sucursal.getSucursal());
		}

		comando.execute();

		// Obtener el cursor de salida
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			Almacen almacen = new Almacen();

			// Id el almacén
			Short idAlmacen = registros.getShort("almacen");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);

			// Sucursal
			Sucursal sucursalObtenida = new Sucursal();
			Short idSucursal = registros.getShort("sucursal");
			idSucursal = registros.wasNull() ? null : idSucursal;
			// Built from the row's own sucursal column instead of reusing the argument object.
			sucursalObtenida.setSucursal(idSucursal);
			almacen.setSucursal(sucursalObtenida);

			// Nombre del almacén
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);

			// Abreviatura del almacén
			String abreviaturaAlmacen = registros.getString("abreviaturaAlmacen");
			almacen.setAbreviaturaAlmacen(abreviaturaAlmacen);

			// Representante legal
			String representanteLegal = registros.getString("representanteLegal");
			almacen.setRepresentanteLegal(representanteLegal);

			// Acreditado con
			String acreditadoCon = registros.getString("acreditadoCon");
			almacen.setAcreditadoCon(acreditadoCon);

			// Clase de almacén
			ClaseAlmacen claseAlmacen = new ClaseAlmacen();
			Integer idClaseAlmacen = registros.getInt("claseAlmacen");
			idClaseAlmacen = registros.wasNull() ? null : idClaseAlmacen;
			claseAlmacen.setClaseAlmacen(idClaseAlmacen);
			almacen.setClaseAlmacen(claseAlmacen);

			// Calle
			String calle = registros.getString("calle");
			almacen.setCalle(calle);

			// Número exterior
			String numeroExt = registros.getString("numeroExt");
			almacen.setNumeroExt(numeroExt);
			
			// Número interior
			String numeroInt = registros.getString("numeroInt");
			almacen.setNumeroInt(numeroInt);

			// Código postal
			String codigoPostal = registros.getString("codigoPostal");
			almacen.setCodigoPostal(codigoPostal);

			// Pais
			Pais pais = new Pais();
			String idPais = registros.getString("pais");
			pais.setPais(idPais);
			almacen.setPais(pais);

			// Estado
			Estado estado = new Estado();
			estado.getEstadoKey().setPais(idPais);
			String idEstado = registros.getString("estado");
			estado.getEstadoKey().setEstado(idEstado);
			almacen.setEstado(estado);

			// Municipio
			Municipio municipio = new Municipio();
			municipio.getMunicipioKey().setPais(idPais);
			municipio.getMunicipioKey().setEstado(idEstado);
			Integer idMunicipio = registros.getInt("municipio");
			idMunicipio = registros.wasNull() ? null : idMunicipio;
			municipio.getMunicipioKey().setMunicipio(idMunicipio);
			almacen.setMunicipio(municipio);

			// Localidad
			Localidad localidad = new Localidad();
			localidad.getLocalidadKey().setPais(idPais);
			localidad.getLocalidadKey().setEstado(idEstado);
			localidad.getLocalidadKey().setMunicipio(idMunicipio);
			Integer idLocalidad = registros.getInt("localidad");
			idLocalidad = registros.wasNull() ? null : idLocalidad;
			localidad.getLocalidadKey().setLocalidad(idLocalidad);
			// This reader sets no descripcionlocalidad or descripcioncolonia, leaving those
			// descriptions unset.
			almacen.setLocalidad(localidad);

			// Colonia
			Colonia colonia = new Colonia();
			colonia.getColoniaKey().setPais(idPais);
			colonia.getColoniaKey().setEstado(idEstado);
			colonia.getColoniaKey().setMunicipio(idMunicipio);
			colonia.getColoniaKey().setLocalidad(idLocalidad);
			Integer idColonia = registros.getInt("colonia");
			idColonia = registros.wasNull() ? null : idColonia;
			colonia.getColoniaKey().setColonia(idColonia);
			almacen.setColonia(colonia);

			// Clave Iva
			ClaveIvaSucursal cis = new ClaveIvaSucursal();
			Integer claveiva = registros.getInt("claveIva");
			claveiva = registros.wasNull() ? null : claveiva;
			cis.getClaveIvaSucursalKey().setClaveIva(claveiva);
			// The sucursal part of this key is taken from the method's argument rather than from
			// the row's sucursal column, which the other readers use.
			cis.getClaveIvaSucursalKey().setSucursal(sucursal.getSucursal());
			almacen.setClaveIvaSucursal(cis);

			// Activo
			String activo = registros.getString("activo");
			almacen.setActivo(activo);

			// Administrador convenios
			String administradorConvenios = registros.getString("administradorConvenios");
			almacen.setAdministradorConvenios(administradorConvenios);

			// Rows are appended in cursor order.
			almacenes.add(almacen);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Returns the list after both the cursor and the statement are closed.
		return almacenes;
	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#obtenerPorEjemplo(com.lanvoria.ejes.entity.Almacen, java.lang.String[])
	 */
	@Override
	public List<Almacen> obtenerPorEjemplo(Almacen instancia, String[] propiedadesExcluidas) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#obtenerRegistrosActivos()
	 */
	@Override
	public List<Almacen> obtenerRegistrosActivos() throws Exception {

		// Starts empty, so no matching rows means an empty list.
		List<Almacen> resultado = new ArrayList<>(0);

		/**
		 * Se obtiene el procedimiento a partir de la conexión abierta y se le pasa
		 * la sentencia con parámetros para ejecutarla.
		 */
		CallableStatement comando = this
				.getConexion()
				.prepareCall(PRO_GET_ALMACENES, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// Calls the same PRO_GET_ALMACENES as obtenerTodos; the only input difference is the
		// literal "Si" in the second parameter instead of NULL.
		int indice = 1;

		// Parámetro de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Parámetros para "PRO_GET_ALMACENES"
		asignar(indice++, comando, "Si");

		// Ejecución del procedimiento
		comando.execute();

		// Obtener datos del parametro de salida
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		// Maps the same columns as obtenerTodos, plus regimen.
		while (registros.next()) {
			Almacen almacen = new Almacen();
			
			// Id del almacén
			Short idAlmacen = registros.getShort("almacen");
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);

			// Sucursal
			Sucursal sucursal = new Sucursal();
			Short idSucursal = registros.getShort("sucursal");
			idSucursal = registros.wasNull() ? null : idSucursal;
			sucursal.setSucursal(idSucursal);
			String nombreSucursal = registros.getString("nombresucursal");
			sucursal.setNombreSucursal(nombreSucursal);
			almacen.setSucursal(sucursal);

			// Nombre del almacén
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);

			// Abreviatura del almacén
			String abreviaturaAlmacen = registros.getString("abreviaturaAlmacen");
			almacen.setAbreviaturaAlmacen(abreviaturaAlmacen);

			// Representante legal
			String representanteLegal = registros.getString("representanteLegal");
			almacen.setRepresentanteLegal(representanteLegal);

			// Acreditado con
			String acreditadoCon = registros.getString("acreditadoCon");
			almacen.setAcreditadoCon(acreditadoCon);

			// Clase de almacén
			ClaseAlmacen claseAlmacen = new ClaseAlmacen();
			Integer idClaseAlmacen = registros.getInt("claseAlmacen");
			idClaseAlmacen = registros.wasNull() ? null : idClaseAlmacen;
			claseAlmacen.setClaseAlmacen(idClaseAlmacen);
			String nombreClaseAlmacen = registros.getString("nombreclaseAlmacen");
			claseAlmacen.setNombre(nombreClaseAlmacen);
			almacen.setClaseAlmacen(claseAlmacen);

			// Calle
			String calle = registros.getString("calle");
			almacen.setCalle(calle);

			// Número exterior
			String numeroExt = registros.getString("numeroExt");
			almacen.setNumeroExt(numeroExt);

			// Número interior
			String numeroInt = registros.getString("numeroInt");
			almacen.setNumeroInt(numeroInt);
			
			// Código postal 
			String codigoPostal = registros.getString("codigoPostal");
			almacen.setCodigoPostal(codigoPostal);

			// País
			Pais pais = new Pais();
			String idPais = registros.getString("pais");
			pais.setPais(idPais);
			almacen.setPais(pais);

			// Estado
			Estado estado = new Estado();
			estado.getEstadoKey().setPais(idPais);
			String idEstado = registros.getString("estado");
			estado.getEstadoKey().setEstado(idEstado);
			almacen.setEstado(estado);

			// Municipio
			Municipio municipio = new Municipio();
			municipio.getMunicipioKey().setPais(idPais);
			municipio.getMunicipioKey().setEstado(idEstado);
			Integer idMunicipio = registros.getInt("municipio");
			idMunicipio = registros.wasNull() ? null : idMunicipio;
			municipio.getMunicipioKey().setMunicipio(idMunicipio);
			almacen.setMunicipio(municipio);

			// Localidad
			Localidad localidad = new Localidad();
			localidad.getLocalidadKey().setPais(idPais);
			localidad.getLocalidadKey().setEstado(idEstado);
			localidad.getLocalidadKey().setMunicipio(idMunicipio);
			Integer idLocalidad = registros.getInt("localidad");
			idLocalidad = registros.wasNull() ? null : idLocalidad;
			localidad.getLocalidadKey().setLocalidad(idLocalidad);
			String descripcionLocalidad = registros.getString("descripcionlocalidad");
			localidad.setDescripcionLocalidad(descripcionLocalidad);
			almacen.setLocalidad(localidad);

			// Colonia
			Colonia colonia = new Colonia();
			colonia.getColoniaKey().setPais(idPais);
			colonia.getColoniaKey().setEstado(idEstado);
			colonia.getColoniaKey().setMunicipio(idMunicipio);
			colonia.getColoniaKey().setLocalidad(idLocalidad);
			Integer idColonia = registros.getInt("colonia");
			idColonia = registros.wasNull() ? null : idColonia;
			colonia.getColoniaKey().setColonia(idColonia);
			String descripcionColonia = registros.getString("descripcioncolonia");
			colonia.setDescripcion(descripcionColonia);
			almacen.setColonia(colonia);

			// ClaveIva
			ClaveIvaSucursal cis = new ClaveIvaSucursal();
			Integer claveiva = registros.getInt("claveIva");
			claveiva = registros.wasNull() ? null : claveiva;
			cis.getClaveIvaSucursalKey().setClaveIva(claveiva);
			// The key's sucursal part comes from this row's sucursal id, as in obtenerTodos.
			cis.getClaveIvaSucursalKey().setSucursal(sucursal.getSucursal());
			almacen.setClaveIvaSucursal(cis);

			// Activo
			String activo = registros.getString("activo");
			almacen.setActivo(activo);

			// Régimen
			String regimen = registros.getString("regimen");
			// This is the only reader in this class that maps regimen.
			almacen.setRegimen(regimen);
			
			// Administrador convenios
			String administradorConvenios = registros.getString("administradorConvenios");
			almacen.setAdministradorConvenios(administradorConvenios);

			// Each mapped row is appended in cursor order.
			resultado.add(almacen);

		}

		} finally {
			// Cierre de recursos
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#obtenerSiguienteIdAlmacen()
	 */
	@Override
	public int obtenerSiguienteIdAlmacen() throws Exception {

		// The initial 0 is always replaced before return, since any failure leaves the method by
		// an exception.
		int resultado = 0;

		/**
		 * Se obtiene la función a partir de la conexión abierta y se le pasa
		 * la sentencia para ejecutarla.
		 */
		CallableStatement comando = this
				.getConexion()
				.prepareCall(FUN_GET_NEXT_IDALMACEN, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		// The function escape form returns its value through the leading ?, so there are no
		// inputs, only the result at position 1.
		try {

		/*
		 * Se usa esta varible para la revisión de la posición del parámetro
		 */
		int indice = 1;

		// Registrar parámetro de salida para el procedimiento
		registrarParametroSalida(indice++, comando, Types.NUMERIC);

		// Ejecución del procedimiento y carga del valor a la variable
		comando.execute();
		// The result is registered as NUMERIC and read with getInt. If the function returns SQL
		// NULL, getInt yields 0.
		resultado = comando.getInt(1);

		} finally {
			comando.close();
		}

		return resultado;

	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#modificar(java.lang.Short, com.lanvoria.ejes.entity.Almacen)
	 */
	@Override
	public void modificar(Short key, Almacen instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#obtenerPorUsuario(java.lang.String)
	 */
	@Override
	public List<Almacen> obtenerPorUsuario(String usuario) throws Exception {

		List<Almacen> almacenes = new ArrayList<Almacen>(0);

		// Codigo para el storeprocedure
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALMACENES_BY_USUARIO,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// The cursor is at position 1 and the user name at position 2.
		int indice = 1;

		// Parametro de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Parametro de entrada del procedimiento
		asignar(indice++, comando, usuario);

		comando.execute();

		// Obtener el cursor de salida
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			// Only the id and name are mapped; every other Almacen field stays unset for these
			// results.
			Almacen almacen = new Almacen();

			// Id del Almacen
			Short idAlmacen = registros.getShort("idAlmacen");
			// This cursor names the id column idAlmacen, not almacen as the other readers do; a
			// NULL id still becomes null through wasNull.
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);

			// Descripcion del almacén
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);

			almacenes.add(almacen);
		}

		} finally {
			// Cierre de recursos
			registros.close();
		}
		} finally {
			comando.close();
		}

		return almacenes;
	}

	/* (non-Javadoc)
	 * @see com.lanvoria.ejes.dao.AlmacenDao#obtenerPorTipoTaller(java.lang.String)
	 */
	@Override
	public List<Almacen> obtenerPorTipoTaller(String tipoTaller) throws Exception {

		// The procedure is in the SERVICIO schema rather than in PCK_LANVORIA. Only the id and name
		// of each row are filled in.
		List<Almacen> almacenes = new ArrayList<Almacen>(0);

		// Codigo para el storeprocedure
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_TAL_BY_TIPOTALLER,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		// tipoTaller is bound after the cursor, at position 2.
		int indice = 1;

		// Parametro de salida
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// Parametro de entrada del procedimiento
		asignar(indice++, comando, tipoTaller);

		comando.execute();

		// Obtener el cursor de salida
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			Almacen almacen = new Almacen();

			// Id del Almacen
			Short idAlmacen = registros.getShort("almacen");
			// This cursor uses the column name almacen, as the full readers do, with the same
			// NULL-to-null handling.
			idAlmacen = registros.wasNull() ? null : idAlmacen;
			almacen.setAlmacen(idAlmacen);

			// Descripcion del almacén
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);

			almacenes.add(almacen);
		}

		} finally {
			// Cierre de recursos
			registros.close();
		}
		} finally {
			comando.close();
		}

		// An empty list means the procedure returned no rows for that tipoTaller.
		return almacenes;
	}

}

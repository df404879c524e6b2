/*
 * Maps credit notes between NotaCredito entities and stored routines in the SERVICIO.PCK_SERVICIO
 * Oracle package over a CallableStatement from getConexion(). Each of the three reads registers an
 * Oracle ref cursor as output parameter 1, binds its inputs after it, then walks that cursor row
 * by row into a NotaCredito with nested Almacen, NotaTaller, Cliente, Marca, Moneda and Subtaller
 * objects. The insert is a function call whose numeric return value in position 1 is the new
 * credit note id. Cancellation is a procedure with three inputs and no output. Parameters are
 * bound in strict positional order with a running index, and the cursor and statement are closed
 * in nested finally blocks.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.servicio.dao.NotaCreditoDao;
import com.lanvoria.servicio.entity.NotaCredito;
import com.lanvoria.servicio.entity.NotaCreditoKey;
import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.entity.Subtaller;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Data access object for credit notes keyed by NotaCreditoKey (almacen plus idNotaCredito); it
 * keeps no state of its own besides the call strings, so each call prepares and closes its own
 * statement.
 */
public class NotaCreditoDaoJdbc extends GenericServicioDaoJdbc<NotaCredito, NotaCreditoKey>
		implements NotaCreditoDao {

	/**
	 * Function call: placeholder 1 receives the returned id, and the rest must line up with the
	 * binding order in guardarObtenerConsecutivo, which runs from almacen at 2 to subtaller at 25.
	 */
	private static final String FUN_AGREGARNOTACREDITO = "{? = call SERVICIO.PCK_SERVICIO.FUN_ADD_NCR(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
	/**
	 * Procedure with three inputs in this order: almacen, credit note id, user who cancels; it has
	 * no output parameter.
	 */
	private static final String PRO_CANCEL_NCR = "Call SERVICIO.PCK_SERVICIO.PRO_CANCEL_NCR(?,?,?)";
	/**
	 * Position 1 is the output cursor and position 2 the almacen filter.
	 */
	private static final String PRO_GET_NCR_BY_ALM = "Call SERVICIO.PCK_SERVICIO.PRO_GET_NCR_BY_ALM(?,?)";
	/**
	 * Position 1 is the output cursor, then almacen and credit note id, the two parts of the key.
	 */
	private static final String PRO_GET_NCR_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_NCR_BY_ID(?,?,?)";
	/**
	 * Single output cursor, no filter parameters.
	 */
	private static final String PRO_GET_ALL_NCR = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_NCR(?)";

	@Override
	public void guardar(NotaCredito instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(NotaCredito instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(NotaCredito instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(NotaCredito instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Returns one NotaCredito per cursor row, in the order the procedure yields them; an empty
	 * cursor gives an empty list, never null.
	 */
	@Override
	public List<NotaCredito> obtenerTodos() throws Exception {
		List<NotaCredito> resultado = new ArrayList<NotaCredito>(0);

		// Forward-only and read-only because the result is read once from start to end and never
		// updated.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_NCR,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		// The outer try closes the statement even when execute, the cursor read or a row mapping
		// throws.
		try {

		int indice = 1;
		// The cursor must be registered before execute; it takes position 1, so getObject(1) below
		// must use the same index.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		comando.execute();

		// The output cursor comes back as a JDBC ResultSet that this method owns and must close.
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {

		while(registros.next()) {
			NotaCredito notaCredito = new NotaCredito();

			// id almacen
			Short idAlmacenRS = registros.getShort("idAlmacen");
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacenRS);
			// Relies on a new NotaCredito already holding a key object, since getNotaCreditoKey()
			// is used without a null check.
			notaCredito.getNotaCreditoKey().setAlmacen(almacen);

			// id nota credito
			Integer idNotaCredito = registros.getInt("idNotaCredito");
			// wasNull refers to the last column read, so it must follow getInt directly; a NULL
			// column read as 0 becomes null here instead of a false id 0.
			idNotaCredito = registros.wasNull() ? null : idNotaCredito;
			notaCredito.getNotaCreditoKey().setIdNotaCredito(idNotaCredito);

			// id nota taller
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			NotaTaller notaTaller = new NotaTaller();
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			// The same Almacen instance goes into both the credit note key and the workshop note
			// key, so a change to one is seen through the other.
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			// A NotaTaller is always attached, even when idNotaTaller is null, so callers get an
			// object with a null id rather than a null reference.
			notaCredito.setNotaTaller(notaTaller);;

			// id cliente
			Integer idCliente = registros.getInt("idCliente");
			// Same wasNull rule: with a NULL idCliente the Cliente still carries razonSocial and
			// rfc from this row.
			idCliente = registros.wasNull() ? null : idCliente;
			Cliente cliente = new Cliente();
			cliente.setCliente(idCliente);

			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);

			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);

			notaCredito.setCliente(cliente);;

			// pais
			String pais = registros.getString("pais");
			notaCredito.setPais(pais);

			// estado
			String estado = registros.getString("estado");
			notaCredito.setEstado(estado);

			// municipio
			String municipio = registros.getString("municipio");
			notaCredito.setMunicipio(municipio);

			// localidad
			String localidad = registros.getString("localidad");
			notaCredito.setLocalidad(localidad);

			// colonia
			String colonia = registros.getString("colonia");
			notaCredito.setColonia(colonia);

			// calle
			String calle = registros.getString("calle");
			notaCredito.setCalle(calle);

			// numero exterior
			String numeroExt = registros.getString("numeroExterior");
			notaCredito.setNumeroExterior(numeroExt);

			// numero interior
			String numeroInt = registros.getString("numeroInterior");
			notaCredito.setNumeroInterior(numeroInt);

			// referencia
			String referencia = registros.getString("referencia");
			notaCredito.setReferencia(referencia);

			// codigo postal
			String codigoPostal = registros.getString("codigoPostal");
			notaCredito.setCodigoPostal(codigoPostal);

			// marca
			Marca marca = new Marca();

			// Marca and Moneda are built only from their code columns (plus description for
			// Marca), as thin references rather than full records.
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);

			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);

			notaCredito.setMarca(marca);

			// moneda
			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);

			notaCredito.setMoneda(moneda);

			// tipo cambio
			Double tipoCambio = registros.getDouble("tipoCambio");
			// tipoCambio keeps NULL as null, so a missing exchange rate is not confused with a
			// rate of 0.0.
			tipoCambio = registros.wasNull() ? null : tipoCambio;
			notaCredito.setTipoCambio(tipoCambio);

			// tasa impuesto
			Double tasaImpuesto = registros.getDouble("tasaImpuesto");
			// No wasNull check here: a NULL tasaImpuesto is stored as 0.0.
			notaCredito.setTasaImpuesto(tasaImpuesto);

			// importe impuesto
			Double importeImpuesto = registros.getDouble("importeImpuesto");
			// A NULL tax amount stays null; for example, a NULL column read as 0.0 with wasNull
			// true becomes null.
			importeImpuesto = registros.wasNull() ? null : importeImpuesto;
			notaCredito.setImporteImpuesto(importeImpuesto);

			// importe nota credito
			Double importeNotaCredito = registros.getDouble("importeNotaCredito");
			importeNotaCredito = registros.wasNull() ? null : importeNotaCredito;
			notaCredito.setImporteNotaCredito(importeNotaCredito);

			// concepto
			String concepto = registros.getString("concepto");
			notaCredito.setConcepto(concepto);

			// creado por
			String creadoPor = registros.getString("creadoPor");
			notaCredito.setCreadoPor(creadoPor);

			// fecha hora creacion
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			notaCredito.setFechaHoraCreacion(fechaHoraCreacion);

			// modificado por
			String modificadoPor = registros.getString("modificadoPor");
			notaCredito.setModificadoPor(modificadoPor);

			// fecha hora modificacion
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			notaCredito.setFechaHoraModificacion(fechaHoraModificacion);

			// indicador cancelacion
			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			// Only a stored 1 means cancelled; 0, any other number, or a NULL column (read by
			// getInt as 0) all give false.
			Boolean indicadorCancelacionBoolean = indicadorCancelacion == 1;
			notaCredito.setIndicadorCancelacion(indicadorCancelacionBoolean);

			// fecha hora cancelacion
			Date fechaHoraCancelacion = registros.getTimestamp("fechaHoraCancelacion");
			// Stays null for rows with no cancellation time.
			notaCredito.setFechaHoraCancelacion(fechaHoraCancelacion);

			 //id subtaller
			Integer idSubtaller = registros.getInt("idSubtaller");
			// A Subtaller is attached on every row, with a null id when the column is NULL.
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			Subtaller subtaller = new Subtaller();
			subtaller.setIdSubtaller(idSubtaller);
            notaCredito.setSubtaller(subtaller);

			resultado.add(notaCredito);
		}

		} finally {
			// The cursor is closed inside the outer try, so it is released before the statement
			// that produced it.
			registros.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	@Override
	public List<NotaCredito> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Returns the single credit note matching the key, or null when the cursor has no rows; id
	 * itself must not be null, since id.getAlmacen() is called directly.
	 */
	@Override
	public NotaCredito obtenerPorId(NotaCreditoKey id) throws Exception {
		NotaCredito notaCredito = null;

		CallableStatement comando = getConexion().prepareCall(PRO_GET_NCR_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		// Cursor output goes in position 1, pushing the key inputs to positions 2 and 3.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// datos clave
		if(id.getAlmacen() == null){
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			asignar(indice++,comando,id.getAlmacen().getAlmacen());
		}

		// The credit note id always takes position 3, whether or not the almacen was null.
		asignar(indice++,comando,id.getIdNotaCredito());

		comando.execute();

		ResultSet registros = (ResultSet)comando.getObject(1);
		try {

		// Only the first row is read; any further rows in the cursor are ignored, and the column
		// mapping matches obtenerTodos.
		if(registros.next()) {
			notaCredito = new NotaCredito();

			// id almacen
			Short idAlmacenRS = registros.getShort("idAlmacen");
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacenRS);
			notaCredito.getNotaCreditoKey().setAlmacen(almacen);

			// id nota credito
			Integer idNotaCredito = registros.getInt("idNotaCredito");
			idNotaCredito = registros.wasNull() ? null : idNotaCredito;
			notaCredito.getNotaCreditoKey().setIdNotaCredito(idNotaCredito);

			// id nota taller
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			NotaTaller notaTaller = new NotaTaller();
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			notaCredito.setNotaTaller(notaTaller);;

			// id cliente
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			Cliente cliente = new Cliente();
			cliente.setCliente(idCliente);

			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);

			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);

			notaCredito.setCliente(cliente);;

			// pais
			String pais = registros.getString("pais");
			notaCredito.setPais(pais);

			// estado
			String estado = registros.getString("estado");
			notaCredito.setEstado(estado);

			// municipio
			String municipio = registros.getString("municipio");
			notaCredito.setMunicipio(municipio);

			// localidad
			String localidad = registros.getString("localidad");
			notaCredito.setLocalidad(localidad);

			// colonia
			String colonia = registros.getString("colonia");
			notaCredito.setColonia(colonia);

			// calle
			String calle = registros.getString("calle");
			notaCredito.setCalle(calle);

			// numero exterior
			String numeroExt = registros.getString("numeroExterior");
			notaCredito.setNumeroExterior(numeroExt);

			// numero interior
			String numeroInt = registros.getString("numeroInterior");
			notaCredito.setNumeroInterior(numeroInt);

			// referencia
			String referencia = registros.getString("referencia");
			notaCredito.setReferencia(referencia);

			// codigo postal
			String codigoPostal = registros.getString("codigoPostal");
			notaCredito.setCodigoPostal(codigoPostal);

			// marca
			Marca marca = new Marca();

			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);

			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);

			notaCredito.setMarca(marca);

			// moneda
			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);

			notaCredito.setMoneda(moneda);

			// tipo cambio
			Double tipoCambio = registros.getDouble("tipoCambio");
			tipoCambio = registros.wasNull() ? null : tipoCambio;
			notaCredito.setTipoCambio(tipoCambio);

			// tasa impuesto
			Double tasaImpuesto = registros.getDouble("tasaImpuesto");
			notaCredito.setTasaImpuesto(tasaImpuesto);

			// importe impuesto
			Double importeImpuesto = registros.getDouble("importeImpuesto");
			importeImpuesto = registros.wasNull() ? null : importeImpuesto;
			notaCredito.setImporteImpuesto(importeImpuesto);

			// importe nota credito
			Double importeNotaCredito = registros.getDouble("importeNotaCredito");
			importeNotaCredito = registros.wasNull() ? null : importeNotaCredito;
			notaCredito.setImporteNotaCredito(importeNotaCredito);

			// concepto
			String concepto = registros.getString("concepto");
			notaCredito.setConcepto(concepto);

			// creado por
			String creadoPor = registros.getString("creadoPor");
			notaCredito.setCreadoPor(creadoPor);

			// fecha hora creacion
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			notaCredito.setFechaHoraCreacion(fechaHoraCreacion);

			// modificado por
			String modificadoPor = registros.getString("modificadoPor");
			notaCredito.setModificadoPor(modificadoPor);

			// fecha hora modificacion
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			notaCredito.setFechaHoraModificacion(fechaHoraModificacion);

			// indicador cancelacion
			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			// Cancelled only when the column holds exactly 1; NULL counts as not cancelled.
			Boolean indicadorCancelacionBoolean = indicadorCancelacion == 1;
			notaCredito.setIndicadorCancelacion(indicadorCancelacionBoolean);

			// fecha hora cancelacion
			Date fechaHoraCancelacion = registros.getTimestamp("fechaHoraCancelacion");
			notaCredito.setFechaHoraCancelacion(fechaHoraCancelacion);

			//id subtaller
			 Integer idSubtaller = registros.getInt("idSubtaller");
			 idSubtaller = registros.wasNull() ? null : idSubtaller;
			 Subtaller subtaller = new Subtaller();
			 subtaller.setIdSubtaller(idSubtaller);
			 notaCredito.setSubtaller(subtaller);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Null here means no row matched the key.
		return notaCredito;
	}

	/**
	 * Inserts a credit note through the package function and returns the id it assigns; the
	 * caller's object is only read, and the new id is not written back into its key.
	 */
	@Override
	public Integer guardarObtenerConsecutivo(NotaCredito notaCredito) throws Exception {
		Integer idNotaCredito = null;

		CallableStatement comando = getConexion().prepareCall(FUN_AGREGARNOTACREDITO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		// The function result occupies position 1 as NUMERIC, so every input starts at position 2.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);

		// A missing key or a key without an almacen both bind a NUMERIC null, so position 2 is
		// always filled.
		if (notaCredito.getNotaCreditoKey() != null && notaCredito.getNotaCreditoKey().getAlmacen() != null) {
			Short idAlmacen = notaCredito.getNotaCreditoKey().getAlmacen().getAlmacen();
			asignar(indice++,comando,idAlmacen);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		// When a NotaTaller is present its key is read without a null check, so it must carry a
		// NotaTallerKey.
		if(notaCredito.getNotaTaller() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idNotaTaller = notaCredito.getNotaTaller().getNotaTallerKey().getIdNotaTaller();
			asignar(indice++,comando,idNotaTaller);
		}

		// A null cliente binds three nulls so the address fields still land on the right
		// positions; for example, without a cliente positions 4, 5 and 6 are null and pais stays
		// at 7.
		if(notaCredito.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Integer codigoCliente = notaCredito.getCliente().getCliente();
			asignar(indice++,comando,codigoCliente);

			String razonSocial = notaCredito.getCliente().getRazonSocial();
			asignar(indice++,comando,razonSocial);

			String rfc = notaCredito.getCliente().getRfc();
			asignar(indice++,comando,rfc);
		}

		// The ten address strings, from pais (7) to codigoPostal (16), are passed in this fixed
		// order with no null branch of their own.
		String pais = notaCredito.getPais();
		asignar(indice++,comando,pais);

		String estado = notaCredito.getEstado();
		asignar(indice++,comando,estado);

		String municipio = notaCredito.getMunicipio();
		asignar(indice++,comando,municipio);

		String localidad = notaCredito.getLocalidad();
		asignar(indice++,comando,localidad);

		String colonia = notaCredito.getColonia();
		asignar(indice++,comando,colonia);

		String calle = notaCredito.getCalle();
		asignar(indice++,comando,calle);

		String numeroExt = notaCredito.getNumeroExterior();
		asignar(indice++,comando,numeroExt);

		String numeroInt = notaCredito.getNumeroInterior();
		asignar(indice++,comando,numeroInt);

		String referencia = notaCredito.getReferencia();
		asignar(indice++,comando,referencia);

		String codigoPostal = notaCredito.getCodigoPostal();
		asignar(indice++,comando,codigoPostal);

		// Marca and Moneda each take one position (17 and 18) and send a VARCHAR null when the
		// reference object is missing.
		if(notaCredito.getMarca() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idMarca = notaCredito.getMarca().getMarca();
			asignar(indice++,comando,idMarca);
		}

		if(notaCredito.getMoneda() == null) {
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idMoneda = notaCredito.getMoneda().getMoneda();
			asignar(indice++,comando,idMoneda);
		}

		// The four amounts take positions 19 to 22: exchange rate, tax rate, tax amount and credit
		// note total.
		Double tipoCambio = notaCredito.getTipoCambio();
		asignar(indice++,comando,tipoCambio);

		Double tasaImpuesto = notaCredito.getTasaImpuesto();
		asignar(indice++,comando,tasaImpuesto);

		Double importeImpuesto = notaCredito.getImporteImpuesto();
		asignar(indice++,comando,importeImpuesto);

		Double importeNotaCredito = notaCredito.getImporteNotaCredito();
		asignar(indice++,comando,importeNotaCredito);

		String concepto = notaCredito.getConcepto();
		asignar(indice++,comando,concepto);

		String creadoPor = notaCredito.getCreadoPor();
		asignar(indice++,comando,creadoPor);

		// Subtaller is the last input, at position 25; a new parameter added to the function must
		// be bound in the matching place.
		if(notaCredito.getSubtaller() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idSubtaller = notaCredito.getSubtaller().getIdSubtaller();
			asignar(indice++,comando,idSubtaller);
		}
		comando.execute();

		// JDBC getInt returns 0 when the function result is SQL NULL, so a NULL result comes back
		// as 0 rather than null.
		idNotaCredito = comando.getInt(1);

		} finally {
			comando.close();
		}

		return idNotaCredito;
	}

	/**
	 * Asks the package procedure to cancel the note identified by almacen and id, recording
	 * modificadoPor; nothing is read back, so success shows only as the absence of an exception.
	 */
	@Override
	public void cancelarNotaCredito(NotaCredito notaCredito) throws Exception {

		// Prepared without result set options because the call returns no cursor.
		CallableStatement comando = getConexion().prepareCall(PRO_CANCEL_NCR);
		try {

		int indice = 1;

		// Almacen goes to position 1; a missing key or almacen binds a NUMERIC null.
		if (notaCredito.getNotaCreditoKey() != null && notaCredito.getNotaCreditoKey().getAlmacen() != null) {
			Short idAlmacen = notaCredito.getNotaCreditoKey().getAlmacen().getAlmacen();
			asignar(indice++,comando,idAlmacen);
		} else {
			comando.setNull(indice++, Types.NUMERIC);
		}

		// A missing key binds a NUMERIC null for the id at position 2, keeping modificadoPor at
		// position 3.
		if (notaCredito.getNotaCreditoKey() == null) {
			comando.setNull(indice++, Types.NUMERIC);
		} else {
			Integer idNotaCredito = notaCredito.getNotaCreditoKey().getIdNotaCredito();
			asignar(indice++,comando,idNotaCredito);
		}

		// The user who cancels is taken from modificadoPor, so callers must set it on the entity
		// before this call.
		String modificadoPor = notaCredito.getModificadoPor();
		asignar(indice++,comando,modificadoPor);

		comando.execute();
		} finally {
			comando.close();
		}

	}

	/**
	 * Returns the credit notes of one almacen as a list, empty when the cursor has no rows; the
	 * mapping per row is the same as in obtenerTodos.
	 */
	@Override
	public List<NotaCredito> obtenerNotasCreditoPorAlmacen(Short idAlmacen) throws Exception {

		List<NotaCredito> resultado = new ArrayList<NotaCredito>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_NCR_BY_ALM,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		// The cursor takes position 1, so the almacen filter goes to position 2.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		// idAlmacen is passed to asignar as given, with no null branch, unlike the key checks in
		// the other methods.
		asignar(indice++,comando,idAlmacen);

		comando.execute();

		ResultSet registros = (ResultSet)comando.getObject(1);
		try {

		while(registros.next()) {
			NotaCredito notaCredito = new NotaCredito();

			// id almacen
			Short idAlmacenRS = registros.getShort("idAlmacen");
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacenRS);
			notaCredito.getNotaCreditoKey().setAlmacen(almacen);

			// id nota credito
			Integer idNotaCredito = registros.getInt("idNotaCredito");
			idNotaCredito = registros.wasNull() ? null : idNotaCredito;
			notaCredito.getNotaCreditoKey().setIdNotaCredito(idNotaCredito);

			// id nota taller
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			NotaTaller notaTaller = new NotaTaller();
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			notaCredito.setNotaTaller(notaTaller);;

			// id cliente
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			Cliente cliente = new Cliente();
			cliente.setCliente(idCliente);

			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);

			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);

			notaCredito.setCliente(cliente);;

			// pais
			String pais = registros.getString("pais");
			notaCredito.setPais(pais);

			// estado
			String estado = registros.getString("estado");
			notaCredito.setEstado(estado);

			// municipio
			String municipio = registros.getString("municipio");
			notaCredito.setMunicipio(municipio);

			// localidad
			String localidad = registros.getString("localidad");
			notaCredito.setLocalidad(localidad);

			// colonia
			String colonia = registros.getString("colonia");
			notaCredito.setColonia(colonia);

			// calle
			String calle = registros.getString("calle");
			notaCredito.setCalle(calle);

			// numero exterior
			String numeroExt = registros.getString("numeroExterior");
			notaCredito.setNumeroExterior(numeroExt);

			// numero interior
			String numeroInt = registros.getString("numeroInterior");
			notaCredito.setNumeroInterior(numeroInt);

			// referencia
			String referencia = registros.getString("referencia");
			notaCredito.setReferencia(referencia);

			// codigo postal
			String codigoPostal = registros.getString("codigoPostal");
			notaCredito.setCodigoPostal(codigoPostal);

			// marca
			Marca marca = new Marca();

			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);

			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);

			notaCredito.setMarca(marca);

			// moneda
			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);

			notaCredito.setMoneda(moneda);

			// tipo cambio
			Double tipoCambio = registros.getDouble("tipoCambio");
			tipoCambio = registros.wasNull() ? null : tipoCambio;
			notaCredito.setTipoCambio(tipoCambio);

			// tasa impuesto
			Double tasaImpuesto = registros.getDouble("tasaImpuesto");
			notaCredito.setTasaImpuesto(tasaImpuesto);

			// importe impuesto
			Double importeImpuesto = registros.getDouble("importeImpuesto");
			importeImpuesto = registros.wasNull() ? null : importeImpuesto;
			notaCredito.setImporteImpuesto(importeImpuesto);

			// importe nota credito
			Double importeNotaCredito = registros.getDouble("importeNotaCredito");
			importeNotaCredito = registros.wasNull() ? null : importeNotaCredito;
			notaCredito.setImporteNotaCredito(importeNotaCredito);

			// concepto
			String concepto = registros.getString("concepto");
			notaCredito.setConcepto(concepto);

			// creado por
			String creadoPor = registros.getString("creadoPor");
			notaCredito.setCreadoPor(creadoPor);

			// fecha hora creacion
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			notaCredito.setFechaHoraCreacion(fechaHoraCreacion);

			// modificado por
			String modificadoPor = registros.getString("modificadoPor");
			notaCredito.setModificadoPor(modificadoPor);

			// fecha hora modificacion
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			notaCredito.setFechaHoraModificacion(fechaHoraModificacion);

			// indicador cancelacion
			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			// Only a stored 1 marks the note as cancelled; NULL reads as 0 and gives false.
			Boolean indicadorCancelacionBoolean = indicadorCancelacion == 1;
			notaCredito.setIndicadorCancelacion(indicadorCancelacionBoolean);

			// fecha hora cancelacion
			Date fechaHoraCancelacion = registros.getTimestamp("fechaHoraCancelacion");
			notaCredito.setFechaHoraCancelacion(fechaHoraCancelacion);

			//id subtaller
			 Integer idSubtaller = registros.getInt("idSubtaller");
			 idSubtaller = registros.wasNull() ? null : idSubtaller;
			 Subtaller subtaller = new Subtaller();
			 subtaller.setIdSubtaller(idSubtaller);
             notaCredito.setSubtaller(subtaller);

			// Each row yields a fresh NotaCredito with its own nested objects; only the Almacen is
			// shared between that row's two keys.
			resultado.add(notaCredito);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Rows come back in the order the procedure's cursor yields them.
		return resultado;
	}
}

/*
 * Maps workshop notes (NotaTaller) to and from procedures and a function in the SERVICIO database
 * schema, using JDBC callable statements. Writes (insert, edit, cancel) bind the note's fields by
 * position with a running index, so a null sub-object still has to fill its slots with setNull to
 * keep later fields aligned. Reads register an Oracle cursor as output slot 1, execute, then walk
 * the returned ResultSet and rebuild one NotaTaller per row, with fresh Almacen, Cliente, Marca,
 * Moneda and payment objects. Each method prepares its own statement on the inherited connection
 * and closes the cursor and statement in nested finally blocks, leaving the connection open. The
 * generic save, delete, deactivate and active-records operations are not backed by any call and
 * only throw.
 */
package com.lanvoria.servicio.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.FormaPago;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.MetodoPago;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.UsoCFDI;
import com.lanvoria.servicio.dao.NotaTallerDao;
import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.entity.NotaTallerKey;
import com.lanvoria.servicio.entity.Subtaller;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Uses getConexion, asignar and registrarParametroSalida from the base class. The statement
 * constants below fix the order of the positional parameters, and each method must bind its values
 * in exactly that order.
 */
public class NotaTallerDaoJdbc extends GenericServicioDaoJdbc<NotaTaller, NotaTallerKey> implements NotaTallerDao {

	/**
	 * Function-call form: slot 1 receives the return value, and guardarObtenerConsecutivo binds 35
	 * input values after it, in the order it sets them.
	 */
	private static final String FUN_AGREGARNOTATALLER = "{? = call SERVICIO.PCK_SERVICIO.AGREGARNOTATALLER(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
	/**
	 * Procedure with no return value; modificar fills 32 positions, starting with the key
	 * (warehouse, note id).
	 */
	private static final String PRO_EDIT_NOTATALLER = "Call SERVICIO.PCK_SERVICIO.PRO_EDIT_NOTATALLER(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Four inputs in order: warehouse, note id, cancellation reason, modifying user.
	 */
	private static final String PRO_CANCEL_NOTATALLER = "Call SERVICIO.PCK_SERVICIO.PRO_CANCEL_NOTATALLER(?,?,?,?)";
	/**
	 * Slot 1 is the output cursor and slot 2 is the warehouse id.
	 */
	private static final String PRO_GET_NOTATALLER_BY_IDALM = "Call SERVICIO.PCK_SERVICIO.PRO_GET_NOTATALLER_BY_IDALM(?,?)";
	/**
	 * Its only parameter is the output cursor, so no filter is passed.
	 */
	private static final String PRO_GET_ALL_NOTATALLER = "Call SERVICIO.PCK_SERVICIO.PRO_GET_ALL_NOTATALLER(?)";
	/**
	 * Slot 1 is the output cursor, followed by warehouse id and note id.
	 */
	private static final String PRO_GET_NOTATALLER_BY_ID = "Call SERVICIO.PCK_SERVICIO.PRO_GET_NOTATALLER_BY_ID(?,?,?)";
	/**
	 * Lives in the reporting package rather than PCK_SERVICIO; slot 1 is the cursor, then date,
	 * then warehouse id.
	 */
	private static final String PRO_GET_NTA_DETALLEVTADIARIO = "Call SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_NTA_DETALLEVTADIARIO(?,?,?)";
	/**
	 * Slot 1 is the output cursor and slot 2 is the warehouse id.
	 */
	private static final String PRO_GET_NTA_NO_CANCEL = "Call SERVICIO.PCK_SERVICIO.PRO_GET_NTA_NO_CANCEL(?,?)";

	@Override
	public void guardar(NotaTaller instancia) throws Exception {
		// Always fails; new notes are inserted through guardarObtenerConsecutivo, which also
		// returns the new id.
		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(NotaTaller instancia) throws Exception {
		// Always fails; no delete call exists here, and cancelarNotaTaller is the only write that
		// ends a note.
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(NotaTaller instancia) throws Exception {
		// Always fails, like eliminar.
		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(NotaTaller notaTaller) throws Exception {
		// Prepared without result-set options because this call returns no cursor.
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_NOTATALLER);
		try {

		// Running 1-based position; every branch below advances it exactly as many times as the
		// procedure expects for that field, even when it sends NULL.
		int indice = 1;

		// Covers two cases. With a null key, both the warehouse slot and the note-id slot below
		// get NULL. With a key but no Almacen, only the warehouse is NULL and the note id is still
		// bound.
		if (notaTaller.getNotaTallerKey() == null ||
			notaTaller.getNotaTallerKey().getAlmacen() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else {
			Short idAlmacen = notaTaller.getNotaTallerKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}

		// Second slot: the note id from the key, which together with the warehouse identifies the
		// row to edit.
		if (notaTaller.getNotaTallerKey() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else {
			Integer idNotaTaller = notaTaller.getNotaTallerKey().getIdNotaTaller();
			asignar(indice++, comando, idNotaTaller);
		}

		// A missing Subtaller sends NULL as a number; otherwise its id goes through asignar, which
		// may itself be null.
		if (notaTaller.getSubtaller() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else  {
			Integer idSubtaller = notaTaller.getSubtaller().getIdSubtaller();
			asignar(indice++, comando, idSubtaller);
		}

		// A client takes three consecutive slots (code, business name, RFC), so a missing client
		// needs three setNull calls to keep the following address fields in place.
		if (notaTaller.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Integer codigoCliente = notaTaller.getCliente().getCliente();
			asignar(indice++, comando, codigoCliente);
			String razonSocial = notaTaller.getCliente().getRazonSocial();
			asignar(indice++, comando, razonSocial);
			String rfc = notaTaller.getCliente().getRfc();
			asignar(indice++, comando, rfc);
		}

		// Ten address fields follow in fixed order: country, state, municipality, locality,
		// neighbourhood, street, outer and inner number, reference, postal code.
		String pais = notaTaller.getPais();
		asignar(indice++, comando, pais);

		String estado = notaTaller.getEstado();
		asignar(indice++, comando, estado);

		String municipio = notaTaller.getMunicipio();
		asignar(indice++, comando, municipio);

		String localidad = notaTaller.getLocalidad();
		asignar(indice++, comando, localidad);

		String colonia = notaTaller.getColonia();
		asignar(indice++, comando, colonia);

		String calle = notaTaller.getCalle();
		asignar(indice++, comando, calle);

		String numeroExt = notaTaller.getNumeroExterior();
		asignar(indice++, comando, numeroExt);

		String numeroInt = notaTaller.getNumeroInterior();
		asignar(indice++, comando, numeroInt);

		String referencia = notaTaller.getReferencia();
		asignar(indice++, comando, referencia);

		String codigoPostal = notaTaller.getCodigoPostal();
		asignar(indice++, comando, codigoPostal);

		// Only the brand code is sent; the description that the readers load is not written back.
		if (notaTaller.getMarca() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else {
			String idMarca = notaTaller.getMarca().getMarca();
			asignar(indice++, comando, idMarca);
		}

		// Only the currency code is sent.
		if (notaTaller.getMoneda() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else {
			String idMoneda = notaTaller.getMoneda().getMoneda();
			asignar(indice++, comando, idMoneda);
		}

		// Exchange rate and credit/cash flag are passed through as held on the note.
		Double tipoCambio = notaTaller.getTipoCambio();
		asignar(indice++, comando, tipoCambio);

		String creditoContado = notaTaller.getCreditoContado();
		asignar(indice++, comando, creditoContado);

		// getMetodoPago() is dereferenced without a check, so the note must carry a MetodoPago
		// when this is called.
		String idMetodoPago = notaTaller.getMetodoPago().getIdMetodoPago();
		asignar(indice++, comando, idMetodoPago);

		String cuentaPago = notaTaller.getCuentaPago();
		asignar(indice++, comando, cuentaPago);

		Double importeNt = notaTaller.getImporteNT();
		asignar(indice++, comando, importeNt);

		Double impuesto = notaTaller.getImpuesto();
		asignar(indice++, comando, impuesto);

		String concepto = notaTaller.getConcepto();
		asignar(indice++, comando, concepto);

		// The edit sends the modifying user, while the insert sends creadoPor instead;
		// folioElectronico is sent only on edit.
		String modificadoPor = notaTaller.getModificadoPor();
		asignar(indice++, comando, modificadoPor);

		String folioElectronico = notaTaller.getFolioElectronico();
		asignar(indice++, comando, folioElectronico);

		Double tasaImpuesto = notaTaller.getTasaImpuesto();
		asignar(indice++, comando, tasaImpuesto);
		
		// On edit the payment form's id and description sit side by side, whereas the insert sends
		// them many positions apart.
		if (notaTaller.getFormaPago() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idFormaPago = notaTaller.getFormaPago().getIdFormaPago();
			asignar(indice++, comando, idFormaPago);
			
			String descripcionFormaPago = notaTaller.getFormaPago().getDescripcionFormaPago();
			asignar(indice++, comando, descripcionFormaPago);
		}
		
		// The CFDI use id and description fill the last two positions (31 and 32 when counting
		// from the warehouse).
		if (notaTaller.getUsoCFDI() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			String idUsoCFDI = notaTaller.getUsoCFDI().getIdUsoCFDI();
			asignar(indice++, comando, idUsoCFDI);
			
			String descripcionUsoCFDI = notaTaller.getUsoCFDI().getDescripcionUsoCFDI();
			asignar(indice++, comando, descripcionUsoCFDI);
		}

		// No output is registered, so nothing is read back after the call.
		comando.execute();
		} finally {
			// Runs even when a bind or execute throws, so the statement is released on failure
			// too.
			comando.close();
		}

	}

	@Override
	public List<NotaTaller> obtenerTodos() throws Exception {
		// Starts empty, so an empty cursor yields an empty list, never null.
		List<NotaTaller> resultado = new ArrayList<NotaTaller>(0);

		// Forward-only, read-only statement: the cursor is only walked once from start to end.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_NOTATALLER, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The cursor must be registered in slot 1 before execute so it can be fetched from that
		// same slot afterwards.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		// The Oracle driver returns the cursor output as a ResultSet object, hence the cast.
		ResultSet registros = (ResultSet) comando.getObject(1);
		// The inner try closes the cursor; the outer one closes the statement that produced it.
		try {
		
		while (registros.next()) {
			// Relies on a new NotaTaller already holding a key object, since the key's setters are
			// called straight away.
			NotaTaller notaTaller = new NotaTaller();
			
			// The warehouse id is read with getShort alone, with no wasNull check, unlike the
			// integer columns that follow.
			Short idAlmacen = registros.getShort("idAlmacen");
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacen);
			
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			
			// getInt returns 0 for SQL NULL, so wasNull turns it back into null. Example: a NULL
			// idNotaTaller gives 0 and then wasNull true, so null is stored instead of 0.
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			
			// A Subtaller is built even when its id is null, so callers always get a non-null
			// Subtaller; passed back to modificar, such a note reaches asignar with a null id
			// rather than the setNull branch.
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			Subtaller subtaller = new Subtaller();
			subtaller.setIdSubtaller(idSubtaller);
			
			notaTaller.setSubtaller(subtaller);
			
			// The same wasNull step keeps an absent client code as null; the name and RFC strings
			// already come back as null from getString.
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			
			Cliente cliente = new Cliente();
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			notaTaller.setCliente(cliente);
			
			String pais = registros.getString("pais");
			notaTaller.setPais(pais);
			
			String estado = registros.getString("estado");
			notaTaller.setEstado(estado);
			
			String municipio = registros.getString("municipio");
			notaTaller.setMunicipio(municipio);
			
			String localidad = registros.getString("localidad");
			notaTaller.setLocalidad(localidad);
			
			String colonia = registros.getString("colonia");
			notaTaller.setColonia(colonia);
			
			String calle = registros.getString("calle");
			notaTaller.setCalle(calle);
			
			String numeroExt = registros.getString("noExterior");
			notaTaller.setNumeroExterior(numeroExt);
			
			String numeroInt = registros.getString("noInterior");
			notaTaller.setNumeroInterior(numeroInt);
			
			String referencia = registros.getString("referencia");
			notaTaller.setReferencia(referencia);
			
			String codigoPostal = registros.getString("codigoPostal");
			notaTaller.setCodigoPostal(codigoPostal);
			
			// Brand code and description are combined into a single Marca.
			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			notaTaller.setMarca(marca);
			
			// Only the currency code is loaded; no description is read for it.
			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			
			notaTaller.setMoneda(moneda);
			
			// Exchange rate keeps SQL NULL as null through wasNull.
			Double tipoCambio = registros.getDouble("tipoCambio");
			tipoCambio = registros.wasNull() ? null : tipoCambio;
			
			notaTaller.setTipoCambio(tipoCambio);
			
			String creditoContado = registros.getString("creditoContado");
			notaTaller.setCreditoContado(creditoContado);
			
			// The column is named formaDePago, not idFormaPago, while the description column uses
			// the longer name.
			String idFormaPago = registros.getString("formaDePago");
			String descripcionFormaPago = registros.getString("descripcionFormaPago");
			
			FormaPago formaPago = new FormaPago();
			formaPago.setIdFormaPago(idFormaPago);
			formaPago.setDescripcionFormaPago(descripcionFormaPago);
			
			notaTaller.setFormaPago(formaPago);
			
			// This listing loads only the method-of-payment id; obtenerPorId also loads its
			// description.
			String idMetodoPago = registros.getString("idMetodoPago");
			
			MetodoPago metodoPago = new MetodoPago();
			metodoPago.setIdMetodoPago(idMetodoPago);
			
			notaTaller.setMetodoPago(metodoPago);
			
			String cuentaPago = registros.getString("cuentaPago");
			notaTaller.setCuentaPago(cuentaPago);
			
			// Amount and tax keep NULL as null via wasNull.
			Double importeNT = registros.getDouble("importeNT");
			importeNT = registros.wasNull() ? null : importeNT;
			
			notaTaller.setImporteNT(importeNT);
			
			Double impuesto = registros.getDouble("impuesto");
			impuesto = registros.wasNull() ? null : impuesto;
			
			notaTaller.setImpuesto(impuesto);
			
			String folioElectronico = registros.getString("folioElectronico");
			notaTaller.setFolioElectronico(folioElectronico);
			
			String concepto = registros.getString("concepto");
			notaTaller.setConcepto(concepto);
			
			// Only the value 1 means cancelled. Example: 1 gives true; 0, 2, or a NULL column
			// (read as 0) all give false.
			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBoolean = indicadorCancelacion == 1;
			
			notaTaller.setIndicadorCancelacion(indicadorCancelacionBoolean);
			
			// getTimestamp returns java.sql.Timestamp, a subclass of java.util.Date, so it is
			// stored with time of day intact.
			Date fechaHoraCancelacion = registros.getTimestamp("fechaHoraCancelacion");
			notaTaller.setFechaHoraCancelacion(fechaHoraCancelacion);
			
			String creadoPor = registros.getString("creadoPor");
			notaTaller.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			notaTaller.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			notaTaller.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			notaTaller.setFechaHoraModificacion(fechaHoraModificacion);
			
			// Read with getDouble alone, so a NULL rate arrives as 0.0 rather than null.
			Double tasaImpuesto = registros.getDouble("tasaImpuesto");
			notaTaller.setTasaImpuesto(tasaImpuesto);
			
			// The CFDI use id and description are combined into a single UsoCFDI.
			String idUsoCFDI = registros.getString("idUsoCFDI");
			String descripcionUsoCFDI = registros.getString("descripcionUsoCFDI");
			
			UsoCFDI usoCFDI = new UsoCFDI();
			usoCFDI.setIdUsoCFDI(idUsoCFDI);
			usoCFDI.setDescripcionUsoCFDI(descripcionUsoCFDI);
			
			notaTaller.setUsoCFDI(usoCFDI);
			
			// One entry per cursor row, kept in cursor order.
			resultado.add(notaTaller);
		}
		} finally {
			// Closes the cursor before the outer finally closes the statement.
			registros.close();
		}
		} finally {
			comando.close();
		}
		// Contact fields (name, role, phones, e-mail) are not loaded by this listing.
		return resultado;
	}

	@Override
	public List<NotaTaller> obtenerRegistrosActivos() throws Exception {
		// Always fails; this DAO offers no active-only query through this method, though
		// obtenerNotasTallerNoCanceladasPorAlmacen filters by warehouse.
		throw new Exception("Método no implementado");
	}

	@Override
	public NotaTaller obtenerPorId(NotaTallerKey id) throws Exception {
		// Stays null unless the cursor yields a row.
		NotaTaller notaTaller = null;

		CallableStatement comando = getConexion().prepareCall(PRO_GET_NOTATALLER_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// With the cursor in slot 1, the key values go to slots 2 and 3.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// id itself must be non-null since it is dereferenced; only its warehouse may be missing,
		// which sends NULL.
		if (id.getAlmacen() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else 
			asignar(indice++, comando, id.getAlmacen().getAlmacen());
		
		// The note id is bound as is through asignar.
		asignar(indice++, comando, id.getIdNotaTaller());
		
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Reads at most the first row; any further rows are ignored.
		if (registros.next()) {
			notaTaller = new NotaTaller();
			
			Short idAlmacen = registros.getShort("idAlmacen");
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacen);
			
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			
			Subtaller subtaller = new Subtaller();
			subtaller.setIdSubtaller(idSubtaller);
			
			notaTaller.setSubtaller(subtaller);
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			
			Cliente cliente = new Cliente();
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			notaTaller.setCliente(cliente);
			
			String pais = registros.getString("pais");
			notaTaller.setPais(pais);
			
			String estado = registros.getString("estado");
			notaTaller.setEstado(estado);
			
			String municipio = registros.getString("municipio");
			notaTaller.setMunicipio(municipio);
			
			String localidad = registros.getString("localidad");
			notaTaller.setLocalidad(localidad);
			
			String colonia = registros.getString("colonia");
			notaTaller.setColonia(colonia);
			
			String calle = registros.getString("calle");
			notaTaller.setCalle(calle);
			
			String numeroExt = registros.getString("noExterior");
			notaTaller.setNumeroExterior(numeroExt);
			
			String numeroInt = registros.getString("noInterior");
			notaTaller.setNumeroInterior(numeroInt);
			
			String referencia = registros.getString("referencia");
			notaTaller.setReferencia(referencia);
			
			String codigoPostal = registros.getString("codigoPostal");
			notaTaller.setCodigoPostal(codigoPostal);
			
			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			notaTaller.setMarca(marca);
			
			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			
			notaTaller.setMoneda(moneda);
			
			Double tipoCambio = registros.getDouble("tipoCambio");
			tipoCambio = registros.wasNull() ? null : tipoCambio;
			
			notaTaller.setTipoCambio(tipoCambio);
			
			String creditoContado = registros.getString("creditoContado");
			notaTaller.setCreditoContado(creditoContado);
			
			String idFormaPago = registros.getString("formaDePago");
			String descripcionFormaPago = registros.getString("descripcionFormaPago");
			
			FormaPago formaPago = new FormaPago();
			formaPago.setIdFormaPago(idFormaPago);
			formaPago.setDescripcionFormaPago(descripcionFormaPago);
			
			notaTaller.setFormaPago(formaPago);
			
			// Unlike the listings, the single-note read also fills in the payment method's
			// description.
			String idMetodoPago = registros.getString("idMetodoPago");
			String descripcionMetodoPago = registros.getString("descripcionMetodoPago");
			
			MetodoPago metodoPago = new MetodoPago();
			metodoPago.setIdMetodoPago(idMetodoPago);
			metodoPago.setDescripcionMetodoPago(descripcionMetodoPago);
			
			notaTaller.setMetodoPago(metodoPago);
			
			String cuentaPago = registros.getString("cuentaPago");
			notaTaller.setCuentaPago(cuentaPago);
			
			Double importeNT = registros.getDouble("importeNT");
			importeNT = registros.wasNull() ? null : importeNT;
			
			notaTaller.setImporteNT(importeNT);
			
			Double impuesto = registros.getDouble("impuesto");
			impuesto = registros.wasNull() ? null : impuesto;
			
			notaTaller.setImpuesto(impuesto);
			
			String folioElectronico = registros.getString("folioElectronico");
			notaTaller.setFolioElectronico(folioElectronico);
			
			String concepto = registros.getString("concepto");
			notaTaller.setConcepto(concepto);
			
			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBoolean = indicadorCancelacion == 1;
			
			notaTaller.setIndicadorCancelacion(indicadorCancelacionBoolean);
			
			Date fechaHoraCancelacion = registros.getTimestamp("fechaHoraCancelacion");
			notaTaller.setFechaHoraCancelacion(fechaHoraCancelacion);
			
			String creadoPor = registros.getString("creadoPor");
			notaTaller.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			notaTaller.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			notaTaller.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			notaTaller.setFechaHoraModificacion(fechaHoraModificacion);
			
			Double tasaImpuesto = registros.getDouble("tasaImpuesto");
			notaTaller.setTasaImpuesto(tasaImpuesto);
			
			// Contact details are loaded here and in obtenerNotasTallerPorAlmacen, but not in the
			// other listings; the role column is named puesto and the e-mail column
			// correoContacto.
			String nombreContacto = registros.getString("nombreContacto");
			notaTaller.setNombreContacto(nombreContacto);
			
			String puestoContacto = registros.getString("puesto");
			notaTaller.setPuestoContacto(puestoContacto);
			
			String telefonoFijo = registros.getString("telefonoFijo");
			notaTaller.setTelefonoFijo(telefonoFijo);
			
			String telefonoMovil = registros.getString("telefonoMovil");
			notaTaller.setTelefonoMovil(telefonoMovil);
			
			String correoElectronico = registros.getString("correoContacto");
			notaTaller.setCorreoElectronico(correoElectronico);
			
			String idUsoCFDI = registros.getString("idUsoCFDI");
			UsoCFDI usoCFDI = new UsoCFDI();
			usoCFDI.setIdUsoCFDI(idUsoCFDI);
			
			String descripcionUsoCFDI = registros.getString("descripcionUsoCFDI");
			usoCFDI.setDescripcionUsoCFDI(descripcionUsoCFDI);
			
			notaTaller.setUsoCFDI(usoCFDI);
			
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}
		// Returns null when no row matched the key.
		return notaTaller;

	}

	@Override
	public Integer guardarObtenerConsecutivo(NotaTaller notaTaller) throws Exception {
		// Remains null only if a bind or execute throws before the result is read.
		Integer idNotaTaller = null;
		
		CallableStatement comando = getConexion().prepareCall(FUN_AGREGARNOTATALLER, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// The function's return value is registered as NUMERIC in slot 1, so the inputs start at
		// slot 2.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);

		
		// Only the warehouse is sent from the key; there is no note-id slot, because the id comes
		// back as the function's result.
		if (notaTaller.getNotaTallerKey() == null ||
				notaTaller.getNotaTallerKey().getAlmacen() == null)
				comando.setNull(indice++, Types.NUMERIC);
		else {
			Short idAlmacen = notaTaller.getNotaTallerKey().getAlmacen().getAlmacen();
			asignar(indice++, comando, idAlmacen);
		}
		
		// Subtaller and client slots follow the same null-to-setNull pattern as in modificar.
		if (notaTaller.getSubtaller() == null)
			comando.setNull(indice++, Types.NUMERIC);
		else  {
			Integer idSubtaller = notaTaller.getSubtaller().getIdSubtaller();
			asignar(indice++, comando, idSubtaller);
		}

		if (notaTaller.getCliente() == null) {
			comando.setNull(indice++, Types.NUMERIC);
			comando.setNull(indice++, Types.VARCHAR);
			comando.setNull(indice++, Types.VARCHAR);
		} else {
			Integer codigoCliente = notaTaller.getCliente().getCliente();
			asignar(indice++, comando, codigoCliente);
			String razonSocial = notaTaller.getCliente().getRazonSocial();
			asignar(indice++, comando, razonSocial);
			String rfc = notaTaller.getCliente().getRfc();
			asignar(indice++, comando, rfc);
		}

		String pais = notaTaller.getPais();
		asignar(indice++, comando, pais);

		String estado = notaTaller.getEstado();
		asignar(indice++, comando, estado);

		String municipio = notaTaller.getMunicipio();
		asignar(indice++, comando, municipio);

		String localidad = notaTaller.getLocalidad();
		asignar(indice++, comando, localidad);

		String colonia = notaTaller.getColonia();
		asignar(indice++, comando, colonia);

		String calle = notaTaller.getCalle();
		asignar(indice++, comando, calle);

		String numeroExt = notaTaller.getNumeroExterior();
		asignar(indice++, comando, numeroExt);

		String numeroInt = notaTaller.getNumeroInterior();
		asignar(indice++, comando, numeroInt);

		String referencia = notaTaller.getReferencia();
		asignar(indice++, comando, referencia);

		String codigoPostal = notaTaller.getCodigoPostal();
		asignar(indice++, comando, codigoPostal);

		if (notaTaller.getMarca() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else {
			String idMarca = notaTaller.getMarca().getMarca();
			asignar(indice++, comando, idMarca);
		}

		if (notaTaller.getMoneda() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else {
			String idMoneda = notaTaller.getMoneda().getMoneda();
			asignar(indice++, comando, idMoneda);
		}

		Double tipoCambio = notaTaller.getTipoCambio();
		asignar(indice++, comando, tipoCambio);

		String creditoContado = notaTaller.getCreditoContado();
		asignar(indice++, comando, creditoContado);

		// The payment-form id goes here (slot 21), while its description is sent much later, after
		// the contact fields.
		if (notaTaller.getFormaPago() == null)
			comando.setNull(indice++, Types.VARCHAR);
		else {
			String idFormaPago = notaTaller.getFormaPago().getIdFormaPago();
			asignar(indice++, comando, idFormaPago);
		}
		
		// Same precondition as in modificar: the note must have a MetodoPago.
		String idMetodoPago = notaTaller.getMetodoPago().getIdMetodoPago();
		asignar(indice++, comando, idMetodoPago);

		String cuentaPago = notaTaller.getCuentaPago();
		asignar(indice++, comando, cuentaPago);

		Double importeNt = notaTaller.getImporteNT();
		asignar(indice++, comando, importeNt);

		Double impuesto = notaTaller.getImpuesto();
		asignar(indice++, comando, impuesto);

		String concepto = notaTaller.getConcepto();
		asignar(indice++, comando, concepto);

		// On insert the creating user is sent; modificadoPor and folioElectronico are not.
		String creadoPor = notaTaller.getCreadoPor();
		asignar(indice++, comando, creadoPor);

		Double tasaImpuesto = notaTaller.getTasaImpuesto();
		asignar(indice++, comando, tasaImpuesto);
		
		// Five contact fields, in order: name, role, landline, mobile, e-mail.
		String nombreContacto = notaTaller.getNombreContacto();
		asignar(indice++, comando, nombreContacto);
		
		String puestoContacto = notaTaller.getPuestoContacto();
		asignar(indice++, comando, puestoContacto);
		
		String telefonoFijo = notaTaller.getTelefonoFijo();
		asignar(indice++, comando, telefonoFijo);
		
		String telefonoMovil = notaTaller.getTelefonoMovil();
		asignar(indice++, comando, telefonoMovil);
		
		String correoElectronico = notaTaller.getCorreoElectronico();
		asignar(indice++, comando, correoElectronico);
		
        // A second null check on the same FormaPago fills the description slot (34), so a missing
        // payment form sends NULL in both of its positions.
        if (notaTaller.getFormaPago() == null)
            comando.setNull(indice++, Types.VARCHAR);
        else {
            String descripcionFormaPago = notaTaller.getFormaPago().getDescripcionFormaPago();
            asignar(indice++, comando, descripcionFormaPago);
        }
        
        // The CFDI use takes the last two slots (35 and 36).
        if (notaTaller.getUsoCFDI() == null) {
            comando.setNull(indice++, Types.VARCHAR);
            comando.setNull(indice++, Types.VARCHAR);
        } else {
        	String idUsoCFDI = notaTaller.getUsoCFDI().getIdUsoCFDI();
        	asignar(indice++, comando, idUsoCFDI);
        	
        	String descripcionUsoCFDI = notaTaller.getUsoCFDI().getDescripcionUsoCFDI();
            asignar(indice++, comando, descripcionUsoCFDI);
        }

		comando.execute();

		// getInt returns 0 if the function returns NULL, so a caller gets 0 rather than null in
		// that case.
		idNotaTaller = comando.getInt(1);

		} finally {
			comando.close();
		}
		return idNotaTaller;
	}

	@Override
	public void cancelarNotaTaller(NotaTaller notaTaller) throws Exception {
		// Prepared without result-set options because the cancel call returns nothing.
		CallableStatement comando = getConexion().prepareCall(PRO_CANCEL_NOTATALLER);
		try {
		
		int indice = 1;
		
		// Key handling matches modificar: a null key sends NULL for both warehouse and note id.
		if (notaTaller.getNotaTallerKey() == null ||
				notaTaller.getNotaTallerKey().getAlmacen() == null)
				comando.setNull(indice++, Types.NUMERIC);
			else {
				Short idAlmacen = notaTaller.getNotaTallerKey().getAlmacen().getAlmacen();
				asignar(indice++, comando, idAlmacen);
			}

			if (notaTaller.getNotaTallerKey() == null)
				comando.setNull(indice++, Types.NUMERIC);
			else {
				Integer idNotaTaller = notaTaller.getNotaTallerKey().getIdNotaTaller();
				asignar(indice++, comando, idNotaTaller);
			}
			
			// Reason and modifying user are passed through as held on the note.
			String motivoCancelacion = notaTaller.getMotivoCancelacion();
			asignar(indice++, comando, motivoCancelacion);
			
			String modificadoPor = notaTaller.getModificadoPor();
			asignar(indice++, comando, modificadoPor);
			
			// No output is read, so success is known only from the absence of an exception.
			comando.execute();

		} finally {
			comando.close();
		}
	}

	@Override
	public List<NotaTaller> obtenerNotasTallerPorAlmacen(Short idAlmacen) throws Exception {
		// Starts empty, so a warehouse with no notes yields an empty list.
		List<NotaTaller> resultado = new ArrayList<NotaTaller>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_NOTATALLER_BY_IDALM, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// The warehouse id is bound directly in slot 2, with no null branch here.
		asignar(indice++, comando, idAlmacen);
		
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			NotaTaller notaTaller = new NotaTaller();
			
			// Named idAlmacenRS so that it does not shadow the idAlmacen parameter used as the
			// filter.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacenRS);
			
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			Subtaller subtaller = new Subtaller();
			subtaller.setIdSubtaller(idSubtaller);
			
			notaTaller.setSubtaller(subtaller);
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			
			Cliente cliente = new Cliente();
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			notaTaller.setCliente(cliente);
			
			String pais = registros.getString("pais");
			notaTaller.setPais(pais);
			
			String estado = registros.getString("estado");
			notaTaller.setEstado(estado);
			
			String municipio = registros.getString("municipio");
			notaTaller.setMunicipio(municipio);
			
			String localidad = registros.getString("localidad");
			notaTaller.setLocalidad(localidad);
			
			String colonia = registros.getString("colonia");
			notaTaller.setColonia(colonia);
			
			String calle = registros.getString("calle");
			notaTaller.setCalle(calle);
			
			String numeroExt = registros.getString("noExterior");
			notaTaller.setNumeroExterior(numeroExt);
			
			String numeroInt = registros.getString("noInterior");
			notaTaller.setNumeroInterior(numeroInt);
			
			String referencia = registros.getString("referencia");
			notaTaller.setReferencia(referencia);
			
			String codigoPostal = registros.getString("codigoPostal");
			notaTaller.setCodigoPostal(codigoPostal);
			
			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			notaTaller.setMarca(marca);
			
			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			
			notaTaller.setMoneda(moneda);
			
			Double tipoCambio = registros.getDouble("tipoCambio");
			tipoCambio = registros.wasNull() ? null : tipoCambio;
			
			notaTaller.setTipoCambio(tipoCambio);
			
			String creditoContado = registros.getString("creditoContado");
			notaTaller.setCreditoContado(creditoContado);
			
			String idFormaPago = registros.getString("formaDePago");
			String descripcionFormaPago = registros.getString("descripcionFormaPago");
			
			FormaPago formaPago = new FormaPago();
			formaPago.setIdFormaPago(idFormaPago);
			formaPago.setDescripcionFormaPago(descripcionFormaPago);
			
			notaTaller.setFormaPago(formaPago);
			
			String idMetodoPago = registros.getString("idMetodoPago");
			
			MetodoPago metodoPago = new MetodoPago();
			metodoPago.setIdMetodoPago(idMetodoPago);
			
			notaTaller.setMetodoPago(metodoPago);
			
			String cuentaPago = registros.getString("cuentaPago");
			notaTaller.setCuentaPago(cuentaPago);
			
			Double importeNT = registros.getDouble("importeNT");
			importeNT = registros.wasNull() ? null : importeNT;
			
			notaTaller.setImporteNT(importeNT);
			
			Double impuesto = registros.getDouble("impuesto");
			impuesto = registros.wasNull() ? null : impuesto;
			
			notaTaller.setImpuesto(impuesto);
			
			String folioElectronico = registros.getString("folioElectronico");
			notaTaller.setFolioElectronico(folioElectronico);
			
			String concepto = registros.getString("concepto");
			notaTaller.setConcepto(concepto);
			
			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBoolean = indicadorCancelacion == 1;
			
			notaTaller.setIndicadorCancelacion(indicadorCancelacionBoolean);
			
			Date fechaHoraCancelacion = registros.getTimestamp("fechaHoraCancelacion");
			notaTaller.setFechaHoraCancelacion(fechaHoraCancelacion);
			
			String creadoPor = registros.getString("creadoPor");
			notaTaller.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			notaTaller.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			notaTaller.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			notaTaller.setFechaHoraModificacion(fechaHoraModificacion);
			
			Double tasaImpuesto = registros.getDouble("tasaImpuesto");
			notaTaller.setTasaImpuesto(tasaImpuesto);
			
			// Unlike obtenerTodos, this listing also loads the contact fields.
			String nombreContacto = registros.getString("nombreContacto");
			notaTaller.setNombreContacto(nombreContacto);
			
			String puestoContacto = registros.getString("puesto");
			notaTaller.setPuestoContacto(puestoContacto);
			
			String telefonoFijo = registros.getString("telefonoFijo");
			notaTaller.setTelefonoFijo(telefonoFijo);
			
			String telefonoMovil = registros.getString("telefonoMovil");
			notaTaller.setTelefonoMovil(telefonoMovil);
			
			String correoElectronico = registros.getString("correoContacto");
			notaTaller.setCorreoElectronico(correoElectronico);
			
			String idUsoCFDI = registros.getString("idUsoCFDI");
			UsoCFDI usoCFDI = new UsoCFDI();
			usoCFDI.setIdUsoCFDI(idUsoCFDI);
			
			String descripcionUsoCFDI = registros.getString("descripcionUsoCFDI");
			usoCFDI.setDescripcionUsoCFDI(descripcionUsoCFDI);
			
			notaTaller.setUsoCFDI(usoCFDI);
			
			// One note per row; the payment-method description is not loaded here.
			resultado.add(notaTaller);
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
	public List<NotaTaller> obtenerNotasTallerPorDiarioAlmacen(Date fecha, Short idAlmacen) throws Exception {
		// Holds only key-filled notes; empty when the report cursor has no rows.
		List<NotaTaller> resultado = new ArrayList<NotaTaller>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_NTA_DETALLEVTADIARIO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// The date goes to slot 2 and the warehouse to slot 3, matching the report call's order
		// after the cursor.
		asignar(indice++, comando, fecha);
		asignar(indice++, comando, idAlmacen);
		
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			// Only the key (warehouse and note id) is filled; every other field keeps whatever a
			// new NotaTaller holds.
			NotaTaller notaTaller = new NotaTaller();
			
			Short idAlmacenRS = registros.getShort("idAlmacen");
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacenRS);
			
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			
			// Callers needing full data can pass each key to obtenerPorId.
			resultado.add(notaTaller);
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
	public List<NotaTaller> obtenerNotasTallerNoCanceladasPorAlmacen(Short idAlmacen) throws Exception {
		// Starts empty, so no matching notes yields an empty list.
		List<NotaTaller> resultado = new ArrayList<NotaTaller>(0);

		CallableStatement comando = getConexion().prepareCall(PRO_GET_NTA_NO_CANCEL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// The warehouse id is bound directly in slot 2.
		asignar(indice++, comando, idAlmacen);
		
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			NotaTaller notaTaller = new NotaTaller();
			
			// Row mapping matches obtenerTodos, without the contact fields or payment-method
			// description.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			Almacen almacen = new Almacen();
			almacen.setAlmacen(idAlmacenRS);
			
			notaTaller.getNotaTallerKey().setAlmacen(almacen);
			
			Integer idNotaTaller = registros.getInt("idNotaTaller");
			idNotaTaller = registros.wasNull() ? null : idNotaTaller;
			
			notaTaller.getNotaTallerKey().setIdNotaTaller(idNotaTaller);
			
			Integer idSubtaller = registros.getInt("idSubtaller");
			idSubtaller = registros.wasNull() ? null : idSubtaller;
			Subtaller subtaller = new Subtaller();
			subtaller.setIdSubtaller(idSubtaller);
			
			notaTaller.setSubtaller(subtaller);
			
			Integer idCliente = registros.getInt("idCliente");
			idCliente = registros.wasNull() ? null : idCliente;
			
			Cliente cliente = new Cliente();
			cliente.setCliente(idCliente);
			
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			
			String rfc = registros.getString("rfc");
			cliente.setRfc(rfc);
			
			notaTaller.setCliente(cliente);
			
			String pais = registros.getString("pais");
			notaTaller.setPais(pais);
			
			String estado = registros.getString("estado");
			notaTaller.setEstado(estado);
			
			String municipio = registros.getString("municipio");
			notaTaller.setMunicipio(municipio);
			
			String localidad = registros.getString("localidad");
			notaTaller.setLocalidad(localidad);
			
			String colonia = registros.getString("colonia");
			notaTaller.setColonia(colonia);
			
			String calle = registros.getString("calle");
			notaTaller.setCalle(calle);
			
			String numeroExt = registros.getString("noExterior");
			notaTaller.setNumeroExterior(numeroExt);
			
			String numeroInt = registros.getString("noInterior");
			notaTaller.setNumeroInterior(numeroInt);
			
			String referencia = registros.getString("referencia");
			notaTaller.setReferencia(referencia);
			
			String codigoPostal = registros.getString("codigoPostal");
			notaTaller.setCodigoPostal(codigoPostal);
			
			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			
			notaTaller.setMarca(marca);
			
			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("moneda");
			moneda.setMoneda(idMoneda);
			
			notaTaller.setMoneda(moneda);
			
			Double tipoCambio = registros.getDouble("tipoCambio");
			tipoCambio = registros.wasNull() ? null : tipoCambio;
			
			notaTaller.setTipoCambio(tipoCambio);
			
			String creditoContado = registros.getString("creditoContado");
			notaTaller.setCreditoContado(creditoContado);
			
			String idFormaPago = registros.getString("formaDePago");
			String descripcionFormaPago = registros.getString("descripcionFormaPago");
			
			FormaPago formaPago = new FormaPago();
			formaPago.setIdFormaPago(idFormaPago);
			formaPago.setDescripcionFormaPago(descripcionFormaPago);
			
			notaTaller.setFormaPago(formaPago);
			
			String idMetodoPago = registros.getString("idMetodoPago");
			
			MetodoPago metodoPago = new MetodoPago();
			metodoPago.setIdMetodoPago(idMetodoPago);
			
			notaTaller.setMetodoPago(metodoPago);
			
			String cuentaPago = registros.getString("cuentaPago");
			notaTaller.setCuentaPago(cuentaPago);
			
			Double importeNT = registros.getDouble("importeNT");
			importeNT = registros.wasNull() ? null : importeNT;
			
			notaTaller.setImporteNT(importeNT);
			
			Double impuesto = registros.getDouble("impuesto");
			impuesto = registros.wasNull() ? null : impuesto;
			
			notaTaller.setImpuesto(impuesto);
			
			String folioElectronico = registros.getString("folioElectronico");
			notaTaller.setFolioElectronico(folioElectronico);
			
			String concepto = registros.getString("concepto");
			notaTaller.setConcepto(concepto);
			
			// The cancellation flag is still mapped from the column, using the same rule where
			// only 1 means true.
			Integer indicadorCancelacion = registros.getInt("indicadorCancelacion");
			Boolean indicadorCancelacionBoolean = indicadorCancelacion == 1;
			
			notaTaller.setIndicadorCancelacion(indicadorCancelacionBoolean);
			
			Date fechaHoraCancelacion = registros.getTimestamp("fechaHoraCancelacion");
			notaTaller.setFechaHoraCancelacion(fechaHoraCancelacion);
			
			String creadoPor = registros.getString("creadoPor");
			notaTaller.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("fechaHoraCreacion");
			notaTaller.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("modificadoPor");
			notaTaller.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			notaTaller.setFechaHoraModificacion(fechaHoraModificacion);
			
			Double tasaImpuesto = registros.getDouble("tasaImpuesto");
			notaTaller.setTasaImpuesto(tasaImpuesto);
			
			// The CFDI use is loaded as id plus description, as in the other full listings.
			String idUsoCFDI = registros.getString("idUsoCFDI");
			UsoCFDI usoCFDI = new UsoCFDI();
			usoCFDI.setIdUsoCFDI(idUsoCFDI);
			
			String descripcionUsoCFDI = registros.getString("descripcionUsoCFDI");
			usoCFDI.setDescripcionUsoCFDI(descripcionUsoCFDI);
			
			notaTaller.setUsoCFDI(usoCFDI);
			
			resultado.add(notaTaller);
		}

		} finally {
			registros.close();
		}
		} finally {
			comando.close();
		}

		// Rows are returned in cursor order.
		return resultado;
	}

}

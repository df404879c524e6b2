/*
 * Reads and writes price-adjustment headers, and reads their line detail, through stored
 * procedures of one Oracle package; no SQL is assembled in Java. Each method prepares a
 * CallableStatement on the inherited connection and binds positional parameters, using a counter
 * that starts at 1 and must follow the procedure's signature order. It then executes the call, and
 * query methods read the Oracle REF CURSOR returned in slot 1. Rows are copied field by field into
 * AjustesPrecioRefacciones entities, or into DTOs that add totals or line detail. New headers are
 * inserted by guardarObtenerConsecutivo, which returns the generated id, while guardar does
 * nothing and four other interface methods throw.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.refacciones.dao.AjustesPrecioRefaccionesDao;
import com.lanvoria.refacciones.dto.AjustesPrecioRefaccionesDto;
import com.lanvoria.refacciones.dto.ConsultaAjustePreciosDto;
import com.lanvoria.refacciones.dto.ParametrosConsultaAjustePrecioDto;
import com.lanvoria.refacciones.entity.AjustesPrecioRefacciones;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesKey;
import com.lanvoria.refacciones.entity.MotivoAjustePrecioRefacciones;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Inherits getConexion, asignar and registrarParametroSalida from GenericRefaccionesDaoJdbc, and
 * every method here relies on them to reach the connection and to bind positional parameters.
 */
public class AjustesPrecioRefaccionesDaoJdbc extends GenericRefaccionesDaoJdbc<AjustesPrecioRefacciones, AjustesPrecioRefaccionesKey> implements AjustesPrecioRefaccionesDao {

	// <editor-fold defaultstate="collapsed" desc="Constantes">
	private static final String FUN_ADD_APR = "{? = call REFACCIONES.PCK_AJUSTESPRECIOSREFA.FUN_ADD_APR(?,?,?,?,?,?,?,?,?,?,?)}";

	/**
	 * Six placeholders, filled by modificar in this order: warehouse id, adjustment id,
	 * application flag as 1 or 0, applied-by user, modified-by user and application timestamp.
	 */
	private static final String PRO_EDIT_APD = "Call REFACCIONES.PCK_AJUSTESPRECIOSREFA.PRO_EDIT_APR(?,?,?,?,?,?)";

	/**
	 * Slot 1 is the output cursor and slot 2 takes the array of warehouse ids. obtenerPorAlmacenes
	 * and obtenerDtosPorAlmacenes share this call and differ only in how many cursor columns they
	 * read.
	 */
	private static final String PRO_GET_ALL_APR_BY_ALM = "Call REFACCIONES.PCK_AJUSTESPRECIOSREFA.PRO_GET_ALL_APR_BY_ALM(?,?)";

	/**
	 * Slot 1 is the output cursor and slot 2 a single warehouse id.
	 */
	private static final String PRO_GET_APR_BY_IDALMACEN = "Call REFACCIONES.PCK_AJUSTESPRECIOSREFA.PRO_GET_APR_BY_IDALMACEN(?,?)";

	/**
	 * The only placeholder is the output cursor, so this call takes no filter at all.
	 */
	private static final String PRO_GET_ALL_APR = "Call REFACCIONES.PCK_AJUSTESPRECIOSREFA.PRO_GET_ALL_APR(?)";

	/**
	 * Slot 1 is the output cursor, and slots 2 to 8 are the seven filters bound by
	 * obtenerConsultaAjustePrecio: branch, warehouse, document type, brand, client, start date and
	 * end date.
	 */
	private static final String PRO_GET_APD_BY_SU_ALM_TD_MA_CL = "Call REFACCIONES.PCK_AJUSTESPRECIOSREFA.PRO_GET_APD_BY_SU_ALM_TD_MA_CL(?,?,?,?,?,?,?,?)";
	// </editor-fold>

	/**
	 * Implementación vacía del método guardar; para registrar un ajuste se usa
	 * guardarObtenerConsecutivo.
	 */
	@Override
	public void guardar(AjustesPrecioRefacciones instancia) throws Exception {
		// Método vacío
	}

	/**
	 * Not supported by this DAO: every call throws a plain Exception, so a caller reaching it
	 * through the generic interface gets a failure instead of a delete.
	 */
	@Override
	public void eliminar(AjustesPrecioRefacciones instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Updates an existing adjustment found by its composite key (warehouse plus adjustment id),
	 * sending only the application data and the modifying user. The key and its Almacen must be
	 * set, because both are dereferenced before the first bind.
	 */
	@Override
	public void modificar(AjustesPrecioRefacciones instancia) throws Exception {
		// The statement is prepared outside the try, so if prepareCall fails there is nothing to
		// close. Once the statement exists, the finally closes it even when a bind or execute
		// throws.
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_APD);
		try {
		// The counter produces positions 1 to 6, which must line up with the placeholders of
		// PRO_EDIT_APD.
		int indice = 1;
		Short idAlmacen = instancia.getAjustesPrecioRefaccionesKey().getAlmacen().getAlmacen();
		asignar(indice++, comando, idAlmacen);
		Integer idAjustePrecio = instancia.getAjustesPrecioRefaccionesKey().getIdAjustePrecio();
		asignar(indice++, comando, idAjustePrecio);
		// Boolean.TRUE becomes 1, while Boolean.FALSE or null becomes 0. The null test must come
		// first, otherwise unboxing a null Boolean throws NullPointerException.
		Integer indicadorAplicacion = ((instancia.getIndAplicacion() != null) && (instancia.getIndAplicacion())) ? 1 : 0;
		asignar(indice++, comando, indicadorAplicacion);
		String aplicadoPor = instancia.getAplicadoPor();
		asignar(indice++, comando, aplicadoPor);
		String modificadoPor = instancia.getModificadoPor();
		asignar(indice++, comando, modificadoPor);
		Date fechaHoraAplicacion = instancia.getFechaHoraAplicacion();
		asignar(indice++, comando, fechaHoraAplicacion);
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Lists every adjustment header the procedure returns, with no filter. The cursor is read
	 * forward only, and with no rows the result is an empty list, never null.
	 */
	@Override
	public List<AjustesPrecioRefacciones> obtenerTodos() throws Exception {
		List<AjustesPrecioRefacciones> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_APR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Must be registered before execute, and at position 1, because the cursor is read back
		// afterwards with getObject(1).
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		// Each row yields a new entity. A freshly constructed entity must already hold a key
		// object, since getAjustesPrecioRefaccionesKey() is used at once without a null check.
		while (registros.next()) {
			AjustesPrecioRefacciones ajustesPrecioRefacciones = new AjustesPrecioRefacciones();
			Almacen almacen = new Almacen();
			// getShort and getInt return 0 for SQL NULL, so a missing id arrives as 0 rather than
			// null; getString and getTimestamp keep null.
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesKey().setAlmacen(almacen);

			Integer idAjustePrecio = registros.getInt("idAjustePrecio");
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesKey().setIdAjustePrecio(idAjustePrecio);

			Date fechaCp = registros.getTimestamp("fechaCp");
			ajustesPrecioRefacciones.setFechaCp(fechaCp);

			String tipoDocumento = registros.getString("tipoDocumento");
			ajustesPrecioRefacciones.setTipoDocumento(tipoDocumento);

			Integer folioDocumento = registros.getInt("folioDocumento");
			ajustesPrecioRefacciones.setFolioDocumento(folioDocumento);

			Date fechaDocumento = registros.getTimestamp("fechaDocumento");
			ajustesPrecioRefacciones.setFechaDocumento(fechaDocumento);

			Marca marca = new Marca();
			String idMarca = registros.getString("idMarca");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			ajustesPrecioRefacciones.setMarca(marca);

			Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			ajustesPrecioRefacciones.setCliente(cliente);

			String creadoPor = registros.getString("creadoPor");
			ajustesPrecioRefacciones.setCreadoPor(creadoPor);

			String modificadoPor = registros.getString("modificadoPor");
			ajustesPrecioRefacciones.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			ajustesPrecioRefacciones.setFechaHoraModificacion(fechaHoraModificacion);

			Date fechaHoraAplicacion = registros.getTimestamp("fechaHoraAplicacion");
			ajustesPrecioRefacciones.setFechaHoraAplicacion(fechaHoraAplicacion);

			// Only a stored 1 maps to true. A 0, a NULL (read as 0) or any other number maps to
			// false, the inverse of how modificar writes the flag.
			Integer indicadorAplicacion = registros.getInt("indicadorAplicacion");
			Boolean indicadorAplicacionBool = indicadorAplicacion == 1;
			ajustesPrecioRefacciones.setIndAplicacion(indicadorAplicacionBool);

			String aplicadoPor = registros.getString("aplicadoPor");
			ajustesPrecioRefacciones.setAplicadoPor(aplicadoPor);
			resultado.add(ajustesPrecioRefacciones);
		}
		} finally {
			// Closed in an inner finally, so the cursor is released before the statement on both
			// normal exit and error.
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}

	/**
	 * Unsupported, like obtenerRegistrosActivos and darDeBaja below: every call throws a plain
	 * Exception and never returns a value.
	 */
	@Override
	public AjustesPrecioRefacciones obtenerPorId(AjustesPrecioRefaccionesKey id) throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public List<AjustesPrecioRefacciones> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado");
	}

	@Override
	public void darDeBaja(AjustesPrecioRefacciones instancia) throws Exception {
		throw new Exception("Método no implementado");
	}

	/**
	 * Uses the same row mapping as obtenerTodos, restricted to the given warehouse ids. The whole
	 * array is bound as one parameter, and filtering for an empty or null array is left to asignar
	 * and the procedure.
	 */
	@Override
	public List<AjustesPrecioRefacciones> obtenerPorAlmacenes(Integer[] almacenes) throws Exception {
		List<AjustesPrecioRefacciones> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_APR_BY_ALM, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// Bound after the cursor registration so the positions match PRO_GET_ALL_APR_BY_ALM:
		// cursor in slot 1, array in slot 2.
		asignar(indice++, comando, almacenes);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			AjustesPrecioRefacciones ajustesPrecioRefacciones = new AjustesPrecioRefacciones();
			Almacen almacen = new Almacen();
			// These column names must match the cursor of PRO_GET_ALL_APR_BY_ALM.
			// obtenerDtosPorAlmacenes reads the same names plus three summary columns.
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesKey().setAlmacen(almacen);

			Integer idAjustePrecio = registros.getInt("idAjustePrecio");
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesKey().setIdAjustePrecio(idAjustePrecio);

			Date fechaCp = registros.getTimestamp("fechaCp");
			ajustesPrecioRefacciones.setFechaCp(fechaCp);

			String tipoDocumento = registros.getString("tipoDocumento");
			ajustesPrecioRefacciones.setTipoDocumento(tipoDocumento);

			Integer folioDocumento = registros.getInt("folioDocumento");
			ajustesPrecioRefacciones.setFolioDocumento(folioDocumento);

			Date fechaDocumento = registros.getTimestamp("fechaDocumento");
			ajustesPrecioRefacciones.setFechaDocumento(fechaDocumento);

			Marca marca = new Marca();
			String idMarca = registros.getString("idMarca");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			ajustesPrecioRefacciones.setMarca(marca);

			Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			ajustesPrecioRefacciones.setCliente(cliente);

			String creadoPor = registros.getString("creadoPor");
			ajustesPrecioRefacciones.setCreadoPor(creadoPor);

			String modificadoPor = registros.getString("modificadoPor");
			ajustesPrecioRefacciones.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			ajustesPrecioRefacciones.setFechaHoraModificacion(fechaHoraModificacion);

			Date fechaHoraAplicacion = registros.getTimestamp("fechaHoraAplicacion");
			ajustesPrecioRefacciones.setFechaHoraAplicacion(fechaHoraAplicacion);

			Integer indicadorAplicacion = registros.getInt("indicadorAplicacion");
			Boolean indicadorAplicacionBool = indicadorAplicacion == 1;
			ajustesPrecioRefacciones.setIndAplicacion(indicadorAplicacionBool);

			String aplicadoPor = registros.getString("aplicadoPor");
			ajustesPrecioRefacciones.setAplicadoPor(aplicadoPor);
			resultado.add(ajustesPrecioRefacciones);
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
	 * Lists the adjustments of one warehouse through a separate procedure that takes a scalar id
	 * instead of an array. The row mapping matches obtenerTodos.
	 */
	@Override
	public List<AjustesPrecioRefacciones> obtenerPorAlmacen(Short idAlmacen) throws Exception {
		List<AjustesPrecioRefacciones> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_APR_BY_IDALMACEN, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, idAlmacen);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			AjustesPrecioRefacciones ajustesPrecioRefacciones = new AjustesPrecioRefacciones();
			Almacen almacen = new Almacen();
			// Named idAlmacenRS so it does not shadow the idAlmacen parameter; the key takes the
			// row value, not the argument.
			Short idAlmacenRS = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacenRS);
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesKey().setAlmacen(almacen);

			Integer idAjustePrecio = registros.getInt("idAjustePrecio");
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesKey().setIdAjustePrecio(idAjustePrecio);

			Date fechaCp = registros.getTimestamp("fechaCp");
			ajustesPrecioRefacciones.setFechaCp(fechaCp);

			String tipoDocumento = registros.getString("tipoDocumento");
			ajustesPrecioRefacciones.setTipoDocumento(tipoDocumento);

			Integer folioDocumento = registros.getInt("folioDocumento");
			ajustesPrecioRefacciones.setFolioDocumento(folioDocumento);

			Date fechaDocumento = registros.getTimestamp("fechaDocumento");
			ajustesPrecioRefacciones.setFechaDocumento(fechaDocumento);

			Marca marca = new Marca();
			String idMarca = registros.getString("idMarca");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			ajustesPrecioRefacciones.setMarca(marca);

			Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			ajustesPrecioRefacciones.setCliente(cliente);

			String creadoPor = registros.getString("creadoPor");
			ajustesPrecioRefacciones.setCreadoPor(creadoPor);

			String modificadoPor = registros.getString("modificadoPor");
			ajustesPrecioRefacciones.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			ajustesPrecioRefacciones.setFechaHoraModificacion(fechaHoraModificacion);

			Date fechaHoraAplicacion = registros.getTimestamp("fechaHoraAplicacion");
			ajustesPrecioRefacciones.setFechaHoraAplicacion(fechaHoraAplicacion);

			Integer indicadorAplicacion = registros.getInt("indicadorAplicacion");
			Boolean indicadorAplicacionBool = indicadorAplicacion == 1;
			ajustesPrecioRefacciones.setIndAplicacion(indicadorAplicacionBool);

			String aplicadoPor = registros.getString("aplicadoPor");
			ajustesPrecioRefacciones.setAplicadoPor(aplicadoPor);
			resultado.add(ajustesPrecioRefacciones);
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
	 * Inserts a new header through the FUN_ADD_APR function and returns the id it generates. The
	 * function result takes placeholder 1, and the eleven inputs follow in the function's
	 * signature order. The instance's key, Almacen, Marca and Cliente must all be non-null,
	 * because each is dereferenced.
	 */
	@Override
	public Integer guardarObtenerConsecutivo(AjustesPrecioRefacciones instancia) throws Exception {
		Integer idAjustePrecio = null;
		CallableStatement comando = getConexion().prepareCall(FUN_ADD_APR, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		// Placeholder 1 is registered as NUMERIC and read back with getInt after execute, so the
		// inputs start at position 2.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);

		Short idAlmacen = instancia.getAjustesPrecioRefaccionesKey().getAlmacen().getAlmacen();
		asignar(indice++, comando, idAlmacen);

		String tipoDocumento = instancia.getTipoDocumento();
		asignar(indice++, comando, tipoDocumento);

		Integer folioDocumento = instancia.getFolioDocumento();
		asignar(indice++, comando, folioDocumento);

		Date fechaDocumento = instancia.getFechaDocumento();
		asignar(indice++, comando, fechaDocumento);

		String idMarca = instancia.getMarca().getMarca();
		asignar(indice++, comando, idMarca);

		// Both the client id and its razonSocial are passed, in consecutive slots 7 and 8.
		Integer idCliente = instancia.getCliente().getCliente();
		asignar(indice++, comando, idCliente);

		String razonSocial = instancia.getCliente().getRazonSocial();
		asignar(indice++, comando, razonSocial);

		String creadoPor = instancia.getCreadoPor();
		asignar(indice++, comando, creadoPor);

		// Same encoding as in modificar: null or false becomes 0, and true becomes 1.
		Integer indicadorAplicacion = ((instancia.getIndAplicacion() != null) && (instancia.getIndAplicacion())) ? 1 : 0;
		asignar(indice++, comando, indicadorAplicacion);

		String aplicadoPor = instancia.getAplicadoPor();
		asignar(indice++, comando, aplicadoPor);

		Date fechaHoraAplicacion = instancia.getFechaHoraAplicacion();
		asignar(indice++, comando, fechaHoraAplicacion);

		comando.execute();
		// getInt yields 0 if the function returns NULL. The initial null of idAjustePrecio is
		// never returned, because either this assignment runs or an exception leaves the method
		// before the return.
		idAjustePrecio = comando.getInt(1);
		} finally {
			comando.close();
		}
		return idAjustePrecio;
	}

	/**
	 * Builds summary rows for a set of warehouses. Each DTO wraps the same entity
	 * obtenerPorAlmacenes would build, plus a line count, a price difference and a currency code
	 * read from extra columns of the same cursor.
	 */
	@Override
	public List<AjustesPrecioRefaccionesDto> obtenerDtosPorAlmacenes(Integer[] almacenes) throws Exception {
		List<AjustesPrecioRefaccionesDto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_APR_BY_ALM, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, almacenes);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			AjustesPrecioRefaccionesDto ajustesPrecioRefaccionesDto = new AjustesPrecioRefaccionesDto();
			AjustesPrecioRefacciones ajustesPrecioRefacciones = new AjustesPrecioRefacciones();
			Almacen almacen = new Almacen();
			Short idAlmacen = registros.getShort("idAlmacen");
			almacen.setAlmacen(idAlmacen);
			String nombreAlmacen = registros.getString("nombreAlmacen");
			almacen.setNombreAlmacen(nombreAlmacen);
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesKey().setAlmacen(almacen);

			Integer idAjustePrecio = registros.getInt("idAjustePrecio");
			ajustesPrecioRefacciones.getAjustesPrecioRefaccionesKey().setIdAjustePrecio(idAjustePrecio);

			Date fechaCp = registros.getTimestamp("fechaCp");
			ajustesPrecioRefacciones.setFechaCp(fechaCp);

			String tipoDocumento = registros.getString("tipoDocumento");
			ajustesPrecioRefacciones.setTipoDocumento(tipoDocumento);

			Integer folioDocumento = registros.getInt("folioDocumento");
			ajustesPrecioRefacciones.setFolioDocumento(folioDocumento);

			Date fechaDocumento = registros.getTimestamp("fechaDocumento");
			ajustesPrecioRefacciones.setFechaDocumento(fechaDocumento);

			Marca marca = new Marca();
			String idMarca = registros.getString("idMarca");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("descripcionMarca");
			marca.setDescripcionMarca(descripcionMarca);
			ajustesPrecioRefacciones.setMarca(marca);

			Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("idCliente");
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("razonSocial");
			cliente.setRazonSocial(razonSocial);
			ajustesPrecioRefacciones.setCliente(cliente);

			String creadoPor = registros.getString("creadoPor");
			ajustesPrecioRefacciones.setCreadoPor(creadoPor);

			String modificadoPor = registros.getString("modificadoPor");
			ajustesPrecioRefacciones.setModificadoPor(modificadoPor);

			Date fechaHoraModificacion = registros.getTimestamp("fechaHoraModificacion");
			ajustesPrecioRefacciones.setFechaHoraModificacion(fechaHoraModificacion);

			Date fechaHoraAplicacion = registros.getTimestamp("fechaHoraAplicacion");
			ajustesPrecioRefacciones.setFechaHoraAplicacion(fechaHoraAplicacion);

			Integer indicadorAplicacion = registros.getInt("indicadorAplicacion");
			Boolean indicadorAplicacionBool = indicadorAplicacion == 1;
			ajustesPrecioRefacciones.setIndAplicacion(indicadorAplicacionBool);

			String aplicadoPor = registros.getString("aplicadoPor");
			ajustesPrecioRefacciones.setAplicadoPor(aplicadoPor);
			// The entity is attached before the summary columns are read, and both come from the
			// same cursor row.
			ajustesPrecioRefaccionesDto.setAjustesPrecioRefacciones(ajustesPrecioRefacciones);

			// getInt and getDouble turn NULL into 0 and 0.0, so a NULL count or difference shows
			// as zero rather than null.
			Integer noPartidas = registros.getInt("CANTIDADPARTIDAS");
			ajustesPrecioRefaccionesDto.setNoPartidas(noPartidas);

			Double importeAjustado = registros.getDouble("DIFERENCIAPRECIOS");
			ajustesPrecioRefaccionesDto.setImporteAjustado(importeAjustado);

			// The currency arrives here as a plain string, unlike obtenerConsultaAjustePrecio,
			// which builds a Moneda object.
			String moneda = registros.getString("moneda");
			ajustesPrecioRefaccionesDto.setMoneda(moneda);
			resultado.add(ajustesPrecioRefaccionesDto);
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
	 * Runs the detailed query: one DTO per cursor row, carrying the header fields plus part, price
	 * option, currency, old and new price, difference and reason. The parameters object must hold
	 * non-null Sucursal, Almacen, Marca and Cliente objects, since their ids are read through
	 * them; the type and both dates are passed as given.
	 */
	@Override
	public List<ConsultaAjustePreciosDto> obtenerConsultaAjustePrecio(ParametrosConsultaAjustePrecioDto parametros) throws Exception {
		List<ConsultaAjustePreciosDto> resultado = new ArrayList<>(0);
		CallableStatement comando = getConexion().prepareCall(PRO_GET_APD_BY_SU_ALM_TD_MA_CL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		int indice = 1;
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The filter order must match PRO_GET_APD_BY_SU_ALM_TD_MA_CL exactly. A swapped pair of
		// values of the same type, such as the two dates, would still run but would filter on the
		// wrong range.
		asignar(indice++, comando, parametros.getSucursal().getSucursal());
		asignar(indice++, comando, parametros.getAlmacen().getAlmacen());
		asignar(indice++, comando, parametros.getTipoDocumento());
		asignar(indice++, comando, parametros.getMarca().getMarca());
		asignar(indice++, comando, parametros.getCliente().getCliente());
		asignar(indice++, comando, parametros.getFechaInicial());
		asignar(indice++, comando, parametros.getFechaFinal());
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			ConsultaAjustePreciosDto consultaAjustePreciosDto = new ConsultaAjustePreciosDto();
			Sucursal sucursal = new Sucursal();
			// Read into a primitive short, so a NULL branch arrives as 0.
			short idSucursal = registros.getShort("SUCURSAL");
			sucursal.setSucursal(idSucursal);
			String nombreSucursal = registros.getString("NOMBRESUCURSAL");
			sucursal.setNombreSucursal(nombreSucursal);
			consultaAjustePreciosDto.setSucursal(sucursal);

			Almacen almacen = new Almacen();
			Short idAlmacen = registros.getShort("ALMACEN");
			almacen.setAlmacen(idAlmacen);
			String nombreAlmacen = registros.getString("NOMBREALMACEN");
			almacen.setNombreAlmacen(nombreAlmacen);
			// The warehouse and adjustment id go into the DTO's own key object, the same way the
			// other readers fill the entity's key.
			consultaAjustePreciosDto.getAjustesPrecioRefaccionesKey().setAlmacen(almacen);

			Integer idAjustePrecio = registros.getInt("IDAJUSTEPRECIO");
			consultaAjustePreciosDto.getAjustesPrecioRefaccionesKey().setIdAjustePrecio(idAjustePrecio);

			Date fechaCp = registros.getTimestamp("FECHACP");
			consultaAjustePreciosDto.setFechaCp(fechaCp);

			String tipoDocumento = registros.getString("TIPODOCUMENTO");
			consultaAjustePreciosDto.setTipoDocumento(tipoDocumento);

			Integer folioDocumento = registros.getInt("FOLIODOCUMENTO");
			consultaAjustePreciosDto.setFolioDocumento(folioDocumento);

			Date fechaDocumento = registros.getTimestamp("FECHADOCUMENTO");
			consultaAjustePreciosDto.setFechaDocumento(fechaDocumento);

			Marca marca = new Marca();
			String idMarca = registros.getString("MARCA");
			marca.setMarca(idMarca);
			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			marca.setDescripcionMarca(descripcionMarca);
			consultaAjustePreciosDto.setMarca(marca);

			Cliente cliente = new Cliente();
			Integer idCliente = registros.getInt("IDCLIENTE");
			cliente.setCliente(idCliente);
			String razonSocial = registros.getString("RAZONSOCIAL");
			cliente.setRazonSocial(razonSocial);
			consultaAjustePreciosDto.setCliente(cliente);

			// PARTIDAA and PARTIDAB are copied as separate integers, and NULL in either becomes 0.
			Integer partidaA = registros.getInt("PARTIDAA");
			consultaAjustePreciosDto.setPartidaA(partidaA);

			Integer partidaB = registros.getInt("PARTIDAB");
			consultaAjustePreciosDto.setPartidaB(partidaB);

			String noParte = registros.getString("NOPARTE");
			consultaAjustePreciosDto.setNoParte(noParte);

			String descripcionParte = registros.getString("DESCRIPCIONPARTE");
			consultaAjustePreciosDto.setDescripcionParte(descripcionParte);

			String opcionPrecio = registros.getString("OPCIONPRECIO");
			consultaAjustePreciosDto.setOpcionPrecio(opcionPrecio);

			Moneda moneda = new Moneda();
			String idMoneda = registros.getString("MONEDA");
			moneda.setMoneda(idMoneda);
			String abreviacionMoneda = registros.getString("ABREVIACIONMONEDA");
			moneda.setAbreviacionMoneda(abreviacionMoneda);
			consultaAjustePreciosDto.setMoneda(moneda);

			// Prices and difference are read as doubles, with NULL becoming 0.0. DIFERENCIA is
			// taken from the cursor as is, not computed here from the two prices; old 120.0 and
			// new 110.0 give whatever the column holds.
			Double precioAnterior = registros.getDouble("PRECIOANTERIOR");
			consultaAjustePreciosDto.setPrecioAnterior(precioAnterior);

			Double precioNuevo = registros.getDouble("PRECIONUEVO");
			consultaAjustePreciosDto.setPrecioNuevo(precioNuevo);

			Double diferencia = registros.getDouble("DIFERENCIA");
			consultaAjustePreciosDto.setDiferencia(diferencia);

			// The reason id and description are wrapped in a MotivoAjustePrecioRefacciones;
			// MOTIVOOTROS, read below, is a separate string field on the DTO.
			MotivoAjustePrecioRefacciones motivoAjustePrecioRefacciones = new MotivoAjustePrecioRefacciones();
			Integer idMotivoAjustePrecioRefacciones = registros.getInt("IDMOTIVOAJUSTEPRECIO");
			motivoAjustePrecioRefacciones.setIdMotivoAjustePrecio(idMotivoAjustePrecioRefacciones);
			String descripcionMotivo = registros.getString("DESCRIPCIONMOTIVOAJUSTEPRECIO");
			motivoAjustePrecioRefacciones.setDescripcionAjustePrecio(descripcionMotivo);
			consultaAjustePreciosDto.setMotivoAjustePrecioRefacciones(motivoAjustePrecioRefacciones);

			String creadoPor = registros.getString("CREADOPOR");
			consultaAjustePreciosDto.setCreadoPor(creadoPor);

			String motivoOtros = registros.getString("MOTIVOOTROS");
			consultaAjustePreciosDto.setMotivoOtros(motivoOtros);
			resultado.add(consultaAjustePreciosDto);
		}
		} finally {
			// Same close order as the other readers: the cursor here, then the statement in the
			// outer finally.
			registros.close();
		}
		} finally {
			comando.close();
		}
		return resultado;
	}
}

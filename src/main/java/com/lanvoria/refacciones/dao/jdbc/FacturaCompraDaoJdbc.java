/*
 * Reads and records purchase invoices by calling Oracle stored procedures and functions over JDBC,
 * and maps each returned row onto FacturaCompra, FacturaPartesCatDto, FacturaCompraDto or
 * ResumenFacturasCatDto objects. Each working method follows the same path. It prepares a
 * CallableStatement from one of the call strings below, on the connection from the inherited
 * getConexion. It registers the output slot at index 1 where the routine has one, then binds
 * inputs with the inherited asignar in the exact order of the routine's parameters. It executes,
 * then reads either a REF CURSOR or a scalar back from index 1. Cursors and statements are closed
 * in nested finally blocks, cursor first, so both are released even when a read fails part way
 * through a row. No state is shared between calls except the constant call strings.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.refacciones.dao.FacturaCompraDao;
import com.lanvoria.refacciones.dto.FacturaCompraDto;
import com.lanvoria.refacciones.dto.FacturaPartesCatDto;
import com.lanvoria.refacciones.dto.ParametrosBusquedaFacturaDto;
import com.lanvoria.refacciones.dto.ResumenFacturasCatDto;
import com.lanvoria.refacciones.entity.FacturaCompra;
import com.lanvoria.refacciones.entity.FacturaCompraKey;

import oracle.jdbc.OracleTypes;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FacturaCompraDaoJdbc extends
		GenericRefaccionesDaoJdbc<FacturaCompra, FacturaCompraKey> implements
		FacturaCompraDao {

	/**
	 * Call strings for the stored routines, where each ? is a positional parameter. Every string
	 * except PRO_ADD_FACTURAIMPRESA reserves its first marker for the output slot, so the binding
	 * methods start their inputs at index 2.
	 */
	private static final String PRO_GET_FCR_BY_BRANCHCODES = "Call REFACCIONES.PCK_CAPTURAEPAUTOMATICA.PRO_GET_FCR_BY_BRANCHCODES(?,?)";
	/**
	 * Six markers: the cursor, then invoice, customer reference, start date, end date and branch
	 * codes, bound in that order by the DTO overload of obtenerFacturasPartesCat.
	 */
	private static final String PRO_GET_FCR_BY_BC_IDFAC_REFPED = "Call REFACCIONES.PCK_CAPTURAEPAUTOMATICA.PRO_GET_FCR_BY_BC_IDFAC_REFPED(?,?,?,?,?,?)";
	/**
	 * This string and the next carry no schema prefix, so Oracle resolves the package against the
	 * session's current schema or a synonym, unlike the REFACCIONES and FINANZAS strings.
	 */
	private static final String PRO_GET_FACTURASDECOMPRA_SEMANA = "Call PCK_IMPRESIONFCPARTESCAT.PRO_GET_FC_SEMANAL(?, ?)";
	private static final String PRO_ADD_FACTURAIMPRESA = "CALL PCK_IMPRESIONFCPARTESCAT.PRO_ADD_FACTPARTSCATIMPRESAS(?,?,?)";
	private static final String PRO_GET_FCR_BY_ID = "Call REFACCIONES.PCK_REFACCIONES.PRO_GET_FCR_BY_ID(?, ?, ?)";
	private static final String PRO_GET_FCR_EP_BY_ID = "Call REFACCIONES.PCK_CAPTURAEPAUTOMATICA.PRO_GET_FCR_EP_BY_ID(?, ?, ?)";
	/**
	 * Uses the JDBC function escape form, so index 1 is the function's return value and the ?
	 * inside the parentheses becomes index 2.
	 */
	private static final String FUN_GET_NEXT_IDFACTURA = "{ ? = call REFACCIONES.PCK_SINCRONIZAFC.FUN_GET_NEXT_IDFACTURA(?)}";
	private static final String PRO_GET_FCR_WO_IDFACTURAREFA = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_GET_FCR_WO_IDFACTURAREFA(?)";
	private static final String FUN_GET_PEDREFA_BY_FAC_CUSREF = "{ ? = call REFACCIONES.PCK_SINCRONIZAFC.FUN_GET_PEDREFA_BY_FAC_CUSREF(?,?)}";
	/**
	 * This string and the next differ only in the procedure named. Both take the cursor plus a
	 * start and an end date and return the same columns, so the two summary methods share
	 * identical mapping code.
	 */
	private static final String PRO_GET_FCR_BY_FECHAS = "Call FINANZAS.PCK_CIERRECONTABLEREFA.PRO_GET_FCR_BY_FECHAS(?, ?,?)";
	private static final String PRO_GET_FCR_MIS_BY_FECHAS = "Call FINANZAS.PCK_CIERRECONTABLEREFA.PRO_GET_FCR_MIS_BY_FECHAS(?, ?,?)";
	
	/**
	 * Returns one FacturaPartesCatDto per cursor row for the branch codes string, which is passed
	 * to the procedure unchanged. A cursor with no rows yields an empty list. The null start value
	 * is never returned, because a failure before the list is created propagates as an exception.
	 */
	@Override
	public List<FacturaPartesCatDto> obtenerFacturasPartesCat(
			String dealerBranchCodes) throws Exception {
		List<FacturaPartesCatDto> resultado = null;
		
		// Prepared before the try, so if preparation fails there is no statement to close.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_FCR_BY_BRANCHCODES);
		try {

		int indice = 1;
		
		// The cursor must be registered at index 1 before the input is bound at index 2, matching
		// the procedure's first parameter as the REF CURSOR output.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		asignar(indice++, comando, dealerBranchCodes);
		
		comando.execute();
		
		// The Oracle driver hands back an OracleTypes.CURSOR output as a ResultSet through
		// getObject. It stays open until the inner finally closes it.
		ResultSet rows = (ResultSet) comando.getObject(1);
		try {
		
		resultado = new ArrayList<FacturaPartesCatDto>();
		
		while (rows.next()){
			FacturaPartesCatDto facturaPartesCat = new FacturaPartesCatDto();
			
			String sourceOfSupply = rows.getString("SOURCEOFSUPPLY");
			facturaPartesCat.setSourceOfSupply(sourceOfSupply);
			
			String invoicePrefix = rows.getString("INVOICEPREFIX");
			facturaPartesCat.setInvoicePrefix(invoicePrefix);
			
			String idFactura = rows.getString("IDFACTURA");
			facturaPartesCat.setIdFactura(idFactura);
			
			String capturada = rows.getString("CAPTURADA");
			facturaPartesCat.setCapturada(capturada);
			
			String branchCode = rows.getString("BRANCHCODE");
			facturaPartesCat.setBranchCode(branchCode);
			
			Date fechaFactura = rows.getDate("FECHAFACTURA");
			facturaPartesCat.setFechaFactura(fechaFactura);
			
			String orderClass = rows.getString("ORDERCLASS");
			facturaPartesCat.setOrderClass(orderClass);
			
			// getDouble and getInt return 0 for SQL NULL, so wasNull is checked right after each
			// read to keep a missing value as null. For example, a NULL PESOKG gives null, while a
			// stored 0 gives 0.0.
			Double pesoKg = rows.getDouble("PESOKG");
			pesoKg = rows.wasNull() ? null : pesoKg;
			facturaPartesCat.setPesoKg(pesoKg);
			
			Integer cantidadPedidos = rows.getInt("PEDIDOS");
			cantidadPedidos = rows.wasNull() ? null : cantidadPedidos;
			facturaPartesCat.setCantidadPedidos(cantidadPedidos);
			
			Integer cantidadCases = rows.getInt("CASES");
			cantidadCases = rows.wasNull() ? null : cantidadCases;
			facturaPartesCat.setCantidadCases(cantidadCases);
			
			Integer cantidadPartidas = rows.getInt("PARTIDAS");
			cantidadPartidas = rows.wasNull() ? null : cantidadPartidas;
			facturaPartesCat.setCantidadPartidas(cantidadPartidas);
			
			Double total = rows.getDouble("TOTAL");
			total = rows.wasNull() ? null : total;
			facturaPartesCat.setTotal(total);
			
			String shipmentNumber = rows.getString("SHIPMENTNUMBER");
			facturaPartesCat.setShipmentNumber(shipmentNumber);
			
			String equipmentNumber = rows.getString("EQUIPMENTNUMBER");
			facturaPartesCat.setEquipmentNumber(equipmentNumber);
			
			resultado.add(facturaPartesCat);
			
		}
		
		} finally {
			// Closing the cursor here, before the outer finally closes the statement, keeps the
			// release order fixed even when a getter throws mid-row.
			rows.close();
		}
		
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	/**
	 * Same row mapping as the branch-code overload, but the search criteria come from the DTO. Any
	 * getter may return null, and that value is handed to asignar as given.
	 */
	@Override
	public List<FacturaPartesCatDto> obtenerFacturasPartesCat(
			ParametrosBusquedaFacturaDto parametrosBusquedaFacturaDto)
			throws Exception {
		List<FacturaPartesCatDto> resultado = null;
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_FCR_BY_BC_IDFAC_REFPED);
		try {

		int indice = 1;
		
		// Binding order must mirror the procedure signature: cursor, invoice, customer reference,
		// start date, end date, branch codes. Swapping two String binds would still run, but would
		// search the wrong fields.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		String invoice = parametrosBusquedaFacturaDto.getInvoice();
		asignar(indice++, comando, invoice);
		
		String customerReference = parametrosBusquedaFacturaDto.getCustomerReference();
		asignar(indice++, comando, customerReference);
		
		Date fechaInicial = parametrosBusquedaFacturaDto.getFechaInicial();
		asignar(indice++, comando, fechaInicial);
		
		Date fechaFinal = parametrosBusquedaFacturaDto.getFechaFinal();
		asignar(indice++, comando, fechaFinal);
		
		String branchCodes = parametrosBusquedaFacturaDto.getBranchCodes();
		asignar(indice++, comando, branchCodes);
		
		comando.execute();
		
		ResultSet rows = (ResultSet) comando.getObject(1);
		try {
		
		resultado = new ArrayList<FacturaPartesCatDto>();

		// These column reads repeat those of the other overload and of
		// obtenerFacturaPartesCatDtoPorId, so a new column has to be added in all three places.
		while (rows.next()) {
			FacturaPartesCatDto facturaPartesCat = new FacturaPartesCatDto();
			
			String sourceOfSupply = rows.getString("SOURCEOFSUPPLY");
			facturaPartesCat.setSourceOfSupply(sourceOfSupply);
			
			String invoicePrefix = rows.getString("INVOICEPREFIX");
			facturaPartesCat.setInvoicePrefix(invoicePrefix);
			
			String idFactura = rows.getString("IDFACTURA");
			facturaPartesCat.setIdFactura(idFactura);
			
			String capturada = rows.getString("CAPTURADA");
			facturaPartesCat.setCapturada(capturada);
			
			String branchCode = rows.getString("BRANCHCODE");
			facturaPartesCat.setBranchCode(branchCode);
			
			Date fechaFactura = rows.getDate("FECHAFACTURA");
			facturaPartesCat.setFechaFactura(fechaFactura);
			
			String orderClass = rows.getString("ORDERCLASS");
			facturaPartesCat.setOrderClass(orderClass);
			
			Double pesoKg = rows.getDouble("PESOKG");
			pesoKg = rows.wasNull() ? null : pesoKg;
			facturaPartesCat.setPesoKg(pesoKg);
			
			Integer cantidadPedidos = rows.getInt("PEDIDOS");
			cantidadPedidos = rows.wasNull() ? null : cantidadPedidos;
			facturaPartesCat.setCantidadPedidos(cantidadPedidos);
			
			Integer cantidadCases = rows.getInt("CASES");
			cantidadCases = rows.wasNull() ? null : cantidadCases;
			facturaPartesCat.setCantidadCases(cantidadCases);
			
			Integer cantidadPartidas = rows.getInt("PARTIDAS");
			cantidadPartidas = rows.wasNull() ? null : cantidadPartidas;
			facturaPartesCat.setCantidadPartidas(cantidadPartidas);
			
			Double total = rows.getDouble("TOTAL");
			total = rows.wasNull() ? null : total;
			facturaPartesCat.setTotal(total);
			
			String shipmentNumber = rows.getString("SHIPMENTNUMBER");
			facturaPartesCat.setShipmentNumber(shipmentNumber);
			
			String equipmentNumber = rows.getString("EQUIPMENTNUMBER");
			facturaPartesCat.setEquipmentNumber(equipmentNumber);
			
			resultado.add(facturaPartesCat);
			
		}
		
		} finally {
			rows.close();
		}
		
		} finally {
			comando.close();
		}
		
		return resultado;
	}

	@Override
	public void guardar(FacturaCompra instancia) throws Exception {

		throw new Exception("Método no implementado.");
	}

	/**
	 * Looks up one invoice by its composite key of id and date, and returns null when the cursor
	 * is empty. Only the first row is read, so any further rows are ignored.
	 */
	@Override
	public FacturaCompra obtenerPorId(FacturaCompraKey id) throws Exception {
		FacturaCompra facturaCompra = null;
		
		// Forward-only and read-only because the results are read once, in order, and never
		// updated.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_FCR_BY_ID
				, ResultSet.TYPE_FORWARD_ONLY
				, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		String idFactura = id.getIdFactura();
		Date fechaFactura = id.getFechaFactura();
		
		// Inputs go to indices 2 and 3, id first and date second, matching the procedure's
		// parameters after the cursor.
		asignar(indice++, comando, idFactura);
		asignar(indice++, comando, fechaFactura);
		
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		if (registros.next()) {
			facturaCompra = new FacturaCompra();
	
			// The key is rebuilt from the caller's arguments rather than from columns, so the
			// returned key is exactly the one requested.
			FacturaCompraKey facturaCompraKey = new FacturaCompraKey();
			facturaCompraKey.setIdFactura(idFactura);
			facturaCompraKey.setFechaFactura(fechaFactura);
			facturaCompra.setFacturaCompraKey(facturaCompraKey);
						
			String branchCode = registros.getString("BRANCHCODE");
			facturaCompra.setBranchCode(branchCode);
	
			String invoicePrefix = registros.getString("INVOICEPREFIX");
			facturaCompra.setInvoicePrefix(invoicePrefix);
	
			// Exchange rate and core charge are read as text and parsed into BigDecimal to keep
			// their exact decimal digits. NULL becomes BigDecimal.ZERO. Text that BigDecimal
			// cannot parse, such as a comma decimal separator, throws NumberFormatException.
			String tipoCambio = registros.getString("TIPOCAMBIO");
			BigDecimal tipoCambioBigDecimal = tipoCambio == null ? BigDecimal.ZERO : new BigDecimal(tipoCambio);
			facturaCompra.setTipoCambio(tipoCambioBigDecimal);
			
			// Unlike the DTO mappings, these Double reads skip wasNull, so a NULL freight charge,
			// discount, subtotal or total arrives as 0.0.
			Double freightCharge = registros.getDouble("FREIGHTCHARGE");
			facturaCompra.setFreightCharge(freightCharge);
			
			Double serviceCharge = registros.getDouble("SERVICECHARGE");
			facturaCompra.setServiceCharge(serviceCharge);
				
			String coreCharge = registros.getString("CORECHARGE");
			BigDecimal coreChargeBigDecimal = coreCharge == null ? BigDecimal.ZERO : new BigDecimal(coreCharge);
			facturaCompra.setCoreCharge(coreChargeBigDecimal);
			
			Double totalDiscount = registros.getDouble("TOTALDISCOUNT");
			facturaCompra.setTotalDiscount(totalDiscount);
				
			Double subTotal = registros.getDouble("SUBTOTAL");
			facturaCompra.setSubtotal(subTotal);
						
			Double totalIVA = registros.getDouble("TOTALIVA");
			facturaCompra.setTotalIVA(totalIVA);
			
			Double total = registros.getDouble("TOTAL");
			facturaCompra.setTotal(total);
			
		}
		
		} finally {
			registros.close();
		}
		
		} finally {
			comando.close();
		}
		
		return facturaCompra;
	}

	@Override
	public List<FacturaCompra> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(FacturaCompra instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(FacturaCompra instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Lists the invoices returned by the weekly procedure for the given period value, mapping the
	 * full set of FacturaCompra columns including the audit fields. Returns an empty list when the
	 * cursor has no rows.
	 */
	@Override
	public List<FacturaCompra> obtenerFacturasPendientes(int periodoFacturas)
			throws Exception {

		List<FacturaCompra> resultado = null;
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_FACTURASDECOMPRA_SEMANA
				, ResultSet.TYPE_FORWARD_ONLY
				, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		// The period is the only input. It is bound as the int received, and its meaning is
		// defined by the procedure.
		asignar(indice++, comando, periodoFacturas);
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
				
		resultado = new ArrayList<FacturaCompra>();
		
		while (registros.next()) {
			FacturaCompra facturaCompra = new FacturaCompra();
			
			FacturaCompraKey facturaCompraKey = new FacturaCompraKey();
			
			String idFactura = registros.getString("IDFACTURA");
			facturaCompraKey.setIdFactura(idFactura);
			
			// getDate keeps only the date part of FECHAFACTURA, while the audit columns further
			// down use getTimestamp to keep the time of day; both results are assignable to
			// java.util.Date.
			Date fechaFactura = registros.getDate("FECHAFACTURA");
			facturaCompraKey.setFechaFactura(fechaFactura);
			
			facturaCompra.setFacturaCompraKey(facturaCompraKey);
			
			String tipoCambio = registros.getString("TIPOCAMBIO");
			BigDecimal tipoCambioBigDecimal = tipoCambio == null ? BigDecimal.ZERO : new BigDecimal(tipoCambio);
			facturaCompra.setTipoCambio(tipoCambioBigDecimal);
			
			// getInt without wasNull turns NULL into 0, so an absent indicator or supplier id
			// cannot be told apart from a stored 0.
			Integer indicadorAplicacion = registros.getInt("INDICADORAPLICACION");
			facturaCompra.setIndicadorAplicacion(indicadorAplicacion);

			String moneda = registros.getString("MONEDA");
			facturaCompra.setMoneda(moneda);

			Integer indicadorEmergencia = registros.getInt("INDICADOREMERGENCIA");
			facturaCompra.setIndicadorEmergencia(indicadorEmergencia);

			String transportMethod = registros.getString("TRANSPORTMETHOD");
			facturaCompra.setTransportMethod(transportMethod);

			Integer idProveedor = registros.getInt("IDPROVEEDOR");
			facturaCompra.setIdProveedor(idProveedor);

			Double subTotal = registros.getDouble("SUBTOTAL");
			facturaCompra.setSubtotal(subTotal);

			Double serviceCharge = registros.getDouble("SERVICECHARGE");
			facturaCompra.setServiceCharge(serviceCharge);

			Double freightCharge = registros.getDouble("FREIGHTCHARGE");
			facturaCompra.setFreightCharge(freightCharge);

			String coreCharge = registros.getString("CORECHARGE");
			BigDecimal coreChargeBigDecimal = coreCharge == null ? BigDecimal.ZERO : new BigDecimal(coreCharge);
			facturaCompra.setCoreCharge(coreChargeBigDecimal);

			Double total = registros.getDouble("TOTAL");
			facturaCompra.setTotal(total);
			
			String shipmentNumber = registros.getString("SHIPMENTNUMBER");
			facturaCompra.setShipmentNumber(shipmentNumber);
			
			String equipmentNumber = registros.getString("EQUIPMENTNUMBER");
			facturaCompra.setEquipmentNumber(equipmentNumber);
			
			String invoicePrefix = registros.getString("INVOICEPREFIX");
			facturaCompra.setInvoicePrefix(invoicePrefix);
			
			String branchCode = registros.getString("BRANCHCODE");
			facturaCompra.setBranchCode(branchCode);
			
			String creadoPor = registros.getString("CREADOPOR");
			facturaCompra.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			facturaCompra.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("MODIFICADOPOR");
			facturaCompra.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			facturaCompra.setFechaHoraModificacion(fechaHoraModificacion);
			
			Double totalIVA = registros.getDouble("TOTALIVA");
			facturaCompra.setTotalIVA(totalIVA);
			
			Double totalDiscount = registros.getDouble("TOTALDISCOUNT");
			facturaCompra.setTotalDiscount(totalDiscount);
						
			resultado.add(facturaCompra);
			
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
	 * Records an invoice as printed by passing its key to the procedure. No output is registered
	 * and nothing is read back, so success means only that no exception was thrown.
	 */
	@Override
	public void guardarFacturaImpresa(FacturaCompra facturaDeCompra)
			throws Exception {
		
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_FACTURAIMPRESA
				, ResultSet.TYPE_FORWARD_ONLY
				, ResultSet.CONCUR_READ_ONLY);
		try {
		
		int indice = 1;
		
		// The invoice must carry a FacturaCompraKey. A null key throws NullPointerException before
		// execution, and the finally block still closes the statement.
		String idFactura = facturaDeCompra.getFacturaCompraKey().getIdFactura();
		asignar(indice++, comando, idFactura);
		
		Date fechaFactura = facturaDeCompra.getFacturaCompraKey().getFechaFactura();
		asignar(indice++, comando, fechaFactura);
		
		// The third procedure parameter is always bound from this null local, and callers have no
		// way to supply it.
		String dataLeadRecordType = null;
		
		asignar(indice++, comando, dataLeadRecordType);
		
		// The boolean from execute is ignored, since this procedure produces no cursor to read.
		comando.execute();
		
		} finally {
			comando.close();
		}
		
	}

	/**
	 * Returns FacturaCompraDto wrappers, each holding a mapped FacturaCompra plus the order class
	 * and source of supply from the same row. The procedure takes no input, so the cursor alone
	 * decides which invoices come back.
	 */
	@Override
	public List<FacturaCompraDto> obtenerFacturasPendientesPorAgregarMfactur()
			throws Exception {
		// Created before execution, so the method returns an empty list rather than null when
		// there are no rows. Capacity 0 only defers allocation until the first add.
		List<FacturaCompraDto> resultado = new ArrayList<FacturaCompraDto>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_FCR_WO_IDFACTURAREFA
				, ResultSet.TYPE_FORWARD_ONLY
				, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		
		// Only the cursor is registered. There is nothing to bind, which matches the single marker
		// in the call string.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		
		while (registros.next()) {
			FacturaCompraDto facturaCompraDto = new FacturaCompraDto();
			
			FacturaCompra facturaCompra = new FacturaCompra();
			
			FacturaCompraKey facturaCompraKey = new FacturaCompraKey();
			
			String idFactura = registros.getString("IDFACTURA");
			facturaCompraKey.setIdFactura(idFactura);
			
			Date fechaFactura = registros.getDate("FECHAFACTURA");
			facturaCompraKey.setFechaFactura(fechaFactura);
			
			facturaCompra.setFacturaCompraKey(facturaCompraKey);
			
			String tipoCambio = registros.getString("TIPOCAMBIO");
			BigDecimal tipoCambioBigDecimal = tipoCambio == null ? BigDecimal.ZERO : new BigDecimal(tipoCambio);
			facturaCompra.setTipoCambio(tipoCambioBigDecimal);
			
			Integer indicadorAplicacion = registros.getInt("INDICADORAPLICACION");
			facturaCompra.setIndicadorAplicacion(indicadorAplicacion);

			String moneda = registros.getString("MONEDA");
			facturaCompra.setMoneda(moneda);

			Integer indicadorEmergencia = registros.getInt("INDICADOREMERGENCIA");
			facturaCompra.setIndicadorEmergencia(indicadorEmergencia);

			String transportMethod = registros.getString("TRANSPORTMETHOD");
			facturaCompra.setTransportMethod(transportMethod);

			Integer idProveedor = registros.getInt("IDPROVEEDOR");
			facturaCompra.setIdProveedor(idProveedor);

			Double subTotal = registros.getDouble("SUBTOTAL");
			facturaCompra.setSubtotal(subTotal);

			Double serviceCharge = registros.getDouble("SERVICECHARGE");
			facturaCompra.setServiceCharge(serviceCharge);

			Double freightCharge = registros.getDouble("FREIGHTCHARGE");
			facturaCompra.setFreightCharge(freightCharge);

			String coreCharge = registros.getString("CORECHARGE");
			BigDecimal coreChargeBigDecimal = coreCharge == null ? BigDecimal.ZERO : new BigDecimal(coreCharge);
			facturaCompra.setCoreCharge(coreChargeBigDecimal);

			Double total = registros.getDouble("TOTAL");
			facturaCompra.setTotal(total);
			
			String shipmentNumber = registros.getString("SHIPMENTNUMBER");
			facturaCompra.setShipmentNumber(shipmentNumber);
			
			String equipmentNumber = registros.getString("EQUIPMENTNUMBER");
			facturaCompra.setEquipmentNumber(equipmentNumber);
			
			String invoicePrefix = registros.getString("INVOICEPREFIX");
			facturaCompra.setInvoicePrefix(invoicePrefix);
			
			String branchCode = registros.getString("BRANCHCODE");
			facturaCompra.setBranchCode(branchCode);
			
			String creadoPor = registros.getString("CREADOPOR");
			facturaCompra.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			facturaCompra.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("MODIFICADOPOR");
			facturaCompra.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			facturaCompra.setFechaHoraModificacion(fechaHoraModificacion);
			
			Double totalIVA = registros.getDouble("TOTALIVA");
			facturaCompra.setTotalIVA(totalIVA);
			
			Double totalDiscount = registros.getDouble("TOTALDISCOUNT");
			facturaCompra.setTotalDiscount(totalDiscount);
			
			// The integration flag is the one column this mapping adds over
			// obtenerFacturasPendientes. It is read with getInt, so NULL becomes 0.
			Integer indIntegracionRefa = registros.getInt("INDINTEGRACIONREFA");
			facturaCompra.setIndIntegracionRefa(indIntegracionRefa);
			
			facturaCompraDto.setFacturaCompra(facturaCompra);
			
			// Order class and source of supply are set on the wrapper rather than on the invoice
			// it holds.
			String orderClass = registros.getString("ORDERCLASS");
			facturaCompraDto.setOrderClass(orderClass);
			
			String sourceOfSupply = registros.getString("SOURCEOFSUPPLY");
			facturaCompraDto.setSourceOfSupply(sourceOfSupply);
			
			resultado.add(facturaCompraDto);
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
	 * Calls the numeric database function with the purchase invoice id and returns its result as
	 * an int.
	 */
	@Override
	public int obtenerSiguienteIdFacturaRefa(String idFacturaCompra)
			throws Exception {
		int siguienteId;
		CallableStatement comando = getConexion().prepareCall(FUN_GET_NEXT_IDFACTURA
				, ResultSet.TYPE_FORWARD_ONLY
				, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		
		// The return slot is registered as NUMERIC at index 1, which moves the input id to index
		// 2.
		registrarParametroSalida(indice++, comando, Types.NUMERIC);
		
		asignar(indice++, comando, idFacturaCompra);
		
		comando.execute();
		
		// CallableStatement.getInt returns 0 when the function returns NULL, so a 0 result cannot
		// be told apart from a missing value.
		siguienteId = comando.getInt(1);
		
		} finally {
			comando.close();
		}
				
		return siguienteId;
	}

	/**
	 * Calls the string function with an invoice id and a customer reference, and returns its
	 * VARCHAR result, or null when the function returns NULL.
	 */
	@Override
	public String obtenerPedidoRefaPorFacturaYCustomerReference(
			String idFacturaRefa, String customerReference) throws Exception {
		String pedidoRefa = null;
		CallableStatement comando = getConexion().prepareCall(FUN_GET_PEDREFA_BY_FAC_CUSREF
				, ResultSet.TYPE_FORWARD_ONLY
				, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		
		// VARCHAR return slot at index 1, with the invoice id and customer reference following at
		// 2 and 3 in that order.
		registrarParametroSalida(indice++, comando, Types.VARCHAR);
		
		asignar(indice++, comando, idFacturaRefa);
		asignar(indice++, comando, customerReference);
		
		comando.execute();
		
		pedidoRefa = comando.getString(1);
		
		} finally {
			comando.close();
		}
		
		return pedidoRefa;
	}

	/**
	 * Fetches a single FacturaPartesCatDto by composite key and reads only the first row. Returns
	 * null when the cursor is empty, so callers must handle a missing invoice.
	 */
	@Override
	public FacturaPartesCatDto obtenerFacturaPartesCatDtoPorId(
			FacturaCompraKey facturaCompraKey) throws Exception {
		FacturaPartesCatDto facturaPartesCat = null;
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_FCR_EP_BY_ID
				, ResultSet.TYPE_FORWARD_ONLY
				, ResultSet.CONCUR_READ_ONLY);
		try {

		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		String pIdFactura = facturaCompraKey.getIdFactura();
		
		asignar(indice++, comando, pIdFactura);
		
		Date pFechaFactura = facturaCompraKey.getFechaFactura();
		
		asignar(indice++, comando, pFechaFactura);
		
		comando.execute();
		
		ResultSet rows = (ResultSet) comando.getObject(1);
		try {
		
		// Unlike obtenerPorId, the id and date here come from the row's own columns, not from the
		// key passed in.
		if (rows.next()){
			facturaPartesCat = new FacturaPartesCatDto();
			
			String sourceOfSupply = rows.getString("SOURCEOFSUPPLY");
			facturaPartesCat.setSourceOfSupply(sourceOfSupply);
			
			String invoicePrefix = rows.getString("INVOICEPREFIX");
			facturaPartesCat.setInvoicePrefix(invoicePrefix);
			
			String idFactura = rows.getString("IDFACTURA");
			facturaPartesCat.setIdFactura(idFactura);
			
			String capturada = rows.getString("CAPTURADA");
			facturaPartesCat.setCapturada(capturada);
			
			String branchCode = rows.getString("BRANCHCODE");
			facturaPartesCat.setBranchCode(branchCode);
			
			Date fechaFactura = rows.getDate("FECHAFACTURA");
			facturaPartesCat.setFechaFactura(fechaFactura);
			
			String orderClass = rows.getString("ORDERCLASS");
			facturaPartesCat.setOrderClass(orderClass);
			
			// The same wasNull pattern as in the list mappings keeps a NULL weight, count or total
			// as null instead of 0.
			Double pesoKg = rows.getDouble("PESOKG");
			pesoKg = rows.wasNull() ? null : pesoKg;
			facturaPartesCat.setPesoKg(pesoKg);
			
			Integer cantidadPedidos = rows.getInt("PEDIDOS");
			cantidadPedidos = rows.wasNull() ? null : cantidadPedidos;
			facturaPartesCat.setCantidadPedidos(cantidadPedidos);
			
			Integer cantidadCases = rows.getInt("CASES");
			cantidadCases = rows.wasNull() ? null : cantidadCases;
			facturaPartesCat.setCantidadCases(cantidadCases);
			
			Integer cantidadPartidas = rows.getInt("PARTIDAS");
			cantidadPartidas = rows.wasNull() ? null : cantidadPartidas;
			facturaPartesCat.setCantidadPartidas(cantidadPartidas);
			
			Double total = rows.getDouble("TOTAL");
			total = rows.wasNull() ? null : total;
			facturaPartesCat.setTotal(total);
			
			String shipmentNumber = rows.getString("SHIPMENTNUMBER");
			facturaPartesCat.setShipmentNumber(shipmentNumber);
			
			String equipmentNumber = rows.getString("EQUIPMENTNUMBER");
			facturaPartesCat.setEquipmentNumber(equipmentNumber);
			
		}
		
		} finally {
			rows.close();
		}
		
		} finally {
			comando.close();
		}
		
		return facturaPartesCat;
	}

	/**
	 * Builds one ResumenFacturasCatDto per row from the FINANZAS procedure for the range between
	 * the two dates. Only the start and end dates are taken from the search DTO.
	 */
	@Override
	public List<ResumenFacturasCatDto> obtenerResumenFacturasCatPorPeriodo(
			ParametrosBusquedaFacturaDto parametrosBusquedaFacturaDto)
			throws Exception {
		List<ResumenFacturasCatDto> resultado = new ArrayList<ResumenFacturasCatDto>(0);
		
		// Prepared without explicit result set options, like the two obtenerFacturasPartesCat
		// overloads, so the JDBC defaults of forward-only and read-only apply.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_FCR_BY_FECHAS);
		try {
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		Date fechaInicial = parametrosBusquedaFacturaDto.getFechaInicial();
		asignar(indice++, comando, fechaInicial);
		
		Date fechaFinal = parametrosBusquedaFacturaDto.getFechaFinal();
		asignar(indice++, comando, fechaFinal);
		
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			ResumenFacturasCatDto resumenFacturasCatDto = new ResumenFacturasCatDto();
			
			String idFactura = registros.getString("IDFACTURA");
			resumenFacturasCatDto.setId(idFactura);
			
			Date fechaFactura = registros.getDate("FECHAFACTURA");
			resumenFacturasCatDto.setFecha(fechaFactura);
			
			// Every amount is read as text and parsed to BigDecimal so its decimal digits survive
			// exactly. For example, "1234.10" becomes 1234.10 with scale 2, whereas 0.10 has no
			// exact double form. NULL maps to ZERO, so a missing amount reads the same as 0.
			String subTotal = registros.getString("SUBTOTAL");
			BigDecimal subTotalBigDecimal = subTotal == null ? BigDecimal.ZERO : new BigDecimal(subTotal);
			resumenFacturasCatDto.setSubtotal(subTotalBigDecimal);
			
			String serviceCharge = registros.getString("SERVICECHARGE");
			BigDecimal serviceChargeBigDecimal = serviceCharge == null ? BigDecimal.ZERO : new BigDecimal(serviceCharge);
			resumenFacturasCatDto.setServiceCharge(serviceChargeBigDecimal);
			
			String freightCharge = registros.getString("FREIGHTCHARGE");
			BigDecimal freightChargeBigDecimal = freightCharge == null ? BigDecimal.ZERO : new BigDecimal(freightCharge);
			resumenFacturasCatDto.setFreightCharge(freightChargeBigDecimal);
			
			String coreCharge = registros.getString("CORECHARGE");
			BigDecimal coreChargeBigDecimal = coreCharge == null ? BigDecimal.ZERO : new BigDecimal(coreCharge);
			resumenFacturasCatDto.setCoreCharge(coreChargeBigDecimal);
			
			String total = registros.getString("TOTAL");
			BigDecimal totalBigDecimal = total == null ? BigDecimal.ZERO : new BigDecimal(total);
			resumenFacturasCatDto.setTotal(totalBigDecimal);
			
			String totalIVA = registros.getString("TOTALIVA");
			BigDecimal totalIVABigDecimal = totalIVA == null ? BigDecimal.ZERO : new BigDecimal(totalIVA);
			resumenFacturasCatDto.setTotalIVA(totalIVABigDecimal);
			
			String totalDiscount = registros.getString("TOTALDISCOUNT");
			BigDecimal totalDiscountBigDecimal = totalDiscount == null ? BigDecimal.ZERO : new BigDecimal(totalDiscount);
			resumenFacturasCatDto.setTotalDiscount(totalDiscountBigDecimal);
			
			// TOTALCHARGES is taken as delivered by the procedure and is not computed here from
			// the service, freight and core charges.
			String totalCharges = registros.getString("TOTALCHARGES");
			BigDecimal totalChargesBigDecimal = totalCharges == null ? BigDecimal.ZERO : new BigDecimal(totalCharges);
			resumenFacturasCatDto.setTotalCharges(totalChargesBigDecimal);
			
			// JDBC matches column labels without regard to case, so these mixed-case names find
			// the same columns as upper-case ones would.
			String sourceOfSupply = registros.getString("sourceOfSupply");
			resumenFacturasCatDto.setSourceOfSupply(sourceOfSupply);
			
			String invoicePrefix = registros.getString("invoicePrefix");
			resumenFacturasCatDto.setInvoicePrefix(invoicePrefix);
			
			resultado.add(resumenFacturasCatDto);
			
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
	 * Identical to obtenerResumenFacturasCatPorPeriodo except for the procedure called, so any
	 * change to the column mapping has to be made in both methods.
	 */
	@Override
	public List<ResumenFacturasCatDto> obtenerResumenFacturasCatMiscelaneasPorPeriodo(
			ParametrosBusquedaFacturaDto parametrosBusquedaFacturaDto)
			throws Exception {
		List<ResumenFacturasCatDto> resultado = new ArrayList<ResumenFacturasCatDto>(0);
		
		CallableStatement comando = getConexion().prepareCall(PRO_GET_FCR_MIS_BY_FECHAS);
		try {
		
		int indice = 1;
		
		// Binding order of cursor, start date, end date must match the three markers in
		// PRO_GET_FCR_MIS_BY_FECHAS.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		Date fechaInicial = parametrosBusquedaFacturaDto.getFechaInicial();
		asignar(indice++, comando, fechaInicial);
		
		Date fechaFinal = parametrosBusquedaFacturaDto.getFechaFinal();
		asignar(indice++, comando, fechaFinal);
		
		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);
		try {

		while (registros.next()) {
			ResumenFacturasCatDto resumenFacturasCatDto = new ResumenFacturasCatDto();
			
			String idFactura = registros.getString("IDFACTURA");
			resumenFacturasCatDto.setId(idFactura);
			
			Date fechaFactura = registros.getDate("FECHAFACTURA");
			resumenFacturasCatDto.setFecha(fechaFactura);
			
			// As in the other summary method, each amount is parsed from text. One value with a
			// grouping or comma separator throws NumberFormatException and aborts the whole list,
			// since nothing here catches it.
			String subTotal = registros.getString("SUBTOTAL");
			BigDecimal subTotalBigDecimal = subTotal == null ? BigDecimal.ZERO : new BigDecimal(subTotal);
			resumenFacturasCatDto.setSubtotal(subTotalBigDecimal);
			
			String serviceCharge = registros.getString("SERVICECHARGE");
			BigDecimal serviceChargeBigDecimal = serviceCharge == null ? BigDecimal.ZERO : new BigDecimal(serviceCharge);
			resumenFacturasCatDto.setServiceCharge(serviceChargeBigDecimal);
			
			String freightCharge = registros.getString("FREIGHTCHARGE");
			BigDecimal freightChargeBigDecimal = freightCharge == null ? BigDecimal.ZERO : new BigDecimal(freightCharge);
			resumenFacturasCatDto.setFreightCharge(freightChargeBigDecimal);
			
			String coreCharge = registros.getString("CORECHARGE");
			BigDecimal coreChargeBigDecimal = coreCharge == null ? BigDecimal.ZERO : new BigDecimal(coreCharge);
			resumenFacturasCatDto.setCoreCharge(coreChargeBigDecimal);
			
			String total = registros.getString("TOTAL");
			BigDecimal totalBigDecimal = total == null ? BigDecimal.ZERO : new BigDecimal(total);
			resumenFacturasCatDto.setTotal(totalBigDecimal);
			
			String totalIVA = registros.getString("TOTALIVA");
			BigDecimal totalIVABigDecimal = totalIVA == null ? BigDecimal.ZERO : new BigDecimal(totalIVA);
			resumenFacturasCatDto.setTotalIVA(totalIVABigDecimal);
			
			String totalDiscount = registros.getString("TOTALDISCOUNT");
			BigDecimal totalDiscountBigDecimal = totalDiscount == null ? BigDecimal.ZERO : new BigDecimal(totalDiscount);
			resumenFacturasCatDto.setTotalDiscount(totalDiscountBigDecimal);
			
			String totalCharges = registros.getString("TOTALCHARGES");
			BigDecimal totalChargesBigDecimal = totalCharges == null ? BigDecimal.ZERO : new BigDecimal(totalCharges);
			resumenFacturasCatDto.setTotalCharges(totalChargesBigDecimal);
			
			String sourceOfSupply = registros.getString("sourceOfSupply");
			resumenFacturasCatDto.setSourceOfSupply(sourceOfSupply);
			
			String invoicePrefix = registros.getString("invoicePrefix");
			resumenFacturasCatDto.setInvoicePrefix(invoicePrefix);
			
			resultado.add(resumenFacturasCatDto);
			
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
	public List<FacturaCompra> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(FacturaCompra instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}

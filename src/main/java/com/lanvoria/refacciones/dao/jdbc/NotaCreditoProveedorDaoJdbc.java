/*
 * Reads a summary of supplier credit notes for a date range from a stored procedure in the
 * FINANZAS schema and maps each cursor row to a ResumenFacturasCatDto. The start and end dates
 * come from ParametrosBusquedaFacturaDto and are bound after the cursor out parameter. The
 * returned cursor is walked once to build the list. Money columns arrive as text and become
 * BigDecimal values, with SQL NULL turned into zero. Only the period summary query calls the
 * database; the other interface methods do not.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.refacciones.dao.NotaCreditoProveedorDao;
import com.lanvoria.refacciones.dto.ParametrosBusquedaFacturaDto;
import com.lanvoria.refacciones.dto.ResumenFacturasCatDto;
import com.lanvoria.refacciones.entity.NotaCreditoProveedor;
import com.lanvoria.refacciones.entity.NotaCreditoProveedorKey;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class NotaCreditoProveedorDaoJdbc extends GenericRefaccionesDaoJdbc<NotaCreditoProveedor, NotaCreditoProveedorKey> implements NotaCreditoProveedorDao {

	/**
	 * Three positional placeholders: first the cursor the procedure returns, then the start and
	 * end dates, so binding must follow that order.
	 */
	private static final String PRO_GET_NCP_BY_FECHAS = "Call FINANZAS.PCK_CIERRECONTABLEREFA.PRO_GET_NCP_BY_FECHAS(?, ?,?)";

	@Override
	public void guardar(NotaCreditoProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(NotaCreditoProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(NotaCreditoProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<NotaCreditoProveedor> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public NotaCreditoProveedor obtenerPorId(NotaCreditoProveedorKey id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<NotaCreditoProveedor> obtenerRegistrosActivos() throws Exception {
		return null;
	}

	@Override
	public void darDeBaja(NotaCreditoProveedor instancia) throws Exception {
	}

	//Devuelve el resumen de las notas de crédito de proveedor por un rango de fechas
	@Override
	public List<ResumenFacturasCatDto> obtenerResumenFacturasCatNotasCreditoPorPeriodo(ParametrosBusquedaFacturaDto parametrosBusquedaFacturaDto) throws Exception {
		List<ResumenFacturasCatDto> resultado = new ArrayList<>(0);
		// Prepared before the try, so if prepareCall fails there is no statement to close and the
		// exception propagates directly.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_NCP_BY_FECHAS);
		try {
		int indice = 1;
		// Position 1 is registered as a cursor output; the getObject(1) read below depends on it
		// staying first.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		Date fechaInicial = parametrosBusquedaFacturaDto.getFechaInicial();
		asignar(indice++, comando, fechaInicial);
		Date fechaFinal = parametrosBusquedaFacturaDto.getFechaFinal();
		asignar(indice++, comando, fechaFinal);
		comando.execute();
		// The cursor is only available after execute. It is closed in the inner finally, before
		// the statement is closed in the outer one, even when mapping a row throws.
		ResultSet registros = (ResultSet) comando.getObject(1);
		try {
		while (registros.next()) {
			ResumenFacturasCatDto resumenFacturasCatDto = new ResumenFacturasCatDto();
			// JDBC matches column labels without regard to case, so mixed-case labels further
			// down, such as sourceOfSupply, still match.
			String idFactura = registros.getString("IDNOTACREDITOPROVEEDOR");
			resumenFacturasCatDto.setId(idFactura);
			Date fechaFactura = registros.getDate("FECHANOTACREDITOPROVEEDOR");
			resumenFacturasCatDto.setFecha(fechaFactura);
			String subTotal = registros.getString("SUBTOTAL");
			// Amounts are read as text and parsed exactly, e.g. "1520.75" keeps both decimals with
			// no binary rounding. SQL NULL becomes BigDecimal.ZERO, and text that is not a number
			// makes the constructor throw NumberFormatException, which ends the loop. The same
			// rule applies to every charge and total column below.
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
			// Source of supply and invoice prefix are copied as strings with no null handling, so
			// either may be null in the DTO.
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
}

/*
 * Reads purchase-invoice detail data from Oracle stored procedures and maps each returned cursor
 * row into DTOs or DetalleFacturaCompra entities, plus one procedure call that writes
 * idFacturaRefa and facturaMov onto a single invoice line. Every query method follows the same
 * sequence: prepare a call on getConexion(), register a cursor as parameter 1, bind the input keys
 * in procedure order, execute, read the cursor back from index 1, then close the result set and
 * the statement in nested finally blocks. The DTO readers copy the invoice id, date,
 * sourceOfSupply and invoicePrefix from their argument into each row. As a result, a pedido or
 * case returned by the per-invoice queries can be passed straight into obtenerPartidasPorPedido or
 * obtenerPartidasPorCase. The generic CRUD methods of the DAO contract throw instead of touching
 * the database.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.refacciones.dao.DetalleFacturaCompraDao;
import com.lanvoria.refacciones.dto.CasePartesCatDto;
import com.lanvoria.refacciones.dto.FacturaCompraDto;
import com.lanvoria.refacciones.dto.FacturaPartesCatDto;
import com.lanvoria.refacciones.dto.PartidaCatDto;
import com.lanvoria.refacciones.dto.PedidoPartesCatDto;
import com.lanvoria.refacciones.entity.DetalleFacturaCompra;
import com.lanvoria.refacciones.entity.DetalleFacturaCompraKey;
import com.lanvoria.refacciones.entity.FacturaCompra;
import com.lanvoria.refacciones.entity.FacturaCompraKey;

import oracle.jdbc.OracleTypes;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DetalleFacturaCompraDaoJdbc extends GenericRefaccionesDaoJdbc<DetalleFacturaCompra, DetalleFacturaCompraKey> implements DetalleFacturaCompraDao {
	/**
	 * Each three-placeholder call takes the output cursor first, then the invoice id and the
	 * invoice date; the order of the ? marks must match the bind order used in the methods below.
	 */
	private static final String PRO_GET_PEDIDOS_BY_FACTURA = "Call REFACCIONES.PCK_CAPTURAEPAUTOMATICA.PRO_GET_PEDIDOS_BY_FACTURA(?,?,?)";
	private static final String PRO_GET_CASES_BY_FACTURA = "Call REFACCIONES.PCK_CAPTURAEPAUTOMATICA.PRO_GET_CASES_BY_FACTURA(?,?,?)";
	private static final String PRO_GET_PARTIDAS_BY_FACTURA = "Call REFACCIONES.PCK_CAPTURAEPAUTOMATICA.PRO_GET_PARTIDAS_BY_FACTURA(?,?,?)";
	/**
	 * The four-placeholder calls add one narrowing key after the invoice date: the customer
	 * reference for pedidos and the case number for cases.
	 */
	private static final String PRO_GET_PARTIDAS_BY_PEDIDO = "Call REFACCIONES.PCK_CAPTURAEPAUTOMATICA.PRO_GET_PARTIDAS_BY_PEDIDO(?,?,?,?)";
	private static final String PRO_GET_PARTIDAS_BY_CASE = "Call REFACCIONES.PCK_CAPTURAEPAUTOMATICA.PRO_GET_PARTIDAS_BY_CASE(?,?,?,?)";
	
	/**
	 * Five inputs and no output cursor; this is the only write issued by this class.
	 */
	private static final String PRO_EDIT_DFC_IDFACTURAREFA = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_EDIT_DFC_IDFACTURAREFA(?,?,?,?,?)";
	/**
	 * Takes the cursor plus the invoice id, the invoice date and the order class, in that order.
	 */
	private static final String PRO_GET_DFC_BY_IDFAC_FEC_ORCL = "Call REFACCIONES.PCK_SINCRONIZAFC.PRO_GET_DFC_BY_IDFAC_FEC_ORCL(?, ?,?,?)";
	
	/**
	 * This and the other generic CRUD overrides throw a checked Exception on every call, so
	 * callers reach the database only through the named query and update methods.
	 */
	@Override
	public void guardar(DetalleFacturaCompra instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<DetalleFacturaCompra> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public DetalleFacturaCompra obtenerPorId(DetalleFacturaCompraKey id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(DetalleFacturaCompra instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(DetalleFacturaCompra instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Lists the pedidos on one invoice, one DTO per cursor row, and returns an empty list when the
	 * procedure yields no rows.
	 */
	@Override
	public List<PedidoPartesCatDto> obtenerPedidosPorFactura(FacturaPartesCatDto facturaPartesCatDto) throws Exception {
		List<PedidoPartesCatDto> resultado = new ArrayList<>();
		// The connection comes from the base class and is not closed here; this method owns only
		// the statement and its cursor.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PEDIDOS_BY_FACTURA);
		try {

		int indice = 1;

		// Index 1 is the cursor, so the inputs start at 2; getObject(1) below depends on this
		// position.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		String pIdFactura = facturaPartesCatDto.getIdFactura();
		// Kept in locals so the same values are stamped onto every row the loop reads.
		asignar(indice++, comando, pIdFactura);
		Date pFechaFactura = facturaPartesCatDto.getFechaFactura();
		asignar(indice++, comando, pFechaFactura);

		comando.execute();

		// The REF CURSOR comes back as a ResultSet through the output parameter rather than from
		// executeQuery.
		ResultSet rows = (ResultSet)comando.getObject(1);
		try {

		while(rows.next()) {
			PedidoPartesCatDto pedidoPartesCatDto = new PedidoPartesCatDto();

			String customerReference = rows.getString("CUSTOMER_REFERENCE");
			pedidoPartesCatDto.setCustomerReference(customerReference);

			String folioEP = rows.getString("FOLIOEP");
			pedidoPartesCatDto.setFolioEP(folioEP);

			Date shipDate = rows.getDate("SHIPDATE");
			pedidoPartesCatDto.setShipDate(shipDate);

			Date fechaPedido = rows.getDate("FECHAPEDIDO");
			pedidoPartesCatDto.setFechaPedido(fechaPedido);

			String orderClass = rows.getString("ORDERCLASS");
			pedidoPartesCatDto.setOrderClass(orderClass);

			String shipFacility = rows.getString("SHIPFACILITY");
			pedidoPartesCatDto.setShipFacility(shipFacility);

			// getInt returns 0 for SQL NULL, so wasNull turns that back into null. A row with
			// PARTIDAS = NULL ends as null, while a real 0 stays 0.
			Integer partidas = rows.getInt("PARTIDAS");
			partidas = rows.wasNull() ? null : partidas;
			pedidoPartesCatDto.setCantidadPartidas(partidas);
			
			// Values the cursor does not return are copied from the argument, so the child DTO
			// carries the full invoice key that obtenerPartidasPorPedido needs.
			String sourceOfSupply = facturaPartesCatDto.getSourceOfSupply();
			pedidoPartesCatDto.setSourceOfSupply(sourceOfSupply);

			String invoicePrefix = facturaPartesCatDto.getInvoicePrefix();
			pedidoPartesCatDto.setInvoicePrefix(invoicePrefix);

			pedidoPartesCatDto.setFechaFactura(pFechaFactura);
			pedidoPartesCatDto.setIdFactura(pIdFactura);

			resultado.add(pedidoPartesCatDto);
		}

		} finally {
			// Closed before the statement; if execute throws, no cursor exists and only the outer
			// finally runs.
			rows.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Same flow as obtenerPedidosPorFactura, grouping by case instead of by pedido, and likewise
	 * returns an empty list when there are no rows.
	 */
	@Override
	public List<CasePartesCatDto> obtenerCasesPorFactura(FacturaPartesCatDto facturaPartesCatDto) throws Exception {
		List<CasePartesCatDto> resultado = new ArrayList<>();
		CallableStatement comando = getConexion().prepareCall(PRO_GET_CASES_BY_FACTURA);
		try {

		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		String pIdFactura = facturaPartesCatDto.getIdFactura();
		asignar(indice++, comando, pIdFactura);
		Date pFechaFactura = facturaPartesCatDto.getFechaFactura();
		asignar(indice++, comando, pFechaFactura);

		comando.execute();

		ResultSet rows = (ResultSet)comando.getObject(1);
		try {

		while(rows.next()) {
			CasePartesCatDto casePartesCatDto = new CasePartesCatDto();

			String caseNumber = rows.getString("CASENUMBER");
			casePartesCatDto.setCaseNumber(caseNumber);

			Integer pedidos = rows.getInt("PEDIDOS");
			pedidos = rows.wasNull() ? null : pedidos;
			casePartesCatDto.setCantidadPedidos(pedidos);

			Integer partidas = rows.getInt("PARTIDAS");
			partidas = rows.wasNull() ? null : partidas;
			casePartesCatDto.setCantidadPartidas(partidas);

			// The same NULL handling applies to doubles: getDouble gives 0.0 for NULL, so PESOKG
			// and TOTAL keep null distinct from a real zero weight or amount.
			Double pesoKg = rows.getDouble("PESOKG");
			pesoKg = rows.wasNull() ? null : pesoKg;
			casePartesCatDto.setPesoKg(pesoKg);

			Double total = rows.getDouble("TOTAL");
			total = rows.wasNull() ? null : total;
			casePartesCatDto.setTotal(total);

			String sourceOfSupply = facturaPartesCatDto.getSourceOfSupply();
			casePartesCatDto.setSourceOfSupply(sourceOfSupply);

			String invoicePrefix = facturaPartesCatDto.getInvoicePrefix();
			casePartesCatDto.setInvoicePrefix(invoicePrefix);

			casePartesCatDto.setFechaFactura(pFechaFactura);
			casePartesCatDto.setIdFactura(pIdFactura);

			resultado.add(casePartesCatDto);
		}

		} finally {
			rows.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Returns every line of the invoice across all pedidos and cases, without the IDFACTURAREFA,
	 * FACTURAMOV and TIPOPARTIDA columns read in obtenerPartidasPorPedido.
	 */
	@Override
	public List<PartidaCatDto> obtenerPartidasPorFactura(FacturaPartesCatDto facturaPartesCatDto) throws Exception {
		List<PartidaCatDto> resultado = new ArrayList<>();
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PARTIDAS_BY_FACTURA);
		try {

		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		String pIdFactura = facturaPartesCatDto.getIdFactura();
		asignar(indice++, comando, pIdFactura);
		Date pFechaFactura = facturaPartesCatDto.getFechaFactura();
		asignar(indice++, comando, pFechaFactura);

		comando.execute();

		ResultSet rows = (ResultSet)comando.getObject(1);
		try {

		while(rows.next()) {
			PartidaCatDto partidaCatDto = new PartidaCatDto();

			String customerReference = rows.getString("CUSTOMER_REFERENCE");
			partidaCatDto.setCustomerReference(customerReference);

			String caseNumber = rows.getString("CASENUMBER");
			partidaCatDto.setCaseNumber(caseNumber);

			Integer partida = rows.getInt("PARTIDA");
			partida = rows.wasNull() ? null : partida;
			partidaCatDto.setPartida(partida);

			Double cantidad = rows.getDouble("CANTIDAD");
			cantidad = rows.wasNull() ? null : cantidad;
			partidaCatDto.setCantidad(cantidad);

			String noParte = rows.getString("NOPARTE");
			partidaCatDto.setNoParte(noParte);

			String descripcionParte = rows.getString("DESCRIPCIONPARTE");
			partidaCatDto.setDescripcionParte(descripcionParte);

			// There is no wasNull check here, so a NULL ITEMWEIGHT arrives as 0.0 rather than
			// null; the two partida readers below behave the same way.
			Double itemWeight = rows.getDouble("ITEMWEIGHT");
			partidaCatDto.setItemWeight(itemWeight);

			Double costoUnitario = rows.getDouble("COSTOUNITARIO");
			costoUnitario = rows.wasNull() ? null : costoUnitario;
			partidaCatDto.setCostoUnitario(costoUnitario);

			Double costoExtendido = rows.getDouble("COSTOEXTENDIDO");
			costoExtendido = rows.wasNull() ? null : costoExtendido;
			partidaCatDto.setCostoExtendido(costoExtendido);

			String seededReman = rows.getString("SEEDEDREMAN");
			partidaCatDto.setSeededReman(seededReman);

			String replacedPartNo = rows.getString("REPLACEDPARTNO");
			partidaCatDto.setReplacedPartNo(replacedPartNo);

			String sourceOfSupply = facturaPartesCatDto.getSourceOfSupply();
			partidaCatDto.setSourceOfSupply(sourceOfSupply);

			String invoicePrefix = facturaPartesCatDto.getInvoicePrefix();
			partidaCatDto.setInvoicePrefix(invoicePrefix);

			partidaCatDto.setFechaFactura(pFechaFactura);
			partidaCatDto.setIdFactura(pIdFactura);

			resultado.add(partidaCatDto);
		}

		} finally {
			rows.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Narrows the invoice lines to one pedido, taking idFactura, fechaFactura and
	 * customerReference from a DTO such as those built by obtenerPedidosPorFactura.
	 */
	@Override
	public List<PartidaCatDto> obtenerPartidasPorPedido(PedidoPartesCatDto pedidoPartesCatDto) throws Exception {
		List<PartidaCatDto> resultado = new ArrayList<>();
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PARTIDAS_BY_PEDIDO);
		try {

		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		String pIdFactura = pedidoPartesCatDto.getIdFactura();
		asignar(indice++, comando, pIdFactura);
		Date pFechaFactura = pedidoPartesCatDto.getFechaFactura();
		asignar(indice++, comando, pFechaFactura);
		// Bound last to match the fourth placeholder of PRO_GET_PARTIDAS_BY_PEDIDO.
		String pCustomerReference = pedidoPartesCatDto.getCustomerReference();
		asignar(indice++, comando, pCustomerReference);

		comando.execute();

		ResultSet rows = (ResultSet)comando.getObject(1);
		try {

		while(rows.next()) {
			PartidaCatDto partidaCatDto = new PartidaCatDto();

			String customerReference = rows.getString("CUSTOMER_REFERENCE");
			partidaCatDto.setCustomerReference(customerReference);

			String caseNumber = rows.getString("CASENUMBER");
			partidaCatDto.setCaseNumber(caseNumber);

			Integer partida = rows.getInt("PARTIDA");
			partida = rows.wasNull() ? null : partida;
			partidaCatDto.setPartida(partida);

			Double cantidad = rows.getDouble("CANTIDAD");
			cantidad = rows.wasNull() ? null : cantidad;
			partidaCatDto.setCantidad(cantidad);

			String noParte = rows.getString("NOPARTE");
			partidaCatDto.setNoParte(noParte);

			String descripcionParte = rows.getString("DESCRIPCIONPARTE");
			partidaCatDto.setDescripcionParte(descripcionParte);

			Double itemWeight = rows.getDouble("ITEMWEIGHT");
			partidaCatDto.setItemWeight(itemWeight);

			Double costoUnitario = rows.getDouble("COSTOUNITARIO");
			costoUnitario = rows.wasNull() ? null : costoUnitario;
			partidaCatDto.setCostoUnitario(costoUnitario);

			Double costoExtendido = rows.getDouble("COSTOEXTENDIDO");
			costoExtendido = rows.wasNull() ? null : costoExtendido;
			partidaCatDto.setCostoExtendido(costoExtendido);

			String seededReman = rows.getString("SEEDEDREMAN");
			partidaCatDto.setSeededReman(seededReman);

			String replacedPartNo = rows.getString("REPLACEDPARTNO");
			partidaCatDto.setReplacedPartNo(replacedPartNo);
			
			// Only this per-pedido query reads these three columns; the other partida readers
			// leave them unset on the DTO.
			String idFacturaRefa = rows.getString("IDFACTURAREFA");
			partidaCatDto.setIdFacturaRefa(idFacturaRefa);
			
			String facturaMov = rows.getString("FACTURAMOV");
			partidaCatDto.setFacturaMov(facturaMov);
			
			String tipoPartida = rows.getString("TIPOPARTIDA");
			partidaCatDto.setTipoPartida(tipoPartida);

			String sourceOfSupply = pedidoPartesCatDto.getSourceOfSupply();
			partidaCatDto.setSourceOfSupply(sourceOfSupply);

			String invoicePrefix = pedidoPartesCatDto.getInvoicePrefix();
			partidaCatDto.setInvoicePrefix(invoicePrefix);

			partidaCatDto.setFechaFactura(pFechaFactura);
			partidaCatDto.setIdFactura(pIdFactura);

			resultado.add(partidaCatDto);
		}

		} finally {
			rows.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Case counterpart of obtenerPartidasPorPedido, filtering by the caseNumber of a DTO such as
	 * those returned by obtenerCasesPorFactura.
	 */
	@Override
	public List<PartidaCatDto> obtenerPartidasPorCase(CasePartesCatDto casePartesCatDto) throws Exception {
		List<PartidaCatDto> resultado = new ArrayList<>();
		CallableStatement comando = getConexion().prepareCall(PRO_GET_PARTIDAS_BY_CASE);
		try {

		int indice = 1;

		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		String pIdFactura = casePartesCatDto.getIdFactura();
		asignar(indice++, comando, pIdFactura);
		Date pFechaFactura = casePartesCatDto.getFechaFactura();
		asignar(indice++, comando, pFechaFactura);
		String pCaseNumber = casePartesCatDto.getCaseNumber();
		asignar(indice++, comando, pCaseNumber);

		comando.execute();

		ResultSet rows = (ResultSet)comando.getObject(1);
		try {

		while(rows.next()) {
			PartidaCatDto partidaCatDto = new PartidaCatDto();

			String customerReference = rows.getString("CUSTOMER_REFERENCE");
			partidaCatDto.setCustomerReference(customerReference);

			String caseNumber = rows.getString("CASENUMBER");
			partidaCatDto.setCaseNumber(caseNumber);

			Integer partida = rows.getInt("PARTIDA");
			partida = rows.wasNull() ? null : partida;
			partidaCatDto.setPartida(partida);

			Double cantidad = rows.getDouble("CANTIDAD");
			cantidad = rows.wasNull() ? null : cantidad;
			partidaCatDto.setCantidad(cantidad);

			String noParte = rows.getString("NOPARTE");
			partidaCatDto.setNoParte(noParte);

			String descripcionParte = rows.getString("DESCRIPCIONPARTE");
			partidaCatDto.setDescripcionParte(descripcionParte);

			Double itemWeight = rows.getDouble("ITEMWEIGHT");
			partidaCatDto.setItemWeight(itemWeight);

			Double costoUnitario = rows.getDouble("COSTOUNITARIO");
			costoUnitario = rows.wasNull() ? null : costoUnitario;
			partidaCatDto.setCostoUnitario(costoUnitario);

			Double costoExtendido = rows.getDouble("COSTOEXTENDIDO");
			costoExtendido = rows.wasNull() ? null : costoExtendido;
			partidaCatDto.setCostoExtendido(costoExtendido);

			String seededReman = rows.getString("SEEDEDREMAN");
			partidaCatDto.setSeededReman(seededReman);

			String replacedPartNo = rows.getString("REPLACEDPARTNO");
			partidaCatDto.setReplacedPartNo(replacedPartNo);

			String sourceOfSupply = casePartesCatDto.getSourceOfSupply();
			partidaCatDto.setSourceOfSupply(sourceOfSupply);

			String invoicePrefix = casePartesCatDto.getInvoicePrefix();
			partidaCatDto.setInvoicePrefix(invoicePrefix);

			partidaCatDto.setFechaFactura(pFechaFactura);
			partidaCatDto.setIdFactura(pIdFactura);

			resultado.add(partidaCatDto);
		}

		} finally {
			rows.close();
		}
		} finally {
			comando.close();
		}

		return resultado;
	}

	/**
	 * Writes idFacturaRefa and facturaMov for the one line identified by invoice id, invoice date
	 * and partida; nothing is read back.
	 */
	@Override
	public void modificarIdFacturaRefaDetalleFacturaCompra(DetalleFacturaCompra detalleFacturaCompra) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_DFC_IDFACTURAREFA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
		
		// No output parameter is registered here, so binding starts at index 1 with the invoice
		// id.
		int indice = 1;
		
		// If getDetalleFacturaCompraKey() returns null, this chain throws NullPointerException
		// before execute and nothing is written.
		String idFactura = detalleFacturaCompra.getDetalleFacturaCompraKey().getIdFactura();
		asignar(indice++, comando, idFactura);
		Date fechaFactura = detalleFacturaCompra.getDetalleFacturaCompraKey().getFechaFactura();
		asignar(indice++, comando, fechaFactura);
		String idFacturaRefa = detalleFacturaCompra.getIdFacturaRefa();
		asignar(indice++, comando, idFacturaRefa);
		// Partida is bound fourth, after idFacturaRefa, following the procedure's parameter order
		// rather than the key's field order; swapping these asignar calls would send values to the
		// wrong parameters.
		Integer partida = detalleFacturaCompra.getDetalleFacturaCompraKey().getPartida();
		asignar(indice++, comando, partida);
		String facturaMov = detalleFacturaCompra.getFacturaMov();
		asignar(indice++, comando, facturaMov);
		
		comando.execute();
		} finally {
			comando.close();
		}
	}

	/**
	 * Loads full DetalleFacturaCompra entities for one invoice, filtered by the order class
	 * carried on the DTO rather than on the invoice entity.
	 */
	@Override
	public List<DetalleFacturaCompra> obtenerDetallesFacturaCompraPorFacturaCompraDto(FacturaCompraDto facturaCompraDto)
			throws Exception {
		List<DetalleFacturaCompra> resultado = new ArrayList<>();
		CallableStatement comando = getConexion().prepareCall(PRO_GET_DFC_BY_IDFAC_FEC_ORCL);
		try {
		
		// Both getFacturaCompra() and its key must be non-null, or the method fails before binding
		// any parameter.
		FacturaCompra facturaCompra = facturaCompraDto.getFacturaCompra();
		FacturaCompraKey facturaCompraKey = facturaCompra.getFacturaCompraKey();
		
		int indice = 1;
		
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		String pIdFactura = facturaCompraKey.getIdFactura();
		asignar(indice++, comando, pIdFactura);
		Date pFechaFactura = facturaCompraKey.getFechaFactura();
		asignar(indice++, comando, pFechaFactura);
		String pOrderClass = facturaCompraDto.getOrderClass();
		asignar(indice++, comando, pOrderClass);
		
		comando.execute();
		
		// The column labels here are in mixed case; JDBC matches labels without regard to case, so
		// they resolve against the procedure's columns.
		ResultSet registros = (ResultSet)comando.getObject(1);
		try {
		
		while(registros.next()) {
			DetalleFacturaCompra detalleFacturaCompra = new DetalleFacturaCompra();
			DetalleFacturaCompraKey detalleFacturaCompraKey = new DetalleFacturaCompraKey();
			
			String idFactura = registros.getString("idFactura");
			detalleFacturaCompraKey.setIdFactura(idFactura);
			Date fechaFactura = registros.getDate("fechaFactura");
			detalleFacturaCompraKey.setFechaFactura(fechaFactura);
			// Unlike the DTO readers, there is no wasNull check: a NULL partida becomes 0, and the
			// same holds for indicadorAplicacion and consecutivoPedido.
			Integer partida = registros.getInt("partida");
			detalleFacturaCompraKey.setPartida(partida);
			detalleFacturaCompra.setDetalleFacturaCompraKey(detalleFacturaCompraKey);
			String orderClass = registros.getString("orderClass");
			detalleFacturaCompra.setOrderClass(orderClass);
			String noParte = registros.getString("noParte");
			detalleFacturaCompra.setNoParte(noParte);
			// Numeric columns are read as strings and parsed to BigDecimal, which keeps the text's
			// exact scale: for example, "12.50" becomes 12.50 with scale 2. NULL maps to
			// BigDecimal.ZERO, and text that is not a number makes new BigDecimal throw
			// NumberFormatException, which aborts the whole list.
			String cantidad = registros.getString("cantidad");
			BigDecimal cantidadBigDecimal = cantidad == null ? BigDecimal.ZERO : new BigDecimal(cantidad);
			detalleFacturaCompra.setCantidad(cantidadBigDecimal);
			String notas = registros.getString("notas");
			detalleFacturaCompra.setNotas(notas);
			String costoUnitario = registros.getString("costoUnitario");
			BigDecimal costoUnitarioBigDecimal = costoUnitario == null ? BigDecimal.ZERO : new BigDecimal(costoUnitario);
			detalleFacturaCompra.setCostoUnitario(costoUnitarioBigDecimal);
			String coreCharge = registros.getString("coreCharge");
			BigDecimal coreChargeBigDecimal = coreCharge == null ? BigDecimal.ZERO : new BigDecimal(coreCharge);
			detalleFacturaCompra.setCoreCharge(coreChargeBigDecimal);
			String descuento = registros.getString("descuento");
			BigDecimal descuentoBigDecimal = descuento == null ? BigDecimal.ZERO : new BigDecimal(descuento);
			detalleFacturaCompra.setDescuento(descuentoBigDecimal);
			String unidad = registros.getString("unidad");
			detalleFacturaCompra.setUnidad(unidad);
			String countryOfOrigin = registros.getString("countryOfOrigin");
			detalleFacturaCompra.setCountryOfOrigin(countryOfOrigin);
			String replacedPartNo = registros.getString("replacedPartNo");
			detalleFacturaCompra.setReplacedPartNo(replacedPartNo);
			String descripcionParte = registros.getString("descripcionParte");
			detalleFacturaCompra.setDescripcionParte(descripcionParte);
			// Marca is built fresh with only its identifier set; no other brand fields are loaded.
			Marca marca = new Marca();
			String idMarca = registros.getString("marca");
			marca.setMarca(idMarca);
			detalleFacturaCompra.setMarca(marca);
			// NULL service charges, freight charges and item weights come back as 0.0 through
			// getDouble.
			Double serviceCharge = registros.getDouble("serviceCharge");
			detalleFacturaCompra.setServiceCharge(serviceCharge);
			Double freightCharge = registros.getDouble("freightCharge");
			detalleFacturaCompra.setFreightCharge(freightCharge);
			Integer indicadorAplicacion = registros.getInt("indicadorAplicacion");
			detalleFacturaCompra.setIndicadorAplicacion(indicadorAplicacion);
			// Likewise, Almacen carries only its id, read with getShort, so a NULL becomes 0.
			Almacen almacen = new Almacen();
			Short idAlmacen = registros.getShort("almacen");
			almacen.setAlmacen(idAlmacen);
			detalleFacturaCompra.setAlmacen(almacen);
			Integer consecutivoPedido = registros.getInt("consecutivoPedido");
			detalleFacturaCompra.setConsecutivoPedido(consecutivoPedido);
			String caseNumber = registros.getString("caseNumber");
			detalleFacturaCompra.setCaseNumber(caseNumber);
			Date shipDate = registros.getDate("shipDate");
			detalleFacturaCompra.setShipDate(shipDate);
			Date fechaPedido = registros.getDate("fechaPedido");
			detalleFacturaCompra.setFechaPedido(fechaPedido);
			String seededReman = registros.getString("seededReman");
			detalleFacturaCompra.setSeededReman(seededReman);
			Double itemWeightKg = registros.getDouble("itemWeightKg");
			detalleFacturaCompra.setItemWeightKg(itemWeightKg);
			String shipFacility = registros.getString("shipFacility");
			detalleFacturaCompra.setShipFacility(shipFacility);
			String referenciaPedido = registros.getString("referenciaPedido");
			detalleFacturaCompra.setReferenciaPedido(referenciaPedido);
			String idFacturaRefa = registros.getString("idFacturaRefa");
			detalleFacturaCompra.setIdFacturaRefa(idFacturaRefa);
			// Parsed the same way as the other amounts, so NULL yields zero.
			String montoDescuento = registros.getString("montoDescuento");
			BigDecimal montoDescuentoBigDecimal = montoDescuento == null ? BigDecimal.ZERO : new BigDecimal(montoDescuento);
			detalleFacturaCompra.setMontoDescuento(montoDescuentoBigDecimal);
			
			resultado.add(detalleFacturaCompra);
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
	 * Throws on every call, like the other generic overrides.
	 */
	@Override
	public List<DetalleFacturaCompra> obtenerRegistrosActivos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	/**
	 * Any call here also fails with the checked Exception, without touching the database.
	 */
	@Override
	public void darDeBaja(DetalleFacturaCompra instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

}

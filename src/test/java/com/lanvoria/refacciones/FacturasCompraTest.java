/*
 * Checks the facades and one DAO for CAT purchase invoices, their synchronization package and its
 * logs. Read tests prepare the rows a routine returns with tabla and check the mapped entities.
 * Write tests fill an entity and compare the ordered arguments recorded by llamada, where dates
 * appear as yyyy-MM-dd strings. The DAO test starts a transaction, attaches it to the DAO, saves
 * and then finalizes, the same order PruebaDao uses.
 */
package com.lanvoria.refacciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.PruebaOracle;
import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.DetallePedidosEntradaProveedorDao;
import com.lanvoria.refacciones.dto.FacturaCompraDto;
import com.lanvoria.refacciones.dto.ParametrosBusquedaFacturaDto;
import com.lanvoria.refacciones.dto.ResumenFacturasCatDto;
import com.lanvoria.refacciones.entity.BitacoraCorreccionPedido;
import com.lanvoria.refacciones.entity.BitacoraInep;
import com.lanvoria.refacciones.entity.BitacoraSincronizacionFc;
import com.lanvoria.refacciones.entity.CorteMesContabilizacionRefa;
import com.lanvoria.refacciones.entity.DetalleFacturaCompra;
import com.lanvoria.refacciones.entity.DetallePedidoEntradaProveedor;
import com.lanvoria.refacciones.entity.FacturaCompra;
import com.lanvoria.refacciones.entity.PedidoSugeridoExistenciaKey;
import com.lanvoria.refacciones.entity.PedidosSugeridosExistencia;
import com.lanvoria.refacciones.facade.BitacoraCorreccionPedidoFacade;
import com.lanvoria.refacciones.facade.BitacoraInepFacade;
import com.lanvoria.refacciones.facade.BitacoraSincronizacionFcFacade;
import com.lanvoria.refacciones.facade.CorteMesContabilizacionRefaFacade;
import com.lanvoria.refacciones.facade.DetalleFacturaCompraFacade;
import com.lanvoria.refacciones.facade.FacturaCompraFacade;
import com.lanvoria.refacciones.facade.PedidosSugeridosExistenciaFacade;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Facturas de compra de partes CAT, su sincronizacion con REFA y sus bitacoras.
 */
public class FacturasCompraTest extends PruebaOracle {

	/**
	 * Prefix of the synchronization package routines.
	 */
	static final String SINCRONIZA = "REFACCIONES.PCK_SINCRONIZAFC.";
	/**
	 * The amount columns are text, so the facade has to turn them into BigDecimal. The NULL
	 * SERVICECHARGE in the shared row comes back as BigDecimal.ZERO.
	 */
	static final String RESUMEN = "SUBTOTAL VARCHAR, SERVICECHARGE VARCHAR, FREIGHTCHARGE VARCHAR, CORECHARGE VARCHAR, TOTAL VARCHAR, "
			+ "TOTALIVA VARCHAR, TOTALDISCOUNT VARCHAR, TOTALCHARGES VARCHAR, SOURCEOFSUPPLY VARCHAR, INVOICEPREFIX VARCHAR";
	/**
	 * Starts with a comma so it can follow the id literal of each table. It supplies the date,
	 * subtotal '100.50' and a NULL service charge.
	 */
	static final String RESUMEN_FILA = ", DATE '2024-03-01', '100.50', NULL, '0', '0', '116.58', '16.08', '0', '0', 'CAT', 'A'";

	@Test
	public void bitacoraCorreccionPedido() throws Exception {
		// A NULL customer reference must come back as null.
		tabla(SINCRONIZA + "PRO_GET_ALL_BCP", "FACTURAMOV VARCHAR, CUSTOMERREFERENCE VARCHAR", "'F-1', NULL");
		List<BitacoraCorreccionPedido> registros = new BitacoraCorreccionPedidoFacade(CONFIG).obtenerTodosBitacoraCorreccionPedido();
		assertEquals("F-1", registros.get(0).getFacturaMov());
		assertNull(registros.get(0).getCustomerReference());
	}

	@Test
	public void bitacoraInep() throws Exception {
		BitacoraInep bitacora = new BitacoraInep();
		bitacora.getBitacoraInepKey().setFolioEp("EP-7");
		bitacora.getBitacoraInepKey().setPartida("01");
		bitacora.setFacturaMov("F-1");
		bitacora.setTipoPartida("N");
		new BitacoraInepFacade(CONFIG).guardarBitacoraInep(bitacora);
		// Argument order: EP folio, line, invoice and line type.
		assertEquals(Arrays.asList("EP-7", "01", "F-1", "N"), llamada(SINCRONIZA + "PRO_ADD_BEP"));
	}

	@Test
	public void bitacoraSincronizacionFc() throws Exception {
		BitacoraSincronizacionFc bitacora = new BitacoraSincronizacionFc();
		bitacora.getBitacoraSincronizacionFcKey().setFolioEp("EP-7");
		bitacora.getBitacoraSincronizacionFcKey().setPartida("01");
		bitacora.setFactura("F-1");
		bitacora.setPedido("P-3");
		bitacora.setNoParte("1R-0750");
		// java.sql.Date is recorded as "2024-03-05", while fechaEp is passed through as the given
		// text.
		bitacora.setFechaAplicacion(Date.valueOf("2024-03-05"));
		bitacora.setFechaEp("240301");
		new BitacoraSincronizacionFcFacade(CONFIG).guardarBitacoraSincronizacionFc(bitacora);
		assertEquals(Arrays.asList("EP-7", "01", "F-1", "P-3", "1R-0750", "2024-03-05", "240301"), llamada(SINCRONIZA + "PRO_ADD_BSF"));
	}

	@Test
	public void corteMesContabilizacionActivo() throws Exception {
		tabla(SINCRONIZA + "PRO_GET_CMC_ACTIVO", "MESCONTABILIZACION DATE, FECHACORTE DATE, INDICADORACTIVO INT",
				"DATE '2024-03-01', DATE '2024-04-03', 1");
		// Maps the single active row, including its cut-off date and indicator.
		CorteMesContabilizacionRefa corte = new CorteMesContabilizacionRefaFacade(CONFIG).obtenerMesContabilizacionActivo();
		assertEquals(Date.valueOf("2024-04-03"), corte.getFechaCorte());
		assertEquals(Integer.valueOf(1), corte.getIndicadorActivo());
	}

	@Test
	public void resumenFacturasCatPorPeriodo() throws Exception {
		// The three routines feed invoices, an empty second set and credit notes.
		tabla("FINANZAS.PCK_CIERRECONTABLEREFA.PRO_GET_FCR_BY_FECHAS", "IDFACTURA VARCHAR, FECHAFACTURA DATE, " + RESUMEN, "'F-1'" + RESUMEN_FILA);
		tabla("FINANZAS.PCK_CIERRECONTABLEREFA.PRO_GET_FCR_MIS_BY_FECHAS", "IDFACTURA VARCHAR, FECHAFACTURA DATE, " + RESUMEN);
		tabla("FINANZAS.PCK_CIERRECONTABLEREFA.PRO_GET_NCP_BY_FECHAS",
				"IDNOTACREDITOPROVEEDOR VARCHAR, FECHANOTACREDITOPROVEEDOR DATE, " + RESUMEN, "'NC-2'" + RESUMEN_FILA);
		ParametrosBusquedaFacturaDto parametros = new ParametrosBusquedaFacturaDto();
		parametros.setFechaInicial(Date.valueOf("2024-03-01"));
		parametros.setFechaFinal(Date.valueOf("2024-03-31"));
		// The map uses keys 0, 1 and 2 for the three routines. The size check below shows that an
		// empty result still yields an empty list under its key rather than a missing entry.
		Map<Integer, List<ResumenFacturasCatDto>> resumen = new FacturaCompraFacade(CONFIG).obtenerResumenFacturasCatPorPeriodo(parametros);
		assertEquals("F-1", resumen.get(0).get(0).getId());
		// '100.50' keeps scale 2, so it equals BigDecimal("100.50").
		assertEquals(new BigDecimal("100.50"), resumen.get(0).get(0).getSubtotal());
		// BigDecimal.ZERO has scale 0, so a NULL amount must become exactly ZERO, not a parsed
		// "0.00".
		assertEquals(BigDecimal.ZERO, resumen.get(0).get(0).getServiceCharge());
		assertEquals(0, resumen.get(1).size());
		assertEquals("NC-2", resumen.get(2).get(0).getId());
		// Only the credit-note call is checked; it receives the start and end dates of the period.
		assertEquals(Arrays.asList("2024-03-01", "2024-03-31"), llamada("FINANZAS.PCK_CIERRECONTABLEREFA.PRO_GET_NCP_BY_FECHAS"));
	}

	@Test
	public void detallesDeFacturaCompra() throws Exception {
		// CANTIDAD is text '12.50' and CORECHARGE is NULL, to check the parsing to BigDecimal and
		// the null-to-zero rule.
		tabla(SINCRONIZA + "PRO_GET_DFC_BY_IDFAC_FEC_ORCL", "IDFACTURA VARCHAR, FECHAFACTURA DATE, PARTIDA INT, ORDERCLASS VARCHAR, "
				+ "NOPARTE VARCHAR, CANTIDAD VARCHAR, NOTAS VARCHAR, COSTOUNITARIO VARCHAR, CORECHARGE VARCHAR, DESCUENTO VARCHAR, "
				+ "UNIDAD VARCHAR, COUNTRYOFORIGIN VARCHAR, REPLACEDPARTNO VARCHAR, DESCRIPCIONPARTE VARCHAR, MARCA VARCHAR, "
				+ "SERVICECHARGE DOUBLE, FREIGHTCHARGE DOUBLE, INDICADORAPLICACION INT, ALMACEN SMALLINT, CONSECUTIVOPEDIDO INT, "
				+ "CASENUMBER VARCHAR, SHIPDATE DATE, FECHAPEDIDO DATE, SEEDEDREMAN VARCHAR, ITEMWEIGHTKG DOUBLE, SHIPFACILITY VARCHAR, "
				+ "REFERENCIAPEDIDO VARCHAR, IDFACTURAREFA VARCHAR, MONTODESCUENTO VARCHAR",
				"'F-1', DATE '2024-03-01', 2, 'E', '1R-0750', '12.50', NULL, '8.25', NULL, NULL, 'PZ', 'US', NULL, 'Filtro', 'CAT', "
						+ "0, 0, 0, 3, 1, 'C-9', NULL, NULL, 'N', 0.4, 'MOS', 'R-1', NULL, NULL");
		FacturaCompraDto dto = new FacturaCompraDto();
		FacturaCompra factura = new FacturaCompra();
		factura.getFacturaCompraKey().setIdFactura("F-1");
		factura.getFacturaCompraKey().setFechaFactura(Date.valueOf("2024-03-01"));
		dto.setFacturaCompra(factura);
		// The order class is sent as the third argument, after the invoice id and date from the
		// key.
		dto.setOrderClass("E");
		DetalleFacturaCompra detalle = new DetalleFacturaCompraFacade(CONFIG).obtenerDetallesFacturaPorFacturaCompra(dto).get(0);
		assertEquals(Integer.valueOf(2), detalle.getDetalleFacturaCompraKey().getPartida());
		assertEquals(new BigDecimal("12.50"), detalle.getCantidad());
		// A NULL core charge becomes BigDecimal.ZERO.
		assertEquals(BigDecimal.ZERO, detalle.getCoreCharge());
		// The SMALLINT warehouse is wrapped in an Almacen holding short 3.
		assertEquals(Short.valueOf((short) 3), detalle.getAlmacen().getAlmacen());
		assertEquals(Arrays.asList("F-1", "2024-03-01", "E"), llamada(SINCRONIZA + "PRO_GET_DFC_BY_IDFAC_FEC_ORCL"));
	}

	@Test
	public void detallePedidosEntradaProveedorDao() throws Exception {
		DetallePedidoEntradaProveedor detalle = new DetallePedidoEntradaProveedor();
		detalle.getDetallePedidoEntradaProveedorKey().setInvoiceNumber("F-1");
		detalle.getDetallePedidoEntradaProveedorKey().setInvoiceDate(Date.valueOf("2024-03-01"));
		detalle.getDetallePedidoEntradaProveedorKey().setCustomerReference("CR-5");
		detalle.getDetallePedidoEntradaProveedorKey().setFolioEp("EP-7");
		detalle.setPedidoRefa("P-3");
		// Without a facade the test must obtain a transaction for CONFIG itself, start it and
		// attach it to the DAO before guardar.
		Transaccion tx = FactorySingleton.getTransaccionFactoryJdbc(CONFIG).getTransaccion();
		DetallePedidosEntradaProveedorDao dao = FactorySingleton.getDaoFactoryJdbc().getDetallePedidosEntradaProveedorDao();
		tx.iniciar();
		dao.setTransaccion(tx);
		dao.guardar(detalle);
		// The transaction is finalized before the recorded call is read.
		tx.finalizar();
		assertEquals(Arrays.asList("F-1", "2024-03-01", "CR-5", "EP-7", "P-3"),
				llamada("REFACCIONES.PCK_CAPTURAEPAUTOMATICA.PRO_ADD_DPE"));
	}

	/**
	 * Builds a suggested order with a fixed key except for the consecutive number.
	 */
	private static PedidosSugeridosExistencia pedido(String consecutivo) {
		PedidoSugeridoExistenciaKey llave = new PedidoSugeridoExistenciaKey();
		llave.setTipo("S");
		llave.setLinea("CT");
		llave.setProveedor("01");
		llave.setAlmacen("05");
		llave.setConsecutivo(consecutivo);
		llave.setFechaCreacion(Date.valueOf("2024-03-01"));
		PedidosSugeridosExistencia pedido = new PedidosSugeridosExistencia();
		pedido.setPedidoSugeridosExistenciaKey(llave);
		return pedido;
	}

	@Test
	public void pedidosSugeridosExistencia() throws Exception {
		// Saving a one-element list produces one PRO_ADD_PSE call, with the key fields in order
		// and the date as text.
		new PedidosSugeridosExistenciaFacade(CONFIG).guardar(Arrays.asList(pedido("7")));
		assertEquals(Arrays.asList("S", "CT", "01", "05", "7", "2024-03-01"), llamada("IREFA.PCK_ESTUDIOSREFACCIONES.PRO_ADD_PSE"));
	}
}

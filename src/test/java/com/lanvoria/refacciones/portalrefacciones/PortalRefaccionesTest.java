/*
 * Exercises the spare-parts portal queries end to end. Each test creates a table named after a
 * stored procedure with tabla and seeds its rows, then fills a parameter object. It runs the
 * matching DAO from fabrica() inside enTransaccion, or the consignment facade directly. It then
 * checks the mapped entity fields and, through llamada, the argument list the procedure received
 * as strings. Tests share only the constants and the parametrosCascos builder, so each seeds its
 * own table before calling. Parameters left unset appear as null in the recorded arguments, which
 * pins down each procedure's parameter order.
 */
package com.lanvoria.refacciones.portalrefacciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.refacciones.PruebaDao;
import com.lanvoria.refacciones.portalrefacciones.dto.InventarioPartesConsignacionDto;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosAnalisisInventarioDetalleDto;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosAnalisisInventarioResumenDto;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosPartesInventarioDto;
import com.lanvoria.refacciones.portalrefacciones.dto.ParametrosPendientesFacturarDto;
import com.lanvoria.refacciones.portalrefacciones.entity.AnalisisInventarioDetalle;
import com.lanvoria.refacciones.portalrefacciones.entity.AnalisisInventarioResumen;
import com.lanvoria.refacciones.portalrefacciones.entity.Compras18HMS;
import com.lanvoria.refacciones.portalrefacciones.entity.ComprasAlmacenProveedor;
import com.lanvoria.refacciones.portalrefacciones.entity.DetalleEntradaProveedor;
import com.lanvoria.refacciones.portalrefacciones.entity.DetalleFacturasPartesCat;
import com.lanvoria.refacciones.portalrefacciones.entity.DevolucionCascosCATDetalle;
import com.lanvoria.refacciones.portalrefacciones.entity.DevolucionCascosCATResumen;
import com.lanvoria.refacciones.portalrefacciones.entity.FacturasPartesCat;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosCompras18HMS;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosComprasAlmacenProveedor;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosDetalleEntradaProveedor;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosDetalleFacturasPartesCat;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosDevolucionCascosCAT;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosFacturasPartesCat;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosPartesMulasConEP;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosValuacionPedidosSugeridosExistencia;
import com.lanvoria.refacciones.portalrefacciones.entity.PartesInventario;
import com.lanvoria.refacciones.portalrefacciones.entity.PartesMulasConEP;
import com.lanvoria.refacciones.portalrefacciones.entity.PartesProtegidas;
import com.lanvoria.refacciones.portalrefacciones.entity.PendienteFacturar;
import com.lanvoria.refacciones.portalrefacciones.entity.ReemplazoPartesLineaExtendida;
import com.lanvoria.refacciones.portalrefacciones.entity.TemporalColocacionesConsignaciones;
import com.lanvoria.refacciones.portalrefacciones.entity.TemporalColocacionesConsignacionesKey;
import com.lanvoria.refacciones.portalrefacciones.entity.ValuacionPedidosSugeridosExistencia;
import com.lanvoria.refacciones.portalrefacciones.facade.TemporalColocacionesConsignacionesFacade;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Consultas del portal de refacciones: la facade de colocaciones temporales y los DAO que se usan
 * sin facade. Los filtros Integer[] van vacios o nulos (el sustituto no arma un ARRAY de Oracle).
 */
public class PortalRefaccionesTest extends PruebaDao {

	/**
	 * Package prefixes for the branch-level and corporate procedures. Table and call names are
	 * formed by appending the procedure name, so the trailing dot is what separates package from
	 * procedure.
	 */
	static final String SUC = "REFACCIONES.PCK_PORTALREFASUC.";
	static final String CORP = "REFACCIONES.PCK_PORTALREFACORP.";
	/**
	 * Column layout of the inventory-analysis detail result set: 18 columns, so the seeded row in
	 * analisisInventarioDetallePorAlmacenCategoria must supply exactly 18 values in this order.
	 */
	static final String ANALISIS = "LINEA VARCHAR, MARCA VARCHAR, DESCRIPCIONMARCA VARCHAR, ALMACEN VARCHAR, NOMBREALMACEN VARCHAR, "
			+ "NO_PARTE VARCHAR, DESCRIPCION_PART VARCHAR, CUE_USD DOUBLE, SALDO_ALMACEN INT, EXT_USD DOUBLE, FECHA_ULT_MOV VARCHAR, "
			+ "NON_RET_IN VARCHAR, REPLACE_IN VARCHAR, SOL_ULT_AÑO INT, DEM_ULT_AÑO INT, SOL_ULT_AÑO_LANVORIA INT, "
			+ "DEM_ULT_AÑO_LANVORIA INT, CVE_MIN_MAX_PROT VARCHAR";
	/**
	 * Date range for the date-filtered tests. The asserted argument lists expect these either as
	 * ISO text or as six-digit yyMMdd text, depending on how each DAO binds them.
	 */
	static final Date INICIO = Date.valueOf("2024-03-01");
	static final Date FIN = Date.valueOf("2024-03-31");

	@Test
	public void colocacionesTemporalesDeConsignacion() throws Exception {
		// PENDIENTESFACTURAR is NULL in the seeded row, so the assertion below checks that it maps
		// to a null Integer rather than 0.
		tabla("REFACCIONES.PRO_GET_INV_PARTSCONSIGNACION", "IDALMACEN VARCHAR, CONSIGNACION VARCHAR, LINEA VARCHAR, NOPARTE VARCHAR, "
				+ "DESCRIPCION VARCHAR, DESCRIPCIONMARCA VARCHAR, PENDIENTESFACTURAR INT, COLOCACION VARCHAR",
				"'05', 'C-1', 'CT', '1R-0750', 'Filtro', 'Caterpillar', NULL, 'A-3'");
		// Warehouse 5 is held as a short; both recorded calls expect it zero-padded to "05".
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) 5);
		TemporalColocacionesConsignacionesKey llave = new TemporalColocacionesConsignacionesKey();
		llave.setAlmacen(almacen);
		llave.setFolioConsignacion(44);
		llave.setLinea("CT");
		llave.setNumeroParte("1R-0750");
		// One placement with quantity 3 and the application flag set. Passing it to the facade is
		// what produces the recorded PRO_ADD_TCC call, alongside the inventory query.
		TemporalColocacionesConsignaciones parte = new TemporalColocacionesConsignaciones();
		parte.setTemporalColocacionesConsignacionesKey(llave);
		parte.setCantidadSurt(3);
		parte.setIndicadorAplicacion(true);
		List<InventarioPartesConsignacionDto> inventario = new TemporalColocacionesConsignacionesFacade(CONFIG)
				.obtenerInventarioPartesConsignacion(Arrays.asList(parte), almacen, "C-1");
		assertEquals("A-3", inventario.get(0).getColocacion());
		assertNull(inventario.get(0).getPendientesFacturar());
		// Expected PRO_ADD_TCC arguments: warehouse "05", folio 44, line, part, quantity "3", two
		// unset values as null, and the true flag sent as "1".
		assertEquals(Arrays.asList("05", "44", "CT", "1R-0750", "3", null, null, "1"), llamada("REFACCIONES.PRO_ADD_TCC"));
		// The inventory query receives only the padded warehouse and the consignment key "C-1".
		assertEquals(Arrays.asList("05", "C-1"), llamada("REFACCIONES.PRO_GET_INV_PARTSCONSIGNACION"));
	}

	@Test
	public void analisisInventarioDetallePorAlmacenCategoria() throws Exception {
		tabla(SUC + "PRO_GET_DAI_BY_LINEA_ALM_CAT", ANALISIS,
				"'CT', 'CAT', 'Caterpillar', '05', 'Centro', '1R-0750', 'Filtro', 12.5, 4, 50, '240301', 'N', NULL, 6, 2, 1, 1, 'P'");
		// Arguments go out as line, warehouse, exchange rate, category, as the last assertion
		// checks. The rate 17.5 is sent as its decimal text "17.5".
		ParametrosAnalisisInventarioDetalleDto parametros = new ParametrosAnalisisInventarioDetalleDto();
		parametros.setLinea("CT");
		parametros.setAlmacen("05");
		parametros.setTipoCambio(17.5);
		parametros.setCategoria("LENTO");
		// enTransaccion runs the lambda against the DAO supplied by fabrica() and returns the list
		// it produces.
		List<AnalisisInventarioDetalle> detalles = enTransaccion(fabrica().getAnalisisInventarioDetalleDao(),
				dao -> dao.obtenerDetallesAnalisisInventarioPorAlmacenCategoria(parametros));
		// EXT_USD 50 maps unchanged to costoExt, and CVE_MIN_MAX_PROT 'P' maps to indProteccion.
		assertEquals(Double.valueOf(50), detalles.get(0).getCostoExt());
		assertEquals("P", detalles.get(0).getIndProteccion());
		assertEquals(Arrays.asList("CT", "05", "17.5", "LENTO"), llamada(SUC + "PRO_GET_DAI_BY_LINEA_ALM_CAT"));
	}

	@Test
	public void analisisInventarioResumen() throws Exception {
		tabla(SUC + "PRO_GET_ANALISIS_INV_RESUM", "ALMACEN VARCHAR, NOMBREALMACEN VARCHAR, LINEA VARCHAR, CERO_LLAMADAS_LANVORIA INT, "
				+ "LLAMADAS_LANVORIA INT, LENTO INT, MEDIANO INT, ALTO INT", "'05', 'Centro', 'CT', 1, 2, 3, 4, 5");
		ParametrosAnalisisInventarioResumenDto parametros = new ParametrosAnalisisInventarioResumenDto();
		parametros.setLinea("CT");
		parametros.setAlmacen("05");
		parametros.setTipoCambio(17.5);
		List<AnalisisInventarioResumen> resumen = enTransaccion(fabrica().getAnalisisInventarioResumenDao(),
				dao -> dao.obtenerAnalisisInventarioResumen(parametros));
		// The expected total 15 is the sum of the five seeded counts, 1 + 2 + 3 + 4 + 5, so the
		// total must include every count column.
		assertEquals(Integer.valueOf(15), resumen.get(0).getTotal());
		assertEquals(Arrays.asList("CT", "05", "17.5"), llamada(SUC + "PRO_GET_ANALISIS_INV_RESUM"));
	}

	@Test
	public void compras18Meses() throws Exception {
		tabla("PCK_ESTUDIOSREFACCIONES.PRO_GET_COMPRAS_HMS", "AÑO INT, MES INT, MARCA VARCHAR, TIPO VARCHAR, PARTIDAS INT, EXTENSION DOUBLE",
				"2024, 3, 'CAT', 'N', 7, 1500.25");
		// Only the end date is set, so the start date goes out as null in first position.
		ParametrosCompras18HMS parametros = new ParametrosCompras18HMS();
		parametros.setFechaFin(FIN);
		List<Compras18HMS> compras = enTransaccion(fabrica().getCompras18HMSDao(), dao -> dao.obtenerCompras18HMSPorFechas(parametros));
		// The AÑO column maps to getAño as an Integer.
		assertEquals(Integer.valueOf(2024), compras.get(0).getAño());
		assertEquals(Double.valueOf(1500.25), compras.get(0).getExtension());
		// The end date is bound as ISO text here, not yyMMdd. The call is read back under the
		// mixed-case package name, not the upper-case name used to create the table.
		assertEquals(Arrays.asList(null, "2024-03-31"), llamada("PCK_EstudiosRefacciones.PRO_GET_COMPRAS_HMS"));
	}

	@Test
	public void comprasAlmacenProveedor() throws Exception {
		// ALMACEN is NULL in the row, so the mapped idAlmacen must come back null rather than 0.
		tabla("BI.PCK_BI.PRO_GET_COMPRAS_ALM_PROV", "ALMACEN INT, PROVEEDOR VARCHAR, CLAVEEMERGENCIASTOCK VARCHAR, EXTENSION_FC DOUBLE, "
				+ "EXTENSION_PD DOUBLE, TOTAL DOUBLE", "NULL, 'CAT', 'E', 100, 20, 120");
		ParametrosComprasAlmacenProveedor parametros = new ParametrosComprasAlmacenProveedor();
		parametros.setFechaInicio(INICIO);
		parametros.setProveedor("CAT");
		parametros.setIdAlmacen(5);
		parametros.setClaveEmergenciaStock("E");
		List<ComprasAlmacenProveedor> compras = enTransaccion(fabrica().getComprasAlmacenProveedorDao(),
				dao -> dao.obtenerComprasAlmacenProveedor(parametros));
		assertNull(compras.get(0).getIdAlmacen());
		// EXTENSION_FC maps to facturaCompra.
		assertEquals(Double.valueOf(100), compras.get(0).getFacturaCompra());
		// Argument order: start date, end date (unset, so null), supplier, warehouse id as text,
		// emergency/stock key.
		assertEquals(Arrays.asList("2024-03-01", null, "CAT", "5", "E"), llamada("BI.PCK_BI.PRO_GET_COMPRAS_ALM_PROV"));
	}

	@Test
	public void detalleEntradaProveedor() throws Exception {
		tabla("IREFA.PCK_ESTUDIOSREFACCIONES.PRO_GET_DETALLEEP", "LINEA VARCHAR, NO_PARTE VARCHAR, DESCRIPCION VARCHAR, ALMACEN VARCHAR, "
				+ "SOL_ULT_AÑO VARCHAR, DEM_ULT_AÑO VARCHAR, SOL_ULT_AÑO_LANVORIA VARCHAR, DEM_ULT_AÑO_LANVORIA VARCHAR, "
				+ "CLAVE_STOCK VARCHAR, CVE_MIN_MAX_PROT VARCHAR, NON_RET_IN VARCHAR, REPLACE_IN VARCHAR, TYPE VARCHAR, "
				+ "FECHA_EP TIMESTAMP, FOLIO_EP VARCHAR, CANTIDAD_RECIBIDA INT, PEDIMENTO VARCHAR, FACTURA VARCHAR, PROVEEDOR VARCHAR, "
				+ "PEDIDO VARCHAR, COSTO_PARTE DOUBLE, CORE_CHARGE DOUBLE, COSTO_UNIT_USD DOUBLE, EXTENSION_USD DOUBLE",
				"'CT', '1R-0750', 'Filtro', '05', '6', '2', '1', '1', 'S', NULL, 'N', NULL, 'E', NULL, 'EP-7', 3, NULL, 'F-1', 'CAT', "
						+ "'P-3', 10, 0, 10, 30");
		// Both dates, the key, the supplier and the line are set. All five reach the procedure in
		// that order, with the dates as ISO text.
		ParametrosDetalleEntradaProveedor parametros = new ParametrosDetalleEntradaProveedor();
		parametros.setFechaInicio(INICIO);
		parametros.setFechaFin(FIN);
		parametros.setClave("S");
		parametros.setProveedor("CAT");
		parametros.setLinea("CT");
		List<DetalleEntradaProveedor> detalles = enTransaccion(fabrica().getDetalleEntradaProveedorDao(),
				dao -> dao.obtenerDetalleEntradaProveedor(parametros));
		assertEquals("S", detalles.get(0).getClaveStock());
		// CANTIDAD_RECIBIDA maps to cantidadRecibida; the VARCHAR demand columns are seeded as
		// numeric text.
		assertEquals(Integer.valueOf(3), detalles.get(0).getCantidadRecibida());
		assertEquals(Arrays.asList("2024-03-01", "2024-03-31", "S", "CAT", "CT"), llamada("IREFA.PCK_EstudiosRefacciones.PRO_GET_DETALLEEP"));
	}

	@Test
	public void detalleFacturasPartesCat() throws Exception {
		// Builds the wide result set: 10 invoice columns plus four per warehouse code. With 30
		// codes that is 130 columns in all.
		StringBuilder columnas = new StringBuilder("DEALERBRANCHCODE VARCHAR, FACTURA VARCHAR, INVOICEDATE DATE, "
				+ "TOTAL_FACTURA_SERVICE_CHARGE DOUBLE, TOTAL_FACTURA_FLETE DOUBLE, SUBTOTAL DOUBLE, TOTAL_FACTURA DOUBLE, "
				+ "TOTAL_FACTURA_CASES INT, SHIP_FACILITY VARCHAR, ORDERCLASS VARCHAR");
		// The codes include "NA" and skip 21, 26, 29 and 31 to 55. Each code adds PARTIDAS,
		// EXTENSION, PESOKG and SERVICECHARGE columns under the ALMACEN_<code>_ prefix.
		for (String almacen : "NA 01 02 03 04 05 06 07 08 09 10 11 12 13 14 15 16 17 18 19 20 22 23 24 25 27 28 30 56 57".split(" ")) {
			String prefijo = ", ALMACEN_" + almacen + "_";
			columnas.append(prefijo + "PARTIDAS INT" + prefijo + "EXTENSION DOUBLE" + prefijo + "PESOKG DOUBLE" + prefijo + "SERVICECHARGE DOUBLE");
		}
		// tabla gets no rows here. The single row is inserted next with explicit columns, so every
		// other column stays NULL.
		tabla(CORP + "PRO_GET_DETALLEFACTURASPARTES", columnas.toString());
		// The table name is quoted because it contains dots. Only FACTURA and three warehouse
		// columns get values.
		sqlOracle("INSERT INTO \"" + CORP + "PRO_GET_DETALLEFACTURASPARTES\" (FACTURA, ALMACEN_05_PARTIDAS, ALMACEN_05_EXTENSION, "
				+ "ALMACEN_57_PESOKG) VALUES ('F-1', 3, 250.5, 1.5)");
		ParametrosDetalleFacturasPartesCat parametros = new ParametrosDetalleFacturasPartesCat();
		parametros.setFechaInicio(INICIO);
		parametros.setFechaFin(FIN);
		DetalleFacturasPartesCat detalle = enTransaccion(fabrica().getDetalleFacturasPartesCatDao(),
				dao -> dao.obtenerDetalleFacturaPartesCatPorFechas(parametros)).get(0);
		assertEquals(Integer.valueOf(3), detalle.getAlmacen05Partidas());
		assertEquals(Double.valueOf(250.5), detalle.getAlmacen05Extension());
		assertEquals(Double.valueOf(1.5), detalle.getAlmacen57PesoKg());
		// Columns never filled, such as warehouse 06 partidas and the invoice total, must map to
		// null, not 0.
		assertNull(detalle.getAlmacen06Partidas());
		assertNull(detalle.getTotalFactura());
		assertEquals(Arrays.asList("2024-03-01", "2024-03-31"), llamada(CORP + "PRO_GET_DETALLEFACTURASPARTES"));
	}

	/**
	 * Shared parameters for both return tests: an empty warehouse array and only the start date.
	 * Both procedures expect (null, start as yyMMdd, null), so the empty array goes out as null.
	 */
	private static ParametrosDevolucionCascosCAT parametrosCascos() {
		ParametrosDevolucionCascosCAT parametros = new ParametrosDevolucionCascosCAT();
		parametros.setAlmacenes(new Integer[0]);
		parametros.setFechaInicio(INICIO);
		return parametros;
	}

	@Test
	public void devolucionCascosDetalle() throws Exception {
		// FOLIONV '0503123' is expected split after two and four characters as "05-03-123".
		// FECHANV is yyMMdd text parsed into a date, and FOLIODC and FECHADC are NULL.
		tabla(SUC + "PRO_GET_DET_RESUM_DEVOL_CASCOS", "FOLIONV VARCHAR, CLIENTE VARCHAR, FECHANV VARCHAR, REFERENCIA VARCHAR, "
				+ "FOLIODC VARCHAR, FECHADC VARCHAR, NOPARTE VARCHAR, DESCRIPCION VARCHAR, CANTIDAD INT",
				"'0503123', 'Minera', '240305', 'R-1', NULL, NULL, '1R-0750', 'Filtro', 2");
		DevolucionCascosCATDetalle detalle = enTransaccion(fabrica().getDevolucionCascosCATDetalleDao(),
				dao -> dao.obtenerDevolucionCascosCATDetalle(parametrosCascos())).get(0);
		// The date is rewrapped as java.sql.Date so the comparison matches the value built by
		// Date.valueOf.
		assertEquals(Date.valueOf("2024-03-05"), new Date(detalle.getFechaNV().getTime()));
		assertNull(detalle.getFechaDC());
		assertEquals("05-03-123", detalle.getFolioNVFormateado());
		assertEquals(Arrays.asList(null, "240301", null), llamada(SUC + "PRO_GET_DET_RESUM_DEVOL_CASCOS"));
	}

	@Test
	public void devolucionCascosResumen() throws Exception {
		tabla(SUC + "PRO_GET_RESUM_DEVOL_CASCOS", "FOLIONV VARCHAR, CLIENTE VARCHAR, NOPARTE VARCHAR, DESCRIPCION VARCHAR, FECHANV VARCHAR, "
				+ "FECHAULTIMADC VARCHAR, DIAS INT, CANTIDADNV INT, CANTIDADDC INT, CANTIDADPENDIENTE INT",
				"'0503123', 'Minera', '1R-0750', 'Filtro', '240305', NULL, 26, 2, 0, 2");
		DevolucionCascosCATResumen resumen = enTransaccion(fabrica().getDevolucionCascosCATResumenDao(),
				dao -> dao.obtenerDevolucionCascosCATResumen(parametrosCascos())).get(0);
		// CANTIDADPENDIENTE maps directly. The NULL FECHAULTIMADC must come back as a null date
		// rather than failing the parse.
		assertEquals(Integer.valueOf(2), resumen.getCantidadPendiente());
		assertNull(resumen.getFechaUltimaDC());
		assertEquals(Arrays.asList(null, "240301", null), llamada(SUC + "PRO_GET_RESUM_DEVOL_CASCOS"));
	}

	@Test
	public void facturasPartesCat() throws Exception {
		tabla("PCK_CATPARTSINVOICES.PRO_GET_FACTURAS_BY_FECHAS", "DEALERBRANCHCODE VARCHAR, INVOICEDATE DATE, PESOKG DOUBLE, PARTIDAS INT, "
				+ "INVOICEISSUEOFFICE VARCHAR, INVOICENUMBERPREFIX VARCHAR, INVOICENUMBER VARCHAR, FACILITYTYPE VARCHAR, ORDERCLASS VARCHAR, "
				+ "TOTALSERVICECHARGE DOUBLE, TOTALFLETE DOUBLE, TOTALEXTENDEDDEALERNET DOUBLE, CANTIDADCAJAS INT",
				"'B1', DATE '2024-03-02', 12.5, 4, 'MX', 'A', '123', 'W', 'E', 1, 2, 300, 2");
		ParametrosFacturasPartesCat parametros = new ParametrosFacturasPartesCat();
		parametros.setFechaInicio(INICIO);
		parametros.setFechaFin(FIN);
		FacturasPartesCat factura = enTransaccion(fabrica().getFacturasPartesCatDao(), dao -> dao.obtenerFacturaPartesCatPorFechas(parametros))
				.get(0);
		// The invoice number "MXA123" joins issue office "MX", prefix "A" and number "123" with no
		// separator.
		assertEquals("MXA123", factura.getFactura());
		// CANTIDADCAJAS maps to cantidadCases.
		assertEquals(Integer.valueOf(2), factura.getCantidadCases());
		assertEquals(Arrays.asList("2024-03-01", "2024-03-31"), llamada("PCK_CATPARTSINVOICES.PRO_GET_FACTURAS_BY_FECHAS"));
	}

	@Test
	public void partesInventario() throws Exception {
		tabla(SUC + "PRO_GET_PARTES_INVENTARIO", "LINEA VARCHAR, DESCRIPCIONMARCA VARCHAR, ALMACEN VARCHAR, NOMBREALMACEN VARCHAR, "
				+ "NOPARTE VARCHAR, DESCRIPCION VARCHAR, SALDOALMACEN INT, COSTOULTENT VARCHAR, FECHAULTMOV VARCHAR, CLAVESTOCK VARCHAR, "
				+ "SOL_ULT_AÑO INT, DEM_ULT_AÑO INT, VENTAS_EFECTIVAS_ULT_AÑO INT, NONRETIND VARCHAR, REPLACEIN VARCHAR, "
				+ "CVEMINMAXPROT VARCHAR, ACTIVITYIND VARCHAR, PACKAGEQUANTITY INT, COLOCACION VARCHAR",
				"'CT', 'Caterpillar', '05', 'Centro', '1R-0750', 'Filtro', 4, '-250', '240301', 'S', 6, 2, 1, 'N', NULL, NULL, 'A', 1, 'A-3'");
		ParametrosPartesInventarioDto parametros = new ParametrosPartesInventarioDto();
		parametros.setLinea("CT");
		parametros.setSaldoAlmacenMin(1);
		// With rate 20, the stored cost '-250' is expected as 12.5. That is 250 / 20, positive
		// although the text is negative.
		parametros.setTipoCambio(new BigDecimal("20"));
		PartesInventario parte = enTransaccion(fabrica().getPartesInventarioDao(), dao -> dao.obtenerPartesInventario(parametros)).get(0);
		assertEquals(new BigDecimal("12.5"), parte.getCostoUltEntDll());
		// FECHAULTMOV is yyMMdd text and is compared at day precision through java.sql.Date.
		assertEquals(Date.valueOf("2024-03-01"), new Date(parte.getFechaUltMov().getTime()));
		// Only the line (first) and minimum warehouse balance (seventh, as "1") are set; the other
		// six arguments go out null. The exchange rate is not among them.
		assertEquals(Arrays.asList("CT", null, null, null, null, null, "1", null), llamada(SUC + "PRO_GET_PARTES_INVENTARIO"));
		// Sin tipo de cambio el costo negativo queda como viene en lugar de abortar la consulta.
		parametros.setTipoCambio(null);
		// The same seeded row is read again, and only the exchange rate differs from the first
		// call.
		assertEquals(new BigDecimal("-250"), enTransaccion(fabrica().getPartesInventarioDao(),
				dao -> dao.obtenerPartesInventario(parametros)).get(0).getCostoUltEntDll());
	}

	@Test
	public void partesMulasConEntradaProveedor() throws Exception {
		// Three rows, one per case. The first is ordinary, the second has a blank FECHAULTMOV, and
		// the third has a negative cost.
		tabla(SUC + "PRO_GET_PARTES_MULAS_EP", "LINEA VARCHAR, DESCRIPCIONMARCA VARCHAR, ALMACEN VARCHAR, NOMBREALMACEN VARCHAR, "
				+ "NOPARTE VARCHAR, DESCRIPCION VARCHAR, CANTIDAD INT, SALDOALMACEN INT, COSTOULTENT VARCHAR, DEAL_NET_P VARCHAR, "
				+ "FECHAULTMOV VARCHAR, NONRETIND VARCHAR, REPLACEIND VARCHAR, CVEMINMAXPROT VARCHAR, ACTIVITYIND VARCHAR, "
				+ "PACKAGEQUANTITY INT, CLAVESTOCK VARCHAR, FOLIOEP VARCHAR, REFERENCIAPEDIDO VARCHAR",
				"'CT', 'Caterpillar', '05', 'Centro', '1R-0750', 'Filtro', 2, 4, NULL, '30', NULL, 'N', NULL, NULL, 'A', 1, 'S', "
						+ "'0503123', 'R-1'",
				"'CT', 'Caterpillar', '05', 'Centro', '2P-0100', 'Banda', 1, 1, NULL, '8', '  ', 'N', NULL, NULL, 'A', 1, 'S', "
						+ "'0503124', 'R-2'",
				"'CT', 'Caterpillar', '05', 'Centro', '3T-0200', 'Sello', 1, 1, '-90', '8', NULL, 'N', NULL, NULL, 'A', 1, 'S', "
						+ "'0503125', 'R-3'");
		// No exchange rate is set, which the third row's assertion relies on.
		ParametrosPartesMulasConEP parametros = new ParametrosPartesMulasConEP();
		parametros.setLinea("CT");
		parametros.setFechaFin(FIN);
		List<PartesMulasConEP> partes = enTransaccion(fabrica().getPartesMulasConEPDao(), dao -> dao.obtenerPartesMulasConEP(parametros));
		PartesMulasConEP parte = partes.get(0);
		// Una fecha en blanco queda vacia en lugar de abortar la consulta.
		assertNull(partes.get(1).getFechaUltMov());
		// Sin tipo de cambio el costo negativo queda como viene en lugar de abortar la consulta.
		assertEquals(new BigDecimal("-90"), partes.get(2).getCostoUltEntDll());
		// 60 equals CANTIDAD 2 times DEAL_NET_P 30 from the first row, whose COSTOULTENT is NULL.
		assertEquals(new BigDecimal("60"), parte.getExtensionDll());
		// FOLIOEP '0503123' is split after two and four characters.
		assertEquals("05-03-123", parte.getFolioEPFormateado());
		// The end date goes out as yyMMdd text in fourth position; the two arguments after the
		// line are null.
		assertEquals(Arrays.asList("CT", null, null, "240331"), llamada(SUC + "PRO_GET_PARTES_MULAS_EP"));
	}

	@Test
	public void partesProtegidas() throws Exception {
		tabla("PCK_ESTUDIOSREFACCIONES.PRO_GET_PARTES_PROTEGIDAS", "IDMARCA VARCHAR, DESCRIPCIONMARCA VARCHAR, NO_PARTE VARCHAR, "
				+ "DESCRIPCION_PART VARCHAR, CAT_PART_N VARCHAR, ALMACEN VARCHAR, COLOCACION VARCHAR, SALDO_ALMACEN INT, "
				+ "COSTO_ULT_ENT DOUBLE, FECHA_ULT_MOV TIMESTAMP, NON_RET_IN VARCHAR, REPLACE_IN VARCHAR, DEAL_NET_P DOUBLE, "
				+ "CLAVE_STOCK VARCHAR, CVE_MIN_MAX_PROT VARCHAR, FECHA_FIN_PROT TIMESTAMP, MINIMO INT, MAXIMO INT, MODELO VARCHAR, "
				+ "SERIE VARCHAR, COMENTARIO VARCHAR, SOLICITUDES5 INT, SOLICITUDES6 INT, SOLICITUDES7 INT, SOLICITUDES8 INT, "
				+ "SOLICITUDES9 INT, SOL_ULT_AÑO INT, DEMANDAS5 INT, DEMANDAS6 INT, DEMANDAS7 INT, DEMANDAS8 INT, DEMANDAS9 INT, "
				+ "DEM_ULT_AÑO INT", "'CAT', 'Caterpillar', '1R-0750', 'Filtro', NULL, '05', 'A-3', 4, 12.5, NULL, 'N', NULL, 30, 'S', "
						+ "'P', NULL, 1, 6, 'D6', NULL, NULL, 1, 2, 3, 4, 5, 15, 0, 1, 0, 1, 0, 2");
		// obtenerTodos takes no parameters, so no call arguments are asserted. The 33 seeded
		// values must line up with the 33 columns.
		PartesProtegidas parte = enTransaccion(fabrica().getPartesProtegidasDao(), dao -> dao.obtenerTodos()).get(0);
		assertEquals(Integer.valueOf(6), parte.getMaximo());
		// The last-year request and demand totals are read from SOL_ULT_AÑO and DEM_ULT_AÑO.
		assertEquals(Integer.valueOf(15), parte.getSolUltimoAño());
		assertEquals(Integer.valueOf(2), parte.getDemUltimoAño());
	}

	@Test
	public void pendientesPorFacturarDeRequisiciones() throws Exception {
		tabla("REFACCIONES.PRO_GET_RT_PDTEFACTURAR", "FOLIO VARCHAR, ALMACEN VARCHAR, FOLIO_CONSIGNACIONREPARACION VARCHAR, FECHA DATE, "
				+ "MARCA VARCHAR, DESCRIPCIONMARCA VARCHAR, CLIENTE VARCHAR, RAZONSOCIAL VARCHAR, NO_PARTE VARCHAR, "
				+ "DESCRIPCIONPARTE VARCHAR, PENDIENTE_FACTURAR INT, MONEDA VARCHAR, COSTO_ULT_ENT DOUBLE, EXTENSION_MXN DOUBLE, "
				+ "EXTENSION_USD DOUBLE, NOMBRE VARCHAR, DEPARTAMENTO VARCHAR, DESCRIPCIONDEPARTAMENTO VARCHAR, ESTATUSORDEN VARCHAR, "
				+ "FECHATERMINACION DATE", "'RT-1', '05', 'OR-9', DATE '2024-03-01', 'CAT', 'Caterpillar', '015', 'Minera', "
						+ "'1R-0750', 'Filtro', 2, 'DL', 10, 350, 20, 'Luis', 'T', 'Taller', 'A', NULL");
		// Sucursal is the string "1". The expected order is folio, an unset value as null,
		// sucursal, warehouse.
		ParametrosPendientesFacturarDto parametros = new ParametrosPendientesFacturarDto();
		parametros.setFolioConsignacionReparacion("OR-9");
		parametros.setSucursal("1");
		parametros.setAlmacen("05");
		PendienteFacturar pendiente = enTransaccion(fabrica().getPendienteFacturarDao(), dao -> dao.obtenerRTPendientesFacturar(parametros))
				.get(0);
		// FOLIO_CONSIGNACIONREPARACION maps to consignacionReparacion, and DESCRIPCIONDEPARTAMENTO
		// to descripcionDepartamento.
		assertEquals("OR-9", pendiente.getConsignacionReparacion());
		assertEquals(2, pendiente.getPendienteFacturar());
		assertEquals("Taller", pendiente.getDescripcionDepartamento());
		assertEquals(Arrays.asList("OR-9", null, "1", "05"), llamada("REFACCIONES.PRO_GET_RT_PDTEFACTURAR"));
	}

	@Test
	public void reemplazoPartesLineaExtendida() throws Exception {
		tabla("PCK_PRECIOSBUCYRUS.PRO_GET_REMP_PART_LINEA_EXT", "LINEA VARCHAR, ALMACEN VARCHAR, NOMBREALMACEN VARCHAR, "
				+ "NO_PARTE VARCHAR, DESCRIPCION_PART VARCHAR, CUE_USD DOUBLE, SALDO_ALMACEN INT, FECHA_ULT_MOV VARCHAR, SOL_ULT_AÑO INT, "
				+ "DEM_ULT_AÑO INT, VENTAS_EFECTIVAS_ULT_AÑO INT, CVE_MIN_MAX_PROT VARCHAR, REPLACINGPART VARCHAR, PARTTYPE VARCHAR",
				"'CT', '5', 'Centro', '1R-0750', 'Filtro', 12.5, 4, '240301', 6, 2, 3, 'P', '1R-0751', 'R'");
		// The DAO takes the exchange rate as a plain argument, and it is the only value sent.
		ReemplazoPartesLineaExtendida reemplazo = enTransaccion(fabrica().getReemplazoPartesLineaExtendidaDao(),
				dao -> dao.obtenerReemplazosPartesLineaExtendida(17.5)).get(0);
		// ALMACEN '5' is expected padded to two digits as "05".
		assertEquals("05", reemplazo.getAlmacenFormateado());
		assertEquals(Integer.valueOf(3), reemplazo.getVentasEfectivasUltAño());
		assertEquals("1R-0751", reemplazo.getReemplazo());
		assertEquals(Arrays.asList("17.5"), llamada("PCK_PRECIOSBUCYRUS.PRO_GET_REMP_PART_LINEA_EXT"));
	}

	@Test
	public void valuacionPedidosSugeridosExistencia() throws Exception {
		tabla(CORP + "PRO_GET_PSE_PEDSUGEXISTENCIA", "TIPOPEDIDO VARCHAR, LINEA VARCHAR, PROVEEDOR VARCHAR, ALMACEN VARCHAR, "
				+ "CONSECUTIVO VARCHAR, FECHACREACION DATE, NOPARTE VARCHAR, DESCRIPCION VARCHAR, CANTIDADSUGERIDA INT, DEALERNET VARCHAR, "
				+ "SALDOALMACEN INT, DISPONIBLE INT, PACKAGEQUANTITYT INT, SOLICITUDESULTAÑO INT, DEMANDASULTAÑO INT, "
				+ "VENTASEFECULTAÑO INT, FECHAULTMOV VARCHAR, CLAVESTOCK VARCHAR, NONRETIND VARCHAR, REPLACEIN VARCHAR, "
				+ "CVEMINMAXPROT VARCHAR, ACTIVITYIND VARCHAR", "'S', 'AB', '01', '05', '7', DATE '2024-03-01', '1R-0750', 'Filtro', 4, "
						+ "'-200', 3, 3, 1, 6, 2, 1, NULL, 'S', 'N', NULL, NULL, 'A'");
		ParametrosValuacionPedidosSugeridosExistencia parametros = new ParametrosValuacionPedidosSugeridosExistencia();
		parametros.setLinea("AB");
		parametros.setAlmacen("05");
		parametros.setTipoCambio(20.0);
		ValuacionPedidosSugeridosExistencia valuacion = enTransaccion(fabrica().getValuacionPedidosSugeridosExistenciaDao(),
				dao -> dao.obtenerValuacionPedidosSugeridosExistencia(parametros)).get(0);
		// The order key joins TIPOPEDIDO, a hyphen, LINEA and PROVEEDOR together, then ALMACEN and
		// CONSECUTIVO, each after a hyphen: "S-AB01-05-7".
		assertEquals("S-AB01-05-7", valuacion.getPedido());
		// 40 equals 4 suggested units times 200 / 20. The dealer net text is '-200', yet the
		// result is positive.
		assertEquals(new BigDecimal("40"), valuacion.getExtension());
		assertNull(valuacion.getFechaUltMov());
		// Only line and warehouse are sent; the last two arguments are null and the exchange rate
		// 20.0 is not among them.
		assertEquals(Arrays.asList("AB", "05", null, null), llamada(CORP + "PRO_GET_PSE_PEDSUGEXISTENCIA"));
		// Sin tipo de cambio el dealer net negativo queda como viene en lugar de abortar la consulta.
		parametros.setTipoCambio(null);
		assertEquals(new BigDecimal("-200"), enTransaccion(fabrica().getValuacionPedidosSugeridosExistenciaDao(),
				dao -> dao.obtenerValuacionPedidosSugeridosExistencia(parametros)).get(0).getDealerNet());
	}
}

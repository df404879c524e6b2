/*
 * Tests the BI reports: invoicing totals, CAT/OM parts and service sales, purchases by warehouse
 * and supplier, and the supplier list. The first two reports go through facades. Purchases and
 * suppliers call DAOs from `fabrica()` inside `enTransaccion`. Every check seeds a table named
 * after the procedure and compares the mapped values and the arguments recorded by `llamada`.
 */
package com.lanvoria.ventasrefacciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.refacciones.PruebaDao;
import com.lanvoria.ventasrefacciones.dto.ParametrosConsultaFacturacionTotales;
import com.lanvoria.ventasrefacciones.dto.ParametrosConsultaVentasRySCatOm;
import com.lanvoria.ventasrefacciones.dto.VentasRySCatOm;
import com.lanvoria.ventasrefacciones.entity.CompraAlmacenProveedor;
import com.lanvoria.ventasrefacciones.entity.FacturacionTotales;
import com.lanvoria.ventasrefacciones.entity.Proveedor;
import com.lanvoria.ventasrefacciones.facade.FacturacionTotalesFacade;
import com.lanvoria.ventasrefacciones.facade.VentasRySFacade;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Ventas de refacciones y servicio: facturacion total, ventas CAT/OM, compras por almacen y
 * proveedores.
 */
public class VentasRefaccionesTest extends PruebaDao {

	/**
	 * Prefix of the BI package that holds all four procedures.
	 */
	static final String BI = "BI.PCK_BI.";
	static final Date INICIO = Date.valueOf("2024-03-01");
	static final Date FIN = Date.valueOf("2024-03-31");

	/**
	 * Client 15 only; the facade pads the number when it sends it.
	 */
	private static Cliente cliente() {
		Cliente cliente = new Cliente();
		cliente.setCliente(15);
		return cliente;
	}

	@Test
	public void facturacionTotalesDeMaquinaria() throws Exception {
		tabla(BI + "PRO_GET_INGRESOS_MAQ_MR_VTAS", "IDSUCURSAL SMALLINT, IDALMACEN SMALLINT, NOMBREVENDEDOR VARCHAR, FOLIOCONTROL VARCHAR, "
				+ "FECHADOCUMENTO TIMESTAMP, IDCLIENTE INT, RAZONSOCIAL VARCHAR, INDUSTRIACAT VARCHAR, DESCRIPCIONINDUSTRIACAT VARCHAR, "
				+ "CIC VARCHAR, DESCRIPCIONCIC VARCHAR, IDCLIENTEARRENDADORA INT, RAZONSOCIALARRENDADORA VARCHAR, VENTAMAQ DOUBLE, "
				+ "RENTAMAQ DOUBLE, MONEDA VARCHAR", "1, 5, 'Luis', 'FC-1', NULL, 15, 'Minera', 'MI', 'Mineria', 'C1', 'Cobre', NULL, NULL, "
						+ "1000, 250, 'DL'");
		ParametrosConsultaFacturacionTotales parametros = new ParametrosConsultaFacturacionTotales();
		parametros.setCliente(cliente());
		Moneda moneda = new Moneda();
		moneda.setMoneda("DL");
		parametros.setMoneda(moneda);
		parametros.setFechaInicial(INICIO);
		parametros.setFechaFinal(FIN);
		FacturacionTotales facturacion = new FacturacionTotalesFacade(CONFIG).obtenerFacturacionesTotales(parametros).get(0);
		assertEquals(Double.valueOf(1000), facturacion.getImporteVenta());
		assertEquals(Double.valueOf(250), facturacion.getImporteRenta());
		// The CIC description lands on the client's nested CIC, not on the invoicing row.
		assertEquals("Cobre", facturacion.getCliente().getCic().getDescripcion());
		// A NULL lessor id still gives a lessor object, whose client is null.
		assertNull(facturacion.getClienteArrendadora().getCliente());
		// Client 15 goes out as six digits "000015", the four unset filters as null, the currency
		// as "DL", and both dates as yyyy-MM-dd text.
		assertEquals(Arrays.asList("000015", null, null, null, null, "DL", "2024-03-01", "2024-03-31"),
				llamada("BI.PCK_BI.PRO_GET_INGRESOS_MAQ_MR_VTAS"));
	}

	@Test
	public void ventasRefaccionesYServicioCatOm() throws Exception {
		tabla(BI + "PRO_GET_VTAS_REFA_SERV_CAT_OM", "IDCLIENTE INT, RAZONSOCIAL VARCHAR, INDUSTRIACAT VARCHAR, CIC VARCHAR, IDSUCURSAL SMALLINT, "
				+ "IDALMACEN SMALLINT, MONEDA VARCHAR, VENTASREFACCIONESCAT DOUBLE, VENTASREFACCIONESOM DOUBLE, "
				+ "VENTASREFACCIONESTOTAL DOUBLE, VENTASSERVICIOCAT DOUBLE, VENTASSERVICIOOM DOUBLE, VENTASSERVICIOTOTAL DOUBLE, "
				+ "VENTASTOTALES DOUBLE", "15, 'Minera', 'MI', 'C1', 1, 5, 'DL', 100, NULL, 100, 50, 0, 50, 150");
		ParametrosConsultaVentasRySCatOm parametros = new ParametrosConsultaVentasRySCatOm();
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) 5);
		parametros.setAlmacen(almacen);
		parametros.setFechaInicial(INICIO);
		parametros.setFechaFinal(FIN);
		List<VentasRySCatOm> ventas = new VentasRySFacade(CONFIG).obtenerVentasRyS(parametros);
		assertEquals(Double.valueOf(150), ventas.get(0).getVentasTotales());
		// A NULL amount stays null and the 0 beside it stays 0.0, so the mapping keeps the two
		// cases apart.
		assertNull(ventas.get(0).getVentasRefaccionesOm());
		assertEquals(Double.valueOf(0), ventas.get(0).getVentasServicioOm());
		// Only warehouse 5 and the two dates are set; the four leading filters go out as null.
		assertEquals(Arrays.asList(null, null, null, null, "5", "2024-03-01", "2024-03-31"), llamada("BI.PCK_BI.PRO_GET_VTAS_REFA_SERV_CAT_OM"));
	}

	/**
	 * Removing the procedure's table must surface as an exception from the facade rather than an
	 * empty list.
	 */
	@Test(expected = Exception.class)
	public void ventasRySPropagaLaFallaDeLaConsulta() throws Exception {
		sqlOracle("DROP TABLE IF EXISTS \"" + BI + "PRO_GET_VTAS_REFA_SERV_CAT_OM\"");
		new VentasRySFacade(CONFIG).obtenerVentasRyS(new ParametrosConsultaVentasRySCatOm());
	}

	@Test
	public void comprasPorAlmacenYProveedor() throws Exception {
		tabla(BI + "PRO_GET_COMPRAS_ALM_PROV", "ALMACEN SMALLINT, PROVEEDOR VARCHAR, CLAVEEMERGENCIASTOCK VARCHAR, EXTENSION_FC DOUBLE, "
				+ "EXTENSION_PD DOUBLE, TOTAL DOUBLE", "5, 'CAT', 'E', 100, 20, 120");
		Proveedor proveedor = new Proveedor();
		proveedor.setSourceOfSupply("CAT");
		// Arguments in order are start date, no end date, supplier "CAT", no warehouse, and
		// emergency code "E", as the recorded list below confirms.
		List<CompraAlmacenProveedor> compras = enTransaccion(fabrica().getCompraAlmacenProveedorDao(),
				dao -> dao.obtenerComprasAlmacenProveedor(INICIO, null, proveedor, null, "E"));
		assertEquals("CAT", compras.get(0).getProveedor().getSourceOfSupply());
		// The EXTENSION_PD column is read back through `getExtencionPd`.
		assertEquals(Double.valueOf(20), compras.get(0).getExtencionPd());
		assertEquals(Arrays.asList("2024-03-01", null, "CAT", null, "E"), llamada("BI.PCK_BI.PRO_GET_COMPRAS_ALM_PROV"));
	}

	@Test
	public void proveedoresDeRefacciones() throws Exception {
		tabla(BI + "PRO_GET_PROVEEDORES_REFA", "SOURCEOFSUPPLY VARCHAR, NOMBREPROVEEDOR VARCHAR", "'CAT', 'Caterpillar'");
		// The supplier list takes no filter; the seeded row alone decides the result.
		List<Proveedor> proveedores = enTransaccion(fabrica().getProveedorDao(), dao -> dao.obtenerTodos());
		assertEquals("Caterpillar", proveedores.get(0).getNombreProveedor());
	}
}

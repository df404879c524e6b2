/*
 * Tests product-support facades and DAOs against PTOS.PCK_PTOS procedures. It covers catalog reads
 * of application codes, major codes, product codes, models, PWC and market segments, plus
 * opportunity and sales-by-product queries whose parameter DTOs become positional arguments. A
 * customer return is saved with its detail and billing log in one transaction. Returned rows are
 * registered with tabla and sent arguments compared with llamada, where unset DTO fields show up
 * as null.
 */
package com.lanvoria.ptos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.PruebaOracle;
import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.ptos.dao.BitacoraFacturacionPtosDao;
import com.lanvoria.ptos.dao.DetalleDevolucionesClienteDao;
import com.lanvoria.ptos.dao.DevolucionesClienteDao;
import com.lanvoria.ptos.dto.OportunidadPtosDto;
import com.lanvoria.ptos.dto.VentaCodigoProductoDto;
import com.lanvoria.ptos.entity.BitacoraFacturacionPtos;
import com.lanvoria.ptos.entity.CodigoMayor;
import com.lanvoria.ptos.entity.CodigoProducto;
import com.lanvoria.ptos.entity.DetalleDevolucionesCliente;
import com.lanvoria.ptos.entity.DetalleDevolucionesClienteKey;
import com.lanvoria.ptos.entity.DevolucionesCliente;
import com.lanvoria.ptos.entity.ModeloCatGenerico;
import com.lanvoria.ptos.entity.OportunidadPtos;
import com.lanvoria.ptos.entity.VentaCodigoProducto;
import com.lanvoria.ptos.facade.CodigoAplicacionFacade;
import com.lanvoria.ptos.facade.CodigoMayorFacade;
import com.lanvoria.ptos.facade.CodigoProductoFacade;
import com.lanvoria.ptos.facade.ModeloCatGenericoFacade;
import com.lanvoria.ptos.facade.OportunidadPtosFacade;
import com.lanvoria.ptos.facade.PwcFacade;
import com.lanvoria.ptos.facade.SegmentoMercadoFacade;
import com.lanvoria.ptos.facade.VentaCodigoProductoFacade;

import java.sql.Date;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Soporte al producto: catálogos, oportunidades, ventas por código de producto y devoluciones.
 */
public class PtosTest extends PruebaOracle {

	/**
	 * Schema and package prefix for every procedure in this class.
	 */
	private static final String PCK = "PTOS.PCK_PTOS.";

	@Test
	public void codigosAplicacion() throws Exception {
		tabla(PCK + "PRO_GET_ALL_CODIGOSAPLICACION", "CODIGOAPLICACION VARCHAR, DESCRIPCION VARCHAR", "'A1', 'Minería'");
		assertEquals("Minería", new CodigoAplicacionFacade(CONFIG).obtenerCodigosAplicacion().get(0).getDescripcion());
	}

	@Test
	public void codigosMayor() throws Exception {
		tabla(PCK + "PRO_GET_ALL_CODIGOMAYOR", "CODIGOMAYOR VARCHAR, DESCRIPCIONCODIGOMAYOR VARCHAR", "'10', 'Partes'");
		CodigoMayor codigo = new CodigoMayorFacade(CONFIG).obtenerTodosCodigosMayor().get(0);
		assertEquals("10", codigo.getCodigoMayor());
		assertEquals("Partes", codigo.getDescripcionCodigoMayor());
	}

	@Test
	public void codigosProductoPorCodigoMayor() throws Exception {
		tabla(PCK + "PRO_GET_CODPRODUCTO_BY_CODMAYO", "CODIGOPRODUCTO VARCHAR, DESCRIPCIONCODIGOPRODUCTO VARCHAR", "'1001', 'Filtros'");
		CodigoMayor codigoMayor = new CodigoMayor();
		codigoMayor.setCodigoMayor("10");
		CodigoProducto codigo = new CodigoProductoFacade(CONFIG).obtenerCodigoProductoPorCodigoMayor(codigoMayor).get(0);
		assertEquals("Filtros", codigo.getDescripcionCodigoProducto());
		// The major code value is the only argument.
		assertEquals(Arrays.asList("10"), llamada(PCK + "PRO_GET_CODPRODUCTO_BY_CODMAYO"));
		// Called again with null; the test expects a single null argument rather than an
		// exception.
		new CodigoProductoFacade(CONFIG).obtenerCodigoProductoPorCodigoMayor(null);
		assertEquals(Collections.singletonList(null), llamada(PCK + "PRO_GET_CODPRODUCTO_BY_CODMAYO"));
	}

	@Test
	public void modelosPorIndicadorMaquinaMotor() throws Exception {
		tabla(PCK + "PRO_GET_MODCATGEN_BY_INDMAMO", "IDMODELOCATGENERICO VARCHAR, INDICADORMAQUINAMOTOR VARCHAR, DESCRIPCIONMODELOCAT VARCHAR",
				"'D8', 'MA', 'Tractor D8'");
		// MA is sent as is, and the returned id lands in the nested key.
		ModeloCatGenerico modelo = new ModeloCatGenericoFacade(CONFIG).obtenerMaquinasOMotor("MA").get(0);
		assertEquals("D8", modelo.getModeloCatGenericoKey().getIdModeloCatGenerico());
		assertEquals("Tractor D8", modelo.getDescripcionModeloCat());
		assertEquals(Arrays.asList("MA"), llamada(PCK + "PRO_GET_MODCATGEN_BY_INDMAMO"));
	}

	@Test
	public void oportunidadesConPorcentajes() throws Exception {
		// Columns and row are built side by side so each added column gets its value in the same
		// position.
		StringBuilder columnas = new StringBuilder("CLIENTE INT, RAZONSOCIAL VARCHAR, INDUSTRIACAT VARCHAR, CIC VARCHAR, NUMEROEQUIPOS INT");
		StringBuilder fila = new StringBuilder("NULL, 'Minera', 'MIN', 'C1', 3");
		for (String rubro : new String[] { "Total", "Partes", "ManoObra", "Motor", "HerramientaCorte", "TrenMotriz", "Hidraulico",
				"UsoGeneral", "Otros", "Mantenimiento", "Carriles" }) {
			columnas.append(", OPORTUNIDAD").append(rubro).append(" DOUBLE");
			// Opportunity total 200 and labour 40; every other category 0.
			fila.append(rubro.equals("Total") ? ", 200" : rubro.equals("ManoObra") ? ", 40" : ", 0");
		}
		for (String rubro : new String[] { "Total", "Partes", "Servicio", "Motor", "HerramientaCorte", "TrenMotriz", "Hidraulico",
				"UsoGeneral", "Otros", "Mantenimiento", "Carriles", "CodMayorLANVORIA", "OtrosCodMayor" }) {
			columnas.append(", VENTA").append(rubro).append(" DOUBLE");
			// Sale total 50 and service 10, others 0; the assertion below shows VENTASERVICIO read
			// into ventaManoObra.
			fila.append(rubro.equals("Total") ? ", 50" : rubro.equals("Servicio") ? ", 10" : ", 0");
		}
		tabla(PCK + "PRO_GET_OPORTUNIDADES_PTOS", columnas.toString(), fila.toString());
		OportunidadPtosDto parametros = new OportunidadPtosDto();
		parametros.setFactorEdad(1.5);
		// The client id travels as a string.
		parametros.setCliente("7");
		parametros.setFechaInicial(Date.valueOf("2024-01-01"));
		OportunidadPtos oportunidad = new OportunidadPtosFacade(CONFIG).obtener(parametros).get(0);
		// The NULL CLIENTE column gives a Cliente with a null id, not a null Cliente.
		assertNull(oportunidad.getCliente().getCliente());
		assertEquals(10.0, oportunidad.getVentaManoObra(), 0);
		// Percentages are sale over opportunity: total 50 / 200 = 0.25 and labour 10 / 40 = 0.25.
		assertEquals(0.25f, oportunidad.getPorcentajeTotal(), 0);
		assertEquals(0.25f, oportunidad.getPorcentajeManoObra(), 0);
		// Parts has sale 0 over opportunity 0 and the expected percentage is 0, so a zero
		// opportunity must not produce NaN.
		assertEquals(0f, oportunidad.getPorcentajePartes(), 0);
		// Eleven arguments: age factor first, client fifth, start date tenth, every other unset
		// field null.
		assertEquals(Arrays.asList("1.5", null, null, null, "7", null, null, null, null, "2024-01-01", null),
				llamada(PCK + "PRO_GET_OPORTUNIDADES_PTOS"));
	}

	@Test
	public void pwc() throws Exception {
		tabla(PCK + "PRO_GET_ALL_PWC", "PWC VARCHAR, DESCRIPCION VARCHAR", "'P1', 'Pala'");
		assertEquals("Pala", new PwcFacade(CONFIG).obtenerTodos().get(0).getDescripcion());
	}

	@Test
	public void segmentosMercado() throws Exception {
		tabla(PCK + "PRO_GET_ALL_SEGMENTOMERCADO", "IDSEGMENTOMERCADO VARCHAR, DESCRIPCION VARCHAR", "'S1', 'Construcción'");
		assertEquals("S1", new SegmentoMercadoFacade(CONFIG).obtenerTodosSegmentosMercado().get(0).getIdSegmentoMercado());
	}

	@Test
	public void ventasPorCodigoProducto() throws Exception {
		// IDSUCURSAL and IDALMACEN are SMALLINT and read as Short; the NULL sucursal gives a
		// nested object with a null id.
		tabla(PCK + "PRO_GET_VENTAS_CODPRODUCTO", "IDCLIENTE INT, RAZONSOCIAL VARCHAR, INDUSTRIACAT VARCHAR, CIC VARCHAR, IDSUCURSAL SMALLINT, "
				+ "IDALMACEN SMALLINT, CODIGOPRODUCTO VARCHAR, CODIGOMAYOR VARCHAR, VENTACODIGOPRODUCTO DOUBLE",
				"7, 'Minera', 'MIN', 'C1', NULL, 3, '1001', '10', 1500.5");
		VentaCodigoProductoDto parametros = new VentaCodigoProductoDto();
		parametros.setCliente("7");
		parametros.setCodigoMayor("10");
		parametros.setCodigoProducto("1001");
		parametros.setFechaFinal(Date.valueOf("2024-01-31"));
		VentaCodigoProducto venta = new VentaCodigoProductoFacade(CONFIG).obtener(parametros).get(0);
		// CIC sits two levels under the client.
		assertEquals("C1", venta.getCliente().getCic().getCic());
		assertNull(venta.getSucursal().getSucursal());
		assertEquals(Short.valueOf((short) 3), venta.getAlmacen().getAlmacen());
		assertEquals("1001", venta.getCodigoProducto().getCodigoProducto());
		assertEquals(1500.5, venta.getVentaCodigoProducto(), 0);
		// Nine arguments: client first, major code sixth, product code seventh, end date ninth;
		// unset fields null.
		assertEquals(Arrays.asList("7", null, null, null, null, "10", "1001", null, "2024-01-31"), llamada(PCK + "PRO_GET_VENTAS_CODPRODUCTO"));
	}

	@Test
	public void devolucionesYBitacoraFacturacion() throws Exception {
		// JDBC DAO factory and one transaction shared by the three DAOs below.
		DaoFactory fabrica = FactorySingleton.getDaoFactoryJdbc();
		Transaccion tx = FactorySingleton.getTransaccionFactoryJdbc(CONFIG).getTransaccion();
		tx.iniciar();
		DevolucionesCliente devolucion = new DevolucionesCliente();
		devolucion.setFolioControl("DV01000001");
		devolucion.setFechaDocumento(Date.valueOf("2024-01-10"));
		devolucion.setIdCliente(7);
		devolucion.setTotalDcMn(1160.0);
		devolucion.setTipoDc("NC");
		devolucion.setFechaNv(Date.valueOf("2024-01-05"));
		devolucion.setMoneda("MXN");
		DetalleDevolucionesCliente detalle = new DetalleDevolucionesCliente();
		// A new key is set first, then folio and partida are filled through getId().
		detalle.setId(new DetalleDevolucionesClienteKey());
		detalle.getId().setFolioControl("DV01000001");
		detalle.getId().setPartida(1);
		detalle.setNoParte("1R-0750");
		detalle.setCantidadDevuelta(2);
		detalle.setPrecioUnitario(580.0);
		BitacoraFacturacionPtos bitacora = new BitacoraFacturacionPtos();
		bitacora.setFolioControl("DV01000001");
		bitacora.setTipoFolio("DV");
		DevolucionesClienteDao devoluciones = fabrica.getDevolucionesClienteDao();
		// Each DAO gets the transaction before guardar, so the three writes are finished together
		// by finalizar.
		devoluciones.setTransaccion(tx);
		devoluciones.guardar(devolucion);
		DetalleDevolucionesClienteDao detalles = fabrica.getDetalleDevolucionesClienteDao();
		detalles.setTransaccion(tx);
		detalles.guardar(detalle);
		BitacoraFacturacionPtosDao bitacoras = fabrica.getBitacoraFacturacionPtosDao();
		bitacoras.setTransaccion(tx);
		bitacoras.guardar(bitacora);
		tx.finalizar();
		// Nineteen positional arguments; dates go as yyyy-MM-dd, the amount as "1160.0", and unset
		// fields as null.
		assertEquals(Arrays.asList("DV01000001", null, null, "2024-01-10", null, "7", null, null, null, null, null, null, null, "1160.0",
				"NC", null, "2024-01-05", null, "MXN"), llamada(PCK + "PRO_ADD_DC"));
		// Detail arguments: folio, partida, part number, two nulls, quantity, unit price and two
		// more nulls.
		assertEquals(Arrays.asList("DV01000001", "1", "1R-0750", null, null, "2", "580.0", null, null), llamada(PCK + "PRO_ADD_DDC"));
		// The log entry carries only folio and folio type.
		assertEquals(Arrays.asList("DV01000001", "DV"), llamada(PCK + "PRO_ADD_BITACORAPTOS"));
	}
}

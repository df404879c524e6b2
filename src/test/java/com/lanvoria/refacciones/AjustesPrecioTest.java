/*
 * Checks the price-adjustment facades against Oracle package routines and against H2 tables in the
 * in-memory "dbf" database that hold the Dbf data. Each test first prepares the rows a routine
 * returns with tabla, or creates Dbf tables with sqlDbf. It then drives a facade and checks the
 * returned entities and the arguments recorded for each routine, read back with llamada. The
 * helpers ajuste and detalle build a header and its lines for warehouse 3 and folio 42, and dbf
 * reads one value from the shared database. The save tests give the facade the Dbf configuration
 * before calling guardarAplicarAjustesPrecioRefacciones.
 */
package com.lanvoria.refacciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.refacciones.entity.AjustesPrecioRefacciones;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesDetalle;
import com.lanvoria.refacciones.entity.AjustesPrecioRefaccionesKey;
import com.lanvoria.refacciones.entity.MotivoAjustePrecioRefacciones;
import com.lanvoria.refacciones.facade.AjustesPrecioRefaccionesDetalleFacade;
import com.lanvoria.refacciones.facade.AjustesPrecioRefaccionesFacade;
import com.lanvoria.refacciones.facade.MotivoAjustePrecioRefaccionesFacade;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Ajustes de precio de refacciones: en Oracle (sustituto) y en los datos Dbf (H2).
 */
public class AjustesPrecioTest extends PruebaOracle {

	/**
	 * Package prefix; each routine name is appended to it to form the full name passed to tabla
	 * and llamada.
	 */
	static final String PCK = "REFACCIONES.PCK_AJUSTESPRECIOSREFA.";
	/**
	 * Price columns shared by the DPARTQT and DPARTNV tables, and reused by ListaPartesTest.
	 * DESCRIPPA holds only 10 characters, which the rollback test relies on to make the second
	 * line fail.
	 */
	static final String PRECIOS = "PRECIOUNI DOUBLE, OPCIONPRE VARCHAR, USUARIOPR VARCHAR, WSPRECIO VARCHAR, FECHAPR VARCHAR, "
			+ "DESCRIPPA VARCHAR(10), PREUNIBA DOUBLE, DCTOPCTJE DOUBLE, DCTOIMPOR DOUBLE, PRBAPROD DOUBLE, PRBACASC DOUBLE, "
			+ "IMPIMPORT DOUBLE, IMPTASA DOUBLE, IMPORTE DOUBLE, DCTOIMPGL DOUBLE, PREUNI33 DOUBLE, DESCUENTOS DOUBLE";
	/**
	 * Counts H2 sessions that hold uncommitted changes. The rollback test compares the count
	 * before and after the failed save.
	 */
	static final String PENDIENTES = "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS WHERE CONTAINS_UNCOMMITTED";

	/**
	 * Builds a header for warehouse 3, folio 42, brand CAT, client 15, created by ana. The
	 * adjustment id is left unset, so the save test can check that the facade fills it from
	 * FUN_ADD_APR.
	 */
	private static AjustesPrecioRefacciones ajuste(String tipoDocumento) {
		AjustesPrecioRefacciones ajuste = new AjustesPrecioRefacciones();
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) 3);
		ajuste.getAjustesPrecioRefaccionesKey().setAlmacen(almacen);
		ajuste.setTipoDocumento(tipoDocumento);
		// The Dbf rows are keyed '000042', so the save finds them only if folio 42 is written as
		// six zero-padded digits.
		ajuste.setFolioDocumento(42);
		ajuste.setMarca(new Marca("CAT"));
		Cliente cliente = new Cliente();
		cliente.setCliente(15);
		ajuste.setCliente(cliente);
		ajuste.setCreadoPor("ana");
		return ajuste;
	}

	private static AjustesPrecioRefaccionesDetalle detalle(int partidaA, String moneda, String descripcion) {
		AjustesPrecioRefaccionesDetalle detalle = new AjustesPrecioRefaccionesDetalle();
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) 3);
		detalle.getAjustesPrecioRefaccionesDetalleKey().setAlmacen(almacen);
		detalle.getAjustesPrecioRefaccionesDetalleKey().setPartidaA(partidaA);
		detalle.getAjustesPrecioRefaccionesDetalleKey().setPartidaB(2);
		Moneda monedaDetalle = new Moneda();
		monedaDetalle.setMoneda(moneda);
		detalle.setMoneda(monedaDetalle);
		detalle.setPrecioNuevo(150.0);
		detalle.setPrecioUnitarioBaseNuevo(new BigDecimal("120"));
		detalle.setDescripcionParte(descripcion);
		MotivoAjustePrecioRefacciones motivo = new MotivoAjustePrecioRefacciones();
		motivo.setIdMotivoAjustePrecio(2);
		detalle.setMotivoAjustePrecioRefacciones(motivo);
		return detalle;
	}

	/**
	 * Opens a fresh connection each time. DB_CLOSE_DELAY=-1 keeps the named in-memory database
	 * alive between connections, so rows written by the facade are still there. The method returns
	 * the first column of the first row and expects the query to yield at least one row.
	 */
	private static Object dbf(String consulta) throws Exception {
		try (Connection conexion = DriverManager.getConnection("jdbc:h2:mem:dbf;DB_CLOSE_DELAY=-1", "sa", "")) {
			ResultSet registro = conexion.createStatement().executeQuery(consulta);
			registro.next();
			return registro.getObject(1);
		}
	}

	@Test
	public void aplicarAjusteDeCotizacionEnPesosGuardaPreciosNegativosEnDpartqt() throws Exception {
		// FUN_ADD_APR yields 7, which the facade must place in the header key.
		tabla(PCK + "FUN_ADD_APR", "ID INT", "7");
		// One quotation line for folio 000042 with price 100; the save must overwrite it.
		sqlDbf("DROP TABLE IF EXISTS DPARTQT", "CREATE TABLE DPARTQT (FOLIOQT VARCHAR, PARTIDAA VARCHAR, PARTIDAB VARCHAR, " + PRECIOS + ")",
				"INSERT INTO DPARTQT (FOLIOQT, PARTIDAA, PARTIDAB, PRECIOUNI) VALUES ('000042', '0001', '0002', 100)");
		// The type is lower-case "qt", yet the asserts below expect DPARTQT to be updated.
		AjustesPrecioRefacciones ajuste = ajuste("qt");
		AjustesPrecioRefaccionesFacade facade = new AjustesPrecioRefaccionesFacade(CONFIG);
		facade.asignarArchivoConfiguracionDbf(CONFIG_DBF);
		facade.guardarAplicarAjustesPrecioRefacciones(ajuste, Arrays.asList(detalle(1, "MN", "Filtro")));

		assertEquals(Integer.valueOf(7), ajuste.getAjustesPrecioRefaccionesKey().getIdAjustePrecio());
		assertEquals(Arrays.asList("3", "7", "1", "2"), llamada(PCK + "PRO_ADD_APD").subList(0, 4));
		// For a line in MN the Dbf prices are stored negated: new price 150 becomes -150 and base
		// price 120 becomes -120. OPCIONPRE is set to "AJ" and USUARIOPR to the creator.
		assertEquals(-150.0, dbf("SELECT PRECIOUNI FROM DPARTQT"));
		assertEquals(-120.0, dbf("SELECT PREUNIBA FROM DPARTQT"));
		assertEquals("AJ", dbf("SELECT OPCIONPRE FROM DPARTQT"));
		assertEquals("ana", dbf("SELECT USUARIOPR FROM DPARTQT"));
	}

	@Test
	public void aplicarAjusteQueFallaEnDbfRevierteOracleYDbf() throws Exception {
		// Sales-note lines are keyed by FOLIONV and MOVIMIENTO; both start at price 100.
		tabla(PCK + "FUN_ADD_APR", "ID INT", "8");
		sqlDbf("DROP TABLE IF EXISTS DPARTNV", "CREATE TABLE DPARTNV (FOLIONV VARCHAR, MOVIMIENTO VARCHAR, " + PRECIOS + ")",
				"INSERT INTO DPARTNV (FOLIONV, MOVIMIENTO, PRECIOUNI) VALUES ('000042', '0001', 100), ('000042', '0002', 100)");
		// Call counts are taken before the save, so the catch can prove that no header or detail
		// call survives the failure.
		int encabezados = llamadas(PCK + "FUN_ADD_APR");
		int detalles = llamadas(PCK + "PRO_ADD_APD");
		Object pendientes = dbf(PENDIENTES);
		AjustesPrecioRefaccionesFacade facade = new AjustesPrecioRefaccionesFacade(CONFIG);
		facade.asignarArchivoConfiguracionDbf(CONFIG_DBF);
		try {
			// La descripcion de la segunda partida no cabe en DESCRIPPA: falla su ajuste en Dbf.
			facade.guardarAplicarAjustesPrecioRefacciones(ajuste("NV"),
					Arrays.asList(detalle(1, "DL", "Filtro"), detalle(2, "DL", "Descripcion demasiado larga")));
			// fail throws AssertionError, which catch (Exception) does not catch, so a save that
			// returns normally fails the test.
			fail();
		} catch (Exception e) {
			// Equal counts mean the Oracle inserts were undone.
			assertEquals(encabezados, llamadas(PCK + "FUN_ADD_APR"));
			assertEquals(detalles, llamadas(PCK + "PRO_ADD_APD"));
			assertEquals(100.0, dbf("SELECT PRECIOUNI FROM DPARTNV WHERE MOVIMIENTO = '0001'"));
			// La transaccion Dbf no queda abierta con cambios sin confirmar.
			assertEquals(pendientes, dbf(PENDIENTES));
		}
	}

	@Test
	public void ajustesPorAlmacenesVaciosEnviaFiltroNulo() throws Exception {
		// INDICADORAPLICACION 1 in the single row must map to an applied flag.
		tabla(PCK + "PRO_GET_ALL_APR_BY_ALM", "IDALMACEN SMALLINT, NOMBREALMACEN VARCHAR, IDAJUSTEPRECIO INT, FECHACP TIMESTAMP, "
				+ "TIPODOCUMENTO VARCHAR, FOLIODOCUMENTO INT, FECHADOCUMENTO TIMESTAMP, IDMARCA VARCHAR, DESCRIPCIONMARCA VARCHAR, "
				+ "IDCLIENTE INT, RAZONSOCIAL VARCHAR, CREADOPOR VARCHAR, MODIFICADOPOR VARCHAR, FECHAHORAMODIFICACION TIMESTAMP, "
				+ "FECHAHORAAPLICACION TIMESTAMP, INDICADORAPLICACION INT, APLICADOPOR VARCHAR",
				"3, 'Centro', 7, NULL, 'QT', 42, NULL, 'CAT', 'Caterpillar', 15, 'Minera', 'ana', NULL, NULL, NULL, 1, 'luis'");
		// An empty warehouse array is sent as a single null filter argument, as the last assert
		// shows.
		List<AjustesPrecioRefacciones> ajustes = new AjustesPrecioRefaccionesFacade(CONFIG)
				.obtenerTodosAjustesPrecioRefaccionesPorAlmacenes(new Integer[0]);
		// The folio is built as "AJ", the warehouse as two digits and the id as six digits: 3 and
		// 7 give AJ-03-000007.
		assertEquals("AJ-03-000007", ajustes.get(0).getAjustesPrecioRefaccionesKey().getFolioAjusteFormateado());
		// Indicator 1 maps to Boolean.TRUE.
		assertEquals(Boolean.TRUE, ajustes.get(0).getIndAplicacion());
		assertEquals(Arrays.asList((String) null), llamada(PCK + "PRO_GET_ALL_APR_BY_ALM"));
	}

	@Test
	public void detallesPorAjusteCalculaPorcentaje() throws Exception {
		// Previous price 200 and new price 250 are the inputs for the percentage.
		tabla(PCK + "PRO_GET_APD_BY_IDALM_IDAJUSPRE", "IDALMACEN SMALLINT, IDAJUSTEPRECIO INT, PARTIDAA INT, PARTIDAB INT, NOPARTE VARCHAR, "
				+ "DESCRIPCIONPARTE VARCHAR, OPCIONPRECIO VARCHAR, MONEDA VARCHAR, ABREVIACIONMONEDA VARCHAR, PRECIOANTERIOR DOUBLE, "
				+ "PRECIONUEVO DOUBLE, IDMOTIVOAJUSTEPRECIO INT, DESCRIPCIONAJUSTEPRECIO VARCHAR, CREADOPOR VARCHAR, "
				+ "FECHAHORACREACION TIMESTAMP, MODIFICADOPOR VARCHAR, FECHAHORAMODIFICACION TIMESTAMP, MOTIVOOTROS VARCHAR, TIPO VARCHAR, "
				+ "DESCUENTOPORCENTAJE DECIMAL(10,2), DESCUENTOIMPORTE DECIMAL(10,2), PRECIOUNITARIOBASEANTERIOR DECIMAL(10,2), "
				+ "PRECIOUNITARIOBASENUEVO DECIMAL(10,2), PRECIOBASEPRODUCTOANTERIOR DECIMAL(10,2), PRECIOBASEPRODUCTONUEVO DECIMAL(10,2), "
				+ "PRECIOBASECASCOANTERIOR DECIMAL(10,2), PRECIOBASECASCONUEVO DECIMAL(10,2)",
				"3, 7, 1, 2, '1R-0750', 'Filtro', 'L', 'DL', 'USD', 200, 250, 2, 'Error de captura', 'ana', NULL, NULL, NULL, NULL, 'R', "
						+ "5.5, NULL, 180, 220, NULL, NULL, NULL, NULL");
		AjustesPrecioRefaccionesKey llave = new AjustesPrecioRefaccionesKey();
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) 3);
		llave.setAlmacen(almacen);
		llave.setIdAjustePrecio(7);
		AjustesPrecioRefaccionesDetalle detalle = new AjustesPrecioRefaccionesDetalleFacade(CONFIG)
				.obtenerAjustesPrecioDetallePorAjustePrecio(llave).get(0);
		// (250 - 200) / 200 * 100 = 25.
		assertEquals(25.0, detalle.getPorcentajeAjuste(), 0.0001);
		assertEquals("Error de captura", detalle.getMotivoAjustePrecioRefacciones().getDescripcionAjustePrecio());
		// DECIMAL(10,2) returns scale 2, and BigDecimal.equals compares scale, so the expected
		// value must be "220.00", not "220".
		assertEquals(new BigDecimal("220.00"), detalle.getPrecioUnitarioBaseNuevo());
		// A NULL amount stays null instead of becoming zero.
		assertNull(detalle.getDescuentoImporte());
		// The routine receives the warehouse and the adjustment id from the key, in that order.
		assertEquals(Arrays.asList("3", "7"), llamada(PCK + "PRO_GET_APD_BY_IDALM_IDAJUSPRE"));
	}

	@Test
	public void motivosDeAjuste() throws Exception {
		// A single reason row, mapped into id and description.
		tabla(PCK + "PRO_GET_ALL_MAP", "IDMOTIVOAJUSTEPRECIO INT, DESCRIPCIONAJUSTEPRECIO VARCHAR", "2, 'Error de captura'");
		List<MotivoAjustePrecioRefacciones> motivos = new MotivoAjustePrecioRefaccionesFacade(CONFIG)
				.obtenerTodosMotivoAjustePrecioRefacciones();
		assertEquals(Integer.valueOf(2), motivos.get(0).getIdMotivoAjustePrecio());
		assertEquals("Error de captura", motivos.get(0).getDescripcionAjustePrecio());
	}
}

/*
 * Tests OrdenReparacionFacade on seeded procedure tables, checking both the mapped orders and the
 * positional argument lists the facade sends. orden() builds the shared fixture: warehouse 1,
 * client 500 and component C-9 with horometer 250. almacen(id) is also reused by
 * NotaTallerFacadeTest. The add tests seed the returned id and the component row first, because
 * agregarOrdenReparacionObtenerConsecutivo also updates the component, and the programming too
 * when a ProgramacionReparacionKey is set. The last test reads Dbf documents through a second
 * configuration, CONFIG_DBF.
 */
package com.lanvoria.servicio.orden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.fiprod.meserv.entity.Ddocref;
import com.lanvoria.servicio.dto.OrdenesGarantiaDto;
import com.lanvoria.servicio.dto.ParametrosReporteOrdenesGarantiaDto;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.ProgramacionReparacionKey;
import com.lanvoria.servicio.entity.Subtaller;
import com.lanvoria.servicio.facade.OrdenReparacionFacade;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Órdenes de reparación: alta con su componente, edición, consulta, reportes, cancelación y los
 * documentos Dbf.
 */
public class OrdenReparacionFacadeTest extends PruebaOrden {

	/**
	 * Component cursor columns. The add tests fill only serieComponente and horometroComponente,
	 * with a stored horometer of 100 that differs from the order's 250.
	 */
	static final String COLUMNAS_COMPONENTE = "serieComponente, horometroComponente, modeloComponente, intercambioLanvoria,"
			+ " fechaHoraCreacion, creadoPor, fechaHoraModificacion, modificadoPor, fechaBaja, codigoComponente,"
			+ " descripcionCodigoComponente, origenSerie, fechaHorometroComponente, descripcionComponente,"
			+ " consumoCombustible, totalCambios";
	/** Columnas que lee ProgramacionReparacionDaoJdbc.obtenerPorId. */
	static final String COLUMNAS_PROGRAMACION = "idProgramacionReparacion, idAlmacen, nombreAlmacen, idTaller, descripcionTaller,"
			+ " idCliente, razonSocial, rfc, marca, descripcionMarca, modelo, descripcionModelo, numeroEconomico, pin,"
			+ " horometroEquipo, serieComponente, horometroComponente, idCondicionComponente,"
			+ " descripcionCondicionComponente, modeloComponente, descripcionModeloComponente,"
			+ " fechaEstimadaRecepcionTaller, fechaEstimadaCotizacion, fechaRecepcionTaller, fechaEstimadaTerminacion,"
			+ " fechaAutorizacionCotizacion, folioOR, idEstatus, descripcionEstatus, fechaCierre, observaciones,"
			+ " correosReceptores, correosReceptoresAdicionales, fechaHoraCreacion, creadoPor, fechaHoraModificacion,"
			+ " modificadoPor, fechaEstimadaEntregaRefa, fechaCotizacion, fechaSuministroRefacciones, fechaTerminacion,"
			+ " fechaEnvioCliente, tarifaFija, tipoReparacion, reparacionProgramada, codigoComponente,"
			+ " descripcionCodigoComponente, fechaHorometroEquipo, fechaHorometroComponente, fechaInstalacionComponente,"
			+ " intercambioLanvoria, ordenCliente, fechaFacturacion, fechaNoAutorizacion, consumoCombustible, totalCambios,"
			+ " idPedidoCpro, fechaEstimadaRecepcionInicial";

	/**
	 * Builds a warehouse holding only its id. The int is cast to short, so callers pass small ids
	 * such as 1 or 3.
	 */
	static Almacen almacen(int id) {
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) id);
		return almacen;
	}

	/** Orden del almacén 1, del cliente 500, con el componente C-9. */
	static OrdenReparacion orden() {
		// A new object is built on every call, so one test can set key ids or a note without
		// affecting the others.
		OrdenReparacion orden = new OrdenReparacion();
		orden.getOrdenReparacionKey().setAlmacen(almacen(1));
		Cliente cliente = new Cliente();
		cliente.setCliente(500);
		cliente.setRazonSocial("Agrícola del Norte");
		cliente.setRfc("AGN010101AA1");
		orden.setCliente(cliente);
		Componente componente = new Componente();
		componente.setSerieComponente("C-9");
		orden.setComponente(componente);
		// Horometer 250 differs from the 100 in the seeded component row, so the component update
		// can be shown to take the order's value.
		orden.setHorometroComponente(250);
		orden.setIntercambioLanvoria(true);
		return orden;
	}

	@Test
	public void guardarOrdenActualizaSuComponente() throws Exception {
		// The ID table supplies 42 as the new order id.
		tabla(PCK + "AGREGARORDENREP", "ID INT", "42");
		fila(PCK + "PRO_GET_COMPONENTE_BY_ID", COLUMNAS_COMPONENTE, "serieComponente", "'C-9'", "horometroComponente", "100");
		OrdenReparacion orden = orden();
		// Both the returned consecutive and the key written back into the order must be 42.
		assertEquals(Integer.valueOf(42), new OrdenReparacionFacade(CONFIG).agregarOrdenReparacionObtenerConsecutivo(orden));
		assertEquals(Integer.valueOf(42), orden.getOrdenReparacionKey().getIdOrdenReparacion());
		List<String> alta = llamada(PCK + "AGREGARORDENREP");
		// The add sends 84 positional arguments. The first seven are warehouse 1, three nulls left
		// unset by the fixture, then client 500, its business name and its RFC.
		assertEquals(84, alta.size());
		assertEquals(Arrays.asList("1", null, null, null, "500", "Agrícola del Norte", "AGN010101AA1"), alta.subList(0, 7));
		// Indexes 22 to 24 carry the component serial, horometer 250 and the true flag sent as
		// "1".
		assertEquals(Arrays.asList("C-9", "250", "1"), alta.subList(22, 25));
		// The component update takes the order's horometer 250 and flag "1", not the 100 stored in
		// the component row.
		assertEquals(Arrays.asList("C-9", "250", null, "1"), llamada(PCK + "PRO_EDIT_COMPONENTE").subList(0, 4));
	}

	@Test
	public void guardarOrdenConservaLosDatosDeSuProgramacion() throws Exception {
		tabla(PCK + "AGREGARORDENREP", "ID INT", "42");
		fila(PCK + "PRO_GET_COMPONENTE_BY_ID", COLUMNAS_COMPONENTE, "serieComponente", "'C-9'", "horometroComponente", "100");
		// Programming 7 of warehouse 1 holds ordenCliente and a billing timestamp that the update
		// must keep.
		fila(PCK + "PRO_GET_PROGRAMACIONREP", COLUMNAS_PROGRAMACION, "idProgramacionReparacion", "7", "idAlmacen", "1",
				"ordenCliente", "'OC-315'", "fechaFacturacion", "'2020-03-04 10:00:00'");
		OrdenReparacion orden = orden();
		ProgramacionReparacionKey programacion = new ProgramacionReparacionKey();
		programacion.setAlmacen(almacen(1));
		programacion.setIdProgramacionReparacion(7);
		orden.setProgramacionReparacionKey(programacion);
		new OrdenReparacionFacade(CONFIG).agregarOrdenReparacionObtenerConsecutivo(orden);
		// The programming update is positional. Id 7 and warehouse 1 lead, indexes 38 and 39 hold
		// the kept ordenCliente and the billing value cut to a date, and indexes 33 and 43 are
		// expected to be null.
		List<String> valores = llamada(PCK + "PRO_EDIT_PROGRAMACIONREP");
		assertEquals(Arrays.asList("7", "1"), valores.subList(0, 2));
		assertNull(valores.get(33));
		assertEquals(Arrays.asList("OC-315", "2020-03-04"), valores.subList(38, 40));
		assertNull(valores.get(43));
	}

	@Test
	public void ordenSinSuComponenteNoQuedaGuardada() throws Exception {
		tabla(PCK + "AGREGARORDENREP", "ID INT", "43");
		// Without the component table the add fails; IF EXISTS keeps the drop itself from failing
		// when the table is already gone.
		sqlOracle("DROP TABLE IF EXISTS \"" + PCK + "PRO_GET_COMPONENTE_BY_ID\"");
		int altas = llamadas(PCK + "AGREGARORDENREP");
		try {
			new OrdenReparacionFacade(CONFIG).agregarOrdenReparacionObtenerConsecutivo(orden());
			fail();
		} catch (Exception e) {
			assertEquals("No se agregó la Orden de Reparación", e.getMessage());
		}
		// The same count before and after shows that no AGREGARORDENREP call remained from the
		// failed add.
		assertEquals(altas, llamadas(PCK + "AGREGARORDENREP"));
	}

	@Test
	public void modificarOrden() throws Exception {
		OrdenReparacion orden = orden();
		// An edit needs the existing id 42 in the key.
		orden.getOrdenReparacionKey().setIdOrdenReparacion(42);
		NotaTaller nota = new NotaTaller();
		nota.getNotaTallerKey().setIdNotaTaller(7);
		orden.setNotaTaller(nota);
		Subtaller origen = new Subtaller();
		origen.setIdSubtaller(3);
		orden.setSubTallerOrigen(origen);
		new OrdenReparacionFacade(CONFIG).modificarOrdenReparacion(orden);
		List<String> valores = llamada(PCK + "PRO_EDIT_ORDENREPARACION");
		// The edit sends 95 arguments: the key first, the note id 7 at index 57, and the origin
		// subtaller 3 at the last index, 94.
		assertEquals(95, valores.size());
		assertEquals(Arrays.asList("1", "42"), valores.subList(0, 2));
		assertEquals("7", valores.get(57));
		assertEquals("3", valores.get(94));
	}

	@Test
	public void consultarOrdenesPorAlmacen() throws Exception {
		// indicadorGarantia "1" and estatusOrden 'AB' exercise the boolean mapping and the nested
		// status mapping from text columns.
		fila(PCK + "PRO_GET_ORDENREPARACION_BY_ALM", COLUMNAS_ORDEN, "idAlmacen", "1", "idOrdenReparacion", "42",
				"razonSocial", "'Agrícola del Norte'", "fechaEntrada", "'2020-03-04 10:00:00'", "indicadorGarantia", "1",
				"estatusOrden", "'AB'");
		List<OrdenReparacion> ordenes = new OrdenReparacionFacade(CONFIG).obtenerOrdenesReparacionPorAlmacen((short) 1);
		OrdenReparacion orden = ordenes.get(0);
		// The folio OR-01-000042 is built from warehouse 1 and order 42.
		assertEquals("OR-01-000042", orden.getOrdenReparacionKey().getFolioOR());
		assertEquals("Agrícola del Norte", orden.getCliente().getRazonSocial());
		assertTrue(orden.getIndicadorGarantia());
		assertEquals("AB", orden.getEstatusOrden().getEstatusOrden());
		// A NULL ordenPadre maps to no parent order.
		assertNull(orden.getOrdenPadre());
		assertEquals(Arrays.asList("1"), llamada(PCK + "PRO_GET_ORDENREPARACION_BY_ALM"));
	}

	@Test
	public void reporteOrdenesGarantia() throws Exception {
		// The report cursor uses upper-case column names. ACUMLUADOMANOOBRAMXN keeps this
		// spelling, and its value 1250.5 must come back from getAcumuladoManoObraMxn.
		fila(REPORTES + "PRO_GET_REPORTEORDENESGARANTIA", "IDALMACEN, IDORDENREPARACION, FECHAENTRADA, FECHAFINTRABAJO, IDCLIENTE,"
				+ " RAZONSOCIAL, MODELOEQUIPO, SERIE, HOROMETROEQUIPO, SERIECOMPONENTE, DESCRIPCIONCOMPONENTE,"
				+ " HOROMETROCOMPONENTE, NUMERORECLAMO, FECHAENVIORECLAMO, FECHAAUTORIZARECLAMO, IDTIPOGARANTIA,"
				+ " DESCRIPCIONTIPOGARANTIA, IDCLIENTEGARANTIA, RAZONSOCIALGARANTIA, VALUACIONREFACCIONESDL,"
				+ " ACUMLUADOMANOOBRAMXN, ACUMULADOMISCMXN", "IDALMACEN", "1", "IDORDENREPARACION", "42", "MODELOEQUIPO", "'6110J'",
				"NUMERORECLAMO", "'R-77'", "DESCRIPCIONTIPOGARANTIA", "'Fábrica'", "ACUMLUADOMANOOBRAMXN", "1250.5");
		ParametrosReporteOrdenesGarantiaDto parametros = new ParametrosReporteOrdenesGarantiaDto();
		parametros.setAlmacen((short) 1);
		// Only warehouse and status are set; the last assertion shows the two unset parameters
		// reaching the procedure as nulls.
		parametros.setEstatusOrden("CE");
		OrdenesGarantiaDto orden = new OrdenReparacionFacade(CONFIG).obtenerReporteOrdenesGarantia(parametros).get(0);
		assertEquals(Integer.valueOf(42), orden.getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion());
		// MODELOEQUIPO fills the nested model key.
		assertEquals("6110J", orden.getModelo().getModeloKey().getModelo());
		assertEquals("R-77", orden.getNumeroReclamo());
		assertEquals("Fábrica", orden.getTipoGarantia().getDescripcionTipoGarantia());
		assertEquals(1250.5, orden.getAcumuladoManoObraMxn(), 0);
		assertEquals(Arrays.asList("1", "CE", null, null), llamada(REPORTES + "PRO_GET_REPORTEORDENESGARANTIA"));
	}

	@Test
	public void cancelarOrdenSinNotaDeTaller() throws Exception {
		// The procedure name is mixed case, and the same spelling is used for tabla here and for
		// llamada below.
		tabla(PCK + "cancelarOrdenReparacion", "ID INT", "44");
		// fila is called with no pairs, mainly to create the note table with all its columns.
		fila(PCK + "PRO_GET_NOTATALLER_BY_ID", COLUMNAS_NOTA);
		// The table name is upper-cased the same way fila does, so the DELETE hits the same table
		// and leaves it empty.
		sqlOracle("DELETE FROM \"" + PCK.toUpperCase() + "PRO_GET_NOTATALLER_BY_ID\"");
		OrdenReparacion orden = orden();
		orden.getOrdenReparacionKey().setIdOrdenReparacion(42);
		// An empty NotaTaller without an id goes with the order, which matches the empty note
		// table.
		orden.setNotaTaller(new NotaTaller());
		// Cancellation, called with the second argument 1, returns the 44 from the ID table.
		assertEquals(Integer.valueOf(44), new OrdenReparacionFacade(CONFIG).cancelarOrdenReparacion(orden, 1));
		List<String> valores = llamada(PCK + "cancelarOrdenReparacion");
		// The cancellation sends 92 positional arguments, starting with warehouse 1 and order 42.
		assertEquals(92, valores.size());
		assertEquals(Arrays.asList("1", "42"), valores.subList(0, 2));
	}

	@Test
	public void documentosDbfDeLaOrden() throws Exception {
		// Three rows where only one matches both "01" and "000042". The others differ by folio or
		// by warehouse, so a result of exactly one row shows that both are filtered.
		sqlDbf("DROP TABLE IF EXISTS DDOCREF", "CREATE TABLE DDOCREF (ALMACEN VARCHAR, FOLIOOR VARCHAR)",
				"INSERT INTO DDOCREF VALUES ('01', '000042'), ('01', '000043'), ('02', '000042')");
		OrdenReparacion orden = orden();
		orden.getOrdenReparacionKey().setIdOrdenReparacion(42);
		// This constructor takes a second configuration for the Dbf source.
		List<Ddocref> documentos = new OrdenReparacionFacade(CONFIG, CONFIG_DBF)
				.obtenerDocumentosPorOrdenReparacion(orden.getOrdenReparacionKey());
		// Warehouse 1 and order 42 are matched as the zero-padded "01" and "000042".
		assertEquals(1, documentos.size());
		assertEquals("000042", documentos.get(0).getDdocrefKey().getFolioOr());
	}
}

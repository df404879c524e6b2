/*
 * Tests NotaTallerFacade and NotaCreditoFacade against tables seeded for each test with tabla and
 * fila. Each test checks the mapped entities and the argument list that llamada gives back for
 * each procedure. notaYOrdenGuardadas seeds three things: the id a new note receives, the note
 * read back by id, and order 42. agregar then builds one note with one detail for order 42 and
 * passes it to agregarNotaTaller. The add tests rely on that order: seed first, then agregar, then
 * inspect the calls.
 */
package com.lanvoria.servicio.orden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanvoria.ejes.entity.MetodoPago;
import com.lanvoria.servicio.entity.DetalleNotaTaller;
import com.lanvoria.servicio.entity.NotaCredito;
import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.entity.NotaTallerKey;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.facade.NotaCreditoFacade;
import com.lanvoria.servicio.facade.NotaTallerFacade;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Notas de taller: alta con sus detalles (orden, factura, bitácora y contacto), su rollback y la
 * consulta por almacén y de sus detalles; notas de crédito: alta y consulta.
 */
public class NotaTallerFacadeTest extends PruebaOrden {

	/**
	 * Column list for the credit-note cursor. fila turns every name into a VARCHAR column, so a
	 * query test fills only the columns it asserts on, such as importeNotaCredito and
	 * numeroExterior.
	 */
	static final String COLUMNAS_NOTA_CREDITO = "idAlmacen, idNotaCredito, idNotaTaller, idCliente, razonSocial, rfc, pais, estado, municipio,"
			+ " localidad, colonia, calle, numeroExterior, numeroInterior, referencia, codigoPostal, marca,"
			+ " descripcionMarca, moneda, tipoCambio, tasaImpuesto, importeImpuesto, importeNotaCredito, concepto,"
			+ " creadoPor, fechaHoraCreacion, modificadoPor, fechaHoraModificacion, indicadorCancelacion,"
			+ " fechaHoraCancelacion, idSubtaller";

	/** La nota 7 guardada, con importe, y la orden 42 que la lleva. */
	static void notaYOrdenGuardadas() throws Exception {
		// The single-row ID table yields 7 as the new note id, which later shows up as the second
		// detail argument and inside the folio NT01000007.
		tabla(PCK + "AGREGARNOTATALLER", "ID INT", "7");
		// The note read back by id supplies client 500 and the contact name, which the PRO_ADD_BSF
		// and PRO_ADD_CFA assertions expect to see.
		fila(PCK + "PRO_GET_NOTATALLER_BY_ID", COLUMNAS_NOTA, "idAlmacen", "1", "idNotaTaller", "7", "idSubtaller", "2",
				"idCliente", "500", "creditoContado", "'CR'", "descripcionFormaPago", "'Transferencia'", "importeNT", "1000",
				"impuesto", "160", "moneda", "'MN'", "nombreContacto", "'Ana'");
		// Order 42 has to be readable; notaSinSuOrdenNoQuedaGuardada drops this table to make the
		// add fail.
		fila(PCK + "PRO_GET_ORDENREPARACION_BY_ID", COLUMNAS_ORDEN, "idAlmacen", "1", "idOrdenReparacion", "42");
	}

	/**
	 * Builds a note for warehouse 1 with an empty MetodoPago and one detail of amount 1000 for
	 * order 42. The remaining arguments "DV", 0 and two nulls are passed as they stand, and the
	 * assertions read positions that depend on them.
	 */
	static void agregar() throws Exception {
		NotaTaller nota = new NotaTaller();
		nota.getNotaTallerKey().setAlmacen(OrdenReparacionFacadeTest.almacen(1));
		nota.setMetodoPago(new MetodoPago());
		DetalleNotaTaller detalle = new DetalleNotaTaller();
		OrdenReparacionKey orden = new OrdenReparacionKey();
		orden.setAlmacen(OrdenReparacionFacadeTest.almacen(1));
		orden.setIdOrdenReparacion(42);
		detalle.setOrdenReparacionKey(orden);
		detalle.setImporteOR(1000.0);
		new NotaTallerFacade(CONFIG).agregarNotaTaller(nota, Collections.singletonList(detalle), "DV", 0, null, null);
	}

	@Test
	public void agregarNotaConSusDetalles() throws Exception {
		notaYOrdenGuardadas();
		agregar();
		// The first six detail arguments are warehouse 1, note 7 from the seeded ID table, order
		// 42, amount 1000.0, a null and "10". Neither of the last two is set on the detail built
		// in agregar.
		assertEquals(Arrays.asList("1", "7", "42", "1000.0", null, "10"), llamada(PCK + "PRO_ADD_DETALLENOTATALLER").subList(0, 6));
		// Index 57 of the order update carries the new note id 7, which links order 42 to its
		// note; modificarOrden checks the same position.
		assertEquals("7", llamada(PCK + "PRO_EDIT_ORDENREPARACION").get(57));
		// The folio without dashes, NT01000007, is warehouse 1 as two digits plus id 7 as six
		// digits. It leads the PRO_ADD_BSF call, followed by "FA", "TA" and client 500 from the
		// seeded note.
		assertEquals(Arrays.asList("NT01000007", "FA", "TA", "500"), llamada("CFDI.PCK_CFDI.PRO_ADD_BSF").subList(0, 4));
		// The contact call repeats the folio and "TA", then takes the contact name from the seeded
		// note row.
		assertEquals(Arrays.asList("NT01000007", "TA", "Ana"), llamada("LANVORIA.PCK_INFA.PRO_ADD_CFA").subList(0, 3));
	}

	@Test
	public void notaSinSuOrdenNoQuedaGuardada() throws Exception {
		notaYOrdenGuardadas();
		// Dropping the order table makes the add fail once it tries to read order 42.
		sqlOracle("DROP TABLE \"" + PCK + "PRO_GET_ORDENREPARACION_BY_ID\"");
		// Counts are taken before the attempt because earlier tests may already have called the
		// same procedures.
		int notas = llamadas(PCK + "AGREGARNOTATALLER");
		int detalles = llamadas(PCK + "PRO_ADD_DETALLENOTATALLER");
		try {
			agregar();
			fail();
		} catch (Exception e) {
			assertEquals("No se agregó la Nota de taller", e.getMessage());
		}
		// Equal counts show that none of the note or detail calls made inside the failed add
		// remained.
		assertEquals(notas, llamadas(PCK + "AGREGARNOTATALLER"));
		assertEquals(detalles, llamadas(PCK + "PRO_ADD_DETALLENOTATALLER"));
	}

	@Test
	public void consultarNotasPorAlmacen() throws Exception {
		// Only five columns are filled and the rest stay NULL. indicadorCancelacion "1" should map
		// to true, and importeNT is left empty.
		fila(PCK + "PRO_GET_NOTATALLER_BY_IDALM", COLUMNAS_NOTA, "idAlmacen", "1", "idNotaTaller", "7", "razonSocial",
				"'Agrícola del Norte'", "indicadorCancelacion", "1", "puesto", "'Compras'");
		List<NotaTaller> notas = new NotaTallerFacade(CONFIG).obtenerNotasTallerPorAlmacen((short) 1);
		NotaTaller nota = notas.get(0);
		// The folio with dashes is expected as NT-01-000007 for warehouse 1 and note 7.
		assertEquals("NT-01-000007", nota.getNotaTallerKey().getFolioNT());
		assertEquals("Agrícola del Norte", nota.getCliente().getRazonSocial());
		assertTrue(nota.getIndicadorCancelacion());
		assertEquals("Compras", nota.getPuestoContacto());
		// A NULL importeNT comes back as null, not as zero.
		assertNull(nota.getImporteNT());
		assertEquals(Arrays.asList("1"), llamada(PCK + "PRO_GET_NOTATALLER_BY_IDALM"));
	}

	@Test
	public void detalleSinOrdenSeConsultaSinOrden() throws Exception {
		// This cursor has its own column list. idOrdenReparacion is left NULL to check a detail
		// that has no order.
		fila(PCK + "PRO_GET_DETALLENOTATALLE_BY_NT", "idAlmacen, idNotaTaller, movimiento, idOrdenReparacion, importeOr,"
				+ " creadoPor, fechaHoraCreacion, modificadoPor, fechaHoraModificacion", "idAlmacen", "1", "idNotaTaller", "7",
				"movimiento", "1", "importeOr", "1000");
		NotaTallerKey nota = new NotaTallerKey();
		nota.setAlmacen(OrdenReparacionFacadeTest.almacen(1));
		nota.setIdNotaTaller(7);
		DetalleNotaTaller detalle = new NotaTallerFacade(CONFIG).obtenerDetallesNotaTallerPorNotaTaller(nota).get(0);
		assertEquals(1000, detalle.getImporteOR(), 0);
		// The order key object still exists although the row has no order; only its id is null.
		assertNull(detalle.getOrdenReparacionKey().getIdOrdenReparacion());
		assertEquals(Arrays.asList("1", "7"), llamada(PCK + "PRO_GET_DETALLENOTATALLE_BY_NT"));
	}

	@Test
	public void agregarNotaDeCredito() throws Exception {
		// Credit note id 5 comes from this table and reappears in the folio NC-01-000005.
		tabla(PCK + "FUN_ADD_NCR", "ID INT", "5");
		NotaCredito nota = new NotaCredito();
		nota.getNotaCreditoKey().setAlmacen(OrdenReparacionFacadeTest.almacen(1));
		NotaTaller notaTaller = new NotaTaller();
		notaTaller.getNotaTallerKey().setIdNotaTaller(7);
		nota.setNotaTaller(notaTaller);
		nota.setImporteNotaCredito(500.0);
		nota.setConcepto("Descuento");
		new NotaCreditoFacade(CONFIG).agregarNotaCredito(nota);
		// agregarNotaCredito writes the folio back into the key it was given.
		assertEquals("NC-01-000005", nota.getNotaCreditoKey().getFolioNC());
		List<String> valores = llamada(PCK + "FUN_ADD_NCR");
		// The credit-note function takes 24 arguments. Warehouse and note id lead, and amount and
		// concept sit at indexes 20 and 21.
		assertEquals(24, valores.size());
		assertEquals(Arrays.asList("1", "7"), valores.subList(0, 2));
		assertEquals(Arrays.asList("500.0", "Descuento"), valores.subList(20, 22));
	}

	@Test
	public void consultarNotasDeCreditoPorAlmacen() throws Exception {
		// numeroExterior is seeded as text "12" to check that it maps as a string, while
		// tipoCambio stays NULL.
		fila(PCK + "PRO_GET_NCR_BY_ALM", COLUMNAS_NOTA_CREDITO, "idAlmacen", "1", "idNotaCredito", "5", "idNotaTaller", "7",
				"importeNotaCredito", "500", "numeroExterior", "'12'");
		NotaCredito nota = new NotaCreditoFacade(CONFIG).obtenerNotasCreditoPorAlmacen((short) 1).get(0);
		assertEquals("NC-01-000005", nota.getNotaCreditoKey().getFolioNC());
		// The nested note key builds its own folio from the same warehouse and note id 7.
		assertEquals("NT-01-000007", nota.getNotaTaller().getNotaTallerKey().getFolioNT());
		assertEquals(500, nota.getImporteNotaCredito(), 0);
		assertEquals("12", nota.getNumeroExterior());
		// A NULL tipoCambio maps to null rather than 0.
		assertNull(nota.getTipoCambio());
		assertEquals(Arrays.asList("1"), llamada(PCK + "PRO_GET_NCR_BY_ALM"));
	}
}

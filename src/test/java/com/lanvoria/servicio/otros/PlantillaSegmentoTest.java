/*
 * Covers templates and segments. It adds a template together with its segments, and checks that a
 * failed add leaves no template behind. It also reads one segment, lists the segment details of a
 * repair order, and checks the error a failing template lookup raises. Tests seed each procedure's
 * table with `tabla`, call a facade, and then check both the mapped fields and the arguments
 * recorded by `llamada` or counted by `llamadas`.
 */
package com.lanvoria.servicio.otros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.DetalleSegmentos;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Plantilla;
import com.lanvoria.servicio.entity.Segmento;
import com.lanvoria.servicio.facade.DetalleSegmentoFacade;
import com.lanvoria.servicio.facade.PlantillaFacade;
import com.lanvoria.servicio.facade.SegmentoFacade;
import com.lanvoria.servicio.facade.TrabajoTecnicoFacade;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Plantillas con sus segmentos y los segmentos de una orden.
 */
public class PlantillaSegmentoTest extends PruebaOracle {

	static final String PCK = CatalogosServicioTest.PCK;

	/**
	 * Sets only the description and creator, so every other insert argument goes out as null.
	 */
	private Plantilla plantilla() {
		Plantilla plantilla = new Plantilla();
		plantilla.setDescripcionPlantilla("Servicio 500 h");
		plantilla.setCreadoPor("ana");
		return plantilla;
	}

	@Test
	public void agregarPlantillaGuardaSusSegmentos() throws Exception {
		tabla(PCK + "FUN_ADD_PLA", "ID INT", "31");
		Segmento segmento = new Segmento();
		segmento.setIdSegmento(4);
		// The id 31 comes from the seeded row of `FUN_ADD_PLA` and is then used to link each
		// segment through `PRO_ADD_PSG`.
		Integer id = new PlantillaFacade(CONFIG).agregarPlantilla(plantilla(), new Segmento[] { segmento });
		assertEquals(Integer.valueOf(31), id);
		// The insert takes the description first, three unset values, then the creator.
		assertEquals(Arrays.asList("Servicio 500 h", null, null, null, "ana"), llamada(PCK + "FUN_ADD_PLA"));
		assertEquals(Arrays.asList("31", "4"), llamada(PCK + "PRO_ADD_PSG"));
	}

	@Test
	public void agregarPlantillaFallidaDeshaceLaPlantilla() throws Exception {
		tabla(PCK + "FUN_ADD_PLA", "ID INT", "32");
		// Takes the count of recorded `FUN_ADD_PLA` calls before the add, which is made to fail by
		// passing a null segment array.
		int antes = llamadas(PCK + "FUN_ADD_PLA");
		try {
			new PlantillaFacade(CONFIG).agregarPlantilla(plantilla(), null);
			fail();
		} catch (Exception e) {
			assertEquals("No se agregó la Plantilla", e.getMessage());
		}
		// An unchanged count means the template insert did not remain once the segment step
		// failed, so both steps share one transaction.
		assertEquals(antes, llamadas(PCK + "FUN_ADD_PLA"));
	}

	@Test
	public void segmentoPorIdConservaCodigoSinDescripcion() throws Exception {
		// The sequence and the component description are NULL in the seeded row, to test how nulls
		// are mapped.
		tabla(PCK + "PRO_GET_SEG_BY_ID", "IDSEGMENTO INT, SECUENCIASEGMENTO INT, DESCRIPCIONSEGMENTO VARCHAR, CODIGOCOMPONENTE INT, "
				+ "DESCRIPCIONCODIGOCOMPONENTE VARCHAR" + CatalogosServicioTest.AUDITORIA,
				"6, NULL, 'Lavado', 5, NULL" + CatalogosServicioTest.AUDITORIA_FILA);
		Segmento segmento = new SegmentoFacade(CONFIG).obtenerSegmentoPorId(6);
		assertEquals("Lavado", segmento.getDescripcionSegmento());
		// A NULL integer column stays null rather than becoming 0.
		assertNull(segmento.getSecuenciaSegmento());
		// The component code is kept even though its description came back NULL.
		assertEquals(Integer.valueOf(5), segmento.getCodigoComponente().getCodigoComponente());
		assertEquals(Arrays.asList("6"), llamada(PCK + "PRO_GET_SEG_BY_ID"));
	}

	@Test
	public void detalleSegmentosDeUnaOrden() throws Exception {
		// Miscellaneous amount is NULL and labor is 850.0, so the assertions below can tell null
		// from a number.
		tabla(PCK + "PRO_GET_DETALLESEGMENTO_BY_OR", "IDALMACEN INT, IDORDENREPARACION INT, CONSECUTIVODETALLESEGMENTO INT, "
				+ "SECUENCIASEGMENTO INT, DESCRIPCIONSEGMENTO VARCHAR, IMPORTEMISCELANEOS DOUBLE, IMPORTEMANOOBRA DOUBLE, "
				+ "IMPORTEREFACCIONES DOUBLE, OBSERVACIONESSEGMENTO VARCHAR, FECHAHORACREACION TIMESTAMP, CREADOPOR VARCHAR, "
				+ "FECHAHORAMODIFICACION TIMESTAMP, MODIFICADOPOR VARCHAR, IDPLANTILLA INT, IDSEGMENTO INT, CODIGOCOMPONENTE INT, "
				+ "DESCRIPCIONCODIGOCOMPONENTE VARCHAR",
				"3, 77, 1, 10, 'Motor', NULL, 850.0, 0, NULL, NULL, 'ana', NULL, NULL, NULL, 6, 5, 'Motor diésel'");
		OrdenReparacionKey orden = new OrdenReparacionKey();
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) 3);
		orden.setAlmacen(almacen);
		orden.setIdOrdenReparacion(77);
		List<DetalleSegmentos> detalles = new TrabajoTecnicoFacade(CONFIG).obtenerDetalleSegmentosPorOrdenReparacion(orden);
		assertEquals(850.0, detalles.get(0).getImporteManoObra(), 0);
		assertNull(detalles.get(0).getImporteMiscelaneos());
		// The order key is sent as two arguments: warehouse "3", then order "77".
		assertEquals(Arrays.asList("3", "77"), llamada(PCK + "PRO_GET_DETALLESEGMENTO_BY_OR"));
	}

	@Test
	public void plantillasDeOrdenSinModeloFallanConSuMensaje() throws Exception {
		// Dropping the procedure's table makes the lookup fail inside the facade.
		sqlOracle("DROP TABLE IF EXISTS \"" + PCK + "PRO_GET_PLA_BY_MAR_MOD_COD\"");
		OrdenReparacion orden = new OrdenReparacion();
		Modelo modeloCatPlantilla = new Modelo();
		modeloCatPlantilla.getModeloKey().setModelo("D6T");
		orden.setModeloCatPlantilla(modeloCatPlantilla);
		orden.setMarca(new Marca("CAT"));
		CodigoComponente codigoComponente = new CodigoComponente();
		codigoComponente.setCodigoComponente(5);
		orden.setCodigoComponente(codigoComponente);
		// Counting open connections before the call lets the test check that the failure path
		// releases its connection.
		int antes = conexionesAbiertas();
		try {
			new DetalleSegmentoFacade(CONFIG).obtenerPlantillasPorMarcaModeloCodigoComponente(orden);
			fail();
		} catch (Exception e) {
			// `String.valueOf` keeps a null message from throwing before the prefix check, and
			// `e.toString()` becomes the failure text.
			assertTrue(e.toString(), String.valueOf(e.getMessage()).startsWith("No se obtuvieron las Plantillas para el Modelo"));
			// The same count as before means the facade closed the connection it opened even
			// though it threw.
			assertEquals(antes, conexionesAbiertas());
		}
	}
}

/*
 * Exercises queries that concrete facades inherit from a shared base, plus one conversion the base
 * offers only to subclasses. Each query check first uses `tabla` to fill a table named after a
 * stored procedure with a column list and one row. It then calls the facade and compares the
 * mapped field. Finally it compares the list `llamada` gives for that procedure with the arguments
 * the facade passed, all as strings.
 */
package com.lanvoria.servicio.otros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.infa.entity.Bitacorasefa;
import com.lanvoria.servicio.entity.NotaTaller;
import com.lanvoria.servicio.facade.AbreviacionComponenteFacade;
import com.lanvoria.servicio.facade.EstatusOrdenFacade;

import java.util.Arrays;

import org.junit.Test;

/**
 * Consultas compartidas de GenericFacade, a través de una subclase.
 */
public class GenericFacadeTest extends PruebaOracle {

	static final String PCK = CatalogosServicioTest.PCK;

	@Test
	public void consultasCompartidas() throws Exception {
		tabla(PCK + "PRO_GET_ALL_AREA", "IDAREA INT, DESCRIPCIONAREA VARCHAR" + CatalogosServicioTest.AUDITORIA,
				"1, 'Taller'" + CatalogosServicioTest.AUDITORIA_FILA);
		tabla(PCK + "PRO_GET_DEPARTAMENTO_BY_ID", "IDDEPARTAMENTO INT, DESCRIPCIONDEPARTAMENTO VARCHAR"
				+ CatalogosServicioTest.AUDITORIA + ", INDICADORPRECIOBASE BOOLEAN", "2, 'Motores'" + CatalogosServicioTest.AUDITORIA_FILA + ", TRUE");
		// Currencies come from the LANVORIA package, not from `PCK`, so one facade reads from two
		// procedure packages.
		tabla("LANVORIA.PCK_LANVORIA.PRO_GET_ALL_MONEDAS", "MONEDA VARCHAR, DESCRIPCIONMONEDA VARCHAR, ABREVIACIONMONEDA VARCHAR, "
				+ "DESCRIPCIONEXTENDIDA VARCHAR, ACTIVO VARCHAR", "'MXN', 'Peso', 'MN', NULL, 'S'");
		EstatusOrdenFacade facade = new EstatusOrdenFacade(CONFIG);
		assertEquals("Taller", facade.obtenerAreasActivas().get(0).getDescripcionArea());
		// `obtenerAreasActivas` takes no argument, yet the procedure receives "0", so the facade
		// supplies that value itself.
		assertEquals(Arrays.asList("0"), llamada(PCK + "PRO_GET_ALL_AREA"));
		// El constructor de la subclase llena la fábrica de transacciones heredada.
		assertEquals("Taller", new AbreviacionComponenteFacade(CONFIG).obtenerAreasActivas().get(0).getDescripcionArea());
		assertEquals("Motores", facade.obtenerDepartamentoPorId(2).getDescripcionDepartamento());
		// The department id 2 reaches the procedure unchanged, as text.
		assertEquals(Arrays.asList("2"), llamada(PCK + "PRO_GET_DEPARTAMENTO_BY_ID"));
		assertEquals("Peso", facade.obtenerTodasMonedas().get(0).getDescripcionMoneda());
	}

	@Test
	public void notaTallerABitacoraSumaExacta() {
		NotaTaller nota = new NotaTaller();
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) 3);
		nota.getNotaTallerKey().setAlmacen(almacen);
		nota.getNotaTallerKey().setIdNotaTaller(42);
		nota.setImporteNT(0.1);
		nota.setImpuesto(0.2);
		// An anonymous subclass is the only way here to reach `convertirNotaTallerABitacorasefa`,
		// which the test cannot call on the facade from outside.
		Bitacorasefa bitacora = new EstatusOrdenFacade(CONFIG) {
			Bitacorasefa convertir(NotaTaller notaTaller, int indicadorCFDI33) {
				return convertirNotaTallerABitacorasefa(notaTaller, "NT", indicadorCFDI33);
			}
		}.convertir(nota, 0);
		// The folio joins the prefix "NT", warehouse 3 padded to two digits ("03") and note 42
		// padded to six digits ("000042").
		assertEquals("NT03000042", bitacora.getBitacorasefaKey().getFolioControl());
		assertEquals("TA", bitacora.getAreaNegocio());
		// In doubles, 0.1 + 0.2 is 0.30000000000000004, so an exact match with delta 0 shows the
		// conversion does not just add the two doubles.
		assertEquals(0.3, bitacora.getTotal(), 0);
		// With `indicadorCFDI33` at 0, the version is left unset.
		assertNull(bitacora.getVersion());
	}
}

/*
 * Tests technician facades that take names from the DBF payroll data and write through Oracle
 * procedures. The payroll table is built once for the whole class in `nomina`, with three
 * employees at branch 1, of whom only 101 and 102 are mechanics. Facades that need payroll data
 * get both `CONFIG` and `CONFIG_DBF`, while plain lookups get only `CONFIG`.
 */
package com.lanvoria.servicio.otros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lanvoria.PruebaOracle;
import com.lanvoria.servicio.entity.PrestamoTecnico;
import com.lanvoria.servicio.entity.Tecnico;
import com.lanvoria.servicio.facade.PrestamoTecnicoFacade;
import com.lanvoria.servicio.facade.TecnicoFacade;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Técnicos: nombres tomados de la nómina (base Dbf) y préstamos entre sucursales.
 */
public class TecnicoTest extends PruebaOracle {

	static final String PCK = CatalogosServicioTest.PCK;

	@BeforeClass
	public static void nomina() throws Exception {
		// Dropping the table first lets the class rerun against the same DBF data without
		// duplicate rows.
		sqlDbf("DROP TABLE IF EXISTS DNOMEMPL",
				"CREATE TABLE DNOMEMPL (CLAVE INTEGER, NOMBRE VARCHAR, APELLIDOPATERNO VARCHAR, APELLIDOMATERNO VARCHAR, "
						+ "IDSUCURSAL INTEGER, MECANICO BOOLEAN)",
				"INSERT INTO DNOMEMPL VALUES (101, 'Juan', 'Pérez', 'López', 1, TRUE), (102, 'Luis', 'Mora', 'Ruiz', 1, TRUE), "
						+ "(103, 'Eva', 'Sosa', 'Gil', 1, FALSE)");
	}

	/**
	 * Builds a technician with only the payroll key and creator set; the facade fills in the name.
	 */
	private Tecnico tecnico(Integer claveNomina) {
		Tecnico tecnico = new Tecnico();
		tecnico.setClaveNomina(claveNomina);
		tecnico.setCreadoPor("ana");
		return tecnico;
	}

	@Test
	public void agregarTecnicoTomaElNombreDeLaNomina() throws Exception {
		new TecnicoFacade(CONFIG, CONFIG_DBF).agregarTecnico(tecnico(101));
		// The name sent is nombre, apellido paterno and apellido materno of employee 101, joined
		// by single spaces.
		assertEquals(Arrays.asList("101", "Juan Pérez López", null, null, "ana", null), llamada(PCK + "PRO_ADD_TECNICO"));
	}

	@Test
	public void agregarTecnicoAusenteDeLaNominaFalla() throws Exception {
		int antes = llamadas(PCK + "PRO_ADD_TECNICO");
		try {
			// Key 999 has no payroll row, so the add must fail before any insert.
			new TecnicoFacade(CONFIG, CONFIG_DBF).agregarTecnico(tecnico(999));
			fail();
		} catch (Exception e) {
			assertEquals("No se agregó el Técnico", e.getMessage());
		}
		// The insert procedure was never called for the missing employee.
		assertEquals(antes, llamadas(PCK + "PRO_ADD_TECNICO"));
	}

	@Test
	public void tecnicosPropuestosSonMecanicosNoRegistrados() throws Exception {
		// Technician 101 is already registered, so it must not be proposed again.
		tabla(PCK + "PRO_GET_ALL_TECNICOS", "CLAVENOMINA INT, NOMBRE VARCHAR, IDCATEGORIA INT, DESCRIPCIONCATEGORIA VARCHAR, "
				+ "IDALMACEN INT, NOMBREALMACEN VARCHAR, FECHABAJA TIMESTAMP, CREADOPOR VARCHAR, FECHAHORACREACION TIMESTAMP, "
				+ "MODIFICADOPOR VARCHAR, FECHAHORAMODIFICACION TIMESTAMP, IDAREASUPERVISION INT, DESCRIPCIONAREASUPERVISION VARCHAR, "
				+ "IDSUCURSALPRESTAMO INT, NOMBRESUCURSAL VARCHAR",
				"101, 'Juan Pérez López', NULL, NULL, 3, 'Celaya', NULL, 'ana', NULL, NULL, NULL, 1, 'Campo', NULL, NULL");
		List<Tecnico> propuestos = new TecnicoFacade(CONFIG, CONFIG_DBF).obtenerTecnicosPropuestos(1);
		// Branch 1 has mechanics 101 and 102; removing the registered 101 leaves one, and 103 is
		// left out as a non-mechanic.
		assertEquals(1, propuestos.size());
		assertEquals(Integer.valueOf(102), propuestos.get(0).getClaveNomina());
		assertEquals("Luis Mora Ruiz", propuestos.get(0).getNombre());
		assertEquals(Arrays.asList("1"), llamada(PCK + "PRO_GET_ALL_TECNICOS"));
	}

	@Test
	public void tecnicoSinAreaDeSupervisionLaDejaNula() throws Exception {
		tabla(PCK + "PRO_GET_TECNICO_BY_ID", "CLAVENOMINA INT, NOMBRE VARCHAR, IDCATEGORIA INT, IDALMACEN INT, FECHABAJA TIMESTAMP, "
				+ "CREADOPOR VARCHAR, FECHAHORACREACION TIMESTAMP, MODIFICADOPOR VARCHAR, FECHAHORAMODIFICACION TIMESTAMP, "
				+ "IDAREASUPERVISION INT, DESCRIPCIONAREASUPERVISION VARCHAR",
				"101, 'Juan Pérez López', NULL, 3, NULL, 'ana', NULL, NULL, NULL, NULL, NULL");
		Tecnico tecnico = new TecnicoFacade(CONFIG).obtenerTecnicoPorId(101);
		// A NULL supervision area still gives an area object, whose id is null.
		assertNull(tecnico.getAreaSupervision().getIdAreaSupervision());
	}

	@Test
	public void prestamosPorClaveNomina() throws Exception {
		tabla(PCK + "PRO_GET_PRE_BY_CLAVENOMINA", "IDPRESTAMO INT, CLAVENOMINA INT, IDSUCURSALPRESTAMO INT, NOMBRESUCURSAL VARCHAR, "
				+ "IDALMACENOR INT, IDORDENREPARACION INT, FECHAFINPRESTAMO TIMESTAMP, FECHAINICIOPRESTAMO TIMESTAMP, "
				+ "CREADOPOR VARCHAR, FECHAHORAMODIFICACION TIMESTAMP, MODIFICADOPOR VARCHAR",
				"8, 101, 2, 'León', 4, NULL, NULL, TIMESTAMP '2021-03-01 08:00:00', 'ana', NULL, NULL");
		PrestamoTecnico prestamo = new PrestamoTecnicoFacade(CONFIG).obtenerPrestamosPorClaveNomina(101).get(0);
		assertEquals("León", prestamo.getSucursalPrestamo().getNombreSucursal());
		// The warehouse from IDALMACENOR is kept while the order id is NULL, so the two parts of
		// the order key map on their own.
		assertEquals(Integer.valueOf(4), prestamo.getIdAlmacenOR());
		assertNull(prestamo.getIdOrdenReparacion());
		assertEquals(Arrays.asList("101"), llamada(PCK + "PRO_GET_PRE_BY_CLAVENOMINA"));
	}
}

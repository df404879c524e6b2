/*
 * Checks the workshop catalog facades against tables named after their procedures. Reads must map
 * result columns, including NULL ids and indicators, onto entities. Writes are verified only
 * through the argument list that llamada reports. Each test builds its facade from CONFIG and
 * seeds its own table. Add procedures that return a consecutive id (AgregarArea,
 * AgregarDepartamento) are seeded with a one-column ID table whose value the facade hands back.
 */
package com.lanvoria.servicio.catalogos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.entity.ClaveIvaSucursalKey;
import com.lanvoria.servicio.entity.AbreviacionComponente;
import com.lanvoria.servicio.entity.Area;
import com.lanvoria.servicio.entity.AreaSupervision;
import com.lanvoria.servicio.entity.Categoria;
import com.lanvoria.servicio.entity.CausaGarantia;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.CodigoTrabajo;
import com.lanvoria.servicio.entity.Compartimiento;
import com.lanvoria.servicio.entity.CompartimientoComponente;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.CostoGeneral;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.DiaFestivo;
import com.lanvoria.servicio.entity.ModeloComponente;
import com.lanvoria.servicio.facade.AbreviacionComponenteFacade;
import com.lanvoria.servicio.facade.AreaFacade;
import com.lanvoria.servicio.facade.AreaSupervisionFacade;
import com.lanvoria.servicio.facade.CategoriaFacade;
import com.lanvoria.servicio.facade.CausaGarantiaFacade;
import com.lanvoria.servicio.facade.ClaveIvaSucursalFacade;
import com.lanvoria.servicio.facade.CodigoComponenteFacade;
import com.lanvoria.servicio.facade.CodigoTrabajoFacade;
import com.lanvoria.servicio.facade.CompartimientoComponenteFacade;
import com.lanvoria.servicio.facade.CompartimientoFacade;
import com.lanvoria.servicio.facade.ComponenteFacade;
import com.lanvoria.servicio.facade.CostoGeneralFacade;
import com.lanvoria.servicio.facade.DepartamentoFacade;
import com.lanvoria.servicio.facade.DiaFestivoFacade;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Catálogos del taller: una prueba por facade sobre el sustituto de Oracle.
 */
public class CatalogosTallerTest extends PruebaOracle {

	static final String PCK = "SERVICIO.PCK_SERVICIO.";
	/**
	 * Five audit columns appended to most catalog result sets. FILA supplies matching values: a
	 * creator and creation timestamp, with the modification and removal fields NULL.
	 */
	static final String AUDITORIA = ", CREADOPOR VARCHAR, FECHAHORACREACION TIMESTAMP, MODIFICADOPOR VARCHAR, FECHAHORAMODIFICACION TIMESTAMP, FECHABAJA TIMESTAMP";
	static final String FILA = ", 'ana', TIMESTAMP '2024-01-02 10:00:00', NULL, NULL, NULL";

	@Test
	public void abreviacionSinCodigoComponenteLoDejaNulo() throws Exception {
		// CODIGOCOMPONENTE and its description are NULL to check how a missing code is mapped.
		tabla(PCK + "PRO_GET_ALL_ABREVIACION", "ABREVIACIONCOMPONENTE VARCHAR, DESCRIPCIONABREVIACION VARCHAR, CODIGOCOMPONENTE INT, "
				+ "DESCRIPCIONCODIGOCOMPONENTE VARCHAR" + AUDITORIA, "'MT', 'Motor', NULL, NULL" + FILA);
		AbreviacionComponente abreviacion = new AbreviacionComponenteFacade(CONFIG).obtenerTodasAbreviacionesComponentes().get(0);
		assertEquals("Motor", abreviacion.getDescripcionAbreviacion());
		// A NULL code still yields a nested CodigoComponente object, so the chained getter does
		// not throw; only its code is null.
		assertNull(abreviacion.getCodigoComponente().getCodigoComponente());
	}

	@Test
	public void agregarAreaDevuelveElConsecutivoDeLaFuncion() throws Exception {
		// The single ID row seeds the value the add call returns.
		tabla(PCK + "AgregarArea", "ID INT", "7");
		Area area = new Area();
		area.setDescripcionArea("Motores");
		area.setCreadoPor("ana");
		assertEquals(Integer.valueOf(7), new AreaFacade(CONFIG).agregarArea(area));
		// The returned 7 is also written back into the area's id.
		assertEquals(Integer.valueOf(7), area.getIdArea());
		// Only the description and the creator are sent; the id is not an argument.
		assertEquals(Arrays.asList("Motores", "ana"), llamada(PCK + "AgregarArea"));
	}

	@Test
	public void areasSupervisionActivasPidenElIndicador0() throws Exception {
		tabla(PCK + "PRO_GET_ALL_ASU", "IDAREASUPERVISION INT, DESCRIPCIONAREASUPERVISION VARCHAR" + AUDITORIA, "2, 'Motores'" + FILA);
		List<AreaSupervision> areas = new AreaSupervisionFacade(CONFIG).obtenerRegistrosActivosAreaSupervision();
		assertEquals("Motores", areas.get(0).getDescripcionAreaSupervision());
		// Active areas are requested with the indicator "0".
		assertEquals(Arrays.asList("0"), llamada(PCK + "PRO_GET_ALL_ASU"));
	}

	@Test
	public void categoriaPorId() throws Exception {
		tabla(PCK + "PRO_GET_CATEGORIA_BY_ID", "IDCATEGORIA INT, DESCRIPCIONCATEGORIA VARCHAR" + AUDITORIA, "3, 'Mecánico A'" + FILA);
		Categoria categoria = new CategoriaFacade(CONFIG).obtenerCategoriaPorId(3);
		assertEquals("Mecánico A", categoria.getDescripcionCategoria());
		// The creator comes from the shared audit values in FILA.
		assertEquals("ana", categoria.getCreadoPor());
		assertEquals(Arrays.asList("3"), llamada(PCK + "PRO_GET_CATEGORIA_BY_ID"));
	}

	@Test
	public void causaGarantiaConIdNuloLoLeeNulo() throws Exception {
		tabla(PCK + "PRO_GET_ALL_CAUSAGARANTIA", "IDCAUSAGARANTIA INT, DESCRIPCIONCAUSAGARANTIA VARCHAR" + AUDITORIA, "NULL, 'Fábrica'" + FILA);
		CausaGarantia causa = new CausaGarantiaFacade(CONFIG).obtenerTodasCausaGarantias().get(0);
		// A NULL id is read as null rather than 0. The list call sends "1".
		assertNull(causa.getIdCausaGarantia());
		assertEquals("Fábrica", causa.getDescripcionCausaGarantia());
		assertEquals(Arrays.asList("1"), llamada(PCK + "PRO_GET_ALL_CAUSAGARANTIA"));
	}

	@Test
	public void claveIvaSucursalPorId() throws Exception {
		tabla("LANVORIA.PCK_LANVORIA.PRO_GET_CIS_BY_ID", "CLAVEIVA INT, SUCURSAL SMALLINT, DESCRIPCION VARCHAR, TASAIVA DOUBLE, ACTIVO VARCHAR",
				"2, 1, 'IVA 16', 0.16, 'S'");
		// The key takes sucursal 1 then clave 2, and the call sends them in that order, although
		// the result columns list CLAVEIVA first.
		ClaveIvaSucursalKey llave = new ClaveIvaSucursalKey((short) 1, 2);
		// A delta of 0 requires the rate to come back exactly as seeded.
		assertEquals(0.16, new ClaveIvaSucursalFacade(CONFIG).obtenerClaveIvaSucursalPorId(llave).getTasaIva(), 0);
		assertEquals(Arrays.asList("1", "2"), llamada("LANVORIA.PCK_LANVORIA.PRO_GET_CIS_BY_ID"));
	}

	@Test
	public void codigosComponenteActivosPidenSi() throws Exception {
		tabla(PCK + "PRO_GET_ALL_CODIGOCOMPONENTE", "CODIGOCOMPONENTE INT, DESCRIPCIONCODIGOCOMPONENTE VARCHAR" + AUDITORIA, "10, 'Motor'" + FILA);
		List<CodigoComponente> codigos = new CodigoComponenteFacade(CONFIG).obtenerCodigosComponentesActivos();
		assertEquals(Integer.valueOf(10), codigos.get(0).getCodigoComponente());
		// Active codes are requested with the text "Si", while other catalogs send numeric
		// indicators.
		assertEquals(Arrays.asList("Si"), llamada(PCK + "PRO_GET_ALL_CODIGOCOMPONENTE"));
	}

	@Test
	public void codigoTrabajoPorId() throws Exception {
		tabla(PCK + "PRO_GET_CODIGOTRABAJO_BY_ID", "IDCODIGOTRABAJO INT, DESCRIPCIONCODIGOTRABAJO VARCHAR" + AUDITORIA, "4, 'Desarmado'" + FILA);
		assertEquals("Desarmado", new CodigoTrabajoFacade(CONFIG).obtenerCodigoTrabajoPorId(4).getDescripcionCodigoTrabajo());
		assertEquals(Arrays.asList("4"), llamada(PCK + "PRO_GET_CODIGOTRABAJO_BY_ID"));
	}

	@Test
	public void agregarCodigoTrabajo() throws Exception {
		// No table is seeded; the test checks only the arguments recorded for the add procedure.
		CodigoTrabajo codigo = new CodigoTrabajo();
		codigo.setIdCodigoTrabajo(4);
		codigo.setDescripcionCodigoTrabajo("Desarmado");
		codigo.setCreadoPor("ana");
		new CodigoTrabajoFacade(CONFIG).agregarCodigoTrabajo(codigo);
		assertEquals(Arrays.asList("4", "Desarmado", "ana"), llamada(PCK + "PRO_ADD_CODIGOTRABAJO"));
	}

	@Test
	public void compartimientos() throws Exception {
		tabla(PCK + "PRO_GET_ALL_COMPARTIMIENTO", "IDCOMPARTIMIENTO INT, DESCRIPCIONCOMPARTIMIENTO VARCHAR" + AUDITORIA, "NULL, 'Motor'" + FILA);
		Compartimiento compartimiento = new CompartimientoFacade(CONFIG).obtenerTodosCompartimientos().get(0);
		// A NULL compartment id maps to null.
		assertNull(compartimiento.getCompartimiento());
		assertEquals("Motor", compartimiento.getDescripcionCompartimiento());
	}

	@Test
	public void agregarCompartimientoComponente() throws Exception {
		CompartimientoComponente relacion = new CompartimientoComponente();
		Compartimiento compartimiento = new Compartimiento();
		compartimiento.setCompartimiento(1);
		CodigoComponente codigo = new CodigoComponente();
		codigo.setCodigoComponente(10);
		// The key is reached through its getter, so a new CompartimientoComponente already holds
		// one. The compartment and the component code are set on it and sent as "1" and "10".
		relacion.getCompartimientoComponenteKey().setCompartimiento(compartimiento);
		relacion.getCompartimientoComponenteKey().setCodigoComponente(codigo);
		relacion.setCreadoPor("ana");
		new CompartimientoComponenteFacade(CONFIG).agregarCompartimientoComponente(relacion);
		assertEquals(Arrays.asList("1", "10", "ana"), llamada(PCK + "PRO_ADD_COMPARTIMIENTOCOMPONEN"));
	}

	@Test
	public void agregarComponenteMandaNulosYElIndicadorComoNumero() throws Exception {
		Componente componente = new Componente();
		componente.setSerieComponente("S1");
		componente.setHorometroComponente(100);
		ModeloComponente modelo = new ModeloComponente();
		// A blank model "  " is expected as null in third position, and the true exchange flag as
		// "1". Fields never set go out null in the 11-argument call.
		modelo.setModeloComponente("  ");
		componente.setModeloComponente(modelo);
		componente.setIntercambioLanvoria(true);
		componente.setCreadoPor("ana");
		componente.setOrigenSerie("N");
		componente.setDescripcionComponente("Motor");
		componente.setTotalCambios(3);
		new ComponenteFacade(CONFIG).agregarComponente(componente);
		assertEquals(Arrays.asList("S1", "100", null, "1", "ana", null, "N", null, "Motor", null, "3"), llamada(PCK + "PRO_ADD_COMPONENTE"));
	}

	@Test
	public void darDeBajaCostoGeneral() throws Exception {
		CostoGeneral costo = new CostoGeneral();
		Categoria categoria = new Categoria();
		categoria.setIdCategoria(2);
		Departamento departamento = new Departamento();
		departamento.setIdDepartamento(3);
		// As with the compartment relation, the key comes from the getter. Category 2 and
		// department 3 precede the modifier in the call.
		costo.getCostoGeneralKey().setCategoria(categoria);
		costo.getCostoGeneralKey().setDepartamento(departamento);
		costo.setModificadoPor("luis");
		new CostoGeneralFacade(CONFIG).darDeBajaCostoGeneral(costo);
		assertEquals(Arrays.asList("2", "3", "luis"), llamada(PCK + "PRO_DEL_COSTOSGENERALES"));
	}

	@Test
	public void agregarDepartamentoDevuelveElConsecutivo() throws Exception {
		tabla(PCK + "AgregarDepartamento", "ID INT", "5");
		Departamento departamento = new Departamento();
		departamento.setDescripcionDepartamento("Taller");
		departamento.setCreadoPor("ana");
		// The true price-base flag is sent as "1". The returned 5 comes from the seeded ID table.
		departamento.setIndicadorPrecioBase(true);
		assertEquals(Integer.valueOf(5), new DepartamentoFacade(CONFIG).agregarDepartamento(departamento));
		assertEquals(Arrays.asList("Taller", "ana", "1"), llamada(PCK + "AgregarDepartamento"));
	}

	@Test
	public void diasFestivosConIndicadorNulo() throws Exception {
		tabla(PCK + "PRO_GET_ALL_DIASFESTIVOS", "FECHA DATE, INDICADORMEDIODIA INT" + AUDITORIA, "DATE '2024-12-25', NULL" + FILA);
		DiaFestivo dia = new DiaFestivoFacade(CONFIG).obtenerTodosDiaFestivo().get(0);
		// A NULL INDICADORMEDIODIA is read as null rather than 0. The list call sends "1".
		assertNull(dia.getIndicadorMedioDia());
		assertEquals(java.sql.Date.valueOf("2024-12-25"), dia.getFecha());
		assertEquals(Arrays.asList("1"), llamada(PCK + "PRO_GET_ALL_DIASFESTIVOS"));
	}
}

/*
 * Tests each catalog facade once. Each test seeds a table named after the procedure with tabla,
 * calls the facade with CONFIG, then checks the mapped entity and, through llamada, the arguments
 * in the order the facade sends them. AUDITORIA and AUDITORIA_FILA append the shared creation,
 * modification and drop-date columns and their values. Add tests seed a one-column ID table to fix
 * the consecutive the facade returns. Several tests leave a column NULL to check that it maps to
 * null rather than to zero.
 */
package com.lanvoria.servicio.otros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.GrupoModelos;
import com.lanvoria.servicio.entity.GrupoModelosZonaPrecio;
import com.lanvoria.servicio.entity.Miscelaneo;
import com.lanvoria.servicio.entity.ModeloComponente;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.OrdenesCanceladas;
import com.lanvoria.servicio.entity.ReceptorProgramacionReparacion;
import com.lanvoria.servicio.entity.Subtaller;
import com.lanvoria.servicio.entity.Supervisor;
import com.lanvoria.servicio.entity.Taller;
import com.lanvoria.servicio.entity.TipoAutorizacion;
import com.lanvoria.servicio.entity.TipoGarantia;
import com.lanvoria.servicio.entity.ZonaPrecio;
import com.lanvoria.servicio.facade.EstatusOrdenFacade;
import com.lanvoria.servicio.facade.GrupoModeloFacade;
import com.lanvoria.servicio.facade.GrupoModeloZonaPrecioFacade;
import com.lanvoria.servicio.facade.MapeoDataSourceCaceFacade;
import com.lanvoria.servicio.facade.MiscelaneoFacade;
import com.lanvoria.servicio.facade.ModeloComponenteFacade;
import com.lanvoria.servicio.facade.OrdenesCanceladasFacade;
import com.lanvoria.servicio.facade.ReceptorProgramacionReparacionFacade;
import com.lanvoria.servicio.facade.SubtallerFacade;
import com.lanvoria.servicio.facade.SupervisorFacade;
import com.lanvoria.servicio.facade.TipoAutorizacionFacade;
import com.lanvoria.servicio.facade.TipoGarantiaFacade;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Catálogos de servicio: una prueba por facade, sobre el sustituto de Oracle.
 */
public class CatalogosServicioTest extends PruebaOracle {

	/**
	 * Same service prefix as PruebaOrden, declared again because this class extends PruebaOracle
	 * directly.
	 */
	static final String PCK = "SERVICIO.PCK_SERVICIO.";
	/**
	 * Audit columns to append to a column list. The string starts with a comma so it can follow
	 * the last catalog column directly.
	 */
	static final String AUDITORIA = ", CREADOPOR VARCHAR, FECHAHORACREACION TIMESTAMP, MODIFICADOPOR VARCHAR, FECHAHORAMODIFICACION TIMESTAMP, FECHABAJA TIMESTAMP";
	/**
	 * Values for AUDITORIA in the same order: a creator, a creation timestamp, then NULL for
	 * modifier, modification time and drop date.
	 */
	static final String AUDITORIA_FILA = ", 'ana', TIMESTAMP '2020-01-02 10:00:00', NULL, NULL, NULL";

	@Test
	public void estatusOrdenPorId() throws Exception {
		tabla(PCK + "PRO_GET_ESTATUSORDEN_BY_ID", "ESTATUSORDEN VARCHAR, DESCRIPCIONESTATUSORDEN VARCHAR" + AUDITORIA,
				"'AB', 'Abierta'" + AUDITORIA_FILA);
		EstatusOrdenFacade facade = new EstatusOrdenFacade(CONFIG);
		// The description is looked up by the status id AB, which is also the only argument sent.
		assertEquals("Abierta", facade.obtenerEstatusOrdenPorId("AB").getDescripcionEstatusOrden());
		assertEquals(Arrays.asList("AB"), llamada(PCK + "PRO_GET_ESTATUSORDEN_BY_ID"));
	}

	@Test
	public void grupoModeloPorModeloYMarca() throws Exception {
		// COMENTARIO is seeded NULL so the test can check that it maps to null.
		tabla(PCK + "PRO_GET_GMO_BY_MOD", "IDGRUPOMODELO INT, DESCRIPCIONGRUPOMODELO VARCHAR, COMENTARIO VARCHAR" + AUDITORIA,
				"4, 'Tractores', NULL" + AUDITORIA_FILA);
		Modelo modelo = new Modelo();
		modelo.getModeloKey().setModelo("6110J");
		// Model and brand are sent in that order, model first.
		GrupoModelos grupo = new GrupoModeloFacade(CONFIG).obtenerGrupoModeloPorModelo(modelo, new Marca("JD"));
		assertEquals(Integer.valueOf(4), grupo.getIdGrupoModelo());
		assertNull(grupo.getComentario());
		assertEquals(Arrays.asList("6110J", "JD"), llamada(PCK + "PRO_GET_GMO_BY_MOD"));
	}

	@Test
	public void agregarYModificarGrupoModelo() throws Exception {
		// One object serves both the add and the edit; between the two calls only creadoPor or
		// modificadoPor differs.
		GrupoModelos grupo = new GrupoModelos();
		grupo.setIdGrupoModelo(5);
		grupo.setDescripcionGrupoModelo("Tractores");
		grupo.setComentario("grandes");
		grupo.setCreadoPor("ana");
		grupo.setModificadoPor("beto");
		GrupoModeloFacade facade = new GrupoModeloFacade(CONFIG);
		facade.agregarGrupoModelo(grupo);
		// The add sends id, description, comment and creadoPor.
		assertEquals(Arrays.asList("5", "Tractores", "grandes", "ana"), llamada(PCK + "PRO_ADD_GMO"));
		facade.modificarGrupoModelo(grupo);
		// The edit sends the same first three values, with modificadoPor in place of creadoPor.
		assertEquals(Arrays.asList("5", "Tractores", "grandes", "beto"), llamada(PCK + "PRO_EDIT_GMO"));
	}

	@Test
	public void grupoModeloZonaPrecioPorId() throws Exception {
		// The audit columns sit between the taller amounts and the field amounts, so the row
		// values follow the same split.
		tabla(PCK + "PRO_GET_GMZ_BY_ID", "IDGRUPOMODELO INT, IDZONAPRECIO INT, CARGOTALLER DOUBLE, DESCUENTOTALLER DOUBLE"
				+ AUDITORIA + ", CARGOCAMPO DOUBLE, DESCUENTOCAMPO DOUBLE", "4, 2, 150.5, 10" + AUDITORIA_FILA + ", 200, 5");
		GrupoModelos grupo = new GrupoModelos();
		grupo.setIdGrupoModelo(4);
		ZonaPrecio zona = new ZonaPrecio();
		zona.setIdZonaPrecio(2);
		GrupoModelosZonaPrecio precio = new GrupoModeloZonaPrecioFacade(CONFIG).obtenerGrupoModeloZonaPrecioPorId(grupo, zona);
		// 150.5 and 200 check that the taller and field charges map to separate fields.
		assertEquals(150.5, precio.getCargoTaller(), 0);
		assertEquals(200, precio.getCargoCampo(), 0);
		// The zone id comes back inside the composite key.
		assertEquals(Integer.valueOf(2), precio.getGrupoModeloZonaPrecioKey().getZonaPrecio().getIdZonaPrecio());
		// Group 4 is sent first, then zone 2.
		assertEquals(Arrays.asList("4", "2"), llamada(PCK + "PRO_GET_GMZ_BY_ID"));
	}

	@Test
	public void mapeoDataSourceCacePorAlmacen() throws Exception {
		// This procedure has no PCK_SERVICIO part in its name, so the full name is written out.
		tabla("SERVICIO.PRO_GET_MCC_DY_IDALMACEN", "IDALMACEN INT, IP VARCHAR, DIRECTORIOCACE VARCHAR, DIRECTORIOSERV VARCHAR",
				"12, '10.0.0.5', 'C:/cace', NULL");
		// The warehouse id is passed as a string and sent as "12".
		assertEquals("10.0.0.5", new MapeoDataSourceCaceFacade(CONFIG).obtenerMapeoDataSourceCacePorId("12").getIp());
		assertEquals(Arrays.asList("12"), llamada("SERVICIO.PRO_GET_MCC_DY_IDALMACEN"));
	}

	@Test
	public void agregarMiscelaneoDevuelveConsecutivo() throws Exception {
		// The ID table supplies 7 as the new consecutive.
		tabla(PCK + "AGREGARMISCELANEO", "ID INT", "7");
		Miscelaneo miscelaneo = new Miscelaneo();
		miscelaneo.setDescripcionMiscelaneo("Fletes");
		miscelaneo.setCreadoPor("ana");
		assertEquals(Integer.valueOf(7), new MiscelaneoFacade(CONFIG).agregarMiscelaneo(miscelaneo));
		// The consecutive is also written back into the entity.
		assertEquals(Integer.valueOf(7), miscelaneo.getIdMiscelaneo());
		// The call is read back under the mixed-case name AgregarMiscelaneo, although the table
		// was seeded under the upper-case name.
		assertEquals(Arrays.asList("Fletes", "ana"), llamada(PCK + "AgregarMiscelaneo"));
	}

	@Test
	public void modeloComponentePorCodigoComponente() throws Exception {
		// CODIGOCOMPONENTE is NULL in the row, so the nested code object exists but its id is
		// null, even though code 3 was queried.
		tabla(PCK + "PRO_GET_MODCOMP_BY_CODCOMP", "MODELOCOMPONENTE VARCHAR, CODIGOCOMPONENTE INT, DESCRIPCIONCODIGOCOMPONENTE VARCHAR, "
				+ "DESCRIPCIONMODELOCOMPONENTE VARCHAR" + AUDITORIA, "'M-1', NULL, NULL, 'Motor'" + AUDITORIA_FILA);
		CodigoComponente codigo = new CodigoComponente();
		codigo.setCodigoComponente(3);
		// The filter "Mo" is sent unchanged after the code id.
		List<ModeloComponente> modelos = new ModeloComponenteFacade(CONFIG).obtenerModeloComponentePorCodigoComponente(codigo, "Mo");
		assertEquals("Motor", modelos.get(0).getDescripcionModeloComponente());
		assertNull(modelos.get(0).getCodigoComponente().getCodigoComponente());
		assertEquals(Arrays.asList("3", "Mo"), llamada(PCK + "PRO_GET_MODCOMP_BY_CODCOMP"));
	}

	@Test
	public void modificarModeloComponenteGuardaQuienModifica() throws Exception {
		ModeloComponente modelo = new ModeloComponente();
		modelo.setModeloComponente("M-1");
		modelo.setCreadoPor("ana");
		modelo.setModificadoPor("beto");
		new ModeloComponenteFacade(CONFIG).modificarModeloComponente(modelo);
		// The fourth argument is modificadoPor, not creadoPor; the two nulls are fields the test
		// leaves unset.
		assertEquals(Arrays.asList("M-1", null, null, "beto"), llamada(PCK + "PRO_EDIT_MODELOCOMPONENTE"));
	}

	@Test
	public void ordenCanceladaPorSucesoraSinAlmacen() throws Exception {
		// The row has warehouse 3, while the query key has none.
		tabla(PCK + "PRO_GET_ORC_BY_ORDNSUCESOR", "IDALMACEN INT, IDORDENREPARACIONCANCELADA INT, IDORDENREPARACIONSUCESORA INT, "
				+ "FECHAHORACANCELACION TIMESTAMP", "3, 8, 9, NULL");
		OrdenReparacionKey sucesora = new OrdenReparacionKey();
		sucesora.setIdOrdenReparacion(9);
		OrdenesCanceladas orden = new OrdenesCanceladasFacade(CONFIG).obtenerOrdenCanceladaPorOrdenSucesora(sucesora);
		assertEquals(Integer.valueOf(8), orden.getOrdenReparacionKeyCancelada().getIdOrdenReparacion());
		// The successor key's warehouse comes from IDALMACEN 3 in the row.
		assertEquals(Short.valueOf((short) 3), orden.getOrdenReparacionKeySucesora().getAlmacen().getAlmacen());
		// A key without a warehouse sends null first, then order 9.
		assertEquals(Arrays.asList(null, "9"), llamada(PCK + "PRO_GET_ORC_BY_ORDNSUCESOR"));
	}

	@Test
	public void receptoresPorTaller() throws Exception {
		// IDTALLER is NULL in the row, so the returned receptor has a taller with a null id, even
		// though taller 2 was queried.
		tabla(PCK + "PRO_GET_RECEPROGREP_BY_TALLER", "USUARIO VARCHAR, CORREOELECTRONICO VARCHAR, IDTALLER INT, PUESTO VARCHAR",
				"'luis', 'luis@taller.mx', NULL, 'Jefe'");
		Taller taller = new Taller();
		taller.setIdTaller(2);
		List<ReceptorProgramacionReparacion> receptores = new ReceptorProgramacionReparacionFacade(CONFIG)
				.obtenerTodosReceptores(taller, "ALTA");
		assertEquals("luis@taller.mx", receptores.get(0).getCorreoElectronico());
		assertNull(receptores.get(0).getTaller().getIdTaller());
		// The taller id and the "ALTA" filter are sent in that order.
		assertEquals(Arrays.asList("2", "ALTA"), llamada(PCK + "PRO_GET_RECEPROGREP_BY_TALLER"));
	}

	@Test
	public void agregarSubtallerDevuelveConsecutivo() throws Exception {
		// The ID table supplies 11 as the new consecutive.
		tabla(PCK + "AGREGARSUBTALLER", "ID INT", "11");
		Subtaller subtaller = new Subtaller();
		subtaller.setDescripcionSubtaller("Pintura");
		subtaller.setCreadoPor("ana");
		assertEquals(Integer.valueOf(11), new SubtallerFacade(CONFIG).agregarSubtaller(subtaller));
		// The call is read back under the mixed-case name AgregarSubtaller.
		assertEquals(Arrays.asList("Pintura", "ana"), llamada(PCK + "AgregarSubtaller"));
	}

	@Test
	public void supervisoresPorAlmacen() throws Exception {
		// This table lists its own audit columns instead of AUDITORIA, with FECHABAJA in third
		// place and nested area and warehouse columns.
		tabla(PCK + "PRO_GET_SPR_BY_IDALMACEN", "IDSUPERVISOR INT, NOMBRESUPERVISOR VARCHAR, FECHABAJA TIMESTAMP, IDAREASUPERVISION INT, "
				+ "DESCRIPCIONAREASUPERVISION VARCHAR, IDALMACEN INT, NOMBREALMACEN VARCHAR, CREADOPOR VARCHAR, FECHAHORACREACION TIMESTAMP, "
				+ "MODIFICADOPOR VARCHAR, FECHAHORAMODIFICACION TIMESTAMP", "5, 'Pedro', NULL, 1, 'Campo', 3, 'Celaya', 'ana', NULL, NULL, NULL");
		Supervisor supervisor = new SupervisorFacade(CONFIG).obtenerSupervisoresPorAlmacen((short) 3).get(0);
		assertEquals("Pedro", supervisor.getNombreSupervisor());
		// The area and warehouse come back as nested objects filled from their description
		// columns.
		assertEquals("Campo", supervisor.getAreaSupervision().getDescripcionAreaSupervision());
		assertEquals("Celaya", supervisor.getAlmacen().getNombreAlmacen());
		assertEquals(Arrays.asList("3"), llamada(PCK + "PRO_GET_SPR_BY_IDALMACEN"));
	}

	@Test
	public void agregarTipoAutorizacionDevuelveConsecutivo() throws Exception {
		// The function's ID table supplies 21, which is both returned and written back into the
		// entity.
		tabla(PCK + "FUN_ADD_TAU", "ID INT", "21");
		TipoAutorizacion tipo = new TipoAutorizacion();
		tipo.setDescripcionTipoAutorizacion("Descuento");
		tipo.setCreadoPor("ana");
		assertEquals(Integer.valueOf(21), new TipoAutorizacionFacade(CONFIG).agregarTipoAutorizacion(tipo));
		assertEquals(Integer.valueOf(21), tipo.getIdTipoAutorizacion());
		assertEquals(Arrays.asList("Descuento", "ana"), llamada(PCK + "FUN_ADD_TAU"));
	}

	@Test
	public void tipoGarantiaPorIdUsaSuProcedimiento() throws Exception {
		// FECHABAJA from AUDITORIA_FILA is NULL, so getFechaBaja is expected to be null.
		tabla(PCK + "PRO_GET_TIPOGARANTIA_BY_ID", "IDTIPOGARANTIA INT, DESCRIPCIONTIPOGARANTIA VARCHAR" + AUDITORIA,
				"2, 'Fábrica'" + AUDITORIA_FILA);
		TipoGarantia tipo = new TipoGarantiaFacade(CONFIG).obtenerTipoGarantiaPorId(2);
		assertEquals("Fábrica", tipo.getDescripcionTipoGarantia());
		assertNull(tipo.getFechaBaja());
		// Only the id 2 is sent to the procedure.
		assertEquals(Arrays.asList("2"), llamada(PCK + "PRO_GET_TIPOGARANTIA_BY_ID"));
	}
}

/*
 * Exercises the catalogue facades against seeded stored-procedure results. Each test seeds what a
 * procedure returns with cursor, builds the facade from the shared CONFIG, calls one read or
 * insert method and checks the mapped entity fields. Rows seeded with fewer values than columns
 * leave the remaining columns null, which is how these tests check null handling. Inserts and
 * parameterised reads are also checked through llamada, which gives the recorded arguments of the
 * procedure as strings in call order. The failure test drops the procedure's table so the call
 * fails, then compares the open connection count and checks the wrapped cause.
 */
package com.lanvoria.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lanvoria.crm.entity.BitacoraConexion;
import com.lanvoria.crm.entity.EmbudoOportunidad;
import com.lanvoria.crm.entity.EstatusActividad;
import com.lanvoria.crm.entity.Etapa;
import com.lanvoria.crm.entity.Incidencia;
import com.lanvoria.crm.entity.IncidenciaKey;
import com.lanvoria.crm.entity.ModeloCotizacion;
import com.lanvoria.crm.entity.ModeloCotizacionKey;
import com.lanvoria.crm.entity.MotivoCierre;
import com.lanvoria.crm.entity.Origen;
import com.lanvoria.crm.entity.RazonVisita;
import com.lanvoria.crm.entity.RolContacto;
import com.lanvoria.crm.entity.Supervisor;
import com.lanvoria.crm.entity.TipoActividad;
import com.lanvoria.crm.entity.TipoOperacion;
import com.lanvoria.crm.entity.TipoVisita;
import com.lanvoria.crm.facade.BitacoraConexionFacade;
import com.lanvoria.crm.facade.EmbudoOportunidadFacade;
import com.lanvoria.crm.facade.EstatusActividadFacade;
import com.lanvoria.crm.facade.EtapaFacade;
import com.lanvoria.crm.facade.FamiliaFacade;
import com.lanvoria.crm.facade.IncidenciaFacade;
import com.lanvoria.crm.facade.IndustriaCatFacade;
import com.lanvoria.crm.facade.MarcaFacade;
import com.lanvoria.crm.facade.ModeloCotizacionFacade;
import com.lanvoria.crm.facade.ModeloFacade;
import com.lanvoria.crm.facade.MotivoCierreFacade;
import com.lanvoria.crm.facade.OrigenFacade;
import com.lanvoria.crm.facade.RazonVisitaFacade;
import com.lanvoria.crm.facade.RolContactoFacade;
import com.lanvoria.crm.facade.SucursalFacade;
import com.lanvoria.crm.facade.SupervisorFacade;
import com.lanvoria.crm.facade.TipoActividadFacade;
import com.lanvoria.crm.facade.TipoContactoFacade;
import com.lanvoria.crm.facade.TipoOperacionFacade;
import com.lanvoria.crm.facade.TipoVisitaFacade;
import com.lanvoria.crm.facade.VendedorFacade;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.ejes.entity.TipoContacto;
import com.lanvoria.ejes.entity.Vendedor;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Catálogos del CRM y los de ejes que el CRM expone: una prueba por facade.
 */
public class CatalogosCrmTest extends PruebaCrm {
	/**
	 * Procedure-name prefix for the ejes catalogues (families, industries, brands, models, contact
	 * types); the CRM procedures here use the inherited PCK prefix instead.
	 */
	static final String LANVORIA = "LANVORIA.PCK_LANVORIA.";

	@Test
	public void etapas() throws Exception {
		// Two rows are seeded, and the second supplies only the id, so the facade must turn the
		// missing DESCRIPCIONETAPA into a null description rather than fail or drop the row.
		cursor(PCK + "PRO_GET_ALL_ETAPA", "IDETAPA, DESCRIPCIONETAPA", "'E1', 'Prospecto'", "'E2'");
		List<Etapa> etapas = new EtapaFacade(CONFIG).obtenerTodasEtapas();
		assertEquals("Prospecto", etapas.get(0).getDescripcionEtapa());
		assertNull(etapas.get(1).getDescripcionEtapa());
	}

	@Test
	public void etapasFallidasCierranLaConexion() throws Exception {
		// Dropping the table behind the procedure makes the call fail, which drives the facade
		// down its error path.
		sqlOracle("DROP TABLE IF EXISTS \"" + PCK + "PRO_GET_ALL_ETAPA\"");
		// Baseline of open connections; the catch compares against it, so a connection left open
		// on the failure path shows up as a difference.
		int antes = conexionesAbiertas();
		try {
			new EtapaFacade(CONFIG).obtenerTodasEtapas();
			fail();
		} catch (Exception e) {
			assertEquals(antes, conexionesAbiertas());
			// The facade's exception must carry the underlying database error as its cause.
			assertNotNull(e.getCause());
		}
	}

	@Test
	public void estatusActividad() throws Exception {
		// The description column comes before the id here, so reading id 3 only works if the
		// facade picks columns by name; the second row has no id and must map to null.
		cursor(PCK + "PRO_GET_ALL_ESTATUSACTIVIDAD", "DESCRIPCIONESTATUSACTIVIDAD, IDESTATUSACTIVIDAD", "'Abierta', 3", "'Sin id'");
		List<EstatusActividad> estatus = new EstatusActividadFacade(CONFIG).obtenerTodosEstatusActividad();
		assertEquals(Integer.valueOf(3), estatus.get(0).getIdEstatusActividad());
		assertNull(estatus.get(1).getIdEstatusActividad());
	}

	@Test
	public void motivosCierre() throws Exception {
		// TIPOCIERRE 'P' is read back through getTipocierre.
		cursor(PCK + "PRO_GET_ALL_MOTIVOCIERRE", "IDMOTIVOCIERRE, DESCRIPCIONMOTIVOCIERRE, TIPOCIERRE", "2, 'Precio', 'P'");
		MotivoCierre motivo = new MotivoCierreFacade(CONFIG).obtenerTodosMotivosCierre().get(0);
		assertEquals(Integer.valueOf(2), motivo.getIdMotivoCierre());
		assertEquals("P", motivo.getTipocierre());
	}

	@Test
	public void origenes() throws Exception {
		// Single-row id and description mapping, the same check repeated for each simple catalogue
		// down to the visit types.
		cursor(PCK + "PRO_GET_ALL_ORIGENES", "IDORIGEN, DESCRIPCIONORIGEN", "4, 'Feria'");
		Origen origen = new OrigenFacade(CONFIG).obtenerTodasOrigenes().get(0);
		assertEquals(Integer.valueOf(4), origen.getIdOrigen());
		assertEquals("Feria", origen.getDescripcionOrigen());
	}

	@Test
	public void razonesVisita() throws Exception {
		cursor(PCK + "PRO_GET_ALL_RAZONVISITA", "IDRAZONVISITA, DESCRIPCIONRAZONVISITA", "7, 'Demostración'");
		RazonVisita razon = new RazonVisitaFacade(CONFIG).obtenerTodosRazonVisita().get(0);
		assertEquals(Integer.valueOf(7), razon.getIdRazonVisita());
		assertEquals("Demostración", razon.getDescripcionRazonVisita());
	}

	@Test
	public void rolesContacto() throws Exception {
		cursor(PCK + "PRO_GET_ALL_ROLCONTACTO", "IDROL, DESCRIPCIONROL", "1, 'Decisor'");
		RolContacto rol = new RolContactoFacade(CONFIG).obtenerTodosRolContacto().get(0);
		assertEquals(Integer.valueOf(1), rol.getIdRolContacto());
		assertEquals("Decisor", rol.getDescripcionRolContacto());
	}

	@Test
	public void tiposActividad() throws Exception {
		cursor(PCK + "PRO_GET_ALL_TIPOACTIVIDAD", "IDTIPOACTIVIDAD, DESCRIPCIONTIPOACTIVIDAD", "1, 'Visita'");
		TipoActividad tipo = new TipoActividadFacade(CONFIG).obtenerTodosTiposActividad().get(0);
		assertEquals(Integer.valueOf(1), tipo.getIdTipoActividad());
		assertEquals("Visita", tipo.getDescripcionTipoActividad());
	}

	@Test
	public void tiposOperacion() throws Exception {
		cursor(PCK + "PRO_GET_ALL_TIPOOPERACION", "IDTIPOOPERACION, DESCRIPCIONTIPOOPERACION", "2, 'Renta'");
		TipoOperacion tipo = new TipoOperacionFacade(CONFIG).obtenerTodasTiposOperacion().get(0);
		assertEquals(Integer.valueOf(2), tipo.getIdTipoOperacion());
		assertEquals("Renta", tipo.getDescripcionTipoOperacion());
	}

	@Test
	public void tiposVisita() throws Exception {
		cursor(PCK + "PRO_GET_ALL_TIPOVISITA", "IDTIPOVISITA, DESCRIPCIONTIPOVISITA", "3, 'Campo'");
		TipoVisita tipo = new TipoVisitaFacade(CONFIG).obtenerTodosTiposVisita().get(0);
		assertEquals(Integer.valueOf(3), tipo.getIdTipoVisita());
		assertEquals("Campo", tipo.getDescripcionTipoVisita());
	}

	@Test
	public void modelosCotizacion() throws Exception {
		// This procedure sits in the MAQUINARIA package; the row sets PRECIO to NULL and gives the
		// effective date as text, leaving the audit columns null.
		cursor("MAQUINARIA.PCK_QTMAQUINARIA.PRO_GET_ALL_MODELOQT", "IDMODELO, IDMARCA, DESCRIPCIONMARCA, DESCRIPCIONMODELO, PRECIO,"
				+ " FECHAEFECTIVAPRECIO, PLANTILLA, CREADOPOR, FECHAHORACREACION, MODIFICADOPOR, FECHAHORAMODIFICACION",
				"'6110J', 'JD', 'John Deere', 'Tractor', NULL, '2024-01-15'");
		ModeloCotizacion modelo = new ModeloCotizacionFacade(CONFIG).obtenerTodos().get(0);
		assertEquals("6110J", modelo.getModeloCotizacionKey().getIdModeloMaquinaria());
		assertEquals("John Deere", modelo.getModeloCotizacionKey().getMarca().getDescripcionMarca());
		// A NULL price must stay null instead of becoming zero.
		assertNull(modelo.getPrecio());
		// The date text '2024-01-15' must come back as the equal java.sql.Date.
		assertEquals(Date.valueOf("2024-01-15"), modelo.getFechaEfectivaPrecio());
		// A key filled from the row must not equal a freshly constructed empty key.
		assertFalse(modelo.getModeloCotizacionKey().equals(new ModeloCotizacionKey()));
	}

	@Test
	public void embudoOportunidades() throws Exception {
		// The distinct values 9 down to 2 let each assertion pin one column to one getter: ETAPA1
		// to etapaUno, ETAPA5 to etapaCinco, ETAPA6C to etapaSeisC.
		cursor(PCK + "POR_GET_NUMOPO_ETAPA", "ETAPA1, ETAPA2, ETAPA3, ETAPA4, ETAPA5, ETAPA6A, ETAPA6B, ETAPA6C", "9, 8, 7, 6, 5, 4, 3, 2");
		EmbudoOportunidad embudo = new EmbudoOportunidadFacade(CONFIG).obtenerEmbudoOportunidad();
		assertEquals(Integer.valueOf(9), embudo.getEtapaUno());
		assertEquals(Integer.valueOf(5), embudo.getEtapaCinco());
		assertEquals(Integer.valueOf(2), embudo.getEtapaSeisC());
	}

	@Test
	public void supervisores() throws Exception {
		// CORREOELECTRONICO is not seeded, so the supervisor's email must come back null.
		cursor(PCK + "PRO_GET_SUPERVISORES", "NOMBREUSUARIOSUPERVISOR, NOMBRESUPERVISOR, CORREOELECTRONICO", "'jperez', 'Juan Pérez'");
		Supervisor supervisor = new SupervisorFacade(CONFIG).obtenerTodosSupervisores().get(0);
		assertEquals("jperez", supervisor.getNombreUsuarioSupervisor());
		assertEquals("Juan Pérez", supervisor.getNombreSupervisor());
		assertNull(supervisor.getCorreoElectronico());
	}

	@Test
	public void vendedoresDelSupervisor() throws Exception {
		cursor(PCK + "PRO_GET_SUPERVISOR_VENDEDOR", "VENDEDOR, NOMBREVENDEDOR, ACTIVO, SUCURSAL, CORREOELECTRONICO, CREADOPOR, MODIFICADOPOR",
				"15, 'Luis', 'S', NULL, 'l@x.mx', 'ana', 'beto'");
		Vendedor vendedor = new VendedorFacade(CONFIG).obtenerTodosVendedoresSup("jperez").get(0);
		assertEquals(Integer.valueOf(15), vendedor.getVendedor());
		// With SUCURSAL NULL the vendor still gets a Sucursal object whose id is null, so this
		// chained call does not throw.
		assertNull(vendedor.getSucursal().getSucursal());
		// CREADOPOR and MODIFICADOPOR must land in separate fields, ana and beto.
		assertEquals("ana", vendedor.getCreadoPor());
		assertEquals("beto", vendedor.getModificadoPor());
		// The supervisor user name is the only argument the procedure receives.
		assertEquals(Arrays.asList("jperez"), llamada(PCK + "PRO_GET_SUPERVISOR_VENDEDOR"));
	}

	@Test
	public void agregarIncidencia() throws Exception {
		Incidencia incidencia = new Incidencia();
		// The key object has to be set before its setters can be used through getIncidenciaKey.
		incidencia.setIncidenciaKey(new IncidenciaKey());
		incidencia.getIncidenciaKey().setFechaIncidencia(Date.valueOf("2024-03-04"));
		incidencia.getIncidenciaKey().setIdTipoIncidencia(2);
		incidencia.getIncidenciaKey().setIdVendedor(15);
		incidencia.setNombreVendedor("Luis");
		incidencia.setAnio(2024);
		incidencia.setSemana(10);
		new IncidenciaFacade(CONFIG).agregarIncidencia(incidencia);
		// Arguments arrive as strings in the order date, incident type, vendor id, vendor name,
		// year and week, followed by a seventh argument that stays null in this test.
		assertEquals(Arrays.asList("2024-03-04", "2", "15", "Luis", "2024", "10", null), llamada(PCK + "PRO_ADD_INC"));
	}

	@Test
	public void agregarBitacoraConexion() throws Exception {
		BitacoraConexion bitacora = new BitacoraConexion();
		bitacora.setNombreUsuario("jperez");
		new BitacoraConexionFacade(CONFIG).agregarBitacoraConexion(bitacora);
		// The user name is the only argument sent when logging a connection.
		assertEquals(Arrays.asList("jperez"), llamada(PCK + "PRO_ADD_BITACORA"));
	}

	@Test
	public void familias() throws Exception {
		// Only FAMILIA and DESCRIPCIONFAMILIA are defined, and only the description is checked.
		cursor(LANVORIA + "PRO_GET_ALL_FAMILIAS", "FAMILIA, DESCRIPCIONFAMILIA", "'TR', 'Tractores'");
		assertEquals("Tractores", new FamiliaFacade(CONFIG).obtenerTodasFamilias().get(0).getDescripcionFamilia());
	}

	@Test
	public void industriasCat() throws Exception {
		cursor(LANVORIA + "PRO_GET_ALL_INDUSTRIA_CAT", "INDUSTRIACAT, DESCRIPCION, IDSEGMENTOMERCADO", "'AG', 'Agrícola'");
		IndustriaCat industria = new IndustriaCatFacade(CONFIG).obtenerTodasIndustriasCat().get(0);
		assertEquals("AG", industria.getIndustriaCat());
		assertEquals("Agrícola", industria.getDescripcion());
	}

	@Test
	public void marcas() throws Exception {
		// INDICADORMAQUINARIAIMPORTADA is seeded as 1, but only the brand id and description are
		// checked.
		cursor(LANVORIA + "PRO_GET_ALL_MARCAS", "MARCA, DESCRIPCIONMARCA, INDICADORMAQUINARIAIMPORTADA", "'JD', 'John Deere', 1");
		Marca marca = new MarcaFacade(CONFIG).obtenerTodosMarcas().get(0);
		assertEquals("JD", marca.getMarca());
		assertEquals("John Deere", marca.getDescripcionMarca());
	}

	@Test
	public void modelosPorMarca() throws Exception {
		cursor(LANVORIA + "PRO_GET_MODELO_BY_ID_OR_DESC", "MODELO, MARCA, DESCRIPCIONMARCA, DESCRIPCIONMODELO, FAMILIA,"
				+ " DESCRIPCIONFAMILIA, IDMODELOCATGENERICO, INDICADORMAQUINAMOTOR, IDMODELOCATPLANTILLA, IDGRUPOMODELO", "'6110J', 'JD', 'John Deere', 'Tractor'");
		// Models are looked up by brand JD and the search text 611.
		Modelo modelo = new ModeloFacade(CONFIG).obtenerModelosPorMarca(new Marca("JD"), "611").get(0);
		assertEquals("6110J", modelo.getModeloKey().getModelo());
		assertEquals("Tractor", modelo.getDescripcionModelo());
		// The facade sends the search text before the brand id, the reverse of its parameter
		// order.
		assertEquals(Arrays.asList("611", "JD"), llamada(LANVORIA + "PRO_GET_MODELO_BY_ID_OR_DESC"));
	}

	@Test
	public void sucursalesDelSupervisor() throws Exception {
		cursor(PCK + "PRO_GET_SUC_SUPERVISOR_VEND", "SUCURSAL, NOMBRESUCURSAL", "3, 'Celaya'");
		Sucursal sucursal = new SucursalFacade(CONFIG).obtenerSucursalesPorSupervisor("jperez").get(0);
		// SUCURSAL is mapped to a Short, so the expected value has to be boxed as Short; an
		// Integer 3 would not be equal.
		assertEquals(Short.valueOf((short) 3), sucursal.getSucursal());
		assertEquals("Celaya", sucursal.getNombreSucursal());
		assertEquals(Arrays.asList("jperez"), llamada(PCK + "PRO_GET_SUC_SUPERVISOR_VEND"));
	}

	@Test
	public void tiposContacto() throws Exception {
		// TIPOCONTACTO 2 is seeded, but only the contact description is checked.
		cursor(LANVORIA + "PRO_GET_ALL_TIPOCONTACTO", "TIPOCONTACTO, DESCRIPCIONCONTACTO", "2, 'Compras'");
		TipoContacto tipo = new TipoContactoFacade(CONFIG).obtenerTodosTiposContacto().get(0);
		assertEquals("Compras", tipo.getDescripcionContacto());
	}
}

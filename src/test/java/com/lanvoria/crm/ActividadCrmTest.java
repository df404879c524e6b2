/*
 * Checks the CRM activity and report facades through the helpers inherited from PruebaCrm. Each
 * test seeds a procedure's cursor with a column list and one row, calls a facade, and checks
 * conversions such as padding, truncation and NULL handling. It then compares the newest recorded
 * arguments with the expected list.
 */
package com.lanvoria.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.crm.dto.ParametrosReporteCoberturaDto;
import com.lanvoria.crm.dto.ReporteCoberturaActividadesDto;
import com.lanvoria.crm.dto.ReporteCoberturaIncidenciasDto;
import com.lanvoria.crm.entity.Actividad;
import com.lanvoria.crm.entity.ReporteActividad;
import com.lanvoria.crm.facade.ActividadFacade;
import com.lanvoria.crm.facade.ReporteActividadFacade;
import com.lanvoria.crm.facade.ReporteCoberturaFacade;

import java.sql.Date;
import java.util.Arrays;

import org.junit.Test;

/**
 * Actividades y los reportes de actividades y de cobertura.
 */
public class ActividadCrmTest extends PruebaCrm {
	/**
	 * Period bounds shared by the report tests; they reach the procedures as yyyy-MM-dd text.
	 */
	static final Date ENERO = Date.valueOf("2024-01-01");
	static final Date FEBRERO = Date.valueOf("2024-02-01");

	@Test
	public void actividadesDelSupervisor() throws Exception {
		cursor(PCK + "PRO_GET_ALL_ACTIVIDADES_BY_SUP", "IDACTIVIDAD, IDOPORTUNIDAD, IDSUCURSAL, IDTIPOACTIVIDAD, DESCRIPCIONTIPOACTIVIDAD,"
				+ " IDTIPOVISITA, DESCRIPCIONTIPOVISITA, IDRAZONVISITA, DESCRIPCIONRAZONVISITA, RECEPTOR, FECHAINICIO, FECHAFIN,"
				+ " IDESTATUSACTIVIDAD, DESCRIPCIONESTATUSACTIVIDAD, IDCLIENTE, RAZONSOCIAL, PROSPECTO, COMENTARIO, IDVENDEDOR,"
				+ " NOMBREVENDEDOR, CREADOPOR, FECHAHORACAPTURA, MODIFICADOPOR, FECHAHORAACTUALIZACION, TITULOACTIVIDAD",
				"8, 42, 3, 1, 'Visita', NULL, NULL, NULL, NULL, 'Eva', '2024-01-10', NULL, 3, 'Terminada', 77, 'Agro SA', 1");
		Actividad actividad = new ActividadFacade(CONFIG).obtenerActividadesSupervisor("jperez").get(0);
		// The opportunity folio is built from IDOPORTUNIDAD 42 and IDSUCURSAL 3: the prefix OP,
		// the branch padded to two digits and the id padded to six, giving OP-03-000042.
		assertEquals("OP-03-000042", actividad.getOportunidad().getFolioOportunidad());
		assertEquals(Short.valueOf((short) 3), actividad.getSucursal().getSucursal());
		// A NULL IDTIPOVISITA still yields a tipoVisita object, only with a null id.
		assertNull(actividad.getTipoVisita().getIdTipoVisita());
		assertEquals(Date.valueOf("2024-01-10"), actividad.getFechaInicio());
		assertEquals(Integer.valueOf(77), actividad.getCliente().getCliente());
		assertEquals("Agro SA", actividad.getRazonSocial());
		// Only the supervisor login is passed.
		assertEquals(Arrays.asList("jperez"), llamada(PCK + "PRO_GET_ALL_ACTIVIDADES_BY_SUP"));
	}

	@Test
	public void soloLaVisitaTerminadaCuentaEnLaOportunidad() throws Exception {
		String contador = PCK + "PRO_INCREASE_CONTADORVISITA";
		// The counter's call count is compared instead of its newest arguments, because earlier
		// tests may already have recorded calls to it.
		int antes = llamadas(contador);
		Actividad actividad = new Actividad();
		actividad.setIdActividad(8);
		actividad.setOportunidad(OportunidadCrmTest.oportunidad());
		actividad.getSucursal().setSucursal((short) 3);
		actividad.getTipoActividad().setIdTipoActividad(2);
		actividad.getEstatusActividad().setIdEstatusActividad(3);
		ActividadFacade facade = new ActividadFacade(CONFIG);
		// With activity type 2 and status 3, the edit runs but the counter is not called.
		facade.modificarActividad(actividad);
		assertEquals(antes, llamadas(contador));
		// The edit passes seventeen arguments, with nulls wherever the activity was left unset.
		assertEquals(Arrays.asList("8", "42", "2", null, null, null, null, null, "3", null, null, "3", null, null, null, null, null),
				llamada(PCK + "PRO_EDIT_ACTIVIDAD"));
		actividad.getTipoActividad().setIdTipoActividad(1);
		// Switching to type 1 with the same status 3 adds exactly one counter call, which carries
		// opportunity 42 and branch 3.
		facade.modificarActividad(actividad);
		assertEquals(antes + 1, llamadas(contador));
		assertEquals(Arrays.asList("42", "3"), llamada(contador));
	}

	@Test
	public void reporteActividades() throws Exception {
		cursor(PCK + "PRO_GET_REPORT_ACTIVIDADES", "SUCURSAL, NOMBRESUCURSAL, IDVENDEDOR, NOMBREVENDEDOR, IDOPORTUNIDAD, IDACTIVIDAD,"
				+ " IDCLIENTE, RAZONSOCIAL, INDUSTRIACAT, PROSPECTO, DESCRIPCIONINDUSTRIACAT, IDTIPOACTIVIDAD, DESCRIPCIONTIPOACTIVIDAD,"
				+ " IDTIPOVISITA, DESCRIPCIONTIPOVISITA, FECHAINICIO, FECHAHORACAPTURA, FECHAFIN, IDESTATUSACTIVIDAD,"
				+ " DESCRIPCIONESTATUSACTIVIDAD, TITULOACTIVIDAD, IDMARCA, DESCRIPCIONMARCA, IDMODELO, DESCRIPCIONMODELO, IDTIPOOPERACION,"
				+ " DESCRIPCIONTIPOOPERACION, MONEDA, MONTOOPORTUNIDAD, IDETAPA, DESCRIPCIONETAPA, COMENTARIO",
				"5, 'Celaya', 15, 'Luis', 42, 8, NULL, 'Agropecuaria del Bajío Norte SA', 'AG', 1, NULL, 1, NULL, NULL, NULL, '2024-01-10'");
		ReporteActividad fila = new ReporteActividadFacade(CONFIG).obtenerReporteActividadList("jperez", null, null, null, ENERO, FEBRERO)
				.get(0);
		// This report formats its columns as text: branch 5 becomes "05", opportunity 42 becomes
		// "000042", activity type 1 becomes "01", and the start date becomes dd-MM-yyyy.
		assertEquals("05", fila.getSUCURSAL());
		assertEquals("000042", fila.getIDOPORTUNIDAD());
		assertNull(fila.getIDCLIENTE());
		// The 31-character razón social is cut to its first 24 characters.
		assertEquals("Agropecuaria del Bajío N", fila.getRAZONSOCIAL());
		assertEquals("01", fila.getIDTIPOACTIVIDAD());
		assertEquals("10-01-2024", fila.getFECHAINICIO());
		// MONTOOPORTUNIDAD was given no value in the row and reads as null.
		assertNull(fila.getMONTOOPORTUNIDAD());
		// The three middle filters were passed as null and are recorded as null.
		assertEquals(Arrays.asList("jperez", null, null, null, "2024-01-01", "2024-02-01"), llamada(PCK + "PRO_GET_REPORT_ACTIVIDADES"));
	}

	/**
	 * Shared report filters: supervisor, branch 3, industry AG and the ENERO to FEBRERO period;
	 * the recorded lists show the branch as "3".
	 */
	static ParametrosReporteCoberturaDto parametrosCobertura() {
		ParametrosReporteCoberturaDto parametros = new ParametrosReporteCoberturaDto();
		parametros.setSupervisor("jperez");
		parametros.setSucursal(3);
		parametros.setIndustriaCat("AG");
		parametros.setFechaInicio(ENERO);
		parametros.setFechaFin(FEBRERO);
		return parametros;
	}

	@Test
	public void coberturaActividades() throws Exception {
		cursor(PCK + "PRO_GET_REPORT_COBERTURA", "SUCURSAL, NOMBRESUCURSAL, IDVENDEDOR, NOMBREVENDEDOR, IDOPORTUNIDAD, IDACTIVIDAD,"
				+ " IDCLIENTE, RAZONSOCIAL, INDUSTRIACAT, PROSPECTO, DESCRIPCIONINDUSTRIACAT, IDTIPOACTIVIDAD, DESCRIPCIONTIPOACTIVIDAD,"
				+ " IDTIPOVISITA, DESCRIPCIONTIPOVISITA, FECHAINICIO, FECHAHORACAPTURA, FECHAFIN, IDESTATUSACTIVIDAD,"
				+ " DESCRIPCIONESTATUSACTIVIDAD, TITULOACTIVIDAD, IDMARCA, DESCRIPCIONMARCA, IDMODELO, DESCRIPCIONMODELO, IDTIPOOPERACION,"
				+ " DESCRIPCIONTIPOOPERACION, MONEDA, MONTOOPORTUNIDAD, IDETAPA, DESCRIPCIONETAPA, COMENTARIO, FECHAHORAACTUALIZACION",
				"3, 'Celaya', NULL, 'Luis', 42, 8, 77, 'Agro SA', 'AG', 0");
		ReporteCoberturaActividadesDto fila = new ReporteCoberturaFacade(CONFIG).obtenerActividades(parametrosCobertura()).get(0);
		// Unlike the activity report, this one keeps numbers as Integer: branch 3 stays 3, and
		// PROSPECTO 0 stays 0 rather than becoming null.
		assertEquals(Integer.valueOf(3), fila.getSucursal());
		assertNull(fila.getIdVendedor());
		assertEquals(Integer.valueOf(42), fila.getIdOportunidad());
		assertEquals(Integer.valueOf(0), fila.getProspecto());
		// The third argument is null because parametrosCobertura leaves it unset, and a trailing
		// RYS is added that the parameters do not carry.
		assertEquals(Arrays.asList("jperez", "3", null, "AG", "2024-01-01", "2024-02-01", "RYS"), llamada(PCK + "PRO_GET_REPORT_COBERTURA"));
	}

	@Test
	public void coberturaIncidencias() throws Exception {
		cursor(PCK + "PRO_GET_REPORTE_INCIDENCIAS", "FECHAINCIDENCIA, IDTIPOINCIDENCIA, DESCRIPCIONTIPOINCIDENCIA, IDVENDEDOR,"
				+ " NOMBREVENDEDOR, AÑO, SEMANA, FECHAPROCESO, IDSUCURSAL, NOMBRESUCURSAL", "'2024-01-08', 2, 'Sin visita', 15, 'Luis', 2024, 2");
		ReporteCoberturaIncidenciasDto fila = new ReporteCoberturaFacade(CONFIG).obtenerIncidencias(parametrosCobertura()).get(0);
		assertEquals(Date.valueOf("2024-01-08"), fila.getFechaIncidencia());
		// The AÑO column is read through getAño; IDSUCURSAL, left out of the row, reads as null.
		assertEquals(Integer.valueOf(2024), fila.getAño());
		assertEquals(Integer.valueOf(2), fila.getSemana());
		assertNull(fila.getIdSucursal());
		// The filters are the same as for the activities report, but without the industry and
		// without the trailing RYS.
		assertEquals(Arrays.asList("jperez", "3", null, "2024-01-01", "2024-02-01"), llamada(PCK + "PRO_GET_REPORTE_INCIDENCIAS"));
	}
}

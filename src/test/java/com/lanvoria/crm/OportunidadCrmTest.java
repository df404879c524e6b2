/*
 * Tests the opportunity facades and the facades for what hangs off an opportunity (comments,
 * competitors, contacts, invoices), plus client lookups. Most tests seed a cursor or a function
 * result, call one facade method, and check both the mapped entity and the arguments recorded for
 * the call. The helpers oportunidad() and facturaDeLaOportunidad() build the shared fixture,
 * opportunity 42 of branch 3 with invoice F-100. The won-opportunity test makes the edit step fail
 * after the invoice is written and checks that the invoice call does not survive. It then repeats
 * the same call without the failure to show that both steps are recorded.
 */
package com.lanvoria.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanvoria.crm.entity.ComentarioOportunidad;
import com.lanvoria.crm.entity.CompetenciaOportunidad;
import com.lanvoria.crm.entity.ConsultaOportunidad;
import com.lanvoria.crm.entity.DetalleContactoOportunidad;
import com.lanvoria.crm.entity.DetalleFacturaOportunidad;
import com.lanvoria.crm.entity.Factura;
import com.lanvoria.crm.entity.Oportunidad;
import com.lanvoria.crm.entity.OportunidadKey;
import com.lanvoria.crm.facade.ClienteFacade;
import com.lanvoria.crm.facade.ComentarioFacade;
import com.lanvoria.crm.facade.CompetenciaOportunidadFacade;
import com.lanvoria.crm.facade.ConsultaOportunidadFacade;
import com.lanvoria.crm.facade.ContactoFacade;
import com.lanvoria.crm.facade.DetalleContactoOportunidadFacade;
import com.lanvoria.crm.facade.DetalleFacturaOportunidadFacade;
import com.lanvoria.crm.facade.FacturaFacade;
import com.lanvoria.crm.facade.OportunidadFacade;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Contacto;
import com.lanvoria.ejes.entity.Marca;

import java.sql.Date;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Oportunidades y lo que cuelga de ellas: una prueba por facade, y el rollback de la oportunidad
 * ganada cuando falla su edición después de guardar las facturas.
 */
public class OportunidadCrmTest extends PruebaCrm {

	/**
	 * Column list shared by the by-id and by-supervisor cursors; rows seed only a prefix of it, so
	 * the remaining columns are null.
	 */
	static final String COLUMNAS = "IDOPORTUNIDAD, IDSUCURSAL, NOMBRESUCURSAL, IDVENDEDOR, NOMBREVENDEDOR, IDORIGEN,"
			+ " DESCRIPCIONORIGEN, FECHAHORACAPTURA, IDCLIENTE, RAZONSOCIAL, IDMARCA, DESCRIPCIONMARCA, IDMODELO, DESCRIPCIONMODELO,"
			+ " MONTOOPORTUNIDAD, IDETAPA, DESCRIPCIONETAPA, FECHACIERRE, CONTADORVISITAS, FECHAHORAACTUALIZACION, IDMOTIVOCIERRE,"
			+ " DESCRIPCIONMOTIVOCIERRE, COMENTARIOCIERRE, CREADOPOR, MONEDA, NOMBREREFERENCIA, MODIFICADOPOR, IDOPORTUNIDADPADRE,"
			+ " ROLOPORTUNIDADRELACIONADA, IDTIPOOPERACION, DESCRIPCIONTIPOOPERACION, PROSPECTO, INDUSTRIACAT, FAMILIA,"
			+ " DESCRIPCIONFAMILIA, FECHACIERREESTIMADO";

	/** Oportunidad 42 de la sucursal 3. */
	static Oportunidad oportunidad() {
		// Relies on a new Oportunidad already holding a key with a Sucursal, since neither is
		// created here before use.
		Oportunidad oportunidad = new Oportunidad();
		oportunidad.getOportunidadKey().setIdOportunidad(42);
		oportunidad.getOportunidadKey().getSucursal().setSucursal((short) 3);
		return oportunidad;
	}

	@Test
	public void oportunidadPorId() throws Exception {
		// Seeds the id, branch, vendor and client; the amount and the dates stay null.
		cursor(PCK + "PRO_GET_OPORTUNIDAD_BY_ID", COLUMNAS, "42, 3, 'Celaya', 15, 'Luis', NULL, NULL, NULL, 77, 'Agro SA'");
		Oportunidad leida = new OportunidadFacade(CONFIG).obtenerOportunidadPorId(oportunidad().getOportunidadKey());
		// The folio is derived from the branch and the id: branch 3 padded to two digits and id 42
		// padded to six give OP-03-000042.
		assertEquals("OP-03-000042", leida.getFolioOportunidad());
		assertEquals("Celaya", leida.getOportunidadKey().getSucursal().getNombreSucursal());
		assertEquals(Integer.valueOf(77), leida.getCliente().getCliente());
		// A NULL MONTOOPORTUNIDAD must stay null.
		assertNull(leida.getMontoOportunidad());
		// The facade sends the opportunity id before the branch.
		assertEquals(Arrays.asList("42", "3"), llamada(PCK + "PRO_GET_OPORTUNIDAD_BY_ID"));
	}

	@Test
	public void oportunidadesPorSupervisorYFechas() throws Exception {
		cursor(PCK + "PRO_GET_ALL_OP_BY_SUP_DATE", COLUMNAS, "42, 3, 'Celaya', 15, 'Luis'");
		Date inicio = Date.valueOf("2024-01-01");
		// Only the supervisor name and the start date are given; the five remaining filters are
		// null and are sent as nulls in the same positions.
		List<Oportunidad> oportunidades = new OportunidadFacade(CONFIG).obtenerOportunidadesSupervisorPorFecha("Ana", inicio, null,
				null, null, null, null);
		assertEquals("Luis", oportunidades.get(0).getVendedor().getNombreVendedor());
		// Sin cliente, monto ni fecha de captura los datos formateados quedan vacíos.
		assertEquals("", oportunidades.get(0).getClienteFormateado());
		assertEquals("", oportunidades.get(0).getMontoFormateado());
		// With no capture date the days-open count is 0, not null.
		assertEquals(Integer.valueOf(0), oportunidades.get(0).getDiasAbierta());
		assertEquals(Arrays.asList("Ana", "2024-01-01", null, null, null, null, null), llamada(PCK + "PRO_GET_ALL_OP_BY_SUP_DATE"));
	}

	@Test
	public void consultaGeneral() throws Exception {
		cursor(PCK + "PRO_GET_CONSULTAOPORTGRAL", "IDOPORTUNIDAD, SUCURSAL, NOMBRESUCURSAL, IDVENDEDOR, NOMBREVENDEDOR, IDORIGEN,"
				+ " DESCRIPCIONORIGEN, FECHAHORACAPTURA, PROSPECTO, IDCLIENTE, RAZONSOCIAL, IDMARCA, DESCRIPCIONMARCA, IDMODELO,"
				+ " DESCRIPCIONMODELO, MONTOOPORTUNIDAD, IDETAPA, DESCRIPCIONETAPA, FECHACIERRE, CONTADORVISITAS, FECHAHORAACTUALIZACION,"
				+ " IDMOTIVOCIERRE, DESCRIPCIONMOTIVOCIERRE, COMENTARIOCIERRE, CREADOPOR, MONEDA, NOMBREREFERENCIA, MODIFICADOPOR,"
				+ " IDOPORTUNIDADPADRE, ROLOPORTUNIDADRELACIONADA, IDTIPOOPERACION, DESCRIPCIONTIPOOPERACION, INDUSTRIACAT,"
				+ " DESCRIPCIONINDUSTRIACAT, FAMILIA, DESCRIPCIONFAMILIA, CONSECUTIVOCOMP, DISTRIBUIDOR, IDMARCACOMP, DESCRIPCIONMARCACOMP,"
				+ " IDMODELOCOMP, COMENTARIOCOMP, DIASABIERTA, PRECIOCOMPETENCIA, MONEDACOMPETENCIA, FECHACIERREESTIMADO",
				"42, 3, 'Celaya', 15, 'Luis', NULL, NULL, '2024-01-15', 1");
		// Seventeen filters are passed by position; the recorded arguments mirror them one to one,
		// with the short branch 3 sent as "3" and the dates as ISO text.
		List<ConsultaOportunidad> consulta = new ConsultaOportunidadFacade(CONFIG).obtenerConsultaOportunidadList(77, 1, "AG",
				(short) 3, 15, "JD", "6110J", "TR", 2, "E1", null, Date.valueOf("2024-01-01"), null, null, null, null,
				Date.valueOf("2024-12-31"));
		assertEquals(Integer.valueOf(3), consulta.get(0).getSucursal());
		// PROSPECTO 1 reads as a true prospect flag.
		assertTrue(consulta.get(0).isIndicadorProspecto());
		// MONTOOPORTUNIDAD is not seeded, so the amount is null.
		assertNull(consulta.get(0).getMontoOportunidad());
		assertEquals(Arrays.asList("77", "1", "AG", "3", "15", "JD", "6110J", "TR", "2", "E1", null, "2024-01-01", null, null, null,
				null, "2024-12-31"), llamada(PCK + "PRO_GET_CONSULTAOPORTGRAL"));
	}

	@Test
	public void agregarComentarioDevuelveConsecutivo() throws Exception {
		// The add function returns 5 from this table, and that value becomes the comment's
		// consecutive number.
		tabla(PCK + "FUN_ADD_COP", "ID INT", "5");
		ComentarioOportunidad comentario = new ComentarioOportunidad();
		comentario.getComentarioOportunidadKey().setOportunidad(oportunidad());
		// The comment key carries its own branch, which is set apart from the opportunity's
		// branch.
		comentario.getComentarioOportunidadKey().getSucursal().setSucursal((short) 3);
		comentario.setDescripcioncomentario("Llamar el lunes");
		comentario.setCreadoPor("ana");
		new ComentarioFacade(CONFIG).agregarComentarioId(comentario);
		assertEquals(Integer.valueOf(5), comentario.getComentarioOportunidadKey().getConsecutivo());
		// The arguments run opportunity id, text, a null, branch, author, then two nulls for
		// fields this comment leaves unset.
		assertEquals(Arrays.asList("42", "Llamar el lunes", null, "3", "ana", null, null), llamada(PCK + "FUN_ADD_COP"));
	}

	@Test
	public void competenciasDeLaOportunidad() throws Exception {
		cursor(PCK + "PRO_GET_ALL_COMPETENCIA_OPO", "CONSECUTIVO, IDOPORTUNIDAD, IDSUCURSAL, DISTRIBUIDOR, MARCA, DESCRIPCIONMARCA, MODELO,"
				+ " PRECIO, MARCAEQUIVALENTEMATCO, DESCRIPCIONMARCAEQUIVALENTE, MODELOEQUIVALENTEMATCO, FAMILIA, DESCRIPCIONFAMILIA,"
				+ " DESCRIPCIONMODELOEQUIVALENTE, MONEDA, INDGANADORA, CREADOPOR, MODIFICADOPOR, FECHAHORACAPTURA,"
				+ " FECHAHORAACTUALIZACION, COMENTARIO", "1, 42, 3, 'Agromaq', 'NH', 'New Holland', 'T6', 950000.5, 'JD'");
		CompetenciaOportunidad competencia = new CompetenciaOportunidadFacade(CONFIG)
				.obtenerTodasCompetenciasOportunidad(oportunidad()).get(0);
		assertEquals("New Holland", competencia.getMarca().getDescripcionMarca());
		// The price 950000.5 must come back exactly.
		assertEquals(950000.5, competencia.getPrecio(), 0);
		// MARCAEQUIVALENTEMATCO 'JD' feeds the brand inside the equivalent model's key.
		assertEquals("JD", competencia.getModeloEquivalenteLanvoria().getModeloKey().getMarca().getMarca());
		assertEquals(Short.valueOf((short) 3), competencia.getCompetenciaOportunidadKey().getIdSucursal().getSucursal());
		// Besides the opportunity id and the branch, the facade also sends "Si" as a third
		// argument.
		assertEquals(Arrays.asList("42", "3", "Si"), llamada(PCK + "PRO_GET_ALL_COMPETENCIA_OPO"));
	}

	@Test
	public void contactosDeLaOportunidadUnaSolaLlamada() throws Exception {
		cursor(PCK + "PRO_GET_ALL_CONTACTO_OPO", "IDOPORTUNIDAD, IDSUCURSAL, IDCLIENTE, IDROL, DESCRIPCIONROL, CONSECUTIVO, NOMBREPERSONA,"
				+ " APELLIDOPATERNO, APELLIDOMATERNO, PRIMARIO", "42, 3, 77, 1, 'Decisor', 2, 'Eva', 'Ruiz', NULL, 'si'");
		// Call-count baseline, used to show that the contacts, with their client and role, are
		// built from this single call with no extra lookup per contact.
		int antes = llamadas(PCK + "PRO_GET_ALL_CONTACTO_OPO");
		DetalleContactoOportunidad detalle = new DetalleContactoOportunidadFacade(CONFIG)
				.obtenerDetalleContactoOportunidad(oportunidad()).get(0);
		assertEquals(antes + 1, llamadas(PCK + "PRO_GET_ALL_CONTACTO_OPO"));
		Contacto contacto = detalle.getContactoOportunidadKey().getContacto();
		assertEquals(Short.valueOf((short) 2), contacto.getContactoKey().getConsecutivo());
		assertEquals(Integer.valueOf(77), contacto.getContactoKey().getClienteObj().getCliente());
		assertEquals("Eva", contacto.getNombrePersona());
		// PRIMARIO 'si' in lower case maps to true.
		assertTrue(detalle.getPrimario());
	}

	@Test
	public void agregarFacturaALaOportunidad() throws Exception {
		new DetalleFacturaOportunidadFacade(CONFIG).agregarDetalleFacturaOportunidad(facturaDeLaOportunidad());
		assertEquals(Arrays.asList("42", "3", "F-100"), llamada(PCK + "PRO_ADD_DETALLEFACTURAOPO"));
	}

	/**
	 * Invoice F-100 tied to opportunity 42; both invoice tests use it so they send the same
	 * arguments.
	 */
	static DetalleFacturaOportunidad facturaDeLaOportunidad() {
		DetalleFacturaOportunidad detalle = new DetalleFacturaOportunidad();
		detalle.getDetalleFacturaOportunidadKey().setOportunidad(oportunidad());
		detalle.getDetalleFacturaOportunidadKey().setFactura(new Factura());
		detalle.getDetalleFacturaOportunidadKey().getFactura().setFolioControl("F-100");
		return detalle;
	}

	@Test
	public void oportunidadGanadaSinEdicionDeshaceLasFacturas() throws Exception {
		String edicion = PCK + "PRO_EDIT_OPORTUNIDAD";
		// Baselines, so the later assertions compare differences instead of absolute counts.
		int facturas = llamadas(PCK + "PRO_ADD_DETALLEFACTURAOPO");
		int ediciones = llamadas(edicion);
		// El servidor rechaza la edición de la oportunidad, que va después de guardar la factura.
		sqlOracle("ALTER TABLE LLAMADAS ADD CONSTRAINT SIN_EDICION CHECK (PROCEDIMIENTO <> '" + edicion + "') NOCHECK");
		try {
			new OportunidadFacade(CONFIG).modificarOportunidadGanada(oportunidad(), Collections.singletonList(facturaDeLaOportunidad()));
			fail();
		} catch (Exception e) {
			// The invoice count is back at its baseline, so the invoice write was undone together
			// with the failed edit.
			assertEquals(facturas, llamadas(PCK + "PRO_ADD_DETALLEFACTURAOPO"));
		} finally {
			// Dropped in finally so later calls to the edit procedure, including the retry below,
			// can be recorded again.
			sqlOracle("ALTER TABLE LLAMADAS DROP CONSTRAINT SIN_EDICION");
		}
		// Without the constraint the same call writes one invoice and one edit, and the edit's
		// first argument is the opportunity id.
		new OportunidadFacade(CONFIG).modificarOportunidadGanada(oportunidad(), Collections.singletonList(facturaDeLaOportunidad()));
		assertEquals(facturas + 1, llamadas(PCK + "PRO_ADD_DETALLEFACTURAOPO"));
		assertEquals(ediciones + 1, llamadas(edicion));
		assertEquals("42", llamada(edicion).get(0));
	}

	@Test
	public void facturasPorClienteYMarca() throws Exception {
		cursor(PCK + "PRO_GET_ALL_FACTURAMR_CLIENTE", "FOLIOCONTROL, FECHADOCUMENTO, NOMBREVENDEDOR, MARCAMR, DESCRIPCIONMARCA, MODELO,"
				+ " SERIEEQUIPO, TOTAL, MONEDA", "'F-100', '2024-02-01', 'Luis', 'JD', 'John Deere', '6110J', 'S1', 1500.25, 'MXN'");
		Cliente cliente = new Cliente();
		cliente.setCliente(77);
		// An empty Marca sends a null brand, recorded after the client id.
		Factura factura = new FacturaFacade(CONFIG).obtenerTodasFacturasPorMarcaCliente(cliente, new Marca()).get(0);
		assertEquals("F-100", factura.getFolioControl());
		// MODELO becomes the model id inside the invoice's model key.
		assertEquals("6110J", factura.getModelo().getModeloKey().getModelo());
		// The total 1500.25 must come back exactly.
		assertEquals(1500.25, factura.getTotal(), 0);
		assertEquals(Arrays.asList("77", null), llamada(PCK + "PRO_GET_ALL_FACTURAMR_CLIENTE"));
	}

	@Test
	public void rfcDuplicado() throws Exception {
		// The validation function's value comes from this table, and the facade returns it
		// unchanged, here 1.
		tabla("LANVORIA.PCK_LANVORIA.ValidarClienteExistente", "RESULTADO INT", "1");
		assertEquals(Integer.valueOf(1), new ClienteFacade(CONFIG).verificarRfcDuplicado("XAXX010101000"));
		assertEquals(Arrays.asList("XAXX010101000"), llamada("LANVORIA.PCK_LANVORIA.ValidarClienteExistente"));
	}

	@Test
	public void contactosDelCliente() throws Exception {
		// Only the consecutive number, the two surnames and the first name are seeded; the other
		// columns are null.
		cursor("LANVORIA.PCK_LANVORIA.PRO_GET_CONTACTO_CLIENTE", "CONSECUTIVO, APELLIDOPATERNO, APELLIDOMATERNO, NOMBREPERSONA,"
				+ " SUCURSALCLIENTE, DEPARTAMENTO, PUESTO, TELEFONOOFICINA, EXTENSION, FAX, TELEFONOCASA, TELEFONOCELULAR, RADIO,"
				+ " EMAILOFICINA, EMAILPERSONAL, ESREPRESENTANTE, ACREDITADOCON, TIPOCONTACTO, COMENTARIOS, ACTIVO, CREADOPOR,"
				+ " MODIFICADOPOR, FECHAHORACAPTURA, FECHAHORAACTUALIZACION", "2, 'Ruiz', NULL, 'Eva'");
		Cliente cliente = new Cliente();
		cliente.setCliente(77);
		Contacto contacto = new ContactoFacade(CONFIG).obtenerContactosCliente(cliente).get(0);
		assertEquals(Short.valueOf((short) 2), contacto.getContactoKey().getConsecutivo());
		assertEquals("Eva", contacto.getNombrePersona());
		// Client 77 is the only argument sent.
		assertEquals(Arrays.asList("77"), llamada("LANVORIA.PCK_LANVORIA.PRO_GET_CONTACTO_CLIENTE"));
	}
}

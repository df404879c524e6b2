/*
 * Exercises the CFDI facades and one DAO against procedure tables seeded through PruebaOracle.
 * Each test fills the table named after a procedure, calls a facade, and checks how the columns
 * map onto the returned entity, including NULL handling and folio formatting. It then compares the
 * newest recorded argument list with the expected strings. One failure path checks that an add
 * that fails leaves no recorded call.
 */
package com.lanvoria.cfdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanvoria.PruebaOracle;
import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.cfdi.clasificadorproductos.dao.jdbc.ClasificadorProductosSatDaoJdbc;
import com.lanvoria.cfdi.clasificadorproductos.entity.PartsUnidadesProServSat;
import com.lanvoria.cfdi.entity.AbonoInterno;
import com.lanvoria.cfdi.entity.Anticipo;
import com.lanvoria.cfdi.entity.AnticipoBitacora;
import com.lanvoria.cfdi.entity.CfdiConComplementoPagoBitacora;
import com.lanvoria.cfdi.entity.DetalleCfdiRelacionados;
import com.lanvoria.cfdi.entity.EntradaAbono;
import com.lanvoria.cfdi.entity.EstatusSolicitudCancelacion;
import com.lanvoria.cfdi.entity.SolicitudCancelacion;
import com.lanvoria.cfdi.facade.AbonoInternoFacade;
import com.lanvoria.cfdi.facade.AnticipoBitacoraFacade;
import com.lanvoria.cfdi.facade.AnticipoFacade;
import com.lanvoria.cfdi.facade.AplicacionAnticiposFacade;
import com.lanvoria.cfdi.facade.CfdiConComplementoPagoBitacoraFacade;
import com.lanvoria.cfdi.facade.CfdiConComplementoPagoFacade;
import com.lanvoria.cfdi.facade.DetalleCfdiRelacionadosFacade;
import com.lanvoria.cfdi.facade.EntradaAbonoFacade;
import com.lanvoria.cfdi.facade.EstatusSolicitudCancelacionFacade;
import com.lanvoria.cfdi.facade.FacturaDtoFacade;
import com.lanvoria.cfdi.facade.SolicitudCancelacionFacade;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Anticipos, abonos, complementos de pago, CFDI relacionados, cancelaciones y clasificador SAT.
 */
public class CfdiTest extends PruebaOracle {

	/**
	 * Package prefix shared by the three download procedures whose tables are built from
	 * COLUMNAS_CFD and FILA_CFD.
	 */
	private static final String DESCARGAS = "LANVORIA.PCK_DESCARGASCFDMATCO.";
	private static final String COLUMNAS_CFD = "FOLIOCONTROL VARCHAR, FOLIOFISCAL VARCHAR, TIPOFOLIO VARCHAR, RECEPTORNOMBRE VARCHAR, "
			+ "RECEPTORCLIENTE VARCHAR, RECEPTORRFC VARCHAR, FECHAHORAEXPEDICION TIMESTAMP, FECHAHORACANCELACIONEXPEDICION TIMESTAMP, "
			+ "AREANEGOCIO VARCHAR, SUBTOTAL DOUBLE, IMPORTEIMPUESTOTRASLADADO1 DOUBLE, IMPORTEIMPUESTOTRASLADADO2 DOUBLE, "
			+ "IMPORTEIMPUESTOTRASLADADO3 DOUBLE, TOTAL DOUBLE, MONEDA VARCHAR, ABREVIACIONMONEDA VARCHAR, INDICADORCANCELACION INT, UUID VARCHAR";
	/**
	 * In this row the third transferred tax and the cancellation timestamp are NULL and
	 * INDICADORCANCELACION is 1, so the tests can check both NULL mappings and the int-to-boolean
	 * flag.
	 */
	private static final String FILA_CFD = "'AB01000123', 'F1', 'AB', 'Minera', '7', 'MIN010101AAA', TIMESTAMP '2024-01-05 10:00:00', NULL, "
			+ "'RE', 100, 16, 0, NULL, 116, 'MXN', 'MN', 1, 'U-1'";

	/** Parámetros de descarga con cliente 7, almacén 3 y el mes de enero; RFC, sucursal y tipo de folio van vacíos. */
	private static ParametrosDescargaCFDLanvoria parametros() {
		ParametrosDescargaCFDLanvoria parametros = new ParametrosDescargaCFDLanvoria();
		Cliente cliente = new Cliente();
		cliente.setCliente(7);
		parametros.setCliente(cliente);
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) 3);
		parametros.setAlmacen(almacen);
		parametros.setFechaInicio(Date.valueOf("2024-01-01"));
		parametros.setFechaFin(Date.valueOf("2024-01-31"));
		return parametros;
	}

	/**
	 * Expected recorded arguments for parametros(): client 7 as text, warehouse 3 padded to "03",
	 * nulls for the unset filters, and the period bounds as yyyy-MM-dd text.
	 */
	private static final List<String> VALORES_CFD = Arrays.asList("7", null, null, "03", null, "2024-01-01", "2024-01-31");

	@Test
	public void abonosInternos() throws Exception {
		tabla(DESCARGAS + "PRO_GET_AI_BY_CTE_FECHAS", COLUMNAS_CFD, FILA_CFD);
		AbonoInterno abono = new AbonoInternoFacade(CONFIG).obtenerAbonosInternosPorClientePeriodo(parametros()).get(0);
		// The control folio AB01000123 comes back split as AB-01-000123, that is two letters, two
		// digits and six digits; a NULL third tax reads as 0.0, while a NULL cancellation
		// timestamp stays null.
		assertEquals("AB-01-000123", abono.getFolioControlFormateado());
		assertEquals("MN", abono.getMoneda().getAbreviacionMoneda());
		assertEquals(0.0, abono.getImporteImpuestoTrasladado3(), 0);
		assertTrue(abono.isIndicadorCancelacion());
		assertNull(abono.getFechaHoraCancelacionExpedicion());
		assertEquals(Timestamp.valueOf("2024-01-05 10:00:00").getTime(), abono.getFechaHoraExpedicion().getTime());
		// La llamada queda registrada solo si la transacción se finalizó.
		assertEquals(VALORES_CFD, llamada(DESCARGAS + "PRO_GET_AI_BY_CTE_FECHAS"));
	}

	@Test
	public void aplicacionesAnticipos() throws Exception {
		tabla(DESCARGAS + "PRO_GET_AP_BY_CTE_FECHAS", COLUMNAS_CFD, FILA_CFD);
		// TOTAL 116 from FILA_CFD is read back unchanged, and the call must carry the same
		// argument list as the other download procedures.
		assertEquals(116.0, new AplicacionAnticiposFacade(CONFIG).obtenerAplicacionesAnticiposPorClientePeriodo(parametros()).get(0).getTotal(), 0);
		assertEquals(VALORES_CFD, llamada(DESCARGAS + "PRO_GET_AP_BY_CTE_FECHAS"));
	}

	@Test
	public void entradasAbonos() throws Exception {
		tabla(DESCARGAS + "PRO_GET_EA_BY_CTE_FECHAS", COLUMNAS_CFD, FILA_CFD);
		assertEquals("U-1", new EntradaAbonoFacade(CONFIG).obtenerEntradasAbonosPorClientePeriodo(parametros()).get(0).getUuid());
		assertEquals(VALORES_CFD, llamada(DESCARGAS + "PRO_GET_EA_BY_CTE_FECHAS"));
		// getIva is checked on a fresh entity: setting the first transferred tax to 16.0 makes
		// getIva report 16.0.
		EntradaAbono abono = new EntradaAbono();
		abono.setImporteImpuestoTrasladado1(16.0);
		assertEquals(16.0, abono.getIva(), 0);
	}

	@Test
	public void anticiposPorSucursalRfc() throws Exception {
		tabla("LANVORIA.PCK_INFA.PRO_GET_ANT_BY_SUC_RFC", "FOLIOCONTROL VARCHAR, FECHADOCUMENTO TIMESTAMP, IMPORTESALDO DOUBLE, MONEDA VARCHAR",
				"'AN01000001', TIMESTAMP '2024-01-02 00:00:00', 500, 'USD'");
		Anticipo anticipo = new AnticipoFacade(CONFIG).obtenerAnticiposPorSucursalRfc(2, "TAL010101AAA").get(0);
		assertEquals("AN01000001", anticipo.getFolioControl());
		assertEquals(500.0, anticipo.getImporteSaldo(), 0);
		// Arguments are recorded as text, so branch 2 appears as "2" beside the RFC.
		assertEquals(Arrays.asList("2", "TAL010101AAA"), llamada("LANVORIA.PCK_INFA.PRO_GET_ANT_BY_SUC_RFC"));
	}

	@Test
	public void bitacoraAnticipos() throws Exception {
		tabla("CFDI.PRO_GET_ANT_BY_ID", "FOLIOCONTROL VARCHAR, IDSUCURSAL INT, FECHADOCUMENTO TIMESTAMP, CLIENTE VARCHAR, RFC VARCHAR, "
				+ "RAZONSOCIAL VARCHAR, MONEDA VARCHAR, IMPORTESALDO DOUBLE, UUID VARCHAR",
				"'AN01000001', NULL, NULL, '7', 'MIN010101AAA', 'Minera', 'MXN', NULL, 'U-2'");
		tabla("CFDI.PRO_GET_ALL_ANB", "FOLIOCONTROL VARCHAR, TIPOSINCRONIA VARCHAR, IDSUCURSAL INT", "'AN01000001', 'A', 4");
		AnticipoBitacoraFacade facade = new AnticipoBitacoraFacade(CONFIG);
		Anticipo anticipo = facade.obtenerAnticipoPorFolioControl("AN01000001");
		// Unlike the 0.0 seen for the third tax of an abono, the NULL branch and balance columns
		// here map to null.
		assertNull(anticipo.getIdSucursal());
		assertNull(anticipo.getImporteSaldo());
		AnticipoBitacora bitacora = facade.obtenerTodosAnticipoBitacora().get(0);
		assertEquals(Integer.valueOf(4), bitacora.getIdSucursal());
		facade.eliminarAnticipoBitacora(bitacora);
		// Deletion passes only the folio and the sync type "A"; the branch 4 read from
		// PRO_GET_ALL_ANB is not among the arguments.
		assertEquals(Arrays.asList("AN01000001", "A"), llamada("CFDI.PRO_DEL_ANB"));
	}

	@Test
	public void complementosPago() throws Exception {
		String columnas = "FOLIOCONTROL VARCHAR, FECHACOMPLEMENTOPAGO TIMESTAMP, FOLIOCONTROLRC VARCHAR";
		tabla("LANVORIA.PCK_INFA.PRO_GET_CCP_BY_FOLCTRL", columnas, "'CP01000001', TIMESTAMP '2024-02-01 12:30:00', 'RC01000001'");
		// The same columns back two procedures, one for each facade, with different folios, so
		// each assertion shows which procedure its facade read.
		tabla("CFDI.PRO_GET_CCP_BY_ID", columnas, "'CP01000002', NULL, 'RC01000002'");
		tabla("CFDI.PRO_GET_ALL_CCB", "FOLIOCONTROL VARCHAR", "'CP01000002'");
		assertEquals("RC01000001", new CfdiConComplementoPagoFacade(CONFIG).obtenerCfdiConComplementoPagoPorFolioControl("CP01000001").getFolioControlRc());
		assertEquals(Arrays.asList("CP01000001"), llamada("LANVORIA.PCK_INFA.PRO_GET_CCP_BY_FOLCTRL"));
		CfdiConComplementoPagoBitacoraFacade bitacora = new CfdiConComplementoPagoBitacoraFacade(CONFIG);
		assertEquals("RC01000002", bitacora.obtenerCfdiConComplementoPagoPorFolioControl("CP01000002").getFolioControlRc());
		CfdiConComplementoPagoBitacora registro = bitacora.obtenerTodosCfdiConComplementoPagoBitacora().get(0);
		bitacora.eliminarCfdiConComplementoPagoBitacora(registro);
		// Deleting a bitácora entry passes only its folio.
		assertEquals(Arrays.asList("CP01000002"), llamada("CFDI.PRO_DEL_CCB"));
	}

	@Test
	public void cfdiRelacionados() throws Exception {
		tabla("LANVORIA.PCK_INFA.PRO_GET_CFR_BY_FOLCTRL", "FOLIOCONTROLRELACIONADO VARCHAR, TIPORELACION VARCHAR", "'NT01000002', '04'");
		DetalleCfdiRelacionadosFacade facade = new DetalleCfdiRelacionadosFacade(CONFIG);
		DetalleCfdiRelacionados detalle = new DetalleCfdiRelacionados();
		detalle.getDetalleKey().setFolioControl("NT01000001");
		detalle.setFolioControlRelacionado("NT01000002");
		detalle.setTipoRelacion("04");
		detalle.setDescripcionRelacion("Sustitución");
		facade.agregarDetalleCfdiRelacionados(detalle);
		// The add passes the key folio, the related folio, the relation type and the description,
		// in that order.
		assertEquals(Arrays.asList("NT01000001", "NT01000002", "04", "Sustitución"), llamada("LANVORIA.PCK_INFA.PRO_ADD_CFR"));
		// PRO_GET_CFR_BY_FOLCTRL has no FOLIOCONTROL column, so the key folio on the entity read
		// back can only come from the argument given to the facade.
		DetalleCfdiRelacionados leido = facade.obtenerDetalleCfdiRelacionadosPorFolioControl("NT01000001").get(0);
		assertEquals("NT01000001", leido.getDetalleKey().getFolioControl());
		assertEquals("NT01000002", leido.getFolioControlRelacionado());
	}

	@Test
	public void estatusSolicitudesCancelacion() throws Exception {
		tabla("CFDI.PRO_GET_ALL_ESC", "IDESTATUSSOLICITUDCANCELACION INT, DESCRIPCION VARCHAR", "NULL, 'Pendiente'");
		EstatusSolicitudCancelacion estatus = new EstatusSolicitudCancelacionFacade(CONFIG).obtenerTodosEstatusSolicitudesCancelacion().get(0);
		// A NULL status id maps to null rather than 0.
		assertNull(estatus.getIdEstatusSolicitudCancelacion());
		assertEquals("Pendiente", estatus.getDescripcion());
	}

	@Test
	public void documentoTimbrado() throws Exception {
		tabla("CFDI.FUN_VAL_DOC_TIMBRADO", "RESULTADO INT", "1");
		FacturaDtoFacade facade = new FacturaDtoFacade(CONFIG);
		// The facade strips the dashes, so AB-01-000123 is recorded as AB01000123, and with
		// RESULTADO 1 the answer is true.
		assertTrue(facade.estaElDocumentoTimbrado("AB-01-000123"));
		assertEquals(Arrays.asList("AB01000123"), llamada("CFDI.FUN_VAL_DOC_TIMBRADO"));
		// Once the result table is emptied, the same check answers false instead of failing.
		sqlOracle("DELETE FROM \"CFDI.FUN_VAL_DOC_TIMBRADO\"");
		assertFalse(facade.estaElDocumentoTimbrado("AB01000123"));
	}

	@Test
	public void solicitudesCancelacion() throws Exception {
		String columnas = "IDSUCURSAL SMALLINT, CONSECUTIVO INT, FOLIOCONTROLACANCELAR VARCHAR, FECHARESPUESTA TIMESTAMP, RESPONDIDOPOR VARCHAR, "
				+ "IDESTATUSSOLICITUDCANCELACION INT, MOTIVO VARCHAR, SOLICITANTE VARCHAR, CORREOSOLICITANTE VARCHAR, CREADOPOR VARCHAR, "
				+ "FECHAHORACREACION TIMESTAMP, COMENTARIO VARCHAR";
		tabla("CFDI.FUN_ADD_SCA", "CONSECUTIVO INT", "5");
		tabla("CFDI.PRO_GET_SCA_BY_ID", columnas, "2, 5, 'AB01000123', NULL, NULL, 1, 'Error', 'Ana', 'ana@x.mx', 'ana', NULL, NULL");
		SolicitudCancelacionFacade facade = new SolicitudCancelacionFacade(CONFIG);
		SolicitudCancelacion solicitud = new SolicitudCancelacion();
		solicitud.getSolicitudCancelacionKey().setSucursal(new Sucursal((short) 2, "Norte"));
		solicitud.setFolioControlACancelar("AB01000123");
		solicitud.setIdEstatusSolicitudCancelacion(1);
		solicitud.setMotivo("Error");
		// The consecutive 5 seeded in FUN_ADD_SCA comes back as the facade's result.
		assertEquals(Integer.valueOf(5), facade.agregarSolicitudCancelacion(solicitud));
		// The recorded arguments are branch, folio, status and reason, then four nulls for the
		// fields left unset on the request.
		assertEquals(Arrays.asList("2", "AB01000123", "1", "Error", null, null, null, null), llamada("CFDI.FUN_ADD_SCA"));
		solicitud.getSolicitudCancelacionKey().setConsecutivo(5);
		SolicitudCancelacion leida = facade.obtenerSolicitudCancelacionPorId(solicitud.getSolicitudCancelacionKey());
		assertEquals("ana@x.mx", leida.getCorreoSolicitante());
		assertNull(leida.getFechaRespuesta());
		facade.eliminarSolicitudCancelacion(leida);
		// Deletion is keyed by branch and consecutive only.
		assertEquals(Arrays.asList("2", "5"), llamada("CFDI.PRO_DEL_SCA"));
	}

	@Test
	public void solicitudCancelacionFallidaNoDejaRastro() throws Exception {
		// Dropping the function's table makes the add fail when it makes its call.
		sqlOracle("DROP TABLE IF EXISTS \"CFDI.FUN_ADD_SCA\"");
		// Comparing counts taken before and after, rather than reading the newest call, shows that
		// the failed add left no new entry even if earlier tests recorded some.
		int antes = llamadas("CFDI.FUN_ADD_SCA");
		SolicitudCancelacion solicitud = new SolicitudCancelacion();
		solicitud.getSolicitudCancelacionKey().setSucursal(new Sucursal((short) 2, "Norte"));
		solicitud.setFolioControlACancelar("AB01000123");
		try {
			new SolicitudCancelacionFacade(CONFIG).agregarSolicitudCancelacion(solicitud);
			fail();
		} catch (Exception e) {
			// The failure surfaces as an exception whose message quotes the folio that was to be
			// cancelled.
			assertEquals("No se agregó la Solicitud de Cancelación para el documento: 'AB01000123'", e.getMessage());
		}
		assertEquals(antes, llamadas("CFDI.FUN_ADD_SCA"));
	}

	@Test
	public void clasificadorProductosSat() throws Exception {
		// The marca lookup table is seeded without a schema prefix, matching the unqualified
		// procedure name the DAO calls.
		tabla("FUN_GET_MARCA_BY_RFCPROVEEDOR", "MARCA VARCHAR", "'CAT'");
		// The DAO is used directly, so the test starts its own transaction from the factory and
		// hands it to the DAO before any call.
		Transaccion tx = FactorySingleton.getTransaccionFactoryJdbc(CONFIG).getTransaccion();
		tx.iniciar();
		ClasificadorProductosSatDaoJdbc dao = new ClasificadorProductosSatDaoJdbc();
		dao.setTransaccion(tx);
		assertEquals("CAT", dao.obtenerMarcaPorRfc("CAT010101AAA"));
		PartsUnidadesProServSat parte = new PartsUnidadesProServSat();
		parte.setIdMarca("CAT");
		parte.setNoIdentificacion("1R-0750");
		parte.setClaveUnidad("H87");
		parte.setClaveProductoServicio("25174400");
		parte.setUuid("U-3");
		parte.setFecha(Date.valueOf("2024-03-01"));
		parte.setSerie("A");
		parte.setFolio("10");
		dao.actualizarClasificacionProductosSat(parte);
		// The transaction is finished before the two llamada checks; both calls were made inside
		// it.
		tx.finalizar();
		assertEquals(Arrays.asList("CAT010101AAA"), llamada("FUN_GET_MARCA_BY_RFCPROVEEDOR"));
		// The arguments follow the order of the setters above, with the java.sql.Date recorded as
		// yyyy-MM-dd text.
		assertEquals(Arrays.asList("CAT", "1R-0750", "H87", "25174400", "U-3", "2024-03-01", "A", "10"), llamada("CFDI.PRO_ADD_PUP"));
	}
}

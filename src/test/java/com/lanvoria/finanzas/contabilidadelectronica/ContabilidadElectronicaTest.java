/*
 * Tests the electronic-accounting facades: balance rows, SAT grouping codes and their mapping to
 * ledger accounts, documents, configuration, fiscal balance status and shipment types. Each runs
 * against procedures whose returned rows are registered with tabla and whose last arguments are
 * read back with llamada. Most operations take the fiscal-status key built by llave(): process
 * month, shipment type and initialization time. Two tests count calls with llamadas before and
 * after a failing operation to check that writes made earlier in the same transaction are undone.
 */
package com.lanvoria.finanzas.contabilidadelectronica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lanvoria.PruebaOracle;
import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.finanzas.contabilidadelectronica.dto.BalanzaDto;
import com.lanvoria.finanzas.contabilidadelectronica.entity.CodigosAgrupadoresSat;
import com.lanvoria.finanzas.contabilidadelectronica.entity.Configuracion;
import com.lanvoria.finanzas.contabilidadelectronica.entity.DocumentosContabilidadElect;
import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscal;
import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscalKey;
import com.lanvoria.finanzas.contabilidadelectronica.entity.MapeoCodigosAgrupadoresSat;
import com.lanvoria.finanzas.contabilidadelectronica.entity.TipoEnvio;
import com.lanvoria.finanzas.contabilidadelectronica.facade.ClasificadosCodigoAgrupadorFacade;
import com.lanvoria.finanzas.contabilidadelectronica.facade.CodigosAgrupadoresSatFacade;
import com.lanvoria.finanzas.contabilidadelectronica.facade.ConfiguracionFacade;
import com.lanvoria.finanzas.contabilidadelectronica.facade.DocumentosContabilidadElectFacade;
import com.lanvoria.finanzas.contabilidadelectronica.facade.EstatusBalanzaFiscalFacade;
import com.lanvoria.finanzas.contabilidadelectronica.facade.MapeoCodigosAgrupadoresSatFacade;
import com.lanvoria.finanzas.contabilidadelectronica.facade.TipoEnvioFacade;
import com.lanvoria.icont.entity.Mcatalogo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Contabilidad electrónica: balanza, códigos agrupadores SAT y su mapeo, documentos y configuración.
 */
public class ContabilidadElectronicaTest extends PruebaOracle {

	/**
	 * Schema and package prefix shared by most procedure names below.
	 */
	private static final String PCK = "CONTABILIDADELECTRONICA.PCK_CONTABILIDADELECTRONICA.";
	/**
	 * Written in Timestamp.toString form, so Timestamp.valueOf(MES) sent as an argument prints
	 * back as exactly this string and can be compared with what llamada returns.
	 */
	private static final String MES = "2024-01-01 00:00:00.0";
	private static final String INICIO = "2024-02-01 08:00:00.0";
	/**
	 * Expected arguments of every procedure called with just the status key: month, type id,
	 * initialization time.
	 */
	private static final List<String> VALORES_LLAVE = Arrays.asList(MES, "N", INICIO);
	/**
	 * Column layout shared by both status reads; the two rows registered with it differ in
	 * INICIALIZADOPOR and IDTIPOENVIO, so each read can be told apart.
	 */
	private static final String COLUMNAS_EBF = "MESANOPROCESO TIMESTAMP, FECHAHORACALCULOSALDOS TIMESTAMP, FECHAHORAGENERACIONBALANZA TIMESTAMP, "
			+ "FECHAHORADESCARGABALANZA TIMESTAMP, FECHAHORACLASIFICACIONCODIGO TIMESTAMP, FECHAHORAINICIALIZACION TIMESTAMP, "
			+ "INICIALIZADOPOR VARCHAR, BALANZAGENERADAPOR VARCHAR, BALANZADESCARGADAPOR VARCHAR, FECHAHORAMODIFICACIONBALANZA TIMESTAMP, IDTIPOENVIO VARCHAR";
	private static final String COLUMNAS_MCA = "CODIGOCONTABLE VARCHAR, DESCRIPCIONCODIGOCONTABLE VARCHAR, CODIGOAGRUPADORSAT VARCHAR, "
			+ "DESCRIPCIONCODIGOAGRUPADORSAT VARCHAR, NIVELPRESENTACIONSAT INT, FECHAHORACREACION TIMESTAMP, CREADOPOR VARCHAR, "
			+ "FECHAHORAMODIFICACION TIMESTAMP, MODIFICADOPOR VARCHAR";

	/** Llave del mes de enero, envío normal, inicializado el 1 de febrero a las 8:00. */
	private static EstatusBalanzaFiscalKey llave() {
		// Returns a new key on each call, so a test may change one, as
		// calculoFallidoDeshaceLaGeneracion does, without affecting keys built later.
		EstatusBalanzaFiscalKey llave = new EstatusBalanzaFiscalKey();
		llave.setMesAnoProceso(Timestamp.valueOf(MES));
		TipoEnvio tipoEnvio = new TipoEnvio();
		tipoEnvio.setIdTipoEnvio("N");
		llave.setTipoEnvio(tipoEnvio);
		llave.setFechaHoraInicializacion(Timestamp.valueOf(INICIO));
		return llave;
	}

	@Test
	public void cuentasBalanza() throws Exception {
		// Ten columns map onto BalanzaDto; the NULL saldo columns must come back as null, not
		// zero.
		tabla("CONTABILIDADELECTRONICA.PCK_REPORTCONTELECT.PRO_GET_BALANZACONTABLESAT", "CODIGOCONTABLEPRESENTADO VARCHAR, "
				+ "DESCRIPCIONAPRESENTAR VARCHAR, CODIGOAGRUPADORSAT VARCHAR, DESCRIPCIONCODIGOAGRUPADORSAT VARCHAR, SALDOANTERIORDEUDOR DECIMAL(12,2), "
				+ "SALDOANTERIORACREEDOR DECIMAL(12,2), MOVIMIENTODEUDOR DECIMAL(12,2), MOVIMIENTOACREEDOR DECIMAL(12,2), "
				+ "SALDOFINALDEUDOR DECIMAL(12,2), SALDOFINALACREEDOR DECIMAL(12,2)",
				"'1101', 'Caja', '101.01', 'Caja y efectivo', 10.50, NULL, 2, 3, 9.50, NULL");
		BalanzaDto balanza = new ClasificadosCodigoAgrupadorFacade(CONFIG).obtenerCuentasBalanza(llave()).get(0);
		assertEquals("Caja", balanza.getDescripcionPresentar());
		// DECIMAL(12,2) gives the value scale 2, so 3 reads as 3.00; BigDecimal equals also
		// compares scale, so new BigDecimal("3") would fail here.
		assertEquals(new BigDecimal("3.00"), balanza.getMovimientoAdreedor());
		assertNull(balanza.getSaldoAnteriorAcreedor());
		assertEquals(VALORES_LLAVE, llamada("CONTABILIDADELECTRONICA.PCK_REPORTCONTELECT.PRO_GET_BALANZACONTABLESAT"));
	}

	@Test
	public void generarYCalcularEnLaTransaccionDelLlamador() throws Exception {
		ClasificadosCodigoAgrupadorFacade facade = new ClasificadosCodigoAgrupadorFacade(CONFIG);
		// The facade hands out the transaction and both steps run in it; the arguments are
		// asserted only after finalizar.
		Transaccion tx = facade.obtenerTransaccion();
		facade.generarClasificadosCodigoAgrupador(llave(), tx);
		facade.calcularSaldosClasificadosCodigoAgrupador(llave(), tx);
		facade.finalizarTransaccion(tx);
		assertEquals(VALORES_LLAVE, llamada(PCK + "PRO_ADD_CLASIFCODAGRUPADOR"));
		assertEquals(VALORES_LLAVE, llamada(PCK + "PRO_CAL_SALDOS"));
	}

	@Test
	public void calculoFallidoDeshaceLaGeneracion() throws Exception {
		// Counted first so the final check does not depend on calls made by other tests.
		int antes = llamadas(PCK + "PRO_ADD_CLASIFCODAGRUPADOR");
		ClasificadosCodigoAgrupadorFacade facade = new ClasificadosCodigoAgrupadorFacade(CONFIG);
		Transaccion tx = facade.obtenerTransaccion();
		facade.generarClasificadosCodigoAgrupador(llave(), tx);
		EstatusBalanzaFiscalKey incompleta = llave();
		// Without the initialization time the saldo calculation fails, after generation already
		// ran in tx.
		incompleta.setFechaHoraInicializacion(null);
		try {
			facade.calcularSaldosClasificadosCodigoAgrupador(incompleta, tx);
			fail();
		} catch (Exception e) {
			// The facade reports the failure with this fixed message.
			assertEquals("No se calcularon los clasificados Codigo Agrupador", e.getMessage());
		}
		// An unchanged count means the generation call was undone together with the failed
		// calculation, although the test never calls finalizar or rollback itself.
		assertEquals(antes, llamadas(PCK + "PRO_ADD_CLASIFCODAGRUPADOR"));
	}

	@Test
	public void codigosAgrupadoresSat() throws Exception {
		tabla(PCK + "PRO_GET_ALL_CAS", "CODIGOAGRUPADORSAT VARCHAR, DESCRIPCIONCODIGOAGRUPADORSAT VARCHAR, SECUENCIANIVEL1 INT, SECUENCIANIVEL2 INT, "
				+ "INDEXPORTAXML INT, FECHAHORACREACION TIMESTAMP, CREADOPOR VARCHAR, FECHAHORAMODIFICACION TIMESTAMP, MODIFICADOPOR VARCHAR",
				"'101.01', 'Caja y efectivo', 1, 1, NULL, NULL, 'ana', NULL, NULL");
		CodigosAgrupadoresSatFacade facade = new CodigosAgrupadoresSatFacade(CONFIG);
		CodigosAgrupadoresSat codigo = new CodigosAgrupadoresSat();
		codigo.setCodigoAgrupadorSat("101.01");
		codigo.setSecuenciaNivel1(1);
		codigo.setCreadoPor("ana");
		facade.agregarCodigosAgrupadoresSat(codigo);
		// The unset description and second-level sequence go as null; the unset export flag goes
		// as "0", not null.
		assertEquals(Arrays.asList("101.01", null, "1", null, "0", "ana"), llamada(PCK + "PRO_ADD_CAS"));
		CodigosAgrupadoresSat leido = facade.obtenerTodosCodigosAgrupadores().get(0);
		assertEquals("Caja y efectivo", leido.getDescripcionCodigoAgrupadorSat());
		// NULL INDEXPORTAXML reads as false.
		assertFalse(leido.getIndExportaXml());
	}

	@Test
	public void configuracion() throws Exception {
		// PRO_GET_ALL_CFG has two rows; obtenerConfiguracion returns them keyed by CAMPO, so
		// get("RFC") finds the second row's value.
		tabla(PCK + "PRO_GET_ALL_CFG", "CAMPO VARCHAR, VALOR VARCHAR", "'RUTA', '/sat'", "'RFC', 'LAN010101AAA'");
		tabla(PCK + "PRO_GET_CFG_BY_CAMPO", "CAMPO VARCHAR, VALOR VARCHAR", "'RUTA', '/sat'");
		ConfiguracionFacade facade = new ConfiguracionFacade(CONFIG);
		assertEquals("LAN010101AAA", facade.obtenerConfiguracion().get("RFC"));
		assertEquals("/sat", facade.obtenerConfiguracionPorId("RUTA").getValor());
		// Only the field name is sent for the single lookup.
		assertEquals(Arrays.asList("RUTA"), llamada(PCK + "PRO_GET_CFG_BY_CAMPO"));
		Configuracion configuracion = new Configuracion();
		configuracion.setCampo("RUTA");
		configuracion.setValor("/sat2");
		facade.modificarConfiguracion(configuracion);
		assertEquals(Arrays.asList("RUTA", "/sat2"), llamada(PCK + "PRO_EDIT_CFG"));
	}

	@Test
	public void documentosContabilidadElectronica() throws Exception {
		tabla(PCK + "PRO_GET_DCE_BY_ID", "FECHAHORAINICIALIZACION TIMESTAMP, MESANOPROCESO TIMESTAMP, IDTIPOENVIO VARCHAR, DOCUMENTO VARCHAR, "
				+ "RUTAARCHIVO VARCHAR, RUTAARCHIVOTIMBRADO VARCHAR, FECHAHORAEXPEDICION TIMESTAMP",
				"TIMESTAMP '" + INICIO + "', TIMESTAMP '" + MES + "', 'N', 'BN', '/sat/bn.xml', NULL, NULL");
		DocumentosContabilidadElectFacade facade = new DocumentosContabilidadElectFacade(CONFIG);
		DocumentosContabilidadElect documento = new DocumentosContabilidadElect();
		EstatusBalanzaFiscalKey llave = llave();
		documento.getDocumentosContabilidadElectKey().setMesAnoProceso(llave.getMesAnoProceso());
		documento.getDocumentosContabilidadElectKey().setTipoEnvio(llave.getTipoEnvio());
		documento.getDocumentosContabilidadElectKey().setFechaHoraInicializacion(llave.getFechaHoraInicializacion());
		documento.getDocumentosContabilidadElectKey().setDocumento("BN");
		documento.setRutaArchivo("/sat/bn.xml");
		facade.agregarDocumentosContabilidadElect(documento);
		// The insert sends the month as a date alone ("2024-01-01", no time), then type and full
		// initialization time, then the file path before the document code.
		assertEquals(Arrays.asList("2024-01-01", "N", INICIO, "/sat/bn.xml", "BN"), llamada(PCK + "PRO_ADD_DCE"));
		DocumentosContabilidadElect leido = facade.obtenerDocumentosContabilidadElectPorId(documento.getDocumentosContabilidadElectKey());
		assertEquals("/sat/bn.xml", leido.getRutaArchivo());
		assertNull(leido.getRutaArchivoTimbrado());
		// The read by id, unlike the insert, sends the month as a full timestamp and puts the
		// document code last.
		assertEquals(Arrays.asList(MES, "N", INICIO, "BN"), llamada(PCK + "PRO_GET_DCE_BY_ID"));
	}

	@Test
	public void estatusBalanzaFiscal() throws Exception {
		// Row for the current process month, initialized by ana with type N.
		tabla(PCK + "PRO_GET_ULT_EBF", COLUMNAS_EBF, "TIMESTAMP '" + MES + "', NULL, NULL, NULL, NULL, TIMESTAMP '" + INICIO
				+ "', 'ana', NULL, NULL, NULL, 'N'");
		// Row for the lookup by id; ana versus luis shows which procedure each facade method read.
		tabla(PCK + "PRO_GET_EBF_BY_ID", COLUMNAS_EBF, "TIMESTAMP '" + MES + "', NULL, NULL, NULL, NULL, NULL, 'luis', NULL, NULL, NULL, 'C'");
		EstatusBalanzaFiscalFacade facade = new EstatusBalanzaFiscalFacade(CONFIG);
		// obtenerMesProceso takes no key and reads PRO_GET_ULT_EBF; IDTIPOENVIO fills the nested
		// TipoEnvio.
		EstatusBalanzaFiscal mes = facade.obtenerMesProceso();
		assertEquals("ana", mes.getInicializadoPor());
		assertEquals("N", mes.getEstatusBalanzaFiscalKey().getTipoEnvio().getIdTipoEnvio());
		assertNull(mes.getFechaHoraGeneracionBalanza());
		assertEquals("luis", facade.obtenerEstatusBalanzaFiscalPorId(llave()).getInicializadoPor());
		assertEquals(VALORES_LLAVE, llamada(PCK + "PRO_GET_EBF_BY_ID"));
		// Reactivation sends the key and initializer of the status read above, so month, type and
		// time here all come from the registered row.
		facade.reactivarEstatusBalanzaFiscal(mes);
		assertEquals(Arrays.asList(MES, "N", INICIO, "ana"), llamada(PCK + "PRO_REACTIVE_EBF"));
	}

	/** Mapeo de la cuenta 1101 al código 101.01 en el nivel 2, modificado por "ana". */
	private static MapeoCodigosAgrupadoresSat mapeo(String codigoAgrupador) {
		MapeoCodigosAgrupadoresSat mapeo = new MapeoCodigosAgrupadoresSat();
		Mcatalogo cuenta = new Mcatalogo();
		cuenta.setCodigo("1101");
		mapeo.setMcatalogo(cuenta);
		CodigosAgrupadoresSat codigo = new CodigosAgrupadoresSat();
		codigo.setCodigoAgrupadorSat(codigoAgrupador);
		mapeo.setCodigoAgrupadorSat(codigo);
		mapeo.setNivelPresentacionSat(2);
		mapeo.setModificadoPor("ana");
		return mapeo;
	}

	@Test
	public void mapeoCodigosAgrupadores() throws Exception {
		// Only account code, description and creator are filled; NULL CODIGOAGRUPADORSAT still
		// yields a nested CodigosAgrupadoresSat whose code is null, as the assertion below needs.
		tabla(PCK + "PRO_GET_ALL_MCA", COLUMNAS_MCA, "'1101', 'Caja', NULL, NULL, NULL, NULL, 'ana', NULL, NULL");
		// Single EXISTE value that validarCodigosContableNoMapeados returns as an int.
		tabla(PCK + "FUN_VAL_CODCONT_NO_MAP", "EXISTE INT", "1");
		MapeoCodigosAgrupadoresSatFacade facade = new MapeoCodigosAgrupadoresSatFacade(CONFIG);
		MapeoCodigosAgrupadoresSat leido = facade.obtenerTodosMapeosCodigosAgrupadoresSat().get(0);
		assertEquals("Caja", leido.getMcatalogo().getDescripcion());
		assertNull(leido.getCodigoAgrupadorSat().getCodigoAgrupadorSat());
		assertEquals(1, facade.validarCodigosContableNoMapeados());
		// Status with a full key and a generation time, used by the reactivation checked below.
		EstatusBalanzaFiscal estatus = new EstatusBalanzaFiscal();
		estatus.getEstatusBalanzaFiscalKey().setMesAnoProceso(Timestamp.valueOf(MES));
		estatus.getEstatusBalanzaFiscalKey().setTipoEnvio(llave().getTipoEnvio());
		estatus.getEstatusBalanzaFiscalKey().setFechaHoraInicializacion(Timestamp.valueOf(INICIO));
		estatus.setFechaHoraGeneracionBalanza(Timestamp.valueOf(INICIO));
		estatus.setInicializadoPor("ana");
		// The old mapping has no code and the new one has 101.01; the single call produces the
		// three procedure calls checked next.
		facade.modificarMapeoCodigosAgrupadoresSat(mapeo(null), mapeo("101.01"), estatus);
		// Movement log: modifier, account, changed field name, old value and new value; the old
		// null is sent as the text "null", not as a SQL null.
		assertEquals(Arrays.asList("ana", "1101", "codigoAgrupadorSat", "null", "101.01"), llamada(PCK + "PRO_ADD_MMA"));
		// Mapping update with account, new code, presentation level 2 and modifier.
		assertEquals(Arrays.asList("1101", "101.01", "2", "ana"), llamada(PCK + "PRO_EDIT_MCA"));
		// The balance status is reactivated with the status key and its initializer.
		assertEquals(Arrays.asList(MES, "N", INICIO, "ana"), llamada(PCK + "PRO_REACTIVE_EBF"));
	}

	@Test
	public void mapeoFallidoDeshaceLosMovimientos() throws Exception {
		// Both counts are taken first, so the checks below are relative to whatever earlier tests
		// recorded.
		int movimientos = llamadas(PCK + "PRO_ADD_MMA");
		int mapeos = llamadas(PCK + "PRO_EDIT_MCA");
		EstatusBalanzaFiscal estatus = new EstatusBalanzaFiscal();
		// Only the generation time is set; the key stays as new EstatusBalanzaFiscal() leaves it.
		estatus.setFechaHoraGeneracionBalanza(Timestamp.valueOf(INICIO));
		// Sin llave completa la reactivación de la balanza falla después de guardar movimiento y mapeo.
		try {
			new MapeoCodigosAgrupadoresSatFacade(CONFIG).modificarMapeoCodigosAgrupadoresSat(mapeo("101.01"), mapeo("102.01"), estatus);
			// Any exception passes; its message is not checked here.
			fail("El mapeo fallido debe lanzar excepci\u00f3n");
		} catch (Exception e) {
		}
		// Both counts unchanged means the movement log and the mapping update were undone along
		// with the failed reactivation.
		assertEquals(movimientos, llamadas(PCK + "PRO_ADD_MMA"));
		assertEquals(mapeos, llamadas(PCK + "PRO_EDIT_MCA"));
	}

	@Test
	public void tiposEnvio() throws Exception {
		// Rows come back in registration order: N first, C second.
		tabla(PCK + "PRO_GET_ALL_TEN", "IDTIPOENVIO VARCHAR, DESCRIPCIONTIPOENVIO VARCHAR", "'N', 'Normal'", "'C', 'Complementaria'");
		List<TipoEnvio> tipos = new TipoEnvioFacade(CONFIG).obtenerTodosTiposEnvio();
		assertEquals(2, tipos.size());
		assertEquals("Complementaria", tipos.get(1).getDescripcionTipoEnvio());
	}
}

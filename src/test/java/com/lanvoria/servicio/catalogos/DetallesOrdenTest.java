/*
 * Tests the facades that work on the details of a repair order: authorizations, the budget letter,
 * comments, CRC indicators, progress controls, general costs, temporary and parts quotes,
 * miscellaneous items, segments, work details and parts documents. Each test seeds procedure
 * results with tabla, calls a facade built on CONFIG, and checks the mapped entity together with
 * the arguments recorded by llamada. The static helpers build the entity graphs the facades need;
 * autorizacion, controlAvance and segmento all use order 15 of store 2. orden is also called from
 * DbfYDaosTallerTest. Failure tests compare llamadas counts before and after, showing that a
 * failed step leaves no insert recorded.
 */
package com.lanvoria.servicio.catalogos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Proveedores;
import com.lanvoria.fiprod.merefa.dto.ReporteCotizacionOrdenReparacionDto;
import com.lanvoria.servicio.dto.CartaPresupuestoDto;
import com.lanvoria.servicio.dto.DetalleSegmentoDto;
import com.lanvoria.servicio.dto.ParametrosCartaPresupuestoDto;
import com.lanvoria.servicio.entity.AutorizacionOrdenReparacion;
import com.lanvoria.servicio.entity.Categoria;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.CodigoTrabajo;
import com.lanvoria.servicio.entity.ControlAvance;
import com.lanvoria.servicio.entity.CostoGeneral;
import com.lanvoria.servicio.entity.CostoGeneralKey;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.DetalleCotizacionRefacciones;
import com.lanvoria.servicio.entity.DetalleMiscelaneos;
import com.lanvoria.servicio.entity.DetalleSegmentos;
import com.lanvoria.servicio.entity.DetalleTrabajo;
import com.lanvoria.servicio.entity.DocumentosRefacciones;
import com.lanvoria.servicio.entity.Miscelaneo;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.Segmento;
import com.lanvoria.servicio.entity.Tecnico;
import com.lanvoria.servicio.entity.TipoAutorizacion;
import com.lanvoria.servicio.entity.TipoErrorExportacionTrabajo;
import com.lanvoria.servicio.facade.AutorizacionOrdenReparacionFacade;
import com.lanvoria.servicio.facade.CartaPresupuestoFacade;
import com.lanvoria.servicio.facade.ComentarioOrdenReparacionFacade;
import com.lanvoria.servicio.facade.ConsultaIndicadoresCrcFacade;
import com.lanvoria.servicio.facade.ControlAvancesFacade;
import com.lanvoria.servicio.facade.CostoDetalleTrabajoFacade;
import com.lanvoria.servicio.facade.CotizacionesTempFacade;
import com.lanvoria.servicio.facade.DetalleCotizacionRefaccionesFacade;
import com.lanvoria.servicio.facade.DetalleMiscelaneoFacade;
import com.lanvoria.servicio.facade.DetalleSegmentoFacade;
import com.lanvoria.servicio.facade.DetalleTrabajoFacade;
import com.lanvoria.servicio.facade.DocumentosRefaccionesFacade;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Trabajos sobre los detalles de una orden de reparación: autorizaciones, comentarios, avances,
 * segmentos, misceláneos, cotizaciones y documentos.
 */
public class DetallesOrdenTest extends PruebaOracle {

	static final String PCK = CatalogosTallerTest.PCK;
	/**
	 * Audit columns that many seeded tables end with. FILA gives matching values: 'ana' as creator
	 * and NULL for the other three.
	 */
	static final String AUDITORIA = ", CREADOPOR VARCHAR, FECHAHORACREACION TIMESTAMP, MODIFICADOPOR VARCHAR, FECHAHORAMODIFICACION TIMESTAMP";
	static final String FILA = ", 'ana', NULL, NULL, NULL";
	/**
	 * Columns of a segment row as the lookup by sequence returns them. The audit block sits
	 * between the observations and the template and segment ids.
	 */
	static final String SEGMENTO = "IDALMACEN SMALLINT, IDORDENREPARACION INT, CONSECUTIVODETALLESEGMENTO INT, SECUENCIASEGMENTO INT, "
			+ "DESCRIPCIONSEGMENTO VARCHAR, IMPORTEMISCELANEOS DOUBLE, IMPORTEMANOOBRA DOUBLE, IMPORTEREFACCIONES DOUBLE, "
			+ "OBSERVACIONESSEGMENTO VARCHAR" + AUDITORIA + ", IDPLANTILLA INT, IDSEGMENTO INT";

	/**
	 * Each call creates a new OrdenReparacion and Almacen, so objects built by separate calls
	 * match only by their store and id values.
	 */
	static OrdenReparacion orden(int almacen, int id) {
		OrdenReparacion orden = new OrdenReparacion();
		Almacen almacenOrden = new Almacen();
		almacenOrden.setAlmacen((short) almacen);
		orden.getOrdenReparacionKey().setAlmacen(almacenOrden);
		orden.getOrdenReparacionKey().setIdOrdenReparacion(id);
		return orden;
	}

	/**
	 * An authorization for order 15 of store 2, dated 2024-03-01 with comment 'ok' by 'ana'. Only
	 * the type id varies between tests.
	 */
	private static AutorizacionOrdenReparacion autorizacion(int tipo) {
		AutorizacionOrdenReparacion autorizacion = new AutorizacionOrdenReparacion();
		TipoAutorizacion tipoAutorizacion = new TipoAutorizacion();
		tipoAutorizacion.setIdTipoAutorizacion(tipo);
		autorizacion.getAutorizacionOrdenReparacionKey().setOrdenReparacion(orden(2, 15));
		autorizacion.getAutorizacionOrdenReparacionKey().setTipoAutorizacion(tipoAutorizacion);
		autorizacion.setFecha(Date.valueOf("2024-03-01"));
		autorizacion.setComentario("ok");
		autorizacion.setCreadoPor("ana");
		return autorizacion;
	}

	@Test
	public void agregarAutorizacionSinTocarLaOrden() throws Exception {
		// With false and 'CRC', the expected insert arguments are store, order, type, date,
		// comment and creator, followed by a trailing null.
		new AutorizacionOrdenReparacionFacade(CONFIG).agregarAutorizacionOrdenReparacion(autorizacion(1), false, "CRC");
		assertEquals(Arrays.asList("2", "15", "1", "2024-03-01", "ok", "ana", null), llamada(PCK + "PRO_ADD_AOR"));
	}

	@Test
	public void autorizacionTTSinOrdenLegibleRevierteLaAutorizacion() throws Exception {
		// Type 7 is expected to need the order read back. With the order lookup table dropped,
		// that read fails, and the PRO_ADD_AOR count taken before must stay the same, so the
		// authorization insert does not remain.
		sqlOracle("DROP TABLE IF EXISTS \"" + PCK + "PRO_GET_ORDENREPARACION_BY_ID\"");
		int antes = llamadas(PCK + "PRO_ADD_AOR");
		try {
			new AutorizacionOrdenReparacionFacade(CONFIG).agregarAutorizacionOrdenReparacion(autorizacion(7), false, "CRC");
			fail();
		} catch (Exception e) {
			assertEquals(antes, llamadas(PCK + "PRO_ADD_AOR"));
		}
	}

	@Test
	public void cartaPresupuesto() throws Exception {
		// This report procedure uses a different prefix from PCK, so its name is spelled out in
		// full.
		tabla("SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CARTAPRESUPUESTO", "DIRECCIONEXPEDICION1 VARCHAR, DIRECCIONEXPEDICION2 VARCHAR, "
				+ "TELEFONO VARCHAR, IDALMACEN INT, IDORDENREPARACION INT, RAZONSOCIAL VARCHAR, NUMEROECONOMICO VARCHAR, MODELOEQUIPO VARCHAR, "
				+ "SERIE VARCHAR, HOROMETROEQUIPO INT, DESCRIPCIONCOMPONENTE VARCHAR, MODELOCOMPONENTE VARCHAR, SERIECOMPONENTE VARCHAR, "
				+ "HOROMETROCOMPONENTE INT, IMPORTECOTIZAREFADL DOUBLE, IMPORTECOTIZAMANOOBRA DOUBLE, IMPORTECOTIZAMISCELANEOS DOUBLE, "
				+ "IMPORTECOTIZARECONSTRUCCION DOUBLE",
				"'Calle 1', 'Centro', '555', 2, 15, 'Agro SA', 'E1', '6110J', 'X1', 900, 'Motor', 'M1', 'S1', 300, 10, 20, 30, 40");
		ParametrosCartaPresupuestoDto parametros = new ParametrosCartaPresupuestoDto();
		parametros.setIdAlmacen((short) 2);
		parametros.setIdOrdenReparacion(15);
		CartaPresupuestoDto carta = new CartaPresupuestoFacade(CONFIG).obtenerCartaPresupuesto(parametros);
		assertEquals("Agro SA", carta.getCliente());
		// TELEFONO '555' becomes the third expedition address line. IMPORTECOTIZAMANOOBRA 20 comes
		// back as the text '20.00', formatted with two decimals.
		assertEquals("555", carta.getDireccionExpedido3());
		assertEquals("20.00", carta.getCotizadoManoObra());
		assertEquals(Arrays.asList("2", "15"), llamada("SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_CARTAPRESUPUESTO"));
	}

	@Test
	public void comentariosDeUnaOrden() throws Exception {
		// One comment row for order 15 of store 2, with the audit columns filled from FILA.
		tabla(PCK + "PRO_GET_COR_BY_IDORDENREP", "CONSECUTIVOCOMENTARIOOR INT, IDORDENREPARACION INT, IDALMACEN SMALLINT, "
				+ "DESCRIPCIONCOMENTARIOOR VARCHAR" + AUDITORIA, "3, 15, 2, 'Falta sello'" + FILA);
		OrdenReparacion orden = orden(2, 15);
		assertEquals("Falta sello", new ComentarioOrdenReparacionFacade(CONFIG).obtenerComentariosOrdenReparacion(orden).get(0)
				.getDescripcionComentario());
		assertEquals(Arrays.asList("2", "15"), llamada(PCK + "PRO_GET_COR_BY_IDORDENREP"));
	}

	@Test
	public void indicadoresCrcSinFiltrosLosMandaNulos() throws Exception {
		// Seeds the procedure with one column and no rows, so the facade must return an empty
		// list.
		tabla("SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_INDICADORES_CRC", "X INT");
		CodigoComponente todos = new CodigoComponente();
		// A component code of -1 means no filter. It and the null second argument both reach the
		// procedure as nulls, ahead of the two dates.
		todos.setCodigoComponente(-1);
		assertTrue(new ConsultaIndicadoresCrcFacade(CONFIG).obtenerIndicadoresCrc(todos, null, Date.valueOf("2024-01-01"),
				Date.valueOf("2024-01-31")).isEmpty());
		assertEquals(Arrays.asList(null, null, "2024-01-01", "2024-01-31"), llamada("SERVICIO.PCK_REPORT_ADMON_TALLER.PRO_GET_INDICADORES_CRC"));
	}

	/**
	 * A progress entry for order 15 of store 2 by technician 7, on work code 1 and component 10,
	 * with error type 0 and a start time of now. It holds the given segment, so the facade and the
	 * test share the same DetalleSegmentos.
	 */
	private static ControlAvance controlAvance(DetalleSegmentos detalle) {
		ControlAvance control = new ControlAvance();
		control.getControlAvanceKey().setOrdenReparacion(orden(2, 15));
		control.setDetalleSegmentos(detalle);
		Tecnico tecnico = new Tecnico();
		tecnico.setClaveNomina(7);
		control.setTecnico(tecnico);
		CodigoTrabajo codigoTrabajo = new CodigoTrabajo();
		codigoTrabajo.setIdCodigoTrabajo(1);
		control.setCodigoTrabajo(codigoTrabajo);
		CodigoComponente codigoComponente = new CodigoComponente();
		codigoComponente.setCodigoComponente(10);
		control.setCodigoComponente(codigoComponente);
		TipoErrorExportacionTrabajo error = new TipoErrorExportacionTrabajo();
		error.setIdTipoError(0);
		control.setTipoError(error);
		control.setFechaHoraInicio(new java.util.Date());
		return control;
	}

	/**
	 * A segment with sequence 10 and no consecutive set. The facade has to resolve the consecutive
	 * from the lookup by sequence.
	 */
	private static DetalleSegmentos segmento() {
		DetalleSegmentos detalle = new DetalleSegmentos();
		detalle.getDetalleSegmentosKey().setAlmacen(orden(2, 15).getOrdenReparacionKey().getAlmacen());
		detalle.getDetalleSegmentosKey().setOrdenReparacion(orden(2, 15));
		detalle.setSecuenciaSegmento(10);
		return detalle;
	}

	@Test
	public void controlAvanceEnSegmentoExistenteTomaSuConsecutivo() throws Exception {
		// The lookup finds consecutive 4 for sequence 10. No new segment insert should happen, and
		// the control row should carry 4.
		tabla(PCK + "PRO_GET_DSE_BY_SECUENCIASEG", SEGMENTO, "2, 15, 4, 10, 'Motor', NULL, NULL, NULL, NULL" + FILA + ", NULL, NULL");
		int segmentosAntes = llamadas(PCK + "PRO_ADD_DETALLESEGMENTOS");
		DetalleSegmentos detalle = segmento();
		new ControlAvancesFacade(CONFIG).agregarControlAvance(controlAvance(detalle), detalle);
		assertEquals(segmentosAntes, llamadas(PCK + "PRO_ADD_DETALLESEGMENTOS"));
		List<String> valores = llamada(PCK + "PRO_ADD_CONTROLAVANCE");
		// The first five arguments are store 2, order 15, technician 7, work code 1 and component
		// 10. Position 16 holds the segment consecutive taken from the lookup.
		assertEquals(Arrays.asList("2", "15", "7", "1", "10"), valores.subList(0, 5));
		assertEquals("4", valores.get(16));
	}

	@Test
	public void controlAvanceSinSegmentoReleidoRevierteElSegmentoNuevo() throws Exception {
		// An empty lookup table means the segment cannot be read back after it is added. Both
		// insert counts must end unchanged, so the new segment is reverted together with the
		// control.
		tabla(PCK + "PRO_GET_DSE_BY_SECUENCIASEG", SEGMENTO);
		int segmentosAntes = llamadas(PCK + "PRO_ADD_DETALLESEGMENTOS");
		int controlesAntes = llamadas(PCK + "PRO_ADD_CONTROLAVANCE");
		DetalleSegmentos detalle = segmento();
		try {
			new ControlAvancesFacade(CONFIG).agregarControlAvance(controlAvance(detalle), detalle);
			fail();
		} catch (Exception e) {
			assertEquals(segmentosAntes, llamadas(PCK + "PRO_ADD_DETALLESEGMENTOS"));
			assertEquals(controlesAntes, llamadas(PCK + "PRO_ADD_CONTROLAVANCE"));
		}
	}

	@Test
	public void controlesDelDiaAgrupadosPorTecnico() throws Exception {
		String columnas = "IDALMACEN SMALLINT, IDORDENREPARACION INT, CONSECUTIVOCONTROLAVANCE INT, SECUENCIASEGMENTO INT, CLAVENOMINA INT, "
				+ "NOMBRE VARCHAR, IDCODIGOTRABAJO INT, CODIGOCOMPONENTE INT, ERROR INT, DESCRIPCIONTIPOERROREXPORTTRAB VARCHAR, "
				+ "COMENTARIOS VARCHAR, FECHAHORAINICIO TIMESTAMP, FECHAHORAFIN TIMESTAMP" + AUDITORIA + ", HORAS DOUBLE, OPERACION INT, "
				+ "DESCRIPCIONOPERACION VARCHAR, BAHIA VARCHAR, DESCRIPCIONBAHIA VARCHAR, CONSECUTIVODETALLESEGMENTO INT";
		// The tail shared by every row: nulls for the descriptive columns, the FILA audit values
		// and 1.5 hours.
		String resto = ", NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL" + FILA + ", 1.5, NULL, NULL, NULL, NULL, NULL";
		// Three rows, for technicians 7, 9 and 7 again, with consecutives 1, 2 and 3; the last row
		// is on order 16.
		tabla(PCK + "PRO_GET_CTLAVANCE_BY_FECHAFIN", columnas, "2, 15, 1, 10, 7" + resto, "2, 15, 2, 10, 9" + resto, "2, 16, 3, 10, 7" + resto);
		Map<Integer, List<ControlAvance>> porTecnico = new ControlAvancesFacade(CONFIG).obtenerListasControlAvancesPorTenico();
		// Grouping by CLAVENOMINA gives two keys. Technician 7's list keeps row order, so its
		// second entry is consecutive 3.
		assertEquals(2, porTecnico.size());
		assertEquals(Integer.valueOf(3), porTecnico.get(7).get(1).getControlAvanceKey().getConsecutivoControlAvance());
		assertEquals(1, porTecnico.get(9).size());
	}

	@Test
	public void costoGeneralPorIdDesdeCostoDetalleTrabajo() throws Exception {
		tabla(PCK + "PRO_GET_COSTOSGENERALES_BY_ID", "IDCATEGORIA INT, DESCRIPCIONCATEGORIA VARCHAR, IDDEPARTAMENTO INT, "
				+ "DESCRIPCIONDEPARTAMENTO VARCHAR, COSTOTALLERHORANORMAL DOUBLE, COSTOTALLERHORAEXTRA DOUBLE, COSTOCAMPOHORANORMAL DOUBLE, "
				+ "COSTOCAMPOHORAEXTRA DOUBLE" + AUDITORIA + ", FECHABAJA TIMESTAMP", "2, 'A', 3, 'Taller', 100, 150, 120, 180" + FILA + ", NULL");
		CostoGeneralKey llave = new CostoGeneralKey();
		Categoria categoria = new Categoria();
		categoria.setIdCategoria(2);
		Departamento departamento = new Departamento();
		departamento.setIdDepartamento(3);
		llave.setCategoria(categoria);
		llave.setDepartamento(departamento);
		// The key carries only category 2 and department 3, and these become the two procedure
		// arguments.
		CostoGeneral costo = new CostoDetalleTrabajoFacade(CONFIG).obtenerCostoGeneralPorId(llave);
		assertEquals(150, costo.getCostoTallerHoraExtra(), 0);
		assertEquals(180, costo.getCostoCampoHoraExtra(), 0);
		// The department description comes from the same row, so the nested Departamento is filled
		// beyond its id.
		assertEquals("Taller", costo.getCostoGeneralKey().getDepartamento().getDescripcionDepartamento());
		assertEquals(Arrays.asList("2", "3"), llamada(PCK + "PRO_GET_COSTOSGENERALES_BY_ID"));
	}

	@Test
	public void cotizacionesTempSeGuardanConElUuid() throws Exception {
		int antes = llamadas("SERVICIO.PRO_ADD_CTT");
		ReporteCotizacionOrdenReparacionDto partida = new ReporteCotizacionOrdenReparacionDto();
		partida.setFolioQt("QT1");
		// Two entries, one with folio QT1 and one empty, are saved under uuid 'u-1'. Each gives
		// one insert call with the uuid as its first argument.
		new CotizacionesTempFacade(CONFIG).agregarCotizacionesTemp(Arrays.asList(partida, new ReporteCotizacionOrdenReparacionDto()), "u-1");
		assertEquals(antes + 2, llamadas("SERVICIO.PRO_ADD_CTT"));
		assertEquals("u-1", llamada("SERVICIO.PRO_ADD_CTT").get(0));
		// The facade also writes the uuid back into the objects it was given.
		assertEquals("u-1", partida.getUuid());
	}

	@Test
	public void cotizacionRefaccionesPorOrden() throws Exception {
		// One quote row for order 15, with FOLIOQT 88, currency abbreviation 'USD' and 1700 in
		// local currency.
		tabla(PCK + "PRO_GET_DCR_BY_OR", "IDALMACEN SMALLINT, IDORDENREPARACION INT, FOLIOQT INT, IDALMACENQT SMALLINT, FECHACOTIZACION DATE, "
				+ "MONEDA VARCHAR, ABREVIACIONMONEDA VARCHAR, IMPORTEDL DOUBLE, IMPORTEMN DOUBLE, TIPOCAMBIO DOUBLE, COMENTARIO VARCHAR" + AUDITORIA,
				"2, 15, 88, 3, DATE '2024-03-01', 'D', 'USD', 100, 1700, 17, NULL" + FILA);
		DetalleCotizacionRefacciones cotizacion = new DetalleCotizacionRefaccionesFacade(CONFIG)
				.obtenerDetalleCotizacionRefaccionesPorOrdenReparacion(orden(2, 15)).get(0);
		// ABREVIACIONMONEDA fills a nested Moneda, while FOLIOQT goes into the key rather than the
		// entity body.
		assertEquals("USD", cotizacion.getMoneda().getAbreviacionMoneda());
		assertEquals(Integer.valueOf(88), cotizacion.getDetalleCotizacionRefaccionesKey().getFolioQT());
		assertEquals(1700, cotizacion.getImporteMN(), 0);
		assertEquals(Arrays.asList("2", "15"), llamada(PCK + "PRO_GET_DCR_BY_OR"));
	}

	@Test
	public void agregarDetalleMiscelaneoDevuelveElConsecutivo() throws Exception {
		// FUN_ADD_DMI returns 3 as the new consecutive.
		tabla(PCK + "FUN_ADD_DMI", "C INT", "3");
		DetalleMiscelaneos detalle = new DetalleMiscelaneos();
		detalle.getDetalleMiscelaneosKey().setAlmacen(orden(2, 15).getOrdenReparacionKey().getAlmacen());
		detalle.getDetalleMiscelaneosKey().setOrdenReparacion(orden(2, 15));
		Miscelaneo miscelaneo = new Miscelaneo();
		miscelaneo.setIdMiscelaneo(8);
		detalle.setMiscelaneo(miscelaneo);
		detalle.setImporte(250.0);
		Proveedores proveedor = new Proveedores();
		proveedor.setIdProveedor(44);
		detalle.setProveedor(proveedor);
		assertEquals(Integer.valueOf(3), new DetalleMiscelaneoFacade(CONFIG).agregarDetalleMiscelaneos(detalle));
		// Eleven arguments: store 2, order 15, miscellaneous 8, null for an unset field, amount
		// 250.0, three nulls, supplier 44 and two nulls.
		assertEquals(Arrays.asList("2", "15", "8", null, "250.0", null, null, null, "44", null, null), llamada(PCK + "FUN_ADD_DMI"));
	}

	@Test
	public void todosLosDetallesMiscelaneos() throws Exception {
		// The second row leaves the date, invoice, consecutive and sequence NULL.
		tabla(PCK + "PRO_GET_ALL_DETALLEMISCELANEOS", "IDALMACEN SMALLINT, IDORDENREPARACION INT, CONSECUTIVOMISCELANEO INT, "
				+ "FECHAMISCELANEO DATE, IDMISCELANEO INT, DESCRIPCIONMISCELANEO VARCHAR, TIPOCAMBIO DOUBLE, IMPORTE DOUBLE, COMENTARIO VARCHAR"
				+ AUDITORIA + ", IDPROVEEDOR INT, FACTURAPROVEEDOR VARCHAR, CONSECUTIVODETALLESEGMENTO INT, SECUENCIASEGMENTO INT",
				"2, 15, 1, DATE '2024-03-01', 8, 'Fletes', 17, 250, NULL" + FILA + ", 44, 'F-1', 4, 10",
				"2, 15, 2, NULL, 9, 'Grúa', 17, 90, NULL" + FILA + ", 44, NULL, NULL, NULL");
		List<DetalleMiscelaneos> detalles = new DetalleMiscelaneoFacade(CONFIG).obtenerTodosDetalleMiscelaneos();
		assertEquals(2, detalles.size());
		assertEquals("Fletes", detalles.get(0).getMiscelaneo().getDescripcionMiscelaneo());
		assertEquals(Integer.valueOf(4), detalles.get(0).getConsecutivoDetalleSegmento());
		// A NULL CONSECUTIVODETALLESEGMENTO stays null instead of becoming 0.
		assertNull(detalles.get(1).getConsecutivoDetalleSegmento());
	}

	@Test
	public void segmentosDePlantillaLlevanElCreadorDeLaOrden() throws Exception {
		int antes = llamadas(PCK + "PRO_ADD_DETALLESEGMENTOS");
		Segmento segmento = new Segmento();
		segmento.setSecuenciaSegmento(10);
		segmento.setDescripcionSegmento("Motor");
		DetalleSegmentoDto dto = new DetalleSegmentoDto();
		dto.setSegmento(segmento);
		dto.setIdPlantilla(5);
		OrdenReparacion orden = orden(2, 15);
		orden.setCreadoPor("ana");
		// The same dto is passed twice, and duplicates are not merged: each list element gives one
		// insert.
		new DetalleSegmentoFacade(CONFIG).agregarDetalleSegmentos(Arrays.asList(dto, dto), orden);
		assertEquals(antes + 2, llamadas(PCK + "PRO_ADD_DETALLESEGMENTOS"));
		// Each insert takes store 2 and order 15 from the order, sequence 10 and 'Motor' from the
		// segment, the order creator 'ana', and template 5.
		assertEquals(Arrays.asList("2", "15", "10", "Motor", null, null, null, null, "ana", "5", null), llamada(PCK + "PRO_ADD_DETALLESEGMENTOS"));
	}

	@Test
	public void agregarDetalleTrabajoSinOrden() throws Exception {
		// No order is set on the key, so store and order go to the procedure as null.
		DetalleTrabajo detalle = new DetalleTrabajo();
		Tecnico tecnico = new Tecnico();
		tecnico.setClaveNomina(7);
		detalle.getDetalleTrabajoKey().setTecnico(tecnico);
		detalle.getDetalleTrabajoKey().setFechaTrabajo(Date.valueOf("2024-03-01"));
		detalle.setIndTiempoExtra(true);
		detalle.setHoras(2.5);
		detalle.setCreadoPor("ana");
		new DetalleTrabajoFacade(CONFIG).agregarDetalleTrabajo(detalle);
		// Tiempo extra true is sent as '1' and the hours as 2.5. The work date arrives as a
		// timestamp at midnight.
		assertEquals(Arrays.asList(null, null, "7", null, null, "1", null, null, "2.5", "ana", "2024-03-01 00:00:00.0", null),
				llamada(PCK + "PRO_ADD_DETALLETRABAJO"));
	}

	@Test
	public void agregarDocumentoRefaccionesIntercalaLlaveYDatos() throws Exception {
		DocumentosRefacciones documento = new DocumentosRefacciones();
		documento.getDocumentosRefaccionesKey().setIdAlmacen(2);
		documento.getDocumentosRefaccionesKey().setIdOrdenReparacion(15);
		documento.getDocumentosRefaccionesKey().setTipoDocumento("FA");
		documento.getDocumentosRefaccionesKey().setIdAlmacenDocumento(3);
		documento.getDocumentosRefaccionesKey().setIdDocumento(900);
		documento.setFecha(Date.valueOf("2024-03-01"));
		documento.setImporteDocumentoDl(10.0);
		documento.setImporteDocumentoMn(170.0);
		documento.setTipoCambio(17.0);
		new DocumentosRefaccionesFacade(CONFIG).agregarModificarDocumentosRefacciones(documento);
		// Key and data fields interleave in the arguments: store and order, then the date, then
		// document type, document store and document id, then the dollar amount, local amount and
		// exchange rate.
		assertEquals(Arrays.asList("2", "15", "2024-03-01", "FA", "3", "900", "10.0", "170.0", "17.0"), llamada(PCK + "PRO_ADD_EDIT_DRE"));
	}
}

/*
 * Tests two order queries: the general order search, where -1 values mean no filter, and an order
 * read by id through the reports facade. Each test seeds one row with fila, naming only the
 * columns it checks out of the full column list. It then calls a facade on CONFIG and compares the
 * mapped entity with the arguments recorded by llamada.
 */
package com.lanvoria.servicio.orden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvoria.servicio.entity.Area;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.ConsultaGeneralOrdenReparacion;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.facade.ConsultaGeneralOrdenReparacionFacade;
import com.lanvoria.servicio.facade.ReportesOrdenReparacionFacade;

import java.util.Arrays;

import org.junit.Test;

/**
 * Consultas de órdenes: la consulta general con sus filtros "-1" y la orden por id de los reportes.
 */
public class ConsultasOrdenTest extends PruebaOrden {

	/**
	 * Every column the general query returns, in order. fila takes this list plus name and value
	 * pairs for the columns a test sets.
	 */
	static final String COLUMNAS_CONSULTA = "idAlmacen, idOrdenReparacion, idCliente, razonSocial, modeloEquipo, serie, horometroEquipo,"
			+ " serieComponente, modeloComponente, codigoComponente, descripcionCodigoComponente,"
			+ " horometroComponente, estatusOrden, descripcionEstatusOrden, idArea, descripcionArea, tipoReparacion,"
			+ " ordenCliente, fechaEntrada, fechaEstimadaTerminacion, fechaAutorizacionCotizacion,"
			+ " fechaNoAutorizacion, fechaCotizacion, fechaSuministroRefacciones, fechaInicioTrabajo,"
			+ " fechaFinTrabajo, fechaTerminacion, fechaSolicitudOrdenCliente, totalHoras, importeManoObra,"
			+ " indicadorGarantia, idTipoGarantia, descripcionTipoGarantia, idClienteGarantia, razonSocialGarantia,"
			+ " fechaFinEvaluacion, valuacionRefaccionesDl, valuacionRefaccionesMn, fechaEnvioCliente,"
			+ " foliosAnteriores, foliosSucesores, idCondicionComponente, descripcionCondicionComponente,"
			+ " descripcion, primerFechaArmado, estatusAnterior, ACUMULADOMANOOBRA, ACUMULADOMISCELANEOS,"
			+ " CIERREMISCELANEOS, INDICADORESTADISTICAS, INTERCAMBIOMATCO, fechaCancelacion";

	@Test
	public void consultaGeneralSinFiltros() throws Exception {
		// Name and value pairs: store 1, order 42, area 3 'Motores', guarantee flag 1 and 12.5
		// hours.
		fila(PCK + "PRO_GET_ORE_GENERAL", COLUMNAS_CONSULTA, "idAlmacen", "1", "idOrdenReparacion", "42", "idArea", "3",
				"descripcionArea", "'Motores'", "indicadorGarantia", "1", "totalHoras", "12.5");
		CodigoComponente codigo = new CodigoComponente();
		// Code -1, status "-1" and area -1 each stand for no filter on that field.
		codigo.setCodigoComponente(-1);
		EstatusOrden estatus = new EstatusOrden();
		estatus.setEstatusOrden("-1");
		Area area = new Area();
		area.setIdArea(-1);
		ConsultaGeneralOrdenReparacion orden = new ConsultaGeneralOrdenReparacionFacade(CONFIG).obtenerConsultaGeneralOrdenesReparacion(
				OrdenReparacionFacadeTest.almacen(1), codigo, estatus, null, null, area, null, null, "T").get(0);
		// The folio is derived from store 1 and order 42: the store is padded to two digits and
		// the order to six, giving OR-01-000042.
		assertEquals("OR-01-000042", orden.getOrdenReparacionKey().getFolioOR());
		assertEquals("Motores", orden.getArea().getDescripcionArea());
		// indicadorGarantia 1 maps to true.
		assertTrue(orden.getIndicadorGarantia());
		assertEquals(12.5, orden.getTotalHoras(), 0);
		// No guarantee type column was set, yet getTipoGarantia() returns an object whose id is
		// null.
		assertNull(orden.getTipoGarantia().getIdTipoGarantia());
		// Of the nine arguments only store 1 and the final "T" are set. The three -1 filters and
		// the null arguments all go as null.
		assertEquals(Arrays.asList("1", null, null, null, null, null, null, null, "T"), llamada(PCK + "PRO_GET_ORE_GENERAL"));
	}

	@Test
	public void ordenPorIdDeReportes() throws Exception {
		// One order row for store 1 and order 42, with serie, entry date and labour amount set.
		fila(PCK + "PRO_GET_ORDENREPARACION_BY_ID", COLUMNAS_ORDEN, "idAlmacen", "1", "idOrdenReparacion", "42", "serie",
				"'1RW6110JXKA000123'", "fechaEntrada", "'2020-03-04 10:00:00'", "importeManoObra", "830.5");
		OrdenReparacionKey llave = new OrdenReparacionKey();
		llave.setAlmacen(OrdenReparacionFacadeTest.almacen(1));
		llave.setIdOrdenReparacion(42);
		OrdenReparacion orden = new ReportesOrdenReparacionFacade(CONFIG).obtenerOrdenReparacionPorId(llave);
		assertEquals("1RW6110JXKA000123", orden.getSerie());
		assertEquals(830.5, orden.getImporteManoObra(), 0);
		// Kilometraje was not seeded and stays null.
		assertNull(orden.getKilometraje());
		// The procedure receives only the key: store 1, then order 42.
		assertEquals(Arrays.asList("1", "42"), llamada(PCK + "PRO_GET_ORDENREPARACION_BY_ID"));
	}
}

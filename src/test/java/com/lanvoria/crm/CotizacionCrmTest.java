/*
 * Tests the machinery quote facade against procedures in the MAQUINARIA package. It reads one
 * quote by its composite key, adds a quote through a function whose seeded table supplies the new
 * id, and checks that a failed add leaves no recorded call. Each case is verified both by the
 * mapped fields and by the string arguments recorded for the call.
 */
package com.lanvoria.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lanvoria.crm.entity.CotizacionMaquinaria;
import com.lanvoria.crm.entity.CotizacionMaquinariaKey;
import com.lanvoria.crm.facade.CotizacionMaquinariaFacade;
import com.lanvoria.ejes.entity.Almacen;

import java.util.Arrays;

import org.junit.Test;

/**
 * Cotizaciones de maquinaria: lectura, alta con el id que da la función, y rollback del alta.
 */
public class CotizacionCrmTest extends PruebaCrm {
	/**
	 * Package prefix shared by every procedure and function these tests call.
	 */
	static final String QTM = "MAQUINARIA.PCK_QTMAQUINARIA.";

	@Test
	public void cotizacionPorId() throws Exception {
		// Only the first seven columns are seeded, so every later column, CANTIDAD included, comes
		// back null.
		cursor(QTM + "PRO_GET_QTM_BY_ID", "IDALMACEN, IDCOTIZACION, VERSION, DESCRIPCIONVENTA, DESCRIPCIONRENTA, PRECIOUNITARIO, IMPORTE,"
				+ " IDVENDEDOR, IDCLIENTE, RAZONSOCIAL, RFC, LOCALIDADCIUDADLAB, ESTADOLAB, TELEFONO, IDMARCA, IDMODELO, TIEMPOENTREGA,"
				+ " IDOPORTUNIDAD, IDSUCURSAL, ATENCION, ASUNTO, PRECIO, FECHAENTREGA, FECHAHORACREACION, CREADOPOR,"
				+ " FECHAHORAMODIFICACION, MODIFICADOPOR, NOMBREALMACEN, ABREVIATURAALMACEN, NOMBREVENDEDOR, SUCURSAL,"
				+ " CORREOELECTRONICO, DESCRIPCIONMARCA, DESCRIPCIONMODELO, NOMBRESUCURSAL, ABREVIACIONSUCURSAL, IDCONTACTO, CANTIDAD,"
				+ " CONDICIONES, IDMONEDA", "1, 9, 2, 'Venta contado', 'Renta mensual', 100.5, 201");
		// The key is warehouse 1, quote 9, version 2; the Almacen must be set before its id, and
		// the three values are sent in that order.
		CotizacionMaquinariaKey llave = new CotizacionMaquinariaKey();
		llave.setAlmacen(new Almacen());
		llave.getAlmacen().setAlmacen((short) 1);
		llave.setIdCotizacion(9);
		llave.setIdVersion(2);
		CotizacionMaquinaria cotizacion = new CotizacionMaquinariaFacade(CONFIG).obtenerTodosPorId(llave);
		assertEquals("Venta contado", cotizacion.getDescripcionVenta());
		assertEquals("Renta mensual", cotizacion.getDescripcionRenta());
		// A delta of 0 demands an exact match, so 100.5 must pass through the mapping unchanged.
		assertEquals(100.5, cotizacion.getPrecioUnitario(), 0);
		assertEquals(201, cotizacion.getImporte(), 0);
		assertNull(cotizacion.getCantidad());
		assertEquals(Arrays.asList("1", "9", "2"), llamada(QTM + "PRO_GET_QTM_BY_ID"));
	}

	/**
	 * Sets only four fields so the argument list shows where each one lands: the company name is
	 * the fourth argument, and the two descriptions and the quantity are the twentieth to
	 * twenty-second.
	 */
	static CotizacionMaquinaria nueva() {
		CotizacionMaquinaria cotizacion = new CotizacionMaquinaria();
		cotizacion.setRazonSocial("Agro SA");
		cotizacion.setDescripcionVenta("Venta contado");
		cotizacion.setDescripcionRenta("Renta mensual");
		cotizacion.setCantidad(2);
		return cotizacion;
	}

	@Test
	public void agregarCotizacionDevuelveId() throws Exception {
		// The function's result comes from this one-row table, so the facade must hand back 9 as
		// the new quote id.
		tabla(QTM + "FUN_ADD_QTM", "ID INT", "9");
		assertEquals(Integer.valueOf(9), new CotizacionMaquinariaFacade(CONFIG).agregarCotizacionMaquinaria(nueva()));
		assertEquals(Arrays.asList(null, null, null, "Agro SA"), llamada(QTM + "FUN_ADD_QTM").subList(0, 4));
		assertEquals(Arrays.asList("Venta contado", "Renta mensual", "2"), llamada(QTM + "FUN_ADD_QTM").subList(19, 22));
	}

	@Test
	public void altaFallidaNoDejaLaCotizacion() throws Exception {
		// Without its table the add function fails.
		sqlOracle("DROP TABLE IF EXISTS \"" + QTM + "FUN_ADD_QTM\"");
		int antes = llamadas(QTM + "FUN_ADD_QTM");
		try {
			new CotizacionMaquinariaFacade(CONFIG).agregarCotizacionMaquinaria(nueva());
			fail();
		} catch (Exception e) {
			// The recorded call count is unchanged, so nothing from the failed add remains.
			assertEquals(antes, llamadas(QTM + "FUN_ADD_QTM"));
		}
	}
}

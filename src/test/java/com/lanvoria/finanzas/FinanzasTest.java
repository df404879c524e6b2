/*
 * Tests the finance facades for addendas, addenda templates and their details against Oracle
 * package procedures. Each test registers with tabla the rows a procedure answers with and drives
 * a facade built from CONFIG. It then checks the entity that was read and, through llamada, the
 * arguments the facade last sent, rendered as strings with unset fields as null. The business-area
 * and payment-condition catalogs come from facades built without CONFIG and with no rows
 * registered.
 */
package com.lanvoria.finanzas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.finanzas.entity.Addenda;
import com.lanvoria.finanzas.entity.AreaNegocio;
import com.lanvoria.finanzas.entity.CondicionPago;
import com.lanvoria.finanzas.entity.DetalleAddenda;
import com.lanvoria.finanzas.entity.DetallePlantillaAddenda;
import com.lanvoria.finanzas.entity.DetallePlantillaAddendaKey;
import com.lanvoria.finanzas.entity.PlantillaAddenda;
import com.lanvoria.finanzas.entity.PlantillaAddendaKey;
import com.lanvoria.finanzas.facade.AddendaFacade;
import com.lanvoria.finanzas.facade.AreaNegocioFacade;
import com.lanvoria.finanzas.facade.CondicionPagoFacade;
import com.lanvoria.finanzas.facade.DetalleAddendaFacade;
import com.lanvoria.finanzas.facade.DetallePlantillaAddendaFacade;
import com.lanvoria.finanzas.facade.PlantillaAddendaFacade;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Addendas, sus plantillas y los catálogos constantes de finanzas.
 */
public class FinanzasTest extends PruebaOracle {

	/**
	 * Schema and package prefix; appending a procedure name gives the full name passed to tabla
	 * and llamada.
	 */
	private static final String PCK = "FINANZAS.PCK_ADDENDAS.";

	/**
	 * Builds a Cliente carrying only its id, which is all these facades send or compare; client 7
	 * becomes the argument "7".
	 */
	private static Cliente cliente(int id) {
		Cliente cliente = new Cliente();
		cliente.setCliente(id);
		return cliente;
	}

	@Test
	public void addendas() throws Exception {
		// The read returns only this row; INDICADORADDENDA 1 is what makes getIndicadorAddenda()
		// true at the end, whatever was saved in between.
		tabla(PCK + "PRO_GET_ADD_BY_FOLIOCONTROL", "FOLIOCONTROL VARCHAR, CLIENTE INT, TIPOADDENDA VARCHAR, INDICADORADDENDA INT",
				"'FA01000001', 7, 'WALMART', 1");
		AddendaFacade facade = new AddendaFacade(CONFIG);
		Addenda addenda = new Addenda();
		addenda.setFolioControl("FA01000001");
		addenda.setCliente(cliente(7));
		addenda.setTipoAddenda("WALMART");
		addenda.setIndicadorEnvioExitoso(0);
		addenda.setUltimoMensajeRecibido("Pendiente");
		facade.guardarAddenda(addenda);
		// Argument order is folio, client id, type, send indicator, an unset field sent as null,
		// and last message; numbers arrive in their string form.
		assertEquals(Arrays.asList("FA01000001", "7", "WALMART", "0", null, "Pendiente"), llamada(PCK + "PRO_ADD_ADD"));
		addenda.setIndicadorEnvioExitoso(1);
		facade.editarDatosEnvioAddenda(addenda);
		// The edit sends only folio, new indicator, a null and the message; type and client are
		// not among its arguments.
		assertEquals(Arrays.asList("FA01000001", "1", null, "Pendiente"), llamada(PCK + "PRO_EDIT_ADD"));
		// Reads answer from the registered row, not from what was saved, so client 7 here comes
		// from the table.
		Addenda leida = facade.obtenerAddendaPorId("FA01000001");
		assertEquals(Integer.valueOf(7), leida.getCliente().getCliente());
		assertTrue(leida.getIndicadorAddenda());
	}

	@Test
	public void detallesAddenda() throws Exception {
		tabla(PCK + "PRO_GET_DAA_BY_FOLIOCONTROL", "FOLIOCONTROL VARCHAR, CAMPO VARCHAR, VALOR VARCHAR", "'FA01000001', 'TIENDA', '123'");
		DetalleAddendaFacade facade = new DetalleAddendaFacade(CONFIG);
		DetalleAddenda detalle = new DetalleAddenda();
		detalle.getDetalleAddendaKey().setFolioControl("FA01000001");
		detalle.getDetalleAddendaKey().setCampo("TIENDA");
		detalle.setValor("123");
		facade.guardarDetalleAddenda(detalle);
		assertEquals(Arrays.asList("FA01000001", "TIENDA", "123"), llamada(PCK + "PRO_ADD_DAA"));
		detalle.setValor("124");
		facade.modificarDetalleAddenda(detalle);
		assertEquals(Arrays.asList("FA01000001", "TIENDA", "124"), llamada(PCK + "PRO_EDIT_DAA"));
		// The registered row keeps VALOR '123', so the read after the edit to 124 still returns
		// 123; the table does not follow the writes.
		DetalleAddenda leido = facade.obtenerDetalleAddendaPorFolioControl("FA01000001").get(0);
		assertEquals("TIENDA", leido.getDetalleAddendaKey().getCampo());
		assertEquals("123", leido.getValor());
	}

	@Test
	public void plantillaAddenda() throws Exception {
		tabla(PCK + "PRO_GET_PAD_BY_ID", "TIPOADDENDA VARCHAR, CLIENTE INT, RUTAXSD VARCHAR", "'WALMART', 7, '/xsd/walmart.xsd'");
		PlantillaAddendaKey llave = new PlantillaAddendaKey();
		llave.setTipoAddenda("WALMART");
		llave.setCliente(cliente(7));
		PlantillaAddenda plantilla = new PlantillaAddendaFacade(CONFIG).obtenerPlantillaAddendaPorId(llave);
		assertEquals("/xsd/walmart.xsd", plantilla.getRutaXSD());
		assertEquals(Integer.valueOf(7), plantilla.getPlantillaAddendaKey().getCliente().getCliente());
		// Only type and client are sent, the two parts of the template key.
		assertEquals(Arrays.asList("WALMART", "7"), llamada(PCK + "PRO_GET_PAD_BY_ID"));
	}

	@Test
	public void detallesPlantillaAddenda() throws Exception {
		tabla(PCK + "PRO_GET_DPA_BY_TIPOADD_CLINTE", "TIPOADDENDA VARCHAR, CLIENTE INT, CAMPO VARCHAR, VALOR VARCHAR",
				"'WALMART', 7, 'PROVEEDOR', '998'");
		DetallePlantillaAddendaKey llave = new DetallePlantillaAddendaKey();
		llave.setTipoAddenda("WALMART");
		llave.setCliente(cliente(7));
		// Campo is filled but the expected arguments hold only type and client, and the returned
		// row carries PROVEEDOR instead, so the lookup does not use it.
		llave.setCampo("IGNORADO");
		DetallePlantillaAddenda detalle = new DetallePlantillaAddendaFacade(CONFIG).obtenerDetallePlantillaAddendaPorPlantillaAddendaKey(llave).get(0);
		assertEquals("PROVEEDOR", detalle.getDetallePlantillaAddendaKey().getCampo());
		assertEquals("998", detalle.getValor());
		assertEquals(Arrays.asList("WALMART", "7"), llamada(PCK + "PRO_GET_DPA_BY_TIPOADD_CLINTE"));
	}

	@Test
	public void areasNegocio() throws Exception {
		// Built without CONFIG and with no rows registered; the test pins six areas with MR at
		// index 3, so reordering the list breaks it.
		List<AreaNegocio> areas = new AreaNegocioFacade().obtenerTodosAreaNegocio();
		assertEquals(6, areas.size());
		assertEquals("MR", areas.get(3).getAreaNegocio());
		assertEquals("Lanvoria Rentas", areas.get(3).getDescripcion());
	}

	@Test
	public void condicionesPago() throws Exception {
		// Index 1 must be CR, so the list order is part of what is checked.
		List<CondicionPago> condiciones = new CondicionPagoFacade().obtenerTodosCondicionesPago();
		assertEquals("CR", condiciones.get(1).getCondicionPago());
		assertEquals("Crédito", condiciones.get(1).getDescripcion());
	}
}

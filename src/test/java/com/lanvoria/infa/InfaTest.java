/*
 * Checks two invoicing paths: saving an electronic invoicing log entry through
 * CFDI.PCK_CFDI.PRO_ADD_BSF, and reading workshop-note invoices through LANVORIA.PCK_INFA. Each
 * test compares the arguments read back with llamada, and the entity built from rows registered
 * with tabla.
 */
package com.lanvoria.infa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.infa.entity.Bitacorasefa;
import com.lanvoria.infa.entity.Factura;
import com.lanvoria.infa.facade.BitacorasefaFacade;
import com.lanvoria.infa.facade.FacturaFacade;

import java.util.Arrays;

import org.junit.Test;

/**
 * Bitácora de facturación electrónica (SEFA) y facturas de notas de taller.
 */
public class InfaTest extends PruebaOracle {

	@Test
	public void guardarBitacorasefa() throws Exception {
		Bitacorasefa bitacora = new Bitacorasefa();
		bitacora.getBitacorasefaKey().setFolioControl("NT01000007");
		bitacora.getBitacorasefaKey().setTipoFolio("FA");
		bitacora.setAreaNegocio("TA");
		Cliente cliente = new Cliente();
		cliente.setCliente(500);
		cliente.setRazonSocial("Agrícola del Norte");
		bitacora.setCliente(cliente);
		bitacora.setSubtotal(1000.0);
		bitacora.setIvaTotal(160.0);
		Moneda moneda = new Moneda();
		moneda.setMoneda("MN");
		bitacora.setMoneda(moneda);
		bitacora.setTotal(1160.0);
		bitacora.setVersion("3.3");
		new BitacorasefaFacade(CONFIG).guardarBitacorasefa(bitacora);
		// Twelve arguments: key, area, client id and business name, an unset field as null,
		// subtotal and IVA as Double strings ("1000.0"), currency, another null, total and
		// version.
		assertEquals(Arrays.asList("NT01000007", "FA", "TA", "500", "Agrícola del Norte", null, "1000.0", "160.0", "MN", null,
				"1160.0", "3.3"), llamada("CFDI.PCK_CFDI.PRO_ADD_BSF"));
	}

	@Test
	public void facturasPorTaller() throws Exception {
		// RECEPTORCLIENTE is text but ends up as an Integer client id, so '500' must be numeric.
		tabla("LANVORIA.PCK_INFA.PRO_GET_BSF_NT_BY_ALM", "FOLIOCONTROL VARCHAR, RECEPTORCLIENTE VARCHAR, RECEPTORNOMBRE VARCHAR,"
				+ " FECHADOCUMENTO TIMESTAMP, FECHAHORACANCELACION TIMESTAMP, TOTAL DOUBLE, MONEDA VARCHAR",
				"'NT01000007', '500', 'Agrícola del Norte', TIMESTAMP '2020-03-04 10:00:00', NULL, 1160, 'MN'");
		Factura factura = new FacturaFacade(CONFIG).obtenerFacturasPorTaller(1).get(0);
		assertEquals("NT01000007", factura.getFolioControl());
		assertEquals(Integer.valueOf(500), factura.getCliente().getCliente());
		// A delta of 0 makes this an exact comparison with the DOUBLE 1160.
		assertEquals(1160, factura.getTotal(), 0);
		assertEquals("MN", factura.getMoneda().getMoneda());
		assertNull(factura.getFechaHoraCancelacion());
		// The only argument is the id given to obtenerFacturasPorTaller.
		assertEquals(Arrays.asList("1"), llamada("LANVORIA.PCK_INFA.PRO_GET_BSF_NT_BY_ALM"));
	}
}

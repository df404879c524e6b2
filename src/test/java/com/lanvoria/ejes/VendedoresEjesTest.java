/*
 * Uses vendor DAOs the way callers get them: a DAO from the JDBC DAO factory, given a transaction
 * from the JDBC transaction factory through setTransaccion before any query or save. Each test
 * ends the transaction with finalizar before reading back the recorded call with llamada.
 */
package com.lanvoria.ejes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvoria.PruebaOracle;
import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.ejes.dao.DetalleVendedorTipoVendedorDao;
import com.lanvoria.ejes.dao.TipoVendedorDao;
import com.lanvoria.ejes.dao.VendedorClienteAlmacenDao;
import com.lanvoria.ejes.entity.DetalleVendedorTipoVendedor;
import com.lanvoria.ejes.entity.DetalleVendedorTipoVendedorKey;
import com.lanvoria.ejes.entity.VendedorClienteAlmacen;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.Arrays;

import org.junit.Test;

/**
 * DAO de vendedores que se usan por la fábrica de DAO con una transacción propia.
 */
public class VendedoresEjesTest extends PruebaOracle {

	static final String PCK = "LANVORIA.PCK_LANVORIA.";

	/**
	 * Builds a transaction from CONFIG and starts it here, so each DAO receives a transaction
	 * already begun.
	 */
	private static Transaccion transaccion() throws Exception {
		Transaccion tx = FactorySingleton.getTransaccionFactoryJdbc(CONFIG).getTransaccion();
		tx.iniciar();
		return tx;
	}

	@Test
	public void tipoVendedorPorId() throws Exception {
		tabla(PCK + "PRO_GET_TIPOVENDEDOR", "TIPOVENDEDOR VARCHAR, DESCRIPCIONTIPOVENDEDOR VARCHAR", "'MQ', 'Maquinaria'");
		Transaccion tx = transaccion();
		TipoVendedorDao dao = FactorySingleton.getDaoFactoryJdbc().getTipoVendedorDao();
		dao.setTransaccion(tx);
		// The id "MQ" is the only argument, and the mapped description comes from the seeded row.
		assertEquals("Maquinaria", dao.obtenerPorId("MQ").getDescripcionTipoVendedor());
		tx.finalizar();
		assertEquals(Arrays.asList("MQ"), llamada(PCK + "PRO_GET_TIPOVENDEDOR"));
	}

	@Test
	public void vendedorClienteAlmacenActivos() throws Exception {
		tabla(PCK + "PRO_GET_ALL_VENDEDORCLIENTEALM", "VENDEDOR INT, TIPOVENDEDOR VARCHAR, ALMACEN SMALLINT, CLIENTE INT,"
				+ " FECHAINICIORELACION TIMESTAMP, FECHAFINRELACION TIMESTAMP, ACTIVO VARCHAR",
				"15, 'MQ', 2, 42, TIMESTAMP '2024-01-01 00:00:00', NULL, 'Si'");
		Transaccion tx = transaccion();
		VendedorClienteAlmacenDao dao = FactorySingleton.getDaoFactoryJdbc().getVendedorClienteAlmacenDao();
		dao.setTransaccion(tx);
		VendedorClienteAlmacen relacion = dao.obtenerRegistrosActivos().get(0);
		tx.finalizar();
		// ALMACEN and CLIENTE land in the composite key, as Short 2 and Integer 42, not as fields
		// of the entity itself.
		assertEquals(Short.valueOf((short) 2), relacion.getVendedorClienteAlmacenKey().getAlmacen());
		assertEquals(Integer.valueOf(42), relacion.getVendedorClienteAlmacenKey().getCliente());
		assertNull(relacion.getFechaFinRelacion());
		// The DAO itself passes "Si" to select the active relations.
		assertEquals(Arrays.asList("Si"), llamada(PCK + "PRO_GET_ALL_VENDEDORCLIENTEALM"));
	}

	@Test
	public void guardarDetalleVendedor() throws Exception {
		// The DAO is taken before the transaction exists; only setTransaccion has to come before
		// guardar.
		DetalleVendedorTipoVendedorDao dao = FactorySingleton.getDaoFactoryJdbc().getDetalleVendedorTipoVendedorDao();
		DetalleVendedorTipoVendedor detalle = new DetalleVendedorTipoVendedor();
		detalle.setDetalleVendedorTipoVendedorKey(new DetalleVendedorTipoVendedorKey(15, "MQ"));
		Transaccion tx = transaccion();
		dao.setTransaccion(tx);
		dao.guardar(detalle);
		tx.finalizar();
		// The key's vendedor 15 and tipo "MQ" are the two arguments of the add procedure.
		assertEquals(Arrays.asList("15", "MQ"), llamada(PCK + "PRO_ADD_DETALLE_VENDEDOR"));
	}
}

/*
 * Tests the persistence factories. A DAO bound to a JDBC transaction has its call discarded by
 * rollback and kept by finalizar. Transaction factories are cached per configuration, and
 * DaoFactory.crearFabrica picks the JDBC or constant factory by TipoFabrica.
 */
package com.lanvoria.persistencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanvoria.PruebaOracle;
import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.ClaseAlmacenDao;
import com.lanvoria.ejes.entity.ClaseAlmacen;

import java.util.Arrays;

import org.junit.Test;

public class PersistenciaTest extends PruebaOracle {
	/**
	 * Procedure behind ClaseAlmacenDao.guardar, whose calls are counted with llamadas.
	 */
	private static final String PRO_ADD = "LANVORIA.PCK_LANVORIA.PRO_ADD_CLASE_ALMACEN";

	@Test
	public void laTransaccionConfirmadaConservaLaLlamadaYLaRevertidaLaDescarta() throws Exception {
		TransaccionFactory fabrica = FactorySingleton.getTransaccionFactoryJdbc(CONFIG);
		ClaseAlmacenDao dao = FactorySingleton.getDaoFactoryJdbc().getClaseAlmacenDao();
		ClaseAlmacen clase = new ClaseAlmacen();
		clase.setNombre("Refacciones");
		int antes = llamadas(PRO_ADD);

		// The DAO is given the started transaction before guardar; the same DAO is reused with a
		// second transaction below.
		Transaccion tx = fabrica.getTransaccion();
		tx.iniciar();
		dao.setTransaccion(tx);
		dao.guardar(clase);
		tx.rollback();
		// A count equal to before means rollback removed the call from the record.
		assertEquals(antes, llamadas(PRO_ADD));

		tx = fabrica.getTransaccion();
		tx.iniciar();
		dao.setTransaccion(tx);
		dao.guardar(clase);
		tx.finalizar();
		// finalizar keeps the call, so exactly one more is recorded.
		assertEquals(antes + 1, llamadas(PRO_ADD));
		// Only the name is set; the other two arguments go as null.
		assertEquals(Arrays.asList("Refacciones", null, null), llamada(PRO_ADD));
	}

	@Test
	public void hayUnaFabricaDeTransaccionesPorArchivo() {
		TransaccionFactory oracle = FactorySingleton.getTransaccionFactoryJdbc(CONFIG);
		assertSame(oracle, FactorySingleton.getTransaccionFactoryJdbc(CONFIG));
		// A different configuration gives a different factory, so the cache is per configuration.
		assertNotSame(oracle, FactorySingleton.getTransaccionFactoryJdbc(CONFIG_DBF));
	}

	@Test
	public void crearFabricaDaLasFabricasJdbcYConstante() {
		assertTrue(DaoFactory.crearFabrica(TipoFabrica.JDBC) instanceof DaoFactoryJdbc);
		assertTrue(DaoFactory.crearFabrica(TipoFabrica.CONSTANT) instanceof DaoFactoryConstant);
		// getDaoFactoryJdbc returns the same instance each time.
		assertSame(FactorySingleton.getDaoFactoryJdbc(), FactorySingleton.getDaoFactoryJdbc());
	}
}

/*
 * Checks the MESERV import facade against the test database by counting and reading back its
 * recorded procedure calls. It also checks that an import whose call cannot be recorded still
 * gives back its connection.
 */
package com.lanvoria.ddsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lanvoria.PruebaOracle;
import com.lanvoria.ddsw.facade.WorkOrderDdswFacade;

import java.util.Collections;

import org.junit.Test;

/**
 * Importación de órdenes de trabajo a las tablas temporales de MESERV.
 */
public class WorkOrderDdswTest extends PruebaOracle {

	private static final String PCK = "MESERV.PCK_MESERV.";

	@Test
	public void importacionesYLimpieza() throws Exception {
		WorkOrderDdswFacade facade = new WorkOrderDdswFacade(CONFIG);
		// Counting before and after makes the one-call check independent of calls left behind by
		// other tests.
		int antes = llamadas(PCK + "PRO_ADD_MORDREP");
		facade.importarMordrep();
		facade.importarDhordia();
		facade.importarDgastos();
		facade.importarKserv046();
		facade.limpiarTablasTemp();
		assertEquals(antes + 1, llamadas(PCK + "PRO_ADD_MORDREP"));
		// Each of these procedures must have been recorded with an empty argument list.
		for (String procedimiento : new String[] { "PRO_ADD_DHORDIA", "PRO_ADD_DGASTOS", "PRO_ADD_KSERV046", "PRO_TRUNC_TEMPTABLES" }) {
			assertEquals(Collections.emptyList(), llamada(PCK + procedimiento));
		}
	}

	@Test
	public void importacionFallidaCierraSuConexion() throws Exception {
		int antes = conexionesAbiertas();
		// NOCHECK leaves rows already in LLAMADAS alone, so the constraint only blocks new MORDREP
		// rows and makes the import's own call fail.
		sqlOracle("ALTER TABLE LLAMADAS ADD CONSTRAINT SIN_MORDREP CHECK (PROCEDIMIENTO <> '" + PCK + "PRO_ADD_MORDREP') NOCHECK");
		try {
			new WorkOrderDdswFacade(CONFIG).importarMordrep();
			fail();
		} catch (Exception e) {
			assertEquals(antes, conexionesAbiertas());
		} finally {
			// Dropping the constraint lets later tests record MORDREP calls again.
			sqlOracle("ALTER TABLE LLAMADAS DROP CONSTRAINT SIN_MORDREP");
		}
	}
}

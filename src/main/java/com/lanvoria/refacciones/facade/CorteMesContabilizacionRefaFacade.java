/*
 * Reads the active CorteMesContabilizacionRefa through its DAO, inside a transaction taken from
 * the factory built for the constructor's configuration file. On failure it logs the error,
 * attempts a rollback, and then rethrows the original exception.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.CorteMesContabilizacionRefaDao;
import com.lanvoria.refacciones.entity.CorteMesContabilizacionRefa;

import org.apache.log4j.Logger;

public class CorteMesContabilizacionRefaFacade {
	private static final Logger log = Logger.getLogger(CorteMesContabilizacionRefaFacade.class);
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;

	public CorteMesContabilizacionRefaFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public CorteMesContabilizacionRefa obtenerMesContabilizacionActivo() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// This new empty entity is only a placeholder: whatever the DAO returns replaces it, and
		// on failure the exception is rethrown instead.
		CorteMesContabilizacionRefa resultado = new CorteMesContabilizacionRefa();

		CorteMesContabilizacionRefaDao corteMesContabilizacionRefaDao = fabricaDao.getCorteMesContabilizacionRefaDao();

		try {
			tx.iniciar();
			corteMesContabilizacionRefaDao.setTransaccion(tx);
			resultado = corteMesContabilizacionRefaDao.obtenerMesContabilizacionActivo();
			tx.finalizar();
			return resultado;
		} catch (Exception e) {
			String mensajeError = new StringBuilder()
					.append("Error al obtener el Corte de Mes de Contabilización Activo")
					.toString();
			log.error(mensajeError, e);
			try {
				String mensajeWarn = new StringBuilder()
						.append("Intentando hacer rollback al obtener el Corte de Mes de Contabilización Activo")
						.toString();
				log.warn(mensajeWarn);
				// A rollback is attempted for any failure in the try block, including one from
				// iniciar itself. A rollback failure is logged in the nested catch and not
				// propagated, so the caller sees the original exception.
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = new StringBuilder()
						.append("Falló al hacer rollback al obtener el Corte de Mes de Contabilización Activo")
						.toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw e;
		}
	}
	
}

/*
 * Reads a DatosMr record by its key inside a JDBC transaction, using DAO and transaction factories
 * taken from FactorySingleton at construction. Each read starts the transaction, binds the DAO,
 * queries and finishes; on failure it logs, tries a rollback and throws a new Exception naming the
 * key's root client and consecutive, with the original error as cause.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.DatosMrDao;
import com.lanvoria.ejes.entity.DatosMr;
import com.lanvoria.ejes.entity.DatosMrKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class DatosMrFacade {
	
	private static final Logger log = Logger.getLogger(DatosMrFacade.class);
	
	private DaoFactory fabricaDao;
	
	private TransaccionFactory fabricaTransacciones;
	
	
	/**
	 * Only the transaction factory uses the configuration file; the DAO factory is obtained
	 * without it.
	 */
	public DatosMrFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	
	public DatosMr obtenerDatosMRPorId(DatosMrKey datosMrKey) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para los datos MR.
		DatosMrDao datosMRDao = fabricaDao.getDatosMRDao();
		DatosMr datosMr = null;

		try {
			tx.iniciar();
			// The DAO is bound to the started transaction before querying so the read runs inside
			// it.
			datosMRDao.setTransaccion(tx);

			// Se obtienen los datos MR
			datosMr = datosMRDao.obtenerPorId(datosMrKey);

			tx.finalizar();

		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Datos MR del Cliente Raíz: '" + datosMrKey.getClienteRaiz()
					+ "' con el consecutivo: '" + datosMrKey.getConsecutivo() + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Datos MR del Cliente Raíz: '"
						+ datosMrKey.getClienteRaiz() + "' con el consecutivo: '" + datosMrKey.getConsecutivo()
						+ "'");
				// A rollback failure is only logged, so the caller still receives the original
				// error.
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Datos MR del Cliente Raíz: '"
						+ datosMrKey.getClienteRaiz() + "' con el consecutivo: '" + datosMrKey.getConsecutivo() + "'",
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}

		return datosMr;

	}
	

	public List<DatosMr> obtenerTodosDatosMR() throws Exception {
		return null;

	}

}

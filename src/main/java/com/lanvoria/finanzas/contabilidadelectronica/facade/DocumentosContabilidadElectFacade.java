/*
 * Wraps writes and reads of electronic-accounting document records so that each one runs in its
 * own transaction, taken from a transaction factory built from a configuration file. Every public
 * method follows the same order: fetch a transaction and a DAO, start the transaction, attach it
 * to the DAO, make one DAO call, then call finalizar. Any exception leads to a rollback attempt
 * and a new Exception that carries only a Spanish message, so the original cause reaches callers
 * only through the log.
 */
package com.lanvoria.finanzas.contabilidadelectronica.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.finanzas.contabilidadelectronica.dao.DocumentosContabilidadElectDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.DocumentosContabilidadElect;
import com.lanvoria.finanzas.contabilidadelectronica.entity.DocumentosContabilidadElectKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import org.apache.log4j.Logger;

public class DocumentosContabilidadElectFacade {

	private static final Logger log = Logger.getLogger(DocumentosContabilidadElectFacade.class);

	/**
	 * Shared JDBC DAO factory, taken when the object is created; a DAO is requested from it on
	 * every call rather than kept in a field.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;

	public DocumentosContabilidadElectFacade(final String archivoConfiguracion) {
		// The configuration file path decides which transaction factory backs every method; the
		// factory is fetched once, here.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public void agregarDocumentosContabilidadElect(final DocumentosContabilidadElect documentosContabilidadElect) throws Exception {
		final Transaccion tx = fabricaTransacciones.getTransaccion();
		final DocumentosContabilidadElectDao documentosContabilidadElectDao = fabricaDao.getDocumentosContabilidadElectDao();

		try {
			tx.iniciar();
			// The DAO must hold the transaction before guardar, so that the insert runs within the
			// transaction started just above.
			documentosContabilidadElectDao.setTransaccion(tx);
			documentosContabilidadElectDao.guardar(documentosContabilidadElect);
			// Reached only when guardar did not throw; an exception from finalizar itself also
			// goes to the rollback branch.
			tx.finalizar();
		}catch (final Exception e) {
			final String mensajeError = "No se agregó el Documento de Contabilidad Electrónica";
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = "Intentando hacer rollback al agregar el Documento de Contabilidad Electrónica";
				log.warn(mensajeWarn);
				// A failed rollback is logged and swallowed, so the caller still sees the
				// add-failure message rather than the rollback error.
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Documento de Contabilidad Electrónica";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	public void modificarDocumentosContabilidadElect(final DocumentosContabilidadElect documentosContabilidadElect) throws Exception {
		final Transaccion tx = fabricaTransacciones.getTransaccion();
		final DocumentosContabilidadElectDao documentosContabilidadElectDao = fabricaDao.getDocumentosContabilidadElectDao();

		try {
			tx.iniciar();
			documentosContabilidadElectDao.setTransaccion(tx);
			// Same sequence as the add path, with modificar in place of guardar and matching
			// messages.
			documentosContabilidadElectDao.modificar(documentosContabilidadElect);
			tx.finalizar();
		}catch (final Exception e) {
			final String mensajeError = "No se modificó el Documento de Contabilidad Electrónica";
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = "Intentando hacer rollback al modificar el Documento de Contabilidad Electrónica";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (final Exception exRollback) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Documento de Contabilidad Electrónica";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	public DocumentosContabilidadElect obtenerDocumentosContabilidadElectPorId(final DocumentosContabilidadElectKey id) throws Exception {
		DocumentosContabilidadElect documentosContabilidadElect = null;
		final Transaccion tx = fabricaTransacciones.getTransaccion();
		final DocumentosContabilidadElectDao documentosContabilidadElectDao = fabricaDao.getDocumentosContabilidadElectDao();

		try {
			tx.iniciar();
			documentosContabilidadElectDao.setTransaccion(tx);
			// The result is returned exactly as the DAO gives it; if the DAO returns null for a
			// missing record, the caller receives null.
			documentosContabilidadElect = documentosContabilidadElectDao.obtenerPorId(id);
			tx.finalizar();

		}catch (final Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// The key is appended through its toString, and a null id yields a message ending in
			// "null"; the rollback is attempted before this message is logged.
			final String mensajeError = new StringBuilder("No se obtuvo el Documento de Contabilidad Electónica: ").append(id).toString();
		log.error(mensajeError, e);

		throw new Exception(mensajeError);

	}
		return documentosContabilidadElect;
}

}

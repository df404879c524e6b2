/*
 * Saves and reads DocumentosRefacciones records through a JDBC transaction that is opened, bound
 * to the DAO, used for one call and finished. It has one combined insert-or-update entry point and
 * one query for the documents of a repair order, identified by the composite
 * DocumentosRefaccionesKey. Unlike the other facades, each method logs the failure with the key
 * values, tries a rollback, and then rethrows the original exception. The caller therefore sees
 * the DAO's exception type and cause.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.DocumentosRefaccionesDao;
import com.lanvoria.servicio.entity.DocumentosRefacciones;
import com.lanvoria.servicio.entity.DocumentosRefaccionesKey;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DocumentosRefaccionesFacade extends GenericFacade {
	// Obtenemos el Log
	private static final Logger log = Logger.getLogger(DocumentosRefaccionesFacade.class);

	/**
	 * Facade para realizar las operaciones básicas de DocumentosRefacciones.
	 * 
	 * @param archivoConfiguracion
	 *            Contiene el Path del archivo de configuración.
	 */
	public DocumentosRefaccionesFacade(String archivoConfiguracion) {
		// Only the transaction factory is set from the configuration path; the DAO factory used in
		// the methods comes from GenericFacade.
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Agregar y/o modificar un Documento Refacciones. Si el Documento ya
	 * existe, entonces modificará el registro capturado.
	 * 
	 * @param documentosRefacciones
	 *            Entity DocumentosRefacciones a ingresar o modificar.
	 */
	public void agregarModificarDocumentosRefacciones(DocumentosRefacciones documentosRefacciones)
			throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DocumentosRefaccionesDao documentosRefaccionesDao = fabricaDaoServicio.getDocumentosRefaccionesDao();
		try {
			tx.iniciar();
			documentosRefaccionesDao.setTransaccion(tx);
			// The choice between insert and update is made inside the DAO call; this facade only
			// supplies the transaction around it.
			documentosRefaccionesDao.guardarModificarDocumentoRefacciones(documentosRefacciones);
			tx.finalizar();
		} catch (Exception e) {
			// The composite key is read only in the failure path, to build three log messages with
			// all five key fields, for example idAlmacen '1' idOrdenReparacion '20' and so on.
			DocumentosRefaccionesKey id = documentosRefacciones.getDocumentosRefaccionesKey();
			String mensajeError = "No se integró el Documento de Refacciones con idAlmacen: '"
					+ id.getIdAlmacen() + "'" + " idOrdenReparacion: '" + id.getIdOrdenReparacion()
					+ "'" + " tipoDocumento: '" + id.getTipoDocumento() + "'"
					+ " idAlmacenDocumento: '" + id.getIdAlmacenDocumento() + "'"
					+ " idDocumento: '" + id.getIdDocumento() + "'";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al integrar el Documento de Refacciones con idAlmacen: '"
						+ id.getIdAlmacen() + "'" + " idOrdenReparacion: '" + id.getIdOrdenReparacion()
						+ "'" + " tipoDocumento: '" + id.getTipoDocumento() + "'"
						+ " idAlmacenDocumento: '" + id.getIdAlmacenDocumento() + "'"
						+ " idDocumento: '" + id.getIdDocumento() + "'";
				log.warn(mensajeWarn);
				// A failed rollback is caught and logged below, so the original exception e still
				// propagates from the throw that follows.
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al integrar el Documento de Refacciones con idAlmacen: '"
						+ id.getIdAlmacen() + "'" + " idOrdenReparacion: '" + id.getIdOrdenReparacion()
						+ "'" + " tipoDocumento: '" + id.getTipoDocumento() + "'"
						+ " idAlmacenDocumento: '" + id.getIdAlmacenDocumento() + "'"
						+ " idDocumento: '" + id.getIdDocumento() + "'";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// Rethrowing e instead of wrapping it keeps the DAO's exception type, message and
			// stack trace for the caller.
			throw e;
		}
	}
	
	/**
	 * Obtiene los Documentos Refacciones de una Orden de Reparación.
	 * 
	 * @param documentosRefaccionesKey
	 *            Contiene idAlmacen e idOrdenReparacion del
	 *            DocumentosRefacciones a buscar.
	 * @return Regresa una lista de DocumentosRefacciones.
	 */
	public List<DocumentosRefacciones> obtenerDocumentosRefaccionesPorOrdenReparacion(DocumentosRefaccionesKey documentosRefaccionesKey)
			throws Exception {
		// This empty list is overwritten when the DAO call succeeds; on failure the method throws,
		// so the empty list is never what the caller receives.
		List<DocumentosRefacciones> resultado = new ArrayList<DocumentosRefacciones>(0);
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DocumentosRefaccionesDao documentosRefaccionesDao = fabricaDaoServicio.getDocumentosRefaccionesDao();
		try {
			tx.iniciar();
			documentosRefaccionesDao.setTransaccion(tx);
			// The messages below name only idAlmacen and idOrdenReparacion, the two key fields
			// that identify the repair order for this query.
			resultado = documentosRefaccionesDao.obtenerDocumentosRefaccionesPorOrdenReparacion(documentosRefaccionesKey);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Documentos de Refacciones de la Orden de Reparación con idAlmacen: '"
					+ documentosRefaccionesKey.getIdAlmacen() + "'" + " idOrdenReparacion: '"
					+ documentosRefaccionesKey.getIdOrdenReparacion() + "'";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al obtener los Documentos de Refacciones de la Orden de Reparación con idAlmacen: '"
						+ documentosRefaccionesKey.getIdAlmacen() + "'" + " idOrdenReparacion: '"
						+ documentosRefaccionesKey.getIdOrdenReparacion() + "'";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al obtener los Documentos de Refacciones de la Orden de Reparación con idAlmacen: '"
						+ documentosRefaccionesKey.getIdAlmacen() + "'" + " idOrdenReparacion: '"
						+ documentosRefaccionesKey.getIdOrdenReparacion() + "'";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// As in the save method, the original exception is rethrown unchanged after the
			// logging and rollback attempt.
			throw e;
		}
		return resultado;
	}
}

package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.DocumentosRefacciones;
import com.lanvoria.servicio.entity.DocumentosRefaccionesKey;

import java.util.List;

/**
 * guardarModificarDocumentoRefacciones covers both insert and status update in one call, so
 * callers need not check existence first. The order lookup uses a DocumentosRefaccionesKey as the
 * probe.
 */
public interface DocumentosRefaccionesDao extends GenericServicioDao<DocumentosRefacciones, DocumentosRefaccionesKey> {
	
	/**
	 * Verifica si existe un documento de refacciones y actualiza su status
	 * @param documentosRefacciones
	 * @throws Exception 
	 */
	void guardarModificarDocumentoRefacciones(DocumentosRefacciones documentosRefacciones) throws Exception;
	
	/**
	 * Obtiene los documentos de refacciones de una orden de reparación
	 * @param ordenReferencia
	 * @return
	 * @throws Exception 
	 */
	List<DocumentosRefacciones> obtenerDocumentosRefaccionesPorOrdenReparacion(DocumentosRefaccionesKey ordenReferencia) throws Exception;
}

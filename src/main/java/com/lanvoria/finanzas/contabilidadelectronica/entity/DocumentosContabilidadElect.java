/*
 * Serializable bean for one document record: a DocumentosContabilidadElectKey holding the
 * identifying fields, two file path strings and a Date for fechaHoraExpedicion. The paths are
 * plain text, and no file is read or checked here.
 */
package com.lanvoria.finanzas.contabilidadelectronica.entity;

import java.io.Serializable;
import java.util.Date;

public class DocumentosContabilidadElect implements Serializable {
	
	private static final long serialVersionUID = 3694018837892370483L;
	/**
	 * The key is created eagerly, so the getter returns a non-null key with null fields until a
	 * caller passes null to the setter.
	 */
	private DocumentosContabilidadElectKey documentosContabilidadElectKey = new DocumentosContabilidadElectKey();
	private String rutaArchivo;
	private String rutaArchivoTimbrado;
	private Date fechaHoraExpedicion;
	
	public String getRutaArchivo() {
		return rutaArchivo;
	}
	public void setRutaArchivo(String rutaArchivo) {
		this.rutaArchivo = rutaArchivo;
	}
	public String getRutaArchivoTimbrado() {
		return rutaArchivoTimbrado;
	}
	public void setRutaArchivoTimbrado(String rutaArchivoTimbrado) {
		this.rutaArchivoTimbrado = rutaArchivoTimbrado;
	}
	public Date getFechaHoraExpedicion() {
		return fechaHoraExpedicion;
	}
	public void setFechaHoraExpedicion(Date fechaHoraExpedicion) {
		this.fechaHoraExpedicion = fechaHoraExpedicion;
	}
	public DocumentosContabilidadElectKey getDocumentosContabilidadElectKey() {
		return documentosContabilidadElectKey;
	}
	public void setDocumentosContabilidadElectKey(DocumentosContabilidadElectKey documentosContabilidadElectKey) {
		this.documentosContabilidadElectKey = documentosContabilidadElectKey;
	}
	
}

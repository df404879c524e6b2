/*
 * Record of a document identified by DocumentosRefaccionesKey, carrying a date, two amounts and an
 * exchange rate, plus a formatted-date helper. The amounts and the rate are independent fields:
 * nothing here derives one amount from another or checks them against tipoCambio.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DocumentosRefacciones implements Serializable {
	private static final long serialVersionUID = -3188314512472628347L;
	/**
	 * Static formatter shared by all instances; the synchronized block in getFechaFormateada()
	 * serialises access because SimpleDateFormat is not thread-safe.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	/**
	 * Created eagerly, so the key fields of a fresh object can be filled through the getter.
	 */
	private DocumentosRefaccionesKey documentosRefaccionesKey = new DocumentosRefaccionesKey();
	private Date fecha;
	private Double importeDocumentoDl;
	private Double importeDocumentoMn;
	private Double tipoCambio;
	
	public DocumentosRefacciones() {
	}

	public DocumentosRefaccionesKey getDocumentosRefaccionesKey() {
		return documentosRefaccionesKey;
	}

	public void setDocumentosRefaccionesKey(
			DocumentosRefaccionesKey documentosRefaccionesKey) {
		this.documentosRefaccionesKey = documentosRefaccionesKey;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public Double getImporteDocumentoDl() {
		return importeDocumentoDl;
	}

	public void setImporteDocumentoDl(Double importeDocumentoDl) {
		this.importeDocumentoDl = importeDocumentoDl;
	}

	public Double getImporteDocumentoMn() {
		return importeDocumentoMn;
	}

	public void setImporteDocumentoMn(Double importeDocumentoMn) {
		this.importeDocumentoMn = importeDocumentoMn;
	}

	public Double getTipoCambio() {
		return tipoCambio;
	}

	public void setTipoCambio(Double tipoCambio) {
		this.tipoCambio = tipoCambio;
	}
	
	public String getFechaFormateada(){
		String fechaFormateada = "";
		// With no date the result is an empty string rather than null; otherwise the value is read
		// through getFecha() and formatted under the lock.
		if(this.fecha != null){
			Date fecha = getFecha();
			synchronized (formatoFecha) {
				fechaFormateada = formatoFecha.format(fecha);
			}
		}
		return fechaFormateada;
	}
}

/*
 * Serializable detail row for a related document: a composite key of folio and line number, plus
 * the related folio, its UUID, and a relation type with its description.
 */
package com.lanvoria.cfdi.entity;

import java.io.Serializable;

public class DetalleCfdiRelacionados implements Serializable{

	private static final long serialVersionUID = 8999551538631406680L;	
	/**
	 * Created eagerly, so getDetalleKey returns a key that callers can fill in straight away; only
	 * setDetalleKey(null) can make it null.
	 */
	private DetalleCfdiRelacionadosKey detalleKey = new DetalleCfdiRelacionadosKey();
	private String folioControlRelacionado;
	private String uuid;	
	private String tipoRelacion;	
	private String descripcionRelacion;
	
	public String getFolioControlRelacionado() {
		return folioControlRelacionado;
	}
	public void setFolioControlRelacionado(String folioControlRelacionado) {
		this.folioControlRelacionado = folioControlRelacionado;
	}
	
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getTipoRelacion() {
		return tipoRelacion;
	}
	public void setTipoRelacion(String tipoRelacion) {
		this.tipoRelacion = tipoRelacion;
	}
	public String getDescripcionRelacion() {
		return descripcionRelacion;
	}
	public void setDescripcionRelacion(String descripcionRelacion) {
		this.descripcionRelacion = descripcionRelacion;
	}
	public DetalleCfdiRelacionadosKey getDetalleKey() {
		return detalleKey;
	}
	public void setDetalleKey(DetalleCfdiRelacionadosKey detalleKey) {
		this.detalleKey = detalleKey;
	}	
}

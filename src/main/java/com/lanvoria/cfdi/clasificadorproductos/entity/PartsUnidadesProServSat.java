package com.lanvoria.cfdi.clasificadorproductos.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Clasificación SAT (clave de unidad y clave de producto o servicio) de una parte de una marca,
 * tomada del CFDI con el UUID, la fecha, la serie y el folio dados. Sirve también como su propia
 * llave.
 */
public class PartsUnidadesProServSat implements Serializable {

	private static final long serialVersionUID = 3158430262771846390L;

	private String idMarca;
	private String noIdentificacion;
	private String claveUnidad;
	private String claveProductoServicio;
	private String uuid;
	private Date fecha;
	private String serie;
	private String folio;

	public String getIdMarca() {
		return idMarca;
	}
	public void setIdMarca(String idMarca) {
		this.idMarca = idMarca;
	}
	public String getNoIdentificacion() {
		return noIdentificacion;
	}
	public void setNoIdentificacion(String noIdentificacion) {
		this.noIdentificacion = noIdentificacion;
	}
	public String getClaveUnidad() {
		return claveUnidad;
	}
	public void setClaveUnidad(String claveUnidad) {
		this.claveUnidad = claveUnidad;
	}
	public String getClaveProductoServicio() {
		return claveProductoServicio;
	}
	public void setClaveProductoServicio(String claveProductoServicio) {
		this.claveProductoServicio = claveProductoServicio;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public Date getFecha() {
		return fecha;
	}
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}
	public String getSerie() {
		return serie;
	}
	public void setSerie(String serie) {
		this.serie = serie;
	}
	public String getFolio() {
		return folio;
	}
	public void setFolio(String folio) {
		this.folio = folio;
	}
}

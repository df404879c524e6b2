/*
 * Mutable holder of a unit key and a product-or-service key for one part of one marca, tied to the
 * source document's uuid, fecha, serie and folio. equals and hashCode both use all eight fields,
 * so two instances match only when every field matches.
 */
package com.lanvoria.cfdi.clasificadorproductos.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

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
	/**
	 * Stored by reference; equality on this field compares the millisecond value of the Date.
	 */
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
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing classes rather than using instanceof means a subclass instance is never equal
		// to an instance of this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PartsUnidadesProServSat other = (PartsUnidadesProServSat) o;
		return Objects.equals(idMarca, other.idMarca)
				&& Objects.equals(noIdentificacion, other.noIdentificacion)
				&& Objects.equals(claveUnidad, other.claveUnidad)
				&& Objects.equals(claveProductoServicio, other.claveProductoServicio)
				&& Objects.equals(uuid, other.uuid)
				&& Objects.equals(fecha, other.fecha)
				&& Objects.equals(serie, other.serie)
				&& Objects.equals(folio, other.folio);
	}
	@Override
	public int hashCode() {
		// Built from the same fields as equals. Changing any field after the object is put in a
		// HashSet or used as a HashMap key changes its hash, and the entry can no longer be found.
		// Example: two objects that differ only in folio, A1 against A2, are unequal and usually
		// hash differently.
		return Objects.hash(idMarca, noIdentificacion, claveUnidad, claveProductoServicio,
				uuid, fecha, serie, folio);
	}
}

/*
 * Describes a parts list by its numeric id, brand, model, component code, description and version,
 * plus audit fields. It can also render the id as a display code with a fixed prefix and a
 * zero-padded number.
 */
package com.lanvoria.refacciones.entity;

import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.entity.CodigoComponente;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class ListaPartes implements Serializable{
	
	/**
	 * Fixed serialization version; changing it breaks reading previously serialized instances.
	 */
	private static final long serialVersionUID = 7754542838812912208L;

	/**
	 * Package-visible, per-instance formatter that pads to at least six digits; it is not
	 * transient, so it is serialized together with the list's data.
	 */
	DecimalFormat formatoNumero = new DecimalFormat("000000");
	
	private Integer idListaPartes;
	private Marca marca;
	private Modelo modelo;
	private CodigoComponente codigoComponente;
	private String descripcionListaPartes;
	/**
	 * Version is stored as a Double exactly as set; no increment or comparison logic exists here.
	 */
	private Double version;
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	
	/**
	 * Builds the display code from idListaPartes: for id 42, "000042" becomes "LP-00-000042". A
	 * null id yields an empty string rather than null. Ids longer than six digits are not
	 * truncated, so 1234567 gives "LP-00-1234567".
	 */
	public String getIdListaPartesFormateado() {
		String idNumeroFormateado = "";
		String idFormateado = "";
		
		if(this.idListaPartes != null){
			idNumeroFormateado = formatoNumero.format(this.idListaPartes);
			idFormateado = String.format("LP-00-%s", idNumeroFormateado);
		}
		
		return idFormateado;
	}

	public Integer getIdListaPartes() {
		return idListaPartes;
	}

	public void setIdListaPartes(Integer idListaPartes) {
		this.idListaPartes = idListaPartes;
	}

	public Marca getMarca() {
		return marca;
	}

	public void setMarca(Marca marca) {
		this.marca = marca;
	}

	public Modelo getModelo() {
		return modelo;
	}

	public void setModelo(Modelo modelo) {
		this.modelo = modelo;
	}

	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public String getDescripcionListaPartes() {
		return descripcionListaPartes;
	}

	public void setDescripcionListaPartes(String descripcionListaPartes) {
		this.descripcionListaPartes = descripcionListaPartes;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public Double getVersion() {
		return version;
	}

	public void setVersion(Double version) {
		this.version = version;
	}

}

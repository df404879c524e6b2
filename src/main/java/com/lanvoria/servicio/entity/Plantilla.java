/*
 * A serializable bean for a plantilla record: its id and description, links to a Modelo, a Marca
 * and a CodigoComponente, creation and modification stamps with a user string beside each, and a
 * fechaBaja date. Besides plain accessors, its one computed value is getIdPlantillaFormateado,
 * which renders the id through a formatter that every instance shares. Fields start null, and the
 * Date getters return the stored object itself, so a caller that mutates a returned Date changes
 * this bean.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;

public class Plantilla implements  Serializable {
	
	private static final long serialVersionUID = -3635730829788170451L;
	/**
	 * One formatter serves every instance. The pattern pads to at least six digits, so 42 gives
	 * "000042", while 1234567 prints in full as "1234567".
	 */
	private static final DecimalFormat idPlantillaFormateado = new DecimalFormat ("000000");
	
	
	private Integer idPlantilla;
	private String descripcionPlantilla;
	private Modelo modelo;
	private Marca marca;
	private CodigoComponente codigoComponente;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Date fechaBaja;
	
	
	/**
	 * DecimalFormat is not thread-safe, so the shared instance is locked while it formats. A null
	 * idPlantilla is not a Number, so format throws IllegalArgumentException.
	 */
	public String getIdPlantillaFormateado() {
		String idPlantillaFormateada;
		synchronized (idPlantillaFormateado) {
			idPlantillaFormateada = this.idPlantillaFormateado.format(idPlantilla);
		}
		return idPlantillaFormateada;
	}
	
	public Integer getIdPlantilla() {
		return idPlantilla;
	}
	
	public void setIdPlantilla(Integer idPlantilla) {
		this.idPlantilla = idPlantilla;
	}
	
	public String getDescripcionPlantilla() {
		return descripcionPlantilla;
	}
	
	public void setDescripcionPlantilla(String descripcionPlantilla) {
		this.descripcionPlantilla = descripcionPlantilla;
	}
	
	public Modelo getModelo() {
		return modelo;
	}
	
	public void setModelo(Modelo modelo) {
		this.modelo = modelo;
	}
	
	public Marca getMarca() {
		return marca;
	}
	
	public void setMarca(Marca marca) {
		this.marca = marca;
	}
	
	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}
	
	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}
	
	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}
	
	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}
	
	public String getCreadoPor() {
		return creadoPor;
	}
	
	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}
	
	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}
	
	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}
	
	public String getModificadoPor() {
		return modificadoPor;
	}
	
	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	
	public Date getFechaBaja() {
		return fechaBaja;
	}
	
	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
}

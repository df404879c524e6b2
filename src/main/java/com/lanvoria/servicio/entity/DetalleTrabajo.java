/*
 * Bean for one labour line: a key, an order, a segment, work and component codes, an overtime
 * flag, a rate, hours, comments and audit fields. getCostoCalculado derives the line cost from the
 * rate and hours; no other value is computed. The constructor creates only the key, so the order,
 * the segment and the codes are null until set.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DetalleTrabajo implements Serializable {

	private static final long serialVersionUID = -6247674175839174825L;
	private DetalleTrabajoKey detalleTrabajoKey;
	private OrdenReparacion ordenReparacion;
	private DetalleSegmentos detalleSegmento;
	private CodigoTrabajo codigoTrabajo;
	private CodigoComponente codigoComponente;
	/**
	 * Boxed Boolean, so besides true and false it is null when never set.
	 */
	private Boolean indTiempoExtra;
	private Double costo;
	private Double horas;
	private String comentarios;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	/**
	 * Kept as its own field next to detalleSegmento; nothing in this bean keeps the two in step.
	 */
	private Integer consecutivoDetalleSegmento;


	public DetalleTrabajo() {
		detalleTrabajoKey = new DetalleTrabajoKey();
	}
		
	public DetalleTrabajoKey getDetalleTrabajoKey() {
		return detalleTrabajoKey;
	}

	public void setDetalleTrabajoKey(DetalleTrabajoKey detalleTrabajoKey) {
		this.detalleTrabajoKey = detalleTrabajoKey;
	}

	public Boolean getIndTiempoExtra() {
		return indTiempoExtra;
	}

	public void setIndTiempoExtra(Boolean indTiempoExtra) {
		this.indTiempoExtra = indTiempoExtra;
	}

	public Double getCosto() {
		return costo;
	}

	public void setCosto(Double costo) {
		this.costo = costo;
	}

	public Double getHoras() {
		return horas;
	}

	public void setHoras(Double horas) {
		this.horas = horas;
	}

	public String getComentarios() {
		return comentarios;
	}

	public void setComentarios(String comentarios) {
		this.comentarios = comentarios;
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

	public CodigoTrabajo getCodigoTrabajo() {
		return codigoTrabajo;
	}

	public void setCodigoTrabajo(CodigoTrabajo codigoTrabajo) {
		this.codigoTrabajo = codigoTrabajo;
	}

	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public OrdenReparacion getOrdenReparacion() {
		return ordenReparacion;
	}

	public void setOrdenReparacion(OrdenReparacion ordenReparacion) {
		this.ordenReparacion = ordenReparacion;
	}

	public DetalleSegmentos getDetalleSegmento() {
		return detalleSegmento;
	}

	public void setDetalleSegmento(DetalleSegmentos detalleSegmento) {
		this.detalleSegmento = detalleSegmento;
	}

	/**
	 * Returns cost times hours, or null when either is null rather than treating a missing value
	 * as zero.
	 */
	public Double getCostoCalculado() {
		Double costoCalculado = null;
		if (this.getCosto() != null && this.getHoras() != null) {
			// Going through toString makes BigDecimal use the short decimal text of each double
			// instead of its exact binary value. For example, 0.1 × 3 multiplies "0.1" by "3.0" to
			// get 0.30 and returns 0.3, where plain double arithmetic gives 0.30000000000000004.
			BigDecimal costoBig = new BigDecimal(this.getCosto().toString());
			BigDecimal horasBig = new BigDecimal(this.getHoras().toString());
			BigDecimal costoCalculadoBig = costoBig.multiply(horasBig);
			// The exact product is converted back to a double, so a product with many digits can
			// still lose precision at this step.
			costoCalculado = costoCalculadoBig.doubleValue();
		}
		return costoCalculado;
	}

	public Integer getConsecutivoDetalleSegmento() {
		return consecutivoDetalleSegmento;
	}

	public void setConsecutivoDetalleSegmento(Integer consecutivoDetalleSegmento) {
		this.consecutivoDetalleSegmento = consecutivoDetalleSegmento;
	}
	
}

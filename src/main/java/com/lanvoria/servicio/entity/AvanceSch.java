/*
 * Bundles one entry's identifiers, its references to other entities such as Tecnico,
 * CodigoTrabajo, CodigoComponente and DetalleSegmentos, and its timing values and status text.
 * Every accessor simply stores or returns the reference it is given. Only the ControlAvanceKey is
 * created by the constructor, so it is the one field that is non-null on a new instance. horas,
 * fechaHoraInicio and fechaHoraFin are stored independently, and no method computes one from the
 * others.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.util.Date;

public class AvanceSch implements Serializable {

	private static final long serialVersionUID = -5912424705621967507L;
	 
	private Integer idAvance;
	private ControlAvanceKey controlAvanceKey;
	private DetalleSegmentos detalleSegmentos;
	/**
	 * A plain Integer, unlike the neighbouring fields that hold whole entity objects.
	 */
	private Integer operacion;
	private Tecnico tecnico;
	private CodigoTrabajo codigoTrabajo;
	private CodigoComponente codigoComponente;
	private String bahia;
	private String comentarios;
	/**
	 * Double allows fractional values such as 1.5, and is null when unset.
	 */
	private Double horas;
	private Date fechaHoraInicio;
	private Date fechaHoraFin;
	private Date fechaHoraCreacion;
	/**
	 * Free text: no method here restricts which values it may take.
	 */
	private String estatusEjecucion;
	private Date fechaEjecucion;
	private String tipoAccion;
	/**
	 * Boxed Boolean, so it has three states: true, false, and null when never set. Unboxing a null
	 * value into a boolean throws NullPointerException.
	 */
	private Boolean indicadorFinOperacion;
	private String planta;

	public AvanceSch() {
		super();
		// Creating the key here lets callers set its parts through getControlAvanceKey() straight
		// after construction; setControlAvanceKey may still replace it.
		controlAvanceKey = new ControlAvanceKey();
	}

	public Integer getIdAvance() {
		return idAvance;
	}

	public void setIdAvance(Integer idAvance) {
		this.idAvance = idAvance;
	}

	public ControlAvanceKey getControlAvanceKey() {
		return controlAvanceKey;
	}

	public void setControlAvanceKey(ControlAvanceKey controlAvanceKey) {
		this.controlAvanceKey = controlAvanceKey;
	}

	public DetalleSegmentos getDetalleSegmentos() {
		return detalleSegmentos;
	}

	public void setDetalleSegmentos(DetalleSegmentos detalleSegmentos) {
		this.detalleSegmentos = detalleSegmentos;
	}

	public Integer getOperacion() {
		return operacion;
	}

	public void setOperacion(Integer operacion) {
		this.operacion = operacion;
	}

	public Tecnico getTecnico() {
		return tecnico;
	}

	public void setTecnico(Tecnico tecnico) {
		this.tecnico = tecnico;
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

	public String getBahia() {
		return bahia;
	}

	public void setBahia(String bahia) {
		this.bahia = bahia;
	}

	public String getComentarios() {
		return comentarios;
	}

	public void setComentarios(String comentarios) {
		this.comentarios = comentarios;
	}

	public Double getHoras() {
		return horas;
	}

	public void setHoras(Double horas) {
		this.horas = horas;
	}

	public Date getFechaHoraInicio() {
		return fechaHoraInicio;
	}

	public void setFechaHoraInicio(Date fechaHoraInicio) {
		this.fechaHoraInicio = fechaHoraInicio;
	}

	public Date getFechaHoraFin() {
		return fechaHoraFin;
	}

	public void setFechaHoraFin(Date fechaHoraFin) {
		this.fechaHoraFin = fechaHoraFin;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getEstatusEjecucion() {
		return estatusEjecucion;
	}

	public void setEstatusEjecucion(String estatusEjecucion) {
		this.estatusEjecucion = estatusEjecucion;
	}

	public Date getFechaEjecucion() {
		return fechaEjecucion;
	}

	public void setFechaEjecucion(Date fechaEjecucion) {
		this.fechaEjecucion = fechaEjecucion;
	}

	public String getTipoAccion() {
		return tipoAccion;
	}

	public void setTipoAccion(String tipoAccion) {
		this.tipoAccion = tipoAccion;
	}

	public Boolean getIndicadorFinOperacion() {
		return indicadorFinOperacion;
	}

	public void setIndicadorFinOperacion(Boolean indicadorFinOperacion) {
		this.indicadorFinOperacion = indicadorFinOperacion;
	}

	public String getPlanta() {
		return planta;
	}

	public void setPlanta(String planta) {
		this.planta = planta;
	}
	
}

/*
 * Holds a technician's hour summary for a period: the workshop of origin, days reported, available
 * hours, hours for departments 0, 1 and 6, a remainder bucket and special hours with their Ext
 * counterparts, and the reported total. The accessors only store and return values. Totals, and
 * the relation between available and reported hours, are left to the caller.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;

public class ControlHorasTallerPorPeriodoDto implements Serializable {

	private static final long serialVersionUID = -3815043488243458434L;
	
	private Integer tecnico;
	private Integer diasReportados;
	/**
	 * Available hours are an Integer, while every bucket and horasReportadas are Double. Comparing
	 * or subtracting them needs a conversion and null checks on both sides.
	 */
	private Integer horasDisp;
	private Integer tallerOrigen;
	
	private Double dpto0;
	/**
	 * The Ext fields here are named dpto0Ext, dpto1Ext and dpto6Ext, while ControlHorasSucursalDto
	 * uses dptoExt0-style names. Copying properties by name between those two classes therefore
	 * leaves these fields unset.
	 */
	private Double dpto0Ext;
	
	private Double dpto1;
	private Double dpto1Ext;
	
	private Double dpto6;
	private Double dpto6Ext;
	
	private Double restoDptos;
	private Double restoDptosExt;
	
	private Double especiales;
	private Double especialesExt;
	
	private Double horasReportadas;
	
	public Integer getTecnico() {
		return tecnico;
	}
	
	public void setTecnico(Integer tecnico) {
		this.tecnico = tecnico;
	}
	
	public Integer getDiasReportados() {
		return diasReportados;
	}
	
	public void setDiasReportados(Integer diasReportados) {
		this.diasReportados = diasReportados;
	}
	
	public Integer getHorasDisp() {
		return horasDisp;
	}

	public void setHorasDisp(Integer horasDisp) {
		this.horasDisp = horasDisp;
	}

	public Double getDpto0() {
		return dpto0;
	}
	
	public void setDpto0(Double dpto0) {
		this.dpto0 = dpto0;
	}
	
	public Double getDpto0Ext() {
		return dpto0Ext;
	}
	
	/**
	 * The parameter name follows the dptoExt0 style, but the bean property exposed by this getter
	 * and setter pair is dpto0Ext.
	 */
	public void setDpto0Ext(Double dptoExt0) {
		this.dpto0Ext = dptoExt0;
	}
	
	public Double getDpto1() {
		return dpto1;
	}
	
	public void setDpto1(Double dpto1) {
		this.dpto1 = dpto1;
	}
	
	public Double getDpto1Ext() {
		return dpto1Ext;
	}
	
	public void setDpto1Ext(Double dptoExt1) {
		this.dpto1Ext = dptoExt1;
	}
	
	public Double getDpto6() {
		return dpto6;
	}
	
	public void setDpto6(Double dpto6) {
		this.dpto6 = dpto6;
	}
	
	public Double getDpto6Ext() {
		return dpto6Ext;
	}
	
	public void setDpto6Ext(Double dptoExt6) {
		this.dpto6Ext = dptoExt6;
	}
	
	public Double getRestoDptos() {
		return restoDptos;
	}
	
	public void setRestoDptos(Double restoDptos) {
		this.restoDptos = restoDptos;
	}
	
	public Double getRestoDptosExt() {
		return restoDptosExt;
	}
	
	public void setRestoDptosExt(Double restoDptosExt) {
		this.restoDptosExt = restoDptosExt;
	}
	
	public Double getEspeciales() {
		return especiales;
	}
	
	public void setEspeciales(Double especiales) {
		this.especiales = especiales;
	}
	
	public Double getEspecialesExt() {
		return especialesExt;
	}
	
	public void setEspecialesExt(Double especialesExt) {
		this.especialesExt = especialesExt;
	}
	
	public Double getHorasReportadas() {
		return horasReportadas;
	}
	
	public void setHorasReportadas(Double horasReportadas) {
		this.horasReportadas = horasReportadas;
	}

	public Integer getTallerOrigen() {
		return tallerOrigen;
	}

	public void setTallerOrigen(Integer tallerOrigen) {
		this.tallerOrigen = tallerOrigen;
	}

}

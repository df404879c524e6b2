/*
 * Holds one technician's hour summary: the days reported; hours split into departments 0, 1 and 6,
 * a remainder bucket and special hours, each with a separate Ext counterpart; and a reported-hours
 * total. Every accessor stores or returns the value exactly as given. Any sums, and any
 * consistency between the buckets and horasReportadas, are left to the caller.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;

public class ControlHorasSucursalDto implements Serializable {
	
	/**
	 * This is the same number used by the other hour DTOs in this package. That causes no clash,
	 * because deserialization checks the id only against a class with the same name.
	 */
	private static final long serialVersionUID = -5287138098916544030L;
	
	private Integer tecnico;
	private Integer diasReportados;
	
	private Double dpto0;
	private Double dptoExt0;
	
	private Double dpto1;
	private Double dptoExt1;
	
	private Double dpto6;
	private Double dptoExt6;
	
	private Double restoDptos;
	private Double restoDptosExt;
	
	private Double especiales;
	private Double especialesExt;
	
	/**
	 * Set independently of the department fields. Nothing here recomputes it, so a caller that
	 * changes a bucket must update this value too.
	 */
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
	
	public Double getDpto0() {
		return dpto0;
	}
	
	public void setDpto0(Double dpto0) {
		this.dpto0 = dpto0;
	}
	
	public Double getDptoExt0() {
		return dptoExt0;
	}
	
	public void setDptoExt0(Double dptoExt0) {
		this.dptoExt0 = dptoExt0;
	}
	
	public Double getDpto1() {
		return dpto1;
	}
	
	public void setDpto1(Double dpto1) {
		this.dpto1 = dpto1;
	}
	
	public Double getDptoExt1() {
		return dptoExt1;
	}
	
	public void setDptoExt1(Double dptoExt1) {
		this.dptoExt1 = dptoExt1;
	}
	
	public Double getDpto6() {
		return dpto6;
	}
	
	public void setDpto6(Double dpto6) {
		this.dpto6 = dpto6;
	}
	
	public Double getDptoExt6() {
		return dptoExt6;
	}
	
	public void setDptoExt6(Double dptoExt6) {
		this.dptoExt6 = dptoExt6;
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

}

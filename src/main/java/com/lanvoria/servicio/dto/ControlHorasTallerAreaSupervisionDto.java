/*
 * Aggregates hours for one supervision area within a branch: the area and branch entities, how
 * many technicians the area has, and hours split into departments 0, 1 and 6, a remainder bucket
 * and special hours, each with an Ext counterpart. Unlike the per-technician summary, it carries
 * no reported-hours total and no days field. Any total must therefore be derived by the caller
 * from the buckets.
 */
package com.lanvoria.servicio.dto;

import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.servicio.entity.AreaSupervision;

import java.io.Serializable;

public class ControlHorasTallerAreaSupervisionDto implements Serializable {

	private static final long serialVersionUID = -5287138098916544030L;
	
	private AreaSupervision areaSupervision;
	/**
	 * The count of technicians in the area, as supplied by the caller. Nothing here ties it to the
	 * hour values, so dividing by it needs checks for null and zero.
	 */
	private Integer tecnicosArea;
	private Sucursal sucursal;
	/**
	 * These bucket property names match ControlHorasSucursalDto (the dptoExt0 style), so copying
	 * property by property between the two classes maps these fields.
	 */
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

	public AreaSupervision getAreaSupervision() {
		return areaSupervision;
	}

	public void setAreaSupervision(AreaSupervision areaSupervision) {
		this.areaSupervision = areaSupervision;
	}

	public Sucursal getSucursal() {
		return sucursal;
	}

	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	public Integer getTecnicosArea() {
		return tecnicosArea;
	}

	public void setTecnicosArea(Integer tecnicosArea) {
		this.tecnicosArea = tecnicosArea;
	}
	
}

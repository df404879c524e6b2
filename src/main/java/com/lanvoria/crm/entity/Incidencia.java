package com.lanvoria.crm.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Record of a seller incident keyed by IncidenciaKey. The key starts null, unlike
 * DetalleFacturaOportunidad, so it must be set before its fields are read. No clone or equals is
 * defined, so copies share references and equality is identity.
 */
public class Incidencia implements Serializable {

	private static final long serialVersionUID = -7116160378981281397L;
	
	private IncidenciaKey incidenciaKey;	
	
	private String nombreVendedor;
	
	private Integer anio;
	
	private Integer semana;
	
	private Date fechaProceso;
	
	/**
	 * @return the nombreVendedor
	 */
	public String getNombreVendedor() {
		return nombreVendedor;
	}

	/**
	 * @return the anio
	 */
	public Integer getAnio() {
		return anio;
	}

	/**
	 * @return the semana
	 */
	public Integer getSemana() {
		return semana;
	}

	/**
	 * @param nombreVendedor the nombreVendedor to set
	 */
	public void setNombreVendedor(String nombreVendedor) {
		this.nombreVendedor = nombreVendedor;
	}

	/**
	 * @param anio the anio to set
	 */
	public void setAnio(Integer anio) {
		this.anio = anio;
	}

	/**
	 * @param semana the semana to set
	 */
	public void setSemana(Integer semana) {
		this.semana = semana;
	}
	
	/**
	 * @return the incidenciaKey
	 */
	public IncidenciaKey getIncidenciaKey() {
		return incidenciaKey;
	}

	/**
	 * @param incidenciaKey the incidenciaKey to set
	 */
	public void setIncidenciaKey(IncidenciaKey incidenciaKey) {
		this.incidenciaKey = incidenciaKey;
	}

	/**
	 * @return the fechaProceso
	 */
	public Date getFechaProceso() {
		return fechaProceso;
	}

	/**
	 * @param fechaProceso the fechaProceso to set
	 */
	public void setFechaProceso(Date fechaProceso) {
		this.fechaProceso = fechaProceso;
	}
	
}

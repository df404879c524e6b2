/*
 * Identifies a competitor entry by a sequence number, an opportunity and a branch. It provides a
 * deep-copying clone, and its equals and hashCode compare by value over all three parts. The
 * branch is read and written through getIdSucursal and setIdSucursal.
 */
package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;
import java.util.Objects;

public class CompetenciaOportunidadKey implements Serializable {
	private static final long serialVersionUID = 1551635705145905301L;

	private Integer consecutivo;
	private Oportunidad oportunidad = new Oportunidad();
	private Sucursal sucursal = new Sucursal();

	public Integer getConsecutivo() {
		return this.consecutivo;
	}

	public void setConsecutivo(Integer consecutivo) {
		this.consecutivo = consecutivo;
	}
	
	public Oportunidad getOportunidad() {
		return this.oportunidad;
	}

	public void setOportunidad(Oportunidad oportunidad) {
		this.oportunidad = oportunidad;
	}

	public Sucursal getIdSucursal() {
		return this.sucursal;
	}

	public void setIdSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public CompetenciaOportunidadKey clone() {

		CompetenciaOportunidadKey competenciaOportunidadKey = new CompetenciaOportunidadKey();
		if(this.consecutivo != null)
			competenciaOportunidadKey.setConsecutivo(new Integer(this.consecutivo.intValue()));
		if(this.oportunidad != null)
			competenciaOportunidadKey.setOportunidad(this.oportunidad.clone());
		if(this.sucursal != null)
			competenciaOportunidadKey.setIdSucursal(this.sucursal.clone());
		
		return competenciaOportunidadKey;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof CompetenciaOportunidadKey))
			return false;
		CompetenciaOportunidadKey other = (CompetenciaOportunidadKey) obj;
		return Objects.equals(this.consecutivo, other.consecutivo)
				&& Objects.equals(this.oportunidad, other.oportunidad)
				&& Objects.equals(this.sucursal, other.sucursal);
	}

	@Override
	public int hashCode() {
		// Hashes the same three parts, so keys equal under equals share a hash as long as
		// Oportunidad and Sucursal keep their own equals and hashCode consistent.
		return Objects.hash(this.consecutivo, this.oportunidad, this.sucursal);
	}
	
}

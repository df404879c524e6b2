/*
 * Groups the three parts that identify a comment on an opportunity: a sequence number, the
 * opportunity and the branch, with a deep-copying clone. It does not override equals or hashCode,
 * so two keys holding the same values compare unequal unless they are the same object.
 */
package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;

public class ComentarioOportunidadKey implements Serializable {
	private static final long serialVersionUID = 1630001658501559710L;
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

	public Sucursal getSucursal() {
		return this.sucursal;
	}

	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Null parts are skipped, which leaves the new key's default empty Oportunidad and Sucursal in
	 * place and consecutivo null.
	 */
	public ComentarioOportunidadKey clone() {
			
		ComentarioOportunidadKey comentarioOportunidadKey = new ComentarioOportunidadKey();
		if (this.consecutivo != null)
			comentarioOportunidadKey.setConsecutivo(new Integer(this.consecutivo.intValue()));
		if(this.oportunidad != null)
			comentarioOportunidadKey.setOportunidad(this.oportunidad.clone());
		if(this.sucursal != null)
			comentarioOportunidadKey.setSucursal(this.sucursal.clone());
		
		return comentarioOportunidadKey;
	}
	
	

}

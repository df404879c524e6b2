/*
 * Identifies an opportunity by its consecutive number together with the branch it belongs to. The
 * constructor creates an empty Sucursal so callers can set the branch number through getSucursal()
 * at once, and clone copies the id and clones that branch, keeping null for either when the source
 * holds null.
 */
package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;

public class OportunidadKey implements Serializable {
	private static final long serialVersionUID = 728426126241834604L;
	private Integer idOportunidad;
	private Sucursal sucursal;
	
	public OportunidadKey() {
		sucursal = new Sucursal();
	}
	
	public Integer getIdOportunidad() {
		return idOportunidad;
	}
	public void setIdOportunidad(Integer idOportunidad) {
		this.idOportunidad = idOportunidad;
	}
	public Sucursal getSucursal() {
		return sucursal;
	}
	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	@Override
	public OportunidadKey clone() {
		
		OportunidadKey oportunidadKey = new OportunidadKey();
		
		Integer idOportunidad = null;
		if(this.idOportunidad != null) {
			idOportunidad = new Integer(this.idOportunidad);
		}
		oportunidadKey.setIdOportunidad(idOportunidad);
		
		Sucursal sucursal = null;
		if(this.sucursal != null) {
			sucursal = this.sucursal.clone();
		}
		oportunidadKey.setSucursal(sucursal);
		
		return oportunidadKey;
	}
}

/*
 * Links a composite contact key to a primario flag. The key starts as a fresh instance, and clone
 * copies the key through the key's own clone.
 */
package com.lanvoria.crm.entity;

import java.io.Serializable;

public class DetalleContactoOportunidad  implements Serializable{
	
	private static final long serialVersionUID = 3104981151068748260L;

	/**
	 * Initialised so that a new object has a usable key; the setter and clone can still leave it
	 * null.
	 */
	private DetalleContactoOportunidadKey contactoOportunidadKey = new DetalleContactoOportunidadKey();
	
	private Boolean primario;

	public DetalleContactoOportunidadKey getContactoOportunidadKey() {
		return contactoOportunidadKey;
	}

	public void setContactoOportunidadKey(
			DetalleContactoOportunidadKey contactoOportunidadKey) {
		this.contactoOportunidadKey = contactoOportunidadKey;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Boolean getPrimario() {
		return primario;
	}

	public void setPrimario(Boolean primario) {
		this.primario = primario;
	}
	
	/**
	 * A null key or null primario stays null in the copy. The key copy follows the key's clone
	 * rules, so oportunidad and sucursal remain shared with the source.
	 */
	public DetalleContactoOportunidad clone(){
		DetalleContactoOportunidad detalleContactoOportunidad = new DetalleContactoOportunidad();
		
		DetalleContactoOportunidadKey detalleContactoOportunidadKey = null;
		if(contactoOportunidadKey != null){
			detalleContactoOportunidadKey = contactoOportunidadKey.clone();
		}		
		detalleContactoOportunidad.setContactoOportunidadKey(detalleContactoOportunidadKey);
		
		Boolean primario = null;
		if(this.primario != null){
			primario = new Boolean(this.primario);
		}
		detalleContactoOportunidad.setPrimario(primario);
	 
		return detalleContactoOportunidad;
	}
	
	
}

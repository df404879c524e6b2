/*
 * Groups contacto, cliente, oportunidad, sucursal and rolContacto as a composite key. Every part
 * starts as a fresh empty instance, so a new key has no null parts until a setter passes null.
 * clone copies some parts and shares others.
 */
package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Contacto;
import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;

public class DetalleContactoOportunidadKey implements Serializable{
	
	private static final long serialVersionUID = 4371510497893838193L;

	/**
	 * Pre-initialisation lets callers fill nested fields, for example contacto's, without first
	 * creating the object. clone may still set parts to null when the source's parts are null.
	 */
	private Contacto contacto = new Contacto();
	
	private Cliente cliente = new Cliente();
	private Oportunidad oportunidad = new Oportunidad();
	private Sucursal sucursal = new Sucursal();
	
	private RolContacto rolContacto = new RolContacto();

	
	/**
	 * The copy receives cloned contacto, cliente and rolContacto, and a null source field becomes
	 * null there. oportunidad and sucursal are not cloned; the copy refers to the same instances
	 * as the source.
	 */
	public DetalleContactoOportunidadKey clone(){
		// The constructor creates default parts here, and the setters below replace every one of
		// them, so none of the defaults reach the caller.
		DetalleContactoOportunidadKey detalleContactoOportunidadKey = new DetalleContactoOportunidadKey();

		Contacto contacto = null;
		if (this.contacto != null){
			contacto = this.contacto.clone();
		}
		detalleContactoOportunidadKey.setContacto(contacto);
		
		Cliente cliente = null;
		if (this.cliente != null) {
			cliente = this.cliente.clone();
		}		
		detalleContactoOportunidadKey.setCliente(cliente);

		RolContacto rolContacto = null;
		if (this.rolContacto != null) {
			rolContacto = this.rolContacto.clone();
		}		
		detalleContactoOportunidadKey.setRolContacto(rolContacto);
		
		// Because these are shared references, changes made to oportunidad or sucursal through the
		// copy are also visible through the source.
		detalleContactoOportunidadKey.setOportunidad(this.oportunidad);
		detalleContactoOportunidadKey.setSucursal(this.sucursal);
		
		return detalleContactoOportunidadKey;
	}
	
	public Oportunidad getOportunidad() {
		return oportunidad;
	}

	public void setOportunidad(Oportunidad oportunidad) {
		this.oportunidad = oportunidad;
	}

	public Contacto getContacto() {
		return contacto;
	}

	public void setContacto(Contacto contacto) {
		this.contacto = contacto;
	}

	public RolContacto getRolContacto() {
		return rolContacto;
	}

	public void setRolContacto(RolContacto rolContacto) {
		this.rolContacto = rolContacto;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public Sucursal getSucursal() {
		return sucursal;
	}

	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	
}

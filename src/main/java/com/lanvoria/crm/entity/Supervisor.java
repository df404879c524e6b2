/*
 * Groups a supervisor's user name, display name and e-mail with four lists: vendors, brands,
 * families and operation types. Each list is stored and returned by reference with no copying. A
 * caller that changes a list it passed in or got back therefore changes this object's state too.
 * Every field is null until set.
 */
package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Familia;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Vendedor;

import java.util.List;

public class Supervisor 
{
	private String nombreUsuarioSupervisor;
	private String nombreSupervisor;
	private String correoElectronico;
	private List<Vendedor> vendedoresSupervisor;
	private List<Marca> marcasSupervisor;
	private List<Familia> familiasSupervisor;
	private List<TipoOperacion> tiposOperacionSupervisor;
	
	public String getNombreUsuarioSupervisor() {
		return nombreUsuarioSupervisor;
	}
	public void setNombreUsuarioSupervisor(String nombreUsuarioSupervisor) {
		this.nombreUsuarioSupervisor = nombreUsuarioSupervisor;
	}
	public String getNombreSupervisor() {
		return nombreSupervisor;
	}
	public void setNombreSupervisor(String nombreSupervisor) {
		this.nombreSupervisor = nombreSupervisor;
	}
	public String getCorreoElectronico() {
		return correoElectronico;
	}
	/**
	 * The parameter name contains an accented letter. That is a valid Java identifier, but it
	 * differs from the unaccented field name, so the assignment goes through this to the field and
	 * both spellings must be kept apart when editing.
	 */
	public void setCorreoElectronico(String correoElectrónico) {
		this.correoElectronico = correoElectrónico;
	}
	public List<Vendedor> getVendedoresSupervisor() {
		return vendedoresSupervisor;
	}
	public void setVendedoresSupervisor(List<Vendedor> vendedoresSupervisor) {
		this.vendedoresSupervisor = vendedoresSupervisor;
	}
	public List<Marca> getMarcasSupervisor() {
		return marcasSupervisor;
	}
	public void setMarcasSupervisor(List<Marca> marcasSupervisor) {
		this.marcasSupervisor = marcasSupervisor;
	}
	public List<Familia> getFamiliasSupervisor() {
		return familiasSupervisor;
	}
	public void setFamiliasSupervisor(List<Familia> familiasSupervisor) {
		this.familiasSupervisor = familiasSupervisor;
	}
	public List<TipoOperacion> getTiposOperacionSupervisor() {
		return tiposOperacionSupervisor;
	}
	public void setTiposOperacionSupervisor(List<TipoOperacion> tiposOperacionSupervisor) {
		this.tiposOperacionSupervisor = tiposOperacionSupervisor;
	}		
}

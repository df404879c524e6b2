/*
 * Represents a seller type as a text code and description plus audit user names, with constructors
 * for the code alone or for code and description, and a clone that copies every field.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class TipoVendedor implements Serializable {
	private static final long serialVersionUID = 789630187841673840L;

	private String tipoVendedor;

	private String descripcionTipoVendedor;
	
	private String creadoPor;
	
	private String modificadoPor;

	/**
	 * This is the form clone uses to start its copy.
	 */
	public TipoVendedor() {}

	public TipoVendedor(String tipovendedor) {
		this.tipoVendedor = tipovendedor;
	}

	public TipoVendedor(String tipovendedor, String descripciontipovendedor) {
		this.tipoVendedor = tipovendedor;
		this.descripcionTipoVendedor = descripciontipovendedor;
	}

	public String getTipoVendedor() {
		return this.tipoVendedor;
	}

	public void setTipoVendedor(String tipoVendedor) {
		this.tipoVendedor = tipoVendedor;
	}

	public String getDescripcionTipoVendedor() {
		return this.descripcionTipoVendedor;
	}

	public void setDescripcionTipoVendedor(String descripcionTipoVendedor) {
		this.descripcionTipoVendedor = descripcionTipoVendedor;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	
	/**
	 * Builds the copy through the no-arg constructor and setters rather than Object.clone, so the
	 * class needs no Cloneable marker. Each non-null String goes into a new String object with
	 * equal content, and null fields stay null. The class defines no equals, so the copy is not
	 * equal to the source under equals.
	 */
	@Override
	public TipoVendedor clone(){
		TipoVendedor tipoVendedor = new TipoVendedor();
		
		if (this.tipoVendedor != null)
			tipoVendedor.setTipoVendedor(new String(this.tipoVendedor.toString()));
		
		if (this.descripcionTipoVendedor != null)
			tipoVendedor.setDescripcionTipoVendedor(new String(this.descripcionTipoVendedor.toString()));
		
		if (this.creadoPor != null)
			tipoVendedor.setCreadoPor(new String(this.creadoPor.toString()));
		
		if (this.modificadoPor != null)
			tipoVendedor.setModificadoPor(new String(this.modificadoPor.toString()));
		
		return tipoVendedor;
	}

}

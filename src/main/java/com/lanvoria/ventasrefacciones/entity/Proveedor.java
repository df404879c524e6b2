/*
 * Mutable pair of text values for a supplier, a name and a supply source, with plain accessors and
 * no checks.
 */
package com.lanvoria.ventasrefacciones.entity;

public class Proveedor {

	private String nombreProveedor;
	private String sourceOfSupply;

	public String getNombreProveedor() {
		return nombreProveedor;
	}

	public void setNombreProveedor(String nombreProveedor) {
		this.nombreProveedor = nombreProveedor;
	}

	public String getSourceOfSupply() {
		return sourceOfSupply;
	}

	public void setSourceOfSupply(String sourceOfSupply) {
		this.sourceOfSupply = sourceOfSupply;
	}

}

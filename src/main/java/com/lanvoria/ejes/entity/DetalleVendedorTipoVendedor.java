/*
 * Links a vendedor to a tipoVendedor through a composite key and adds an activo flag kept as a
 * string.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class DetalleVendedorTipoVendedor implements Serializable {
	
	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = -3066723181559556804L;

	private DetalleVendedorTipoVendedorKey detalleVendedorTipoVendedorKey;
	private String activo;
	
    /**
     * Starts with an empty key, so the getter is non-null after this constructor. The other two
     * constructors store the key they receive, which may be null.
     */
    public DetalleVendedorTipoVendedor() {
    	detalleVendedorTipoVendedorKey = new DetalleVendedorTipoVendedorKey();
    }

	public DetalleVendedorTipoVendedor(DetalleVendedorTipoVendedorKey id) {
	       setDetalleVendedorTipoVendedorKey(id);
	}
   
	public DetalleVendedorTipoVendedor(
			DetalleVendedorTipoVendedorKey id,
			String activo) {
		setDetalleVendedorTipoVendedorKey(id);
		this.activo = activo;
	}

	public DetalleVendedorTipoVendedorKey getDetalleVendedorTipoVendedorKey() {
		return detalleVendedorTipoVendedorKey;
	}

	public void setDetalleVendedorTipoVendedorKey(
			DetalleVendedorTipoVendedorKey detalleVendedorTipoVendedorKey) {
		this.detalleVendedorTipoVendedorKey = detalleVendedorTipoVendedorKey;
	}

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}
   
}

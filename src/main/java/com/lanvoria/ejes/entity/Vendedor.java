/*
 * Represents a salesperson: an integer code, the branch it belongs to, a name, status text, an
 * email address and audit names. Equality and hashing use the code alone, and two null codes count
 * as equal. clone copies every field and hands the branch to Sucursal.clone, so the copy carries a
 * reduced branch with only key place data. The code converts to and from six-digit text through a
 * shared formatter that is locked on each use.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Objects;

public class Vendedor implements Serializable {
	
	private static final long serialVersionUID = 6283253345657392718L;
	/**
	 * Six-digit pattern, so 42 prints as 000042. One instance serves all threads, which is why
	 * getVendedorFormateado takes a lock.
	 */
	private static final DecimalFormat formatoVendedor  = new DecimalFormat("000000");

	private Integer vendedor;

	private Sucursal sucursal;

	private String nombreVendedor;

	private String activo;

	private String correoElectronico;

	private String creadoPor;
	private String modificadoPor;

	public Vendedor() {}

	public Vendedor(Integer vendedor) {
		this.vendedor = vendedor;
	}

	public Vendedor(
			Integer vendedor, 
			Sucursal sucursales, 
			String nombrevendedor, 
			String activo, 
			String correoelectronico) {
		
		this.vendedor = vendedor;
		this.sucursal = sucursales;
		this.nombreVendedor = nombrevendedor;
		this.activo = activo;
		this.correoElectronico = correoelectronico;
		
	}
	
	/**
	 * Every field, null or not, is set explicitly on the copy. The branch is cloned rather than
	 * shared, so edits to the copy's branch leave this one untouched.
	 */
	@Override
	public Vendedor clone(){
		Vendedor vendedor = new Vendedor();
		
		Integer idVendedor = null;
		if (this.vendedor != null)
			idVendedor = new Integer(this.vendedor);
		vendedor.setVendedor(idVendedor);
		
		Sucursal sucursal = null;
		if (this.sucursal != null)
			sucursal = this.sucursal.clone();
		vendedor.setSucursal(sucursal);
		
		String nombreVendedor = null;
		if (this.nombreVendedor != null)
			nombreVendedor = new String(this.nombreVendedor.toString());
		vendedor.setNombreVendedor(nombreVendedor);
		
		String activo = null;
		if (this.activo != null)
			activo = new String(this.activo.toString());
		vendedor.setActivo(activo);
		
		String correoElectronico = null;
		if (this.correoElectronico != null)
			correoElectronico = new String(this.correoElectronico.toString());
		vendedor.setCorreoElectronico(correoElectronico);
		
		String creadoPor = null;
		if (this.creadoPor != null)
			creadoPor = new String(this.creadoPor.toString());
		vendedor.setCreadoPor(creadoPor);
		
		String modificadoPor = null;
		if (this.modificadoPor != null)
			modificadoPor = new String(this.modificadoPor.toString());
		vendedor.setModificadoPor(modificadoPor);
		
		return vendedor;
	}
	
	/**
	 * Codes are compared by int value, and two instances whose codes are both null count as equal.
	 */
	@Override
	public boolean equals(Object object){
		if(object != null){
			Vendedor vendedorObj = (Vendedor)object;
			if((this.vendedor == null && vendedorObj.getVendedor() == null) 
					|| (this.vendedor != null && vendedorObj.getVendedor() != null && this.vendedor.intValue() == vendedorObj.getVendedor().intValue()))
				return true;
		}
		return false;
	}

	/**
	 * Objects.hash wraps the code in a one-element array, giving 31 plus the code's hash. A null
	 * code gives 31 and code 42 gives 73, so equal codes, including two nulls, hash alike.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(this.vendedor);
	}

	public Integer getVendedor() {
		return this.vendedor;
	}

	public void setVendedor(Integer vendedor) {
		this.vendedor = vendedor;
	}

	public Sucursal getSucursal() {
		return this.sucursal;
	}

	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	public String getNombreVendedor() {
		return this.nombreVendedor;
	}

	public void setNombreVendedor(String nombreVendedor) {
		this.nombreVendedor = nombreVendedor;
	}

	public String getActivo() {
		return this.activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public String getCorreoElectronico() {
		return this.correoElectronico;
	}

	public void setCorreoElectronico(String correoElectronico) {
		this.correoElectronico = correoElectronico;
	}

	/**
	 * Parses with Integer.valueOf and does no blank or null check, so "000042" becomes 42, while
	 * empty or non-numeric text throws NumberFormatException.
	 */
	public void setVendedorFormateado(String vendedor) {
		// Convertir a Integer
		Integer codigoVendedor = Integer.valueOf(vendedor);
		// Asignarlo a la entidad
		this.vendedor = codigoVendedor;
	}
	
	/**
	 * Needs a non-null code; it pads the code to six digits while holding the shared formatter's
	 * lock.
	 */
	public String getVendedorFormateado() {
		// Formatear a String
		synchronized (Vendedor.formatoVendedor) {
			String vendedorFormateado = Vendedor.formatoVendedor.format(this.vendedor);
			return vendedorFormateado;
		}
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

}

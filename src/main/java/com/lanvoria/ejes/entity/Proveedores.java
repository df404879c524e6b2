/*
 * Stores a supplier record: a numeric id, a name, a source-of-supply value, and the names of its
 * creator and last modifier; it only holds values.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Proveedor.
 */
public class Proveedores implements Serializable {

	private static final long serialVersionUID = -4332278038788919655L;

	/**
	 * A boxed Integer, so an id not yet assigned reads as null.
	 */
	private Integer idProveedor;
	private String nombreProveedor;
	/**
	 * A free-form String, and nothing here restricts its values.
	 */
	private String sourceOfSuply;
	private String creadoPor;
	private String modificadoPor;

	public Integer getIdProveedor() {
		return idProveedor;
	}

	public void setIdProveedor(Integer idProveedor) {
		this.idProveedor = idProveedor;
	}

	public String getNombreProveedor() {
		return nombreProveedor;
	}

	public void setNombreProveedor(String nombreProveedor) {
		this.nombreProveedor = nombreProveedor;
	}

	public String getSourceOfSuply() {
		return sourceOfSuply;
	}

	public void setSourceOfSuply(String sourceOfSuply) {
		this.sourceOfSuply = sourceOfSuply;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
}

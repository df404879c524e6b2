/*
 * Holds one contact person for an invoiced document: a name, a position, two phone numbers and an
 * email. The contact is tied to the document by folio de control and business area. It only stores
 * values, with no format checks on the phones or the email.
 */
package com.lanvoria.infa.entity;

import java.io.Serializable;

/**
 * Contact person recorded for an invoiced document, keyed by its folio de control.
 */
public class ContactoFactura implements Serializable {

	private static final long serialVersionUID = -3932426189138190279L;

	/**
	 * The link to the document; nothing here enforces one contact per folio.
	 */
	private String folioControl;
	private String areaNegocio;
	private String nombreContacto;
	private String puestoContacto;
	/**
	 * Both phone numbers are Strings, so leading zeros and separators are kept as entered.
	 */
	private String telefonoFijo;
	private String telefonoMovil;
	private String correoElectronico;

	public String getFolioControl() {
		return folioControl;
	}

	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}

	public String getAreaNegocio() {
		return areaNegocio;
	}

	public void setAreaNegocio(String areaNegocio) {
		this.areaNegocio = areaNegocio;
	}

	public String getNombreContacto() {
		return nombreContacto;
	}

	public void setNombreContacto(String nombreContacto) {
		this.nombreContacto = nombreContacto;
	}

	public String getPuestoContacto() {
		return puestoContacto;
	}

	public void setPuestoContacto(String puestoContacto) {
		this.puestoContacto = puestoContacto;
	}

	public String getTelefonoFijo() {
		return telefonoFijo;
	}

	public void setTelefonoFijo(String telefonoFijo) {
		this.telefonoFijo = telefonoFijo;
	}

	public String getTelefonoMovil() {
		return telefonoMovil;
	}

	public void setTelefonoMovil(String telefonoMovil) {
		this.telefonoMovil = telefonoMovil;
	}

	public String getCorreoElectronico() {
		return correoElectronico;
	}

	public void setCorreoElectronico(String correoElectronico) {
		this.correoElectronico = correoElectronico;
	}
}

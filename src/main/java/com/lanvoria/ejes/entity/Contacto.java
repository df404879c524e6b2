/*
 * Holds one contact record: a composite key, a contact type, name, workplace, phone and e-mail
 * strings, status flags kept as strings, audit user names and two timestamps. Callers build it
 * empty, from a key alone, or with every field at once, then read and write it through plain
 * accessors that store and return references as given. The clone method builds a separate copy
 * field by field, so the copy can be edited without touching the source; how far the key's copy
 * reaches depends on ContactoKey.clone.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.util.Date;

public class Contacto implements Serializable, Cloneable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 4942995871513940021L;
	/**
	 * Starts as a fresh empty key, so a contact made with the no-argument constructor never has a
	 * null key. The key-only and full constructors and setContactoKey replace it with whatever
	 * they receive, including null.
	 */
	private ContactoKey contactoKey = new ContactoKey();
	private TipoContacto tipoContacto;
	private String apellidoPaterno;
	private String apellidoMaterno;
	private String nombrePersona;
	private String sucursalCliente;
	private String departamento;
	private String puesto;
	private String telefonoOficina;
	private String extension;
	private String fax;
	private String telefonoCasa;
	private String telefonoCelular;
	private String radio;
	private String emailOficina;
	private String emailPersonal;
	/**
	 * Flags such as this one and activo are plain strings, and the class places no rule on their
	 * values.
	 */
	private String esRepresentante;
	private String acreditadoCon;
	private String comentarios;
	private String activo;
	private String creadoPor;
	private String modificadoPor;
	/**
	 * Both timestamps are mutable Date objects held by reference: setters and getters share them
	 * with the caller, and only clone makes separate copies.
	 */
	private Date fechaHoraCaptura;
	private Date fechaHoraActualizacion;

	/**
	 * constructor vacio
	 * 
	 */
	public Contacto() {
		super();
	}

	/**
	 * constructor con solo llave primaria
	 * 
	 * @param id
	 */
	public Contacto(ContactoKey id) {
		super();
		// Stores the given key itself, not a copy, so later changes to that ContactoKey show
		// through this contact. Passing null leaves the contact without a key.
		this.contactoKey = id;
	}

	/**
	 * constructor con todos los parametros
	 */
	public Contacto(ContactoKey id, TipoContacto tipocontacto,
			String apellidopaterno, String apellidomaterno,
			String nombrepersona, String sucursalcliente, String departamento,
			String puesto, String telefonooficina, String extension,
			String fax, String telefonocasa, String telefonocelular,
			String radio, String emailoficina, String emailpersonal,
			String esrepresentante, String acreditadocon, String comentarios,
			String activo, String creadopor, String modificadopor,
			Date fechahoracaptura, Date fechahoraactualizacion) {
		// Assigns each argument straight to its field, with no checks and no copies. Many adjacent
		// parameters are Strings, so swapping two of them compiles without error and silently puts
		// values in the wrong fields.
		super();
		this.contactoKey = id;
		this.tipoContacto = tipocontacto;
		this.apellidoPaterno = apellidopaterno;
		this.apellidoMaterno = apellidomaterno;
		this.nombrePersona = nombrepersona;
		this.sucursalCliente = sucursalcliente;
		this.departamento = departamento;
		this.puesto = puesto;
		this.telefonoOficina = telefonooficina;
		this.extension = extension;
		this.fax = fax;
		this.telefonoCasa = telefonocasa;
		this.telefonoCelular = telefonocelular;
		this.radio = radio;
		this.emailOficina = emailoficina;
		this.emailPersonal = emailpersonal;
		this.esRepresentante = esrepresentante;
		this.acreditadoCon = acreditadocon;
		this.comentarios = comentarios;
		this.activo = activo;
		this.creadoPor = creadopor;
		this.modificadoPor = modificadopor;
		this.fechaHoraCaptura = fechahoracaptura;
		this.fechaHoraActualizacion = fechahoraactualizacion;
	}

	/**
	 * Builds the copy from the no-argument constructor and sets only the fields that are non-null
	 * here, so any field added to the class must be added here too or the copy keeps its default.
	 * Example: with contactoKey null, the copy still holds the fresh empty key from that
	 * constructor rather than null, while a null tipoContacto, string or date stays null in the
	 * copy.
	 */
	public Contacto clone() {
		Contacto contacto = new Contacto();
		if (contactoKey != null) {
			// Delegates to ContactoKey.clone, which copies cliente and consecutivo and clones
			// clienteObj when it is present.
			contacto.setContactoKey(this.contactoKey.clone());
		}
		if (this.tipoContacto != null) {
			// Rebuilds the contact type instead of sharing it; only the code and the description
			// read below are carried into the new TipoContacto.
			TipoContacto tipoContacto = new TipoContacto();
			if (this.tipoContacto.getTipoContacto() != null) {
				// The null check matters because the Byte construction cannot take a null code.
				tipoContacto.setTipoContacto(new Byte(this.tipoContacto.getTipoContacto()));
			}
			if (this.tipoContacto.getDescripcionContacto() != null) {
				tipoContacto.setDescripcionContacto(new String(this.tipoContacto.getDescripcionContacto()));
			}
			contacto.setTipoContacto(tipoContacto);
		}
		if (apellidoPaterno != null) {
			// new String gives the copy its own String object with the same characters. Strings
			// cannot change, so this behaves the same as sharing the reference.
			contacto.setApellidoPaterno(new String(apellidoPaterno));
		}
		if (apellidoMaterno != null) {
			contacto.setApellidoMaterno(new String(apellidoMaterno));
		}
		if (nombrePersona != null) {
			contacto.setNombrePersona(new String(nombrePersona));
		}
		if (sucursalCliente != null) {
			contacto.setSucursalCliente(new String(sucursalCliente));
		}
		if (departamento != null) {
			contacto.setDepartamento(new String(departamento));
		}
		if (puesto != null) {
			contacto.setPuesto(new String(puesto));
		}
		if (telefonoOficina != null) {
			contacto.setTelefonoOficina(new String(telefonoOficina));
		}
		if (extension != null) {
			contacto.setExtension(new String(extension));
		}
		if (fax != null) {
			contacto.setFax(new String(fax));
		}
		if (telefonoCasa != null) {
			contacto.setTelefonoCasa(new String(telefonoCasa));
		}
		if (telefonoCelular != null) {
			contacto.setTelefonoCelular(new String(telefonoCelular));
		}
		if (radio != null) {
			contacto.setRadio(new String(radio));
		}
		if (emailOficina != null) {
			contacto.setEmailOficina(new String(emailOficina));
		}
		if (emailPersonal != null) {
			contacto.setEmailPersonal(new String(emailPersonal));
		}
		if (esRepresentante != null) {
			contacto.setEsRepresentante(new String(esRepresentante));
		}
		if (acreditadoCon != null) {
			contacto.setAcreditadoCon(new String(acreditadoCon));
		}
		if (comentarios != null) {
			contacto.setComentarios(new String(comentarios));
		}
		if (activo != null) {
			contacto.setActivo(new String(activo));
		}
		if (creadoPor != null) {
			contacto.setCreadoPor(new String(creadoPor));
		}
		if (modificadoPor != null) {
			contacto.setModificadoPor(new String(modificadoPor));
		}
		if (fechaHoraCaptura != null) {
			// Copies the instant through getTime, so calling setTime on the copy's Date does not
			// move the original's timestamp, and the reverse.
			contacto.setFechaHoraCaptura(new Date(fechaHoraCaptura.getTime()));
		}
		if (fechaHoraActualizacion != null) {
			contacto.setFechaHoraActualizacion(new Date(fechaHoraActualizacion
					.getTime()));
		}

		return contacto;
	}

	/**
	 * Returns the stored key itself. Editing it changes this contact's identity as seen by
	 * anything that compares or hashes the key.
	 */
	public ContactoKey getContactoKey() {
		return contactoKey;
	}

	public void setContactoKey(ContactoKey ContactoKey) {
		this.contactoKey = ContactoKey;
	}

	public TipoContacto getTipoContacto() {
		return tipoContacto;
	}

	public void setTipoContacto(TipoContacto tipoContacto) {
		this.tipoContacto = tipoContacto;
	}

	public String getApellidoPaterno() {
		return apellidoPaterno;
	}

	public void setApellidoPaterno(String apellidoPaterno) {
		this.apellidoPaterno = apellidoPaterno;
	}

	public String getApellidoMaterno() {
		return apellidoMaterno;
	}

	public void setApellidoMaterno(String apellidoMaterno) {
		this.apellidoMaterno = apellidoMaterno;
	}

	public String getNombrePersona() {
		return nombrePersona;
	}

	public void setNombrePersona(String nombrePersona) {
		this.nombrePersona = nombrePersona;
	}

	public String getSucursalCliente() {
		return sucursalCliente;
	}

	public void setSucursalCliente(String sucursalCliente) {
		this.sucursalCliente = sucursalCliente;
	}

	public String getDepartamento() {
		return departamento;
	}

	public void setDepartamento(String departamento) {
		this.departamento = departamento;
	}

	public String getPuesto() {
		return puesto;
	}

	public void setPuesto(String puesto) {
		this.puesto = puesto;
	}

	public String getTelefonoOficina() {
		return telefonoOficina;
	}

	public void setTelefonoOficina(String telefonoOficina) {
		this.telefonoOficina = telefonoOficina;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getTelefonoCasa() {
		return telefonoCasa;
	}

	public void setTelefonoCasa(String telefonoCasa) {
		this.telefonoCasa = telefonoCasa;
	}

	public String getTelefonoCelular() {
		return telefonoCelular;
	}

	public void setTelefonoCelular(String telefonoCelular) {
		this.telefonoCelular = telefonoCelular;
	}

	public String getRadio() {
		return radio;
	}

	public void setRadio(String radio) {
		this.radio = radio;
	}

	public String getEmailOficina() {
		return emailOficina;
	}

	public void setEmailOficina(String emailOficina) {
		this.emailOficina = emailOficina;
	}

	public String getEmailPersonal() {
		return emailPersonal;
	}

	public void setEmailPersonal(String emailPersonal) {
		this.emailPersonal = emailPersonal;
	}

	public String getEsRepresentante() {
		return esRepresentante;
	}

	public void setEsRepresentante(String esRepresentante) {
		this.esRepresentante = esRepresentante;
	}

	public String getAcreditadoCon() {
		return acreditadoCon;
	}

	public void setAcreditadoCon(String acreditadoCon) {
		this.acreditadoCon = acreditadoCon;
	}

	public String getComentarios() {
		return comentarios;
	}

	public void setComentarios(String comentarios) {
		this.comentarios = comentarios;
	}

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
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

	public void setModificadoPor(String modificadopor) {
		this.modificadoPor = modificadopor;
	}

	/**
	 * Hands out the stored Date, not a copy, so calling setTime on the result changes this
	 * contact's capture time.
	 */
	public Date getFechaHoraCaptura() {
		return fechaHoraCaptura;
	}

	public void setFechaHoraCaptura(Date fechaHoraCaptura) {
		this.fechaHoraCaptura = fechaHoraCaptura;
	}

	public Date getFechaHoraActualizacion() {
		return fechaHoraActualizacion;
	}

	public void setFechaHoraActualizacion(Date fechaHoraActualizacion) {
		this.fechaHoraActualizacion = fechaHoraActualizacion;
	}

}

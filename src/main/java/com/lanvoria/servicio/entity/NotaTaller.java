/*
 * Holds one workshop note as a mutable serializable bean: its key, references to a Subtaller and a
 * Cliente, an address kept as plain strings, brand and currency references, payment terms, amounts
 * and tax figures, contact details, cancellation data and audit stamps. Every property except the
 * key has a plain getter and setter that store and return the value as given, with no validation,
 * defaults or cross-field checks. The key has no setter; callers fill it through the object
 * returned by getNotaTallerKey.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.FormaPago;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.MetodoPago;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.UsoCFDI;

import java.io.Serializable;
import java.util.Date;

/**
 * A workshop note (nota de taller): the client's fiscal data and address, the contact, payment
 * terms and amounts. Its lines are DetalleNotaTaller.
 */
public class NotaTaller implements Serializable {

	/**
	 * Fixed serialization id; changing it makes instances serialized under the current value fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 2871460559136244713L;
	/**
	 * Created eagerly because the DAOs fill the key in place on a new instance.
	 */
	private NotaTallerKey notaTallerKey = new NotaTallerKey();
	/**
	 * Related entities are held by reference, not copied, so later changes to the Subtaller or
	 * Cliente that was passed in show through this note.
	 */
	private Subtaller subtaller;
	private Cliente cliente;
	/**
	 * Address parts are stored on the note as independent strings; nothing here requires any of
	 * them, so each may be null or empty.
	 */
	private String pais;
	private String estado;
	private String municipio;
	private String localidad;
	private String colonia;
	private String calle;
	private String numeroExterior;
	private String numeroInterior;
	private String referencia;
	private String codigoPostal;
	/**
	 * Marca and Moneda are referenced entities; tipoCambio is a boxed Double, so an unset exchange
	 * rate reads as null rather than 0, and unboxing it into a double would throw
	 * NullPointerException.
	 */
	private Marca marca;
	private Moneda moneda;
	private Double tipoCambio;
	/**
	 * Payment terms are kept as given: creditoContado is free text, formaPago and metodoPago are
	 * referenced entities, and no combination of them is checked here.
	 */
	private String creditoContado;
	private FormaPago formaPago;
	private MetodoPago metodoPago;
	private String cuentaPago;
	/**
	 * importeNT, impuesto and tasaImpuesto are separate boxed values; none is computed from the
	 * others in this class, so a caller who changes one must set the rest itself.
	 */
	private Double importeNT;
	private Double impuesto;
	private String folioElectronico;
	private String concepto;
	/**
	 * The cancellation flag, its timestamp and motivoCancelacion further down are independent
	 * fields: setting the Boolean to true neither stamps a date nor requires a reason, and a null
	 * Boolean is distinct from false.
	 */
	private Boolean indicadorCancelacion;
	private Date fechaHoraCancelacion;
	/**
	 * Audit fields; the Date setters keep the caller's instance, and java.util.Date is mutable, so
	 * later changes to that object alter this note's stamps.
	 */
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	private Double tasaImpuesto;
	/**
	 * usoCFDI is a referenced entity, set like the other references without checks.
	 */
	private UsoCFDI usoCFDI;
	/**
	 * Contact details are free strings; the phone numbers and the e-mail are not validated or
	 * normalized.
	 */
	private String nombreContacto;
	private String puestoContacto;
	private String telefonoFijo;
	private String telefonoMovil;
	private String correoElectronico;
	private String motivoCancelacion;

	/**
	 * There is no setter for the key; this returns the same instance on each call, so writing into
	 * it changes this note's identity.
	 */
	public NotaTallerKey getNotaTallerKey() {
		return notaTallerKey;
	}

	public Subtaller getSubtaller() {
		return subtaller;
	}

	public void setSubtaller(Subtaller subtaller) {
		this.subtaller = subtaller;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public String getPais() {
		return pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getMunicipio() {
		return municipio;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
	}

	public String getLocalidad() {
		return localidad;
	}

	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}

	public String getColonia() {
		return colonia;
	}

	public void setColonia(String colonia) {
		this.colonia = colonia;
	}

	public String getCalle() {
		return calle;
	}

	public void setCalle(String calle) {
		this.calle = calle;
	}

	public String getNumeroExterior() {
		return numeroExterior;
	}

	public void setNumeroExterior(String numeroExterior) {
		this.numeroExterior = numeroExterior;
	}

	public String getNumeroInterior() {
		return numeroInterior;
	}

	public void setNumeroInterior(String numeroInterior) {
		this.numeroInterior = numeroInterior;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public String getCodigoPostal() {
		return codigoPostal;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public Marca getMarca() {
		return marca;
	}

	public void setMarca(Marca marca) {
		this.marca = marca;
	}

	public Moneda getMoneda() {
		return moneda;
	}

	public void setMoneda(Moneda moneda) {
		this.moneda = moneda;
	}

	public Double getTipoCambio() {
		return tipoCambio;
	}

	public void setTipoCambio(Double tipoCambio) {
		this.tipoCambio = tipoCambio;
	}

	public String getCreditoContado() {
		return creditoContado;
	}

	public void setCreditoContado(String creditoContado) {
		this.creditoContado = creditoContado;
	}

	public FormaPago getFormaPago() {
		return formaPago;
	}

	public void setFormaPago(FormaPago formaPago) {
		this.formaPago = formaPago;
	}

	public MetodoPago getMetodoPago() {
		return metodoPago;
	}

	public void setMetodoPago(MetodoPago metodoPago) {
		this.metodoPago = metodoPago;
	}

	public String getCuentaPago() {
		return cuentaPago;
	}

	public void setCuentaPago(String cuentaPago) {
		this.cuentaPago = cuentaPago;
	}

	public Double getImporteNT() {
		return importeNT;
	}

	public void setImporteNT(Double importeNT) {
		this.importeNT = importeNT;
	}

	public Double getImpuesto() {
		return impuesto;
	}

	public void setImpuesto(Double impuesto) {
		this.impuesto = impuesto;
	}

	public String getFolioElectronico() {
		return folioElectronico;
	}

	public void setFolioElectronico(String folioElectronico) {
		this.folioElectronico = folioElectronico;
	}

	public String getConcepto() {
		return concepto;
	}

	public void setConcepto(String concepto) {
		this.concepto = concepto;
	}

	public Boolean getIndicadorCancelacion() {
		return indicadorCancelacion;
	}

	public void setIndicadorCancelacion(Boolean indicadorCancelacion) {
		this.indicadorCancelacion = indicadorCancelacion;
	}

	public Date getFechaHoraCancelacion() {
		return fechaHoraCancelacion;
	}

	public void setFechaHoraCancelacion(Date fechaHoraCancelacion) {
		this.fechaHoraCancelacion = fechaHoraCancelacion;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public Double getTasaImpuesto() {
		return tasaImpuesto;
	}

	public void setTasaImpuesto(Double tasaImpuesto) {
		this.tasaImpuesto = tasaImpuesto;
	}

	public UsoCFDI getUsoCFDI() {
		return usoCFDI;
	}

	public void setUsoCFDI(UsoCFDI usoCFDI) {
		this.usoCFDI = usoCFDI;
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

	public String getMotivoCancelacion() {
		return motivoCancelacion;
	}

	public void setMotivoCancelacion(String motivoCancelacion) {
		this.motivoCancelacion = motivoCancelacion;
	}
}

/*
 * Holds one credit note as a mutable bean: its composite key, the related workshop note, the
 * client with its own copy of address fields, brand, currency, exchange and tax rates, amounts,
 * audit fields, a cancellation flag and date, and a subtaller. Every field except the key starts
 * null and is set through its own setter. The key has a getter only, so callers change it by
 * editing the object that getter returns.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Moneda;

import java.io.Serializable;
import java.util.Date;

/**
 * A credit note (nota de crédito) against a workshop note, with the client's fiscal data, address
 * and amounts.
 */
public class NotaCredito implements Serializable {

	private static final long serialVersionUID = -4113377952601784560L;
	/**
	 * Created eagerly because the DAO fills the key in place on a new instance.
	 */
	private NotaCreditoKey notaCreditoKey = new NotaCreditoKey();
	/**
	 * References are stored as given, not copied, so changes to the NotaTaller object show through
	 * this note.
	 */
	private NotaTaller notaTaller;
	private Cliente cliente;
	/**
	 * The address is held as separate strings on the note itself, apart from the Cliente
	 * reference, so editing the Cliente does not change them.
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
	private Marca marca;
	private Moneda moneda;
	/**
	 * Exchange rate, tax rate and amounts are boxed Doubles: they may be null, and being binary
	 * floating point they may not hold decimal amounts exactly.
	 */
	private Double tipoCambio;
	private Double tasaImpuesto;
	/**
	 * importeImpuesto is not computed from tasaImpuesto or importeNotaCredito here; each is set on
	 * its own, so the class does not keep them consistent.
	 */
	private Double importeImpuesto;
	private Double importeNotaCredito;
	private String concepto;
	/**
	 * Creation and modification audit fields are plain values; nothing here fills them on create
	 * or update.
	 */
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	/**
	 * A Boolean, so it has three states; using it directly in a condition unboxes it and throws
	 * NullPointerException when null.
	 */
	private Boolean indicadorCancelacion;
	/**
	 * Set independently of indicadorCancelacion; the class does not tie the cancellation date to
	 * the flag.
	 */
	private Date fechaHoraCancelacion;
	private Subtaller subtaller;

	/**
	 * Returns the same key object held since construction; there is no setter, so the reference
	 * cannot be replaced, only its fields changed.
	 */
	public NotaCreditoKey getNotaCreditoKey() {
		return notaCreditoKey;
	}

	public NotaTaller getNotaTaller() {
		return notaTaller;
	}

	public void setNotaTaller(NotaTaller notaTaller) {
		this.notaTaller = notaTaller;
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

	public Double getTasaImpuesto() {
		return tasaImpuesto;
	}

	public void setTasaImpuesto(Double tasaImpuesto) {
		this.tasaImpuesto = tasaImpuesto;
	}

	public Double getImporteImpuesto() {
		return importeImpuesto;
	}

	public void setImporteImpuesto(Double importeImpuesto) {
		this.importeImpuesto = importeImpuesto;
	}

	public Double getImporteNotaCredito() {
		return importeNotaCredito;
	}

	public void setImporteNotaCredito(Double importeNotaCredito) {
		this.importeNotaCredito = importeNotaCredito;
	}

	public String getConcepto() {
		return concepto;
	}

	public void setConcepto(String concepto) {
		this.concepto = concepto;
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

	public Subtaller getSubtaller() {
		return subtaller;
	}

	public void setSubtaller(Subtaller subtaller) {
		this.subtaller = subtaller;
	}
}

/*
 * Stores one log entry per document as plain state. The composite key is filled in place; business
 * area, customer and currency are held as object references, alongside the document date, the
 * amounts and the version. Subtotal, ivaTotal and total are set independently. No code here
 * derives total from the other two or applies tipoCambio, so callers supply consistent amounts.
 */
package com.lanvoria.infa.entity;

import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Moneda;

import java.io.Serializable;
import java.util.Date;

/**
 * Entry of the electronic invoicing log (bitácora SEFA) for one document: its folio, business
 * area, customer, date, amounts, currency and CFDI version.
 */
public class Bitacorasefa implements Serializable {

	private static final long serialVersionUID = -3125439412777020266L;

	/**
	 * Created eagerly because callers fill the key in place on a new instance.
	 */
	private BitacorasefaKey bitacorasefaKey = new BitacorasefaKey();
	private String areaNegocio;
	private Cliente cliente;
	private Date fechaDocumento;
	/**
	 * Boxed Double fields accept null. Arithmetic on them unboxes, which throws
	 * NullPointerException when a value is null.
	 */
	private Double subtotal;
	private Double ivaTotal;
	private Moneda moneda;
	private Double tipoCambio;
	private Double total;
	/**
	 * The CFDI version is kept as a String exactly as given.
	 */
	private String version;

	/**
	 * There is no setter for the key, so code fills it through this getter.
	 */
	public BitacorasefaKey getBitacorasefaKey() {
		return bitacorasefaKey;
	}

	public String getAreaNegocio() {
		return areaNegocio;
	}

	public void setAreaNegocio(String areaNegocio) {
		this.areaNegocio = areaNegocio;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public Date getFechaDocumento() {
		return fechaDocumento;
	}

	public void setFechaDocumento(Date fechaDocumento) {
		this.fechaDocumento = fechaDocumento;
	}

	public Double getSubtotal() {
		return subtotal;
	}

	public void setSubtotal(Double subtotal) {
		this.subtotal = subtotal;
	}

	public Double getIvaTotal() {
		return ivaTotal;
	}

	public void setIvaTotal(Double ivaTotal) {
		this.ivaTotal = ivaTotal;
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

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}

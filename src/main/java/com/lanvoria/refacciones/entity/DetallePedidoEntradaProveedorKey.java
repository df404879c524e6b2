/*
 * Groups the four values that together identify a supplier-entry order line: invoice number,
 * invoice date, customer reference and folioEp. No equals or hashCode is defined, so two instances
 * with the same values match only when they are the same object, including as map or set keys.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Llave de una partida de pedido de una entrada de proveedor.
 */
public class DetallePedidoEntradaProveedorKey implements Serializable {

	private static final long serialVersionUID = -7356605123188243423L;

	private String invoiceNumber;
	private Date invoiceDate;
	private String customerReference;
	private String folioEp;

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public String getCustomerReference() {
		return customerReference;
	}

	public void setCustomerReference(String customerReference) {
		this.customerReference = customerReference;
	}

	public String getFolioEp() {
		return folioEp;
	}

	public void setFolioEp(String folioEp) {
		this.folioEp = folioEp;
	}
}

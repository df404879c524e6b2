/*
 * Collects the search criteria for an invoice lookup: branch codes in one string, an invoice
 * number, a customer reference and a date range from fechaInicial to fechaFinal. Any field may
 * stay null, and nothing here validates the range or splits the codes, so those checks belong to
 * the code that runs the search.
 */
package com.lanvoria.refacciones.dto;

import java.io.Serializable;
import java.util.Date;

public class ParametrosBusquedaFacturaDto implements Serializable {
	
	private static final long serialVersionUID = -5657726312804557537L;
	
	private String branchCodes;
	private String invoice;
	private String customerReference;
	private Date fechaInicial;
	private Date fechaFinal;
	
	public ParametrosBusquedaFacturaDto() {
		
	}

	public String getBranchCodes() {
		return branchCodes;
	}

	public void setBranchCodes(String branchCodes) {
		this.branchCodes = branchCodes;
	}

	public String getInvoice() {
		return invoice;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public String getCustomerReference() {
		return customerReference;
	}

	public void setCustomerReference(String customerReference) {
		this.customerReference = customerReference;
	}

	public Date getFechaInicial() {
		return fechaInicial;
	}

	public void setFechaInicial(Date fechaInicial) {
		this.fechaInicial = fechaInicial;
	}

	public Date getFechaFinal() {
		return fechaFinal;
	}

	public void setFechaFinal(Date fechaFinal) {
		this.fechaFinal = fechaFinal;
	}
	
}

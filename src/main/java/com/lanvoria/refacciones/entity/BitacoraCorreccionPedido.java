/*
 * Carries two String values, facturaMov and customerReference, with no key object, formatting or
 * validation; both stay null until set.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;

public class BitacoraCorreccionPedido implements Serializable {
	
	private static final long serialVersionUID = 8126444647232120502L;
	
	private String facturaMov;
	private String customerReference;
	
	public BitacoraCorreccionPedido() {
		super();
	}

	public String getFacturaMov() {
		return facturaMov;
	}
	
	public void setFacturaMov(String facturaMov) {
		this.facturaMov = facturaMov;
	}
	
	public String getCustomerReference() {
		return customerReference;
	}
	
	public void setCustomerReference(String customerReference) {
		this.customerReference = customerReference;
	}
}

/*
 * Serializable payment-form record whose identity is idFormaPago: equals and hashCode both key on
 * that id alone. When the id is null, both fall back to object identity. The description, account
 * and credit/cash flags, legend and fechaBaja are plain accessors that play no part in equality.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.util.Date;

public class FormaPago implements Serializable {
	private static final long serialVersionUID = -4128725765680193994L;
	private String idFormaPago;
    private String descripcionFormaPago;
    private String solicitaCuenta;
    private String creditoContado;
    private String leyendaCuentaPago;
    private Date fechaBaja;

 
   public String getIdFormaPago() {
        return this.idFormaPago;
    }
 
    public void setIdFormaPago(String idFormaPago) {
        this.idFormaPago = idFormaPago;
    }

    public String getDescripcionFormaPago() {
        return this.descripcionFormaPago;
    }

    public void setDescripcionFormaPago(String descripcionFormaPago) {
        this.descripcionFormaPago = descripcionFormaPago;
    }

    public String getSolicitaCuenta() {
        return this.solicitaCuenta;
    }

    public void setSolicitaCuenta(String solicitaCuenta) {
        this.solicitaCuenta = solicitaCuenta;
    }

    public String getCreditoContado() {
        return this.creditoContado;
    }

    public void setCreditoContado(String creditoContado) {
        this.creditoContado = creditoContado;
    }

    public String getLeyendaCuentaPago() {
        return this.leyendaCuentaPago;
    }

    public void setLeyendaCuentaPago(String leyendaCuentaPago) {
        this.leyendaCuentaPago = leyendaCuentaPago;
    }


    /**
     * Two instances with the same non-null id, for example both "E", are equal whatever their
     * other fields. If this id is null, only the same object matches. A non-null id never equals
     * another whose id is null, because String.equals(null) is false, and a null argument fails
     * instanceof and is compared by reference, giving false.
     */
    public boolean equals(Object other) {
        boolean valor = false;
        if ( other instanceof FormaPago && idFormaPago != null) {
        	valor = this.idFormaPago.equals(((FormaPago)other).idFormaPago);
        } 
        else
	        valor = other == this;
        return valor;
    }


    /**
     * Adds the class hash to the id's String hash, so equal ids give equal codes. With a null id
     * it uses Object's identity hash, which matches the identity fallback in equals.
     */
    public int hashCode() {
    	int valor;
    	if (idFormaPago != null)
    		valor = getClass().hashCode() + idFormaPago.hashCode();
    	else
    		valor = super.hashCode();
        return valor;
    }

	/**
	 * @return fechaBaja
	 */
	public Date getFechaBaja() {
		return this.fechaBaja;
	}

	/**
	 * @param fechaBaja the fechaBaja to set
	 */
	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
}

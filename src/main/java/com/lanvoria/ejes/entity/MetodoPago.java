/*
 * Serializable payment-method record identified by idMetodoPago. equals and hashCode depend only
 * on that id and fall back to object identity when it is null. The description, account and
 * credit/cash indicators, legend and fechaBaja are plain accessors that take no part in comparison
 * or hashing.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;
import java.util.Date;

public class MetodoPago implements Serializable {
	private static final long serialVersionUID = -4128725765680193994L;
	private String idMetodoPago;
    private String descripcionMetodoPago;
    private String solicitaCuenta;
    private String creditoContado;
    private String leyendaCuentaPago;
    private Date fechaBaja;

   public String getIdMetodoPago() {
        return idMetodoPago;
    }

    public void setIdMetodoPago(String idMetodoPago) {
        this.idMetodoPago = idMetodoPago;
    }

    public String getDescripcionMetodoPago() {
        return descripcionMetodoPago;
    }

    public void setDescripcionMetodoPago(String descripcionMetodoPago) {
        this.descripcionMetodoPago = descripcionMetodoPago;
    }

    public String getSolicitaCuenta() {
        return solicitaCuenta;
    }

    public void setSolicitaCuenta(String solicitaCuenta) {
        this.solicitaCuenta = solicitaCuenta;
    }

    public String getCreditoContado() {
        return creditoContado;
    }

    public void setCreditoContado(String creditoContado) {
        this.creditoContado = creditoContado;
    }

    public String getLeyendaCuentaPago() {
        return leyendaCuentaPago;
    }

    public void setLeyendaCuentaPago(String leyendaCuentaPago) {
        this.leyendaCuentaPago = leyendaCuentaPago;
    }


    /**
     * Same non-null ids, for example "PUE" on both sides, make two instances equal regardless of
     * their other fields. A null id on this side matches only the very same object, and a non-null
     * id against an instance whose id is null gives false. A null argument fails instanceof and
     * falls to the reference test, returning false.
     */
    @Override
	public boolean equals(Object other) {
        boolean valor = false;
        if ( other instanceof MetodoPago && idMetodoPago != null) {
        	valor = this.idMetodoPago.equals(((MetodoPago)other).idMetodoPago);
        } 
        else
	        valor = other == this;
        return valor;
    }

    /**
     * The class hash plus the id's String hash keeps equal ids on equal codes. A null id falls
     * back to Object's identity hash, consistent with the identity comparison equals uses in that
     * case.
     */
    @Override
	public int hashCode() {
    	int valor;
    	if (idMetodoPago != null)
    		valor = getClass().hashCode() + idMetodoPago.hashCode();
    	else
    		valor = super.hashCode();
        return valor;
    }

	/**
	 * @return fechaBaja
	 */
	public Date getFechaBaja() {
		return fechaBaja;
	}

	/**
	 * @param fechaBaja the fechaBaja to set
	 */
	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
}

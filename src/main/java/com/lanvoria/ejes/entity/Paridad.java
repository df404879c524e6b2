/*
 * Exchange-rate record for one currency on one date, identified by a ParidadKey, with separate
 * accounting and selling rates. Both rates are boxed Double, so a missing rate stays null.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Paridades Entre Monedas
 * */
public class Paridad implements Serializable{

      private static final long serialVersionUID = -3944309261453632261L;
      
	  private ParidadKey paridadKey = new ParidadKey();
	  private Double paridadContable;
	  private Double paridadVenta;

	  public ParidadKey getParidadKey() {
			return paridadKey;
	  }
	  
	  /**
	   * Key setter named setParidadesKey, which can replace the default empty key with null.
	   */
	  public void setParidadesKey(ParidadKey paridadKey) {
			this.paridadKey = paridadKey;
	  }

	  public Double getParidadContable() {
		  return paridadContable;
	  }

	  public void setParidadContable(Double paridadContable) {
			this.paridadContable = paridadContable;
	  }

	  public Double getParidadVenta() {
		  return paridadVenta;
	  }

	  public void setParidadVenta(Double paridadVenta) {
			this.paridadVenta = paridadVenta;
	  }
}

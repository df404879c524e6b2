/*
 * Composite key of a client number and a sequence number, compared by value. Two instances built
 * from the same numbers are equal and produce the same hash.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class DireccionKey implements Serializable{

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = -390060782435721508L;
	
	private Integer cliente;
	private Short consecutivo;
	
	/**
	 * constructor vacio
	 * 
	 */
	public DireccionKey() {
		super();
	}
	
	public DireccionKey(Integer cliente, Short consecutivo)
	{
		super();
		this.cliente = cliente;
		this.consecutivo = consecutivo;
	}
	
	public Integer getCliente() {
		return cliente;
	}
	
	public void setCliente(Integer cliente) {
		this.cliente = cliente;
	}
	
	public Short getConsecutivo() {
		return consecutivo;
	}
	
	public void setConsecutivo(Short consecutivo) {
		this.consecutivo = consecutivo;
	}
	
	
    @Override
    public boolean equals(Object other) {
          if ( (this == other ) ) return true;
          if ( (other == null ) ) return false;
          if ( !(other instanceof DireccionKey) ) return false;
          DireccionKey castOther = (DireccionKey) other; 
         
          // Both fields must match, and a null matches only another null.
          return ( (this.getCliente()==castOther.getCliente()) || ( this.getCliente()!=null && castOther.getCliente()!=null && this.getCliente().equals(castOther.getCliente()) ) )
 && ( (this.getConsecutivo()==castOther.getConsecutivo()) || ( this.getConsecutivo()!=null && castOther.getConsecutivo()!=null && this.getConsecutivo().equals(castOther.getConsecutivo()) ) );
    }
    
    @Override
	public int hashCode() {
          int result = 17;
         
          // With both fields null the result is 37*(37*17) = 23273, so all empty keys share one
          // hash and are equal to each other.
          result = 37 * result + ( getCliente() == null ? 0 : this.getCliente().hashCode() );
          result = 37 * result + ( getConsecutivo() == null ? 0 : this.getConsecutivo().hashCode() );
         return result;
   }
	
}

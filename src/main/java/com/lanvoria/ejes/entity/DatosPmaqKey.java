/*
 * Composite key of a client number and a sequence number, compared by value. equals and hashCode
 * both use exactly these two fields, which keeps the rule that equal keys have equal hash codes.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class DatosPmaqKey implements Serializable {
	
	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = -819836703308436545L;

     private Integer cliente;
     private Short consecutivo;

    public DatosPmaqKey() {
    }
    
    public DatosPmaqKey(Integer cliente, Short consecutivo) {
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
          if ( !(other instanceof DatosPmaqKey) ) return false;
          DatosPmaqKey castOther = (DatosPmaqKey) other; 
         
          // One boolean expression: each field matches when both sides are the same reference,
          // which covers both null, or when both are non-null and equal.
          return ( (this.getCliente()==castOther.getCliente()) || ( this.getCliente()!=null && castOther.getCliente()!=null && this.getCliente().equals(castOther.getCliente()) ) )
 && ( (this.getConsecutivo()==castOther.getConsecutivo()) || ( this.getConsecutivo()!=null && castOther.getConsecutivo()!=null && this.getConsecutivo().equals(castOther.getConsecutivo()) ) );
    }
    
    @Override
	public int hashCode() {
          int result = 17;
         
          // With cliente 5 and consecutivo 2 the result is 37*17+5 = 634, then 37*634+2 = 23460. A
          // null field adds 0.
          result = 37 * result + ( getCliente() == null ? 0 : this.getCliente().hashCode() );
          result = 37 * result + ( getConsecutivo() == null ? 0 : this.getConsecutivo().hashCode() );
         return result;
   }

}

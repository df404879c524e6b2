/*
 * Composite key made of a short branch code and an integer claveIva. equals and hashCode compare
 * both parts by value, so keys built separately with the same parts match and can be used together
 * in hash-based collections.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class ClaveIvaSucursalKey implements Serializable {

    private static final long serialVersionUID = -6774440842116361423L;
    
    private Short sucursal;
    private Integer claveIva;

    /** default constructor */
    public ClaveIvaSucursalKey() {
    }

    /** full constructor */
    public ClaveIvaSucursalKey(Short sucursal, Integer claveiva) {
        this.sucursal = sucursal;
        this.claveIva = claveiva;
    }

    
    public Short getSucursal() {
        return this.sucursal;
    }
    
    public void setSucursal(Short sucursal) {
        this.sucursal = sucursal;
    }

    public Integer getClaveIva() {
        return this.claveIva;
    }
    
    public void setClaveIva(Integer claveiva) {
        this.claveIva = claveiva;
    }
    
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof ClaveIvaSucursalKey) ) return false;
		ClaveIvaSucursalKey castOther = ( ClaveIvaSucursalKey ) other;        
         
        // Each part matches when both sides are the same reference or both null, which the == test
        // catches. Otherwise both must be non-null and equal by value, so two distinct Short 5
        // objects still match, while a null on only one side fails.
        return ( (this.getSucursal()==castOther.getSucursal()) || ( this.getSucursal()!=null && castOther.getSucursal()!=null && this.getSucursal().equals(castOther.getSucursal()) ) )
        		&& ( (this.getClaveIva()==castOther.getClaveIva()) || ( this.getClaveIva()!=null && castOther.getClaveIva()!=null && this.getClaveIva().equals(castOther.getClaveIva()) ) );
    }
    
    @Override
    public int hashCode() {
        // Mixes sucursal, then claveIva, with the constants 17 and 37. With both parts null the
        // result is 37 * (37 * 17) = 23273. Swapping values between the two parts generally
        // changes the hash.
        int result = 17;
         
        result = 37 * result + ( getSucursal() == null ? 0 : this.getSucursal().hashCode() );
        result = 37 * result + ( getClaveIva() == null ? 0 : this.getClaveIva().hashCode() );
        return result;
    }

}

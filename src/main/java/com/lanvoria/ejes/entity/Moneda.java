/*
 * Currency record keyed by its moneda code, with descriptions, an abbreviation and a nullable
 * active flag. When the code is set, equals and hashCode use only that code; when it is null both
 * fall back to object identity, so currencies without a code are all distinct from each other.
 * clone copies every field into new objects of equal value, so a clone that has a code equals its
 * source.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Monedas 
 * */
public class Moneda implements Serializable{

    private static final long serialVersionUID = 8149058586198151144L;
    
    private String moneda;
    private String descripcionMoneda;
    private String abreviacionMoneda;
    private String descripcionExtendida;
    /**
     * Boxed so that an unknown active state can stay null, and clone only copies it when it is
     * set.
     */
    private Boolean activo;
    
    public String getMoneda() {
        return this.moneda;
    }
    
    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public String getDescripcionMoneda() {
        return this.descripcionMoneda;
    }
    
    public void setDescripcionMoneda(String descripcionMoneda) {
        this.descripcionMoneda = descripcionMoneda;
    }
    
    public String getAbreviacionMoneda() {
        return this.abreviacionMoneda;
    }
    
    public void setAbreviacionMoneda(String abreviacionMoneda) {
        this.abreviacionMoneda = abreviacionMoneda;
    }
    
    public String getDescripcionExtendida() {
        return this.descripcionExtendida;
    }
    
    public void setDescripcionExtendida(String descripcionExtendida) {
        this.descripcionExtendida = descripcionExtendida;
    }
    
    public Boolean getActivo() {
        return this.activo;
    }
    
    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
    
	@Override
	public boolean equals(Object other) {
		// With code MXN on both sides the result is true whatever the descriptions are. With a
		// null code on this side, only the very same instance is equal, and a non-Moneda argument
		// is compared by identity, which gives false.
		boolean valor = (other instanceof Moneda && moneda != null) ? moneda
						.equals(((Moneda) other).moneda) : (other == this);
		return valor;
	}

	@Override
	public int hashCode() {
		// Uses the same condition as equals so that equal currencies hash alike; without a code,
		// the identity hash matches the identity-based equals.
		int valor = moneda != null ? getClass().hashCode() + moneda.hashCode()
			: super.hashCode();
		return valor;
	}
	
	public Moneda clone(){
		// The local variable shares the field's name, so reads from the source go through this.
		// and writes go through the new instance's setters.
		Moneda moneda = new Moneda();
		/*clona objeto Moneda*/
		if(this.moneda != null){
			final String monedaStr = new String(this.moneda.toString());
			moneda.setMoneda(monedaStr);
		}
		if(this.descripcionMoneda != null){
			final String descripcionMoneda = new String(this.descripcionMoneda.toString());
			moneda.setDescripcionMoneda(descripcionMoneda);
		}
		if(this.abreviacionMoneda != null){
			final String abreviacionMoneda = new String(this.abreviacionMoneda.toString());
			moneda.setAbreviacionMoneda(abreviacionMoneda );
		}
		if(this.descripcionExtendida != null){
			final String descripcionExtendida = new String(this.descripcionExtendida.toString());
			moneda.setDescripcionExtendida(descripcionExtendida);
		}
		if(this.activo != null){
			// Creates a separate Boolean holding the same value, and a null flag stays null in the
			// copy.
			final Boolean activo = new Boolean(this.activo.booleanValue());
			moneda.setActivo(activo); 
		}
		return moneda;
	}
    
}

/*
 * Five-part composite key for a colonia, nested under pais, estado, municipio and localidad.
 * equals and hashCode work across all five parts. Two keys match only when every part matches, so
 * the same colonia number under a different localidad is a different key. Almacen.clone rebuilds
 * one of these from the source key's parts when it copies an address.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class ColoniaKey implements Serializable {

    private static final long serialVersionUID = 5619644700469823732L;
    
    /**
     * pais and estado are strings and the lower three levels are integers. No part is validated,
     * and any of them may be null.
     */
    private String pais;
    private String estado;
    private Integer municipio;
    private Integer localidad;
    private Integer colonia;

    /** default constructor */
    public ColoniaKey() {
    }

    /** full constructor */
    public ColoniaKey(String pais, String estado, Integer municipio, Integer localidad, Integer colonia) {
        // Takes the parts from the outermost level down to the colonia itself. Keep the argument
        // order, since the three Integer parameters share a type and the compiler cannot catch
        // them being swapped.
        this.pais = pais;
        this.estado = estado;
        this.municipio = municipio;
        this.localidad = localidad;
        this.colonia = colonia;
    }

    public String getPais() {
        return this.pais;
    }
    
    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getEstado() {
        return this.estado;
    }
    
    public void setEstado(String estado) {
        this.estado = estado;
    }
    
    public Integer getMunicipio() {
        return this.municipio;
    }
    
    public void setMunicipio(Integer municipio) {
        this.municipio = municipio;
    }
    
    public Integer getLocalidad() {
        return this.localidad;
    }
    
    public void setLocalidad(Integer localidad) {
        this.localidad = localidad;
    }
    
    public Integer getColonia() {
        return this.colonia;
    }
    
    public void setColonia(Integer colonia) {
        this.colonia = colonia;
    }
    
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof ColoniaKey) ) return false;
		ColoniaKey castOther = ( ColoniaKey ) other;        
         
        // For each part, == catches the same reference or two nulls, and equals covers distinct
        // objects holding the same value, such as two separate Integer 250 objects. A null on only
        // one side fails the match, and one failing part makes the whole comparison false.
        return ( (this.getPais()==castOther.getPais()) || ( this.getPais()!=null && castOther.getPais()!=null && this.getPais().equals(castOther.getPais()) ) )
        		&& ( (this.getEstado()==castOther.getEstado()) || ( this.getEstado()!=null && castOther.getEstado()!=null && this.getEstado().equals(castOther.getEstado()) ) )
        		&& ( (this.getMunicipio()==castOther.getMunicipio()) || ( this.getMunicipio()!=null && castOther.getMunicipio()!=null && this.getMunicipio().equals(castOther.getMunicipio()) ) )
        		&& ( (this.getLocalidad()==castOther.getLocalidad()) || ( this.getLocalidad()!=null && castOther.getLocalidad()!=null && this.getLocalidad().equals(castOther.getLocalidad()) ) )
        		&& ( (this.getColonia()==castOther.getColonia()) || ( this.getColonia()!=null && castOther.getColonia()!=null && this.getColonia().equals(castOther.getColonia()) ) );
    }
    
    @Override
    public int hashCode() {
        // Mixes the parts in declaration order with the constants 17 and 37, so the same values in
        // different positions generally hash differently. With all five parts null the result is
        // 17 * 37^5 = 1178847269. Larger results wrap around as int arithmetic does.
        int result = 17;
         
        result = 37 * result + ( getPais() == null ? 0 : this.getPais().hashCode() );
        result = 37 * result + ( getEstado() == null ? 0 : this.getEstado().hashCode() );
        result = 37 * result + ( getMunicipio() == null ? 0 : this.getMunicipio().hashCode() );
        result = 37 * result + ( getLocalidad() == null ? 0 : this.getLocalidad().hashCode() );
        result = 37 * result + ( getColonia() == null ? 0 : this.getColonia().hashCode() );
        return result;
    }

}

/*
 * Municipality record that pairs a MunicipioKey with a description and an activo string. It
 * defines no equals or hashCode, so two instances are equal only when they are the same object,
 * even if their keys match.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Municipios
 * informacion municipios
 * */
public class Municipio implements Serializable{
    
    private static final long serialVersionUID = 6591535078145855821L;
    /**
     * The no-argument constructor keeps this fresh empty key. Both other constructors replace it
     * with their argument, which may be null.
     */
    private MunicipioKey municipioKey = new MunicipioKey();
    private String descripcion;
    private String activo;
    
    /**
     * Constructor default
     * */
    public Municipio(){
        
    }
    
    /**
     * Crea un Municipio con su llave
     * */
    public Municipio(MunicipioKey id){
        this.municipioKey = id;
    }
    
    /**
     * Crea un Municipio
     * */
    public Municipio(MunicipioKey id,String descripcion,String activo){
    	municipioKey = id;
    	this.descripcion = descripcion;
    	this.activo = activo;
    }
    
    public MunicipioKey getMunicipioKey() {
        return this.municipioKey;
    }
    
    public void setMunicipioKey(MunicipioKey municipiokey) {
        this.municipioKey = municipiokey;
    }
    
    public String getDescripcion() {
        return this.descripcion;
    }
    
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    
    public String getActivo() {
        return this.activo;
    }
    
    public void setActivo(String activo) {
        this.activo = activo;
    }
    
}

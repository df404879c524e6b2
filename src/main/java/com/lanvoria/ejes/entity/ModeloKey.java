/*
 * Composite key for Modelo made of a modelo code and a Marca, with an extra RosettaMarca
 * reference. equals, hashCode and clone all work on modelo and marca only, so rosettaMarca neither
 * affects key equality nor is carried into a clone. Modelo hands its own equality and hashing to
 * this class, so any change here also changes how Modelo instances match.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

/**
 * Informacion de Modelo Modelos Key
 * */
public class ModeloKey implements Serializable{

    private static final long serialVersionUID = -676505735469048856L;

    private String modelo;
    private Marca marca;
    /**
     * Carried alongside the key parts but left out of equals, hashCode, clone and toString.
     */
    private RosettaMarca rosettaMarca;
    
    /**
     * Realiza un clone del objecto ModeloKey
     * */
    public ModeloKey clone(){
        ModeloKey modeloKey = new ModeloKey();
        if(this.modelo != null){            
            // Copies the code into a new String and clones the Marca, so the copy can be changed
            // without touching the original key.
            modeloKey.setModelo(new String(this.modelo.toString()));
        }
        if(this.marca != null){            
            modeloKey.setMarca(this.marca.clone());
        }
        return modeloKey;    
    }
    
    public String getModelo() {
        return this.modelo;
    }
    
    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public Marca getMarca() {
        return this.marca;
    }
    
    public void setMarca(Marca marca) {
        this.marca = marca;
    }
    
    /**
     * Compara una instancia de ModeloKey
     * */
    public boolean equals(Object object) {
        boolean iguales = false;
        if (object != null 
                && object instanceof ModeloKey) {
            ModeloKey modeloKeyComp = (ModeloKey) object;
            // Codes X100 and x100 count as equal here, and a null code only matches another null
            // code.
            boolean modelosIguales = (this.modelo == null && modeloKeyComp.getModelo() == null)||
                (this.modelo != null && modeloKeyComp.getModelo() != null &&
                        this.modelo.equalsIgnoreCase(modeloKeyComp.getModelo()));
                    
            // A null marca only matches a null marca. Otherwise the comparison goes to
            // Marca.equals, which also receives null when the other key has no marca.
            boolean marcasIguales = this.marca == null ? modeloKeyComp.getMarca() == null
                    : this.marca.equals(modeloKeyComp.getMarca());                    
            if(modelosIguales &&
                    marcasIguales){
                iguales = true;
            }                    
        }
        return iguales;
    }
    
    /**
     * Obtiene el hashCode de ModeloKey
     * */
    public int hashCode() {
        // Follows equals: modelo ignoring case, and a null part counts as zero.
        return getClass().hashCode() + (this.modelo == null ? 0 : Marca.hashIgnorandoMayusculas(this.modelo))
            + (this.marca == null ? 0 : this.marca.hashCode());
    }
    
    /**
     * obtiene la el string de la instancia
     * */
    public String toString() {
        String cadena = null;
        // Produces [modelo,marca], using Marca's own toString and printing null for a missing
        // part.
        cadena = new StringBuilder("[").append(modelo).append(",")
            .append(marca).append("]").toString();           
        return cadena;
    }

    public RosettaMarca getRosettaMarca() {
        return this.rosettaMarca;
    }

    public void setRosettaMarca(RosettaMarca rosettamarcaIdmarcarefa) {
        this.rosettaMarca = rosettamarcaIdmarcarefa;
    }
    
}

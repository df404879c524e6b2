/*
 * Holds a record identified by a ClaveIvaSucursalKey, which combines a branch and a claveIva,
 * along with a description, a tasaIva rate and an activo flag.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class ClaveIvaSucursal implements Serializable {

    private static final long serialVersionUID = -978897638183171694L;
      
    /**
     * Starts as an empty key, so a default-constructed instance returns a non-null key. The full
     * constructor or the setter can still put null here, and Almacen.clone checks for that before
     * reading it.
     */
    private ClaveIvaSucursalKey claveIvaSucursalKey = new ClaveIvaSucursalKey();
    private String descripcion;
    /**
     * A Double wrapper, so an unset rate reads back as null rather than 0.
     */
    private Double tasaIva;
    private String activo;

    /** default constructor */
    public ClaveIvaSucursal() {
    }

    /** full constructor */
    public ClaveIvaSucursal(ClaveIvaSucursalKey id, String descripcion,
            Double tasaiva, String activo) {
        this.claveIvaSucursalKey = id;
        this.descripcion = descripcion;
        this.tasaIva = tasaiva;
        this.activo = activo;
    }

     
    public ClaveIvaSucursalKey getClaveIvaSucursalKey() {
        return this.claveIvaSucursalKey;
    }
    
    public void setClaveIvaSucursalKey(ClaveIvaSucursalKey claveIvaSucursalKey) {
        this.claveIvaSucursalKey = claveIvaSucursalKey;
    }

    public String getDescripcion() {
        return this.descripcion;
    }
    
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Double getTasaIva() {
        return this.tasaIva;
    }
    
    public void setTasaIva(Double tasaIva) {
        this.tasaIva = tasaIva;
    }

    public String getActivo() {
        return this.activo;
    }
    
    public void setActivo(String activo) {
        this.activo = activo;
    }

}

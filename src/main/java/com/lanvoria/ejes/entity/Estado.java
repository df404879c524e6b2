/*
 * Serializable bean for a state record: an EstadoKey, a name, a claveShcp number and an activo
 * flag, read and written through plain accessors.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class Estado implements Serializable {
    private static final long serialVersionUID = -5895482944455958908L;

    /**
     * Starts as a new EstadoKey, so the no-argument constructor never leaves the key null. The
     * other constructors and setEstadoKey store whatever is passed, null included.
     */
    private EstadoKey estadoKey = new EstadoKey();

    private String nombreEstado;

    private Integer claveShcp;

    private String activo;

    public Estado() {
    }

    public Estado(EstadoKey id) {
        this.estadoKey = id;
    }

    public Estado(EstadoKey id, String nombreestado, Integer claveshcp, String activo) {
        this.estadoKey = id;
        this.nombreEstado = nombreestado;
        this.claveShcp = claveshcp;
        this.activo = activo;
    }

    public EstadoKey getEstadoKey() {
        return this.estadoKey;
    }

    public void setEstadoKey(EstadoKey estadoKey) {
        this.estadoKey = estadoKey;
    }

    public String getNombreEstado() {
        return this.nombreEstado;
    }

    public void setNombreEstado(String nombreEstado) {
        this.nombreEstado = nombreEstado;
    }

    public Integer getClaveShcp() {
        return this.claveShcp;
    }

    public void setClaveShcp(Integer claveShcp) {
        this.claveShcp = claveShcp;
    }

    public String getActivo() {
        return this.activo;
    }

    public void setActivo(String activo) {
        this.activo = activo;
    }
}

/*
 * Pairs a Segmento entity with an Integer idPlantilla in one serializable holder. Both fields
 * start null, and the setters store whatever reference they receive without checks or copies.
 */
package com.lanvoria.servicio.dto;

import com.lanvoria.servicio.entity.Segmento;

import java.io.Serializable;

public class DetalleSegmentoDto implements Serializable {
    
    private static final long serialVersionUID = -3635730829788170451L;

    private Segmento segmento;
    
    private Integer idPlantilla;
    
    public Segmento getSegmento() {
        return segmento;
    }
    
    public void setSegmento(Segmento segmento) {
        this.segmento = segmento;
    }
    
    public Integer getIdPlantilla() {
        return idPlantilla;
    }
    
    public void setIdPlantilla(Integer idPlantilla) {
        this.idPlantilla = idPlantilla;
    }
    
}

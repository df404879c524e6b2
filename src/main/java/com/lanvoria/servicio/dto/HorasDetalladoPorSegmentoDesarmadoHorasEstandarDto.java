/*
 * Serializable holder for a segment's sequence and description together with its standard hours.
 * It is a plain holder with no derived values or checks.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;

public class HorasDetalladoPorSegmentoDesarmadoHorasEstandarDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private String secuenciaSegmento;
    private String descripcionSegmento;
    /**
     * Stored as a boxed Double, so an unset standard stays null rather than becoming 0.0.
     */
    private Double horasEstandar;

    public Double getHorasEstandar() {
        return horasEstandar;
    }

    public void setHorasEstandar(Double horasEstandar) {
        this.horasEstandar = horasEstandar;
    }

    public String getSecuenciaSegmento() {
        return secuenciaSegmento;
    }

    public void setSecuenciaSegmento(String secuenciaSegmento) {
        this.secuenciaSegmento = secuenciaSegmento;
    }

    public String getDescripcionSegmento() {
        return descripcionSegmento;
    }

    public void setDescripcionSegmento(String descripcionSegmento) {
        this.descripcionSegmento = descripcionSegmento;
    }

}

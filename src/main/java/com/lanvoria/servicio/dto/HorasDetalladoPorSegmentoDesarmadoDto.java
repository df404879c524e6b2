/*
 * Serializable row of the hours spent on one disassembly segment of a repair order. It holds the
 * warehouse, order id, two finish dates, segment sequence and description, hours, equipment model,
 * repair type and an EstatusOrden reference. It has only plain accessors and does no formatting or
 * validation, so every field stays null until set.
 */
package com.lanvoria.servicio.dto;

import com.lanvoria.servicio.entity.EstatusOrden;

import java.io.Serializable;
import java.util.Date;

public class HorasDetalladoPorSegmentoDesarmadoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Short almacen;
    /**
     * The order id is a String here, not an Integer as in the history rows, so it is stored
     * exactly as given, including any leading zeros.
     */
    private String idOrdenReparacion;
    /**
     * Both finish dates are mutable java.util.Date objects, and the setters keep the caller's
     * reference rather than a copy.
     */
    private Date fechaFinArmado;
    private Date fechaFinDesarmado;
    private String secuenciaSegmento;
    private String descripcionSegmento;
    /**
     * Stored as a boxed Double, so a missing value stays null rather than becoming 0.0.
     */
    private Double horas;
    private String modeloEquipo;
    private String tipoReparacion;
    /**
     * Serializing this object also serializes the referenced EstatusOrden, which must itself be
     * serializable or writing fails with NotSerializableException.
     */
    private EstatusOrden estatusOrden;

    public Short getAlmacen() {
        return almacen;
    }

    public void setAlmacen(Short almacen) {
        this.almacen = almacen;
    }

    public String getIdOrdenReparacion() {
        return idOrdenReparacion;
    }

    public void setIdOrdenReparacion(String idOrdenReparacion) {
        this.idOrdenReparacion = idOrdenReparacion;
    }

    public Date getFechaFinArmado() {
        return fechaFinArmado;
    }

    public void setFechaFinArmado(Date fechaFinArmado) {
        this.fechaFinArmado = fechaFinArmado;
    }

    public Date getFechaFinDesarmado() {
        return fechaFinDesarmado;
    }

    public void setFechaFinDesarmado(Date fechaFinDesarmado) {
        this.fechaFinDesarmado = fechaFinDesarmado;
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

    public Double getHoras() {
        return horas;
    }

    public void setHoras(Double horas) {
        this.horas = horas;
    }

    public String getModeloEquipo() {
        return modeloEquipo;
    }

    public void setModeloEquipo(String modeloEquipo) {
        this.modeloEquipo = modeloEquipo;
    }

    public String getTipoReparacion() {
        return tipoReparacion;
    }

    public void setTipoReparacion(String tipoReparacion) {
        this.tipoReparacion = tipoReparacion;
    }

    public EstatusOrden getEstatusOrden() {
        return estatusOrden;
    }

    public void setEstatusOrden(EstatusOrden estatusOrden) {
        this.estatusOrden = estatusOrden;
    }

}

/*
 * Serializable row of a component history, holding repair-order ids, client, hour-meter readings
 * for the equipment and the component, the entry date and the warranty type. Getters turn these
 * values into display text. Four static formatters are shared by all instances, and each use sits
 * in a synchronized block on its formatter because the JDK format classes are not thread-safe.
 * Being static, the formatters are not part of the serialized state. The static initializer sets
 * the grouping size once at class initialisation, before any getter can run, and every derived
 * getter returns an empty string for a null source.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoricoComponenteDto implements Serializable {
    
    private static final long serialVersionUID = 2066687554100155106L;    
    
    private static final DecimalFormat formatoIdOrdenReparacion = new DecimalFormat("000000");
    private static final DecimalFormat formatoAlmacen = new DecimalFormat("00");
    private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
    /**
     * Number format built from the default locale's pattern and used for hour-meter readings.
     * Where the locale groups with commas, 1234567 renders as "1,234,567". The static initializer
     * below configures this object.
     */
    private static DecimalFormat formatoComas = new DecimalFormat();
    
    private Short idAlmacen;
    private Integer idOrdenReparacion;
    private Integer idCliente;
    private String razonSocial;
    private Integer horometroEquipo;
    private String modeloEquipo;
    private String pin;
    private String serieComponente;
    private String descripcionComponente;
    private Integer horometroComponente;
    private String ordenCliente;
    private Date fechaEntrada;
    private String estatusOrden;
    private String descripcionEstatusOrden;
    private Integer idTipoGarantia;
    private String descripcionTipoGarantia;
    private String serie;
    
    static {
        // Runs once when the class is initialised, so every later format call groups digits in
        // threes whatever the locale's default pattern would have set.
        formatoComas.setGroupingSize(3);
    }
    
    public Short getIdAlmacen() {
        return idAlmacen;
    }
    
    /**
     * Returns the two-digit warehouse code, such as "05" for 5, or an empty string when idAlmacen
     * is null.
     */
    public String getAlmacenFormateado() {
        if (idAlmacen != null) {
            String almacenFormateado;
            synchronized (formatoAlmacen) {
                almacenFormateado = formatoAlmacen.format(idAlmacen);
            }
            return almacenFormateado;
        }
        return "";
    }
    
    public void setIdAlmacen(Short idAlmacen) {
        this.idAlmacen = idAlmacen;
    }
    
    public Integer getIdOrdenReparacion() {
        return idOrdenReparacion;
    }
    
    /**
     * Returns an empty string unless both ids are set. For example, idAlmacen 12 and
     * idOrdenReparacion 345 give "OR-12-000345". The warehouse lock is taken and released inside
     * getAlmacenFormateado before the order-number lock is taken, so no thread holds both.
     */
    public String getFolioOR() {
        String folioOR = "";
        if (idAlmacen != null && idOrdenReparacion != null) {
            String idAlmacenFormateado = getAlmacenFormateado();
            String idOrdenReparacionFormateado;
            synchronized (formatoIdOrdenReparacion) {
                idOrdenReparacionFormateado = formatoIdOrdenReparacion.format(idOrdenReparacion);
            }
            folioOR = new StringBuilder("OR-").append(idAlmacenFormateado).append("-").append(idOrdenReparacionFormateado).toString();
        }
        return folioOR;
    }
    
    public void setIdOrdenReparacion(Integer idOrdenReparacion) {
        this.idOrdenReparacion = idOrdenReparacion;
    }
    
    public Integer getIdCliente() {
        return idCliente;
    }
    
    /**
     * Obtiene el idCliente con formato de 6 digitos rellenando a ceros por la izquierda
     */
    public String getClienteFormateado() {
        // Shares formatoIdOrdenReparacion and its lock with getFolioOR, so client 88 becomes
        // "000088".
        String codigoFormateado = "";
        if (idCliente != null) {
            synchronized (formatoIdOrdenReparacion) {
                codigoFormateado = formatoIdOrdenReparacion.format(idCliente);
            }
       }
       return codigoFormateado;
   }
    
    public void setIdCliente(Integer idCliente) {
        this.idCliente = idCliente;
    }
    
    public String getRazonSocial() {
        return razonSocial;
    }
    
    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }
    
    public Integer getHorometroEquipo() {
        return horometroEquipo;
    }
    
    /**
     * Returns the equipment hour meter with thousands grouping, or an empty string when it is
     * null. For example, 15230 gives "15,230" under a comma-grouping locale.
     */
    public String getHorometroEquipoFormateado() {
        String horometroEquipoFormateado = "";
        if (horometroEquipo != null) {
            synchronized (formatoComas) {
                horometroEquipoFormateado = formatoComas.format(horometroEquipo);
            }
        }
        return horometroEquipoFormateado;
    }
    
    public void setHorometroEquipo(Integer horometroEquipo) {
        this.horometroEquipo = horometroEquipo;
    }
    
    public String getModeloEquipo() {
        return modeloEquipo;
    }
    
    public void setModeloEquipo(String modeloEquipo) {
        this.modeloEquipo = modeloEquipo;
    }
    
    public String getPin() {
        return pin;
    }
    
    public void setPin(String pin) {
        this.pin = pin;
    }
    
    public String getSerieComponente() {
        return serieComponente;
    }
    
    public void setSerieComponente(String serieComponente) {
        this.serieComponente = serieComponente;
    }
    
    public String getDescripcionComponente() {
        return descripcionComponente;
    }
    
    public void setDescripcionComponente(String descripcionComponente) {
        this.descripcionComponente = descripcionComponente;
    }
    
    public Integer getHorometroComponente() {
        return horometroComponente;
    }
    
    /**
     * Applies the same grouping as the equipment reading, through the same shared formatter and
     * lock.
     */
    public String getHorometroComponenteFormateado() {
        String horometroComponenteFormateado = "";
        if (horometroComponente != null) {
            synchronized (formatoComas) {
                horometroComponenteFormateado = formatoComas.format(horometroComponente);
            }
        }
        return horometroComponenteFormateado;
    }
    
    public void setHorometroComponente(Integer horometroComponente) {
        this.horometroComponente = horometroComponente;
    }
    
    public String getOrdenCliente() {
        return ordenCliente;
    }
    
    public void setOrdenCliente(String ordenCliente) {
        this.ordenCliente = ordenCliente;
    }
    
    public Date getFechaEntrada() {
        return fechaEntrada;
    }
    
    /**
     * Returns day, abbreviated month and year from the shared formatoFecha, or an empty string for
     * a null date.
     */
    public String getFechaEntradaFormateado(){
        String fecha = "";
        if(fechaEntrada != null) {
            synchronized (formatoFecha) {
                fecha = formatoFecha.format(fechaEntrada);
            }
        }
        return fecha;
    }
    
    public void setFechaEntrada(Date fechaEntrada) {
        this.fechaEntrada = fechaEntrada;
    }
    
    public String getEstatusOrden() {
        return estatusOrden;
    }
    
    public void setEstatusOrden(String estatusOrden) {
        this.estatusOrden = estatusOrden;
    }
    
    public String getDescripcionEstatusOrden() {
        return descripcionEstatusOrden;
    }
    
    public void setDescripcionEstatusOrden(String descripcionEstatusOrden) {
        this.descripcionEstatusOrden = descripcionEstatusOrden;
    }
    
    public Integer getIdTipoGarantia() {
        return idTipoGarantia;
    }
    
    /**
     * Pads the warranty type to two digits through the warehouse formatter, so 4 gives "04", and
     * shares that formatter's lock.
     */
    public String getIdTipoGarantiaFormateado() {
        String idTipoGarantiaFormateado = "";
        if (idTipoGarantia != null) {
            synchronized (formatoAlmacen) {
                idTipoGarantiaFormateado = formatoAlmacen.format(idTipoGarantia);
            }
        }
        return idTipoGarantiaFormateado;
    }
    
    public void setIdTipoGarantia(Integer idTipoGarantia) {
        this.idTipoGarantia = idTipoGarantia;
    }
    
    public String getDescripcionTipoGarantia() {
        return descripcionTipoGarantia;
    }
    
    public void setDescripcionTipoGarantia(String descripcionTipoGarantia) {
        this.descripcionTipoGarantia = descripcionTipoGarantia;
    }
    
    public String getSerie() {
        return serie;
    }
    
    public void setSerie(String serie) {
        this.serie = serie;
    }
    
}

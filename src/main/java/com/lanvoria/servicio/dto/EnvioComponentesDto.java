/*
 * Serializable row of repair-order, component, client and warranty values, with getters that build
 * display text from them on demand. Setters store the raw values. The Formateado getters and
 * getFolioOR read those values through three static formatters that every instance shares. Each
 * formatter is used only inside a synchronized block on itself, because DecimalFormat and
 * SimpleDateFormat hold mutable state and are not safe for concurrent use. Every derived getter
 * returns an empty string when its source field is null, and nothing is cached, so each call
 * formats again.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EnvioComponentesDto implements Serializable {

    private static final long serialVersionUID = -7512918121812115891L;
    
    /**
     * Six-digit zero-padded pattern shared by the order-number part of the folio and by the client
     * code. For example, 42 gives "000042". Values longer than six digits are kept whole, so
     * 1234567 gives "1234567".
     */
    private static final DecimalFormat formatoIdOrdenReparacion = new DecimalFormat("000000");
    /**
     * Two-digit zero-padded pattern used for the warehouse and also reused for the warranty type
     * id. For example, 3 gives "03", while 123 stays "123".
     */
    private static final DecimalFormat formatoAlmacen = new DecimalFormat("00");
    /**
     * Two-digit day, abbreviated month name and four-digit year. The month text follows the JVM
     * default locale and the default time zone, both taken when this static field is created at
     * class load.
     */
    private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
    
    private Short idAlmacen;
    
    private Integer idOrdenReparacion;
    
    private String modeloEquipo;
    
    private String pin;
    
    private String serieComponente;
    
    private String descripcionComponente;
    
    private Date fechaEntrada;
    
    private String ordenCliente;
    
    private Date fechaFacturacion;
    
    private String estatusOrden;
    
    private String descripcionEstatusOrden;
    
    private String serie;
    
    private Integer idTipoGarantia;
    
    private String descripcionTipoGarantia;
    
    private Date fechaRS;
    
    private Boolean indicadorGarantia;
    
    private Integer idCliente;
    
    private String razonSocial;
    
    public Short getIdAlmacen() {
        return idAlmacen;
    }
    
    /**
     * Returns the two-digit warehouse code, or an empty string when idAlmacen is null. The lock on
     * formatoAlmacen serialises use of the shared formatter across threads.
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
     * Obtiene el idOrdenReparacion con formato de 6 digitos rellenando a ceros por la izquierda
     */
    public String getIdOrdenReparacionFormateado() {
        String idOrdenReparacionFormateado = "";
        // Negative ids keep their sign ahead of the padding, so -5 gives "-000005".
        if (idOrdenReparacion != null) {
             synchronized (formatoIdOrdenReparacion) {
                 idOrdenReparacionFormateado = formatoIdOrdenReparacion.format(idOrdenReparacion);
             }
        }
        return idOrdenReparacionFormateado;
    }
    
    /**
     * Builds "OR-", then the warehouse, then "-", then the order number, but only when both ids
     * are set; otherwise it returns an empty string. For example, idAlmacen 3 and
     * idOrdenReparacion 42 give "OR-03-000042". The warehouse part comes from
     * getAlmacenFormateado, which releases its lock before formatoIdOrdenReparacion is locked, so
     * the two locks are never held together.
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
    
    public Date getFechaEntrada() {
        return fechaEntrada;
    }
    
    /**
     * Returns an empty string for a null date. This getter and the other date getters all share
     * formatoFecha and lock it the same way.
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
    
    public String getOrdenCliente() {
        return ordenCliente;
    }
    
    public void setOrdenCliente(String ordenCliente) {
        this.ordenCliente = ordenCliente;
    }
    
    public Date getFechaFacturacion() {
        return fechaFacturacion;
    }
    
    public String getFechaFacturacionFormateado(){
        String fecha = "";
        if(fechaFacturacion != null) {
            synchronized (formatoFecha) {
                fecha = formatoFecha.format(fechaFacturacion);
            }
        }
        return fecha;
    }
    
    public void setFechaFacturacion(Date fechaFacturacion) {
        this.fechaFacturacion = fechaFacturacion;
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
    
    public String getSerie() {
        return serie;
    }
    
    public void setSerie(String serie) {
        this.serie = serie;
    }
    
    public Integer getIdTipoGarantia() {
        return idTipoGarantia;
    }
    
    /**
     * Pads the warranty type id to two digits with the warehouse formatter, so 7 gives "07". It
     * therefore competes for the same lock as getAlmacenFormateado.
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
    
    public Date getFechaRS() {
        return fechaRS;
    }
    
    public String getFechaRSFormateado(){
        String fecha = "";
        if(fechaRS != null) {
            synchronized (formatoFecha) {
                fecha = formatoFecha.format(fechaRS);
            }
        }
        return fecha;
    }
    
    public void setFechaRS(Date fechaRS) {
        this.fechaRS = fechaRS;
    }
    
    /**
     * Returns the stored wrapper as is, so the result can be null. getIndicadorGarantiaFormateado
     * gives a display value that tolerates null.
     */
    public Boolean isIndicadorGarantia() {
        return indicadorGarantia;
    }
    
    /**
     * Marks warranty rows with "GT"; null and false both give an empty string. The null check runs
     * first, so a null Boolean is never unboxed.
     */
    public String getIndicadorGarantiaFormateado() {
        return (indicadorGarantia != null && indicadorGarantia) ? "GT" : "";
    }
    
    public void setIndicadorGarantia(Boolean indicadorGarantia) {
        this.indicadorGarantia = indicadorGarantia;
    }
    
    public Integer getIdCliente() {
        return idCliente;
    }
    
    /**
     * Obtiene el idCliente con formato de 6 digitos rellenando a ceros por la izquierda
     */
    public String getClienteFormateado() {
        // Reuses the order-number formatter and its lock, so the client code follows the same
        // six-digit rule; for example, 517 gives "000517".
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
    
}

/*
 * Serializable row of an equipment history. It holds the same order, hour-meter, date, client and
 * warranty-type fields as HistoricoComponenteDto, plus brand fields and a warranty flag. Setters
 * store raw values, and getters derive on demand the folio, padded codes, grouped hour readings,
 * dates and the warranty mark. Four static formatters are shared across all instances and threads,
 * so each getter locks the formatter it uses for the span of one format call. The static
 * initializer fixes three-digit grouping before first use, and null inputs make the derived
 * getters return empty strings rather than throw.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoricoEquipoDto implements Serializable {

    /**
     * Holds the same value as in HistoricoComponenteDto. Serialization checks it together with the
     * class name, so the two classes do not clash.
     */
    private static final long serialVersionUID = 2066687554100155106L;

    private static final DecimalFormat formatoIdOrdenReparacion = new DecimalFormat("000000");
    private static final DecimalFormat formatoAlmacen = new DecimalFormat("00");
    private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
    /**
     * Number format built from the default locale's pattern. The static initializer configures it,
     * and it is used only for hour-meter readings.
     */
    private static DecimalFormat formatoComas = new DecimalFormat();

    private Short idAlmacen;
    private Integer idOrdenReparacion;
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
    private String marca;
    private String descripcionMarca;
    private Integer idCliente;
    private String razonSocial;
    private Boolean indicadorGarantia;

    static {
        // Runs once during class initialisation, before any instance getter can reach
        // formatoComas.
        formatoComas.setGroupingSize(3);
    }

    public Short getIdAlmacen() {
        return idAlmacen;
    }

    /**
     * Returns the two-digit code, so 9 gives "09", or an empty string when idAlmacen is null.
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
     * Builds the folio only when both ids exist; for example, idAlmacen 1 and idOrdenReparacion 7
     * give "OR-01-000007". The two formatters are locked one after the other, never together: the
     * warehouse formatter first, inside getAlmacenFormateado, then the order-number formatter.
     */
    public String getFolioOR() {
        String folioOR = "";
        if (idAlmacen != null && idOrdenReparacion != null) {
            String idAlmacenFormateado = getAlmacenFormateado();
            String idOrdenReparacionFormateado;
            synchronized (formatoIdOrdenReparacion) {
                idOrdenReparacionFormateado = formatoIdOrdenReparacion.format(idOrdenReparacion);
            }
            folioOR = new StringBuilder("OR-").append(idAlmacenFormateado).append("-")
                .append(idOrdenReparacionFormateado).toString();
        }
        return folioOR;
    }

    public void setIdOrdenReparacion(Integer idOrdenReparacion) {
        this.idOrdenReparacion = idOrdenReparacion;
    }

    public Integer getHorometroEquipo() {
        return horometroEquipo;
    }

    /**
     * Returns the hour meter with thousands grouping, or an empty string when it is null. For
     * example, 8400 gives "8,400" where the grouping separator is a comma.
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
     * Shares formatoComas and its lock with the equipment reading.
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
     * Formats with the shared formatoFecha under its lock. The month abbreviation and time zone
     * follow the JVM defaults taken when the class was loaded.
     */
    public String getFechaEntradaFormateado() {
        String fecha = "";
        if (fechaEntrada != null) {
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
     * Pads the warranty type to two digits through formatoAlmacen, so 2 gives "02", and competes
     * for the warehouse formatter's lock.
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

    public String getMarca() {
        return marca;
    }

    /**
     * The brand code and its description are set independently, and nothing here keeps the two
     * consistent.
     */
    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getDescripcionMarca() {
        return descripcionMarca;
    }

    public void setDescripcionMarca(String descripcionMarca) {
        this.descripcionMarca = descripcionMarca;
    }
    
    public Integer getIdCliente() {
        return idCliente;
    }
    
    /**
     * Obtiene el idCliente con formato de 6 digitos rellenando a ceros por la izquierda
     */
    public String getClienteFormateado() {
        // Returns a six-digit client code through the order-number formatter; values longer than
        // six digits stay unpadded.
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

    /**
     * Returns the stored wrapper, which may be null.
     */
    public Boolean getIndicadorGarantia() {
        return indicadorGarantia;
    }

    /**
     * Prints "GT" only when the flag is true. A null value short-circuits before unboxing, so it
     * gives an empty string just as false does.
     */
    public String getIndicadorGarantiaFormateado() {
        return (indicadorGarantia != null && indicadorGarantia) ? "GT" : "";
    }

    public void setIndicadorGarantia(Boolean indicadorGarantia) {
        this.indicadorGarantia = indicadorGarantia;
    }
}

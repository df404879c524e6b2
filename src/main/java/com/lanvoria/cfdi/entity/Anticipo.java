/*
 * Holds one advance-payment record as a serializable bean and adds two display getters: one splits
 * the control folio into dash-separated parts and one formats the document date. Both read fields
 * set earlier through the setters and handle a null field by returning null for the folio and an
 * empty string for the date.
 */
package com.lanvoria.cfdi.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * POJO (Plain Old Java Object) que contiene la información de los Anticipos.
 *
 */
public class Anticipo implements Serializable {

    private static final long serialVersionUID = -6004625336753305818L;
    /**
     * A separate object from the formatter in AbonoInterno, so the two classes lock different
     * monitors; static, so it is shared by all Anticipo instances and left out of serialization.
     */
    private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");

    private String folioControl;
    private Integer idSucursal;
    private Date fechaDocumento;
    private String cliente;
    private String rfc;
    private String razonSocial;
    private String moneda;
    private Double importeSaldo;
    private String uuid;

    /**
     * Keeps everything after the fourth character as the sequence, e.g. AN01000123 gives
     * AN-01-000123 and AN0112345678 gives AN-01-12345678; a null folio yields null, and a non-null
     * folio shorter than four characters throws StringIndexOutOfBoundsException.
     */
    public String getFolioControlFormateado() {
        String folio = getFolioControl();
        String folioFormateado = null;
        if (folio != null) {
            String documento = folio.substring(0, 2);
            String almacen = folio.substring(2, 4);
            String consecutivo = folio.substring(4);

            folioFormateado = documento + "-" + almacen + "-" + consecutivo;
        }

        return folioFormateado;
    }

    public String getFolioControl() {
        return folioControl;
    }

    public void setFolioControl(String folioControl) {
        this.folioControl = folioControl;
    }

    public Integer getIdSucursal() {
        return idSucursal;
    }

    public void setIdSucursal(Integer idSucursal) {
        this.idSucursal = idSucursal;
    }

    public Date getFechaDocumento() {
        return fechaDocumento;
    }

    /**
     * Returns an empty string for a null date, otherwise a two-digit day, the month abbreviated in
     * the default locale and a four-digit year; the lock keeps concurrent callers from sharing the
     * SimpleDateFormat's mutable state.
     */
    public String getFechaDocumentoFormateado() {
        String fecha = "";
        if (fechaDocumento != null) {
            synchronized (formatoFecha) {
                fecha = formatoFecha.format(fechaDocumento);
            }
        }

        return fecha;
    }

    public void setFechaDocumento(Date fechaDocumento) {
        this.fechaDocumento = fechaDocumento;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public Double getImporteSaldo() {
        return importeSaldo;
    }

    public void setImporteSaldo(Double importeSaldo) {
        this.importeSaldo = importeSaldo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

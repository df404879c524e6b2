/*
 * Carries one entry of the advance-payment log between layers as a flat serializable bean holding
 * rfcCte, control folio, document date, currency, balance and sync type, each stored and returned
 * unchanged by its getter and setter. The folio and sync type sit directly here rather than in a
 * separate key object, and saldo is a boxed Double that stays null until set.
 */
package com.lanvoria.cfdi.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * POJO (Plain Old Java Object) que funciona como DTO (Data Transfer Object) y contiene la 
 * información de la bitacora de anticipos
 *
 */
public class AnticipoBitacoraDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible edits;
     * changing it makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6805203540940105981L;
    private String rfcCte;
    private String folioCtrl;
    private Date fechaDoc;
    private String moneda;
    private Double saldo;
    private String tipoSincronia;

    public String getRfcCte() {
        return rfcCte;
    }

    public void setRfcCte(String rfcCte) {
        this.rfcCte = rfcCte;
    }

    public String getFolioCtrl() {
        return folioCtrl;
    }

    public void setFolioCtrl(String folioCtrl) {
        this.folioCtrl = folioCtrl;
    }

    public Date getFechaDoc() {
        return fechaDoc;
    }

    public void setFechaDoc(Date fechaDoc) {
        this.fechaDoc = fechaDoc;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public String getTipoSincronia() {
        return tipoSincronia;
    }

    public void setTipoSincronia(String tipoSincronia) {
        this.tipoSincronia = tipoSincronia;
    }
}

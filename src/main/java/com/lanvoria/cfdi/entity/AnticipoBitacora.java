/*
 * Represents one advance-payment log row whose identity lives in an embedded AnticipoBitacoraKey,
 * created eagerly so that getAnticipoBitacoraKey returns a usable key until setAnticipoBitacoraKey
 * replaces it.
 */
package com.lanvoria.cfdi.entity;

import java.io.Serializable;

/**
 * POJO (Plain Old Java Object) que contiene la información de los registros en la
 * Bitacora de anticipos.
 *
 */
public class AnticipoBitacora implements Serializable {

    private static final long serialVersionUID = -7899076160686497576L;

    private AnticipoBitacoraKey anticipoBitacoraKey = new AnticipoBitacoraKey();
    private Integer idSucursal;

    /**
     * Reads the folio from the key and splits it after the second and fourth characters, keeping
     * the rest as the sequence; a null folio yields null, but a key replaced with null through the
     * setter makes this throw NullPointerException.
     */
    public String getFolioControlFormateado() {
        String folio = anticipoBitacoraKey.getFolioControl();
        String folioFormateado = null;
        if (folio != null) {
            String documento = folio.substring(0, 2);
            String almacen = folio.substring(2, 4);
            String consecutivo = folio.substring(4);

            folioFormateado = documento + "-" + almacen + "-" + consecutivo;
        }

        return folioFormateado;
    }

    public AnticipoBitacoraKey getAnticipoBitacoraKey() {
        return anticipoBitacoraKey;
    }

    public void setAnticipoBitacoraKey(AnticipoBitacoraKey anticipoBitacoraKey) {
        this.anticipoBitacoraKey = anticipoBitacoraKey;
    }

    public Integer getIdSucursal() {
        return idSucursal;
    }

    public void setIdSucursal(Integer idSucursal) {
        this.idSucursal = idSucursal;
    }
}

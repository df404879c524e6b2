package com.lanvoria.cfdi.dto;

import java.io.Serializable;

/**
 * POJO (Plain Old Java Object) que funciona como DTO (Data Transfer Object) y contiene la 
 * información de la factura.
 *
 */
public class FacturaDto implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8120252196956622617L;
    private String folioControl;

    public String getFolioControl() {
        return folioControl;
    }

    public void setFolioControl(String folioControl) {
        this.folioControl = folioControl;
    }
}

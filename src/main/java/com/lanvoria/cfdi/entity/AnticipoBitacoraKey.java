package com.lanvoria.cfdi.entity;

import java.io.Serializable;

/**
 * POJO (Plain Old Java Object) que contiene la información de las llaves primarias de 
 * AnticipoBitacora.
 *
 */
public class AnticipoBitacoraKey implements Serializable {

    private static final long serialVersionUID = -8470879356604082977L;

    /**
     * Together with tipoSincronia, this forms the key of a log record, so the same folio can
     * appear once for each sync type.
     */
    private String folioControl;
    private String tipoSincronia;

    public String getFolioControl() {
        return folioControl;
    }

    public void setFolioControl(String folioControl) {
        this.folioControl = folioControl;
    }

    public String getTipoSincronia() {
        return tipoSincronia;
    }

    public void setTipoSincronia(String tipoSincronia) {
        this.tipoSincronia = tipoSincronia;
    }
}

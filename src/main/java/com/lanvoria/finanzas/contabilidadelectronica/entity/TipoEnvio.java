package com.lanvoria.finanzas.contabilidadelectronica.entity;

import java.io.Serializable;

/**
 * Send type of a balance. Only idTipoEnvio is compared by EstatusBalanzaFiscal.equals. This class
 * itself does not override equals or hashCode.
 */
public class TipoEnvio implements Serializable{

  private static final long serialVersionUID = 627868021161252994L;

  private String idTipoEnvio;
  private String descripcionTipoEnvio;
  
  /**
   * @return the idTipoEnvio
   */
  public String getIdTipoEnvio() {
    return idTipoEnvio;
  }
  /**
   * @param idTipoEnvio the idTipoEnvio to set
   */
  public void setIdTipoEnvio(String idTipoEnvio) {
    this.idTipoEnvio = idTipoEnvio;
  }
  /**
   * @return the descripcionTipoEnvio
   */
  public String getDescripcionTipoEnvio() {
    return descripcionTipoEnvio;
  }
  /**
   * @param descripcionTipoEnvio the descripcionTipoEnvio to set
   */
  public void setDescripcionTipoEnvio(String descripcionTipoEnvio) {
    this.descripcionTipoEnvio = descripcionTipoEnvio;
  }
}

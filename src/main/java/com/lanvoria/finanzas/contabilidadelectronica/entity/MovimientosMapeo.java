package com.lanvoria.finanzas.contabilidadelectronica.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * One recorded change to a mapping: when it happened, by which user, for which codigoContable,
 * which field changed, and its old and new values.
 */
public class MovimientosMapeo implements Serializable{
  
  private static final long serialVersionUID = 3015950334020366996L;

  private Date fechaHoraMovimiento;
  private String usuario;
  private String codigoContable;
  private String nombreCampo;
  /**
   * Old and new values are kept as text whatever the type of the changed field. A null old or new
   * value is stored as is.
   */
  private String valorAnterior;
  private String valorNuevo;
  
  /**
   * @return the fechaHoraMovimiento
   */
  public Date getFechaHoraMovimiento() {
    return fechaHoraMovimiento;
  }
  /**
   * @param fechaHoraMovimiento the fechaHoraMovimiento to set
   */
  public void setFechaHoraMovimiento(Date fechaHoraMovimiento) {
    this.fechaHoraMovimiento = fechaHoraMovimiento;
  }
  /**
   * @return the usuario
   */
  public String getUsuario() {
    return usuario;
  }
  /**
   * @param usuario the usuario to set
   */
  public void setUsuario(String usuario) {
    this.usuario = usuario;
  }
  /**
   * @return the codigoContable
   */
  public String getCodigoContable() {
    return codigoContable;
  }
  /**
   * @param codigoContable the codigoContable to set
   */
  public void setCodigoContable(String codigoContable) {
    this.codigoContable = codigoContable;
  }
  /**
   * @return the nombreCampo
   */
  public String getNombreCampo() {
    return nombreCampo;
  }
  /**
   * @param nombreCampo the nombreCampo to set
   */
  public void setNombreCampo(String nombreCampo) {
    this.nombreCampo = nombreCampo;
  }
  /**
   * @return the valorAnterior
   */
  public String getValorAnterior() {
    return valorAnterior;
  }
  /**
   * @param valorAnterior the valorAnterior to set
   */
  public void setValorAnterior(String valorAnterior) {
    this.valorAnterior = valorAnterior;
  }
  /**
   * @return the valorNuevo
   */
  public String getValorNuevo() {
    return valorNuevo;
  }
  /**
   * @param valorNuevo the valorNuevo to set
   */
  public void setValorNuevo(String valorNuevo) {
    this.valorNuevo = valorNuevo;
  }
  
}

package com.lanvoria.finanzas.contabilidadelectronica.entity;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * Status record of a fiscal balance run, identified by its key. Only the key takes part in equals
 * and hashCode; the audit dates and user names do not.
 */
public class EstatusBalanzaFiscal implements Serializable{
  
  private static final long serialVersionUID = -8174773424389838133L;
  /**
   * Starts with an empty key so the key getter and hashCode have an object to work on. Passing
   * null to the setter makes equals and hashCode throw NullPointerException.
   */
  private EstatusBalanzaFiscalKey estatusBalanzaFiscalKey = new EstatusBalanzaFiscalKey();
  private Date fechaHoraCalculoSaldos;
  private Date fechaHoraGeneracionBalanza;
  private Date fechaHoraDescargaBalanza;
  private Date fechaHoraClasificacionCodigoAgrupador;
  private String inicializadoPor;
  private String balanzaGeneradaPor;
  private String balanzaDescargadaPor;
  private Date fechaHoraModificacionBalanza; 
  
  /**
   * Day, abbreviated month name in the JVM default locale, year, then a 24-hour clock time without
   * seconds. Shared by every instance of this class.
   */
  private static final DateFormat formatoFecha= new SimpleDateFormat("dd/MMM/yyyy HH:mm");
  
  /**
   * @return the fechaHoraCalculoSaldos
   */
  public Date getFechaHoraCalculoSaldos() {
    return fechaHoraCalculoSaldos;
  }
  /**
   * @param fechaHoraCalculoSaldos the fechaHoraCalculoSaldos to set
   */
  public void setFechaHoraCalculoSaldos(Date fechaHoraCalculoSaldos) {
    this.fechaHoraCalculoSaldos = fechaHoraCalculoSaldos;
  }
  /**
   * @return the fechaHoraGeneracionBalanza
   */
  public Date getFechaHoraGeneracionBalanza() {
    return fechaHoraGeneracionBalanza;
  }

  /**
   * 
   * Obtine la cadena con la fecha generada segun el formato="dd/MMM/yyyy HH:mm"
   * @return  La cadena con el formato: dd/MMM/yyyy HH:mm
   */
  public String getFechaHoraGeneracionBalanzaFormateado() {
    // A null date yields an empty string rather than "null", so callers can show the value
    // directly.
    String fecha = "";
    if (fechaHoraGeneracionBalanza!=null){
      synchronized (formatoFecha) {
        fecha = formatoFecha.format(fechaHoraGeneracionBalanza);
      }
    }
    return fecha;
  }

  /**
   * @param fechaHoraGeneracionBalanza the fechaHoraGeneracionBalanza to set
   */
  public void setFechaHoraGeneracionBalanza(Date fechaHoraGeneracionBalanza) {
    this.fechaHoraGeneracionBalanza = fechaHoraGeneracionBalanza;
  }
  /**
   * @return the fechaHoraDescargaBalanza
   */
  public Date getFechaHoraDescargaBalanza() {
    return fechaHoraDescargaBalanza;
  }
  
  /**
   * 
   * Obtine la cadena con la fecha Descargada segun el formato="dd/MMM/yyyy HH:mm"
   * @return  La cadena con el formato: dd/MMM/yyyy HH:mm
   */
  public String getFechaHoraDescargaBalanzaFormateado() {
    // A null date yields an empty string, as in getFechaHoraGeneracionBalanzaFormateado.
    String fecha = "";
    if (fechaHoraDescargaBalanza!=null){
      synchronized (formatoFecha) {
        fecha = formatoFecha.format(fechaHoraDescargaBalanza);
      }
    }
    return fecha;
  }
  
  /**
   * @param fechaHoraDescargaBalanza the fechaHoraDescargaBalanza to set
   */
  public void setFechaHoraDescargaBalanza(Date fechaHoraDescargaBalanza) {
    this.fechaHoraDescargaBalanza = fechaHoraDescargaBalanza;
  }
  /**
   * @return the fechaHoraClasificacionCodigoAgrupador
   */
  public Date getFechaHoraClasificacionCodigoAgrupador() {
    return fechaHoraClasificacionCodigoAgrupador;
  }
  /**
   * @param fechaHoraClasificacionCodigoAgrupador the fechaHoraClasificacionCodigoAgrupador to set
   */
  public void setFechaHoraClasificacionCodigoAgrupador(
      Date fechaHoraClasificacionCodigoAgrupador) {
    this.fechaHoraClasificacionCodigoAgrupador = fechaHoraClasificacionCodigoAgrupador;
  }
  /**
   * @return the inicializadoPor
   */
  public String getInicializadoPor() {
    return inicializadoPor;
  }
  /**
   * @param inicializadoPor the inicializadoPor to set
   */
  public void setInicializadoPor(String inicializadoPor) {
    this.inicializadoPor = inicializadoPor;
  }
  /**
   * @return the balanzaGeneradaPor
   */
  public String getBalanzaGeneradaPor() {
    return balanzaGeneradaPor;
  }
  /**
   * @param balanzaGeneradaPor the balanzaGeneradaPor to set
   */
  public void setBalanzaGeneradaPor(String balanzaGeneradaPor) {
    this.balanzaGeneradaPor = balanzaGeneradaPor;
  }
  /**
   * @return the balanzaDescargadaPor
   */
  public String getBalanzaDescargadaPor() {
    return balanzaDescargadaPor;
  }
  /**
   * @param balanzaDescargadaPor the balanzaDescargadaPor to set
   */
  public void setBalanzaDescargadaPor(String balanzaDescargadaPor) {
    this.balanzaDescargadaPor = balanzaDescargadaPor;
  }
 /**
    * @return the fechaHoraModificacionBalanza
  */ 
  public Date getFechaHoraModificacionBalanza() {  
    return fechaHoraModificacionBalanza;  
  }  
  /**
    * @param fechaHoraModificacionBalanza the fechaHoraModificacionBalanza to set  
  */  
  public void setFechaHoraModificacionBalanza(Date fechaHoraModificacionBalanza) {  
    this.fechaHoraModificacionBalanza = fechaHoraModificacionBalanza;  
  }  

  /**
   * @return the estatusBalanzaFiscalKey
   */
  public EstatusBalanzaFiscalKey getEstatusBalanzaFiscalKey() {
    return estatusBalanzaFiscalKey;
  }

  /**
   * @param estatusBalanzaFiscalKey the estatusBalanzaFiscalKey to set
   */
  public void setEstatusBalanzaFiscalKey(
      EstatusBalanzaFiscalKey estatusBalanzaFiscalKey) {
    this.estatusBalanzaFiscalKey = estatusBalanzaFiscalKey;
  }

  @Override
  public boolean equals(Object other){
    // Two records are equal when mesAnoProceso and fechaHoraInicializacion hold the same
    // millisecond value and the idTipoEnvio strings match. Both keys' dates and tipoEnvio, and
    // this side's idTipoEnvio, must be non-null or a NullPointerException follows. Comparing
    // getTime() values treats any Date subclass holding the same millisecond as equal.
    boolean valor = true;
    if (other instanceof EstatusBalanzaFiscal){
      EstatusBalanzaFiscal otro = (EstatusBalanzaFiscal)other;
      if (this.estatusBalanzaFiscalKey.getMesAnoProceso().getTime()!=otro.getEstatusBalanzaFiscalKey().getMesAnoProceso().getTime()){
        valor = false;
      }
      if (this.estatusBalanzaFiscalKey.getFechaHoraInicializacion().getTime()!=otro.getEstatusBalanzaFiscalKey().getFechaHoraInicializacion().getTime()){
        valor = false;
      }
      if(!this.estatusBalanzaFiscalKey.getTipoEnvio().getIdTipoEnvio().equals(otro.getEstatusBalanzaFiscalKey().getTipoEnvio().getIdTipoEnvio())){
            valor = false;
      }
    }
    else{
      // Anything that is not an EstatusBalanzaFiscal, including null, is unequal.
      valor = other==this;
    }
    return valor;
  }
  
  @Override
  public int hashCode(){
    // Over the same key values that equals compares.
    TipoEnvio tipoEnvio = this.estatusBalanzaFiscalKey.getTipoEnvio();
    return Objects.hash(this.estatusBalanzaFiscalKey.getMesAnoProceso(), this.estatusBalanzaFiscalKey.getFechaHoraInicializacion(),
        tipoEnvio == null ? null : tipoEnvio.getIdTipoEnvio());
  }

}

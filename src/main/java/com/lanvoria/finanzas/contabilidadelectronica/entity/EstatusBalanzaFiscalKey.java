/*
 * Holds the three values that identify an EstatusBalanzaFiscal record: an initialization
 * timestamp, a process month and year, and a TipoEnvio, all plain mutable fields set through
 * setters. EstatusBalanzaFiscal's equals and hashCode compare exactly these, the TipoEnvio by its
 * idTipoEnvio.
 */
package com.lanvoria.finanzas.contabilidadelectronica.entity;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EstatusBalanzaFiscalKey implements Serializable{
  private static final long serialVersionUID = -6907385057397440101L;
  private Date fechaHoraInicializacion;
  private Date mesAnoProceso;
  private TipoEnvio tipoEnvio;
  
  /**
   * One formatter shared by every instance and thread; the pattern uses a 12-hour clock with an
   * AM/PM marker and month abbreviations from the default locale.
   */
  private static final DateFormat formatoFecha= new SimpleDateFormat("dd/MMM/yyyy hh:mm:ss a");
  
  /**
   * @return the fechaHoraInicializacion
   */
  public Date getFechaHoraInicializacion() {
    return fechaHoraInicializacion;
  }
  /**
   * @param fechaHoraInicializacion the fechaHoraInicializacion to set
   */
  public void setFechaHoraInicializacion(Date fechaHoraInicializacion) {
    this.fechaHoraInicializacion = fechaHoraInicializacion;
  }
  
  public String getFechaHoraInicializacionFormateado() {
    // A null timestamp yields an empty string instead of an exception.
    String fecha = "";
    if (fechaHoraInicializacion!=null){
      // SimpleDateFormat keeps mutable internal state, so format calls on this shared instance
      // must not run at the same time.
      synchronized (formatoFecha) {
        fecha = formatoFecha.format(fechaHoraInicializacion);
      }
    }
    return fecha;
  }
  
  /**
   * @return the mesAnoProceso
   */
  public Date getMesAnoProceso() {
    return mesAnoProceso;
  }
  /**
   * @param mesAnoProceso the mesAnoProceso to set
   */
  public void setMesAnoProceso(Date mesAnoProceso) {
    this.mesAnoProceso = mesAnoProceso;
  }
  /**
   * @return the tipoEnvio
   */
  public TipoEnvio getTipoEnvio() {
    return tipoEnvio;
  }
  /**
   * @param tipoEnvio the tipoEnvio to set
   */
  public void setTipoEnvio(TipoEnvio tipoEnvio) {
    this.tipoEnvio = tipoEnvio;
  }
  
  
}

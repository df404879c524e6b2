/*
 * Links one Mcatalogo account to one CodigosAgrupadoresSat grouping code, and adds a presentation
 * level and creation and modification audit data for the link itself. Every field is set only
 * through its setter, with no checks. toString reads through both linked objects, so mcatalogo and
 * codigoAgrupadorSat must both be set before it is called, or it throws NullPointerException.
 */
package com.lanvoria.finanzas.contabilidadelectronica.entity;

import com.lanvoria.icont.entity.Mcatalogo;

import java.io.Serializable;
import java.util.Date;

public class MapeoCodigosAgrupadoresSat implements Serializable {

  private static final long serialVersionUID = -7667992106045714161L;
  /**
   * Required before toString, which dereferences it with no null check.
   */
  private Mcatalogo mcatalogo;
  /**
   * Also dereferenced by toString without a null check; its own creadoPor and dates are separate
   * from this class's audit fields.
   */
  private CodigosAgrupadoresSat codigoAgrupadorSat;
  /**
   * Boxed Integer, so it can be null; toString then prints null.
   */
  private Integer nivelPresentacionSat;
  /**
   * Audit fields of the mapping itself, printed last by toString.
   */
  private Date fechaHoraCreacion;
  private String creadoPor;
  private Date fechaHoraModificacion;
  private String modificadoPor;

  /**
   * @return the mcatalogo
   */
  public Mcatalogo getMcatalogo() {
    return mcatalogo;
  }

  /**
   * @param mcatalogo
   *          the mcatalogo to set
   */
  public void setMcatalogo(Mcatalogo mcatalogo) {
    this.mcatalogo = mcatalogo;
  }

  /**
   * @return the fechaHoraCreacion
   */
  public Date getFechaHoraCreacion() {
    return fechaHoraCreacion;
  }

  /**
   * @param fechaHoraCreacion
   *          the fechaHoraCreacion to set
   */
  public void setFechaHoraCreacion(Date fechaHoraCreacion) {
    this.fechaHoraCreacion = fechaHoraCreacion;
  }

  /**
   * @return the creadoPor
   */
  public String getCreadoPor() {
    return creadoPor;
  }

  /**
   * @param creadoPor
   *          the creadoPor to set
   */
  public void setCreadoPor(String creadoPor) {
    this.creadoPor = creadoPor;
  }

  /**
   * @return the fechaHoraModificacion
   */
  public Date getFechaHoraModificacion() {
    return fechaHoraModificacion;
  }

  /**
   * @param fechaHoraModificacion
   *          the fechaHoraModificacion to set
   */
  public void setFechaHoraModificacion(Date fechaHoraModificacion) {
    this.fechaHoraModificacion = fechaHoraModificacion;
  }

  /**
   * @return the modificadoPor
   */
  public String getModificadoPor() {
    return modificadoPor;
  }

  /**
   * @param modificadoPor
   *          the modificadoPor to set
   */
  public void setModificadoPor(String modificadoPor) {
    this.modificadoPor = modificadoPor;
  }

  /**
   * @return the codigoAgrupadorSat
   */
  public CodigosAgrupadoresSat getCodigoAgrupadorSat() {
    return codigoAgrupadorSat;
  }

  /**
   * @param codigoAgrupadorSat
   *          the codigoAgrupadorSat to set
   */
  public void setCodigoAgrupadorSat(CodigosAgrupadoresSat codigoAgrupadorSat) {
    this.codigoAgrupadorSat = codigoAgrupadorSat;
  }

  /**
   * @return the nivelPresentacionSat
   */
  public Integer getNivelPresentacionSat() {
    return nivelPresentacionSat;
  }

  /**
   * @param nivelPresentacionSat
   *          the nivelPresentacionSat to set
   */
  public void setNivelPresentacionSat(Integer nivelPresentacionSat) {
    this.nivelPresentacionSat = nivelPresentacionSat;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Builds one line in three sections: the catalog account, then the grouping code, then this
    // mapping's own fields. Each field is written as label=value followed by three spaces, and
    // StringBuilder writes any null value other than the two objects as the text null.
    StringBuilder sb = new StringBuilder();
    //Mcatalogo
    sb.append(new StringBuilder("MapeoCodigosAgrupadoresSat ").append("  M-CATALOGO [CODIGO=").append(this.mcatalogo.getCodigo()).append("   ").toString());
    // Each label and value pair is built in its own StringBuilder and turned into a String before
    // it goes into sb, which gives the same text as appending straight to sb.
    sb.append(new StringBuilder("DESCRIPCION=").append(this.mcatalogo.getDescripcion()).append("   ").toString());
    sb.append(new StringBuilder("GRUPO_CUENTA=").append(this.mcatalogo.getGrupoCuenta()).append("   ").toString());
    sb.append(new StringBuilder("ABONOS_ACUMULADOS=").append(mcatalogo.getAbonosAcum()).append("   ").toString());
    sb.append(new StringBuilder("ABONOS_MES=").append(mcatalogo.getAbonosMes()).append("   ").toString());
    sb.append(new StringBuilder("CARGOS_ACUMULADOS=").append(mcatalogo.getCargosAcum()).append("   ").toString());
    // Ends the catalog section with ] and two tabs instead of three spaces, so the output reads
    // ...CARGOS_MES=x] then two tabs, then CodigoAgrupadorSat [codigoAgrupador=...
    sb.append(new StringBuilder("CARGOS_MES=").append(mcatalogo.getCargosMes()).append("]\t\t").toString());
    //CodigoAgrupadorSat
    sb.append(new StringBuilder("CodigoAgrupadorSat [codigoAgrupador=").append(codigoAgrupadorSat.getCodigoAgrupadorSat()).append("   ").toString());
    sb.append(new StringBuilder("descripcion=").append(codigoAgrupadorSat.getDescripcionCodigoAgrupadorSat()).append("   ").toString());
    sb.append(new StringBuilder("secuenciaNivel1=").append(codigoAgrupadorSat.getSecuenciaNivel1()).append("   ").toString());
    sb.append(new StringBuilder("secuenciaNivel2=").append(codigoAgrupadorSat.getSecuenciaNivel2()).append("   ").toString());
    sb.append(new StringBuilder("indicadorExportacionXml=").append(codigoAgrupadorSat.getIndExportaXml()).append("   ").toString());
    sb.append(new StringBuilder("creadoPor=").append(codigoAgrupadorSat.getCreadoPor()).append("   ").toString());
    sb.append(new StringBuilder("fechaHoraCreacion=").append(codigoAgrupadorSat.getFechaHoraCreacion()).append("   ").toString());
    sb.append(new StringBuilder("modificadoPor=").append(codigoAgrupadorSat.getModificadoPor()).append("   ").toString());
    // The grouping-code section ends the same way, with ] and two tabs.
    sb.append(new StringBuilder("fechaHoraModificacion=").append(codigoAgrupadorSat.getFechaHoraModificacion()).append("]\t\t").toString());
    //MapeoCodigosAgrupadoresSat
    sb.append(new StringBuilder("nivelPresentacionSat=").append(nivelPresentacionSat).append("   ").toString());
    // These labels repeat those of the grouping-code section; only their place after
    // nivelPresentacionSat shows that they belong to the mapping.
    sb.append(new StringBuilder("creadoPor=").append(creadoPor).append("   ").toString());
    // The Date is appended through Date.toString, so it prints with the day name and time zone
    // rather than a custom pattern.
    sb.append(new StringBuilder("fechaHoraCreacion=").append(fechaHoraCreacion).append("   ").toString());
    sb.append(new StringBuilder("modificadoPor=").append(modificadoPor).append("   ").toString());
    // The last field gets no trailing separator and no closing bracket, so the text ends right
    // after this value.
    sb.append(new StringBuilder("fechaHoraModificacion=").append(fechaHoraModificacion).toString());
    return sb.toString();
  }

}

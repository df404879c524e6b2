/*
 * Holds one part record per instance as plain get/set properties: brand, part, warehouse and stock
 * data, last-movement and protection-end dates, minimum and maximum levels, and two groups of five
 * numbered counters with a last-year value each, for solicitudes and demandas. Only two methods do
 * more than store a value: they turn the two Date fields into display text through two static
 * SimpleDateFormat instances shared by every object of the class. Each of those methods locks its
 * own formatter while formatting and returns an empty string rather than null when the date is
 * missing, so callers can print the result directly.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PartesProtegidas implements Serializable {
	
	/** identificador de la clase */
	private static final long serialVersionUID = 5059134407000037062L;
	
	/** formato de fecha mmm yyyy **/
	private static final SimpleDateFormat formatoFechaMesAño = new SimpleDateFormat("MMM/yyyy");
	
	/** formato de fecha dd/mmm/yyyy **/
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	
	
	/**
	 * All numeric fields use wrapper types (Integer, Double), so each starts as null rather than
	 * zero and its getter can return null; callers doing arithmetic must handle that.
	 */
	private String idMarca;
	private String descripcionMarca;
	private String noParte;
	private String descripcionPart;
	private String catPartN;
	private String almacen;
	private String colocacion;
	private Integer saldoAlmacen;
	private Double costoUltEnt;
	private Date fechaUltMov;
	private String nonRetIn;
	private String replaceIn;
	private Double dealNetP;
	private String claveStock;
	private String cveMinMaxProt;
	/**
	 * getFechaFinProtFormateado renders this date with month and year only, dropping the day.
	 */
	private Date fechaFinProt;
	private Integer minimo;
	private Integer maximo;
	private String modelo;
	private String serie;
	private String comentario;
	/**
	 * solicitudes5 to solicitudes9 and solUltimoAño are independent values; no method here sums
	 * them or checks them against each other, so solUltimoAño is whatever the caller stores.
	 */
	private Integer solicitudes5;
	private Integer solicitudes6;
	private Integer solicitudes7;
	private Integer solicitudes8;
	private Integer solicitudes9;
	private Integer solUltimoAño;
	/**
	 * Same rule as the solicitudes group: demUltimoAño is stored as given and is not derived from
	 * demandas5 to demandas9.
	 */
	private Integer demandas5;
	private Integer demandas6;
	private Integer demandas7;
	private Integer demandas8;
	private Integer demandas9;
	private Integer demUltimoAño;
	
	

	public String getIdMarca() {
		return idMarca;
	}
	public void setIdMarca(String idMarca) {
		this.idMarca = idMarca;
	}
	public String getDescripcionMarca() {
		return descripcionMarca;
	}
	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}
	public String getNoParte() {
		return noParte;
	}
	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}
	public String getDescripcionPart() {
		return descripcionPart;
	}
	public void setDescripcionPart(String descripcionPart) {
		this.descripcionPart = descripcionPart;
	}
	public String getCatPartN() {
		return catPartN;
	}
	public void setCatPartN(String catPartN) {
		this.catPartN = catPartN;
	}
	public String getAlmacen() {
		return almacen;
	}
	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}
	public String getColocacion() {
		return colocacion;
	}
	public void setColocacion(String colocacion) {
		this.colocacion = colocacion;
	}
	public Integer getSaldoAlmacen() {
		return saldoAlmacen;
	}
	public void setSaldoAlmacen(Integer saldoAlmacen) {
		this.saldoAlmacen = saldoAlmacen;
	}
	public Double getCostoUltEnt() {
		return costoUltEnt;
	}
	public void setCostoUltEnt(Double costoUltEnt) {
		this.costoUltEnt = costoUltEnt;
	}
	public Date getFechaUltMov() {
		return fechaUltMov;
	}
	public void setFechaUltMov(Date fechaUltMov) {
		this.fechaUltMov = fechaUltMov;
	}
	public String getNonRetIn() {
		return nonRetIn;
	}
	public void setNonRetIn(String nonRetIn) {
		this.nonRetIn = nonRetIn;
	}
	public String getReplaceIn() {
		return replaceIn;
	}
	public void setReplaceIn(String replaceIn) {
		this.replaceIn = replaceIn;
	}
	public Double getDealNetP() {
		return dealNetP;
	}
	public void setDealNetP(Double dealNetP) {
		this.dealNetP = dealNetP;
	}
	public String getClaveStock() {
		return claveStock;
	}
	public void setClaveStock(String claveStock) {
		this.claveStock = claveStock;
	}
	public String getCveMinMaxProt() {
		return cveMinMaxProt;
	}
	public void setCveMinMaxProt(String cveMinMaxProt) {
		this.cveMinMaxProt = cveMinMaxProt;
	}
	public Date getFechaFinProt() {
		return fechaFinProt;
	}
	public void setFechaFinProt(Date fechaFinProt) {
		this.fechaFinProt = fechaFinProt;
	}
	public Integer getMinimo() {
		return minimo;
	}
	public void setMinimo(Integer minimo) {
		this.minimo = minimo;
	}
	public Integer getMaximo() {
		return maximo;
	}
	public void setMaximo(Integer maximo) {
		this.maximo = maximo;
	}
	public String getModelo() {
		return modelo;
	}
	public void setModelo(String modelo) {
		this.modelo = modelo;
	}
	public String getSerie() {
		return serie;
	}
	public void setSerie(String serie) {
		this.serie = serie;
	}
	public String getComentario() {
		return comentario;
	}
	public void setComentario(String comentario) {
		this.comentario = comentario;
	}
	public Integer getSolicitudes5() {
		return solicitudes5;
	}
	public void setSolicitudes5(Integer solicitudes5) {
		this.solicitudes5 = solicitudes5;
	}
	public Integer getSolicitudes6() {
		return solicitudes6;
	}
	public void setSolicitudes6(Integer solicitudes6) {
		this.solicitudes6 = solicitudes6;
	}
	public Integer getSolicitudes7() {
		return solicitudes7;
	}
	public void setSolicitudes7(Integer solicitudes7) {
		this.solicitudes7 = solicitudes7;
	}
	public Integer getSolicitudes8() {
		return solicitudes8;
	}
	public void setSolicitudes8(Integer solicitudes8) {
		this.solicitudes8 = solicitudes8;
	}
	public Integer getSolicitudes9() {
		return solicitudes9;
	}
	public void setSolicitudes9(Integer solicitudes9) {
		this.solicitudes9 = solicitudes9;
	}
	public Integer getSolUltimoAño() {
		return solUltimoAño;
	}
	public void setSolUltimoAño(Integer solUltimoAño) {
		this.solUltimoAño = solUltimoAño;
	}
	public Integer getDemandas5() {
		return demandas5;
	}
	public void setDemandas5(Integer demandas5) {
		this.demandas5 = demandas5;
	}
	public Integer getDemandas6() {
		return demandas6;
	}
	public void setDemandas6(Integer demandas6) {
		this.demandas6 = demandas6;
	}
	public Integer getDemandas7() {
		return demandas7;
	}
	public void setDemandas7(Integer demandas7) {
		this.demandas7 = demandas7;
	}
	public Integer getDemandas8() {
		return demandas8;
	}
	public void setDemandas8(Integer demandas8) {
		this.demandas8 = demandas8;
	}
	public Integer getDemandas9() {
		return demandas9;
	}
	public void setDemandas9(Integer demandas9) {
		this.demandas9 = demandas9;
	}
	public Integer getDemUltimoAño() {
		return demUltimoAño;
	}
	public void setDemUltimoAño(Integer demUltimoAño) {
		this.demUltimoAño = demUltimoAño;
	}
	
	/**
	 * Returns fechaUltMov as day/month-abbreviation/four-digit-year, or an empty string when
	 * fechaUltMov is null, so a grid cell shows blank text instead of "null".
	 */
	public String getFechaUltMovFormateada() {
		
		String fechaUltMovFormateado = "";
		
		if(fechaUltMov != null) {			
			// SimpleDateFormat keeps its working calendar in instance state, so concurrent calls
			// on this shared static formatter could mix results; locking the formatter itself
			// serializes them, and any other code using it must take the same lock.
			synchronized (formatoFecha) {
				fechaUltMovFormateado = formatoFecha.format(fechaUltMov);
			}
		}		
		
		return fechaUltMovFormateado;
	}
	
	/**
	 * Same null-to-empty rule as getFechaUltMovFormateada, but with the month/year formatter, so
	 * any two dates in the same month give identical text.
	 */
	public String getFechaFinProtFormateado() {
		
		String fechaFinProtFormateado = "";
		
		if(fechaFinProt != null) {			
			// Locks formatoFechaMesAño rather than formatoFecha, so this call and
			// getFechaUltMovFormateada do not wait on each other.
			synchronized (formatoFechaMesAño) {
				fechaFinProtFormateado = formatoFechaMesAño.format(fechaFinProt);
			}
		}		
		
		return fechaFinProtFormateado;
	}
	
	
}

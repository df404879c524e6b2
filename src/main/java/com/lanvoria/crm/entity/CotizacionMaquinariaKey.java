/*
 * Identifies a record by almacen, idCotizacion and idVersion, and builds a zero-padded control
 * folio from the first two. The folio is rebuilt on every read and does not include idVersion.
 */
package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.DecimalFormat;

public class CotizacionMaquinariaKey implements Serializable{
	
	private static final long serialVersionUID = 8119740337975902470L;
	/**
	 * Shared zero-padding formatters. DecimalFormat is not thread-safe, so each use locks on the
	 * formatter.
	 */
	private static final DecimalFormat formatoConsecutivo = new DecimalFormat("000000");
	private static final DecimalFormat formatoAlmacen = new DecimalFormat("00");
	private static final String prefijoFolio = "QT";
	
	private Almacen almacen;
	private Integer idCotizacion;
	private Integer idVersion;
	private String folioControl;
	
	
	public Almacen getAlmacen() {
		return almacen;
	}
	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}
	
	public Integer getIdCotizacion() {
		return idCotizacion;
	}
	public void setIdCotizacion(Integer idCotizacion) {
		this.idCotizacion = idCotizacion;
	}
	public Integer getIdVersion() {
		return idVersion;
	}
	public void setIdVersion(Integer idVersion) {
		this.idVersion = idVersion;
	}
	/**
	 * Example: almacen number 3 and idCotizacion 42 give "QT-03-000042". A missing almacen or
	 * almacen number gives "-00", and a null id gives "-000000". The patterns set only a minimum
	 * width, so 1234567 prints all seven digits.
	 */
	public String getFolioControl() {
		
		String folioControl = new String(prefijoFolio.toString());
		
		if (almacen != null && almacen.getAlmacen()!= null) {
			folioControl += "-";
			synchronized (formatoAlmacen) {
				folioControl += formatoAlmacen.format(almacen.getAlmacen());
			}
		}else{
			folioControl += "-00";
		}
		
		if (idCotizacion == null) {
			folioControl += "-000000";
		}else {
			folioControl += "-";
			synchronized (formatoConsecutivo) {
				folioControl += formatoConsecutivo.format(idCotizacion);
			}
		}
		
		this.folioControl = folioControl;
		return this.folioControl;
	}
	public void setFolioControl(String folioControl) {
		this.folioControl = folioControl;
	}
	
	/**
	 * almacen is copied through its own clone and the two ids into new Integers. folioControl is
	 * not copied because the getter rebuilds it.
	 */
	public CotizacionMaquinariaKey clone() {
		CotizacionMaquinariaKey cotizacionMaquinariaKey = new CotizacionMaquinariaKey();
		if(almacen != null){
			cotizacionMaquinariaKey.setAlmacen(almacen.clone());
		}
		if(idCotizacion != null){
			cotizacionMaquinariaKey.setIdCotizacion(new Integer(idCotizacion));
		}
		if(idVersion != null){
			cotizacionMaquinariaKey.setIdVersion(new Integer(idVersion));
		}
		return cotizacionMaquinariaKey;
	}
}

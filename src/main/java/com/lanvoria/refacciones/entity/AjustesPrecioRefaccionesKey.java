/*
 * Identifies a price adjustment header by warehouse and numeric id. It converts that pair to and
 * from a folio string made of "AJ-", the formatted warehouse, a dash and a six-digit id, using a
 * shared static formatter that each use locks.
 */
package com.lanvoria.refacciones.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.DecimalFormat;

public class AjustesPrecioRefaccionesKey implements Serializable {

	private static final long serialVersionUID = -4766989807848972878L;

	private static final DecimalFormat formatoIdAjustePrecio = new DecimalFormat("000000");
	
	private Almacen almacen;
	private Integer idAjustePrecio;

	public AjustesPrecioRefaccionesKey() {
		super();
	}

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public Integer getIdAjustePrecio() {
		return idAjustePrecio;
	}

	public void setIdAjustePrecio(Integer idAjustePrecio) {
		this.idAjustePrecio = idAjustePrecio;
	}
	
	public String getIdAjustePrecioFormateado() {
		String idAjustePrecio = "";
		if(this.idAjustePrecio != null) {
			synchronized (formatoIdAjustePrecio) {
				idAjustePrecio = formatoIdAjustePrecio.format(this.idAjustePrecio);
			}
		}
		return idAjustePrecio;
	}
	
	/**
	 * Empty unless almacen, its getAlmacen() value and idAjustePrecio are all non-null; for id 42
	 * the last segment is "000042".
	 */
	public String getFolioAjusteFormateado() {
		String folioAjustePrecio = "";
		
		if(almacen != null && almacen.getAlmacen() != null && this.idAjustePrecio != null) {
			String idAlmacenFormateado = almacen.getAlmacenFormateado();
			String idAjustePrecio;
			synchronized (formatoIdAjustePrecio) {
				idAjustePrecio = formatoIdAjustePrecio.format(this.idAjustePrecio);
			}
			
			folioAjustePrecio = "AJ-" + idAlmacenFormateado + "-" + idAjustePrecio;
		}
		
		return folioAjustePrecio;
	}
	
	/**
	 * Reads only the third dash-separated segment into idAjustePrecio and leaves almacen
	 * untouched, so "AJ-x-000042" sets 42. Null or blank input clears the id. Fewer than three
	 * segments throws ArrayIndexOutOfBoundsException, and a non-numeric third segment throws
	 * NumberFormatException.
	 */
	public void setFolioAjusteFormateado(String folioAjusteFormateado) {
		
		if(folioAjusteFormateado == null || folioAjusteFormateado.trim().equals("")) {
			this.idAjustePrecio = null;
		}
		else {
			String[] partesFolioAjuste = folioAjusteFormateado.split("-");
			Integer idAjustePrecio = Integer.valueOf(partesFolioAjuste[2]);
			
			this.idAjustePrecio = idAjustePrecio;
		}
	}
}

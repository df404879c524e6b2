/*
 * Identifies a supply by its warehouse and a number, and formats that number as six digits and as
 * an "SU-" folio; the static formatter is shared, so each use locks it.
 */
package com.lanvoria.refacciones.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.DecimalFormat;

public class SuministroKey implements Serializable {

	private static final long serialVersionUID = 4520150822828757140L;

	private static final DecimalFormat formatoIdSuministro = new DecimalFormat("000000");

	private Almacen almacen;

	private Integer idSuministro;

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public Integer getIdSuministro() {
		return idSuministro;
	}

	public void setIdSuministro(Integer idSuministro) {
		this.idSuministro = idSuministro;
	}

	/**
	 * Returns "" when idSuministro is null, e.g. 42 gives "000042".
	 */
	public String getIdSuministroFormateado() {
		String idSuministroFormateado = "";
		if (idSuministro != null) {
			synchronized (formatoIdSuministro) {
				idSuministroFormateado = formatoIdSuministro.format(idSuministro);
			}
		}
		return idSuministroFormateado;
	}

	public String getFolioSU() {
		String folioSU = "";
		// The warehouse segment is whatever almacen.getAlmacenFormateado() returns; the folio is
		// built only when the warehouse, its getAlmacen() value and idSuministro are all non-null.
		if (almacen != null && almacen.getAlmacen() != null && idSuministro != null) {
			String idAlmacenFormateado = almacen.getAlmacenFormateado();
			String idSuministroFormateado;
			synchronized (formatoIdSuministro) {
				idSuministroFormateado = formatoIdSuministro.format(idSuministro);
			}
			folioSU = new StringBuilder("SU-").append(idAlmacenFormateado).append("-").append(idSuministroFormateado)
					.toString();
		}
		return folioSU;
	}

}

/*
 * Combines an Almacen, an OrdenReparacion, an Integer folioQT and a Short idAlmacenQT, and
 * converts the last two to and from padded text. The formatted getters pad idAlmacenQT to two
 * digits and folioQT to six. getFolioCotizacionFormateado joins both into the form QT-aa-ffffff,
 * and the matching setters parse that text back into the numeric fields.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.DecimalFormat;

public class DetalleCotizacionRefaccionesKey implements Serializable {

	private static final long serialVersionUID = 8938986628549435540L;
	
	/**
	 * Both formats pad with zeros but never truncate, so 1234567 still formats as all seven
	 * digits.
	 */
	private static final DecimalFormat folioQTFormato = new DecimalFormat("000000");
	private static final DecimalFormat almacenQTFormato = new DecimalFormat("00");
	
	
	private Almacen almacen;
	private OrdenReparacion ordenReparacion;
	private Integer folioQT;
	private Short idAlmacenQT;
	
	/**
	 * The emptiness check trims, but Short.valueOf does not, so " 3" passes the check and then
	 * throws NumberFormatException; values outside the Short range throw as well.
	 */
	public void setIdAlmacenQTFormateado(String idAlmacenQTFormateado) {
		if(idAlmacenQTFormateado != null && !idAlmacenQTFormateado.trim().equals("")) {
			Short idAlmacenQT = Short.valueOf(idAlmacenQTFormateado);
			this.idAlmacenQT = idAlmacenQT;
		}else {
			this.idAlmacenQT = null;
		}
	}
	
	public String getIdAlmacenQTFormateado() {
		String idAlmacenQTFormateado = "";
		if(idAlmacenQT != null) {
			synchronized (almacenQTFormato) {
				idAlmacenQTFormateado = almacenQTFormato.format(idAlmacenQT);
			}
		}
		return idAlmacenQTFormateado;
	}
	
	
	public void setFolioQTFormateado(String folioQTFormateado) {
		if(folioQTFormateado != null && !folioQTFormateado.trim().equals("")) {
			Integer folioQT = Integer.valueOf(folioQTFormateado);
			this.folioQT = folioQT;
		}else {
			this.folioQT = null;
		}
		
	}
	
	public String getFolioQTFormateado() {
		String folioQTFormateado = "";
		if(folioQT != null) {
			synchronized (folioQTFormato) {
				folioQTFormateado = folioQTFormato.format(folioQT);
			}
		}
		return folioQTFormateado;
	}
	
	public String getFolioCotizacionFormateado() {
		String folioCotizacion = "";
		if(this.idAlmacenQT != null && this.folioQT != null) {
			// Locks folioQTFormato before almacenQTFormato, and any other code that nests these
			// two locks has to take them in this same order. With idAlmacenQT 3 and folioQT 125,
			// the result is "QT-03-000125".
			synchronized (folioQTFormato) {
				synchronized (almacenQTFormato) {
					folioCotizacion = new StringBuilder().append("QT").append("-").append(almacenQTFormato.format(this.idAlmacenQT)).append("-").append(folioQTFormato.format(this.folioQT)).toString();
				}
			}
		}
		return folioCotizacion;
	}
	
		
	/**
	 * Splits on hyphens and ignores the first part, so "QT-03-000125" sets idAlmacenQT to 3 and
	 * folioQT to 125. Text with fewer than three parts throws ArrayIndexOutOfBoundsException. A
	 * null or empty argument clears only folioQT and leaves idAlmacenQT as it was.
	 */
	public void setFolioCotizacionFormateado(String folioCotizacionFormateado) {
		if(folioCotizacionFormateado != null && !folioCotizacionFormateado.trim().equals("")) {
			String[] partesFolioQT = folioCotizacionFormateado.split("-");
			this.idAlmacenQT = Short.valueOf(partesFolioQT[1]);
			Integer folioQT = Integer.valueOf(partesFolioQT[2]);
			this.folioQT = folioQT;
		}else {
			this.folioQT = null;
		}
	}

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public OrdenReparacion getOrdenReparacion() {
		return ordenReparacion;
	}

	public void setOrdenReparacion(OrdenReparacion ordenReparacion) {
		this.ordenReparacion = ordenReparacion;
	}

	public Integer getFolioQT() {
		return folioQT;
	}

	public void setFolioQT(Integer folioQT) {
		this.folioQT = folioQT;
	}

	public Short getIdAlmacenQT() {
		return idAlmacenQT;
	}

	public void setIdAlmacenQT(Short idAlmacenQT) {
		this.idAlmacenQT = idAlmacenQT;
	}
	
	
}

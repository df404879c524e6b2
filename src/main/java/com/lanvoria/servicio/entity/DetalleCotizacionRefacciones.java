/*
 * Holds one amount record keyed by a DetalleCotizacionRefaccionesKey, made up of a date, a Moneda,
 * amounts in MN and DL, a tipoCambio, a comment and audit stamps. Its formatted getters turn the
 * date and the two amounts into display text through static formatters shared by all instances.
 * They lock each formatter per call and return an empty string for unset values. importeMN,
 * importeDL and tipoCambio are stored independently, and nothing here converts one amount into the
 * other.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Moneda;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetalleCotizacionRefacciones implements Serializable, Cloneable {

	private static final long serialVersionUID = 8938986628549435540L;

	/**
	 * Shared formatters keep state while formatting, so each use synchronizes on them.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	/**
	 * Always gives two decimals and groups every three integer digits. With comma grouping and a
	 * period decimal separator, 1234567.5 gives "1,234,567.50" and 0.5 gives "0.50"; the actual
	 * separators come from the default locale.
	 */
	private static final DecimalFormat formatoImporte = new DecimalFormat("###,###,##0.00");

	/**
	 * Created eagerly, so the getter yields a key whose almacen, order and folio fields can be
	 * filled in place.
	 */
	private DetalleCotizacionRefaccionesKey detalleCotizacionRefaccionesKey = new DetalleCotizacionRefaccionesKey();
	private Date fechaCotizacion;
	private Moneda moneda;
	private Double importeMN;
	private Double importeDL;
	private Double tipoCambio;
	private String comentario;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;

	/**
	 * Returns an empty string when unset; otherwise returns the date as dd/MMM/yyyy, with the
	 * month abbreviated for the default locale.
	 */
	public String getFechaCotizacionFormateada() {
		String fecha = "";
		if (fechaCotizacion != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaCotizacion);
			}
		}
		return fecha;
	}

	/**
	 * Both amount getters share formatoImporte and its lock, so their calls run one at a time
	 * across all instances.
	 */
	public String getImporteMNFormateado() {
		String importe = "";
		if (importeMN != null) {
			synchronized (formatoImporte) {
				importe = formatoImporte.format(importeMN);
			}
		}
		return importe;
	}

	public String getImporteDLFormateado() {
		String importe = "";
		if (importeDL != null) {
			synchronized (formatoImporte) {
				importe = formatoImporte.format(importeDL);
			}
		}
		return importe;
	}

	public DetalleCotizacionRefaccionesKey getDetalleCotizacionRefaccionesKey() {
		return detalleCotizacionRefaccionesKey;
	}

	public void setDetalleCotizacionRefaccionesKey(
			DetalleCotizacionRefaccionesKey detalleCotizacionRefaccionesKey) {
		this.detalleCotizacionRefaccionesKey = detalleCotizacionRefaccionesKey;
	}

	public Date getFechaCotizacion() {
		return fechaCotizacion;
	}

	public void setFechaCotizacion(Date fechaCotizacion) {
		this.fechaCotizacion = fechaCotizacion;
	}

	public Moneda getMoneda() {
		return moneda;
	}

	public void setMoneda(Moneda moneda) {
		this.moneda = moneda;
	}

	public Double getImporteMN() {
		return importeMN;
	}

	public void setImporteMN(Double importeMN) {
		this.importeMN = importeMN;
	}

	public Double getImporteDL() {
		return importeDL;
	}

	public void setImporteDL(Double importeDL) {
		this.importeDL = importeDL;
	}

	public Double getTipoCambio() {
		return tipoCambio;
	}

	public void setTipoCambio(Double tipoCambio) {
		this.tipoCambio = tipoCambio;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

}

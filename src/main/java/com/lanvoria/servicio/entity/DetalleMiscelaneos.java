/*
 * Bean for one miscellaneous charge record: a composite key, a linked segment, a supplier, a date,
 * an amount, an exchange rate and audit fields, plus two getters that render the date and amount
 * as text. The constructor pre-creates the key, segment and supplier objects, so nested property
 * paths return objects instead of null until a caller replaces them. Both formatters are static
 * and shared by every instance, so each use locks the formatter it calls.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Proveedores;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetalleMiscelaneos implements Serializable {

	private static final long serialVersionUID = 8938986628549435540L;
	/**
	 * Pattern gives the day, the abbreviated month name and the four-digit year, separated by
	 * slashes; the month text follows the default locale at class load.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	/**
	 * Grouped thousands with exactly two decimals: 1234567.5 formats as 1,234,567.50 and 0.5 as
	 * 0.50 under an English-style locale, and extra digits are rounded half-even.
	 */
	private static final DecimalFormat formatoImporte = new DecimalFormat("###,###,##0.00");
	private DetalleMiscelaneosKey detalleMiscelaneosKey;
	private DetalleSegmentos detalleSegmento;
	private Date fechaMiscelaneo;
	private Miscelaneo miscelaneo;
	private Double tipoCambio;
	private Double importe;
	private String comentario;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	private Proveedores proveedor;
	private String facturaProveedor;
	private Integer consecutivoDetalleSegmento;

	/**
	 * Only the key, segment and supplier are created here; miscelaneo, the amounts, the dates and
	 * the audit fields start null.
	 */
	public DetalleMiscelaneos() {
		detalleMiscelaneosKey = new DetalleMiscelaneosKey();
		detalleSegmento = new DetalleSegmentos();
		proveedor = new Proveedores();
	}
		
	/**
	 * Returns an empty string rather than null when no date is set, so views can print the result
	 * directly.
	 */
	public String getFechaMiscelaneoFormateada() {
		String fecha = "";
		if (fechaMiscelaneo != null) {
			// SimpleDateFormat keeps mutable state and is not thread-safe, so locking the shared
			// static instance stops concurrent calls from corrupting each other's output.
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaMiscelaneo);
			}
		}
		return fecha;
	}
	
	/**
	 * Empty string for a null amount, otherwise the amount rendered by formatoImporte; the local
	 * variable shadows the field, which is why the field is read as this.importe.
	 */
	public String getImporteFormateado() {
		String importe = "";
		if (this.importe != null) {
			synchronized (formatoImporte) {
				importe = formatoImporte.format(this.importe);
			}
		}
		return importe;
	}
	
	public DetalleMiscelaneosKey getDetalleMiscelaneosKey() {
		return detalleMiscelaneosKey;
	}
	public void setDetalleMiscelaneosKey(DetalleMiscelaneosKey detalleMiscelaneosKey) {
		this.detalleMiscelaneosKey = detalleMiscelaneosKey;
	}
	public Date getFechaMiscelaneo() {
		return fechaMiscelaneo;
	}

	public void setFechaMiscelaneo(Date fechaMiscelaneo) {
		this.fechaMiscelaneo = fechaMiscelaneo;
	}

	public Miscelaneo getMiscelaneo() {
		return miscelaneo;
	}

	public void setMiscelaneo(Miscelaneo miscelaneo) {
		this.miscelaneo = miscelaneo;
	}

	public Double getTipoCambio() {
		return tipoCambio;
	}

	public void setTipoCambio(Double tipoCambio) {
		this.tipoCambio = tipoCambio;
	}

	public Double getImporte() {
		return importe;
	}

	public void setImporte(Double importe) {
		this.importe = importe;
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

	public Proveedores getProveedor() {
		return proveedor;
	}

	public void setProveedor(Proveedores proveedor) {
		this.proveedor = proveedor;
	}

	public String getFacturaProveedor() {
		return facturaProveedor;
	}

	public void setFacturaProveedor(String facturaProveedor) {
		this.facturaProveedor = facturaProveedor;
	}

	public DetalleSegmentos getDetalleSegmento() {
		return detalleSegmento;
	}

	public void setDetalleSegmento(DetalleSegmentos detalleSegmento) {
		this.detalleSegmento = detalleSegmento;
	}

	public Integer getConsecutivoDetalleSegmento() {
		return consecutivoDetalleSegmento;
	}

	public void setConsecutivoDetalleSegmento(Integer consecutivoDetalleSegmento) {
		this.consecutivoDetalleSegmento = consecutivoDetalleSegmento;
	}

}

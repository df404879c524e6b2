/*
 * Holds one warehouse and supplier purchase row: warehouse number, supplier, claveEmergenciaStock
 * and the facturaCompra, pedimentos and total amounts. The warehouse number can also be set from
 * text and read back as zero-padded text.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;
import java.text.DecimalFormat;

public class ComprasAlmacenProveedor implements Serializable{

	private static final long serialVersionUID = 4481572573555097837L;
	/**
	 * Shared by every instance, which is why formatting locks on it; DecimalFormat is not
	 * thread-safe.
	 */
	private static final DecimalFormat formatoAlmacen = new DecimalFormat("00");
	private Integer idAlmacen;
	private String proveedor;
	private String claveEmergenciaStock;
	private Double facturaCompra;
	private Double pedimentos;
	private Double total;
	
	public Integer getIdAlmacen() {
		return idAlmacen;
	}
	public void setIdAlmacen(Integer idAlmacen) {
		this.idAlmacen = idAlmacen;
	}
	public String getProveedor() {
		return proveedor;
	}
	public void setProveedor(String proveedor) {
		this.proveedor = proveedor;
	}
	public String getClaveEmergenciaStock() {
		return claveEmergenciaStock;
	}
	public void setClaveEmergenciaStock(String claveEmergenciaStock) {
		this.claveEmergenciaStock = claveEmergenciaStock;
	}
	public Double getFacturaCompra() {
		return facturaCompra;
	}
	public void setFacturaCompra(Double facturaCompra) {
		this.facturaCompra = facturaCompra;
	}
	public Double getPedimentos() {
		return pedimentos;
	}
	public void setPedimentos(Double pedimentos) {
		this.pedimentos = pedimentos;
	}
	public Double getTotal() {
		return total;
	}
	public void setTotal(Double total) {
		this.total = total;
	}
	
	/**
	 * Null, empty or all-blank text clears idAlmacen. Any other text goes to Integer.valueOf,
	 * which throws NumberFormatException for non-digits, including surrounding spaces, because
	 * only the blank check trims.
	 */
	public void setIdAlmacenFormateado(String almacen) {
		if (almacen != null && !almacen.trim().equals("")) {
			Integer codigoAlmacen = Integer.valueOf(almacen);
			this.idAlmacen = codigoAlmacen;
		} else {
			this.idAlmacen = null;
		}
	}
	
	/**
	 * Pads to at least two digits, so 5 becomes "05" while 123 stays "123"; a null idAlmacen gives
	 * an empty string.
	 */
	public String getIdAlmacenFormateado() {
		String almacenFormateado;
		if (this.idAlmacen != null) {
			synchronized (formatoAlmacen) {
				almacenFormateado = formatoAlmacen.format(this.idAlmacen);
			}
			return almacenFormateado;
		}
		return "";
	}
}

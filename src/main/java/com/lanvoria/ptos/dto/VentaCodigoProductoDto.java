/*
 * Carries the search filters for sales by product code: customer, industry, CIC, branch,
 * warehouse, major code, product code and a date range. Every filter is a plain field that starts
 * null. The class applies none of the filters itself and only hands the values on to the code that
 * reads them.
 */
package com.lanvoria.ptos.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Clase de transferencia de datos con los filtros de búsqueda de las ventas por código de
 * producto.
 */
public class VentaCodigoProductoDto implements Serializable {

	/**
	 * Keep this value while the serialized form stays compatible.
	 */
	private static final long serialVersionUID = -6409216359520873313L;

	// PARAMETROS DE FILTROS DE BUSQUEDA
	private String cliente;
	/**
	 * Each code filter is a String, so values are passed on exactly as the caller set them.
	 */
	private String industriaCat;
	private String cic;
	private String sucursal;
	private String almacen;
	private String codigoMayor;
	private String codigoProducto;
	/**
	 * The two range bounds are held as independent Date fields and set separately.
	 */
	private Date fechaInicial;
	private Date fechaFinal;

	public String getCliente() {
		return cliente;
	}
	public void setCliente(String cliente) {
		this.cliente = cliente;
	}
	public String getIndustriaCat() {
		return industriaCat;
	}
	public void setIndustriaCat(String industriaCat) {
		this.industriaCat = industriaCat;
	}
	public String getCic() {
		return cic;
	}
	public void setCic(String cic) {
		this.cic = cic;
	}
	public String getSucursal() {
		return sucursal;
	}
	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}
	public String getAlmacen() {
		return almacen;
	}
	public void setAlmacen(String almacen) {
		this.almacen = almacen;
	}
	public String getCodigoMayor() {
		return codigoMayor;
	}
	public void setCodigoMayor(String codigoMayor) {
		this.codigoMayor = codigoMayor;
	}
	public String getCodigoProducto() {
		return codigoProducto;
	}
	public void setCodigoProducto(String codigoProducto) {
		this.codigoProducto = codigoProducto;
	}
	public Date getFechaInicial() {
		return fechaInicial;
	}
	public void setFechaInicial(Date fechaInicial) {
		this.fechaInicial = fechaInicial;
	}
	public Date getFechaFinal() {
		return fechaFinal;
	}
	public void setFechaFinal(Date fechaFinal) {
		this.fechaFinal = fechaFinal;
	}
}

/*
 * Pairs one supply-detail entity with quantities and values reported beside it: units supplied,
 * units still pending, a serial, a unit price and the warehouse balance. It is a serializable bean
 * with accessors only, so any relation among these numbers, such as pending versus supplied, is
 * computed by whoever fills it, not here.
 */
package com.lanvoria.refacciones.dto;

import com.lanvoria.refacciones.entity.DetalleSuministro;

import java.io.Serializable;

public class DetalleSuministroDto implements Serializable{

	private static final long serialVersionUID = -5894490096073536463L;
	
	private DetalleSuministro detalleSuministro;
	private Integer surtidos;
	private Integer cantidadPendiente;
	private String serie;
	private Double precioUnitario;
	private Integer saldoAlmacen;
	
	public DetalleSuministroDto() {
		
	}

	public DetalleSuministro getDetalleSuministro() {
		return detalleSuministro;
	}

	public void setDetalleSuministro(DetalleSuministro detalleSuministro) {
		this.detalleSuministro = detalleSuministro;
	}

	public Integer getSurtidos() {
		return surtidos;
	}

	public void setSurtidos(Integer surtidos) {
		this.surtidos = surtidos;
	}

	public Integer getCantidadPendiente() {
		return cantidadPendiente;
	}

	public void setCantidadPendiente(Integer cantidadPendiente) {
		this.cantidadPendiente = cantidadPendiente;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public Double getPrecioUnitario() {
		return precioUnitario;
	}

	public void setPrecioUnitario(Double precioUnitario) {
		this.precioUnitario = precioUnitario;
	}

	public Integer getSaldoAlmacen() {
		return saldoAlmacen;
	}

	public void setSaldoAlmacen(Integer saldoAlmacen) {
		this.saldoAlmacen = saldoAlmacen;
	}
	
}

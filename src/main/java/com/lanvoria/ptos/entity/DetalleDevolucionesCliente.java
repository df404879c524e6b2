/*
 * Holds one line of a customer return: its composite id, part number, ordered, supplied and
 * returned quantities, unit price, amount and a related folio. Values are only stored. No code
 * here computes importe from precioUnitario and a quantity, so callers supply both.
 */
package com.lanvoria.ptos.entity;

import java.io.Serializable;

/**
 * Partida de una devolución de cliente, identificada por el folio control y la partida.
 */
public class DetalleDevolucionesCliente implements Serializable {

	private static final long serialVersionUID = 7203184632952074170L;

	/**
	 * Not created with the instance, so the id stays null until setId is called.
	 */
	private DetalleDevolucionesClienteKey id;
	private String noParte;
	/**
	 * The quantities are boxed Integers, so an unset quantity reads as null, not 0.
	 */
	private Integer cantidadOrdenada;
	private Integer cantidadSurtida;
	private Integer cantidadDevuelta;
	private Double precioUnitario;
	private Double importe;
	private String folioOr;

	public DetalleDevolucionesClienteKey getId() {
		return id;
	}
	public void setId(DetalleDevolucionesClienteKey id) {
		this.id = id;
	}
	public String getNoParte() {
		return noParte;
	}
	public void setNoParte(String noParte) {
		this.noParte = noParte;
	}
	public Integer getCantidadOrdenada() {
		return cantidadOrdenada;
	}
	public void setCantidadOrdenada(Integer cantidadOrdenada) {
		this.cantidadOrdenada = cantidadOrdenada;
	}
	public Integer getCantidadSurtida() {
		return cantidadSurtida;
	}
	public void setCantidadSurtida(Integer cantidadSurtida) {
		this.cantidadSurtida = cantidadSurtida;
	}
	public Integer getCantidadDevuelta() {
		return cantidadDevuelta;
	}
	public void setCantidadDevuelta(Integer cantidadDevuelta) {
		this.cantidadDevuelta = cantidadDevuelta;
	}
	public Double getPrecioUnitario() {
		return precioUnitario;
	}
	public void setPrecioUnitario(Double precioUnitario) {
		this.precioUnitario = precioUnitario;
	}
	public Double getImporte() {
		return importe;
	}
	public void setImporte(Double importe) {
		this.importe = importe;
	}
	public String getFolioOr() {
		return folioOr;
	}
	public void setFolioOr(String folioOr) {
		this.folioOr = folioOr;
	}
}

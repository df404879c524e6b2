/*
 * Carries the filters of a price-adjustment query as a mutable bean: branch, warehouse, brand and
 * client as entity references, the document type as free text, and a start and end date. Each
 * field starts null and is read and written only through its own getter and setter, with no checks
 * across fields.
 */
package com.lanvoria.refacciones.dto;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;
import java.util.Date;

/**
 * Parámetros de la consulta de ajustes de precio de refacciones.
 */
public class ParametrosConsultaAjustePrecioDto implements Serializable {

	private static final long serialVersionUID = 4549599619809807640L;

	private Sucursal sucursal;
	private Almacen almacen;
	private String tipoDocumento;
	private Marca marca;
	private Cliente cliente;
	/**
	 * Date is mutable and the setters keep the reference they are given, so changing that Date
	 * object later also changes the filter held here; nothing checks that fechaInicial comes
	 * before fechaFinal.
	 */
	private Date fechaInicial;
	private Date fechaFinal;

	public Sucursal getSucursal() {
		return sucursal;
	}

	public void setSucursal(Sucursal sucursal) {
		this.sucursal = sucursal;
	}

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public String getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public Marca getMarca() {
		return marca;
	}

	public void setMarca(Marca marca) {
		this.marca = marca;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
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

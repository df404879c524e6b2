/*
 * Carries the filters of a sales query as a mutable serializable bean: client, CAT industry, Cic,
 * branch, warehouse and a date range, each stored as given. ParametrosConsultaFacturacionTotales
 * extends it and adds a currency.
 */
package com.lanvoria.ventasrefacciones.dto;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cic;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;
import java.util.Date;

/**
 * Parámetros de la consulta de ventas de refacciones y servicio CAT OM.
 */
public class ParametrosConsultaVentasRySCatOm implements Serializable {

	private static final long serialVersionUID = 6974134413228460811L;

	/**
	 * Each filter is a referenced entity that may be left null; this class does not decide what a
	 * null filter means for the query.
	 */
	private Cliente cliente;
	private IndustriaCat industriaCat;
	private Cic cic;
	private Sucursal sucursal;
	private Almacen almacen;
	/**
	 * The range bounds are independent; nothing checks that both are set or that fechaInicial
	 * comes before fechaFinal.
	 */
	private Date fechaInicial;
	private Date fechaFinal;

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public IndustriaCat getIndustriaCat() {
		return industriaCat;
	}

	public void setIndustriaCat(IndustriaCat industriaCat) {
		this.industriaCat = industriaCat;
	}

	public Cic getCic() {
		return cic;
	}

	public void setCic(Cic cic) {
		this.cic = cic;
	}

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

/*
 * Sustituto de la biblioteca icont del fabricante (contabilidad): cuenta del catalogo contable.
 */
package com.lanvoria.icont.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class Mcatalogo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String codigo;
	private String descripcion;
	private String grupoCuenta;
	private BigDecimal abonosAcum;
	private BigDecimal abonosMes;
	private BigDecimal cargosAcum;
	private BigDecimal cargosMes;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getGrupoCuenta() {
		return grupoCuenta;
	}

	public BigDecimal getAbonosAcum() {
		return abonosAcum;
	}

	public BigDecimal getAbonosMes() {
		return abonosMes;
	}

	public BigDecimal getCargosAcum() {
		return cargosAcum;
	}

	public BigDecimal getCargosMes() {
		return cargosMes;
	}
}

/*
 * One result row of monthly purchases: year, month, brand, type, a count of partidas and an
 * extension amount. It is a plain bean with a setter for each column and no derived values.
 */
package com.lanvoria.refacciones.portalrefacciones.entity;

import java.io.Serializable;

/**
 * Compras por mes, marca y tipo de los últimos 18 meses.
 */
public class Compras18HMS implements Serializable {

	private static final long serialVersionUID = -5269799904583897420L;

	/**
	 * The field and its accessors use the letter ñ, which Java accepts in identifiers.
	 */
	private Integer año;
	private Integer mes;
	private String marca;
	private String tipo;
	private Integer partidas;
	/**
	 * A binary floating-point Double, so decimal amounts may not be held exactly.
	 */
	private Double extension;

	public Integer getAño() {
		return año;
	}

	public void setAño(Integer año) {
		this.año = año;
	}

	public Integer getMes() {
		return mes;
	}

	public void setMes(Integer mes) {
		this.mes = mes;
	}

	public String getMarca() {
		return marca;
	}

	public void setMarca(String marca) {
		this.marca = marca;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Integer getPartidas() {
		return partidas;
	}

	public void setPartidas(Integer partidas) {
		this.partidas = partidas;
	}

	public Double getExtension() {
		return extension;
	}

	public void setExtension(Double extension) {
		this.extension = extension;
	}
}

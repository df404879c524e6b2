/*
 * Serializable bean for one account entry: an SAT grouping code, a formatted account code, a
 * description, the parent account's code, an Integer nivel and a naturaleza string, read and
 * written only through accessors. Entries are linked only through cuentaPadre holding another
 * entry's code as text, and the class neither resolves nor checks that link.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dto;

import java.io.Serializable;

public class CatalogoDto implements Serializable {

	private static final long serialVersionUID = -3885467309410653900L;
	
	private String codigoAgrupadorSat;	
	private String codigoContableFormateado;	
	private String descripcion;
	/**
	 * This is a plain String rather than an object reference, so walking up the hierarchy means
	 * looking up the entry whose code matches; nothing here guarantees that such an entry exists.
	 */
	private String cuentaPadre;
	/**
	 * A boxed Integer that may be null; unboxing it into an int throws NullPointerException.
	 */
	private Integer nivel;
	private String naturaleza;
	
	public String getCodigoAgrupadorSat() {
		return codigoAgrupadorSat;
	}
	public void setCodigoAgrupadorSat(String codigoAgrupadorSat) {
		this.codigoAgrupadorSat = codigoAgrupadorSat;
	}
	public String getCodigoContableFormateado() {
		return codigoContableFormateado;
	}
	public void setCodigoContableFormateado(String codigoContableFormateado) {
		this.codigoContableFormateado = codigoContableFormateado;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getCuentaPadre() {
		return cuentaPadre;
	}
	public void setCuentaPadre(String cuentaPadre) {
		this.cuentaPadre = cuentaPadre;
	}
	public Integer getNivel() {
		return nivel;
	}
	public void setNivel(Integer nivel) {
		this.nivel = nivel;
	}
	public String getNaturaleza() {
		return naturaleza;
	}
	public void setNaturaleza(String naturaleza) {
		this.naturaleza = naturaleza;
	}	

}

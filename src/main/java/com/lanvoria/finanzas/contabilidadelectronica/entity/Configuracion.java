package com.lanvoria.finanzas.contabilidadelectronica.entity;

import java.io.Serializable;

/**
 * Parámetro de configuración de la contabilidad electrónica: el nombre del campo y su valor.
 */
public class Configuracion implements Serializable {

	private static final long serialVersionUID = -5016487283471620735L;

	private String campo;
	private String valor;

	/**
	 * @return the campo
	 */
	public String getCampo() {
		return campo;
	}
	/**
	 * @param campo the campo to set
	 */
	public void setCampo(String campo) {
		this.campo = campo;
	}
	/**
	 * @return the valor
	 */
	public String getValor() {
		return valor;
	}
	/**
	 * @param valor the valor to set
	 */
	public void setValor(String valor) {
		this.valor = valor;
	}
}

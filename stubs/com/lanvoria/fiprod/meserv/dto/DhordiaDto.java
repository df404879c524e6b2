/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de servicio): Dhordia con los datos de control de horas.
 */
package com.lanvoria.fiprod.meserv.dto;

import com.lanvoria.fiprod.meserv.entity.Dhordia;

public class DhordiaDto extends Dhordia {
	private Integer idSubtaller;
	private Integer idDepartamento;
	private Boolean indicadorGarantia;
	private Boolean indTiempoExtra;

	public Integer getIdSubtaller() {
		return idSubtaller;
	}

	public void setIdSubtaller(Integer idSubtaller) {
		this.idSubtaller = idSubtaller;
	}

	public Integer getIdDepartamento() {
		return idDepartamento;
	}

	public void setIdDepartamento(Integer idDepartamento) {
		this.idDepartamento = idDepartamento;
	}

	public Boolean getIndicadorGarantia() {
		return indicadorGarantia;
	}

	public void setIndicadorGarantia(Boolean indicadorGarantia) {
		this.indicadorGarantia = indicadorGarantia;
	}

	public Boolean getIndTiempoExtra() {
		return indTiempoExtra;
	}

	public void setIndTiempoExtra(Boolean indTiempoExtra) {
		this.indTiempoExtra = indTiempoExtra;
	}
}

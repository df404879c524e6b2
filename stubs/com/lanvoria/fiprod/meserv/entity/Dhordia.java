/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de servicio): horas diarias de un tecnico en una orden.
 */
package com.lanvoria.fiprod.meserv.entity;

import java.util.Date;

public class Dhordia {
	private Integer claveNomi;
	private Date fecha;
	private Integer folioOr;
	private Double noHoras;

	public Integer getClaveNomi() {
		return claveNomi;
	}

	public void setClaveNomi(Integer claveNomi) {
		this.claveNomi = claveNomi;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public Integer getFolioOr() {
		return folioOr;
	}

	public void setFolioOr(Integer folioOr) {
		this.folioOr = folioOr;
	}

	public Double getNoHoras() {
		return noHoras;
	}

	public void setNoHoras(Double noHoras) {
		this.noHoras = noHoras;
	}
}

/*
 * Carries the filters for querying spare parts still pending supply: a repair order's warehouse,
 * the repair order id and the user's warehouses as an array. The array is stored and returned as
 * the same reference, so a caller's later changes to it show through.
 */
package com.lanvoria.refacciones.dto;

import java.io.Serializable;

public class ParametrosConsultaRefaccionesPendientesPorSurtir implements Serializable{

	private static final long serialVersionUID = 8935667357638833646L;

	private Integer idAlmacenOr;
	private Integer idOrdenReparacion;
	private Integer[] almacenesUsuario;

	
	public ParametrosConsultaRefaccionesPendientesPorSurtir() {
		
	}


	public Integer getIdAlmacenOr() {
		return idAlmacenOr;
	}


	public void setIdAlmacenOr(Integer idAlmacenOr) {
		this.idAlmacenOr = idAlmacenOr;
	}


	public Integer getIdOrdenReparacion() {
		return idOrdenReparacion;
	}


	public void setIdOrdenReparacion(Integer idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
	}


	public Integer[] getAlmacenesUsuario() {
		return almacenesUsuario;
	}


	public void setAlmacenesUsuario(Integer[] almacenesUsuario) {
		this.almacenesUsuario = almacenesUsuario;
	}
	
	
}

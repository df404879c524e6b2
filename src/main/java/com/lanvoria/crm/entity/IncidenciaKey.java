package com.lanvoria.crm.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Composite of date, incident type and seller id. equals and hashCode are not overridden, so two
 * keys with the same values are distinct objects to collections.
 */
public class IncidenciaKey implements Serializable {

	private static final long serialVersionUID = -7647832157634177024L;
	
	private Date fechaIncidencia;
	
	private Integer idTipoIncidencia;
	
	private Integer idVendedor;
	
	public Integer getIdTipoIncidencia() {
		return idTipoIncidencia;
	}

	/**
	 * @param idTipoIncidencia the idTipoIncidencia to set
	 */
	public void setIdTipoIncidencia(Integer idTipoIncidencia) {
		this.idTipoIncidencia = idTipoIncidencia;
	}
	
	/**
	 * @return the fechaIncidencia
	 */
	public Date getFechaIncidencia() {
		return fechaIncidencia;
	}

	/**
	 * @param fechaIncidencia the fechaIncidencia to set
	 */
	public void setFechaIncidencia(Date fechaIncidencia) {
		this.fechaIncidencia = fechaIncidencia;
	}

	/**
	 * @return the idVendedor
	 */
	public Integer getIdVendedor() {
		return idVendedor;
	}

	/**
	 * @param idVendedor the idVendedor to set
	 */
	public void setIdVendedor(Integer idVendedor) {
		this.idVendedor = idVendedor;
	}

}

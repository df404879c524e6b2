/*
 * Lookup bean that pairs a cancellation-request status id with its description.
 * SolicitudCancelacion keeps only the matching id in its idEstatusSolicitudCancelacion field, not
 * a reference to this type.
 */
package com.lanvoria.cfdi.entity;

import java.io.Serializable;

/**
 * Entidad que almacena los estatus que puede tener una solicitud de
 * cancelación
 *
 */
public class EstatusSolicitudCancelacion implements Serializable {

	private static final long serialVersionUID = -4992660159482798056L;
	
	private Integer idEstatusSolicitudCancelacion;
	private String descripcion;
	
	public Integer getIdEstatusSolicitudCancelacion() {
		return idEstatusSolicitudCancelacion;
	}
	public void setIdEstatusSolicitudCancelacion(
			Integer idEstatusSolicitudCancelacion) {
		this.idEstatusSolicitudCancelacion = idEstatusSolicitudCancelacion;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
}

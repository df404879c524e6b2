package com.lanvoria.servicio.dto;

import java.io.Serializable;

/**
 * Filters of the report of orders sent to other subtalleres: warehouse and source subtaller.
 */
public class ParametrosReporteOrdenesSubtalleresDto implements Serializable {

	private static final long serialVersionUID = 2068628598601263910L;

	private Short idAlmacen;
	private Short idSubtallerOrigen;

	public Short getIdAlmacen() {
		return idAlmacen;
	}

	public void setIdAlmacen(Short idAlmacen) {
		this.idAlmacen = idAlmacen;
	}

	public Short getIdSubtallerOrigen() {
		return idSubtallerOrigen;
	}

	public void setIdSubtallerOrigen(Short idSubtallerOrigen) {
		this.idSubtallerOrigen = idSubtallerOrigen;
	}
}

/*
 * Bundles a warehouse's administrative data entity with a price zone entity, so both travel as one
 * serializable object; both fields are entity references passed through unchanged.
 */
package com.lanvoria.servicio.dto;

import com.lanvoria.servicio.entity.DatosAdministrativosAlmacen;
import com.lanvoria.servicio.entity.ZonaPrecio;

import java.io.Serializable;

public class DatosAdministrativosAlmacenDto implements Serializable {

	private static final long serialVersionUID = -1363151890653717382L;
	
	/**
	 * Serializing this DTO also serializes both referenced entities, so each of them must be
	 * serializable too.
	 */
	private DatosAdministrativosAlmacen datosAdministrativosAlmacen;
	private ZonaPrecio zonaPrecio;

	public DatosAdministrativosAlmacen getDatosAdministrativosAlmacen() {
		return datosAdministrativosAlmacen;
	}

	public void setDatosAdministrativosAlmacen(DatosAdministrativosAlmacen datosAdministrativosAlmacen) {
		this.datosAdministrativosAlmacen = datosAdministrativosAlmacen;
	}

	public ZonaPrecio getZonaPrecio() {
		return zonaPrecio;
	}

	public void setZonaPrecio(ZonaPrecio zonaPrecio) {
		this.zonaPrecio = zonaPrecio;
	}

}

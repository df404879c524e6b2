package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holds an Almacen and an OrdenReparacion; equals and hashCode compare the almacen and the
 * order's id, so keys with equal values compare equal.
 */
public class OrdenGarantiaKey implements Serializable 
{	
	private static final long serialVersionUID = -7076201117125998946L;

	private Almacen almacen;

    private OrdenReparacion ordenReparacion;

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public OrdenReparacion getOrdenReparacion() {
		return ordenReparacion;
	}

	public void setOrdenReparacion(OrdenReparacion ordenReparacion) {
		this.ordenReparacion = ordenReparacion;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		OrdenGarantiaKey other = (OrdenGarantiaKey) o;
		return Objects.equals(almacen, other.almacen)
				&& Objects.equals(idOrdenReparacion(), other.idOrdenReparacion());
	}

	@Override
	public int hashCode() {
		return Objects.hash(almacen, idOrdenReparacion());
	}

	/** OrdenReparacion has no equals of its own: keys compare its id. */
	private Integer idOrdenReparacion() {
		return ordenReparacion == null ? null : ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();
	}

}

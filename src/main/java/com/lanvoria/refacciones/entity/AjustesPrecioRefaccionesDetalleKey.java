/*
 * Identifies one line of a price adjustment by warehouse, adjustment id and two line numbers. Its
 * equals and hashCode are value-based over those four fields, so keys work in hash-based
 * collections. The line numbers can also be rendered as four-digit strings through a shared static
 * formatter that each use locks.
 */
package com.lanvoria.refacciones.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Objects;

public class AjustesPrecioRefaccionesDetalleKey implements Serializable {

	private static final long serialVersionUID = 1743210164127984901L;

	/**
	 * Pads to four digits, so 7 prints as "0007"; 12345 prints in full.
	 */
	private static final DecimalFormat formatoPartida = new DecimalFormat("0000");
	
	private Almacen almacen;
	private Integer idAjustePrecio;
	private Integer partidaA;
	private Integer partidaB;
	
	public AjustesPrecioRefaccionesDetalleKey() {
		super();
	}

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public Integer getIdAjustePrecio() {
		return idAjustePrecio;
	}

	public void setIdAjustePrecio(Integer idAjustePrecio) {
		this.idAjustePrecio = idAjustePrecio;
	}
	
	public Integer getPartidaA() {
		return partidaA;
	}

	/**
	 * Returns "" when partidaA is null; the local variable shadows the field, hence the this.
	 * prefix.
	 */
	public String getPartidaAFormateado() {
		String partidaA = "";
		if(this.partidaA != null) {
			synchronized (formatoPartida) {
				partidaA = formatoPartida.format(this.partidaA);
			}
		}
		return partidaA;
	}

	public void setPartidaA(Integer partidaA) {
		this.partidaA = partidaA;
	}

	public Integer getPartidaB() {
		return partidaB;
	}

	public String getPartidaBFormateado() {
		String partidaB = "";
		if(this.partidaB != null) {
			synchronized (formatoPartida) {
				partidaB = formatoPartida.format(this.partidaB);
			}
		}
		return partidaB;
	}
	
	public void setPartidaB(Integer partidaB) {
		this.partidaB = partidaB;
	}

	/**
	 * Keys whose four fields are all null are equal. A subclass instance never matches, because
	 * getClass() must be identical. almacen is compared through Almacen's own equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		AjustesPrecioRefaccionesDetalleKey other = (AjustesPrecioRefaccionesDetalleKey) obj;
		return Objects.equals(almacen, other.almacen)
				&& Objects.equals(idAjustePrecio, other.idAjustePrecio)
				&& Objects.equals(partidaA, other.partidaA)
				&& Objects.equals(partidaB, other.partidaB);
	}

	/**
	 * Hashes the same four fields equals compares. Changing a field after the key is placed in a
	 * HashMap or HashSet leaves it under the old hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(almacen, idAjustePrecio, partidaA, partidaB);
	}
}

/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): partida de una nota de venta.
 */
package com.lanvoria.fiprod.merefa.entity;

public class Dpartnv extends PartidaPrecio {
	private DpartnvKey dpartnvKey = new DpartnvKey();

	public DpartnvKey getDpartnvKey() {
		return dpartnvKey;
	}
}

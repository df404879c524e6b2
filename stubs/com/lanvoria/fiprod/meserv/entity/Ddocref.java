/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de servicio): documento de una orden de reparacion.
 */
package com.lanvoria.fiprod.meserv.entity;

public class Ddocref {
	private DdocrefKey ddocrefKey = new DdocrefKey();

	public DdocrefKey getDdocrefKey() {
		return ddocrefKey;
	}
}

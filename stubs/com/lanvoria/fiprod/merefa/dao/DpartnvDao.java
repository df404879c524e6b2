/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): DAO de Dpartnv.
 * Tabla DPARTNV (FOLIONV VARCHAR, MOVIMIENTO VARCHAR y las columnas de precio de PartidaPrecioDao).
 */
package com.lanvoria.fiprod.merefa.dao;

import com.lanvoria.fiprod.merefa.entity.Dpartnv;

public class DpartnvDao extends PartidaPrecioDao {

	/** Actualiza las columnas de precio de la partida (FOLIONV, MOVIMIENTO). */
	public void ajustarPrecioDpartnv(Dpartnv dpartnv) throws Exception {
		ajustarPrecio("DPARTNV", dpartnv, "FOLIONV = ? AND MOVIMIENTO = ?", dpartnv.getDpartnvKey().getFolioNv(),
				dpartnv.getDpartnvKey().getMovimiento());
	}
}

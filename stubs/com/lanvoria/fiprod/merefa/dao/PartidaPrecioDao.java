/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): base de los DAO de partidas con
 * columnas de precio: PRECIOUNI DOUBLE PRECISION, OPCIONPRE VARCHAR, USUARIOPR VARCHAR, WSPRECIO VARCHAR,
 * FECHAPR VARCHAR, DESCRIPPA VARCHAR, y DOUBLE PRECISION: PREUNIBA, DCTOPCTJE, DCTOIMPOR, PRBAPROD,
 * PRBACASC, IMPIMPORT, IMPTASA, IMPORTE, DCTOIMPGL, PREUNI33, DESCUENTOS.
 */
package com.lanvoria.fiprod.merefa.dao;

import com.lanvoria.fiprod.merefa.entity.PartidaPrecio;
import com.lanvoria.fiprod.persistencia.DaoJdbc;

abstract class PartidaPrecioDao extends DaoJdbc {
	static final String COLUMNAS_PRECIO = "PRECIOUNI, OPCIONPRE, USUARIOPR, WSPRECIO, FECHAPR, DESCRIPPA, PREUNIBA, DCTOPCTJE, "
			+ "DCTOIMPOR, PRBAPROD, PRBACASC, IMPIMPORT, IMPTASA, IMPORTE, DCTOIMPGL, PREUNI33, DESCUENTOS";

	/** Los valores de precio en el orden de COLUMNAS_PRECIO, seguidos de los dados. */
	static Object[] valores(PartidaPrecio p, Object... otros) {
		Object[] precio = { p.getPrecioUni(), p.getOpcionPre(), p.getUsuarioPr(), p.getWsPrecio(), p.getFechaPr(),
				p.getDescripPa(), p.getPreUniBa(), p.getDctoPctje(), p.getDctoImpor(), p.getPrBaProd(), p.getPrBaCasc(),
				p.getImpImport(), p.getImpTasa(), p.getImporte(), p.getDctoImpgl(), p.getPreUni33(), p.getDescuentos() };
		Object[] resultado = java.util.Arrays.copyOf(precio, precio.length + otros.length);
		System.arraycopy(otros, 0, resultado, precio.length, otros.length);
		return resultado;
	}

	/** Actualiza las columnas de precio de los registros de la tabla que cumplen la condicion. */
	void ajustarPrecio(String tabla, PartidaPrecio partida, String condicion, Object... llave) throws Exception {
		ejecutar("UPDATE " + tabla + " SET " + COLUMNAS_PRECIO.replace(",", " = ?,") + " = ? WHERE " + condicion,
				valores(partida, llave));
	}
}

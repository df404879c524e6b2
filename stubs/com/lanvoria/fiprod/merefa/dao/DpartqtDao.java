/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): DAO de Dpartqt.
 * Tabla DPARTQT (FOLIOQT VARCHAR, PARTIDAA VARCHAR, PARTIDAB VARCHAR, PARTIDAPA VARCHAR, TIPO VARCHAR,
 * NOPARTE VARCHAR, CANTCOT INTEGER, ACUMHIST VARCHAR y las columnas de precio de PartidaPrecioDao).
 */
package com.lanvoria.fiprod.merefa.dao;

import com.lanvoria.fiprod.merefa.entity.Dpartqt;
import com.lanvoria.fiprod.merefa.entity.DpartqtKey;

public class DpartqtDao extends PartidaPrecioDao {

	/** Inserta la partida con todas sus columnas. */
	public void guardar(Dpartqt dpartqt) throws Exception {
		DpartqtKey llave = dpartqt.getDpartqtKey();
		ejecutar("INSERT INTO DPARTQT (" + COLUMNAS_PRECIO + ", FOLIOQT, PARTIDAA, PARTIDAB, PARTIDAPA, TIPO, NOPARTE, CANTCOT, "
				+ "ACUMHIST) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				valores(dpartqt, llave.getFolioQt(), llave.getPartidaA(), llave.getPartidaB(), dpartqt.getPartidaPa(),
						dpartqt.getTipo(), dpartqt.getNoParte(), dpartqt.getCantCot(), dpartqt.getAcumHist()));
	}

	/** Actualiza las columnas de precio de la partida (FOLIOQT, PARTIDAA, PARTIDAB). */
	public void ajustarPrecioDpartqt(Dpartqt dpartqt) throws Exception {
		DpartqtKey llave = dpartqt.getDpartqtKey();
		ajustarPrecio("DPARTQT", dpartqt, "FOLIOQT = ? AND PARTIDAA = ? AND PARTIDAB = ?", llave.getFolioQt(),
				llave.getPartidaA(), llave.getPartidaB());
	}
}

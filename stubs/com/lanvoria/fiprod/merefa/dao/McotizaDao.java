/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): DAO de Mcotiza.
 * Tabla MCOTIZA (FOLIOQT VARCHAR, LINEA VARCHAR).
 */
package com.lanvoria.fiprod.merefa.dao;

import com.lanvoria.fiprod.merefa.entity.Mcotiza;
import com.lanvoria.fiprod.persistencia.DaoJdbc;

public class McotizaDao extends DaoJdbc {

	/** La cotizacion con ese folio, o null si no existe. */
	public Mcotiza obtenerPorId(String folioQt) throws Exception {
		return consultarUno("SELECT FOLIOQT, LINEA FROM MCOTIZA WHERE FOLIOQT = ?", registro -> {
			Mcotiza mcotiza = new Mcotiza();
			mcotiza.setFolioQt(registro.getString("FOLIOQT"));
			mcotiza.setLinea(registro.getString("LINEA"));
			return mcotiza;
		}, folioQt);
	}

	public void guardar(Mcotiza mcotiza) throws Exception {
		ejecutar("INSERT INTO MCOTIZA (FOLIOQT, LINEA) VALUES (?, ?)", mcotiza.getFolioQt(), mcotiza.getLinea());
	}
}

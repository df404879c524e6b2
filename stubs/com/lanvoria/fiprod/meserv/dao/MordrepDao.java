/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de servicio): DAO de Mordrep.
 * Tabla MORDREP (FOLIOOR VARCHAR).
 */
package com.lanvoria.fiprod.meserv.dao;

import com.lanvoria.fiprod.meserv.entity.Mordrep;
import com.lanvoria.fiprod.persistencia.DaoJdbc;

public class MordrepDao extends DaoJdbc {

	/** La orden con ese folio, o null si no existe. */
	public Mordrep obtenerPorId(String folioOr) throws Exception {
		return consultarUno("SELECT FOLIOOR FROM MORDREP WHERE FOLIOOR = ?", registro -> {
			Mordrep mordrep = new Mordrep();
			mordrep.setFolioOr(registro.getString("FOLIOOR"));
			return mordrep;
		}, folioOr);
	}
}

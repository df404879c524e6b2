/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de servicio): DAO de Ddocref.
 * Tabla DDOCREF (ALMACEN VARCHAR, FOLIOOR VARCHAR).
 */
package com.lanvoria.fiprod.meserv.dao;

import com.lanvoria.fiprod.meserv.entity.Ddocref;
import com.lanvoria.fiprod.meserv.entity.DdocrefKey;
import com.lanvoria.fiprod.persistencia.DaoJdbc;

import java.util.List;

public class DdocrefDao extends DaoJdbc {

	/** Los documentos del almacen y folio de la clave. */
	public List<Ddocref> obtenerDocumentosPorOrdenReparacion(DdocrefKey ddocrefKey) throws Exception {
		return consultar("SELECT ALMACEN, FOLIOOR FROM DDOCREF WHERE ALMACEN = ? AND FOLIOOR = ?", registro -> {
			Ddocref ddocref = new Ddocref();
			ddocref.getDdocrefKey().setAlmacen(registro.getString("ALMACEN"));
			ddocref.getDdocrefKey().setFolioOr(registro.getString("FOLIOOR"));
			return ddocref;
		}, ddocrefKey.getAlmacen(), ddocrefKey.getFolioOr());
	}
}

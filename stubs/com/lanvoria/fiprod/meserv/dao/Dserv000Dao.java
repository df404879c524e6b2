/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de servicio): DAO de Dserv000 (datos generales).
 * Tabla DSERV000 (ULT_NOM DATE).
 */
package com.lanvoria.fiprod.meserv.dao;

import com.lanvoria.fiprod.persistencia.DaoJdbc;

public class Dserv000Dao extends DaoJdbc {

	/** Pone la fecha (yyyyMMdd) en ULT_NOM de todos los registros. */
	public void modificarUltimaFechaNomina(String fechaUltimaNomina) throws Exception {
		ejecutar("UPDATE DSERV000 SET ULT_NOM = ?", fecha(fechaUltimaNomina));
	}
}

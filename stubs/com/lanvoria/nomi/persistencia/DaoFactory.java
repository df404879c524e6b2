/*
 * Sustituto de la biblioteca nomi del fabricante (nomina): fabrica de sus DAO.
 * DnomemplDao usa la tabla DNOMEMPL (CLAVE INTEGER, NOMBRE VARCHAR, APELLIDOPATERNO VARCHAR,
 * APELLIDOMATERNO VARCHAR, IDSUCURSAL INTEGER, MECANICO BOOLEAN) de la base que nombra el archivo de
 * configuracion de nomina.
 */
package com.lanvoria.nomi.persistencia;

import com.lanvoria.nomi.dao.DnomemplDao;

public class DaoFactory {

	public DnomemplDao getDnomemplDao() {
		return new DnomemplDao();
	}
}

/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF de refacciones): DAO de Krefa050.
 * Tabla KREFA050 (QT VARCHAR): un registro con el siguiente folio de cotizacion.
 */
package com.lanvoria.fiprod.merefa.dao;

import com.lanvoria.fiprod.merefa.entity.Krefa050;
import com.lanvoria.fiprod.persistencia.DaoJdbc;

public class Krefa050Dao extends DaoJdbc {

	/** El folio guardado en QT como numero, o null si no hay registro. */
	public Integer obtenerConsecutivo() throws Exception {
		return consultarUno("SELECT QT FROM KREFA050", registro -> Integer.valueOf(registro.getString("QT").trim()));
	}

	/** Guarda QT en el registro. */
	public void modificar(Krefa050 krefa050) throws Exception {
		ejecutar("UPDATE KREFA050 SET QT = ?", krefa050.getQt());
	}
}

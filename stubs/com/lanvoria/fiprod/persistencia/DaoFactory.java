/*
 * Sustituto de la biblioteca fiprod del fabricante (datos DBF): fabrica de sus DAO.
 *
 * Cada DAO trabaja con SQL simple sobre una sola tabla de la base que nombra el archivo de
 * configuracion Dbf (columnas con el nombre de los campos en mayusculas):
 *   DDOCREF  (ALMACEN VARCHAR, FOLIOOR VARCHAR)
 *   MORDREP  (FOLIOOR VARCHAR)
 *   DHORDIA  (CLAVENOMI INTEGER, FECHA DATE, FOLIOOR INTEGER, NOHORAS DOUBLE PRECISION,
 *             IDSUBTALLER INTEGER, IDDEPARTAMENTO INTEGER, INDICADORGARANTIA BOOLEAN, INDTIEMPOEXTRA BOOLEAN)
 *   DSERV000 (ULT_NOM DATE)
 *   KREFA050 (QT VARCHAR)
 *   MCOTIZA  (FOLIOQT VARCHAR, LINEA VARCHAR)
 *   DPARTQT  (FOLIOQT VARCHAR, PARTIDAA VARCHAR, PARTIDAB VARCHAR, PARTIDAPA VARCHAR, TIPO VARCHAR,
 *             NOPARTE VARCHAR, CANTCOT INTEGER, ACUMHIST VARCHAR, + columnas de precio)
 *   DPARTNV  (FOLIONV VARCHAR, MOVIMIENTO VARCHAR, + columnas de precio)
 *   columnas de precio: PRECIOUNI DOUBLE PRECISION, OPCIONPRE VARCHAR, USUARIOPR VARCHAR,
 *     WSPRECIO VARCHAR, FECHAPR VARCHAR, DESCRIPPA VARCHAR, PREUNIBA, DCTOPCTJE, DCTOIMPOR,
 *     PRBAPROD, PRBACASC, IMPIMPORT, IMPTASA, IMPORTE, DCTOIMPGL, PREUNI33, DESCUENTOS (DOUBLE PRECISION)
 */
package com.lanvoria.fiprod.persistencia;

import com.lanvoria.fiprod.merefa.dao.DpartnvDao;
import com.lanvoria.fiprod.merefa.dao.DpartqtDao;
import com.lanvoria.fiprod.merefa.dao.Krefa050Dao;
import com.lanvoria.fiprod.merefa.dao.McotizaDao;
import com.lanvoria.fiprod.meserv.dao.DdocrefDao;
import com.lanvoria.fiprod.meserv.dao.DhordiaDao;
import com.lanvoria.fiprod.meserv.dao.Dserv000Dao;
import com.lanvoria.fiprod.meserv.dao.MordrepDao;

public class DaoFactory {

	public DdocrefDao getDdocrefDao() {
		return new DdocrefDao();
	}

	public MordrepDao getOrdenReparacionDao() {
		return new MordrepDao();
	}

	public DhordiaDao getDhordiaDao() {
		return new DhordiaDao();
	}

	public Dserv000Dao getDserv000Dao() {
		return new Dserv000Dao();
	}

	public Krefa050Dao getKrefa050Dao() {
		return new Krefa050Dao();
	}

	public McotizaDao getMcotizaDao() {
		return new McotizaDao();
	}

	public DpartqtDao getDpartqtDao() {
		return new DpartqtDao();
	}

	public DpartnvDao getDpartnvDao() {
		return new DpartnvDao();
	}
}

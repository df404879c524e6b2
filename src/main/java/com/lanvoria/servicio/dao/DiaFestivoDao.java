/*
 * Declares data access for DiaFestivo rows, each keyed by a Date.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.DiaFestivo;

import java.util.Date;
import java.util.List;

public interface DiaFestivoDao extends GenericServicioDao<DiaFestivo, Date> {
	/**
	 * The year is passed as a String, not a number.
	 */
	List<DiaFestivo> obtenerDiasFestivosPorAno(String ano) throws Exception;
}

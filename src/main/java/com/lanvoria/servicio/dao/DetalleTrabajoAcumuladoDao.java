package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.entity.DetalleTrabajoAcumulado;
import com.lanvoria.servicio.entity.DetalleTrabajoAcumuladoKey;

import java.util.Date;

/**
 * The temporary table is the one eliminarRegistrosDetalleTrabajoAcumulado empties. Clear it before
 * calling either insert method so rows from a previous period or warehouse do not mix with the new
 * ones. Both inserts take the same date range and a primitive short idSucursal, which can never be
 * null.
 */
public interface DetalleTrabajoAcumuladoDao extends GenericServicioDao<DetalleTrabajoAcumulado, DetalleTrabajoAcumuladoKey> {
	
	/**
	 * Elimina los registros existentes de la tabla temporal.
	 * @throws Exception
	 */
	void eliminarRegistrosDetalleTrabajoAcumulado() throws Exception;
	
	/**
	 * Inserta los registros en la tabla temporal.
	 * @param fechaInicio
	 * @param fechaFin
	 * @param idSucursal
	 * @throws Exception
	 */
	void insertarRegistrosDetalleTrabajoAcumulado(Date fechaInicio, Date fechaFin, short idSucursal) throws Exception;
	
	/**
	 * Inserta los registros en la tabla temporal.
	 * @param fechaInicio
	 * @param fechaFin
	 * @param idSucursal
	 * @throws Exception
	 */
	void insertarRegistrosDetalleTrabajoAcumuladoCtrlHoras(Date fechaInicio, Date fechaFin, short idSucursal) throws Exception;
	
}

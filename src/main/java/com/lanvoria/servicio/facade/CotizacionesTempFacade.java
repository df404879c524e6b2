/*
 * Stores quotation report rows through CotizacionesTempDao under a caller-supplied uuid and reads
 * them back, either as the row list or as the DAO's totals. Each step runs in its own JDBC
 * transaction. A caller stores a batch with agregarCotizacionesTemp and later passes the same uuid
 * to the two read methods to get that batch. Failures roll back, log and throw a new Exception;
 * for reads, its message names the uuid.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.fiprod.merefa.dto.ReporteCotizacionOrdenReparacionDto;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CotizacionesTempDao;
import com.lanvoria.servicio.dto.TotalesReporteCotizacionOrdenReparacionDto;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CotizacionesTempFacade extends GenericFacade
{
	private static final Logger log = Logger.getLogger(CotizacionesTempFacade.class);
	
	public CotizacionesTempFacade(String archivoConfiguracion)
	{
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * All rows are saved in one transaction, so if any guardar fails, the catch rolls back the
	 * rows already saved in this call. An empty list starts and finalizes a transaction with
	 * nothing written. A null list fails at the loop and ends as the generic error.
	 */
	public void agregarCotizacionesTemp(List<ReporteCotizacionOrdenReparacionDto> cotizacionesOrden, String uuid) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CotizacionesTempDao cotizacionesTempDao = fabricaDaoServicio.getCotizacionesTempDao();

		try
		{
			tx.iniciar();
			cotizacionesTempDao.setTransaccion(tx);
			for (ReporteCotizacionOrdenReparacionDto partida : cotizacionesOrden) 
			{
				// The uuid is written onto each caller-owned DTO before it is saved, so the passed
				// objects are modified. For example, three rows given uuid "a1" are all stored
				// tagged "a1".
				partida.setUuid(uuid);
				cotizacionesTempDao.guardar(partida);
			}
			tx.finalizar();
		}
		catch (Exception e)
		{
			String mensajeError = "No se agregó la cotizacion";
			log.error(mensajeError, e);
			try
			{
				String mensajeWarn = "Intentando hacer rollback al agregar la cotizacion";
				log.warn(mensajeWarn);
				tx.rollback();
			}
			catch (Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar la cotizacion";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}
	
	public List<ReporteCotizacionOrdenReparacionDto> obtenerCotizacionesPorUuid(String uuid) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CotizacionesTempDao cotizacionesTempDao = fabricaDaoServicio.getCotizacionesTempDao();
		List<ReporteCotizacionOrdenReparacionDto> cotizaciones = new ArrayList<ReporteCotizacionOrdenReparacionDto>();

		try
		{
			tx.iniciar();
			cotizacionesTempDao.setTransaccion(tx);
			cotizaciones = cotizacionesTempDao.obtenerCotizacionesPorUuid(uuid);
			tx.finalizar();
			return cotizaciones;
		}
		catch (Exception e)
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron las QT´s con uuid: " + uuid;
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
	}
	/**
	 * Returns the DAO's totals object for the rows under this uuid. The preset empty DTO is
	 * replaced by whatever the DAO returns.
	 */
	public TotalesReporteCotizacionOrdenReparacionDto obtenerTotalesCotizacionesPorUuid(String uuid) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CotizacionesTempDao cotizacionesTempDao = fabricaDaoServicio.getCotizacionesTempDao();
		TotalesReporteCotizacionOrdenReparacionDto cotizacionesTotales = new TotalesReporteCotizacionOrdenReparacionDto();
		
		try
		{
			tx.iniciar();
			cotizacionesTempDao.setTransaccion(tx);
			cotizacionesTotales = cotizacionesTempDao.obtenerTotalesCotizacionesPorUuid(uuid);
			tx.finalizar();
			return cotizacionesTotales;
		}
		catch (Exception e)
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los totales de las QT´s con uuid: " + uuid;
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
	}
}

/*
 * Maintains general cost records (add, modify, darDeBaja, list and fetch by key) and also serves
 * warehouse lookups. Each operation runs in its own JDBC transaction from the factory set in the
 * constructor, and all share one sequence: start, bind the DAO, make one call, finalize. finalizar
 * is reached only when the DAO call succeeds. On failure the error is logged, a rollback is
 * attempted and a new Exception is thrown. The three write methods wrap the original exception as
 * the cause; among the reads, only obtenerAlmacenPorId keeps the cause.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.ejes.dao.AlmacenDao;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CostoGeneralDao;
import com.lanvoria.servicio.entity.CostoGeneral;
import com.lanvoria.servicio.entity.CostoGeneralKey;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CostoGeneralFacade extends GenericFacade
{
	private static final Logger log = Logger.getLogger(CostoGeneralFacade.class);

	public CostoGeneralFacade(String archivoConfiguracion)
	{
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Saves one CostoGeneral through guardar in its own transaction. If guardar throws, finalizar
	 * is skipped and the catch rolls the transaction back.
	 */
	public void agregarCostoGeneral(CostoGeneral costoGeneral) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CostoGeneralDao costoGeneralDao = fabricaDaoServicio.getCostoGeneralDao();

		try
		{
			tx.iniciar();
			costoGeneralDao.setTransaccion(tx);
			costoGeneralDao.guardar(costoGeneral);
			tx.finalizar();
		}
		catch (Exception e)
		{
			String mensajeError = "No se agregó el Costo General";
			log.error(mensajeError, e);
			try
			{
				String mensajeWarn = "Intentando hacer rollback al agregar el Costo General";
				log.warn(mensajeWarn);
				tx.rollback();
			}
			catch (Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Costo General";
				log.error(mensajeErrorRollBack, exRollback);
			}

			// Wrapping e keeps the DAO's exception and stack trace as the cause of what the caller
			// receives, unlike the read methods, which throw only a message.
			throw new Exception(e);
		}
	}

	/**
	 * Updates an existing CostoGeneral with the same transaction and error handling as
	 * agregarCostoGeneral; only the DAO call, modificar, and the log texts differ.
	 */
	public void modificarCostoGeneral(CostoGeneral costoGeneral) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CostoGeneralDao costoGeneralDao = fabricaDaoServicio.getCostoGeneralDao();

		try
		{
			tx.iniciar();
			costoGeneralDao.setTransaccion(tx);
			costoGeneralDao.modificar(costoGeneral);
			tx.finalizar();
		}
		catch (Exception e)
		{
			String mensajeError = "No se modificó el Costo General";
			log.error(mensajeError, e);
			try
			{
				String mensajeWarn = "Intentando hacer rollback al modificar el Costo General";
				log.warn(mensajeWarn);
				tx.rollback();
			}
			catch (Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Costo General";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(e);
		}
	}

	/**
	 * Passes the record to darDeBaja inside one transaction. What that changes in storage is
	 * decided by the DAO, not here.
	 */
	public void darDeBajaCostoGeneral(CostoGeneral costoGeneral) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CostoGeneralDao costoGeneralDao = fabricaDaoServicio.getCostoGeneralDao();

		try
		{
			tx.iniciar();
			costoGeneralDao.setTransaccion(tx);
			costoGeneralDao.darDeBaja(costoGeneral);
			tx.finalizar();
		}
		catch (Exception e)
		{
			String mensajeError = "No se dió de baja el Costo General";
			log.error(mensajeError, e);
			try
			{
				String mensajeWarn = "Intentando hacer rollback al dar de baja el Costo General";
				log.warn(mensajeWarn);
				tx.rollback();
			}
			catch (Exception exRollback)
			{
				String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Costo General";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(e);
		}
	}

	/**
	 * Returns the DAO's full list. On failure the caller gets only "No se obtuvieron los Costos
	 * General", and the cause is available only in this class's log.
	 */
	public List<CostoGeneral> obtenerTodosCostosGenerales() throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CostoGeneralDao costoGeneralDao = fabricaDaoServicio.getCostoGeneralDao();
		List<CostoGeneral> costoGeneral = new ArrayList<CostoGeneral>(0);

		try
		{
			tx.iniciar();
			costoGeneralDao.setTransaccion(tx);
			costoGeneral = costoGeneralDao.obtenerTodos();
			tx.finalizar();
			return costoGeneral;
		}
		catch (Exception e)
		{
			String mensajeError = "No se obtuvieron los Costos General";
			log.error(mensajeError, e);
			try
			{
				log.warn("Intentando hacer rollback al obtener los Costos General");
				tx.rollback();
			}
			catch (Exception exRollback)
			{
				log.error("Falló al hacer rollback al obtener los Costos General", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Key lookup: whatever obtenerPorId returns, including null, is passed back unchanged, because
	 * costoGeneral starts as null and no check follows.
	 */
	public CostoGeneral obtenerCostoGeneralPorId(CostoGeneralKey costoGeneralKey) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CostoGeneralDao costoGeneralDao = fabricaDaoServicio.getCostoGeneralDao();
		CostoGeneral costoGeneral = null;

		try
		{
			tx.iniciar();
			costoGeneralDao.setTransaccion(tx);
			costoGeneral = costoGeneralDao.obtenerPorId(costoGeneralKey);
			tx.finalizar();
			return costoGeneral;
		}
		catch (Exception e)
		{
			String mensajeError = "No se obtuvo el Costo General ";
			log.error(mensajeError, e);
			try
			{
				log.warn("Intentando hacer rollback al obtener el Costo General ");
				tx.rollback();
			}
			catch (Exception exRollback)
			{
				log.error("Falló al hacer rollback al obtener el Costo General ", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	public List<Almacen> obtenerTodosAlmacenes() throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Warehouses come from fabricaDaoLanvoria rather than fabricaDaoServicio, but they still use
		// this facade's transaction factory.
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();

		List<Almacen> almacenes = new ArrayList<Almacen>(0);

		try
		{
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacenes = almacenDao.obtenerTodos();
			tx.finalizar();
			return almacenes;
		}
		catch (Exception e)
		{
			String mensajeError = "No se obtuvieron los Almacenes";
			log.error(mensajeError, e);
			try
			{
				log.warn("Intentando hacer rollback al obtener los Almacenes");
				tx.rollback();
			}
			catch (Exception exRollback)
			{
				log.error("Falló al hacer rollback al obtener los Almacenes", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Fetches one warehouse by a short id. This is the only read in this class that attaches the
	 * original exception as the cause, so callers get both the message and the DAO error.
	 */
	public Almacen obtenerAlmacenPorId(short idAlmacen) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();
		Almacen almacen = new Almacen();

		try
		{
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacen = almacenDao.obtenerPorId(idAlmacen);
			tx.finalizar();

			return almacen;
		}
		catch (Exception e)
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo el almacén";
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
}

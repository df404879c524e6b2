/*
 * Looks up single records by key: repair order, technician, general cost, category and department,
 * each in its own JDBC transaction. Every method follows the same sequence: take a transaction
 * from the factory built in the constructor, start it, bind the DAO from fabricaDaoServicio, read,
 * finalize and return. On failure the transaction is rolled back and any rollback error is only
 * logged. The method then throws a new Exception whose message names the key when it is a simple
 * id, without the original cause attached.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CategoriaDao;
import com.lanvoria.servicio.dao.CostoGeneralDao;
import com.lanvoria.servicio.dao.DepartamentoDao;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dao.TecnicoDao;
import com.lanvoria.servicio.entity.Categoria;
import com.lanvoria.servicio.entity.CostoGeneral;
import com.lanvoria.servicio.entity.CostoGeneralKey;
import com.lanvoria.servicio.entity.Departamento;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Tecnico;

import org.apache.log4j.Logger;

public class CostoDetalleTrabajoFacade extends GenericFacade
{
	private static final Logger log = Logger.getLogger(CostoDetalleTrabajoFacade.class);

	public CostoDetalleTrabajoFacade(String archivoConfiguracion)
	{
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Overrides the GenericFacade lookup with a read inside its own transaction. The preset empty
	 * OrdenReparacion is overwritten by whatever obtenerPorId returns, so the caller sees the
	 * DAO's value, not the placeholder.
	 */
	@Override
	public OrdenReparacion obtenerOrdenReparacionPorId(OrdenReparacionKey ordenReparacionKey) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		OrdenReparacion ordenReparacion = new OrdenReparacion();

		try
		{
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenReparacion = ordenReparacionDao.obtenerPorId(ordenReparacionKey);
			tx.finalizar();
			return ordenReparacion;
		}
		catch (Exception e)
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo la Orden de Reparación";
			log.error(mensajeError, e);

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Reads a technician by claveNomina. The key is appended to the error text, e.g. 1052 gives
	 * "No se obtuvo el Técnico: 1052".
	 */
	public Tecnico obtenerTecnicoPorId(Integer claveNomina) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();
		Tecnico tecnico = null;

		try
		{
			tx.iniciar();
			tecnicoDao.setTransaccion(tx);
			tecnico = tecnicoDao.obtenerPorId(claveNomina);
			tx.finalizar();
			return tecnico;
		}
		catch (Exception e)
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo el Técnico: " + claveNomina;
			log.error(mensajeError, e);

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Reads a general cost by its composite CostoGeneralKey. Unlike the id-based lookups, its
	 * error message does not include the key.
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
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo el Costo General ";
			log.error(mensajeError, e);

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Overrides the inherited category lookup. categoria starts as null and no check follows the
	 * DAO call, so a null result is passed back as is.
	 */
	@Override
	public Categoria obtenerCategoriaPorId(Integer idCategoria) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CategoriaDao categoriaDao = fabricaDaoServicio.getCategoriaDao();
		Categoria categoria = null;

		try
		{
			tx.iniciar();
			categoriaDao.setTransaccion(tx);
			categoria = categoriaDao.obtenerPorId(idCategoria);
			tx.finalizar();
			return categoria;
		}
		catch (Exception e)
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo la Categoria: " + idCategoria;
			log.error(mensajeError, e);

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Looks up a department, logging the failure before it warns and attempts the rollback, so the
	 * log shows the original error ahead of the rollback attempt.
	 */
	@Override
	public Departamento obtenerDepartamentoPorId(Integer idDepartamento) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DepartamentoDao departamentoDao = fabricaDaoServicio.getDepartamentoDao();
		Departamento departamento = null;

		try
		{
			tx.iniciar();
			departamentoDao.setTransaccion(tx);
			departamento = departamentoDao.obtenerPorId(idDepartamento);
			tx.finalizar();
			return departamento;
		}
		catch (Exception e)
		{
			String mensajeError = "No se obtuvo el Departamento: " + idDepartamento;
			log.error(mensajeError, e);
			// A rollback failure is logged and does not replace the original error.
			try
			{
				log.warn("Intentando hacer rollback al obtener el Departamento: " + idDepartamento);
				tx.rollback();
			}
			catch (Exception exRollback)
			{
				log.error("Falló al hacer rollback al obtener el Departamento: " + idDepartamento, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
}

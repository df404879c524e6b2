/*
 * Inserts, deletes, updates and reads IndustriaCat records, running each operation in its own
 * transaction from the JDBC transaction factory that the configuration file selects. Every method
 * gets a new transaction and IndustriaCatDao, calls iniciar, gives the transaction to the DAO,
 * makes exactly one DAO call and then calls finalizar. Any exception leads to an error log naming
 * the record or id, a warned rollback attempt whose own failure is only logged, and a new
 * Exception carrying the message and the original cause. Insert alone turns SQL error code 1 into
 * an "already exists" message.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.IndustriaCatDao;
import com.lanvoria.ejes.entity.IndustriaCat;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class IndustriaCatFacade 
{
	private static final Logger log = Logger.getLogger(IndustriaCatFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
	
	/**
	 * The DAO factory is obtained without arguments, while the transaction factory is picked by
	 * the configuration path; both stay fixed for this instance.
	 */
	public IndustriaCatFacade(String archivoConfiguracion)
	{
		fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public void agregarIndustriaCat(IndustriaCat industriaCat) throws Exception
	{
		// Fresh per call and outside the try, so exceptions from these two lines propagate
		// directly without a rollback attempt.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		IndustriaCatDao industriaCatDao = fabricaDao.getIndustriaCatDao();
		
		try
		{
			tx.iniciar();
			industriaCatDao.setTransaccion(tx);
			
			industriaCatDao.guardar(industriaCat);
			// finalizar is reached only when guardar succeeds; any exception skips it and goes to
			// the rollback path.
			tx.finalizar();
		}
		catch(Exception e)
		{
			// Default text. For example, a record whose getIndustriaCat() is "I7" gives "No se
			// agregó la Industria CAT: 'I7'".
			String mensajeError = new StringBuilder("No se agregó la Industria CAT: '").append(industriaCat.getIndustriaCat()).append("'").toString();
			
			// Only a direct SQLException is inspected. One that the DAO wraps in another exception
			// type keeps the default message.
			if(e instanceof SQLException)
			{
				int codigoError = ((SQLException)e).getErrorCode();
				// Code 1 yields "La Industria CAT: 'I7' ya existe", while any other code leaves
				// the default message.
				if(codigoError == 1)
					mensajeError = new StringBuilder("La Industria CAT: '").append(industriaCat.getIndustriaCat()).append("' ya existe").toString();
			}
			
			log.error(mensajeError, e);
			
			// The rollback is attempted even when iniciar was what threw. A rollback failure is
			// logged and not rethrown, so the caller sees mensajeError.
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al agregar la Industria CAT: '").append(industriaCat.getIndustriaCat()).append("'")
																.toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al agregar la Industria CAT: '").append(industriaCat.getIndustriaCat()).append("'")
								.toString(), exRollback);
			}
			
			// The original exception is kept as the cause, so callers can still reach the
			// SQLException and its error code.
			throw new Exception(mensajeError, e);
		}
	}
	
	public void eliminarIndustriaCat(IndustriaCat industriaCat) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		IndustriaCatDao industriaCatDao = fabricaDao.getIndustriaCatDao();
		
		try
		{
			tx.iniciar();
			industriaCatDao.setTransaccion(tx);
			
			// Delete call; on failure, industriaCat must be non-null because getIndustriaCat()
			// builds the message.
			industriaCatDao.eliminar(industriaCat);
			tx.finalizar();
		}
		catch(Exception e)
		{
			String mensajeError = new StringBuilder("No se eliminó la Industria CAT: '").append(industriaCat.getIndustriaCat()).append("'").toString();
			
			log.error(mensajeError, e);
			
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al eliminar la Industria CAT: '").append(industriaCat.getIndustriaCat()).append("'")
								.toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al eliminar la Industria CAT: '").append(industriaCat.getIndustriaCat())
							.append("'").toString(), exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
	}
	
	public void modificarIndustriaCat(IndustriaCat industriaCat) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		IndustriaCatDao industriaCatDao = fabricaDao.getIndustriaCatDao();
		
		try
		{
			tx.iniciar();
			industriaCatDao.setTransaccion(tx);
			// Update call, handled exactly like delete apart from the "modificó" wording in the
			// messages.
			industriaCatDao.modificar(industriaCat);
			tx.finalizar();
		}
		catch(Exception e)
		{
			String mensajeError = new StringBuilder("No se modificó la Industria CAT: '").append(industriaCat.getIndustriaCat()).append("'").toString();
			
			log.error(mensajeError, e);
			
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al modificar la Industria CAT: '").append(industriaCat.getIndustriaCat()).append("'")
								.toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al modificar la Industria CAT: '").append(industriaCat.getIndustriaCat())
							.append("'").toString(), exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
	}
	
	public  IndustriaCat obtenerIndustriaCatPorId(String idIndustriaCat) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		IndustriaCatDao industriaCatDao = fabricaDao.getIndustriaCatDao();
		// Stays null only if obtenerPorId returns null; the facade adds no not-found check, so
		// callers must handle that case.
		IndustriaCat industriaCat = null;
		
		try
		{
			tx.iniciar();
			industriaCatDao.setTransaccion(tx);
			
			industriaCat = industriaCatDao.obtenerPorId(idIndustriaCat);
			tx.finalizar();
		}
		catch(Exception e)
		{
			// Unlike the other messages, this one has no space after the colon. For example, id
			// "I7" gives "No se obtuvo la Industria CAT:'I7'".
			String mensajeError = new StringBuilder("No se obtuvo la Industria CAT:'").append(idIndustriaCat).append("'").toString();
			
			log.error(mensajeError, e);
			
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al obtener la Industria CAT: '").append(idIndustriaCat).append("'")
								.toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al obtener la Industria CAT: '").append(idIndustriaCat)
								.append("'").toString(), exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
		
		return industriaCat;
	}

	public  List<IndustriaCat> obtenerTodosIndustriasCat() throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		IndustriaCatDao industriaCatDao = fabricaDao.getIndustriaCatDao();
		// The initial empty list is replaced by the DAO result on success. It is never returned on
		// failure because the catch always throws.
		List<IndustriaCat> industriasCat = new ArrayList<IndustriaCat>(0);
		
		try
		{
			tx.iniciar();
			industriaCatDao.setTransaccion(tx);
			
			industriasCat = industriaCatDao.obtenerTodos();
			tx.finalizar();
		}
		catch(Exception e)
		{
			// A fixed message, since the query takes no argument that could identify it.
			String mensajeError = "No se obtuvieron las Industrias CAT";
			
			log.error(mensajeError, e);
			
			try
			{
				log.warn("Intentando hacer rollback al obtener las Industrias CAT");
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error("Falló al hacer rollback al obtener las Industrias CAT", exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
		
		// The list is returned as the DAO produced it; the facade does not copy or filter it.
		return industriasCat;
	}
}

/*
 * Inserts, deletes, updates and reads Familia records, each call in its own transaction from the
 * JDBC transaction factory that the configuration file selects. Every method gets a fresh
 * transaction and DAO, calls iniciar, hands the transaction to the DAO, makes one DAO call and
 * then calls finalizar. On failure it logs a message naming the family or id, attempts a rollback,
 * and throws a new Exception carrying that message with the original as its cause. Only the insert
 * path looks at SQL error codes.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.FamiliaDao;
import com.lanvoria.ejes.entity.Familia;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class FamiliaFacade 
{
	private static final Logger log = Logger.getLogger(FamiliaFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
	
	public FamiliaFacade(String archivoConfiguracion)
	{
		fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public void agregarFamilia(Familia familia) throws Exception
	{
		// A new transaction and DAO per call, obtained outside the try, so failures in getting
		// them are not logged or rolled back here.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		FamiliaDao familiaDao = fabricaDao.getFamiliaDao();
		
		try
		{	
			tx.iniciar();
			familiaDao.setTransaccion(tx);
			familiaDao.guardar(familia);
			// finalizar runs only after guardar returns, so a failed insert never reaches it and
			// goes to the rollback below instead.
			tx.finalizar();
		}
		catch(Exception e)
		{
			// Default message. For example, a family "F01" gives "No se agregó la Familia: 'F01'".
			String mensajeError = new StringBuilder("No se agregó la Familia: '").append(familia.getFamilia()).append("'").toString();
			
			// Only an exception that is itself a SQLException is inspected. A SQLException wrapped
			// inside another exception keeps the default message.
			if(e instanceof SQLException)
			{
				int codigoError = ((SQLException)e).getErrorCode();
				// Error code 1 switches to "La Familia: 'F01' ya existe", and any other code keeps
				// the default text.
				if(codigoError == 1)
					mensajeError = new StringBuilder("La Familia: '")
										.append(familia.getFamilia()).append("' ya existe")
										.toString();
			}
			
			log.error(mensajeError, e);
			
			// The rollback is attempted even when iniciar itself failed. Its own failure is logged
			// and swallowed so the caller still gets mensajeError.
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al agregar")
				.append(" la Familia: '").append(familia.getFamilia()).append("'").toString());
				
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al agregar")
				.append(" la Familia: '").append(familia.getFamilia()).append("'").toString()  
				, exRollback);
			}
			
			// Wrapping with the cause lets callers reach the underlying SQLException and its error
			// code.
			throw new Exception(mensajeError, e);
		}
	}
	
	public void eliminarFamilia(Familia familia) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		FamiliaDao familiaDao = fabricaDao.getFamiliaDao();
		
		try
		{
			tx.iniciar();
			
			familiaDao.setTransaccion(tx);
			// Runs in the same one-call transaction; the message built for a failure uses
			// getFamilia(), so familia must be non-null.
			familiaDao.eliminar(familia);
			
			tx.finalizar();
		}
		catch(Exception e)
		{
			String mensajeError = new StringBuilder("No se eliminó la Familia: '").append(familia.getFamilia()).append("'").toString();
			
			log.error(mensajeError, e);
			
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al eliminar la Familia: '").append(familia.getFamilia()).append("'").toString());
				tx.rollback();
			}
			catch(Exception exRollBack)
			{
				log.error(new StringBuilder("Falló al hacer rollback al eliminar la Familia: '").append(familia.getFamilia()).append("'")
						.toString(), exRollBack);
			}
			
			throw new Exception(mensajeError, e);
		}
	}
	
	public void modificarFamilia(Familia familia) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		FamiliaDao familiaDao = fabricaDao.getFamiliaDao();

		try
		{
			tx.iniciar();
			familiaDao.setTransaccion(tx);
			
			// Update path; the failure handling is the same as for deletion but with "modificó"
			// wording.
			familiaDao.modificar(familia);
			
			tx.finalizar();
		}
		catch(Exception e)
		{
			String mensajeError = new StringBuilder("No se modificó la Familia: '").append(familia.getFamilia()).append("'").toString(); 
			
			log.error(mensajeError, e);
			
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al modificar la Familia: '").append(familia.getFamilia()).append("'").toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al modificar la Familia: '").append(familia.getFamilia()).append("'")
							.toString(), exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
	}
	
	public Familia obtenerFamiliaPorId(String idFamilia) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		FamiliaDao familiaDao = fabricaDao.getFamiliaDao();
		Familia familia = null;
		
		try
		{
			tx.iniciar();

			familiaDao.setTransaccion(tx);
			// The result is returned as obtenerPorId gives it. No not-found check is made here, so
			// callers must handle a null if the DAO returns one.
			familia = familiaDao.obtenerPorId(idFamilia);
			
			tx.finalizar();
		}
		catch(Exception e)
		{
			String mensajeError = new StringBuilder("No se obtuvo la Familia: '").append(idFamilia).append("'").toString();
			
			log.error(mensajeError, e);
			
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al obtener la Familia: '").append(idFamilia).append("'").toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al obtener la Familia: '").append(idFamilia).append("'")
						.toString(), exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
		
		return familia;
		
	}
	
	public List<Familia> obtenerTodosFamilias() throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		FamiliaDao familiaDao = fabricaDao.getFamiliaDao();
		// The empty list is replaced by the DAO result on success. It is never returned on failure
		// because the catch always throws.
		List<Familia> familias = new ArrayList<Familia>(0);
		
		try
		{
			tx.iniciar();
			
			familiaDao.setTransaccion(tx);
			familias = familiaDao.obtenerTodos();
			
			tx.finalizar();
		}
		catch(Exception e)
		{
			// A fixed message, since there is no argument to identify the failed read.
			String mensajeError = "No se obtuvieron las Familias";
			log.error(mensajeError, e);
			
			try
			{
				log.warn("Intentando hacer rollback al obtener las Familias");
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error("Falló al hacer rollback al obtener las Familias", exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
		
		return familias;
	}
}

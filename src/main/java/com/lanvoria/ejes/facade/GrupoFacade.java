/*
 * Inserts, deactivates, updates and reads Grupo records, each call in its own transaction from the
 * JDBC transaction factory that the configuration file selects. Each method gets a new transaction
 * and GrupoDao, calls iniciar, hands the transaction to the DAO, makes one DAO call and then calls
 * finalizar. Any exception is logged with the group name or id, followed by a rollback attempt
 * whose own failure is only logged. Then a new Exception is thrown with the message and the
 * original as its cause. The list query returns only records the DAO treats as active, through
 * obtenerRegistrosActivos.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.GrupoDao;
import com.lanvoria.ejes.entity.Grupo;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class GrupoFacade 
{
	private static final Logger log = Logger.getLogger(GrupoFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
	
	public GrupoFacade(String archivoConfiguracion)
	{
		fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public void agregarGrupo(Grupo grupo) throws Exception
	{
		// Obtained outside the try, so a failure to get the transaction or DAO propagates raw,
		// with no log or rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoDao grupoDao = fabricaDao.getGrupoDao();
		
		try
		{
			tx.iniciar();
			grupoDao.setTransaccion(tx);
			grupoDao.guardar(grupo);
			// Reached only if guardar returns normally; otherwise control goes straight to the
			// catch.
			tx.finalizar();
		}
		catch(Exception e)
		{
			// Default message, for example "No se agregó el Grupo: 'G1'" for a group named G1.
			String mensajeError = new StringBuilder("No se agregó el Grupo: '").append(grupo.getGrupo()).append("'").toString(); 
			// The check applies only when the caught exception is a SQLException itself, not one
			// wrapped as a cause.
			if(e instanceof SQLException)
			{
				int codigoError = ((SQLException)e).getErrorCode();
				// Error code 1 gives "El Grupo: 'G1' ya existe", and other codes keep the default
				// message.
				if(codigoError == 1)
					mensajeError = new StringBuilder("El Grupo: '").append(grupo.getGrupo()).append("' ya existe").toString();
			}
			
			log.error(mensajeError, e);
			
			// The rollback runs even if iniciar was what failed. A rollback exception is logged
			// and swallowed so mensajeError still reaches the caller.
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al agregar el Grupo: '").append(grupo.getGrupo()).append("'").toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al agregar el Grupo: '").append(grupo.getGrupo()).append("'")
									.toString(), exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
	}
	
	public void darDeBajaGrupo(Grupo grupo) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoDao grupoDao = fabricaDao.getGrupoDao();
		
		try
		{
			tx.iniciar();
			
			grupoDao.setTransaccion(tx);
			// darDeBaja is the removal operation for groups, in place of the eliminar used by the
			// other catalogs.
			grupoDao.darDeBaja(grupo);
			
			tx.finalizar();
		}
		catch(Exception e)
		{
			String mensajeError = new StringBuilder("No se dio de baja el Grupo: '").append(grupo.getGrupo()).append("'").toString();
			
			log.error(mensajeError, e);
			
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al dar de baja el Grupo: '").append(grupo.getGrupo()).append("'").toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al dar de baja el Grupo: '").append(grupo.getGrupo()).append("'")
									.toString(), exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
	}

	public void modificarGrupo(Grupo grupo) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoDao grupoDao = fabricaDao.getGrupoDao();

		try
		{
			tx.iniciar();
			grupoDao.setTransaccion(tx);
			
			// Update path; the failure messages use "modificó" wording, and grupo must be non-null
			// because getGrupo() is read in the catch.
			grupoDao.modificar(grupo);
			
			tx.finalizar();
		}
		catch(Exception e)
		{
			String mensajeError = new StringBuilder("No se modificó el Grupo: '").append(grupo.getGrupo()).append("'").toString();
			
			log.error(mensajeError, e);
			
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al modificar el Grupo: '").append(grupo.getGrupo()).append("'").toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al modificar el Grupo: '").append(grupo.getGrupo()).append("'")
									.toString(), exRollback);
			}
			
			throw new Exception(mensajeError, e);			
		}
	}

	public Grupo obtenerGrupoPorId(Integer idGrupo) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoDao grupoDao = fabricaDao.getGrupoDao();
		Grupo grupo = null;
		
		try
		{
			tx.iniciar();
			
			grupoDao.setTransaccion(tx);
			// The id is an Integer here. A null id appended by StringBuilder in the catch appears
			// as "null" in the message.
			grupo = grupoDao.obtenerPorId(idGrupo);
			
			tx.finalizar();
		}
		catch(Exception e)
		{
			String mensajeError = new StringBuilder("No se obtuvo el Grupo: '").append(idGrupo).append("'").toString();
			
			log.error(mensajeError, e);
			
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al obtener el Grupo: '").append(idGrupo).append("'").toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al obtener el Grupo: '").append(idGrupo).append("'")
									.toString(), exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
		
		// Whatever obtenerPorId returned, with no added not-found check.
		return grupo;
	}

	public List<Grupo> obtenerTodosGruposActivos() throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		GrupoDao grupoDao = fabricaDao.getGrupoDao();
		// The initial empty list is replaced by the DAO result on success. It is never returned on
		// failure because the catch always throws.
		List<Grupo> grupos = new ArrayList<Grupo>(0);
		
		try
		{
			tx.iniciar();
			
			grupoDao.setTransaccion(tx);
			grupos = grupoDao.obtenerRegistrosActivos();
			
			tx.finalizar();
		}
		catch(Exception e)
		{
			// A fixed message, because the query takes no arguments to report.
			String mensajeError = "No se obtuvieron los Grupos";
			log.error(mensajeError, e);
			
			try
			{
				log.warn("Intentando hacer rollback al obtener los Grupos");
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error("Falló al hacer rollback al obtener los Grupos", exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
		
		return grupos;
	}

}

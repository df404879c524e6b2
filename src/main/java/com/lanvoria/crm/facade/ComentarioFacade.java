/*
 * Adds, edits, deletes and lists the comments of an opportunity, each call in its own transaction
 * from the factory built with the configuration file and bound to a new comment DAO. For adds,
 * edits and deletes, the failure is logged with the opportunity folio read through the comment key
 * before a rollback is tried; a failing rollback is only logged, and the original error is then
 * wrapped and rethrown. agregarComentarioId differs from agregarComentario by writing the
 * DAO-assigned consecutivo back into the comment key and returning the same object.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.ComentarioOportunidadDao;
import com.lanvoria.crm.entity.ComentarioOportunidad;
import com.lanvoria.crm.entity.Oportunidad;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ComentarioFacade {
	private static final Logger log = Logger.getLogger(ComentarioFacade.class);
	/**
	 * The DAO factory is fixed at declaration; only the transaction factory comes from the
	 * configuration file.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
		
	public ComentarioFacade(String archivoConfig) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	@SuppressWarnings("finally")
	public void agregarComentario(ComentarioOportunidad comentario) throws Exception {
		// Obtained before the try, so a failure getting the transaction or DAO is not logged or
		// wrapped here.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ComentarioOportunidadDao comentarioDao = fabricaDao.getComentarioOportunidadDao();
		
		try {
			tx.iniciar();
			comentarioDao.setTransaccion(tx);
			comentarioDao.guardar(comentario);
			tx.finalizar();
		} catch (Exception e) {
			// The folio is read through the key's opportunity, so the comment, its key and that
			// opportunity must be non-null for the failure to be logged and wrapped.
			String folioOportunidad = comentario.getComentarioOportunidadKey().getOportunidad().getFolioOportunidad();
			String mensajeError = new StringBuilder("No se agregó el comentario a la oportunidad: '")
					.append(folioOportunidad).append("'").toString();
			log.error(mensajeError, e);
			
			try {
				// Rollback comes after the error is logged, so the original failure is recorded
				// even if the rollback also fails.
				tx.rollback();
			} catch (Exception exRollback){
				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al agregar el comentario a la oportunidad: '")
						.append(folioOportunidad).append("'").toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			
			throw new Exception(e);
		}
	}
	
	@SuppressWarnings("finally")
	public ComentarioOportunidad agregarComentarioId(ComentarioOportunidad comentario) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ComentarioOportunidadDao comentarioDao = fabricaDao.getComentarioOportunidadDao();
		
		try {
			tx.iniciar();
			comentarioDao.setTransaccion(tx);
			// The DAO returns the consecutivo it assigned, and it is stored in the comment's key
			// before finalizar, so the passed object carries it even if the commit then fails.
			int consecutivo = comentarioDao.agregarComentarioOportunidad(comentario);
			comentario.getComentarioOportunidadKey().setConsecutivo(consecutivo);
			tx.finalizar();
			// The returned comment is the same instance the caller passed in, now with its
			// consecutivo set.
			return comentario;
		} catch (Exception e) {
			String folioOportunidad = comentario.getComentarioOportunidadKey().getOportunidad().getFolioOportunidad();
			String mensajeError = new StringBuilder("No se agregó el comentario a la oportunidad: '")
					.append(folioOportunidad).append("'").toString();
			log.error(mensajeError, e);
			
			try {
				tx.rollback();
			} catch (Exception exRollback){
				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al agregar el comentario a la oportunidad: '")
						.append(folioOportunidad).append("'").toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			
			throw new Exception(e);
		}
	}
	

	@SuppressWarnings("finally")
	public void modificarComentario(ComentarioOportunidad comentario) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ComentarioOportunidadDao comentarioDao = fabricaDao.getComentarioOportunidadDao();
		
		try {
			tx.iniciar();
			comentarioDao.setTransaccion(tx);
			comentarioDao.modificar(comentario);
			tx.finalizar();
		} catch (Exception e) {
			String folioOportunidad = comentario.getComentarioOportunidadKey().getOportunidad().getFolioOportunidad();
			String mensajeError = new StringBuilder("No se modificó el comentario a la oportunidad: '")
					.append(folioOportunidad).append("'").toString();
			log.error(mensajeError, e);
			
			try {
				tx.rollback();
			} catch (Exception exRollback){
				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al agregar el comentario a la oportunidad: '")
						.append(folioOportunidad).append("'").toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			
			throw new Exception(e);
		}
	}
	
	@SuppressWarnings("finally")
	public void eliminarComentario(ComentarioOportunidad comentario) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ComentarioOportunidadDao comentarioDao = fabricaDao.getComentarioOportunidadDao();
		
		try {
			tx.iniciar();
			comentarioDao.setTransaccion(tx);
			// Deletion and commit share one try, so a failed commit also leads to the rollback
			// below.
			comentarioDao.eliminar(comentario);
			tx.finalizar();
		} catch (Exception e) {
			String folioOportunidad = comentario.getComentarioOportunidadKey().getOportunidad().getFolioOportunidad();
			String mensajeError = new StringBuilder("No se eliminó el comentario a la oportunidad: '")
					.append(folioOportunidad).append("'").toString();
			log.error(mensajeError, e);
			
			try {
				tx.rollback();
			} catch (Exception exRollback){
				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al agregar el comentario a la oportunidad: '")
						.append(folioOportunidad).append("'").toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			
			throw new Exception(e);
		}
	}
	
	public List<ComentarioOportunidad> obtenerComentariosOportunidad(Oportunidad oportunidad) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ComentarioOportunidadDao comentarioDao = fabricaDao.getComentarioOportunidadDao();
		
		List<ComentarioOportunidad> comentario = new ArrayList<ComentarioOportunidad>(0);
		
		try {
			tx.iniciar();
			comentarioDao.setTransaccion(tx);
			// oportunidad must be non-null: its key selects the comments and its folio labels the
			// error.
			comentario = comentarioDao.obtenerPorOportunidad(oportunidad.getOportunidadKey());
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// Here the rollback is tried before the message is built, and the folio comes from the
			// oportunidad argument rather than from a comment key.
			String folioOportunidad = oportunidad.getFolioOportunidad();
			String mensajeError = new StringBuilder("No se obtuvieron los Comentarios de la Oportunidad: '")
					.append(folioOportunidad).append("'").toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}
		
		// On success this is the DAO's list as returned, not the empty list created above.
		return comentario;
	}

}

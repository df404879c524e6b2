/*
 * Wraps each operation on repair-order comments in its own transaction, taken from the JDBC
 * transaction factory built from the configuration file passed to the constructor. Every public
 * method follows the same sequence. It gets a transaction and the comment DAO, starts the
 * transaction, hands it to the DAO, makes one DAO call and ends the transaction. Any exception in
 * that sequence is logged and a rollback is attempted; if the rollback also fails, that failure is
 * only logged. The original exception is then rethrown as the cause of a plain Exception.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.ComentarioOrdenRepDao;
import com.lanvoria.servicio.entity.ComentarioOrdenRep;
import com.lanvoria.servicio.entity.ComentarioOrdenRepKey;
import com.lanvoria.servicio.entity.OrdenReparacion;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ComentarioOrdenReparacionFacade extends GenericFacade {

	private static final Logger log = Logger
			.getLogger(ComentarioOrdenReparacionFacade.class);
	
	/**
	 * Constructor
	 * 
	 * @param archivoConfiguracion
	 */
	public ComentarioOrdenReparacionFacade(String archivoConfiguracion) {
		// Only the transaction factory is assigned here; the DAO factory that every method uses is
		// inherited and is not set by this constructor.
		this.fabricaTransacciones = FactorySingleton
				.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Agrega un Comentario.
	 * 
	 * @param comentario
	 * @throws Exception
	 */
	public void agregarComentario(ComentarioOrdenRep comentario)
			throws Exception {
		
		// The transaction is obtained outside the try block, so a failure here reaches the caller
		// unwrapped, unlogged and with no rollback attempt.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		
		ComentarioOrdenRepDao comentarioDao = this.fabricaDaoServicio
				.getComentarioOrdenRepDao();
		
		try {
			
			// The transaction must be started and handed to the DAO before the DAO call so the
			// save runs inside it. Ending it is the last step and also sits inside the try, so a
			// failure while ending still leads to the rollback below.
			tx.iniciar();
			comentarioDao.setTransaccion(tx);
			comentarioDao.guardar(comentario);
			tx.finalizar();
			
		} catch (Exception e) {
			
			// The id is read through the comment's key, that key's repair order and the order's
			// key before any rollback. All of them must be non-null for the logging and the
			// rollback below to be reached.
			Integer idOrdenReparacion = comentario.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
					
			String mensajeError = new StringBuilder("No se agregó el Comentario a la Orden de Reparacion: '")
					.append(idOrdenReparacion).append("'").toString();

			log.error(mensajeError, e);

			try {
				
				String mensajeWarn = new StringBuilder("Intentando hacer rollback al agregar el Comentario a la Orden de Reparacion: '")
						.append(idOrdenReparacion).append("'").toString();

				log.warn(mensajeWarn);

				// A rollback failure is caught and only logged, so the caller always receives the
				// original failure rather than the rollback one.
				tx.rollback();

			} catch (Exception exRollback) {

				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al agregar el Comentario a la Orden de Reparacion: '")
						.append(idOrdenReparacion).append("'").toString();

				log.error(mensajeErrorRollBack, exRollback);
			}

			// Wrapping keeps e as the cause: an SQLException thrown by the DAO arrives at the
			// caller as an Exception whose getCause() is that SQLException.
			throw new Exception(e);
		}
	}
	
	/**
	 * Modifica un Comentario.
	 * 
	 * @param comentario
	 * @throws Exception
	 */
	public void modificarComentario(ComentarioOrdenRep comentario)
			throws Exception {
		
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		
		ComentarioOrdenRepDao comentarioDao = this.fabricaDaoServicio
				.getComentarioOrdenRepDao();
		
		try {
			
			// This is the same lifecycle as agregarComentario, with the DAO's modificar call in
			// place of guardar.
			tx.iniciar();
			comentarioDao.setTransaccion(tx);
			comentarioDao.modificar(comentario);
			tx.finalizar();
			
		} catch (Exception e) {
			
			// As in agregarComentario, the whole key chain must be non-null for the rollback below
			// to be attempted.
			Integer idOrdenReparacion = comentario.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
					
			String mensajeError = new StringBuilder("No se agregó el Comentario a la Orden de Reparacion: '")
					.append(idOrdenReparacion).append("'").toString();

			log.error(mensajeError, e);

			try {
				
				String mensajeWarn = new StringBuilder("Intentando hacer rollback al agregar el Comentario a la Orden de Reparacion: '")
						.append(idOrdenReparacion).append("'").toString();

				log.warn(mensajeWarn);

				tx.rollback();

			} catch (Exception exRollback) {

				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al agregar el Comentario a la Orden de Reparacion: '")
						.append(idOrdenReparacion).append("'").toString();

				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(e);
		}
	}
	
	/**
	 * Elimina un Comentario.
	 * 
	 * @param comentario
	 * @throws Exception
	 */
	public void eliminarComentario(ComentarioOrdenRep comentario)
			throws Exception {
		
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		
		ComentarioOrdenRepDao comentarioDao = this.fabricaDaoServicio
				.getComentarioOrdenRepDao();
		
		try {
			
			// This is the same lifecycle as the other writes, with the DAO's eliminar call in
			// place of guardar.
			tx.iniciar();
			comentarioDao.setTransaccion(tx);
			comentarioDao.eliminar(comentario);
			tx.finalizar();
			
		} catch (Exception e) {
			
			// The same non-null key chain is required here before the rollback can be reached.
			Integer idOrdenReparacion = comentario.getComentarioOrdenRepKey().getOrdenReparacion().getOrdenReparacionKey().getIdOrdenReparacion();
					
			String mensajeError = new StringBuilder("No se agregó el Comentario a la Orden de Reparacion: '")
					.append(idOrdenReparacion).append("'").toString();

			log.error(mensajeError, e);

			try {
				
				String mensajeWarn = new StringBuilder("Intentando hacer rollback al agregar el Comentario a la Orden de Reparacion: '")
						.append(idOrdenReparacion).append("'").toString();

				log.warn(mensajeWarn);

				tx.rollback();

			} catch (Exception exRollback) {

				String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al agregar el Comentario a la Orden de Reparacion: '")
						.append(idOrdenReparacion).append("'").toString();

				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(e);
		}
	}
	
	/**
	 * Obtiene todos los Comentarios de una Orden de Reparacion.
	 * 
	 * @param ordenReparacion
	 * @return
	 * @throws Exception
	 */
	public List<ComentarioOrdenRep> obtenerComentariosOrdenReparacion(
			OrdenReparacion ordenReparacion) throws Exception {
		
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		
		ComentarioOrdenRepDao comentarioDao = this.fabricaDaoServicio
				.getComentarioOrdenRepDao();
		
		List<ComentarioOrdenRep> comentario = new ArrayList<ComentarioOrdenRep>(0);
		
		try {
			
			// Reads also run inside a started and ended transaction, so lookups follow the same
			// lifecycle as writes.
			tx.iniciar();
			comentarioDao.setTransaccion(tx);
			// On success, the empty list created above is replaced by whatever list the DAO
			// returns for this repair order.
			comentario = comentarioDao.obtenerComentarioPorOrdenReparacion(ordenReparacion);
			tx.finalizar();
			
		} catch (Exception e) {
			try {
				// In the read methods, rollback comes before the id is read, the reverse of the
				// write methods, so rollback is attempted whatever the argument holds.
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			
			// ordenReparacion and its key must be non-null here.
			Integer idOrdenReparacion = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();
					
			String mensajeError = new StringBuilder("No se obtuvieron los Comentarios de la Orden de Reparacion : '")
					.append(idOrdenReparacion).append("'").toString();

			log.error(mensajeError, e);

			

			throw new Exception(e);
		}
		
		return comentario;
	}
	
	/**
	 * Obtiene un Comentario por clave primaria.
	 * 
	 * @param comentarioOrdenKey
	 * @return
	 * @throws Exception
	 */
	public ComentarioOrdenRep obtenerComentariosPorId(
			ComentarioOrdenRepKey comentarioOrdenKey) throws Exception {
		
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		
		ComentarioOrdenRepDao comentarioDao = this.fabricaDaoServicio
				.getComentarioOrdenRepDao();
		
		ComentarioOrdenRep comentario = new ComentarioOrdenRep();
		
		
		try {
			
			tx.iniciar();
			comentarioDao.setTransaccion(tx);
			// The lookup uses the full composite key; on success the ComentarioOrdenRep created
			// above is replaced by the DAO's result.
			comentario = comentarioDao.obtenerPorId(comentarioOrdenKey);
			tx.finalizar();
			
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			
					
			// No key data goes into this message, so logging does not depend on comentarioOrdenKey
			// being non-null.
			String mensajeError = new StringBuilder("No se obtuvo el Comentario")
					.toString();

			log.error(mensajeError, e);

			

			throw new Exception(e);
		}
		
		return comentario;
	}

}

/*
 * Runs create, update and delete operations on the segments of a parts list, plus two segment
 * searches, each inside its own transaction taken from the configured transaction factory. Every
 * write method binds one transaction to the segment, log and parts-list DAOs and makes the segment
 * change. It then calls registrarBitacora to record the event and update the list version, and
 * only afterwards calls finalizar. On any exception it logs the error, attempts a rollback and
 * throws a plain Exception. That exception's message names the segment and list, and the original
 * exception reaches only the log.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.BitacoraListaPartesDao;
import com.lanvoria.refacciones.dao.ListaPartesDao;
import com.lanvoria.refacciones.dao.SegmentoListaPartesDao;
import com.lanvoria.refacciones.entity.BitacoraListaPartes;
import com.lanvoria.refacciones.entity.ListaPartes;
import com.lanvoria.refacciones.entity.SegmentoListaPartes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class SegmentoListaPartesFacade {
	
	private static final Logger log = Logger.getLogger(SegmentoListaPartesFacade.class);
	
	/**
	 * Event texts stored in the log comment. registrarBitacora also matches them by substring, so
	 * the same event is not appended twice to an open entry.
	 */
	private final String AGREGAR_SEGMENTOS = "Se agregaron Segmentos";
	private final String MODIFICAR_SEGMENTOS = "Se modificaron Segmentos";
	private final String ELIMINAR_SEGMENTOS = "Se eliminaron Segmentos";
		
	/**
	 * Set once in the constructor. Each method asks it for its DAO objects on every call and binds
	 * them to that call's own transaction.
	 */
	private DaoFactory fabricaDao;
	
	/**
	 * Source of a separate transaction for each public method, built from the configuration file
	 * passed to the constructor.
	 */
	private TransaccionFactory fabricaTransacciones;
	
	/**
	 * The argument only affects the transaction factory. The DAO factory is the JDBC one whatever
	 * file is given.
	 */
	public SegmentoListaPartesFacade(final String archivoConfiguracion) {
		super();
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Records a segment change in the parts-list log and updates the list version. The caller's
	 * DAOs are already bound to its transaction, so these writes share its outcome. A new entry is
	 * written, with the list version plus 0.01, when the list has no entries or its last entry has
	 * a whole-number version. Otherwise the last entry is reused: its date is reset and the event
	 * is appended. Example: list 2.0 with last entry 2.0 gives a new entry about 2.01, and the
	 * list becomes about 2.01.
	 */
	private void registrarBitacora(final SegmentoListaPartes segmentoListaPartes, final ListaPartes listaPartes, 
			final BitacoraListaPartesDao bitacoraListaPartesDao, final ListaPartesDao listaPartesDao, final String evento) throws Exception {
		final Integer idListaPartes = listaPartes.getIdListaPartes();
		final List<BitacoraListaPartes> registrosBitacora = bitacoraListaPartesDao.obtenerBitacoraListaPartesPorIdListaPartes(
				idListaPartes);
		final BitacoraListaPartes bitacora = new BitacoraListaPartes();
		Double version = listaPartes.getVersion();
		
		final String modificadoPor = segmentoListaPartes.getModificadoPor();
		final String creadoPor = segmentoListaPartes.getCreadoPor(); 
		// The last modifier is credited when set. For a segment with no modifier, the creator is
		// used instead.
		final String usuario = (modificadoPor == null) ? creadoPor : modificadoPor;
		
		bitacora.setUsuario(usuario);
		bitacora.setListaPartes(listaPartes);
		
		if (registrosBitacora.isEmpty()) {
			version += 0.01;
			bitacora.setVersion(version);
			bitacora.setComentario(evento);
			bitacoraListaPartesDao.guardar(bitacora);
		} else { 
			// Only the element at the end of the list, in the order the DAO returns, is examined.
			final int ultimo = (registrosBitacora.size() - 1);
			final BitacoraListaPartes registro = registrosBitacora.get(ultimo);
			
			// Si el último registro tiene versión entera se crea uno nuevo; si no, el evento se acumula en él
			final Double versionRegistro = registro.getVersion();
			// Remainder by 1 is zero only for whole values. A last entry of 3.0 leads to a new
			// entry, while 3.01 leaves about 0.01 and goes to the append branch.
			if (versionRegistro % 1 == 0) {
				version += 0.01;
				bitacora.setVersion(version);
				bitacora.setComentario(evento);
				bitacoraListaPartesDao.guardar(bitacora);
			} else {
				final Date fecha = new Date();
				registro.setFecha(fecha);
				String comentario = registro.getComentario();
				// The contains check stops events from repeating. 'Se agregaron Segmentos' becomes
				// 'Se agregaron Segmentos; Se modificaron Segmentos' on the first update and stays
				// that way on later updates.
				if (!comentario.contains(evento)) {
					comentario += "; " + evento;
				}
				registro.setComentario(comentario);
				bitacoraListaPartesDao.modificar(registro);
			}
		}
		// Runs on both branches. In the append branch, version still holds the list's current
		// value, so the list is saved without a version change.
		listaPartes.setVersion(version);
		listaPartesDao.modificar(listaPartes);
	}
	
	/**
	 * Inserts the segment, logs the addition and returns the id produced by guardarObtenerId. The
	 * id is returned only after finalizar completes without error.
	 */
	public Integer guardarSegmentoListaPartesObtenerConsecutivo(final SegmentoListaPartes segmentoListaPartes, 
			final ListaPartes listaPartes) throws Exception {
		Integer idSegmentoListaPartes = null;
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final SegmentoListaPartesDao segmentoListaPartesDao = this.fabricaDao.getSegmentoListaPartesDao();
		final BitacoraListaPartesDao bitacoraListaPartesDao = this.fabricaDao.getBitacoraListaPartesDao();
		final ListaPartesDao listaPartesDao = this.fabricaDao.getListaPartesDao();
		try {
			// The transaction is started before being bound. All three DAOs receive it, so the
			// insert, the log entry and the version update run inside one transaction.
			tx.iniciar();
			segmentoListaPartesDao.setTransaccion(tx);
			bitacoraListaPartesDao.setTransaccion(tx);
			listaPartesDao.setTransaccion(tx);
			idSegmentoListaPartes = segmentoListaPartesDao.guardarObtenerId(segmentoListaPartes);
			this.registrarBitacora(segmentoListaPartes, listaPartes, bitacoraListaPartesDao, listaPartesDao, this.AGREGAR_SEGMENTOS);
			tx.finalizar();
			return idSegmentoListaPartes;
		} catch (final Exception e) {
			// The message is built from the passed entity and list before the rollback. The same
			// details then appear in the error log, the warnings and the thrown exception.
			final Integer id = segmentoListaPartes.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
			final String descripcion = segmentoListaPartes.getDescripcionSegmentoListaPartes();
			final String idListaPartes = listaPartes.getIdListaPartesFormateado();
			final String mensajeError = new StringBuilder("No se agregó el Segmento '").append(id).append(" - ").append(descripcion).
					append("' de la Lista de Partes '").append(idListaPartes).append("'").toString();
			log.error(mensajeError, e);
			// A failing rollback is only logged, so the caller still receives the message about
			// the original failure rather than the rollback error.
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al guardar el Segmento '").append(id).append(" - ").append(descripcion).
						append("' de la Lista de Partes '").append(idListaPartes).append("'").toString());
				tx.rollback();
			} catch (final Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al guardar el Segmento '").append(id).append(" - ").append(descripcion).
						append("' de la Lista de Partes '").append(idListaPartes).append("'").toString(), exRollback);
			}
			// Only the message is passed on. The cause and its stack trace are kept just in the
			// error log written above.
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Deletes the segment and records a deletion event for the list in one transaction, following
	 * the same steps as the add path.
	 */
	public void eliminarSegmentoListaPartes(final SegmentoListaPartes segmentoListaPartes, final ListaPartes listaPartes) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final SegmentoListaPartesDao segmentoListaPartesDao = this.fabricaDao.getSegmentoListaPartesDao();
		final BitacoraListaPartesDao bitacoraListaPartesDao = this.fabricaDao.getBitacoraListaPartesDao();
		final ListaPartesDao listaPartesDao = this.fabricaDao.getListaPartesDao();
		try {
			tx.iniciar();
			segmentoListaPartesDao.setTransaccion(tx);
			bitacoraListaPartesDao.setTransaccion(tx);
			listaPartesDao.setTransaccion(tx);
			
			// The row is removed before the log is written. A failure in registrarBitacora still
			// lands in the catch block, and the rollback attempt covers the deletion as well.
			segmentoListaPartesDao.eliminar(segmentoListaPartes);
			this.registrarBitacora(segmentoListaPartes, listaPartes, bitacoraListaPartesDao, listaPartesDao, this.ELIMINAR_SEGMENTOS);
			
			tx.finalizar();
		} catch (final Exception e) {
			final Integer id = segmentoListaPartes.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
			final String descripcion = segmentoListaPartes.getDescripcionSegmentoListaPartes();
			final String idListaPartes = listaPartes.getIdListaPartesFormateado();
			final String mensajeError = new StringBuilder("No se eliminó el Segmento '").append(id).append(" - ").append(descripcion).
					append("' de la Lista de Partes '").append(idListaPartes).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al eliminar el Segmento '").append(id).append(" - ").append(descripcion).
						append("' de la Lista de Partes '").append(idListaPartes).append("'").toString());
				tx.rollback();
			} catch (final Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al eliminar el Segmento '").append(id).append(" - ").append(descripcion).
						append("' de la Lista de Partes '").append(idListaPartes).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Same sequence as the delete path, but it calls modificar and records the modification event
	 * text.
	 */
	public void modificarSegmentoListaPartes(final SegmentoListaPartes segmentoListaPartes, final ListaPartes listaPartes) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final SegmentoListaPartesDao segmentoListaPartesDao = this.fabricaDao.getSegmentoListaPartesDao();
		final BitacoraListaPartesDao bitacoraListaPartesDao = this.fabricaDao.getBitacoraListaPartesDao();
		final ListaPartesDao listaPartesDao = this.fabricaDao.getListaPartesDao();
		
		try {
			tx.iniciar();
			segmentoListaPartesDao.setTransaccion(tx);
			bitacoraListaPartesDao.setTransaccion(tx);
			listaPartesDao.setTransaccion(tx);
			
			segmentoListaPartesDao.modificar(segmentoListaPartes);
			this.registrarBitacora(segmentoListaPartes, listaPartes, bitacoraListaPartesDao, listaPartesDao, this.MODIFICAR_SEGMENTOS);
			
			tx.finalizar();
		} catch (final Exception e) {
			final Integer id = segmentoListaPartes.getSegmentoListaPartesKey().getIdSegmentoListaPartes();
			final String descripcion = segmentoListaPartes.getDescripcionSegmentoListaPartes();
			final String idListaPartes = listaPartes.getIdListaPartesFormateado();
			final String mensajeError = new StringBuilder("No se modificó el Segmento '").append(id).append(" - ").append(descripcion).
					append("' de la Lista de Partes '").append(idListaPartes).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al modificar el Segmento '").append(id).append(" - ").append(descripcion).
						append("' de la Lista de Partes '").append(idListaPartes).append("'").toString());
				tx.rollback();
			} catch (final Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al modificar el Segmento '").append(id).append(" - ").append(descripcion).
						append("' de la Lista de Partes '").append(idListaPartes).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * A read-only lookup still runs in a transaction with the same rollback handling as the
	 * writes. On failure, the thrown message names only the list id.
	 */
	public List<SegmentoListaPartes> obtenerSegmentosPorIdODescripcion(final String query, final Integer idListaPartes) throws Exception {
		// The empty starting list is replaced by the DAO result on success. It is never returned
		// on failure, because the catch block ends by throwing.
		List<SegmentoListaPartes> segmentosListaPartes = new ArrayList<SegmentoListaPartes>(0);
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final SegmentoListaPartesDao segmentoListaPartesDao = this.fabricaDao.getSegmentoListaPartesDao();
		try {
			tx.iniciar();
			segmentoListaPartesDao.setTransaccion(tx);
			segmentosListaPartes = segmentoListaPartesDao.obtenerSegmentosListaPartesPorIdODescripcionPorListaPartes(query, 
					idListaPartes);
			tx.finalizar();
			return segmentosListaPartes;
		} catch (final Exception e) {
			final String mensajeError = new StringBuilder("No se obtuvieron los Segmentos de la Lista de Partes '").append(idListaPartes).
					append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Segmentos de la Lista de Partes '").
						append(idListaPartes).append("'").toString());
				tx.rollback();
			} catch (final Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener los Segmentos de la Lista de Partes '").
						append(idListaPartes).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Same pattern as the previous search but calls the DAO query for segments to delete. Its
	 * error texts are identical to that method's, so the log does not distinguish the two
	 * searches.
	 */
	public List<SegmentoListaPartes> obtenerSegmentosPorIdODescripcionAEliminar(final String query, final Integer idListaPartes) throws Exception {
		List<SegmentoListaPartes> segmentosListaPartes = new ArrayList<SegmentoListaPartes>(0);
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final SegmentoListaPartesDao segmentoListaPartesDao = this.fabricaDao.getSegmentoListaPartesDao();
		try {
			tx.iniciar();
			segmentoListaPartesDao.setTransaccion(tx);
			segmentosListaPartes = segmentoListaPartesDao.obtenerSegmentosListaPartesAEliminarPorIdListaPartes(query, 
					idListaPartes);
			tx.finalizar();
			return segmentosListaPartes;
		} catch (final Exception e) {
			final String mensajeError = new StringBuilder("No se obtuvieron los Segmentos de la Lista de Partes '").append(idListaPartes).append("'").
					toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Segmentos de la Lista de Partes '").
						append(idListaPartes).append("'").toString());
				tx.rollback();
			} catch (final Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener los Segmentos de la Lista de Partes '").append(idListaPartes).
						append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
}

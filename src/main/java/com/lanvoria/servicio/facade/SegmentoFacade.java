/*
 * Gives callers transactional access to segment records and to the active component codes,
 * wrapping each DAO call in its own transaction. Every public method follows the same sequence:
 * take a Transaccion from the factory set in the constructor, get a DAO from the inherited
 * fabricaDaoServicio, start the transaction, hand it to the DAO, make one DAO call and then call
 * finalizar. Any exception in that sequence is logged, a rollback is attempted, and a new
 * Exception carrying only a Spanish message is thrown, so the underlying cause appears only in the
 * log. No state is kept between calls apart from the two inherited factory fields.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CodigoComponenteDao;
import com.lanvoria.servicio.dao.SegmentoDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Segmento;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Neither fabricaTransacciones nor fabricaDaoServicio is declared here, so both come from
 * GenericFacade and are shared by every method of an instance.
 */
public class SegmentoFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(SegmentoFacade.class);

	/**
	 * Binds fabricaTransacciones to the JDBC transaction factory that FactorySingleton returns for
	 * the given configuration file; every method reads this field, so the facade is usable only
	 * once this assignment has run.
	 */
	public SegmentoFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton
				.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public Integer agregarSegmento(Segmento segmento) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
		Integer consecutivo = null;
		try {
			tx.iniciar();
			// The transaction is started and then attached to the DAO before the DAO call, so the
			// insert runs inside it rather than outside any transaction.
			segmentoDao.setTransaccion(tx);
			// guardarObtenerConsecutivo both stores the segment and returns its consecutive
			// number; for example, a returned 15 is written into the entity below and also
			// returned to the caller.
			consecutivo = segmentoDao.guardarObtenerConsecutivo(segmento);
			// The id is set on the caller's object before finalizar, so it stays set even if
			// finalizar then fails and the method throws.
			segmento.setIdSegmento(consecutivo);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se agregó el Segmento";
			log.error(mensajeError, e);

			// The rollback is attempted even when the failure came from iniciar itself; a failing
			// rollback is only logged, so the caller still receives the original message and not
			// the rollback error.
			try {
				final String mensajeWarn = "Intentando hacer rollback al agregar el Segmento";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception e2) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Segmento";
				log.error(mensajeErrorRollBack, e2);
			}

			// Only the message is passed on and e is not attached as the cause, so callers must
			// check the log to see the DAO or JDBC error.
			throw new Exception(mensajeError);
		}

		return consecutivo;
	}

	/**
	 * Same transactional sequence as agregarSegmento but returns nothing; returning normally means
	 * both modificar and finalizar completed without an exception.
	 */
	public void modificarSegmento(Segmento segmento) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
		try {
			tx.iniciar();
			segmentoDao.setTransaccion(tx);
			segmentoDao.modificar(segmento);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se modificó el Segmento";
			log.error(mensajeError, e);

			try {
				final String mensajeWarn = "Intentando hacer rollback al modificar el Segmento";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception e2) {
				final String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Segmento";
				log.error(mensajeErrorRollBack, e2);
			}

			throw new Exception(mensajeError);
		}

	}

	/**
	 * Delegates to darDeBaja; the error and log texts quote the segment description so the failing
	 * record can be identified in the log.
	 */
	public void darDeBajaSegmento(Segmento segmento) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
		try {
			tx.iniciar();
			segmentoDao.setTransaccion(tx);
			segmentoDao.darDeBaja(segmento);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se dio de baja el Segmento: '" + segmento.getDescripcionSegmento() + "'";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al dar de baja el Segmento: '"
						+ segmento.getDescripcionSegmento() + "'");
				tx.rollback();
			} catch (Exception e2) {
				log.error("Falló al hacer rollback al dar de baja el Segmento: '"
						+ segmento.getDescripcionSegmento() + "'", e2);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Reads the active component codes through a CodigoComponenteDao rather than SegmentoDao,
	 * still inside its own transaction even though it only reads.
	 */
	public List<CodigoComponente> obtenerRegistrosActivosCodigoComponente()
			throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CodigoComponenteDao codigoComponenteDao = fabricaDaoServicio
				.getCodigoComponenteDao();
		List<CodigoComponente> codigoComponente = new ArrayList<CodigoComponente>(
				0);
		try {
			tx.iniciar();
			codigoComponenteDao.setTransaccion(tx);
			codigoComponente = codigoComponenteDao
					.obtenerCodigoComponenteActivos();
			// Read-only calls also end with finalizar, so a failure while closing the transaction
			// is reported exactly like a failed query.
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se obtuvieron los Códigos Componente";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Códigos Componente");
				tx.rollback();
			} catch (Exception e2) {
				log.error(
						"Falló al hacer rollback al obtener los Códigos Componente",
						e2);
			}

			throw new Exception(mensajeError);
		}
		return codigoComponente;
	}

	public List<Segmento> obtenerTodosSegmentos() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
		List<Segmento> segmento = new ArrayList<Segmento>(0);
		try {
			tx.iniciar();
			segmentoDao.setTransaccion(tx);
			segmento = segmentoDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se obtuvieron los Segmentos";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Segmentos");
				tx.rollback();
			} catch (Exception e2) {
				log.error("Falló al hacer rollback al obtener los Segmentos", e2);
			}

			throw new Exception(mensajeError);
		}
		return segmento;
	}

	/**
	 * Returns whatever obtenerPorId yields for the id; the id is embedded in the error, warning
	 * and rollback-failure texts.
	 */
	public Segmento obtenerSegmentoPorId(Integer idSegmento) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
		Segmento segmento = null;
		try {
			tx.iniciar();
			segmentoDao.setTransaccion(tx);
			segmento = segmentoDao.obtenerPorId(idSegmento);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se obtuvo el Segmento: "
					+ idSegmento;
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Segmento: "
						+ idSegmento);
				tx.rollback();
			} catch (Exception e2) {
				log.error(
						"Falló al hacer rollback al obtener el Segmento: "
								+ idSegmento, e2);
			}

			throw new Exception(mensajeError);
		}
		return segmento;
	}
	/**
	 * Looks a segment up by the pair of sequence and component code; the log and error texts carry
	 * only the sequence value.
	 */
	public Segmento obtenerSegmentoPorSecuenciaCodigoComponente(Integer secuenciaSegmento,Integer codigoComponente) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
		Segmento segmento = null;
		try {
			tx.iniciar();
			segmentoDao.setTransaccion(tx);
			segmento = segmentoDao.obtenerSegmentosPorSecuenciaCodigoComponente(secuenciaSegmento,codigoComponente);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se obtuvo el Segmento: "
					+ secuenciaSegmento;
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Segmento: "
						+ secuenciaSegmento);
				tx.rollback();
			} catch (Exception e2) {
				log.error(
						"Falló al hacer rollback al obtener el Segmento: "
								+ secuenciaSegmento, e2);
			}

			throw new Exception(mensajeError);
		}
		return segmento;
	}
	
	/**
	 * Filters segments by component code; on failure it throws the same message as
	 * obtenerTodosSegmentos, so the two are told apart only by the logged stack trace.
	 */
	public List<Segmento> obtenerTodosSegmentosPorCodigoComponente(Integer codigoComponente) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
		List<Segmento> segmento = new ArrayList<Segmento>(0);
		try {
			tx.iniciar();
			segmentoDao.setTransaccion(tx);
			segmento = segmentoDao.obtenerSegmentosPorCodigoComponente(codigoComponente);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se obtuvieron los Segmentos";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Segmentos");
				tx.rollback();
			} catch (Exception e2) {
				log.error("Falló al hacer rollback al obtener los Segmentos", e2);
			}

			throw new Exception(mensajeError);
		}
		return segmento;
	}
	
	/**
	 * Looks a segment up by its sequence alone, using the same commit, rollback and rethrow
	 * handling as the other lookups.
	 */
	public Segmento obtenerSegmentoPorSecuencia(Integer secuenciaSegmento) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
		Segmento segmento = null;
		try {
			tx.iniciar();
			segmentoDao.setTransaccion(tx);
			segmento = segmentoDao.obtenerSegmentoPorSecuencia(secuenciaSegmento);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se obtuvo el Segmento: "
					+ secuenciaSegmento;
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Segmento: "
						+ secuenciaSegmento);
				tx.rollback();
			} catch (Exception e2) {
				log.error(
						"Falló al hacer rollback al obtener el Segmento: "
								+ secuenciaSegmento, e2);
			}

			throw new Exception(mensajeError);
		}
		return segmento;
	}
	
	/**
	 * The query string goes unchanged to SegmentoDao.obtenerSegmentos, which decides how it is
	 * used to select segments.
	 */
	public List<Segmento> obtenerSegmentos(String query) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
		List<Segmento> segmento = new ArrayList<Segmento>(0);
		try {
			tx.iniciar();
			segmentoDao.setTransaccion(tx);
			segmento = segmentoDao.obtenerSegmentos(query);
			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = "No se obtuvieron los Segmentos";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Segmentos");
				tx.rollback();
			} catch (Exception e2) {
				log.error("Falló al hacer rollback al obtener los Segmentos", e2);
			}

			throw new Exception(mensajeError);
		}
		return segmento;
	}

}

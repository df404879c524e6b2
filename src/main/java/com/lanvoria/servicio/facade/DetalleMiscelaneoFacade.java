/*
 * Runs single data-access calls for miscellaneous details, repair orders, segment details,
 * currencies, parities, miscellaneous items and suppliers, each in its own transaction. Every
 * public method follows the same sequence: it takes a transaction from fabricaTransacciones, gets
 * a DAO from the inherited fabricaDaoServicio or fabricaDaoLanvoria, starts the transaction, binds
 * it to the DAO, makes one DAO call, then finalizes. On any failure inside that sequence it logs
 * the error, tries a rollback, and rethrows a new Exception that carries only a message. The
 * constructor's replacement of fabricaTransacciones is the only state the methods share, so it
 * must happen before any call.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.ejes.dao.MonedaDao;
import com.lanvoria.ejes.dao.ParidadDao;
import com.lanvoria.ejes.dao.ProveedoresDao;
import com.lanvoria.ejes.entity.Moneda;
import com.lanvoria.ejes.entity.Paridad;
import com.lanvoria.ejes.entity.ParidadKey;
import com.lanvoria.ejes.entity.Proveedores;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.DetalleMiscelaneosDao;
import com.lanvoria.servicio.dao.DetalleSegmentosDao;
import com.lanvoria.servicio.dao.MiscelaneoDao;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.DetalleMiscelaneos;
import com.lanvoria.servicio.entity.DetalleMiscelaneosKey;
import com.lanvoria.servicio.entity.DetalleSegmentos;
import com.lanvoria.servicio.entity.Miscelaneo;
import com.lanvoria.servicio.entity.OrdenReparacion;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Keeps no per-call state in fields; each method holds its transaction and DAO in locals, so calls
 * do not share a transaction with one another.
 */
public class DetalleMiscelaneoFacade extends GenericFacade {
	private static final Logger log = Logger.getLogger(DetalleMiscelaneoFacade.class);

	public DetalleMiscelaneoFacade(String archivoConfiguracion) {
		super();
		// Replaces the transaction factory with a JDBC one built from the given configuration
		// file. Every method here opens its transaction from it, while the DAOs come from the
		// inherited fabricaDaoServicio and fabricaDaoLanvoria.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public Integer agregarDetalleMiscelaneos(DetalleMiscelaneos detalleMiscelaneos) throws Exception {

		// The transaction and the DAO are obtained before the try, so an exception from either
		// lookup reaches the caller as is, with no logging and no rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleMiscelaneosDao detalleMiscelaneosDao = fabricaDaoServicio.getDetalleMiscelaneosDao();
		Integer consecutivo = null;
		try {
			tx.iniciar();
			// Binding must come before the DAO call so that the insert runs inside tx and is
			// covered by the finalizar or rollback that follows.
			detalleMiscelaneosDao.setTransaccion(tx);
			// The generated consecutive number is returned only after finalizar succeeds; if
			// finalizar throws, the catch rolls back and the caller gets an exception instead of
			// the number.
			consecutivo = detalleMiscelaneosDao.guardarObtenerConsecutivo(detalleMiscelaneos);
			tx.finalizar();
			return consecutivo;
		} catch (Exception e) {

			String mensajeError = "No se agregó el Detalle Misceláneo";
			log.error(mensajeError, e);
			// The rollback has its own try so that a rollback failure is only logged and does not
			// replace the exception thrown below.
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Detalle Misceláneo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Detalle Misceláneo";
				log.error(mensajeErrorRollBack, exRollback);
			}

			// The new Exception has no cause attached, so callers see only this message; the
			// original stack trace exists only in the log entry written above.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Same transactional pattern with OrdenReparacionDao; a normal return means both modificar and
	 * finalizar completed without throwing.
	 */
	public void modificarOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();

		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenReparacionDao.modificar(ordenReparacion);
			tx.finalizar();
		} catch (Exception e) {

			String mensajeError = "No se modificó la Orden de Reparación";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	public void modificarDetalleMiscelaneos(DetalleMiscelaneos detalleMiscelaneo) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleMiscelaneosDao detalleMiscelaneoDao = fabricaDaoServicio.getDetalleMiscelaneosDao();

		try {
			tx.iniciar();
			detalleMiscelaneoDao.setTransaccion(tx);
			detalleMiscelaneoDao.modificar(detalleMiscelaneo);
			tx.finalizar();
		} catch (Exception e) {

			String mensajeError = "No se modificó el Detalle Misceláneo";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Detalle Misceláneo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Detalle Misceláneo";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Deletion goes through the same start, bind, call and finalize sequence, so a failed eliminar
	 * or finalizar leads to a rollback attempt.
	 */
	public void eliminarDetalleMiscelaneos(DetalleMiscelaneos detalleMiscelaneo) throws Exception{

		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleMiscelaneosDao detalleMiscelaneoDao = fabricaDaoServicio.getDetalleMiscelaneosDao();

		try {
			tx.iniciar();
			detalleMiscelaneoDao.setTransaccion(tx);
			detalleMiscelaneoDao.eliminar(detalleMiscelaneo);
			tx.finalizar();
		} catch (Exception e) {

			String mensajeError = "No se dió de baja el Detalle Misceláneo";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al dar de baja el Detalle Misceláneo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Detalle Misceláneo";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * The argument serves as the lookup criteria, and the DAO's result is returned, not the
	 * argument. Even this read is finalized, or rolled back on failure.
	 */
	public DetalleSegmentos obtenerDetalleSegmentosPorSecuencia(DetalleSegmentos detalleSegmento) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
		DetalleSegmentos detalleSegmentoSec = null;
		try {
			tx.iniciar();
			detalleSegmentosDao.setTransaccion(tx);
			detalleSegmentoSec = detalleSegmentosDao.obtenerDetalleSegmentoPorSecuencia(detalleSegmento);
			tx.finalizar();
			return detalleSegmentoSec;
		} catch (Exception e) {

			String mensajeError = "No se obtuvieron el Segmento";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al obtener el Segmento";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al obtener el Segmento";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	public List<DetalleMiscelaneos> obtenerTodosDetalleMiscelaneos() throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleMiscelaneosDao detalleMiscelaneoDao = fabricaDaoServicio.getDetalleMiscelaneosDao();
		// This empty list is overwritten by obtenerTodos on success, and the failure path throws,
		// so the caller receives exactly what the DAO returns.
		List<DetalleMiscelaneos> detalleMiscelaneos = new ArrayList<DetalleMiscelaneos>(0);
		try {
			tx.iniciar();
			detalleMiscelaneoDao.setTransaccion(tx);
			detalleMiscelaneos = detalleMiscelaneoDao.obtenerTodos();
			tx.finalizar();
			return detalleMiscelaneos;
		} catch (Exception e) {

			String mensajeError = "No se obtuvieron los Detalles Misceláneo";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Detalles Misceláneo");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Detalles Misceláneo", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	public DetalleMiscelaneos obtenerDetalleMiscelaneosPorId(DetalleMiscelaneosKey detalleMiscelaneoKey)
			throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleMiscelaneosDao detalleMiscelaneoDao = fabricaDaoServicio.getDetalleMiscelaneosDao();
		DetalleMiscelaneos detalleMiscelaneo = null;
		try {
			tx.iniciar();
			detalleMiscelaneoDao.setTransaccion(tx);
			detalleMiscelaneo = detalleMiscelaneoDao.obtenerPorId(detalleMiscelaneoKey);
			tx.finalizar();
			return detalleMiscelaneo;
		} catch (Exception e) {

			// The key's consecutivoMiscelaneo is appended so the thrown message and the log lines
			// identify which detail failed to load.
			String mensajeError = "No se obtuvo el Detalle Misceláneo: "
					+ detalleMiscelaneoKey.getConsecutivoMiscelaneo();
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener el Detalle Misceláneo: "
						+ detalleMiscelaneoKey.getConsecutivoMiscelaneo());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener el Detalle Misceláneo: "
						+ detalleMiscelaneoKey.getConsecutivoMiscelaneo(), exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	public List<DetalleSegmentos> obtenerDetalleSegmentosPorOrdenReparacion(OrdenReparacion ordenReparacion)
			throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
		List<DetalleSegmentos> detalleSegmentos = new ArrayList<DetalleSegmentos>(0);
		// The warehouse id and order id are read before the try, so a null key or a null almacen
		// raises NullPointerException directly to the caller, skipping the log and rollback.
		Short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();
		Integer idOrdenReparacion = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();

		try {
			tx.iniciar();
			detalleSegmentosDao.setTransaccion(tx);
			// The DAO receives the two key parts separately, Short warehouse id first, then the
			// Integer order id.
			detalleSegmentos = detalleSegmentosDao.obtenerDetalleSegmentoPorOrden(idAlmacen, idOrdenReparacion);
			tx.finalizar();
			return detalleSegmentos;
		} catch (Exception e) {

			String mensajeError = "No se obtuvieron los Segmentos";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al obtener los Segmentos";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al obtener los Segmentos";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	public List<DetalleMiscelaneos> obtenerDetalleMiscelaneosPorOrdenReparacion(OrdenReparacion ordenReparacion)
			throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleMiscelaneosDao detalleMiscelaneoDao = fabricaDaoServicio.getDetalleMiscelaneosDao();
		List<DetalleMiscelaneos> detalleMiscelaneos = new ArrayList<DetalleMiscelaneos>(0);
		// Uses the same pre-try key extraction as the segment query above, with the same behavior
		// when parts of the key are null.
		Short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();
		Integer idOrdenReparacion = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();

		try {
			tx.iniciar();
			detalleMiscelaneoDao.setTransaccion(tx);
			detalleMiscelaneos = detalleMiscelaneoDao.obtenerDetalleMiscelaneoPorOrden(idAlmacen, idOrdenReparacion);
			tx.finalizar();
			return detalleMiscelaneos;
		} catch (Exception e) {

			String mensajeError = "No se obtuvieron los Detalles Misceláneo";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Detalles Misceláneo");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Detalles Misceláneo", exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Lists the currencies through this facade's transaction factory and the inherited
	 * fabricaDaoLanvoria.
	 */
	@Override
	public List<Moneda> obtenerTodasMonedas() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Moneda, Paridad and Proveedores DAOs come from fabricaDaoLanvoria rather than
		// fabricaDaoServicio, but still run under this facade's JDBC transaction factory.
		MonedaDao monedaDao = fabricaDaoLanvoria.getMonedaDao();
		List<Moneda> monedas = new ArrayList<Moneda>(0);
		try {
			tx.iniciar();
			monedaDao.setTransaccion(tx);
			monedas = monedaDao.obtenerTodos();
			tx.finalizar();
			return monedas;
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Monedas";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Monedas");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Monedas", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	public Paridad obtenerParidadPorFecha(ParidadKey id) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ParidadDao paridadDao = fabricaDaoLanvoria.getParidadDao();
		// Whatever obtenerPorId returns, null included, replaces this empty Paridad, so a missing
		// parity is not reported as an empty object.
		Paridad paridad = new Paridad();
		try {
			tx.iniciar();
			paridadDao.setTransaccion(tx);
			paridad = paridadDao.obtenerPorId(id);
			tx.finalizar();
			return paridad;
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Paridad";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Paridad");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Paridad", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	public Miscelaneo obtenerMiscelaneoPorId(Integer idMiscelaneo) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		MiscelaneoDao miscelaneoDao = fabricaDaoServicio.getMiscelaneoDao();
		Miscelaneo miscelaneo = null;
		try {
			tx.iniciar();
			miscelaneoDao.setTransaccion(tx);
			// The id is passed through unchanged; a null id is concatenated as "null" in the
			// messages below if the lookup fails.
			miscelaneo = miscelaneoDao.obtenerPorId(idMiscelaneo);
			tx.finalizar();
			return miscelaneo;
		} catch (Exception e) {

			String mensajeError = "No se obtuvo el Miscelaneo: " + idMiscelaneo;
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener el Miscelaneo: " + idMiscelaneo);
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener el Miscelaneo: " + idMiscelaneo, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	public void modificarDetalleSegmentos(DetalleSegmentos detalleSegmento) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();

		try {
			tx.iniciar();
			detalleSegmentosDao.setTransaccion(tx);
			detalleSegmentosDao.modificar(detalleSegmento);
			tx.finalizar();
		} catch (Exception e) {

			String mensajeError = "No se modificó el Segmento";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Segmento";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Segmento";
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * idScope is a primitive int, so unlike the Integer scope in the name-based search it can
	 * never be null.
	 */
	public List<Proveedores> obtenerProveedoresPorScope(int idScope) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ProveedoresDao proveedorDao = fabricaDaoLanvoria.getProveedoresDao();
		List<Proveedores> proveedores = new ArrayList<Proveedores>(0);
		
		try {
			tx.iniciar();
			proveedorDao.setTransaccion(tx);
			// Filtering by scope is done entirely by the DAO; the facade only adds the transaction
			// and error handling.
			proveedores = proveedorDao.obtenerProveedoresPorScope(idScope);
			tx.finalizar();
			return proveedores;
		} catch (Exception e) {

			String mensajeError = "No se obtuvieron los Proveedores del Scope con id: " + idScope;
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Proveedores del Scope con id: " + idScope);
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Proveedores del Scope con id: " + idScope, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	public List<Proveedores> obtenerProveedoresPorIdONombre(String query, Integer idScope) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ProveedoresDao proveedoresDao = fabricaDaoLanvoria.getProveedoresDao();
		List<Proveedores> proveedores = new ArrayList<Proveedores>(0);

		try {
			tx.iniciar();
			proveedoresDao.setTransaccion(tx);
			// query and idScope are forwarded unchanged; how the text is matched against ids or
			// names is left to the DAO.
			proveedores = proveedoresDao.obtenerProveedoresPorIdONombre(query, idScope);
			tx.finalizar();
			return proveedores;
		} catch (Exception e) {
			// Here the rollback is attempted before the original error is logged and without a
			// warning line, so in the log the rollback failure, if any, appears ahead of the
			// cause.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}

			// The query is wrapped in single quotes, so leading or trailing spaces in the search
			// text remain visible in the message and the log.
			String mensajeError = "No se obtuvieron los Proveedores que coincidan con: '" + query + "'";
			log.error(mensajeError, e);

			throw new Exception(mensajeError);
		}
	}

}

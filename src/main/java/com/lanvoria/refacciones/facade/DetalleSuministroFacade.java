/*
 * Wraps each read or write of supply-detail records in its own transaction. Every public method
 * takes a Transaccion from the transaction factory and a DetalleSuministroDao from the DAO
 * factory, calls iniciar, binds the DAO to the transaction, makes exactly one DAO call and then
 * calls finalizar. Any exception in those steps is logged with a message naming the record,
 * followed by a logged rollback attempt whose own failure is only logged; then a new Exception
 * carrying just that message is thrown. The two factory fields, set once in the constructor, are
 * the only state the methods share.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.DetalleSuministroDao;
import com.lanvoria.refacciones.dto.DetalleSuministroDto;
import com.lanvoria.refacciones.dto.ParametrosConsultaRefaccionesPendientesPorSurtir;
import com.lanvoria.refacciones.entity.DetalleSuministro;
import com.lanvoria.refacciones.entity.DetalleSuministroKey;
import com.lanvoria.refacciones.entity.Suministro;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DetalleSuministroFacade {

	private static final Logger log = Logger.getLogger(DetalleSuministroFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	/**
	 * The DAO factory is taken from FactorySingleton without the configuration path; only the
	 * transaction factory is built from archivoConfiguracion.
	 */
	public DetalleSuministroFacade(String archivoConfiguracion) {
		fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Saves one detail record; finalizar is reached only when guardar returns normally, so a
	 * failed save ends in the rollback path instead.
	 */
	public void guardarDetalleSuministro(DetalleSuministro detalleSuministro) throws Exception {
		
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DetalleSuministroDao detalleSuministroDao = this.fabricaDao.getDetalleSuministroDao();

		try {

			// iniciar runs before the DAO receives the transaction, so the DAO call always happens
			// on a transaction that has already been started.
			tx.iniciar();
			detalleSuministroDao.setTransaccion(tx);

			detalleSuministroDao.guardar(detalleSuministro);

			// finalizar sits inside the try, so if it throws, the catch below also logs the error
			// and attempts a rollback.
			tx.finalizar();
			return;

		} catch (Exception e) {
			// Building the message reads the key, its Suministro, that Suministro's key and its
			// almacen, so all of them must be non-null here. For example, partida 3 produces "No
			// se agregó el Detalle Suministro:3 del Almacén: ..." with no space after the colon,
			// unlike the other messages in this class.
			String mensajeError = new StringBuilder("No se agregó el Detalle Suministro:")
					.append(detalleSuministro.getDetalleSuministroKey().getPartidaSuministro())
					.append(" del Almacén: ").append(detalleSuministro.getDetalleSuministroKey()
							.getSuministro().getSuministroKey().getAlmacen().getAlmacenFormateado())
					.append(" del Suministro: ").append(detalleSuministro.getDetalleSuministroKey()
							.getSuministro().getSuministroKey().getIdSuministroFormateado())
					.toString();
			log.error(mensajeError, e);

			// The rollback has its own try so that a failing rollback is only logged and the error
			// thrown below still reaches the caller.
			try {
				String mensajeWarn = new StringBuilder("Intentando hacer rollback al guardar el Detalle Suministro: ")
						.append(detalleSuministro.getDetalleSuministroKey().getPartidaSuministro())
						.append(" del Almacén: ").append(detalleSuministro.getDetalleSuministroKey()
								.getSuministro().getSuministroKey().getAlmacen().getAlmacenFormateado())
						.append(" del Suministro: ").append(detalleSuministro.getDetalleSuministroKey()
								.getSuministro().getSuministroKey().getIdSuministroFormateado())
						.toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = new StringBuilder(
						"Falló al hacer rollback al guardar el Detalle Suministro: ")
								.append(detalleSuministro.getDetalleSuministroKey().getPartidaSuministro())
								.append(" del Almacén: ").append(detalleSuministro.getDetalleSuministroKey()
										.getSuministro().getSuministroKey().getAlmacen().getAlmacenFormateado())
								.append(" del Suministro: ").append(detalleSuministro.getDetalleSuministroKey()
										.getSuministro().getSuministroKey().getIdSuministroFormateado())
								.toString();
				log.error(mensajeErrorRollBack, exRollback);
			}

			// Only the text is passed on; the cause e is logged above but not chained, so callers
			// receive no stack trace of the DAO failure.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Same transaction and error flow as guardarDetalleSuministro, with modificar as the single
	 * DAO call and "modificar" wording in the messages.
	 */
	public void modificarDetalleSuministro(DetalleSuministro detalleSuministro) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DetalleSuministroDao detalleSuministroDao = this.fabricaDao.getDetalleSuministroDao();

		try {

			tx.iniciar();
			detalleSuministroDao.setTransaccion(tx);

			detalleSuministroDao.modificar(detalleSuministro);

			tx.finalizar();
			return;

		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se modificó el Detalle Suministro: ")
					.append(detalleSuministro.getDetalleSuministroKey().getPartidaSuministro())
					.append(" del Almacén: ").append(detalleSuministro.getDetalleSuministroKey()
							.getSuministro().getSuministroKey().getAlmacen().getAlmacenFormateado())
					.append(" del Suministro: ").append(detalleSuministro.getDetalleSuministroKey()
							.getSuministro().getSuministroKey().getIdSuministroFormateado())
					.toString();
			log.error(mensajeError, e);

			try {
				String mensajeWarn = new StringBuilder(
						"Intentando hacer rollback al modificar el Detalle Suministro: ")
								.append(detalleSuministro.getDetalleSuministroKey().getPartidaSuministro())
								.append(" del Almacén: ").append(detalleSuministro.getDetalleSuministroKey()
										.getSuministro().getSuministroKey().getAlmacen().getAlmacenFormateado())
								.append(" del Suministro: ").append(detalleSuministro.getDetalleSuministroKey()
										.getSuministro().getSuministroKey().getIdSuministroFormateado())
								.toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = new StringBuilder(
						"Falló al hacer rollback al modificar el Detalle Suministro: ")
								.append(detalleSuministro.getDetalleSuministroKey().getPartidaSuministro())
								.append(" del Almacén: ").append(detalleSuministro.getDetalleSuministroKey()
										.getSuministro().getSuministroKey().getAlmacen().getAlmacenFormateado())
								.append(" del Suministro: ").append(detalleSuministro.getDetalleSuministroKey()
										.getSuministro().getSuministroKey().getIdSuministroFormateado())
								.toString();
				log.error(mensajeErrorRollBack, exRollback);
			}

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Returns the list exactly as obtenerDetalleSuministroPorSuministro gives it; on failure, an
	 * exception is thrown instead of any list.
	 */
	public List<DetalleSuministro> obtenerDetalleSuminitroPorSuministro(Suministro suministro) throws Exception{
		List<DetalleSuministro> detallesSuministros = new ArrayList<>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DetalleSuministroDao detalleSuministroDao = this.fabricaDao.getDetalleSuministroDao();
		
		try {
			tx.iniciar();
			detalleSuministroDao.setTransaccion(tx);
			
			detallesSuministros = detalleSuministroDao.obtenerDetalleSuministroPorSuministro(suministro);
			
			tx.finalizar();
			return detallesSuministros;
			
		} catch (Exception e) {
			String folioSU = suministro.getSuministroKey().getFolioSU();
			// An empty folio is turned into null, which StringBuilder.append writes as the text
			// "null". For example, folio "" gives "No se obtuvieron los Detalles del Suministro:
			// null".
			folioSU = folioSU.isEmpty() ? null : folioSU;
			String mensajeError = new StringBuilder("No se obtuvieron los Detalles del Suministro: ")
					.append(folioSU).toString();
			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al obtener los Detalles del Suministro: ")
								.append(folioSU).toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder(
						"Falló al hacer rollback al obtener los Detalles del Suministro: ")
								.append(folioSU).toString(), exRollback);
			}

			// The message identifies the supply only by its folio, unlike the save and modify
			// messages, which use almacen, id and partida.
			throw new Exception(mensajeError);
		}
		
	}
	
	/**
	 * Same flow as obtenerDetalleSuminitroPorSuministro, but it calls
	 * obtenerTodosDetalleSuministroDtoPorSuministro and returns DTOs. Its log texts are identical
	 * to that method's, so the log alone does not show which of the two failed.
	 */
	public List<DetalleSuministroDto> obtenerDetalleSuminitroDtoPorSuministro(Suministro suministro) throws Exception{
		List<DetalleSuministroDto> detallesSuministros = new ArrayList<>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DetalleSuministroDao detalleSuministroDao = this.fabricaDao.getDetalleSuministroDao();
		
		try {
			tx.iniciar();
			detalleSuministroDao.setTransaccion(tx);
			
			detallesSuministros = detalleSuministroDao.obtenerTodosDetalleSuministroDtoPorSuministro(suministro);
			
			tx.finalizar();
			return detallesSuministros;
			
		} catch (Exception e) {
			String folioSU = suministro.getSuministroKey().getFolioSU();
			folioSU = folioSU.isEmpty() ? null : folioSU;
			String mensajeError = new StringBuilder("No se obtuvieron los Detalles del Suministro: ")
					.append(folioSU).toString();
			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al obtener los Detalles del Suministro: ")
								.append(folioSU).toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder(
						"Falló al hacer rollback al obtener los Detalles del Suministro: ")
								.append(folioSU).toString(), exRollback);
			}

			throw new Exception(mensajeError);
		}
		
	}
	
	/**
	 * The result is whatever obtenerPorId returns for the key; the DetalleSuministro created on
	 * the line below is not what gets returned after a successful call.
	 */
	public DetalleSuministro obtenerDetalleSuminitroPorId(DetalleSuministroKey detalleSuminitroKey) throws Exception{
		DetalleSuministro detalleSuministro = new DetalleSuministro();
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DetalleSuministroDao detalleSuministroDao = this.fabricaDao.getDetalleSuministroDao();
		
		try {
			tx.iniciar();
			detalleSuministroDao.setTransaccion(tx);
			
			detalleSuministro = detalleSuministroDao.obtenerPorId(detalleSuminitroKey);
			
			tx.finalizar();
			return detalleSuministro;
			
		} catch (Exception e) {
			// Here the message is built from the key argument itself rather than from an entity,
			// so the key's Suministro, its key and its almacen must be non-null for the message to
			// be built.
			String mensajeError = new StringBuilder("No se obtuvo el Detalle Suministro: ")
					.append(detalleSuminitroKey.getPartidaSuministro())
					.append(" del Almacén: ").append(detalleSuminitroKey.getSuministro().getSuministroKey()
							.getAlmacen().getAlmacenFormateado())
					.append(" del Suministro: ").append(detalleSuminitroKey.getSuministro().getSuministroKey()
							.getIdSuministroFormateado())
					.toString();
			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener el Detalle Suministro: ")
						.append(detalleSuminitroKey.getPartidaSuministro())
						.append(" del Almacén: ").append(detalleSuminitroKey.getSuministro().getSuministroKey()
								.getAlmacen().getAlmacenFormateado())
						.append(" del Suministro: ").append(detalleSuminitroKey.getSuministro().getSuministroKey()
								.getIdSuministroFormateado()).toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener el Detalle Suministro: ")
						.append(detalleSuminitroKey.getPartidaSuministro()).append(" del Almacén: ")
						.append(detalleSuminitroKey.getSuministro().getSuministroKey().getAlmacen().getAlmacenFormateado())
						.append(" del Suministro: ").append(detalleSuminitroKey.getSuministro().getSuministroKey()
								.getIdSuministroFormateado()).toString(), exRollback);
			}

			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Fetches pending-to-supply details for a repair order described by parametros; the DAO
	 * receives the whole parameter object.
	 */
	public List<DetalleSuministroDto> obtenerDetalleSuminitrosPorOR(ParametrosConsultaRefaccionesPendientesPorSurtir parametros) throws Exception{
		
		List<DetalleSuministroDto> detallesSuministros = new ArrayList<>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DetalleSuministroDao detalleSuministroDao = this.fabricaDao.getDetalleSuministroDao();
		
		try {
			tx.iniciar();
			detalleSuministroDao.setTransaccion(tx);
			
			detallesSuministros = detalleSuministroDao.obtenerPendientesPorSurtirPorOR(parametros);
			
			tx.finalizar();
			return detallesSuministros;
			
		} catch (Exception e) {
			// Both values are wrapped in single quotes. For example, idAlmacenOr 5 and
			// idOrdenReparacion 120 give "...para la OR con idAlmacen: '5' y consecutivo: '120'".
			String mensajeError = new StringBuilder("No se obtuvieron los Detalles de Suministros para la OR con idAlmacen: '")
					.append(parametros.getIdAlmacenOr()).append("' y consecutivo: '")
					.append(parametros.getIdOrdenReparacion()).append("'").toString();
			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al obtener los Detalles de Suministros para la OR con idAlmacen: '")
								.append(parametros.getIdAlmacenOr()).append("' y consecutivo: '")
								.append(parametros.getIdOrdenReparacion()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder(
						"Falló al hacer rollback al obtener los Detalles de Suministros para la OR con idAlmacen: '")
								.append(parametros.getIdAlmacenOr()).append("' y consecutivo: '")
								.append(parametros.getIdOrdenReparacion()).append("'").toString(), exRollback);
			}

			// As in the other methods, callers get a plain Exception with only the message; the
			// underlying cause appears only in the log.
			throw new Exception(mensajeError);
		}
	}
}

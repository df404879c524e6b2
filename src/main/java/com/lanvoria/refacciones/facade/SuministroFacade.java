/*
 * Wraps each Suministro operation in its own transaction from the configured factory, with one
 * SuministroDao bound to it. These operations are an insert, an update and lookups by repair
 * order, by warehouse or by delivery status. Each method starts the transaction, binds the DAO,
 * makes one DAO call and calls finalizar before returning. On an exception it logs a descriptive
 * error and attempts a rollback, whose own failure is only logged. It then throws a new Exception
 * that carries just the message. The two factories set in the constructor are the only state kept
 * between calls.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.SuministroDao;
import com.lanvoria.refacciones.dto.ParametrosConsultaRefaccionesPendientesPorSurtir;
import com.lanvoria.refacciones.dto.SuministroDto;
import com.lanvoria.refacciones.entity.Suministro;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class SuministroFacade {

	private static final Logger log = Logger.getLogger(SuministroFacade.class);
	/**
	 * Set only in the constructor. Every method requests its SuministroDao from it on each call.
	 */
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	/**
	 * The configuration file selects the transaction settings. The DAO factory is the JDBC one in
	 * every case.
	 */
	public SuministroFacade(final String archivoConfiguracion) {
		super();
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Inserts the record and returns the consecutive number produced by
	 * agregarSuministroObteniendoConsecutivo, after finalizar completes.
	 */
	public Integer guardarSuministroObteniendoConsecutivo(final Suministro suministro) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		Integer consecutivoSuministro = null;
		final SuministroDao suministroDao = this.fabricaDao.getSuministroDao();

		try {
			tx.iniciar();
			suministroDao.setTransaccion(tx);

			consecutivoSuministro = suministroDao.agregarSuministroObteniendoConsecutivo(suministro);

			tx.finalizar();
			return consecutivoSuministro;
		} catch (Exception e) {
			// Extracted first because it is reused in the warning and rollback-failure messages,
			// which name only the warehouse.
			final Short almacenSuministro = suministro.getSuministroKey().getAlmacen().getAlmacen();
			// Lists the identifying fields so the log shows which record failed. The QT, RT and OR
			// parts are written as prefix, warehouse and id joined by dashes. For example,
			// warehouse 5 and quote 120 appear as 'QT-5-120'.
			final String mensajeError = new StringBuilder("No se agregó el Suministro con los datos Almacén: '").append(almacenSuministro)
					.append("', Cliente: '").append(suministro.getCliente().getCliente()).append(" - ")
					.append(suministro.getCliente().getRazonSocial()).append("', Marca: '")
					.append(suministro.getModelo().getModeloKey().getMarca().getMarca()).append("', Modelo: '")
					.append(suministro.getModelo().getModeloKey().getModelo()).append("', Pin: '").append(suministro.getPin())
					.append("', Serie CAT: '").append(suministro.getSerieCat()).append("', Estatus Suministro: '")
					.append(suministro.getEstatusSuministro()).append("', QT: '").append("QT-").append(suministro.getIdAlmacenQt()).append("-")
					.append(suministro.getIdCotizacion()).append("', RT: '").append("RT-").append(suministro.getIdAlmacenRtInicial())
					.append("-").append(suministro.getIdRtInicial()).append("', OR: '").append("OR-").append(suministro.getIdAlmacenOr())
					.append("-").append(suministro.getIdOrdenReparacion()).append("', Comentario: '")
					.append(suministro.getComentarioSuministro()).append("'").toString();
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = new StringBuilder("Intentando hacer rollback al guardar el Suministro del Almacén: '")
						.append(almacenSuministro).append("'").toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				final String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al guardar el Suministro del Almacén: '")
						.append(almacenSuministro).append("'").toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			// The thrown exception carries the full detail text but not the cause, which appears
			// only in the error log above.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Updates the record in its own transaction. All three failure messages identify it by the
	 * folio in its key.
	 */
	public void modificarSuministro(final Suministro suministro) throws Exception {
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final SuministroDao suministroDao = this.fabricaDao.getSuministroDao();

		try {
			tx.iniciar();
			suministroDao.setTransaccion(tx);

			suministroDao.modificar(suministro);

			tx.finalizar();
		} catch (Exception e) {
			final String mensajeError = new StringBuilder("No se modificó el Suministro' ").append(suministro.getSuministroKey().getFolioSU())
					.toString();
			log.error(mensajeError, e);
			try {
				final String mensajeWarn = new StringBuilder("Intentando hacer rollback al modificar el Suministro")
						.append(suministro.getSuministroKey().getFolioSU()).toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				final String mensajeErrorRollBack = new StringBuilder("Falló al hacer rollback al modificar el Suministro")
						.append(suministro.getSuministroKey().getFolioSU()).toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Returns every record with no filter. obtenerTodosSuminitrosPorAlmacen is the variant limited
	 * to given warehouses.
	 */
	@Deprecated
	public List<Suministro> obtenerTodosSuminitros() throws Exception {
		// In the read methods, the empty starting list is replaced on success and never returned,
		// because each catch block ends by throwing.
		List<Suministro> suministros = new ArrayList<Suministro>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		SuministroDao suministroDao = this.fabricaDao.getSuministroDao();

		try {
			tx.iniciar();
			suministroDao.setTransaccion(tx);

			suministros = suministroDao.obtenerTodos();

			tx.finalizar();
			return suministros;
		} catch (Exception e) {
			final String mensajeError = "No se obtuvieron los Suministros";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Suministros");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Suministros", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Unfiltered counterpart of obtenerSuminitrosNoEntregadosPorAlmacen, with the same transaction
	 * and rollback handling.
	 */
	@Deprecated
	public List<Suministro> obtenerSuminitrosNoEntregados() throws Exception {
		List<Suministro> suministros = new ArrayList<Suministro>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		SuministroDao suministroDao = this.fabricaDao.getSuministroDao();

		try {
			tx.iniciar();
			suministroDao.setTransaccion(tx);

			suministros = suministroDao.obtenerSuministrosNoEntregados();
			tx.finalizar();

			return suministros;
		} catch (Exception e) {
			final String mensajeError = "No se obtuvieron los Suministros no Entregados";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Suministros no Entregados");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Suministros no Entregados", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Returns the single object the DAO builds from the query parameters. The starting null is
	 * replaced on success. Failure messages identify the repair order by its warehouse id and
	 * consecutive.
	 */
	public Suministro obtenerSuministroResumenPendientes(final ParametrosConsultaRefaccionesPendientesPorSurtir parametros) throws Exception {
		Suministro suministro = null;
		final Transaccion tx = this.fabricaTransacciones.getTransaccion();
		final SuministroDao suministroDao = this.fabricaDao.getSuministroDao();

		try {
			tx.iniciar();
			suministroDao.setTransaccion(tx);

			suministro = suministroDao.obtenerDatosSuministrosPorOR(parametros);

			tx.finalizar();
			return suministro;
		} catch (Exception e) {
			final String mensajeError = new StringBuilder("No se obtuvieron los Suministros para la OR con idAlmacen: '")
					.append(parametros.getIdAlmacenOr()).append("' y consecutivo: '").append(parametros.getIdOrdenReparacion()).append("'")
					.toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Suministros para la OR con idAlmacen: '")
						.append(parametros.getIdAlmacenOr()).append("' y consecutivo: '").append(parametros.getIdOrdenReparacion()).append("'")
						.toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló hacer rollback al obtener los Suministros para la OR con idAlmacen: '")
						.append(parametros.getIdAlmacenOr()).append("' y consecutivo: '").append(parametros.getIdOrdenReparacion()).append("'")
						.toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * The warehouse array goes to the DAO unchanged. Messages print it with Arrays.toString, so
	 * {1, 3} appears as '[1, 3]' and a null array as 'null'.
	 */
	public List<Suministro> obtenerTodosSuminitrosPorAlmacen(final Integer[] almacenes) throws Exception {
		List<Suministro> suministros = new ArrayList<Suministro>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		SuministroDao suministroDao = this.fabricaDao.getSuministroDao();

		try {
			tx.iniciar();
			suministroDao.setTransaccion(tx);

			suministros = suministroDao.obtenerTodosSuministrosPorAlmacen(almacenes);
			tx.finalizar();
			return suministros;
		} catch (Exception e) {
			final String mensajeError = new StringBuilder("No se obtuvieron los Suministros de los almacenes : ").append(Arrays.toString(almacenes)).toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Suministros de los almacenes : ").append(Arrays.toString(almacenes))
						.toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener los Suministros de los almacenes : ").append(Arrays.toString(almacenes))
						.toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Same flow as the previous method, but it calls the DAO query for records not yet delivered
	 * in the given warehouses.
	 */
	public List<Suministro> obtenerSuminitrosNoEntregadosPorAlmacen(final Integer[] almacenes) throws Exception {
		List<Suministro> suministros = new ArrayList<Suministro>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		SuministroDao suministroDao = this.fabricaDao.getSuministroDao();

		try {
			tx.iniciar();
			suministroDao.setTransaccion(tx);

			suministros = suministroDao.obtenerSuministrosNoEntregadosPorAlmacen(almacenes);
			tx.finalizar();

			return suministros;
		} catch (Exception e) {
			final String mensajeError = new StringBuilder("No se obtuvieron los Suministros no Entregados de los almacenes: ")
					.append(Arrays.toString(almacenes)).toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Suministros no Entregados de los almacenes: ")
						.append(Arrays.toString(almacenes)).toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener los Suministros no Entregados de los almacenes: ")
						.append(Arrays.toString(almacenes)).toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Returns DTO rows for one repair order key, using the same one-call transaction pattern as
	 * the other lookups.
	 */
	public List<SuministroDto> obtenerSuminitroDtoPorOrden(OrdenReparacionKey ordenReparacionKey) throws Exception {
		List<SuministroDto> suministrosDto = new ArrayList<SuministroDto>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		SuministroDao suministroDao = this.fabricaDao.getSuministroDao();

		try {
			tx.iniciar();
			suministroDao.setTransaccion(tx);

			suministrosDto = suministroDao.obtenerSuministrosDtoPorOrdenReparacion(ordenReparacionKey);
			tx.finalizar();

			return suministrosDto;
		} catch (Exception e) {
			// Unlike the other methods, this one attempts the rollback before logging the error
			// and logs no warning first. The thrown message does not name the order.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Detalles Suministros";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
	}
}

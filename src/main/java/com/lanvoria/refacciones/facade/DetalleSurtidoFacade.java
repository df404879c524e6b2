/*
 * Reads the surtido records for one supply-detail line using the same per-call flow as the
 * supply-detail facade. It gets a transaction and a DetalleSurtidoDao from the factories, calls
 * iniciar, binds the DAO, runs the query and calls finalizar. On any exception it logs, tries a
 * rollback whose failure is only logged, and throws a new Exception that carries just the message.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.DetalleSurtidoDao;
import com.lanvoria.refacciones.entity.DetalleSuministro;
import com.lanvoria.refacciones.entity.DetalleSurtido;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DetalleSurtidoFacade {

	private static final Logger log = Logger.getLogger(DetalleSurtidoFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	public DetalleSurtidoFacade(String archivoConfiguracion) {
		fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * The whole DetalleSuministro is passed to the DAO, and the partida and folio used in the
	 * error messages are read from its key.
	 */
	public List<DetalleSurtido> obtenerDetalleSurtidoPorPartida(DetalleSuministro detalleSuministro)
			throws Exception {
		List<DetalleSurtido> detallesSurtido = new ArrayList<>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DetalleSurtidoDao detalleSurtidoDao = this.fabricaDao.getDetalleSurtidoDao();

		try {
			tx.iniciar();
			detalleSurtidoDao.setTransaccion(tx);

			detallesSurtido = detalleSurtidoDao.obtenerDetalleSurtidoPorPartidaSuministro(detalleSuministro);

			tx.finalizar();
			return detallesSurtido;

		} catch (Exception e) {
			Integer partidaSuministro = detalleSuministro.getDetalleSuministroKey().getPartidaSuministro();
			String folioSU = detalleSuministro.getDetalleSuministroKey().getSuministro().getSuministroKey()
					.getFolioSU();
			// An empty folio becomes null and prints as "null". For example, folio "" with partida
			// 2 gives "...del Suministro: null, partida: 2".
			folioSU = folioSU.isEmpty() ? null : folioSU;
			String mensajeError = new StringBuilder(
					"No se obtuvieron los Detalles de Surtido del Suministro: ").append(folioSU)
							.append(", partida: ").append(partidaSuministro).toString();
			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al obtener los Detalles de Surtido del Suministro: ")
								.append(folioSU).append(", partida: ").append(partidaSuministro).toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder(
						"Falló al hacer rollback al obtener los Detalles de Surtido del Suministro: ")
								.append(folioSU).append(", partida: ").append(partidaSuministro).toString(),
						exRollback);
			}

			// The cause e is logged above but not attached to the thrown Exception.
			throw new Exception(mensajeError);
		}

	}
}

/*
 * Wraps each Bitacora INEP data operation (read all, delete one, save one) in its own transaction,
 * taken from the factory built from the configuration file given to the constructor. Every public
 * method follows the same path: get a Transaccion and a DAO, start the transaction, bind the DAO
 * to it, make one DAO call, then call finalizar. On any exception the method logs it, tries a
 * rollback, logs a rollback failure without letting it escape, and rethrows the original
 * exception.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.BitacoraInepDao;
import com.lanvoria.refacciones.entity.BitacoraInep;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BitacoraInepFacade {
	private static final Logger log = Logger.getLogger(BitacoraInepFacade.class);
	/**
	 * Set during field initialisation, before the constructor body runs; all three methods get
	 * their DAOs from this one factory.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	/**
	 * Set only by the constructor from the configuration file path; each method asks it for a
	 * Transaccion on every call.
	 */
	private TransaccionFactory fabricaTransacciones;

	public BitacoraInepFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public List<BitacoraInep> obtenerTodosBitacoraInep() throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Placeholder only: on success the DAO result replaces it, and on failure the exception is
		// rethrown, so the caller never receives this empty list.
		List<BitacoraInep> resultado = new ArrayList<BitacoraInep>(0);

		BitacoraInepDao bitacoraInepDao = fabricaDao.getBitacoraInepDao();

		try {
			tx.iniciar();
			// Binding comes after iniciar and before the DAO call, so the DAO call, finalizar and
			// any rollback all use the same tx object.
			bitacoraInepDao.setTransaccion(tx);
			resultado = bitacoraInepDao.obtenerTodos();
			tx.finalizar();
			return resultado;
		} catch (Exception e) {
			String mensajeError = "Error al obtener los registros de la Bitacora INEP";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al obtener los registros de la Bitacora INEP";
				log.warn(mensajeWarn);
				// A rollback failure is logged and swallowed in the nested catch, so the exception
				// rethrown below is the original e and not the rollback error.
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al obtener los registros de la Bitacora INEP";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw e;
		}
	}
	
	public void eliminarBitacoraInep(BitacoraInep bitacoraInep) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();

		BitacoraInepDao bitacoraInepDao = fabricaDao.getBitacoraInepDao();

		try {
			tx.iniciar();
			bitacoraInepDao.setTransaccion(tx);
			bitacoraInepDao.eliminar(bitacoraInep);
			tx.finalizar();
			return;
		} catch (Exception e) {
			// The identifying fields are read once and reused in the error, warning and
			// rollback-failure messages, so all three log lines name the same record.
			String facturaMov = bitacoraInep.getFacturaMov();
			String folioEp = bitacoraInep.getBitacoraInepKey().getFolioEp();
			String tipoPartida = bitacoraInep.getTipoPartida();
			String mensajeError = new StringBuilder()
					.append("Error al eliminar el registro de la Bitacora INEP con ")
					.append("facturaMov: '")
					.append(facturaMov)
					.append("'")
					.append(", folioEp: '")
					.append(folioEp)
					.append("'")
					.append(", tipo Partida: '")
					.append(tipoPartida)
					.append("'")
					.toString();
			log.error(mensajeError, e);
			try {
				String mensajeWarn = new StringBuilder()
						.append("Intentando hacer rollback al eliminar el registro de la Bitacora INEP con ")
						.append("facturaMov: '")
						.append(facturaMov)
						.append("'")
						.append(", folioEp: '")
						.append(folioEp)
						.append("'")
						.append(", tipo Partida: '")
						.append(tipoPartida)
						.append("'")
						.toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = new StringBuilder()
						.append("Falló al hacer rollback al eliminar el registro de la Bitacora INEP con ")
						.append("facturaMov: '")
						.append(facturaMov)
						.append("'")
						.append(", folioEp: '")
						.append(folioEp)
						.append("'")
						.append(", tipo Partida: '")
						.append(tipoPartida)
						.append("'")
						.toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw e;
		}
	}

	public void guardarBitacoraInep(BitacoraInep bitacoraInep) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		BitacoraInepDao bitacoraInepDao = fabricaDao.getBitacoraInepDao();

		try {
			tx.iniciar();
			bitacoraInepDao.setTransaccion(tx);
			bitacoraInepDao.guardar(bitacoraInep);
			tx.finalizar();
			return;
		} catch (Exception e) {
			// The save path logs folioEp and partida from the key, while the delete path logs
			// facturaMov, folioEp and tipoPartida.
			String folioEp = bitacoraInep.getBitacoraInepKey().getFolioEp();
			String partida = bitacoraInep.getBitacoraInepKey().getPartida();

			String mensajeError = new StringBuilder()
					.append("No se integró la Bitacora INEP ")
					.append(", folioEp: '")
					.append(folioEp)
					.append("'")
					.append("y partida: '")
					.append(partida)
					.append("'")
					.toString();
			log.error(mensajeError, e);

			try {
				String mensajeWarn = new StringBuilder()
						.append("Intentando hacer rollback al integrar la Bitacora INEP ")
						.append(", folioEp: '")
						.append(folioEp)
						.append("'")
						.append("y partida: '")
						.append(partida)
						.append("'")
						.toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = new StringBuilder()
						.append("Falló al hacer rollback al integrar la Bitacora INEP ")
						.append(", folioEp: '")
						.append(folioEp)
						.append("'")
						.append("y partida: '")
						.append(partida)
						.append("'")
						.toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw e;
		}
	}

}

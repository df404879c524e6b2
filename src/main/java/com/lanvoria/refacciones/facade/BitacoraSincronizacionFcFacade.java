/*
 * Gives transactional access to the Bitacora de Sincronización de Facturas de Compra: it lists all
 * records as DTOs, deletes one entity and saves one entity. Each method takes a Transaccion from
 * the factory built from the constructor's configuration file and a DAO from the shared JDBC DAO
 * factory. It then starts the transaction, binds the DAO, makes a single DAO call and calls
 * finalizar. On failure it logs the record's folioEp and partida where an entity is given,
 * attempts a rollback whose own failure is only logged, and rethrows the original exception.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.BitacoraSincronizacionFcDao;
import com.lanvoria.refacciones.dto.BitacoraSincronizacionFcDto;
import com.lanvoria.refacciones.entity.BitacoraSincronizacionFc;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BitacoraSincronizacionFcFacade {

	private static final Logger log = Logger.getLogger(BitacoraSincronizacionFcFacade.class);
	/**
	 * Obtained once per facade instance when the field is initialised, and used by all three
	 * methods to get a BitacoraSincronizacionFcDao on each call.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;

	public BitacoraSincronizacionFcFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Reads through the DAO's DTO query rather than returning entities, and passes the DTO list to
	 * the caller as the DAO returns it.
	 */
	public List<BitacoraSincronizacionFcDto> obtenerTodosBitacoraSincronizacionFcDto() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Never returned on its own: on success the DAO list replaces it, and on failure the
		// exception is rethrown.
		List<BitacoraSincronizacionFcDto> resultado = new ArrayList<BitacoraSincronizacionFcDto>(0);

		BitacoraSincronizacionFcDao bitacoraSincronizacionFcDao = fabricaDao.getBitacoraSincronizacionFcDao();

		try {
			tx.iniciar();
			// Binding follows iniciar and comes before the DAO call, so the DAO call, finalizar
			// and any rollback all act on the same tx.
			bitacoraSincronizacionFcDao.setTransaccion(tx);
			resultado = bitacoraSincronizacionFcDao.obtenerTodosBitacoraSincronizacionFcDto();
			tx.finalizar();
			return resultado;
		} catch (Exception e) {
			String mensajeError = new StringBuilder()
					.append("Error al obtener los registros de la ")
					.append("Bitacora de Sincronización de Facturas de Compra")
					.toString();
			log.error(mensajeError, e);
			try {
				String mensajeWarn = new StringBuilder()
						.append("Intentando hacer rollback al obtener los registros de la ")
						.append("Bitacora de Sincronización de Facturas de Compra")
						.toString();
				log.warn(mensajeWarn);
				// Rollback runs in a nested try so that a failing rollback cannot replace e; the
				// rollback error is logged and the outer catch still rethrows e.
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = new StringBuilder()
						.append("Falló al hacer rollback al obtener los registros de la ")
						.append("Bitacora de Sincronización de Facturas de Compra")
						.toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw e;
		}
	}
	
	public void eliminarBitacoraSincronizacionFc(BitacoraSincronizacionFc bitacoraSincronizacionFc) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		BitacoraSincronizacionFcDao bitacoraSincronizacionFcDao = fabricaDao.getBitacoraSincronizacionFcDao();

		try {
			tx.iniciar();
			bitacoraSincronizacionFcDao.setTransaccion(tx);
			bitacoraSincronizacionFcDao.eliminar(bitacoraSincronizacionFc);
			tx.finalizar();
			return;
		} catch (Exception e) {
			// Key fields are read only on the failure path, from the entity passed in, and then
			// reused in all three log messages for this delete.
			String folioEp = bitacoraSincronizacionFc.getBitacoraSincronizacionFcKey().getFolioEp();
			String partida = bitacoraSincronizacionFc.getBitacoraSincronizacionFcKey().getPartida();
			String mensajeError = new StringBuilder()
					.append("Error al eliminar el registro de la ")
					.append("Bitacora de Sincronización de Facturas de Compra")
					.append(" con ")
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
						.append("Intentando hacer rollback al eliminar el registro de la ")
						.append("Bitacora de Sincronización de Facturas de Compra")
						.append(" con ")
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
						.append("Falló al hacer rollback al eliminar el registro de la ")
						.append("Bitacora de Sincronización de Facturas de Compra")
						.append(" con ")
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
	
	public void guardarBitacoraSincronizacionFc(BitacoraSincronizacionFc bitacoraSincronizacionFc) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		BitacoraSincronizacionFcDao bitacoraSincronizacionFcDao = fabricaDao.getBitacoraSincronizacionFcDao();
		try {
			tx.iniciar();
			bitacoraSincronizacionFcDao.setTransaccion(tx);
			bitacoraSincronizacionFcDao.guardar(bitacoraSincronizacionFc);
			tx.finalizar();
			return;
		} catch (Exception e) {
			// The save path reports the same folioEp and partida key fields as the delete path, so
			// log lines for a record can be matched across both operations.
			String folioEp = bitacoraSincronizacionFc.getBitacoraSincronizacionFcKey().getFolioEp();
			String partida = bitacoraSincronizacionFc.getBitacoraSincronizacionFcKey().getPartida();
			String mensajeError = new StringBuilder()
					.append("No se integró la ")
					.append("Bitacora de Sincronización de Facturas de Compra")
					.append(" con ")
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
						.append("Intentando hacer rollback al integrar la ")
						.append("Bitacora de Sincronización de Facturas de Compra")
						.append(" con ")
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
						.append("Falló al hacer rollback al integrar la ")
						.append("Bitacora de Sincronización de Facturas de Compra")
						.append(" con ")
						.append(", folioEp: '")
						.append(folioEp)
						.append("'")
						.append("y partida: '")
						.append(partida)
						.append("'")
						.toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			// The original exception reaches the caller unchanged, unlike the save in
			// BitacoraListaPartesFacade, which passes on only the message.
			throw e;
		}
	}
}

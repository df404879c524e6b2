/*
 * Saves, updates, deletes and reads client addresses through JDBC DAOs, with each public method
 * running its DAO calls in one transaction taken from the factory when the call starts. Adding and
 * modifying an address also save or update its MR and PMAQ data in that same transaction, in the
 * fixed order address, MR, PMAQ, and first strip the phone down to digits. Every method fails the
 * same way: it logs the error, logs and requests a rollback while swallowing any rollback failure,
 * then throws a new Exception that names the address or client and wraps the original error.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.DatosMrDao;
import com.lanvoria.ejes.dao.DatosPmaqDao;
import com.lanvoria.ejes.dao.DireccionDao;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.DatosMr;
import com.lanvoria.ejes.entity.DatosPmaq;
import com.lanvoria.ejes.entity.Direccion;
import com.lanvoria.ejes.entity.DireccionKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DireccionFacade {

	private static final Logger log = Logger.getLogger(DireccionFacade.class);
	private DaoFactory          fabricaDao;
	private TransaccionFactory  fabricaTransacciones;

	/**
	 * The configuration file name selects only the transaction factory, and the DAO factory comes
	 * from FactorySingleton with no argument.
	 */
	public DireccionFacade(String archivoConfiguracion) {

		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);

	}
	
	/**
	 * Elimina caracteres no numericos del telefono
	 * 
	 * @param direccion
	 */
	private void formatearTelefono(Direccion direccion){
		
		// Every run of non-digit characters is removed, so "(55) 1234-5678" becomes "5512345678".
		// A null phone throws NullPointerException here, and the caller's Direccion object is
		// changed in place.
		String telefono = direccion.getTelefono().replaceAll("[^\\d]+", "");
		direccion.setTelefono(telefono);
		
	}

	/**
	 * Agrega una direccion
	 * 
	 * @param direccion
	 * @param datosMr
	 * @param datosPmaq
	 * @throws Exception
	 */
	public void agregarDireccion(Direccion direccion, DatosMr datosMr, DatosPmaq datosPmaq) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DireccionDao direccionDao = this.fabricaDao.getDireccionDao();
		DatosMrDao datosMRDao = this.fabricaDao.getDatosMRDao();
		DatosPmaqDao datosPmaqDao = this.fabricaDao.getDatosPMAQDao();

		// This runs before tx.iniciar and outside the try, so a failure here reaches the caller
		// directly, with no error log and no rollback attempt.
		formatearTelefono(direccion);
		
		try {

			tx.iniciar();

			// Registra la direccion
			direccionDao.setTransaccion(tx);
			// All three saves share tx, and finalizar is reached only when all three return. If
			// the MR or PMAQ save throws, the rollback is requested after the address has already
			// been saved.
			direccionDao.guardar(direccion);

			// Registra los datos MR
			datosMRDao.setTransaccion(tx);
			datosMRDao.guardar(datosMr);

			// Registra los datos PMAQ
			datosPmaqDao.setTransaccion(tx);
			datosPmaqDao.guardar(datosPmaq);

			tx.finalizar();

		} catch (Exception e) {

			// The messages read the street and exterior number, so direccion must be non-null, or
			// the catch block throws NullPointerException before any rollback.
			String mensajeError = new StringBuilder().append("No se agregó la Dirección: '").append(direccion.getCalle())
					.append("' - '").append(direccion.getNoExterior()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder().append("Intentando hacer rollback al agregar la Dirección: '")
						.append(direccion.getCalle()).append("' - '").append(direccion.getNoExterior()).append("'").toString());
				// The rollback is attempted even when iniciar itself failed. Its errors are logged
				// and dropped, so the original error is the one wrapped and rethrown.
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder().append("Falló al hacer rollback al agregar la Dirección: '")
						.append(direccion.getCalle()).append("' - '").append(direccion.getNoExterior()).append("'").toString(), exRollback);
			}

			// Callers get a plain Exception, and the DAO's own exception type can be reached only
			// through getCause.
			throw new Exception(mensajeError, e);

		}

	}

	/**
	 * Elimina una direccion
	 * 
	 * @param direccion
	 * @throws Exception
	 */
	public void eliminarDireccion(Direccion direccion) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DireccionDao direccionDao = this.fabricaDao.getDireccionDao();

		try {

			tx.iniciar();

			direccionDao.setTransaccion(tx);
			// Only the address DAO is used here, so unlike adding and modifying, deleting does not
			// touch any MR or PMAQ data.
			direccionDao.eliminar(direccion);

			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder().append("No se eliminó la Dirección: '").append(direccion.getCalle())
					.append("' - '").append(direccion.getNoExterior()).append("'").toString();
			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder().append("Intentando hacer rollback al eliminar la Dirección: '")
						.append(direccion.getCalle()).append("' - '").append(direccion.getNoExterior()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollBack) {
				log.error(new StringBuilder().append("Falló al hacer rollback al eliminar la Dirección: '")
						.append(direccion.getCalle()).append("' - '").append(direccion.getNoExterior()).append("'").toString(), exRollBack);
			}

			throw new Exception(mensajeError, e);

		}

	}

	/**
	 * Modifica una direccion
	 * 
	 * @param direccion
	 * @param datosMR
	 * @param datosPMAQ
	 * @throws Exception
	 */
	public void modificarDireccion(Direccion direccion, DatosMr datosMR, DatosPmaq datosPMAQ) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DireccionDao direccionDao = this.fabricaDao.getDireccionDao();
		DatosMrDao datosMRDao = this.fabricaDao.getDatosMRDao();
		DatosPmaqDao datosPmaqDao = this.fabricaDao.getDatosPMAQDao();

		try {

			tx.iniciar();

			// Modifica la direccion
			direccionDao.setTransaccion(tx);
			// Unlike in agregarDireccion, the phone is cleaned after the transaction starts and
			// inside the try, so a failure here does go through the logging and rollback path.
			formatearTelefono(direccion);
			direccionDao.modificar(direccion);

			// Modifica los datos MR
			datosMRDao.setTransaccion(tx);
			datosMRDao.modificar(datosMR);

			// Modifica los datos PMAQ
			datosPmaqDao.setTransaccion(tx);
			// The PMAQ update comes last, so if it fails, the address and MR updates already sent
			// in this transaction are part of the requested rollback.
			datosPmaqDao.modificar(datosPMAQ);

			tx.finalizar();

		} catch (Exception e) {

			String mensajeError = new StringBuilder().append("No se modificó la Dirección: '").append(direccion.getCalle())
					.append("' - '").append(direccion.getNoExterior()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder().append("Intentando hacer rollback al modificar la Dirección: '")
						.append(direccion.getCalle()).append("' - '").append(direccion.getNoExterior()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder().append("Falló al hacer rollback al modificar la Dirección: '")
						.append(direccion.getCalle()).append("' - '").append(direccion.getNoExterior()).append("'").toString(), exRollback);
			}

			throw new Exception(mensajeError, e);

		}

	}

	/**
	 * Obtiene las direcciones de un cliente
	 * 
	 * @param cliente
	 * @return lista de direcciones
	 * @throws Exception
	 */
	public List<Direccion> obtenerPorCliente(Cliente cliente) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DireccionDao direccionDao = this.fabricaDao.getDireccionDao();
		List<Direccion> direcciones = new ArrayList<Direccion>(0);

		try {

			tx.iniciar();

			direccionDao.setTransaccion(tx);
			// The list returned is the one the DAO produced. The empty list created above is
			// replaced on success and dropped on failure, because the method then throws.
			direcciones = direccionDao.obtenerPorCliente(cliente);

			tx.finalizar();
		} catch (Exception e) {

			// The messages identify the client with getCodigoFormateado, so cliente must be
			// non-null for the failure path to complete.
			String mensajeError = new StringBuilder().append("No se obtuvieron las Direcciones del Cliente: '").append(cliente.getCodigoFormateado()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder().append("Intentando hacer rollback al obtener las Direcciones del Cliente: '").append(cliente.getCodigoFormateado()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder().append("Falló al hacer rollback al obtener las Direcciones del Cliente: '").append(cliente.getCodigoFormateado()).append("'").toString(), exRollback);
			}

			throw new Exception(mensajeError, e);
		}

		return direcciones;

	}

	/**
	 * Obtiene una Direccion
	 * 
	 * @param direccionKey
	 * @return Direccion
	 * @throws Exception
	 */
	public Direccion obtenerDireccionPorId(DireccionKey direccionKey) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		DireccionDao direccionDao = this.fabricaDao.getDireccionDao();
		Direccion direccion = null;

		try {

			tx.iniciar();

			direccionDao.setTransaccion(tx);
			direccion = direccionDao.obtenerPorId(direccionKey);

			tx.finalizar();

		} catch (Exception e) {

			// The split literal joins to the same "Dirección" text that the other messages use.
			String mensajeError = new StringBuilder().append("No se obtuvo la Direcci" + "ón: '").append(direccionKey.getCliente())
					.append("' con el consecutivo: '").append(direccionKey.getConsecutivo()).append("'").toString();
			log.error(mensajeError, e);
			try {

				log.warn(new StringBuilder().append("Intentando hacer rollback al obtener la Dirección: '").append(direccionKey.getCliente()).append("' con el consecutivo: '").append(direccionKey.getConsecutivo()).append("'").toString());
				tx.rollback();

			} catch (Exception exRollback) {

				log.error(new StringBuilder().append("Falló al hacer rollback al obtener la Dirección: '").append(direccionKey.getCliente()).append("' con el consecutivo: '").append(direccionKey.getConsecutivo()).append("'").toString(), exRollback);

			}
			throw new Exception(mensajeError, e);

		}

		return direccion;

	}

}

/*
 * Adds, modifies, deletes and reads equipment through a JDBC EquipoDao. Each method takes a
 * transaction from the factory, binds the DAO to it, makes one DAO call and calls finalizar.
 * Adding and modifying check the SQLException vendor code and switch to an "already exists"
 * message for code 1. On any failure every method logs the error, requests a rollback whose own
 * failure is only logged, and throws a new Exception. That exception's message holds the
 * equipment's series and PIN, the id or the filter value, and its cause is the original error.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.EquipoDao;
import com.lanvoria.ejes.entity.Equipo;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class EquipoFacade {

	private static final Logger	log = Logger.getLogger(EquipoFacade.class);
	private DaoFactory			fabricaDao;
	private TransaccionFactory	fabricaTransacciones;

	/**
	 * The configuration file name configures only the transaction factory, and the DAO factory is
	 * taken from FactorySingleton.
	 */
	public EquipoFacade(String archivoConfiguracion) {

		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();

		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);

	}

	/**
	 * Agrega un Equipo
	 * 
	 * @param equipo
	 * @throws Exception
	 */
	public void agregarEquipo(Equipo equipo) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		EquipoDao equipoDao = this.fabricaDao.getEquipoDao();

		try {

			tx.iniciar();

			// The DAO must be bound after iniciar and before guardar, so the insert runs on the
			// transaction that finalizar or rollback later ends.
			equipoDao.setTransaccion(tx);
			equipoDao.guardar(equipo);

			tx.finalizar();
		} catch (Exception e) {

			String mensajeError = new StringBuilder().append("No se agregó el Equipo: '").append(equipo.getSerie()).append("' - '").append(equipo.getPin()).append("'").toString();

			// Only an exception that is itself an SQLException with vendor error code 1 picks the
			// "already exists" text. A wrapped SQLException or any other code keeps the generic
			// message. The check changes only the text, and the rollback and rethrow happen the
			// same way in both cases.
			if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1)
				mensajeError = new StringBuilder().append("El Equipo: '").append(equipo.getSerie()).append("' - '").append(equipo.getPin()).append("' ya existe").toString();

			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder().append("Intentando hacer rollback al agregar el Equipo: '").append(equipo.getSerie()).append("' - '").append(equipo.getPin()).append("'").toString());
				// Rollback errors are logged and swallowed so the rethrown exception always
				// carries the insert failure as its cause.
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder().append("Falló al hacer rollback al agregar el Equipo: '").append(equipo.getSerie()).append("' - '").append(equipo.getPin()).append("'").toString(), exRollback);
			}

			throw new Exception(mensajeError, e);

		}

	}

	/**
	 * Da de baja un Equipo
	 * 
	 * @param equipo
	 * @throws Exception
	 */
	public void eliminarEquipo(Equipo equipo) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		EquipoDao equipoDao = this.fabricaDao.getEquipoDao();

		try {

			tx.iniciar();

			equipoDao.setTransaccion(tx);
			// Whatever the DAO's eliminar does runs in its own transaction and gets the same
			// rollback on failure as the other writes.
			equipoDao.eliminar(equipo);

			tx.finalizar();

		} catch (Exception e) {
			// Unlike adding and modifying, deleting has no vendor-code check, so every failure
			// here uses the generic message.
			String mensajeError = new StringBuilder().append("No se eliminó el Equipo: '").append(equipo.getSerie()).append("' - '").append(equipo.getPin()).append("'").toString();
			log.error(mensajeError, e);

			try {
				log.warn(new StringBuilder().append("Intentando hacer rollback al dar de baja el Equipo: '").append(equipo.getSerie()).append("' - '").append(equipo.getPin()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder().append("Falló al hacer rollback al dar de baja el Equipo: '").append(equipo.getSerie()).append("' - '").append(equipo.getPin()).append("'").toString(), exRollback);

			}

			throw new Exception(mensajeError, e);

		}

	}

	/**
	 * Modifica un Equipo
	 * 
	 * @param id
	 * @param equipo
	 * @throws Exception
	 */
	public void modificarEquipo(String id, Equipo equipo) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		EquipoDao equipoDao = this.fabricaDao.getEquipoDao();

		try {

			tx.iniciar();

			equipoDao.setTransaccion(tx);
			// The id is passed apart from equipo, so the DAO gets both the identifier to match and
			// the new values, while the messages below use only the series and PIN.
			equipoDao.modificar(id, equipo);

			tx.finalizar();
		} catch (Exception e) {

			String mensajeError = new StringBuilder().append("No se modificó el Equipo: '").append(equipo.getSerie()).append("' - '").append(equipo.getPin()).append("'").toString();

			// This is the same code-1 check as in agregarEquipo, so a modification rejected with
			// that vendor code is reported as already existing.
			if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1)
				mensajeError = new StringBuilder().append("El Equipo: '").append(equipo.getSerie()).append("' - '").append(equipo.getPin()).append("' ya existe").toString();

			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder().append("Intentando hacer rollback al modificar el Equipo: '").append(equipo.getSerie()).append("' - '").append(equipo.getPin()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder().append("Falló al hacer rollback al modificar el Equipo: '").append(equipo.getSerie()).append("' - '").append(equipo.getPin()).append("'").toString(), exRollback);
			}

			throw new Exception(mensajeError, e);

		}

	}

	/**
	 * Obtiene un equipo
	 * 
	 * @param id
	 * @return Equipo
	 * @throws Exception
	 */
	public Equipo obtenerEquipoPorId(String id) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		EquipoDao equipoDao = this.fabricaDao.getEquipoDao();
		Equipo equipo = null;

		try {

			tx.iniciar();

			equipoDao.setTransaccion(tx);
			equipo = equipoDao.obtenerPorId(id);

			tx.finalizar();
		} catch (Exception e) {

			// StringBuilder.append writes a null id as "null", so building the message never fails
			// for a null id.
			String mensajeError = new StringBuilder().append("No se obtuvo el Equipo: '").append(id).append("'").toString();

			log.error(mensajeError, e);

			try {

				log.warn(new StringBuilder().append("Intentando hacer rollback al obtener el Equipo: '").append(id).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder().append("Falló al hacer rollback al obtener el Equipo: '").append(id).append("'").toString(), exRollback);

			}
			throw new Exception(mensajeError, e);

		}

		return equipo;

	}

	/**
	 * Obtiene todos los Equipos
	 * 
	 * @return lista de equipos
	 * @throws Exception
	 */
	public List<Equipo> obtenerTodosEquipos() throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		EquipoDao equipoDao = this.fabricaDao.getEquipoDao();
		List<Equipo> equipos = new ArrayList<Equipo>(0);

		try {

			tx.iniciar();

			equipoDao.setTransaccion(tx);
			// The list is whatever obtenerRegistrosActivos returns, and no further filtering or
			// sorting is applied here.
			equipos = equipoDao.obtenerRegistrosActivos();

			tx.finalizar();

		} catch (Exception e) {

			// A fixed message is used because this method has no argument that could identify the
			// request.
			String mensajeError = "No se obtuvieron los Equipos";

			log.error(mensajeError, e);

			try {

				log.warn("Intentando hacer rollback al obtener los Equipos");
				tx.rollback();

			} catch (Exception exRollback) {

				log.error("Falló al hacer rollback al obtener los Equipos", exRollback);

			}

			throw new Exception(mensajeError, e);

		}

		return equipos;

	}

	/**
	 * Obtiene equipos con una serie especifica
	 * 
	 * @param serie
	 * @return lista de equipos
	 * @throws Exception
	 */
	public List<Equipo> obtenerEquiposPorSerie(String serie) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		EquipoDao equipoDao = this.fabricaDao.getEquipoDao();
		List<Equipo> equipos = new ArrayList<Equipo>(0);

		try {

			tx.iniciar();

			equipoDao.setTransaccion(tx);
			// The series goes to the DAO unchanged, with no trimming or normalizing, and a null
			// series shows up in the messages as "null".
			equipos = equipoDao.obtenerEquipoPorSerie(serie);

			tx.finalizar();

		} catch (Exception e) {

			String mensajeError = new StringBuilder().append("No se obtuvieron los Equipos con Serie: '").append(serie).append("'").toString();

			log.error(mensajeError, e);

			try {

				log.warn(new StringBuilder().append("Intentando hacer rollback al obtener los Equipos con Serie: '").append(serie).append("'").toString());
				tx.rollback();

			} catch (Exception exRollback) {

				log.error(new StringBuilder().append("Falló al hacer rollback al obtener los Equipos con Serie: '").append(serie).append("'").toString(), exRollback);

			}

			throw new Exception(mensajeError, e);

		}

		return equipos;

	}

	/**
	 * Obtiene equipos con una PIN especifica
	 * 
	 * @param pin
	 * @return lista de equipos
	 * @throws Exception
	 */
	public List<Equipo> obtenerEquiposPorPin(String pin) throws Exception {

		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		EquipoDao equipoDao = this.fabricaDao.getEquipoDao();
		List<Equipo> equipos = new ArrayList<Equipo>(0);

		try {

			tx.iniciar();

			equipoDao.setTransaccion(tx);
			// The PIN goes to the DAO unchanged, and like the series lookup, a null PIN is written
			// into the messages as "null".
			equipos = equipoDao.obtenerEquipoPorPin(pin);

			tx.finalizar();

		} catch (Exception e) {

			String mensajeError = new StringBuilder().append("No se obtuvieron los Equipos con PIN: '").append(pin).append("'").toString();

			log.error(mensajeError, e);

			try {

				log.warn(new StringBuilder().append("Intentando hacer rollback al obtener los Equipos con PIN: '").append(pin).append("'").toString());
				tx.rollback();

			} catch (Exception exRollback) {

				log.error(new StringBuilder().append("Falló al hacer rollback al obtener los Equipos con PIN: '").append(pin).append("'").toString(), exRollback);

			}
			throw new Exception(mensajeError, e);

		}

		return equipos;

	}

}

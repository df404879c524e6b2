/*
 * Runs create, update, deactivate and lookup operations on DiaFestivo records, each inside its own
 * JDBC transaction. The constructor builds the transaction factory from a configuration path, and
 * each method takes a new Transaccion from it and a DAO from the inherited DAO factory. Each
 * method starts the transaction, binds it to the DAO, makes one DAO call and then finishes it. On
 * any failure the method logs the error, tries a rollback, and throws a new Exception that holds
 * only a fixed message.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.DiaFestivoDao;
import com.lanvoria.servicio.entity.DiaFestivo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class DiaFestivoFacade extends GenericFacade {
	// Obtenemos el Log
	private static final Logger log = Logger.getLogger(DiaFestivoFacade.class);

	/**
	 * Facade para realizar las operaciones básicas de DiaFestivo.
	 * 
	 * @param archivoConfiguracion
	 *            Contiene el Path del archivo de configuración.
	 */
	public DiaFestivoFacade(String archivoConfiguracion) {
		// Only the transaction factory is assigned here; fabricaDaoServicio is not set in this
		// constructor, so it must already be provided by GenericFacade before any method runs.
		this.fabricaTransacciones = FactorySingleton
				.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Agregar Dia Festivo.
	 * 
	 * @param diaFestivo
	 *            Entity DiaFestivo.
	 */
	public void agregarDiaFestivo(DiaFestivo diaFestivo) throws Exception {
		// The transaction is obtained outside the try, so if getTransaccion itself throws, no
		// rollback is attempted and that exception reaches the caller unchanged.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DiaFestivoDao diaFestivoDao = fabricaDaoServicio.getDiaFestivoDao();
		try {
			tx.iniciar();
			// The DAO must receive the transaction before guardar is called; the save then runs
			// inside the transaction that was just started.
			diaFestivoDao.setTransaccion(tx);
			diaFestivoDao.guardar(diaFestivo);
			// finalizar is inside the try, so a failure while finishing the transaction also leads
			// to the rollback path.
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Día Festivo";
			log.error(mensajeError, e);
			// The rollback has its own try so that a failed rollback is only logged; the caller
			// still gets the "No se agregó" exception rather than the rollback error.
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Día Festivo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Día Festivo";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// The new Exception carries only the message and not e as its cause, so the stack
			// trace of the DAO failure is available only in the log written above.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Modificar Dia Festivo.
	 * 
	 * @param diaFestivo
	 *            Entity DiaFestivo.
	 */
	public void modificarDiaFestivo(DiaFestivo diaFestivo) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DiaFestivoDao diaFestivoDao = fabricaDaoServicio.getDiaFestivoDao();
		try {
			tx.iniciar();
			diaFestivoDao.setTransaccion(tx);
			diaFestivoDao.modificar(diaFestivo);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó el Día Festivo";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Día Festivo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Día Festivo";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Dar de Baja Dia Festivo.
	 * 
	 * @param diaFestivo
	 *            Entity DiaFestivo.
	 */
	public void darDeBajaDiaFestivo(DiaFestivo diaFestivo) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DiaFestivoDao diaFestivoDao = fabricaDaoServicio.getDiaFestivoDao();
		try {
			tx.iniciar();
			diaFestivoDao.setTransaccion(tx);
			// A deactivation takes the same path as a save or update; only the DAO method differs.
			diaFestivoDao.darDeBaja(diaFestivo);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se dió de baja el Día Festivo";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al dar de baja el Día Festivo";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Día Festivo";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Obtener todos los Días Festivos.
	 * 
	 * @return Regresa una lista de DiaFestivo.
	 */
	public List<DiaFestivo> obtenerTodosDiaFestivo() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DiaFestivoDao diaFestivoDao = fabricaDaoServicio.getDiaFestivoDao();
		// The list is replaced by whatever obtenerTodos returns when it succeeds; if it fails, the
		// method throws, so this initial empty list is never returned.
		List<DiaFestivo> diaFestivo = new ArrayList<DiaFestivo>(0);
		try {
			tx.iniciar();
			diaFestivoDao.setTransaccion(tx);
			diaFestivo = diaFestivoDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Días Festivos";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Días Festivos");
				// The rollback is attempted even when the failure came from tx.iniciar(), before
				// the transaction had started.
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Días Festivos", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return diaFestivo;
	}

	/**
	 * Obtener el Día Festivo por ID.
	 * 
	 * @param fecha
	 *            Contiene la fecha para buscar el DiaFestivo.
	 * @return Regresa un objeto DiaFestivo con los datos relacionados al ID.
	 */
	public DiaFestivo obtenerDiaFestivoPorId(Date fecha) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DiaFestivoDao diaFestivoDao = fabricaDaoServicio.getDiaFestivoDao();
		DiaFestivo diaFestivo = null;
		try {
			tx.iniciar();
			diaFestivoDao.setTransaccion(tx);
			// The record is looked up by its date, so the Date passed in acts as the record's ID.
			diaFestivo = diaFestivoDao.obtenerPorId(fecha);
			tx.finalizar();
		} catch (Exception e) {
			// The Date is concatenated with its toString form, so the message shows the full date
			// and time text of the lookup key.
			String mensajeError = "No se obtuvo el Día Festivo: " + fecha;
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener el Día Festivo: " + fecha);
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener el Día Festivo: " + fecha, exRollback);
			}
			throw new Exception(mensajeError);
		}
		// If the DAO finds no match, whatever obtenerPorId returns (possibly null) is passed back;
		// no exception is raised for a missing record.
		return diaFestivo;
	}
	
	/**
	 * Obtiene todos los días festivos del año capturado.
	 * 
	 * @param ano
	 *            Año para buscar los días festivos.
	 * @return Regresa una lista de DiaFestivo por año.
	 */
	public List<DiaFestivo> obtenerDiaFestivosPorAno(String ano) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DiaFestivoDao diaFestivoDao = fabricaDaoServicio.getDiaFestivoDao();
		List<DiaFestivo> diaFestivo = new ArrayList<DiaFestivo>(0);
		try {
			tx.iniciar();
			diaFestivoDao.setTransaccion(tx);
			// The year is passed to the DAO as the given String without any parsing or validation,
			// so any format checks are left to the DAO.
			diaFestivo = diaFestivoDao.obtenerDiasFestivosPorAno(ano);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Días Festivos del año: " + ano;
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Días Festivos del año: " + ano);
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Días Festivos del año: " + ano, exRollback);
			}
			throw new Exception(mensajeError);
		}
		return diaFestivo;
	}
}

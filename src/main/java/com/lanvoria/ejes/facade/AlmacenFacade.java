/*
 * Runs each almacen operation as its own database unit of work: every public method takes a new
 * Transaccion from the factory built from the configuration file, gets an AlmacenDao, calls
 * iniciar, binds the DAO to that transaction, makes one DAO call and then calls finalizar. Any
 * exception, including one from iniciar or finalizar, is logged and followed by a rollback attempt
 * whose own failure is only logged. The method then rethrows a plain Exception that carries a
 * readable message and the original cause. No transaction or DAO survives between calls; apart
 * from the logger, the two factory fields are the only shared state.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.AlmacenDao;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AlmacenFacade {

	private static final Logger				log	= Logger.getLogger(AlmacenFacade.class);

	/**
	 * Set once in the constructor from the configuration file path; it hands out a fresh
	 * Transaccion on every method call.
	 */
	private TransaccionFactory	fabricaTransacciones;
	private DaoFactory						fabricaDaoLanvoria;

	/**
	 * Both factories come from FactorySingleton, but only the transaction factory depends on the
	 * configuration file; the DAO factory is obtained without it.
	 */
	public AlmacenFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
		fabricaDaoLanvoria = FactorySingleton.getDaoFactoryJdbc();
	}

	/**
	 * Inserts a new almacen. If an exception reaches the catch block while almacen is null,
	 * building the message throws a NullPointerException, which replaces the original error and
	 * skips the rollback.
	 */
	public void agregarAlmacen(Almacen almacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();
		try {
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacenDao.guardar(almacen);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se agregó el Almacén: '").append(almacen.getAlmacenFormateado()).append("'")
					.toString();
			// Only a SQLException carrying vendor error code 1 switches to the "ya existe"
			// wording. Any other code, or a different exception type that wraps a SQLException,
			// keeps the generic message.
			if (e instanceof SQLException && ((SQLException)e).getErrorCode() == 1) {
				mensajeError = new StringBuilder("El Almacén: '").append(almacen.getAlmacenFormateado()).append("' ya existe")
						.toString();
			}
			log.error(mensajeError, e);
			// The rollback runs in its own try, so a failed rollback is only logged and the caller
			// still gets the original cause in the exception thrown below.
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al agregar el Almacén: '")
						.append(almacen.getAlmacenFormateado()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al agregar el Almacén: '")
						.append(almacen.getAlmacenFormateado()).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Passes the whole almacen to darDeBaja under a new transaction; error handling follows
	 * agregarAlmacen but has no duplicate-key message.
	 */
	public void darDeBajaAlmacen(Almacen almacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();
		try {
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacenDao.darDeBaja(almacen);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se dio de baja el Almacén: '")
					.append(almacen.getAlmacenFormateado()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al dar de baja el Almacén: '")
						.append(almacen.getAlmacenFormateado()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al dar de baja el Almacén: '")
						.append(almacen.getAlmacenFormateado()).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Uses the same transaction and error pattern as darDeBajaAlmacen, with the DAO's modificar as
	 * the single call.
	 */
	public void modificarAlmacen(Almacen almacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();
		try {
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacenDao.modificar(almacen);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se modificó el Almacén: '")
					.append(almacen.getAlmacenFormateado()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al modificar el Almacén: '")
						.append(almacen.getAlmacenFormateado()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al modificar el Almacén: '")
						.append(almacen.getAlmacenFormateado()).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Reads one almacen by its short id inside a transaction and returns whatever obtenerPorId
	 * yields. The error messages carry the id itself, so the catch block needs no almacen object.
	 */
	public Almacen obtenerAlmacenPorId(short idAlmacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();
		Almacen almacen = new Almacen();
		try {
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacen = almacenDao.obtenerPorId(idAlmacen);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se obtuvo el Almacén con ID: '").append(idAlmacen).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener el Almacén con ID: '")
						.append(idAlmacen).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al modificar el Almacén con ID: '")
						.append(idAlmacen).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return almacen;
	}
	
	public List<Almacen> obtenerTodosAlmacen() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();
		List<Almacen> almacenes = new ArrayList<>(0);
		try{
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacenes = almacenDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Almacenes";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Almacenes");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Almacenes", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return almacenes;
	}
	
	/**
	 * Delegates to obtenerTodosAlmacen and returns the same list, so both names share one
	 * transaction path; the annotation points callers to the other name.
	 */
	@Deprecated
	public List<Almacen> obtenerTodosAlmacenes() throws Exception {
		List<Almacen> todosAlmacenes = obtenerTodosAlmacen();
		return todosAlmacenes;
	}
	
	/**
	 * Asks the DAO for the next suggested almacen id inside a transaction and narrows the result
	 * to short.
	 */
	public short obtenerSiguienteIdAlmacen() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();
		int idAlmacen = 0;
		try{
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			idAlmacen = almacenDao.obtenerSiguienteIdAlmacen();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el ID Almacén sugerido";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener el ID Almacén sugerido");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener el ID Almacén sugerido", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		// The cast keeps only the low 16 bits: 32767 stays 32767, but 32768 comes back as -32768
		// and 40000 as -25536.
		return (short) idAlmacen;
	}
	
	/**
	 * Returns whatever the DAO's obtenerRegistrosActivos yields; this method applies no filtering
	 * of its own.
	 */
	public List<Almacen> obtenerTodosAlmacenesActivos() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();
		List<Almacen> almacenes = new ArrayList<>(0);
		try{
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacenes = almacenDao.obtenerRegistrosActivos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Almacenes activos";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Almacenes activos");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Almacenes activos", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return almacenes;
	}
	
	/**
	 * Lists the almacenes of one sucursal; unlike the add, delete and update methods, its error
	 * path tolerates a null argument.
	 */
	public List<Almacen> obtenerAlmacenesPorSucursal(Sucursal sucursal) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();
		List<Almacen> almacenes = new ArrayList<>(0);
		try{
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacenes = almacenDao.obtenerPorSucursal(sucursal);
			tx.finalizar();
		} catch (Exception e) {
			// Revisamos si la sucursal fue nula, para no generar un error al acceder a la propiedad que se habia pasado como parametro original del metodo.
			String idSucursal = sucursal == null ? null :sucursal.getSucursalFormateado();
			String mensajeError = new StringBuilder("No se obtuvieron los Almacenes de la Sucursal: '")
					.append(idSucursal).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Almacenes de la Sucursal: '")
						.append(idSucursal).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener los Almacenes de la Sucursal: '")
						.append(idSucursal).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return almacenes;
	}
	
	/**
	 * Lists almacenes for a tipoTaller string. A null tipoTaller is written as the text null in
	 * the messages rather than causing another exception.
	 */
	public List<Almacen> obtenerAlmacenesPorTipoTaller(String tipoTaller) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AlmacenDao almacenDao = fabricaDaoLanvoria.getAlmacenDao();
		List<Almacen> almacenes = new ArrayList<>(0);
		try{
			tx.iniciar();
			almacenDao.setTransaccion(tx);
			almacenes = almacenDao.obtenerPorTipoTaller(tipoTaller);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se obtuvieron los Almacenes del tipo de taller: '")
					.append(tipoTaller).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Almacenes del tipo de taller: '")
						.append(tipoTaller).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener los Almacenes del tipo de taller: '")
						.append(tipoTaller).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return almacenes;
	}
	
}

package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.ColoniaDao;
import com.lanvoria.ejes.entity.Colonia;
import com.lanvoria.ejes.entity.ColoniaKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Each public method runs exactly one DAO call inside its own transaction from the factory built
 * for the configuration file. On failure it logs, tries a rollback and rethrows a new Exception
 * whose message names the colony and whose cause is the original error.
 */
public class ColoniaFacade {

	private static final Logger log = Logger.getLogger(ColoniaFacade.class);

	private DaoFactory fabricaDao;

	private TransaccionFactory fabricaTransacciones;

	/**
	 * The DAO factory is the shared JDBC one; only the transaction factory depends on
	 * archivoConfiguracion.
	 */
	public ColoniaFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton
				.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public void agregarColonia(Colonia colonia) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para la colonia.
		ColoniaDao coloniaDao = fabricaDao.getColoniaDao();

		try {
			tx.iniciar();
			// Binds the DAO to the transaction started above. Keep it ahead of the DAO call so
			// that call runs within tx.
			coloniaDao.setTransaccion(tx);

			// Se guarda la colonia
			coloniaDao.guardar(colonia);

			tx.finalizar();

		} catch (Exception e) {
			String mensajeError = "No se agregó la Colonia: '" + colonia.getDescripcion() + "'";
			log.error(mensajeError, e);
			// A rollback failure is only logged and swallowed, so the exception thrown next still
			// carries the original cause rather than the rollback error.
			try {
				log.warn("Intentando hacer rollback al agregar la Colonia: '" + colonia.getDescripcion() + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al agregar la Colonia: '" + colonia.getDescripcion() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

	}
	
	/**
	 * Same flow as agregarColonia, but returns the consecutive number the DAO generates for the
	 * new colony.
	 */
	public int agregarColoniaYObtenerConsecutivo(Colonia colonia) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para la colonia.
		ColoniaDao coloniaDao = fabricaDao.getColoniaDao();

		try {
			tx.iniciar();
			coloniaDao.setTransaccion(tx);

			// Se guarda la colonia
			int consecutivoGenerado = coloniaDao.guardarYObtenerConsecutivo(colonia);

			tx.finalizar();
			
			// The generated number is returned only after tx.finalizar succeeds. If finalizar
			// throws, the number is discarded and the caller gets the wrapped exception instead.
			return consecutivoGenerado;

		} catch (Exception e) {
			String mensajeError = "No se agregó la Colonia: '" + colonia.getDescripcion() + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al agregar la Colonia: '" + colonia.getDescripcion() + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al agregar la Colonia: '" + colonia.getDescripcion() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

	}

	public void darDeBajaColonia(Colonia colonia) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para la colonia.
		ColoniaDao coloniaDao = fabricaDao.getColoniaDao();

		try {
			tx.iniciar();
			coloniaDao.setTransaccion(tx);

			// Se da de baja la colonia
			coloniaDao.darDeBaja(colonia);

			tx.finalizar();

		} catch (Exception e) {
			String mensajeError = "No se dió de baja la Colonia: '" + colonia.getDescripcion() + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al dar de baja la Colonia: '" + colonia.getDescripcion() + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al dar de baja la Colonia: '" + colonia.getDescripcion() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

	}

	public void modificarColonia(Colonia colonia) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para la colonia.
		ColoniaDao coloniaDao = fabricaDao.getColoniaDao();

		try {
			tx.iniciar();
			coloniaDao.setTransaccion(tx);

			// Se modifica la colonia
			coloniaDao.modificar(colonia);

			tx.finalizar();

		} catch (Exception e) {
			String mensajeError = "No se modificó la Colonia: '" + colonia.getDescripcion() + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al modificar la Colonia: '" + colonia.getDescripcion() + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al modificar la Colonia: '" + colonia.getDescripcion() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

	}

	/**
	 * Reads also open a transaction and roll it back on failure, following the same pattern as the
	 * writes.
	 */
	public List<Colonia> obtenerTodosColonias() throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para la colonia.
		ColoniaDao coloniaDao = fabricaDao.getColoniaDao();
		// This is only a placeholder. On success it is replaced by whatever the DAO returns, null
		// included, and on failure the method throws, so this empty list is never returned.
		List<Colonia> colonias = new ArrayList<Colonia>(0);

		try {
			tx.iniciar();
			coloniaDao.setTransaccion(tx);

			// Se obtienen todas las colonias
			colonias = coloniaDao.obtenerTodos();

			tx.finalizar();

		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Colonias";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Colonias");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Colonias", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

		return colonias;
	}

	public Colonia obtenerColoniaPorId(ColoniaKey coloniaKey) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para la colonia.
		ColoniaDao coloniaDao = fabricaDao.getColoniaDao();
		// The result is returned exactly as obtenerPorId gives it, with no null check here.
		Colonia colonia = null;

		try {
			tx.iniciar();
			coloniaDao.setTransaccion(tx);

			// Se obtiene la colonia
			colonia = coloniaDao.obtenerPorId(coloniaKey);

			tx.finalizar();

		} catch (Exception e) {
			// The message identifies the request by the colony part of the key only.
			String mensajeError = "No se obtuvo la Colonia: '" + coloniaKey.getColonia() + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Colonia: '" + coloniaKey.getColonia() + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Colonia: '" + coloniaKey.getColonia() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

		return colonia;
	}

	public List<Colonia> obtenerColoniasPorLocalidad(ColoniaKey coloniaKey) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para la colonia.
		ColoniaDao coloniaDao = fabricaDao.getColoniaDao();
		List<Colonia> colonias = new ArrayList<Colonia>(0);

		try {
			tx.iniciar();
			coloniaDao.setTransaccion(tx);

			// Se obtienen las colonias de la localidad
			colonias = coloniaDao.obtenerColoniasPorLocalidad(coloniaKey);

			tx.finalizar();

		} catch (Exception e) {
			// The message names only the localidad part of the key, since that is what this lookup
			// filters on.
			String mensajeError = "No se obtuvieron las Colonias de la Localidad: '" + coloniaKey.getLocalidad() + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Colonias por Localidad: '" + coloniaKey.getLocalidad() + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Colonias por Localidad: '" + coloniaKey.getLocalidad() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

		return colonias;
	}

	public List<Colonia> obtenerColoniasPorDescripcion(ColoniaKey coloniaKey, String descripcion) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para la colonia.
		ColoniaDao coloniaDao = fabricaDao.getColoniaDao();
		List<Colonia> colonias = new ArrayList<Colonia>(0);

		try {
			tx.iniciar();
			coloniaDao.setTransaccion(tx);

			// Se obtienen las colonias que coinciden con la descripción
			colonias = coloniaDao.obtenerColoniasPorDescripcion(coloniaKey, descripcion);

			tx.finalizar();

		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Colonias con: '" + descripcion + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Colonias con: '" + descripcion + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Colonias con: '" + descripcion + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

		return colonias;
	}

}

/*
 * Exposes the Modelo persistence operations, each wrapped in its own transaction. Every operation
 * follows one sequence. It takes a Transaccion from the transaction factory and a ModeloDao from
 * the DAO factory, starts the transaction, binds it to the DAO, runs one DAO call and then
 * finalizes. Any exception raised in that span is logged with a message describing the failed
 * operation. A rollback attempt follows, and a failure of the rollback itself is only logged. The
 * exception is then rethrown as a plain Exception that carries that message and the original
 * cause. The two factories are the only state and are set once at construction.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.ModeloDao;
import com.lanvoria.ejes.dto.ModeloDto;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.ejes.entity.ModeloKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ModeloFacade {

	private static final Logger log = Logger.getLogger(ModeloFacade.class);
	/**
	 * Supplies the ModeloDao used by every operation; obtained once from FactorySingleton in the
	 * constructor.
	 */
	private DaoFactory fabricaDao;
	/**
	 * Supplies a Transaccion for each call; built from the configuration file path given to the
	 * constructor.
	 */
	private TransaccionFactory fabricaTransacciones;

	/**
	 * Only the transaction factory receives archivoConfiguracion; the DAO factory is requested
	 * without arguments.
	 */
	public ModeloFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Persists a new model in one transaction; a failure anywhere from iniciar to finalizar,
	 * including finalizar itself, leads to rollback and a wrapping Exception.
	 */
	public void agregarModelo(Modelo modelo) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = this.fabricaDao.getModeloDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			// The DAO must be given the started transaction before guardar so that the write runs
			// inside it.
			modeloDao.setTransaccion(tx);
			modeloDao.guardar(modelo);
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = new StringBuilder("No se agregó el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString();
			// Código de error 1: el registro ya existe
			if (e instanceof SQLException) {
				if (((SQLException)e).getErrorCode() == 1) {
					mensajeError = new StringBuilder("El Modelo: '").append(modelo.getModeloKey().getModelo()).append("' ya existe").toString();
				}
			}
			// The original error is logged before the rollback so it is recorded even if the
			// rollback also fails.
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al agregar el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al agregar el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString(), exRollback);
			}
			// Callers receive mensajeError as the message; the DAO or transaction failure stays
			// reachable through getCause.
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Deletes the given model using the same transaction and rollback sequence as agregarModelo;
	 * no database error code is translated here.
	 */
	public void eliminarModelo(Modelo modelo) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = this.fabricaDao.getModeloDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modeloDao.eliminar(modelo);
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = new StringBuilder("No se eliminó el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al eliminar el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al eliminar el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Passes both the key and the model to the DAO's modificar; the error messages name modelo's
	 * own key value, not the key argument.
	 */
	public void modificarModelo(ModeloKey key, Modelo modelo) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = this.fabricaDao.getModeloDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modeloDao.modificar(key, modelo);
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = new StringBuilder("No se modificó el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al modificar el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al modificar el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Returns whatever obtenerPorId yields for the key; messages are built from idModelo because
	 * no Modelo object is available here.
	 */
	public Modelo obtenerModeloPorId(ModeloKey idModelo) throws Exception {
		// Crear la transacción
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = this.fabricaDao.getModeloDao();
		Modelo modelo = null;
		String mensajeError = null;
		try {
			// Reads go through the same iniciar/finalizar pair as writes, so a failing finalizar
			// also triggers the rollback path.
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modelo = modeloDao.obtenerPorId(idModelo);
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = new StringBuilder("No se obtuvo el Modelo: '").append(idModelo.getModelo()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener el Modelo: '").append(idModelo.getModelo()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener el Modelo: '").append(idModelo.getModelo()).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return modelo;
	}

	/**
	 * Returns the list produced by the DAO's obtenerTodos; the empty list created first is
	 * replaced on success, and on failure an exception is thrown instead.
	 */
	public List<Modelo> obtenerTodosModelos() throws Exception {
		// Crear la transacción
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = this.fabricaDao.getModeloDao();
		List<Modelo> modelos = new ArrayList<Modelo>(0);
		String mensajeError = null;
		try {
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modelos = modeloDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = "No se obtuvieron los Modelos";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Modelos");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Modelos", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return modelos;
	}

	/**
	 * Delegates to obtenerModelosPorIdODescripcion with the brand and the query text unchanged;
	 * messages identify only the brand, through getMarca.
	 */
	public List<Modelo> obtenerModelosPorMarca(Marca marca, String query) throws Exception {
		// Crear la transacción
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = this.fabricaDao.getModeloDao();
		List<Modelo> modelos = new ArrayList<Modelo>(0);
		String mensajeError = null;
		try {
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modelos = modeloDao.obtenerModelosPorIdODescripcion(marca, query);
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = new StringBuilder("No se obtuvieron los Modelos de la Marca: '").append(marca.getMarca()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Modelos de la Marca: '").append(marca.getMarca()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener los Modelos de la Marca: '").append(marca.getMarca()).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return modelos;
	}

	/**
	 * Runs the DAO's modificarIdGrupoModelo for one model; its log and exception texts are
	 * identical to modificarModelo's, so the two failures look alike in the log.
	 */
	public void modificarIdGrupoModelo(Modelo modelo) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = this.fabricaDao.getModeloDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modeloDao.modificarIdGrupoModelo(modelo);
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = new StringBuilder("No se modificó el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al modificar el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al modificar el Modelo: '").append(modelo.getModeloKey().getModelo()).append("'").toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Returns the list from the DAO's obtenerModelosGrupoModelos; its error messages match
	 * obtenerTodosModelos word for word.
	 */
	public List<Modelo> obtenerModelosGrupoModelos() throws Exception {
		// Crear la transacción
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = this.fabricaDao.getModeloDao();
		List<Modelo> modelos = new ArrayList<Modelo>(0);
		String mensajeError = null;
		try {
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modelos = modeloDao.obtenerModelosGrupoModelos();
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = "No se obtuvieron los Modelos";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Modelos");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Modelos", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return modelos;
	}

	/**
	 * Same flow as obtenerTodosModelos but returns ModeloDto items from obtenerTodosModeloDto;
	 * failures are logged with the identical message.
	 */
	public List<ModeloDto> obtenerTodosModelosDto() throws Exception {
		// Crear la transacción
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ModeloDao modeloDao = this.fabricaDao.getModeloDao();
		List<ModeloDto> modelos = new ArrayList<ModeloDto>(0);
		String mensajeError = null;
		try {
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modelos = modeloDao.obtenerTodosModeloDto();
			tx.finalizar();
		} catch (Exception e) {
			mensajeError = "No se obtuvieron los Modelos";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Modelos");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Modelos", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return modelos;
	}
}

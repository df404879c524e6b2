package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.ClaseAlmacenDao;
import com.lanvoria.ejes.entity.ClaseAlmacen;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Each public method runs one DAO call inside its own transaction: start it, bind the DAO to it,
 * make the call, then commit with finalizar. Any failure is logged, rolled back and rethrown as a
 * plain Exception that carries a readable message and keeps the original as its cause.
 */
public class ClaseAlmacenFacade {
	private static final Logger log = Logger.getLogger(ClaseAlmacenFacade.class);
	//Para interactuar con la capa de persistencia 
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	
	/**
	 * The configuration file only selects the transaction factory; the DAO factory is the shared
	 * JDBC one for every instance.
	 */
	public ClaseAlmacenFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public void agregarClaseAlmacen(ClaseAlmacen claseAlmacen) throws Exception {
		// Obtiene la transaccion de la capa de persistencia
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Obtiene los Dao de la capa de persistencia
		ClaseAlmacenDao claseAlmacenDao = fabricaDao.getClaseAlmacenDao();
		
		// The DAO must receive this transaction before it is used, so that its work commits or
		// rolls back together with it.
		try {
			// Inicializa la transaccion
			tx.iniciar();
			// Establece la transaccion en cada uno de los Dao de la fabrica
			claseAlmacenDao.setTransaccion(tx);
			// Manda guardar la Clase almacen 
			claseAlmacenDao.guardar(claseAlmacen);
			// Termina la transaccion
			tx.finalizar();
		} catch (Exception e) {
			// This generic message is kept for every failure except an SQLException whose vendor
			// error code is 1. An SQLException wrapped inside another exception does not match.
			String mensajeError = "No se agregó la Clase Almacén: '" + claseAlmacen.getClaseAlmacen() + "'";
			// 1 = Error para duplicados
			if (e instanceof SQLException && ((SQLException)e).getErrorCode() == 1) {
				mensajeError = "La Clase Almacén: '" + claseAlmacen.getClaseAlmacen() + "' ya existe";
			}
			log.error(mensajeError, e);
			
			// A failed rollback is only logged, so the caller always receives the original error
			// rather than the rollback one.
			try {
				log.warn("Intentando hacer rollback al agregar la Clase Almacén: '" + claseAlmacen.getClaseAlmacen() + "'");
				tx.rollback();
			} catch(Exception exRollback) {
				log.error("Falló al hacer rollback al agregar la Clase Almacén: '" + claseAlmacen.getClaseAlmacen() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}
	
	/**
	 * Same transaction pattern as agregarClaseAlmacen, but every failure gets the generic message
	 * because there is no duplicate check here.
	 */
	public void darDeBajaClaseAlmacen(ClaseAlmacen claseAlmacen) throws Exception {
		// Obtiene la transaccion de la capa de persistencia
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Obtiene los Dao de la capa de persistencia
		ClaseAlmacenDao claseAlmacenDao = fabricaDao.getClaseAlmacenDao();
		
		try {
			// Inicializa la transaccion
			tx.iniciar();
			// Establece la transaccion en cada uno de los Dao de la fabrica
			claseAlmacenDao.setTransaccion(tx);
			// Manda dar de baja la Clase almacen 
			claseAlmacenDao.darDeBaja(claseAlmacen);
			// Termina la transaccion
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se dio de baja la Clase Almacén: '" + claseAlmacen.getClaseAlmacen() + "'";

			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al dar de baja la Clase Almacén: '" + claseAlmacen.getClaseAlmacen() + "'");
				tx.rollback();
			} catch(Exception exRollback) {
				log.error("Falló al hacer rollback al dar de baja la Clase Almacén: '" + claseAlmacen.getClaseAlmacen() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}
	
	public void modificarClaseAlmacen(ClaseAlmacen claseAlmacen) throws Exception {
		// Obtiene la transaccion de la capa de persistencia
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Obtiene los Dao de la capa de persistencia
		ClaseAlmacenDao claseAlmacenDao = fabricaDao.getClaseAlmacenDao();
		
		try {
			// Inicializa la transaccion
			tx.iniciar();
			// Establece la transaccion en cada uno de los Dao de la fabrica
			claseAlmacenDao.setTransaccion(tx);
			// Manda a modificar la Clase almacen 
			claseAlmacenDao.modificar(claseAlmacen);
			// Termina la transaccion
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó la Clase Almacén: '" + claseAlmacen.getClaseAlmacen() + "'";

			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al modificar la Clase Almacén: '" + claseAlmacen.getClaseAlmacen() + "'");
				tx.rollback();
			} catch(Exception exRollback) {
				log.error("Falló al hacer rollback al modificar la Clase Almacén: '" + claseAlmacen.getClaseAlmacen() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}
	
	public ClaseAlmacen obtenerClaseAlmacenPorId(Integer idClaseAlmacen) throws Exception {
		// Obtiene la transaccion de la capa de persistencia
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Obtiene los Dao de la capa de persistencia
		ClaseAlmacenDao claseAlmacenDao = fabricaDao.getClaseAlmacenDao();
		// The result is whatever the DAO returned, which may be null. Failures throw instead of
		// returning this initial null.
		ClaseAlmacen claseAlmacen = null;
		
		try {
			// Inicializa la transaccion
			tx.iniciar();
			// Establece la transaccion en cada uno de los Dao de la fabrica
			claseAlmacenDao.setTransaccion(tx);
			// Manda obtener la Clase almacen 
			claseAlmacen = claseAlmacenDao.obtenerPorId(idClaseAlmacen);
			// Termina la transaccion
			tx.finalizar();
		} catch (Exception e) {
			// Reads also roll back on failure, including when iniciar itself failed; a rollback
			// that fails there is only logged.
			String mensajeError = "No se obtuvo la Clase Almacén: '" + idClaseAlmacen + "'";

			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al obtener la Clase Almacén: '" + idClaseAlmacen + "'");
				tx.rollback();
			} catch(Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Clase Almacén: '" + idClaseAlmacen + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return claseAlmacen;
	}
	
	public List<ClaseAlmacen> obtenerClasesAlmacenActivos() throws Exception {
		// Obtiene la transaccion de la capa de persistencia
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Obtiene los Dao de la capa de persistencia
		ClaseAlmacenDao claseAlmacenDao = fabricaDao.getClaseAlmacenDao();
		// This empty list is never returned: on success the DAO's list replaces it, and on failure
		// the method throws.
		List<ClaseAlmacen> clasesAlmacen = new ArrayList<>(0);
		
		try {
			// Inicializa la transaccion
			tx.iniciar();
			// Establece la transaccion en cada uno de los Dao de la fabrica
			claseAlmacenDao.setTransaccion(tx);
			// Manda obtener las Clases almacen activas
			clasesAlmacen = claseAlmacenDao.obtenerRegistrosActivos();
			// Termina la transaccion
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Clases Almacén";

			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al obtener las Clases Almacén");
				tx.rollback();
			} catch(Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Clases Almacén", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return clasesAlmacen;
	}
}

/*
 * Adds, modifies, removes and fetches Categoria records, with each call running in its own
 * Transaccion from the JDBC factory chosen by the configuration file. Every method follows the
 * same order: get the transaction and CategoriaDao, call iniciar, bind the DAO, make one DAO call,
 * then call finalizar. On any exception the method logs it, attempts a rollback whose own failure
 * is only logged, and throws a new Exception that carries a message but no cause.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CategoriaDao;
import com.lanvoria.servicio.entity.Categoria;

import org.apache.log4j.Logger;

public class CategoriaFacade extends GenericFacade  {
	
	private final static Logger log = Logger.getLogger(CategoriaFacade.class);
	
	public CategoriaFacade(String archivoConfiguracion) {
		super();
		fabricaTransacciones=FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);	
	}
	/**
	 * Metodo para agregar una categorias
	 * @param categoria
	 * @throws Exception
	 */
	public Integer agregarCategoria(Categoria categoria) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CategoriaDao categoriaDao = fabricaDaoServicio.getCategoriaDao();
		Integer consecutivo = null;
		try {
			tx.iniciar();
			categoriaDao.setTransaccion(tx);
			// The DAO inserts the row and returns its generated consecutive id, which is written
			// into the caller's Categoria and also returned.
			consecutivo = categoriaDao.guardarObtenerConsecutivo(categoria);
			// The id is set before finalizar. If the commit then fails and is rolled back, the
			// caller's object still holds an id for a row that was undone.
			categoria.setIdCategoria(consecutivo);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó la Categoría";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar la Categoría";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack =  "Falló al hacer rollback al agregar la Categoría";
				log.error(mensajeErrorRollBack,exRollback);
			}
			// Only the message reaches the caller; the underlying exception stays in the log.
			throw new Exception(mensajeError);
		}
		return consecutivo;
	}
	
	/**
	 * Metodo para modifcar una Categoria
	 * @param categoria
	 * @throws Exception
	 */
	public void modificarCategoria(Categoria categoria) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CategoriaDao categoriaDao = fabricaDaoServicio.getCategoriaDao();
		try {
			tx.iniciar();
			categoriaDao.setTransaccion(tx);
			categoriaDao.modificar(categoria);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó la Categoría";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar la Categoría";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack =  "Falló al hacer rollback al modificar la Categoría";
				log.error(mensajeErrorRollBack,exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Metodo para dar de baja una Categoria
	 * @param categoria
	 * @throws Exception
	 */
	public void darDeBajaCategoria(Categoria categoria) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CategoriaDao categoriaDao = fabricaDaoServicio.getCategoriaDao();
		try {
			tx.iniciar();
			categoriaDao.setTransaccion(tx);
			categoriaDao.darDeBaja(categoria);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se dió de baja la Categoría";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al dar de baja la Categoría";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja la Categoría";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Overrides a method declared in GenericFacade, so code holding a GenericFacade reference
	 * reaches this lookup.
	 */
	@Override
	public Categoria obtenerCategoriaPorId(Integer idCategoria) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CategoriaDao categoriaDao = fabricaDaoServicio.getCategoriaDao();
		Categoria categoria = null;
		try {
			tx.iniciar();
			categoriaDao.setTransaccion(tx);
			categoria = categoriaDao.obtenerPorId(idCategoria);
			tx.finalizar();
		} catch (Exception e) {
			// The id is appended to each message: id 12 gives "No se obtuvo la Categoria: 12", and
			// a null id prints as "null" instead of throwing.
			String mensajeError = new StringBuilder("No se obtuvo la Categoria: ").append(idCategoria).toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener la Categoria: ").append(idCategoria).toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener el Categoria: ").append(idCategoria).toString(),exRollback);
			}
			throw new Exception(mensajeError);
		}
		return categoria;
	}

}//CategoriaFacade

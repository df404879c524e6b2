package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.ModeloDao;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase Facade del Objeto <code>Modelo</code>
 */
public class ModeloFacade {

	/**
	 * Logger de la clase
	 */
	private static final Logger log = Logger.getLogger(ModeloFacade.class);
				
	/**
	 * Fabrica de Daos
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	
	/**
	 * Fabrica de Transacciones.
	 */
	private TransaccionFactory fabricaTransacciones;
	
	/**
	 * Pasa el archivo de configuracion al constructor de la Fabrica.
	 * 
	 * @param archivoConfig	Nombre del archivo de configuracion. 
	 * 
	 */
	public ModeloFacade(String archivoConfig) {
		// The transaction factory is built from the configuration file given here. The DAO factory
		// comes from the shared JDBC singleton and does not depend on this file.
		this.fabricaTransacciones =	FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}
		
	/**
	 * Obtiene todos los <code>Modelo</code> de la Base de Datos
	 * 
	 * @return List<Modelo>			Lista de Modelos.
	 * @throws Exception 			Excepcion al obtener los Modelos
	 */
	@SuppressWarnings("unchecked")
	public List<Modelo> obtenerTodosModelos() throws Exception {
		// On success the DAO result replaces this empty list. Any failure throws, so the error
		// path never returns this list.
		List<Modelo> modelos = new ArrayList<Modelo>(0);
		ModeloDao modeloDao = fabricaDao.getModeloDao();
		Transaccion tx = fabricaTransacciones.getTransaccion();	
		try{
			tx.iniciar();
			// The DAO is bound to the transaction after iniciar, so the query runs inside the
			// transaction that was just opened.
			modeloDao.setTransaccion(tx);
			modelos = modeloDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Modelos";
			log.error(mensajeError, e);
			// The original exception is kept as the cause, so callers can still read the DAO
			// failure.
			throw new Exception(e);			
		}	
		return modelos;
	}

	/**
	 * Obtiene los <code>Modelos</code> segun su Marca y cadena que contiene 
	 * 
	 * @param marca							Marca del Modelo
	 * @param query							Cadena que contiene el Modelo
	 * @return List<Modelo>					Lista de Modelos.
	 * @throws Exception 			Excepcion al obtener los Modelos
	 */
	@SuppressWarnings("unchecked")
	public List<Modelo> obtenerModelosPorMarca(Marca marca, String query) throws Exception {
		// On success the DAO result replaces this empty list. Any failure throws instead of
		// returning it.
		List<Modelo> modelos = new ArrayList<Modelo>(0);
		ModeloDao modeloDao = fabricaDao.getModeloDao();
		Transaccion tx = fabricaTransacciones.getTransaccion();	
		try{
			tx.iniciar();
			modeloDao.setTransaccion(tx);
			modelos = modeloDao.obtenerModelosPorIdODescripcion(marca, query);
			tx.finalizar();
		} catch (Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// marca is dereferenced while this message is built, so a null marca raises a
			// NullPointerException from inside the catch block.
			String mensajeError = new StringBuilder ("No se obtuvieron Modelos con la Marca: '")
					.append(marca.getMarca())
					.append("' y la cadena: '").append(query).append("'")
					.toString();
			log.error(mensajeError, e);
			throw new Exception(e);			
		}	
		return modelos;
	}

}

/*
 * Reads every compartment inside a single transaction from the JDBC transaction factory configured
 * by the constructor, using the same start, hand-to-DAO, call and end sequence as the other
 * facades.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CompartimientoDao;
import com.lanvoria.servicio.entity.Compartimiento;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CompartimientoFacade extends GenericFacade{

	private static final Logger log = Logger
			.getLogger(CompartimientoFacade.class);
	
	/**
	 * Constructor de la clase
	 * @param archivoConfiguracion
	 */
	public CompartimientoFacade(String archivoConfiguracion){
		// Only the transaction factory is set here; the compartment DAO comes from the inherited
		// DAO factory.
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Obtiene todos los compartimientos dados de alta en la BD.
	 * @return
	 * @throws Exception
	 */
	public List<Compartimiento> obtenerTodosCompartimientos() throws Exception{
		
		List<Compartimiento> compartimientos = new ArrayList<Compartimiento>(0);

		Transaccion tx = this.fabricaTransacciones.getTransaccion();

		CompartimientoDao compartimientoDao = this.fabricaDaoServicio.getCompartimientoDao();

		try {
			tx.iniciar();

			compartimientoDao.setTransaccion(tx);

			// On success the DAO's list replaces the empty one. Any failure, including one while
			// ending the transaction, triggers a rollback attempt and is logged, then rethrown as
			// the cause of an Exception.
			compartimientos = compartimientoDao.obtenerTodos();

			tx.finalizar();

		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron todos los Compartimientos";

			log.error(mensajeError, e);

			throw new Exception(e);
		}

		return compartimientos;
		
	}
}

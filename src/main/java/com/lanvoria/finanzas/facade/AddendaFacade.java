/*
 * Saves, updates and looks up Addenda records, each inside its own JDBC transaction. Every method
 * takes a new Transaccion from the factory built from the configuration file given to the
 * constructor, and an AddendaDao from the JDBC DAO factory. It then starts the transaction, hands
 * it to the DAO, calls the DAO and finalizes. Any failure in that sequence is logged with the
 * folio, a rollback is attempted, and the original exception is rethrown to the caller.
 */
package com.lanvoria.finanzas.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.finanzas.dao.AddendaDao;
import com.lanvoria.finanzas.entity.Addenda;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import org.apache.log4j.Logger;

public class AddendaFacade {

	private static final Logger log = Logger.getLogger(AddendaFacade.class);
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	/**
	 * Set only in the constructor, so every transaction of this instance uses the same
	 * configuration file.
	 */
	private TransaccionFactory fabricaTransacciones;
	
	public AddendaFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public void guardarAddenda(Addenda addenda) throws Exception{    	
    	// The transaction and DAO are obtained outside the try, so a failure here reaches the
    	// caller without a log entry or a rollback attempt.
    	Transaccion tx = fabricaTransacciones.getTransaccion();
		AddendaDao addendaDao = fabricaDao.getAddendaDao();
		
    	// The DAO call comes after setTransaccion so it runs inside this transaction, and
    	// finalizar is reached only when every earlier step returned normally.
    	try {
			//Iniciamos la transaccion
			tx.iniciar();
			//Establecemos la transaccion
			addendaDao.setTransaccion(tx);
			//Guardamos el registro
			addendaDao.guardar(addenda);
			//Finalizamos la transaccion
			tx.finalizar();
		} catch (Exception e) {
			String folioControl = addenda.getFolioControl();
			String mensajeError = "No se agregó la Addenda con Folio de Control: '" + folioControl + "'";
			log.error(mensajeError, e);
			// A rollback failure is only logged, so the exception the caller sees is always the
			// original one from the try.
			try {
				log.warn("Intentando hacer rollback al agregar la Addenda con Folio de Control: '" + folioControl + "'");
				tx.rollback();
			} catch (Exception ex) {
				log.error("Falló al hacer rollback al agregar la Addenda con Folio de Control: '" + folioControl + "'", ex);
			}
			throw e;
		}    	
    }
	
	public void editarDatosEnvioAddenda(Addenda addenda) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AddendaDao addendaDao = fabricaDao.getAddendaDao();
		
    	try {
			//Iniciamos la transaccion
			tx.iniciar();
			//Establecemos la transaccion
			addendaDao.setTransaccion(tx);
			//Modificamos el registro
			addendaDao.modificar(addenda);
			//Finalizamos la transaccion
			tx.finalizar();
		} catch (Exception e) {
			String folioControl = addenda.getFolioControl();
			String mensajeError = "No se editó la Addenda con Folio de Control: '" + folioControl + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al agregar la Addenda con Folio de Control: '" + folioControl + "'");
				tx.rollback();
			} catch (Exception ex) {
				log.error("Falló al hacer rollback al agregar la Addenda con Folio de Control: '" + folioControl + "'", ex);
			}
			throw e;	
		}		
	}
	
	/**
	 * Returns exactly what obtenerPorId gave. Even this read is wrapped in a transaction and
	 * rolled back on failure.
	 */
	public Addenda obtenerAddendaPorId(String folioControl) throws Exception{		
		Addenda addenda = new Addenda();
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AddendaDao addendaDao = fabricaDao.getAddendaDao();
		
    	try {
			//Iniciamos la transaccion
			tx.iniciar();
			//Establecemos la transaccion
			addendaDao.setTransaccion(tx);
			//Obtenemos el registro
			addenda = addendaDao.obtenerPorId(folioControl);
			//Finalizamos la transaccion
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Addenda con Folio de Control: '" + folioControl + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Addenda con Folio de Control: '" + folioControl + "'");
				tx.rollback();
			} catch (Exception ex) {
				log.error("Falló al hacer rollback al obtener la Addenda con Folio de Control: '" + folioControl + "'", ex);
			}
			throw e;	
		}
    	
    	return addenda;
	}	
	
}

/*
 * Wraps the SAT grouping-code DAO so that each add, change, delete or lookup runs in its own
 * transaction from a factory built with the configuration file passed to the constructor. Every
 * method follows the same order: get a transaction and a DAO, call iniciar, bind the DAO with
 * setTransaccion, run one DAO call, then call finalizar. Any exception leads to a rollback attempt
 * and a new Exception carrying only a Spanish message, so callers never see the original exception
 * type.
 */
package com.lanvoria.finanzas.contabilidadelectronica.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.finanzas.contabilidadelectronica.dao.CodigosAgrupadoresSatDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.CodigosAgrupadoresSat;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CodigosAgrupadoresSatFacade {
	
	private static final Logger log = Logger.getLogger(CodigosAgrupadoresSatFacade.class);
	
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();

    private TransaccionFactory fabricaTransacciones;

    public CodigosAgrupadoresSatFacade(String archivoConfiguracion) {
        
    	fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }
    
	/**
	 * Stores a new record through the DAO's guardar. The write methods log the error before
	 * attempting rollback, while the reads below roll back first.
	 */
	public void agregarCodigosAgrupadoresSat(CodigosAgrupadoresSat codigosAgrupadoresSat) throws Exception {

		// Obtained before the try so the catch block can roll it back; an exception from
		// getTransaccion or from the DAO factory propagates without logging.
		Transaccion tx = fabricaTransacciones.getTransaccion();

		CodigosAgrupadoresSatDao codigosAgrupadoresSatDao = fabricaDao.getCodigosAgrupadoresSatDao();
		
		try {
			
			tx.iniciar();

			codigosAgrupadoresSatDao.setTransaccion(tx);
				
			codigosAgrupadoresSatDao.guardar(codigosAgrupadoresSat);
			
			tx.finalizar();

		}
		catch (Exception e) {
			
			String mensajeError = "No se agregó el Código Agrupador SAT";
			log.error(mensajeError, e);
			// A rollback failure is logged but swallowed, so the caller always gets the
			// message-only exception rather than the rollback error.
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Código Agrupador SAT";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch( Exception exRollback ) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Código Agrupador SAT";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
			
		}

	}

	public void modificarCodigosAgrupadoresSat( CodigosAgrupadoresSat codigosAgrupadoresSat ) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();

		CodigosAgrupadoresSatDao codigosAgrupadoresSatDao = fabricaDao.getCodigosAgrupadoresSatDao();
		
		try {
			 
			tx.iniciar();
			
			codigosAgrupadoresSatDao.setTransaccion(tx);
		
			codigosAgrupadoresSatDao.modificar(codigosAgrupadoresSat);
			
			tx.finalizar();
		}
		catch (Exception e) {
			
			String mensajeError = "No se modificó el Código Agrupador SAT";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Código Agrupador SAT";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch( Exception exRollback ) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Código Agrupador SAT";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
			
		}
	}
	
	/**
	 * Same handling as the modify path, passing the record to the DAO's eliminar.
	 */
	public void eliminarCodigoAgrupadorSat( CodigosAgrupadoresSat codigosAgrupadorreSat ) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();

		CodigosAgrupadoresSatDao codigosAgrupadoresSatDao = fabricaDao.getCodigosAgrupadoresSatDao();
		
		try {
			 
			tx.iniciar();
			
			codigosAgrupadoresSatDao.setTransaccion(tx);
		
			codigosAgrupadoresSatDao.eliminar(codigosAgrupadorreSat);
			
			tx.finalizar();
		}
		catch (Exception e) {
			
			String mensajeError = "No se eliminó el Código Agrupador SAT";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al eliminar el Código Agrupador SAT";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch( Exception exRollback ) {
				String mensajeErrorRollBack = "Falló al hacer rollback al eliminar el Código Agrupador SAT";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
			
		}
	}
    
	/**
	 * Returns whatever list the DAO produces for id. The empty list set first is replaced on
	 * success and never returned on failure.
	 */
	public List<CodigosAgrupadoresSat> obtenerPorCodigoAgrupador(String id) throws Exception{
    	
		List<CodigosAgrupadoresSat> codigosAgrupadoresSat = new ArrayList<CodigosAgrupadoresSat>(0);
    	
		Transaccion tx = fabricaTransacciones.getTransaccion();

		CodigosAgrupadoresSatDao codigosAgrupadoresSatDao = fabricaDao.getCodigosAgrupadoresSatDao();

    	try {
    		tx.iniciar();

    		codigosAgrupadoresSatDao.setTransaccion(tx);
    		
    		codigosAgrupadoresSat = codigosAgrupadoresSatDao.obtenerPorCodigoAgrupador(id);

    		tx.finalizar();

    	}
    	catch (Exception e) {
    		// In the reads the rollback failure is logged with a generic message that does not
    		// name the operation.
    		try {
    			tx.rollback();
    		} catch (Exception e1) {
    			log.error("Imposible hacer rollback", e1);
    		}
    		
			String mensajeError = "No se obtuvieron los Codigos Agrupadores Sat";
			log.error(mensajeError, e);

			// Read failures are logged and wrapped.
			throw new Exception(mensajeError);
			
    	}

    	return codigosAgrupadoresSat;
    }
    
	/**
	 * Shares its error message with obtenerPorCodigoAgrupador, so the log text alone does not tell
	 * which lookup failed; the stack trace logged with it does.
	 */
	public List<CodigosAgrupadoresSat> obtenerTodosCodigosAgrupadores() throws Exception{
    	
		List<CodigosAgrupadoresSat> codigosAgrupadoresSat = new ArrayList<CodigosAgrupadoresSat>(0);
    	
		Transaccion tx = fabricaTransacciones.getTransaccion();

		CodigosAgrupadoresSatDao codigosAgrupadoresSatDao = fabricaDao.getCodigosAgrupadoresSatDao();

    	try {
    		tx.iniciar();

    		codigosAgrupadoresSatDao.setTransaccion(tx);
    		
    		codigosAgrupadoresSat = codigosAgrupadoresSatDao.obtenerTodos();

    		tx.finalizar();

    	}
    	catch (Exception e) {
    		try {
    			tx.rollback();
    		} catch (Exception e1) {
    			log.error("Imposible hacer rollback", e1);
    		}
    		
			String mensajeError = "No se obtuvieron los Codigos Agrupadores Sat";
			log.error(mensajeError, e);

			throw new Exception(mensajeError);
			
    	}

    	return codigosAgrupadoresSat;
    }

}

/*
 * Exposes the clasificados-codigo-agrupador DAO operations, each wrapped in transaction handling
 * from a factory built with the configuration file passed to the constructor. Most methods get
 * their own transaction, start it with iniciar, bind it to a DAO through setTransaccion, run one
 * DAO call and then call finalizar. On any exception they log, attempt rollback and rethrow.
 * generarClasificadosCodigoAgrupador and calcularSaldosClasificadosCodigoAgrupador instead run on
 * a transaction the caller supplies, which obtenerTransaccion can open and finalizarTransaccion
 * can close, so several steps can share one unit of work.
 */
package com.lanvoria.finanzas.contabilidadelectronica.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.finanzas.contabilidadelectronica.dao.ClasificadosCodigoAgrupadorDao;
import com.lanvoria.finanzas.contabilidadelectronica.dto.BalanzaDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.BalanzaNivelCodAgrupDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.BalanzaNivelDetalleDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.CatalogoDto;
import com.lanvoria.finanzas.contabilidadelectronica.dto.CuentaSinMapearDto;
import com.lanvoria.finanzas.contabilidadelectronica.entity.ClasificadosCodigoAgrupador;
import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscalKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ClasificadosCodigoAgrupadorFacade {
	
	private static final Logger log = Logger.getLogger(ClasificadosCodigoAgrupadorFacade.class);
	
    /**
     * Resolved once per facade instance when the object is built. Every method asks it for a DAO
     * on each call, so no DAO is kept between calls.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();

    /**
     * Set only by the constructor, and the same factory supplies the transaction for every method,
     * so the configuration file chosen at construction decides where all operations run.
     */
    private TransaccionFactory fabricaTransacciones;
    	
    public ClasificadosCodigoAgrupadorFacade(String archivoConfiguracion ) {
        
    	fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }
    
	/**
	 * Changes one record inside its own transaction. Unlike most methods here, a failure rethrows
	 * the original exception, so callers see its real type and cause.
	 */
	public void modificarClasificadosCodigoAgrupador( ClasificadosCodigoAgrupador clasificadosCodigoAgrupador ) throws Exception {
		
		// Taken outside the try so the catch block can reach it for rollback; a failure here or
		// while getting the DAO escapes without logging or rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();

		ClasificadosCodigoAgrupadorDao clasificadosCodigoAgrupadorDao = fabricaDao.getClasificadosCodigoAgrupadorDao();
		
		try {
			 
			tx.iniciar();
			
			// The DAO must be bound after iniciar and before its operation so that the change runs
			// in this transaction.
			clasificadosCodigoAgrupadorDao.setTransaccion(tx);
		
			clasificadosCodigoAgrupadorDao.modificar(clasificadosCodigoAgrupador);
			
			tx.finalizar();
		}
		catch (Exception e) {
			
			String mensajeError = "No se modificó el Clasificado Código Agrupador";
			log.error(mensajeError, e);
			// The rollback has its own try so that a rollback failure is only logged and the
			// original exception still reaches the caller.
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Clasificado Código Agrupador";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch( Exception exRollback ) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Clasificado Código Agrupador";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw e;
			
		}
	}
	
	/**
	 * Deletes one record with the same transaction and error handling as
	 * modificarClasificadosCodigoAgrupador, including rethrowing the original exception.
	 */
	public void eliminarClasificadosCodigoAgrupador( ClasificadosCodigoAgrupador clasificadosCodigoAgrupador ) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();

		ClasificadosCodigoAgrupadorDao clasificadosCodigoAgrupadorDao = fabricaDao.getClasificadosCodigoAgrupadorDao();
		
		try {
			 
			tx.iniciar();
			
			clasificadosCodigoAgrupadorDao.setTransaccion(tx);
		
			clasificadosCodigoAgrupadorDao.eliminar(clasificadosCodigoAgrupador);
			
			tx.finalizar();
		}
		catch (Exception e) {
			
			String mensajeError = "No se eliminó el Clasificado Código Agrupador";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al eliminar el Clasificado Código Agrupador";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch( Exception exRollback ) {
				String mensajeErrorRollBack = "Falló al hacer rollback al eliminar el Clasificado Código Agrupador";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw e;		
		}
	}
	
	/**
	 * Runs on the caller's transaction and neither starts nor finishes tx, so the caller decides
	 * when the work is finalized. Passing a tx from obtenerTransaccion here, then the same tx to
	 * finalizarTransaccion, keeps the work in one unit.
	 */
	public void generarClasificadosCodigoAgrupador ( EstatusBalanzaFiscalKey mesAnoProceso, Transaccion tx ) throws Exception {

		ClasificadosCodigoAgrupadorDao clasificadosCodigoAgrupadorDao = fabricaDao.getClasificadosCodigoAgrupadorDao();
		
		try {			
			clasificadosCodigoAgrupadorDao.setTransaccion(tx);
			
			clasificadosCodigoAgrupadorDao.generarClasificadosCodigoAgrupador(mesAnoProceso);
		}
		catch (Exception e) {
			
			String mensajeError = "No se agregaron los clasificados Codigo Agrupador";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al agregar los clasificados Codigo Agrupador");
				// Rollback is attempted on the caller's own tx, which also covers any earlier
				// steps the caller ran on it, so the caller should not go on to finalize it as if
				// the step had succeeded.
				tx.rollback();
			} catch( Exception exRollback ) {
				log.error("Falló al hacer rollback al agregar los clasificados Codigo Agrupador", exRollback);
			}
			// Only the message is passed on; the original cause survives only in the log entry
			// above.
			throw new Exception(mensajeError);
		}
	}

    /**
     * Same contract as generarClasificadosCodigoAgrupador: it uses the caller's tx without
     * starting or finishing it and, on failure, attempts rollback on that shared tx before
     * throwing a message-only exception.
     */
    public void calcularSaldosClasificadosCodigoAgrupador(EstatusBalanzaFiscalKey mesAnoProceso, Transaccion tx) throws Exception {
        
        ClasificadosCodigoAgrupadorDao clasificadosCodigoAgrupadorDao = fabricaDao.getClasificadosCodigoAgrupadorDao();
        
        try {
            
            clasificadosCodigoAgrupadorDao.setTransaccion(tx);
            
            clasificadosCodigoAgrupadorDao.calcularSaldosClasificadosCodigoAgrupador(mesAnoProceso);
        }
        catch (Exception e) {
            
            String mensajeError = "No se calcularon los clasificados Codigo Agrupador";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al calcular los clasificados Codigo Agrupador");
                tx.rollback();
            } catch( Exception exRollback ) {
                log.error("Falló al hacer rollback al calcular los clasificados Codigo Agrupador", exRollback);
            }
            throw new Exception(mensajeError);
        }
    }
    
	/**
	 * Read operations still open and finish their own transaction, so the query runs with the DAO
	 * bound to a started tx.
	 */
	public List<ClasificadosCodigoAgrupador> obtenerClasificadorCodigoAgrupadorExportar(EstatusBalanzaFiscalKey mesAnoProceso) throws Exception {
    	
    	// Overwritten by the DAO result on success and never returned on failure, so the empty
    	// list is not a fallback; a null from the DAO would be returned as is.
    	List<ClasificadosCodigoAgrupador> clasificadosCodigoAgrupador = new ArrayList<ClasificadosCodigoAgrupador>(0);
    	
		Transaccion tx = fabricaTransacciones.getTransaccion();

		ClasificadosCodigoAgrupadorDao clasificadosCodigoAgrupadorDao = fabricaDao.getClasificadosCodigoAgrupadorDao();
		
    	try {
    		
    		tx.iniciar();

    		clasificadosCodigoAgrupadorDao.setTransaccion(tx);
    		
    		clasificadosCodigoAgrupador = clasificadosCodigoAgrupadorDao.obtenerClasificadorCodigoAgrupadorExportar(mesAnoProceso);
    		
    		tx.finalizar();

    	}
    	catch(Exception e) {
			
			String mensajeError = "No se obtuvieron los clasificados Codigos Agrupadores a exportar";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los clasificados Codigos Agrupadores a exportar");
				tx.rollback();
			} catch( Exception exRollback ) {
				log.error("Falló al hacer rollback al obtener los clasificados Codigos Agrupadores a exportar", exRollback);
			}
			throw new Exception(mensajeError);
    	}
    	
    	return clasificadosCodigoAgrupador;
	}
    
	/**
	 * Returns balance rows for the given period using the same start, bind, query and finalize
	 * sequence as the export read.
	 */
	public List<BalanzaDto> obtenerCuentasBalanza(EstatusBalanzaFiscalKey mesAnoProceso) throws Exception {
    	
    	List<BalanzaDto> balanzaDto = new ArrayList<BalanzaDto>(0);
    	
		Transaccion tx = fabricaTransacciones.getTransaccion();

		ClasificadosCodigoAgrupadorDao clasificadosCodigoAgrupadorDao = fabricaDao.getClasificadosCodigoAgrupadorDao();
		
    	try {
    		
    		tx.iniciar();

    		clasificadosCodigoAgrupadorDao.setTransaccion(tx);
    		
    		balanzaDto = clasificadosCodigoAgrupadorDao.obtenerCuentasBalanza(mesAnoProceso);
    		
    		tx.finalizar();

    	}
    	catch(Exception e) {
			
			String mensajeError = "No se obtuvieron las cuentas para la generación de la balanza";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las cuentas para la generación de la balanza");
				tx.rollback();
			} catch( Exception exRollback ) {
				log.error("Falló al hacer rollback al obtener las cuentas para la generación de la balanza", exRollback);
			}
			throw new Exception(mensajeError);
    	}
    	
    	return balanzaDto;
	}
    
	public List<CatalogoDto> obtenerCatalogoCuentas(EstatusBalanzaFiscalKey mesAnoProceso) throws Exception{
    	
    	List<CatalogoDto> catalogosDto = new ArrayList<CatalogoDto>(0);
    	
		Transaccion tx = fabricaTransacciones.getTransaccion();

		ClasificadosCodigoAgrupadorDao clasificadosCodigoAgrupadorDao = fabricaDao.getClasificadosCodigoAgrupadorDao();
		
    	try {
    		
    		tx.iniciar();

    		clasificadosCodigoAgrupadorDao.setTransaccion(tx);
    		
    		catalogosDto = clasificadosCodigoAgrupadorDao.obtenerCatalogoCuentas(mesAnoProceso);
    		
    		tx.finalizar();

    	}
    	catch(Exception e) {
			
			String mensajeError = "No se obtuvieron los catálogos de cuentas";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los catálogos de cuentas");
				tx.rollback();
			} catch( Exception exRollback ) {
				log.error("Falló al hacer rollback al obtener los catálogos de cuentas", exRollback);
			}
			throw new Exception(mensajeError);
    	}
    	
    	return catalogosDto;
	}
    
    /**
     * Takes no period, unlike the other reads. Here rollback is attempted before the error is
     * logged, and a rollback failure is logged with a generic message that does not name the
     * operation.
     */
    public List<CuentaSinMapearDto> obtenerCuentasSinMapear() throws Exception{
    	
    	List<CuentaSinMapearDto> cuentaSinMapearDto = new ArrayList<CuentaSinMapearDto>(0);
    	
		Transaccion tx = fabricaTransacciones.getTransaccion();

		ClasificadosCodigoAgrupadorDao clasificadosCodigoAgrupadorDao = fabricaDao.getClasificadosCodigoAgrupadorDao();
		
    	try {
    		
    		tx.iniciar();

    		clasificadosCodigoAgrupadorDao.setTransaccion(tx);
    		
    		cuentaSinMapearDto = clasificadosCodigoAgrupadorDao.obtenerCuentasSinMapear();
    		
    		tx.finalizar();

    	}
    	catch(Exception e) {
    		try {
    			tx.rollback();
    		} catch (Exception e1) {
    			log.error("Imposible hacer rollback", e1);
    		}
			
			// The method logs and throws a new Exception carrying the message.
			String mensajeError = "No se obtuvieron las cuentas sin mapear";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
    	}
    	
    	return cuentaSinMapearDto;
	}
    
    public List<BalanzaNivelCodAgrupDto> obtenerRevisionBalanzaNivelCodAgrup(EstatusBalanzaFiscalKey estatusBalanzaFiscalKey) throws Exception{
    	
    	List<BalanzaNivelCodAgrupDto> balanzaNivelCodAgrupDto = new ArrayList<BalanzaNivelCodAgrupDto>(0);
    	
		Transaccion tx = fabricaTransacciones.getTransaccion();

		ClasificadosCodigoAgrupadorDao clasificadosCodigoAgrupadorDao = fabricaDao.getClasificadosCodigoAgrupadorDao();
		
    	try {
    		
    		tx.iniciar();

    		clasificadosCodigoAgrupadorDao.setTransaccion(tx);
    		
    		balanzaNivelCodAgrupDto = clasificadosCodigoAgrupadorDao.obtenerRevisionBalanzaNivelCodAgrup(estatusBalanzaFiscalKey);
    		
    		tx.finalizar();

    	}
    	catch(Exception e) {
    		try {
    			tx.rollback();
    		} catch (Exception e1) {
    			log.error("Imposible hacer rollback", e1);
    		}
			
			String mensajeError = "No se obtuvieron las cuentas para revisión de balanza a nivel código agrupador";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
    	}
    	
    	return balanzaNivelCodAgrupDto;
	}
	
	/**
	 * mostrarCeros is forwarded unchanged to the DAO, which decides how zero balances are treated.
	 */
	public List<BalanzaNivelDetalleDto> obtenerRevisionBalanzaNivelDetalle(EstatusBalanzaFiscalKey estatusBalanzaFiscalKey, boolean mostrarCeros) throws Exception{
    	
    	List<BalanzaNivelDetalleDto> balanzaNivelDetalleDto = new ArrayList<BalanzaNivelDetalleDto>(0);
    	
		Transaccion tx = fabricaTransacciones.getTransaccion();

		ClasificadosCodigoAgrupadorDao clasificadosCodigoAgrupadorDao = fabricaDao.getClasificadosCodigoAgrupadorDao();
		
    	try {
    		
    		tx.iniciar();

    		clasificadosCodigoAgrupadorDao.setTransaccion(tx);
    		
    		balanzaNivelDetalleDto = clasificadosCodigoAgrupadorDao.obtenerRevisionBalanzaNivelDetalle(estatusBalanzaFiscalKey, mostrarCeros);
    		
    		tx.finalizar();

    	}
    	catch(Exception e) {
    		try {
    			tx.rollback();
    		} catch (Exception e1) {
    			log.error("Imposible hacer rollback", e1);
    		}
			
			String mensajeError = "No se obtuvieron las cuentas para revisión de balanza a nivel Detalle";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
    	}
    	
    	return balanzaNivelDetalleDto;
	}
	
	/**
	 * Starts and returns a transaction for the caller-driven methods. The caller owns it and must
	 * pass it to finalizarTransaccion or roll it back itself, since nothing in this class tracks
	 * it.
	 */
	public Transaccion obtenerTransaccion() throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		tx.iniciar();

		return tx;
	}
	
	/**
	 * Only calls finalizar on the given tx; it does no rollback or logging if that call fails.
	 */
	public void finalizarTransaccion( Transaccion tx ) throws Exception {
		tx.finalizar();
	}
    
}

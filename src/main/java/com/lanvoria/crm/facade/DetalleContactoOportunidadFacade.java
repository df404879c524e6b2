/*
 * Runs each contact-detail operation for an opportunity in its own transaction. A method takes a
 * fresh Transaccion, starts it, binds it to a DAO from the DAO factory, makes the DAO calls and
 * ends with finalizar. Failed writes are rolled back and failed reads are closed with finalizar.
 * In both cases the original exception is logged and rethrown as is.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.DetalleContactoOportunidadDao;
import com.lanvoria.crm.entity.DetalleContactoOportunidad;
import com.lanvoria.crm.entity.Oportunidad;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class DetalleContactoOportunidadFacade { 
    private DaoFactory fabricaDao;    
    private TransaccionFactory fabricaTransacciones;
    private static final Logger log = Logger.getLogger(DetalleContactoOportunidadFacade.class);
    
    public DetalleContactoOportunidadFacade(String archivoConfig) {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);           	
	}
	
	/**
	 * Returns the details stored under the opportunity's key. oportunidad must be non-null: its
	 * key is read inside the try, so a null ends in a NullPointerException that is rethrown after
	 * finalizar.
	 */
	public List<DetalleContactoOportunidad> obtenerDetalleContactoOportunidad(Oportunidad oportunidad) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
    	DetalleContactoOportunidadDao dcoDao = fabricaDao.getDetalleContactoOportunidadDao();
    	List<DetalleContactoOportunidad> dco;
        
    	try {
            tx.iniciar();
            dcoDao.setTransaccion(tx);
            dco = dcoDao.obtenerDetalleContactoOportunidad(oportunidad.getOportunidadKey());
            tx.finalizar();
            
            return dco;
        } catch (Exception e) {
            // If finalizar fails here, its exception is the one thrown, and e is neither logged
            // nor rethrown.
            try {
				tx.finalizar();
			} catch (Exception e1) {
				log.error("Imposible finalizar transacci\u00f3n", e1);
				throw e1;
			}
            log.error("Imposible obtener listado de contactos por oportunidad", e);
            throw e;
        }
	}
	
	/**
	 * Deletes each entry of detallesEliminar and then saves dco, all in one transaction, so a
	 * failed delete or save rolls everything back. detallesEliminar must be non-null; an empty
	 * list just saves dco.
	 */
	public void agregarDetalleContactoOportunidad(DetalleContactoOportunidad dco, List<DetalleContactoOportunidad> detallesEliminar) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
    	DetalleContactoOportunidadDao dcoDao = fabricaDao.getDetalleContactoOportunidadDao();    	
        
    	try {
            tx.iniciar();
            dcoDao.setTransaccion(tx);

            for (DetalleContactoOportunidad detalleEliminar : detallesEliminar) {
                dcoDao.eliminar(detalleEliminar);
            }
            
            dcoDao.guardar(dco);
            tx.finalizar();
            
        } catch (Exception e) {
            try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}
            log.error("Imposible dar de alta Detalle Contacto Oportunidad", e);
            throw e;
        }
	}
	
	/**
	 * Deletes dco and, when dcoPrimario is non-null, marks it as primary in the same transaction,
	 * so a failure in either step undoes both. A null dcoPrimario skips the second step.
	 */
	public void eliminarDetalleContactoOportunidad(DetalleContactoOportunidad dco, DetalleContactoOportunidad dcoPrimario) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
    	DetalleContactoOportunidadDao dcoDao = fabricaDao.getDetalleContactoOportunidadDao(); 
        
    	try {
            tx.iniciar();
            dcoDao.setTransaccion(tx);
            dcoDao.eliminar(dco);
            
            if (dcoPrimario != null) {
                dcoDao.establecerDetalleContactoOportunidadPrimario(dcoPrimario);
            }
            
            tx.finalizar();
            
        } catch (Exception e) {
            try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}
            log.error("Imposible eliminar Detalle Contacto Oportunidad", e);
            throw e;
        }
	}
	
	/**
	 * Marks dco as primary in a transaction of its own. If the rollback also fails, the rollback
	 * error is thrown and the original error is not logged.
	 */
	public void establecerContactoPrimario(DetalleContactoOportunidad dco) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
    	DetalleContactoOportunidadDao dcoDao = fabricaDao.getDetalleContactoOportunidadDao(); 
        
    	try {
            tx.iniciar();
            dcoDao.setTransaccion(tx);
            dcoDao.establecerDetalleContactoOportunidadPrimario(dco);
            tx.finalizar();
            
        } catch (Exception e) {
            try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}
            log.error("Imposible establecer Detalle Contacto como primario", e);
            throw e;
        }
	}
}

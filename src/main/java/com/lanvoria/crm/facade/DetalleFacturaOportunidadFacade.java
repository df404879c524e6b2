/*
 * Reads and saves invoice details of an opportunity, each call in its own transaction taken from
 * the transaction factory and passed to a DAO before use. Success ends with finalizar. On failure
 * the transaction is rolled back, and a rollback error is only logged. A message naming the folios
 * involved is then logged, and the original exception is rethrown wrapped in a new Exception.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.DetalleFacturaOportunidadDao;
import com.lanvoria.crm.entity.DetalleFacturaOportunidad;
import com.lanvoria.crm.entity.Oportunidad;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DetalleFacturaOportunidadFacade {
    private static final Logger log = Logger.getLogger(DetalleFacturaOportunidadFacade.class);
    private DaoFactory fabricaDao;
    private TransaccionFactory fabricaTransacciones;
    
    public DetalleFacturaOportunidadFacade(String archivoConfig) {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
    }
    
    /**
     * Returns the DAO's list for the opportunity. The empty list set up here is replaced on
     * success and is never returned on failure.
     */
    public List<DetalleFacturaOportunidad> obtenerDetalleFacturaOportunidad(Oportunidad oportunidad) throws Exception {
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	DetalleFacturaOportunidadDao detalleFacturaOportunidadDao = fabricaDao.getDetalleFacturaOportunidadDao();
    	List<DetalleFacturaOportunidad> detalleFacturasOportunidad = new ArrayList<>(0);
    	
    	try {
    		tx.iniciar();
    		detalleFacturaOportunidadDao.setTransaccion(tx);
    		detalleFacturasOportunidad = detalleFacturaOportunidadDao.obtenerFacturasPorOportunidad(oportunidad);
			tx.finalizar();
			return detalleFacturasOportunidad;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// The error is logged with the opportunity folio and rethrown wrapped, keeping the
			// cause. oportunidad must be non-null, or building this message throws instead.
			StringBuilder mensajeError = new StringBuilder();
			mensajeError.append("No se obtuvieron los detalles de factura para la oportunidad folio: ");
			mensajeError.append(oportunidad.getFolioOportunidad());
			log.error(mensajeError.toString(), e);
			throw new Exception(e);
		}
    }
    
    /**
     * Saves one invoice detail. The failure message walks the key to both the invoice and the
     * opportunity, so both must be non-null, or building the message throws a NullPointerException
     * in place of the wrapped exception.
     */
    public void agregarDetalleFacturaOportunidad(DetalleFacturaOportunidad detalleFacturaOportunidad) throws Exception {
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	DetalleFacturaOportunidadDao detalleFacturaOportunidadDao = fabricaDao.getDetalleFacturaOportunidadDao();
    	
    	try {
    		tx.iniciar();
    		detalleFacturaOportunidadDao.setTransaccion(tx);
    		detalleFacturaOportunidadDao.guardar(detalleFacturaOportunidad);
			tx.finalizar();
		} catch (Exception e) {
			try {
				// A rollback failure is logged but does not stop the original error from being
				// reported and rethrown.
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			StringBuilder mensajeError = new StringBuilder();
			mensajeError.append("Imposible establecer como ganadora la factura con folio ");
			mensajeError.append(detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getFactura().getFolioControl());
			mensajeError.append(" para la oportunidad ");
			mensajeError.append(detalleFacturaOportunidad.getDetalleFacturaOportunidadKey().getOportunidad().getFolioOportunidad());
			log.error(mensajeError.toString(), e);
			throw new Exception(e);
		}
    }
}

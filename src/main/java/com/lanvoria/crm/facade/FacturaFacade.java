/*
 * Fetches a client's invoices for a brand in one transaction, binding a fresh Transaccion to the
 * invoice DAO between iniciar and finalizar. On failure it rolls back, logging but not throwing a
 * rollback error. It then logs a message naming the client and rethrows the original error wrapped
 * in a new Exception.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.FacturaCrmDao;
import com.lanvoria.crm.entity.Factura;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class FacturaFacade {
    private static final Logger log = Logger.getLogger(FacturaFacade.class);
    private DaoFactory fabricaDao;
    private TransaccionFactory fabricaTransacciones;
    
    public FacturaFacade(String archivoConfig) {
        this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
    }
    
    /**
     * cliente must be non-null, because the failure message reads it; otherwise building that
     * message throws a NullPointerException in place of the wrapped error. marca is only passed on
     * to the DAO.
     */
    public List<Factura> obtenerTodasFacturasPorMarcaCliente(Cliente cliente, Marca marca) throws Exception {
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	FacturaCrmDao facturaDao = fabricaDao.getFacturaCrmDao();
    	List<Factura> facturas = new ArrayList<>(0);
    	
    	try {
    		tx.iniciar();
    		facturaDao.setTransaccion(tx);
    		facturas = facturaDao.obtenerFacturaPorClienteMarca(cliente, marca);
			tx.finalizar();
			return facturas;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			StringBuilder mensajeError = new StringBuilder();
			mensajeError.append("No se obtuvieron facturas para el cliente: ");
			mensajeError.append(cliente.getCliente());
			log.error(mensajeError.toString(), e);
			throw new Exception(e);
		}
    }
}

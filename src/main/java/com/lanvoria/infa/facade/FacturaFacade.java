/*
 * Reads the Factura objects tied to a numeric taller inside a JDBC transaction. The constructor
 * builds the transaction factory from a configuration file. Each query opens a transaction, binds
 * it to the DAO taken from the inherited fabricaDaoServicio, runs the query and finishes. Failures
 * roll back, are logged with the taller number, and reach callers wrapped in a new Exception.
 */
package com.lanvoria.infa.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.infa.dao.FacturaInfaDao;
import com.lanvoria.infa.entity.Factura;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.facade.GenericFacade;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class FacturaFacade extends GenericFacade {

  private static final Logger log = Logger.getLogger(FacturaFacade.class);

  private TransaccionFactory fabricaTransacciones;

  public FacturaFacade(String archivoConfiguracion) {
    fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
  }

  public List<Factura> obtenerFacturasPorTaller(int taller) throws Exception{
    
    List<Factura> facturas = new ArrayList<Factura>(0);
    
    Transaccion tx = fabricaTransacciones.getTransaccion();

    FacturaInfaDao facturaInfaDao = fabricaDaoServicio.getFacturaInfaDao();

    try {

      tx.iniciar();

      facturaInfaDao.setTransaccion(tx);
      // Replaces the empty starting list with whatever the DAO returns, null included.
      facturas = facturaInfaDao.obtenerFacturasNTPorTaller(taller);

      tx.finalizar();

    } catch (Exception e) {
        try {
            tx.rollback();
        } catch (Exception e1) {
            log.error("Imposible hacer rollback", e1);
        }

      String mensajeError = new StringBuilder().append("No se obtuvieron las Facturas NT del taller: '").append(taller).append("'").toString();

      log.error(mensajeError, e);

      // Wrapping keeps the original failure only as the cause.
      throw new Exception(e);
    }

    
    return facturas;
    
  }
  
}

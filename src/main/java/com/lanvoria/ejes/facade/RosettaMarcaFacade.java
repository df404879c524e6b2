/*
 * Looks up single RosettaMarca records, either by id or by a line string. Each lookup uses its own
 * transaction from the factory, bound to a RosettaMarcaDao before the DAO call. On failure, the
 * rollback is attempted first, and only a fixed message is logged if it fails. After that, an
 * error carrying the searched id or line is logged and wrapped in a new Exception.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.RosettaMarcaDao;
import com.lanvoria.ejes.entity.RosettaMarca;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import org.apache.log4j.Logger;

/**
 * Lookups of RosettaMarca. Failures are logged and rethrown.
 */
public class RosettaMarcaFacade {
    private static final Logger log = Logger.getLogger(RosettaMarcaFacade.class);
    private TransaccionFactory fabricaTransacciones;
    private DaoFactory fabricaDaoLanvoria;
    
    /**
     * The configuration file path is passed only to the transaction factory; the DAO factory is
     * obtained without it.
     */
    public RosettaMarcaFacade(String archivoConfiguracion) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
        fabricaDaoLanvoria = FactorySingleton.getDaoFactoryJdbc();
    }
  
    /**
     * Returns the DAO's result for idMarca unchanged, null included.
     */
    public RosettaMarca obtenerRosettaMarcaPorId(String idMarca) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        RosettaMarcaDao rosettaMarcaDao = fabricaDaoLanvoria.getRosettaMarcaDao();
        RosettaMarca rosettaMarca = null;
        
        try {
            tx.iniciar();
            rosettaMarcaDao.setTransaccion(tx);
            rosettaMarca = rosettaMarcaDao.obtenerPorId(idMarca);
            // Reached only after the DAO call succeeds. A failure in iniciar, the DAO call or
            // finalizar goes to the rollback below.
            tx.finalizar();
            
            return rosettaMarca;
        } catch (Exception e) {
            // The rollback is attempted before the error is logged, so a rollback failure appears
            // in the log ahead of the original error. That rollback failure is swallowed, and the
            // original error is still thrown.
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = new StringBuilder("No se obtuvo el RosettaMarca con ID: '")
                    .append(idMarca)
                    .append("'").toString();
            log.error(mensajeError, e);
            
            throw new Exception(mensajeError, e);
        }
    }

    /**
     * Uses the same transaction sequence and failure handling as obtenerRosettaMarcaPorId, but the
     * DAO searches by the linea text.
     */
    public RosettaMarca obtenerRosettaMarcaPorMarcaRefa(String linea) throws Exception {
            Transaccion tx = fabricaTransacciones.getTransaccion();
            RosettaMarcaDao rosettaMarcaDao = fabricaDaoLanvoria.getRosettaMarcaDao();
            RosettaMarca rosettaMarca = null;

        try {
            tx.iniciar();
            rosettaMarcaDao.setTransaccion(tx);
            rosettaMarca = rosettaMarcaDao.obtenerRosettaMarcaPorMarcaRefa(linea);
            tx.finalizar();

            return rosettaMarca;
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            // The message names the line searched for, so failed lookups can be told apart from
            // the by-id ones in the log.
            String mensajeError = new StringBuilder("No se obtuvo el RosettaMarca con Linea: '")
                    .append(linea)
                    .append("'").toString();
            log.error(mensajeError, e);

            throw new Exception(mensajeError, e);
        }
    }
}

/*
 * Reads every folio type (TipoFolio) through its DAO inside one transaction from the JDBC
 * transaction factory. On failure the method logs the error, tries a rollback and throws a new
 * Exception with only a message.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.TipoFolioDao;
import com.lanvoria.ejes.entity.TipoFolio;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TipoFolioFacade {

    private static final Logger log = Logger.getLogger(TipoFolioFacade.class);
    /**
     * Set in the field declaration, ahead of the constructor body, and fetched without the
     * configuration file the transaction factory uses.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
    private TransaccionFactory fabricaTransacciones;

    public TipoFolioFacade(String archivoConfiguracion) {
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * The DAO is bound after the transaction starts, and finalizar runs only once obtenerTodos
     * returns; an exception anywhere in that sequence triggers the rollback attempt.
     */
    public List<TipoFolio> obtenerTodosTipoFolio() throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        TipoFolioDao tipoFolioDao = fabricaDao.getTipoFolioDao();
        List<TipoFolio> tiposFolio = new ArrayList<TipoFolio>(0);
        try {
            tx.iniciar();
            tipoFolioDao.setTransaccion(tx);
            tiposFolio = tipoFolioDao.obtenerTodos();
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron los Tipos de Folios";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener los Tipos de Folios");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener los Tipos de Folios", exRollback);
            }
            // Only the message is passed on; the original exception is recorded by the log call
            // above but not attached as the cause.
            throw new Exception(mensajeError);
        }
        return tiposFolio;
    }
}

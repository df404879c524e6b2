/*
 * Reads every contact type (TipoContacto) through its DAO inside one transaction from the JDBC
 * transaction factory. On failure the method logs, tries a rollback and throws a new Exception
 * that keeps the original as its cause.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.TipoContactoDao;
import com.lanvoria.ejes.entity.TipoContacto;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TipoContactoFacade {

    private static final Logger log = Logger.getLogger(TipoContactoFacade.class);
    /**
     * Set in the field declaration, so it is ready before the constructor body runs and needs no
     * configuration file; only the transaction factory uses archivoConfiguracion.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
    private TransaccionFactory fabricaTransacciones;

    public TipoContactoFacade(String archivoConfiguracion) {
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * The transaction starts before the DAO is bound, and finalizar runs only after obtenerTodos
     * returns; any exception from start through finalizar triggers the rollback, and a failed
     * rollback is only logged, so the wrapped original error is what propagates.
     */
    public List<TipoContacto> obtenerTodosTipoContactos() throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        TipoContactoDao tipoContactoDao = fabricaDao.getTipoContactoDao();
        List<TipoContacto> tiposContacto = new ArrayList<TipoContacto>(0);
        try {
            tx.iniciar();
            tipoContactoDao.setTransaccion(tx);
            tiposContacto = tipoContactoDao.obtenerTodos();
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron los Tipos de Contacto";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener los Tipos de Contacto");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener los Tipos de Contacto", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return tiposContacto;
    }
}

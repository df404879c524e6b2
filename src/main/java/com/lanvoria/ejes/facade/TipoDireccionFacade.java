/*
 * Reads every address type (TipoDireccion) through its DAO inside one transaction from the JDBC
 * transaction factory. On failure the method logs the error, tries a rollback and throws a new
 * Exception that carries only a message.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.TipoDireccionDao;
import com.lanvoria.ejes.entity.TipoDireccion;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TipoDireccionFacade {

    private static final Logger log = Logger.getLogger(TipoDireccionFacade.class);
    /**
     * Set in the field declaration, before the constructor body runs, and fetched without the
     * configuration file that the transaction factory receives.
     */
    private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
    private TransaccionFactory fabricaTransacciones;

    public TipoDireccionFacade(String archivoConfiguracion) {
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Starts the transaction, binds it to the DAO and calls finalizar only after obtenerTodos
     * returns; any exception in those steps leads to a rollback attempt whose own failure is
     * logged and swallowed.
     */
    public List<TipoDireccion> obtenerTodosTipoDireccion() throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        TipoDireccionDao tipoDireccionDao = fabricaDao.getTipoDireccionDao();
        List<TipoDireccion> tiposDireccion = new ArrayList<TipoDireccion>(0);
        try {
            tx.iniciar();
            tipoDireccionDao.setTransaccion(tx);
            tiposDireccion = tipoDireccionDao.obtenerTodos();
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron los Tipos de Dirección";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener los Tipos de Dirección");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener los Tipos de Dirección", exRollback);
            }
            // The thrown Exception carries only the message; the original exception appears in the
            // log call above but is not attached as the cause.
            throw new Exception(mensajeError);
        }
        return tiposDireccion;
    }
}

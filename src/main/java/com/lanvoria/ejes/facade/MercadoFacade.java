/*
 * Provides one market use case, listing every Mercado, with the same sequence as the other
 * facades: a Transaccion and a MercadoDao from the factories set in the constructor, start, bind
 * the transaction to the DAO, call obtenerTodos, then finalizar. On any exception it logs,
 * attempts a rollback whose own failure is only logged, and throws a new Exception wrapping the
 * cause.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.MercadoDao;
import com.lanvoria.ejes.entity.Mercado;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MercadoFacade {
    private static final Logger log = Logger.getLogger(MercadoFacade.class);
    private DaoFactory fabricaDao;
    private TransaccionFactory fabricaTransacciones;

    public MercadoFacade(String archivoConfiguracion) {
        fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }
    
    /* ----------------- Casos de Uso --------------------- */
    
    public List<Mercado> obtenerTodosMercados() throws Exception {
        // Obtained outside the try, so a failure here propagates without the wrapped message or a
        // rollback attempt.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        MercadoDao mercadoDao = fabricaDao.getMercadoDao();
        List<Mercado> mercados = new ArrayList<>(0);
        try {
            tx.iniciar();
            mercadoDao.setTransaccion(tx);
            mercados = mercadoDao.obtenerTodos();
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron los Mercados";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener los Mercados");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener los Mercados", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return mercados;
    }
}

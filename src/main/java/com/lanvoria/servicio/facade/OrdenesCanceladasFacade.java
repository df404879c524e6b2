/*
 * Fetches the cancelled-order record linked to a given successor repair order, inside a
 * transaction drawn from the JDBC factory set up in the constructor. The lookup starts the
 * transaction, binds it to the DAO, queries and calls finalizar. Any failure is logged and
 * followed by a rollback attempt, then replaced by an Exception with a fixed message and no cause.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.OrdenesCanceladasDao;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.OrdenesCanceladas;

import org.apache.log4j.Logger;

public class OrdenesCanceladasFacade extends GenericFacade {

    private static final Logger log = Logger.getLogger(OrdenesCanceladasFacade.class);

    public OrdenesCanceladasFacade(String archivoConfiguracion) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    public OrdenesCanceladas obtenerOrdenCanceladaPorOrdenSucesora(OrdenReparacionKey ordenReparacionKey)
            throws Exception {
        // Getting the transaction and DAO happens before the try, so failures there propagate
        // without rollback or the fixed-message wrapping.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        OrdenesCanceladasDao ordenesCanceladasDao = fabricaDaoServicio.getOrdenesCanceladasDao();
        OrdenesCanceladas ordenesCanceladas = new OrdenesCanceladas();
        try {
            tx.iniciar();
            ordenesCanceladasDao.setTransaccion(tx);
            // The key is passed unchanged, and whatever the DAO returns replaces the empty
            // OrdenesCanceladas built before the try.
            ordenesCanceladas = ordenesCanceladasDao.obtenerOrdenCanceladaPorOrdenSucesora(ordenReparacionKey);
            tx.finalizar();
            return ordenesCanceladas;
        } catch (Exception e) {
            String mensajeError = "No se obtuvo la Orden cancelada";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener la Orden cancelada");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener la Orden cancelada", exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

}

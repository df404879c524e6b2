/*
 * Handles credit notes: adding, cancelling, and fetching by warehouse, by key or all of them, each
 * in its own transaction built from the JDBC factory set up in the constructor. Each method starts
 * a Transaccion, binds it to a NotaCreditoDao, makes one DAO call and calls finalizar. On any
 * exception it logs the cause, attempts a rollback and throws a new Exception carrying only a
 * fixed message, so the original exception reaches the log but not the caller.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.NotaCreditoDao;
import com.lanvoria.servicio.entity.NotaCredito;
import com.lanvoria.servicio.entity.NotaCreditoKey;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class NotaCreditoFacade extends GenericFacade {

    private static final Logger log = Logger.getLogger(NotaCreditoFacade.class);

    public NotaCreditoFacade(String archivoConfiguracion) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * After this returns, the passed NotaCredito carries the number the DAO assigned: if
     * guardarObtenerConsecutivo returns 15, getNotaCreditoKey().getIdNotaCredito() then yields 15,
     * which requires getNotaCreditoKey to return a non-null key.
     */
    public void agregarNotaCredito(NotaCredito notaCredito) throws Exception {
        // Getting the transaction and DAO happens outside the try, so failures there skip the
        // rollback and the fixed-message wrapping.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        NotaCreditoDao notaCreditoDao = fabricaDaoServicio.getNotaCreditoDao();
        try {
            tx.iniciar();
            notaCreditoDao.setTransaccion(tx);
            Integer consecutivo = notaCreditoDao.guardarObtenerConsecutivo(notaCredito);
            // The key is updated before finalizar, so if ending the transaction fails, the
            // caller's object already holds the number even though an exception is thrown and a
            // rollback attempted.
            notaCredito.getNotaCreditoKey().setIdNotaCredito(consecutivo);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se agregó la Nota de crédito";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener la Nota de crédito");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener la Nota de crédito", exRollback);
            }
            // Only the message is thrown and the cause is not chained, so the log is the one place
            // showing what actually failed.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Cancellation is delegated entirely to the DAO with the full entity; this method itself
     * changes nothing on the object passed in.
     */
    public void cancelarNotaCredito(NotaCredito notaCredito) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        NotaCreditoDao notaCreditoDao = fabricaDaoServicio.getNotaCreditoDao();
        try {
            tx.iniciar();
            notaCreditoDao.setTransaccion(tx);
            notaCreditoDao.cancelarNotaCredito(notaCredito);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se canceló la Nota de crédito";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al cancelar la Nota de crédito");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al cancelar la Nota de crédito", exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * idAlmacen goes to the DAO unchanged, and the DAO's list is returned as is.
     */
    public List<NotaCredito> obtenerNotasCreditoPorAlmacen(Short idAlmacen) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        NotaCreditoDao notaCreditoDao = fabricaDaoServicio.getNotaCreditoDao();
        List<NotaCredito> notasCredito = new ArrayList<NotaCredito>(0);
        try {
            tx.iniciar();
            notaCreditoDao.setTransaccion(tx);
            notasCredito = notaCreditoDao.obtenerNotasCreditoPorAlmacen(idAlmacen);
            tx.finalizar();
            return notasCredito;
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron las Notas de crédito";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener las Notas de crédito");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener las Notas de crédito", exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

    public List<NotaCredito> obtenerTodasNotaCredito() throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        NotaCreditoDao notaCreditoDao = fabricaDaoServicio.getNotaCreditoDao();
        List<NotaCredito> notasCredito = new ArrayList<NotaCredito>(0);
        try {
            tx.iniciar();
            notaCreditoDao.setTransaccion(tx);
            notasCredito = notaCreditoDao.obtenerTodos();
            tx.finalizar();
            return notasCredito;
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron las Notas de crédito";
            log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al obtener las Notas de crédito";
                log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al obtener las Notas de crédito";
                log.error(mensajeErrorRollBack, exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * Looks up by the composite NotaCreditoKey and returns the DAO's result unchanged.
     */
    public NotaCredito obtenerNotaCreditoPorId(NotaCreditoKey id) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        NotaCreditoDao notaCreditoDao = fabricaDaoServicio.getNotaCreditoDao();
        NotaCredito notaCredito = new NotaCredito();
        try {
            tx.iniciar();
            notaCreditoDao.setTransaccion(tx);
            notaCredito = notaCreditoDao.obtenerPorId(id);
            tx.finalizar();
            return notaCredito;
        } catch (Exception e) {
            String mensajeError = "No se obtuvo la nota de crédito";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener las Notas de crédito");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener las Notas de crédito", exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

}

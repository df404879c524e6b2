/*
 * Saves and reads the details of related CFDIs (detalle de CFDI relacionados), keyed by folio of
 * control, each operation in its own transaction. The transaction factory comes from the
 * configuration file, and the DAO factory is the fabricaDaoServicio field inherited from
 * GenericFacade. Both methods call iniciar, bind the transaction to the DAO, make one DAO call and
 * call finalizar. Unlike the other facades, failures are rethrown as new Exception(e), so the
 * caller's message is e.toString() and the descriptive text goes only to the log.
 */
package com.lanvoria.cfdi.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.cfdi.dao.DetalleCfdiRelacionadosDao;
import com.lanvoria.cfdi.entity.DetalleCfdiRelacionados;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.facade.GenericFacade;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase que define las operaciones principales y de negocios de las entidades
 * DetalleCfdiRelacionados.
 *
 *
 */
public class DetalleCfdiRelacionadosFacade extends GenericFacade {

    private final static Logger log = Logger.getLogger(DetalleCfdiRelacionadosFacade.class);
    private TransaccionFactory fabricaTransacciones;

    public DetalleCfdiRelacionadosFacade(String archivoConfiguracion) {

        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     *
     * Método que realiza persistencia de la entidad DetalleCfdiRelacionados.
     *
     * @param detalleCfdiRelacionados Instancia DetalleCfdiRelacionados.
     * @throws Exception
     */
    public void agregarDetalleCfdiRelacionados(DetalleCfdiRelacionados detalleCfdiRelacionados) throws Exception {
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        // fabricaDaoServicio is inherited from GenericFacade and is not set in this class.
        DetalleCfdiRelacionadosDao detalleCfdiRelacionadosDao = this.fabricaDaoServicio.getDetalleCfdiRelacionadosDao();

        try {
            tx.iniciar();
            detalleCfdiRelacionadosDao.setTransaccion(tx);
            // guardar runs within tx; if it or finalizar throws, the catch attempts rollback
            // before rethrowing.
            detalleCfdiRelacionadosDao.guardar(detalleCfdiRelacionados);
            tx.finalizar();
        } catch (Exception e) {
            // The folio for the messages is taken from the entity's key only once an error has
            // occurred.
            String folioControl = detalleCfdiRelacionados.getDetalleKey().getFolioControl();
            String mensajeError = new StringBuilder("No se agregó el detalle de CFDI relacionado: '").append(folioControl).append("'").toString();
            log.error(mensajeError, e);

            try {
                String mensajeWarn = new StringBuilder("Intentando hacer rollback al agregar el detalle de CFDI relacionado: '").append(folioControl).append("'").toString();
                log.warn(mensajeWarn);
                // A failed rollback is only logged, so the save error is still the one rethrown.
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeRollback = new StringBuilder("Falló al hacer rollback al agregar el detalle de CFDI relacionado: '").append(folioControl).append("'").toString();
                log.error(mensajeRollback, exRollback);

            }
            // Exception(Throwable) sets the message to e.toString(), so mensajeError appears only
            // in the log.
            throw new Exception(e);
        }
    }

    /**
     * Lists the detail rows for a folio of control; on success the DAO's list replaces the empty
     * one, and on failure the error is logged, rollback is attempted and the error is rethrown
     * wrapped.
     */
    public List<DetalleCfdiRelacionados> obtenerDetalleCfdiRelacionadosPorFolioControl(String folioControl) throws Exception {

        List<DetalleCfdiRelacionados> detalles = new ArrayList<>(0);
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        DetalleCfdiRelacionadosDao detalleCfdiRelacionadosDao = this.fabricaDaoServicio.getDetalleCfdiRelacionadosDao();
        try {
            tx.iniciar();
            detalleCfdiRelacionadosDao.setTransaccion(tx);
            detalles = detalleCfdiRelacionadosDao.obtenerDetalleCfdiRelacionadosPorFolioControl(folioControl);
            tx.finalizar();
        } catch (Exception e) {
            // The folio is appended without quotes here, e.g. "... de la Nota Taller: <folio>".
            String mensajeError = new StringBuilder("No se obtuvieron los Detalles de CFDI relacionados de la Nota Taller: ").append(folioControl).toString();
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener los Detalles de CFDI relacionados de la Nota Taller: ").append(folioControl).toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener los Detalles de CFDI relacionados de la Nota Taller: ").append(folioControl).toString(), exRollback);
            }
            // Wrapped the same way as in agregarDetalleCfdiRelacionados: the message is
            // e.toString() and the cause is e.
            throw new Exception(e);
        }
        return detalles;
    }

}

/*
 * Works on CFDIs that carry a payment complement and on their log (bitácora): it fetches one by
 * folio of control, lists every log entry and deletes one entry. The constructor sets the
 * transaction factory from the configuration file and the DAO factory from FactorySingleton. Each
 * method gets a transaction and a DAO, calls iniciar, binds the transaction, makes one DAO call
 * and calls finalizar. On error it logs, tries rollback and rethrows a new Exception with a
 * message and the cause. Its folio lookup goes through the DAO's obtenerPorId, whereas
 * CfdiConComplementoPagoFacade calls obtenerPorFolioControl.
 */
package com.lanvoria.cfdi.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.cfdi.dao.CfdiConComplementoPagoBitacoraDao;
import com.lanvoria.cfdi.dao.CfdiConComplementoPagoDao;
import com.lanvoria.cfdi.entity.CfdiConComplementoPago;
import com.lanvoria.cfdi.entity.CfdiConComplementoPagoBitacora;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase que define las operaciones principales y de negocios de las entidades
 * CfdiConComplementoPagoBitacora.
 *
 *
 */
public class CfdiConComplementoPagoBitacoraFacade {

    private static final Logger log = Logger.getLogger(CfdiConComplementoPagoBitacoraFacade.class);
    private TransaccionFactory fabricaTransacciones;
    private DaoFactory fabricaDaoLanvoria;

    public CfdiConComplementoPagoBitacoraFacade(String archivoConfiguracion) {

        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
        // Obtained without archivoConfiguracion; only the transaction factory depends on it.
        this.fabricaDaoLanvoria = FactorySingleton.getDaoFactoryJdbc();
    }

    /**
     * Método que obtiene un CfdiConComplementoPago de la base de datos a través de su folio de control.
     *
     * @param folioControl Folio de Control.
     * @return {@link CfdiConComplementoPago}.
     * @throws Exception
     */
    public CfdiConComplementoPago obtenerCfdiConComplementoPagoPorFolioControl(String folioControl) throws Exception {

        // Outside the try, so a failure here is not logged, rolled back or wrapped by this method.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CfdiConComplementoPagoDao cfdiConComplementoPagoDao = fabricaDaoLanvoria.getCfdiConComplementoPagoDao();
        CfdiConComplementoPago cfdiConComplementoPago = null;
        try {
            tx.iniciar();
            cfdiConComplementoPagoDao.setTransaccion(tx);
            // The folio is used as the entity id in the DAO's generic lookup, and the result is
            // returned unchanged.
            cfdiConComplementoPago = cfdiConComplementoPagoDao.obtenerPorId(folioControl);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = new StringBuilder("No se obtuvo el CfdiConComplementoPago con el Folio de Control: '").append(folioControl).append("'").toString();
            log.error(mensajeError, e);
            // If rollback itself fails, that failure is only logged, and the original error is
            // still the one thrown.
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener el CfdiConComplementoPago con el Folio de Control: '").append(folioControl).append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener el CfdiConComplementoPago con el Folio de Control: '").append(folioControl).append("'").toString(), exRollback);
            }
            // The message names the folio and the cause keeps the DAO error, so both reach the
            // caller.
            throw new Exception(mensajeError, e);
        }

        return cfdiConComplementoPago;
    }

    /**
     * Método que obtiene todos los CfdiConComplementoPago de la Bitácora de la base de datos.
     *
     * @return {@link List<CfdiConComplementoPagoBitacora>}.
     * @throws Exception
     */
    public List<CfdiConComplementoPagoBitacora> obtenerTodosCfdiConComplementoPagoBitacora() throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        CfdiConComplementoPagoBitacoraDao cfdiConComplementoPagoBitacoraDao = fabricaDaoLanvoria.getCfdiConComplementoPagoBitacoraDao();
        // This empty list is replaced by the DAO's list on success; on failure the method throws
        // instead of returning it.
        List<CfdiConComplementoPagoBitacora> cfdiConComplementoPagoBitacora = new ArrayList<>();
        try {
            tx.iniciar();
            cfdiConComplementoPagoBitacoraDao.setTransaccion(tx);
            cfdiConComplementoPagoBitacora = cfdiConComplementoPagoBitacoraDao.obtenerTodos();
            tx.finalizar();
        } catch (Exception e) {
            // Fixed message, because there is no argument to describe the failed search.
            String mensajeError = "No se obtuvieron los CfdiConComplementoPago de la Bitácora";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener los CfdiConComplementoPago de la Bitácora");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener los CfdiConComplementoPago de la Bitácora", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return cfdiConComplementoPagoBitacora;
    }

    /**
     * Método que elimina un registro del CfdiConComplementoPago de la Bitácora de la base de datos.
     *
     * @param cfdiConComplementoPagoBitacora CfdiConComplementoPago {@link CfdiConComplementoPagoBitacora} en Bitácora.
     * @throws Exception
     */
    public void eliminarCfdiConComplementoPagoBitacora(CfdiConComplementoPagoBitacora cfdiConComplementoPagoBitacora) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        CfdiConComplementoPagoBitacoraDao cfdiConComplementoPagoBitacoraDao = fabricaDaoLanvoria.getCfdiConComplementoPagoBitacoraDao();
        try {
            tx.iniciar();
            cfdiConComplementoPagoBitacoraDao.setTransaccion(tx);
            // The delete runs inside tx; if it or finalizar throws, the catch attempts rollback
            // and then rethrows.
            cfdiConComplementoPagoBitacoraDao.eliminar(cfdiConComplementoPagoBitacora);
            tx.finalizar();
        } catch (Exception e) {
            // Read from the argument only on error; unlike the advance-payment log, the messages
            // carry the formatted folio alone, e.g. "... Bitacora con el folio: '<folio>'".
            String folioControlFormateado = cfdiConComplementoPagoBitacora.getFolioControlFormateado();
            String mensajeError = new StringBuilder("No se eliminó el CfdiConComplementoPago de la Bitacora con el folio: '").append(folioControlFormateado).append("'").toString();
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al eliminar el CfdiConComplementoPago de la Bitacora con el folio: '").append(folioControlFormateado).append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al eliminar el CfdiConComplementoPago de la Bitacora con el folio: '").append(folioControlFormateado).append("'").toString(), exRollback);
            }
            // The caller receives mensajeError as message, with the DAO or finalizar error as
            // cause.
            throw new Exception(mensajeError, e);
        }
    }
}

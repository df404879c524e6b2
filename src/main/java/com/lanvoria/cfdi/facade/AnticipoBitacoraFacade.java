/*
 * Serves the advance-payment log (bitácora de anticipos): it looks up one Anticipo by folio, lists
 * every log entry and deletes one entry. The constructor sets both factories, and only the
 * transaction factory uses the configuration file. Every method keeps the same order: get a
 * transaction and a DAO, iniciar, bind the transaction to the DAO, make one DAO call, finalizar.
 * On any exception it logs the error, tries rollback, logs a rollback failure without throwing it,
 * and rethrows a new Exception that carries a message and the original cause.
 */
package com.lanvoria.cfdi.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.cfdi.dao.AnticipoBitacoraDao;
import com.lanvoria.cfdi.dao.AnticipoDao;
import com.lanvoria.cfdi.entity.Anticipo;
import com.lanvoria.cfdi.entity.AnticipoBitacora;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase que define las operaciones principales y de negocios de las entidades
 * AnticipoBitacora.
 *
 *
 */
public class AnticipoBitacoraFacade {

    private static final Logger log = Logger.getLogger(AnticipoBitacoraFacade.class);
    private TransaccionFactory fabricaTransacciones;
    private DaoFactory fabricaDaoLanvoria;

    public AnticipoBitacoraFacade(String archivoConfiguracion) {

        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
        this.fabricaDaoLanvoria = FactorySingleton.getDaoFactoryJdbc();
    }

    /**
     * Método que obtiene un Anticipo de la base de datos a través de su folio
     * de control.
     *
     * @param folioControl Folio de Control.
     * @return {@link Anticipo}.
     * @throws Exception
     */
    public Anticipo obtenerAnticipoPorFolioControl(String folioControl) throws Exception {

        // Outside the try: a failure here skips the logging and rollback path and reaches the
        // caller unwrapped.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        AnticipoDao anticipoDao = fabricaDaoLanvoria.getAnticipoDao();
        Anticipo anticipo = null;
        try {
            tx.iniciar();
            anticipoDao.setTransaccion(tx);
            // The folio of control is passed as the entity id to the DAO's obtenerPorId lookup,
            // and the result is returned exactly as the DAO gives it.
            anticipo = anticipoDao.obtenerPorId(folioControl);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = new StringBuilder("No se obtuvo el Anticipo con el Folio de Control: '").append(folioControl).append("'").toString();
            log.error(mensajeError, e);
            // A rollback failure is logged and swallowed here, so it never hides the error that
            // caused the rollback.
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener el Anticipo con el Folio de Control: '").append(folioControl).append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener el Anticipo con el Folio de Control: '").append(folioControl).append("'").toString(), exRollback);
            }
            // The new Exception keeps e as its cause, so the DAO error stays in the stack trace
            // while the message names the folio.
            throw new Exception(mensajeError, e);
        }

        return anticipo;
    }

    /**
     * Método que obtiene todos los Anticipos de la Bitácora de la base de
     * datos.
     *
     * @return {@link List<AnticipoBitacora>}.
     * @throws Exception
     */
    public List<AnticipoBitacora> obtenerTodosAnticipoBitacora() throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        AnticipoBitacoraDao anticipoBitacoraDao = fabricaDaoLanvoria.getAnticipoBitacoraDao();
        List<AnticipoBitacora> anticiposBitacora = new ArrayList<>();
        try {
            tx.iniciar();
            anticipoBitacoraDao.setTransaccion(tx);
            // On success the DAO's list replaces the empty list created above; what an empty log
            // yields is up to the DAO.
            anticiposBitacora = anticipoBitacoraDao.obtenerTodos();
            tx.finalizar();
        } catch (Exception e) {
            // Fixed text, because this method has no argument that could identify the failed
            // search.
            String mensajeError = "No se obtuvieron los Anticipos de la Bitácora";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener los Anticipos de la Bitácora");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener los Anticipos de la Bitácora", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return anticiposBitacora;
    }

    /**
     * Método que elimina un registro del Anticipo de la Bitácora
     * de la base de datos.
     *
     * @param anticipoBitacora Anticipo {@link AnticipoBitacora} en Bitácora.
     * @throws Exception
     */
    public void eliminarAnticipoBitacora(AnticipoBitacora anticipoBitacora) throws Exception {

        Transaccion tx = fabricaTransacciones.getTransaccion();
        AnticipoBitacoraDao anticipoBitacoraDao = fabricaDaoLanvoria.getAnticipoBitacoraDao();
        try {
            tx.iniciar();
            anticipoBitacoraDao.setTransaccion(tx);
            // The delete runs within tx; if it or finalizar throws, the catch below attempts
            // rollback before rethrowing.
            anticipoBitacoraDao.eliminar(anticipoBitacora);
            tx.finalizar();
        } catch (Exception e) {
            // The folio and the sync type are read from the argument only when an error occurs,
            // and both appear in the error, warning and rollback-failure messages, e.g. "...
            // folio: '<folio>', y Tipo Sincronia: '<tipo>'".
            String folioControlFormateado = anticipoBitacora.getFolioControlFormateado();
            String mensajeError = new StringBuilder("No se eliminó el Anticipo de la Bitacora con el folio: '").append(folioControlFormateado).append("', y Tipo Sincronia: '").append(anticipoBitacora.getAnticipoBitacoraKey().getTipoSincronia()).append("'").toString();
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al eliminar el Anticipo de la Bitacora con el folio: '").append(folioControlFormateado).append("', y Tipo Sincronia: '").append(anticipoBitacora.getAnticipoBitacoraKey().getTipoSincronia()).append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al eliminar el Anticipo de la Bitacora con el folio: '").append(folioControlFormateado).append("', y Tipo Sincronia: '").append(anticipoBitacora.getAnticipoBitacoraKey().getTipoSincronia()).append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }
}

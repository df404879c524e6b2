/*
 * Runs each DetalleTrabajoDao operation in its own transaction. Every public method gets a
 * transaction from the inherited fabricaTransacciones, binds it to a DAO from the inherited
 * fabricaDaoServicio, performs one call and ends with finalizar. On failure it attempts rollback,
 * logs and throws a new Exception. The add and modify methods attach the original cause, while the
 * delete and the three queries pass on only a message. The queries return the DAO's list as it is.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.DetalleTrabajoDao;
import com.lanvoria.servicio.entity.DetalleTrabajo;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Tecnico;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class DetalleTrabajoFacade extends GenericFacade {

    private static final Logger log = Logger.getLogger(DetalleTrabajoFacade.class);

    /**
     * Only the transaction factory comes from the configuration file; the DAO factory used below
     * is not assigned here.
     */
    public DetalleTrabajoFacade(String archivoConfiguracion) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Agrega un detalle de trabajo.
     *
     * @param detalleTrabajo DetalleTrabajo entity
     * @throws Exception
     */
    public void agregarDetalleTrabajo(DetalleTrabajo detalleTrabajo) throws Exception {
        // Obtained before the try so the catch block can roll it back.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleTrabajoDao detalleTrabajoDao = fabricaDaoServicio.getDetalleTrabajoDao();
        try {
            tx.iniciar();
            // The DAO must be bound to the transaction before the call, or the save would not run
            // inside tx.
            detalleTrabajoDao.setTransaccion(tx);
            detalleTrabajoDao.guardar(detalleTrabajo);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se agregó el Detalle trabajo";
            DetalleTrabajoFacade.log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al agregar el Detalle trabajo";
                DetalleTrabajoFacade.log.warn(mensajeWarn);
                // A rollback failure is logged and swallowed, so the caller still receives the
                // original failure.
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Detalle trabajo";
                DetalleTrabajoFacade.log.error(mensajeErrorRollBack, exRollback);
            }
            // The cause is attached here, so callers can inspect the underlying DAO exception.
            throw new Exception(mensajeError, e);
        }
    }

    /**
     * Modifica la información del detalle de trabajo.
     *
     * @param detalleTrabajo DetalleTrabajo entity
     * @throws Exception
     */
    public void modificarDetalleTrabajo(DetalleTrabajo detalleTrabajo) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleTrabajoDao detalleTrabajoDao = fabricaDaoServicio.getDetalleTrabajoDao();
        try {
            tx.iniciar();
            detalleTrabajoDao.setTransaccion(tx);
            detalleTrabajoDao.modificar(detalleTrabajo);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se modificó el Detalle trabajo";
            DetalleTrabajoFacade.log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al modificar el Detalle trabajo";
                DetalleTrabajoFacade.log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Detalle trabajo";
                DetalleTrabajoFacade.log.error(mensajeErrorRollBack, exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }

    /**
     * Elimina el detalle de trabajo.
     *
     * @param detalleTrabajo DetalleTrabajo entity
     * @throws Exception
     */
    public void eliminarDetalleTrabajo(DetalleTrabajo detalleTrabajo) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleTrabajoDao detalleTrabajoDao = fabricaDaoServicio.getDetalleTrabajoDao();
        try {
            tx.iniciar();
            detalleTrabajoDao.setTransaccion(tx);
            detalleTrabajoDao.eliminar(detalleTrabajo);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se eliminó el Detalle Trabajo";
            DetalleTrabajoFacade.log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al eliminar el Detalle Trabajo";
                DetalleTrabajoFacade.log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al eliminar el Detalle Trabajo";
                DetalleTrabajoFacade.log.error(mensajeErrorRollBack, exRollback);
            }
            // Only the message is passed on; the DAO exception appears only in the log.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Obtiene los detalles de trabajo con base en la información de la
     * Orden de Reparacion dada.
     *
     * @param ordenReparacionKey
     * @return List
     * @throws Exception
     */
    public List<DetalleTrabajo> obtenerDetallesTrabajoPorOrdenReparacion(OrdenReparacionKey ordenReparacionKey) throws Exception {
        // Stays null only when the DAO call fails, and that path throws, so callers never receive
        // this null.
        List<DetalleTrabajo> detallesTrabajo = null;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleTrabajoDao detalleTrabajoDao = fabricaDaoServicio.getDetalleTrabajoDao();
        try {
            // Reads also run inside a transaction and follow the same finalizar and rollback
            // pattern as the writes.
            tx.iniciar();
            detalleTrabajoDao.setTransaccion(tx);
            detallesTrabajo = detalleTrabajoDao.obtenerDetallesTrabajoPorOrdenReparacion(ordenReparacionKey);
            tx.finalizar();
        } catch (Exception e) {
            try {
                // Here the rollback comes before the error is logged, the reverse order of the
                // write methods; a rollback failure is logged before the original failure is
                // reported.
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            // The message identifies the order by the getFolioOR value of the key passed in.
            String mensajeError = new StringBuilder("No se obtuvieron los Detalles trabajo de la Orden: ").append(ordenReparacionKey.getFolioOR()).toString();
            DetalleTrabajoFacade.log.error(mensajeError, e);
            // The cause is not chained.
            throw new Exception(mensajeError);
        }
        return detallesTrabajo;
    }

    /**
     * Obtiene los detalles de trabajo mediante la clave de nomina del
     * Técnico y la fecha de trabajo.
     *
     * @param tecnico Entity
     * @param fechaTrabajo Date
     * @return List
     * @throws Exception
     */
    public List<DetalleTrabajo> obtenerDetallesTrabajoPorClaveNominaFecha(Tecnico tecnico, Date fechaTrabajo) throws Exception {
        List<DetalleTrabajo> detallesTrabajo = null;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleTrabajoDao detalleTrabajoDao = fabricaDaoServicio.getDetalleTrabajoDao();
        try {
            tx.iniciar();
            detalleTrabajoDao.setTransaccion(tx);
            detallesTrabajo = detalleTrabajoDao.obtenerDetallesTrabajoPorClaveNominaFecha(tecnico, fechaTrabajo);
            tx.finalizar();
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            // The message identifies the technician by getClaveNominaFormateada.
            String mensajeError = new StringBuilder("No se obtuvieron los Detalles trabajo del Técnico: ").append(tecnico.getClaveNominaFormateada()).toString();
            DetalleTrabajoFacade.log.error(mensajeError, e);
            throw new Exception(mensajeError);
        }
        return detallesTrabajo;
    }

    /**
     * Obtiene los detalles de trabajo mediante la clave de nomina del
     * Técnico, la fecha de trabajo y almacén.
     *
     * @param tecnico Entity
     * @param fechaTrabajo Date
     * @param idAlmacen short
     * @return List
     * @throws Exception
     */
    public List<DetalleTrabajo> obtenerDetallesTrabajoPorClaveNominaFechaAlmacen(Tecnico tecnico, Date fechaTrabajo, short idAlmacen) throws Exception {
        List<DetalleTrabajo> detallesTrabajo = null;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        DetalleTrabajoDao detalleTrabajoDao = fabricaDaoServicio.getDetalleTrabajoDao();
        try {
            tx.iniciar();
            detalleTrabajoDao.setTransaccion(tx);
            // Passes idAlmacen to the DAO along with the technician and work date; error handling
            // matches the previous query.
            detallesTrabajo = detalleTrabajoDao.obtenerDetallesTrabajoPorClaveNominaFechaAlmacen(tecnico, fechaTrabajo, idAlmacen);
            tx.finalizar();
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = new StringBuilder("No se obtuvieron los Detalles trabajo del Técnico: ").append(tecnico.getClaveNominaFormateada()).toString();
            DetalleTrabajoFacade.log.error(mensajeError, e);
            throw new Exception(mensajeError);
        }
        return detallesTrabajo;
    }
}

package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CodigoTrabajoDao;
import com.lanvoria.servicio.entity.CodigoTrabajo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>
 * Capa Facade que sirve para leer la entidades tipo CodigoTrabajo de la base de
 * datos
 * </p>
 *
 */
public class CodigoTrabajoFacade extends GenericFacade {
    /**
     * Objeto para generar bitácora
     */
    private static final Logger log = Logger.getLogger(CodigoTrabajoFacade.class);

    /**
     * <p>
     * Constructor Facade
     *
     * @param archivoConfiguracion
     *            es el archivo properties donde se sacan los parámetros de
     *            configuración
     * </p>
     */
    public CodigoTrabajoFacade(String archivoConfiguracion) {
        // fabricaTransacciones is inherited from GenericFacade. fabricaDaoServicio is not set by
        // this constructor.
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Método para agregar un nuevo Código de Trabajo
     *
     * @param codigoTrabajo
     *            es el objeto de Código de Trabajo que se va a agregar
     * @throws Exception
     *             si no se agregó correctamente
     */
    public void agregarCodigoTrabajo(CodigoTrabajo codigoTrabajo)
                                                                 throws Exception {
        // The transaction and DAO are obtained outside the try. Failures here propagate with no
        // log entry and no rollback.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoTrabajoDao codigoTrabajoDao = fabricaDaoServicio.getCodigoTrabajoDao();

        try {
            tx.iniciar();
            codigoTrabajoDao.setTransaccion(tx);
            // No value is taken from guardar, so unlike agregarCausaGarantia the caller gets no
            // generated id back.
            codigoTrabajoDao.guardar(codigoTrabajo);
            // finalizar is inside the try, so a failure while finishing is also rolled back and
            // reported with the same message.
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se agregó el Código Trabajo";
            log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al agregar el Código Trabajo";
                log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al agregar el CodigoTrabajo";
                log.error(mensajeErrorRollBack, exRollback);
            }

            // Only the message is rethrown and the original exception is not chained, so its
            // details exist only in the log. A rollback failure is swallowed, so callers always
            // see this message.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Método para modificar un Código de Trabajo
     *
     * @param codigoTrabajo
     *            es el objeto de Código de Trabajo que se va a modificar
     * @throws Exception
     *             si no se modificó correctamente
     */
    public void modificarCodigoTrabajo(CodigoTrabajo codigoTrabajo)
                                                                   throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoTrabajoDao codigoTrabajoDao = fabricaDaoServicio.getCodigoTrabajoDao();

        try {
            tx.iniciar();
            codigoTrabajoDao.setTransaccion(tx);
            codigoTrabajoDao.modificar(codigoTrabajo);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se modificó el Código Trabajo";
            log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al modificar el Código Trabajo";
                log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Código Trabajo";
                log.error(mensajeErrorRollBack, exRollback);
            }

            // As in agregarCodigoTrabajo, the cause is dropped and only this message reaches the
            // caller.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Método para dar de baja un Código de Trabajo
     *
     * @param codigoTrabajo
     *            es el objeto de Código de Trabajo que se va a dar de baja
     * @throws Exception
     *             si no se dió de baja correctamente
     */
    public void darDeBajaCodigoTrabajo(CodigoTrabajo codigoTrabajo)
                                                                    throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoTrabajoDao codigoTrabajoDao = fabricaDaoServicio.getCodigoTrabajoDao();

        try {
            tx.iniciar();
            codigoTrabajoDao.setTransaccion(tx);
            // darDeBaja is called on the DAO; this facade has no delete method.
            codigoTrabajoDao.darDeBaja(codigoTrabajo);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se dió de baja el Código Trabajo";
            log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al dar de baja el Código Trabajo";
                log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Código Trabajo";
                log.error(mensajeErrorRollBack, exRollback);
            }

            throw new Exception(mensajeError);
        }
    }

    /**
     * <p>
     * Obtiene todos los Códigos de Trabajo
     *
     * @return lista de todos los Códigos de Trabajo
     * @throws excepción
     *             Lanza una excepción en caso de ocurrir un error
     *             </p>
     */
    public List<CodigoTrabajo> obtenerTodosCodigoTrabajo()
                                                          throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoTrabajoDao codigoTrabajoDao = fabricaDaoServicio.getCodigoTrabajoDao();
        // This empty list is replaced by the DAO result on success and never returned on failure.
        List<CodigoTrabajo> codigoTrabajo = new ArrayList<CodigoTrabajo>(0);
        try {
            tx.iniciar();
            codigoTrabajoDao.setTransaccion(tx);
            codigoTrabajo = codigoTrabajoDao.obtenerTodos();
            tx.finalizar();

        } catch (Exception e) {
            String mensajeError = "No se obtuvieron los Códigos Trabajo";
            log.error(mensajeError, e);

            try {
                log.warn("Intentando hacer rollback al obtener los Códigos Trabajos");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener los Códigos Trabajo", exRollback);
            }

            throw new Exception(mensajeError);
        }

        return codigoTrabajo;
    }

    /**
     * <p>
     * Obtiene el Código Trabajo con el id especificado
     *
     * @param idCodigoTrabajo
     *            es el id del Código Trabajo a obtener
     * @return Regresa el Código Trabajo con el id especificado
     * @throws excepción
     *             Lanza una excepción en caso de ocurrir un error
     *             </p>
     */
    public CodigoTrabajo obtenerCodigoTrabajoPorId(Integer idCodigoTrabajo)
                                                                            throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoTrabajoDao codigoTrabajoDao = fabricaDaoServicio.getCodigoTrabajoDao();
        CodigoTrabajo codigoTrabajo = null;

        try {
            tx.iniciar();
            codigoTrabajoDao.setTransaccion(tx);
            // The DAO result is returned as is. This method adds no check for an id that is not
            // found.
            codigoTrabajo = codigoTrabajoDao.obtenerPorId(idCodigoTrabajo);
            tx.finalizar();

        } catch (Exception e) {
            // The id is concatenated into the message, so a null id shows as "null".
            String mensajeError = "No se obtuvo el Código Trabajo: " + idCodigoTrabajo;
            log.error(mensajeError, e);

            try {
                log.warn("Intentando hacer rollback al obtener el Código Trabajo: " + idCodigoTrabajo);
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener el Código Trabajo: " + idCodigoTrabajo, exRollback);
            }

            throw new Exception(mensajeError);
        }

        return codigoTrabajo;
    }

}

package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CausaGarantiaDao;
import com.lanvoria.servicio.entity.CausaGarantia;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>
 * Capa Facade que sirve para leer la entidades tipo CausaGarantia de la base de
 * datos
 * </p>
 *
 */
public class CausaGarantiaFacade extends GenericFacade {

    /**
     * Objeto para generar bitácora
     */
    private static final Logger log = Logger.getLogger(CausaGarantiaFacade.class);

    /**
     * <p>
     * Constructor Facade
     *
     * @param archivoConfiguracion
     *            es el archivo properties donde se sacan los parámetros de
     *            configuración
     * </p>
     */
    public CausaGarantiaFacade(String archivoConfiguracion) {
        // fabricaTransacciones is inherited from GenericFacade. fabricaDaoServicio, used by every
        // method, is not set by this constructor.
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Método para agregar una nueva Causa Garantía
     *
     * @param causaGarantia
     *            es el objeto de Causa Garantía que se va a agregar
     * @throws Exception
     *             si no se agregó correctamente
     */
    public Integer agregarCausaGarantia(CausaGarantia causaGarantia)
                                                                    throws Exception {
        // The transaction and DAO are obtained outside the try. A failure here propagates
        // unchanged, with no log entry and no rollback.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CausaGarantiaDao causaGarantiaDao = fabricaDaoServicio.getCausaGarantiaDao();
        Integer consecutivo = null;

        try {
            tx.iniciar();
            // The DAO is bound to tx after iniciar, so every call below runs inside the
            // transaction just started.
            causaGarantiaDao.setTransaccion(tx);
            // The consecutivo is saved and copied into the argument before finalizar. If finalizar
            // then throws, the caller's object still holds that id even though the work is rolled
            // back.
            consecutivo = causaGarantiaDao.guardarObtenerConsecutivo(causaGarantia);
            causaGarantia.setIdCausaGarantia(consecutivo);
            // finalizar is inside the try, so a failure while finishing also triggers the rollback
            // and the same error message.
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se agregó la Causa Garantía";
            log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al agregar la Causa Garantía";
                log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al agregar la Causa Garantía";
                log.error(mensajeErrorRollBack, exRollback);
            }

            // Only the message is rethrown and the original exception is not chained, so its stack
            // trace exists only in the log. A rollback failure is logged and swallowed, so callers
            // always see this message.
            throw new Exception(mensajeError);
        }
        // This is the same value already stored in causaGarantia through setIdCausaGarantia.
        return consecutivo;
    }

    /**
     * Método para modificar una Causa Garantía
     *
     * @param causaGarantia
     *            es el objeto de Causa Garantía que se va a modificar
     * @throws Exception
     *             si no se modificó correctamente
     */
    public void modificarCausaGarantia(CausaGarantia causaGarantia)
                                                                   throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CausaGarantiaDao causaGarantiaDao = fabricaDaoServicio.getCausaGarantiaDao();

        try {
            tx.iniciar();
            causaGarantiaDao.setTransaccion(tx);
            causaGarantiaDao.modificar(causaGarantia);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se modificó la Causa Garantía";
            log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al modificar la Causa Garantía";
                log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al modificar la Causa Garantía";
                log.error(mensajeErrorRollBack, exRollback);
            }

            throw new Exception(mensajeError);
        }
    }

    /**
     * Método para dar de baja una Causa Garantía
     *
     * @param causaGarantia
     *            es el objeto de Causa Garantía que se va a dar de baja
     * @throws Exception
     *             si no se dió de baja correctamente
     */
    public void darDeBajaCausaGarantia(CausaGarantia causaGarantia)
                                                                    throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CausaGarantiaDao causaGarantiaDao = fabricaDaoServicio.getCausaGarantiaDao();

        try {
            tx.iniciar();
            causaGarantiaDao.setTransaccion(tx);
            causaGarantiaDao.darDeBaja(causaGarantia);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se dió de baja la Causa Garantía";
            log.error(mensajeError, e);
            try {
                String mensajeWarn = "Intentando hacer rollback al dar de baja la Causa Garantía";
                log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja la Causa Garantía";
                log.error(mensajeErrorRollBack, exRollback);
            }

            throw new Exception(mensajeError);
        }
    }

    /**
     * <p>
     * Obtiene todas las CausaGarantias
     *
     * @return lista de todas las CausaGarantias
     * @throws excepción
     *             Lanza una excepción en caso de ocurrir un error
     *             </p>
     */
    public List<CausaGarantia> obtenerTodasCausaGarantias()
                                                           throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CausaGarantiaDao causaGarantiaDao = fabricaDaoServicio.getCausaGarantiaDao();
        // This empty list is replaced by the DAO result on success and is never returned on
        // failure. The method returns whatever obtenerTodos gives.
        List<CausaGarantia> causaGarantia = new ArrayList<CausaGarantia>(0);

        try {
            tx.iniciar();
            causaGarantiaDao.setTransaccion(tx);
            causaGarantia = causaGarantiaDao.obtenerTodos();
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron las Causas Garantía";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener las Causas Garantía");
                tx.rollback();
            } catch (Exception e1) {
                log.error("Falló al hacer rollback al obtener las Causas Garantía", e1);
            }

            throw new Exception(mensajeError);
        }
        return causaGarantia;
    }

    /**
     * <p>
     * Obtiene la Causa Garantía especificando el identificador
     *
     * @param idCausaGarantia
     *            Identificador de la causa garantía
     * @return causa Garantía correspondiente al identificador
     * @throws excepción
     *             Lanza una excepción en caso de ocurrir un error
     *             </p>
     */
    public CausaGarantia obtenerCausaGarantiaPorId(Integer idCausaGarantia)
                                                                           throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CausaGarantiaDao causaGarantiaDao = fabricaDaoServicio.getCausaGarantiaDao();
        CausaGarantia causaGarantia = null;
        try {
            tx.iniciar();
            causaGarantiaDao.setTransaccion(tx);
            causaGarantia = causaGarantiaDao.obtenerPorId(idCausaGarantia);
            tx.finalizar();

        } catch (Exception e) {
            // The id is concatenated into the message, so a null id shows as "null".
            String mensajeError = "No se obtuvo la CausaGarantia: " + idCausaGarantia;
            log.error(mensajeError, e);

            try {
                log.warn("Intentando hacer rollback al obtener la CausaGarantia: " + idCausaGarantia);
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener el CausaGarantia: " + idCausaGarantia, exRollback);
            }
            throw new Exception(mensajeError);
        }
        return causaGarantia;
    }

}

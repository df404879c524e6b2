/*
 * Runs lookups and writes on CodigoComponente records, each as one DAO call inside its own
 * transaction taken from the JDBC transaction factory. Every method follows the same order: get a
 * transaction and a DAO, start the transaction, bind it to the DAO, make the call, then finalize.
 * Any exception in that sequence leads to a rollback attempt, an error log and a rethrow. A failed
 * rollback is only logged, so the caller receives the first failure, not the rollback failure. The
 * DAO factory fabricaDaoServicio is used here but never assigned in this class.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.CodigoComponenteDao;
import com.lanvoria.servicio.entity.CodigoComponente;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Facade for CodigoComponente entities. Every failure is rethrown wrapping the original exception
 * as its cause.
 */
public class CodigoComponenteFacade extends GenericFacade {
    /**
     * Objeto para generar bitácora
     */
    private static final Logger log = Logger.getLogger(CodigoComponenteFacade.class);

    /**
     * Este constructor es el Facade de codigo componente
     *
     * @param archivoConfiguracion
     *            es la ruta del archivo de propiedades.
     *            </p>
     */
    public CodigoComponenteFacade(String archivoConfiguracion) {
        // Every method calls getTransaccion() on this factory, so it must be assigned here before
        // any of them runs.
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Método para obtener los códigos componentes por id
     *
     * @param codigoComponente
     *            es el id del código componente
     * @return regresa un objeto tipo CodigoComponente si lo encontró
     * @throws Exception
     *             si no se obtuvo correctamente el código componente
     */
    public CodigoComponente obtenerCodigoComponentesPorId(Integer codigoComponente)
                                                                                   throws Exception {
        // These two lookups sit outside the try block, so an exception from them propagates as is,
        // without wrapping or a rollback attempt.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoComponenteDao codigoComponenteDao = fabricaDaoServicio.getCodigoComponenteDao();
        try {
            // The transaction is started first and then handed to the DAO, so the DAO call below
            // runs inside an open transaction.
            tx.iniciar();
            codigoComponenteDao.setTransaccion(tx);
            CodigoComponente codigoComponenteObtenido =
                                                      codigoComponenteDao.obtenerPorId(codigoComponente);
            tx.finalizar();
            // The result is returned only after finalizar() succeeds; if finalizar() throws, the
            // catch block runs and the fetched object is discarded.
            return codigoComponenteObtenido;
        } catch (Exception e) {
            // The read methods try the rollback before logging the error, while the write methods
            // below log the error first and add a warn line.
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError =
                                "No se obtuvo el Código Componente con el id: '" + codigoComponente
                                                +
                                                "'";
            log.error(mensajeError, e);
            // The thrown exception takes e as its cause, so its message is e.toString();
            // mensajeError goes only to the log.
            throw new Exception(e);
        }

    }

    /**
     * Método para obtener la lista de Códigos Componentes
     *
     * @param codigoBuscar
     *            es un String con el parámetro de búsqueda
     * @return lista de CodigosComponentes
     * @throws Exception
     *             si no se obtuvieron correctamente
     */
    public List<CodigoComponente> obtenerCodigoComponentePorIdODescripcion(String codigoBuscar)
                                                                                               throws Exception {
        // This empty list is never returned on failure because the catch block always throws; on
        // success it is replaced by whatever the DAO returns, even null.
        List<CodigoComponente> codigosComponentes = new ArrayList<CodigoComponente>(0);
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoComponenteDao codigoComponenteDao = fabricaDaoServicio.getCodigoComponenteDao();
        try {
            tx.iniciar();
            codigoComponenteDao.setTransaccion(tx);
            // codigoBuscar is passed through unchanged; deciding whether it matches by id or by
            // description is left to the DAO.
            codigosComponentes =
                               codigoComponenteDao.obtenerCodigoComponentePorIdODescripcion(codigoBuscar);

            tx.finalizar();
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = "No se obtuvieron los Código Componente";
            // The log names no search term, so the failing value of codigoBuscar shows only if the
            // cause's message contains it.
            log.error(mensajeError, e);
            throw new Exception(e);
        }

        return codigosComponentes;
    }

    /**
     * Método para obtener la lista de Códigos Componentes activos
     *
     * @return lista de CodigosComponentes activos
     * @throws Exception
     *             si no se obtuvieron correctamente
     */
    public List<CodigoComponente> obtenerCodigosComponentesActivos()
                                                                    throws Exception {
        // As in the previous method, this initial empty list is never returned on failure and is
        // overwritten on success.
        List<CodigoComponente> codigosComponentesActivos = new ArrayList<CodigoComponente>(0);
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoComponenteDao codigoComponenteDao = fabricaDaoServicio.getCodigoComponenteDao();
        try {
            tx.iniciar();
            codigoComponenteDao.setTransaccion(tx);
            // Selecting active records is done by the DAO; this method adds no filtering of its
            // own.
            codigosComponentesActivos =
                                      codigoComponenteDao.obtenerCodigoComponenteActivos();

            tx.finalizar();
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = "No se obtuvieron los Código Componente activos";
            log.error(mensajeError, e);
            throw new Exception(e);
        }

        return codigosComponentesActivos;
    }

    /**
     * Método para obtener todos los Códigos Componentes
     *
     * @return lista de CodigoComponente
     * @throws Exception
     *             si no se obtuvieron correctamente
     */
    public List<CodigoComponente> obtenerTodosCodigosComponentes()
                                                                  throws Exception {
        List<CodigoComponente> codigosComponentes = new ArrayList<CodigoComponente>(0);
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoComponenteDao codigoComponenteDao = fabricaDaoServicio.getCodigoComponenteDao();
        try {
            tx.iniciar();
            codigoComponenteDao.setTransaccion(tx);
            // Unlike obtenerCodigosComponentesActivos, this DAO call applies no active filter.
            codigosComponentes = codigoComponenteDao.obtenerTodos();

            tx.finalizar();
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = "No se obtuvieron todos los Código Componente";
            log.error(mensajeError, e);
            throw new Exception(e);
        }
        return codigosComponentes;
    }

    /**
     * Método para agregar un nuevo Componente
     *
     * @param codigoComponente
     *            es el objeto CodigoComponente a agregar
     * @throws Exception
     *             si no se agregó correctamente
     */
    public void agregarCodigoComponente(CodigoComponente codigoComponente)
                                                                          throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoComponenteDao codigoComponenteDao = fabricaDaoServicio.getCodigoComponenteDao();

        try {
            tx.iniciar();
            codigoComponenteDao.setTransaccion(tx);
            // guardar returns nothing here, so the caller gets no generated key and must rely on
            // the state of the object it passed.
            codigoComponenteDao.guardar(codigoComponente);
            tx.finalizar();
        } catch (Exception e) {
            // The id is read from the argument only to build the log messages; if codigoComponente
            // is null, this call throws inside the catch block before the rollback is attempted.
            Integer idCodigoComponente = codigoComponente.getCodigoComponente();
            String mensajeError =
                                "No se agregó el Código Componente: '" + idCodigoComponente + "'";
            log.error(mensajeError, e);
            try {
                String mensajeWarn =
                                   "Intentando hacer rollback al agregar Código Componente: '"
                                                    + idCodigoComponente + "'";
                log.warn(mensajeWarn);
                // The rollback runs after the warn line, so the log shows the attempt even when
                // the rollback itself then fails.
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeRollback =
                                       "Falló al hacer rollback al agregar Código Componente: '"
                                                        + idCodigoComponente + "'";
                log.error(mensajeRollback, exRollback);
            }
            // The original exception is wrapped as the cause, so callers still see the DAO's own
            // failure.
            throw new Exception(e);
        }
    }

    /**
     * Método para modificar un Componente
     *
     * @param codigoComponente
     *            es el objeto CodigoComponente a modificar
     * @throws Exception
     *             si no se modificó correctamente
     */
    public void modificarCodigoComponente(CodigoComponente codigoComponente)
                                                                            throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoComponenteDao codigoComponenteDao = fabricaDaoServicio.getCodigoComponenteDao();
        try {
            tx.iniciar();
            codigoComponenteDao.setTransaccion(tx);
            // The whole object is passed to the DAO; which fields identify the row to update is
            // decided by the DAO.
            codigoComponenteDao.modificar(codigoComponente);
            tx.finalizar();
        } catch (Exception e) {
            // As in the add method, the id is taken from the argument just for the messages, with
            // the same null behaviour.
            Integer idCodigoComponente = codigoComponente.getCodigoComponente();
            String mensajeError =
                                "No se modificó el Código Componente: '" + idCodigoComponente
                                                + "'";
            log.error(mensajeError, e);
            try {
                String mensajeWarn =
                                   "Intentando hacer rollback al modificar Código Componente: '"
                                                    + idCodigoComponente + "'";
                log.warn(mensajeWarn);
                // If this rollback throws, the catch below only logs it, and the method still
                // throws the wrapped update failure.
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeRollback =
                                       "Falló al hacer rollback al modificar Código Componente: '"
                                                        + idCodigoComponente + "'";
                log.error(mensajeRollback, exRollback);
            }
            throw new Exception(e);
        }
    }

    /**
     * Método para eliminar un Componente
     *
     * @param codigoComponente
     *            es el objeto CodigoComponente a eliminar
     * @throws Exception
     *             si no se eliminó correctamente
     */
    public void eliminarCodigoComponente(CodigoComponente codigoComponente)
                                                                           throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        CodigoComponenteDao codigoComponenteDao = fabricaDaoServicio.getCodigoComponenteDao();
        try {
            tx.iniciar();
            codigoComponenteDao.setTransaccion(tx);
            // eliminar receives the full object, not just its id; how the row is matched is up to
            // the DAO.
            codigoComponenteDao.eliminar(codigoComponente);
            tx.finalizar();
        } catch (Exception e) {
            Integer idCodigoComponente = codigoComponente.getCodigoComponente();
            String mensajeError =
                                "No se eliminó el Código Componente: '" + idCodigoComponente
                                                + "'";
            log.error(mensajeError, e);
            try {
                String mensajeWarn =
                                   "Intentando hacer rollback al eliminar Código Componente: '"
                                                    + idCodigoComponente + "'";
                log.warn(mensajeWarn);
                // The transaction is rolled back so a partial delete is not left pending; a
                // failure here is only logged.
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeRollback =
                                       "Falló al hacer rollback al eliminar Código Componente: '"
                                                        + idCodigoComponente + "'";
                log.error(mensajeRollback, exRollback);
            }
            // Like every method in this class, this one rethrows a new Exception with the original
            // as its cause, after any rollback attempt.
            throw new Exception(e);
        }
    }
}

/*
 * Runs read, search, insert, update and delete operations on ModeloComponente records, each inside
 * its own transaction. Every public method follows one sequence: take a new Transaccion from the
 * factory built in the constructor, take a ModeloComponenteDao from the inherited DAO factory,
 * start the transaction, bind it to the DAO, make one DAO call, then call finalizar. Any exception
 * inside that sequence leads to a rollback attempt and is rethrown wrapped in a plain Exception
 * whose cause is the original, so callers deal with a single checked type.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.ModeloComponenteDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.ModeloComponente;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The fabricaDaoServicio field used by every method is inherited from GenericFacade; the
 * constructor here fills only fabricaTransacciones.
 */
public class ModeloComponenteFacade extends GenericFacade {

    private static final Logger log = Logger.getLogger(ModeloComponenteFacade.class);

    /**
     * archivoConfiguracion is passed straight to FactorySingleton to get a JDBC transaction
     * factory; each method then draws a fresh Transaccion from it, so the facade keeps no
     * transaction state between calls.
     */
    public ModeloComponenteFacade(String archivoConfiguracion) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    public ModeloComponente obtenerModeloComponentePorId(String modeloComponente) throws Exception {
        // The transaction and DAO are obtained before the try, so a failure here propagates as
        // thrown, with no rollback and no logging by this method.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ModeloComponenteDao modeloComponenteDao = fabricaDaoServicio.getModeloComponenteDao();
        try {
            tx.iniciar();
            // Binding the transaction after iniciar and before the query makes the lookup run
            // within that transaction.
            modeloComponenteDao.setTransaccion(tx);
            ModeloComponente modeloComponenteObtenido = modeloComponenteDao.obtenerPorId(modeloComponente);
            // finalizar sits inside the try, so a failure while ending the transaction is handled
            // like a query failure: rollback attempt, log and rethrow.
            tx.finalizar();
            return modeloComponenteObtenido;
        } catch (Exception e) {
            // A failed rollback is only logged, so the exception thrown to the caller is the
            // original failure and never the rollback one.
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            // Read failures are logged and rethrown wrapped, with the original as cause.
            String mensajeError = new StringBuilder("No se obtuvo el Modelo Componente con el id: '")
                    .append(modeloComponente).append("'").toString();
            log.error(mensajeError, e);
            throw new Exception(e);
        }
    }

    public List<ModeloComponente> obtenerTodosModelosComponentes() throws Exception {
        List<ModeloComponente> modelosComponentes = new ArrayList<ModeloComponente>(0);
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ModeloComponenteDao modeloComponenteDao = fabricaDaoServicio.getModeloComponenteDao();
        try {
            tx.iniciar();
            modeloComponenteDao.setTransaccion(tx);
            modelosComponentes = modeloComponenteDao.obtenerTodos();
            tx.finalizar();
            return modelosComponentes;
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = "No se obtuvieron todos los Modelo Componente";
            log.error(mensajeError, e);
            throw new Exception(e);
        }
    }

    /**
     * query is forwarded unchanged to the DAO, which decides how it matches ids or descriptions;
     * it is also echoed in quotes in the error message, where StringBuilder turns a null query
     * into the text null.
     */
    public List<ModeloComponente> obtenerModeloComponentePorIdODescripcion(String query) throws Exception {
        List<ModeloComponente> modelosComponentes = new ArrayList<ModeloComponente>(0);
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ModeloComponenteDao modeloComponenteDao = fabricaDaoServicio.getModeloComponenteDao();
        try {
            tx.iniciar();
            modeloComponenteDao.setTransaccion(tx);
            modelosComponentes = modeloComponenteDao.obtenerModeloComponentePorIdODescripcion(query);
            tx.finalizar();
            return modelosComponentes;
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = new StringBuilder("No se obtuvieron Modelos Componente con la cadena: '").append(query)
                    .append("'").toString();
            log.error(mensajeError, e);
            throw new Exception(e);
        }
    }

    /**
     * Filters by a CodigoComponente together with a free-text query, both passed to the DAO as
     * given.
     */
    public List<ModeloComponente> obtenerModeloComponentePorCodigoComponente(CodigoComponente codigoComponente,
            String query) throws Exception {
        List<ModeloComponente> modelosComponentes = new ArrayList<ModeloComponente>(0);
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ModeloComponenteDao modeloComponenteDao = fabricaDaoServicio.getModeloComponenteDao();
        try {
            tx.iniciar();
            modeloComponenteDao.setTransaccion(tx);
            modelosComponentes = modeloComponenteDao.obtenerModeloComponentePorCodigoComponente(codigoComponente, query);
            tx.finalizar();
            return modelosComponentes;
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            // Only the numeric code is read from codigoComponente for the message, so this error
            // path needs codigoComponente to be non-null; for code 7 and query abc the message
            // ends with '7' y la cadena: 'abc'.
            Integer idCodigoComponente = codigoComponente.getCodigoComponente();
            String mensajeError = new StringBuilder("No se obtuvieron Modelos Componente con el Código Componente: '")
                    .append(idCodigoComponente).append("' y la cadena: '").append(query).append("'").toString();
            log.error(mensajeError, e);
            throw new Exception(e);
        }
    }

    /**
     * Write operations log the error first and then attempt the rollback, with a warning logged
     * before it, whereas the reads above roll back before logging.
     */
    public void agregarModeloComponente(ModeloComponente modeloComponente) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ModeloComponenteDao modeloComponenteDao = fabricaDaoServicio.getModeloComponenteDao();
        try {
            tx.iniciar();
            modeloComponenteDao.setTransaccion(tx);
            modeloComponenteDao.guardar(modeloComponente);
            tx.finalizar();
        } catch (Exception e) {
            // The id is read from the argument for the messages, so modeloComponente must not be
            // null when the DAO call fails.
            String idModeloComponente = modeloComponente.getModeloComponente();
            String mensajeError = new StringBuilder("No se agregó el Modelo Componente: '").append(idModeloComponente)
                    .append("'").toString();
            log.error(mensajeError, e);
            try {
                String mensajeWarn = new StringBuilder("Intentando hacer rollback al agregar Modelo Componente: '")
                        .append(idModeloComponente).append("'").toString();
                log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeRollback = new StringBuilder("Falló al hacer rollback al agregar Modelo Componente: '")
                        .append(idModeloComponente).append("'").toString();
                log.error(mensajeRollback, exRollback);
            }
            // The original exception is wrapped as cause, whether or not the rollback succeeded.
            throw new Exception(e);
        }
    }

    /**
     * Same flow as agregarModeloComponente, with modificar as the DAO call.
     */
    public void modificarModeloComponente(ModeloComponente modeloComponente) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ModeloComponenteDao modeloComponenteDao = fabricaDaoServicio.getModeloComponenteDao();
        try {
            tx.iniciar();
            modeloComponenteDao.setTransaccion(tx);
            modeloComponenteDao.modificar(modeloComponente);
            tx.finalizar();
        } catch (Exception e) {
            String idModeloComponente = modeloComponente.getModeloComponente();
            String mensajeError = new StringBuilder("No se modificó el Modelo Componente: '").append(idModeloComponente)
                    .append("'").toString();
            log.error(mensajeError, e);
            try {
                String mensajeWarn = new StringBuilder("Intentando hacer rollback al modificar Modelo Componente: '")
                        .append(idModeloComponente).append("'").toString();
                log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeRollback = new StringBuilder("Falló al hacer rollback al modificar Modelo Componente: '")
                        .append(idModeloComponente).append("'").toString();
                log.error(mensajeRollback, exRollback);
            }
            throw new Exception(e);
        }
    }

    /**
     * Same flow as agregarModeloComponente, with eliminar as the DAO call; the whole entity is
     * passed to the DAO, not just its id.
     */
    public void eliminarModeloComponente(ModeloComponente modeloComponente) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ModeloComponenteDao modeloComponenteDao = fabricaDaoServicio.getModeloComponenteDao();
        try {
            tx.iniciar();
            modeloComponenteDao.setTransaccion(tx);
            modeloComponenteDao.eliminar(modeloComponente);
            tx.finalizar();
        } catch (Exception e) {
            String idModeloComponente = modeloComponente.getModeloComponente();
            String mensajeError = new StringBuilder("No se eliminó el Modelo Componente: '").append(idModeloComponente)
                    .append("'").toString();
            log.error(mensajeError, e);
            try {
                String mensajeWarn = new StringBuilder("Intentando hacer rollback al eliminar Modelo Componente: '")
                        .append(idModeloComponente).append("'").toString();
                log.warn(mensajeWarn);
                tx.rollback();
            } catch (Exception exRollback) {
                String mensajeRollback = new StringBuilder("Falló al hacer rollback al eliminar Modelo Componente: '")
                        .append(idModeloComponente).append("'").toString();
                log.error(mensajeRollback, exRollback);
            }
            throw new Exception(e);
        }
    }

}

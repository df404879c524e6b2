/*
 * Runs each locality use case (add, deactivate, modify and several lookups) inside its own
 * transaction through a LocalidadDao. Every public method follows one sequence: take a Transaccion
 * from the transaction factory and a DAO from the DAO factory, start the transaction, bind it to
 * the DAO, make one DAO call, then call finalizar. Any exception in that sequence is logged, a
 * rollback is attempted, and a new Exception carrying a Spanish message and the original cause is
 * thrown. The two factories, set once in the constructor, are the only instance state.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.LocalidadDao;
import com.lanvoria.ejes.entity.Localidad;
import com.lanvoria.ejes.entity.LocalidadKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class LocalidadFacade {
    private static final Logger log = Logger.getLogger(LocalidadFacade.class);
    /**
     * Source of the DAO, which is requested again on every call rather than kept in a field.
     */
    private DaoFactory fabricaDao;
    /**
     * Hands out the Transaccion that each use case starts, binds to its DAO and ends.
     */
    private TransaccionFactory fabricaTransacciones;

    /**
     * Both factories come from FactorySingleton, but only the transaction factory receives the
     * configuration file path.
     */
    public LocalidadFacade(String archivoConfiguracion) {
        fabricaDao = FactorySingleton.getDaoFactoryJdbc();
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }
    
    /* ------------------- Casos de Uso ------------------- */
    
    public int agregarLocalidadYObtenerConsecutivo(Localidad localidad) throws Exception {
        // These two calls sit outside the try, so a failure while obtaining the transaction or the
        // DAO propagates as is, with no logging, no rollback and no wrapped message.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        LocalidadDao localidadDao = fabricaDao.getLocalidadDao();
        int consecutivo = 0;
        try {
            tx.iniciar();
            // The DAO is bound to the transaction just started, so the following data call runs
            // through it.
            localidadDao.setTransaccion(tx);
            // The consecutive number from the DAO becomes the result; the initial 0 is not
            // returned on failure, because every failure leaves through the throw below.
            consecutivo = localidadDao.guardarYObtenerConsecutivo(localidad);
            // finalizar is inside the try, so if ending the transaction fails the catch still
            // attempts a rollback.
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se agregó la localidad: '" + localidad.getDescripcionLocalidad() + "'";
            log.error(mensajeError, e);
            // A rollback failure is only logged in its own catch; it never replaces the original
            // error, which is still rethrown below.
            try {
                log.warn("Intentando hacer rollback al agregar la Localidad: '" + localidad.getDescripcionLocalidad() + "'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al agregar la Localidad: '" + localidad.getDescripcionLocalidad() + "'", exRollback);
            }
            // Callers receive a generic Exception with a readable message, while getCause() keeps
            // the original DAO or transaction error.
            throw new Exception(mensajeError, e);
        }
        return consecutivo;
    }

    /**
     * Same transactional sequence as the add case, but with no result; the locality's description
     * is used only in log and error messages.
     */
    public void darDeBajaLocalidad(Localidad localidad) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        LocalidadDao localidadDao = fabricaDao.getLocalidadDao();
        try {
            tx.iniciar();
            localidadDao.setTransaccion(tx);
            localidadDao.darDeBaja(localidad);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se dió de baja la localidad: '" + localidad.getDescripcionLocalidad() + "'";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al dar de baja la Localidad: '" + localidad.getDescripcionLocalidad() + "'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al dar de baja la Localidad: '" + localidad.getDescripcionLocalidad() + "'", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }

    /**
     * Same sequence again with the DAO's modificar call; a failure in modificar or in finalizar
     * triggers the rollback attempt.
     */
    public void modificarLocalidad(Localidad localidad) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        LocalidadDao localidadDao = fabricaDao.getLocalidadDao();
        try {
            tx.iniciar();
            localidadDao.setTransaccion(tx);
            localidadDao.modificar(localidad);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se modificó la localidad: '" + localidad.getDescripcionLocalidad() + "'";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al modificar la Localidad: '" + localidad.getDescripcionLocalidad() + "'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al modificar la Localidad: '" + localidad.getDescripcionLocalidad() + "'", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }

    /**
     * Returns the list exactly as the DAO produced it; the empty list created first is replaced on
     * success and never reaches the caller on failure.
     */
    public List<Localidad> obtenerTodosLocalidades() throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        LocalidadDao localidadDao = fabricaDao.getLocalidadDao();
        List<Localidad> localidades = new ArrayList<>(0);
        try {
            tx.iniciar();
            localidadDao.setTransaccion(tx);
            localidades = localidadDao.obtenerTodos();
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron las Localidades";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener las Localidades");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener las Localidades", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return localidades;
    }
    
    /**
     * Looks up one locality by its key object and returns whatever obtenerPorId yields, null
     * included; error messages quote the key's getLocalidad() value.
     */
    public Localidad obtenerLocalidadPorId(LocalidadKey localidadKey) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        LocalidadDao localidadDao = fabricaDao.getLocalidadDao();
        Localidad localidad = null;
        try {
            tx.iniciar();
            localidadDao.setTransaccion(tx);
            // A read still goes through the full start, finalizar and rollback cycle, like the
            // writes.
            localidad = localidadDao.obtenerPorId(localidadKey);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvo la Localidad: '" + localidadKey.getLocalidad() + "'";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener la Localidad: '" + localidadKey.getLocalidad() + "'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener la Localidad: '" + localidadKey.getLocalidad() + "'", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return localidad;
    }

    /**
     * The whole key is passed to the DAO, but only its getMunicipio() value is quoted in the log
     * and error messages.
     */
    public List<Localidad> obtenerLocalidadesPorMunicipio(LocalidadKey localidadKey) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        LocalidadDao localidadDao = fabricaDao.getLocalidadDao();
        List<Localidad> localidades = new ArrayList<>(0);
        try {
            tx.iniciar();
            localidadDao.setTransaccion(tx);
            localidades = localidadDao.obtenerPorMunicipio(localidadKey);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron las Localidades del Municipio: '" + localidadKey.getMunicipio() + "'";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener las Localidades del Municipio: '" + localidadKey.getMunicipio() + "'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener las Localidades del Municipio: '" + localidadKey.getMunicipio() + "'", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return localidades;
    }

    /**
     * Passes both the key and the free-text description to the DAO; the messages quote only the
     * description, so a null description appears as 'null'.
     */
    public List<Localidad> obtenerLocalidadesPorDescripcion(LocalidadKey localidadKey, String descripcion) throws Exception{
        Transaccion tx = fabricaTransacciones.getTransaccion();
        LocalidadDao localidadDao = fabricaDao.getLocalidadDao();
        List<Localidad> localidades = new ArrayList<>(0);
        try {
            tx.iniciar();
            localidadDao.setTransaccion(tx);
            localidades = localidadDao.obtenerLocalidadesPorDescripcion(localidadKey, descripcion);
            tx.finalizar();
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron las Localidades con: '" + descripcion + "'";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener las Localidades con: '" + descripcion + "'");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener las Localidades con: '" + descripcion + "'", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
        return localidades;
    }
}

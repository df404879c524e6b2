/*
 * Wraps each read or write of Paridad records in its own transaction. Every public method asks the
 * transaction factory for a Transaccion, binds a ParidadDao from the DAO factory to it, and runs
 * one DAO call between iniciar and finalizar before returning the result. On any exception it logs
 * an error that names the record by currency and formatted date, tries a rollback whose own
 * failure is only logged, and throws a new Exception carrying that text. The two factories, set
 * once in the constructor, are the only instance state. The date formatter is static and shared by
 * every instance.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.ParidadDao;
import com.lanvoria.ejes.entity.Paridad;
import com.lanvoria.ejes.entity.ParidadKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class ParidadFacade {
    /**
     * Shared by all instances and threads. SimpleDateFormat keeps mutable state while it formats,
     * so the three-argument format that DateFormat.format(Date) delegates to is synchronized here,
     * and concurrent callers format one at a time. The pattern gives a two-digit day, the month
     * abbreviation of the default locale and a four-digit year.
     */
    private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy") {
        @Override
        public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
            return super.format(date, toAppendTo, pos);
        }
    };
    private static final Logger log = Logger.getLogger(ParidadFacade.class);
    /**
     * Set only in the constructor; every method asks it for a transaction on each call.
     */
    private TransaccionFactory fabricaTransacciones;
    private DaoFactory fabricaDaoLanvoria;
    
    /**
     * The configuration file path goes only to the transaction factory, and the DAO factory is
     * obtained without it. Both come from FactorySingleton, so that class decides whether
     * instances share them.
     */
    public ParidadFacade(String archivoConfiguracion) {
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
        fabricaDaoLanvoria = FactorySingleton.getDaoFactoryJdbc();
    }
    
    /**
     * Saves a new Paridad in its own transaction. The error texts are built from the key's Moneda
     * and Fecha, so the key and both of its parts must be present for the failure path to build
     * its message.
     */
    public void agregarParidad(Paridad paridad) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ParidadDao paridadDao = fabricaDaoLanvoria.getParidadDao();
        
        try {
            tx.iniciar();
            // The DAO is bound after iniciar and before guardar, so that guardar uses this
            // transaction.
            paridadDao.setTransaccion(tx);
            paridadDao.guardar(paridad);
            // Reached only if guardar succeeds. An exception from iniciar, guardar or finalizar
            // lands in the catch below.
            tx.finalizar();
 
        } catch (Exception e) {
            String mensajeError = new StringBuilder("No se agregó la Paridad: '")
                    .append(paridad.getParidadKey().getMoneda().getMoneda())
                    .append(" - ")
                    .append(formatoFecha.format(paridad.getParidadKey().getFecha()))
                    .append("'").toString();
            // The "already exists" wording replaces the generic text only when the caught
            // exception is itself an SQLException with vendor code 1. An SQLException wrapped
            // inside another exception keeps the generic message.
            if(e instanceof SQLException) {
                if(((SQLException)e).getErrorCode() == 1) { 
                    mensajeError = new StringBuilder("La Paridad: '")
                            .append(paridad.getParidadKey().getMoneda().getMoneda())
                            .append(" - ")
                            .append(formatoFecha.format(paridad.getParidadKey().getFecha()))
                            .append("' ya existe").toString();
                }
            }
            // The error is logged before the rollback, so the original cause is recorded even if
            // the rollback throws.
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al agregar la Paridad: '")
                        .append(paridad.getParidadKey().getMoneda().getMoneda())
                        .append(" - ")
                        .append(formatoFecha.format(paridad.getParidadKey().getFecha()))
                        .append("'").toString());
                // A rollback failure is logged and swallowed. The caller therefore receives the
                // exception built from the original error, not the rollback one.
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al agregar la Paridad: '")
                        .append(paridad.getParidadKey().getMoneda().getMoneda())
                        .append(" - ")
                        .append(formatoFecha.format(paridad.getParidadKey().getFecha()))
                        .append("'").toString(), exRollback);
            }
            // The original exception is kept as the cause, and the caller sees mensajeError as the
            // message.
            throw new Exception(mensajeError, e);
        }
    }
    
    /**
     * Updates an existing Paridad with the same transaction sequence and failure handling as
     * agregarParidad.
     */
    public void modificarParidad(Paridad paridad) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ParidadDao paridadDao = fabricaDaoLanvoria.getParidadDao();
        
        try {
            tx.iniciar();
            paridadDao.setTransaccion(tx);
            paridadDao.modificar(paridad);
            tx.finalizar();
 
        } catch (Exception e) {
            String mensajeError = new StringBuilder("No se modificó la Paridad: '")
                    .append(paridad.getParidadKey().getMoneda().getMoneda())
                    .append(" - ")
                    .append(formatoFecha.format(paridad.getParidadKey().getFecha()))
                    .append("'").toString();
            
            // Vendor code 20001 switches the message to say that the Paridad cannot be changed
            // because invoices already use it. Unlike the other texts, this one has no quotes
            // around currency and date. As in agregarParidad, only an unwrapped SQLException is
            // recognized.
            if(e instanceof SQLException)
                if(((SQLException)e).getErrorCode() == 20001) {
                    mensajeError = new StringBuilder("No se puede modificar por que ya existen facturas con la Paridad: ").append(paridad.getParidadKey().getMoneda().getMoneda())
                        .append(" - ")
                        .append(formatoFecha.format(paridad.getParidadKey().getFecha()))
                        .toString();
                }
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al modificar la Paridad: '")
                        .append(paridad.getParidadKey().getMoneda().getMoneda())
                        .append(" - ")
                        .append(formatoFecha.format(paridad.getParidadKey().getFecha()))
                        .append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al modificar la Paridad: '")
                        .append(paridad.getParidadKey().getMoneda().getMoneda())
                        .append(" - ")
                        .append(formatoFecha.format(paridad.getParidadKey().getFecha()))
                        .append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }
    
    /**
     * Reads every Paridad in one transaction. The empty list set up first is never returned:
     * success returns the DAO's list and failure throws.
     */
    public List<Paridad> obtenerTodasParidades() throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ParidadDao paridadDao = fabricaDaoLanvoria.getParidadDao();
        List<Paridad> paridades = new ArrayList<>(0);
        
        try {
            tx.iniciar();
            paridadDao.setTransaccion(tx);
            paridades = paridadDao.obtenerTodos();
            tx.finalizar();
            
            return paridades;

        } catch (Exception e) {
            // No key is involved, so the error text is fixed.
            String mensajeError = "No se obtuvieron las Paridades";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener las Paridades");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener las Paridades", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }
    
    /**
     * Looks up one Paridad by a key made of currency and date. The DAO's result, null included, is
     * returned unchanged.
     */
    public Paridad obtenerParidadPorId(ParidadKey idParidad) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ParidadDao paridadDao = fabricaDaoLanvoria.getParidadDao();
        
        Paridad paridad = null;
        
        try {
            tx.iniciar();
            paridadDao.setTransaccion(tx);
            paridad = paridadDao.obtenerPorId(idParidad);
            tx.finalizar();
            
            return paridad;
        } catch (Exception e) {
            // The message is built from idParidad rather than from a loaded entity. For this path
            // to build it, idParidad and its Moneda and Fecha must be non-null.
            String mensajeError = new StringBuilder("No se obtuvo la Paridad: '")
                    .append(idParidad.getMoneda().getMoneda())
                    .append(" - ")
                    .append(formatoFecha.format(idParidad.getFecha()))
                    .append("'").toString();
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener la Paridad: '")
                        .append(idParidad.getMoneda().getMoneda())
                        .append(" - ")
                        .append(formatoFecha.format(idParidad.getFecha()))
                        .append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener la Paridad: '")
                        .append(idParidad.getMoneda().getMoneda())
                        .append(" - ")
                        .append(formatoFecha.format(idParidad.getFecha()))
                        .append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }
    
    /**
     * Makes the same obtenerPorId call as obtenerParidadPorId with the same key type. It differs
     * only on failure, where the logged and thrown messages do not mention the key.
     */
    public Paridad obtenerParidadPorFecha(ParidadKey id) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ParidadDao paridadDao = fabricaDaoLanvoria.getParidadDao();
        Paridad paridad = new Paridad();
        
        try {
            tx.iniciar();
            paridadDao.setTransaccion(tx);
            paridad = paridadDao.obtenerPorId(id);
            tx.finalizar();
            
            return paridad;
        } catch (Exception e) {
            String mensajeError = "No se obtuvo la Paridad";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al obtener la Paridad");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener la Paridad", exRollback);
            }
            throw new Exception(mensajeError);
        }
    }

    /**
     * Returns the DAO's list for the given key; ParidadDao.obtenerParidadesApartirDeFecha decides
     * which rows qualify.
     */
    public List<Paridad> obtenerParidadesApartirDeFecha(ParidadKey paridadKey) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        List<Paridad> paridades = new ArrayList<>(0);
        
        try {
            tx.iniciar();
            // Here the DAO is fetched inside the try, after iniciar, so a failure to obtain it
            // also goes through the log and rollback path.
            ParidadDao paridadDao = fabricaDaoLanvoria.getParidadDao();
            paridadDao.setTransaccion(tx);
            paridades = paridadDao.obtenerParidadesApartirDeFecha(paridadKey);
            tx.finalizar();
            
            return paridades;

        } catch (Exception e) {
            String mensajeError = new StringBuilder("No se obtuvieron las Paridades: '")
                    .append(paridadKey.getMoneda().getMoneda())
                    .append(" - ")
                    .append(formatoFecha.format(paridadKey.getFecha()))
                    .append("'").toString();
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener las Paridades: '")
                        .append(paridadKey.getMoneda().getMoneda())
                        .append(" - ")
                        .append(formatoFecha.format(paridadKey.getFecha()))
                        .append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener las Paridades: '")
                        .append(paridadKey.getMoneda().getMoneda())
                        .append(" - ")
                        .append(formatoFecha.format(paridadKey.getFecha()))
                        .append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }

}

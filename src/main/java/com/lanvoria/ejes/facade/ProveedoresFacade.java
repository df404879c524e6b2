/*
 * Reads Proveedores records through ProveedoresDao, with one transaction per call. Each method
 * gets a Transaccion and a DAO from the factories set in the constructor, binds the DAO to the
 * transaction, and makes one DAO call between iniciar and finalizar before returning its result.
 * On failure it logs the scope or provider id, tries a rollback whose own failure is only logged,
 * and throws a new Exception that wraps the cause. The three lookups return all providers of a
 * scope, the providers of a scope filtered by a text query, and a single provider by id.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.ProveedoresDao;
import com.lanvoria.ejes.entity.Proveedores;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ProveedoresFacade {

    private static final Logger log = Logger.getLogger(ProveedoresFacade.class);
    private TransaccionFactory fabricaTransacciones;
    private DaoFactory fabricaDao;
    
    /**
     * The configuration file path is given only to the transaction factory.
     */
    public ProveedoresFacade(String archivoConfiguracion) {
        fabricaDao = FactorySingleton.getDaoFactoryJdbc();        
        fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }
    
    /**
     * Returns the DAO's list for idScope. The empty list created first is replaced on success and
     * is never returned on failure.
     */
    public List<Proveedores> obtenerProveedoresPorScope(int idScope) throws Exception {
        List<Proveedores> proveedores = new ArrayList<>();
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ProveedoresDao proveedoresDao = fabricaDao.getProveedoresDao();

        try {
            tx.iniciar();
            proveedoresDao.setTransaccion(tx);
            proveedores = proveedoresDao.obtenerProveedoresPorScope(idScope);                
            // Reached only after the DAO call succeeds. Exceptions from iniciar, the DAO or
            // finalizar are all handled below.
            tx.finalizar();

            return proveedores;

        } catch (Exception e) {
            String mensajeError = new StringBuilder("No se pudieron obtener los proveedores del scope con id: '")
                    .append(idScope)
                    .append("'").toString();
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener los proveedores del scope con id: '")
                        .append(idScope)
                        .append("'").toString());
                // A failed rollback is logged and swallowed, so the thrown exception wraps the
                // original error.
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener los proveedores del scope con id: '")
                        .append(idScope)
                        .append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }
    
    /**
     * Narrows the providers of idScope by query; the DAO decides how query is matched against ids
     * or names.
     */
    public List<Proveedores> obtenerProveedoresPorScopePorIdONombre(int idScope, String query) throws Exception {
        List<Proveedores> proveedores = new ArrayList<>();
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ProveedoresDao proveedoresDao = fabricaDao.getProveedoresDao();
        
        try {
            tx.iniciar();
            proveedoresDao.setTransaccion(tx);
            // The DAO takes the query first and the scope id second, the reverse of this method's
            // parameters.
            proveedores = proveedoresDao.obtenerProveedoresPorIdONombre(query, idScope);
            tx.finalizar();

            return proveedores;

        } catch (Exception e) {
            // The message names only the scope id, not query. It is the same text
            // obtenerProveedoresPorScope uses, so the log alone does not tell the two lookups
            // apart.
            String mensajeError = new StringBuilder("No se pudieron obtener los proveedores del scope con id: '")
                    .append(idScope)
                    .append("'").toString();
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener los proveedores del scope con id: '")
                        .append(idScope)
                        .append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener los proveedores del scope con id: '")
                        .append(idScope)
                        .append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }

    /**
     * Returns whatever the DAO gives for idProveedor. The Proveedores created first is replaced by
     * that result and is never returned.
     */
    public Proveedores obtenerProveedorPorId(int idProveedor) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        ProveedoresDao proveedoresDao = fabricaDao.getProveedoresDao();
        
        Proveedores proveedor = new Proveedores();
        
        try {
            tx.iniciar();
            proveedoresDao.setTransaccion(tx);
            proveedor = proveedoresDao.obtenerPorId(idProveedor);
            tx.finalizar();
            
            return proveedor;
        } catch (Exception e) {
            // The id is quoted in the message, so an id of 0 or a negative id still shows up
            // plainly in the log.
            String mensajeError = new StringBuilder("No se obtuvo el Proveedor con ID: '")
                .append(idProveedor)
            .append("'").toString();
            log.error(mensajeError, e);
            try {
                log.warn(new StringBuilder("Intentando hacer rollback al obtener el Proveedor con ID: '")
                        .append(idProveedor)
                        .append("'").toString());
                tx.rollback();
            } catch (Exception exRollback) {
                log.error(new StringBuilder("Falló al hacer rollback al obtener el Proveedor con ID: '")
                        .append(idProveedor)
                        .append("'").toString(), exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }
}

/*
 * Reads the full list of CodigoAplicacion records inside one JDBC transaction. The constructor
 * takes the DAO factory and a transaction factory for the given configuration file from
 * FactorySingleton. Each call then gets a fresh transaction and DAO, and starts, binds, reads and
 * finalizes in that order. Any failure is logged, rolled back if possible and rethrown as a new
 * Exception carrying a fixed message and the cause.
 */
package com.lanvoria.ptos.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.ptos.dao.CodigoAplicacionDao;
import com.lanvoria.ptos.entity.CodigoAplicacion;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CodigoAplicacionFacade {

	private final static Logger log = Logger.getLogger(CodigoAplicacionFacade.class);
	
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	public CodigoAplicacionFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public List<CodigoAplicacion> obtenerCodigosAplicacion() throws Exception {
        // Obtained outside the try, so a failure here or in getCodigoAplicacionDao propagates
        // unwrapped and with no rollback attempt.
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        List<CodigoAplicacion> codigosAplicacion = new ArrayList<CodigoAplicacion>(0);
        CodigoAplicacionDao codigoAplicacionDao = this.fabricaDao.getCodigoAplicacionDao();

        try {
            tx.iniciar();
            codigoAplicacionDao.setTransaccion(tx);
            codigosAplicacion = codigoAplicacionDao.obtenerTodos();
            tx.finalizar();
            return codigosAplicacion;
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron los Códigos de Aplicación";
            log.error(mensajeError, e);
            // A rollback failure is only logged, so the caller receives the original exception,
            // not the rollback one.
            try {
                log.warn("Intentando hacer rollback al obtener los Códigos de Aplicación");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener los Códigos de Aplicación", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }
	
}

/*
 * Fetches ModeloCatGenerico records filtered by an indicador string within one JDBC transaction.
 * The constructor gets both factories from FactorySingleton, configuring the transaction factory
 * by the file name passed in. obtenerMaquinasOMotor starts a fresh transaction, binds it to a new
 * DAO, queries, finalizes and returns. On failure it logs, tries a rollback, and rethrows a new
 * Exception with a fixed message and the cause.
 */
package com.lanvoria.ptos.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.ptos.dao.ModeloCatGenericoDao;
import com.lanvoria.ptos.entity.ModeloCatGenerico;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ModeloCatGenericoFacade {

	private final static Logger log = Logger.getLogger(ModeloCatGenericoFacade.class);
	
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	public ModeloCatGenericoFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * indicador is passed to obtenerPorIndicadorMaquinaMotor as given, and the DAO decides which
	 * values are valid.
	 */
	public List<ModeloCatGenerico> obtenerMaquinasOMotor(String indicador) throws Exception {
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        List<ModeloCatGenerico> modeloCatGenericos = new ArrayList<ModeloCatGenerico>(0);
        ModeloCatGenericoDao modeloCatGenericoDao = this.fabricaDao.getModeloCatGenericoDao();

        try {
            tx.iniciar();
            modeloCatGenericoDao.setTransaccion(tx);
            modeloCatGenericos = modeloCatGenericoDao.obtenerPorIndicadorMaquinaMotor(indicador);
            tx.finalizar();
            return modeloCatGenericos;
        } catch (Exception e) {
            String mensajeError = "No se obtuvieron los Modelos CAT Genéricos";
            log.error(mensajeError, e);
            // A failed rollback is logged and swallowed, so the original failure is the one
            // rethrown.
            try {
                log.warn("Intentando hacer rollback al obtener los Modelos CAT Genéricos");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Falló al hacer rollback al obtener los Modelos CAT Genéricos", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
    }
	
}

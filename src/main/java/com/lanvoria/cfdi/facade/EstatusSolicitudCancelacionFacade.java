/*
 * Fetches EstatusSolicitudCancelacion records with the DAO's obtenerTodos, inside a transaction
 * from a factory configured by a file. The public method follows a fixed order: get a transaction
 * and a DAO, start the transaction, give it to the DAO, call obtenerTodos, call finalizar and
 * return the list. Any exception is logged with a fixed message and a rollback is attempted, with
 * a rollback failure only logged. A new Exception with that message and the original cause is then
 * thrown.
 */
package com.lanvoria.cfdi.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.cfdi.dao.EstatusSolicitudCancelacionDao;
import com.lanvoria.cfdi.entity.EstatusSolicitudCancelacion;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class EstatusSolicitudCancelacionFacade {

	private static final Logger log = Logger.getLogger(EstatusSolicitudCancelacionFacade.class);
	
	private TransaccionFactory fabricaTransacciones;
	private DaoFactory fabricaDaoLanvoria;

	public EstatusSolicitudCancelacionFacade(String archivoConfiguracion) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
        this.fabricaDaoLanvoria = FactorySingleton.getDaoFactoryJdbc();
	}


	/**
	 * Takes no filter and returns exactly the DAO's list; when an exception occurs nothing is
	 * returned, because the catch always rethrows.
	 */
	public List<EstatusSolicitudCancelacion> obtenerTodosEstatusSolicitudesCancelacion() throws Exception {
		String mensajeError;
		EstatusSolicitudCancelacionDao estatusSolicitudCancelacionDao;
    	Transaccion tx = fabricaTransacciones.getTransaccion();
    	estatusSolicitudCancelacionDao = fabricaDaoLanvoria.getEstatusSolicitudCancelacionDao();
    	List<EstatusSolicitudCancelacion> estatusSolicitudesCancelacion = new ArrayList<EstatusSolicitudCancelacion>();
        try {
            tx.iniciar();
            estatusSolicitudCancelacionDao.setTransaccion(tx);
            estatusSolicitudesCancelacion = estatusSolicitudCancelacionDao.obtenerTodos();
            tx.finalizar();
            return estatusSolicitudesCancelacion;
        } catch (Exception e) {
        	mensajeError = "No se obtuvieron los Estatus de las Solicitudes de Cancelación";
        	log.error(mensajeError, e);
            try {
            	log.warn("Intentando hacer rollback al obtener los Estatus de las Solicitudes de Cancelación");
            	tx.rollback();
            } catch (Exception exRollback) {
            	log.error("Falló al hacer rollback al obtener los Estatus de las Solicitudes de Cancelación", exRollback);
            }
            throw new Exception(mensajeError, e);
        }
	}
}

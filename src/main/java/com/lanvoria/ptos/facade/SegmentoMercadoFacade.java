/*
 * Reads all market segments inside one transaction. obtenerTodosSegmentosMercado requests a
 * transaction, starts it, attaches it to the DAO, reads, finalizes and returns the list. On any
 * failure it logs, tries a rollback and rethrows a new Exception that keeps the original as its
 * cause under a fixed message.
 */
package com.lanvoria.ptos.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.ptos.dao.SegmentoMercadoDao;
import com.lanvoria.ptos.entity.SegmentoMercado;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SegmentoMercadoFacade {
	
	private static final Logger log = Logger.getLogger(SegmentoMercadoFacade.class);
	
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
	
	public SegmentoMercadoFacade(String archivoConfiguracion){
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public List<SegmentoMercado> obtenerTodosSegmentosMercado() throws Exception{
		
		// Obtained outside the try so the catch can roll it back; a failure in getTransaccion or
		// getSegmentoMercadoDao escapes unwrapped and is not logged here.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		List<SegmentoMercado> segmentos = new ArrayList<SegmentoMercado>(0);
		
		SegmentoMercadoDao segmentoMercadoDao = fabricaDao.getSegmentoMercadoDao();
		
		try {
			tx.iniciar();
			segmentoMercadoDao.setTransaccion(tx);
		
			segmentos = segmentoMercadoDao.obtenerTodos();
			
			tx.finalizar();
			
			// Because the return sits inside the try, the empty initial list is never returned;
			// callers get either the DAO's list or an exception.
			return segmentos;
		} catch (Exception e) {
			String mensajeError = new StringBuilder("No se obtuvieron los Segmentos de Mercado")
				.toString();
		
			log.error(mensajeError, e);
		
			try {
				log.warn("Intentando hacer rollback al obtener los Segmentos de Mercado");
				tx.rollback();
			}
			catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Segmentos de Mercado", exRollback);
			}
			
			throw new Exception(mensajeError, e);
		}
	}
}

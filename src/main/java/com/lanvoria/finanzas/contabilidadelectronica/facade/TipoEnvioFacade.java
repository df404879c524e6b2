/*
 * Reads every TipoEnvio record through TipoEnvioDao inside a transaction from a factory built from
 * the given configuration file. On any failure it rolls back and throws a generic Exception with a
 * Spanish message.
 */
package com.lanvoria.finanzas.contabilidadelectronica.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.finanzas.contabilidadelectronica.dao.TipoEnvioDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.TipoEnvio;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Facade para los Tipos de Envio.
 */
public class TipoEnvioFacade 
{
	private static final Logger log = Logger.getLogger(TipoEnvioFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
	
	public TipoEnvioFacade(String archivoConfiguracion)  
	{
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public List<TipoEnvio> obtenerTodosTiposEnvio() throws Exception
	{
		// Each call gets its own transaction, and even this read is started and finished
		// explicitly.
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		TipoEnvioDao tipoEnvioDao = this.fabricaDao.getTipoEnvioDao();
		List<TipoEnvio> tiposEnvio = new ArrayList<TipoEnvio>(0);
		try
		{
			tx.iniciar();
			tipoEnvioDao.setTransaccion(tx);
			tiposEnvio = tipoEnvioDao.obtenerTodos();
			tx.finalizar();
			return tiposEnvio;
		}
		catch (Exception e) 
		{
			// A rollback failure is only logged, so the caller still receives the message below;
			// the original cause is recorded only in the log.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Tipos de Env\u00edo";
			TipoEnvioFacade.log.error(mensajeError,e);
			throw new Exception(mensajeError);
		}
	}	
}

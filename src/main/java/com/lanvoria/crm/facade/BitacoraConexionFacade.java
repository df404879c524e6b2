/*
 * Saves one connection-log entry per call in a transaction of its own, using a bitácora DAO bound
 * to that transaction. On failure it tries a rollback, logs, and throws a new Exception wrapping
 * the original error.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.BitacoraConexionDao;
import com.lanvoria.crm.entity.BitacoraConexion;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class BitacoraConexionFacade implements Serializable {
	private static final long serialVersionUID = 3035978210666977985L;
	
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	private final static Logger log = Logger.getLogger(BitacoraConexionFacade.class);
	
	public BitacoraConexionFacade(String archivoConfig) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}
	
	/**
	 * Agrega un registro a la bit&aacute;cora de conexi&oacute;n en una transacci&oacute;n propia.
	 * @param bitacoraConexion bit&aacute;cora de conexi&oacute;n
	 */
	public void agregarBitacoraConexion(BitacoraConexion bitacoraConexion) throws Exception{
		// The transaction is obtained before the try, so a failure getting it is neither logged
		// nor wrapped.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		BitacoraConexionDao bitacoraConexionDao = fabricaDao.getBitacoraConexionDao();
		
		try {
			tx.iniciar();
			bitacoraConexionDao.setTransaccion(tx);
			bitacoraConexionDao.guardar(bitacoraConexion);
			tx.finalizar();
		} 
		catch (Exception e){
			try {
				tx.rollback();
			} 
			catch(Exception e1) {
				log.error("Imposible hacer rollback al agregar entrada a la bitácora de conexión ", e1);
				// Even when the rollback fails, the original save error, not the rollback error,
				// becomes the wrapped cause; only the rollback error is logged on this path.
				throw new Exception(e);
			}
			log.error("Imposible agregar entrada a la bitácora de conexión ", e);
			throw new Exception(e);
		}
	}
	
}

/*
 * Reads every CodigoMayor record inside one JDBC transaction taken from a factory built from the
 * configuration file given to the constructor. obtenerTodosCodigosMayor starts the transaction,
 * binds it to a fresh DAO, reads and finalizes. On failure it attempts a rollback, logs, and
 * rethrows.
 */
package com.lanvoria.ptos.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.ptos.dao.CodigoMayorDao;
import com.lanvoria.ptos.entity.CodigoMayor;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CodigoMayorFacade {
	private final static Logger log = Logger.getLogger(CodigoMayorFacade.class);
	
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	public CodigoMayorFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public List<CodigoMayor> obtenerTodosCodigosMayor() throws Exception {
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        // Never returned as is: the method either returns the DAO's list or throws.
        List<CodigoMayor> codigosMayor = new ArrayList<CodigoMayor>(0);
        CodigoMayorDao codigoMayorDao = this.fabricaDao.getCodigoMayorDao();

        try {
            tx.iniciar();
            codigoMayorDao.setTransaccion(tx);
            codigosMayor = codigoMayorDao.obtenerTodosCodigoMayor();
            tx.finalizar();
            return codigosMayor;
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            String mensajeError = "No se obtuvieron los Códigos Mayor";
            log.error(mensajeError, e);
            // Wraps with new Exception(e), so the caller's message is the cause's toString(), not
            // mensajeError, which only reaches the log.
            throw new Exception(e);
        }
    }
	
}

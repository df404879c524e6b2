/*
 * Loads the CodigoProducto records belonging to one CodigoMayor inside a single JDBC transaction.
 * The constructor fetches the shared DAO factory and a transaction factory for the given
 * configuration file. Each call starts a transaction, binds it to a new DAO, queries and
 * finalizes. On failure it attempts a rollback, logs a message naming the CodigoMayor, and
 * rethrows.
 */
package com.lanvoria.ptos.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.ptos.dao.CodigoProductoDao;
import com.lanvoria.ptos.entity.CodigoMayor;
import com.lanvoria.ptos.entity.CodigoProducto;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CodigoProductoFacade {
	private final static Logger log = Logger.getLogger(CodigoProductoFacade.class);
	
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;

	public CodigoProductoFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * codigoMayor goes to the DAO unchanged: this method does not reject null, and only the error
	 * message guards against it.
	 */
	public List<CodigoProducto> obtenerCodigoProductoPorCodigoMayor(CodigoMayor codigoMayor) throws Exception {
        Transaccion tx = this.fabricaTransacciones.getTransaccion();
        List<CodigoProducto> codigosProducto = new ArrayList<CodigoProducto>(0);
        CodigoProductoDao codigoProductoDao = this.fabricaDao.getCodigoProductoDao();

        try {
            tx.iniciar();
            codigoProductoDao.setTransaccion(tx);
            codigosProducto = codigoProductoDao.obtenerCodigoProductoPorCodigoMayor(codigoMayor);
            tx.finalizar();
            return codigosProducto;
        } catch (Exception e) {
            try {
                tx.rollback();
            } catch (Exception e1) {
                log.error("Imposible hacer rollback", e1);
            }
            // Guards the message against a null argument: a CodigoMayor whose getCodigoMayor()
            // returns "A1" yields ...Código Mayor: 'A1', while a null argument puts the text null
            // between the quotes.
            String idCodigoMayor = codigoMayor == null ? null : codigoMayor.getCodigoMayor();
            String mensajeError = new StringBuilder("No se obtuvieron los Código Producto del Código Mayor: '")
            		.append(idCodigoMayor).append("'").toString();
            log.error(mensajeError, e);
            throw new Exception(e);
        }
    }

}

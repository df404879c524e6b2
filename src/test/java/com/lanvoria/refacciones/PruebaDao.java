package com.lanvoria.refacciones;

import com.lanvoria.PruebaOracle;
import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.persistencia.GenericDao;

/**
 * Base de las pruebas de los DAO que se usan sin facade: el DAO de la fabrica JDBC corre en una
 * transaccion de la configuracion de prueba.
 */
public abstract class PruebaDao extends PruebaOracle {

	protected interface Uso<D, T> {
		T con(D dao) throws Exception;
	}

	protected static DaoFactory fabrica() {
		return FactorySingleton.getDaoFactoryJdbc();
	}

	protected static <D extends GenericDao<?, ?>, T> T enTransaccion(D dao, Uso<D, T> uso) throws Exception {
		Transaccion tx = FactorySingleton.getTransaccionFactoryJdbc(CONFIG).getTransaccion();
		tx.iniciar();
		dao.setTransaccion(tx);
		T resultado = uso.con(dao);
		tx.finalizar();
		return resultado;
	}
}

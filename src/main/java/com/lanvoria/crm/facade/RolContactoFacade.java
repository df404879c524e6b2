package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.RolContactoDao;
import com.lanvoria.crm.entity.RolContacto;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Catalog facade for RolContacto. It builds its transaction factory from the given configuration
 * file.
 */
public class RolContactoFacade {

	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	private static final Logger log = Logger.getLogger(RolContactoFacade.class);

	public RolContactoFacade(String archivoConfig) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	/**
	 * Obtiene todos los registros de RolContacto
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<RolContacto> obtenerTodosRolContacto() throws Exception {
		List<RolContacto> rolesContacto;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		RolContactoDao rolContactoDao = fabricaDao.getRolContactoDao();

		try {
			tx.iniciar();
			rolContactoDao.setTransaccion(tx);
			rolesContacto = rolContactoDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			// On failure the transaction is rolled back before the original error is rethrown. If
			// the rollback fails, its error is thrown instead and the original is only logged.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible obtener lista de Roles Contacto", e);
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}

			log.error("Imposible obtener lista de Roles Contacto", e);
			throw e;
		}
		return rolesContacto;
	}

}

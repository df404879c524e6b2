package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.ClaveIvaSucursalDao;
import com.lanvoria.ejes.entity.ClaveIvaSucursal;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Read-only access to the IVA keys of a Sucursal, using the same per-call transaction, rollback
 * and rethrow pattern as the other facades.
 */
public class ClaveIvaFacade {
	private static final Logger log = Logger.getLogger(ClaveIvaFacade.class);
	//Para interactuar con la capa de persistencia 
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	
	public ClaveIvaFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Returns the DAO's list for the given Sucursal. The empty list created below is never
	 * returned, because any failure throws.
	 */
	public List<ClaveIvaSucursal> obtenerTodosClavesIva(Sucursal sucursal) throws Exception {
		// Obtiene la transaccion de la capa de persistencia
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Obtiene los Dao de la capa de persistencia
		ClaveIvaSucursalDao claveIvaDao = fabricaDao.getClaveIvaSucursalDao();
		//Crea la lista de clave iva sucursal
		List<ClaveIvaSucursal> clavesIvaSucursal = new ArrayList<>(0);
		
		try {
			// Inicializa la transaccion
			tx.iniciar();
			// Establece la transaccion en cada uno de los Dao de la fabrica
			claveIvaDao.setTransaccion(tx);
			//Obtiene la lista de claves IVA de la sucursal
			clavesIvaSucursal = claveIvaDao.obtenerClavesIvaPorSucursal(sucursal);
			// Termina la transaccion
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Claves IVA de la Sucursal: '" + sucursal.getSucursalFormateado() + "'";

			log.error(mensajeError, e);
			
			// A failed rollback is only logged, so the caller receives the original error wrapped
			// with the Sucursal message.
			try {
				log.warn("Intentando hacer rollback al obtener las Claves IVA de la Sucursal: '" + sucursal.getSucursalFormateado() + "'");
				tx.rollback();
			} catch(Exception exRollback) {
				log.error("Falló al hacer rollback al obtener las Claves IVA de la Sucursal: '" + sucursal.getSucursalFormateado() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return clavesIvaSucursal;
	}
}

package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.SupervisorCrmDao;
import com.lanvoria.ejes.dao.VendedorDao;
import com.lanvoria.ejes.entity.TipoVendedor;
import com.lanvoria.ejes.entity.Vendedor;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Seller lookups. The supervisor-based listing goes through the CRM supervisor DAO, and the rest
 * go through the ejes seller DAO. Every method uses its own transaction and, on failure, logs
 * the error and throws an Exception with it as the cause.
 */
public class VendedorFacade {

	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	private static final Logger log = Logger.getLogger(VendedorFacade.class);

	public VendedorFacade(String archivoConfig) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	/**
	 * Obtiene todos los registros Vendedor
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<Vendedor> obtenerTodosVendedoresCorp() throws Exception {
		List<Vendedor> vendedores;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		VendedorDao vendedorDao = fabricaDao.getVendedorDao();

		try {
			tx.iniciar();
			vendedorDao.setTransaccion(tx);
			vendedores = vendedorDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener listado de vendedores", e);
			throw new Exception(e);
		}

		return vendedores;
	}

	/**
	 * Obtiene los vendedores asignados a un supervisor
	 * 
	 * @param nombreSupervisor
	 * @return
	 * @throws Exception
	 */
	public List<Vendedor> obtenerTodosVendedoresSup(String nombreSupervisor) throws Exception {
		List<Vendedor> vendedores;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SupervisorCrmDao supervisorDao = fabricaDao.getSupervisorCrmDao();

		try {
			tx.iniciar();
			supervisorDao.setTransaccion(tx);
			// nombreSupervisor is passed as is, with no check for null or empty.
			vendedores = supervisorDao.obtenerVendedoresPorSupervisor(nombreSupervisor);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener listado de vendedores", e);
			throw new Exception(e);
		}

		return vendedores;
	}

	/**
	 * Obtiene los vendedores de un tipo de vendedor
	 * 
	 * @param idTipoVendedor
	 * @return
	 * @throws Exception
	 */
	public List<Vendedor> obtenerVendedorPorTipoVendedor(TipoVendedor tipoVendedor) throws Exception {
		List<Vendedor> vendedores;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		VendedorDao vendedorDao = fabricaDao.getVendedorDao();

		try {
			tx.iniciar();
			vendedorDao.setTransaccion(tx);
			vendedores = vendedorDao.obtenerVendedorPorTipoVendedor(tipoVendedor);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// tipoVendedor must not be null; this message reads its getTipoVendedor value.
			log.error("Imposible obtener listado de vendedores por tipo de vendedor: " + tipoVendedor.getTipoVendedor(),
					e);
			throw new Exception(e);
		}

		return vendedores;
	}

	/**
	 * Obtiene el vendedor que corresponde por su ID
	 * 
	 * @return
	 * @throws Exception
	 */
	public Vendedor obtenerVendedorPorId(Vendedor idVendedor) throws Exception {
		// Stays null only if the DAO returns null; any failure throws instead.
		Vendedor vendedor = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		VendedorDao vendedorDao = fabricaDao.getVendedorDao();

		try {
			tx.iniciar();
			vendedorDao.setTransaccion(tx);
			// Only the id read from idVendedor is sent to the DAO, and its other fields are
			// ignored. idVendedor must not be null.
			vendedor = vendedorDao.obtenerPorId(idVendedor.getVendedor());
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener vendedor id: " + idVendedor.getVendedor(), e);
			throw new Exception(e);
		}

		return vendedor;
	}

	/**
	 * Obtiene los vendedores por sucursal
	 * 
	 * @param idSucursal
	 * @return
	 * @throws Exception
	 */
	public List<Vendedor> obtenerVendedoresPorSucursal(Short idSucursal) throws Exception {
		List<Vendedor> vendedores;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		VendedorDao vendedorDao = fabricaDao.getVendedorDao();

		try {
			tx.iniciar();
			vendedorDao.setTransaccion(tx);
			// idSucursal is a boxed Short and is handed over without a null check.
			vendedores = vendedorDao.obtenerVendedoresPorSucursal(idSucursal);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener listado de vendedores", e);
			throw new Exception(e);
		}

		return vendedores;
	}
}

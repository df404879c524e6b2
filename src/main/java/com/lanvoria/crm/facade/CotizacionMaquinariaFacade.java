/*
 * Manages machinery quotations through CotizacionMaquinariaDao: one insert that returns the new
 * id, one update, and several lookups by date range, supervisor, key, warehouse or seller. Each
 * public method opens its own transaction from the factory built from archivoConfig, binds a DAO
 * to it, makes one DAO call and finishes the transaction before returning. On failure every method
 * rolls back, logs a message built from its input, and rethrows the original exception unwrapped.
 * If the rollback itself fails, that rollback exception is thrown in its place and the original is
 * not logged.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.CotizacionMaquinariaDao;
import com.lanvoria.crm.entity.CotizacionMaquinaria;
import com.lanvoria.crm.entity.CotizacionMaquinariaKey;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Vendedor;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class CotizacionMaquinariaFacade {
	/**
	 * An instance field with package access rather than a static constant, so each facade object
	 * holds its own logger reference.
	 */
	Logger log = Logger.getLogger(CotizacionMaquinariaFacade.class);
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	
	public CotizacionMaquinariaFacade(String archivoConfig) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	public Integer agregarCotizacionMaquinaria(CotizacionMaquinaria cotizacionMaquinaria) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CotizacionMaquinariaDao cotizacionMaquinariaDao = this.fabricaDao.getCotizacionMaquinariaDao();
		try {
			tx.iniciar();
			cotizacionMaquinariaDao.setTransaccion(tx);
			// The id comes from guardarRegresarId inside the transaction and is returned only
			// after finalizar succeeds. If finalizar fails, the id is discarded and rollback is
			// called.
			Integer idCotizacionMaquinaria = cotizacionMaquinariaDao.guardarRegresarId(cotizacionMaquinaria);
			tx.finalizar();
			return idCotizacionMaquinaria;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}				
			log.error("Imposible dar de alta la cotización", e);
			// Rethrown as is, so callers receive the DAO's or the transaction's own exception
			// type, not a wrapper.
			throw e;
		}
	}
	
	public void modificarCotizacionMaquinaria(CotizacionMaquinaria cotizacionMaquinaria) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CotizacionMaquinariaDao cotizacionMaquinariaDao = this.fabricaDao.getCotizacionMaquinariaDao();
		try {
			tx.iniciar();
			cotizacionMaquinariaDao.setTransaccion(tx);
			cotizacionMaquinariaDao.modificar(cotizacionMaquinaria);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}				
			String mensaje = new StringBuilder("Imposible modificar la cotización: ")
					.append(cotizacionMaquinaria.getFolioControl()).toString();
			log.error(mensaje, e);
			throw e;
		}
	}

	public List<CotizacionMaquinaria> obtenerTodos() throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CotizacionMaquinariaDao cotizacionMaquinariaDao = this.fabricaDao.getCotizacionMaquinariaDao();
		try {
			tx.iniciar();
			cotizacionMaquinariaDao.setTransaccion(tx);
			// No filter is applied here; the DAO's whole result comes back as one list.
			List<CotizacionMaquinaria> cotizacionesMaquinaria = cotizacionMaquinariaDao.obtenerTodos();
			tx.finalizar();
			return cotizacionesMaquinaria;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}				
			String mensaje = "Imposible obtener lista de todas las cotizaciones ";
			log.error(mensaje, e);
			throw e;
		}
	}
	
	public List<CotizacionMaquinaria> obtenerTodasPorFecha(Date fechaInicio,Date fechaFin) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CotizacionMaquinariaDao cotizacionMaquinariaDao = this.fabricaDao.getCotizacionMaquinariaDao();
		try {
			tx.iniciar();
			cotizacionMaquinariaDao.setTransaccion(tx);
			// Both dates go to the DAO unchanged; the DAO decides whether the range is inclusive
			// and whether null bounds are accepted.
			List<CotizacionMaquinaria> cotizacionesMaquinaria = cotizacionMaquinariaDao.obtenerTodasPorFecha(fechaInicio, fechaFin);
			tx.finalizar();
			return cotizacionesMaquinaria;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}				
			String mensaje = "Imposible obtener lista de todas las cotizaciones ";
			log.error(mensaje, e);
			throw e;
		}
	}
	
	
	public List<CotizacionMaquinaria> obtenerCotizacionesMaquinariaPorSupervidor(String idSupervisor) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CotizacionMaquinariaDao cotizacionMaquinariaDao = this.fabricaDao.getCotizacionMaquinariaDao();
		try {
			tx.iniciar();
			cotizacionMaquinariaDao.setTransaccion(tx);
			// The supervisor id is a String passed through as is and also echoed in the error
			// message.
			List<CotizacionMaquinaria> cotizacionesMaquinaria = cotizacionMaquinariaDao.obtenerCotizacionesMaquinariaPorSupervidor(idSupervisor);
			tx.finalizar();
			return cotizacionesMaquinaria;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}				
			String mensaje = new StringBuilder("Imposible obtener lista de todas las cotizaciones para el supervisor ").append(idSupervisor).toString();
			log.error(mensaje, e);
			throw e;
		}
	}

	public CotizacionMaquinaria obtenerTodosPorId(CotizacionMaquinariaKey id) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CotizacionMaquinariaDao cotizacionMaquinariaDao = this.fabricaDao.getCotizacionMaquinariaDao();
		try {
			tx.iniciar();
			cotizacionMaquinariaDao.setTransaccion(tx);
			// Returns the single quotation the DAO finds for the composite key, exactly as the DAO
			// gives it.
			CotizacionMaquinaria cotizacionMaquinaria = cotizacionMaquinariaDao.obtenerPorId(id);
			tx.finalizar();
			return cotizacionMaquinaria;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}				
			// Only the key's folio de control is logged, not the whole key.
			String mensaje = new StringBuilder("Imposible obtener datos de la cotizacion: ").append(id.getFolioControl()).toString();
			log.error(mensaje, e);
			throw e;
		}
	}
	
	public List<CotizacionMaquinaria> obtenerTodosPorAlmacen(Almacen almacen) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CotizacionMaquinariaDao cotizacionMaquinariaDao = this.fabricaDao.getCotizacionMaquinariaDao();
		try {
			tx.iniciar();
			cotizacionMaquinariaDao.setTransaccion(tx);
			List<CotizacionMaquinaria> cotizacionesMaquinaria = cotizacionMaquinariaDao.obtenerCotizacionesMaquinariaPorAlmacen(almacen);
			tx.finalizar();
			return cotizacionesMaquinaria;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}				
			String mensaje = "Imposible obtener lista de todas las cotizaciones del Almacen: ";
			// The warehouse's formatted code and its name are joined with " - " after the prefix,
			// so the log line ends in "code - name".
			mensaje = new StringBuilder(mensaje).append(almacen.getAlmacenFormateado()).append(" - ").append(almacen.getNombreAlmacen()).toString();
			log.error(mensaje, e);
			throw e;
		}
	}
	
	public List<CotizacionMaquinaria> obtenerTodosPorVendedor(Vendedor vendedor) throws Exception {
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CotizacionMaquinariaDao cotizacionMaquinariaDao = this.fabricaDao.getCotizacionMaquinariaDao();
		try {
			tx.iniciar();
			cotizacionMaquinariaDao.setTransaccion(tx);
			List<CotizacionMaquinaria> cotizacionesMaquinaria = cotizacionMaquinariaDao.obtenerCotizacionesMaquinariaPorVendedor(vendedor);
			tx.finalizar();
			return cotizacionesMaquinaria;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw e1;
			}				
			String mensaje = "Imposible obtener lista de todas las cotizaciones del Vendedor: ";
			// Same layout for the seller: formatted code, " - ", then name.
			mensaje = new StringBuilder(mensaje).append(vendedor.getVendedorFormateado()).append(" - ").append(vendedor.getNombreVendedor()).toString();
			log.error(mensaje, e);
			throw e;
		}
	}
}

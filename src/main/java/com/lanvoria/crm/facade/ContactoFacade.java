/*
 * Reads and writes contacts through the ContactoDao, each public method in its own transaction
 * opened from the factory built from archivoConfig. Every method follows the same order: take a
 * transaction and a DAO, start the transaction, bind the DAO, make one DAO call, finish. On
 * failure the transaction is rolled back and the error logged, but what reaches the caller
 * differs. Some methods wrap the original error in a new Exception and some rethrow it unchanged,
 * and most let a failed rollback's own exception escape in its place.
 * obtenerConsecutivoAgregarContacto and agregarContacto run in separate transactions, so a caller
 * that combines them does so across two transactions.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.ContactoDao;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Contacto;
import com.lanvoria.ejes.entity.ContactoKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.List;

import org.apache.log4j.Logger;

public class ContactoFacade {
	
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	private static final Logger log = Logger.getLogger(ContactoFacade.class);
	
	public ContactoFacade(String archivoConfig) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}
	
	public List<Contacto> obtenerContactos() throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ContactoDao contactoDao = this.fabricaDao.getContactoDao();
		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);
			// The list is returned only once finalizar has succeeded; a failure in finalizar still
			// goes to the rollback.
			List<Contacto> contactos = contactoDao.obtenerRegistrosActivos();
			tx.finalizar();
			return contactos;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				String mensaje = "Imposible haber rollback";
				log.error(mensaje,e1);
				// If the rollback fails, its exception propagates, and the listing error e is
				// neither logged nor wrapped.
				throw e1;
			}			
			String mensaje = "Imposible obtener listado de contactos";
			log.error(mensaje,e);
			// Otherwise the caller gets a new Exception whose cause is the listing error.
			throw new Exception(e);
		}
	}
	
	/**
	 * Both failure paths, including a failed rollback, throw an Exception whose cause is the
	 * original error.
	 */
	public List<Contacto> obtenerContactosCliente(Cliente cliente) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ContactoDao contactoDao = this.fabricaDao.getContactoDao();
		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);
			List<Contacto> contactos = contactoDao.obtenerPorCliente(cliente);
			tx.finalizar();
			return contactos;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				String mensaje = "Imposible haber rollback";
				log.error(mensaje,e1);
				throw new Exception(e);
			}			
			String mensaje = "Imposible obtener listado de contactos por cliente";
			log.error(mensaje,e);
			throw new Exception(e);
		}
	}
	
	public void agregarContacto(Contacto contacto) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ContactoDao contactoDao = this.fabricaDao.getContactoDao();
		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);
			// Nothing here assigns the contact's consecutivo; this method only passes the contact
			// as given to guardar.
			contactoDao.guardar(contacto);		
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				String mensaje = "Imposible haber rollback";
				log.error(mensaje,e1);
				// As in obtenerContactos, a failed rollback replaces the save error as what the
				// caller receives.
				throw e1;
			}			
			String mensaje = "Imposible guardar contacto";
			log.error(mensaje,e);
			throw new Exception(e);
		}
	}
	public void modificarContacto(Contacto contacto) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ContactoDao contactoDao = this.fabricaDao.getContactoDao();
		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);
			contactoDao.modificar(contacto);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				String mensaje = "Imposible haber rollback";
				log.error(mensaje,e1);
				throw e1;
			}
			// The message reads the consecutivo from the contact's key, so contacto and its key
			// must be non-null for the catch block to reach its log call.
			String mensaje = new StringBuilder("Imposible modificar contacto: ").append(contacto.getContactoKey().getConsecutivo()).toString();
			log.error(mensaje,e);
			throw new Exception(e);
		}
	}
	
	/**
	 * A failed rollback or a failed lookup both reach the caller as an Exception whose cause is
	 * the lookup error.
	 */
	public Contacto obtenerContactoPorId(ContactoKey idContacto) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ContactoDao contactoDao = this.fabricaDao.getContactoDao();
		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);
			Contacto contacto = contactoDao.obtenerPorId(idContacto);
			tx.finalizar();
			return contacto;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				String mensaje = "Imposible haber rollback";
				log.error(mensaje,e1);
				throw new Exception(e);
			}
			String mensaje = "Obtener contacto";
			log.error(mensaje,e);
			throw new Exception(e);
		}
	}
	
	public List<Contacto> obtenerContactosClienteNombre(String contactoBuscar, Cliente cliente) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ContactoDao contactoDao = this.fabricaDao.getContactoDao();
		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);
			// Both the search text and the client go to the DAO unchanged; any matching rules live
			// there.
			List<Contacto> contactos = contactoDao.obtenerPorClienteNombreContacto(contactoBuscar, cliente);
			tx.finalizar();
			return contactos;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				String mensaje = "Imposible haber rollback";
				log.error(mensaje,e1);
				throw e1;
			}
			String mensaje = "Imposible obtener listado de contactos por cliente";
			log.error(mensaje,e);
			// Unlike the listing methods above it, this one rethrows the original exception
			// without wrapping it.
			throw e;
		}
	}

	/**
	 * Returns the Short that the DAO computes for the contact about to be added, read in its own
	 * transaction; agregarContacto runs in a separate one.
	 */
	public Short obtenerConsecutivoAgregarContacto(Contacto contacto) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		ContactoDao contactoDao = this.fabricaDao.getContactoDao();
		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);
			Short consecutivo = contactoDao.obtenerConsecutivoContactoAgregar(contacto);
			tx.finalizar();
			return consecutivo;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				String mensaje = "Imposible haber rollback";
				log.error(mensaje,e1);
				throw e1;
			}
			String mensaje = "Imposible obtener consecutivo de contacto a guardar";
			log.error(mensaje,e);
			// Rethrown unwrapped, so a caller sees the DAO's exception type directly.
			throw e;
		}
	}
}

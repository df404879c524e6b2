/*
 * Exposes client and prospect operations, each running in a transaction obtained per call from a
 * factory built from the configuration file and handed to a new DAO before use. Most methods use
 * the client DAO, while obtenerIdOportunidadPorProspecto uses the opportunity DAO. They differ
 * when the rollback itself fails: agregarProspecto and modificarProspecto rethrow the rollback
 * error as is, eliminarProspecto wraps it, and the query methods only log it and go on to wrap and
 * throw the original error.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.OportunidadDao;
import com.lanvoria.ejes.dao.ClienteDao;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Each method opens a transaction per call. On failure it rolls back and rethrows the error
 * wrapped as the cause.
 */
public class ClienteFacade {
	private static final Logger log = Logger.getLogger(ClienteFacade.class);
	/**
	 * Both factories are set in the constructor rather than at declaration; the DAO factory does
	 * not depend on the configuration file.
	 */
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
		
	public ClienteFacade(String archivoConfig) {
		fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}

	@SuppressWarnings("finally")
	public int agregarProspecto(Cliente prospecto) throws Exception {
		// Transaction and DAO are obtained before the try, so failures there escape unlogged and
		// unwrapped.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The new prospect's id comes from the DAO and is returned only after finalizar
			// succeeds; if finalizar throws, the id is discarded and a rollback is tried.
			int idProspecto = clienteDao.agregarProspecto(prospecto);
			tx.finalizar();
			return idProspecto;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch(Exception e1) {
				String mensajeError = "No se pudo hacer rollback";
				log.error(mensajeError, e1);
				// A failing rollback is rethrown as it is, so the caller sees the rollback error
				// and the original failure is not logged.
				throw e1;
			}
			String mensajeError = "No se pudo agregar prospecto";
			log.error(mensajeError, e);
			throw new Exception(e);
		}
	}

	@SuppressWarnings("finally")
	public void modificarProspecto(Cliente prospecto) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			clienteDao.modificarProspecto(prospecto);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch(Exception e1) {
				String mensajeError = "No se pudo hacer rollback";
				log.error(mensajeError, e1);
				throw e1;
			}
			// The message reads the formatted code and razón social from prospecto, so prospecto
			// must be non-null for the original error to be logged and wrapped.
			String mensajeError = new StringBuilder("No se pudo modificar el prospecto ")
					.append(prospecto.getCodigoFormateado()).append(" - ")
					.append(prospecto.getRazonSocial()).toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}
	}
	
	public List<Cliente> obtenerTodosClientes(String query) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		
		List<Cliente> clientes = new ArrayList<Cliente>(0);
		try { 
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The query string is passed to the DAO unchanged; this method adds no filtering or
			// validation of its own.
			clientes = clienteDao.obtenerClientesPorRazonSocialOId(query);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				// Unlike the prospect writes, a failed rollback here is only logged, and the
				// original query error is still wrapped and thrown.
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Clientes";
			log.error(mensajeError, e);
			throw new Exception(e);
		}
		return clientes;
	}
	
	/**
	 * Overload without a query that fetches every client through obtenerTodos, with the same error
	 * handling as the query version.
	 */
	public List<Cliente> obtenerTodosClientes() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		
		List<Cliente> clientes = new ArrayList<Cliente>(0);
		try { 
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			clientes = clienteDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Clientes";
			log.error(mensajeError, e);
			throw new Exception(e);
		}
		return clientes;
	}
	
	/**
	 * The prospecto flag is an Integer passed straight to the DAO, so a null reaches the DAO as
	 * is.
	 */
	public List<Cliente> obtenerTodosClientesProspectos(String query, Integer prospecto)  throws Exception { 
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		 
		List<Cliente> clientes = new ArrayList<Cliente>(0);  
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx); 
			clientes = clienteDao.obtenerClientesProspectoPorRazonSocialOId(query, prospecto);
			tx.finalizar();   
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Clientes/Prospectos";
			log.error(mensajeError, e);
			throw new Exception(e);
		} 
		return clientes;
	}
	
	public List<Cliente> obtenerProspectos()  throws Exception { 
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		 
		List<Cliente> prospectos = new ArrayList<Cliente>(0);  
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx); 
			prospectos = clienteDao.obtenerProspectos();
			tx.finalizar();   
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Clientes/Prospectos";
			log.error(mensajeError, e);
			throw new Exception(e);
		} 
		return prospectos;
	}
	
	/**
	 * Returns the DAO's result for the given razón social without altering it.
	 */
	public List<Cliente> obtenerTodosClientesDuplicidadExacta(String razonSocial) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		
		List<Cliente> clientes = new ArrayList<Cliente>(0);
		try { 
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			clientes = clienteDao.obtenerExistenciaExactaClientesProspectos(razonSocial);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Clientes";
			log.error(mensajeError, e);
			throw new Exception(e);
		}
		return clientes;
	}
	
	public Integer verificarRfcDuplicado(String rfc) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The DAO's int result is autoboxed into the Integer return, so this method never
			// returns null on success.
			int indRrfDuplicado = clienteDao.verificarRFCCliente(rfc);
			tx.finalizar();
			return indRrfDuplicado;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se pudo comprobar la duplicidad del RFC";
			log.error(mensajeError, e);
			throw new Exception(e);
		} 
	}
	
	/**
	 * Uses the opportunity DAO, not the client DAO, to list opportunity ids tied to the prospect,
	 * returning the list as the DAO built it.
	 */
	public List<Integer> obtenerIdOportunidadPorProspecto(Cliente prospecto) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			List<Integer> idsOportunidad = oportunidadDao
					.obtenerIdOportunidadPorcliente(prospecto);
			tx.finalizar();
			return idsOportunidad;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se pudo comprobar si el prospecto tiene clientes asignados";
			log.error(mensajeError, e);
			throw new Exception(e);
		} 
	}
	
	public void eliminarProspecto(Cliente prospecto) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			clienteDao.eliminarProspecto(prospecto);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch(Exception e1) {
				String mensajeError = "No se pudo hacer rollback";
				log.error(mensajeError, e1);
				// Unlike agregarProspecto and modificarProspecto, a rollback error here is wrapped
				// in a new Exception before being thrown.
				throw new Exception(e1);
			}
			String mensajeError = "No se pudo comprobar si el prospecto tiene clientes asignados";
			log.error(mensajeError, e);
			throw new Exception(e);
		}
	}
	
	public Cliente obtenerClienteVigente(Cliente cliente) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			Cliente clienteVigente = clienteDao
					.obtenerClienteVigente(cliente.getCliente());
			tx.finalizar();
			return clienteVigente;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se pudo obtener el Cliente Vigente ";
			log.error(mensajeError, e);
			throw new Exception(e);
		} 
		
	}

}

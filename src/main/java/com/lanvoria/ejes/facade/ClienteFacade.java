/*
 * Wraps each client, prospect and opportunity lookup in its own database transaction. Every public
 * method gets a Transaccion from the transaction factory and a DAO from the DAO factory. It then
 * calls iniciar, binds the DAO with setTransaccion, makes one DAO call and commits with finalizar.
 * On any exception it logs, attempts tx.rollback() and rethrows wrapped in a plain Exception. The
 * only state shared across calls is the two factories set in the constructor and a static number
 * format that is used under a lock. The older client methods and the prospect methods differ in
 * how they treat a failed rollback.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.OportunidadDao;
import com.lanvoria.ejes.dao.ClienteDao;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Sucursal;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Proporciona los métodos para realizar las operaciones disponibles de clientes.
 * 
 */
public class ClienteFacade {

	/**
	 * Six-digit zero-padded pattern; for example, 42 formats as "000042". It is static and shared
	 * by all instances, and a DecimalFormat must not be used by several threads at once, which is
	 * why verificarRFCCliente formats inside a synchronized block on this object.
	 */
	private static final DecimalFormat formatoCliente = new DecimalFormat("000000");
	private static final Logger log = Logger.getLogger(ClienteFacade.class);
	/**
	 * Set once in the constructor and never reassigned; each method asks it for a fresh DAO
	 * instead of keeping one in a field.
	 */
	private DaoFactory fabricaDao;
	/**
	 * Supplies the Transaccion for every call and is also set only in the constructor.
	 */
	private TransaccionFactory fabricaTransacciones;

	/**
	 * Constructor que recibe la ubicación del archivo de configuración de la transacción.
	 * 
	 * @param archivoConfiguracion
	 *            la ubicación del archivo de configuración.
	 */
	public ClienteFacade(String archivoConfiguracion) {

		// The DAO factory needs no configuration, while the transaction factory below is built
		// from the configuration file location passed in.
		fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Agrega el cliente a la base de datos.
	 * 
	 * @param cliente
	 *            el cliente por agregar.
	 * @throws Exception
	 */
	public void agregarCliente(Cliente cliente) throws Exception {

		// Each call asks for its own transaction, so no transaction object is held between method
		// calls.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		try {
			// The transaction is started before the DAO is bound to it, and finalizar runs only if
			// guardar returned normally; an exception from guardar skips the commit and goes to
			// rollback.
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			clienteDao.guardar(cliente);
			tx.finalizar();
		} catch(Exception e) {
			// The generic failure message is built first and replaced below only in the duplicate
			// case.
			mensajeError = new StringBuilder("No se agregó el Cliente: '").append(cliente.getCodigoFormateado())
					.append("'").toString();
			// Only an exception that is itself a SQLException is inspected; vendor error code 1 is
			// reported as "already exists". A SQLException wrapped inside another exception keeps
			// the generic message.
			if(e instanceof SQLException && ((SQLException) e).getErrorCode() == 1)
				mensajeError = new StringBuilder("El Cliente: '").append(cliente.getCodigoFormateado())
						.append("' ya existe").toString();
			// The original error is logged before the rollback attempt, so it is recorded even if
			// the rollback fails too.
			log.error(mensajeError, e);
			// A rollback failure is logged and swallowed, so the caller always receives the
			// exception built from the original error, not the rollback error.
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al agregar el Cliente: '")
						.append(cliente.getCodigoFormateado()).append("'").toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder("Falló al hacer rollback al agregar el Cliente: '")
								.append(cliente.getCodigoFormateado()).append("'").toString(),
						exRollback);
			}
			// The caller receives the Spanish message chosen above, with the DAO exception kept as
			// the cause.
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Da de baja el cliente en la base de datos.
	 * 
	 * @param cliente
	 *            el cliente por dar de baja.
	 * @throws Exception
	 */
	public void darDeBajaCliente(Cliente cliente) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// Same transaction pattern as agregarCliente; only the DAO call and the message
			// wording differ, and there is no duplicate-key check.
			clienteDao.darDeBaja(cliente);
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se dio de baja el Cliente: '")
					.append(cliente.getCodigoFormateado()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al dar de baja el Cliente: '")
						.append(cliente.getCodigoFormateado()).append("'").toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder("Falló al hacer rollback al dar de baja el Cliente: '")
								.append(cliente.getCodigoFormateado()).append("'").toString(),
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Modifica el cliente en la base de datos.
	 * 
	 * @param cliente
	 *            el cliente por modificar.
	 * @throws Exception
	 */
	public void modificarCliente(Cliente cliente) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The whole object is handed to the DAO; no field is checked here before the update.
			clienteDao.modificar(cliente);
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se modificó el Cliente: '")
					.append(cliente.getCodigoFormateado()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al modificar el Cliente: '")
						.append(cliente.getCodigoFormateado()).append("'").toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder("Falló al hacer rollback al modificar el Cliente: '")
								.append(cliente.getCodigoFormateado()).append("'").toString(),
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Looks up one client by its numeric id inside a transaction and returns whatever object the
	 * DAO yields. The error messages show the raw idCliente because there is no Cliente object to
	 * format a code from.
	 */
	public Cliente obtenerClientePorId(Integer idCliente) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		// Stays null until the DAO call returns; when the lookup fails, the method throws rather
		// than returning this value.
		Cliente cliente = null;
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			cliente = clienteDao.obtenerPorId(idCliente);
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se obtuvo el Cliente: '").append(idCliente)
					.append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener el Cliente: '")
						.append(idCliente).append("'").toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder("Falló al hacer rollback al obtener el Cliente: '")
								.append(idCliente).append("'").toString(),
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return cliente;
	}

	/**
	 * Obtiene los datos de todos los clientes en la base de datos.
	 * 
	 * @return los clientes por obtener.
	 * @throws Exception
	 */
	public List<Cliente> obtenerTodosClientes() throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		// The DAO's list replaces this empty default and is returned as the DAO gives it; on
		// failure the method throws, so this default is never returned.
		List<Cliente> clientes = new ArrayList<Cliente>(0);
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			clientes = clienteDao.obtenerTodos();
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se obtuvieron los Clientes").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Clientes")
						.toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(new StringBuilder("Falló al hacer rollback al obtener los Clientes")
						.toString(), exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return clientes;
	}

	/**
	 * Obtiene el siguiente id de cliente para la sucursal recibida.
	 * 
	 * @param sucursal
	 *            la sucursal para calcular el siguiente id de cliente.
	 * @return el siguiente id.
	 * @throws Exception
	 */
	public Integer obtenerSiguienteIdCliente(Sucursal sucursal) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		// The DAO result is held as a primitive int and boxed to Integer on return.
		int idCliente = 0;
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The branch passed in is forwarded unchanged for the DAO to compute the next id.
			idCliente = clienteDao.obtenerSiguienteIdCliente(sucursal);
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se obtuvo el id Cliente sugerido").toString();
			log.error(mensajeError, e);
			try {
				log.warn(
						new StringBuilder(
								"Intentando hacer rollback al obtener el id Cliente sugerido")
								.toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder(
								"Falló al hacer rollback al obtener el id Cliente sugerido")
								.toString(),
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return idCliente;
	}

	/**
	 * Busca en la base de datos, para ver si existe el id del cliente.
	 * 
	 * @param id
	 *            el id del cliente por buscar.
	 * @return booleano indicando si existe o no.
	 * @throws Exception
	 */
	public boolean verificarCodigoCliente(String id) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		int idCliente = 0;
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The DAO answers with a client id as an int, and zero is the "not found" value tested
			// below.
			idCliente = clienteDao.verificarCodigoCliente(id);
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se verificó el código de Cliente: '").append(id)
					.append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al verificar el código de Cliente: '").append(id)
						.append("'").toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder(
								"Falló al hacer rollback al verificar el código de Cliente: '")
								.append(id).append("'").toString(),
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		// Any non-zero id means the code exists; for example, a DAO result of 0 gives false and 37
		// gives true.
		boolean existeCodigoCliente = idCliente != 0 ? true : false;
		return existeCodigoCliente;
	}

	/**
	 * Busca en la base de datos, para ver si existe el RFC del cliente.
	 * 
	 * @param rfc
	 *            el rfc del cliente por buscar.
	 * @return código del cliente en cadena, null si no existe.
	 * @throws Exception
	 */
	public String verificarRFCCliente(String rfc) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		int idCliente = 0;
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// Same DAO call as verificarRfcDuplicado; this method differs only in how it presents
			// the result.
			idCliente = clienteDao.verificarRFCCliente(rfc);
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se verificó el RFC: '").append(rfc).append("'")
					.toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al verificar el RFC: '")
						.append(rfc).append("'").toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder("Falló al hacer rollback al verificar el RFC: '")
								.append(rfc).append("'").toString(),
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		// The lock on the shared static formatter keeps concurrent callers from using the
		// DecimalFormat at the same time.
		synchronized (formatoCliente) {
			// Zero maps to null and any other id to a six-digit string; for example, 1234 becomes
			// "001234" and 0 becomes null.
			String clienteRFCExistente = idCliente == 0 ? null : formatoCliente.format(idCliente);
			return clienteRFCExistente;
		}
	}

	/**
	 * Busca en la base de datos, para ver si la razón social del cliente ya existe.
	 * 
	 * @param razonSocial
	 *            la razón social por buscar.
	 * @return lista con los clientes donde se encontró la razón social, null si no se encuentra.
	 * @throws Exception
	 */
	public List<Cliente> verificarRazonSocialCliente(String razonSocial) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		List<Cliente> clientes = new ArrayList<Cliente>(0);
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The name is passed to the DAO unchanged; any matching rule lives in the DAO.
			clientes = clienteDao.verificarRazonSocialCliente(razonSocial);
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se verificó la Razón Social: '")
					.append(razonSocial).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al verificar la Razón Social: '")
						.append(razonSocial).append("'").toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder(
								"Falló al hacer rollback al verificar la Razón Social: '")
								.append(razonSocial).append("'").toString(),
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		// Both null and an empty list come back as null, so callers must test for null rather than
		// for isEmpty(). For example, a DAO result of [] returns null, and a list of two clients
		// is returned as is.
		clientes = clientes == null || clientes.size() == 0 ? null : clientes;
		return clientes;
	}

	/**
	 * Obtiene los clientes cuya razón social o id coinciden con la consulta.
	 * 
	 * @param query
	 *            el texto por buscar.
	 * @return los clientes por obtener.
	 * @throws Exception
	 */
	public List<Cliente> obtenerTodosClientes(String query) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		List<Cliente> clientes = new ArrayList<Cliente>(0);
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The query text is handed to the DAO search unchanged, and its list is returned as
			// received.
			clientes = clienteDao.obtenerClientesPorRazonSocialOId(query);
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se obtuvieron los Clientes con: '").append(query)
					.append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(
						new StringBuilder(
								"Intentando hacer rollback al obtener los Clientes con: '")
								.append(query).append("'").toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder(
								"Falló al hacer rollback al obtener los Clientes con: '")
								.append(query).append("'").toString(),
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return clientes;
	}

	/**
	 * Obtiene el cliente más reciente / vigente para el cliente recibido como parámetro.
	 * 
	 * @param cliente
	 *            el cliente por obtener la versión activa.
	 * @return el cliente con datos activos.
	 * @throws Exception
	 */
	public Cliente obtenerClienteVigente(Cliente cliente) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		// The id is read before the call because the cliente parameter is reassigned below, and
		// the error messages need the id that was asked for.
		Integer idClienteDuplicado = cliente.getCliente();
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// Reassigning the parameter only changes the local reference; the caller's object is
			// left untouched and the DAO's result is what gets returned.
			cliente = clienteDao.obtenerClienteVigente(idClienteDuplicado);
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se obtuvo el Cliente Vigente para: '")
					.append(idClienteDuplicado).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al obtener el Cliente Vigente para: '")
						.append(idClienteDuplicado).append("'").toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder(
								"Falló al hacer rollback al obtener el Cliente Vigente para: '")
								.append(idClienteDuplicado).append("'").toString(),
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return cliente;
	}

	/**
	 * Obtiene los clientes duplicados del cliente activo.
	 * 
	 * @param idClienteActivo
	 *            el id del cliente activo por buscar sus duplicados.
	 * @return lista de clientes duplicados del cliente activo.
	 * @throws Exception
	 */
	public List<Cliente> obtenerClientesDuplicados(Integer idClienteActivo) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		List<Cliente> clientes = new ArrayList<Cliente>(0);
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The active client's id is forwarded; the list of duplicates comes straight from the
			// DAO.
			clientes = clienteDao.obtenerClientesDuplicados(idClienteActivo);
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se obtuvieron los Clientes duplicados para: '")
					.append(idClienteActivo).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder(
						"Intentando hacer rollback al obtener los Clientes duplicados para: '")
						.append(idClienteActivo).append("'").toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder(
								"Falló al hacer rollback al obtener los Clientes duplicados para: '")
								.append(idClienteActivo).append("'").toString(),
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}
		return clientes;
	}

	/**
	 * Reactiva un cliente.
	 * 
	 * @param cliente
	 *            el cliente por reactivar.
	 * @throws Exception
	 */
	public void reactivarCliente(Cliente cliente) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// Same transaction and rollback handling as darDeBajaCliente, with messages that name
			// the reactivation.
			clienteDao.reactivarCliente(cliente);
			tx.finalizar();
		} catch(Exception e) {
			mensajeError = new StringBuilder("No se reactivó el Cliente: '")
					.append(cliente.getCodigoFormateado()).append("'").toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder("Intentando hacer rollback al reactivar el Cliente: '")
						.append(cliente.getCodigoFormateado()).append("'").toString());
				tx.rollback();
			} catch(Exception exRollback) {
				log.error(
						new StringBuilder("Falló al hacer rollback al reactivar el Cliente: '")
								.append(cliente.getCodigoFormateado()).append("'").toString(),
						exRollback);
			}
			throw new Exception(mensajeError, e);
		}
	}

	/**
	 * Inserts a prospect and returns the int id the DAO produces. Its error handling differs from
	 * the client methods: if rollback fails, that rollback exception is logged and thrown, and the
	 * original error is neither logged nor passed on.
	 */
	public int agregarProspecto(Cliente prospecto) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The return sits after finalizar inside the try, so an id reaches the caller only
			// when the commit succeeded.
			int idProspecto = clienteDao.agregarProspecto(prospecto);
			tx.finalizar();
			return idProspecto;
		} catch(Exception e) {
			try {
				tx.rollback();
			} catch(Exception e1) {
				// This branch leaves the method by rethrowing the rollback exception itself, so
				// the lines after this inner catch run only when rollback succeeded.
				mensajeError = "No se pudo hacer rollback";
				log.error(mensajeError, e1);
				throw e1;
			}
			mensajeError = new StringBuilder("No se pudo agregar prospecto").toString();
			log.error(mensajeError, e);
			// Wrapping with only a cause makes the new exception's message the cause's toString(),
			// not a Spanish text as in the client methods.
			throw new Exception(e);
		}
	}

	/**
	 * Updates a prospect in one transaction. A rollback failure is thrown in place of the original
	 * error, as in agregarProspecto.
	 */
	public void modificarProspecto(Cliente prospecto) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			clienteDao.modificarProspecto(prospecto);
			tx.finalizar();
		} catch(Exception e) {
			try {
				tx.rollback();
			} catch(Exception e1) {
				mensajeError = "No se pudo hacer rollback";
				log.error(mensajeError, e1);
				throw e1;
			}
			// Unlike the other prospect messages, this one names the prospect by formatted code
			// and business name, separated by " - ".
			mensajeError = new StringBuilder("No se pudo modificar el prospecto ")
					.append(prospecto.getCodigoFormateado()).append(" - ")
					.append(prospecto.getRazonSocial()).toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}
	}

	/**
	 * Searches clients and prospects with the query text and the prospecto value, which are
	 * forwarded to the DAO unchanged. Here a rollback failure is only logged, so the caller still
	 * receives the original error wrapped as the cause.
	 */
	public List<Cliente> obtenerTodosClientesProspectos(String query, Integer prospecto)
			throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		List<Cliente> clientes = new ArrayList<Cliente>(0);
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			clientes = clienteDao.obtenerClientesProspectoPorRazonSocialOId(query, prospecto);
			tx.finalizar();
		} catch(Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				// Swallowing the rollback error lets the code below log and rethrow the original
				// failure.
				log.error("Imposible hacer rollback", e1);
			}
			mensajeError = new StringBuilder("No se obtuvieron los Clientes/Prospectos")
					.toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}
		return clientes;
	}

	/**
	 * Lists prospects in a read transaction and uses the same logging and rethrow handling as
	 * obtenerTodosClientesProspectos.
	 */
	public List<Cliente> obtenerProspectos() throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		List<Cliente> prospectos = new ArrayList<Cliente>(0);
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			prospectos = clienteDao.obtenerProspectos();
			tx.finalizar();
		} catch(Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			mensajeError = new StringBuilder("No se obtuvieron los Clientes/Prospectos")
					.toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}
		return prospectos;
	}

	/**
	 * Returns the list the DAO finds for an exact business-name lookup across clients and
	 * prospects. Unlike verificarRazonSocialCliente, it does not turn an empty list into null.
	 */
	public List<Cliente> obtenerTodosClientesDuplicidadExacta(String razonSocial) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		List<Cliente> clientes = new ArrayList<Cliente>(0);
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			clientes = clienteDao.obtenerExistenciaExactaClientesProspectos(razonSocial);
			tx.finalizar();
		} catch(Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			mensajeError = new StringBuilder("No se obtuvieron los Clientes").toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}
		return clientes;
	}

	/**
	 * Detecta si ya existe el RFC del cliente
	 * 
	 * @param rfc
	 *            el rfc del cliente por buscar.
	 * @return el id del cliente con ese RFC, 0 si no existe
	 * @throws Exception
	 */
	public Integer verificarRfcDuplicado(String rfc) throws Exception {

		// Makes the same DAO call as verificarRFCCliente but returns the raw id, with 0 meaning no
		// match, instead of a formatted code or null.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			// The DAO's int result is boxed to Integer on return; for example, a result of 0
			// returns Integer 0, not null.
			int indRrfDuplicado = clienteDao.verificarRFCCliente(rfc);
			tx.finalizar();
			return indRrfDuplicado;
		} catch(Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			mensajeError = new StringBuilder("No se pudo comprobar la duplicidad del RFC")
					.toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}
	}

	/**
	 * The only method here that uses the opportunity DAO. It is bound to a transaction from the
	 * same factory and returns the opportunity ids the DAO links to the given prospect.
	 */
	public List<Integer> obtenerIdOportunidadPorProspecto(Cliente prospecto) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			// The list is returned from inside the try after finalizar, so a failed commit goes to
			// the rollback path instead of returning.
			List<Integer> idsOportunidad = oportunidadDao.obtenerIdOportunidadPorcliente(prospecto);
			tx.finalizar();
			return idsOportunidad;
		} catch(Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			mensajeError = "No se pudo comprobar si el prospecto tiene clientes asignados";
			log.error(mensajeError, e);
			throw new Exception(e);
		}
	}

	/**
	 * Deletes a prospect in one transaction. If rollback fails, the rollback exception is wrapped
	 * and thrown, and the original error is not reported.
	 */
	public void eliminarProspecto(Cliente prospecto) throws Exception {

		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDao.getClienteDao();
		String mensajeError = null;
		try {
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			clienteDao.eliminarProspecto(prospecto);
			tx.finalizar();
		} catch(Exception e) {
			try {
				tx.rollback();
			} catch(Exception e1) {
				mensajeError = new StringBuilder("No se pudo hacer rollback").toString();
				log.error(mensajeError, e1);
				// Unlike agregarProspecto, which rethrows the rollback exception directly, this
				// wraps it as the cause of a new Exception.
				throw new Exception(e1);
			}
			mensajeError = new StringBuilder(
					"No se pudo comprobar si el prospecto tiene clientes asignados").toString();
			log.error(mensajeError, e);
			// Reached only after a successful rollback; the delete error is logged and then
			// rethrown as the cause.
			throw new Exception(e);
		}
	}
}

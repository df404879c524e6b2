package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.ContactoDao;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Contacto;
import com.lanvoria.ejes.entity.ContactoKey;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Each method wraps one DAO call in its own transaction from the configured factory. The older
 * methods wrap errors with a descriptive message. The list and consecutive methods further down
 * handle failures differently, as noted on each.
 */
public class ContactoFacade {

	private static final Logger log = Logger.getLogger(ContactoFacade.class);

	/**
	 * Matches each run of one or more characters that are not ASCII digits. Removing the matches
	 * keeps only digits, so "(55) 1234-5678" becomes "5512345678".
	 */
	private static final String REGEX_TELEFONOS = "[^\\d]+";

	private DaoFactory fabricaDao;

	private TransaccionFactory fabricaTransacciones;

	public ContactoFacade(String archivoConfiguracion) {
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton
				.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Normalizes the four phone fields in place on the caller's object. Every getter must return
	 * non-null, since a null field throws NullPointerException. Because this runs before the try
	 * block, that exception escapes with no transaction opened and nothing logged. An empty or
	 * all-symbol value becomes "".
	 */
	private void formatearTelefonos(Contacto contacto) {

		String telefonoCelular = contacto.getTelefonoCelular().replaceAll(
				REGEX_TELEFONOS, "");
		contacto.setTelefonoCelular(telefonoCelular);

		String telefonoCasa = contacto.getTelefonoCasa().replaceAll(
				REGEX_TELEFONOS, "");
		contacto.setTelefonoCasa(telefonoCasa);

		String telefonoOficina = contacto.getTelefonoOficina().replaceAll(
				REGEX_TELEFONOS, "");
		contacto.setTelefonoOficina(telefonoOficina);

		String fax = contacto.getFax().replaceAll(REGEX_TELEFONOS, "");
		contacto.setFax(fax);

	}

	public void agregarContacto(Contacto contacto) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para el contacto.
		ContactoDao contactoDao = fabricaDao.getContactoDao();

		// Runs before the transaction so only digit-only phones reach the DAO. The caller's
		// Contacto stays changed even if the save then fails.
		formatearTelefonos(contacto);

		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);

			// Se guarda el contacto
			contactoDao.guardar(contacto);

			tx.finalizar();

		} catch (Exception e) {
			String mensajeError = "No se agregó el Contacto: '" + contacto.getNombrePersona() + "' '" + contacto.getApellidoPaterno() + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al agregar el Contacto: '" + contacto.getNombrePersona() + "' '" + contacto.getApellidoPaterno() + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al agregar el Contacto: '" + contacto.getNombrePersona() + "' '" + contacto.getApellidoPaterno() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

	}

	/**
	 * Phones are not normalized here, unlike add and modify.
	 */
	public void eliminarContacto(Contacto contacto) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para el contacto.
		ContactoDao contactoDao = fabricaDao.getContactoDao();

		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);

			// Se elimina el contacto
			contactoDao.eliminar(contacto);

			tx.finalizar();

		} catch (Exception e) {
			String mensajeError = "No se eliminó el Contacto: '" + contacto.getNombrePersona() + "' '" + contacto.getApellidoPaterno() + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al eliminar el Contacto: '" + contacto.getNombrePersona() + "' '" + contacto.getApellidoPaterno() + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al eliminar el Contacto: '" + contacto.getNombrePersona() + "' '" + contacto.getApellidoPaterno() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

	}

	public void modificarContacto(Contacto contacto) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para el contacto.
		ContactoDao contactoDao = fabricaDao.getContactoDao();

		// Same normalization as on add, so modified records keep digit-only phones.
		formatearTelefonos(contacto);

		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);

			// Se modifica el contacto
			contactoDao.modificar(contacto);

			tx.finalizar();

		} catch (Exception e) {
			String mensajeError = "No se modificó el Contacto: '" + contacto.getNombrePersona() + "' '" + contacto.getApellidoPaterno() + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al modificar el Contacto: '" + contacto.getNombrePersona() + "' '" + contacto.getApellidoPaterno() + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al modificar el Contacto: '" + contacto.getNombrePersona() + "' '" + contacto.getApellidoPaterno() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

	}

	public Contacto obtenerContactoPorId(ContactoKey contactoKey) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para el contacto.
		ContactoDao contactoDao = fabricaDao.getContactoDao();
		Contacto contacto = null;

		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);

			// Se obtiene el contacto
			contacto = contactoDao.obtenerPorId(contactoKey);

			tx.finalizar();

		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Contacto: '" + contactoKey.getCliente() + "' - '" + contactoKey.getConsecutivo() + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener el Contacto: '" + contactoKey.getCliente() + "' - '" + contactoKey.getConsecutivo() + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener el Contacto: '" + contactoKey.getCliente() + "' - '" + contactoKey.getConsecutivo() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

		return contacto;
	}

	public List<Contacto> obtenerTodosContactos() throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para el contacto.
		ContactoDao contactoDao = fabricaDao.getContactoDao();
		List<Contacto> contactos = new ArrayList<Contacto>(0);

		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);

			// Se obtienen todos los contactos activos
			contactos = contactoDao.obtenerRegistrosActivos();

			tx.finalizar();

		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Contactos";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Contactos");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Contactos", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

		return contactos;
	}

	public List<Contacto> obtenerContactosPorCliente(Cliente cliente) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Se obtiene la interfaz para el contacto.
		ContactoDao contactoDao = fabricaDao.getContactoDao();
		List<Contacto> contactos = new ArrayList<Contacto>(0);

		try {
			tx.iniciar();
			contactoDao.setTransaccion(tx);

			// Se obtienen los contactos del cliente
			contactos = contactoDao.obtenerPorCliente(cliente);

			tx.finalizar();

		} catch (Exception e) {
			// The client is identified in messages by its formatted code.
			String mensajeError = "No se obtuvieron los Contactos del Cliente: '" + cliente.getCodigoFormateado() + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Contactos del Cliente: '" + cliente.getCodigoFormateado() + "'");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener los Contactos del Cliente: '" + cliente.getCodigoFormateado() + "'", exRollback);
			}
			throw new Exception(mensajeError, e);
		}

		return contactos;
	}

	/**
	 * Returns the same active records as obtenerTodosContactos but handles errors differently. A
	 * rollback failure is rethrown as is. Otherwise the caller receives an Exception with the
	 * logged message and the original error as its cause.
	 */
	public List<Contacto> obtenerContactos() throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		// Se obtiene la interfaz para el contacto.
		ContactoDao contactoDao = fabricaDao.getContactoDao();
		
		try {
		
			tx.iniciar();
			contactoDao.setTransaccion(tx);		
			List<Contacto> contactos = contactoDao.obtenerRegistrosActivos();
		
			tx.finalizar();
		
			return contactos;
	
		}
		catch (Exception e){
			try{
				tx.rollback();
			} catch (Exception not) {
				String mensaje = "Imposible hacer rollback";
				log.error(mensaje, not);
				throw not;			
			}
			String mensaje = "Imposible obtener listado de contactos";
			log.error(mensaje, e);
			throw new Exception(mensaje, e);
		}
	}

	/**
	 * Here both failure paths, including a failed rollback, end in an Exception whose cause is the
	 * original error; apart from a failed rollback it also carries the logged message.
	 */
	public List<Contacto> obtenerContactosCliente(Cliente cliente) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		// Se obtiene la interfaz para el contacto.
		ContactoDao contactoDao = fabricaDao.getContactoDao();
		
		try {
		
			tx.iniciar();
			contactoDao.setTransaccion(tx);		
			List<Contacto> contactos = contactoDao.obtenerPorCliente(cliente);
		
			tx.finalizar();
		
			return contactos;
	
		}
		catch (Exception e){
			try{
				tx.rollback();
			} catch (Exception not) {
				String mensaje = "Imposible hacer rollback";
				log.error(mensaje, not);
				throw new Exception(e);			
			}
			String mensaje = "Imposible obtener listado de contactos por cliente";
			log.error(mensaje, e);
			throw new Exception(mensaje, e);
		}
	
	}
	
	/**
	 * Rethrows the original exception unchanged, or the rollback exception if the rollback itself
	 * fails.
	 */
	public List<Contacto> obtenerContactosClienteNombre(String contactoBuscar, Cliente cliente) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		// Se obtiene la interfaz para el contacto.
		ContactoDao contactoDao = fabricaDao.getContactoDao();
		
		try {
		
			tx.iniciar();
			contactoDao.setTransaccion(tx);		
			List<Contacto> contactos = contactoDao.obtenerPorClienteNombreContacto(contactoBuscar, cliente);
		
			tx.finalizar();
		
			return contactos;
	
		}
		catch (Exception e){
			try{
				tx.rollback();
			} catch (Exception not) {
				String mensaje = "Imposible hacer rollback";
				log.error(mensaje, not);
				throw not;
			}
			String mensaje = "Imposible obtener listado de contactos por cliente";
			log.error(mensaje, e);
			throw e;
		}
	
	}
	
	/**
	 * Only reads the consecutive the DAO computes for contacto, inside a transaction of its own
	 * separate from agregarContacto's.
	 */
	public Short obtenerConsecutivoAgregarContacto(Contacto contacto) throws Exception {
		// Se obtiene el objeto para la transacción.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		// Se obtiene la interfaz para el contacto.
		ContactoDao contactoDao = fabricaDao.getContactoDao();
		
		try {
		
			tx.iniciar();
			contactoDao.setTransaccion(tx);		
			Short consecutivo = contactoDao.obtenerConsecutivoContactoAgregar(contacto);
		
			tx.finalizar();
		
			return consecutivo;
	
		}
		catch (Exception e){
			try{
				tx.rollback();
			} catch (Exception not) {
				String mensaje = "Imposible hacer rollback";
				log.error(mensaje, not);
				throw not;			
			}
			String mensaje = "Imposible obtener consecutivo de contacto a guardar";
			log.error(mensaje, e);
			throw e;
		}
		
	}

}

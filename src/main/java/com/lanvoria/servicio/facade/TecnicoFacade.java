/*
 * Service layer for technicians that works across two data sources: a payroll store, read through
 * DnomemplDao on a second transaction factory, and the service store, handled by TecnicoDao.
 * Adding a technician and listing proposed technicians both read payroll first in their own
 * transaction, then use the service store in a separate one, so the two never share a commit. The
 * other methods each open one service transaction, bind it to the DAO, make a single call and end
 * it. Every failure is logged, rolled back and rethrown as a plain Exception that carries only a
 * fixed Spanish message.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.nomi.dao.DnomemplDao;
import com.lanvoria.nomi.dto.DnomemplDto;
import com.lanvoria.nomi.entity.Dnomempl;
import com.lanvoria.nomi.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.TecnicoDao;
import com.lanvoria.servicio.entity.Tecnico;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TecnicoFacade extends GenericFacade {
	private static final Logger log = Logger.getLogger(TecnicoFacade.class);
	/**
	 * Set only by the two-argument constructor. With the one-argument constructor this field and
	 * the payroll transaction factory stay null, so agregarTecnico and obtenerTecnicosPropuestos
	 * fail on their first use of them.
	 */
	private DaoFactory fabricaDaoFirebird;
	protected TransaccionFactory fabricaTransaccionesFirebird;

	public TecnicoFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public TecnicoFacade(String archivoConfiguracion, String archivoConfiguracionFirebird) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
		// The payroll DAO factory is not built from either configuration file; only the payroll
		// transactions come from archivoConfiguracionFirebird.
		fabricaDaoFirebird = com.lanvoria.nomi.persistencia.FactorySingleton.getDaoFactoryNomi();
		fabricaTransaccionesFirebird = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracionFirebird);
	}

	/**
	 * Overwrites whatever name the caller set with the name read from payroll before saving. Both
	 * transactions are obtained before the try, so a failure there escapes without rollback or
	 * wrapping.
	 */
	public void agregarTecnico(Tecnico tecnico) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		Transaccion txf = fabricaTransaccionesFirebird.getTransaccion();

		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();
		DnomemplDao dNomEmplDao = fabricaDaoFirebird.getDnomemplDao();

		try {
			Integer claveNomina = tecnico.getClaveNomina();
			txf.iniciar();
			dNomEmplDao.setTransaccion(txf);
			// The payroll read is finished before the save starts, so the two stores are never
			// held open together.
			Dnomempl tecnicoNomina = dNomEmplDao.obtenerEmpleadoPorClave(claveNomina);
			txf.finalizar();
			// Joins the first name and both surnames with single spaces, so A, B and C give "A B
			// C". A missing payroll result makes this throw inside the try, which sends it down
			// the failure path.
			String nombreTecnico = tecnicoNomina.getNombre() + " "
					+ tecnicoNomina.getApellidoPaterno() + " "
					+ tecnicoNomina.getApellidoMaterno();
			tecnico.setNombre(nombreTecnico);
			
			tx.iniciar();
			tecnicoDao.setTransaccion(tx);
			tecnicoDao.guardar(tecnico);
			tx.finalizar();
		} catch (Exception e) {
			try {
				txf.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se agregó el Técnico";
			log.error(mensajeError, e);
			try { 
				String mensajeWarn = "Intentando hacer rollback al agregar el Técnico"; 
				log.warn(mensajeWarn); 
				tx.rollback(); 
			} catch (Exception exRollback) { 
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Técnico";
				log.error(mensajeErrorRollBack, exRollback); 
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Returns the branch's payroll mechanics who are not yet registered as technicians, matched on
	 * payroll key. An empty list means either every mechanic is registered or the branch has none.
	 */
	public List<Tecnico> obtenerTecnicosPropuestos(Integer idSucursal) throws Exception {
		List<Tecnico> tecnicosPropuestos = new ArrayList<Tecnico>(0);
		
		Transaccion txf = fabricaTransaccionesFirebird.getTransaccion();
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();
		DnomemplDao dNomEmplDao = fabricaDaoFirebird.getDnomemplDao();
		
		
		try {
			txf.iniciar();
			dNomEmplDao.setTransaccion(txf);
			List<DnomemplDto> tecnicosNomina = dNomEmplDao.obtenerEmpleadosMecanicosPorSucursal(idSucursal);
			txf.finalizar();
			
			tx.iniciar();
			tecnicoDao.setTransaccion(tx);
			// This call takes no branch, so each mechanic is matched against every stored
			// technician it returns.
			List<Tecnico> tecnicos = tecnicoDao.obtenerTodos();
			tx.finalizar();
						
			for (DnomemplDto tecnicoNomina : tecnicosNomina) {
				boolean existeTecnico = false;
				for (Tecnico tecnico : tecnicos) {
					// Keys are compared as int values rather than as Integer references, which can
					// differ for equal keys outside the cached range. The inner loop does not stop
					// at a match. Example: payroll keys 10, 11 and 12 checked against a registered
					// 11 propose 10 and 12.
					if(tecnicoNomina.getEmpleado().getClave().intValue() == tecnico.getClaveNomina().intValue()){
						existeTecnico = true;
					}
				}
				if(!existeTecnico){
					Tecnico tecnicoPropuesto = convertirATecnico(tecnicoNomina);
					tecnicosPropuestos.add(tecnicoPropuesto);
				}
			}
		} catch (Exception e) {
			try {
				txf.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se modificó de baja el Técnico";
			log.error(mensajeError, e);
			try { 
				String mensajeWarn = "Intentando hacer rollback al modificar el Técnico"; 
				log.warn(mensajeWarn); 
				tx.rollback(); 
			} catch (Exception exRollback) { 
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Técnico";
				log.error(mensajeErrorRollBack, exRollback); 
			}
			throw new Exception(mensajeError);
		}
		return tecnicosPropuestos;
	}
	
	/**
	 * Builds an unsaved technician that holds only the payroll key and the name, joined as in
	 * agregarTecnico; every other field keeps its default.
	 */
	private Tecnico convertirATecnico(DnomemplDto tecnicoNomina) {
		Tecnico tecnico = new Tecnico();
		Integer claveNomina = tecnicoNomina.getEmpleado().getClave();
		tecnico.setClaveNomina(claveNomina);
		String nombre = tecnicoNomina.getEmpleado().getNombre()+" "+
				tecnicoNomina.getEmpleado().getApellidoPaterno()+" "+
				tecnicoNomina.getEmpleado().getApellidoMaterno();
		tecnico.setNombre(nombre);				
		return tecnico;
	}

	/**
	 * Follows the same order as the other single-store methods: iniciar, bind the DAO with
	 * setTransaccion, make one DAO call, then finalizar.
	 */
	public void modificarTecnico(Tecnico tecnico) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();

		try {
			tx.iniciar();
			tecnicoDao.setTransaccion(tx);
			tecnicoDao.modificar(tecnico);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó el Técnico";
			log.error(mensajeError, e);
			try { 
				String mensajeWarn = "Intentando hacer rollback al modificar el Técnico"; 
				log.warn(mensajeWarn); 
				tx.rollback(); 
			} catch (Exception exRollback) { 
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Técnico";
				log.error(mensajeErrorRollBack, exRollback); 
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Hands the removal entirely to TecnicoDao.darDeBaja inside one transaction; what removal
	 * means is decided there.
	 */
	public void darBajaTecnico(Tecnico tecnico) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();

		try {
			tx.iniciar();
			tecnicoDao.setTransaccion(tx);
			tecnicoDao.darDeBaja(tecnico);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se dió de baja el Técnico";
			log.error(mensajeError, e);
			try { 
				String mensajeWarn = "Intentando hacer rollback al dar de baja el Técnico"; 
				log.warn(mensajeWarn); 
				tx.rollback(); 
			} catch (Exception exRollback) { 
				String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja el Técnico";
				log.error(mensajeErrorRollBack, exRollback); 
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * The initial empty list is always replaced by the DAO result, because a failure throws
	 * instead of returning.
	 */
	public List<Tecnico> obtenerTodosTecnicos() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();
		List<Tecnico> tecnicos = new ArrayList<Tecnico>(0);

		try {
			tx.iniciar();
			tecnicoDao.setTransaccion(tx);
			tecnicos = tecnicoDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Técnicos";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Técnicos");
				tx.rollback();
			} catch (Exception e1) {
				// ninguna acción cuando esto sufra un error
			}
			throw new Exception(mensajeError);
		}
		return tecnicos;

	}

	/**
	 * Looks the technician up by payroll key. The key appears in both the logged and the thrown
	 * message, so 42 gives "No se obtuvo el Técnico: 42".
	 */
	public Tecnico obtenerTecnicoPorId(Integer claveNomina) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();
		Tecnico tecnico = null;

		try {
			tx.iniciar();
			tecnicoDao.setTransaccion(tx);
			tecnico = tecnicoDao.obtenerPorId(claveNomina);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvo el Técnico: " + claveNomina;
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener el Técnico: " + claveNomina);
				tx.rollback();
			} catch (Exception e1) {
				// ninguna acción cuando esto sufra un error
			}
			throw new Exception(mensajeError);
		}
		return tecnico;

	}

	public List<Tecnico> obtenerTecnicosPorAlmacen(Short almacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();
		List<Tecnico> tecnicos = new ArrayList<Tecnico>(0);

		try {
			tx.iniciar();
			tecnicoDao.setTransaccion(tx);
			tecnicos = tecnicoDao.obtenerPorAlmacen(almacen);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Técnicos";
			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback al obtener los Técnicos");
				tx.rollback();
			} catch (Exception e1) {
				// ninguna acción cuando esto sufra un error
			}
			throw new Exception(mensajeError);
		}
		return tecnicos;

	}
	
	/**
	 * Here the rollback runs before the error is logged. The message quotes the search text, so ab
	 * gives "...cadena: 'ab'".
	 */
	public List<Tecnico> obtenerPorClaveNominaNombreAlmacen(String query, Integer idAlmacen) throws Exception {
		List<Tecnico> tecnicos = new ArrayList<Tecnico>(0);
		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();
		Transaccion tx = fabricaTransacciones.getTransaccion();

		try {
			tx.iniciar();
			tecnicoDao.setTransaccion(tx);
			tecnicos = tecnicoDao.obtenerPorClaveNominaNombreAlmacen(query, idAlmacen);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Técnicos con la cadena: '" + query + "'";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return tecnicos;
	}
		
	/**
	 * indPrestamo goes to the DAO unchanged, and any filtering it drives happens there.
	 */
	public List<Tecnico> obtenerPorClaveNominaNombreSucursal(String query, Integer idSucursal, int indPrestamo) throws Exception {
		List<Tecnico> tecnicos = new ArrayList<Tecnico>(0);
		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();
		Transaccion tx = fabricaTransacciones.getTransaccion();

		try {
			tx.iniciar();
			tecnicoDao.setTransaccion(tx);
			tecnicos = tecnicoDao.obtenerPorClaveNominaNombreSucursal(query, idSucursal, indPrestamo);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Técnicos con la cadena: '" + query + "'";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return tecnicos;
	}

}

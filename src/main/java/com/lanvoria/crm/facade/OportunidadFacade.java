package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.CompetenciaOportunidadDao;
import com.lanvoria.crm.dao.DetalleFacturaOportunidadDao;
import com.lanvoria.crm.dao.OportunidadDao;
import com.lanvoria.crm.entity.CompetenciaOportunidad;
import com.lanvoria.crm.entity.DetalleFacturaOportunidad;
import com.lanvoria.crm.entity.Oportunidad;
import com.lanvoria.crm.entity.OportunidadKey;
import com.lanvoria.crm.entity.Supervisor;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase Facade del Objeto Oportunidad
 */
public class OportunidadFacade {

	/**
	 * Fabrica de Daos.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	
	/**
	 * Fabrica de Transacciones.
	 */
	private TransaccionFactory fabricaTransacciones;
	
	/**
	 * Logger
	 */
	private static final Logger log = Logger.getLogger(OportunidadFacade.class);
	
	/**
	 * Pasa el archivo de configuracion al constructor de la Fabrica.
	 * 
	 * @param archivoConfig Nombre del archivo de configuracion. 
	 * 
	 */
	public OportunidadFacade(String archivoConfig) {
		// Every facade instance gets the transaction factory built from its own configuration
		// file.
		this.fabricaTransacciones =	FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}
	
	/**
	 * Obtiene todas las oportunidades
	 * 
	 * @return					Lista de oportunidades
	 * @throws Exception		Error al obtener la lista
	 */
	public List<Oportunidad> obtenerOportunidadesCorporativo() throws Exception{
		// Reads follow a fixed order: get the transaction and DAO, call iniciar, bind the DAO,
		// query, then finalizar.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			List<Oportunidad> oportunidades = oportunidadDao.obtenerTodos();
			tx.finalizar();
			return oportunidades;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
		log.error("Imposible obtener listado de oportunidades", e);
			throw new Exception(e);
		}
	}
	
	/**
	 * Obtiene todas las oportunidades por rango de fechas
	 * 
	 * @param fechaInicio				Fecha inicio de alta
	 * @param fechaFin					Fecha fin de alta
	 * @param fechaEstimadaCierreInicio Fecha estimada cierre inicio de la oportunidad 
	 * @param fechaEstimadaCierreFin	Fecha estimada cierre fin de la oportunidad
	 * @param fechaCierreInicio			Fecha cierre inicio de la oportunidad
	 * @param fechaCierreFin			Fecha cierre fin de la oportunidad
	 * @return							Lista de oportunidades
	 * @throws Exception 				Error al obtener las oportunidades
	 */
	public List<Oportunidad> obtenerOportunidadesCorporativoPorFecha(Date fechaInicio, Date fechaFin,
			Date fechaEstimadaCierreInicio, Date fechaEstimadaCierreFin, Date fechaCierreInicio, Date fechaCierreFin)
				throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			// The six dates go through in order as three ranges: creation, estimated close, then
			// actual close. All are Date, so swapping a pair still compiles but changes the
			// filter.
			List<Oportunidad> oportunidades = oportunidadDao.obtenerTodasPorFecha(fechaInicio, fechaFin, 
					fechaEstimadaCierreInicio, fechaEstimadaCierreFin,
					fechaCierreInicio, fechaCierreFin);
			tx.finalizar();
			return oportunidades;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
		log.error("Imposible obtener listado de oportunidades", e);
			throw new Exception(e);
		}
	}

	/**
	 * Obtiene todas las oportunidades por supervisor
	 * 
	 * @param nombreSupervisor	Nombre del supervisor
	 * @return					Lista de oportunidades
	 * @throws Exception		Error al obtener la lista
	 */
	public List<Oportunidad> obtenerOportunidadesSupervisor(String nombreSupervisor) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			List<Oportunidad> oportunidades = oportunidadDao.obtenerPorSupervisor(nombreSupervisor);
			tx.finalizar();
			return oportunidades;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
		log.error("Imposible obtener listado de oportunidades", e);
			throw new Exception(e);
		}
	}

	/**
	 * Obtiene todas las oportunidades por supervisor y rango de fechas
	 * 
	 * @param nombreSupervisor				Nombre del supervisor del cual se deben tomar las oportunidades
	 * @param fechaInicio					Fecha inicio de alta
	 * @param fechaFin						Fecha fin de alta
	 * @param fechaEstimadaCierreInicio		Fecha estimada cierre inicio de la oportunidad 
	 * @param fechaEstimadaCierreFin		Fecha estimada cierre fin de la oportunidad
	 * @param fechaCierreInicio				Fecha cierre inicio de la oportunidad
	 * @param fechaCierreFin				Fecha cierre fin de la oportunidad
	 * @return								Lista de oportunidades
	 * @throws Exception 					Error al obtener las oportunidades
	 */
	public List<Oportunidad> obtenerOportunidadesSupervisorPorFecha(String nombreSupervisor, Date fechaInicio, 
			Date fechaFin, Date fechaEstimadaCierreInicio, Date fechaEstimadaCierreFin,
			Date fechaCierreInicio,	Date fechaCierreFin) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			// The supervisor name comes first, then the same six dates in the same three-range
			// order as the corporate date query.
			List<Oportunidad> oportunidades = oportunidadDao.obtenerPorSupervisorFecha(nombreSupervisor, fechaInicio, fechaFin, 
					fechaEstimadaCierreInicio, fechaEstimadaCierreFin,
					fechaCierreInicio, fechaCierreFin);
			tx.finalizar();
			return oportunidades;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
		log.error("Imposible obtener listado de oportunidades", e);
			throw new Exception(e);
		}
	}

	/**
	 * Obtiene una oportunidad por ID
	 * 
	 * @param idOportunidad		ID de la oportunidad
	 * @return					Oportunidad encontrada
	 * @throws Exception		Error al obtener la oportunidad
	 */
	public Oportunidad obtenerOportunidadPorId(OportunidadKey idOportunidad) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			Oportunidad oportunidad = oportunidadDao.obtenerPorId(idOportunidad);
			tx.finalizar();
			return oportunidad;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
		// The key is concatenated into the message, so its toString form is what appears in the
		// log.
		log.error("Imposible obtener la oportunidad: " + idOportunidad, e);
			throw new Exception(e);
		}	
	}
	
	/**
	 * Obtiene oportunidad por Oportunidad Padre.
	 * 
	 * @param idOportunidadPadre	Oportunidad padre de la cual se obtendrán las oportunidad
	 * @return						Lista de oportunidades
	 * @throws Exception			Oportunidades no obtenidas
	 */
	@SuppressWarnings("unchecked")
	public List<Oportunidad> obtenerOportunidadesPorOportunidadPadre(OportunidadKey idOportunidadPadre) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			List<Oportunidad> oportunidad = oportunidadDao.obtenerPorIdOportunidadPadre(idOportunidadPadre);
			tx.finalizar();
			return oportunidad;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
		log.error("Imposible obtener la oportunidad: " + idOportunidadPadre, e);
			throw new Exception(e);
		}	
	}
	
	/**
	 * Agrega una nueva oportunidad
	 * 
	 * @param oportunidad		Oportunidad nueva
	 * @throws Exception		Error al dar de alta la oportunidad
	 */
	public void agregarOportunidad(Oportunidad oportunidad) throws Exception {
		// Writes share one pattern: on any failure, call rollback before rethrowing so a partial
		// write is not kept.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			oportunidadDao.guardar(oportunidad);
			tx.finalizar();
		} catch (Exception e) {
			// If rollback itself fails, the inner catch throws first, and the alta log line below
			// is never written.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw new Exception(e);
			}
			log.error("Imposible dar de alta la oportunidad", e);
			throw new Exception(e);
		}
	}

	/**
	 * Modifica una oportunidad
	 * 
	 * @param oportunidad		Oportunidad a modificar
	 * @throws Exception		Error al modificar
	 */
	public void modificarOportunidad(Oportunidad oportunidad) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			oportunidadDao.modificar(oportunidad);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw new Exception(e);
			}
			log.error("Imposible modificar la oportunidad " + oportunidad.getFolioOportunidad(), e);
			throw new Exception(e);
		}
	}

	/**
	 * Modifica una oportunidad ganada
	 * 
	 * @param oportunidad				Oportunidad a modificar
	 * @param facturasOportunidad		Facturas relacionadas a la oportunidad
	 * @throws Exception				Error al modificar
	 */
	public void modificarOportunidadGanada(Oportunidad oportunidad, List<DetalleFacturaOportunidad> facturasOportunidad) throws Exception {
		// Each invoice detail is saved before the opportunity is modified, all in one transaction.
		// A failure on any invoice or on the update rolls back everything. An empty list modifies
		// only the opportunity. A null list fails inside the try and also triggers rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleFacturaOportunidadDao detalleFacturaOportunidadDao = fabricaDao.getDetalleFacturaOportunidadDao();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			detalleFacturaOportunidadDao.setTransaccion(tx);
			for (DetalleFacturaOportunidad detalleFacturaOportunidad : facturasOportunidad) {
				detalleFacturaOportunidadDao.guardar(detalleFacturaOportunidad);
			}
			// The opportunity DAO is bound to the same transaction that the invoice DAO already
			// uses, so both writes commit or roll back together.
			oportunidadDao.setTransaccion(tx);
			oportunidadDao.modificar(oportunidad);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw new Exception(e);
			}
			// oportunidad is dereferenced while this message is built, so it must not be null once
			// the catch is reached.
			log.error("Imposible modificar la oportunidad " + oportunidad.getFolioOportunidad(), e);
			throw new Exception(e);
		}
	}

	/**
	 * Modifica una oportunidad perdida
	 *  
	 * @param oportunidad				Oportunidad a modificar
	 * @param competenciaOportunidad	Competencia ganadora de la oportunidad
	 * @throws Exception				Error al modificar
	 */
	public void modificarOportunidadPerdida(Oportunidad oportunidad, CompetenciaOportunidad competenciaOportunidad) throws Exception {
		// The winning competitor is set before the opportunity is modified, inside one
		// transaction. A failure in either step rolls back both.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CompetenciaOportunidadDao competenciaOportunidadDao = fabricaDao.getCompetenciaOportunidadDao();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			competenciaOportunidadDao.setTransaccion(tx);
			competenciaOportunidadDao.establecerCompetenciaGanadora(competenciaOportunidad);
			// This is the same transaction the competition DAO used, so both changes commit or
			// roll back together.
			oportunidadDao.setTransaccion(tx);
			oportunidadDao.modificar(oportunidad);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
				throw new Exception(e);
			}
			log.error("Imposible modificar la oportunidad " + oportunidad.getFolioOportunidad(), e);
			throw new Exception(e);
		}
	}

	/**
	 * Obtiene el numero de actividades por Oportunidad
	 * 
	 * @param oportunidad	Oportunidad a obtener el numero de Actividades
	 * @return				Numero de actividades ligadas a la oportunidad
	 * @throws Exception	Error al obtener el numero de Actividades
	 */
	public int obtenerNumeroActividadesPorOportunidad(Oportunidad oportunidad) throws Exception{
		// Returns the DAO count directly. There is no default value, so any failure throws rather
		// than returning zero.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			int numeroActividades = oportunidadDao.obtenerNumeroActiviaddesPorOportunidad(oportunidad);
			tx.finalizar();
			return numeroActividades;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			log.error("Imposible obtener el número de actividades ligadas a la oportunidad " + 
					oportunidad.getFolioOportunidad() + " ", e);
			throw new Exception(e);
		}	
	}
	

	/**
	 * Obtiene las Oportunidades Inactivas con Factura segun la cantidad de Meses de inactividad
	 * solicitada.
	 * 
	 * @return						Lista con las oportunidades inactivas
	 * @param mesesInactividad		Cantidad de meses de Inactividad de la Oportunidad
	 * @throws Exception 			Error al obtener las Oportunidades Inactivas
	 */
	@SuppressWarnings("unchecked")
	public List<Oportunidad> obtenerOportunidadesInactivasConFactura(int mesesInactividad) throws Exception {
		// This stays null only until the DAO returns. Failures rethrow, so null never signals an
		// error here.
		List<Oportunidad> oportunidades = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			oportunidades = oportunidadDao.obtenerOportunidadesInactivasConFactura(mesesInactividad);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "Imposible obtener las oportunidades inactivas con Factura";
			log.error(mensajeError, e);
			// Unlike the other read methods, this one rethrows the original exception, so callers
			// see the DAO's own type and message.
			throw e;
		}		
		return oportunidades;
	}

	/**
	 * Obtiene las Oportunidades Inactivas sin Factura segun la cantidad de Meses de inactividad
	 * solicitada.
	 * 
	 * @return						Lista con las oportunidades inactivas
	 * @param mesesInactividad		Cantidad de meses de Inactividad de la Oportunidad
	 * @throws Exception 			Error al obtener las Oportunidades Inactivas
	 */
	@SuppressWarnings("unchecked")
	public List<Oportunidad> obtenerOportunidadesInactivasSinFactura(int mesesInactividad) throws Exception {
		// This stays null only until the DAO returns. Failures rethrow the original exception
		// unchanged.
		List<Oportunidad> oportunidades = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			oportunidades = oportunidadDao.obtenerOportunidadesInactivasSinFactura(mesesInactividad);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "Imposible obtener las oportunidades inactivas sin Factura";
			log.error(mensajeError, e);
			// The original exception is rethrown as is, matching the con Factura variant.
			throw e;
		}		
		return oportunidades;
	}


	/**
	 * Obtiene las Oportunidades cuya fecha de cierre estimada es obsoleta.
	 * 
	 * @return						Lista con las oportunidades con fecha de cierre estimada obsoleta
	 * @throws Exception 			Error al obtener las Oportunidades
	 */
	@SuppressWarnings("unchecked")
	public List<Oportunidad> obtenerOportunidadesFechaCierreEstimadaObsoleta() throws Exception {
		// This stays null only until the DAO returns. No argument is passed, so the DAO alone
		// decides what counts as obsolete.
		List<Oportunidad> oportunidades = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			oportunidades = oportunidadDao.obtenerOportunidadesFechaCierreEstimadaObsoleta();
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "Imposible obtener las oportunidades con fecha de cierre estimada obsoleta";
			log.error(mensajeError, e);
			throw e;
		}		
		return oportunidades;
	}
	
	/**
	 * Obtiene los supervisores del vendedor
	 * 
	 * @param idVendedor					ID del Vendedor a obtener sus Supervisores
	 * @return								Lista con los supervisores del Vendedor
	 * @throws Exception 					Error al obtener los supervisores
	 */
	public List<Supervisor> obtenerSupervisoresPorVendedor(Integer idVendedor) throws Exception {
		// This stays null only until the DAO returns. The idVendedor value, including null, is
		// passed to the DAO unchanged.
		List<Supervisor> supervisores = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			supervisores = oportunidadDao.obtenerSupervisoresPorVendedor(idVendedor);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// idVendedor is concatenated into the message, so a null id appears as "null" instead
			// of failing.
			String mensajeError = "Imposible obtener los Supervisores del Vendedor: " + idVendedor;
			log.error(mensajeError, e);
			throw e;
		}		
		return supervisores;		
	}
	
	/**
	 * Indica si la oportunidad pertenece a un Supervisor en especifico
	 * 
	 * @param supervisor				Supervisor al cual puede pertenecer la Oportunidad
	 * @param oportunidad				Oportunidad a evaluar
	 * @return							Pertenencia de la Oportunidad al Supervisor
	 * @throws Exception				Error en la comprobacion
	 */
	public boolean obtenerPertenenciaOportunidadVendedor(String supervisor, Oportunidad oportunidad) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OportunidadDao oportunidadDao = fabricaDao.getOportunidadDao();
		// This is overwritten only by the DAO result. Failures throw, so a returned false always
		// comes from the DAO and never means an error.
		boolean visible = false;
		try {
			tx.iniciar();
			oportunidadDao.setTransaccion(tx);
			visible = oportunidadDao.oportunidadPertenecienteSupervisor(supervisor, oportunidad);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// oportunidad is dereferenced while this message is built, so it must not be null once
			// the catch is reached.
			log.error("Imposible obtener pertenencia de oportunidad " + oportunidad.getFolioOportunidad() + " ", e);
			throw e;
		}
		return visible;
	}
}

/*
 * Wraps JDBC data-access objects for progress-control records, repair orders, segment details,
 * technicians and catalog codes in one transaction per public call. Every public method gets a new
 * Transaccion and the DAOs it needs from two factories set in the constructor. It then starts the
 * transaction, hands it to each DAO before any DAO call, and ends it with finalizar. On any
 * exception it logs, attempts a rollback whose own failure is only logged, and throws a new
 * Exception. Writes to progress-control records first pass through registrarBitacora, which logs
 * the record's key fields at info level.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.AvanceSchDao;
import com.lanvoria.servicio.dao.CodigoComponenteDao;
import com.lanvoria.servicio.dao.CodigoTrabajoDao;
import com.lanvoria.servicio.dao.ControlAvanceDao;
import com.lanvoria.servicio.dao.DetalleSegmentosDao;
import com.lanvoria.servicio.dao.EstatusOrdenDao;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.dao.TecnicoDao;
import com.lanvoria.servicio.entity.AvanceSch;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.CodigoTrabajo;
import com.lanvoria.servicio.entity.ControlAvance;
import com.lanvoria.servicio.entity.DetalleSegmentos;
import com.lanvoria.servicio.entity.EstatusOrden;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;
import com.lanvoria.servicio.entity.Tecnico;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Holds no state of its own beyond the factories inherited from GenericFacade, so each call is
 * independent and gets its own transaction.
 */
public class ControlAvancesFacade extends GenericFacade {

	/**
	 * One logger shared by all instances; it receives the audit lines from registrarBitacora as
	 * well as the error and rollback messages.
	 */
	private static final Logger log = Logger.getLogger(ControlAvancesFacade.class);
	
	/**
	 * archivoConfiguracion goes only to the transaction factory; the DAO factory is obtained
	 * without it. Both assignments target fields inherited from GenericFacade, which every public
	 * method reads.
	 */
	public ControlAvancesFacade(String archivoConfiguracion) {
		fabricaDaoServicio = FactorySingleton.getDaoFactoryJdbc();
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Inserts one progress-control record inside its own transaction. The caller must already have
	 * set the segment detail link, since nothing here resolves it.
	 */
	public void agregarControlAvance(ControlAvance controlAvance) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();
		try {
			// The transaction is started before it is handed to the DAO, so the DAO's statements
			// run inside the open transaction.
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			// The audit line is written before the insert, so it appears even when the insert then
			// fails. A null key, segment detail or technician makes registrarBitacora throw, which
			// leads to a rollback before anything is saved.
			registrarBitacora("Se agregará control de avance", controlAvance);
			controlAvanceDao.guardar(controlAvance);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Control de Avance";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Control de Avance";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Control de Avance";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// The new exception carries only the fixed message. The original cause is recorded by
			// the log call above, not passed to the caller.
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Links the record to a segment detail, creating that detail first when no row with its
	 * sequence exists. Both the detail insert and the record insert share one transaction, so a
	 * failure in either undoes both.
	 */
	public void agregarControlAvance(ControlAvance controlAvance, DetalleSegmentos detallesSegmentos) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			detalleSegmentosDao.setTransaccion(tx);
			// The lookup uses the sequence data held in the argument. A non-null result means the
			// detail already exists and is reused without a second insert.
			DetalleSegmentos detalle = detalleSegmentosDao.obtenerDetalleSegmentoPorSecuencia(detallesSegmentos);
			if (detalle == null) {
				detalleSegmentosDao.guardar(detallesSegmentos);
				// The detail is read back after the insert to obtain its consecutive number. If
				// this read still returns null, the next line throws and the new detail is rolled
				// back with everything else.
				detalle = detalleSegmentosDao.obtenerDetalleSegmentoPorSecuencia(detallesSegmentos);
			}
			// Copies the detail's consecutive number into the record so the saved record points at
			// that detail row.
			controlAvance.setConsecutivoDetalleSegmento(detalle.getDetalleSegmentosKey().getConsecutivoDetalleSegmento());
			// The audit line reads the segment sequence from controlAvance.getDetalleSegmentos(),
			// not from the detallesSegmentos argument. The record must therefore already carry its
			// own segment detail object.
			registrarBitacora("Se agregará control de avance", controlAvance);
			controlAvanceDao.guardar(controlAvance);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se agregó el Control de Avance";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Control de Avance";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Control de Avance";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}	
	
	/**
	 * Updates a record in place when idOrdenReparacionNueva is null. Otherwise it moves the record
	 * to another repair order by deleting it and inserting it again under the new order id. An
	 * optional AvanceSch is saved in the same transaction.
	 */
	public void modificarControlAvance(ControlAvance controlAvance, Integer idOrdenReparacionNueva, AvanceSch avanceSch) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			// A null new id means the order stays the same. The DAO's modificar receives that null
			// unchanged.
			if (idOrdenReparacionNueva == null) {
				registrarBitacora("Se modificará control de avance", controlAvance);
				controlAvanceDao.modificar(controlAvance, idOrdenReparacionNueva);
			} else {
				// The delete must come before the key is changed, because it identifies the row by
				// the record's current order id.
				controlAvanceDao.eliminar(controlAvance);
				// Changes the order id on the caller's object graph itself. The caller's object
				// keeps the new id even if the transaction is later rolled back.
				controlAvance.getControlAvanceKey().getOrdenReparacion().getOrdenReparacionKey().setIdOrdenReparacion(idOrdenReparacionNueva);
				registrarBitacora("Se agregará control de avance", controlAvance);
				controlAvanceDao.guardar(controlAvance);				
			}
			// Saved only when supplied, and inside the same transaction, so the record change and
			// the progress entry commit or roll back together.
			if(avanceSch != null) {
				AvanceSchDao avanceSchDao = fabricaDaoServicio.getAvanceSchDao();
				avanceSchDao.setTransaccion(tx);
				avanceSchDao.guardar(avanceSch);
			}
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó el Control de Avance";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Control de Avance";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Control de Avance";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// Here the original exception is passed as the cause rather than replaced by a fixed
			// message.
			throw new Exception(e);
		}
	}	
	
	/**
	 * Saves a single progress entry on its own, with no progress-control record involved.
	 */
	public void agregarAvance(AvanceSch avanceSch) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AvanceSchDao avanceSchDao = fabricaDaoServicio.getAvanceSchDao();
		try {
			tx.iniciar();
			avanceSchDao.setTransaccion(tx);
			avanceSchDao.guardar(avanceSch);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se finalizó la operación";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar el Avance";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar el Avance";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}	
	}

	//Al finalizar la operación
	public void agregarAvanceSchFinOperacion(AvanceSch avanceSch, List<ControlAvance> controlAvancesPendientes) throws Exception {
		// Saves the progress entry first, then updates each pending record in its own order. One
		// failure anywhere rolls back the entry and all updates together. An empty list saves only
		// the entry, while a null list throws at the loop and rolls the entry back.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();
		AvanceSchDao avanceSchDao = fabricaDaoServicio.getAvanceSchDao();
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			avanceSchDao.setTransaccion(tx);		
			avanceSchDao.guardar(avanceSch);
			for (ControlAvance controlAvancesPendiente : controlAvancesPendientes) {
				registrarBitacora("Se modificará control de avance", controlAvancesPendiente);
				// Passing null as the new order id keeps each record on its current order, taking
				// the in-place update path of the DAO.
				controlAvanceDao.modificar(controlAvancesPendiente, null);
			}
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se finalizó la operación y no se terminaron los avances";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Control de Avance";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Control de Avance";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}	
	}

	/**
	 * Does the same work as agregarAvanceSchFinOperacion, then updates one more record,
	 * controlAvance, after the pending ones. All of it runs in a single transaction.
	 */
	public void agregarAvanceSchFinOperacionTerminarAvance(AvanceSch avanceSch, List<ControlAvance> controlAvancesPendientes, ControlAvance controlAvance) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();
		AvanceSchDao avanceSchDao = fabricaDaoServicio.getAvanceSchDao();
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			avanceSchDao.setTransaccion(tx);		
			avanceSchDao.guardar(avanceSch);
			for (ControlAvance controlAvancesPendiente : controlAvancesPendientes) {
				registrarBitacora("Se modificará control de avance", controlAvancesPendiente);
				controlAvanceDao.modificar(controlAvancesPendiente, null);
			}
			registrarBitacora("Se modificará control de avance", controlAvance);
			// Applied last, so if controlAvance also appears in the pending list, this update is
			// the final write for that row.
			controlAvanceDao.modificar(controlAvance, null);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se finalizó la operación y no se terminaron los avances";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar el Control de Avance";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar el Control de Avance";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}		
	}
	
	/**
	 * Deletes one record. The audit line is logged first, so a null field in the record prevents
	 * the delete.
	 */
	public void eliminarControlAvance(ControlAvance controlAvance) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();		
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			registrarBitacora("Se eliminará control de avance", controlAvance);
			controlAvanceDao.eliminar(controlAvance);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se eliminó el Control de Avance";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al eliminar el Control de Avance";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al eliminar el Control de Avance";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}	
	}

	public List<Tecnico> obtenerPorClaveNominaNombreSucursal(String query, Integer idSucursal, int indPrestamo) throws Exception {
		// The empty list is only a placeholder. Success returns the DAO result and failure throws,
		// so this value is never returned on its own.
		List<Tecnico> tecnicos = new ArrayList<>(0);
		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();
		Transaccion tx = fabricaTransacciones.getTransaccion();
		try {
			tx.iniciar();
			tecnicoDao.setTransaccion(tx);
			// Even this read runs inside a transaction that is started and finalized. idSucursal
			// and indPrestamo pass straight through to the DAO.
			tecnicos = tecnicoDao.obtenerPorClaveNominaNombreSucursal(query, idSucursal, indPrestamo);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// A null query is appended as the text "null", so building the message cannot itself
			// fail.
			String mensajeError = new StringBuilder("No se obtuvieron los Técnicos con la cadena: '").append(query).append("'").toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return tecnicos;
	}

	/**
	 * Looks up one progress-control record by payroll key. The value returned is whatever the DAO
	 * returns.
	 */
	public ControlAvance obtenerControlAvancePorClaveNomina(Integer claveNomina) throws Exception {				
		// This new instance is only an initial value. On success it is replaced by the DAO result,
		// and on failure the method throws instead of returning it.
		ControlAvance controlAvance = new ControlAvance();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();
		Transaccion tx = fabricaTransacciones.getTransaccion();		
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			controlAvance = controlAvanceDao.obtenerControlAvancePorClaveNomina(claveNomina);
			tx.finalizar();
		} catch (Exception e) {	
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo el Supervisor del Técnico";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return controlAvance;
	}	
	
	@Override
	public OrdenReparacion obtenerOrdenReparacionPorId(OrdenReparacionKey ordenReparacionKey) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		OrdenReparacion ordenReparacion = new OrdenReparacion();		
		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenReparacion = ordenReparacionDao.obtenerPorId(ordenReparacionKey);
			tx.finalizar();
		} catch (Exception e) {	
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo la Orden de Reparación";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return ordenReparacion;
	}
	
	@Override
	public List<OrdenReparacion> obtenerTodasOrdenesReparacion() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<>(0);		
		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al obtener las Ordenes de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al obtener las Ordenes de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
		return ordenes;
	}
	
	@Override
	public List<OrdenReparacion> obtenerOrdenesReparacionPorAlmacen(Short idAlmacen) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		List<OrdenReparacion> ordenes = new ArrayList<>(0);		
		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenes = ordenReparacionDao.obtenerOrdenesReparacionPorAlmacen(idAlmacen);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron las Ordenes de Reparación";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return ordenes;
	}	

	/**
	 * Returns only the work codes the DAO treats as active, through its obtenerRegistrosActivos.
	 */
	public List<CodigoTrabajo> obtenerTodosCodigoTrabajo() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CodigoTrabajoDao codigoTrabajoDao = fabricaDaoServicio.getCodigoTrabajoDao();
		List<CodigoTrabajo> codigoTrabajo = new ArrayList<>(0);	
		try {
			tx.iniciar();
			codigoTrabajoDao.setTransaccion(tx);
			codigoTrabajo = codigoTrabajoDao.obtenerRegistrosActivos();
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Códigos Trabajo";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return codigoTrabajo;
	}	
	
	/**
	 * Returns the active component codes. The empty list is replaced on success and never returned
	 * on failure.
	 */
	public List<CodigoComponente> obtenerCodigosComponentesActivos() throws Exception {				
		List<CodigoComponente> codigosComponentesActivos = new ArrayList<>(0);
		Transaccion tx = fabricaTransacciones.getTransaccion();
		CodigoComponenteDao codigoComponenteDao = fabricaDaoServicio.getCodigoComponenteDao();
		try {
			tx.iniciar();
			codigoComponenteDao.setTransaccion(tx);
			codigosComponentesActivos = codigoComponenteDao.obtenerCodigoComponenteActivos();
			tx.finalizar();
		} catch (Exception e) {	
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Código Componente activos";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return codigosComponentesActivos;
	}	
	
	/**
	 * Lists the segment details of one repair order, using the store id and order id taken from
	 * the order's key.
	 */
	public List<DetalleSegmentos> obtenerDetalleSegmentosPorOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
		List<DetalleSegmentos> detalleSegmentos = new ArrayList<>(0);
		// Both ids are read before the try block. A null key or store therefore throws a
		// NullPointerException straight to the caller, with no rollback or error log, while the
		// transaction was never started.
		Short idAlmacen = ordenReparacion.getOrdenReparacionKey().getAlmacen().getAlmacen();
		Integer idOrdenReparacion = ordenReparacion.getOrdenReparacionKey().getIdOrdenReparacion();
		try {
			tx.iniciar();
			detalleSegmentosDao.setTransaccion(tx);
			detalleSegmentos = detalleSegmentosDao.obtenerDetalleSegmentoPorOrden(idAlmacen, idOrdenReparacion);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Segmento";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al obtener los Segmentos";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al obtener los Segmentos";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}	
		return detalleSegmentos;
	}
	
	/**
	 * Runs the same sequence lookup used inside agregarControlAvance, but in its own transaction.
	 * Callers can use it to check whether a detail exists.
	 */
	public DetalleSegmentos obtenerDetalleSegmentoPorSecuencia(DetalleSegmentos detallesSegmentos) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleSegmentosDao detalleSegmentosDao = fabricaDaoServicio.getDetalleSegmentosDao();
		DetalleSegmentos detalleSegmentos = new DetalleSegmentos();
		try {
			tx.iniciar();
			detalleSegmentosDao.setTransaccion(tx);
			detalleSegmentos = detalleSegmentosDao.obtenerDetalleSegmentoPorSecuencia(detallesSegmentos);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Segmento";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al obtener los Segmentos";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al obtener los Segmentos";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}			
		return detalleSegmentos;
	}
	
	@Override
	public List<EstatusOrden> obtenerEstatusOrdenActivos() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstatusOrdenDao estatusOrdenDao = fabricaDaoServicio.getEstatusOrdenDao();
		List<EstatusOrden> estatus = new ArrayList<>(0);
		try {
			tx.iniciar();
			estatusOrdenDao.setTransaccion(tx);
			estatus = estatusOrdenDao.obtenerRegistrosActivos();
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Estatus Orden";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return estatus;
	}	
	
	/**
	 * Returns the records the DAO considers pending for one store.
	 */
	public List<ControlAvance> obtenerControlAvancePendientes(Short idAlmacen) throws Exception {				
		List<ControlAvance> controlAvances = new ArrayList<>();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();
		Transaccion tx = fabricaTransacciones.getTransaccion();		
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			controlAvances = controlAvanceDao.obtenerControlAvancePendientes(idAlmacen);
			tx.finalizar();
		} catch (Exception e) {	
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Control de Avances";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return controlAvances;
	}
	
	//Consigue todos los control de avances por orden de reparación, no importa si están pendientes o no
	public List<ControlAvance> obtenerControlAvancePorOrdenReparacion(OrdenReparacionKey ordenReparacionKey) throws Exception {				
		// Unlike obtenerDetalleSegmentosPorOrdenReparacion, the key fields are read inside the
		// try. A null key here is caught, rolled back and rethrown with the fixed message.
		List<ControlAvance> controlAvances = new ArrayList<>();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();
		Transaccion tx = fabricaTransacciones.getTransaccion();		
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			Short idAlmacen = ordenReparacionKey.getAlmacen().getAlmacen();
			Integer idOrdenReparacion = ordenReparacionKey.getIdOrdenReparacion();
			controlAvances = controlAvanceDao.obtenerControlAvancePorOrdenReparacion(idAlmacen, idOrdenReparacion);
			tx.finalizar();
		} catch (Exception e) {	
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Control de Avances";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return controlAvances;
	}	
	
	
	/**
	 * Narrows the pending records to one segment and operation of a repair order. segmento and
	 * operacion pass unchanged to the DAO.
	 */
	public List<ControlAvance> obtenerControlAvancesPendientes(OrdenReparacionKey ordenReparacionKey, Integer segmento, Integer operacion) throws Exception {				
		List<ControlAvance> controlAvances = new ArrayList<>();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();
		Transaccion tx = fabricaTransacciones.getTransaccion();		
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			Short idAlmacen = ordenReparacionKey.getAlmacen().getAlmacen();
			Integer idOrdenReparacion = ordenReparacionKey.getIdOrdenReparacion();
			controlAvances = controlAvanceDao.obtenerControlAvanceOperacionPendientes(idAlmacen, idOrdenReparacion, segmento, operacion);
			tx.finalizar();
		} catch (Exception e) {	
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Control de Avances";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return controlAvances;
	}
	
	/**
	 * Fetches the records whose end date matches the current moment's date, as the DAO's date
	 * lookup interprets it. It returns them grouped by technician payroll key.
	 */
	public Map<Integer, List<ControlAvance>> obtenerListasControlAvancesPorTenico() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();	
		Map<Integer, List<ControlAvance>> listasControlAvancesPorTecnico = new HashMap<Integer, List<ControlAvance>>();
		// Taken once, so the query and the error message use the same instant.
		Date fecha = new Date();
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			List<ControlAvance> todasControlAvancesDiaActual = controlAvanceDao.obtenerControlAvancePorFechaFin(fecha);
			// Grouping runs inside the try, so an exception from it, such as a record without a
			// technician, also triggers a rollback.
			listasControlAvancesPorTecnico = generarListasControlAvancesPorTecnico(todasControlAvancesDiaActual);
			tx.finalizar();
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder("No se obtuvieron los Control de Avance de la fecha: ").append(fecha).toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return listasControlAvancesPorTecnico;	
	}
	
	/**
	 * Builds a HashMap from payroll key to that technician's records, keeping the input order
	 * within each list. For example, records a(101), b(205), c(101) give {101=[a, c], 205=[b]}. An
	 * empty input gives an empty map, and a null payroll key becomes the map's null key.
	 */
	private Map<Integer, List<ControlAvance>> generarListasControlAvancesPorTecnico(List<ControlAvance> todasControlAvancesDiaActual) {
		Map<Integer, List<ControlAvance>> listasControlAvancesPorTecnico = new HashMap<>();
		for (ControlAvance controlAvance : todasControlAvancesDiaActual) {
			Integer claveNomina = controlAvance.getTecnico().getClaveNomina();
			List<ControlAvance> listaControlAvanceSPorTecnico = listasControlAvancesPorTecnico.get(claveNomina);
			// The first record of a technician creates a list. Later ones are appended to the list
			// already stored, and putting it back stores the same reference again.
			if(listaControlAvanceSPorTecnico == null) {				
				List<ControlAvance> nuevaListaControlAvanceSPorTecnico = new ArrayList<>();
				nuevaListaControlAvanceSPorTecnico.add(controlAvance);
				listasControlAvancesPorTecnico.put(claveNomina, nuevaListaControlAvanceSPorTecnico);
			} else {
				listaControlAvanceSPorTecnico.add(controlAvance);
				listasControlAvancesPorTecnico.put(claveNomina, listaControlAvanceSPorTecnico);
			}
		} 
		return listasControlAvancesPorTecnico;
	}

	/**
	 * Updates a repair order in its own transaction. No audit line is written for this change.
	 */
	public void modificarOrdenReparacion(OrdenReparacion ordenReparacion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		try {
			tx.iniciar();
			ordenReparacionDao.setTransaccion(tx);
			ordenReparacionDao.modificar(ordenReparacion);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó la Orden de Reparación";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar la Orden de Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al modificar la Orden de Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}	
	}

	/**
	 * Returns the records the DAO considers started and not yet closed for one store.
	 */
	public List<ControlAvance> obtenerControlAvanceIniciados(Short idAlmacen) throws Exception {				
		List<ControlAvance> controlAvances = new ArrayList<>();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();
		Transaccion tx = fabricaTransacciones.getTransaccion();		
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			controlAvances = controlAvanceDao.obtenerControlAvanceIniciados(idAlmacen);
			tx.finalizar();
		} catch (Exception e) {	
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Control de Avances activos";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return controlAvances;
	}
	
	/**
	 * Returns one store's closed records for the given date. The date also appears in the error
	 * message, where a null date is shown as "null".
	 */
	public List<ControlAvance> obtenerControlAvanceCerrados(Short idAlmacen, Date fecha) throws Exception {				
		List<ControlAvance> controlAvances = new ArrayList<>();
		ControlAvanceDao controlAvanceDao = fabricaDaoServicio.getControlAvanceDao();
		Transaccion tx = fabricaTransacciones.getTransaccion();		
		try {
			tx.iniciar();
			controlAvanceDao.setTransaccion(tx);
			controlAvances = controlAvanceDao.obtenerControlAvanceCerradosPorFecha(idAlmacen, fecha);
			tx.finalizar();
		} catch (Exception e) {	
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder("No se obtuvieron los Control de Avances cerrados del día: ").append(fecha).toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return controlAvances;
	}	
	
	/**
	 * Searches technicians by payroll key or name within a store rather than a branch. It follows
	 * the same pattern as the branch search above.
	 */
	public List<Tecnico> obtenerPorClaveNominaNombreAlmacen(String query, Integer idAlmacen) throws Exception {
		List<Tecnico> tecnicos = new ArrayList<>(0);
		Transaccion tx = fabricaTransacciones.getTransaccion();
		TecnicoDao tecnicoDao = fabricaDaoServicio.getTecnicoDao();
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
			String mensajeError = new StringBuilder("No se obtuvieron los Técnicos con la cadena: '").append(query).append("'").toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
		return tecnicos;
	}
	
	/**
	 * Builds one multi-line info entry. It starts with the action text, followed by the order
	 * folio, segment sequence, formatted payroll key and formatted start time, each ending in a
	 * newline and a space. Any null link in these chains throws, and since every caller runs
	 * inside its try block, that aborts and rolls back the pending write.
	 */
	private void registrarBitacora(String accion, ControlAvance control) {
		// The parameter is reassigned locally, so the caller's string is not changed.
		accion += ": ";
		accion += "ordenReparacion=" + control.getControlAvanceKey().getOrdenReparacion().getOrdenReparacionKey().getFolioOR() + "\n ";
		accion += "detalleSegmento=" + control.getDetalleSegmentos().getSecuenciaSegmento() + "\n ";
		accion += "tecnico="		 + control.getTecnico().getClaveNominaFormateada() + "\n ";
		accion += "fechaHoraInicio=" + control.getFechaHoraInicioFormateada() + "\n ";
		log.info(accion);		
	}
}

/*
 * Adds, modifies, removes and reads repair-order authorizations, with each public call running in
 * its own Transaccion taken from the JDBC factory. Every method follows the same order: get the
 * transaction and DAOs, call iniciar, bind the DAOs with setTransaccion, do the work, then call
 * finalizar. On any exception the method logs it, attempts a rollback whose own failure is only
 * logged, and throws a new Exception carrying just a Spanish message. Adding or removing an
 * authorization can also rewrite the linked repair order's status inside the same transaction, so
 * both changes commit or roll back together. Calls share no state beyond the inherited factories.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.AutorizacionOrdenReparacionDao;
import com.lanvoria.servicio.dao.OrdenReparacionDao;
import com.lanvoria.servicio.entity.AutorizacionOrdenReparacion;
import com.lanvoria.servicio.entity.AutorizacionOrdenReparacionKey;
import com.lanvoria.servicio.entity.OrdenReparacion;
import com.lanvoria.servicio.entity.OrdenReparacionKey;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AutorizacionOrdenReparacionFacade extends GenericFacade {
	private final static Logger log = Logger.getLogger(AutorizacionOrdenReparacionFacade.class);
	
	/**
	 * Authorization type id that, when saved through agregarAutorizacionOrdenReparacion, forces
	 * the linked order's status to "CT" or "PR" depending on tipoTaller.
	 */
	private static final int AUTORIZACION_ESTATUS_TT = 7;

	public AutorizacionOrdenReparacionFacade(String archivoConfiguracion) {
		super();
		// Binds this instance to the JDBC transaction factory for the given configuration file,
		// and every method draws a fresh Transaccion from it; fabricaDaoServicio is not assigned
		// here and comes from GenericFacade.
		fabricaTransacciones=FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);	
	}
	
	/**
	 * Metodo para agregar una autorizacion orden reparacion 
	 * @param autorizacionOrdenReparacion
	 * @param modificarOrden indica si se modificara la orden o no
	 * @param tipoTaller tipo de taller que se modificara
	 * @throws Exception
	 */
	public void agregarAutorizacionOrdenReparacion(AutorizacionOrdenReparacion autorizacionOrdenReparacion,boolean modificarOrden,String tipoTaller) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AutorizacionOrdenReparacionDao autorizacionOrdenReparacionDao = fabricaDaoServicio.getAutorizacionOrdenReparacionDao();
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		try {
			tx.iniciar();
			// Both DAOs are bound to the same tx before any work, so the insert and the order
			// updates below commit or roll back as one unit.
			autorizacionOrdenReparacionDao.setTransaccion(tx);
			ordenReparacionDao.setTransaccion(tx);
			// The authorization is saved first; if any later step throws, the catch rolls this
			// insert back as well.
			autorizacionOrdenReparacionDao.guardar(autorizacionOrdenReparacion);
			if (modificarOrden) {
					// The order is found through the key nested inside the authorization's own
					// key, so the authorization must carry an OrdenReparacion with a populated
					// key. If no order comes back, or it has no previous status, the dereference
					// throws and the whole call is rolled back.
					OrdenReparacion orden = ordenReparacionDao.obtenerPorId(autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getOrdenReparacion().getOrdenReparacionKey());
					String idEstatusAnterior = orden.getEstatusAnterior().getEstatusOrden();
					// Restores the order to the status code it held before, rather than setting a
					// fixed value.
					orden.getEstatusOrden().setEstatusOrden(idEstatusAnterior);
					ordenReparacionDao.modificar(orden);
			}
			// This check does not depend on modificarOrden, so both branches can run. When they
			// do, the order is read and written twice and this second write decides the final
			// status. For example, modificarOrden true, type 7 and tipoTaller "CRC" first restore
			// the previous status, then overwrite it with "CT".
			int idTipoAutorizacion = autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getTipoAutorizacion().getIdTipoAutorizacion();
			if(idTipoAutorizacion == AUTORIZACION_ESTATUS_TT){
				OrdenReparacion orden = ordenReparacionDao.obtenerPorId(autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getOrdenReparacion().getOrdenReparacionKey());
				// Any tipoTaller other than "CRC", including null, yields "PR". Calling equals on
				// the literal avoids a null dereference.
				String estatus = "CRC".equals(tipoTaller)?"CT": "PR";				
				orden.getEstatusOrden().setEstatusOrden(estatus);
				ordenReparacionDao.modificar(orden);
			}
			tx.finalizar();
		} catch (Exception e) {
			// Callers receive only this message; the original exception is not attached as the
			// cause and survives only in the log.
			String mensajeError = "No se agregó la Autorización Orden Reparación";
			log.error(mensajeError, e);
			// A rollback failure is logged and swallowed, so the caller still gets the operation's
			// failure message rather than the rollback error.
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar la Autorización Orden Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack =  "Falló al hacer rollback al agregar la Autorización Orden Reparación";
				log.error(mensajeErrorRollBack,exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Metodo para modificar una autorizacion orden reparacion
	 * @param autorizacionOrdenReparacion
	 * @throws Exception
	 */
	public void modificarAutorizacionOrdenReparacion(AutorizacionOrdenReparacion autorizacionOrdenReparacion) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AutorizacionOrdenReparacionDao autorizacionOrdenReparacionDao = fabricaDaoServicio.getAutorizacionOrdenReparacionDao();
		try {
			tx.iniciar();
			autorizacionOrdenReparacionDao.setTransaccion(tx);
			// Only the authorization is changed here; unlike add and remove, this call never
			// touches the linked order's status.
			autorizacionOrdenReparacionDao.modificar(autorizacionOrdenReparacion);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se modificó la Autorización Orden Reparación";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al modificar la Autorización Orden Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack =  "Falló al hacer rollback al modificar la Autorización Orden Reparación";
				log.error(mensajeErrorRollBack,exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Metodo para dar de baja una autorizacion orden reparacion
	 * @param autorizacionOrdenReparacion a eliminar
	 * @param modificarOrden bandera para indicar si se modificara el estatus de orden de reparacion
	 * @throws Exception
	 */
	public void darBajaAutorizacionOrdenReparacion(AutorizacionOrdenReparacion autorizacionOrdenReparacion, boolean modificarOrden) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AutorizacionOrdenReparacionDao autorizacionOrdenReparacionDao = fabricaDaoServicio.getAutorizacionOrdenReparacionDao();
		try {
			tx.iniciar();
			autorizacionOrdenReparacionDao.setTransaccion(tx);
			// The removal runs before the optional status change, and both use tx, so a failed
			// order update also undoes the removal.
			autorizacionOrdenReparacionDao.darDeBaja(autorizacionOrdenReparacion);
			if(modificarOrden){
				// The order DAO is fetched and bound only when a status change is requested,
				// inside the transaction that is already open.
				OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
				ordenReparacionDao.setTransaccion(tx);
				OrdenReparacion orden = ordenReparacionDao.obtenerPorId(autorizacionOrdenReparacion.getAutorizacionOrdenReparacionKey().getOrdenReparacion().getOrdenReparacionKey());
				// Sets the fixed status "SP" whatever the order held before, unlike the restore
				// done when adding with modificarOrden.
				orden.getEstatusOrden().setEstatusOrden("SP");
				ordenReparacionDao.modificar(orden);
			}
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se dió de baja la Autorización Orden Reparación";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al dar de baja la Autorización Orden Reparación";
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al dar de baja la Autorización Orden Reparación";
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Metodo para obtener todas las autorizacionesOrdenReparacion
	 * @return List<AutorizacionOrdenReparacion>
	 * @throws Exception
	 */
	public List<AutorizacionOrdenReparacion> obtenerTodosAutorizacionesOrdenReparacion () throws Exception {
		// Even this read runs inside an explicit transaction: finalizar is called on success and
		// rollback on failure.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AutorizacionOrdenReparacionDao autorizacionOrdenReparacionDao = fabricaDaoServicio.getAutorizacionOrdenReparacionDao();
		List<AutorizacionOrdenReparacion> autorizacionesOrdenReparacion = new ArrayList<>(0);	
		try {
			tx.iniciar();
			autorizacionOrdenReparacionDao.setTransaccion(tx);
			autorizacionesOrdenReparacion = autorizacionOrdenReparacionDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron las Autorización Orden Reparación";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener las Autorización Orden Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener las Autorización Orden Reparación",
						exRollback);
			}
			throw new Exception(mensajeError);
		}
		return autorizacionesOrdenReparacion;
	}
	
	/**
	 * Metodo para obtener uan autorizacionordenreparacion por la clave primaria
	 * @return AutorizacionOrdenReparacion
	 * @throws Exception
	 */
	public AutorizacionOrdenReparacion obtenerPorId(AutorizacionOrdenReparacionKey autorizacionOrdenReparacionKey) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AutorizacionOrdenReparacionDao autorizacionOrdenReparacionDao = fabricaDaoServicio.getAutorizacionOrdenReparacionDao();
		AutorizacionOrdenReparacion autorizacionOrdenReparacion = new AutorizacionOrdenReparacion();	
		try {
			tx.iniciar();
			autorizacionOrdenReparacionDao.setTransaccion(tx);
			// Returns whatever the DAO yields for the full key, replacing the placeholder instance
			// created above.
			autorizacionOrdenReparacion = autorizacionOrdenReparacionDao.obtenerPorId(autorizacionOrdenReparacionKey);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Autorización Orden Reparación";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Autorización Orden Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener la Autorización Orden Reparación",
						exRollback);
			}
			throw new Exception(mensajeError);
		}
		return autorizacionOrdenReparacion;
	}
	
	/**
	 * Metodo para obtener las autorizaciones ordenes de reparacion de una orden de reparacion
	 * @param ordenReparacionKey
	 * @return List<AutorizacionOrdenReparacion>: con los datos correspondientes, de lo contrario lista vacia
	 * @throws Exception
	 */
	public List<AutorizacionOrdenReparacion> obtenerPorOrdenReparacion(OrdenReparacionKey ordenReparacionKey) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AutorizacionOrdenReparacionDao autorizacionOrdenReparacionDao = fabricaDaoServicio.getAutorizacionOrdenReparacionDao();
		List<AutorizacionOrdenReparacion> autorizacionesOrdenReparacion = new ArrayList<>();	
		try {
			tx.iniciar();
			autorizacionOrdenReparacionDao.setTransaccion(tx);
			autorizacionesOrdenReparacion = autorizacionOrdenReparacionDao.obtenerPorOrdenReparacion(ordenReparacionKey);			
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Autorización Orden Reparación";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Autorización Orden Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(
						"Falló al hacer rollback al obtener la Autorización Orden Reparación",
						exRollback);
			}
			throw new Exception(mensajeError);
		}
		return autorizacionesOrdenReparacion;
	}
	
	/**
	 * Metodo para obtener una autorizacion de una orden de reparacion segun el tipo de autorizacion
	 * @param autorizacionOrdenReparacionKey
	 * @return AutorizacionOrdenReparacion si existe null si no
	 * @throws Exception
	 */
	public AutorizacionOrdenReparacion obtenerPorOrdenReparacionTipoAutorizacion(AutorizacionOrdenReparacionKey autorizacionOrdenReparacionKey) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		AutorizacionOrdenReparacionDao autorizacionOrdenReparacionDao = fabricaDaoServicio.getAutorizacionOrdenReparacionDao();
		AutorizacionOrdenReparacion autorizacionOrdenReparacion = new AutorizacionOrdenReparacion();	
		try {
			tx.iniciar();
			autorizacionOrdenReparacionDao.setTransaccion(tx);
			// Looks up by order plus authorization type rather than by the whole key; the DAO's
			// result, which the Javadoc says is null when absent, is passed through unchanged.
			autorizacionOrdenReparacion = autorizacionOrdenReparacionDao.obtenerPorOrdenReparacionTipoAutorizacion(autorizacionOrdenReparacionKey);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvo la Autorización Orden Reparación";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener la Autorización Orden Reparación");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Falló al hacer rollback al obtener la Autorización Orden Reparación",exRollback);
			}
			throw new Exception(mensajeError);
		}
		return autorizacionOrdenReparacion;
	}
	/**
	 * METODO QUE MODFICA EL ESTATUS DE LA ORDEN
	 * @param estatus
	 * @param tx
	 * @param ordenReparacionKey
	 * @throws Exception
	 */
	private void modificarEstatusOrdenReparacion(String estatus,Transaccion tx,OrdenReparacionKey ordenReparacionKey) throws Exception{
		// Joins the caller's transaction instead of opening one, so the caller owns iniciar,
		// finalizar and rollback; any exception propagates without being logged here.
		OrdenReparacionDao ordenReparacionDao = fabricaDaoServicio.getOrdenReparacionDao();
		ordenReparacionDao.setTransaccion(tx);
		OrdenReparacion orden = ordenReparacionDao.obtenerPorId(ordenReparacionKey);
		orden.getEstatusOrden().setEstatusOrden(estatus);
		ordenReparacionDao.modificar(orden);
	}
	
}//AutorizacionOrdenReparacionFacade

/*
 * Wraps the mapping DAO, the change-log DAO and the fiscal balance status DAO so that each public
 * operation runs in its own transaction, taken from a factory built from a configuration file.
 * Read methods and the one-argument update follow one pattern: get a transaction, start it, bind
 * it to the DAO, call the DAO, finish it. On any failure they roll back, log the cause and throw a
 * new Exception that carries only a Spanish message. The three-argument update differs: it records
 * changed fields first and lets that step start the transaction, so the mapping update and the
 * status reactivation run only when something changed.
 */
package com.lanvoria.finanzas.contabilidadelectronica.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.finanzas.contabilidadelectronica.dao.EstatusBalanzaFiscalDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.MapeoCodigosAgrupadoresSatDao;
import com.lanvoria.finanzas.contabilidadelectronica.dao.MovimientosMapeoDao;
import com.lanvoria.finanzas.contabilidadelectronica.entity.EstatusBalanzaFiscal;
import com.lanvoria.finanzas.contabilidadelectronica.entity.MapeoCodigosAgrupadoresSat;
import com.lanvoria.finanzas.contabilidadelectronica.entity.MovimientosMapeo;
import com.lanvoria.icont.entity.Mcatalogo;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/** 
 * Clase que implementa el patron Facade para la Entidad MapeoCodigosAgrupadoresSat
 */
public class MapeoCodigosAgrupadoresSatFacade
{
	private static final Logger log = Logger.getLogger(MapeoCodigosAgrupadoresSatFacade.class);
	/**
	 * JDBC DAO factory from FactorySingleton; every method asks it for a fresh DAO and binds that
	 * DAO to the transaction of the current call.
	 */
	private DaoFactory fabricaDao;
	/**
	 * Built from the configuration file passed to the constructor; every public method draws a new
	 * Transaccion from it, so no transaction is shared between calls.
	 */
	private TransaccionFactory fabricaTransacciones;
	
	public MapeoCodigosAgrupadoresSatFacade(String archivoConfiguracion)  
	{
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
		
	/**
	 * Metodo que se encarga de generar en tabla de bitacora de movimientos
	 * el movimiento de mapeo realizado
	 */
	private boolean anexarMovimiento(MapeoCodigosAgrupadoresSat mapeoAnterior, MapeoCodigosAgrupadoresSat mapeoNuevo, Transaccion tx)throws Exception
	{ 
		// A null inner code becomes the text "null" so the equals checks below can run, which
		// means two nulls count as unchanged. getCodigoAgrupadorSat() itself must return an object
		// on both mappings, since it is dereferenced directly.
		String codigoagrupadorsatOriginal = mapeoAnterior.getCodigoAgrupadorSat().getCodigoAgrupadorSat()==null?"null":mapeoAnterior.getCodigoAgrupadorSat().getCodigoAgrupadorSat();
		String nivelpresentacionsatOriginal = mapeoAnterior.getNivelPresentacionSat()==null?"null":mapeoAnterior.getNivelPresentacionSat().toString();
		
		String codigoagrupadorsatModificado = mapeoNuevo.getCodigoAgrupadorSat().getCodigoAgrupadorSat()==null?"null":mapeoNuevo.getCodigoAgrupadorSat().getCodigoAgrupadorSat();
		String nivelpresentacionsatModificado = mapeoNuevo.getNivelPresentacionSat()==null?"null":mapeoNuevo.getNivelPresentacionSat().toString();
		
		// Example: old code "A" with level 1 and new code "A" with level 2 give false here and
		// true on the next line, so only one movement is stored, for nivelPresentacionSat, with
		// anterior "1" and nuevo "2".
		boolean isCodigoAgrupadorSatModificado = !codigoagrupadorsatOriginal.equals(codigoagrupadorsatModificado);
		boolean isNivelPresentacionModificado =  !nivelpresentacionsatOriginal.equals(nivelpresentacionsatModificado);
		
		MovimientosMapeoDao dao = this.fabricaDao.getMovimientosMapeoDao();
		// The DAO is bound before the transaction is started; the transaction only starts below
		// when there is something to save.
		dao.setTransaccion(tx);
		
		// Holds at most two entries, one per compared field.
		List<MovimientosMapeo> movimientos = new ArrayList<MovimientosMapeo>(2);
		
		if(isCodigoAgrupadorSatModificado)
		{
			MovimientosMapeo movimiento = new MovimientosMapeo();
			// The account code comes from the previous mapping's catalog, while the user comes
			// from the new mapping.
			movimiento.setCodigoContable(mapeoAnterior.getMcatalogo().getCodigo());
			movimiento.setFechaHoraMovimiento(new Date());
			movimiento.setNombreCampo("codigoAgrupadorSat");
			movimiento.setUsuario(mapeoNuevo.getModificadoPor());
			movimiento.setValorAnterior(codigoagrupadorsatOriginal);
			movimiento.setValorNuevo(codigoagrupadorsatModificado);
			movimientos.add(movimiento);
		}
		
		if(isNivelPresentacionModificado)
		{
			MovimientosMapeo movimiento = new MovimientosMapeo();
			movimiento.setCodigoContable(mapeoAnterior.getMcatalogo().getCodigo());
			movimiento.setFechaHoraMovimiento(new Date());
			movimiento.setNombreCampo("nivelPresentacionSat");
			movimiento.setUsuario(mapeoNuevo.getModificadoPor());
			movimiento.setValorAnterior(nivelpresentacionsatOriginal);
			movimiento.setValorNuevo(nivelpresentacionsatModificado);
			movimientos.add(movimiento);
		}
		
		// Starting the transaction here is what the return value reports. True means the
		// transaction is open and the caller must finish it or roll it back. False means nothing
		// was written and no transaction was started.
		if(isCodigoAgrupadorSatModificado || isNivelPresentacionModificado)
		{
			
			tx.iniciar();
			
			for (MovimientosMapeo movimiento : movimientos) 
			{
				dao.guardar(movimiento);
			}
			
			return true;
		}
		return false;
	}
	
	/**
	 * Metodo se encarga de actualizar MapeoCodigosAgrupadoresSat
	 */
	private void modificarMapeo(MapeoCodigosAgrupadoresSat mapeoNuevo, Transaccion tx)throws Exception
	{
		// Runs inside the caller's transaction and neither starts nor finishes it.
		MapeoCodigosAgrupadoresSatDao mapeoCodigosAgrupadoresSatDao = this.fabricaDao.getMapeoCodigosAgrupadoresSatDao();
		mapeoCodigosAgrupadoresSatDao.setTransaccion(tx);
		mapeoCodigosAgrupadoresSatDao.modificar(mapeoNuevo);
	}
	
	/**
	 * Metodo que realiza actualizacion de MapeoCodigosAgrupadoresSat
	 */
	public void modificarMapeoCodigosAgrupadoresSat(MapeoCodigosAgrupadoresSat mapeoAnterior,MapeoCodigosAgrupadoresSat mapeoNuevo, EstatusBalanzaFiscal estatusBalanzaFiscalNormal)throws Exception
	{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		// The status DAO is bound up front, although it is used only when a change was logged and
		// a balance exists.
		EstatusBalanzaFiscalDao estatusBalanzaFiscarDao = this.fabricaDao.getEstatusBalanzaFiscalDao();
		estatusBalanzaFiscarDao.setTransaccion(tx);
		
		try
		{	
			// Order matters: logging the movements opens the transaction, so the mapping update
			// and the status change after it join the same unit of work. When no field differs,
			// the method returns without writing anything.
			boolean isTransaccionIniciada = anexarMovimiento(mapeoAnterior, mapeoNuevo,tx);
			
			if(isTransaccionIniciada)
			{
				//actualiza mapeo
				this.modificarMapeo(mapeoNuevo, tx);
				
				// The fiscal balance status is reactivated only when its generation timestamp is
				// set; a null timestamp skips this step but still commits the movements and the
				// mapping change.
				if(estatusBalanzaFiscalNormal.getFechaHoraGeneracionBalanza() != null)
				{
					//actualiza el estatus de la balanza fiscal
					estatusBalanzaFiscarDao.reactivarEstatusBalanzaFiscal(estatusBalanzaFiscalNormal);
				}
				
				// Commits the movements, the mapping and the status change together.
				tx.finalizar();
			}
		}
		catch (Exception ex) 
		{
			MapeoCodigosAgrupadoresSatFacade.log.error(ex);
			MapeoCodigosAgrupadoresSatFacade.log.warn("Intentando realizar rollback de la transaccion:"+tx.hashCode());
			try
			{
				// Rollback is attempted even when the failure came before tx.iniciar() was
				// reached. A rollback failure is only logged, so the caller still gets the generic
				// exception below.
				tx.rollback();
			}
			catch (Exception ex2) 
			{
				MapeoCodigosAgrupadoresSatFacade.log.error(ex2);
			}
			// The original cause stays only in the log; callers see this message alone.
			throw new Exception("No se modific\u00f3 el Mapeo C\u00f3digo agrupador");
		}
	}
	
	/**
	 * Updates the mapping directly in its own transaction, without writing change movements and
	 * without touching the fiscal balance status.
	 */
	public void modificarMapeoCodigosAgrupadoresSat(MapeoCodigosAgrupadoresSat mapeo) throws Exception
	{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		MapeoCodigosAgrupadoresSatDao mapeoCodigosAgrupadoresSatDao = this.fabricaDao.getMapeoCodigosAgrupadoresSatDao();
		try
		{
			tx.iniciar();
			mapeoCodigosAgrupadoresSatDao.setTransaccion(tx);
			mapeoCodigosAgrupadoresSatDao.modificar(mapeo);
			tx.finalizar();
		}
		catch (Exception e) 
		{
			String mensajeError = "No se modific\u00f3 el Mapeo C\u00f3digo agrupador";
			MapeoCodigosAgrupadoresSatFacade.log.error(mensajeError,e);
			try
			{
				String mensajeWarn = "Intentando hacer rollback al modificar el Mapeo C\u00f3digo agrupador";
				MapeoCodigosAgrupadoresSatFacade.log.warn(mensajeWarn);
				tx.rollback();
			}
			catch (Exception exRollback) 
			{
				String mensajeErrorRollBack = "Fall\u00f3 al hacer rollback al modificar el Mapeo C\u00f3digo agrupador";
				MapeoCodigosAgrupadoresSatFacade.log.error(mensajeErrorRollBack,exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Metodo que realiza se encarga de traer los Mapeos no realizados a codigo agrupador SAT
	 */
	public List<MapeoCodigosAgrupadoresSat> obtenerMapeoCodigosAgrupadoresSatNoMapeados() throws Exception
	{
		// The empty list is replaced by the DAO result; on failure the method throws instead of
		// returning it.
		List<MapeoCodigosAgrupadoresSat> mapeosCodigosAgrupadoresSat = new ArrayList<MapeoCodigosAgrupadoresSat>(0);
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		MapeoCodigosAgrupadoresSatDao mapeoCodigosAgrupadoresSatDao = this.fabricaDao.getMapeoCodigosAgrupadoresSatDao();
		try
		{
			tx.iniciar();
			mapeoCodigosAgrupadoresSatDao.setTransaccion(tx);
			mapeosCodigosAgrupadoresSat = mapeoCodigosAgrupadoresSatDao.obtenerMapeoCodigosAgrupadoresSatNoMapeados();
			tx.finalizar();
			return (mapeosCodigosAgrupadoresSat);
		}
		catch (Exception e) 
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los mapeos C\u00f3digos Agrupadores SAT no mapeados";
			MapeoCodigosAgrupadoresSatFacade.log.error(mensajeError,e);
			throw new Exception(mensajeError);
		}
	}	
	
	public int validarCodigosContableNoMapeados() throws Exception
	{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		MapeoCodigosAgrupadoresSatDao mapeoCodigosAgrupadoresSatDao = this.fabricaDao.getMapeoCodigosAgrupadoresSatDao();
		// The DAO's integer is returned as it comes. The initial 0 is never returned on failure,
		// because the catch block always throws.
		int existeCodigosNoMapeados = 0;
		try
		{
			tx.iniciar();
			mapeoCodigosAgrupadoresSatDao.setTransaccion(tx);
			existeCodigosNoMapeados = mapeoCodigosAgrupadoresSatDao.validarCodigosContableNoMapeados();
			tx.finalizar();
			return (existeCodigosNoMapeados);
		}
		catch (Exception e) 
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se valid\u00f3 si existen c\u00f3digos no mapeados";
			MapeoCodigosAgrupadoresSatFacade.log.error(mensajeError,e);
			throw new Exception(mensajeError);
		}
	}
	
	public int validarCodigoContableUltimoNivel(String codigoContable) throws Exception
	{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		MapeoCodigosAgrupadoresSatDao mapeoCodigosAgrupadoresSatDao = this.fabricaDao.getMapeoCodigosAgrupadoresSatDao();
		int esCodigoContableUltimoNivel = 0;
		try
		{
			tx.iniciar();
			mapeoCodigosAgrupadoresSatDao.setTransaccion(tx);
			// codigoContable is passed to the DAO unchanged and its integer answer is returned
			// without interpretation.
			esCodigoContableUltimoNivel = mapeoCodigosAgrupadoresSatDao.validarCodigoContableUltimoNivel(codigoContable);
			tx.finalizar();
			return (esCodigoContableUltimoNivel);
		}
		catch (Exception e) 
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se valid\u00f3 si es un c\u00f3digo de \u00faltimo nivel";
			MapeoCodigosAgrupadoresSatFacade.log.error(mensajeError,e);
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Metodo que se encarga de traer todos los Mapeos a codigo agrupador SAT
	 */
	public List<MapeoCodigosAgrupadoresSat> obtenerTodosMapeosCodigosAgrupadoresSat() throws Exception
	{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		MapeoCodigosAgrupadoresSatDao mapeoCodigosAgrupadoresSatDao = this.fabricaDao.getMapeoCodigosAgrupadoresSatDao();
		List<MapeoCodigosAgrupadoresSat> mapeosCodigosAgrupadoresSat = new ArrayList<MapeoCodigosAgrupadoresSat>(0);
		try
		{
			tx.iniciar();
			mapeoCodigosAgrupadoresSatDao.setTransaccion(tx);
			// Even this plain read is wrapped in an explicitly started and finished transaction,
			// like every other query here.
			mapeosCodigosAgrupadoresSat = mapeoCodigosAgrupadoresSatDao.obtenerTodos();
			tx.finalizar();
			return (mapeosCodigosAgrupadoresSat);
		}
		catch (Exception e) 
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los mapeos C\u00f3digos Agrupadores SAT";
			MapeoCodigosAgrupadoresSatFacade.log.error(mensajeError,e);
			throw new Exception(mensajeError);
		}
	}	
	
	public List<Mcatalogo> obtenerMcatalogoPorCuentaContable(String codigoContable) throws Exception
	{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		MapeoCodigosAgrupadoresSatDao mapeoCodigosAgrupadoresSatDao = this.fabricaDao.getMapeoCodigosAgrupadoresSatDao();
		List<Mcatalogo> mcatalogos = new ArrayList<Mcatalogo>(0);
		try
		{
			tx.iniciar();
			mapeoCodigosAgrupadoresSatDao.setTransaccion(tx);
			// Catalog entries for an account code are looked up through the mapping DAO, not
			// through a separate catalog DAO.
			mcatalogos = mapeoCodigosAgrupadoresSatDao.obtenerMcatalogoPorCuentaContable(codigoContable);
			tx.finalizar();
			return (mcatalogos);
		}
		catch (Exception e) 
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Cuentas Contables ";
			MapeoCodigosAgrupadoresSatFacade.log.error(mensajeError,e);
			throw new Exception(mensajeError);
		}
	}	
	
	public MapeoCodigosAgrupadoresSat obtenerMapeoCodigosAgrupadoresSatPorId(String id) throws Exception
	{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		MapeoCodigosAgrupadoresSatDao mapeoCodigosAgrupadoresSatDao = this.fabricaDao.getMapeoCodigosAgrupadoresSatDao();
		MapeoCodigosAgrupadoresSat mapeoCodigosAgrupadoresSat = null;
		try
		{
			tx.iniciar();
			mapeoCodigosAgrupadoresSatDao.setTransaccion(tx);
			// The result is returned exactly as the DAO gives it; this method adds no not-found
			// check of its own.
			mapeoCodigosAgrupadoresSat = mapeoCodigosAgrupadoresSatDao.obtenerPorId(id);
			tx.finalizar();
			return (mapeoCodigosAgrupadoresSat);
		}
		catch (Exception e) 
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvo el Mapeo C\u00f3digo Agrupador SAT";
			MapeoCodigosAgrupadoresSatFacade.log.error(mensajeError,e);
			throw new Exception(mensajeError);
		}
	}	
}

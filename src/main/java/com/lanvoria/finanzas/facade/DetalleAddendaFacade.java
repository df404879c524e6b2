/*
 * Saves, modifies and lists DetalleAddenda rows, each call in its own JDBC transaction from the
 * factory configured by the constructor's file. A call gets a fresh Transaccion and
 * DetalleAddendaDao, starts the transaction, binds it to the DAO, runs one DAO operation and
 * finalizes. On failure it logs the key (folio and field for writes, folio alone for the list) and
 * attempts a rollback whose own failure is only logged. It then rethrows the original exception.
 */
package com.lanvoria.finanzas.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.finanzas.dao.DetalleAddendaDao;
import com.lanvoria.finanzas.entity.DetalleAddenda;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DetalleAddendaFacade {

	private static final Logger log = Logger.getLogger(DetalleAddendaFacade.class);
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	/**
	 * Assigned once in the constructor; the DAO factory above comes from
	 * FactorySingleton.getDaoFactoryJdbc when the object is built.
	 */
	private TransaccionFactory fabricaTransacciones;
	
	public DetalleAddendaFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public void guardarDetalleAddenda(DetalleAddenda detalleAddenda) throws Exception{
    	// Taken before the try, so an error getting the transaction or the DAO propagates without
    	// logging or rollback.
    	Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleAddendaDao detalleAddendaDao = fabricaDao.getDetalleAddendaDao();
		
    	try {
			//Iniciamos la transaccion
			tx.iniciar();
			//Establecemos la transaccion
			detalleAddendaDao.setTransaccion(tx);
			//Guardamos el registro
			detalleAddendaDao.guardar(detalleAddenda);
			//Finalizamos la transaccion
			tx.finalizar();
		} catch (Exception e) {
			// Key values are read for the messages only after a failure. For example, folio 'A1'
			// and campo 'X' yield messages naming both, so the failed row can be traced.
			String folioControl = detalleAddenda.getDetalleAddendaKey().getFolioControl();
			String campo = detalleAddenda.getDetalleAddendaKey().getCampo();
			String mensajeError = "No se agregó el Detalle Addenda con Folio de Control: '" + folioControl + "', Campo: '" + campo + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al agregar el Detalle Addenda con Folio de Control: '" + folioControl + "', Campo: '" + campo + "'");
				// A rollback is attempted even when iniciar itself failed, since every exception
				// in the try lands here.
				tx.rollback();
			} catch (Exception ex) {
				log.error("Falló al hacer rollback al agregar el Detalle Addenda con Folio de Control: '" + folioControl + "', Campo: '" + campo + "'", ex);
			}
			throw e;	
		}
	}
	
	/**
	 * Follows the same transactional sequence as guardarDetalleAddenda but calls modificar. The
	 * key names the row in the messages, and the exception rethrown is the DAO's or the
	 * transaction's own.
	 */
	public void modificarDetalleAddenda(DetalleAddenda detalleAddenda) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleAddendaDao detalleAddendaDao = fabricaDao.getDetalleAddendaDao();
		
    	try {
			//Iniciamos la transaccion
			tx.iniciar();
			//Establecemos la transaccion
			detalleAddendaDao.setTransaccion(tx);
			//Modificamos el registro
			detalleAddendaDao.modificar(detalleAddenda);
			//Finalizamos la transaccion
			tx.finalizar();
		} catch (Exception e) {
			String folioControl = detalleAddenda.getDetalleAddendaKey().getFolioControl();
			String campo = detalleAddenda.getDetalleAddendaKey().getCampo();
			String mensajeError = "No se modificó el Detalle Addenda con Folio de Control: '" + folioControl + "', Campo: '" + campo + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al modificar el Detalle Addenda con Folio de Control: '" + folioControl + "', Campo: '" + campo + "'");
				tx.rollback();
			} catch (Exception ex) {
				log.error("Falló al hacer rollback al modificar el Detalle Addenda con Folio de Control: '" + folioControl + "', Campo: '" + campo + "'", ex);
			}
			throw e;	
		}		
	}
	
	/**
	 * Lists every detail row for one control folio. The empty list is only the starting value and
	 * is replaced by whatever the DAO returns, while a failure rethrows instead of returning.
	 */
	public List<DetalleAddenda> obtenerDetalleAddendaPorFolioControl(String folioControl) throws Exception{		
		List<DetalleAddenda> detalleAddenda = new ArrayList<DetalleAddenda>(0);
		Transaccion tx = fabricaTransacciones.getTransaccion();
		DetalleAddendaDao detalleAddendaDao = fabricaDao.getDetalleAddendaDao();
		
    	try {
			//Iniciamos la transaccion
			tx.iniciar();
			//Establecemos la transaccion
			detalleAddendaDao.setTransaccion(tx);
			//Obtenemos el registro
			detalleAddenda = detalleAddendaDao.obtenerDetalleAddendaPorFolioControl(folioControl);
			//Finalizamos la transaccion
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se obtuvieron los Detalle Addenda con Folio de Control: '" + folioControl + "'";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al obtener los Detalle Addenda con Folio de Control: '" + folioControl + "'");
				tx.rollback();
			} catch (Exception ex) {
				log.error("Falló al hacer rollback al obtener los Detalle Addenda con Folio de Control: '" + folioControl + "'", ex);
			}
			throw e;	
		}
    	
    	return detalleAddenda;
	}
	
}

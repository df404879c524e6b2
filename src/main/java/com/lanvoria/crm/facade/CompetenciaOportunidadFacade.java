/*
 * Wraps each read and write of the competition records tied to an opportunity in its own
 * transaction. Every public method takes a fresh transaction from the factory built from the
 * constructor's config file and a DAO from the JDBC DAO factory. It then starts the transaction,
 * binds the DAO to it, runs one DAO call and finishes the transaction. Any exception on that path
 * leads to a rollback, a logged message naming the opportunity folio, and a new Exception that
 * carries the original as its cause. A failed rollback is only logged, so the caller still sees
 * the original error.
 */
package com.lanvoria.crm.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.crm.dao.CompetenciaOportunidadDao;
import com.lanvoria.crm.entity.CompetenciaOportunidad;
import com.lanvoria.crm.entity.Oportunidad;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CompetenciaOportunidadFacade {
	private static final Logger log = Logger.getLogger(CompetenciaOportunidadFacade.class);
	/**
	 * The DAO factory needs no configuration and is fetched when the object is created; only the
	 * transaction factory depends on archivoConfig.
	 */
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;
	
	public CompetenciaOportunidadFacade (String archivoConfig){
		// Every transaction this instance opens comes from this factory, so archivoConfig governs
		// all of them.
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfig);
	}
	
	public List<CompetenciaOportunidad> obtenerTodasCompetenciasOportunidad(Oportunidad oportunidad) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CompetenciaOportunidadDao competenciaOportunidadDao = this.fabricaDao.getCompetenciaOportunidadDao();
		// The empty list is only a placeholder. The catch block always throws, so the method
		// returns exactly what the DAO returned, null included.
		List<CompetenciaOportunidad> competenciasOportunidad = new ArrayList<CompetenciaOportunidad>(0);
		
		try {
			tx.iniciar();
			// Binding comes after iniciar and before the query so the DAO call runs inside this
			// call's transaction.
			competenciaOportunidadDao.setTransaccion(tx);
			// Only the opportunity key goes to the DAO; the folio is used just for the error
			// message.
			competenciasOportunidad = competenciaOportunidadDao.obtenerCompetenciasOportunidadPorOportunidad(oportunidad.getOportunidadKey());
			tx.finalizar();
		}catch (Exception e){
			try {
				// Reached for a failure in iniciar, in the DAO call or in finalizar alike, since
				// all three sit in the same try.
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError= new StringBuilder("No se obtuvieron competencias para la oportunidad folio: ")
			.append(oportunidad.getFolioOportunidad()).toString();
			log.error(mensajeError, e);
			// Wrapping turns any failure, checked or unchecked, into a plain Exception whose cause
			// is the original error.
			throw new Exception(e);
		}
		return competenciasOportunidad;
	}
	
	public void agregarCompetenciaOportunidad(CompetenciaOportunidad competenciaOportunidad) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CompetenciaOportunidadDao competenciaOportunidadDao = this.fabricaDao.getCompetenciaOportunidadDao();
		
		try {
			tx.iniciar();
			competenciaOportunidadDao.setTransaccion(tx);
			competenciaOportunidadDao.guardar(competenciaOportunidad);
			tx.finalizar();
		}catch (Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError= new StringBuilder("Imposible guardar la competencia asociada a la oportunidad con folio: ")
			.append(competenciaOportunidad.getCompetenciaOportunidadKey().getOportunidad().getFolioOportunidad()).toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}		
	}
	
	public void eliminarCompetenciaOportunidad(CompetenciaOportunidad competenciaOportunidad) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CompetenciaOportunidadDao competenciaOportunidadDao = this.fabricaDao.getCompetenciaOportunidadDao();
		
		try {
			tx.iniciar();
			competenciaOportunidadDao.setTransaccion(tx);
			competenciaOportunidadDao.eliminar(competenciaOportunidad);
			tx.finalizar();
		}catch (Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError= new StringBuilder("Imposible guardar la competencia asociada a la oportunidad con folio: ")
			.append(competenciaOportunidad.getCompetenciaOportunidadKey().getOportunidad().getFolioOportunidad()).toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}		
	}
	
	public void modificarCompetenciaOportunidad(CompetenciaOportunidad competenciaOportunidad) throws Exception{
		Transaccion tx = this.fabricaTransacciones.getTransaccion();
		CompetenciaOportunidadDao competenciaOportunidadDao = this.fabricaDao.getCompetenciaOportunidadDao();
		
		try {
			tx.iniciar();
			competenciaOportunidadDao.setTransaccion(tx);
			competenciaOportunidadDao.modificar(competenciaOportunidad);
			tx.finalizar();
		}catch (Exception e){
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// This message also reports the key's consecutivo next to the folio.
			String mensajeError= new StringBuilder("Imposible modificar competencia con ID: ")
			.append(competenciaOportunidad.getCompetenciaOportunidadKey().getConsecutivo())
			.append(", asociada a la oportunidad con folio: ")
			.append(competenciaOportunidad.getCompetenciaOportunidadKey().getOportunidad().getFolioOportunidad()).toString();
			log.error(mensajeError, e);
			throw new Exception(e);
		}
	}
}

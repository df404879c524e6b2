/*
 * Wraps the template (Plantilla) and segment (Segmento) data-access calls so that each public
 * method runs inside its own transaction. Every method follows the same order: get a fresh
 * Transaccion, start it, bind the DAO to it, do the DAO work, then call finalizar. On any
 * exception the catch block logs the failure, tries a rollback, and throws a new Exception with a
 * Spanish message. The write methods throw only that message. The transaction factory is set once
 * in the constructor, and the DAO factory fabricaDaoServicio comes from GenericFacade.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.PlantillaDao;
import com.lanvoria.servicio.dao.SegmentoDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Plantilla;
import com.lanvoria.servicio.entity.PlantillaSegmento;
import com.lanvoria.servicio.entity.Segmento;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PlantillaFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(PlantillaFacade.class);

	public PlantillaFacade(String archivoConfiguracion) {
		// The transaction factory depends on the configuration file path passed in. Every later
		// getTransaccion call in this instance draws from it.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Returns the new template id. That id comes from guardarObtenerConsecutivo, and the segment
	 * links are written with it in the same transaction as the template.
	 */
	public Integer agregarPlantilla(Plantilla plantilla, Segmento[] segmentos) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PlantillaDao plantillaDao = fabricaDaoServicio.getPlantillaDao();

		Integer consecutivo = null;

		try {
			tx.iniciar();
			plantillaDao.setTransaccion(tx);
			
			consecutivo = plantillaDao.guardarObtenerConsecutivo(plantilla);
			// The id must be on plantilla before the loop runs, because each PlantillaSegmento key
			// holds this same plantilla object. For example, if the DAO returns 57, every link
			// written below refers to template 57.
			plantilla.setIdPlantilla(consecutivo);
			
			// An empty array writes no links and saves only the template. A null array throws a
			// NullPointerException here, which goes through the rollback path below.
			for(Segmento segmento : segmentos) {
				PlantillaSegmento plantillaSegmento = new PlantillaSegmento();
				plantillaSegmento.getPlantillaSegmentoKey().setPlantilla(plantilla);
				plantillaSegmento.getPlantillaSegmentoKey().setSegmento(segmento);
				// If any single link fails, control jumps to the catch before finalizar. The
				// transaction that also holds the template insert is then rolled back.
				plantillaDao.guardarPlantillaSegmento(plantillaSegmento);
			}

			tx.finalizar();

			return consecutivo;
		} catch (Exception e) {
			String mensajeError = "No se agregó la Plantilla";
			log.error(mensajeError, e);
			try {
				String mensajeWarn = "Intentando hacer rollback al agregar la Plantilla";
				log.warn(mensajeWarn);
				// A rollback failure is logged and swallowed. The exception thrown below therefore
				// always reports the original failure, not the rollback one.
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = "Falló al hacer rollback al agregar la Plantilla";
				log.error(mensajeErrorRollBack, exRollback);
			}
			// The original exception is not chained, so callers see only this message. The cause
			// is available only in the log written above.
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * No new id is assigned here, so plantilla must already carry its id. Otherwise the update and
	 * the link keys built below would not point at an existing template.
	 */
	public void modificarPlantilla(Plantilla plantilla, Segmento[] segmentos) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PlantillaDao plantillaDao = fabricaDaoServicio.getPlantillaDao();

		try {
			tx.iniciar();
			plantillaDao.setTransaccion(tx);
			plantillaDao.modificar(plantilla);
			
			
			// This loop is the same one used in agregarPlantilla. It runs only after modificar
			// succeeds, so the update and the links commit or fail together.
			for(Segmento segmento : segmentos) {
				PlantillaSegmento plantillaSegmento = new PlantillaSegmento();
				plantillaSegmento.getPlantillaSegmentoKey().setPlantilla(plantilla);
				plantillaSegmento.getPlantillaSegmentoKey().setSegmento(segmento);
				plantillaDao.guardarPlantillaSegmento(plantillaSegmento);
			}
			
			tx.finalizar();
		} catch (Exception e) {
			// The template description goes into the error, warning and rollback-failure messages
			// so the failing record can be identified in the log.
			String mensajeError = new StringBuilder()
					.append("No se modificó la Plantilla: '").append(plantilla.getDescripcionPlantilla()).append("'")
					.toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder()
						.append("Intentando hacer rollback al modificar la Plantilla: '")
						.append(plantilla.getDescripcionPlantilla()).append("'")
						.toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder()
						.append("Falló al hacer rollback al modificar la Plantilla: '")
						.append(plantilla.getDescripcionPlantilla()).append("'")
						.toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	public void darDeBajaPlantilla(Plantilla plantilla) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PlantillaDao plantillaDao = fabricaDaoServicio.getPlantillaDao();

		try {
			tx.iniciar();
			plantillaDao.setTransaccion(tx);
			// A single DAO call makes up the whole unit of work. Success depends only on darDeBaja
			// and finalizar.
			plantillaDao.darDeBaja(plantilla);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = new StringBuilder()
									.append("No se dio de baja la Plantilla: '")
									.append(plantilla.getDescripcionPlantilla()).append("'")
									.toString();
			log.error(mensajeError, e);
			try {
				log.warn(new StringBuilder()
						.append("Intentando hacer rollback al dar de Baja la Plantilla: '")
						.append(plantilla.getDescripcionPlantilla()).append("'")
						.toString());
				tx.rollback();
			} catch (Exception exRollback) {
				log.error(new StringBuilder()
						.append("Falló al hacer rollback al dar de Baja la Plantilla: '")
						.append(plantilla.getDescripcionPlantilla()).append("'")
						.toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * The read methods log and rethrow with the cause chained.
	 */
	public List<Plantilla> obtenerTodosPlantillas() throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PlantillaDao plantillaDao = fabricaDaoServicio.getPlantillaDao();
		// The empty list is only a starting value. The method either returns the DAO result or
		// throws, so this value is never returned.
		List<Plantilla> plantillas = new ArrayList<Plantilla>(0);
		try {
			tx.iniciar();
			plantillaDao.setTransaccion(tx);
			plantillas = plantillaDao.obtenerTodos();
			tx.finalizar();
			return plantillas;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder().append("No se obtuvieron las Plantillas ").toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
	
	/**
	 * All three filters go to the DAO unchanged. Any filtering or handling of nulls happens there.
	 */
	public List<Plantilla> obtenerPlantillasPorMarcaModeloComponente(Marca marca, Modelo modelo, CodigoComponente codigoComponente) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PlantillaDao plantillaDao = fabricaDaoServicio.getPlantillaDao();
		List<Plantilla> plantillas = new ArrayList<Plantilla>(0);
		try {
			tx.iniciar();
			plantillaDao.setTransaccion(tx);
			plantillas = plantillaDao.obtenerPlantillasPorMarcaModeloComponente(marca, modelo, codigoComponente);
			tx.finalizar();
			return plantillas;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder().append("No se obtuvieron las Plantillas ").toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
	
	/**
	 * This method and the next one use SegmentoDao instead of PlantillaDao, but they are bound to
	 * the transaction in the same way.
	 */
	public List<Segmento> obtenerSegmentosPorCodigoComponente(Integer codigoComponente) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
		List<Segmento> segmentos = new ArrayList<Segmento>(0);
		try {
			tx.iniciar();
			segmentoDao.setTransaccion(tx);
			segmentos = segmentoDao.obtenerSegmentosPorCodigoComponente(codigoComponente);
			tx.finalizar();
			return segmentos;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder().append("No se obtuvieron los segmentos ").toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
	
	public List<Segmento> obtenerSegmentosPorPlantilla(Plantilla plantilla) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SegmentoDao segmentoDao = fabricaDaoServicio.getSegmentoDao();
		List<Segmento> segmentos = new ArrayList<Segmento>(0);
		try {
			tx.iniciar();
			segmentoDao.setTransaccion(tx);
			segmentos = segmentoDao.obtenerSegmentosPorPlantilla(plantilla);
			tx.finalizar();
			return segmentos;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder().append("No se obtuvieron los segmentos ").toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
	
	public Plantilla obtenerPlantillaPorId(Integer id) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		PlantillaDao plantillaDao = fabricaDaoServicio.getPlantillaDao();
		// This placeholder is always replaced by the result of obtenerPorId. Whatever the DAO
		// returns, including null, is passed to the caller.
		Plantilla plantilla = new Plantilla();
		try {
			tx.iniciar();
			plantillaDao.setTransaccion(tx);
			plantilla = plantillaDao.obtenerPorId(id);
			tx.finalizar();
			return plantilla;
		} catch (Exception e) {
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = new StringBuilder().append("No se obtuvo la Plantilla ").toString();
			log.error(mensajeError, e);
			throw new Exception(mensajeError, e);
		}
	}
}

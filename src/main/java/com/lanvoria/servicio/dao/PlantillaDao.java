package com.lanvoria.servicio.dao;

import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Plantilla;
import com.lanvoria.servicio.entity.PlantillaSegmento;

import java.util.List;

/**
 * Plantillas have Integer keys. guardarPlantillaSegmento also stores a PlantillaSegmento through
 * this DAO. The template search takes marca, modelo and CodigoComponente entities.
 */
public interface PlantillaDao extends GenericServicioDao<Plantilla, Integer> {
	/**
	 * Guarda la plantilla y obtiene su consecutivo
	 * @param plantilla
	 * @return
	 * @throws Exception
	 */
	Integer guardarObtenerConsecutivo(Plantilla plantilla) throws Exception;
	
	/**
	 * Guarda el nuevo segmento de plantilla
	 * @param plantillaSegmento
	 * @throws Exception 
	 */
	void guardarPlantillaSegmento(PlantillaSegmento plantillaSegmento) throws Exception;

	/**
	 * Obtiene las plantillas por marca, modelo y componente
	 * @param marca
	 * @param modelo
	 * @param componente
	 * @return
	 * @throws Exception
	 */
	List<Plantilla> obtenerPlantillasPorMarcaModeloComponente(Marca marca, Modelo modelo, CodigoComponente componente) throws Exception;
}

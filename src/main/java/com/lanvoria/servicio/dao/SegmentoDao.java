/*
 * Declares data access for Segmento records keyed by Integer, adding lookups by Plantilla, by
 * component code, by sequence number alone or with a component code, and by a String criterion,
 * plus a save variant returning an Integer. Every method declares throws Exception.
 */
package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.dto.DetalleSegmentoDto;
import com.lanvoria.servicio.entity.Plantilla;
import com.lanvoria.servicio.entity.Segmento;

import java.util.List;

public interface SegmentoDao extends GenericServicioDao<Segmento, Integer>{
	List<DetalleSegmentoDto> obtenerDetalleSegmentosDtoPorPlantilla(Plantilla plantilla)throws Exception;
	List<Segmento> obtenerSegmentosPorPlantilla(Plantilla plantilla)throws Exception;
	Integer guardarObtenerConsecutivo(Segmento segmento)throws Exception;
	List<Segmento> obtenerSegmentosPorCodigoComponente(Integer codigoComponente)throws Exception;
	/**
	 * Returns a single Segmento, unlike obtenerSegmentosPorCodigoComponente, despite the plural
	 * name.
	 */
	Segmento obtenerSegmentosPorSecuenciaCodigoComponente(Integer secuenciaSegmento, Integer codigoComponente)throws Exception;
	Segmento obtenerSegmentoPorSecuencia(Integer secuenciaSegmento)throws Exception;
	List<Segmento> obtenerSegmentos(String criterio)throws Exception;
}

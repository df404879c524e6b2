package com.lanvoria.servicio.dao;

import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.servicio.entity.GrupoModelos;

/**
 * Returns a single GrupoModelos rather than a list. It matches on both modelo and marca from the
 * ejes entities.
 */
public interface GrupoModelosDao  extends GenericServicioDao<GrupoModelos, Integer> {
	/**
	 * Obtiene el grupo de modelo del modelo y su marca
	 * @param modelo
	 * @param marca
	 * @return
	 * @throws Exception
	 */
	GrupoModelos obtenerGrupoModeloPorModelo(Modelo modelo, Marca marca) throws Exception;
	
	
}

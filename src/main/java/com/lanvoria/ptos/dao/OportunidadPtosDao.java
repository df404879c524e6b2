/*
 * DAO for OportunidadPtos keyed by Integer, adding a list query that takes an OportunidadPtosDto
 * argument.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.dto.OportunidadPtosDto;
import com.lanvoria.ptos.entity.OportunidadPtos;

import java.util.List;

public interface OportunidadPtosDao extends GenericPtosDao<OportunidadPtos, Integer> {
	List<OportunidadPtos> obtenerOportunidadPtos(OportunidadPtosDto oportunidadPtosDto) throws Exception;
}

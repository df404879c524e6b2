/*
 * DAO for CodigoMayor keyed by String, adding obtenerTodosCodigoMayor, which returns a CodigoMayor
 * list.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.entity.CodigoMayor;

import java.util.List;

public interface CodigoMayorDao extends GenericPtosDao<CodigoMayor, String> {
	List<CodigoMayor> obtenerTodosCodigoMayor() throws Exception;
}

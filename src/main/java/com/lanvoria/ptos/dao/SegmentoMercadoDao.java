/*
 * DAO for SegmentoMercado keyed by String, using only inherited GenericPtosDao operations.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.entity.SegmentoMercado;

public interface SegmentoMercadoDao extends GenericPtosDao<SegmentoMercado, String> {
	
}

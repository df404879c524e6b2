/*
 * DAO for BitacoraFacturacionPtos keyed by String, using only inherited GenericPtosDao operations.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.entity.BitacoraFacturacionPtos;

public interface BitacoraFacturacionPtosDao extends GenericPtosDao<BitacoraFacturacionPtos, String> {
	
}

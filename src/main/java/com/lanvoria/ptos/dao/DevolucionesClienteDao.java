/*
 * DAO for DevolucionesCliente keyed by String, using only inherited GenericPtosDao operations.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.entity.DevolucionesCliente;

public interface DevolucionesClienteDao extends GenericPtosDao<DevolucionesCliente, String> {
	
}

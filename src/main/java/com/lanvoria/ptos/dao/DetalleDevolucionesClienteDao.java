/*
 * DAO for DetalleDevolucionesCliente keyed by DetalleDevolucionesClienteKey instead of a plain
 * String, with inherited operations only.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.entity.DetalleDevolucionesCliente;
import com.lanvoria.ptos.entity.DetalleDevolucionesClienteKey;

public interface DetalleDevolucionesClienteDao extends GenericPtosDao<DetalleDevolucionesCliente, DetalleDevolucionesClienteKey> {
	
}

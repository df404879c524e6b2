/*
 * Base contract for the DAOs in this package: each DAO carries a Transaccion that callers set and
 * read back.
 */
package com.lanvoria.cfdi.clasificadorproductos.dao;

import com.lanvoria.administradortransacciones.dao.Transaccion;

import java.io.Serializable;

public interface GenericDao <T, ID extends Serializable>{

	public void setTransaccion(Transaccion transaccion);
	
	public Transaccion getTransaccion();
	
}

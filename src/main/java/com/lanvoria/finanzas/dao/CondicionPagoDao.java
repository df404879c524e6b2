/*
 * Declares the DAO contract for CondicionPago records, keyed by a String.
 */
package com.lanvoria.finanzas.dao;

import com.lanvoria.finanzas.entity.CondicionPago;

public interface CondicionPagoDao extends GenericFinanzasDao<CondicionPago, String> {
    
}

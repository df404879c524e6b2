/*
 * Declares the DAO contract for AreaNegocio records, keyed by a String.
 */
package com.lanvoria.finanzas.dao;

import com.lanvoria.finanzas.entity.AreaNegocio;

public interface AreaNegocioDao extends GenericFinanzasDao<AreaNegocio, String> {
    
}

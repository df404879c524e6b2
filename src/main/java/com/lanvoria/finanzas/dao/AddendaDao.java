/*
 * Declares the DAO contract for Addenda records, keyed by a String.
 */
package com.lanvoria.finanzas.dao;

import com.lanvoria.finanzas.entity.Addenda;

public interface AddendaDao extends GenericFinanzasDao<Addenda, String> {

}

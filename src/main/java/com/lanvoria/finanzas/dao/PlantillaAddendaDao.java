/*
 * Declares the DAO contract for PlantillaAddenda records, keyed by PlantillaAddendaKey, with no
 * extra operations.
 */
package com.lanvoria.finanzas.dao;

import com.lanvoria.finanzas.entity.PlantillaAddenda;
import com.lanvoria.finanzas.entity.PlantillaAddendaKey;

public interface PlantillaAddendaDao extends GenericFinanzasDao<PlantillaAddenda, PlantillaAddendaKey> {
    
}

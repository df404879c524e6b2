/*
 * Declares a DAO for AnticipoBitacora entries identified by the composite AnticipoBitacoraKey,
 * with only the generic CFDI operations.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.cfdi.entity.AnticipoBitacora;
import com.lanvoria.cfdi.entity.AnticipoBitacoraKey;

public interface AnticipoBitacoraDao extends GenericCfdiDao<AnticipoBitacora, AnticipoBitacoraKey> {

}

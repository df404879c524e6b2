/*
 * Declares a DAO for CfdiConComplementoPagoBitacora records keyed by String, with only the generic
 * CFDI operations.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.cfdi.entity.CfdiConComplementoPagoBitacora;

public interface CfdiConComplementoPagoBitacoraDao extends GenericCfdiDao<CfdiConComplementoPagoBitacora, String> {

}

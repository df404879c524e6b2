/*
 * Declares a DAO for CfdiConComplementoPago records, adding a lookup of a single record by folio
 * de control.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.cfdi.entity.CfdiConComplementoPago;

public interface CfdiConComplementoPagoDao extends GenericCfdiDao<CfdiConComplementoPago, String> {

	CfdiConComplementoPago obtenerPorFolioControl(String folioControl) throws Exception;

}

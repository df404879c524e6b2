/*
 * Declares a DAO over FacturaDto keyed by String, adding a Boolean check of whether a folio is
 * timbrado.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.cfdi.dto.FacturaDto;

public interface FacturaDtoDao extends GenericCfdiDao<FacturaDto, String> {

	Boolean estaElDocumentoTimbrado(String folioControl) throws Exception;

}

/*
 * Declares a DAO for DetalleCfdiRelacionados rows identified by a composite key. It adds a query
 * returning every row that shares one folio de control.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.cfdi.entity.DetalleCfdiRelacionados;
import com.lanvoria.cfdi.entity.DetalleCfdiRelacionadosKey;

import java.util.List;

public interface DetalleCfdiRelacionadosDao extends GenericCfdiDao<DetalleCfdiRelacionados, DetalleCfdiRelacionadosKey> {

	List<DetalleCfdiRelacionados> obtenerDetalleCfdiRelacionadosPorFolioControl(String folioControl) throws Exception;

}

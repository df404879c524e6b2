/*
 * Declares a DAO for Anticipo records keyed by String, adding a lookup by sucursal id and RFC.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.cfdi.entity.Anticipo;

import java.util.List;

public interface AnticipoDao extends GenericCfdiDao<Anticipo, String> {

	List<Anticipo> obtenerAnticiposPorSucursalRfc(int idSucursal, String rfc) throws Exception;

}

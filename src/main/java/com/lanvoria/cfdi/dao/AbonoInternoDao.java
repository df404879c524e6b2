/*
 * Declares a DAO for AbonoInterno records keyed by String. It adds a query that returns the abonos
 * internos matching a ParametrosDescargaCFDLanvoria filter.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.cfdi.entity.AbonoInterno;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;

import java.util.List;

public interface AbonoInternoDao extends GenericCfdiDao<AbonoInterno, String> {

	List<AbonoInterno> obtenerAbonosInternosPorClientePeriodo( ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria) throws Exception;

}

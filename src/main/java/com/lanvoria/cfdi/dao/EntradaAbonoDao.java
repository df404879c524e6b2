/*
 * Declares a DAO for EntradaAbono records keyed by String, adding a query driven by
 * ParametrosDescargaCFDLanvoria filters.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.cfdi.entity.EntradaAbono;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;

import java.util.List;

public interface EntradaAbonoDao extends GenericCfdiDao<EntradaAbono, String> {

	List<EntradaAbono> obtenerEntradasAbonoPorClientePeriodo(ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria) throws Exception;

}

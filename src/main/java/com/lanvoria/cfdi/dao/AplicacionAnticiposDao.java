/*
 * Declares a DAO for AplicacionAnticipos records keyed by String. It adds a query filtered by the
 * same ParametrosDescargaCFDLanvoria parameters used for abonos and entradas.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.cfdi.entity.AplicacionAnticipos;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;

import java.util.List;

public interface AplicacionAnticiposDao extends GenericCfdiDao<AplicacionAnticipos, String> {

	List<AplicacionAnticipos> obtenerAplicacionesAnticiposPorClientePeriodo(
			ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria) throws Exception;

}

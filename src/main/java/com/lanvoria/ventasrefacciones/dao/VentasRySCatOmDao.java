package com.lanvoria.ventasrefacciones.dao;

import com.lanvoria.ventasrefacciones.dto.ParametrosConsultaVentasRySCatOm;
import com.lanvoria.ventasrefacciones.dto.VentasRySCatOm;

import java.util.List;

/**
 * 
 *Interfaz que mantiene los métodos especializados para interactuar con la persistencia
 *de datos de la entidad VentasRySCatOm de acuerdo a las necesidades del negocio
 */
public interface VentasRySCatOmDao extends GenericVentasRefaccionesDao<VentasRySCatOm, String>{

	/**Obtiene la lista de VentasRySCatOm
	 * @param parametros con las condiciones de búsqueda a aplicar
	 * @return la lista de VentasRySCatOm que cumplan con los parámetros especificados
	 * @throws Exception cuando ocurre algun error en la operación
	 */
	public List<VentasRySCatOm> obtenerVentasRySCatOm(ParametrosConsultaVentasRySCatOm parametros) throws Exception;
	
}

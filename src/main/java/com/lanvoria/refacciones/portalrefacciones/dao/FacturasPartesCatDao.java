package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.entity.FacturasPartesCat;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosFacturasPartesCat;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para obtener la información de las facturas.
 */
public interface FacturasPartesCatDao extends GenericRefaccionesDao<FacturasPartesCat, String> {
	
	/**
	 * Obtiene todas las facturas del crédito del CAT por fechas.
	 * 
	 * @param parametros Parámetros que se necesitan para poder filtar la consulta.
	 * @return Lista con todas las facturas del crédito por CAT.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener las facturas.
	 */
	public List<FacturasPartesCat> obtenerFacturaPartesCatPorFechas(ParametrosFacturasPartesCat parametros) throws Exception;
	
}

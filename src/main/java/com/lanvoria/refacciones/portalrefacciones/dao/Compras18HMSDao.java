package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.entity.Compras18HMS;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosCompras18HMS;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para obtener la información de compras de los últimos 18 meses.
 */
public interface Compras18HMSDao extends GenericRefaccionesDao<Compras18HMS, String> {
	
	/**
	 * Obtiene las compras entre los últimos 13 meses y 24 meses.
	 * 
	 * @param parametros Parámetros que se necesitan para poder filtrar la consulta.
	 * @return Lista de compras de los últimos 18 meses.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener las compras.
	 */
	public List<Compras18HMS> obtenerCompras18HMSPorFechas(ParametrosCompras18HMS parametros) throws Exception;
	
}

package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.entity.DetalleFacturasPartesCat;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosDetalleFacturasPartesCat;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para obtener la información del detalle de las facturas.
 */
public interface DetalleFacturasPartesCatDao extends GenericRefaccionesDao<DetalleFacturasPartesCat, String> {
	
	/**
	 * Obtiene los detalles de las facturas por fechas.
	 * 
	 * @param parametros Parámetros que se necesitan para poder filtrar la consulta.
	 * @return Lista con todos los detalles de las facturas.
	 * 
	 * @throws Exception Cualquier exception que se genere al obtener los detalles de las facturas por fecha.
	 */
	public List<DetalleFacturasPartesCat> obtenerDetalleFacturaPartesCatPorFechas(ParametrosDetalleFacturasPartesCat parametros) throws Exception;
	
}

package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.entity.DetalleEntradaProveedor;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosDetalleEntradaProveedor;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para obtener la información del detalle de entrada por proveedor.
 */
public interface DetalleEntradaProveedorDao extends GenericRefaccionesDao<DetalleEntradaProveedor, String> {
	
	/**
	 * Obtiene todas las entradas que tuvo el proveedor.
	 * 
	 * @param parametros Parámetros que se necesitan para poder filtar la consulta.
	 * @return Lista de entradas por proveedor.
	 * 
	 * @throws Exception Cualquier excepción que se genere al intentar obtener las entradas.
	 */
	public List<DetalleEntradaProveedor> obtenerDetalleEntradaProveedor(ParametrosDetalleEntradaProveedor parametros) throws Exception;
	
}

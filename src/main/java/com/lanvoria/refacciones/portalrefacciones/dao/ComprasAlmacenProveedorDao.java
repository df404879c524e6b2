package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.entity.ComprasAlmacenProveedor;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosComprasAlmacenProveedor;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para realizar operaciones 
 * con la información de las compras.
 */
public interface ComprasAlmacenProveedorDao extends GenericRefaccionesDao<ComprasAlmacenProveedor, String> {
	
	/**
	 * Obtiene las compras del almacén por proveedor.
	 * 
	 * @param parametros Parámetros que se necesitan para filtar la consulta.
	 * @return Lista de compras del almacén.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener las compras.
	 */
	public List<ComprasAlmacenProveedor> obtenerComprasAlmacenProveedor(ParametrosComprasAlmacenProveedor parametros) throws Exception;
	
}

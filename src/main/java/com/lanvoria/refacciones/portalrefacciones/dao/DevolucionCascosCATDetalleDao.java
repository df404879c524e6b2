package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.entity.DevolucionCascosCATDetalle;
import com.lanvoria.refacciones.portalrefacciones.entity.ParametrosDevolucionCascosCAT;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para realizar operaciones 
 * con la información del detalle de los cascos del CAT.
 */
public interface DevolucionCascosCATDetalleDao extends GenericRefaccionesDao<DevolucionCascosCATDetalle, String> {
	
	/**
	 * Se obtiene la deovlución de cascos del crédito de activo fijo de todos los afos por
	 * abono, compra o facturación.
	 * 
	 * @param parametros Parámetros que se necesitan para filtar la consulta.
	 * @return Listado de las devoluciones de todos los años.
	 * 
	 * @throws Exception Cualquier excepción que se genere al obtener las devoluciones.
	 */
	public List<DevolucionCascosCATDetalle> obtenerDevolucionCascosCATDetalle(ParametrosDevolucionCascosCAT parametros) throws Exception;
	
}

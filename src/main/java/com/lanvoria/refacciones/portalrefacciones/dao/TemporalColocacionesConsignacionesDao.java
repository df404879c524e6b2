package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.dto.InventarioPartesConsignacionDto;
import com.lanvoria.refacciones.portalrefacciones.entity.TemporalColocacionesConsignaciones;
import com.lanvoria.refacciones.portalrefacciones.entity.TemporalColocacionesConsignacionesKey;

import java.util.List;

/*
 * Clase interfaz de los métodos que se necesitan para obtener la información de las conisgnacionse de partes.
 */
public interface TemporalColocacionesConsignacionesDao extends GenericRefaccionesDao<TemporalColocacionesConsignaciones, TemporalColocacionesConsignacionesKey> {
	
	/**
	 * Obtiene la información del invnetairo de consignaciones.
	 * 
	 * @param almacen Almacén del cúal se necesita obtener la información.
	 * @param status Estaus del invnetario.
	 * @return Informació del invnetario de consignaciones.
	 * 
	 * @throws Exception Cualquier exception que se genera al buscar la información del inventario.
	 */
	public List<InventarioPartesConsignacionDto> obtenerInventarioPartesConsignacion(Almacen almacen, String status) throws Exception;
	
	/**
	 * Guarda una lista de los inventarios de consignación.
	 * 
	 * @param inventarios Lista de inventarios a guardar.
	 * 
	 * @throws Exception Cualquier exception que se genere al guardar información.
	 */
	public void guardarLista(List<TemporalColocacionesConsignaciones> inventarios) throws Exception;
	
}

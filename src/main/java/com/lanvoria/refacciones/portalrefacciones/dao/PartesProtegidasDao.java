package com.lanvoria.refacciones.portalrefacciones.dao;

import com.lanvoria.refacciones.dao.GenericRefaccionesDao;
import com.lanvoria.refacciones.portalrefacciones.entity.PartesProtegidas;

/*
 * Clase interfaz de los métodos que se necesitan para obtener la información de las partes protegidas.
 */
public interface PartesProtegidasDao extends GenericRefaccionesDao<PartesProtegidas, String> {

}

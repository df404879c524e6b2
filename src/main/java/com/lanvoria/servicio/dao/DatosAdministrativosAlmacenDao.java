package com.lanvoria.servicio.dao;

import com.lanvoria.servicio.dto.DatosAdministrativosAlmacenDto;
import com.lanvoria.servicio.entity.DatosAdministrativosAlmacen;

import java.util.List;

/**
 * The key type is the entity itself. Lookups go by warehouse id or workshop type.
 */
public interface DatosAdministrativosAlmacenDao extends GenericServicioDao<DatosAdministrativosAlmacen, DatosAdministrativosAlmacen> {
    DatosAdministrativosAlmacenDto obtenerDatosPorZona(Short idAlmacen) throws Exception;
    DatosAdministrativosAlmacen obtenerUltimaNominaAlmacenPorAlmacen(Short idAlmacen) throws Exception;
    List<DatosAdministrativosAlmacen> obtenerPorTipoTaller(String tipo) throws Exception;
}

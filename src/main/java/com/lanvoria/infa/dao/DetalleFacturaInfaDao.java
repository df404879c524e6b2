/*
 * Declares data access for invoice detail rows keyed by DetalleFacturaKey, adding one lookup that
 * returns synchronization DTOs for a folio and a warehouse id.
 */
package com.lanvoria.infa.dao;

import com.lanvoria.infa.dto.DetalleFacturaSincronizacionOrDto;
import com.lanvoria.infa.entity.DetalleFactura;
import com.lanvoria.infa.entity.DetalleFacturaKey;

import java.util.List;

/**
 * 
 * DAO de la entidad DetalleFactura
 *
 */
public interface DetalleFacturaInfaDao extends GenericInfaDao<DetalleFactura, DetalleFacturaKey>
{

	List<DetalleFacturaSincronizacionOrDto> obtenerDetalleFacturaPorFolioRs(String folioRs, String idAlmacen) throws Exception;

}

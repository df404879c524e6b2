/*
 * Generic access for MovimientosMapeo entities whose identifier is a Date, with no extra methods.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao;

import com.lanvoria.finanzas.contabilidadelectronica.entity.MovimientosMapeo;

import java.util.Date;

public interface MovimientosMapeoDao extends GenericContabilidadElectronicaDao<MovimientosMapeo, Date> {
	
}

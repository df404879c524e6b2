/*
 * Marker interface for DocumentosContabilidadElect with a composite key; unlike its neighbours it
 * extends GenericFinanzasDao, not GenericContabilidadElectronicaDao, and adds no methods.
 */
package com.lanvoria.finanzas.contabilidadelectronica.dao;

import com.lanvoria.finanzas.contabilidadelectronica.entity.DocumentosContabilidadElect;
import com.lanvoria.finanzas.contabilidadelectronica.entity.DocumentosContabilidadElectKey;
import com.lanvoria.finanzas.dao.GenericFinanzasDao;

public interface DocumentosContabilidadElectDao extends GenericFinanzasDao<DocumentosContabilidadElect, DocumentosContabilidadElectKey>{

}

/*
 * Declares the DetalleAddenda DAO, keyed by DetalleAddendaKey, and adds a lookup of every detail
 * row that shares one folio control.
 */
package com.lanvoria.finanzas.dao;

import com.lanvoria.finanzas.entity.DetalleAddenda;
import com.lanvoria.finanzas.entity.DetalleAddendaKey;

import java.util.List;

public interface DetalleAddendaDao extends GenericFinanzasDao<DetalleAddenda, DetalleAddendaKey> {
    List<DetalleAddenda> obtenerDetalleAddendaPorFolioControl(String folioControl) throws Exception;
}

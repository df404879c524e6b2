/*
 * Declares the DetallePlantillaAddenda DAO, keyed by DetallePlantillaAddendaKey, plus a query that
 * lists template detail rows using the addenda type and client taken from a key.
 */
package com.lanvoria.finanzas.dao;

import com.lanvoria.finanzas.entity.DetallePlantillaAddenda;
import com.lanvoria.finanzas.entity.DetallePlantillaAddendaKey;

import java.util.List;

public interface DetallePlantillaAddendaDao extends GenericFinanzasDao<DetallePlantillaAddenda, DetallePlantillaAddendaKey> {
    List<DetallePlantillaAddenda> obtenerDetallePlantillaAddendaPorTipoAddendaCliente(DetallePlantillaAddendaKey detallePlantillaAddendaKey) throws Exception;
}

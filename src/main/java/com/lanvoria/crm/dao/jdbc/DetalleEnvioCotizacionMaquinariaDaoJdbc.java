/*
 * Ties DetalleEnvioCotizacionMaquinaria and its key to the GenericCrmDaoJdbc base and the
 * DetalleEnvioCotizacionMaquinariaDao contract with no database access at all. guardar, eliminar,
 * modificar and darDeBaja return without doing anything. obtenerTodos, obtenerPorId and
 * obtenerRegistrosActivos each return null, so callers receive null rather than an empty list or
 * an exception.
 */
package com.lanvoria.crm.dao.jdbc;

import com.lanvoria.crm.dao.DetalleEnvioCotizacionMaquinariaDao;
import com.lanvoria.crm.entity.DetalleEnvioCotizacionMaquinaria;
import com.lanvoria.crm.entity.DetalleEnvioCotizacionMaquinariaKey;

import java.util.List;

public class DetalleEnvioCotizacionMaquinariaDaoJdbc extends GenericCrmDaoJdbc<DetalleEnvioCotizacionMaquinaria, DetalleEnvioCotizacionMaquinariaKey> implements
        DetalleEnvioCotizacionMaquinariaDao {

    @Override
    public void guardar(DetalleEnvioCotizacionMaquinaria detalleEnvioCotizacionMaquinaria) throws Exception {
    }

    @Override
    public void eliminar(DetalleEnvioCotizacionMaquinaria detalleEnvioCotizacionMaquinaria) throws Exception {
    }

    @Override
    public void modificar(DetalleEnvioCotizacionMaquinaria detalleEnvioCotizacionMaquinaria) throws Exception {
    }

    @Override
    public List<DetalleEnvioCotizacionMaquinaria> obtenerTodos() throws Exception {
        return null;
    }

    @Override
    public DetalleEnvioCotizacionMaquinaria obtenerPorId(DetalleEnvioCotizacionMaquinariaKey id) throws Exception {
        return null;
    }

    @Override
    public List<DetalleEnvioCotizacionMaquinaria> obtenerRegistrosActivos() throws Exception {
        return null;
    }

    @Override
    public void darDeBaja(DetalleEnvioCotizacionMaquinaria instancia) throws Exception {
    }
}

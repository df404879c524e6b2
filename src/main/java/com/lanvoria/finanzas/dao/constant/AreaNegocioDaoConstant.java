/*
 * Supplies business areas from fixed code rather than a database: obtenerTodos pairs two parallel
 * lists by position into six AreaNegocio objects in a fixed order. It keeps no transaction, so
 * setTransaccion ignores its argument and getTransaccion returns null.
 */
package com.lanvoria.finanzas.dao.constant;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.finanzas.dao.AreaNegocioDao;
import com.lanvoria.finanzas.entity.AreaNegocio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AreaNegocioDaoConstant implements AreaNegocioDao {

    @Override
    public void guardar(AreaNegocio instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(AreaNegocio instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(AreaNegocio instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<AreaNegocio> obtenerTodos() throws Exception {
        // A fresh list is built on every call, so a caller that edits the result does not change
        // what later calls return.
        List<AreaNegocio> resultado = new ArrayList<>(0);
        List<String> listaId = Arrays.asList("RE", "TR", "MA", "MR", "TA", "CN");
        List<String> listaDescripcion = Arrays.asList("Refacciones", "Traspasos", "Maquinaria", "Lanvoria Rentas", "Taller", "Contabilidad");
        // Id and description are matched by index, so both lists must keep the same length and
        // order; for example, index 2 yields MA with Maquinaria. A shorter description list would
        // make get throw IndexOutOfBoundsException.
        for (int indice = 0; indice < listaId.size(); indice++) {
            String id = listaId.get(indice);
            String descripcion = listaDescripcion.get(indice);
            AreaNegocio areaNegocio = new AreaNegocio(id, descripcion);
            resultado.add(areaNegocio);
        }
        return resultado;
    }

    @Override
    public AreaNegocio obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<AreaNegocio> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(AreaNegocio instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void setTransaccion(Transaccion tx) {
    }

    @Override
    public Transaccion getTransaccion() {
        return null;
    }

}

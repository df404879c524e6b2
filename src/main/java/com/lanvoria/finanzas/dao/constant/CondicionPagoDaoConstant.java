/*
 * Supplies payment conditions from fixed code rather than a database: obtenerTodos pairs two
 * parallel lists by position into two CondicionPago objects, CT then CR. It keeps no transaction,
 * so setTransaccion ignores its argument and getTransaccion returns null.
 */
package com.lanvoria.finanzas.dao.constant;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.finanzas.dao.CondicionPagoDao;
import com.lanvoria.finanzas.entity.CondicionPago;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CondicionPagoDaoConstant implements CondicionPagoDao {

    @Override
    public void guardar(CondicionPago instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(CondicionPago instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(CondicionPago instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<CondicionPago> obtenerTodos() throws Exception {
        // A new list is built on each call, so edits made by one caller never reach later callers.
        List<CondicionPago> resultado = new ArrayList<>(0);
        // Ids and descriptions are matched by index, so index 1 pairs CR with Crédito; both lists
        // must stay the same length or get throws IndexOutOfBoundsException.
        List<String> listaId = Arrays.asList("CT", "CR");
        List<String> listaDescripcion = Arrays.asList("Contado", "Crédito");
        for (int indice = 0; indice < listaId.size(); indice++) {
            String id = listaId.get(indice);
            String descripcion = listaDescripcion.get(indice);
            CondicionPago condicionPago = new CondicionPago(id, descripcion);
            resultado.add(condicionPago);
        }
        return resultado;
    }

    @Override
    public CondicionPago obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<CondicionPago> obtenerRegistrosActivos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void darDeBaja(CondicionPago instancia) throws Exception {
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

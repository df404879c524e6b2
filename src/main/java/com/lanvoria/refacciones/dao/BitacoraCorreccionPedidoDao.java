package com.lanvoria.refacciones.dao;

import com.lanvoria.refacciones.entity.BitacoraCorreccionPedido;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad BitacoraCorreccionPedido.
 */
public interface BitacoraCorreccionPedidoDao extends GenericRefaccionesDao<BitacoraCorreccionPedido, String>{

}

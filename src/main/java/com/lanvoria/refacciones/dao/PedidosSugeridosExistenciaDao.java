package com.lanvoria.refacciones.dao;

import com.lanvoria.persistencia.GenericDao;
import com.lanvoria.refacciones.entity.PedidoSugeridoExistenciaKey;
import com.lanvoria.refacciones.entity.PedidosSugeridosExistencia;

/**
 * Contiene metodos que concentra operaciones basicas
 * (CRUD) sobre la entidad PedidosSugeridosExistencia.
 */
public interface PedidosSugeridosExistenciaDao extends GenericDao<PedidosSugeridosExistencia, PedidoSugeridoExistenciaKey>{

}

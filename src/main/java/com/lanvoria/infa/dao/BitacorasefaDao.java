package com.lanvoria.infa.dao;

import com.lanvoria.infa.entity.Bitacorasefa;
import com.lanvoria.infa.entity.BitacorasefaKey;

/**
 * 
 * DAO de la entidad bitacorasefa
 *
 */
public interface BitacorasefaDao extends GenericInfaDao<Bitacorasefa, BitacorasefaKey>
{

}

/*
 * DAO for Pwc keyed by String, using only inherited GenericPtosDao operations.
 */
package com.lanvoria.ptos.dao;

import com.lanvoria.ptos.entity.Pwc;

public interface PwcDao extends GenericPtosDao<Pwc, String> {
	
}

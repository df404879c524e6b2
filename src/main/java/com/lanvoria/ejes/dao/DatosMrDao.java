/*
 * DAO for DatosMr keyed by DatosMrKey, offering only inherited generic operations.
 */
package com.lanvoria.ejes.dao;

import com.lanvoria.ejes.entity.DatosMr;
import com.lanvoria.ejes.entity.DatosMrKey;

public interface DatosMrDao extends GenericEjesDao<DatosMr, DatosMrKey> {

}

/*
 * Declares a DAO for EstatusSolicitudCancelacion records keyed by Integer, with only the generic
 * CFDI operations.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.cfdi.entity.EstatusSolicitudCancelacion;

public interface EstatusSolicitudCancelacionDao extends GenericCfdiDao<EstatusSolicitudCancelacion, Integer> {

}

/*
 * Declares a DAO for SolicitudCancelacion records with a composite key. Beyond the generic
 * operations, it saves a request and returns an Integer consecutivo. It also lists requests for a
 * Sucursal and fetches one request by folio and numeric estatus.
 */
package com.lanvoria.cfdi.dao;

import com.lanvoria.cfdi.entity.SolicitudCancelacion;
import com.lanvoria.cfdi.entity.SolicitudCancelacionKey;
import com.lanvoria.ejes.entity.Sucursal;

import java.util.List;

public interface SolicitudCancelacionDao extends GenericCfdiDao<SolicitudCancelacion, SolicitudCancelacionKey> {

	Integer guardarSolicitudCancelacionYObtenerConsecutivo(SolicitudCancelacion solicitudCancelacion) throws Exception;

	List<SolicitudCancelacion> obtenerSolicitudesCancelacionPorSucursal(Sucursal sucursal) throws Exception;

	SolicitudCancelacion obtenerPorFolioCancelarEstatus(String folioControl, int estatus) throws Exception;

}

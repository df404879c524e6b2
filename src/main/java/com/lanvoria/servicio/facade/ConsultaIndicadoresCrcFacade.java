/*
 * Fetches CRC indicator rows for a component code, a model and a date range through
 * ConsultaIndicadoresCrcDao, inside one JDBC transaction from the factory built in the
 * constructor. On failure it rolls back, logs the cause and throws a new Exception with a fixed
 * message.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.ejes.entity.Modelo;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.ConsultaIndicadoresCrcDao;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.ConsultaIndicadoresCrc;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class ConsultaIndicadoresCrcFacade extends GenericFacade
{
	private static final Logger log = Logger.getLogger(ConsultaIndicadoresCrcFacade.class);

	public ConsultaIndicadoresCrcFacade(String archivoConfiguracion)
	{
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public List<ConsultaIndicadoresCrc> obtenerIndicadoresCrc(
			CodigoComponente codigoComponente, Modelo modelo, Date fechaInicial, Date fechaFinal) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ConsultaIndicadoresCrcDao consultaIndicadoresCrcDao = fabricaDaoServicio.getConsultaIndicadoresCrcDao();
		List<ConsultaIndicadoresCrc> consultaIndicadoresCrc = new ArrayList<ConsultaIndicadoresCrc>(0);

		try
		{
			tx.iniciar();
			consultaIndicadoresCrcDao.setTransaccion(tx);
			// A component code of -1 is sent to the DAO as null. A null codigoComponente itself
			// fails on this line and lands in the catch. modelo and both dates are forwarded
			// unchanged.
			codigoComponente = codigoComponente.getCodigoComponente()==-1?null:codigoComponente;
			consultaIndicadoresCrc = consultaIndicadoresCrcDao.obtenerIndicadoresCrc(codigoComponente, modelo, fechaInicial, fechaFinal);
			tx.finalizar();
			return consultaIndicadoresCrc;
		}
		catch (Exception e)
		{
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron las Órdenes Reparación";
			log.error(mensajeError, e);
			throw new Exception(mensajeError);
		}
	}
}

/*
 * Runs read-only repair-order queries. Each public method takes a fresh JDBC transaction from the
 * inherited factory, binds one DAO to it, runs a single lookup, then finalizes the transaction and
 * returns the DAO's list. The status and customer lookups return plain lists, while the two order
 * queries take filter objects plus a warehouse, a date range and a workshop type. On any failure
 * the transaction is rolled back and the cause is logged here. The caller then gets a new
 * Exception that carries only a Spanish message.
 */
package com.lanvoria.servicio.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.ejes.dao.ClienteDao;
import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.servicio.dao.ConsultaGeneralOrdenReparacionDao;
import com.lanvoria.servicio.dao.EstatusOrdenDao;
import com.lanvoria.servicio.entity.Area;
import com.lanvoria.servicio.entity.CodigoComponente;
import com.lanvoria.servicio.entity.Componente;
import com.lanvoria.servicio.entity.ConsultaGeneralOrdenReparacion;
import com.lanvoria.servicio.entity.EstatusOrden;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class ConsultaGeneralOrdenReparacionFacade extends GenericFacade
{
	private static final Logger log = Logger.getLogger(ConsultaGeneralOrdenReparacionFacade.class);

	public ConsultaGeneralOrdenReparacionFacade(String archivoConfiguracion)
	{
		// The JDBC transaction factory is built from the given configuration file.
		// fabricaDaoServicio and fabricaDaoLanvoria are not declared here and come from
		// GenericFacade.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Lists every order status through EstatusOrdenDao inside its own transaction. The rollback is
	 * tried after the error is logged, and a rollback failure is only logged, so the thrown
	 * message is always the query failure.
	 */
	public List<EstatusOrden> obtenerTodosEstatusOrden() throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstatusOrdenDao estatusOrdenDao = fabricaDaoServicio.getEstatusOrdenDao();

		List<EstatusOrden> estatus = new ArrayList<EstatusOrden>(0);

		try
		{
			tx.iniciar();
			estatusOrdenDao.setTransaccion(tx);
			estatus = estatusOrdenDao.obtenerTodos();
			// finalizar is reached only when the DAO call returned, so a failed read goes to the
			// rollback path instead of being finalized.
			tx.finalizar();
			return estatus;
		}
		catch (Exception e)
		{
			String mensajeError = "No se obtuvieron los Estatus Orden";
			log.error(mensajeError, e);
			try
			{
				log.warn("Intentando hacer rollback al obtener los Estatus Orden");
				tx.rollback();
			}
			catch (Exception exRollback)
			{
				log.error("Falló al hacer rollback al obtener los Estatus Orden", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Looks up customers by business name or id using the ClienteDao from fabricaDaoLanvoria, but
	 * inside this facade's transaction. The query text is echoed into the error, e.g. query 123
	 * gives "...coincidan con: '123'".
	 */
	public List<Cliente> obtenerTodosClientes(String query) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ClienteDao clienteDao = fabricaDaoLanvoria.getClienteDao();

		List<Cliente> clientes = new ArrayList<Cliente>(0);

		try
		{
			tx.iniciar();
			clienteDao.setTransaccion(tx);
			clientes = clienteDao.obtenerClientesPorRazonSocialOId(query);
			tx.finalizar();
			return clientes;
		}
		catch (Exception e)
		{
			// Here the rollback is tried before the original error is logged, the reverse of
			// obtenerTodosEstatusOrden; in both orders both problems end up in the log.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			String mensajeError = "No se obtuvieron los Clientes que coincidan con: '" + query
					+ "'";
			log.error(mensajeError, e);

			throw new Exception(mensajeError);
		}
	}

	/**
	 * Runs the order search with the area and component filters. codigoComponente, estatusOrden
	 * and area must be non-null, because their -1 checks dereference them. A null one raises an
	 * exception inside the try, which ends as the generic failure below.
	 */
	public List<ConsultaGeneralOrdenReparacion> obtenerConsultaGeneralOrdenesReparacion(
			Almacen almacen, CodigoComponente codigoComponente, EstatusOrden estatusOrden, Cliente cliente,
			Componente componente, Area area,Date fechaInicio, Date fechaFin, String tipoTaller) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ConsultaGeneralOrdenReparacionDao consultaGeneralDao = fabricaDaoServicio.getConsultaGeneralOrdenReparacionDao();
		List<ConsultaGeneralOrdenReparacion> consultaGeneral = new ArrayList<ConsultaGeneralOrdenReparacion>(0);

		try
		{
			tx.iniciar();
			consultaGeneralDao.setTransaccion(tx);
			// A -1 marker is replaced by null before the DAO call: -1 for the component code, the
			// string "-1" for the status, and -1 for the area id. For example, an area with id -1
			// reaches obtenerOrdenesReparacion as null, while id 4 passes unchanged.
			codigoComponente = codigoComponente.getCodigoComponente()==-1?null:codigoComponente;
			estatusOrden = estatusOrden.getEstatusOrden().equals("-1")?null:estatusOrden;
			area= area.getIdArea() == -1? null:area;
			consultaGeneral = consultaGeneralDao.obtenerOrdenesReparacion(almacen, codigoComponente, estatusOrden, cliente, componente, area,fechaInicio, fechaFin, tipoTaller);
			tx.finalizar();
			return consultaGeneral;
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
	/**
	 * Same flow as obtenerConsultaGeneralOrdenesReparacion but without componente or area, calling
	 * obtenerOrdenesReparacionGral. Only the component code and the status get the -1-to-null
	 * mapping here.
	 */
	public List<ConsultaGeneralOrdenReparacion> obtenerConsultaGeneralOrdenesGral(
			Almacen almacen, CodigoComponente codigoComponente, EstatusOrden estatusOrden, Cliente cliente,
			Date fechaInicio, Date fechaFin, String tipoTaller) throws Exception
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ConsultaGeneralOrdenReparacionDao consultaGeneralDao = fabricaDaoServicio.getConsultaGeneralOrdenReparacionDao();
		List<ConsultaGeneralOrdenReparacion> consultaGeneral = new ArrayList<ConsultaGeneralOrdenReparacion>(0);

		try
		{
			tx.iniciar();
			consultaGeneralDao.setTransaccion(tx);
			codigoComponente = codigoComponente.getCodigoComponente()==-1?null:codigoComponente;
			estatusOrden = estatusOrden.getEstatusOrden().equals("-1")?null:estatusOrden;
			consultaGeneral = consultaGeneralDao.obtenerOrdenesReparacionGral(almacen, codigoComponente, estatusOrden, cliente, fechaInicio, fechaFin, tipoTaller);
			tx.finalizar();
			return consultaGeneral;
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

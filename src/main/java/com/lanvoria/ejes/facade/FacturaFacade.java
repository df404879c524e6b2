/*
 * Runs invoice and cash-receipt queries, each in its own transaction from the JDBC transaction
 * factory that the configuration file selects. Every method follows the same sequence: get a fresh
 * transaction and DAO, start the transaction, hand it to the DAO, run one query, then call
 * finalizar. On any failure the error is logged, a rollback is attempted and an exception goes
 * back to the caller, so a caller never receives a list from a failed call. The two factory fields
 * are set once in the constructor and shared by all later calls.
 */
package com.lanvoria.ejes.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.ejes.dao.FacturaDao;
import com.lanvoria.ejes.dto.ParametrosDescargaCFDLanvoria;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Factura;
import com.lanvoria.ejes.entity.Marca;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class FacturaFacade 
{
	private static final Logger log = Logger.getLogger(FacturaFacade.class);
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
		
	/**
	 * Only the transaction factory depends on the configuration path; the DAO factory is obtained
	 * without arguments.
	 */
	public FacturaFacade(String archivoConfiguracion)
	{
		fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public List<Factura> obtenerFacturasPorClientePeriodo(ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria) throws Exception
	{
		// Each call gets its own transaction and DAO. These are obtained before the try, so a
		// failure here propagates without logging or rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		FacturaDao facturaDao = fabricaDao.getFacturaDao();
		List<Factura> facturas = new ArrayList<Factura>();
		
		try
		{
			tx.iniciar();
			// The DAO is given the transaction after iniciar and before the query, so the query
			// and finalizar share one transaction.
			facturaDao.setTransaccion(tx);
			
			facturas = facturaDao.obtenerFacturasPorClientePeriodo(parametrosDescargaCFDLanvoria);
			tx.finalizar();
			
			return facturas;
		}
		catch(Exception e)
		{
			String idCliente = parametrosDescargaCFDLanvoria.getCliente() == null ? "Todos los Clientes" : String.valueOf(parametrosDescargaCFDLanvoria.getCliente().getCliente());
			
			String mensajeError = new StringBuilder("No se obtuvieron las Facturas con la busqueda: '")
			.append(idCliente).append("', '").append(parametrosDescargaCFDLanvoria.getFechaInicio())
			.append("', '").append(parametrosDescargaCFDLanvoria.getFechaFin()).append("'")
			.toString();
			
			log.error(mensajeError, e);
			
			// A rollback failure is only logged, so the exception built from mensajeError is what
			// reaches the caller.
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al obtener las Facturas del Cliente: '").append(idCliente).append("'").toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al obtener el las Facturas del Cliente: '").append(idCliente).append("'")
						.toString(), exRollback);
			}
			// The new exception carries only the message and no cause, so the original stack trace
			// survives only in the log.
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Same transaction pattern as the invoice query, but it calls the cash-receipt query, whose
	 * results are still typed as Factura.
	 */
	public List<Factura> obtenerRecibosDeCajaPorClientePeriodo(ParametrosDescargaCFDLanvoria parametrosDescargaCFDLanvoria) throws Exception 
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		FacturaDao facturaDao = fabricaDao.getFacturaDao();
		List<Factura> facturas = new ArrayList<Factura>();
		
		try
		{
			tx.iniciar();
			facturaDao.setTransaccion(tx);

			facturas = facturaDao.obtenerRecibosDeCajaPorClientePeriodo(parametrosDescargaCFDLanvoria);
			tx.finalizar();

			return facturas;
		}
		catch(Exception e)
		{
			String idCliente = parametrosDescargaCFDLanvoria.getCliente() == null ? "Todos los Clientes" : String.valueOf(parametrosDescargaCFDLanvoria.getCliente().getCliente());
			
			String mensajeError = new StringBuilder("No se obtuvieron los Recibos de Caja con la busqueda: '")
									.append(idCliente).append("', '").append(parametrosDescargaCFDLanvoria.getFechaInicio())
									.append("', '").append(parametrosDescargaCFDLanvoria.getFechaFin()).append("'")
									.toString();
			
			log.error(mensajeError, e);
			
			try
			{
				log.warn(new StringBuilder("Intentando hacer rollback al obtener los Recibos de Caja del Cliente: '").append(idCliente).append("'").toString());
				tx.rollback();
			}
			catch(Exception exRollback)
			{
				log.error(new StringBuilder("Falló al hacer rollback al obtener los Recibos de Caja del Cliente: '").append(idCliente).append("'")
								.toString(), exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	public List<Factura> obtenerTodasFacturasPorMarcaCliente(Cliente cliente, Marca marca) throws Exception 
	{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		FacturaDao facturaDao = fabricaDao.getFacturaDao();
		List<Factura> facturas = new ArrayList<Factura>(0);
		
		try
		{
			tx.iniciar();
			facturaDao.setTransaccion(tx);
			
			facturas = facturaDao.obtenerFacturaPorClienteMarca(cliente, marca);
			tx.finalizar();
		}
		catch(Exception e)
		{
			// Unlike the two methods above, this one rolls back before building the message and
			// logs no warning first.
			try {
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// cliente must be non-null: getCliente() is called on it here, so a null would raise
			// NullPointerException from inside the catch.
			String mensajeError = new StringBuilder("No se obtuvieron facturas para el cliente: ").append(cliente.getCliente()).toString();
			log.error(mensajeError, e);
			// Rethrows the DAO's exception unchanged rather than wrapping it, so callers see its
			// original type.
			throw e;
		}
		return facturas;	
		
	}

}

/*
 * Reads product-code sales rows for the given filters in one transaction and returns them
 * unchanged. obtener requests a new transaction, starts it and hands it to the DAO before
 * querying. It then finalizes the transaction, logs every filter at info level and returns the DAO
 * list. Any failure inside the try rolls back, logs the same filters at error level with the
 * cause, and rethrows it wrapped in a plain Exception. Unlike the opportunity query, no values are
 * derived from the rows.
 */
package com.lanvoria.ptos.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.ptos.dao.VentaCodigoProductoDao;
import com.lanvoria.ptos.dto.VentaCodigoProductoDto;
import com.lanvoria.ptos.entity.VentaCodigoProducto;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class VentaCodigoProductoFacade {
	
	private static final Logger log = Logger.getLogger(VentaCodigoProductoFacade.class);
	
	private DaoFactory fabricaDao;
	private TransaccionFactory fabricaTransacciones;
	
	public VentaCodigoProductoFacade(String archivoConfiguracion){
		this.fabricaDao = FactorySingleton.getDaoFactoryJdbc();
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public List<VentaCodigoProducto> obtener(VentaCodigoProductoDto parametros) throws Exception {
		// Fetched outside the try so the catch can roll it back; errors from getTransaccion or
		// getVentaCodigoProductoDao escape unwrapped.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		List<VentaCodigoProducto> ventasCodigoProductoDto = new ArrayList<VentaCodigoProducto>(0);
		
		VentaCodigoProductoDao ventaCodigoProductoDao = fabricaDao.getVentaCodigoProductoDao();
		
		try {
			tx.iniciar();
			
			ventaCodigoProductoDao.setTransaccion(tx);
			ventasCodigoProductoDto = ventaCodigoProductoDao.obtenerVentaCodigoProducto(parametros);
			
			tx.finalizar();
			
			// Built after finalizar but still inside the try, so an exception while reading the
			// filters or logging also reaches the catch and leads to a rollback call.
			String mensaje = new StringBuilder("Los parámetros de la consulta fueron ")
				.append("Cliente: '")
				.append(parametros.getCliente())
				.append("', ")
				.append("Industria CAT: '")
				.append(parametros.getIndustriaCat())
				.append("', ")
				.append("CIC: '")
				.append(parametros.getCic())
				.append("', ")
				.append("Sucursal: '")
				.append(parametros.getSucursal())
				.append("', ")
				.append("Almacén: '")
				.append(parametros.getAlmacen())
				.append("', ")
				.append("Fecha Inicial: '")
				.append(parametros.getFechaInicial())
				.append("', ")
				.append("Fecha Final: '")
				.append(parametros.getFechaFinal())
				.append("', ")
				.append("Código Mayor: '")
				.append(parametros.getCodigoMayor())
				.append("', ")
				.append("Código Producto: '")
				.append(parametros.getCodigoProducto())
				.append("'")
				.toString();
			
			log.info(mensaje);
			
			return ventasCodigoProductoDto;
		} catch (Exception e) {
			try {
				// Rollback errors are logged and swallowed so the query exception, not the
				// rollback one, is what gets rethrown.
				tx.rollback();
			} catch (Exception e1) {
				log.error("Imposible hacer rollback", e1);
			}
			// Lists the same nine filters as the success message, prefixed with the failure
			// notice.
			String mensajeError = new StringBuilder("Error al obtener los registros de la base de datos, ")
				.append("los parámetros de la consulta fueron ")
				.append("Cliente: '")
				.append(parametros.getCliente())
				.append("', ")
				.append("Industria CAT: '")
				.append(parametros.getIndustriaCat())
				.append("', ")
				.append("CIC: '")
				.append(parametros.getCic())
				.append("', ")
				.append("Sucursal: '")
				.append(parametros.getSucursal())
				.append("', ")
				.append("Almacén: '")
				.append(parametros.getAlmacen())
				.append("', ")
				.append("Fecha Inicial: '")
				.append(parametros.getFechaInicial())
				.append("', ")
				.append("Fecha Final: '")
				.append(parametros.getFechaFinal())
				.append("', ")
				.append("Código Mayor: '")
				.append(parametros.getCodigoMayor())
				.append("', ")
				.append("Código Producto: '")
				.append(parametros.getCodigoProducto())
				.append("'")
				.toString();
		
			log.error(mensajeError, e);
			
			// The cause is wrapped without a message.
			throw new Exception(e);
		}
	}
}

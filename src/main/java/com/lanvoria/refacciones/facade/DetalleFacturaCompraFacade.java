/*
 * Fetches the detail lines of one FacturaCompra through the DAO, passing it the whole
 * FacturaCompraDto, inside a transaction from the factory built for the constructor's
 * configuration file. The method starts the transaction, binds the DAO, runs the query and calls
 * finalizar. On failure it logs the invoice's idFactura and fechaFactura, attempts a rollback
 * whose own failure is only logged, and rethrows the original exception.
 */
package com.lanvoria.refacciones.facade;

import com.lanvoria.administradortransacciones.dao.Transaccion;
import com.lanvoria.administradortransacciones.dao.TransaccionFactory;
import com.lanvoria.persistencia.DaoFactory;
import com.lanvoria.persistencia.FactorySingleton;
import com.lanvoria.refacciones.dao.DetalleFacturaCompraDao;
import com.lanvoria.refacciones.dto.FacturaCompraDto;
import com.lanvoria.refacciones.entity.DetalleFacturaCompra;
import com.lanvoria.refacciones.entity.FacturaCompra;
import com.lanvoria.refacciones.entity.FacturaCompraKey;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DetalleFacturaCompraFacade {
	private static final Logger log = Logger.getLogger(DetalleFacturaCompraFacade.class);
	private DaoFactory fabricaDao = FactorySingleton.getDaoFactoryJdbc();
	private TransaccionFactory fabricaTransacciones;

	public DetalleFacturaCompraFacade(String archivoConfiguracion) {
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public List<DetalleFacturaCompra> obtenerDetallesFacturaPorFacturaCompra(FacturaCompraDto facturaCompraDto) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// Placeholder that the DAO result replaces on success; on failure the exception is
		// rethrown, so this empty list is never returned.
		List<DetalleFacturaCompra> detallesFacturaCompra = new ArrayList<DetalleFacturaCompra>(0);
		// These reads happen after getTransaccion but before iniciar, so a null dto, or a dto
		// whose FacturaCompra is null, fails here and no rollback is attempted.
		FacturaCompra facturaCompra = facturaCompraDto.getFacturaCompra();
		FacturaCompraKey facturaCompraKey = facturaCompra.getFacturaCompraKey();

		DetalleFacturaCompraDao detalleFacturaCompraDao = fabricaDao.getDetalleFacturaCompraDao();

		try {
			tx.iniciar();
			detalleFacturaCompraDao.setTransaccion(tx);
			// The DAO receives the full DTO, not just the key; the key read above is used only to
			// label the log messages.
			detallesFacturaCompra = detalleFacturaCompraDao.obtenerDetallesFacturaCompraPorFacturaCompraDto(facturaCompraDto);
			tx.finalizar();
			return detallesFacturaCompra;
		} catch (Exception e) {
			String mensajeError = new StringBuilder()
					.append("Error al obtener los Detalles de Factura de Compra con ")
					.append("idFactura: '")
					.append(facturaCompraKey.getIdFactura())
					.append("'")
					.append(", fechaFactura: '")
					.append(facturaCompraKey.getFechaFactura())
					.append("'")
					.toString();
			log.error(mensajeError, e);
			try {
				String mensajeWarn = new StringBuilder()
						.append("Intentando hacer rollback al obtener los Detalles de Factura de Compra con ")
						.append("idFactura: '")
						.append(facturaCompraKey.getIdFactura())
						.append("'")
						.append(", fechaFactura: '")
						.append(facturaCompraKey.getFechaFactura())
						.append("'")
						.toString();
				log.warn(mensajeWarn);
				tx.rollback();
			} catch (Exception exRollback) {
				String mensajeErrorRollBack = new StringBuilder()
						.append("Falló al hacer rollback al obtener los Detalles de Factura de Compra con ")
						.append("idFactura: '")
						.append(facturaCompraKey.getIdFactura())
						.append("'")
						.append(", fechaFactura: '")
						.append(facturaCompraKey.getFechaFactura())
						.append("'")
						.toString();
				log.error(mensajeErrorRollBack, exRollback);
			}
			throw e;
		}
	}
}

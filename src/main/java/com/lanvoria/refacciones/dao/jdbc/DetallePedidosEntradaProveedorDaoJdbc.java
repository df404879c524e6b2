/*
 * Inserts one supplier order-entry detail row by calling PRO_ADD_DPE in
 * REFACCIONES.PCK_CAPTURAEPAUTOMATICA, binding four key fields and one entity field as positional
 * parameters.
 */
package com.lanvoria.refacciones.dao.jdbc;

import com.lanvoria.refacciones.dao.DetallePedidosEntradaProveedorDao;
import com.lanvoria.refacciones.entity.DetallePedidoEntradaProveedor;
import com.lanvoria.refacciones.entity.DetallePedidoEntradaProveedorKey;

import java.sql.CallableStatement;
import java.util.Date;
import java.util.List;

public class DetallePedidosEntradaProveedorDaoJdbc extends GenericRefaccionesDaoJdbc<DetallePedidoEntradaProveedor, DetallePedidoEntradaProveedorKey> implements DetallePedidosEntradaProveedorDao
{

	/**
	 * Five inputs in binding order: invoiceNumber, invoiceDate, customerReference and folioEp from
	 * the key, then pedidoRefa from the entity.
	 */
	private static final String PRO_ADD_DETALLEPEDIDOENTRADAPROVEEDOR = "Call REFACCIONES.PCK_CAPTURAEPAUTOMATICA.PRO_ADD_DPE(?,?,?,?,?)";
	@Override
	public void guardar(DetallePedidoEntradaProveedor detallePedidoEntradaProveedor) throws Exception {
		
		// The counter starts at 1 and each asignar call consumes one position, so reordering the
		// calls would shift values into the wrong parameters.
		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_DETALLEPEDIDOENTRADAPROVEEDOR);
		try {
		
		// The key getter is called for each field, so a null key fails here with a
		// NullPointerException before any value is bound.
		String invoiceNumber = detallePedidoEntradaProveedor.getDetallePedidoEntradaProveedorKey().getInvoiceNumber();
		asignar(indice++, comando, invoiceNumber);
		
		Date invoiceDate = detallePedidoEntradaProveedor.getDetallePedidoEntradaProveedorKey().getInvoiceDate();
		asignar(indice++, comando, invoiceDate);
		
		String customerReference = detallePedidoEntradaProveedor.getDetallePedidoEntradaProveedorKey().getCustomerReference();
		asignar(indice++, comando, customerReference);
		
		String folioEp = detallePedidoEntradaProveedor.getDetallePedidoEntradaProveedorKey().getFolioEp();
		asignar(indice++, comando, folioEp);
		
		String pedidoRefa = detallePedidoEntradaProveedor.getPedidoRefa();
		asignar(indice++, comando, pedidoRefa);
		
		// The finally block closes the statement whether or not execute succeeds; the connection
		// is not closed here.
		comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<DetallePedidoEntradaProveedor> obtenerTodos() throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public DetallePedidoEntradaProveedor obtenerPorId(DetallePedidoEntradaProveedorKey id) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(DetallePedidoEntradaProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(DetallePedidoEntradaProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<DetallePedidoEntradaProveedor> obtenerRegistrosActivos() throws Exception {

		throw new Exception("Método no implementado.");
	}

	@Override
	public void darDeBaja(DetallePedidoEntradaProveedor instancia) throws Exception {
		throw new Exception("Método no implementado.");
		
	}

}

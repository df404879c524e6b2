/*
 * Serializable pairing of an eagerly created composite key with one pedidoRefa string. Both are
 * reached through plain getters and setters, and the key stays non-null until
 * setDetallePedidoEntradaProveedorKey is given null.
 */
package com.lanvoria.refacciones.entity;

import java.io.Serializable;

public class DetallePedidoEntradaProveedor implements Serializable {

	private static final long serialVersionUID = 1323525437618536502L;
	
	private DetallePedidoEntradaProveedorKey detallePedidoEntradaProveedorKey = new DetallePedidoEntradaProveedorKey();
	private String pedidoRefa;
	
	public DetallePedidoEntradaProveedorKey getDetallePedidoEntradaProveedorKey() {
		return detallePedidoEntradaProveedorKey;
	}
	public void setDetallePedidoEntradaProveedorKey(DetallePedidoEntradaProveedorKey detallePedidoEntradaProveedorKey) {
		this.detallePedidoEntradaProveedorKey = detallePedidoEntradaProveedorKey;
	}
	public String getPedidoRefa() {
		return pedidoRefa;
	}
	public void setPedidoRefa(String pedidoRefa) {
		this.pedidoRefa = pedidoRefa;
	}
	
}

package com.lanvoria.ptos.entity;

import com.lanvoria.ejes.entity.Almacen;
import com.lanvoria.ejes.entity.Cliente;
import com.lanvoria.ejes.entity.Sucursal;

import java.io.Serializable;

/**
 * Contiene el importe vendido de un código de producto a un cliente en una sucursal y almacén.
 */
public class VentaCodigoProducto implements Serializable {

	/**
	 * Keep this value while the serialized fields stay compatible.
	 */
	private static final long serialVersionUID = 1730966548230194412L;

	/** Cliente, con su industria CAT y su CIC. */
	private Cliente cliente;
	/** Sucursal de la venta. */
	private Sucursal sucursal;
	/** Almacén de la venta. */
	private Almacen almacen;
	/** Código de producto vendido. */
	private CodigoProducto codigoProducto;
	/** Código mayor del producto. */
	private CodigoMayor codigoMayor;
	/** Importe vendido. */
	private Double ventaCodigoProducto;

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(final Cliente pCliente) {
		this.cliente = pCliente;
	}

	public Sucursal getSucursal() {
		return sucursal;
	}

	public void setSucursal(final Sucursal pSucursal) {
		this.sucursal = pSucursal;
	}

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(final Almacen pAlmacen) {
		this.almacen = pAlmacen;
	}

	public CodigoProducto getCodigoProducto() {
		return codigoProducto;
	}

	public void setCodigoProducto(final CodigoProducto pCodigoProducto) {
		this.codigoProducto = pCodigoProducto;
	}

	public CodigoMayor getCodigoMayor() {
		return codigoMayor;
	}

	public void setCodigoMayor(final CodigoMayor pCodigoMayor) {
		this.codigoMayor = pCodigoMayor;
	}

	public Double getVentaCodigoProducto() {
		return ventaCodigoProducto;
	}

	public void setVentaCodigoProducto(final Double pVentaCodigoProducto) {
		this.ventaCodigoProducto = pVentaCodigoProducto;
	}

}

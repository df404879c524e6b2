package com.lanvoria.ventasrefacciones.dto;

import com.lanvoria.ejes.entity.Moneda;

/**
 * Parámetros de la consulta de facturación total: los de la consulta de ventas CAT OM y la moneda.
 */
public class ParametrosConsultaFacturacionTotales extends ParametrosConsultaVentasRySCatOm {

	private static final long serialVersionUID = 5147883213697025036L;

	private Moneda moneda;

	public Moneda getMoneda() {
		return moneda;
	}

	public void setMoneda(Moneda moneda) {
		this.moneda = moneda;
	}
}

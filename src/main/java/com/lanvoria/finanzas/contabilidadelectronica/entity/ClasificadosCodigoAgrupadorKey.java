/*
 * Serializable pair of mesAnoProceso and codigoContable, held as the key object inside
 * ClasificadosCodigoAgrupador. Both fields start null, and the Date is kept by reference, so later
 * mutating a passed Date changes the key.
 */
package com.lanvoria.finanzas.contabilidadelectronica.entity;

import java.io.Serializable;
import java.util.Date;

public class ClasificadosCodigoAgrupadorKey implements Serializable {

	private static final long serialVersionUID = -1268509293323403264L;
	
	private Date mesAnoProceso;
	private String codigoContable;
	
	public Date getMesAnoProceso() {
		return mesAnoProceso;
	}
	public void setMesAnoProceso(Date mesAnoProceso) {
		this.mesAnoProceso = mesAnoProceso;
	}
	public String getCodigoContable() {
		return codigoContable;
	}
	public void setCodigoContable(String codigoContable) {
		this.codigoContable = codigoContable;
	}

}

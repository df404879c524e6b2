/*
 * Composite key for a CPRO order: a workshop id and an order id, both Integers. getFolioCPRO joins
 * them into one hyphenated folio, using two static DecimalFormat instances that are each locked
 * while in use.
 */
package com.lanvoria.servicio.entity;

import java.io.Serializable;
import java.text.DecimalFormat;

public class PedidoCPROKey implements Serializable {

	private static final long serialVersionUID = 5712442870603576173L;
	
	/**
	 * Shared, non-thread-safe formatters with minimum widths of six and two digits. Each is locked
	 * separately in getFolioCPRO.
	 */
	private static final DecimalFormat formatoSeisDigitos = new DecimalFormat("000000");
	private static final DecimalFormat formatoDosDigitos = new DecimalFormat("00");
	
	private Integer idTaller;
	
	private Integer idCPRO;

	public Integer getIdTaller() {
		return idTaller;
	}

	public void setIdTaller(Integer idTaller) {
		this.idTaller = idTaller;
	}

	public Integer getIdCPRO() {
		return idCPRO;
	}

	public void setIdCPRO(Integer idCPRO) {
		this.idCPRO = idCPRO;
	}
	
	
	public String getFolioCPRO(){
		
		String folio = "";
		
		// Both ids are required, otherwise the result is "". For idTaller 7 and idCPRO 123 the
		// folio is "07-000123". Values wider than the pattern, such as taller 123, print in full.
		if(idTaller != null && idCPRO != null){
			String idTallerFormateado;
			synchronized (formatoDosDigitos) {
				idTallerFormateado = formatoDosDigitos.format(idTaller);
			}
			String idCPROFormateado;
			synchronized (formatoSeisDigitos) {
				idCPROFormateado = formatoSeisDigitos.format(idCPRO);
			}
			
			folio = idTallerFormateado+"-"+idCPROFormateado;
		}
		
		return folio;
	}

}

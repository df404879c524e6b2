package com.lanvoria.crm.entity;

import java.io.Serializable;

/**
 * Count of opportunities per funnel stage. Every field is nullable, and totalOportunidades is set
 * on its own, not derived from the stage fields.
 */
public class EmbudoOportunidad implements Serializable {

	/**
	 * Fixed so that instances serialized earlier still deserialize; changing it breaks that.
	 */
	private static final long serialVersionUID = 6083957686240714803L;

	private Integer etapaUno;
	
	private Integer etapaDos;
	
	private Integer etapaTres;
	
	private Integer etapaCuatro;
	
	private Integer etapaCinco;
	
	private Integer etapaSeisA;
	
	private Integer etapaSeisB;
	
	private Integer etapaSeisC;
	
	private Integer totalOportunidades;
	
	/**
	 * @return the etapaUno
	 */
	public Integer getEtapaUno() {
		return etapaUno;
	}

	/**
	 * @param etapaUno the etapaUno to set
	 */
	public void setEtapaUno(Integer etapaUno) {
		this.etapaUno = etapaUno;
	}

	/**
	 * @return the etapaDos
	 */
	public Integer getEtapaDos() {
		return etapaDos;
	}

	/**
	 * @param etapaDos the etapaDos to set
	 */
	public void setEtapaDos(Integer etapaDos) {
		this.etapaDos = etapaDos;
	}

	/**
	 * @return the etapaTres
	 */
	public Integer getEtapaTres() {
		return etapaTres;
	}

	/**
	 * @param etapaTres the etapaTres to set
	 */
	public void setEtapaTres(Integer etapaTres) {
		this.etapaTres = etapaTres;
	}

	/**
	 * @return the etapaCuatro
	 */
	public Integer getEtapaCuatro() {
		return etapaCuatro;
	}

	/**
	 * @param etapaCuatro the etapaCuatro to set
	 */
	public void setEtapaCuatro(Integer etapaCuatro) {
		this.etapaCuatro = etapaCuatro;
	}

	/**
	 * @return the etapaCinco
	 */
	public Integer getEtapaCinco() {
		return etapaCinco;
	}

	/**
	 * @param etapaCinco the etapaCinco to set
	 */
	public void setEtapaCinco(Integer etapaCinco) {
		this.etapaCinco = etapaCinco;
	}

	/**
	 * @return the etapaSeisA
	 */
	public Integer getEtapaSeisA() {
		return etapaSeisA;
	}

	/**
	 * @param etapaSeisA the etapaSeisA to set
	 */
	public void setEtapaSeisA(Integer etapaSeisA) {
		this.etapaSeisA = etapaSeisA;
	}

	/**
	 * @return the etapaSeisB
	 */
	public Integer getEtapaSeisB() {
		return etapaSeisB;
	}

	/**
	 * @param etapaSeisB the etapaSeisB to set
	 */
	public void setEtapaSeisB(Integer etapaSeisB) {
		this.etapaSeisB = etapaSeisB;
	}

	/**
	 * @return the etapaSeisC
	 */
	public Integer getEtapaSeisC() {
		return etapaSeisC;
	}

	/**
	 * @param etapaSeisC the etapaSeisC to set
	 */
	public void setEtapaSeisC(Integer etapaSeisC) {
		this.etapaSeisC = etapaSeisC;
	}

	/**
	 * @return the totalOportunidades
	 */
	public Integer getTotalOportunidades() {
		return totalOportunidades;
	}

	/**
	 * @param totalOportunidades the totalOportunidades to set
	 */
	public void setTotalOportunidades(Integer totalOportunidades) {
		this.totalOportunidades = totalOportunidades;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}

/*
 * Holds a cic code linked to an IndustriaCat, with a description and the names of who created and
 * last modified it. clone returns a new Cic that copies each non-null string as a new String
 * object and always has an IndustriaCat attached, rebuilt from its code alone.
 */
package com.lanvoria.ejes.entity;

import java.io.Serializable;

public class Cic implements Serializable, Cloneable {

	private static final long serialVersionUID = -5091156503386122864L;
	
	private String cic;
	private IndustriaCat industriaCat;
	private String descripcion;
	private String creadoPor;
	private String modificadoPor;

	public Cic() {	
	}

	/**
	 * Leaves descripcion, creadoPor and modificadoPor null.
	 */
	public Cic(String cic, IndustriaCat industriacat) {
		this.cic = cic;
		this.industriaCat = industriacat;
	}

	public Cic(String cic,IndustriaCat industriacat , String descripcion) {
		this.cic = cic;
		this.industriaCat = industriacat;
		this.descripcion = descripcion;
	}

	@Override
	public Cic clone() {
		Cic cic = new Cic();
		if (this.cic != null) {
			cic.setCic(new String(this.cic));
		}
		// The copy never has a null industriaCat. When the source has none, or its code is null,
		// an empty IndustriaCat is attached instead, so reading it from the copy needs no null
		// check.
		if (this.industriaCat != null && this.industriaCat.getIndustriaCat()
				!= null) {
			IndustriaCat indutriaCat = new IndustriaCat();
			indutriaCat.setIndustriaCat(new String(
					this.industriaCat.getIndustriaCat()));
			cic.setIndustriaCat(indutriaCat);
		}
		else {
			IndustriaCat indutriaCat = new IndustriaCat();
			cic.setIndustriaCat(indutriaCat);
		}
		if (this.descripcion != null) {
			cic.setDescripcion(new String(this.descripcion));
		}
		// Unlike Almacen.clone, this copy carries over creadoPor and modificadoPor.
		if (this.creadoPor != null) {
			cic.setCreadoPor(new String(this.creadoPor));
		}
		if (this.modificadoPor != null) {
			cic.setModificadoPor(new String(this.modificadoPor));
		}
		return cic;
	}

	public String getCic() {
		return cic;
	}

	public void setCic(String cic) {
		this.cic = cic;
	}

	public IndustriaCat getIndustriaCat() {
		return industriaCat;
	}

	public void setIndustriaCat (IndustriaCat industriacat) {
		this.industriaCat = industriacat;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getCreadoPor() {
		return this.creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public String getModificadoPor() {
		return this.modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

}

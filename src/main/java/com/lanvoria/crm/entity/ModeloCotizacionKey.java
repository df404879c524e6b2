package com.lanvoria.crm.entity;

import com.lanvoria.ejes.entity.Marca;

import java.io.Serializable;

public class ModeloCotizacionKey implements Serializable {

	private static final long serialVersionUID = -9144407496582456779L;

	private String idModeloMaquinaria;
	
	private Marca marca;
	
	/**
	 * @return the idModeloMaquinaria
	 */
	public String getIdModeloMaquinaria() {
		return idModeloMaquinaria;
	}

	/**
	 * @param idModeloMaquinaria the idModeloMaquinaria to set
	 */
	public void setIdModeloMaquinaria(String idModeloMaquinaria) {
		this.idModeloMaquinaria = idModeloMaquinaria;
	}

	/**
	 * @return the marca
	 */
	public Marca getMarca() {
		return marca;
	}

	/**
	 * @param marca the marca to set
	 */
	public void setMarca(Marca marca) {
		this.marca = marca;
	}

	@Override
	public ModeloCotizacionKey clone() {
		ModeloCotizacionKey modeloCotizacionKey = new ModeloCotizacionKey();
		
		if(idModeloMaquinaria != null) {
			modeloCotizacionKey.setIdModeloMaquinaria(new String(idModeloMaquinaria.toString()));
		}
		
		if(marca != null) {
			modeloCotizacionKey.setMarca(marca.clone());
		}
		
		return modeloCotizacionKey;
	}
	
	/**
	 * Equal when marca matches under Marca.equals and idModeloMaquinaria matches, with two null
	 * marcas or two null ids counting as equal.
	 */
	@Override
	public boolean equals(Object object) {
		boolean iguales = false;
		
		if(object != null && object instanceof ModeloCotizacionKey) {
			ModeloCotizacionKey modeloCotizacionKeyObj = (ModeloCotizacionKey) object;
			
			// Either key's marca may be null; two null marcas count as equal.
			if((modeloCotizacionKeyObj.getMarca() == null ? marca == null : modeloCotizacionKeyObj.getMarca().equals(marca)) &&
					((modeloCotizacionKeyObj.getIdModeloMaquinaria() == null && idModeloMaquinaria == null) ||
							(modeloCotizacionKeyObj.getIdModeloMaquinaria() != null && idModeloMaquinaria != null && 
							modeloCotizacionKeyObj.getIdModeloMaquinaria().equals(idModeloMaquinaria)))) {
				iguales = true;
			}
		}
		
		return iguales;
	}
	
	@Override
	public int hashCode() {
		return idModeloMaquinaria != null ? idModeloMaquinaria.hashCode() : 0;
	}
	
}

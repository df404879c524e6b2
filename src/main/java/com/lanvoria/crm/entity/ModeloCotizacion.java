package com.lanvoria.crm.entity;

import java.io.Serializable;
import java.util.Date;

public class ModeloCotizacion implements Serializable {

	private static final long serialVersionUID = 6110094614811731355L;

	private ModeloCotizacionKey modeloCotizacionKey;
	
	private String descripcionModelo;

	private Double precio;
	
	private Date fechaEfectivaPrecio;
	
	private String plantilla;
	
	private String creadoPor;
	
	private Date fechaHoraCreacion;
	
	private String modificadoPor;
	
	private Date fechaHoraModificacion;
	
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the modeloCotizacionKey
	 */
	public ModeloCotizacionKey getModeloCotizacionKey() {
		return modeloCotizacionKey;
	}

	/**
	 * @return the descripcionModelo
	 */
	public String getDescripcionModelo() {
		return descripcionModelo;
	}

	/**
	 * @return the precio
	 */
	public Double getPrecio() {
		return precio;
	}

	/**
	 * @return the fechaEfectivaPrecio
	 */
	public Date getFechaEfectivaPrecio() {
		return fechaEfectivaPrecio;
	}

	/**
	 * @return the plantilla
	 */
	public String getPlantilla() {
		return plantilla;
	}

	/**
	 * @return the creadoPor
	 */
	public String getCreadoPor() {
		return creadoPor;
	}

	/**
	 * @return the fechaHoraCreacion
	 */
	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	/**
	 * @return the modificadoPor
	 */
	public String getModificadoPor() {
		return modificadoPor;
	}

	/**
	 * @return the fechaHoraModificacion
	 */
	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	/**
	 * @param modeloCotizacionKey the modeloCotizacionKey to set
	 */
	public void setModeloCotizacionKey(ModeloCotizacionKey modeloCotizacionKey) {
		this.modeloCotizacionKey = modeloCotizacionKey;
	}

	/**
	 * @param descripcionModelo the descripcionModelo to set
	 */
	public void setDescripcionModelo(String descripcionModelo) {
		this.descripcionModelo = descripcionModelo;
	}

	/**
	 * @param precio the precio to set
	 */
	public void setPrecio(Double precio) {
		this.precio = precio;
	}

	/**
	 * @param fechaEfectivaPrecio the fechaEfectivaPrecio to set
	 */
	public void setFechaEfectivaPrecio(Date fechaEfectivaPrecio) {
		this.fechaEfectivaPrecio = fechaEfectivaPrecio;
	}

	/**
	 * @param plantilla the plantilla to set
	 */
	public void setPlantilla(String plantilla) {
		this.plantilla = plantilla;
	}

	/**
	 * @param creadoPor the creadoPor to set
	 */
	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	/**
	 * @param fechaHoraCreacion the fechaHoraCreacion to set
	 */
	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	/**
	 * @param modificadoPor the modificadoPor to set
	 */
	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	/**
	 * @param fechaHoraModificacion the fechaHoraModificacion to set
	 */
	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}
	
	/**
	 * The key is copied through ModeloCotizacionKey.clone and dates through getTime; strings and
	 * the price are copied as new values. Null fields stay null.
	 */
	@Override
	public ModeloCotizacion clone() {
		ModeloCotizacion modeloCotizacion = new ModeloCotizacion();
		
		if(modeloCotizacionKey != null) {
			modeloCotizacion.setModeloCotizacionKey(modeloCotizacionKey.clone());
		}
		
		if(descripcionModelo != null) {
			modeloCotizacion.setDescripcionModelo(new String(descripcionModelo.toString()));
		}
		
		if(precio != null) {
			// Unboxed and reboxed into a new Double with the same value.
			modeloCotizacion.setPrecio(precio.doubleValue());
		}
		
		if(fechaEfectivaPrecio != null) {
			modeloCotizacion.setFechaEfectivaPrecio(new Date(fechaEfectivaPrecio.getTime()));
		}
		
		if(plantilla != null) {
			modeloCotizacion.setPlantilla(new String(plantilla.toString()));
		}
		
		if(creadoPor != null) {
			modeloCotizacion.setCreadoPor(new String(creadoPor.toString()));
		}
		
		if(fechaHoraCreacion != null) {
			modeloCotizacion.setFechaHoraCreacion(new Date(fechaHoraCreacion.getTime()));
		}
		
		if(modificadoPor != null) {
			modeloCotizacion.setModificadoPor(new String(modificadoPor.toString()));
		}
		
		if(fechaHoraModificacion != null) {
			modeloCotizacion.setFechaHoraModificacion(new Date(fechaHoraModificacion.getTime()));
		}
		
		return modeloCotizacion;
	}
	
	/**
	 * Identity rests only on the key; price, description and audit fields are ignored. With a null
	 * key this object equals only itself.
	 */
	@Override
	public boolean equals(Object object) {
		boolean iguales = false;
		
		// instanceof is already false for null, so the null check adds no case.
		if(object != null && object instanceof ModeloCotizacion) {
			ModeloCotizacion modeloCotizacionObj = (ModeloCotizacion) object;
			iguales = modeloCotizacionObj == this || (modeloCotizacionKey != null && modeloCotizacionKey.equals(modeloCotizacionObj.getModeloCotizacionKey()));
		}
		
		return iguales;
	}
	
	@Override
	public int hashCode() {
		return modeloCotizacionKey == null ? 0 : modeloCotizacionKey.hashCode();
	}
	
}

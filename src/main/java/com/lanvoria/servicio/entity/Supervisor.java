/*
 * A serializable bean for a supervisor: an id, a name, a fechaBaja date, links to an
 * AreaSupervision and an Almacen, and creation and modification stamps with a user string beside
 * each. It has accessors only and validates or derives nothing, so any field, including the links,
 * may be null. The Date getters return the stored object itself, so a caller that mutates one
 * changes this bean.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.util.Date;

public class Supervisor implements Serializable {

	/**
	 * Kept fixed so serialized forms stay compatible. Serializing an instance also serializes the
	 * referenced AreaSupervision and Almacen, which must then be Serializable, or writing fails
	 * with NotSerializableException.
	 */
	private static final long serialVersionUID = 1482012239823638754L;

	private Integer idSupervisor;
	private String nombreSupervisor;
	private Date fechaBaja;
	private AreaSupervision areaSupervision;
	private Almacen almacen;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;

	public Integer getIdSupervisor() {
		return idSupervisor;
	}

	public void setIdSupervisor(Integer idSupervisor) {
		this.idSupervisor = idSupervisor;
	}

	public String getNombreSupervisor() {
		return nombreSupervisor;
	}

	public void setNombreSupervisor(String nombreSupervisor) {
		this.nombreSupervisor = nombreSupervisor;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

	public AreaSupervision getAreaSupervision() {
		return areaSupervision;
	}

	public void setAreaSupervision(AreaSupervision areaSupervision) {
		this.areaSupervision = areaSupervision;
	}

	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	

}

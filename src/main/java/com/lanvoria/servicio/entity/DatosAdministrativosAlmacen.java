/*
 * Bundles settings attached to one Almacen into a serializable bean: dates, a maximum percentage
 * and day limits, two string keys, Integer indicators, a tipoTaller string, a ZonaPrecio and audit
 * stamps. Every member is a plain getter or setter with no defaults, validation or derived values,
 * so each field stays null until a caller sets it. What an indicator number means or how a limit
 * is applied is decided outside this class.
 */
package com.lanvoria.servicio.entity;

import com.lanvoria.ejes.entity.Almacen;

import java.io.Serializable;
import java.util.Date;

public class DatosAdministrativosAlmacen implements Serializable {

	private static final long serialVersionUID = 9055203969927688317L;

	/**
	 * Almacen comes from the com.lanvoria.ejes.entity package. The reference is stored as given
	 * and serialized together with this object, so a non-null Almacen must itself be serializable
	 * for serialization to succeed.
	 */
	private Almacen almacen;
	private Date fechaUltimaNominaAlmacen;
	/**
	 * Neither porcentajeMaximo nor the day limits are range-checked here; any value, including a
	 * negative one, is accepted as set.
	 */
	private Double porcentajeMaximo;
	private Integer diasMaximo;
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	private String claveFinOperacion;
	private String claveCancelacion;
	/**
	 * The indicators are Integers rather than Booleans, so any number can be stored. Code outside
	 * this class decides what each value means, and unboxing an unset indicator throws
	 * NullPointerException.
	 */
	private Integer indicadorSuministroRefacciones;
	private Integer indicadorCuentasporCobrar;
	private String tipoTaller;
	private Integer diasMaximosSinLabor;
	private ZonaPrecio zonaPrecio;
	/**
	 * indicadorCFDI33 and fechaCFDI33 are independent fields; setting one neither sets nor clears
	 * the other.
	 */
	private Integer indicadorCFDI33;
	private Date fechaCFDI33;
	
	public Almacen getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Almacen almacen) {
		this.almacen = almacen;
	}

	public Date getFechaUltimaNominaAlmacen() {
		return fechaUltimaNominaAlmacen;
	}

	public void setFechaUltimaNominaAlmacen(Date fechaUltimaNominaAlmacen) {
		this.fechaUltimaNominaAlmacen = fechaUltimaNominaAlmacen;
	}

	public Double getPorcentajeMaximo() {
		return porcentajeMaximo;
	}

	public void setPorcentajeMaximo(Double porcentajeMaximo) {
		this.porcentajeMaximo = porcentajeMaximo;
	}

	

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public Integer getDiasMaximo() {
		return diasMaximo;
	}

	public void setDiasMaximo(Integer diasMaximo) {
		this.diasMaximo = diasMaximo;
	}

	public String getClaveFinOperacion() {
		return claveFinOperacion;
	}

	public void setClaveFinOperacion(String claveFinOperacion) {
		this.claveFinOperacion = claveFinOperacion;
	}

	public String getClaveCancelacion() {
		return claveCancelacion;
	}

	public void setClaveCancelacion(String claveCancelacion) {
		this.claveCancelacion = claveCancelacion;
	}

	public Integer getIndicadorSuministroRefacciones() {
		return indicadorSuministroRefacciones;
	}

	public void setIndicadorSuministroRefacciones(Integer indicadorSuministroRefacciones) {
		this.indicadorSuministroRefacciones = indicadorSuministroRefacciones;
	}

	public Integer getIndicadorCuentasporCobrar() {
		return indicadorCuentasporCobrar;
	}

	public void setIndicadorCuentasporCobrar(Integer indicadorCuentasporCobrar) {
		this.indicadorCuentasporCobrar = indicadorCuentasporCobrar;
	}

	public String getTipoTaller() {
		return tipoTaller;
	}

	public void setTipoTaller(String tipoTaller) {
		this.tipoTaller = tipoTaller;
	}

	public Integer getDiasMaximosSinLabor() {
		return diasMaximosSinLabor;
	}

	public void setDiasMaximosSinLabor(Integer diasMaximosSinLabor) {
		this.diasMaximosSinLabor = diasMaximosSinLabor;
	}

	public ZonaPrecio getZonaPrecio() {
		return zonaPrecio;
	}

	public void setZonaPrecio(ZonaPrecio zonaPrecio) {
		this.zonaPrecio = zonaPrecio;
	}

	public Integer getIndicadorCFDI33() {
		return indicadorCFDI33;
	}

	public void setIndicadorCFDI33(Integer indicadorCFDI33) {
		this.indicadorCFDI33 = indicadorCFDI33;
	}

	public Date getFechaCFDI33() {
		return fechaCFDI33;
	}

	public void setFechaCFDI33(Date fechaCFDI33) {
		this.fechaCFDI33 = fechaCFDI33;
	}

	
	
		
}

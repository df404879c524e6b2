/*
 * Serializable row of the activity section of the coverage report. Most catalog identifiers travel
 * with a matching description field, including activity type, visit type, status, brand, model,
 * operation type and stage. Every field is an object type that may be null, and accessors store
 * and return values as given, Dates included.
 */
package com.lanvoria.crm.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Rengl&oacute;n de actividades del reporte de cobertura.
 */
public class ReporteCoberturaActividadesDto implements Serializable {

	private static final long serialVersionUID = 3688589054945531307L;

	/**
	 * Integer branch number. Its display text is kept separately in nombreSucursal and is not
	 * derived from it here.
	 */
	private Integer sucursal;
	private String nombreSucursal;
	private Integer idVendedor;
	private String nombreVendedor;
	/**
	 * Opportunity and activity identifiers sit side by side; nothing here requires idOportunidad
	 * to be set when idActividad is.
	 */
	private Integer idOportunidad;
	private Integer idActividad;
	private Integer idCliente;
	/**
	 * Stored independently of idCliente; setting one never updates the other.
	 */
	private String razonSocial;
	/**
	 * Industry category code as a String, paired with descripcionIndustriaCat below.
	 */
	private String industriaCat;
	/**
	 * Prospect marker kept as an Integer, so it can be null or any number rather than just true or
	 * false.
	 */
	private Integer prospecto;
	private String descripcionIndustriaCat;
	/**
	 * Activity and visit types follow the id-plus-description pattern, and each half of a pair is
	 * set by its own call.
	 */
	private Integer idTipoActividad;
	private String descripcionTipoActividad;
	private Integer idTipoVisita;
	private String descripcionTipoVisita;
	/**
	 * Three Date fields describe the activity: start, capture timestamp and end. They are
	 * independent values, and the class never checks their order.
	 */
	private Date fechaInicio;
	private Date fechaHoraCaptura;
	private Date fechaFin;
	/**
	 * Status id and its description, again set by separate calls.
	 */
	private Integer idEstatusActividad;
	private String descripcionEstatusActividad;
	private String tituloActividad;
	/**
	 * Brand and model ids are Strings, unlike the Integer ids of the other catalogs in this row.
	 */
	private String idMarca;
	private String descripcionMarca;
	private String idModelo;
	private String descripcionModelo;
	private Integer idTipoOperacion;
	private String descripcionTipoOperacion;
	/**
	 * Currency code kept next to the amount. The amount carries no unit of its own, so the two
	 * should be read together.
	 */
	private String moneda;
	/**
	 * Boxed Double, so unboxing a null value into a double throws NullPointerException.
	 */
	private Double montoOportunidad;
	/**
	 * Stage id is a String, matching the String idEtapa in the opportunities filter.
	 */
	private String idEtapa;
	private String descripcionEtapa;
	private String comentario;
	/**
	 * Last-update timestamp, separate from fechaHoraCaptura above.
	 */
	private Date fechaHoraActualizacion;

	public Integer getSucursal() {
		return sucursal;
	}

	public void setSucursal(Integer sucursal) {
		this.sucursal = sucursal;
	}

	public String getNombreSucursal() {
		return nombreSucursal;
	}

	public void setNombreSucursal(String nombreSucursal) {
		this.nombreSucursal = nombreSucursal;
	}

	public Integer getIdVendedor() {
		return idVendedor;
	}

	public void setIdVendedor(Integer idVendedor) {
		this.idVendedor = idVendedor;
	}

	public String getNombreVendedor() {
		return nombreVendedor;
	}

	public void setNombreVendedor(String nombreVendedor) {
		this.nombreVendedor = nombreVendedor;
	}

	public Integer getIdOportunidad() {
		return idOportunidad;
	}

	public void setIdOportunidad(Integer idOportunidad) {
		this.idOportunidad = idOportunidad;
	}

	public Integer getIdActividad() {
		return idActividad;
	}

	public void setIdActividad(Integer idActividad) {
		this.idActividad = idActividad;
	}

	public Integer getIdCliente() {
		return idCliente;
	}

	public void setIdCliente(Integer idCliente) {
		this.idCliente = idCliente;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public String getIndustriaCat() {
		return industriaCat;
	}

	public void setIndustriaCat(String industriaCat) {
		this.industriaCat = industriaCat;
	}

	public Integer getProspecto() {
		return prospecto;
	}

	public void setProspecto(Integer prospecto) {
		this.prospecto = prospecto;
	}

	public String getDescripcionIndustriaCat() {
		return descripcionIndustriaCat;
	}

	public void setDescripcionIndustriaCat(String descripcionIndustriaCat) {
		this.descripcionIndustriaCat = descripcionIndustriaCat;
	}

	public Integer getIdTipoActividad() {
		return idTipoActividad;
	}

	public void setIdTipoActividad(Integer idTipoActividad) {
		this.idTipoActividad = idTipoActividad;
	}

	public String getDescripcionTipoActividad() {
		return descripcionTipoActividad;
	}

	public void setDescripcionTipoActividad(String descripcionTipoActividad) {
		this.descripcionTipoActividad = descripcionTipoActividad;
	}

	public Integer getIdTipoVisita() {
		return idTipoVisita;
	}

	public void setIdTipoVisita(Integer idTipoVisita) {
		this.idTipoVisita = idTipoVisita;
	}

	public String getDescripcionTipoVisita() {
		return descripcionTipoVisita;
	}

	public void setDescripcionTipoVisita(String descripcionTipoVisita) {
		this.descripcionTipoVisita = descripcionTipoVisita;
	}

	public Date getFechaInicio() {
		return fechaInicio;
	}

	public void setFechaInicio(Date fechaInicio) {
		// The Date object is kept by reference, so mutating it afterwards changes this row too.
		this.fechaInicio = fechaInicio;
	}

	public Date getFechaHoraCaptura() {
		return fechaHoraCaptura;
	}

	public void setFechaHoraCaptura(Date fechaHoraCaptura) {
		this.fechaHoraCaptura = fechaHoraCaptura;
	}

	public Date getFechaFin() {
		return fechaFin;
	}

	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}

	public Integer getIdEstatusActividad() {
		return idEstatusActividad;
	}

	public void setIdEstatusActividad(Integer idEstatusActividad) {
		this.idEstatusActividad = idEstatusActividad;
	}

	public String getDescripcionEstatusActividad() {
		return descripcionEstatusActividad;
	}

	public void setDescripcionEstatusActividad(String descripcionEstatusActividad) {
		this.descripcionEstatusActividad = descripcionEstatusActividad;
	}

	public String getTituloActividad() {
		return tituloActividad;
	}

	public void setTituloActividad(String tituloActividad) {
		this.tituloActividad = tituloActividad;
	}

	public String getIdMarca() {
		return idMarca;
	}

	public void setIdMarca(String idMarca) {
		this.idMarca = idMarca;
	}

	public String getDescripcionMarca() {
		return descripcionMarca;
	}

	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}

	public String getIdModelo() {
		return idModelo;
	}

	public void setIdModelo(String idModelo) {
		this.idModelo = idModelo;
	}

	public String getDescripcionModelo() {
		return descripcionModelo;
	}

	public void setDescripcionModelo(String descripcionModelo) {
		this.descripcionModelo = descripcionModelo;
	}

	public Integer getIdTipoOperacion() {
		return idTipoOperacion;
	}

	public void setIdTipoOperacion(Integer idTipoOperacion) {
		this.idTipoOperacion = idTipoOperacion;
	}

	public String getDescripcionTipoOperacion() {
		return descripcionTipoOperacion;
	}

	public void setDescripcionTipoOperacion(String descripcionTipoOperacion) {
		this.descripcionTipoOperacion = descripcionTipoOperacion;
	}

	public String getMoneda() {
		return moneda;
	}

	public void setMoneda(String moneda) {
		this.moneda = moneda;
	}

	public Double getMontoOportunidad() {
		return montoOportunidad;
	}

	public void setMontoOportunidad(Double montoOportunidad) {
		// Stores the Double as given; the row does not round it or check it against moneda.
		this.montoOportunidad = montoOportunidad;
	}

	public String getIdEtapa() {
		return idEtapa;
	}

	public void setIdEtapa(String idEtapa) {
		this.idEtapa = idEtapa;
	}

	public String getDescripcionEtapa() {
		return descripcionEtapa;
	}

	public void setDescripcionEtapa(String descripcionEtapa) {
		this.descripcionEtapa = descripcionEtapa;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public Date getFechaHoraActualizacion() {
		return fechaHoraActualizacion;
	}

	public void setFechaHoraActualizacion(Date fechaHoraActualizacion) {
		this.fechaHoraActualizacion = fechaHoraActualizacion;
	}
}

/*
 * Gathers a repair order's customer, customer address, warehouse address, equipment, component
 * code and brand data for display. The customer number is kept twice: as an Integer in idCliente
 * and as text in idClienteFormateado, linked through the codigoFormateado property. Its setter
 * parses text into the Integer, and its getter rebuilds the six-digit text from the Integer on
 * every read. The Integer is therefore the value that wins when both have been set.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.text.DecimalFormat;

public class DatosClienteAlmacenOrdenReparacionDto implements Serializable {

	private static final long serialVersionUID = 6461151101793929247L;
	
	/**
	 * Zero-pads the customer number to at least six digits, so 315 becomes "000315". It is static
	 * and shared, and DecimalFormat is not thread-safe, so each use locks on it.
	 */
	private static final DecimalFormat formatoCliente = new DecimalFormat("000000");
	
	private Integer idOrdenReparacion;
	private Integer idCliente;
	private String razonSocial;
	private String rfc;
	private String modeloEquipo;
	private String serie;
	
	// Direccion
	private String calle;
	private String noExterior;
	private String descripcionColonia;
	private String descripcionLocalidad;
	private String nombreEstado;
	
	// Direccion del almacen
	private String calleAlmacen;
	private String numExtAlmacen;
	private String coloniaAlmacen;
	private String localidadAlmacen;
	private String estadoAlmacen;
	
	// Codigo de componente
	private Integer codigoComponente;
	private String descripcionCodigoComponente;
	private String modeloComponente;
	private String serieComponente;
	
	// Marca del componente
	private String marca;
	private String descripcionMarca;

	/**
	 * Holds the last text set or produced for the customer number. It has no getter of its own and
	 * is read back only through getCodigoFormateado, which overwrites it first.
	 */
	private String idClienteFormateado;

	public Integer getIdOrdenReparacion() {
		return idOrdenReparacion;
	}

	public void setIdOrdenReparacion(Integer idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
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

	public String getRfc() {
		return rfc;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public String getModeloEquipo() {
		return modeloEquipo;
	}

	public void setModeloEquipo(String modeloEquipo) {
		this.modeloEquipo = modeloEquipo;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public String getCalle() {
		return calle;
	}

	public void setCalle(String calle) {
		this.calle = calle;
	}

	public String getNoExterior() {
		return noExterior;
	}

	public void setNoExterior(String noExterior) {
		this.noExterior = noExterior;
	}

	public String getDescripcionColonia() {
		return descripcionColonia;
	}

	public void setDescripcionColonia(String descripcionColonia) {
		this.descripcionColonia = descripcionColonia;
	}

	public String getDescripcionLocalidad() {
		return descripcionLocalidad;
	}

	public void setDescripcionLocalidad(String descripcionLocalidad) {
		this.descripcionLocalidad = descripcionLocalidad;
	}

	public String getNombreEstado() {
		return nombreEstado;
	}

	public void setNombreEstado(String nombreEstado) {
		this.nombreEstado = nombreEstado;
	}

	public String getCalleAlmacen() {
		return calleAlmacen;
	}

	public void setCalleAlmacen(String calleAlmacen) {
		this.calleAlmacen = calleAlmacen;
	}

	public String getNumExtAlmacen() {
		return numExtAlmacen;
	}

	public void setNumExtAlmacen(String numExtAlmacen) {
		this.numExtAlmacen = numExtAlmacen;
	}

	public String getColoniaAlmacen() {
		return coloniaAlmacen;
	}

	public void setColoniaAlmacen(String coloniaAlmacen) {
		this.coloniaAlmacen = coloniaAlmacen;
	}

	public String getLocalidadAlmacen() {
		return localidadAlmacen;
	}

	public void setLocalidadAlmacen(String localidadAlmacen) {
		this.localidadAlmacen = localidadAlmacen;
	}

	public String getEstadoAlmacen() {
		return estadoAlmacen;
	}

	public void setEstadoAlmacen(String estadoAlmacen) {
		this.estadoAlmacen = estadoAlmacen;
	}

	/**
	 * Integer.valueOf throws NumberFormatException for null, empty or non-numeric text, and leaves
	 * both fields unchanged. Input "00315" sets idCliente to 315 and stores "00315" as given; the
	 * next call to getCodigoFormateado returns "000315". Setting idCliente directly does not touch
	 * the stored text, but the getter recomputes it anyway.
	 */
	public void setCodigoFormateado(String codigo) {
		Integer codigoCliente = Integer.valueOf(codigo);
		this.idCliente = codigoCliente;
		this.idClienteFormateado = codigo;
	}
	
	/**
	 * Recomputes the text from idCliente on each call and stores it back into idClienteFormateado.
	 * When idCliente is null, it returns null and leaves the stored text as it was. Ids longer
	 * than six digits print in full, so 1234567 gives "1234567".
	 */
	public String getCodigoFormateado() {
		if (this.idCliente != null) {
			String codigoFormateado;
			synchronized (formatoCliente) {
				codigoFormateado = formatoCliente.format(this.idCliente);
			}
			this.idClienteFormateado = codigoFormateado;
			return this.idClienteFormateado;
		}
		return null;
	}

	public Integer getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(Integer codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public String getDescripcionCodigoComponente() {
		return descripcionCodigoComponente;
	}

	public void setDescripcionCodigoComponente(String descripcionCodigoComponente) {
		this.descripcionCodigoComponente = descripcionCodigoComponente;
	}

	public String getModeloComponente() {
		return modeloComponente;
	}

	public void setModeloComponente(String modeloComponente) {
		this.modeloComponente = modeloComponente;
	}

	public String getSerieComponente() {
		return serieComponente;
	}

	public void setSerieComponente(String serieComponente) {
		this.serieComponente = serieComponente;
	}

	public String getMarca() {
		return marca;
	}

	public void setMarca(String marca) {
		this.marca = marca;
	}

	public String getDescripcionMarca() {
		return descripcionMarca;
	}

	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}

}

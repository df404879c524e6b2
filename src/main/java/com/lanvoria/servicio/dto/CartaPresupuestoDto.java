/*
 * Carries the data printed on a repair quote letter: the issuing warehouse's address lines, the
 * customer, the repair order, equipment and component identification, the quoted amounts by
 * concept and the shop head's name. Setters take raw values (Date, Integer, Double), while several
 * getters return text ready for display, so a template reading these properties gets formatted
 * strings. The three formatters are static and shared by every instance, so each formatting getter
 * locks the formatter it uses for the length of the format call.
 */
package com.lanvoria.servicio.dto;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CartaPresupuestoDto implements Serializable {
	private static final long serialVersionUID = -4604613708046668397L;
	
	/**
	 * Day, full month name in the default locale and four-digit year, separated by slashes; five
	 * or more M letters select the full month name. SimpleDateFormat keeps mutable state, which is
	 * why every use of it is inside a synchronized block.
	 */
	private static final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMMMM/yyyy");
	/**
	 * Zero-pads to at least six digits: 42 becomes "000042", while 1234567 keeps all seven digits.
	 */
	private static final DecimalFormat formatoSeisDigitos = new DecimalFormat("000000");
	/**
	 * Two fixed decimals with thousands grouping, using the default locale's separator symbols and
	 * DecimalFormat's default half-even rounding.
	 */
	private static final DecimalFormat formatoImporte = new DecimalFormat("###,###,##0.00");
	
	// Datos del almacen
	private String direccionExpedido1;
	private String direccionExpedido2;
	private String direccionExpedido3;
	private Integer idAlmacen;
	// Fecha
	private Date fechaExpedido;
	// Datos del cliente
	private String cliente;
	// Datos de la orden
	private Integer idOrdenReparacion;
	// Datos del equipo
	private String numeroEconomico;	// economico del equipo
	private String modeloEquipo;
	private String serieEquipo;		// serie del equipo
	private Integer horometroEquipo;
	// datos del componente
	private String descripcionComponente;
	private String modeloComponente;
	private String serieComponente;
	private Integer horometroComponente;	// horometro del componente
	// Cotizacion
	private Double cotizadoRefacciones;
	private Double cotizadoManoObra;
	private Double cotizadoMiscelaneos;
	private Double cotizadoReconstruccion;
	private String nombreJefeTaller;
	
	public String getDireccionExpedido1() {
		return direccionExpedido1;
	}
	public void setDireccionExpedido1(String direccionExpedido1) {
		this.direccionExpedido1 = direccionExpedido1;
	}
	public String getDireccionExpedido2() {
		return direccionExpedido2;
	}
	public void setDireccionExpedido2(String direccionExpedido2) {
		this.direccionExpedido2 = direccionExpedido2;
	}
	public String getDireccionExpedido3() {
		return direccionExpedido3;
	}
	public void setDireccionExpedido3(String direccionExpedido3) {
		this.direccionExpedido3 = direccionExpedido3;
	}
	public Integer getIdAlmacen() {
		return idAlmacen;
	}
	public void setIdAlmcen(Integer idAlmacen) {
		this.idAlmacen = idAlmacen;
	}
	/**
	 * Returns the date as text through formatoFecha, or an empty string when no date was set, so
	 * this getter does not return null.
	 */
	public String getFechaExpedido() {
		String fecha = "";
		if(fechaExpedido != null) {
			synchronized (formatoFecha) {
				fecha = formatoFecha.format(fechaExpedido);
			}
		}
		return fecha;
	}
	public void setFechaExpedido(Date fechaExpedido) {
		this.fechaExpedido = fechaExpedido;
	}
	public String getCliente() {
		return cliente;
	}
	public void setCliente(String cliente) {
		this.cliente = cliente;
	}
	/**
	 * Formats the order id as six zero-padded digits, so 7 gives "000007"; a null id yields an
	 * empty string rather than null.
	 */
	public String getIdOrdenReparacion() {
		String idOrdenFormateada = "";
		if(idOrdenReparacion != null) {
			synchronized (formatoSeisDigitos) {
				idOrdenFormateada = formatoSeisDigitos.format(idOrdenReparacion);
			}
		}
		return idOrdenFormateada;
	}
	public void setIdOrdenReparacion(Integer idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
	}
	public String getNumeroEconomico() {
		return numeroEconomico;
	}
	public void setNumeroEconomico(String numeroEconomico) {
		this.numeroEconomico = numeroEconomico;
	}
	public String getModeloEquipo() {
		return modeloEquipo;
	}
	public void setModeloEquipo(String modeloEquipo) {
		this.modeloEquipo = modeloEquipo;
	}
	public String getSerieEquipo() {
		return serieEquipo;
	}
	public void setSerieEquipo(String serieEquipo) {
		this.serieEquipo = serieEquipo;
	}
	/**
	 * Plain decimal text of the reading with no grouping, so 12500 gives "12500"; an empty string
	 * when the reading is unset.
	 */
	public String getHorometroEquipo() {
		String horometroString = "";
		if(horometroEquipo != null) {
			horometroString = horometroEquipo.toString();
		}
		return horometroString;
	}
	public void setHorometroEquipo(Integer horometroEquipo) {
		this.horometroEquipo = horometroEquipo;
	}
	public String getDescripcionComponente() {
		return descripcionComponente;
	}
	public void setDescripcionComponente(String descripcionComponente) {
		this.descripcionComponente = descripcionComponente;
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
	public String getHorometroComponente() {
		String horometroString = "";
		if(horometroComponente != null) {
			horometroString = horometroComponente.toString();
		}
		return horometroString;
	}
	public void setHorometroComponente(Integer horometroComponente) {
		this.horometroComponente = horometroComponente;
	}
	/**
	 * Unlike the text getters above, an unset amount prints as "0.00" rather than an empty string.
	 * A set amount goes through the shared formatoImporte under its lock, so 850.456 prints as
	 * "850.46" in a locale that uses a decimal point.
	 */
	public String getCotizadoRefacciones() {
		String importe = "0.00";
		if(cotizadoRefacciones != null) {
			synchronized (formatoImporte) {
				importe = formatoImporte.format(cotizadoRefacciones);
			}
		}
		return importe;
	}
	public void setCotizadoRefacciones(Double cotizadoRefacciones) {
		this.cotizadoRefacciones = cotizadoRefacciones;
	}
	/**
	 * Same null-to-"0.00" rule and shared lock as getCotizadoRefacciones; each amount is formatted
	 * on its own, and nothing here adds the amounts into a total.
	 */
	public String getCotizadoManoObra() {
		String importe = "0.00";
		if(cotizadoManoObra != null) {
			synchronized (formatoImporte) {
				importe = formatoImporte.format(cotizadoManoObra);
			}
		}
		return importe;
	}
	public void setCotizadoManoObra(Double cotizadoManoObra) {
		this.cotizadoManoObra = cotizadoManoObra;
	}
	public String getCotizadoMiscelaneos() {
		String importe = "0.00";
		if(cotizadoMiscelaneos != null) {
			synchronized (formatoImporte) {
				importe = formatoImporte.format(cotizadoMiscelaneos);
			}
		}
		return importe;
	}
	public void setCotizadoMiscelaneos(Double cotizadoMiscelaneos) {
		this.cotizadoMiscelaneos = cotizadoMiscelaneos;
	}
	public String getCotizadoReconstruccion() {
		String importe = "0.00";
		if(cotizadoReconstruccion != null) {
			synchronized (formatoImporte) {
				importe = formatoImporte.format(cotizadoReconstruccion);
			}
		}
		return importe;
	}
	public void setCotizadoReconstruccion(Double cotizadoReconstruccion) {
		this.cotizadoReconstruccion = cotizadoReconstruccion;
	}
	public String getNombreJefeTaller() {
		return nombreJefeTaller;
	}
	public void setNombreJefeTaller(String nombreJefeTaller) {
		this.nombreJefeTaller = nombreJefeTaller;
	}
}
